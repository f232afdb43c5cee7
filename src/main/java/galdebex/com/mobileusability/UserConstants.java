/*
 * Holds service base addresses, the upload method path and a session gap in milliseconds.
 */
package galdebex.com.mobileusability;

/**
 * Record all constants in this class
 */
class UserConstants {
    static String URL_WEBSERVICE = "http://203.0.113.10:14868/WebService1.asmx";
    public static final String AUXILIARY_URL = "http://usability.example:16132/AuxiliaryService.svc";
    public static final String BASE_URL="http://usability.example:19137/AuxiliaryService.svc";

    public static final String COMMIT_USABILITYINFO_METHOD="/CommitUsabilityInfo";

    //a page left longer ago than this (ms) starts a new visit
    public static final long SESSION_INTERVAL_MS = 30 * 1000;
}
