/*
 * Holds a fixed table of text values in public static fields of one class. A single static
 * initializer fills the fields when the class is first initialized. Nothing here reads or combines
 * the values; other code reads each field as a plain String. The fields are not final, so the
 * first read of any of them from another class triggers initialization and returns the assigned
 * text. That holds unless some code has reassigned the field since, and every later reader would
 * then see the new value.
 */
package com.google.android.gms.ads.identifier.XAnQ;

// Shared string constants.
public class QRtwLytdEuqXIc {
    /**
     * Fields are declared without initializers, so each stays null until the static block below
     * runs. That block assigns every field declared here exactly once, in the same order as the
     * declarations.
     */
    public static String AgatWB;
    public static String AzRTtVkOfMOs;
    public static String DZndjujsZGtQBEa;
    public static String EFePHqtie;
    public static String FBJCKDxcBNym;
    public static String FKOGE;
    public static String GlzCY;
    public static String HGSGVKWTlBM;
    public static String JdKsbIfDhjIX;
    public static String KlDeqswSdSyUP;
    public static String LpcZAcVh;
    public static String LzGLn;
    public static String MOIW;
    public static String MUAqNBprZwO;
    public static String NkVErhQpnzj;
    public static String OhpeCcvFCOnt;
    public static String QmYarSX;
    public static String RThxUwRCkZe;
    public static String TGuYh;
    public static String TzaDVxoTNKVLVX;
    public static String UUA;
    public static String VuoU;
    public static String WNtbs;
    public static String WhieoVvfjFYv;
    public static String ZlXaEVr;
    public static String ZzuxdoUX;
    public static String aovtYtDMnMUBfT;
    public static String bekouQfPmfJUs;
    public static String cXhkqcv;
    public static String cqQRRpOQRZm;
    public static String hqGz;
    public static String kAMPlusrYBL;
    public static String kBxwmABUA;
    public static String kOVmuuxr;
    public static String nOzllrqnrQvMvy;
    public static String nnVSRjzTEmmYMtQ;
    public static String ozKiZPd;
    public static String pVLQude;
    public static String qcjlO;
    public static String rQz;
    public static String rbiXm;
    public static String tMQKgecmKv;
    public static String uOMTtFDsYTB;
    public static String vpEHVhMFZdJM;
    public static String xJkXneOjg;
    public static String yVSxEdpdkMqp;
    public static String ColorKey;

    static {
        // No assignment reads another field, so their order has no effect on the result. They run
        // once, in textual order, during class initialization, and any reference from outside
        // triggers them before the value is returned.
        QRtwLytdEuqXIc.AgatWB = "Error forming toString output.";
        // Several values begin or end with a space, so joining them directly keeps words apart.
        // For example, this value followed by "a" gives "Fragment a", and " is less than zero."
        // placed after "-1" gives "-1 is less than zero.".
        QRtwLytdEuqXIc.AzRTtVkOfMOs = "Fragment ";
        QRtwLytdEuqXIc.DZndjujsZGtQBEa = " Stale: ";
        QRtwLytdEuqXIc.EFePHqtie = "Empty array can't be reduced.";
        QRtwLytdEuqXIc.FBJCKDxcBNym = " ";
        QRtwLytdEuqXIc.FKOGE = "You must call this method on a background thread";
        QRtwLytdEuqXIc.GlzCY = "XA";
        QRtwLytdEuqXIc.HGSGVKWTlBM = " is less than zero.";
        QRtwLytdEuqXIc.JdKsbIfDhjIX = "Starting activity with a requestCode requires a FragmentActivity host";
        // The value ends with a dot, so appending a name directly yields a dotted key. For
        // example, appending "x" gives a key that ends in ".x" with no extra separator needed.
        QRtwLytdEuqXIc.KlDeqswSdSyUP = "com.google.android.gms.ads.flag.";
        QRtwLytdEuqXIc.LpcZAcVh = " To indicate failure return a null Resource object, rather than a Resource object containing null data.";
        QRtwLytdEuqXIc.LzGLn = "$this_listener";
        QRtwLytdEuqXIc.MOIW = "$this_initData";
        QRtwLytdEuqXIc.MUAqNBprZwO = "config_fetched_time";
        QRtwLytdEuqXIc.NkVErhQpnzj = "ACTION_RESCHEDULE";
        QRtwLytdEuqXIc.OhpeCcvFCOnt = "Persisting non-fatal event for session ";
        QRtwLytdEuqXIc.QmYarSX = " already added to this fragment.";
        QRtwLytdEuqXIc.RThxUwRCkZe = "remoteInputs";
        QRtwLytdEuqXIc.TGuYh = "gcache";
        QRtwLytdEuqXIc.TzaDVxoTNKVLVX = "";
        QRtwLytdEuqXIc.UUA = "elements";
        QRtwLytdEuqXIc.VuoU = "zzL";
        QRtwLytdEuqXIc.WNtbs = "android.intent.action.MAIN";
        QRtwLytdEuqXIc.WhieoVvfjFYv = "<this>";
        QRtwLytdEuqXIc.ZlXaEVr = "user-agent";
        QRtwLytdEuqXIc.ZzuxdoUX = "InstanceID";
        QRtwLytdEuqXIc.aovtYtDMnMUBfT = "Value is too long; discarded. Value kind, name, value length";
        QRtwLytdEuqXIc.bekouQfPmfJUs = "";
        QRtwLytdEuqXIc.cXhkqcv = "setGmsCoreAccount";
        QRtwLytdEuqXIc.cqQRRpOQRZm = "reward_value";
        QRtwLytdEuqXIc.hqGz = " but was ";
        QRtwLytdEuqXIc.kAMPlusrYBL = "utm_medium";
        QRtwLytdEuqXIc.kBxwmABUA = "Failed to send measurementEnabled to the service";
        // The value opens a brace with no matching close within the string itself, so any closing
        // text comes from whatever is appended after it.
        QRtwLytdEuqXIc.kOVmuuxr = "Empty{";
        QRtwLytdEuqXIc.nOzllrqnrQvMvy = "Currently unsupported";
        QRtwLytdEuqXIc.nnVSRjzTEmmYMtQ = "lastRun";
        QRtwLytdEuqXIc.ozKiZPd = "productId";
        QRtwLytdEuqXIc.pVLQude = "DeviceInfo.gatherAudioInfo";
        QRtwLytdEuqXIc.qcjlO = "completion";
        QRtwLytdEuqXIc.rQz = "Couldn't jump to first Ifd: ";
        QRtwLytdEuqXIc.rbiXm = "DrawableUtils";
        QRtwLytdEuqXIc.tMQKgecmKv = "Unknown value set for night mode. Please use one of the MODE_NIGHT values from AppCompatDelegate.";
        QRtwLytdEuqXIc.uOMTtFDsYTB = "app_id";
        QRtwLytdEuqXIc.vpEHVhMFZdJM = "app";
        QRtwLytdEuqXIc.xJkXneOjg = "Could not fetch mOverlapAnchor field from PopupWindow";
        QRtwLytdEuqXIc.yVSxEdpdkMqp = "Error transporting the ad response";
        // Assigned last in the block. Like the others, it is set once here and can still be
        // overwritten afterwards because the field is not final.
        QRtwLytdEuqXIc.ColorKey = "color";
    }
}
