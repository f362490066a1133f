package com.android.onboarding.utils.persistable;

/** An enum constant that is persisted as its id, a string that stays when the constant is read back. */
public interface PersistableEnum extends Persistable {
    String getId();
}
