package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

/**
 * Serializable wrapper around a list of pairwise summaries. The list is its only state.
 */
public class DEBivariateSummaries implements ACSerializable {
	
	private static final long serialVersionUID = 611628676617565399L;
	
	protected List<DEBivariateSummary> bivSummaries;
	
	/** empty constructor */
	public DEBivariateSummaries() {}

	/** constructor with params */
	public DEBivariateSummaries( List<DEBivariateSummary> list ) {
		// Keeps the caller's list itself rather than a copy, so later changes to that list show
		// through here.
		bivSummaries = list;
	}
	
	/** get bivariate summaries */
	public List<DEBivariateSummary> getBivSummaries() {
		return bivSummaries;
	}
	
	/*ACSerializable Methods*/	
	/* Serialize the object to the output stream */
	public void writeObject( DataOutput dataOutput ) throws IOException {
		ACSerializationUtils.writeObjectList(DEBivariateSummary.class, bivSummaries, dataOutput);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject( DataInput dataInput ) throws IOException {
		// Replaces the current list outright rather than appending to it.
		bivSummaries = ACSerializationUtils.readObjectArrayList(DEBivariateSummary.class, dataInput);
		return this;
	}

}
