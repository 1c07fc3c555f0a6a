/*
 * Holds a flat table of string constants in public static fields, with no methods, so other code
 * uses it only by reading a field by name. The fields are not final: each is set once when the
 * class is initialized, and any later assignment from elsewhere changes the value that every
 * reader sees afterwards. Several fields carry equal text, such as the three fields holding
 * "<this>". Because equal string literals are interned, those fields start out as the same object,
 * so == and equals agree on them until one is reassigned.
 */
package androidx.concurrent.futures.VRL;

public class mciZsZBYW {
  public static String StorageKey = "storage";

  public static String ZeroFiveString = "05";

  public static String AlreadySelectedState = "ALREADY_SELECTED";

  public static String ComponentDiscoveryName = "ComponentDiscovery";

  /**
   * The value is a complete sentence with its closing period, so callers need not add punctuation.
   */
  public static String EmptyCharSequenceMessage = "Char sequence is empty.";

  public static String PredicateName = "predicate";

  public static String SelectorName = "selector";

  public static String BillingHelperName = "BillingHelper";

  public static String PipeSeparator = "|";

  /**
   * The prefix ends in a colon and a space, so appending the error detail directly gives readable
   * text, for example copyFile error: disk full.
   */
  public static String CopyFileErrorPrefix = "copyFile error: ";

  public static String UserPropertiesThreadError = "Cannot get all user properties from analytics worker thread";

  public static String ThisReceiverName = "<this>";

  public static String CompleteStatus = "complate";

  /**
   * The value ends with a newline after the closing characters, so concatenating it also ends the
   * current line of output.
   */
  public static String ArrayClosingSuffix = ">];\n";

  public static String TransformName = "transform";

  public static String UnknownSplinePrefix = "UNKNOWN spline ";

  public static String RequiredValueNullMessage = "Required value was null.";

  public static String ThisReceiverLabel = "<this>";

  public static String TopicName = "topic";

  public static String IntegerClassName = "java.lang.Integer";

  public static String AdapterResponsesLabel = "Adapter Responses";

  public static String FileProviderParseError = "Failed to parse android.support.FILE_PROVIDER_PATHS meta-data";

  public static String DataName = "data";

  public static String InfinityLabel = "Infinity";

  public static String GcmDefaultSenderIdKey = "gcm_defaultSenderId";

  public static String EmptyString = "";

  public static String ParentJobPrefix = "Parent job is ";

  public static String IsInitKey = "is_init";

  /**
   * String.format fills the two %s placeholders in order, first the item and then the context;
   * passing fewer than two arguments throws MissingFormatArgumentException.
   */
  public static String ExecutingContextFormat = "Executing %s, context %s";

  public static String DbmClickPath = "/dbm/clk";

  public static String RestartRunningRequestError = "Cannot restart a running request";

  public static String FirebaseInitSuccessMessage = "FirebaseApp initialization successful";

  public static String SeenExceptionsKey = "seenExceptions";

  public static String ThisParameterName = "<this>";

  public static String ClickIdentifierControlDevKey = "measurement.client.click_identifier_control.dev";

  public static String CanOpenIntentsPath = "/canOpenIntents";

  public static String CallbackProxyPrefix = "Callback proxy ";

  public static String InstanceIdName = "InstanceID";

  public static String SetLayoutDirectionName = "setLayoutDirection";

  public static String FactoryPoolsName = "FactoryPools";

  public static String ZziKey = "zzi";

  public static String BlankString = "";

  public static String AdLoadedTemplateMessage = "Adapter called onAdLoaded with template id ";
}
