/*
 * Gives typed access to the label and checkbox of the account_notification_bloc layout as a
 * ViewBinding. Both views are looked up once, when the binding is built.
 */
package com.talravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.adopteunmec.androidpl.R;

/**
 * The views of account_notification_bloc (written by hand: no binding generator in this build).
 */
public final class AccountNotificationBlocBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView label;
    @NonNull public final CheckBox checkbox;

    private AccountNotificationBlocBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.label = rootView.findViewById(R.id.label);
        this.checkbox = rootView.findViewById(R.id.checkbox);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountNotificationBlocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root afterwards makes the binding
        // wrap the layout's own root, not the parent. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.account_notification_bloc, parent, false);
        if (attachToParent) parent.addView(root);
        return new AccountNotificationBlocBinding(root);
    }
}
