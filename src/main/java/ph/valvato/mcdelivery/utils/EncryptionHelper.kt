/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of
 * the key string directly as the AES key. That key must therefore be 16, 24 or 32 bytes long, or
 * init throws InvalidKeyException. encryptData puts a fresh IV in front of the ciphertext and
 * Base64-encodes both together; decryptData expects exactly that layout.
 */
package ph.valvato.mcdelivery.utils

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionHelper {

    /**
     * Encrypts the input with AES/CBC and returns Base64 of the random 16-byte IV followed by the ciphertext.
     */
    fun encryptData(input: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        // A new random IV on each call means the same input and key give a different output every
        // time.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        // PKCS5 padding rounds up to a multiple of 16 bytes. For example, a 5-byte input gives 16
        // ciphertext bytes, 32 combined bytes and 44 Base64 characters.
        val encryptedBytes = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
        val combined = ByteArray(iv.size + encryptedBytes.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(encryptedBytes, 0, combined, iv.size, encryptedBytes.size)

        // NO_WRAP keeps the result on one line with no line breaks.
        return Base64.encodeToString(combined, Base64.NO_WRAP)
    }

    /**
     * Decrypts Base64 data whose first 16 bytes are the IV and the rest the AES/CBC ciphertext.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptData(encryptedData: String, key: String): String {
        val combined = Base64.decode(encryptedData, Base64.DEFAULT)
        // Input that decodes to fewer than 16 bytes makes copyOfRange throw
        // IndexOutOfBoundsException.
        val iv = combined.copyOfRange(0, 16)
        val encryptedBytes = combined.copyOfRange(16, combined.size)

        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        val ivSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

        // A wrong key or altered data usually fails here with BadPaddingException. A ciphertext
        // length that is not a multiple of 16 gives IllegalBlockSizeException.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

}
