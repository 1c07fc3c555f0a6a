/*
 * Groups string constants as public static fields, with no methods or shared logic, so other code
 * interacts with it only by reading a field by name. Values are assigned in declaration order
 * during class initialization. Because none of the fields is final, a write from any caller
 * replaces the value for all later reads. Equal values appear under different names, such as the
 * two selector fields and the two "<this>" fields, and each pair begins as the same interned
 * String object.
 */
package androidx.core.text.fDU;

public class dXnn {
  public static String SelectorName = "selector";

  public static String RbAttributionServiceName = "measurement.rb.attribution.service";

  public static String ScaleYName = "scaleY";

  public static String WorkSpecIdKey = "KEY_WORKSPEC_ID";

  public static String OkStatus = "OK";

  public static String NavControllerStateNamesKey = "android-support-nav:controller:navigatorState:names";

  public static String PauseName = "pause";

  public static String IndexName = "index";

  public static String TransformName = "transform";

  public static String ModelName = "Model";

  public static String ThisReceiverName = "<this>";

  public static String ThisReceiverTag = "<this>";

  public static String RbTypeKey = "rb_type";

  public static String PurchaseTokenKey = "purchase.purchaseToken";

  public static String BackingFieldMapName = "backingFieldMap";

  public static String TableRowMarkup = "  <TR>";

  public static String InvalidIfdOffsetMessage = "Invalid first Ifd offset: ";

  public static String SurfaceUpdateMinSpacingKey = "gads:video:surface_update_min_spacing_ms";

  public static String FingerprintFeatureName = "android.hardware.fingerprint";

  public static String AdTypesKey = "ad_types";

  public static String WebmAudioMimeType = "audio/webm";

  public static String CreativeNameKey = "creative_name";

  public static String UndeterminedLanguageCode = "und";

  /**
   * Leading and trailing spaces let the value sit between a character and a radix in a
   * concatenated message: "x" + value + 16 gives x does not represent a valid digit in radix 16.
   */
  public static String InvalidRadixDigitMessage = " does not represent a valid digit in radix ";

  public static String IsGroupConversationKey = "android.isGroupConversation";

  public static String FragmentWrapperInterfaceName = "com.google.android.gms.dynamic.IFragmentWrapper";

  public static String SetCookieName = "setCookie";

  public static String ReduceRightIndexedReceiverName = "$this$reduceRightIndexed";

  /**
   * These are two spaces, the same width as the indent that begins the table row markup field.
   */
  public static String DoubleSpace = "  ";

  public static String ViewSignalTimeoutMessage = "Exception getting view signals with timeout. ";

  /**
   * The text opens a parenthesis that it does not close, so a caller must append the remaining
   * count and a closing parenthesis to finish the message.
   */
  public static String PositionRemainingMessage = "position (0) must be less than the number of elements that remained (";

  public static String SkString = "Sk";

  public static String LogName = "log";

  public static String EngineLoadWaitMessage = ". Still waiting for the engine to be loaded";

  public static String DbgSuffix = "_dbg";

  public static String ErString = "ER";

  public static String MaxWidthName = "max-width";

  public static String TrustedWebActivityServiceName = "android.support.customtabs.trusted.ITrustedWebActivityService";

  public static String ElementsName = "elements";

  public static String ActionButtonBundleExtra = "android.support.customtabs.extra.ACTION_BUTTON_BUNDLE";

  /**
   * Spaces on both sides let it join two numbers directly, for example 3 + value + 10 gives 3 of
   * 10.
   */
  public static String OfSeparator = " of ";

  public static String ClassNameKey = "class_name";

  public static String SetterParamName = "<set-?>";

  public static String GpsImgDirectionRefName = "GPSImgDirectionRef";

  public static String AesCmacParseError = "Parsing AesCmacKey failed";

  public static String LdlSuffix = "_ldl";

  public static String DashSeparator = "-";

  public static String SelectorKey = "selector";

  public static String StoreFailurePrefix = "Failed to store ";

  public static String RequestLocationUpdatesName = "requestLocationUpdates";

  /**
   * Carriage return followed by line feed is two characters, so any length or offset computed from
   * this separator counts 2, not 1.
   */
  public static String CrLfSeparator = "\r\n";
}
