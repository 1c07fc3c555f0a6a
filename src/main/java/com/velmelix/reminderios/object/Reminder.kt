/*
 * Holds one reminder in memory with a LocalDateTime time, converts it to the ReminderEntity
 * storage form, and implements Parcelable so it can be written to and rebuilt from a Parcel.
 * writeToParcel and CREATOR must handle the ten fields in the same order and with the same types,
 * or reads shift onto the wrong values.
 */
package com.velmelix.reminderios.`object`

import android.os.Parcel
import android.os.Parcelable

import com.velmelix.reminderios.common.getMillis
import com.velmelix.reminderios.database.entities.ReminderEntity

import java.time.LocalDateTime

data class Reminder(
    var id: Int = 0,
    var title: String = "",
    var note: String = "",
    var time: LocalDateTime = LocalDateTime.now(),
    var recurrence: Recurrence = Recurrence.NONE,
    var externalId: Int = 0,
    var categoryId: Int = -1,
    var isComplate: Boolean = false,
    var priority: Int = 0,
    var notificationId: Int = 0
):Parcelable {
    /**
     * Time is converted through getMillis, and recurrence is stored as its numeric id rather than
     * the enum.
     */
    fun toReminderEntity() = ReminderEntity(
        id = id,
        title = title,
        note = note,
        time = getMillis(time),
        recurrence = recurrence.id,
        externalId = externalId,
        isComplate = isComplate,
        priority = priority,
        categoryId = categoryId,
        notificationId = notificationId
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(note)
        // LocalDateTime is Serializable, so it goes in as a serialized object and is cast back on
        // read.
        out.writeSerializable(time)
        // Recurrence is parcelled by enum name, unlike the entity's numeric id, and CREATOR parses
        // it back with valueOf.
        out.writeString(recurrence.name)
        out.writeInt(externalId)
        out.writeInt(categoryId)
        // Completion is encoded as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isComplate) 1 else 0)
        out.writeInt(priority)
        out.writeInt(notificationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reminder> = object : Parcelable.Creator<Reminder> {
            override fun createFromParcel(parcel: Parcel): Reminder {
                // Reads in exactly the order writeToParcel wrote; each !! throws if a string slot
                // comes back null.
                return Reminder(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDateTime,
                    Recurrence.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Reminder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
