/*
 * String checks, masking and clipboard copy; the mobile and password rules are anchored regexes,
 * and null input fails every check.
 */
package com.ixvera.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Two lookaheads require a letter and a digit somewhere; the character class then limits the
     * whole string to 6 to 12 of them.
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,12}$");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** 11 digits starting 13 to 19. */
    public static boolean isMobileNO(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** 6 to 12 letters and digits, with at least one of each. */
    public static boolean matchPwdStyle(String s) {
        return s != null && PWD.matcher(s).matches();
    }

    /** Masks characters start..end-1 with '*', e.g. ("13812345678", 3, 7) gives "138****5678". */
    public static String getHintString(String s, int start, int end) {
        if (s == null) return "";
        // A start outside the string returns it unmasked; an end past the length is clamped, e.g.
        // ("abc", 1, 10) gives "a**".
        if (start < 0 || start >= s.length()) return s;
        end = Math.min(end, s.length());
        StringBuilder sb = new StringBuilder(s.substring(0, start));
        for (int i = start; i < end; i++) sb.append('*');
        return sb.append(s.substring(end)).toString();
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text is copied as an empty string.
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
}
