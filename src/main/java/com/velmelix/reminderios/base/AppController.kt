/*
 * Application subclass that, at process start, stores itself as a process-wide singleton and sets
 * up in-app purchases, typefaces, the shared colour palette and background jobs. `instance` reads
 * `Holder.INSTANCE`, so reading it before `onCreate` has run throws
 * `UninitializedPropertyAccessException`. `setThemeApp` picks a `themeId` and pushes its six
 * colour strings into `ColorUtil` through `setTextColor`.
 */
package com.velmelix.reminderios.base

import android.app.Application
import android.util.Log
import com.evernote.android.job.JobManager
import com.example.iaplibrary.IapConnector
import com.velmelix.common.ColorUtil
import com.velmelix.common.TypeFaceUtil
import com.velmelix.reminderios.common.PrefUtils
import com.velmelix.reminderios.job.GlobalJobCreator
import com.velmelix.reminderios.job.Injector

class AppController : Application() {
    companion object {
        val instance: AppController
            get() = Holder.INSTANCE
    }

    // The application the system created, set in onCreate
    private object Holder {
        lateinit var INSTANCE: AppController
    }

    var themeId: Int = 0
    var oldThemeId: Int = 0
    override fun onCreate() {
        super.onCreate()
        // Assigned before the other setup calls, so anything they trigger that reads
        // `AppController.instance` finds it already set.
        Holder.INSTANCE = this
        IapConnector.initIap(this, "iap_id.json", 5000, false)
        TypeFaceUtil.instant.initTypeFace(this)
        // A saved value of -1 falls back to theme 1; passing -1 straight to `setThemeApp` would
        // instead leave `themeId` at its initial 0.
        if(PrefUtils.getTheme(this) != -1){
            setThemeApp(PrefUtils.getTheme(this))
        }else{
            setThemeApp(1)
        }
        // The job creator is registered with the reminder repository so the job manager can build
        // jobs for this app.
        JobManager.create(this).addJobCreator(GlobalJobCreator(Injector.provideReminderRepo(this)))
    }

    // -1 keeps the current theme, -2 restores the previous one
    fun setThemeApp(position:Int) {
        Log.e("TAG", "setThemeApp: $position", )
        // Example: `setThemeApp(1)` sets `themeId` to 1, `-2` copies `oldThemeId`, and `-1`
        // changes nothing but still reapplies the colours.
        if (position != -1 && position != -2) {
            themeId = position
        } else if (position == -2) {
            themeId = oldThemeId
        }
        Log.e("TAG", "setThemeApp:themeId $themeId" )
        // Any `themeId` other than 0 or 1 leaves `ColorUtil` as it was.
        when (themeId) {
            0 -> {
                setTextColor()
            }
            1 -> {
              // Arguments follow the parameter order: text, selected, edit text, secondary text,
              // background, icon.
              setTextColor(
                    "#F2F2F2",
                    "#febd00",
                    "#F2F2F2",
                    "#8c8d8f",
                    "#000000",
                    "#1b1c1e"
                )
            }
        }

    }
    /**
     * The defaults form the palette for theme 0.
     */
    private fun setTextColor(
        textColor: String = "#404040",
        colorSelected: String = "#000000",
        colorEditTex: String = "#404040",
        colorTextSecond: String = "#404040",
        backgroundColor: String = "#F2F1F6",
        iconColor: String = "#FFFFFF"
    ) {
        ColorUtil.instant.initColor(
            textColor,
            colorSelected,
            colorEditTex,
            colorTextSecond,
            backgroundColor,
            iconColor
        )
    }

}
