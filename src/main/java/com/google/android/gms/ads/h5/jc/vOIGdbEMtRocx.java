/*
 * Keeps a set of text values in public static, non-final String fields for other code to read,
 * with no methods of its own. Several values repeat: "<this>" appears in seven fields and "#007
 * Could not call remote method." in two. Interning makes each repeated literal start as one shared
 * object. Because the fields are not final, any field can be reassigned independently.
 */
package com.google.android.gms.ads.h5.jc;

public class vOIGdbEMtRocx {
    public static String AvDueDNVfj = "grant";
    public static String BnShbMcRxwL = "<this>";
    public static String BxkYs = "Failed to load module descriptor class: ";
    public static String CXbDeQJnue = "oldItems";
    public static String FlMsdtJnYQMra = "admob_app_id";
    public static String GlUexo = "<this>";
    public static String HmSEqLL = "_sno";
    public static String IeZNcnjoQOlyRD = "Unable to validate active network";
    public static String IgTvWorYBjtPSo = "#007 Could not call remote method.";
    public static String JhaZ = "<this>";
    public static String JjxMR = "urls";
    public static String KCyEF = "Started new load";
    public static String KSOwWhCbwsy = "Cannot coerce value to an empty range: ";
    public static String KdFrm = "delegate";
    public static String KsKZbpzAPOJea = "Failed to find package ";
    public static String LQV = "GoogleCertificates";
    public static String NDsNkeL = "<this>";
    public static String OuBZkfufJPfjHig = ", deviceData=";
    public static String PigqXs = "referrer API v2";
    public static String QxBEwS = "selector";
    public static String VfRkYQrbpSgCH = "modelClass";
    public static String WWQsOTrFlnBEy = "selectors";
    public static String XdTi = "Invalid timeout for getting view signals. Timeout=";
    public static String YitlXrhnSvfard = "capacity must be >= 1";
    public static String ZAwyQ = "mBreadCrumbShortTitleRes=#";
    public static String ZSjZUGun = "AXON 7 mini";
    public static String ccAhKMF = "ia_var";
    public static String dvDbayXwyx = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI";
    /**
     * Closes an empty XML element with " />" followed by a newline, so consecutive elements end up
     * on separate lines.
     */
    public static String dySCHR = " />\n";
    public static String jqwpqMzC = "COMPLETING_RETRY";
    public static String jtvPoODRF = "<this>";
    public static String jzMFaMoxqNODi = "<this>";
    public static String kkgSBcRVl = "DROP TABLE IF EXISTS event_payloads";
    public static String mJOywGsXrZGuh = ") from ";
    public static String oThHuQ = "$this$foldRight";
    public static String qgakitXfKoN = "CRUNCHY";
    public static String qogOvuHyoTaCOz = "Error reading historical recrod file: ";
    public static String rTXA = "Folk";
    public static String rUFTb = "operation";
    public static String sQakLooLr = "<this>";
    public static String sfDUPvrrO = "call_to_action";
    /**
     * Format pattern with a single %s slot, which String.format fills with its first argument.
     */
    public static String uBDLmtRjtLmzbqj = "%s cannot be encoded inline";
    public static String voigHbWvClksOJb = "_pc";
    public static String wpceRjZ = "GPSLongitudeRef";
    public static String wvRSE = ", ";
    public static String ySR = "keySelector";
    public static String ySzkEP = "message_type";
    /**
     * Same text as IgTvWorYBjtPSo here and as fields in the other pool classes: the content is
     * equal, but each is a separate variable.
     */
    public static String yqKpiJSU = "#007 Could not call remote method.";
    /**
     * Regex anchored at both ends that accepts exactly one of six lowercase tokens; matching is
     * case-sensitive unless compiled with CASE_INSENSITIVE, so "yes" matches while "Yes" and "yes
     * " do not.
     */
    public static String ytLCkFWRyFPwSG = "^(1|true|t|on|yes|y)$";
    public static String zzlVNNHfRw = "1.1";
}
