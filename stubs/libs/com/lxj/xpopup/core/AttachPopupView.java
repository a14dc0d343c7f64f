// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a popup attached to the top end corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        // This stub always puts the popup at the top end corner; XPopup places it beside the
        // Builder's atView.
        attachPopupContainer = newContainer(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
    }

    @Override
    protected void removeAllViewsInContainers() {
        attachPopupContainer.removeAllViews();
    }
}
