package com.squareup.sparsearray;

/**
 * The wire types an unknown field can have, each with the number that the low three bits of its
 * tag carry.
 */
enum WireType {
    VARINT(0), FIXED64(1), LENGTH_DELIMITED(2), FIXED32(5);

    final int value;

    WireType(int value) {
        this.value = value;
    }
}
