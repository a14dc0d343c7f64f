package com.quararo.note.ui.chinese.evaluating;

import callback.ActionCallback;
import callback.ActionCallbackDefaults;

/**
 * Sends the primary action to the activity's Actions and leaves the secondary action to the shared
 * defaults.
 */
public final class ChineseEvaluatingActivityCallbacks implements ActionCallback {
    @Override
    public final void onAction() {
        ChineseEvaluatingActivity.Actions.run();
    }

    @Override
    public void onSecondaryAction() {
        ActionCallbackDefaults.onSecondaryAction(this);
    }
}
