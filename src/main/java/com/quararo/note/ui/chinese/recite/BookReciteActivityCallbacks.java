package com.quararo.note.ui.chinese.recite;

import com.hjq.permissions.OnPermissionPageCallback;

/**
 * Permission callbacks for recording; granting runs the activity's stored granted action.
 */
public final class BookReciteActivityCallbacks implements OnPermissionPageCallback {
  @Override
  public final void onGranted() {
    BookReciteActivity.RecordPermission.GrantedAction.run();
  }

  // Falls back to the interface's default behaviour.
  @Override
  public void onDenied() {
    // Delegates to the shared helper instead of handling denial here.
    OnPermissionPageCallback.super.onDenied();
  }
}
