// Stand-in for Play services' ModuleAvailabilityResponse: only the members the app calls.
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {
    public boolean areModulesAvailable;
    public int availabilityStatus;

    public ModuleAvailabilityResponse(boolean areModulesAvailable, int availabilityStatus) {
        this.areModulesAvailable = areModulesAvailable;
        this.availabilityStatus = availabilityStatus;
    }
}
