/*
 * Returns the user action carried by a RecoverableSecurityException.
 */
package com.pelvavex.photosuit;

import android.app.RecoverableSecurityException;
import android.app.RemoteAction;

public final class RecoverableSecurityHelper {

  public static RemoteAction getUserAction(RecoverableSecurityException exception) {
    return exception.getUserAction();
  }

}
