// Stand-in for Guava's Suppliers.SupplierOfInstance: a supplier of one fixed instance.
package com.google.common.base;

import java.io.Serializable;

public class Suppliers$SupplierOfInstance<T> implements Supplier<T>, Serializable {

    public final T instance;

    public Suppliers$SupplierOfInstance(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Suppliers$SupplierOfInstance
                && java.util.Objects.equals(instance, ((Suppliers$SupplierOfInstance<?>) obj).instance);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(instance);
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
