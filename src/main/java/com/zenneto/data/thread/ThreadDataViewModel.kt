/*
 * Wraps a thread in LiveData so that views observe changes, and wraps the user in a UserViewModel.
 */
package com.zenneto.data.thread

import androidx.lifecycle.MutableLiveData
import com.zenneto.data.user.User
import com.zenneto.ui.user.UserViewModel

/**
 * A thread and the user it is with.
 */
class ThreadDataViewModel(thread: Thread?, user: User?) {
    val data = MutableLiveData<Thread?>(thread)
    val userViewModel = UserViewModel(user)
}
