// Stand-in for Firebase's PersistedInstallation: only the members the app calls.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public java.lang.Object PersistedInstallation$ar$dataFile;
    public java.lang.Object PersistedInstallation$ar$firebaseApp;
    public java.lang.Object firebaseApp;
    public PersistedInstallation(java.lang.String name) { }
    protected PersistedInstallation() { }
    public com.google.firebase.encoders.FieldDescriptor build() { return null; }
    public void commitDirectBootAwarePackagesOnUnlock$ar$ds(com.google.android.libraries.phenotype.client.PhenotypeContext phenotypeContext) {}
    public com.google.android.libraries.phenotype.client.stable.FlagStore[] getFlagStores(java.lang.String packageName) {
        // As the shared flag-store registry: the store registered for the package, null when none is.
        Object entry = ((java.util.Map) PersistedInstallation$ar$firebaseApp).get(packageName);
        return entry == null ? null : new com.google.android.libraries.phenotype.client.stable.FlagStore[] {
            (com.google.android.libraries.phenotype.client.stable.FlagStore) ((com.airbnb.lottie.network.NetworkCache) entry).NetworkCache$ar$cacheProvider$ar$class_merging};
    }
    public void withProperty$ar$ds(java.lang.Object property) {}
}
