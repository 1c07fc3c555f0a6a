/*
 * Holds fixed text values as public static mutable fields of RoPzTLkuOpt, using the same companion
 * and @JvmField pattern, so Java and Kotlin code read and write one shared field per name. Several
 * names hold identical text: five hold "<this>", two hold "array", two hold "selector" and two
 * hold "...". Each name is still a separate field, so a write through one name never shows up
 * through another. A reassignment does reach every later reader of that same name.
 */
package kotlin.internal.jdk8.ulOM

// Shared string values, exposed as mutable static fields.
open class RoPzTLkuOpt {
    companion object {
        @JvmField
        var BErDENub: String = "removeObserver"
        @JvmField
        var BTeWrNRoq: String = "sort"
        @JvmField
        var BXVCFxvVB: String = "<this>"
        @JvmField
        var BbDNyLeQIpsW: String = "en-Latn"
        @JvmField
        var BoUijUwP: String = "createTempDirectory(prefix, *attributes)"
        @JvmField
        var CZVZIYPfPTI: String = "<this>"
        @JvmField
        var FVbZ: String = "view"
        @JvmField
        var HWI: String = "subs"
        @JvmField
        var IoyYbUCzkOnXqRM: String = "valueSelector"
        @JvmField
        var KlZzhIKSXPh: String = ""
        @JvmField
        var LchjyQTcj: String = "append(value)"
        @JvmField
        var OHdaoicWhWmpG: String = "No start tag found"
        @JvmField
        var PLGG: String = "Infinity"
        @JvmField
        var PXSm: String = "sharedElement:snapshot:imageScaleType"
        @JvmField
        var PaKpAcLZmVYbzY: String = "messagingClientEventExtension"
        /**
         * 2147483647 is Int.MAX_VALUE (2^31 − 1), the largest signed 32-bit value, so the message
         * names the largest length a signed int can hold.
         */
        @JvmField
        var QMsp: String = "Leaf atom with length > 2147483647 (unsupported)."
        @JvmField
        var RZRMqgQGPTQ: String = "power"
        @JvmField
        var RhaCMvUvsWX: String = "ComioS1"
        @JvmField
        var SSmSDbekFKfiEVu: String = "..."
        @JvmField
        var WVpObWXxMq: String = "Conditional user property doesn't exist"
        @JvmField
        var YmtUYdkurgQzla: String = "fbs_aeid"
        @JvmField
        var ZdZU: String = "array"
        @JvmField
        var aldFBaYs: String = "TaskOnStopCallback"
        @JvmField
        var cQOFUHNxbEGQk: String = "This FragmentTransaction is not allowed to be added to the back stack."
        @JvmField
        var chZwRVcezuN: String = "array"
        /**
         * Starts with a closing bracket, so it only reads correctly when appended after a value
         * that opened one, as in "[" + x + this.
         */
        @JvmField
        var dCb: String = "]: "
        @JvmField
        var dJiND: String = "currentMonth.minusMonths(10)"
        @JvmField
        var eOSzCUlmkhFHljK: String = "<this>"
        @JvmField
        var evjODDjnMXCzMYw: String = "c103703e120ae8cc73c9248622f3cd1e"
        @JvmField
        var fnVK: String = "getLatency"
        @JvmField
        var hkXIviLEgiy: String = "selector"
        /**
         * The escaped quotes are stored as real quote characters, so the value reads
         * forName("UTF-32BE") with the quotes included.
         */
        @JvmField
        var inzotzgyi: String = "forName(\"UTF-32BE\")"
        /**
         * Holds the same text as mUVTk.xBZiVOQYmicTX, but it is a separate field in a separate
         * class.
         */
        @JvmField
        var jPK: String = "transition"
        @JvmField
        var jextYbRgj: String = "neighboring_content_urls"
        @JvmField
        var kxJ: String = "null cannot be cast to non-null type com.velmelix.reminderios.ReminderActivity"
        @JvmField
        var mGRofcbQClAotKG: String = "<this>"
        /**
         * Holds a single vertical-bar character, with length 1.
         */
        @JvmField
        var mXlvXwHKXY: String = "|"
        @JvmField
        var nVxq: String = "elements"
        @JvmField
        var rmc: String = "<this>"
        /**
         * The trailing space separates the appended query, so appending abc gives "Remote error
         * searching items with query: abc".
         */
        @JvmField
        var sMzkAoXAtNAXrwU: String = "Remote error searching items with query: "
        @JvmField
        var sgvScWNcGGLiS: String = "Failed to get insets from AttachInfo. "
        @JvmField
        var soOV: String = "zzd"
        @JvmField
        var tEK: String = "predicate"
        @JvmField
        var tMCG: String = "..."
        @JvmField
        var uFrIWThYnjamO: String = "Retrieved last session number from database does not contain a valid (long) value"
        @JvmField
        var uGqKPa: String = "Unknown key status"
        @JvmField
        var yfXpHSBddM: String = "selector"
        @JvmField
        var zeZbGbcvGaSii: String = "Save image"
    }
}
