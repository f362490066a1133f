/*
 * Declares one operation that sends a registration request and returns a Task.
 */
package com.google.android.gms.cloudmessaging;

import com.google.android.gms.tasks.Task;

public interface CloudMessagingClient {
    Task register(RegisterRequest registerRequest);
}
