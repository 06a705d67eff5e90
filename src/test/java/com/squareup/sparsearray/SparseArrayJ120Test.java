/*
 * Plain JUnit tests of the sparse-array package. They check how an UnknownFieldSet serializes in
 * protobuf wire format and refuses a second wire type for a tag, and how SparseArrayBase.create
 * picks a dense or a map-backed form by how spread out the keys are.
 */
package com.squareup.sparsearray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

import org.junit.Test;

/** J120: sparse arrays and unknown-field sets of com/squareup/sparsearray. */
public class SparseArrayJ120Test {

    @Test
    public void unknownFieldsAreWrittenInTagOrderInWireFormat() throws Exception {
        UnknownFieldSet set = new UnknownFieldSet();
        set.addFixed32(3, 1);
        set.addVarint(1, 150L);
        set.addLengthDelimited(2, ByteString.encodeUtf8("hi"));
        set.addVarint(1, 1L);
        byte[] out = new byte[set.getSerializedSize()];
        set.writeTo(new WireOutput(out));
        // Fields come out by tag, with tag 1 keeping its insertion order. 0x08 is the key for tag
        // 1 varint, and 150 encodes as 0x96 0x01. 0x12 is tag 2 length-delimited, with length 2.
        // 0x1d is tag 3 fixed32, followed by 1 in four little-endian bytes. That makes 14 bytes in
        // all.
        assertArrayEquals(new byte[] {0x08, (byte) 0x96, 0x01, 0x08, 0x01, 0x12, 0x02, 'h', 'i',
                0x1d, 0x01, 0x00, 0x00, 0x00}, out);
    }

    @Test(expected = IllegalStateException.class)
    public void oneTagTakesOneWireType() {
        UnknownFieldSet set = new UnknownFieldSet();
        set.addVarint(4, 1L);
        // Tag 4 already holds a varint, so a fixed64 value for it is refused.
        set.addFixed64(4, 1L);
    }

    @Test
    public void smallKeysTakeTheArrayFormAndSparseKeysTheMap() {
        Map<Integer, String> small = new HashMap<Integer, String>();
        small.put(3, "c");
        small.put(1, "a");
        // Keys 1 and 3 take the array form; key 2 falls inside that range but reads null, and 99
        // is not a key.
        SparseArrayBase<String> dense = SparseArrayBase.create(small);
        assertTrue(dense instanceof DenseSparseArray);
        assertEquals("c", dense.get(3));
        assertNull(dense.get(2));
        assertFalse(dense.hasKey(99));
        Map<Integer, String> sparse = new HashMap<Integer, String>();
        sparse.put(1000, "z");
        sparse.put(2, "b");
        // With key 1000 the map form is used, and its values come back b then z, in ascending key
        // order.
        SparseArrayBase<String> map = SparseArrayBase.create(sparse);
        assertTrue(map instanceof MapSparseArray);
        assertEquals(Arrays.asList("b", "z"), map.getValues());
        assertTrue(map.hasKey(1000));
    }
}
