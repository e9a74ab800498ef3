/*
 * XORs every byte with one fixed single-byte key and returns the result as a string. The bytes
 * come either from a string already in memory or from the body of an HTTP GET. Because XOR is its
 * own inverse, the same step both encodes and decodes. Both paths return null on an IOException
 * instead of throwing.
 */
package com.ralleria.manager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class VpnDecryptBuffer {
    private static final int DECRYPTION_KEY = 0x58;

    /**
     * Reads characters through a reader using the platform charset and keeps the low eight bits of
     * each. For example, a byte 0x19 becomes 0x19 ^ 0x58 = 0x41.
     */
    public static String decryptString(String encryptedString) {
        byte[] encryptedBytes = encryptedString.getBytes();
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(encryptedBytes);
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputReader);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int data;
            while ((data = bufferedReader.read()) != -1) {
                byte[] encryptedData = {(byte) data};
                outputStream.write(decryptByte(encryptedData[0]));
            }

            return outputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * readLine drops line terminators, so the decoded lines are joined with no separator. A
     * malformed URL also ends in the null return, since MalformedURLException is an IOException.
     */
    public static String decryptStringFromUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                byte[] encryptedData = line.getBytes();
                for (byte encryptedByte : encryptedData) {
                    outputStream.write(decryptByte(encryptedByte));
                }
            }

            return outputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte decryptByte(byte encryptedByte) {
        return (byte) (encryptedByte ^ DECRYPTION_KEY);
    }

}
