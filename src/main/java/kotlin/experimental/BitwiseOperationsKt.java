/*
 * Holds private inline-only bitwise and, or, xor and inv helpers for byte and short. Java widens
 * both operands to int before applying the operator, so each method casts the result back, which
 * keeps only the low 8 or 16 bits.
 */
package kotlin.experimental;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class BitwiseOperationsKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte and(byte value, byte other) {
        // Example: and((byte) -1, (byte) 0x0F) widens to 0xFFFFFFFF & 0x0000000F = 15, and the
        // cast back keeps 15.
        return (byte) (value & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short and(short value, short other) {
        return (short) (value & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte inv(byte value) {
        // Example: inv((byte) 5) computes the int ~5 = -6, which fits in a byte, so the result is
        // -6.
        return (byte) ~value;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short inv(short value) {
        return (short) ~value;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte or(byte value, byte other) {
        return (byte) (value | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short or(short value, short other) {
        return (short) (value | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte xor(byte value, byte other) {
        return (byte) (value ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short xor(short value, short other) {
        return (short) (value ^ other);
    }
}
