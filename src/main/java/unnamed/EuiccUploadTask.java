package unnamed;

/** Task handed to the scheduler along with stats logging requests. */
public final class EuiccUploadTask extends AbstractTask {
  private EuiccUploadTask() {
    super(-969812384, 2131886093);
  }

  public static EuiccUploadTask create() {
    return new EuiccUploadTask();
  }

  @Override
  public final void onRun() {}
}
