package com.squareup.sparsearray;

import java.io.IOException;

/**
 * An unknown field of wire type FIXED32; its serialized size leaves out the tag.
 */
final class Fixed32Field extends UnknownField {
    private final Integer value;

    Fixed32Field(int tag, Integer value) {
        super(tag, WireType.FIXED32);
        this.value = value;
    }

    @Override
    public void writeTo(int tag, WireOutput output) throws IOException {
        output.writeTag(tag, WireType.FIXED32);
        output.writeFixed32(value);
    }

    @Override
    public int getSerializedSize() {
        return 4;
    }
}
