// Small working replacement for the com.test.dialognew rate-dialog library, written for this app
// from its call sites. It is not the library itself.
package com.test.dialognew

/** What the user finally chose in the rate dialog. */
interface DialogNewInterface {
    fun onRate()
    fun onFB()
    fun onCancel()
}
