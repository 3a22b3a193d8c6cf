package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Top-level result. Its serialized form is the fields block followed by the bivariate summaries.
 */
public class DESRFResult implements ACSerializable{
/*Wrapper holding the per-field data together with
 * the bivariate summaries
 */
	private static final long serialVersionUID = 953259048266070825L;
	private DEFeilds deFields;
	/*The bivariate summaries*/
	private DEBivariateSummaries bivSummaries;
	
	//empty constructor
	public DESRFResult() {}
	
	/**constructor with fields
	 * defields = data for all fields
	 * bivSummaries = the bivariate summaries
	 */
	public DESRFResult(DEFeilds defields, DEBivariateSummaries bivSummaries ){
		this.deFields = defields;
		this.bivSummaries= bivSummaries;
	}

	public DEFeilds getDeFields() {
		return deFields;
	}

	/**
	 * @return the bivSummaries
	 */
	public DEBivariateSummaries getBivSummaries() {
		return bivSummaries;
	}
	
	/* Serialize the object to the output stream */
	public void writeObject( DataOutput dataOutput ) throws IOException {
		// The fields block must be written before the summaries, because readObject reads them
		// back in this order.
		ACSerializationUtils.writeObject(DEFeilds.class, deFields, dataOutput);
		ACSerializationUtils.writeObject(DEBivariateSummaries.class, bivSummaries, dataOutput);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject( DataInput dataInput ) throws IOException {
		// Each read assigns a new object rather than filling in the one already held.
		deFields = (DEFeilds)ACSerializationUtils.readObject(DEFeilds.class, dataInput);
		bivSummaries = (DEBivariateSummaries)ACSerializationUtils.readObject(DEBivariateSummaries.class, dataInput);
		return this;
	}
	
}
