package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DECategory implements ACSerializable {

	private static final long serialVersionUID = 7701463384794884314L;
	
	protected String value;
	/**
	 * count and percentage must be non-null before writeObject. writeInt and writeDouble unbox
	 * them, and a null throws NullPointerException.
	 */
	protected Integer count;
	protected Double percentage;
	
	//empty constructor
	public DECategory() {}

	// constructor with params
	public DECategory( String value, Integer count, Double percentage ) {
		this.value = value;
		this.count = count;
		this.percentage = percentage;
	}
	
	//getters
	
	public String getValue() {
		return value;
	}

	public Integer getCount() {
		return count;
	}

	public Double getPercentage() {
		return percentage;
	}
	
	/*ACSerializable Methods*/	
	/* Serialize the object to the output stream */
	public void writeObject( DataOutput dataOutput ) throws IOException {
		// The order value, count, percentage must match readObject exactly.
		ACSerializationUtils.writeString(value, dataOutput);
		dataOutput.writeInt(count);
		dataOutput.writeDouble(percentage);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject( DataInput dataInput ) throws IOException {
		value = ACSerializationUtils.readString(dataInput);
		count = dataInput.readInt();
		percentage = dataInput.readDouble();
		return this;
	}
}
