package com.squareup.sparsearray;

import java.io.IOException;

import okio.ByteString;

/**
 * An unknown field of wire type LENGTH_DELIMITED; its serialized size leaves out the tag.
 */
final class LengthDelimitedField extends UnknownField {
    private final ByteString value;

    LengthDelimitedField(int tag, ByteString value) {
        super(tag, WireType.LENGTH_DELIMITED);
        this.value = value;
    }

    @Override
    public void writeTo(int tag, WireOutput output) throws IOException {
        output.writeTag(tag, WireType.LENGTH_DELIMITED);
        output.writeVarint32(value.size());
        output.writeRawBytes(value);
    }

    @Override
    public int getSerializedSize() {
        return WireOutput.varint32Size(value.size()) + value.size();
    }
}
