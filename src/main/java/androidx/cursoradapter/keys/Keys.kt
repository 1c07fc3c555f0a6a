/*
 * Collects top-level String constants: error messages, attribute and bundle keys, format strings
 * and fragments that callers join with other values. Each is a const val copied into its callers
 * at compile time. Five constants in this file share the value "<this>": RECEIVER_THIS,
 * THIS_PARAM, EXTENSION_RECEIVER, THIS_RECEIVER and RECEIVER_PARAM. CONTEXT and SETTER_PARAM
 * repeat names from androidx.core.location.tags.
 */
package androidx.cursoradapter.keys

const val CANNOT_LIST_FILES: String = "Cannot list files in a directory"
/**
 * The Kotlin source "\\\\" yields two backslash characters. Used with String.replace it matches
 * two literal backslashes, but as a regex it matches a single one.
 */
const val DOUBLE_BACKSLASH: String = "\\\\"
const val CONTEXT: String = "context"
const val GMS_ADS_PACKAGE: String = "com.google.android.gms.ads"
const val PREFER_ARGB_8888: String = "PREFER_ARGB_8888"
const val NO_PENDING_POST: String = "No pending post available"
const val INSERT_INORDER_BARRIER: String = "insertInorderBarrier"
const val SELECTABLE_TIME_RANGE_KEY: String = "com.akexorcist.snaptimepicker.selectable_time_range"
const val POWER_OF_TWO_SCALED_LABEL: String = "], power of two scaled: ["
const val SESSION_CLOSED: String = "Session is closed"
const val CUSTOM_TABS_CAPABLE: String = "is_browser_custom_tabs_capable"
const val RECEIVER_THIS: String = "<this>"
const val VIEWPORT_WIDTH: String = "viewportWidth"
const val KOTLIN_CLONEABLE: String = "kotlin.Cloneable"
const val CLICK_TO_EXPAND_CALL_FAILED: String = "Unable to call isClickToExpandEnabled."
const val BITS_PER_SAMPLE: String = "BitsPerSample"
const val THIS_PARAM: String = "<this>"
const val EXTENSION_RECEIVER: String = "<this>"
const val IT: String = "it"
const val NETWORK_TAG: String = "Network"
const val MIME_AUDIO_FLAC: String = "audio/flac"
const val REGEX: String = "regex"
/**
 * Three %s placeholders are filled in order. For example, String.format(OPERATION_PARAMS_FORMAT,
 * "ADD", 2, 1) gives "ADD operation requires 2 parameters found 1". Passing fewer arguments throws
 * MissingFormatArgumentException.
 */
const val OPERATION_PARAMS_FORMAT: String = "%s operation requires %s parameters found %s"
const val INVALID_PROPERTY_TTL: String = "Invalid conditional user property time to live"
const val SEQUENCE_CAST_ERROR: String = "null cannot be cast to non-null type kotlin.sequences.Sequence<R of kotlin.sequences.SequencesKt___SequencesJvmKt.filterIsInstance>"
const val APPEND_EXPRESSION: String = "this.append(obj)"
/**
 * The leading double quote closes a name that the preceding text quoted.
 */
const val ON_CLASS_LABEL: String = "\"on class "
const val DESTINATION: String = "destination"
const val SHARING_KEY_TITLE: String = "androidx.browser.trusted.sharing.KEY_TITLE"
const val SUBSTRING_EXPRESSION: String = "this as java.lang.String).substring(startIndex)"
const val CUSTOM_REFERENCE_DATA: String = "customReferenceData"
const val LINK_TO_DEATH: String = "linkToDeath"
const val SETTER_PARAM: String = "<set-?>"
const val BASE: String = "base"
const val OBJECT_WRAPPER_DESCRIPTOR: String = "com.google.android.gms.dynamic.IObjectWrapper"
/**
 * A single %s placeholder. For example, formatting with "job-1" gives "onStartJob for job-1".
 */
const val ON_START_JOB_FORMAT: String = "onStartJob for %s"
const val BUILDER_BUILD_EXPRESSION: String = "Builder().build()"
const val ON_CANCEL: String = "onCancel"
/**
 * The leading space and trailing brace finish a braced description that the caller has already
 * started.
 */
const val ONE_WAY_FALSE_SUFFIX: String = " oneWay=false}"
const val BUILDER_ACTION: String = "builderAction"
const val REMOVING_CONDITIONAL_PROPERTY: String = "Removing conditional user property"
const val FAMILY_NAME: String = "familyName"
const val MEDIATED_AD_SHOW_FAILED: String = "Mediated ad failed to show: "
const val J_CLASS: String = "jClass"
const val THIS_RECEIVER: String = "<this>"
const val RECEIVER_PARAM: String = "<this>"
