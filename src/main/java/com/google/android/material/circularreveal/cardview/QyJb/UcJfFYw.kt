/*
 * Holds a table of text values as mutable public static fields, with no behaviour of its own.
 * Readers take values straight from the fields, and any writer changes what every later reader
 * sees. Fields with equal text, such as RqXiyGWdeFrtB and jPVRqul, are still separate slots.
 */
package com.google.android.material.circularreveal.cardview.QyJb

object UcJfFYw {
    @JvmField var AVaIHi = "Binding only allowed within app"

    @JvmField var CADTCYaqGdODU = "Permission not granted"

    @JvmField var CBnNAWWAjGAGRu = "Api must not be null"

    @JvmField var CWRlI = "Calling this from your main thread can lead to deadlock"

    @JvmField var DFvrXXZqtC = ", version="

    @JvmField var EAGL = "elements"

    @JvmField var FeBXvN = "moveto ACTIVITY_CREATED: "

    @JvmField var HEDrJBQV = "excluding"

    @JvmField var HGXrUZbDWDWtv = "_ln"

    @JvmField var IHp = ""

    @JvmField var JsMOMLumXEYNZK = "<this>"

    @JvmField var KaKYqN = "GENERATOR"

    @JvmField var MJqskVYmphZ = "com.google.android.gms.common.internal.service.IClientTelemetryService"

    /**
     * This is the four-letter text "null", not a null reference, so a null check on the field
     * never matches it.
     */
    @JvmField var MWDDUJpHU = "null"

    /**
     * As a java.text.SimpleDateFormat pattern, EEEE gives the full weekday name, dd a two-digit
     * day, MMMM the full month name and yyyy the year, and the commas are copied literally.
     * Because it is a var, reassigning it leaves MFAVCQsiFMG.fullDatePattern unchanged.
     */
    @JvmField var fullDatePattern = "EEEE, dd MMMM, yyyy"

    @JvmField var NAaYQJFogqEvS = "KeyPosition"

    /**
     * IF EXISTS lets this statement succeed even when the table is absent.
     */
    @JvmField var NRECFZDwH = "DROP TABLE IF EXISTS log_event_dropped"

    @JvmField var NVSsTPlvPSk = "it"

    @JvmField var NoBErbjNt = "selector"

    @JvmField var QNMvDtjwN = "google.priority"

    @JvmField var QYy = "Child drawer has absolute gravity "

    @JvmField var RqXiyGWdeFrtB = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var SJTp = "SharingStarted.Lazily"

    @JvmField var SKLXRPvKOqwZyZ = "Safelisted events should not be an empty list. appId"

    @JvmField var TuJKuFaDRUrY = "layout"

    @JvmField var TwBTkgmXhs = "<this>"

    @JvmField var UqcWBgxzNZJC = "gcm.n.click_action"

    @JvmField var WddYCHPyKLDj = "video/avc"

    @JvmField var YPLRprRBuDoor = "?"

    @JvmField var YsYEhgzhXZkxJ = "IABTCF_TCString"

    @JvmField var aQnZpnLBaIzi = "registration_id"

    @JvmField var blvwRESxwYjbjnk = "com.google.android.c2dm.intent.REGISTRATION"

    @JvmField var cxagRhMZGnGD = ", hashKey is "

    @JvmField var gMFrXmhjvb = "CONNECTION_SUSPENDED_DURING_CALL"

    @JvmField var gsLrc = "<this>"

    @JvmField var hSBX = ", expected child of "

    @JvmField var iFmEUBFU = "<this>"

    @JvmField var iVgfs = "REPLACE"

    @JvmField var jIqaOgTIWuZK = "listCategory[it]"

    @JvmField var jPVRqul = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var kClwx = "<this>"

    @JvmField var noUTkAzsDDEH = "Only version 0 keys are accepted"

    @JvmField var obPxuydxvMFyA = "UNDEFINED"

    @JvmField var rzELOF = "0"

    /**
     * If parsed with android.graphics.Color.parseColor, the six hex digits give red 0xF9 (249),
     * green 0x3F (63) and blue 0x37 (55). Alpha is set to fully opaque because no alpha byte is
     * given.
     */
    @JvmField var scheduledGroupColor = "#F93F37"

    @JvmField var uZCdZcEjXdXGq = "this.add(other)"

    @JvmField var yWqmLDlagoor = "Top"
}
