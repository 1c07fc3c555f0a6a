/*
 * Groups top-level String constants: exception and log messages, attribute and property names, a
 * SQL query, MIME types and device names. Each is a const val that is inlined at its use sites, so
 * callers must be recompiled to pick up a new value. Several names here repeat names in the other
 * constant packages, and several values repeat within this file, so a value alone does not
 * identify its constant.
 */
package androidx.core.app.strings

/**
 * This is one of seven constants in this file with the value "<this>": RECEIVER_THIS, THIS_PARAM,
 * EXTENSION_RECEIVER, THIS_RECEIVER, RECEIVER_PARAM, RECEIVER_NAME and RECEIVER_LABEL.
 */
const val RECEIVER_THIS: String = "<this>"
const val INTERP_PREFIX: String = "interp("
const val INTERSTITIAL_PRECACHE_DISCARD_STRATEGY: String = "gads:interstitial_precache_pool:discard_strategy"
const val EMPTY: String = ""
const val NOT_ON_MAIN_THREAD: String = "Must not be called on the main application thread"
/**
 * The text mentions quit() as the way to stop the thread, but it is only a message and stops
 * nothing itself.
 */
const val SPURIOUS_INTERRUPT: String = "Ignoring spurious interrupt of NetworkDispatcher thread; use quit() to terminate it"
const val API_KEY_FIELD: String = "apiKey"
const val ELUGA_RAY_X_DEVICE: String = "ELUGA_Ray_X"
/**
 * rotationY here and translationX below match View property names, so they can be passed wherever
 * a property is looked up by its name.
 */
const val ROTATION_Y: String = "rotationY"
const val MIME_AUDIO_LG_FLAC: String = "audio/x-lg-flac"
const val SUPER_ON_DETACH_NOT_CALLED: String = " did not call through to super.onDetach()"
const val TRANSLATION_X: String = "translationX"
const val BILLING_CLIENT_TAG: String = "BillingClient"
const val FLAGS: String = "flags"
/**
 * "SHA-1" is the standard algorithm name that java.security.MessageDigest.getInstance accepts.
 */
const val SHA_1: String = "SHA-1"
const val LOG_TARGET_API_VERSION: String = "measurement.collection.client.log_target_api_version"
const val GLOBAL_LAYOUT_ATTACH_STATE: String = "OnGlobalLayoutListener called attachStateListener="
/**
 * It is three characters: a closing quote, a colon and an opening quote. So "\"" + key +
 * JSON_KEY_VALUE_SEPARATOR + value + "\"" builds "key":"value". Quotes inside key or value are not
 * escaped by this constant.
 */
const val JSON_KEY_VALUE_SEPARATOR: String = "\":\""
const val CHARSET: String = "charset"
const val READ_ATTRIBUTES_EXPRESSION: String = "readAttributes(this, attributes, *options)"
const val LETTER_U: String = "U"
const val RESUME_BEFORE_INVOKE: String = "call to 'resume' before 'invoke' with coroutine"
/**
 * The single ? must be bound to a work name. The inner select turns that name into work_spec ids,
 * and the outer select returns id, state, output and run_attempt_count for each match, in that
 * column order.
 */
const val SELECT_WORK_SPECS_BY_NAME: String = "SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
const val BILLING_API_V3_UNSUPPORTED: String = "In-app billing API version 3 is not supported on this device."
const val THIS_PARAM: String = "<this>"
const val SESSION_ID_PARAM: String = "_sid"
const val LOGGING_SCREEN_VIEW: String = "Logging screen view with name, class"
const val DISMISS: String = "dismiss"
const val EXTENSION_RECEIVER: String = "<this>"
const val NO_ELEMENT_MATCHING: String = "Sequence contains no element matching the predicate."
const val TASK_REJECTED: String = "The task was rejected"
const val TEST_AD: String = "Test Ad"
/**
 * The "#008 " prefix is part of the value, so any code that matches this message must include it.
 */
const val MUST_BE_MAIN_UI_THREAD: String = "#008 Must be called on the main UI thread."
const val ADD_NODE: String = "addNode"
const val CAMERA_MOTION_PHOTO: String = "Camera:MotionPhoto"
const val STRIP_OFFSETS_NULL: String = "stripOffsets should not be null."
const val END_EXPOSURE_UNKNOWN_AD_UNIT: String = "Call to endAdUnitExposure for unknown ad unit id"
const val ADAPTER_RETURNED_NULL: String = "Adapter returned null."
const val DCLID: String = "dclid"
const val SHORTCUT: String = "shortcut"
const val ERROR_CODE: String = "errorCode"
const val DISABLE_TOKEN_UNDER_IDLESS_FLAG: String = "gads:disable_token_under_idless:enabled"
const val ELEMENTS: String = "elements"
const val THIS_RECEIVER: String = "<this>"
/**
 * A closing parenthesis, colon and space. It follows a parenthesized value and comes before more
 * text, as in "(3): ".
 */
const val CLOSING_PAREN_COLON: String = "): "
const val RECEIVER_PARAM: String = "<this>"
const val MIME_AUDIO_MPEG_L2: String = "audio/mpeg-L2"
const val RECEIVER_NAME: String = "<this>"
const val REVIVAL: String = "Revival"
const val VN: String = "VN"
const val RECEIVER_LABEL: String = "<this>"
const val PRELOADED_LOADER: String = "PRELOADED_LOADER"
