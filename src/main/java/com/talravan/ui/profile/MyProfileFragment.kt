/*
 * Inflates fragment_my_profile and keeps its views in bind. bind is set only in onCreateView, so
 * reading it earlier throws.
 */
package com.talravan.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.adopteunmec.androidpl.R

class MyProfileFragment : Fragment() {
    lateinit var bind: Binding

    /**
     * The views of fragment_my_profile.
     */
    class Binding(val root: View) {
        /**
         * The !! throws at once when the layout lacks inappupdate_snackbar.
         */
        val inappupdateSnackbar: View = root.findViewById<View>(R.id.inappupdate_snackbar)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Binding(inflater.inflate(R.layout.fragment_my_profile, container, false)).also { bind = it }.root
}
