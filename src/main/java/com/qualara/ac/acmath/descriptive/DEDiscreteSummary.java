/*
 * Holds the category list of one field together with two flags, and serializes them as the list
 * followed by the two booleans, which readObject reads back in that order.
 */
package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

public class DEDiscreteSummary implements ACSerializable {

	private static final long serialVersionUID = -2142158347665639475L;
	
	protected List<DECategory> categories;
	/**
	 * Under the no-arg constructor both flags stay false and categories stays null until
	 * readObject fills them.
	 */
	protected boolean discrete;
	protected boolean maxCatsExceeded;

	//empty constructor
	public DEDiscreteSummary(){}
	
	/*Constructor with params*/
	public DEDiscreteSummary(List<DECategory> categories, boolean discrete, boolean maxCatsExceeded){
		this.categories = categories;
		this.discrete = discrete;
		this.maxCatsExceeded = maxCatsExceeded;
	}
	
	//getters
	
	public List<DECategory> getCategories() {
		return categories;
	}

	public boolean isDiscrete() {
		return discrete;
	}

	public boolean isMaxCatsExceeded() {
		return maxCatsExceeded;
	}
	
	/*ACSerializable Methods*/	
	/* Serialize the object to the output stream */
	public void writeObject( DataOutput dataOutput ) throws IOException {
		ACSerializationUtils.writeObjectList(DECategory.class, categories, dataOutput);
		dataOutput.writeBoolean(discrete);
		dataOutput.writeBoolean(maxCatsExceeded);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject( DataInput dataInput ) throws IOException {
		// The order of list, discrete, then maxCatsExceeded must match writeObject, since the
		// stream carries no tags telling the values apart.
		categories = ACSerializationUtils.readObjectArrayList(DECategory.class, dataInput);
		discrete = dataInput.readBoolean();
		maxCatsExceeded = dataInput.readBoolean();
		return this;
	}
}
