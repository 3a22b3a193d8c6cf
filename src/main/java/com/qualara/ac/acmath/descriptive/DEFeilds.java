/*
 * Keeps a set of DEField objects reachable by name and by position through three maps that must
 * stay in step: name to field, name to position, and position to name. addField numbers fields
 * from zero in arrival order, and serialization writes them as three parallel lists that
 * readObject zips back into the maps.
 */
package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;
import com.qualara.ac.acbase.serialization.ACSerializationUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*DEfields*/
public class DEFeilds implements Iterable<DEField> ,ACSerializable{
	
	private static final long serialVersionUID = 1L;
	
	// Contains field name with corresponding field value
	private Map<String, DEField> fields;
	// Field name to field position
	private Map<String, Integer> fieldPos;
	// Field position to field name
	private Map<Integer, String> posField;

	// Constructors
	// Empty constructor
	public DEFeilds() {
		this.fields = new LinkedHashMap<String, DEField>();
		this.fieldPos = new LinkedHashMap<String, Integer>();
		this.posField = new LinkedHashMap<Integer, String>();
	}

	/**
	 * Constructor with params.
	 */
	public DEFeilds(final Map<String, DEField> fields,
			final Map<String, Integer> fieldPos,
			final Map<Integer, String> posField) {
		// The given maps are stored as they are, not copied, so later changes by the caller show
		// through here, and keeping the three maps consistent is up to the caller.
		this.fields = fields;
		this.fieldPos = fieldPos;
		this.posField = posField;
	}

	public DEField getField(final String name) {
		return fields.get(name);
	}

	public DEField getField(final int pos) {
		// Two lookups: position to name through posField, then name to field; a position with no
		// entry gives null.
		final String name = posField.get(pos);
		if (name != null)
			return fields.get(name);
		return null;
	}

	public Integer getFieldPos(final String name) {
		return fieldPos.get(name);
	}

	public int getNumberOfFields() {
		return fields.size();
	}

	protected void addField(DEField f) {
		// The new position is the current number of names, so fields added in turn get 0, 1, 2.
		// Re-adding a name already present replaces its field and gives it the current count as
		// position, while posField also keeps the old position pointing at that name.
		final int pos = fieldPos.size();
		final String name = f.getName();
		fields.put(name, f);
		fieldPos.put(name, pos);
		posField.put(pos, name);
	}

	/**
	 * @return the fields
	 */
	public Map<String, DEField> getFields() {
		return fields;
	}

	/**
	 * @return the fieldPos
	 */
	public Map<String, Integer> getFieldPos() {
		return fieldPos;
	}

	/**
	 * @return the posField
	 */
	public Map<Integer, String> getPosField() {
		return posField;
	}

	/* Serialize the object to the output stream */
	public void writeObject(DataOutput dataOutput) throws IOException {
		List<DEField> fieldList = new ArrayList<DEField>();
		List<Integer> posList = new ArrayList<Integer>();
		List<String> nameList = new ArrayList<String>();
		// With the no-arg constructor the maps are LinkedHashMaps, so this walks fields in
		// insertion order, and index i of fieldList, nameList and posList describes the same
		// field.
		Iterator<Map.Entry<String, DEField>> iter = fields.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, DEField> entry = iter.next();
			fieldList.add(entry.getValue());
			nameList.add(entry.getKey());
		}
		for (String string : nameList) {
			posList.add(fieldPos.get(string));
		}
		ACSerializationUtils.writeObjectList(DEField.class, fieldList,
				dataOutput);
		ACSerializationUtils.writeIntList(posList, dataOutput);
		ACSerializationUtils.writeStringList(nameList, dataOutput);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject(DataInput dataInput) throws IOException {
		List<DEField> fieldList = ACSerializationUtils.readObjectArrayList(
				DEField.class, dataInput);
		List<Integer> posList = ACSerializationUtils
				.readIntArrayList(dataInput);
		List<String> nameList = ACSerializationUtils
				.readStringArrayList(dataInput);
		// Entries go into the existing maps without clearing them, so this needs non-null maps and
		// lists of matching length.
		for (int i = 0; i < fieldList.size(); i++) {
			fields.put(nameList.get(i), fieldList.get(i));
			fieldPos.put(nameList.get(i), posList.get(i));
			posField.put(posList.get(i), nameList.get(i));
		}
		return this;
	}
	
// iterator
	public Iterator<DEField> iterator() {
	    // The unmodifiable view makes the iterator's remove() throw UnsupportedOperationException;
	    // changes go through addField or the returned maps.
	    return Collections.unmodifiableCollection(fields.values()).iterator();
	}
}
