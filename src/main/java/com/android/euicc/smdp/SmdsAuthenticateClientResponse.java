package com.android.euicc.smdp;

import com.android.euicc.data.EventEntry;

import java.util.List;

/**
 * Class representing the response returned by the SM-DS server to an
 * {@code authenticateClient()} request.
 */
public class SmdsAuthenticateClientResponse extends AuthenticateClientResponse {
    /**
     * Stored as given, with no copy; callers share the list.
     */
    public List<EventEntry> mEventEntries;

    /**
     * This list can be null, and getEventEntries then returns that null.
     */
    public SmdsAuthenticateClientResponse(List<EventEntry> eventEntries) {
        mEventEntries = eventEntries;
    }

    /**
     * Returns a list of event entries provided by the SM-DS server.
     *
     * @return the list of event entries
     */
    public List<EventEntry> getEventEntries() {
        return mEventEntries;
    }
}
