/*
 * Binds the views of the dialog_common_china layout to typed fields. The inflate overloads inflate
 * that layout, optionally add it to a parent, and pass the result to bind. bind looks up each
 * required child by id in a fixed order. The root must be a ConstraintLayout holding a button,
 * three text views and a nested ConstraintLayout, and a missing child stops binding with an
 * exception naming its id. Callers then reach the views through the public final fields and
 * getRoot.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvazo.passenger.R;

public final class DialogCommonChinaBinding implements ViewBinding {
    /**
     * These views are found by bind and set once in the constructor, and none is null, because
     * bind refuses to construct the binding when any lookup fails.
     */
    public final AppCompatButton btnOk;
    public final TextView labelPolicy;
    public final TextView labelTitle;
    public final TextView labelTitleSub;
    public final ConstraintLayout layoutPolicy;
    /**
     * The inflated root is kept private and exposed through getRoot; bind fills it by casting the
     * passed view to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private DialogCommonChinaBinding(ConstraintLayout rootView, AppCompatButton btnOk, TextView labelPolicy, TextView labelTitle, TextView labelTitleSub, ConstraintLayout layoutPolicy) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.labelPolicy = labelPolicy;
        this.labelTitle = labelTitle;
        this.labelTitleSub = labelTitleSub;
        this.layoutPolicy = layoutPolicy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogCommonChinaBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the XML root's layout params are not
        // resolved against any container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DialogCommonChinaBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards; when attachToParent is
        // true, parent must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_china, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the children in the order btn_ok, label_policy, label_title, label_title_sub,
     * layout_policy, setting id before each lookup so that a failure reports the first one absent.
     */
    public static DialogCommonChinaBinding bind(View view) {
        // Tracks the ID of the view being looked up, for the error message
        int id = R.id.btn_ok;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_ok);
        if (appCompatButton != null) {
            id = R.id.label_policy;
            TextView policyView = (TextView) view.findViewById(R.id.label_policy);
            if (policyView != null) {
                id = R.id.label_title;
                TextView titleView = (TextView) view.findViewById(R.id.label_title);
                if (titleView != null) {
                    id = R.id.label_title_sub;
                    TextView titleSubView = (TextView) view.findViewById(R.id.label_title_sub);
                    if (titleSubView != null) {
                        id = R.id.layout_policy;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.layout_policy);
                        if (constraintLayout != null) {
                            // The root view itself is cast, so a view that is not a
                            // ConstraintLayout throws ClassCastException rather than the
                            // missing-view error.
                            return new DialogCommonChinaBinding((ConstraintLayout) view, appCompatButton, policyView, titleView, titleSubView, constraintLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_ok and label_policy are
        // found but label_title is not, id still holds R.id.label_title and its resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
