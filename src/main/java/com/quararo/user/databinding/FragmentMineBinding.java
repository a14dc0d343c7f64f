/*
 * Gives typed access to the views of the mine layout, whose root is a SmartRefreshLayout. inflate
 * inflates R.layout.fragment_mine and hands the root to bind, which can also be called on an
 * already inflated tree. bind looks up twelve required children in a fixed order, takes the
 * refresh layout from the root view itself, and either builds the binding or throws naming the
 * first missing id. Fields are final and set once in the constructor.
 */
package com.quararo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given view to SmartRefreshLayout, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final ConstraintLayout menuLayout;

    @NonNull
    public final ConstraintLayout setLayout;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final ImageView editImage;

    @NonNull
    public final ImageView newWordImage;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView setImage;

    /**
     * Same object as root: bind passes the cast root view for both arguments, so this is never
     * found through the refresh_layout id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayoutSecond;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView newWordText;

    @NonNull
    public final TextView nicknameText;

    public FragmentMineBinding(@NonNull SmartRefreshLayout root, @NonNull ConstraintLayout menuLayout,
            @NonNull ConstraintLayout setLayout, @NonNull ImageView collectImage,
            @NonNull ImageView editImage, @NonNull ImageView newWordImage,
            @NonNull ImageView photoImage, @NonNull ImageView setImage,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView collectText,
            @NonNull TextView gradeText, @NonNull TextView idText, @NonNull TextView newWordText,
            @NonNull TextView nicknameText) {
        this.root = root;
        this.menuLayout = menuLayout;
        this.setLayout = setLayout;
        this.collectImage = collectImage;
        this.editImage = editImage;
        this.newWordImage = newWordImage;
        this.photoImage = photoImage;
        this.setImage = setImage;
        // The constructor parameter refreshLayout lands in this differently named field, so
        // callers reach it as refreshLayoutSecond.
        this.refreshLayoutSecond = refreshLayout;
        this.collectText = collectText;
        this.gradeText = gradeText;
        this.idText = idText;
        this.newWordText = newWordText;
        this.nicknameText = nicknameText;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards with addView, so bind gets the layout's own
        // root; with attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error path after the block can name the one
        // that failed.
        int id;
        // A failed lookup breaks out of this labeled block; the return inside is reached only
        // after all twelve lookups succeed.
        missingId: {
            id = R.id.cl_menu;
            ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.cl_set;
            ConstraintLayout setLayout = ViewBindings.findChildViewById(rootView, id);
            if (setLayout == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
            if (collectImage == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.iv_new_word;
            ImageView newWordImage = ViewBindings.findChildViewById(rootView, id);
            if (newWordImage == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.iv_set;
            ImageView setImage = ViewBindings.findChildViewById(rootView, id);
            if (setImage == null) {
                break missingId;
            }

            // Taken from rootView rather than searched among its descendants, so this step cannot
            // report a missing view; a root of another type throws ClassCastException here, after
            // the seven lookups above already succeeded.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_collect;
            TextView collectText = ViewBindings.findChildViewById(rootView, id);
            if (collectText == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView gradeText = ViewBindings.findChildViewById(rootView, id);
            if (gradeText == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.tv_new_word;
            TextView newWordText = ViewBindings.findChildViewById(rootView, id);
            if (newWordText == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            // rootView is cast again for the root argument, which is why root and
            // refreshLayoutSecond end up as one object.
            return new FragmentMineBinding((SmartRefreshLayout) rootView, menuLayout, setLayout,
                    collectImage, editImage, newWordImage, photoImage, setImage, refreshLayout,
                    collectText, gradeText, idText, newWordText, nicknameText);
        }
        // Example: if both cl_menu and tv_grade are absent, the very first lookup breaks with id
        // equal to R.id.cl_menu, so only cl_menu is named and tv_grade is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
