// Small working replacement for florent37's RuntimePermission library (runtime-permission-kotlin),
// written for this app from its call sites. It is not the library itself.
package com.github.florent37.runtimepermission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Outcome of one permission request. [denied] holds refused permissions the system may still ask
 * for; [foreverDenied] holds refused permissions it will no longer prompt for.
 */
class PermissionResult internal constructor(
    private val fragment: Fragment,
    private val retry: () -> Unit,
    val accepted: List<String>,
    val denied: List<String>,
    val foreverDenied: List<String>
) {
    fun isAccepted(): Boolean = denied.isEmpty() && foreverDenied.isEmpty()

    fun hasDenied(): Boolean = denied.isNotEmpty()

    fun hasForeverDenied(): Boolean = foreverDenied.isNotEmpty()

    /** Asks for the same permissions again, reporting to the same callbacks. */
    fun askAgain() = retry()

    /** Opens this app's page in the system settings. */
    fun goToSettings() {
        val context = fragment.context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // no settings screen available
        }
    }
}
