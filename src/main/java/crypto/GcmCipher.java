package crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM 加解密工具类。
 * <p>
 * 输入格式：[12字节IV][加密结果(含GCM tag)]
 */
public final class GcmCipher {

    /**
     * 使用 AES-GCM 解密数据。
     *
     * @param encrypted  密文，前 12 字节为 IV，其余为加密后的数据（含 GCM 认证 tag）
     * @param secretKey  AES 密钥，至少 16 字节
     * @return 解密后的明文；若解密失败、IV 之后没有数据或密钥无效则返回空数组
     */
    public static byte[] decrypt(byte[] encrypted, byte[] secretKey) {
        // The first 12 bytes are the IV and the rest, tag included, goes to the cipher; encrypt
        // does not prepend its IV, so the caller must place it in front of its output. Input too
        // short to hold an IV returns an empty array as well.
        if (encrypted.length < 12) return new byte[0];
        byte[] iv = new byte[12];
        System.arraycopy(encrypted, 0, iv, 0, 12);
        int cipherLen = encrypted.length - 12;
        byte[] cipherData = new byte[cipherLen];

        System.arraycopy(encrypted, 12, cipherData, 0, cipherLen);

        // Nothing after the IV, a null key or a key under 16 bytes returns an empty array instead
        // of throwing.
        if (cipherLen != 0 && secretKey != null && secretKey.length >= 16) {
            try {
                SecretKeySpec key = new SecretKeySpec(secretKey, "AES");
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // A 128-bit tag is expected; data whose tag does not verify fails in doFinal and
                // also returns an empty array.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
                return cipher.doFinal(cipherData);
            } catch (GeneralSecurityException e) {
                e.getMessage();
            }
        }
        return new byte[0];
    }

    /**
     * 使用 AES-GCM 加密数据。
     *
     * @param plainText 明文数据
     * @param secretKey AES 密钥，至少 16 字节
     * @param iv        初始化向量，至少 12 字节
     * @return 加密结果（含 GCM tag）；加密失败或参数非法则返回空数组
     */
    public static byte[] encrypt(byte[] plainText, byte[] secretKey, byte[] iv) {
        // Null or empty plaintext, a short key or an IV under 12 bytes all return an empty array.
        if (plainText == null || plainText.length == 0) return new byte[0];
        if (secretKey == null || secretKey.length < 16) return new byte[0];
        if (iv.length < 12) return new byte[0];

        try {
            SecretKeySpec key = new SecretKeySpec(secretKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // decrypt reads exactly 12 IV bytes, so only a 12-byte IV round-trips through it.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            return cipher.doFinal(plainText);
        } catch (GeneralSecurityException e) {
            e.getMessage();
            return new byte[0];
        }
    }
}
