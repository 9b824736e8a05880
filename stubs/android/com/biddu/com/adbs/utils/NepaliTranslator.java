// Stand-in for the Nepali text helper of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

/**
 * Nepali (Devanagari) digits and BS month names.
 */
public class NepaliTranslator {

    private static final String[] MONTHS = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज",
            "कार्तिक", "मंसिर", "पुस", "माघ", "फागुन", "चैत"};

    /** Replaces the digits 0-9 in the text with Devanagari digits. */
    public static String getNumber(String number) {
        StringBuilder sb = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            sb.append(c >= '0' && c <= '9' ? (char) ('०' + (c - '0')) : c);
        }
        return sb.toString();
    }

    /** Name of BS month 1..12. */
    public static String getMonth(int month) {
        return MONTHS[month - 1];
    }
}
