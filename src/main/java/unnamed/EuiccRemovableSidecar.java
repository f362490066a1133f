package unnamed;

/**
 * Runs the removable query in the background: true sets state 2 and false sets state 3. The
 * query's own false on errors therefore also ends in state 3.
 */
public final class EuiccRemovableSidecar extends AsyncTaskSidecar {
    public void fetchRemovable() {
        super.execute(null);
    }

    @Override
    protected Object doInBackground(Object ignored) {
        final EuiccRemovableQuery query = new EuiccRemovableQuery();
        return (Boolean) SimCommandRunner
                .runWithService(EuiccApp.INSTANCE, query);
    }

    @Override
    protected void onResult(Object result) {
        if ((Boolean) result) {
            setState(2, 0);
        } else {
            setState(3, 0);
        }
    }
}
