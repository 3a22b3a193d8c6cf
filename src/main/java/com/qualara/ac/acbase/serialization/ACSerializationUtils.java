package com.qualara.ac.acbase.serialization;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for ACSerializable objects. Each write is paired with a read that gives back what
 * was written: a null string, object or list reads back as null, and lists keep their order.
 */
public final class ACSerializationUtils {

	private interface ItemWriter<T> {
		void write( T item, DataOutput dataOutput ) throws IOException;
	}

	private interface ItemReader<T> {
		T read( DataInput dataInput ) throws IOException;
	}

	private ACSerializationUtils() {}

	/* A presence flag, then the string as modified UTF-8 */
	public static void writeString( String value, DataOutput dataOutput ) throws IOException {
		dataOutput.writeBoolean(value != null);
		if (value != null)
			dataOutput.writeUTF(value);
	}

	public static String readString( DataInput dataInput ) throws IOException {
		return dataInput.readBoolean() ? dataInput.readUTF() : null;
	}

	/* A presence flag, then what the object writes of itself */
	public static void writeObject( Class<? extends ACSerializable> clazz, ACSerializable object,
			DataOutput dataOutput ) throws IOException {
		dataOutput.writeBoolean(object != null);
		if (object != null)
			object.writeObject(dataOutput);
	}

	/* Makes a new instance through the public empty constructor and lets it read itself */
	public static Object readObject( Class<? extends ACSerializable> clazz, DataInput dataInput )
			throws IOException {
		if (!dataInput.readBoolean())
			return null;
		ACSerializable object;
		try {
			object = clazz.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot create " + clazz.getName(), e);
		}
		return object.readObject(dataInput);
	}

	public static <T extends ACSerializable> void writeObjectList( final Class<T> clazz, List<T> list,
			DataOutput dataOutput ) throws IOException {
		writeList(list, dataOutput, (item, out) -> writeObject(clazz, item, out));
	}

	public static <T extends ACSerializable> ArrayList<T> readObjectArrayList( final Class<T> clazz,
			DataInput dataInput ) throws IOException {
		return readArrayList(dataInput, in -> clazz.cast(readObject(clazz, in)));
	}

	public static void writeIntList( List<Integer> list, DataOutput dataOutput ) throws IOException {
		writeList(list, dataOutput, (item, out) -> out.writeInt(item));
	}

	public static ArrayList<Integer> readIntArrayList( DataInput dataInput ) throws IOException {
		return readArrayList(dataInput, DataInput::readInt);
	}

	public static void writeDoubleList( List<Double> list, DataOutput dataOutput ) throws IOException {
		writeList(list, dataOutput, (item, out) -> out.writeDouble(item));
	}

	public static ArrayList<Double> readDoubleArrayList( DataInput dataInput ) throws IOException {
		return readArrayList(dataInput, DataInput::readDouble);
	}

	public static void writeStringList( List<String> list, DataOutput dataOutput ) throws IOException {
		writeList(list, dataOutput, ACSerializationUtils::writeString);
	}

	public static ArrayList<String> readStringArrayList( DataInput dataInput ) throws IOException {
		return readArrayList(dataInput, ACSerializationUtils::readString);
	}

	/* The size, -1 for a null list, then each item in order */
	private static <T> void writeList( List<T> list, DataOutput dataOutput, ItemWriter<T> writer )
			throws IOException {
		if (list == null) {
			dataOutput.writeInt(-1);
			return;
		}
		dataOutput.writeInt(list.size());
		for (T item : list)
			writer.write(item, dataOutput);
	}

	private static <T> ArrayList<T> readArrayList( DataInput dataInput, ItemReader<T> reader )
			throws IOException {
		final int size = dataInput.readInt();
		if (size < 0)
			return null;
		ArrayList<T> list = new ArrayList<T>();
		for (int i = 0; i < size; i++)
			list.add(reader.read(dataInput));
		return list;
	}
}
