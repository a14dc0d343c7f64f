package com.quararo.note.ui.word.oral;

import callback.ActionCallback;
import callback.ActionCallbackDefaults;

/**
 * onAction forwards straight to the fragment's static handler and does not touch any instance
 * state.
 */
public final class WordOralLifecycleCallbacks implements ActionCallback {
    @Override
    public final void onAction() {
        WordOralFragment.ActionHandler.handle();
    }

    // Falls back to the interface's default behaviour.
    @Override
    public void onSecondaryAction() {
        // Delegates to the shared default so this class adds no behaviour of its own here.
        ActionCallbackDefaults.onSecondaryAction(this);
    }
}
