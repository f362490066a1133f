/*
 * Wraps a PersistableAnnotationCompanion and passes each call through to it, casting between the
 * generic Object signatures and the concrete bundle and annotation types. encode(Object) reuses
 * the typed encode overload, and results from the delegate are cast to IPersistableAnnotation.
 * Because of these casts, an argument or result of another type fails with ClassCastException here
 * rather than in the delegate.
 */
package com.android.onboarding.utils.persistable.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.utils.persistable.NullablePersistableSerializer;

import java.lang.annotation.Annotation;

/**
 * Forwards every call to the wrapped {@link PersistableAnnotationCompanion}.
 */
public class PersistableAnnotationCompanionDelegate implements PersistableAnnotationCompanion {
    private final PersistableAnnotationCompanion delegate;

    public PersistableAnnotationCompanionDelegate(PersistableAnnotationCompanion companion) {
        delegate = companion;
    }

    @Override
    public final IPersistableAnnotation encode(PersistableBundle bundle) {
        return (IPersistableAnnotation) delegate.encode(bundle);
    }

    @Override
    public final Object encode(Object o) {
        // Goes through the typed overload, so a non-bundle argument fails at this cast before the
        // delegate is reached.
        return encode((PersistableBundle) o);
    }

    @Override
    public final IPersistableAnnotation fromPersistableBundle(PersistableBundle bundle) {
        return (IPersistableAnnotation) delegate.fromPersistableBundle(bundle);
    }

    @Override
    public final PersistableBundle toPersistableBundle(Object o) {
        // Anything that is not an Annotation fails here, before the delegate sees it.
        Annotation annotation = (Annotation) o;
        return delegate.toPersistableBundle(annotation);
    }

    @Override
    public final NullablePersistableSerializer withNullableValues() {
        return delegate.withNullableValues();
    }
}
