package com.zenneto.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenneto.data.user.User

class UserViewModel(user: User? = null) : ViewModel() {
    val data = MutableLiveData<Any?>(user)
}
