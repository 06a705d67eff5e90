package com.squareup.sparsearray;

import java.io.IOException;

/**
 * An unknown field of wire type VARINT; its serialized size leaves out the tag.
 */
final class VarintField extends UnknownField {
    private final Long value;

    VarintField(int tag, Long value) {
        super(tag, WireType.VARINT);
        this.value = value;
    }

    @Override
    public void writeTo(int tag, WireOutput output) throws IOException {
        output.writeTag(tag, WireType.VARINT);
        output.writeVarint64(value);
    }

    @Override
    public int getSerializedSize() {
        return WireOutput.varint64Size(value);
    }
}
