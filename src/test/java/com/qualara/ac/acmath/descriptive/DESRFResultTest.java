/*
 * Round-trip tests for DESRFResult that write through writeObject into a byte array and read back
 * through readObject on a new instance. A full result must come back field by field with exact
 * values. Null statistics should come back as NaN, and absent parts should come back as null.
 * Every shortened copy of the written bytes must fail with EOFException.
 */
package com.qualara.ac.acmath.descriptive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DESRFResultTest {

	private static byte[] write(DESRFResult result) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		result.writeObject(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	private static DESRFResult read(byte[] bytes) throws IOException {
		// The cast is needed because readObject is declared to return Object.
		return (DESRFResult) new DESRFResult().readObject(new DataInputStream(new ByteArrayInputStream(bytes)));
	}

	/**
	 * Covers both summary kinds, cut points given as a filled list and as an empty list, and two
	 * pairs naming the same fields in opposite orders.
	 */
	private static DESRFResult fullResult() {
		DEFeilds feilds = new DEFeilds();
		feilds.addField(new DEField("income", "scale", "input", 98, 97, 2, 3, 49.5,
				Arrays.asList(10.0, 20.5), null,
				new DEContinuousSummary(1.0, 9.0, 8.0, 4.5, 2.25, 1.5, 0.15, 0.33)));
		List<DECategory> categories = Arrays.asList(new DECategory("north", 60, 0.6),
				new DECategory("south", 40, 0.4));
		feilds.addField(new DEField("region", "nominal", "target", 100, 99, 0, 1, 50,
				new ArrayList<Double>(), new DEDiscreteSummary(categories, true, false), null));
		List<DEBivariateSummary> pairs = Arrays.asList(new DEBivariateSummary("income", "region", 0.42),
				new DEBivariateSummary("region", "income", 0.17));
		return new DESRFResult(feilds, new DEBivariateSummaries(pairs));
	}

	@Test
	public void savedResultLoadsBackWhole() throws IOException {
		DESRFResult loaded = read(write(fullResult()));

		DEFeilds feilds = loaded.getDeFields();
		assertEquals(2, feilds.getNumberOfFields());
		DEField income = feilds.getField(0);
		assertEquals("income", income.getName());
		assertEquals("scale", income.getMeasure());
		assertEquals("input", income.getRole());
		// A delta of 0 demands exact equality for every value read back.
		assertArrayEquals(new double[] { 98, 97, 2, 3, 49.5 }, new double[] { income.getValidCount(),
				income.getUnweightedValid(), income.getInvalidCount(), income.getMissingCount(),
				income.getHalfRankScore() }, 0);
		assertEquals(Arrays.asList(10.0, 20.5), income.getCutPoints());
		assertNull(income.getDiscreteSummary());
		DEContinuousSummary c = income.getContinuousSummary();
		assertArrayEquals(new double[] { 1.0, 9.0, 8.0, 4.5, 2.25, 1.5, 0.15, 0.33 },
				new double[] { c.getMinimum(), c.getMaximum(), c.getRange(), c.getMean(), c.getVariance(),
						c.getStdDev(), c.getStdErrMean(), c.getCoefficientVariation() }, 0);

		DEField region = feilds.getField("region");
		assertEquals(Integer.valueOf(1), feilds.getFieldPos("region"));
		assertEquals("nominal", region.getMeasure());
		assertEquals("target", region.getRole());
		assertTrue(region.getCutPoints().isEmpty());
		assertNull(region.getContinuousSummary());
		DEDiscreteSummary d = region.getDiscreteSummary();
		assertTrue(d.isDiscrete());
		assertFalse(d.isMaxCatsExceeded());
		assertEquals(2, d.getCategories().size());
		// Index 1 must be south, so the category order must survive the round trip.
		DECategory south = d.getCategories().get(1);
		assertEquals("south", south.getValue());
		// getCount returns an Integer, so the expected value is boxed to match.
		assertEquals(Integer.valueOf(40), south.getCount());
		assertEquals(0.4, south.getPercentage(), 0);

		List<DEBivariateSummary> pairs = loaded.getBivSummaries().getBivSummaries();
		assertEquals(2, pairs.size());
		assertEquals("income", pairs.get(0).getFieldA());
		assertEquals("region", pairs.get(0).getFieldB());
		assertEquals(0.42, pairs.get(0).getAsso_Inte(), 0);
		assertEquals("region", pairs.get(1).getFieldA());
	}

	@Test
	public void nullContinuousStatisticReadsBackAsNaN() throws IOException {
		DEFeilds feilds = new DEFeilds();
		feilds.addField(new DEField("income", "scale", "input", 1, 1, 0, 0, 0, null, null,
				new DEContinuousSummary(1.0, null, null, 1.0, null, null, null, null)));
		DEContinuousSummary c = read(write(new DESRFResult(feilds, null))).getDeFields().getField(0)
				.getContinuousSummary();
		assertEquals(1.0, c.getMinimum(), 0);
		assertTrue(Double.isNaN(c.getMaximum()));
		assertTrue(Double.isNaN(c.getCoefficientVariation()));
	}

	@Test
	public void absentPartsStayAbsent() throws IOException {
		DEFeilds feilds = new DEFeilds();
		// A null role, null cut points and both summaries null test that each absent part stays
		// absent.
		feilds.addField(new DEField("id", "nominal", null, 5, 5, 0, 0, 2.5, null, null, null));
		// Passing null for the bivariate summaries tests that the whole part reads back as null.
		DESRFResult loaded = read(write(new DESRFResult(feilds, null)));

		DEField id = loaded.getDeFields().getField("id");
		assertNull(id.getRole());
		assertNull(id.getCutPoints());
		assertNull(id.getDiscreteSummary());
		assertNull(id.getContinuousSummary());
		assertNull(loaded.getBivSummaries());
	}

	@Test
	public void streamThatEndsEarlyFailsWithEOF() throws IOException {
		byte[] whole = write(fullResult());
		// Lengths run from 0 up to one byte short of the whole. Each one must end in EOFException,
		// because a successful read reaches fail, and any other exception is not caught here and
		// fails the test.
		for (int length = 0; length < whole.length; length++) {
			try {
				read(Arrays.copyOf(whole, length));
				fail("a stream cut to " + length + " of " + whole.length + " bytes was read");
			} catch (EOFException expected) {
			}
		}
	}
}
