/*
 * Encodes strings to standard Base64 text and back, plus a keyed variant that inserts 16 random
 * hex characters before encoding. encode converts the string with the platform default charset and
 * emits four characters per three bytes with "=" padding, adding a space after every 15 groups.
 * decode skips any character up to space between groups, so that spacing round-trips. decodeHasKey
 * undoes encodeHasKey by decoding and then deleting the 16 characters at index 3.
 */
package com.elriren.buyernote.mvvm.ui.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

/**
 * 编码 密钥算法
 */
public class Base64 {

    /**
     * Indexed by each 6-bit value: 0–25 are A–Z, 26–51 a–z, 52–61 the digits, 62 '+' and 63 '/'.
     */
    private final static char[] legalChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * 带有 秘钥值 的加密
     * @param value 待加密的字符串
     */
    public static String encodeHasKey(String value){
        // A string shorter than 3 cannot take the key at index 3, so null or short input gives an
        // empty string.
        if (value == null || value.length()<3){
            return "";
        }else{
            String key = getkey(keyLen);
            // For "abcdef" the text that gets encoded is "abc", then 16 random hex characters,
            // then "def".
            value = new StringBuffer().append(value).insert(keyPostion, key).toString();
            return encode(value);
        }
    }

    /**
     * 带有 秘钥值 的解密
     * @param value 待解密的字符串
     */
    public static String decodeHasKey(String value){
        // Input shorter than 19 characters, the key length plus its offset, gives an empty string.
        if (value == null || value.length()<19){
            return "";
        }else{
            value = decode(value);
            // Removes indices 3 to 18, exactly where encodeHasKey placed the key.
            value = new StringBuffer().append(value).delete(keyPostion, keyLen+keyPostion).toString();
            return value;
        }
    }

    private static final int keyLen = 16 ;
    private static final int keyPostion = 3;
    private static final String[] keys = new String[]{"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};
    private static String getkey(int num){
        String key = "";
        Random random = new Random();
        for (int i =0;i<num;i++){
            int i1 = random.nextInt(keys.length - 1);
            key += keys[i1];
        }
        return key;
    }


    /** Base64 encoded string to encode */
    public static String encode(String base) {
		/*
		 * Convert String to byte[] using platform's default character encoding.
		 */
        byte[] buffer = base.getBytes();
        return encodeByte(buffer);
    }

    /** Base64 encoded string to encode */
    private static String encodeByte(byte[] buffer) {

        byte domain;
        int b1;
        int b2;
        int b3;
        final int len = buffer.length;

        // Only an initial capacity; the buffer grows as needed.
        StringBuffer sbuf = new StringBuffer((len * 3) / 2);

        // Each full 3-byte group becomes 4 characters: "abc" (0x61 0x62 0x63) gives indices 24,
        // 22, 9 and 35, which is "YWJj".
        for (int i = 0, x = 0; i <= len - 3; i += 3) {
            // Masking with 0xFF turns Java's signed bytes into 0–255, so right shifts bring in no
            // sign bits.
            b1 = buffer[i] & 0xFF;
            b2 = buffer[i + 1] & 0xFF;
            b3 = buffer[i + 2] & 0xFF;

            domain = (byte) ((b1 >> 2) & 0x3F);
            sbuf.append(legalChars[domain]);

            domain = (byte) (((b1 << 4) | (b2 >> 4)) & 0x3F);
            sbuf.append(legalChars[domain]);

            domain = (byte) (((b2 << 2) | (b3 >> 6)) & 0x3F);
            sbuf.append(legalChars[domain]);

            domain = (byte) (b3 & 0x3F);
            sbuf.append(legalChars[domain]);

            // Insert a space after every 15 groups.
            if (x++ >= 14) {
                x = 0;
                sbuf.append(' ');
            }
        }

        // Two leftover bytes give three characters and one "=".
        if (len - (len / 3) * 3 == 2) {
            b1 = buffer[len - 2] & 0xFF;
            b2 = buffer[len - 1] & 0xFF;

            domain = (byte) ((b1 >> 2) & 0x3F);
            sbuf.append(legalChars[domain]);

            domain = (byte) (((b1 << 4) | (b2 >> 4)) & 0x3F);
            sbuf.append(legalChars[domain]);

            domain = (byte) ((b2 << 2) & 0x3F);
            sbuf.append(legalChars[domain]);

            sbuf.append('=');
        } else if (len - (len / 3) * 3 == 1) {
            b1 = buffer[len - 1] & 0xFF;

            domain = (byte) ((b1 >> 2) & 0x3F);
            sbuf.append(legalChars[domain]);

            domain = (byte) ((b1 << 4) & 0x3F);
            sbuf.append(legalChars[domain]);

            sbuf.append("==");
        }

        return sbuf.toString();
    }

    /** Base64 encoded string to decode */
    public static String decode(String base64) {
        // Uses the platform default charset, as encode does, so text round-trips only when both
        // run with the same default.
        return new String(decodeByte(base64));
    }

    private static byte[] decodeByte(String base64) {
        byte[] bytes = null;
        ByteArrayOutputStream decodedBytes = new ByteArrayOutputStream();
        try {
            decode(base64, decodedBytes);
            bytes = decodedBytes.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException();
        }
        try {
            decodedBytes.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return bytes;
    }

    /** Base64 string to decode */
    private static void decode(String base64, OutputStream os) throws IOException {
        int i = 0;

        // Null input is treated as empty and yields no bytes.
        int len = base64 == null ? 0 : base64.length();
        while (true) {
            while (i < len && base64.charAt(i) <= ' ')
                i++;

            if (i == len)
                break;

            // Packs four 6-bit values into a 24-bit number whose three bytes are then written from
            // high to low.
            int tri = (decode(base64.charAt(i)) << 18)
                    + (decode(base64.charAt(i + 1)) << 12)
                    + (decode(base64.charAt(i + 2)) << 6)
                    + (decode(base64.charAt(i + 3)));

            os.write((tri >> 16) & 255);
            // Padding in the third position means the group held one byte; padding in the fourth
            // means two.
            if (base64.charAt(i + 2) == '=')
                break;
            os.write((tri >> 8) & 255);
            if (base64.charAt(i + 3) == '=')
                break;
            os.write(tri & 255);

            i += 4;
        }
    }

    /**
     * Inverse of legalChars; '=' maps to 0 so padded groups can still be packed, and any other
     * character outside the alphabet throws RuntimeException.
     */
    private static int decode(char c) {
        if (c >= 'A' && c <= 'Z')
            return ((int) c) - 65;
        else if (c >= 'a' && c <= 'z')
            return ((int) c) - 97 + 26;
        else if (c >= '0' && c <= '9')
            return ((int) c) - 48 + 26 + 26;
        else
            switch (c) {
                case '+':
                    return 62;
                case '/':
                    return 63;
                case '=':
                    return 0;
                default:
                    throw new RuntimeException("unexpected code: " + c);
            }
    }
}
