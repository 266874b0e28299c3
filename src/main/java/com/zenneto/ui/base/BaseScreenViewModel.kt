/*
 * Base for screen view models. eventsLiveData carries Events, wrapped in Event, such as opening a
 * thread or a profile, to the screen.
 */
package com.zenneto.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenneto.util.event.Event
import com.zenneto.util.event.Events

open class BaseScreenViewModel : ViewModel() {
    val eventsLiveData = MutableLiveData<Event<Events>>()
}
