/*
 * Collects unrecognised fields by tag so they can be sized and written back out. The map is
 * created lazily on the first add; until then getSerializedSize returns 0 and writeTo writes
 * nothing. A TreeMap keeps tags in ascending order, and each tag's list keeps values in the order
 * they were added, so writeTo emits fields sorted by tag and, within a tag, by arrival. Every add
 * goes through addField, which requires all values under one tag to share a wire type.
 */
package com.squareup.sparsearray;

import okio.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class UnknownFieldSet {

    Map<Integer, List<UnknownField>> fieldMap;

    @SuppressWarnings("unchecked")
    private <T> void addField(Map<Integer, List<UnknownField>> map,
                              int tag, T value, WireType wireType) {

        List<UnknownField> fields = map.get(tag);
        if (fields == null) {
            fields = new ArrayList<UnknownField>();
            map.put(tag, fields);
        }
        // Check if the additional value is of the same type as previous values
        UnknownField newValue = null;
        switch(wireType) {
            case VARINT:
                // The casts match the type each add method passes in; a value of any other type
                // would throw ClassCastException here before it is appended.
                newValue = UnknownField.newVarint(tag, (Long) value);
                break;
            case FIXED32:
                newValue = UnknownField.newFixed32(tag, (Integer) value);
                break;
            case FIXED64:
                newValue = UnknownField.newFixed64(tag, (Long) value);
                break;
            case LENGTH_DELIMITED:
                newValue = UnknownField.newLengthDelimited(tag, (ByteString) value);
                break;
            default:
                throw new IllegalArgumentException("Unsupported wireType = " + wireType);
        }
        // Only the first stored field is checked, which is enough because every earlier add passed
        // the same check; for example, a varint followed by a fixed32 under tag 7 throws on the
        // second add and keeps the first.
        if (fields.size() > 0) {
            WireType existingType = fields.get(0).getWireType();
            if (existingType != newValue.getWireType()) {
                throw new IllegalStateException("Wire type differs from previous type for tag");
            }
        }
        fields.add(newValue);
    }

    private Map<Integer, List<UnknownField>> ensureFieldMap() {
        if (fieldMap == null) {
            fieldMap = new TreeMap<Integer, List<UnknownField>>();
        }
        return fieldMap;
    }

    int getSerializedSize() {
        int size = 0;
        if (fieldMap != null) {
            for (Map.Entry<Integer, List<UnknownField>> entry: fieldMap.entrySet()) {
                // writeTo writes the tag before every field, so it is counted once per field.
                List<UnknownField> unknownFields = entry.getValue();
                for (UnknownField uf : unknownFields) {
                    // For tag 5 holding two varints, tagSize(5) is added twice, plus each varint's
                    // own size.
                    size += WireOutput.tagSize(entry.getKey());
                    size += uf.getSerializedSize();
                }
            }
        }
        return size;
    }

    void addLengthDelimited(int tag, ByteString value) {
        addField(ensureFieldMap(), tag, value, WireType.LENGTH_DELIMITED);
    }

    void addFixed32(int tag, Integer value) {
        addField(ensureFieldMap(), tag, value, WireType.FIXED32);
    }

    void addVarint(int tag, Long value) {
        addField(ensureFieldMap(), tag, value, WireType.VARINT);
    }

    void writeTo(final WireOutput output) throws IOException {
        if (fieldMap != null) {
            for (Map.Entry<Integer, List<UnknownField>> entry: fieldMap.entrySet()) {
                int tag = entry.getKey();
                List<UnknownField> unknownFields = entry.getValue();
                for (UnknownField uf : unknownFields) {
                    // getSerializedSize walks the same fields in the same way, so the two loops
                    // must change together.
                    uf.writeTo(tag, output);
                }
            }
        }
    }

    void addFixed64(int tag, Long value) {
        addField(ensureFieldMap(), tag, value, WireType.FIXED64);
    }
}
