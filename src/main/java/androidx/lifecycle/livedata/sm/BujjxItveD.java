/*
 * Stores string constants in public static fields with no methods, so code elsewhere reads each
 * value by field name. The fields are initialized together when the class is first used, and
 * because they are not final, an assignment anywhere changes what all later readers see. Four
 * fields hold the same "<this>" text and begin as one interned object.
 */
package androidx.lifecycle.livedata.sm;

public class BujjxItveD {
  public static String StylesheetName = "Stylesheet";

  public static String RotationYName = "rotationY";

  public static String Code1005 = "1005";

  public static String MinOfWithOrNullReceiverName = "$this$minOfWithOrNull";

  public static String ActionKey = "action";

  public static String ZzqKey = "zzQ";

  public static String CertificatesInitializedMessage = "GoogleCertificates has been initialized already";

  /**
   * String.format fills both %s placeholders in order, and the second one appears in parentheses:
   * a command a with detail b gives Adding command a (b).
   */
  public static String AddingCommandFormat = "Adding command %s (%s)";

  public static String WindowVisibilityName = "windowVisibility";

  public static String UnlimitedCapacityError = "Unsupported UNLIMITED capacity for BroadcastChannel";

  public static String ReadWriteMode = "rw";

  public static String ImageProcessingIfdPointerTag = "ImageProcessingIFDPointer";

  public static String DropLastReceiverName = "$this$dropLast";

  public static String ThisReceiverName = "<this>";

  public static String ThisReceiverTag = "<this>";

  public static String MediaControllerCallbackInterface = "android.support.v4.media.session.IMediaControllerCallback";

  /**
   * Both placeholders are %d, so String.format needs integral arguments such as Integer or Long;
   * passing a floating-point value throws IllegalFormatConversionException.
   */
  public static String ExactMsClampedFormat = "exactInMs clamped from %d days to %d days";

  public static String PcbcName = "pcbc";

  public static String TransformName = "transform";

  public static String ThisReceiverLabel = "<this>";

  public static String TokenKey = "token";

  public static String ThisReceiverRef = "<this>";

  public static String AppColorKey = "app_color";

  public static String L93Code = "L93";

  public static String EmptyFlowReduceMessage = "Empty flow can't be reduced";

  public static String ActionName = "action";

  public static String CursorCacheColumnsError = "error changing cursor and caching columns";

  public static String CommaSeparator = ",";

  public static String IcyMetaintHeader = "icy-metaint";

  public static String ArmeabiV7aAbi = "armeabi-v7a";

  public static String NetworkExtrasExpirationKey = "networkExtrasExpirationSecs";

  /**
   * This is a comma plus a space, unlike the bare comma field above, so joining items with it
   * gives a, b rather than a,b.
   */
  public static String CommaSpaceSeparator = ", ";

  public static String BaseName = "base";

  public static String PricingPhasesKey = "pricingPhases";

  public static String AdWorkerExecutorThreadPrefix = "AdWorker(SCION_TASK_EXECUTOR) #";

  public static String LineSeparatorName = "LINE_SEPARATOR";

  public static String TypeParameterName = "TYPE_PARAMETER";

  public static String MediaBrowsePageExtra = "android.media.browse.extra.PAGE";

  /**
   * The SQL selection string has one ? placeholder, so exactly one selection argument binds the
   * image id, while the kind comparison is fixed in the text.
   */
  public static String ImageIdQuery = "kind = 1 AND image_id = ?";

  public static String BhCode = "BH";

  public static String LooperClassName = "android.os.Looper";
}
