/*
 * Holds fixed text values that other code reads by name. @JvmField makes Kotlin emit each
 * companion property as a plain public static field on PkIiIhWm with no getter or setter, so Java
 * code reads PkIiIhWm.AuLY directly and Kotlin code reads the same field through the class name.
 * Every field is a var, so any class can reassign one at any time, and later reads return the new
 * value. The fields are not volatile, so a write made on one thread has no guaranteed visibility
 * to another. Some values are whole messages; others are fragments with leading or trailing spaces
 * that only read correctly when joined with another value.
 */
package kotlin.internal.jdk8.ulOM

// Shared string values, exposed as mutable static fields.
open class PkIiIhWm {
    companion object {
        @JvmField
        var AuLY: String = "x-afma-drt-cookie"
        @JvmField
        var AxjmtQ: String = "\$this\$reverse"
        @JvmField
        var BCrzqxcqvMOHTM: String = "onBeforeUnload"
        @JvmField
        var CEZhuILgYxdiBI: String = "gads:sdk_core_constants:experiment_id"
        @JvmField
        var CaBQgvy: String = "gqi"
        /**
         * Five fields here start with the same "<this>" literal: this one, TNtAVakSZZhBDTE,
         * kmwcqMIm, oSpNPscfNcY and xPUrAU. The JVM interns string literals, so all five first
         * point to one object, yet reassigning one field leaves the other four unchanged.
         */
        @JvmField
        var EjYGaFxkbe: String = "<this>"
        /**
         * Starts with a closing parenthesis, so it only reads correctly when appended after text
         * that opened one.
         */
        @JvmField
        var HhKD: String = ") into a long"
        @JvmField
        var HpSi: String = "Cancel call cannot happen without a maybeRun"
        @JvmField
        var IwzMpP: String = "audio/ogg"
        @JvmField
        var KGDqxUjmjGiWk: String = "extras"
        @JvmField
        var LHxRiqxjSUP: String = "XXHDPI"
        @JvmField
        var LVJhYfiDDUK: String = "product.title"
        @JvmField
        var MJFVCvSJR: String = "cache_duration"
        @JvmField
        var MSCxsZAq: String = "Persisted config not initialized. Not logging error/warn"
        @JvmField
        var NIuswd: String = "token"
        @JvmField
        var NKkScOs: String = "startSession"
        @JvmField
        var NkMBdoTf: String = "Could not read data collection permission from manifest"
        @JvmField
        var OZTVgN: String = "createScaledBitmap(bitmap, width, height, true)"
        @JvmField
        var admobInterstitialId: String = "ca-app-pub-0000000000000000/0000000000"
        @JvmField
        var PbGtr: String = ";matrix="
        @JvmField
        var PscsIxjKhDFRtJ: String = "No referrer defined in Install Referrer response"
        @JvmField
        var RatQ: String = "destination"
        @JvmField
        var SfSFgSDeQA: String = "\$this\$maxOf"
        @JvmField
        var TNtAVakSZZhBDTE: String = "<this>"
        @JvmField
        var Wlksf: String = "other"
        /**
         * The trailing space separates the appended value, so appending X gives "Error no points
         * added to X".
         */
        @JvmField
        var WnbEytumqXYyQRp: String = "Error no points added to "
        @JvmField
        var XCbHd: String = "size"
        @JvmField
        var XPcmSK: String = "adid"
        @JvmField
        var adtbPXD: String = "item"
        /**
         * The leading space lets this be appended straight after a table name or clause. Its two ?
         * placeholders need exactly two bound arguments, in the order log_source and then reason.
         */
        @JvmField
        var aeKBythSuyU: String = " WHERE log_source = ? AND reason = ?"
        @JvmField
        var blY: String = "options are null"
        @JvmField
        var dMFJuKAZlZrK: String = "BRAVIA"
        @JvmField
        var edVgiBBOA: String = "dev"
        @JvmField
        var fBQ: String = "Empty array can't be reduced."
        @JvmField
        var fHXOAyPzMRXT: String = "ExifInterface"
        @JvmField
        var hkHvgcHpSKVK: String = "indexInSameMonth = "
        @JvmField
        var hvAqplnFXRhwON: String = "Unable to log."
        @JvmField
        var jEMkeZUtBBrkHG: String = "String created by "
        @JvmField
        var jYDtQYrj: String = "index out of range"
        @JvmField
        var jilzHA: String = "Unexpected response string: "
        @JvmField
        var kmwcqMIm: String = "<this>"
        @JvmField
        var lFAetXdst: String = "gads:content_vertical_fingerprint_ngram"
        @JvmField
        var lJgxijoXExLJcP: String = " this: "
        @JvmField
        var ldVnkEJoqUmi: String = "SINT64_LIST"
        @JvmField
        var nhH: String = "Preloaded "
        @JvmField
        var oSpNPscfNcY: String = "<this>"
        @JvmField
        var pxAboBhnrH: String = "last_upload_attempt"
        @JvmField
        var qpDopPXvI: String = "The NavDeepLink must have an uri, action, and/or mimeType."
        @JvmField
        var rHlGBxT: String = "gads:temporary_experiment_id:8"
        @JvmField
        var uYpRPgDTM: String = "endTimeMillis"
        /**
         * Opens a bracket and a brace without closing them, so whatever is appended after it has
         * to supply the closing characters.
         */
        @JvmField
        var ucRFpVCUvRQ: String = "[Pool Size {core = "
        @JvmField
        var vPExBASfZuGi: String = "source"
        @JvmField
        var vxhgZRul: String = "resettable_device_id"
        @JvmField
        var xPUrAU: String = "<this>"
        @JvmField
        var xayAJfUZNr: String = "NO_DECISION"
        @JvmField
        var xtEHGeGuVEdFH: String = "appops"
        @JvmField
        var yctcBVqftH: String = "GcmTaskService"
        /**
         * Holds the same text as mUVTk.vGXIREo, but the two fields are independent, so reassigning
         * one does not change the other.
         */
        @JvmField
        var ziEfIVtTfLRN: String = "call to 'resume' before 'invoke' with coroutine"
        @JvmField
        var zrf: String = "\$this\$maxOfOrNull"
    }
}
