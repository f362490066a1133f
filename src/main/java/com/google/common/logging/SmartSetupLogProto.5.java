package com.google.common.logging;

public final  class SmartSetupLogProto {
  public static final class SourceEventSummary extends
      com.google.protobuf.GeneratedMessageLite<
          SourceEventSummary, SourceEventSummary.Builder> implements
      SourceEventSummaryOrBuilder {
    private static volatile com.google.protobuf.Parser<SourceEventSummary> PARSER;

    public static final class SelectAccountEvent extends
        com.google.protobuf.GeneratedMessageLite<
            SelectAccountEvent, SelectAccountEvent.Builder> implements
        SelectAccountEventOrBuilder {
      private SelectAccountEvent() {
      }
      private int bitField0_;
      public static final int NUMBER_OF_ACCOUNTS_FIELD_NUMBER = 1;
      private int numberOfAccounts_;
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return Whether the numberOfAccounts field is set.
       */
      @java.lang.Override
      public boolean hasNumberOfAccounts() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return The numberOfAccounts.
       */
      @java.lang.Override
      public int getNumberOfAccounts() {
        return numberOfAccounts_;
      }
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @param value The numberOfAccounts to set.
       */
      private void setNumberOfAccounts(int value) {
        bitField0_ |= 0x00000001;
        numberOfAccounts_ = value;
      }
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       */
      private void clearNumberOfAccounts() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numberOfAccounts_ = 0;
      }
      public static final int SUCCESSFULLY_CHOSE_ACCOUNT_FIELD_NUMBER = 2;
      private boolean successfullyChoseAccount_;
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return Whether the successfullyChoseAccount field is set.
       */
      @java.lang.Override
      public boolean hasSuccessfullyChoseAccount() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return The successfullyChoseAccount.
       */
      @java.lang.Override
      public boolean getSuccessfullyChoseAccount() {
        return successfullyChoseAccount_;
      }
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @param value The successfullyChoseAccount to set.
       */
      private void setSuccessfullyChoseAccount(boolean value) {
        bitField0_ |= 0x00000002;
        successfullyChoseAccount_ = value;
      }
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       */
      private void clearSuccessfullyChoseAccount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        successfullyChoseAccount_ = false;
      }
      public static final int NUMBER_OF_DASHER_ACCOUNTS_FIELD_NUMBER = 3;
      private int numberOfDasherAccounts_;
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return Whether the numberOfDasherAccounts field is set.
       */
      @java.lang.Override
      public boolean hasNumberOfDasherAccounts() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return The numberOfDasherAccounts.
       */
      @java.lang.Override
      public int getNumberOfDasherAccounts() {
        return numberOfDasherAccounts_;
      }
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @param value The numberOfDasherAccounts to set.
       */
      private void setNumberOfDasherAccounts(int value) {
        bitField0_ |= 0x00000004;
        numberOfDasherAccounts_ = value;
      }
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       */
      private void clearNumberOfDasherAccounts() {
        bitField0_ = (bitField0_ & ~0x00000004);
        numberOfDasherAccounts_ = 0;
      }
      public static final int NUMBER_OF_UNICORN_ACCOUNTS_FIELD_NUMBER = 4;
      private int numberOfUnicornAccounts_;
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return Whether the numberOfUnicornAccounts field is set.
       */
      @java.lang.Override
      public boolean hasNumberOfUnicornAccounts() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return The numberOfUnicornAccounts.
       */
      @java.lang.Override
      public int getNumberOfUnicornAccounts() {
        return numberOfUnicornAccounts_;
      }
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @param value The numberOfUnicornAccounts to set.
       */
      private void setNumberOfUnicornAccounts(int value) {
        bitField0_ |= 0x00000008;
        numberOfUnicornAccounts_ = value;
      }
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       */
      private void clearNumberOfUnicornAccounts() {
        bitField0_ = (bitField0_ & ~0x00000008);
        numberOfUnicornAccounts_ = 0;
      }
      public static final int TRIED_TO_SELECT_UNSUPPORTED_ACCOUNT_FIELD_NUMBER = 5;
      private boolean triedToSelectUnsupportedAccount_;
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return Whether the triedToSelectUnsupportedAccount field is set.
       */
      @java.lang.Override
      public boolean hasTriedToSelectUnsupportedAccount() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return The triedToSelectUnsupportedAccount.
       */
      @java.lang.Override
      public boolean getTriedToSelectUnsupportedAccount() {
        return triedToSelectUnsupportedAccount_;
      }
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @param value The triedToSelectUnsupportedAccount to set.
       */
      private void setTriedToSelectUnsupportedAccount(boolean value) {
        bitField0_ |= 0x00000010;
        triedToSelectUnsupportedAccount_ = value;
      }
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       */
      private void clearTriedToSelectUnsupportedAccount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        triedToSelectUnsupportedAccount_ = false;
      }
      public static final int ADDED_NEW_ACCOUNT_FIELD_NUMBER = 6;
      private boolean addedNewAccount_;
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return Whether the addedNewAccount field is set.
       */
      @java.lang.Override
      public boolean hasAddedNewAccount() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return The addedNewAccount.
       */
      @java.lang.Override
      public boolean getAddedNewAccount() {
        return addedNewAccount_;
      }
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @param value The addedNewAccount to set.
       */
      private void setAddedNewAccount(boolean value) {
        bitField0_ |= 0x00000020;
        addedNewAccount_ = value;
      }
      /**
       * <code>optional bool added_new_account = 6;</code>
       */
      private void clearAddedNewAccount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        addedNewAccount_ = false;
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent, Builder> implements
          com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEventOrBuilder {
        // Construct using com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @return Whether the numberOfAccounts field is set.
         */
        @java.lang.Override
        public boolean hasNumberOfAccounts() {
          return instance.hasNumberOfAccounts();
        }
        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @return The numberOfAccounts.
         */
        @java.lang.Override
        public int getNumberOfAccounts() {
          return instance.getNumberOfAccounts();
        }
        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @param value The numberOfAccounts to set.
         * @return This builder for chaining.
         */
        public Builder setNumberOfAccounts(int value) {
          copyOnWrite();
          instance.setNumberOfAccounts(value);
          return this;
        }
        /**
         * <code>optional int32 number_of_accounts = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberOfAccounts() {
          copyOnWrite();
          instance.clearNumberOfAccounts();
          return this;
        }

        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @return Whether the successfullyChoseAccount field is set.
         */
        @java.lang.Override
        public boolean hasSuccessfullyChoseAccount() {
          return instance.hasSuccessfullyChoseAccount();
        }
        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @return The successfullyChoseAccount.
         */
        @java.lang.Override
        public boolean getSuccessfullyChoseAccount() {
          return instance.getSuccessfullyChoseAccount();
        }
        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @param value The successfullyChoseAccount to set.
         * @return This builder for chaining.
         */
        public Builder setSuccessfullyChoseAccount(boolean value) {
          copyOnWrite();
          instance.setSuccessfullyChoseAccount(value);
          return this;
        }
        /**
         * <code>optional bool successfully_chose_account = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSuccessfullyChoseAccount() {
          copyOnWrite();
          instance.clearSuccessfullyChoseAccount();
          return this;
        }

        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @return Whether the numberOfDasherAccounts field is set.
         */
        @java.lang.Override
        public boolean hasNumberOfDasherAccounts() {
          return instance.hasNumberOfDasherAccounts();
        }
        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @return The numberOfDasherAccounts.
         */
        @java.lang.Override
        public int getNumberOfDasherAccounts() {
          return instance.getNumberOfDasherAccounts();
        }
        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @param value The numberOfDasherAccounts to set.
         * @return This builder for chaining.
         */
        public Builder setNumberOfDasherAccounts(int value) {
          copyOnWrite();
          instance.setNumberOfDasherAccounts(value);
          return this;
        }
        /**
         * <code>optional int32 number_of_dasher_accounts = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberOfDasherAccounts() {
          copyOnWrite();
          instance.clearNumberOfDasherAccounts();
          return this;
        }

        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @return Whether the numberOfUnicornAccounts field is set.
         */
        @java.lang.Override
        public boolean hasNumberOfUnicornAccounts() {
          return instance.hasNumberOfUnicornAccounts();
        }
        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @return The numberOfUnicornAccounts.
         */
        @java.lang.Override
        public int getNumberOfUnicornAccounts() {
          return instance.getNumberOfUnicornAccounts();
        }
        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @param value The numberOfUnicornAccounts to set.
         * @return This builder for chaining.
         */
        public Builder setNumberOfUnicornAccounts(int value) {
          copyOnWrite();
          instance.setNumberOfUnicornAccounts(value);
          return this;
        }
        /**
         * <code>optional int32 number_of_unicorn_accounts = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumberOfUnicornAccounts() {
          copyOnWrite();
          instance.clearNumberOfUnicornAccounts();
          return this;
        }

        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @return Whether the triedToSelectUnsupportedAccount field is set.
         */
        @java.lang.Override
        public boolean hasTriedToSelectUnsupportedAccount() {
          return instance.hasTriedToSelectUnsupportedAccount();
        }
        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @return The triedToSelectUnsupportedAccount.
         */
        @java.lang.Override
        public boolean getTriedToSelectUnsupportedAccount() {
          return instance.getTriedToSelectUnsupportedAccount();
        }
        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @param value The triedToSelectUnsupportedAccount to set.
         * @return This builder for chaining.
         */
        public Builder setTriedToSelectUnsupportedAccount(boolean value) {
          copyOnWrite();
          instance.setTriedToSelectUnsupportedAccount(value);
          return this;
        }
        /**
         * <code>optional bool tried_to_select_unsupported_account = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTriedToSelectUnsupportedAccount() {
          copyOnWrite();
          instance.clearTriedToSelectUnsupportedAccount();
          return this;
        }

        /**
         * <code>optional bool added_new_account = 6;</code>
         * @return Whether the addedNewAccount field is set.
         */
        @java.lang.Override
        public boolean hasAddedNewAccount() {
          return instance.hasAddedNewAccount();
        }
        /**
         * <code>optional bool added_new_account = 6;</code>
         * @return The addedNewAccount.
         */
        @java.lang.Override
        public boolean getAddedNewAccount() {
          return instance.getAddedNewAccount();
        }
        /**
         * <code>optional bool added_new_account = 6;</code>
         * @param value The addedNewAccount to set.
         * @return This builder for chaining.
         */
        public Builder setAddedNewAccount(boolean value) {
          copyOnWrite();
          instance.setAddedNewAccount(value);
          return this;
        }
        /**
         * <code>optional bool added_new_account = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearAddedNewAccount() {
          copyOnWrite();
          instance.clearAddedNewAccount();
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "numberOfAccounts_",
                "successfullyChoseAccount_",
                "numberOfDasherAccounts_",
                "numberOfUnicornAccounts_",
                "triedToSelectUnsupportedAccount_",
                "addedNewAccount_",
              };
              java.lang.String info =
                  "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000" +
                  "\u0002\u1007\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006" +
                  "\u1007\u0005";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent> parser = PARSER;
            if (parser == null) {
              synchronized (com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent DEFAULT_INSTANCE;
      static {
        SelectAccountEvent defaultInstance = new SelectAccountEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SelectAccountEvent.class, defaultInstance);
      }

      public static com.google.common.logging.SmartSetupLogProto.SourceEventSummary.SelectAccountEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<SelectAccountEvent> PARSER;

      public static com.google.protobuf.Parser<SelectAccountEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface SelectAccountEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return Whether the numberOfAccounts field is set.
       */
      boolean hasNumberOfAccounts();
      /**
       * <code>optional int32 number_of_accounts = 1;</code>
       * @return The numberOfAccounts.
       */
      int getNumberOfAccounts();

      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return Whether the successfullyChoseAccount field is set.
       */
      boolean hasSuccessfullyChoseAccount();
      /**
       * <code>optional bool successfully_chose_account = 2;</code>
       * @return The successfullyChoseAccount.
       */
      boolean getSuccessfullyChoseAccount();

      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return Whether the numberOfDasherAccounts field is set.
       */
      boolean hasNumberOfDasherAccounts();
      /**
       * <code>optional int32 number_of_dasher_accounts = 3;</code>
       * @return The numberOfDasherAccounts.
       */
      int getNumberOfDasherAccounts();

      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return Whether the numberOfUnicornAccounts field is set.
       */
      boolean hasNumberOfUnicornAccounts();
      /**
       * <code>optional int32 number_of_unicorn_accounts = 4;</code>
       * @return The numberOfUnicornAccounts.
       */
      int getNumberOfUnicornAccounts();

      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return Whether the triedToSelectUnsupportedAccount field is set.
       */
      boolean hasTriedToSelectUnsupportedAccount();
      /**
       * <code>optional bool tried_to_select_unsupported_account = 5;</code>
       * @return The triedToSelectUnsupportedAccount.
       */
      boolean getTriedToSelectUnsupportedAccount();

      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return Whether the addedNewAccount field is set.
       */
      boolean hasAddedNewAccount();
      /**
       * <code>optional bool added_new_account = 6;</code>
       * @return The addedNewAccount.
       */
      boolean getAddedNewAccount();
    }
  }
}
