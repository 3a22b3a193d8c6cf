package com.qualara.ac.acbase.serialization;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * An object that writes itself to a DataOutput and reads itself back from a DataInput, in the
 * same order.
 */
public interface ACSerializable extends Serializable {

	/* Serialize the object to the output stream */
	void writeObject( DataOutput dataOutput ) throws IOException;

	/* Load from the input stream and update the contents of the object; returns the object read */
	Object readObject( DataInput dataInput ) throws IOException;
}
