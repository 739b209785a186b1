/*
 * Static AES helpers with no shared state apart from the default key array. encrypt and decrypt
 * each build a key spec from raw bytes and run one doFinal over the whole input. decrypt only
 * reverses encrypt when both get the same raw key bytes. generateKey turns a password into raw key
 * bytes. readFile and readStream load a file or stream into a byte array and swallow I/O errors.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    private static byte[] defaultKey = {
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0
    };

    /**
     * A new key spec and Cipher are built on every call. raw must be 16, 24 or 32 bytes or init
     * throws. Any failure in init or doFinal, such as corrupted or wrongly keyed input, reaches
     * the caller as an Exception.
     */
    public static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec sks = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, sks);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }


    /**
     * Mirrors decrypt with the same key handling. The whole clear array is processed in a single
     * doFinal, so memory use grows with the input size.
     */
    public static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    /**
     * Returns the static defaultKey when DeviceUtils.isAndroidPie() is true. That is the same
     * array instance each time, not a copy, so writing into it changes later results. Otherwise it
     * returns the encoded bytes of a 128-bit key from a KeyGenerator driven by a SHA1PRNG seeded
     * with the UTF-8 bytes of password.
     */
    public static byte[] generateKey(String password) throws Exception {
        // Use this to generate a key
        byte[] xx = password.getBytes("UTF-8");
        KeyGenerator kgen = KeyGenerator.getInstance("AES");

        int sdk = Build.VERSION.SDK_INT;

        if (DeviceUtils.isAndroidPie()) {
            // default AES key will be used
            return defaultKey;
        } else {
            SecureRandom sr;
            // Above API 23 the PRNG comes from a CryptoProvider instance. At API 23 and below it
            // is looked up by the provider name "Crypto".
            if (sdk > 23) {
                sr = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
            } else {
                sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            }
            // The seed is set before kgen.init, so the generator is handed a source already seeded
            // from the password.
            sr.setSeed(xx);
            kgen.init(128, sr);
            SecretKey skey = kgen.generateKey();
            DeviceUtils.discardKey(skey);
            byte[] raw = skey.getEncoded();
            return raw;
        }
    }

    /**
     * Makes one read of up to file.length() bytes, cast to int. A missing file has length 0, so an
     * empty array comes back. On an IOException the array is still returned, with unread positions
     * left zero.
     */
    public static byte[] readFile(String filePath) {
        File file = new File(filePath);

        int size = (int) file.length();
        byte[] bytes = new byte[size];

        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();

            return bytes;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * Makes one read of up to length bytes and then closes the buffered wrapper, which also closes
     * is, so the caller must not use the stream afterwards. Exceptions are printed and swallowed.
     * The array is returned either way, zero where nothing was read.
     */
    public static byte[] readStream(InputStream is, long length) {
        int size = (int) length;
        byte[] bytes = new byte[size];

        try {

            BufferedInputStream buf = new BufferedInputStream(is);
            buf.read(bytes, 0, bytes.length);
            buf.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

}
