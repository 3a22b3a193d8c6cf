/*
 * Tests DEFeilds as a collection indexed both by name and by position. Fields added one at a time
 * are expected to take positions in the order added, and lookups by an unknown name or an
 * out-of-range position should return null. Iteration should follow the same order and refuse
 * removal. The second test checks that reading saved fields into an object that already holds some
 * adds to them and does not replace them.
 */
package com.qualara.ac.acmath.descriptive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class DEFeildsTest {

	private static DEField field(String name) {
		// Only the name varies; cut points and both summaries are null because these tests only
		// check names and positions.
		return new DEField(name, "scale", "input", 10, 10, 0, 0, 5, null, null, null);
	}

	@Test
	public void looksUpFieldsByNameAndPositionInTheOrderAdded() {
		DEFeilds feilds = new DEFeilds();
		feilds.addField(field("age"));
		feilds.addField(field("income"));
		feilds.addField(field("region"));

		assertEquals(3, feilds.getNumberOfFields());
		assertEquals("income", feilds.getField("income").getName());
		assertEquals("region", feilds.getField(2).getName());
		// Three fields occupy positions 0 to 2, so 3 is one past the end.
		assertNull(feilds.getField(3));
		assertEquals(Integer.valueOf(1), feilds.getFieldPos("income"));
		assertNull(feilds.getFieldPos("unknown"));

		List<String> names = new ArrayList<String>();
		for (DEField f : feilds)
			names.add(f.getName());
		assertEquals(Arrays.asList("age", "income", "region"), names);
		Iterator<DEField> iterator = feilds.iterator();
		iterator.next();
		try {
			// The test fails unless remove throws UnsupportedOperationException.
			iterator.remove();
			fail("the iterator must be read-only");
		} catch (UnsupportedOperationException expected) {
		}

		DEField age = field("age");
		// The three maps describe the same single field, so they agree with one another as
		// addField would leave them.
		DEFeilds handedIn = new DEFeilds(Collections.singletonMap("age", age),
				Collections.singletonMap("age", 0), Collections.singletonMap(0, "age"));
		assertSame(age, handedIn.getField(0));
		assertEquals(Integer.valueOf(0), handedIn.getFieldPos("age"));
	}

	@Test
	public void readingIntoFieldsThatHoldSomeAddsToThem() throws IOException {
		DEFeilds saved = new DEFeilds();
		saved.addField(field("income"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		saved.writeObject(new DataOutputStream(bytes));

		DEFeilds target = new DEFeilds();
		target.addField(field("age"));
		// Target already holds age at position 0 when income is read in.
		target.readObject(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

		assertEquals(2, target.getNumberOfFields());
		assertEquals("age", target.getField("age").getName());
		assertEquals("income", target.getField("income").getName());
	}
}
