/*
 * Builds the change registry on the Robolectric application and checks that looking up one change
 * id returns the entry declared for it, with its dependency id and its availability.
 */
package com.android.onboarding.versions;

import static org.junit.Assert.assertEquals;

import com.android.onboarding.versions.annotations.ChangeId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A change id is looked up in the registry of all changes. */
@RunWith(RobolectricTestRunner.class)
public class DefaultOnboardingChangesTest {
    @Test
    public void changeIdLookupGivesTheEntryOfThatId() {
        ChangeId change = new DefaultOnboardingChanges(RuntimeEnvironment.getApplication())
                .getChangeIdData(368378446L);
        assertEquals(368378946L, change.dependsOn());
        assertEquals("2024-09-16", change.available());
    }
}
