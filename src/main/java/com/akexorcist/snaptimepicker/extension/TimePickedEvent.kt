/*
 * Carries a picked hour and minute as an immutable Parcelable. The secondary constructor reads the
 * two ints in the same hour-then-minute order that writeToParcel writes them.
 */
package com.akexorcist.snaptimepicker.extension

import android.os.Parcel
import android.os.Parcelable

data class TimePickedEvent(val hour: Int, val minute: Int): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    /**
     * Returns 0 because only two ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimePickedEvent> {
        override fun createFromParcel(parcel: Parcel): TimePickedEvent {
            return TimePickedEvent(parcel)
        }

        override fun newArray(size: Int): Array<TimePickedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
