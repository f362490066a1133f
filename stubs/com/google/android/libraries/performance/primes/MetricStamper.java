// Stand-in for Primes' MetricStamper: what Primes stamps on each metric, the application and the
// supplier of the component name.
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.common.base.Supplier;

public final class MetricStamper {
  public final Application application;
  public final Supplier<NoPiiString> componentNameSupplier;

  private MetricStamper(Builder builder) {
    this.application = builder.application;
    this.componentNameSupplier = builder.componentNameSupplier;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds a stamper; without a component name supplier, metrics carry no component name. */
  public static final class Builder {
    private Application application;
    private Supplier<NoPiiString> componentNameSupplier = () -> null;

    public Builder setApplication(Application application) {
      this.application = application;
      return this;
    }

    public Builder setComponentNameSupplier(Supplier<NoPiiString> componentNameSupplier) {
      this.componentNameSupplier = componentNameSupplier;
      return this;
    }

    public MetricStamper build() {
      return new MetricStamper(this);
    }
  }
}
