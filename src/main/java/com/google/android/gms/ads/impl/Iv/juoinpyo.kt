/*
 * Keeps a table of text values as public mutable static fields, with no methods and no state
 * beyond the fields themselves. Callers read or overwrite a field directly by name. Several fields
 * hold identical text, such as the four "<this>" entries, yet each one is its own slot.
 */
package com.google.android.gms.ads.impl.Iv

object juoinpyo {
    @JvmField var AMxDVrwFKL = "SKU_OFFER_ID_LIST"

    @JvmField var AYvuBVaECpB = "separator"

    @JvmField var CpRlHz = "AUDIBLE"

    @JvmField var DFlUrJIuXKJsjfY = "gads:rewarded_load_bg_thread"

    @JvmField var GVlh = "it.offerToken"

    @JvmField var GbEbyleBbAbTS = "Unsupported object for column "

    @JvmField var JuYtZ = "mailto:"

    @JvmField var KjnLWqBBiK = "PG"

    @JvmField var LSk = "sizeAndRate.cover, "

    @JvmField var Lmi = "E"

    @JvmField var NGm = "User defined vibrateTimings is invalid: "

    @JvmField var NeWqE = "R"

    @JvmField var OVjiDsQ = "CLASS"

    @JvmField var OVoNQMwq = "color"

    @JvmField var OywajbDKTsnSZVF = ""

    @JvmField var PeflTvuDIqcCHi = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate"

    @JvmField var PpZPvgTuZh = "selector"

    @JvmField var Txz = "WARNING"

    @JvmField var XgYpHBu = "zzd"

    @JvmField var YgogZPhEmVqPWA = "Not a JSON Null: "

    @JvmField var ZFr = "comparator"

    @JvmField var aAblaOTGEHZ = "GIONEE_SWW1609"

    /**
     * The escaped dollar signs keep this literal, so the stored text contains dollar characters
     * instead of being read as a string template.
     */
    @JvmField var afXcTiWIOhWwBa = "\$this\$mapIndexed"

    @JvmField var avJNBrmsTQZjd = "js"

    @JvmField var baoncjRipICX = "<this>"

    @JvmField var dkFPo = "offerIdToken"

    @JvmField var eDavCaZTM = "User property triggered"

    @JvmField var ekPONTyj = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var fgADGw = "HORIZONTAL_CHAIN"

    @JvmField var gbSjSxJqvleiHDd = "runtime.counter"

    @JvmField var goyKc = "<this>"

    @JvmField var gzSv = "com.google.android.gms"

    @JvmField var hlfEMhFFGipBAQ = "<this>"

    @JvmField var hpWfOAJVWYmfd = "Bubble requires non-null pending intent"

    @JvmField var kvmxtlSj = "."

    @JvmField var nfpCBEBjxq = "/json"

    @JvmField var oPCAw = " msg "

    @JvmField var pvTwadTkHsdlQlZ = "<this>"

    /**
     * SQL text that lists each transport_contexts row with at least one events row whose
     * context_id matches its _id. DISTINCT keeps one result per context even when that context has
     * many events.
     */
    @JvmField var rAfNYLzFkOI = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"

    /**
     * Identical to ekPONTyj, but changing either field does not affect the other.
     */
    @JvmField var sHROwav = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var sYt = "jar"

    @JvmField var tUzSWJUS = "Could not register AnalyticsConnectorListener with Crashlytics origin."

    @JvmField var uFaxuoUpJRHYwg = "IconCompat"

    @JvmField var uYIS = "SELECT * FROM workspec"

    @JvmField var xzsYEzfsckbtYs = "PATH_SEPARATOR"

    @JvmField var zEOZPPxB = " is already complete or completing, but is being completed with "
}
