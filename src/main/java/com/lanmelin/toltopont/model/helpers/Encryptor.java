/*
 * Decrypts AES-CBC data laid out as a 16-byte IV followed by the ciphertext, using the raw key
 * bytes given. For AES these must be 16, 24 or 32 bytes long.
 */
package com.lanmelin.toltopont.model.helpers;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper class to decrypt AES encrypted data whose first 16 bytes are the IV
 */
public class Encryptor
{
    public static byte[] decrypt(final byte[] aKey, final byte[] aEncrypted) throws Exception
    {
        final SecretKeySpec key = new SecretKeySpec(aKey, "AES/CBC/PKCS7Padding");
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // copyOf pads with zeros when the input is shorter than 16 bytes. In that case the length
        // below is negative and the array allocation throws.
        final byte[] iv = Arrays.copyOf(aEncrypted, 16);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

        final byte[] dataToDecrypt = new byte[aEncrypted.length - 16];
        System.arraycopy(aEncrypted, 16, dataToDecrypt, 0, dataToDecrypt.length);

        // doFinal strips the PKCS7 padding and throws if the key is wrong or the data is corrupt.
        return cipher.doFinal(dataToDecrypt);
    }
}
