// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // This stub has no drag-to-dismiss; XPopup lets the user swipe a bottom popup down.
        bottomPopupContainer = newContainer(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        bottomPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));
    }

    @Override
    protected void removeAllViewsInContainers() {
        bottomPopupContainer.removeAllViews();
    }
}
