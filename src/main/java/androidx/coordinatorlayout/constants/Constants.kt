/*
 * Holds top-level compile-time String constants: log tags, flag and parameter keys, and fragments
 * of messages that callers join to other text. Each is a const val, so its value is copied into
 * every use site when that code is compiled, and a changed value only takes effect once those
 * callers are rebuilt. There is no state and no call order to respect.
 */
package androidx.coordinatorlayout.constants

const val CONTENT_FETCH_PROCESS_WEB_VIEW: String = "ContentFetchTask.processWebViewContent"
/**
 * ID3v2 frame identifiers are four characters long. TBPM is the standard frame that holds beats
 * per minute.
 */
const val ID3_TBPM: String = "TBPM"
const val CLASS_NAME_KEY: String = "class_name"
const val REMAINDER_EXPRESSION: String = "this.remainder(other)"
const val CLOSING_BRACKET: String = "]"
const val RELATIVE: String = "relative"
/**
 * RECEIVER_THIS, THIS_PARAM and EXTENSION_RECEIVER all hold the same "<this>" text, so code that
 * compares by value cannot tell which constant was used.
 */
const val RECEIVER_THIS: String = "<this>"
const val RANDOM: String = "random"
const val CLASS_PREFIX: String = "Class "
const val UNKNOWN_LABEL: String = "UNKNOWN"
const val PROXY_BILLING_ACTIVITY_TAG: String = "ProxyBillingActivity"
const val DOCUMENT_ENDED_BEFORE: String = "Document ended before "
/**
 * EMPTY and BLANK further down hold the same value and can be used interchangeably.
 */
const val EMPTY: String = ""
const val DATE: String = "date"
const val REQUEST_ON_THE_LOOSE: String = "Request on the loose"
const val MEASUREMENT_LOG_TAG_SERVICE: String = "measurement.log_tag.service"
const val THIS_PARAM: String = "<this>"
const val BLOCK: String = "block"
const val DOUBLE_DOT: String = ".."
const val NATIVE_ADS_TEMPLATE_SIGNAL_FLAG: String = "gads:nativeads:template_signal:enabled"
const val EPC_PARAM: String = "_epc"
const val BK: String = "bk"
/**
 * It starts with a space and ends with "#". It is meant to sit between earlier text and a value
 * appended after it.
 */
const val POP_EXIT_ANIM_LABEL: String = " popExitAnim=#"
const val NULL_TEXT: String = "null"
/**
 * The same name and text are declared in androidx.core.app.strings. Wildcard imports of both
 * packages make the bare name ambiguous.
 */
const val RESUME_BEFORE_INVOKE: String = "call to 'resume' before 'invoke' with coroutine"
const val OTHER: String = "other"
const val AD_NETWORKS: String = "ad_networks"
const val EXTENSION_RECEIVER: String = "<this>"
const val SERVICE_ESMOBILE: String = "service_esmobile"
const val QUALITY_SIGNALS: String = "quality_signals"
const val KEY: String = "KEY"
const val CLIPBOARD: String = "clipboard"
const val PATH: String = "path"
const val DYNAMITE_VERSION: String = "dynamite_version"
const val UNABLE_TO_NORMALIZE_PROPERTY_VALUE: String = "Unable to normalize conditional user property value"
const val DEVICE_CONNECTIVITY: String = "device_connectivity"
const val ELEVATION: String = "elevation"
const val FIREBASE_SCHEDULER: String = "Firebase Scheduler"
const val EXIF_INTERFACE_TAG: String = "ExifInterface"
const val DATA: String = "data"
const val KILOBYTE_UNIT: String = "KB"
const val FLICK_DETECTION_FAILED: String = "Flick detection failed to initialize. Failed to obtain gyroscope."
const val GET_SLOT_ID: String = "getSlotId"
const val BLANK: String = ""
const val ROTATION: String = "rotation"
/**
 * The leading space lets a property name be prepended directly. For example, "x" + this gives "x
 * should be initialized before get."
 */
const val SHOULD_BE_INITIALIZED_BEFORE_GET: String = " should be initialized before get."
const val MUTE_THIS_AD_LISTENER_DESCRIPTOR: String = "com.google.android.gms.ads.internal.client.IMuteThisAdListener"
/**
 * The leading comma and trailing "=" let it follow an earlier field, with the file name value
 * appended after it.
 */
const val FILENAME_LABEL: String = ", filename="
