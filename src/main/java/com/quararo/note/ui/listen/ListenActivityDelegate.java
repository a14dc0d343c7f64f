package com.quararo.note.ui.listen;

import delegate.ActivityDelegate;
import delegate.Delegates;

public final class ListenActivityDelegate implements ActivityDelegate {
    @Override
    public void release() {
        // release hands this delegate to Delegates.attach rather than tearing anything down.
        Delegates.attach(this);
    }

    @Override
    public final void init() {
        // init only calls c on ListenActivity$p.
        ListenActivity$p.c();
    }
}
