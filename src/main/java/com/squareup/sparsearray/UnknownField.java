/*
 * Abstract base for one unrecognised wire field value: it records a tag and wire type, subclasses
 * supply writeTo and getSerializedSize, and the static factories build the subclass that matches
 * each wire type.
 */
package com.squareup.sparsearray;

import okio.ByteString;
import java.io.IOException;

abstract class UnknownField {
    private final int tag;
    private final WireType wireType;

    public UnknownField(int tag, WireType wireType) {
        this.tag = tag;
        this.wireType = wireType;
    }

    /**
     * The tag to write comes from the caller rather than from the stored field, so the caller
     * decides which tag goes out.
     */
    public abstract void writeTo(int tag, WireOutput output) throws IOException;

    public abstract int getSerializedSize();

    public WireType getWireType() { return wireType; }

    public static Fixed32Field newFixed32(int tag, Integer value) {
        return new Fixed32Field(tag, value);
    }

    public static LengthDelimitedField newLengthDelimited(int tag, ByteString value) {
        return new LengthDelimitedField(tag, value);
    }

    public static VarintField newVarint(int tag, Long value) {
        return new VarintField(tag, value);
    }

    public static Fixed64Field newFixed64(int tag, Long value) {
        return new Fixed64Field(tag, value);
    }
}
