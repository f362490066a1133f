/*
 * Acts as one provider whose behavior is chosen by the integer type given at construction, with
 * argument holding either the application or another provider. Type 0 builds a bwh from a chain of
 * providers: a type-1 provider that creates a ClearcutMetricSnapshotTransmitter wrapped in cgu,
 * itself wrapped by a type-2 provider that passes that result to csr.l. Type 3 reads an optional
 * config and returns its nested provider's value or null. Any other type forwards to the wrapped
 * provider and casts its result to ccv.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

public final class DependencyProvider implements dus {
    /**
     * Selects the branch taken in a(); 0 to 3 have their own cases and every other value falls
     * through to the forwarding return at the end.
     */
    private final int type;
    public final Object argument;

    public DependencyProvider(EuiccApplication application, int type) {
        this.type = type;
        this.argument = application;
    }

    public DependencyProvider(dus provider, int type) {
        this.type = type;
        this.argument = provider;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0: {
                EuiccApplication euiccApplication = (EuiccApplication) this.argument;
                cqx absent = cqx.a;
                // The transmitter is not built here; it is created only when something calls a()
                // on the type-2 provider, which in turn calls this type-1 provider.
                DependencyProvider transmitterProvider = new DependencyProvider(euiccApplication, 1);
                DependencyProvider transmittersProvider = new DependencyProvider(transmitterProvider, 2);
                return new bwh(transmittersProvider, absent, crj.f(CreatorFactory.FACTORY_1), crj.f(CreatorFactory.FACTORY_0), crj.f(CreatorFactory.FACTORY_2), absent, absent, crj.f(CreatorFactory.FACTORY_3), absent, absent, absent, absent, crj.f(CreatorFactory.FACTORY_4), absent);
            }
            case 1: {
                Logger.getInstance().info("Primes clearcut transmitter is enabled");
                cdq primaryOption = cdq.b;
                cdt secondaryOption = cdt.b;
                cdz tertiaryOption = cdz.b;
                crj optionalFalse = crj.f(false);
                // Type 1 requires argument to be a Context; the application passed on from case 0
                // meets this, and its package name keys the transmitter configuration.
                Context context = (Context) this.argument;
                cee transmitterConfig = new cee(context.getPackageName(), primaryOption, secondaryOption, tertiaryOption);
                ClearcutMetricSnapshotTransmitter transmitter = new ClearcutMetricSnapshotTransmitter();
                return new cgu(context, optionalFalse, transmitterConfig, transmitter);
            }
            case 2: {
                return csr.l(((dus) this.argument).a());
            }
            case 3: {
                bvt lazyConfig = (bvt) this.argument;
                // The nested provider is invoked only when the optional is present and holds a
                // non-null provider; otherwise null is returned instead of throwing.
                if (lazyConfig.a().d() && ((byf) lazyConfig.a().a()).b() != null) {
                    dus provider = ((byf) lazyConfig.a().a()).b();
                    // getClass() serves as an explicit null check and would throw
                    // NullPointerException for a null provider.
                    provider.getClass();
                    return (dzs) provider.a();
                }
                return null;
            }
        }
        // For any other type, argument must be a dus; its result is forwarded with a cast to ccv.
        return (ccv) ((dus) this.argument).a();
    }
}
