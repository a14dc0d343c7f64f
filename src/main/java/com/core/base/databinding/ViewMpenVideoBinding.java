/*
 * Binds the view_mpen_video layout to seventeen final fields: the root ConstraintLayout plus
 * sixteen child views. The children are six ImageViews, five TextViews, a SeekBar, a FrameLayout,
 * a RelativeLayout and two nested ConstraintLayouts. inflate builds the tree and hands its root to
 * bind, which looks up each child by ID in a fixed order and constructs the binding only when all
 * are present. The fields are set once in the constructor and never reassigned.
 */
package com.core.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.base.R;

public final class ViewMpenVideoBinding implements ViewBinding {
    /**
     * Found under R.id.back. This is the first lookup in bind, so it is the view reported when a
     * layout lacks it.
     */
    @NonNull
    public final ImageView backButton;
    /**
     * Found under R.id.layout_bottom; like topLayout, it is a ConstraintLayout found below the
     * root.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Found under R.id.tv_catalog.
     */
    @NonNull
    public final TextView catalogText;
    /**
     * Found under R.id.current; the name and the ID differ, so search for the ID when tracing it
     * in the layout.
     */
    @NonNull
    public final TextView currentTime;
    /**
     * Found under R.id.iv_collect.
     */
    @NonNull
    public final ImageView collectIcon;
    /**
     * Found under R.id.lock_screen.
     */
    @NonNull
    public final ImageView lockScreen;
    /**
     * Found under R.id.tv_next_video, looked up after catalogText and before speedText.
     */
    @NonNull
    public final TextView nextVideoText;
    /**
     * Found under R.id.iv_play; a separate ImageView from startButton.
     */
    @NonNull
    public final ImageView playIcon;
    /**
     * Found under R.id.progress; the cast in bind requires the view with that ID to be a SeekBar
     * or a subclass of it.
     */
    @NonNull
    public final SeekBar progress;
    /**
     * Found under R.id.start.
     */
    @NonNull
    public final ImageView startButton;
    /**
     * Found under R.id.surface_container and cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout surfaceContainer;
    /**
     * Found under R.id.tv_speed, the last lookup in bind.
     */
    @NonNull
    public final TextView speedText;
    /**
     * Found under R.id.thumb, while thumbImage uses R.id.thumbImage; the two IDs are distinct
     * despite the shared prefix.
     */
    @NonNull
    public final RelativeLayout thumbLayout;
    /**
     * Found under R.id.thumbImage.
     */
    @NonNull
    public final ImageView thumbImage;
    /**
     * Found under R.id.total.
     */
    @NonNull
    public final TextView totalTime;
    /**
     * Found under R.id.layout_top, looked up right after bottomLayout.
     */
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * The inflated layout's top view, cast to ConstraintLayout in bind after all children are
     * found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * in this constructor's order. With six ImageView and five TextView parameters, a swapped pair
     * still compiles but binds the wrong views, so any reordering here must be matched in the call
     * inside bind.
     */
    public ViewMpenVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView currentTime, @NonNull ImageView collectIcon, @NonNull ImageView playIcon, @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout, @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView startButton, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumbLayout, @NonNull ImageView thumbImage, @NonNull TextView totalTime, @NonNull TextView catalogText, @NonNull TextView nextVideoText, @NonNull TextView speedText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.currentTime = currentTime;
        this.collectIcon = collectIcon;
        this.playIcon = playIcon;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.startButton = startButton;
        this.surfaceContainer = surfaceContainer;
        this.thumbLayout = thumbLayout;
        this.thumbImage = thumbImage;
        this.totalTime = totalTime;
        this.catalogText = catalogText;
        this.nextVideoText = nextVideoText;
        this.speedText = speedText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewMpenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMpenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false; when attachToParent is true the root is added to parent
        // here, which needs a non-null parent. Either way, the returned binding wraps the inflated
        // root, not parent.
        View root = inflater.inflate(R.layout.view_mpen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMpenVideoBinding bind(@NonNull View rootView) {
        // Each lookup searches below rootView for one ID and casts the result to the declared
        // type. A view that has the ID but another type fails with ClassCastException rather than
        // the missing-view message.
        int backId = R.id.back;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, backId);
        // Each nested check guards the next lookup, and the matching throw after its closing brace
        // names the ID that was absent. So only the first missing view in lookup order is
        // reported, even when several are missing.
        if (backButton != null) {
            int currentId = R.id.current;
            TextView currentTime = (TextView) ViewBindings.findChildViewById(rootView, currentId);
            if (currentTime != null) {
                int collectId = R.id.iv_collect;
                ImageView collectIcon = (ImageView) ViewBindings.findChildViewById(rootView, collectId);
                if (collectIcon != null) {
                    int playId = R.id.iv_play;
                    ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, playId);
                    if (playIcon != null) {
                        int bottomLayoutId = R.id.layout_bottom;
                        ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, bottomLayoutId);
                        if (bottomLayout != null) {
                            int topLayoutId = R.id.layout_top;
                            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, topLayoutId);
                            if (topLayout != null) {
                                int lockScreenId = R.id.lock_screen;
                                ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, lockScreenId);
                                if (lockScreen != null) {
                                    int progressId = R.id.progress;
                                    SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, progressId);
                                    if (progress != null) {
                                        int startId = R.id.start;
                                        ImageView startButton = (ImageView) ViewBindings.findChildViewById(rootView, startId);
                                        if (startButton != null) {
                                            int surfaceContainerId = R.id.surface_container;
                                            FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, surfaceContainerId);
                                            if (surfaceContainer != null) {
                                                int thumbId = R.id.thumb;
                                                RelativeLayout thumbLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, thumbId);
                                                if (thumbLayout != null) {
                                                    int thumbImageId = R.id.thumbImage;
                                                    ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, thumbImageId);
                                                    if (thumbImage != null) {
                                                        int totalId = R.id.total;
                                                        TextView totalTime = (TextView) ViewBindings.findChildViewById(rootView, totalId);
                                                        if (totalTime != null) {
                                                            int catalogId = R.id.tv_catalog;
                                                            TextView catalogText = (TextView) ViewBindings.findChildViewById(rootView, catalogId);
                                                            if (catalogText != null) {
                                                                int nextVideoId = R.id.tv_next_video;
                                                                TextView nextVideoText = (TextView) ViewBindings.findChildViewById(rootView, nextVideoId);
                                                                if (nextVideoText != null) {
                                                                    int speedId = R.id.tv_speed;
                                                                    TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, speedId);
                                                                    if (speedText != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the arguments follow the constructor's parameter
                                                                        // order.
                                                                        return new ViewMpenVideoBinding((ConstraintLayout) rootView, backButton, currentTime, collectIcon, playIcon, bottomLayout, topLayout, lockScreen, progress, startButton, surfaceContainer, thumbLayout, thumbImage, totalTime, catalogText, nextVideoText, speedText);
                                                                    }
                                                                    // getResourceName turns the numeric ID into its full
                                                                    // resource name for the message; it expects the ID
                                                                    // to exist in the view's resources.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(speedId)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(nextVideoId)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(catalogId)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(totalId)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(thumbImageId)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(thumbId)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(surfaceContainerId)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(startId)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(progressId)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(lockScreenId)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(topLayoutId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(bottomLayoutId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(playId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(collectId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(currentId)));
        }
        // Outermost failure: the back view is absent, so no other lookup ran.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(backId)));
    }
}
