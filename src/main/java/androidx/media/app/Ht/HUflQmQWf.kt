/*
 * Holds a flat table of text values as fields on a Kotlin singleton, with no methods, so any
 * behavior comes from whichever code reads a field. Each entry is a @JvmField var, which Java
 * callers see as a plain public static field with no getter. Any assignment changes the value that
 * every later reader sees.
 */
package androidx.media.app.Ht

object HUflQmQWf {
    /**
     * The value ends with a colon and a space, so text concatenated after it reads as a suffix;
     * the browser-action and onError entries below end the same way.
     */
    @JvmField var BYWAYziShjhq: String = "Failed to load remote module: "
    @JvmField var CQnfpppwWgJlhv: String = "ANALYTICS_STORAGE"
    /**
     * CVMZDwRmpw, DTjk and XrqB hold the same text but are separate fields, so reassigning one
     * leaves the other two unchanged.
     */
    @JvmField var CVMZDwRmpw: String = "<this>"
    @JvmField var CbTHjmxrtdhHh: String = " is not a valid TabIndicatorAnimationMode"
    @JvmField var CvMRgFg: String = "."
    @JvmField var CzEKLVUygBJ: String = "set"
    @JvmField var DTjk: String = "<this>"
    @JvmField var FNaWxQdfONaKkE: String = "Collection is empty."
    @JvmField var GYRfYLoPpaVgJKJ: String = "BM"
    /**
     * The backslash escapes the dollar sign, so the stored value is the literal text this$0 and
     * not a Kotlin string template.
     */
    @JvmField var GnG: String = "this\$0"
    @JvmField var HyGFDphgAptUWPz: String = ".     |  | "
    @JvmField var ISWZApzet: String = "operation"
    @JvmField var IYeuBDkkNbmcFo: String = "Invalid use of pathMotion element"
    @JvmField var JPEJmJVbGmf: String = "Ad inspector had an internal error."
    @JvmField var Jfyf: String = "gads:http_url_connection_factory:timeout_millis"
    @JvmField var JsmNPZETENxMIa: String = "Fetch was throttled."
    @JvmField var KHOjzJOnvSQ: String = "requireContext()"
    @JvmField var MPRRCpRxEKOT: String = "category_name_col"
    @JvmField var MnUOUdbEtk: String = "'"
    @JvmField var MnWMlqQGaBkXZ: String = "Action[browser]: empty scheme: "
    @JvmField var NPVg: String = "getGoogleAppId failed with exception"
    @JvmField var NjPUjCZYAfX: String = "List"
    @JvmField var SSXRGEiaEGtE: String = "Unexpected end of document in <string>"
    @JvmField var TOLOpJdv: String = "Failed to get key from QueryJSONMap"
    @JvmField var TZqHJAyNxZK: String = "?"
    @JvmField var UeVdDLWuxu: String = "predicate"
    @JvmField var WgMGLfQqLxVlTzi: String = "get() ?: default().also(this::set)"
    @JvmField var XrqB: String = "<this>"
    @JvmField var ZyZeGlukAbLLxd: String = "dialog_action"
    @JvmField var aLc: String = "firebase_data_collection_default_enabled"
    @JvmField var dXPoYkR: String = "The throttled response from the server was not handled correctly by the FRC SDK."
    @JvmField var hZyLW: String = "GoogleApiAvailability"
    @JvmField var hjUPRhLiVp: String = " mProcessingChange="
    @JvmField var loadAdmobKey: String = "load_admob"
    @JvmField var jFYJfTqtPcDn: String = "PlanarConfiguration"
    @JvmField var javVfwsDiDi: String = "android:menu:list"
    @JvmField var jzEwGYbDWOtAGmd: String = "androidx.work.multiprocess.IWorkManagerImpl"
    @JvmField var mTJPllXP: String = "PENDING, info=["
    /**
     * This is stored as text, not a Boolean, so a reader must compare or parse it to get a truth
     * value.
     */
    @JvmField var pFVZLNmrIYK: String = "true"
    @JvmField var pVwgFLSDxASoO: String = "CLEARED"
    /**
     * IvlxmSX stores the same text twice, in TJGGMwAmBUM and aqwvQmxE; all three copies are
     * independent fields.
     */
    @JvmField var qzUYsMIwruRD: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var rXikRZHuZbsrCms: String = "persistFlags"
    @JvmField var sPzQCw: String = ""
    @JvmField var subhzubWKii: String = "dc_ms="
    @JvmField var tMhWvcfr: String = "onError: ex="
    @JvmField var vnDnqPfLZO: String = "timestamp"
    @JvmField var vzhQlqV: String = "continueWithTask is not implemented"
    @JvmField var wkbEiLkgtRhJVkQ: String = "Raw event data disappeared while in transaction. appId"
    @JvmField var yiWVSVHNzWb: String = "android.support.v4.media.session.action.ARGUMENT_QUERY"
    @JvmField var yujQLi: String = "Should not be called"
}
