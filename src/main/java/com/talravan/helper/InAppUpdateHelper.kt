/*
 * Asks Play for the app's update state and drives the flexible flow. A downloaded update shows the
 * given view, and a tap on it installs the update. An available update starts its download through
 * the activity's result launcher. One AppUpdateManager is shared across calls.
 */
package com.talravan.helper

import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.talravan.ui.base.TalravanActivity

/**
 * Play's in-app updates, flexible flow.
 */
object InAppUpdateHelper {
    /**
     * Made on first use.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Shows view (a tap installs) when an update is downloaded; otherwise hides it and starts the flexible
     * update flow when an update is available.
     */
    fun checkAppUpdate(activity: TalravanActivity, view: View) {
        // The manager is built from the application context, so the cached one never keeps the
        // first activity alive.
        val manager = appUpdateManager ?: AppUpdateManagerFactory.create(activity.applicationContext).also { appUpdateManager = it }
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                view.visibility = View.VISIBLE
                view.setOnClickListener { manager.completeUpdate() }
            } else {
                view.visibility = View.GONE
                // Nothing starts when no update is available or when a flexible update is not
                // allowed.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    manager.startUpdateFlowForResult(info, activity.appUpdateFlexibleRequestLauncher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                }
            }
        }
    }
}
