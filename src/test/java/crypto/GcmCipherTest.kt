/*
 * Checks GcmCipher's round trip and its failure results. encrypt returns the sealed bytes without
 * the IV, and decrypt expects the IV in front of them. Every rejected input gives an empty array
 * instead of throwing: a short key or IV, no data, a changed last byte or another key.
 */
package crypto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class GcmCipherTest {
    private val key = ByteArray(16) { it.toByte() }
    private val iv = ByteArray(12) { (100 + it).toByte() }
    private val plain = "变声器 voice".toByteArray()

    @Test
    fun encryptThenDecryptWithTheIvInFrontGivesThePlainTextBack() {
        val sealed = GcmCipher.encrypt(plain, key, iv)
        // The 15-byte UTF-8 text (three 3-byte characters, a space and five letters) must come
        // back as 31 sealed bytes, 16 more than the input.
        assertEquals(plain.size + 16, sealed.size)
        assertArrayEquals(plain, GcmCipher.decrypt(iv + sealed, key))
    }

    @Test
    fun shortKeyShortIvNoDataOrABadTagGiveAnEmptyArray() {
        val sealed = iv + GcmCipher.encrypt(plain, key, iv)
        val empty = ByteArray(0)
        assertArrayEquals(empty, GcmCipher.encrypt(plain, key.copyOf(15), iv))
        assertArrayEquals(empty, GcmCipher.encrypt(plain, key, iv.copyOf(11)))
        assertArrayEquals(empty, GcmCipher.encrypt(empty, key, iv))
        assertArrayEquals(empty, GcmCipher.encrypt(null, key, iv))
        assertArrayEquals(empty, GcmCipher.decrypt(sealed, key.copyOf(15)))
        assertArrayEquals(empty, GcmCipher.decrypt(iv, key))
        val badTag = sealed.copyOf().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        assertArrayEquals(empty, GcmCipher.decrypt(badTag, key))
        assertArrayEquals(empty, GcmCipher.decrypt(sealed, ByteArray(16) { 7 }))
    }
}
