/*
 * Error-code exception with chainable extra info, plus a static XOR string transform.
 */
package com.ss.android.socialbase.downloader.exception;

public class ExtraInfoException extends BaseException {

    public ExtraInfoException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }

    /**
     * Returns this, so extra info can be set inline at the throw.
     */
    public ExtraInfoException withExtraInfo(String extraInfo) {
        setExtraInfo(extraInfo);
        return this;
    }

    public String getExtraInfoValue() {
        return getExtraInfo();
    }

    // XORs each character with its index.
    public static String decodeXor(String encoded) {
        // Applying it twice restores the input, because XOR with the same index cancels.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= i;
        }
        return new String(chars);
    }
}
