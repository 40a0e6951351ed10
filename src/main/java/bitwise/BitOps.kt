/*
 * Adds and, or, xor and inverse for Byte and Short by widening to Int, operating, then keeping
 * only the low 8 or 16 bits.
 */
package bitwise

// —— Byte 方法 —— //
fun Byte.andByte(other: Byte): Byte      = (this.toInt() and other.toInt()).toByte()
fun Byte.orByte(other: Byte): Byte       = (this.toInt() or  other.toInt()).toByte()
fun Byte.xorByte(other: Byte): Byte      = (this.toInt() xor other.toInt()).toByte()
/**
 * Widening sign-extends first, yet narrowing drops those bits, so 0x0F becomes 0xF0.
 */
fun Byte.invByte(): Byte                 = this.toInt().inv().toByte()

// —— Short 方法 —— //
fun Short.andShort(other: Short): Short  = (this.toInt() and other.toInt()).toShort()
fun Short.orShort(other: Short): Short   = (this.toInt() or  other.toInt()).toShort()
fun Short.xorShort(other: Short): Short  = (this.toInt() xor other.toInt()).toShort()
fun Short.invShort(): Short              = this.toInt().inv().toShort()
