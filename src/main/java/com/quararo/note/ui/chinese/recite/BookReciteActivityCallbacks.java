package com.quararo.note.ui.chinese.recite;

import permission.PermissionCallbackHelper;
import permission.PermissionCallbacks;

/**
 * Permission callbacks for recording; granting runs the activity's stored granted action.
 */
public final class BookReciteActivityCallbacks implements PermissionCallbacks {
  @Override
  public final void onGranted() {
    BookReciteActivity.RecordPermission.GrantedAction.run();
  }

  // Falls back to the interface's default behaviour.
  @Override
  public void onDenied() {
    // Delegates to the shared helper instead of handling denial here.
    PermissionCallbackHelper.handle(this);
  }
}
