/*
 * Builds a result with one continuous field, one categorical field and one association between
 * them, writes it with writeObject to the file named by args[0], then reads that file into a fresh
 * DESRFResult and prints every field and pair. The printing uses only the loaded copy, so the
 * output shows what survived the trip through the file. The three maps handed to DEFeilds are
 * filled in a single loop so that name to field, name to position and position to name all agree.
 */
import com.qualara.ac.acmath.descriptive.DEBivariateSummaries;
import com.qualara.ac.acmath.descriptive.DEBivariateSummary;
import com.qualara.ac.acmath.descriptive.DECategory;
import com.qualara.ac.acmath.descriptive.DEContinuousSummary;
import com.qualara.ac.acmath.descriptive.DEDiscreteSummary;
import com.qualara.ac.acmath.descriptive.DEFeilds;
import com.qualara.ac.acmath.descriptive.DEField;
import com.qualara.ac.acmath.descriptive.DESRFResult;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a two-field result, saves it to the file named on the command line, loads it back and prints it. */
public class DescriptiveExample {

	public static void main(String[] args) throws Exception {
		// Income carries a continuous summary and a null discrete summary; its statistics are
		// consistent, for example range 88000 - 12000 = 76000, variance 16000 squared = 2.56e8,
		// and coefficient of variation 16000 / 41250 ≈ 0.388.
		DEField income = new DEField("income", "scale", "input", 98, 97, 2, 3, 49.5, Arrays.asList(20000.0, 45000.0),
				null, new DEContinuousSummary(12000.0, 88000.0, 76000.0, 41250.0, 2.56e8, 16000.0, 1616.2, 0.388));
		// Region is the reverse case: null cut points and continuous summary, with two categories
		// whose counts 60 and 40 make up the 100 valid values.
		DEField region = new DEField("region", "nominal", "target", 100, 100, 0, 0, 50, null,
				new DEDiscreteSummary(Arrays.asList(new DECategory("north", 60, 60.0), new DECategory("south", 40, 40.0)),
						true, false), null);
		// LinkedHashMap keeps insertion order, so later iteration lists income before region.
		Map<String, DEField> fields = new LinkedHashMap<String, DEField>();
		Map<String, Integer> fieldPos = new LinkedHashMap<String, Integer>();
		Map<Integer, String> posField = new LinkedHashMap<Integer, String>();
		int pos = 0;
		for (DEField field : Arrays.asList(income, region)) {
			fields.put(field.getName(), field);
			fieldPos.put(field.getName(), pos);
			// The post-increment gives income position 0 and region position 1.
			posField.put(pos++, field.getName());
		}
		DESRFResult result = new DESRFResult(new DEFeilds(fields, fieldPos, posField),
				new DEBivariateSummaries(Arrays.asList(new DEBivariateSummary("income", "region", 0.31))));

		// Try-with-resources closes the stream, so the file is complete before it is opened again
		// for reading.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(args[0]))) {
			result.writeObject(out);
		}
		// readObject fills this empty instance in place; its return value is not needed here.
		DESRFResult loaded = new DESRFResult();
		try (DataInputStream in = new DataInputStream(new FileInputStream(args[0]))) {
			loaded.readObject(in);
		}

		for (DEField f : loaded.getDeFields()) {
			System.out.printf("field %d: %s (%s, %s) valid=%s unweightedValid=%s invalid=%s missing=%s halfRankScore=%s cutPoints=%s%n",
					loaded.getDeFields().getFieldPos(f.getName()), f.getName(), f.getMeasure(), f.getRole(),
					f.getValidCount(), f.getUnweightedValid(), f.getInvalidCount(), f.getMissingCount(),
					f.getHalfRankScore(), f.getCutPoints());
			DEContinuousSummary c = f.getContinuousSummary();
			// Each field here has only one kind of summary, so the null checks choose which block
			// prints.
			if (c != null)
				System.out.printf("  min=%s max=%s range=%s mean=%s variance=%s stdDev=%s stdErrMean=%s cv=%s%n",
						c.getMinimum(), c.getMaximum(), c.getRange(), c.getMean(), c.getVariance(), c.getStdDev(),
						c.getStdErrMean(), c.getCoefficientVariation());
			DEDiscreteSummary d = f.getDiscreteSummary();
			if (d != null) {
				System.out.printf("  discrete=%s maxCatsExceeded=%s%n", d.isDiscrete(), d.isMaxCatsExceeded());
				for (DECategory cat : d.getCategories())
					System.out.printf("  %s: %d (%s%%)%n", cat.getValue(), cat.getCount(), cat.getPercentage());
			}
		}
		for (DEBivariateSummary b : loaded.getBivSummaries().getBivSummaries())
			System.out.printf("association %s ~ %s: %s%n", b.getFieldA(), b.getFieldB(), b.getAsso_Inte());
	}
}
