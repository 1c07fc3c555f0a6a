/*
 * Holds fixed text values as public static mutable fields of mUVTk, in the same companion and
 * @JvmField form as PkIiIhWm and RoPzTLkuOpt. Some texts repeat across the three classes:
 * "selector", "transition" and the coroutine 'resume' message each appear in more than one. Each
 * class keeps its own field, so changing a value in one class leaves the copy in another class as
 * it was. Several values contain escapes or format placeholders whose stored text differs from how
 * the source literal looks.
 */
package kotlin.jvm.optionals.EGo

// Shared string values, exposed as mutable static fields.
open class mUVTk {
    companion object {
        /**
         * The escaped dollar signs give the stored text $this$minOf rather than a template lookup
         * of a variable named this.
         */
        @JvmField
        var BHGZn: String = "\$this\$minOf"
        @JvmField
        var CAjjJURCvlfbu: String = "selector"
        @JvmField
        var DEGoLCqxlXCjK: String = "com.google.android.gms.common.telemetry.service.START"
        @JvmField
        var DPUQG: String = "Not initialized"
        @JvmField
        var HYbRJFqzgjeEZjs: String = "Invalid value passed to setTagForChildDirectedTreatment: "
        @JvmField
        var INXUimBL: String = "TPzVsbfBdc04crERn4ev6bozRLSTEZrNgI+oWWW2p5k="
        @JvmField
        var Khc: String = "zzf"
        @JvmField
        var LuaqG: String = "time_interval"
        @JvmField
        var NXk: String = "now()"
        @JvmField
        var OGMsOCskK: String = "#007 Could not call remote method."
        @JvmField
        var PYjhpKdTWHw: String = "null cannot be cast to non-null type kotlin.Throwable"
        @JvmField
        var PwnjODjh: String = "GBoHIt4qH+zmJyaW5BZWQ7iRD7GYoT7M+/aEI0FfH/dxT5tj7qiY2LySo84L4bT+"
        @JvmField
        var QpmXkkbT: String = "DefaultDispatcher"
        @JvmField
        var RKoGBHgizGT: String = "HashManager: Unable to convert to Base64."
        @JvmField
        var SKCIjOEXQpksq: String = "(this Map)"
        @JvmField
        var SXiTvrpqV: String = "r"
        @JvmField
        var SXpSJURJZlVU: String = "NORMAL"
        @JvmField
        var SbJPNPaIh: String = "1"
        @JvmField
        var TSycWxUStDz: String = "android.intent.action.VIEW"
        @JvmField
        var ThoEr: String = "Expected "
        @JvmField
        var TkhpbFyvnun: String = "Error making request: "
        @JvmField
        var TwFIXjBIzjMINgp: String = "position"
        @JvmField
        var WHfhHKaHlgrcsC: String = "X86_64"
        @JvmField
        var WVRnBKWlPYEatEb: String = "Disposed H5 ad #"
        @JvmField
        var ZNq: String = "hashCode"
        @JvmField
        var ZaMQhOXzNFIlTEq: String = "nob"
        @JvmField
        var ZfhNYUZixb: String = "user"
        /**
         * One of four fields in this class that start as "<this>", along with myzQwYovreXPBj,
         * pjMCmxxP and tnyvCzcyENsjJ.
         */
        @JvmField
        var ZfyGQFdzCiYpwT: String = "<this>"
        @JvmField
        var aDWSOJH: String = "Make"
        /**
         * The escape stores one newline character, so the length is 1, not a backslash followed by
         * n.
         */
        @JvmField
        var aQpcP: String = "\n"
        @JvmField
        var cuxY: String = "l"
        @JvmField
        var dLHjfLTuzyKo: String = "audio/amr-wb"
        @JvmField
        var fZmtDngtKgzawym: String = "Received event with track-conversion=true. Setting user property and reengagement event"
        @JvmField
        var fdQYnwuLE: String = "#008 Must be called on the main UI thread.: setCustomData"
        @JvmField
        var myzQwYovreXPBj: String = "<this>"
        /**
         * The spaces on both sides let it join two conditions directly, so "a = ?" + this + "b =
         * ?" gives "a = ? AND b = ?".
         */
        @JvmField
        var nkOdfAC: String = " AND "
        @JvmField
        var npAgrWG: String = "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator"
        @JvmField
        var nrnRGNJ: String = "version"
        @JvmField
        var nyr: String = "this.packageName"
        /**
         * The leading comma and the trailing equals sign let it sit between an earlier field and
         * an appended value, as in "x=1, duration=5".
         */
        @JvmField
        var pXpGYuwslYPuT: String = ", duration="
        @JvmField
        var pjMCmxxP: String = "<this>"
        @JvmField
        var pwqUwConauqysAf: String = "operation"
        @JvmField
        var qooHrGZ: String = "measurement.upload.max_error_events_per_day"
        @JvmField
        var tnyvCzcyENsjJ: String = "<this>"
        @JvmField
        var twIPHHiF: String = "Key size mismatch"
        @JvmField
        var uFjU: String = " but had empty stack"
        @JvmField
        var vGXIREo: String = "call to 'resume' before 'invoke' with coroutine"
        @JvmField
        var vjDcGreDprDlJ: String = "> is of type "
        @JvmField
        var xBZiVOQYmicTX: String = "transition"
        /**
         * The %d placeholder takes one integer argument, so String.format(xQW, -5) gives "… -5 is
         * an invalid argument". A non-integer argument makes String.format throw
         * IllegalFormatConversionException.
         */
        @JvmField
        var xQW: String = "Fetch connection timeout has to be a non-negative number. %d is an invalid argument"
        @JvmField
        var xxrHdMZsH: String = "}"
        /**
         * Ends with @, so an appended value follows it directly, giving "ReceiveHasNext@" followed
         * by that value.
         */
        @JvmField
        var zcGHsYYo: String = "ReceiveHasNext@"
    }
}
