/*
 * Tests one nested dependency tree against two sets of completed action names, each passed in as a
 * membership predicate.
 */
package com.google.android.wizardmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A dependency tree is satisfied by the actions that are completed. */
public class WizardActionDependencyTest {
    @Test
    public void treeIsSatisfiedByItsCompletedActions() {
        // The tree needs action a together with at least one of b or c.
        WizardActionDependency tree = WizardActionDependency.allOf(Arrays.asList(
                WizardActionDependency.action("a"),
                WizardActionDependency.anyOf(Arrays.asList(
                        WizardActionDependency.action("b"), WizardActionDependency.action("c")))));
        List<String> completed = Arrays.asList("a", "c");
        assertTrue(tree.isSatisfied(completed::contains));
        // Here b and c satisfy the inner any-of, but a is not completed, so the test expects the
        // all-of root to fail.
        assertFalse(tree.isSatisfied(Arrays.asList("b", "c")::contains));
    }
}
