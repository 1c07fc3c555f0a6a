/*
 * Holds another independent table of text values as public static, non-final fields of one class.
 * Each field gets its text from the static initializer below when the class is first initialized.
 * Nothing here reads the values back; other code reads the fields directly. Some values repeat
 * within the table, so distinct fields can hold equal text, and reassigning one field leaves the
 * others untouched.
 */
package com.google.android.gms.measurement_base.fswt;

// Shared string constants.
public class ArUkwOFwIe {
    /**
     * Every field starts as null and gets its value only in the static block. This class has no
     * other initialization path, and nothing checks the values after they are set.
     */
    public static String AaifomkE;
    public static String AjNbE;
    public static String BbAI;
    public static String CUffimt;
    public static String EbUnS;
    public static String JJYOMMjh;
    public static String JLoC;
    public static String KTkbEYFNzV;
    public static String LbU;
    public static String MbnTT;
    public static String OJnSTrW;
    public static String OuItF;
    public static String PfcrjHSolCBymE;
    public static String RTvWeAdENJnhX;
    public static String SEpWmVhBLAqhAXY;
    public static String TDnaxTT;
    public static String WyWyJ;
    public static String YUzL;
    public static String ajLpOFptQLy;
    public static String atfwRPrNOX;
    public static String brgXH;
    public static String dJebJd;
    public static String eIXgqxiIzog;
    public static String evyJLnlKYKIEPqb;
    public static String fIDyPlZby;
    public static String kHwBHMAovw;
    public static String kwqYeafwhFA;
    public static String ltw;
    public static String mCo;
    public static String oeqyLA;
    public static String ovvBEFnjplLKwF;
    public static String pPIUSQMiIqv;
    public static String rWcHChEqK;
    public static String sTnvw;
    public static String sbSi;
    public static String uBN;
    public static String uNsRA;
    public static String uOHTwqOLZvbNgh;
    public static String uuSXDCBLska;
    public static String vcDfEVQli;
    public static String vnbp;
    public static String wJN;
    public static String wwa;
    public static String zAwsgSGdvNuM;
    public static String zaCE;
    public static String zob;

    static {
        // Runs once per class loader, at class initialization, and assigns each field in
        // declaration order. No assignment depends on another, so reordering them would not change
        // any value.
        ArUkwOFwIe.AaifomkE = "Dead object in getShuffleMode.";
        ArUkwOFwIe.AjNbE = "This method is only allowed to call on Android M or earlier";
        ArUkwOFwIe.BbAI = "initialization_marker";
        ArUkwOFwIe.CUffimt = "Coroutines Debugger Cleaner";
        ArUkwOFwIe.EbUnS = "zzg";
        ArUkwOFwIe.JJYOMMjh = "Updating retained Fragments: Removed ";
        ArUkwOFwIe.JLoC = "Rpc";
        ArUkwOFwIe.KTkbEYFNzV = "GN";
        ArUkwOFwIe.LbU = "com.google.android.gms.iid.InstanceID";
        ArUkwOFwIe.MbnTT = "Could not invoke WindowInsets(Rect) constructor";
        ArUkwOFwIe.OJnSTrW = "output";
        ArUkwOFwIe.OuItF = "view";
        ArUkwOFwIe.PfcrjHSolCBymE = "<this>";
        // The value begins and ends with a space, so it fits between two joined values. For
        // example, "5" + this + "10" gives "5 ms. Total latency(fullLoadTimeout) is 10".
        ArUkwOFwIe.RTvWeAdENJnhX = " ms. Total latency(fullLoadTimeout) is ";
        ArUkwOFwIe.SEpWmVhBLAqhAXY = "OMX.SEC.mp3.dec";
        ArUkwOFwIe.TDnaxTT = "exception";
        ArUkwOFwIe.WyWyJ = "Null filename";
        ArUkwOFwIe.YUzL = "GMS core is set for proxying";
        ArUkwOFwIe.ajLpOFptQLy = "Drum Solo";
        ArUkwOFwIe.atfwRPrNOX = "Got non empty content encoding: ";
        ArUkwOFwIe.brgXH = "predicate";
        // Single closing characters are held as separate values from the longer messages.
        ArUkwOFwIe.dJebJd = ")";
        ArUkwOFwIe.eIXgqxiIzog = "}";
        ArUkwOFwIe.evyJLnlKYKIEPqb = "android.graphics.Insets";
        ArUkwOFwIe.fIDyPlZby = "firebase_data_collection_default_enabled";
        ArUkwOFwIe.kHwBHMAovw = "remoteInputs";
        ArUkwOFwIe.kwqYeafwhFA = "Stream cache URL is null.";
        ArUkwOFwIe.ltw = "com.google.android.gms.ads.APPLICATION_ID";
        ArUkwOFwIe.mCo = "GB";
        ArUkwOFwIe.oeqyLA = "destination";
        ArUkwOFwIe.ovvBEFnjplLKwF = "onPause must be called from the UI thread.";
        ArUkwOFwIe.pPIUSQMiIqv = "Emo";
        ArUkwOFwIe.rWcHChEqK = "android.support.v4.media.session.action.ARGUMENT_EXTRAS";
        ArUkwOFwIe.sTnvw = "Disconnected: ";
        ArUkwOFwIe.sbSi = "descriptionTextOverride";
        // This is the XML and HTML character entity for the less-than sign.
        ArUkwOFwIe.uBN = "&lt;";
        ArUkwOFwIe.uNsRA = "pathData";
        // Holds the same text as two other fields in this table. Each is its own field, so
        // reassigning one does not change the others.
        ArUkwOFwIe.uOHTwqOLZvbNgh = "<this>";
        ArUkwOFwIe.uuSXDCBLska = "";
        ArUkwOFwIe.vcDfEVQli = "android.messagingStyleUser";
        ArUkwOFwIe.vnbp = "<this>";
        // Standard Java system property name whose value is the default temporary-file directory.
        ArUkwOFwIe.wJN = "java.io.tmpdir";
        ArUkwOFwIe.wwa = "measurement.redaction.google_signals";
        ArUkwOFwIe.zAwsgSGdvNuM = "selector";
        // The value ends with a space, so text appended directly after it stays a separate word.
        ArUkwOFwIe.zaCE = "Suppressed while handling ";
        ArUkwOFwIe.zob = "SERVICE_DISCONNECTED";
    }
}
