// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder: one link of a toString chain.
package com.google.common.base;

public class MoreObjects$ToStringHelper$ValueHolder {

    public Object value;
    public MoreObjects$ToStringHelper$ValueHolder MoreObjects$ToStringHelper$ValueHolder$ar$next;
}
