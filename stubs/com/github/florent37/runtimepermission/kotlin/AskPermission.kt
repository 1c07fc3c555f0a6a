// Small working replacement for florent37's RuntimePermission library (runtime-permission-kotlin),
// written for this app from its call sites. It is not the library itself.
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.florent37.runtimepermission.PermissionResult

/**
 * Asks for [permissions] through the platform. [acceptedblock] runs when all of them are granted
 * (at once if they already are); callbacks given to [RuntimePermissionRequest.onDeclined] run
 * when at least one is refused.
 */
fun Fragment.askPermission(
    vararg permissions: String,
    acceptedblock: (PermissionResult) -> Unit
): RuntimePermissionRequest {
    val request = RuntimePermissionRequest(this, permissions.toList(), acceptedblock)
    request.ask()
    return request
}

class RuntimePermissionRequest internal constructor(
    private val fragment: Fragment,
    private val permissions: List<String>,
    private val acceptedBlock: (PermissionResult) -> Unit
) {
    private val declinedBlocks = ArrayList<(PermissionResult) -> Unit>()
    private var lastDeclined: PermissionResult? = null

    fun onDeclined(block: (PermissionResult) -> Unit): RuntimePermissionRequest {
        declinedBlocks.add(block)
        lastDeclined?.let { block(it) }
        return this
    }

    internal fun ask() {
        lastDeclined = null
        val context = fragment.context ?: return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            deliver(permissions, emptyList(), emptyList())
            return
        }
        val headless = PermissionRequestFragment()
        headless.arguments = Bundle().apply { putStringArray(PermissionRequestFragment.KEY, missing.toTypedArray()) }
        headless.onResult = { granted, denied, forever ->
            deliver(permissions.filter { it !in missing } + granted, denied, forever)
        }
        fragment.childFragmentManager.beginTransaction()
            .add(headless, PermissionRequestFragment.TAG)
            .commitNowAllowingStateLoss()
    }

    private fun deliver(granted: List<String>, denied: List<String>, forever: List<String>) {
        val result = PermissionResult(fragment, { ask() }, granted, denied, forever)
        if (result.isAccepted()) {
            acceptedBlock(result)
        } else {
            lastDeclined = result
            declinedBlocks.toList().forEach { it(result) }
        }
    }
}

/** Headless fragment that runs one system permission request and then removes itself. */
class PermissionRequestFragment : Fragment() {

    internal var onResult: ((granted: List<String>, denied: List<String>, forever: List<String>) -> Unit)? = null

    // Registered while the fragment is still being created, as the fragment library requires.
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        val asked = arguments?.getStringArray(KEY)?.toList() ?: emptyList()
        val ctx = context
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        val forever = ArrayList<String>()
        for (p in asked) {
            val ok = map[p] == true ||
                (ctx != null && ContextCompat.checkSelfPermission(ctx, p) == PackageManager.PERMISSION_GRANTED)
            when {
                ok -> granted.add(p)
                shouldShowRequestPermissionRationale(p) -> denied.add(p)
                else -> forever.add(p)
            }
        }
        val callback = onResult
        onResult = null
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        // [denied]: refused but may be asked again; [forever]: refused and the system will not
        // show its prompt again (no rationale), so only the settings screen can grant it.
        callback?.invoke(granted, denied, forever)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            launcher.launch(arguments?.getStringArray(KEY) ?: emptyArray<String>())
        } else {
            // Recreated after a configuration change without its caller: nothing to report to.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    internal companion object {
        const val KEY = "permissions"
        const val TAG = "runtime-permission-request"
    }
}
