/*
 * Describes one field of a data set: its name, measure and role strings, five double values, a
 * list of cut points, and a discrete and a continuous summary. writeObject and readObject store
 * these in one fixed order, nesting the two summaries through ACSerializationUtils so each field
 * carries its summaries with it in the stream.
 */
package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

public class DEField implements ACSerializable{

	private static final long serialVersionUID = 7332729697886713515L;

	protected String name;
	
	protected String measure;
	
	protected String role;
	
	/**
	 * The five numeric members are primitive doubles, so under the no-arg constructor they start
	 * at 0.0 rather than null.
	 */
	protected double validCount;
	
	protected double invalidCount;
	
	protected double missingCount;
	
	protected double unweightedValid;
	
	protected double halfRankScore;
	
	protected List<Double> cutPoints;
	
	protected DEDiscreteSummary discreteSummary;
	
	protected DEContinuousSummary continuousSummary;
	
	//empty constructor	
	public DEField(){}
	
	//constructor with params
	public DEField(String name, String measure, String role, 
								 double validCount, double unweightedValid, double invalidCount, 
								 double missingCount, double halfRankScore, List<Double> cutPoints,
							     DEDiscreteSummary deDiscreteSummary, DEContinuousSummary deContinuousSummary){
		// The constructor arguments run validCount, unweightedValid, invalidCount, missingCount,
		// which differs from the order the fields are declared in, so callers must follow the
		// parameter list rather than the field list.
		this.name = name;
		this.measure = measure;
		this.role = role;
		this.validCount = validCount;
		this.unweightedValid = unweightedValid;
		this.invalidCount = invalidCount;
		this.missingCount = missingCount;
		this.halfRankScore = halfRankScore;
		this.cutPoints = cutPoints;
		this.discreteSummary = deDiscreteSummary;
		this.continuousSummary = deContinuousSummary;
	}
	//getters
	public String getName() {
		return name;
	}

	public String getMeasure() {
		return measure;
	}

	public String getRole() {
		return role;
	}

	public double getValidCount() {
		return validCount;
	}
	
	public double getHalfRankScore() {
		return halfRankScore;
	}

	public double getUnweightedValid() {
		return unweightedValid;
	}
	
	public double getInvalidCount() {
		return invalidCount;
	}
	
	public double getMissingCount() {
		return missingCount;
	}

	public List<Double> getCutPoints() {
		return cutPoints;
	}

	public DEDiscreteSummary getDiscreteSummary() {
		return discreteSummary;
	}
	
	public DEContinuousSummary getContinuousSummary() {
		return continuousSummary;
	}
	
	/* Serialize the object to the output stream */
	public void writeObject( DataOutput dataOutput ) throws IOException {
		    // The write order is name, measure, role, validCount, unweightedValid, invalidCount,
		    // missingCount, halfRankScore, cutPoints, then the discrete and continuous summaries;
		    // readObject reads the same sequence, so adding or moving a member means changing both
		    // methods together, and streams written with the old order no longer match.
		    ACSerializationUtils.writeString(name, dataOutput);
			ACSerializationUtils.writeString(measure, dataOutput);
			ACSerializationUtils.writeString(role, dataOutput);
			// Being primitives, these five values need no null handling before writeDouble, unlike
			// the boxed statistics of DEContinuousSummary.
			dataOutput.writeDouble(validCount);
			dataOutput.writeDouble(unweightedValid);
			dataOutput.writeDouble(invalidCount);
			dataOutput.writeDouble(missingCount);
			dataOutput.writeDouble(halfRankScore);
			ACSerializationUtils.writeDoubleList(cutPoints, dataOutput);
			// The nested summaries are written after the cut points, so a reader must consume the
			// whole cut point list before it can reach either summary.
			ACSerializationUtils.writeObject(DEDiscreteSummary.class, discreteSummary, dataOutput);
			ACSerializationUtils.writeObject(DEContinuousSummary.class, continuousSummary, dataOutput);
		}

	/* Load from the input stream and update the contents of the object */
	public Object readObject( DataInput dataInput ) throws IOException {
		name = ACSerializationUtils.readString(dataInput);
		measure = ACSerializationUtils.readString(dataInput);
		role = ACSerializationUtils.readString(dataInput);
		validCount = dataInput.readDouble();
		unweightedValid = dataInput.readDouble();
		invalidCount = dataInput.readDouble();
		missingCount = dataInput.readDouble();
		halfRankScore = dataInput.readDouble();
		cutPoints = ACSerializationUtils.readDoubleArrayList(dataInput);
		// The casts are needed because ACSerializationUtils.readObject is given the class but its
		// result is assigned through an explicit cast to the summary type.
		discreteSummary = (DEDiscreteSummary)ACSerializationUtils.readObject(DEDiscreteSummary.class, dataInput);
		continuousSummary = (DEContinuousSummary)ACSerializationUtils.readObject(DEContinuousSummary.class, dataInput);
		return this;
	}

}
