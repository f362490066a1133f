/*
 * Registers a long flag for each lettered timeout on one package-scoped builder during class
 * initialization, and returns the current values through getters that cast to Long and unbox. The
 * letters A to T follow registration order rather than key numbers: TIMEOUT_A uses key "22" and
 * TIMEOUT_D uses key "6". Every field is static, so all instances, including the one inside
 * TimeoutConfig, share the same Flag objects.
 */
package unnamed;

public final class TimeoutValuesImpl implements TimeoutValues {
    public static final Flag TIMEOUT_A;
    public static final Flag TIMEOUT_B;
    public static final Flag TIMEOUT_C;
    public static final Flag TIMEOUT_D;
    public static final Flag TIMEOUT_E;
    public static final Flag TIMEOUT_F;
    public static final Flag TIMEOUT_G;
    public static final Flag TIMEOUT_H;
    public static final Flag TIMEOUT_I;
    public static final Flag TIMEOUT_J;
    public static final Flag TIMEOUT_K;
    public static final Flag TIMEOUT_L;
    public static final Flag TIMEOUT_M;
    public static final Flag TIMEOUT_N;
    public static final Flag TIMEOUT_O;
    public static final Flag TIMEOUT_P;
    public static final Flag TIMEOUT_Q;
    public static final Flag TIMEOUT_R;
    public static final Flag TIMEOUT_S;
    public static final Flag TIMEOUT_T;
    public static final Flag TIMEOUT_U;

    static {
        // The builder is scoped to the package name with caching and defaults turned on, and each
        // longFlag call pairs a key string with a default value.
        FlagBuilder builder = new FlagBuilder(PhenotypeConfigs.forPackage(
                "com.google.android.euicc")).withCache().withDefaults();
        // Defaults for TIMEOUT_A to TIMEOUT_T range from 5000 to 300000. For example, TIMEOUT_B
        // (key "62") defaults to 300000 and TIMEOUT_F (key "13") to 200000.
        TIMEOUT_A = builder.longFlag("22", 10000L);
        TIMEOUT_B = builder.longFlag("62", 300000L);
        TIMEOUT_C = builder.longFlag("7", 30000L);
        builder.longFlag("8", 30000L);
        builder.longFlag("9", 30000L);
        // Worked trace: TIMEOUT_D is key "6" with default 15000, so TimeoutConfig.getTimeoutD()
        // returns 15000 unless the flag holds another value.
        TIMEOUT_D = builder.longFlag("6", 15000L);
        TIMEOUT_E = builder.longFlag("17", 30000L);
        builder.longFlag("24", 10000L);
        TIMEOUT_F = builder.longFlag("13", 200000L);
        TIMEOUT_G = builder.longFlag("12", 5000L);
        TIMEOUT_H = builder.longFlag("20", 40000L);
        TIMEOUT_I = builder.longFlag("21", 60000L);
        TIMEOUT_J = builder.longFlag("49", 10000L);
        TIMEOUT_K = builder.longFlag("25", 5000L);
        // TIMEOUT_L shares its 5000 default with G, K and Q, but each is a separate Flag under its
        // own key.
        TIMEOUT_L = builder.longFlag("11", 5000L);
        TIMEOUT_M = builder.longFlag("14", 15000L);
        TIMEOUT_N = builder.longFlag("26", 10000L);
        TIMEOUT_O = builder.longFlag("15", 30000L);
        // TIMEOUT_P (key "16", default 180000) is the largest of the four timeouts that
        // TimeoutConfig exposes statically; H defaults to 40000 and L to 5000.
        TIMEOUT_P = builder.longFlag("16", 180000L);
        builder.longFlag("112", 30000L);
        TIMEOUT_Q = builder.longFlag("19", 5000L);
        TIMEOUT_R = builder.longFlag("23", 10000L);
        TIMEOUT_S = builder.longFlag("10", 10000L);
        TIMEOUT_T = builder.longFlag("18", 30000L);
        TIMEOUT_U = builder.longFlag("", 0L);
    }

    /**
     * Each getter depends on its flag yielding a non-null Long, since a null value would make the
     * unboxing throw NullPointerException.
     */
    @Override
    public long getTimeoutA() {
        return (Long) TIMEOUT_A.get();
    }

    @Override
    public long getTimeoutB() {
        return (Long) TIMEOUT_B.get();
    }

    @Override
    public long getTimeoutC() {
        return (Long) TIMEOUT_C.get();
    }

    @Override
    public long getTimeoutD() {
        return (Long) TIMEOUT_D.get();
    }

    @Override
    public long getTimeoutE() {
        return (Long) TIMEOUT_E.get();
    }

    @Override
    public long getTimeoutF() {
        return (Long) TIMEOUT_F.get();
    }

    @Override
    public long getTimeoutG() {
        return (Long) TIMEOUT_G.get();
    }

    @Override
    public long getTimeoutH() {
        return (Long) TIMEOUT_H.get();
    }

    @Override
    public long getTimeoutI() {
        return (Long) TIMEOUT_I.get();
    }

    @Override
    public long getTimeoutJ() {
        return (Long) TIMEOUT_J.get();
    }

    @Override
    public long getTimeoutK() {
        return (Long) TIMEOUT_K.get();
    }

    @Override
    public long getTimeoutL() {
        return (Long) TIMEOUT_L.get();
    }

    @Override
    public long getTimeoutM() {
        return (Long) TIMEOUT_M.get();
    }

    @Override
    public long getTimeoutN() {
        return (Long) TIMEOUT_N.get();
    }

    @Override
    public long getTimeoutO() {
        return (Long) TIMEOUT_O.get();
    }

    @Override
    public long getTimeoutP() {
        return (Long) TIMEOUT_P.get();
    }

    @Override
    public long getTimeoutQ() {
        return (Long) TIMEOUT_Q.get();
    }

    @Override
    public long getTimeoutR() {
        return (Long) TIMEOUT_R.get();
    }

    @Override
    public long getTimeoutS() {
        return (Long) TIMEOUT_S.get();
    }

    @Override
    public long getTimeoutT() {
        return (Long) TIMEOUT_T.get();
    }

    @Override
    public long getTimeoutU() {
        return (Long) TIMEOUT_U.get();
    }
}
