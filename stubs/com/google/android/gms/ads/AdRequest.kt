// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads), not the real SDK:
// an ad request carries nothing, as loads always fail here.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
