/*
 * Routes the primary action to WordOralFragment.ActionHandler.handle(), while the secondary action
 * uses ActionCallback's default behaviour.
 */
package com.quararo.note.ui.word.oral;

import callback.ActionCallback;

public final class WordOralActionCallback implements ActionCallback {
    @Override
    public final void onAction() {
        WordOralFragment.ActionHandler.handle();
    }

    @Override
    public void onSecondaryAction() {
        ActionCallback.DefaultImpls.onSecondaryAction(this);
    }
}
