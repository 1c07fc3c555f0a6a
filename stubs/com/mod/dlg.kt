// Plain stand-in for com.mod.dlg, an outside dialog helper no registry serves; not the real
// library. MainActivity calls dlg.Show(activity) in onCreate; here it shows nothing and does nothing.
package com.mod

@Suppress("ClassName")
object dlg {
    @JvmStatic
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun Show(activity: android.app.Activity) {
    }
}
