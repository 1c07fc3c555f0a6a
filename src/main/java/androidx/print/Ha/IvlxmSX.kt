/*
 * Keeps a second singleton table of text values as mutable static fields exposed to Java through
 * @JvmField. There are no methods, so the only state is the field values, and any reassignment is
 * seen by every later reader. Several values repeat across fields, such as "<this>" and the
 * coroutine resume message, yet each field is stored and changed on its own.
 */
package androidx.print.Ha

object IvlxmSX {
    /**
     * This is a two-character digit string kept as text, so the leading zero survives where an
     * integer would lose it.
     */
    @JvmField var DLByqpLlkxrr: String = "00"
    @JvmField var FcE: String = "RV Nested Prefetch"
    @JvmField var JBCnjavJQAeKjnx: String = "initializeApp(context, options)"
    @JvmField var JIuSNf: String = "charset"
    @JvmField var KFIPDTiNcHm: String = "This should be called inside of onLoadChildren, onLoadItem, onSearch, or onCustomAction methods"
    @JvmField var MZOCdG: String = "predicate"
    @JvmField var NMhLMmtjbK: String = "There is already a listener registered"
    @JvmField var OcyssbQrYxjXXt: String = "fdl_integration"
    @JvmField var PvziqILOOv: String = "CONFIG_UPDATE_NOT_FETCHED"
    @JvmField var QQCU: String = "Dead object in playFromMediaId."
    @JvmField var RvZWaM: String = "csa_colorText"
    @JvmField var TFmvOW: String = "traceCounter"
    @JvmField var TJGGMwAmBUM: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var TdIVW: String = "MessengerIpcClient"
    @JvmField var TobfcTlQvtgC: String = "zh-cmn"
    @JvmField var UanJtCCyUWRvitZ: String = "Received empty or null redirect url"
    @JvmField var WLUEpP: String = "category_count_col"
    @JvmField var WMLwlCpUHpcEx: String = "toIndex < fromIndex"
    @JvmField var WYYROa: String = "video/3gpp"
    @JvmField var ZHME: String = "Display Rows ("
    @JvmField var aDbQZRbUw: String = "Height is too small or too large."
    @JvmField var aixCeCtWiUS: String = "rotationX"
    @JvmField var aqwvQmxE: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var cpSNBCXc: String = "<this>"
    @JvmField var ecX: String = "Newly created entry didn't create value for index "
    @JvmField var ffIQqviGPOOln: String = "default_event_parameters"
    /**
     * iRj and ugQI hold equal values, as do MZOCdG here and UeVdDLWuxu in HUflQmQWf.
     */
    @JvmField var iRj: String = "destination"
    @JvmField var jRr: String = "gcm.n.vibrate_timings"
    /**
     * This is a complete SQL query held as text: it counts rows in events whose num_attempts is at
     * least 16 and groups the counts by transport_name. The threshold sits inside the literal, so
     * changing it means editing this string.
     */
    @JvmField var kAAjaZuSaqCw: String = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"
    @JvmField var kxINObtSIS: String = "selector"
    @JvmField var lXzTcUdQZLjQfdP: String = "AppOpenAd.load"
    @JvmField var lgjCru: String = "is_analytics_logging_enabled"
    @JvmField var loYei: String = "mido"
    @JvmField var mPcbXBZtpLBihJH: String = "<this>"
    @JvmField var mmBKqLClHg: String = "element"
    @JvmField var oelnCqbw: String = "dateSelector should not be null. Use MaterialTextInputPicker#newInstance() to create this fragment with a DateSelector, and call this method after the fragment has been created."
    @JvmField var ouVQTUmOt: String = "playBillingLibraryVersion"
    @JvmField var pGBAAML: String = "messageType"
    @JvmField var qoYdedcixdfP: String = "progress"
    @JvmField var sooCKHb: String = "<this>"
    @JvmField var ugQI: String = "destination"
    @JvmField var usPVwmyMgVBYTU: String = "confirmLabel"
    @JvmField var xGEWgcbs: String = " "
    @JvmField var xshkmdBXrn: String = "index"
    @JvmField var zsYdbYgynylSvi: String = "auto"
}
