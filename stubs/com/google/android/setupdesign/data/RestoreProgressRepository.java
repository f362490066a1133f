// Stand-in for setupdesign's RestoreProgressRepository: holds the logger its callers share.
package com.google.android.setupdesign.data;

import com.google.android.setupcompat.util.Logger;

public final class RestoreProgressRepository {
    public static final Logger logger = new Logger("RestoreProgressRepository");

    private RestoreProgressRepository() {}
}
