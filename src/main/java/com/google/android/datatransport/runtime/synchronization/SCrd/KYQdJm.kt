/*
 * Holds a flat table of text values as mutable public fields, with no logic of its own. Each
 * @JvmField var compiles to a plain static field with no getter or setter, so Java and Kotlin
 * callers read and write the same slot directly, and every later reader sees any assignment.
 * Nothing here orders or checks the values, and fields that hold equal text stay independent of
 * each other.
 */
package com.google.android.datatransport.runtime.synchronization.SCrd

object KYQdJm {
    @JvmField var Azm = "H156"

    @JvmField var FpERJBufBHEjA = " "

    @JvmField var HnEycr = "selector"

    @JvmField var IFVYqtuhnvErrdA = "com.google."

    @JvmField var IVumQnEIwjWWqe = "layout_width"

    @JvmField var KIF = "sd_app_measure_npa_ts"

    @JvmField var KfNmP = ", adResumePositionUs=0, adGroups=["

    @JvmField var KxCJgTgtaCQkKUR = ""

    @JvmField var MUsOdzLaQehTlqF = "1.1.0-beta01"

    @JvmField var NbsY = "zzd"

    @JvmField var NkVXTVEdVJCW = "StreamEncoder"

    @JvmField var NlXOulslQghlX = "ChromeDevtoolsServer"

    @JvmField var QFmswFjXwJsDcI = "predicate"

    @JvmField var SyuMYEfoX = "FragmentManager"

    @JvmField var VsOsOhOgANssOvf = ", offerTags="

    @JvmField var WBWOlntNlOG = "<this>"

    @JvmField var WDzIhbfCV = "dangal"

    @JvmField var WuY = "View is actionable, but has no description."

    @JvmField var YIxx = "null cannot be cast to non-null type kotlin.Throwable"

    @JvmField var ZIslY = "os"

    @JvmField var avWozPEZBVdhWOJ = " downTo "

    @JvmField var cabbdpNLnMwJAf = "ACTION_FORCE_STOP_RESCHEDULE"

    @JvmField var ghq = "InstanceID"

    @JvmField var gyxiJ = "path"

    @JvmField var hDgAewdHBldq = "encountered error while releasing, ignoring"

    @JvmField var kHAyyMFX = "currentList[position]"

    @JvmField var kTRou = "app_id"

    @JvmField var llNmZLKvNU = "event"

    @JvmField var mBuGXXf = "oa_sig_render_lat"

    @JvmField var mFSXnlIE = "it"

    /**
     * Same text as WBWOlntNlOG, but it is a separate field, so reassigning one leaves the other
     * unchanged.
     */
    @JvmField var nPhUhMUheNMw = "<this>"

    @JvmField var oEMCwuUuE = "exception"

    @JvmField var oGsn = "tint"

    @JvmField var omjqPSKlfLpzd = "Invalid sampling rate. Event name, sample rate"

    /**
     * A complete SQLite statement. Its INSERT OR REPLACE form replaces a row that conflicts on a
     * unique or primary key instead of failing.
     */
    @JvmField var pkSesaa = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5b098080fb15a30401a4dc39c9b527a')"

    @JvmField var psLtrE = "append(value)"

    @JvmField var pwaBhvlP = "\" outside of range"

    @JvmField var qDWE = "com.google.android.gms.ads.internal.client.IAdLoadCallback"

    @JvmField var rDWjKXF = "SM-A510"

    @JvmField var shrBFboTUULR = "origin"

    @JvmField var tTulpKz = "skipDeepLinkValidation"

    /**
     * The doubled backslash in the source is stored as a single backslash in the text.
     */
    @JvmField var uDmkgvEhBlA = ".   \\ |  | /"

    @JvmField var vwvRKsaK = "Missing Stream Header"

    @JvmField var ykK = "health_monitor:count"

    @JvmField var zkWhrTetAbLVDQ = ""
}
