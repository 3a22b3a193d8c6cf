package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Pairwise association level between two fields
 */
public class DEBivariateSummary implements ACSerializable{

	private static final long serialVersionUID = 2203951948520605623L;
	
	protected String fieldA;
	protected String fieldB;
	/**
	 * Stored boxed, but writeObject needs it non-null, because unboxing a null Double there throws
	 * NullPointerException.
	 */
	protected Double asso_Inte;
	
	
	//empty constructor
	public DEBivariateSummary(){}

	//constructor with params
	public DEBivariateSummary(String fieldA, String fieldB, Double asso_Inte){
		this.fieldA = fieldA;
		this.fieldB = fieldB;
		this.asso_Inte = asso_Inte;			
	}
	
	//getters
	public String getFieldA(){
		return fieldA;
	}
	
	public String getFieldB(){
		return fieldB;
	}
	
	public Double getAsso_Inte(){
		return asso_Inte;
	}
	
	// /ACSerializable methods
	
	/* Serialize the object to the output stream */
	public void writeObject(DataOutput dataOutput) throws IOException {
		// Write order is fieldA, fieldB, then the double. readObject reads in the same order, so
		// change both together.
		ACSerializationUtils.writeString(fieldA, dataOutput);
		ACSerializationUtils.writeString(fieldB, dataOutput);
		dataOutput.writeDouble(asso_Inte);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject(DataInput dataInput) throws IOException {
		fieldA = ACSerializationUtils.readString(dataInput);
		fieldB = ACSerializationUtils.readString(dataInput);
		// After reading, this is never null.
		asso_Inte = dataInput.readDouble();
		return this;
	}
}
