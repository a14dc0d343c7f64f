/*
 * Implements ActivityDelegate: init() forwards to ListenActivityHook.onInit(), and release()
 * passes this delegate to Delegates.attach.
 */
package com.quararo.note.ui.listen;

import delegate.ActivityDelegate;
import delegate.Delegates;

public final class ListenActivityDelegate implements ActivityDelegate {
    @Override
    public void release() {
        Delegates.attach(this);
    }

    @Override
    public final void init() {
        ListenActivityHook.onInit();
    }
}
