/*
 * Rebuilds the expected Md5Util.encrypt result by hand: MD5 over the salt "BOC" followed by the
 * UTF-8 password, then 1999 further MD5 rounds over the previous digest, 2000 rounds in all,
 * printed as lower-case hex.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void encryptIsSaltedMd5Hashed2000Times() throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update("BOC".getBytes("UTF-8"));
        byte[] hash = md5.digest("secret".getBytes("UTF-8"));
        // Starts at 1 because the salted digest above is the first of the 2000 rounds; digest()
        // resets the MessageDigest, so later rounds leave the salt out.
        for (int i = 1; i < 2000; i++) {
            hash = md5.digest(hash);
        }
        // %032x keeps the leading zero nibbles that BigInteger drops, so the hex is always 32
        // characters.
        assertEquals(String.format("%032x", new BigInteger(1, hash)), Md5Util.encrypt("secret"));
    }
}
