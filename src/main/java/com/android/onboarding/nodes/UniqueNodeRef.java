/*
 * Combines NodeRef and NodeAware into one type and adds no members.
 */
package com.android.onboarding.nodes;

public interface UniqueNodeRef extends NodeRef, NodeAware {}
