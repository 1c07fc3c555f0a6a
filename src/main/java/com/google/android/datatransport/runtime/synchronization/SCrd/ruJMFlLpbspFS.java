/*
 * Collects text values in public static, non-final String fields that other code reads directly;
 * there are no methods and no shared state apart from these fields. Literal values are interned,
 * so fields with equal text start as the same object. A reassignment at runtime affects only the
 * field assigned and every later reader of it.
 */
package com.google.android.datatransport.runtime.synchronization.SCrd;

public class ruJMFlLpbspFS {
    public static String BWyKWPoOBuktVav = "requires_charging";
    public static String Bzr = "LruBitmapPool";
    public static String Fxausoahp = "Couldn't find method";
    public static String FxbyiySTWwTZ = "offline_notification_channel";
    public static String GuoYAKLl = "unmonitored";
    public static String HHAaTnTuFOlZMFw = "Unexpected EOF while parsing array";
    public static String LViCu = "ImageWidth";
    /**
     * Same text as eDNdUjDwh; both start as the same interned String, so == between them is true
     * until one is reassigned.
     */
    public static String LbsAB = "Operation is not supported for read-only collection";
    public static String MXfDHSHwFqWzKB = "}";
    public static String MupLGPF = "Could not add transition to another transition.";
    public static String NxGpg = "android.support.v4.os.IResultReceiver";
    public static String Qix = "android-support-nav:controller:navigatorState:names";
    public static String SGjRpjuKHzJU = "X86";
    /**
     * Padded with spaces on both sides so it can sit between query text and a number, e.g. "...
     * FROM t" + SWyCLgUjCu + 10 gives "... FROM t LIMIT 10".
     */
    public static String SWyCLgUjCu = " LIMIT ";
    public static String TqX = "iconWidthPx";
    public static String UkfGEVSUWXjfy = "name";
    public static String VtYzNrL = "_f";
    public static String XLFUsxCytrREF = "$this$copyOfRange";
    public static String YUaPTvpZRxVcCZ = "APK Signing Block entry #";
    /**
     * Format pattern whose three %s slots take, in order, the current value, the lower bound and
     * the upper bound; format(ZQwhCR, 5, 10, 20) gives "Slider value(5) must be greater or equal
     * to valueFrom(10), and lower or equal to valueTo(20)".
     */
    public static String ZQwhCR = "Slider value(%s) must be greater or equal to valueFrom(%s), and lower or equal to valueTo(%s)";
    public static String ZVXdYLcEOezhCHt = "pokeByte";
    public static String ZcelgX = "getItem(index)";
    public static String ZgzI = " is already attached to a FragmentManager.";
    public static String axXbvN = "other";
    public static String bOYeaMtZaC = "native_ad_view_delegate";
    public static String bqGByMKTm = "avc3";
    public static String caZFlKHaW = "application/id3";
    /**
     * Query fragment that opens a parenthesised IN list; the caller must append the ids and the
     * closing parenthesis, e.g. "'a','b')", or the SQL is incomplete.
     */
    public static String dFFwNx = " FROM workspec WHERE id IN (";
    public static String dJk = "<this>";
    /**
     * Duplicate of LbsAB's text; the two are separate variables despite equal content.
     */
    public static String eDNdUjDwh = "Operation is not supported for read-only collection";
    public static String efcsUwk = "android.support.v4.media.session.action.PREPARE_FROM_URI";
    public static String fSd = "Christian Gangsta Rap";
    public static String geVWlQVjeSvga = "zzO";
    public static String giZTIz = "/system/xbin/su";
    public static String hJMgu = "Could not forward getAmount to RewardItem";
    public static String hbxiPHvHmLH = " tagType=";
    public static String ihOeVqYGWlMO = "URI hostname is required";
    public static String juaSrtKnH = "consent_status";
    public static String lfzrpSNKhQ = "match";
    public static String loxvNTLgJo = "dynamiteLoader";
    public static String nOab = "nativePattern.pattern()";
    public static String nlooGZeftdieemr = "PGN610";
    public static String oGGOtelixyVd = "Removing user property";
    public static String oWNvLnhGRk = "android.support.v4.media.session.action.SET_SHUFFLE_MODE";
    public static String pkGMjBiH = "Connected to service ";
    public static String qOkAqcOpp = "#007 Could not call remote method.";
    public static String qetnEnspi = "android.intent.action.SEND_MULTIPLE";
    public static String qyva = "presentation_error_timeout_ms";
    public static String vVsfIijBE = "<this>";
    public static String yPiyaaSPl = ", autoMetadata=";
    public static String zmHJNGM = "com.google.firebase.messaging.default_notification_color";
}
