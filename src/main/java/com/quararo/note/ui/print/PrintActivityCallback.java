/*
 * Implements PrintCallback by forwarding print completion to PrintActivity.PrintDoneCallback and
 * delegating readiness to the interface's default implementation.
 */
package com.quararo.note.ui.print;

import printing.PrintCallback;

public final class PrintActivityCallback implements PrintCallback {
    @Override
    public final void notifyPrintDone() {
        PrintActivity.PrintDoneCallback.invokeNoop();
    }

    @Override
    public void onPrintReady() {
        PrintCallback.DefaultImpls.onPrintReady(this);
    }
}
