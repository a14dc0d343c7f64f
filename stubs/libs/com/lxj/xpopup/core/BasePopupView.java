// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a popup shown over the activity by adding
// itself to the window's decor view, with an optional shadow, outside-touch and back-press dismissal
// and the callbacks of PopupInfo.xPopupCallback.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (info().isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Puts the implementation layout into the popup's container; runs once, before onCreate. */
    protected void addInnerContent() {}

    /** Runs once, after the content is in place (again after a dismiss with isDestroyOnDismiss). */
    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        PopupInfo info = info();
        XPopupCallback callback = info.xPopupCallback;
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        setBackgroundColor(info.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    XPopupCallback cb = info().xPopupCallback;
                    if (cb != null && cb.onBackPressed(BasePopupView.this)) return;
                    if (info().isDismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        // This stub runs onShow and the callback's onShow at once, with no animation; XPopup runs
        // them after its show animation ends.
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        handler.removeCallbacksAndMessages(null);
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        // This stub removes the view and calls onDismiss at once; XPopup plays a dismiss animation
        // before it detaches the popup and reports the dismiss.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (info().isDestroyOnDismiss) {
            removeAllViewsInContainers();
            created = false;
        }
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    /** Empties the popup's containers so the next show builds the content again. */
    protected void removeAllViewsInContainers() {}

    /** A container that keeps its content within PopupInfo's maxWidth and maxHeight. */
    protected FrameLayout newContainer(int width, int height, int gravity) {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (getMaxWidth() > 0) widthMeasureSpec = limit(widthMeasureSpec, getMaxWidth());
                if (getMaxHeight() > 0) heightMeasureSpec = limit(heightMeasureSpec, getMaxHeight());
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        container.setClickable(true);
        addView(container, new LayoutParams(width, height, gravity));
        return container;
    }

    private static int limit(int measureSpec, int max) {
        int size = MeasureSpec.getSize(measureSpec);
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return measureSpec;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
