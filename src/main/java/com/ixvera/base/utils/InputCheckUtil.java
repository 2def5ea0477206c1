package com.ixvera.base.utils;

import java.util.regex.Pattern;

public class InputCheckUtil {
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]+$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Only letters and digits, with at least one of each. */
    public static boolean isLetterDigit(String s) {
        return s != null && LETTER_DIGIT.matcher(s).matches();
    }

    /** A mainland China mobile number: 11 digits starting 13 to 19. */
    public static boolean checkPhoneNum(String s) {
        return s != null && PHONE.matcher(s).matches();
    }
}
