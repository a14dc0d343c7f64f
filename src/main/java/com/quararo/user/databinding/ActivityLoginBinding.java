/*
 * Gives typed access to the views of the login layout so callers need not find each one by id. A
 * binding comes from inflate, which inflates R.layout.activity_login and passes the new root to
 * bind, or from bind directly for a tree that was already inflated. bind looks up seventeen
 * required children in a fixed order and either builds the binding or throws naming the first id
 * it could not find. All fields are final and set once in the constructor, so a binding keeps the
 * views it was built with.
 */
package com.quararo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.user.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the given view to ConstraintLayout,
     * so a root of any other type fails with ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BLCheckBox agreeCheckBox;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView downImage;

    /**
     * These three are typed only as View, so any view class carrying the matching id binds without
     * a cast failure; bind only requires that it exists.
     */
    @NonNull
    public final View areaCodeLine;

    @NonNull
    public final View codeLine;

    @NonNull
    public final View phoneLine;

    @NonNull
    public final TextView andText;

    @NonNull
    public final TextView andTwoText;

    @NonNull
    public final TextView areaCodeText;

    @NonNull
    public final TextView childPrivacyAgreementText;

    /**
     * Because the generic lookup result is assigned to a BLTextView local in bind, a view with
     * this id of another type throws ClassCastException at that assignment.
     */
    @NonNull
    public final BLTextView loginText;

    @NonNull
    public final TextView privacyAgreementText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView userAgreementText;

    /**
     * Stores the views as given with no checks of its own; bind is the path that ensures each one
     * was found under the root before calling this.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout root, @NonNull BLCheckBox agreeCheckBox,
            @NonNull EditText codeEdit, @NonNull EditText phoneEdit, @NonNull ImageView downImage,
            @NonNull View areaCodeLine, @NonNull View codeLine, @NonNull View phoneLine,
            @NonNull TextView andText, @NonNull TextView andTwoText, @NonNull TextView areaCodeText,
            @NonNull TextView childPrivacyAgreementText, @NonNull BLTextView loginText,
            @NonNull TextView privacyAgreementText, @NonNull TextView secondText,
            @NonNull TextView sendCodeText, @NonNull TextView startText,
            @NonNull TextView userAgreementText) {
        this.root = root;
        this.agreeCheckBox = agreeCheckBox;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.downImage = downImage;
        this.areaCodeLine = areaCodeLine;
        this.codeLine = codeLine;
        this.phoneLine = phoneLine;
        this.andText = andText;
        this.andTwoText = andTwoText;
        this.areaCodeText = areaCodeText;
        this.childPrivacyAgreementText = childPrivacyAgreementText;
        this.loginText = loginText;
        this.privacyAgreementText = privacyAgreementText;
        this.secondText = secondText;
        this.sendCodeText = sendCodeText;
        this.startText = startText;
        this.userAgreementText = userAgreementText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the layout's root is inflated without layout params from any
     * container and is not attached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards with addView, so bind receives the
        // layout's own root rather than the parent that an attaching inflate would return; parent
        // is still passed so layout params are generated for it. With attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it; the
        // return inside runs only when all seventeen lookups succeed.
        missingId: {
            id = R.id.cb_agree;
            // findChildViewById searches the descendants of rootView; since lookups run in this
            // order, when several views are missing only the first in this sequence is reported.
            BLCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.iv_down;
            ImageView downImage = ViewBindings.findChildViewById(rootView, id);
            if (downImage == null) {
                break missingId;
            }

            id = R.id.line_area_code;
            View areaCodeLine = ViewBindings.findChildViewById(rootView, id);
            if (areaCodeLine == null) {
                break missingId;
            }

            id = R.id.line_code;
            View codeLine = ViewBindings.findChildViewById(rootView, id);
            if (codeLine == null) {
                break missingId;
            }

            id = R.id.line_phone;
            View phoneLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.tv_and;
            TextView andText = ViewBindings.findChildViewById(rootView, id);
            if (andText == null) {
                break missingId;
            }

            id = R.id.tv_and_two;
            TextView andTwoText = ViewBindings.findChildViewById(rootView, id);
            if (andTwoText == null) {
                break missingId;
            }

            id = R.id.tv_area_code;
            TextView areaCodeText = ViewBindings.findChildViewById(rootView, id);
            if (areaCodeText == null) {
                break missingId;
            }

            id = R.id.tv_child_privacy_agreement;
            TextView childPrivacyAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (childPrivacyAgreementText == null) {
                break missingId;
            }

            id = R.id.tv_login;
            BLTextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.tv_privacy_agreement;
            TextView privacyAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (privacyAgreementText == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeText == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementText == null) {
                break missingId;
            }

            // The root cast happens only here, after every child was found, so a missing child is
            // reported before a wrong root type.
            return new ActivityLoginBinding((ConstraintLayout) rootView, agreeCheckBox, codeEdit,
                    phoneEdit, downImage, areaCodeLine, codeLine, phoneLine, andText, andTwoText,
                    areaCodeText, childPrivacyAgreementText, loginText, privacyAgreementText,
                    secondText, sendCodeText, startText, userAgreementText);
        }
        // Example: if the layout lacks et_phone, the cb_agree and et_code lookups succeed, the
        // break leaves id as R.id.et_phone, and the exception message carries the resource name
        // resolved from that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
