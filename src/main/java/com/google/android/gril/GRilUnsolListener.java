package com.google.android.gril;

/** Unsolicited update listener to register with GRilService. */
public class GRilUnsolListener {
    private PingListener mPingListener;
    private RadioStateListener mRadioStateListener;
    private RadioIssueListener mRadioIssueListener;

    /**
     * Register to listen to ping indications.
     * @param listener to call onPingIndication().
     */
    public void setPingListener(PingListener listener) {
        mPingListener = listener;
    }

    public PingListener getPingListener() {
        return mPingListener;
    }

    /**
     * Register to listen to modem radio state changes.
     * @param listener to call onRadioStateChanged().
     */
    public void setRadioStateListener(RadioStateListener listener) {
        mRadioStateListener = listener;
    }

    public RadioStateListener getRadioStateListener() {
        return mRadioStateListener;
    }

    /**
     * Register to listen to modem radio issue detection.
     * @param listener to call onRadioIssueDetected().
     */
    public void setRadioIssueListener(RadioIssueListener listener) {
        mRadioIssueListener = listener;
    }

    public RadioIssueListener getRadioIssueListener() {
        return mRadioIssueListener;
    }

    /**
     * Delivered only when the build is debuggable, since the ping bit is requested only then.
     */
    public interface PingListener {
        void onPingIndication();
    }

    public interface RadioStateListener {
        void onRadioStateChanged(int result);
    }

    public interface RadioIssueListener {
        void onRadioIssueDetected(RadioIssue issue);
    }
}
