/*
 * Encodes protocol buffer tags, varints, little-endian fixed-width values and raw bytes into one
 * byte array, advancing a single write position. The static size methods count exactly what the
 * matching write methods emit, so a caller can size the array first.
 */
package com.squareup.sparsearray;

import java.io.IOException;

import okio.ByteString;

/**
 * Writes tags and values in the protocol buffer wire format into a byte array sized beforehand
 * (for example by UnknownFieldSet.getSerializedSize). Writing past its end throws IOException.
 */
final class WireOutput {
    private final byte[] buffer;
    private int position;

    WireOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    static int makeTag(int tag, WireType wireType) {
        // Example: tag 3 with LENGTH_DELIMITED gives 3 << 3 | 2 = 26.
        return (tag << 3) | wireType.value;
    }

    static int tagSize(int tag) {
        // The wire type fills only the low three bits and never changes the varint length, so
        // VARINT stands in for any type.
        return varint32Size(makeTag(tag, WireType.VARINT));
    }

    static int varint32Size(int value) {
        // Treating the int as unsigned makes a negative value take 5 bytes, matching what
        // writeVarint32 writes.
        return varint64Size(value & 0xffffffffL);
    }

    static int varint64Size(long value) {
        int size = 1;
        // One byte per 7 bits of value; for example, 300 needs 2 bytes.
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    void writeTag(int tag, WireType wireType) throws IOException {
        writeVarint32(makeTag(tag, wireType));
    }

    void writeVarint32(int value) throws IOException {
        writeVarint64(value & 0xffffffffL);
    }

    void writeVarint64(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            // Low 7 bits go first, with the high bit marking that more bytes follow: 300 becomes
            // 0xAC 0x02.
            writeRawByte((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            // Least significant byte first; writeRawByte keeps only the low 8 bits.
            writeRawByte(value >> (8 * i));
        }
    }

    void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    void writeRawBytes(ByteString value) throws IOException {
        for (int i = 0; i < value.size(); i++) {
            writeRawByte(value.getByte(i));
        }
    }

    private void writeRawByte(int value) throws IOException {
        // Checked before each byte, so the bytes already written stay in the buffer when it
        // throws.
        if (position == buffer.length) {
            throw new IOException("Out of space: position " + position + ", limit " + buffer.length);
        }
        buffer[position++] = (byte) value;
    }
}
