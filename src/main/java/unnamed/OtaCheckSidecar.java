/*
 * Runs the OTA status check in the background and keeps its integer result in status. The sidecar
 * state becomes 3 when the result is 3 and 2 for any other result. startCheck starts the
 * background run.
 */
package unnamed;

public final class OtaCheckSidecar extends AsyncTaskSidecar {
    public int status;

    @Override
    protected final void onResult(Object o) {
        // o is unboxed, so a null result from the checker would throw NullPointerException here.
        this.status = (Integer) o;
        if (this.status == 3) {
            setState(3, 0);
        } else {
            setState(2, 0);
        }
    }

    @Override
    protected final Object doInBackground(Object o) {
        return EuiccApp.instance.getOtaChecker().checkOtaStatus();
    }

    public final void startCheck() {
        super.execute(null);
    }
}
