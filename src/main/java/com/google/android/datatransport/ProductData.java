/*
 * Value object holding one Integer product id. Equality, hash code and string form all come from
 * that id alone, so instances with equal ids act as the same map key.
 */
package com.google.android.datatransport;

/** Holds the product id of a product context. */
public final class ProductData {
    private final Integer productId;

    public ProductData() {
        throw null;
    }

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (object == this) {
            z = true;
        } else if (object instanceof ProductData) {
            ProductData productData = (ProductData) object;
            z = this.productId.equals(productData.productId);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the Integer hash with a fixed constant: for id 5 the Integer hash is 5, so the
        // result is 5 ^ 0xf4243 = 0xf4246.
        return this.productId.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
