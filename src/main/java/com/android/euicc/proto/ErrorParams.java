package com.android.euicc.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ErrorParams {

  private ErrorParams() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class DetailedErrorFragmentParams extends GeneratedMessageLite<DetailedErrorFragmentParams, DetailedErrorFragmentParams.Builder>
      implements DetailedErrorFragmentParamsOrBuilder {
    private DetailedErrorFragmentParams() {
      carrierPkgName_ = "";
      subjectCode_ = "";
      reasonCode_ = "";
      carrierName_ = "";
      tel_ = "";
    }

    private int bitField0_;
    public static final int REQUEST_CODE_FIELD_NUMBER = 1;
    private int requestCode_;

    public boolean hasRequestCode() {
      return ((bitField0_ & 1) != 0);
    }

    public int getRequestCode() {
      return requestCode_;
    }
    private void setRequestCode(int value) {
      bitField0_ |= 1;
      requestCode_ = value;
    }
    private void clearRequestCode() {
      bitField0_ = (bitField0_ & ~1);
      requestCode_ = 0;
    }

    public static final int DOWNLOAD_TYPE_FIELD_NUMBER = 2;
    private int downloadType_;

    public boolean hasDownloadType() {
      return ((bitField0_ & 2) != 0);
    }

    public int getDownloadType() {
      return downloadType_;
    }
    private void setDownloadType(int value) {
      bitField0_ |= 2;
      downloadType_ = value;
    }
    private void clearDownloadType() {
      bitField0_ = (bitField0_ & ~2);
      downloadType_ = 0;
    }

    public static final int IN_SETUP_WIZARD_FIELD_NUMBER = 3;
    private boolean inSetupWizard_;

    public boolean hasInSetupWizard() {
      return ((bitField0_ & 4) != 0);
    }

    public boolean getInSetupWizard() {
      return inSetupWizard_;
    }
    private void setInSetupWizard(boolean value) {
      bitField0_ |= 4;
      inSetupWizard_ = value;
    }
    private void clearInSetupWizard() {
      bitField0_ = (bitField0_ & ~4);
      inSetupWizard_ = false;
    }

    public static final int CARRIER_PKG_NAME_FIELD_NUMBER = 4;
    private String carrierPkgName_;

    public boolean hasCarrierPkgName() {
      return ((bitField0_ & 8) != 0);
    }

    public String getCarrierPkgName() {
      return carrierPkgName_;
    }

    public ByteString getCarrierPkgNameBytes() {
      return ByteString.copyFromUtf8(carrierPkgName_);
    }

    private void setCarrierPkgName(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 8;
      carrierPkgName_ = value;
    }
    private void clearCarrierPkgName() {
      carrierPkgName_ = getDefaultInstance().getCarrierPkgName();
      bitField0_ = (bitField0_ & ~8);
    }

    private void setCarrierPkgNameBytes(ByteString value) {
      carrierPkgName_ = value.toStringUtf8();
      bitField0_ |= 8;
    }

    public static final int OPERATION_CODE_FIELD_NUMBER = 5;
    private int operationCode_;

    public boolean hasOperationCode() {
      return ((bitField0_ & 16) != 0);
    }

    public int getOperationCode() {
      return operationCode_;
    }
    private void setOperationCode(int value) {
      bitField0_ |= 16;
      operationCode_ = value;
    }
    private void clearOperationCode() {
      bitField0_ = (bitField0_ & ~16);
      operationCode_ = 0;
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 6;
    private int errorCode_;

    public boolean hasErrorCode() {
      return ((bitField0_ & 32) != 0);
    }

    public int getErrorCode() {
      return errorCode_;
    }
    private void setErrorCode(int value) {
      bitField0_ |= 32;
      errorCode_ = value;
    }
    private void clearErrorCode() {
      bitField0_ = (bitField0_ & ~32);
      errorCode_ = 0;
    }

    public static final int SUBJECT_CODE_FIELD_NUMBER = 7;
    private String subjectCode_;

    public boolean hasSubjectCode() {
      return ((bitField0_ & 64) != 0);
    }

    public String getSubjectCode() {
      return subjectCode_;
    }

    public ByteString getSubjectCodeBytes() {
      return ByteString.copyFromUtf8(subjectCode_);
    }

    private void setSubjectCode(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 64;
      subjectCode_ = value;
    }
    private void clearSubjectCode() {
      subjectCode_ = getDefaultInstance().getSubjectCode();
      bitField0_ = (bitField0_ & ~64);
    }

    private void setSubjectCodeBytes(ByteString value) {
      subjectCode_ = value.toStringUtf8();
      bitField0_ |= 64;
    }

    public static final int REASON_CODE_FIELD_NUMBER = 8;
    private String reasonCode_;

    public boolean hasReasonCode() {
      return ((bitField0_ & 128) != 0);
    }

    public String getReasonCode() {
      return reasonCode_;
    }

    public ByteString getReasonCodeBytes() {
      return ByteString.copyFromUtf8(reasonCode_);
    }

    private void setReasonCode(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 128;
      reasonCode_ = value;
    }
    private void clearReasonCode() {
      reasonCode_ = getDefaultInstance().getReasonCode();
      bitField0_ = (bitField0_ & ~128);
    }

    private void setReasonCodeBytes(ByteString value) {
      reasonCode_ = value.toStringUtf8();
      bitField0_ |= 128;
    }

    public static final int CARRIER_NAME_FIELD_NUMBER = 9;
    private String carrierName_;

    public boolean hasCarrierName() {
      return ((bitField0_ & 256) != 0);
    }

    public String getCarrierName() {
      return carrierName_;
    }

    public ByteString getCarrierNameBytes() {
      return ByteString.copyFromUtf8(carrierName_);
    }

    private void setCarrierName(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 256;
      carrierName_ = value;
    }
    private void clearCarrierName() {
      carrierName_ = getDefaultInstance().getCarrierName();
      bitField0_ = (bitField0_ & ~256);
    }

    private void setCarrierNameBytes(ByteString value) {
      carrierName_ = value.toStringUtf8();
      bitField0_ |= 256;
    }

    public static final int TEL_FIELD_NUMBER = 10;
    private String tel_;

    public boolean hasTel() {
      return ((bitField0_ & 512) != 0);
    }

    public String getTel() {
      return tel_;
    }

    public ByteString getTelBytes() {
      return ByteString.copyFromUtf8(tel_);
    }

    private void setTel(String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 512;
      tel_ = value;
    }
    private void clearTel() {
      tel_ = getDefaultInstance().getTel();
      bitField0_ = (bitField0_ & ~512);
    }

    private void setTelBytes(ByteString value) {
      tel_ = value.toStringUtf8();
      bitField0_ |= 512;
    }

    public static DetailedErrorFragmentParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetailedErrorFragmentParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetailedErrorFragmentParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetailedErrorFragmentParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetailedErrorFragmentParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetailedErrorFragmentParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetailedErrorFragmentParams parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DetailedErrorFragmentParams parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DetailedErrorFragmentParams parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DetailedErrorFragmentParams parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DetailedErrorFragmentParams parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DetailedErrorFragmentParams parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DetailedErrorFragmentParams prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          DetailedErrorFragmentParams, Builder>
        implements DetailedErrorFragmentParamsOrBuilder {
      // Construct using com.android.euicc.proto.ErrorParams.DetailedErrorFragmentParams.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasRequestCode() {
        return instance.hasRequestCode();
      }

      public int getRequestCode() {
        return instance.getRequestCode();
      }

      public Builder setRequestCode(int value) {
        copyOnWrite();
        instance.setRequestCode(value);
        return this;
      }

      public Builder clearRequestCode() {
        copyOnWrite();
        instance.clearRequestCode();
        return this;
      }

      public boolean hasDownloadType() {
        return instance.hasDownloadType();
      }

      public int getDownloadType() {
        return instance.getDownloadType();
      }

      public Builder setDownloadType(int value) {
        copyOnWrite();
        instance.setDownloadType(value);
        return this;
      }

      public Builder clearDownloadType() {
        copyOnWrite();
        instance.clearDownloadType();
        return this;
      }

      public boolean hasInSetupWizard() {
        return instance.hasInSetupWizard();
      }

      public boolean getInSetupWizard() {
        return instance.getInSetupWizard();
      }

      public Builder setInSetupWizard(boolean value) {
        copyOnWrite();
        instance.setInSetupWizard(value);
        return this;
      }

      public Builder clearInSetupWizard() {
        copyOnWrite();
        instance.clearInSetupWizard();
        return this;
      }

      public boolean hasCarrierPkgName() {
        return instance.hasCarrierPkgName();
      }

      public String getCarrierPkgName() {
        return instance.getCarrierPkgName();
      }

      public ByteString getCarrierPkgNameBytes() {
        return instance.getCarrierPkgNameBytes();
      }

      public Builder setCarrierPkgName(String value) {
        copyOnWrite();
        instance.setCarrierPkgName(value);
        return this;
      }

      public Builder clearCarrierPkgName() {
        copyOnWrite();
        instance.clearCarrierPkgName();
        return this;
      }

      public Builder setCarrierPkgNameBytes(ByteString value) {
        copyOnWrite();
        instance.setCarrierPkgNameBytes(value);
        return this;
      }

      public boolean hasOperationCode() {
        return instance.hasOperationCode();
      }

      public int getOperationCode() {
        return instance.getOperationCode();
      }

      public Builder setOperationCode(int value) {
        copyOnWrite();
        instance.setOperationCode(value);
        return this;
      }

      public Builder clearOperationCode() {
        copyOnWrite();
        instance.clearOperationCode();
        return this;
      }

      public boolean hasErrorCode() {
        return instance.hasErrorCode();
      }

      public int getErrorCode() {
        return instance.getErrorCode();
      }

      public Builder setErrorCode(int value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }

      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }

      public boolean hasSubjectCode() {
        return instance.hasSubjectCode();
      }

      public String getSubjectCode() {
        return instance.getSubjectCode();
      }

      public ByteString getSubjectCodeBytes() {
        return instance.getSubjectCodeBytes();
      }

      public Builder setSubjectCode(String value) {
        copyOnWrite();
        instance.setSubjectCode(value);
        return this;
      }

      public Builder clearSubjectCode() {
        copyOnWrite();
        instance.clearSubjectCode();
        return this;
      }

      public Builder setSubjectCodeBytes(ByteString value) {
        copyOnWrite();
        instance.setSubjectCodeBytes(value);
        return this;
      }

      public boolean hasReasonCode() {
        return instance.hasReasonCode();
      }

      public String getReasonCode() {
        return instance.getReasonCode();
      }

      public ByteString getReasonCodeBytes() {
        return instance.getReasonCodeBytes();
      }

      public Builder setReasonCode(String value) {
        copyOnWrite();
        instance.setReasonCode(value);
        return this;
      }

      public Builder clearReasonCode() {
        copyOnWrite();
        instance.clearReasonCode();
        return this;
      }

      public Builder setReasonCodeBytes(ByteString value) {
        copyOnWrite();
        instance.setReasonCodeBytes(value);
        return this;
      }

      public boolean hasCarrierName() {
        return instance.hasCarrierName();
      }

      public String getCarrierName() {
        return instance.getCarrierName();
      }

      public ByteString getCarrierNameBytes() {
        return instance.getCarrierNameBytes();
      }

      public Builder setCarrierName(String value) {
        copyOnWrite();
        instance.setCarrierName(value);
        return this;
      }

      public Builder clearCarrierName() {
        copyOnWrite();
        instance.clearCarrierName();
        return this;
      }

      public Builder setCarrierNameBytes(ByteString value) {
        copyOnWrite();
        instance.setCarrierNameBytes(value);
        return this;
      }

      public boolean hasTel() {
        return instance.hasTel();
      }

      public String getTel() {
        return instance.getTel();
      }

      public ByteString getTelBytes() {
        return instance.getTelBytes();
      }

      public Builder setTel(String value) {
        copyOnWrite();
        instance.setTel(value);
        return this;
      }

      public Builder clearTel() {
        copyOnWrite();
        instance.clearTel();
        return this;
      }

      public Builder setTelBytes(ByteString value) {
        copyOnWrite();
        instance.setTelBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DetailedErrorFragmentParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "requestCode_",
              "downloadType_",
              "inSetupWizard_",
              "carrierPkgName_",
              "operationCode_",
              "errorCode_",
              "subjectCode_",
              "reasonCode_",
              "carrierName_",
              "tel_",
            };
            // Encoded field layout (numbers, types, presence bits) of the message.
            String info =
                "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004" +
                "\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1004\u0005" +
                "\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DetailedErrorFragmentParams> parser = PARSER;
          if (parser == null) {
            synchronized (DetailedErrorFragmentParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<DetailedErrorFragmentParams>(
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


    private static final DetailedErrorFragmentParams DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DetailedErrorFragmentParams();
      GeneratedMessageLite.registerDefaultInstance(DetailedErrorFragmentParams.class, DEFAULT_INSTANCE);
    }

    public static DetailedErrorFragmentParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DetailedErrorFragmentParams> PARSER;

    public static Parser<DetailedErrorFragmentParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DetailedErrorFragmentParamsOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRequestCode();

    int getRequestCode();

    boolean hasDownloadType();

    int getDownloadType();

    boolean hasInSetupWizard();

    boolean getInSetupWizard();

    boolean hasCarrierPkgName();

    String getCarrierPkgName();

    ByteString
        getCarrierPkgNameBytes();

    boolean hasOperationCode();

    int getOperationCode();

    boolean hasErrorCode();

    int getErrorCode();

    boolean hasSubjectCode();

    String getSubjectCode();

    ByteString
        getSubjectCodeBytes();

    boolean hasReasonCode();

    String getReasonCode();

    ByteString
        getReasonCodeBytes();

    boolean hasCarrierName();

    String getCarrierName();

    ByteString
        getCarrierNameBytes();

    boolean hasTel();

    String getTel();

    ByteString
        getTelBytes();
  }
}
