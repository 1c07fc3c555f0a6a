// Replacement for an outside signature-check library (com.android.support.GetConfig), not that
// library: a signing-certificate check that stays in force. checker() reads the signing
// certificate(s) the system holds for this package, formats each SHA-1 fingerprint as upper-case
// hex pairs joined by ':' (e.g. "8D:73:..."), Base64-encodes that text (NO_WRAP) and compares it
// with the expected value. If no certificate matches, or none can be read, the activity is
// finished. There is no way around it: no key, no switch.
package com.android.support

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest
import java.util.Locale

object GetConfig {

    @JvmStatic
    fun checker(activity: Activity, value: String) {
        val matches = try {
            signingCertificates(activity).any { encodedFingerprint(it) == value }
        } catch (e: Exception) {
            false
        }
        if (!matches) activity.finish()
    }

    @Suppress("DEPRECATION")
    private fun signingCertificates(activity: Activity): List<Signature> {
        val packageManager = activity.packageManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            // The certificates that signed this APK, without any earlier ones from a key rotation.
            info.signingInfo?.apkContentsSigners?.toList().orEmpty()
        } else {
            val info = packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES)
            info.signatures?.toList().orEmpty()
        }
    }

    private fun encodedFingerprint(signature: Signature): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
        val fingerprint = digest.joinToString(":") { String.format(Locale.ROOT, "%02X", it.toInt() and 0xFF) }
        return Base64.encodeToString(fingerprint.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
