/*
 * Builds a feedback mail from the app's name and version and hands it to the sendEmailMore
 * extension.
 */
package com.velmelix.reminderios.common

import android.content.Context
import com.velmelix.reminderios.R

object PhotorTool {

    /**
     * No support address exists anywhere in the code, so the mail opens with an empty "To" for the
     * user to fill. Put the real address here.
     */
    private val FEEDBACK_ADDRESSES = arrayOf<String>()

    /**
     * Opens a mail app with the subject "Feedback <app name> <version>" and text as the body;
     * sendEmailMore appends the device information. A null context does nothing.
     */
    fun sendMail(context: Context?, text: String) {
        if (context == null) return
        // getPackageInfo throws NameNotFoundException for an unknown package, and versionName may
        // be null; both cases give an empty version.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // trim drops the trailing space left when the version is empty.
        val subject = "${context.getString(R.string.feedback)} ${context.getString(R.string.app_name)} $version".trim()
        context.sendEmailMore(FEEDBACK_ADDRESSES, subject, text)
    }
}
