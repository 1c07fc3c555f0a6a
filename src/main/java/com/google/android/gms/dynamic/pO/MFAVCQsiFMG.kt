/*
 * Stores a set of text values as mutable public static fields and does no work itself. Kotlin or
 * Java code reaches the values by direct field access, and because each is a var, any caller can
 * replace one at run time for all later readers. Some texts repeat across fields, such as the
 * media session interface name in djqC and xgyajjjYLs, and those copies never track each other.
 */
package com.google.android.gms.dynamic.pO

object MFAVCQsiFMG {
    @JvmField var AZvEdorCQYPBP = "expected a non-null reference"

    @JvmField var DAGVmLlJUGRmp = "; boundsInParent: "

    @JvmField var DaJjdNkGBRNOxo = "decoder"

    @JvmField var FfPQa = "Expected at least one thread, but "

    @JvmField var GoSpGe = "transport_name"

    @JvmField var HNigx = "bottom-center"

    @JvmField var IJgjkoY = "Motion"

    @JvmField var IkjdXKgv = "<this>"

    @JvmField var KYbKGIHNNPGyoF = "adUnit"

    @JvmField var KlVbARQbq = "com.google.android.gms.ads.internal.client.IVideoController"

    @JvmField var KonVqnbhzuZR = "productId"

    @JvmField var NcB = "activity"

    @JvmField var NxnGg = ""

    /**
     * The backslash escapes the dollar sign, so the value starts with a literal $ instead of
     * inserting a variable.
     */
    @JvmField var OAQkXhib = "\$this_initOnClick"

    @JvmField var OXQQhB = "video_start_urls"

    @JvmField var OunbsWXq = " mService="

    @JvmField var QhIzzDvyW = "com.google.firebase.firebaseinitprovider"

    @JvmField var QsMoCDETaCH = "zzi"

    @JvmField var TVzm = "<this>"

    @JvmField var UQECkqsqlTVbFe = "OnGestureListener must not be null"

    @JvmField var WkqAsDpJJNgfgrq = "adSessionId"

    @JvmField var YnFjOJqX = "android.media.metadata.NUM_TRACKS"

    @JvmField var ZURmCusaTXGKquv = "getMainLooper"

    /**
     * The trailing space is part of the value, so text appended after it is separated by one
     * space.
     */
    @JvmField var aeAssmMPgsyi = "Stream cache already in progress at "

    @JvmField var alhvVOVv = "use_https"

    @JvmField var djqC = "android.support.v4.media.session.IMediaSession"

    @JvmField var eKRxHdXIisU = "string_value"

    @JvmField var etsDmduX = "MediaControllerCompat"

    @JvmField var gprvR = "ancn"

    @JvmField var iKuyEEfEsdbvX = "translationY"

    @JvmField var icEpI = "copyOf(this, size)"

    @JvmField var jetgGPKPvs = "application/x-rawcc"

    @JvmField var kpmPxxK = "getNavigator(clazz.java)"

    @JvmField var krOxTNspbzDO = "errors"

    @JvmField var mBRu = "moveto CREATE_VIEW: "

    @JvmField var mRFPfDUOeGt = ", "

    @JvmField var mlcEiU = "Unexpected type. Expected one of: "

    @JvmField var otjZNeW = "name"

    @JvmField var pQgXlOYvbbADV = " as this Fragment was involved in a Transition."

    @JvmField var pigKF = "Could not retrieve label for calling application"

    @JvmField var pmJVup = "request_agent"

    @JvmField var rLWmiiguD = "OMX.amlogic.avc.decoder.awesome"

    @JvmField var rSCOY = "FileDescriptor is null for: "

    @JvmField var rZsql = "transform"

    @JvmField var vJkkbFKufgBi = "cnt"

    /**
     * The leading and trailing spaces are stored in the value, so placing it between two values
     * gives spaced output.
     */
    @JvmField var wORa = " because size is "

    /**
     * UcJfFYw.fullDatePattern holds this same text verbatim as a separate field.
     */
    @JvmField var fullDatePattern = "EEEE, dd MMMM, yyyy"

    @JvmField var xYUj = "Server data: "

    @JvmField var xgyajjjYLs = "android.support.v4.media.session.IMediaSession"

    /**
     * The same text is also held by separate fields in juoinpyo and UcJfFYw.
     */
    @JvmField var yBMIn = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var yIGAnHGK = "pFqkMlhSSaQ2eu0bhmIAWpk2TrQlPQpWFME4RoGI1ncpKXXKi44CuFe8cYNKvx1r"

    @JvmField var yfciDUALycOq = ""

    @JvmField var zrWsZIE = "CIPAACDecoder"
}
