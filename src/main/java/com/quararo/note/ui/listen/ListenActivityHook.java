package com.quararo.note.ui.listen;

/**
 * The hook ListenActivityDelegate.init calls; the listen screen sets itself up, so it does nothing.
 */
final class ListenActivityHook {
    private ListenActivityHook() {}

    /**
     * Left empty: the delegate may call it, but the listen screen needs no setup from it.
     */
    static void onInit() {
    }
}
