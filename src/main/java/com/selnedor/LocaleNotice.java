/*
 * Counts launches with two boolean shared-preference flags and, from the third call of
 * showNoticeOnce onward, shows a long toast. The toast text is picked by locale and decoded from
 * Base64.
 */
package com.selnedor;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class LocaleNotice {
    /**
     * Decodes with Base64.DEFAULT and converts between bytes and text with the platform default
     * charset in both directions.
     */
    public static String decodeBase64(String encoded) {
        byte[] decodedBytes = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
        return new String(decodedBytes);
    }

    public static void showNoticeOnce(Context context) {
        // First call sets the first flag, second call sets the second, and the third and every
        // later call show the toast.
        boolean appLaunchedBefore = context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_iAfjqBienLadaAvpRSUmrzRLwDj1", false);
        if (appLaunchedBefore) {
            boolean launchedTwiceBefore = context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_iAfjqBienLadaAvpRSUmrzRLwDj2", false);
            if (launchedTwiceBefore) {
                Toast.makeText(context, decodeBase64(!isRussianLocale() ? "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ" : "0KHQumHRh9Cw0L3QviDRgSDQsG5kctC+0LXQtWQucnUu"), Toast.LENGTH_LONG).show();
            } else {
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_iAfjqBienLadaAvpRSUmrzRLwDj2", true).apply();
            }
        } else {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_iAfjqBienLadaAvpRSUmrzRLwDj1", true).apply();
        }
    }

    private static boolean isRussianLocale() {
        String currentLanguage = Locale.getDefault().getLanguage();
        // Matches ru or uk ignoring case; true selects the second encoded string.
        return "ru".equalsIgnoreCase(currentLanguage) || "uk".equalsIgnoreCase(currentLanguage);
    }
}
