package com.quararo.note.ui.chinese.aloud;

import callback.ActionCallback;
import callback.ActionCallbackDefaults;

/**
 * Sends the primary action to the activity's handler and leaves the secondary action to the shared
 * defaults.
 */
public final class ReadAloudActivityCallbacks implements ActionCallback {
    @Override
    public final void onAction() {
        ReadAloudActivity.Actions.Handler.run();
    }

    @Override
    public void onSecondaryAction() {
        ActionCallbackDefaults.onSecondaryAction(this);
    }
}
