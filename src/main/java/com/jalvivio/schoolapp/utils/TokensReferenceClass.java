package com.jalvivio.schoolapp.utils;

/**
 * Ids and module names of the database.TokenDatabase rows that hold the local and server tokens
 * of the notice and quotation modules.
 */
public class TokensReferenceClass {
    public static final String NoticeId = "1";
    public static final String NoticeModule = "notice";
    public static final String QuotesId = "2";
    public static final String QuotesModule = "quotation";
}
