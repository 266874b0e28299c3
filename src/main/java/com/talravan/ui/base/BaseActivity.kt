/*
 * Gives subclasses one call to request runtime permissions. The answer comes back in
 * onRequestPermissionsResult with the same requestCode.
 */
package com.talravan.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

open class BaseActivity : AppCompatActivity() {
    fun askPermissions(requestCode: Int, permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}
