package unnamed;

/** Callback for the sidecar fragments, called when a sidecar fragment changes. */
public interface SidecarCallback {

  /**
   * Receives the sidecar that changed, so one callback can tell several sidecars apart by
   * reference.
   */
  public void onSidecarChanged(SidecarFragment fragment);
}
