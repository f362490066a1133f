/*
 * Protobuf-lite builder whose state starts from the shared default ProfileConfigList message.
 */
package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileConfigList$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in this package can create the builder.
     */
    ProfileConfigList$Builder() {
        super(ProfileConfigList.DEFAULT_INSTANCE);
    }
}
