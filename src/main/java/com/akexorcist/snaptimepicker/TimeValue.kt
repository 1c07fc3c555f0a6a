/*
 * Holds an hour and minute pair that can travel through an Android Parcel, written and read as two
 * ints in a fixed hour-then-minute order.
 */
package com.akexorcist.snaptimepicker

import android.os.Parcel
import android.os.Parcelable

data class TimeValue(
    var hour: Int,
    var minute: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads hour and then minute, matching writeToParcel; changing either order alone would swap
     * the two values.
     */
    companion object CREATOR : Parcelable.Creator<TimeValue> {
        override fun createFromParcel(parcel: Parcel): TimeValue {
            return TimeValue(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TimeValue?> {
            return arrayOfNulls(size)
        }
    }
}
