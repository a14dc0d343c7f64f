// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup life-cycle callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) {}

    default void beforeShow(BasePopupView popupView) {}

    default void onShow(BasePopupView popupView) {}

    default void beforeDismiss(BasePopupView popupView) {}

    default void onDismiss(BasePopupView popupView) {}

    /** True when the callback consumed the back press. */
    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
