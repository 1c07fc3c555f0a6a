/*
 * Stores text values in public static, non-final String fields for other code to read, with no
 * behaviour of its own. Fields with identical literal text, such as the two holding "<this>",
 * start out pointing to the same interned String object. Since nothing is final, each field can
 * still be reassigned on its own.
 */
package androidx.work.impl.utils.tcZ;

public class qldKUmturSMGZw {
    public static String BRHjdlrymPFvzM = "Unable to parse timezone offset. appId";
    public static String CLnxfAqB = "gads:gestures:tos:enabled";
    public static String EOTZZIgYsSRb = "<this>";
    /**
     * Date-time pattern in SimpleDateFormat syntax: hour on a 12-hour clock without padding,
     * two-digit minutes and seconds, then the AM/PM marker, so 15:05:09 formats as "3:05:09 PM".
     */
    public static String GaCMa = "h:mm:ss a";
    public static String HMmP = "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener";
    public static String Kqv = "drawableRight";
    public static String NgXqQERsqFOQ = "Could not fetch MRAID JS.";
    public static String PtSE = "window";
    public static String RXMJjvovvKRY = "iterator";
    public static String RrKQVzfe = "locale";
    public static String SKGZcn = "Expected ViewPager2 instance. Got: ";
    public static String TDkhYUzrIF = "collect_build_ids";
    public static String VPbUNpEII = "Unable to parse OutputPrefixType: ";
    public static String XXoBnPWjV = "status_bar_height";
    /**
     * SQL selection clause with one '?' placeholder, so exactly one selection argument must be
     * supplied to bind the id value.
     */
    public static String ZAaaHVocgx = "_id=?";
    public static String bMpywxKlJBM = "tag";
    public static String bWivSGq = "LTE";
    /**
     * Same text as EOTZZIgYsSRb, but the two are separate variables, so reassigning one leaves the
     * other unchanged.
     */
    public static String bdLP = "<this>";
    public static String ciTCMgLZPzNwZI = "Debug mode [Troubleshooting] selected.";
    public static String ddrbKGRqf = "";
    public static String eZIGktixFqqulgg = "storage";
    public static String fhJcIvWFu = "data_result_receiver";
    public static String hIMAE = "parent";
    public static String hVkw = "If you provide an interpolator, you must set a positive duration";
    public static String hZIcmDl = "Result has already been consumed";
    public static String lheBaIJdyLUfTGu = "Missing App Id, cannot show LMD Overlay without it";
    public static String lmblEvW = "video/mp4";
    public static String mYJFYilkseT = "measurement_enabled_from_api";
    public static String mssspLESxfZP = "value";
    public static String njegMRHMiTx = ".baseline";
    public static String oMlRwQKPYT = "append(SystemProperties.LINE_SEPARATOR)";
    public static String oQwBJHKgCa = "return";
    public static String ohmPsOePEm = "com.google.android.gtalkservice.permission.GTALK_SERVICE";
    public static String ozbdIrsZUhPXAoz = "p0";
    public static String pUTKT = "LIST_PERMISSIONS";
    public static String pkIO = "/videoMeta";
    public static String qzhJTc = " -> ";
    public static String uHUYeBkkTPBN = "Ignoring bit index greater than bitSet size";
    public static String xXRbYAWRs = "MS";
    public static String yQKn = "com.google.android.gms.chimera";
    public static String ydjXPOtHBYXjcj = "com.example.app.EXTRA_TITLE";
    public static String zzbfcGzZQwPpg = "other";
}
