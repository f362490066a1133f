package com.android.onboarding.pending;

import android.os.PersistableBundle;

import com.android.onboarding.encoding.ResultHandler;

/**
 * A background launchable that also handles a result.
 */
public interface BackgroundLaunchableForResult<I, O> extends BackgroundLaunchable<I>, ResultHandler<PersistableBundle, O> {}
