/*
 * Provides a pool of String values in public static, non-final fields that other code reads by
 * class-qualified name. With no methods, the only behaviour is the static initialisation that
 * assigns each literal when the class is first loaded. The literal "<this>" is repeated across
 * eight fields, and Java interning makes them all start as one shared object. Because the fields
 * are not final, later assignments can separate them.
 */
package com.akexorcist.snaptimepicker.databinding.DGzz;

public class OudtSbvBblyA {
    public static String AAsvAmXeAU = "this future";
    public static String EdpWOmLybOs = "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.";
    public static String EjBINLLYnGD = "this$0";
    public static String FGRwUU = "MessengerIpcClient";
    public static String FMe = "decelerate";
    /**
     * Ends with a colon and a space so a count can be concatenated straight after, e.g. "Too many
     * redirects: 21".
     */
    public static String JbxhWJRsPMMZpz = "Too many redirects: ";
    /**
     * A single double-quote character; the backslash escape stops it from ending the literal.
     */
    public static String Obfz = "\"";
    public static String PmnbGaKGMUE = "TaggingLibraryJsInterface.getViewSignals";
    public static String QBjGzA = "destroyLoader must be called on the main thread";
    public static String TcNoTdvadJB = "app_set_id";
    public static String UwVBtFXkvzx = "null reference";
    public static String VMGDaVSXKoBSw = "Couldn't call constructor";
    public static String WNJlfSoOS = "fonts/inter_extrabold_800.ttf";
    /**
     * Starts with a comma and a space so it can follow an earlier field in a toString-style line,
     * e.g. "..., startedAt=42".
     */
    public static String WXgTXeZpkeYXaAn = ", startedAt=";
    public static String WcueEdoTqtBz = "<this>";
    public static String XyTGRaEec = "<this>";
    public static String YMFW = "ConstraintLayout";
    public static String YNGduAenjP = "com.google.android.gms.ads.internal.overlay.hasResumed";
    public static String aXvyNjXNj = "measurement.upload.max_bundle_size";
    /**
     * The braces and the names inside them are literal message text, not format placeholders.
     */
    public static String bBaXbS = "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.";
    public static String blyICNXSeRSDN = "<this>";
    public static String bqjckjdEJX = "pk";
    public static String cbHHKxVTYnbjRHr = "NotifManCompat";
    public static String eWAoKaZD = "sabrina";
    public static String fcqRZJ = "Failure occurred while trying to finish a future.";
    public static String gHDrpQdUEbhPjJ = "<this>";
    public static String gcHhAJlYyTvJlHL = "ClientApi class is not an instance of IBinder.";
    public static String glfvLNjaTHaEjEl = "flags";
    public static String iYceBlQ = "Action list: ";
    public static String jECBzTFuTPZap = "gad:publisher_testing:force_local_request:disabled_list";
    public static String jVaue = "PROXY";
    public static String kGmSaUnG = "to use ConstraintTag view ";
    public static String mdncnJsWkvhmNK = "<this>";
    public static String pTdkoNh = "Temporary file is somehow already deleted";
    public static String puMZo = "Could not find ThemedResourceCache class";
    public static String qXlDQRAIp = "selector";
    public static String smAQmIMMdzRKn = "<this>";
    public static String srSfcAJJn = "parentId cannot be null in notifyChildrenChanged";
    public static String vBUlkkTZb = "text";
    public static String vLLbCTLAWagE = "N";
    public static String viZIdwSGTNYfZE = "android:clipBounds:clip";
    public static String wYWtGcpMLtEArL = "newTime";
    public static String xMBbrcfgE = "group";
    public static String xXq = "<this>";
    public static String xqVSJdqLyxeNs = "<this>";
    public static String zwTthalfZHqLNnt = "T";
}
