/*
 * Computes MD5 digests of a string or of a file's contents as 32-character lowercase hex, sharing
 * one byte-to-hex helper and table. The file variant streams in 1 KB chunks, and both variants
 * return null on failure. A separate routine XORs each character with 't', so applying it twice
 * restores the input.
 */
package com.norbenor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * 把byte[]数组转换成十六进制字符串表示形式
     *
     * @param tmp 要转换的byte[]
     * @return 十六进制字符串表示形式
     */
    private static String convertToHexString(byte[] tmp) {
        // Each byte becomes two hex digits, high nibble first. Masking with 0xf0 before the
        // unsigned shift avoids sign extension, so byte -1 gives "ff" rather than an out-of-range
        // index.
        StringBuilder builder = new StringBuilder(tmp.length * 2);

        for (byte aTmp : tmp) {
            builder.append(HEX_DIGITS[(aTmp & 0xf0) >>> 4]);
            builder.append(HEX_DIGITS[aTmp & 0x0f]);
        }

        return builder.toString();
    }

    /**
     * 用来将字节转换成 16 进制表示的字符
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * 获取字符串的MD5值
     *
     * @param string 要加密的字符串
     * @return MD5加密后的结果, 加密错误时返回null
     */
    public static String getMD5String(String string) {
        MessageDigest md5;

        try {
            // 获取MD5Digest对象
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // 计算MD5值
        md5.update(string.getBytes());

        // MD5的计算结果是一个 128 位的长整数，
        // 用字节表示就是 16 个字节
        return convertToHexString(md5.digest());
    }


    /**
     * 获取指定文件内容的MD5值
     *
     * @param file 要进行MD5运算的文件
     * @return 文件内容的MD5值, 运算错误时返回null
     */
    public static String getMD5String(File file) {
        MessageDigest md5;
        InputStream is = null;

        try {
            md5 = MessageDigest
                    .getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        byte buf[] = new byte[1024];
        try {
            is = new FileInputStream(file);
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = is.read(buf)) > 0) {
                md5.update(buf, 0, len);
            }
            return convertToHexString(md5.digest());
        } catch (Exception e) {
            // Open or read errors, including a missing file, return null. The finally block still
            // closes the stream if it was opened.
            return null;
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String convertMD5(String inStr) {
        char[] a = inStr.toCharArray();
        for (int i = 0; i < a.length; i++) {
            a[i] = (char) (a[i] ^ 't');
        }
        return new String(a);

    }
}
