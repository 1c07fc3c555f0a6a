/*
 * Holds shared string values as fields of a single object, and @JvmField exposes each one as a
 * static field, so Java callers read it directly without a getter. Every field is a var, so an
 * assignment anywhere replaces the value for every later reader in the process. The object has no
 * methods, and values that end in spaces or separators are fragments meant for concatenation.
 */
package com.velmelix.reminderios.database.repository.constants

object AppConstants {
    @JvmField var fineLocationPermission: String = "android.permission.ACCESS_FINE_LOCATION"

    @JvmField var poolConfigMissingMessage: String = "Pool configuration missing from request."

    @JvmField var failedToSendScreenMessage: String = "Failed to send current screen to service"

    @JvmField var appOpenAdLoadTag: String = "AppOpenAd.load"

    /**
     * Ends with a comma and a space, so a value appended after it reads as a separate item.
     */
    @JvmField var legacyFrameSizePrefix: String = "legacyFrameSize, "

    @JvmField var translationXKey: String = "translationX"

    @JvmField var widthKey: String = "width"

    @JvmField var rewardBasedVideoAdKey: String = "REWARD_BASED_VIDEO_AD"

    @JvmField var packageNamePrefix: String = "Package name "

    @JvmField var byteTagSeparator: String = "-byte tag, and "

    @JvmField var emptyString: String = ""

    @JvmField var unsupportedBigEndianPcmMessage: String = "Unsupported big endian PCM bit depth: "

    /**
     * Holds the text of an expression, not its result; nothing here evaluates it.
     */
    @JvmField var defaultViewModelFactoryExpression: String =
        "requireActivity().defaultViewModelProviderFactory"

    @JvmField var idKey: String = "id"

    @JvmField var interruptedState: String = "INTERRUPTED"

    @JvmField var reentrantMoveWarning: String = "Ignoring re-entrant call to moveToExpectedState() for "

    @JvmField var zzeLabel: String = "zze"

    @JvmField var lastUsedDateKey: String = "last-used-date"

    @JvmField var getInstanceByNameExpression: String = "getInstance(name)"

    @JvmField var firebaseMessagingTag: String = "FirebaseMessaging"

    @JvmField var thisReceiverLabel: String = "<this>"

    @JvmField var utf8CharsetName: String = "UTF-8"

    @JvmField var adFailedToLoadMessage: String = "Adapter called onAdFailedToLoad with error. "

    @JvmField var consentSendFailedMessage: String = "Failed to send consent settings to the service"

    @JvmField var sha512Algorithm: String = "SHA512"

    /**
     * Has a space at both ends so it can sit between two concatenated values.
     */
    @JvmField var missingFromContextMessage: String = " is missing from context "

    @JvmField var fcConsentKey: String = "fc_consent"

    @JvmField var rtspScheme: String = "rtsp"

    @JvmField var zeroString: String = "0"

    @JvmField var engineReferencesMessage: String =
        "There are still references to the engine. Not destroying."

    @JvmField var byteArrayIoExceptionMessage: String =
        "Reading from byte array should not throw IOException."

    @JvmField var operationKey: String = "operation"

    @JvmField var gmaDebugContentPrefix: String = "GMA Debug CONTENT "

    @JvmField var ringBufferFilledMessage: String = "ring buffer filled size: "

    @JvmField var parentIdNullMessage: String = "parentId cannot be null in notifyChildrenChanged"

    @JvmField var comparatorKey: String = "comparator"

    @JvmField var keyValueSeparator: String = ": "

    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var decodeFromRetrievedDataTag: String = "DecodeJob.decodeFromRetrievedData"

    @JvmField var adOverlayCreatorClassName: String =
        "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator"

    @JvmField var selfDisplayNameKey: String = "android.selfDisplayName"

    /**
     * The doubled backslash is a Kotlin escape, so the stored value ends in a single backslash
     * character.
     */
    @JvmField var pathSeparatorPattern: String = ".     /  \\"

    @JvmField var navGraphKey: String = "navController.graph"

    /**
     * The escaped backslash makes this six literal characters, the JSON-style escape for '<', not
     * the '<' character itself.
     */
    @JvmField var escapedLessThan: String = "\\u003c"

    /**
     * As a regex this matches either the end of input or a literal question mark followed by any
     * characters, such as "?a=1".
     */
    @JvmField var queryTailPattern: String = "($|(\\?(.)*))"
}
