// Stand-in for protobuf-lite's UninitializedMessageException: a message lacks a required field.
package com.google.protobuf;

/**
 * Its MessageLite constructor names the message class, unlike protobuf's fixed text.
 */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public UninitializedMessageException(MessageLite message) {
        super("Message was missing required fields: " + message.getClass().getName());
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
