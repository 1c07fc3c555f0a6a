/*
 * Holds a pool of text values in public static String fields that other code reads directly; the
 * class has no methods or state beyond these fields. The fields are not final, so they are not
 * compile-time constants: each read fetches the current value at runtime, and any assignment
 * anywhere changes what every reader sees.
 */
package androidx.viewpager2.OAhQ;

public class raMfnZ {
    public static String CZFHGbGjZdP = "direction";
    public static String CqA = ": unique id ";
    public static String DjmxAnPp = "_ldl";
    public static String FMtgVejoJyDM = "RSA";
    public static String FhItdinkY = "$this$zip";
    public static String HaLA = "BOOL";
    public static String HeHpvlFDy = "gads:idless:internal_state_enabled";
    public static String HzjadBK = "mLoader=";
    public static String IFmAsXt = "Could not find file for Clearcut";
    public static String IehYPOqSHpZDyT = "<this>";
    public static String PRruBycL = " <<<<<<<<<<<<<<<<< dump ";
    public static String PtsCBkZhbJAKnt = "This coroutine had already completed";
    public static String UutsmDsuLnSvZt = "CloudMessagingReceiver";
    public static String Var = "SHA256";
    /**
     * Ends with a space so a caller can append the offending number directly, e.g. "... finite,
     * but was NaN".
     */
    public static String XUeAvLsBjNC = "Numeric values must be finite, but was ";
    public static String XxpKJmny = "minuteAdapter";
    public static String YBLshxDJS = "doritos";
    public static String aLcr = "ended";
    public static String bquCm = "Array is empty.";
    public static String dAoXARUTlquJ = "#007 Could not call remote method.";
    public static String dPtOLuTskrzz = "Guideline";
    public static String fMNTIZTttIeDI = "copyOf(this, size)";
    public static String gFyfreCSfxfGIi = "(\"h5adsEvent\",";
    public static String jZcf = "Upload has been suspended. Will update scheduling later in approximately ms";
    public static String lLUMMiNgxwRUca = "android.intent.extra.STREAM";
    public static String pzsNFeOWkkCxC = "MediaBrowserCompat";
    /**
     * Regular expression anchored at both ends: "_ltv_" followed by exactly three uppercase ASCII
     * letters, so "_ltv_USD" matches while "_ltv_usd" and "_ltv_USDX" do not.
     */
    public static String qNs = "^_ltv_[A-Z]{3}$";
    public static String qQq = "Unable to assign blame through WorkSource";
    public static String vzyRlqoaZVrSFro = ", generatorType=";
    public static String wPlTCyUqTqCIPx = "audio/g711-mlaw";
    /**
     * Format pattern whose three %s slots String.format fills in order; passing fewer than three
     * arguments throws MissingFormatArgumentException.
     */
    public static String xAjC = "(annotations=%s, entries=%s, primaryKeyId=%s)";
    public static String xmnDJy = "]: ";
}
