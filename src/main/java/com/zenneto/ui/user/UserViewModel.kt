/*
 * Holds a user for a view and turns a tap on the picture into a profile event. data is typed Any?,
 * so a tap does nothing unless data holds a User.
 */
package com.zenneto.ui.user

import androidx.lifecycle.MutableLiveData
import com.zenneto.data.user.User
import com.zenneto.ui.base.BaseScreenViewModel
import com.zenneto.util.event.Event
import com.zenneto.util.event.Events

class UserViewModel(user: User? = null) : BaseScreenViewModel() {
    val data = MutableLiveData<Any?>(user)

    /**
     * Asks to open the user's profile.
     */
    fun onClickOnPicture() {
        (data.value as? User)?.let { eventsLiveData.value = Event(Events.ToUserProfile(it.id)) }
    }
}
