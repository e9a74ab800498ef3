/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using an IV, a key and a
 * charset loaded lazily from an asset file. Each getter reloads all three fields from the asset
 * while its own field is empty, and init forces that load up front. Ciphertext travels as Base64,
 * URL-encoded on the encrypt side. encryptAES and decryptAES return null on failure, while
 * decryptAES_oneUrlDecode throws.
 */
package com.norbenor.utils;

import android.content.Context;
import android.text.TextUtils;

import de.blinkt.openvpn.core.ICSOpenVPNApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    // 初始化向量
    private static String VIPARA = "";
    // 加密key
    private static String DATAPASSWORD = "";
    // 编码方式
    private static String charset = "";

    /**
     * 加密
     */
    public static String encryptAES(String sSrc) {

        try {
            // The IV and key bytes use the platform default charset; AES needs a 16-byte IV and a
            // 16-, 24- or 32-byte key, or init throws.
            IvParameterSpec iv = new IvParameterSpec(getVIPARA().getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(getDATAPASSWORD().getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] returnBytes = cipher.doFinal(sSrc.getBytes(getCharset()));
            // Spaces are stripped from the Base64 text before URL encoding; any failure above
            // falls through to null.
            return URLEncoder.encode(Base64.encode(returnBytes).replaceAll(" ", ""), "utf-8");
        } catch (Exception e) {
        }
        return null;
    }

    public static String decryptAES_oneUrlDecode(String sSrc) throws Exception {
        // Undoes exactly one round of URL encoding to match encryptAES output, whereas decryptAES
        // expects plain Base64.
        byte[] encrypted = Base64.decode(URLDecoder.decode(sSrc, "utf-8"));
        IvParameterSpec iv = new IvParameterSpec(getVIPARA().getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(getDATAPASSWORD().getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] original = cipher.doFinal(encrypted);
        return new String(original, getCharset());
    }

    public static String decryptAES(String sSrc) {
        try {
            byte[] encrypted = Base64.decode(sSrc);
            IvParameterSpec iv = new IvParameterSpec(getVIPARA().getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(getDATAPASSWORD().getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, getCharset());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private static String getCharset() {
        // An empty field counts as not loaded, so the asset is read on first use and again after a
        // failed load.
        if (TextUtils.isEmpty(charset)) {
            readEncryptedDataFromKeyFile();

        }
        return charset;
    }

    private static String getVIPARA() {
        if (TextUtils.isEmpty(VIPARA)) {
            readEncryptedDataFromKeyFile();

        }
        return VIPARA;
    }

    private static String getDATAPASSWORD() {
        if (TextUtils.isEmpty(DATAPASSWORD)) {
            readEncryptedDataFromKeyFile();

        }
        return DATAPASSWORD;
    }

    private static void readEncryptedDataFromKeyFile() {
        //read String from assets
        String str = readFileAsString(ICSOpenVPNApplication.getInstance(), "key.a");
        if (!TextUtils.isEmpty(str)) {
            // Expects three semicolon-separated parts in the order IV, charset, key;
            // readFileAsString has already removed the newlines.
            String[] aStr = str.split(";");
            // If there are fewer than three parts, the index exception is printed, and only the
            // fields assigned before it keep their new values.
            try {
                VIPARA = decrypt(aStr[0]);
                charset = decrypt(aStr[1]);
                DATAPASSWORD = decrypt(aStr[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void init() {
        readEncryptedDataFromKeyFile();
    }

    /**
     * Shifts every char code right by three bits, dropping its low bits, so codes 800 through 807
     * all become 100.
     */
    private static String decrypt(String str) {
        char[] cs = str.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            cs[i] = (char) (cs[i] >> 3);
        }
        return new String(cs);
    }

    private static String readFileAsString(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            // Reads from the application's assets, so the application instance must exist before
            // the first call.
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined with no separator; on an IOException, whatever was read so far,
            // possibly nothing, is returned.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

}
