// Small working replacement for the com.test.dialognew rate-dialog library, written for this app
// from its call sites. It is not the library itself.
package com.test.dialognew

/** Step-by-step events of the rate dialog. */
interface RateCallback {
    fun onClickStar(star: Int)
    fun onFBShow()
    fun onFBCancel()
    fun onFBChoose(text: String)
}
