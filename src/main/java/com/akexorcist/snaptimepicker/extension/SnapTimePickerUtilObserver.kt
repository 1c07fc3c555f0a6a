/*
 * Adapts a lifecycle Observer of TimePickedEvent to a two-int callback, passing hour and minute
 * through unchanged on each change.
 */
package com.akexorcist.snaptimepicker.extension

import androidx.lifecycle.Observer

internal class SnapTimePickerUtilObserver<T>(private val onPickedEvent: (hour: Int, minute: Int) -> Unit) :
    Observer<TimePickedEvent> {
    override fun onChanged(event: TimePickedEvent) {
        onPickedEvent(event.hour, event.minute)
    }
}
