/*
 * Declares one accessor that returns the node component as a string.
 */
package com.android.onboarding.nodes;

public interface ComponentRef {

    String getNodeComponent();
}
