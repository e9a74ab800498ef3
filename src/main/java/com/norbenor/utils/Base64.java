package com.norbenor.utils;

/**
 * Standard Base64 without line breaks, in the shapes AES uses.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String str) {
        // Throws IllegalArgumentException for text that is not standard Base64, such as text with
        // line breaks.
        return java.util.Base64.getDecoder().decode(str);
    }
}
