/*
 * Checks that decodeBase64 turns Base64 of UTF-8 bytes back into the same string, with Cyrillic
 * letters so that multibyte characters are covered.
 */
package com.selnedor;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleNoticeTest {
    @Test
    public void decodeBase64ReturnsTheEncodedText() {
        String text = "Test text, \u0442\u0435\u0441\u0442";
        String encoded = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));

        assertEquals(text, LocaleNotice.decodeBase64(encoded));
    }
}
