// Stand-in for MobStore's AndroidUri: URIs of files in the app's private storage, of the form
// android://<package>/files/<module>/shared/<relative path>.
package com.google.android.libraries.storage.file.backends;

import android.content.Context;

public final class AndroidUri {
  private AndroidUri() {}

  public static AndroidUri$Builder builder(Context context) {
    return new AndroidUri$Builder(context.getPackageName());
  }
}
