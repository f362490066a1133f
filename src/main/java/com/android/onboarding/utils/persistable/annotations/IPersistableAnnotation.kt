package com.android.onboarding.utils.persistable.annotations

import com.android.onboarding.utils.persistable.Persistable

/** The persistable form of an onboarding annotation, so that it can travel in a bundle. */
interface IPersistableAnnotation : Persistable
