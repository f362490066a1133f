package com.android.onboarding.versions.changes
