/*
 * Holds a pool of strings as public static fields on one class with no methods, so other code
 * reads each value by field name. The fields are not final, so any class can reassign one at run
 * time and later readers see the new value. The values include log tags, message texts, keys,
 * package and service names and a flag key.
 */
package org.intellij.lang.annotations.cNkm;

/**
 * Has only the implicit no-argument constructor; every member is static, so no instance is needed
 * to read them.
 */
public class aZsQruKiReyZu {
        public static String firebaseMessagingTag = "FirebaseMessaging";
        public static String mailtoScheme = "mailto:";
        /**
         * Five separate fields, thisTokenA to thisTokenE, hold this same literal; equal literals
         * are interned, so they start as one object, but reassigning one field leaves the others
         * unchanged.
         */
        public static String thisTokenA = "<this>";
        public static String actionContextClick = "ACTION_CONTEXT_CLICK";
        public static String delegatingWorkerFactory = "DelegatingWkrFctry";
        public static String appMutedKey = "android_app_muted";
        public static String thisTokenB = "<this>";
        public static String emptyString = "";
        public static String nativeAdMapperError = "Failed to get native ad from app install ad mapper";
        public static String itemParamName = "$item";
        public static String otherValue = "other";
        public static String transformName = "transform";
        public static String lairSuffix = "_lair";
        public static String matroskaExtractorTag = "MatroskaExtractor";
        /**
         * Kept as a single text, parentheses and asterisk included; nothing in this class parses
         * it.
         */
        public static String posixPermissionsSignature = "getPosixFilePermissions(this, *options)";
        public static String versionString = "22.3.0";
        public static String selectorName = "selector";
        public static String xName = "x";
        public static String scheduledAtKey = "scheduledAt";
        public static String thisTokenC = "<this>";
        public static String adUnitIdOnceError = "The ad unit ID can only be set once on AdView.";
        public static String logEventInternalName = "logEventInternal";
        public static String stateKey = "state";
        public static String gmsPackageName = "com.google.android.gms";
        public static String thisTokenD = "<this>";
        public static String thisTokenE = "<this>";
        public static String trueString = "true";
        public static String colorStandard = "color-standard";
        public static String bytesKey = "bytes";
        public static String sessionKey = "session";
        public static String pauseOnMainThreadError = "pause must be called on the main UI thread.";
        /**
         * Starts with a comma and ends with a space, so any separation when it is joined to other
         * text comes from these characters.
         */
        public static String afmaVersionSuffix = ",AFMA Version: ";
        public static String uint64ListName = "UINT64_LIST";
        public static String browserActionsAction = "androidx.browser.browseractions.ACTION";
        public static String eventKey = "event";
        public static String ubyteArrayPrefix = "UByteArray(storage=";
        public static String adRequestServiceName = "com.google.android.gms.ads.internal.request.IAdRequestService";
        public static String newSubfileType = "NewSubfileType";
        public static String googleCertificatesError = "Failed to get Google certificates from remote";
        public static String controlY1Name = "controlY1";
        /**
         * A colon-separated key held whole; nothing here splits it.
         */
        public static String paidV2SignalFlag = "gads:signal:paid_v2_in_ad_request:enabled";
        public static String executorNullError = "Executor must not be null";
        public static String activityPrefix = "Activity ";
        public static String connectivityMonitorTag = "ConnectivityMonitor";
        /**
         * Like each field above, set once when the class initializes, in declaration order.
         */
        public static String timeOutName = "TIME_OUT";

}
