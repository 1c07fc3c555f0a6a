/*
 * Holds top-level String constants used as keys, labels, log tags, error texts and one regular
 * expression. All are const val, so each use site gets its own copy of the value at compile time.
 * Several values repeat, such as the four "<this>" constants, and several names also appear in the
 * other constant packages. Neither a value nor a bare name is therefore unique across the program.
 */
package androidx.core.location.tags

const val ACTION: String = "action"
const val PCM_ENCODING: String = "pcm-encoding"
const val FRAGMENT_ALREADY_ADDED: String = "Fragment already added: "
const val LAYOUT: String = "layout"
const val WEB_VIEW_UNAVAILABLE: String = "web view can not be obtained"
const val OBFUSCATED_MEMBER_Q: String = "zzq"
const val RECEIVER_THIS: String = "<this>"
const val ES: String = "ES"
const val EXPECTED_SERVICE_OF_CLASS: String = "Expected service of class "
const val FRAGMENT_MANAGER_TAG: String = "FragmentManager"
const val UNDEFINED_COLOR_TRANSFER: String = "Undefined color transfer"
const val THIS_PARAM: String = "<this>"
const val CHAP: String = "CHAP"
const val BASE64_VALUE: String = "7m0w40FyWBTdaJl9AjXhb9wQqUd7oM1ZB0Gz0iv7tis="
/**
 * Two characters: a backslash followed by a double quote, which is the escaped form of a quote
 * inside quoted text.
 */
const val ESCAPED_QUOTE: String = "\\\""
const val COMPARATOR: String = "comparator"
const val NO_CHAR_MATCHING: String = "Char sequence contains no character matching the predicate."
const val EMPTY: String = ""
const val PATH: String = "path"
const val INVALID_SHADOW_BOUNDS: String = "Invalid shadow bounds. Check that the treatments result in a valid path."
/**
 * The \$ escapes make this the literal text $this$filterIndexed, with no string interpolation
 * taking place.
 */
const val FILTER_INDEXED_RECEIVER: String = "\$this\$filterIndexed"
const val TLOAD: String = "tload"
const val FIRST_PARAM: String = "p0"
const val COMMA: String = ","
const val MESSENGER_IPC_CLIENT_TAG: String = "MessengerIpcClient"
const val REMINDER_ACTIVITY_CAST_ERROR: String = "null cannot be cast to non-null type com.velmelix.reminderios.ReminderActivity"
/**
 * It opens with a double quote, so it closes a key that the preceding text quoted. It ends with a
 * space, ahead of the numeric maximum appended after it.
 */
const val CUSTOM_KEYS_LIMIT: String = "\" when adding custom keys. Maximum allowable: "
const val DYNAMITE_MODULE_TAG: String = "DynamiteModule"
/**
 * This anchored pattern matches the whole input only when it is 0, false, f, no, n, off or nothing
 * at all. It is case-sensitive unless the caller adds IGNORE_CASE, so "FALSE" does not match by
 * default.
 */
const val FALSE_VALUE_PATTERN: String = "^(0|false|f|no|n|off|)\$"
const val SETTER_PARAM: String = "<set-?>"
const val OBFUSCATED_MEMBER_S: String = "zzs"
const val LABEL_SEPARATOR: String = ", label="
/**
 * The trailing space separates the label from the state value appended after it.
 */
const val MOVE_FROM_ATTACHED: String = "movefrom ATTACHED: "
const val GENERATE_EVENT_ID: String = "generateEventId"
const val CONSUME_AS_FLOW_ONCE: String = "ReceiveChannel.consumeAsFlow can be collected just once"
const val SPANS_START_KEY: String = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_START_KEY"
const val BUFFER_SIZE_OVERFLOW: String = "Buffer size overflow"
const val CAMPAIGN_EVENT: String = "_cmp"
const val CLEAR_FOCUS: String = "clear-focus"
const val CONNECTIVITY: String = "connectivity"
const val GET_CHILD_AT_EXPRESSION: String = "getChildAt(index)"
const val DOUBLE_DASH: String = "--"
const val LETTER_F: String = "f"
const val ACTIVITY_FINISHED_WITH_RESULT: String = "Activity finished with resultCode "
const val OPERATION: String = "operation"
const val INDEX_LABEL: String = "Index:"
const val UTM_ID: String = "utm_id"
const val EXTENSION_RECEIVER: String = "<this>"
const val MATCH_AS_FLOAT: String = "match_as_float"
const val TRANSFORM: String = "transform"
const val FLING_LISTENER_ALREADY_SET: String = "An instance of OnFlingListener already set."
const val PROVIDER: String = "provider"
/**
 * The leading comma and trailing space place a numeric sample size after earlier text.
 */
const val STSZ_SAMPLE_SIZE_LABEL: String = ", stsz sample size: "
const val ON_ERROR_DISCARD: String = "OnErrorDiscard"
const val ALLOW: String = "Allow"
const val CONTEXT: String = "context"
const val SSR_PARAM: String = "_ssr"
const val ORIENTATION: String = "orientation"
/**
 * As with FILTER_INDEXED_RECEIVER, the escapes give the literal text $this$min rather than a
 * template.
 */
const val MIN_RECEIVER: String = "\$this\$min"
