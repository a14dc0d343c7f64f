// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a popup sliding in at the start edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        // This stub always opens the drawer at the start edge; XPopup uses the side set by
        // popupPosition.
        drawerContentContainer = newContainer(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START);
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        drawerContentContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), drawerContentContainer, false));
    }

    @Override
    protected void removeAllViewsInContainers() {
        drawerContentContainer.removeAllViews();
    }
}
