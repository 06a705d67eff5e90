package com.squareup.sparsearray;

import java.io.IOException;

/**
 * An unknown field of wire type FIXED64; its serialized size leaves out the tag.
 */
final class Fixed64Field extends UnknownField {
    private final Long value;

    Fixed64Field(int tag, Long value) {
        super(tag, WireType.FIXED64);
        this.value = value;
    }

    @Override
    public void writeTo(int tag, WireOutput output) throws IOException {
        output.writeTag(tag, WireType.FIXED64);
        output.writeFixed64(value);
    }

    @Override
    public int getSerializedSize() {
        return 8;
    }
}
