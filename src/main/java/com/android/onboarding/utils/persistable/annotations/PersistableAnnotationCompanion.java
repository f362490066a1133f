package com.android.onboarding.utils.persistable.annotations;

import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableSerializer;

/**
 * The companion of a persistable annotation: writes the annotation into a bundle and reads its
 * {@link IPersistableAnnotation} form back.
 */
@SuppressWarnings("rawtypes")
public interface PersistableAnnotationCompanion extends PersistableSerializer, PersistableDeserializer {}
