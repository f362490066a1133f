package com.google.protos.logs.proto.wireless.performance.mobile.ios;

/**
 * Extension container for iOS client specific stats.
 */
public final class ExtensionYoutube {
  private ExtensionYoutube() {}

  /** Protobuf type {@code com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo} */
  public static final class InnerTubeRequestInfo
      extends com.google.protobuf.GeneratedMessageLite<
          InnerTubeRequestInfo, InnerTubeRequestInfo.Builder>
      implements
      // @@protoc_insertion_point(message_implements:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo)
      InnerTubeRequestInfoOrBuilder {
    private InnerTubeRequestInfo() {
      serviceAnnotation_ = emptyProtobufList();
      pageVisualElementAtResponseTime_ = "";
      responseRosyErrorCode_ = 1;
      rpcTypeUrl_ = "";
    }

    /**
     * Protobuf enum {@code
     * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource}
     */
    public enum SamplingSource implements com.google.protobuf.Internal.EnumLite {
      /**
       * The data doesn't contain the information indicating the sampling source.
       *
       * <p>This should be held by the old clients.
       *
       * <p>Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource.UNKNOWN_SAMPLING_SOURCE
       * = 0;
       */
      UNKNOWN_SAMPLING_SOURCE(0),
      /**
       * If this innertube request info was sampled from all requests.
       *
       * <p>Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource.LOW_SAMPLING_RATE_ALL =
       * 1;
       */
      LOW_SAMPLING_RATE_ALL(1),
      /**
       * If this innertube request info was sampled because of request errors.
       *
       * <p>Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource.HIGH_SAMPLING_RATE_ERRORS
       * = 2;
       */
      HIGH_SAMPLING_RATE_ERRORS(2),
      ;

      /**
       * The data doesn't contain the information indicating the sampling source.
       *
       * <p>This should be held by the old clients.
       *
       * <p>Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource.UNKNOWN_SAMPLING_SOURCE
       * = 0;
       */
      public static final int UNKNOWN_SAMPLING_SOURCE_VALUE = 0;

      /**
       * If this innertube request info was sampled from all requests.
       *
       * <p>Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource.LOW_SAMPLING_RATE_ALL =
       * 1;
       */
      public static final int LOW_SAMPLING_RATE_ALL_VALUE = 1;

      /**
       * If this innertube request info was sampled because of request errors.
       *
       * <p>Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource.HIGH_SAMPLING_RATE_ERRORS
       * = 2;
       */
      public static final int HIGH_SAMPLING_RATE_ERRORS_VALUE = 2;

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static SamplingSource forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN_SAMPLING_SOURCE;
          case 1:
            return LOW_SAMPLING_RATE_ALL;
          case 2:
            return HIGH_SAMPLING_RATE_ERRORS;
          default:
            return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SamplingSource> internalGetValueMap() {
        return internalValueMap;
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<SamplingSource> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SamplingSource>() {
            @Override
            public SamplingSource findValueByNumber(int number) {
              return SamplingSource.forNumber(number);
            }
          };

      public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return SamplingSourceVerifier.INSTANCE;
      }

      private static final class SamplingSourceVerifier
          implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
            new SamplingSourceVerifier();

        @Override
        public boolean isInRange(int number) {
          return SamplingSource.forNumber(number) != null;
        }
      }

      @Override
      public String toString() {
        return new StringBuilder("<")
            .append(getClass().getName())
            .append('@')
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" number=")
            .append(getNumber())
            .append(" name=")
            .append(name())
            .append('>')
            .toString();
      }

      private final int value;

      private SamplingSource(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource)
    }

    /**
     * Protobuf enum {@code
     * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode}
     */
    public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.UNKNOWN_ERROR_CODE
       * = 0;
       */
      UNKNOWN_ERROR_CODE(0),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.BAD_REQUEST
       * = 400;
       */
      BAD_REQUEST(400),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.FORBIDDEN
       * = 403;
       */
      FORBIDDEN(403),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.NOT_FOUND
       * = 404;
       */
      NOT_FOUND(404),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.CONFLICT
       * = 409;
       */
      CONFLICT(409),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.GONE
       * = 410;
       */
      GONE(410),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.PRECONDITION_FAILED
       * = 412;
       */
      PRECONDITION_FAILED(412),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.INTERNAL_ERROR
       * = 500;
       */
      INTERNAL_ERROR(500),
      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.SERVICE_UNAVAILABLE
       * = 503;
       */
      SERVICE_UNAVAILABLE(503),
      ;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.UNKNOWN_ERROR_CODE
       * = 0;
       */
      public static final int UNKNOWN_ERROR_CODE_VALUE = 0;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.BAD_REQUEST
       * = 400;
       */
      public static final int BAD_REQUEST_VALUE = 400;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.FORBIDDEN
       * = 403;
       */
      public static final int FORBIDDEN_VALUE = 403;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.NOT_FOUND
       * = 404;
       */
      public static final int NOT_FOUND_VALUE = 404;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.CONFLICT
       * = 409;
       */
      public static final int CONFLICT_VALUE = 409;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.GONE
       * = 410;
       */
      public static final int GONE_VALUE = 410;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.PRECONDITION_FAILED
       * = 412;
       */
      public static final int PRECONDITION_FAILED_VALUE = 412;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.INTERNAL_ERROR
       * = 500;
       */
      public static final int INTERNAL_ERROR_VALUE = 500;

      /**
       * Protobuf enum {@code
       * com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode.SERVICE_UNAVAILABLE
       * = 503;
       */
      public static final int SERVICE_UNAVAILABLE_VALUE = 503;

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static ErrorCode forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN_ERROR_CODE;
          case 400:
            return BAD_REQUEST;
          case 403:
            return FORBIDDEN;
          case 404:
            return NOT_FOUND;
          case 409:
            return CONFLICT;
          case 410:
            return GONE;
          case 412:
            return PRECONDITION_FAILED;
          case 500:
            return INTERNAL_ERROR;
          case 503:
            return SERVICE_UNAVAILABLE;
          default:
            return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ErrorCode> internalGetValueMap() {
        return internalValueMap;
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<ErrorCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ErrorCode>() {
            @Override
            public ErrorCode findValueByNumber(int number) {
              return ErrorCode.forNumber(number);
            }
          };

      public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return ErrorCodeVerifier.INSTANCE;
      }

      private static final class ErrorCodeVerifier
          implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
            new ErrorCodeVerifier();

        @Override
        public boolean isInRange(int number) {
          return ErrorCode.forNumber(number) != null;
        }
      }

      @Override
      public String toString() {
        return new StringBuilder("<")
            .append(getClass().getName())
            .append('@')
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" number=")
            .append(getNumber())
            .append(" name=")
            .append(name())
            .append('>')
            .toString();
      }

      private final int value;

      private ErrorCode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode)
    }

    private int bitField0_;
    public static final int PARSING_TIME_MS_FIELD_NUMBER = 1;
    private long parsingTimeMs_;
    /**
     *
     *
     * <pre>
     * Amount of time on the client UI thread spent to parse the response from
     * innertube.
     * </pre>
     *
     * <code>optional int64 parsing_time_ms = 1;</code>
     *
     * @return Whether the parsingTimeMs field is set.
     */
    @Override
    public boolean hasParsingTimeMs() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     *
     *
     * <pre>
     * Amount of time on the client UI thread spent to parse the response from
     * innertube.
     * </pre>
     *
     * <code>optional int64 parsing_time_ms = 1;</code>
     *
     * @return The parsingTimeMs.
     */
    @Override
    public long getParsingTimeMs() {
      return parsingTimeMs_;
    }
    /**
     *
     *
     * <pre>
     * Amount of time on the client UI thread spent to parse the response from
     * innertube.
     * </pre>
     *
     * <code>optional int64 parsing_time_ms = 1;</code>
     *
     * @param value The parsingTimeMs to set.
     */
    private void setParsingTimeMs(long value) {
      bitField0_ |= 0x00000001;
      parsingTimeMs_ = value;
    }
    /**
     *
     *
     * <pre>
     * Amount of time on the client UI thread spent to parse the response from
     * innertube.
     * </pre>
     *
     * <code>optional int64 parsing_time_ms = 1;</code>
     */
    private void clearParsingTimeMs() {
      bitField0_ = (bitField0_ & ~0x00000001);
      parsingTimeMs_ = 0L;
    }

    public static final int SERVICE_ANNOTATION_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal$ProtobufList<String> serviceAnnotation_;
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @return A list containing the serviceAnnotation.
     */
    @Override
    public java.util.List<String> getServiceAnnotationList() {
      return serviceAnnotation_;
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @return The count of serviceAnnotation.
     */
    @Override
    public int getServiceAnnotationCount() {
      return serviceAnnotation_.size();
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The serviceAnnotation at the given index.
     */
    @Override
    public String getServiceAnnotation(int index) {
      return serviceAnnotation_.get(index);
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the serviceAnnotation at the given index.
     */
    @Override
    public com.google.protobuf.ByteString getServiceAnnotationBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(serviceAnnotation_.get(index));
    }

    private void ensureServiceAnnotationIsMutable() {
      com.google.protobuf.Internal$ProtobufList<String> tmp = serviceAnnotation_;
      if (!tmp.isModifiable()) {
        serviceAnnotation_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param index The index to set the value at.
     * @param value The serviceAnnotation to set.
     */
    private void setServiceAnnotation(int index, String value) {
      value.getClass();

      ensureServiceAnnotationIsMutable();
      serviceAnnotation_.set(index, value);
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param value The serviceAnnotation to add.
     */
    private void addServiceAnnotation(String value) {
      value.getClass();

      ensureServiceAnnotationIsMutable();
      serviceAnnotation_.add(value);
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param values The serviceAnnotation to add.
     */
    private void addAllServiceAnnotation(Iterable<String> values) {
      ensureServiceAnnotationIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, serviceAnnotation_);
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     */
    private void clearServiceAnnotation() {
      serviceAnnotation_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param value The bytes of the serviceAnnotation to add.
     */
    private void addServiceAnnotationBytes(com.google.protobuf.ByteString value) {

      ensureServiceAnnotationIsMutable();
      serviceAnnotation_.add(value.toStringUtf8());
    }

    public static final int RESPONSE_RECEIVED_TIME_MS_FIELD_NUMBER = 3;
    private long responseReceivedTimeMs_;
    /**
     *
     *
     * <pre>
     * The time the HTTP response headers were received.
     * </pre>
     *
     * <code>optional int64 response_received_time_ms = 3;</code>
     *
     * @return Whether the responseReceivedTimeMs field is set.
     */
    @Override
    public boolean hasResponseReceivedTimeMs() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     *
     *
     * <pre>
     * The time the HTTP response headers were received.
     * </pre>
     *
     * <code>optional int64 response_received_time_ms = 3;</code>
     *
     * @return The responseReceivedTimeMs.
     */
    @Override
    public long getResponseReceivedTimeMs() {
      return responseReceivedTimeMs_;
    }
    /**
     *
     *
     * <pre>
     * The time the HTTP response headers were received.
     * </pre>
     *
     * <code>optional int64 response_received_time_ms = 3;</code>
     *
     * @param value The responseReceivedTimeMs to set.
     */
    private void setResponseReceivedTimeMs(long value) {
      bitField0_ |= 0x00000002;
      responseReceivedTimeMs_ = value;
    }
    /**
     *
     *
     * <pre>
     * The time the HTTP response headers were received.
     * </pre>
     *
     * <code>optional int64 response_received_time_ms = 3;</code>
     */
    private void clearResponseReceivedTimeMs() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseReceivedTimeMs_ = 0L;
    }

    public static final int RESPONSE_PROTO_SIZE_COMPRESSED_BYTES_FIELD_NUMBER = 4;
    private long responseProtoSizeCompressedBytes_;
    /**
     *
     *
     * <pre>
     * The size of the compressed bytes transferred over the network.
     * </pre>
     *
     * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
     *
     * @return Whether the responseProtoSizeCompressedBytes field is set.
     */
    @Override
    public boolean hasResponseProtoSizeCompressedBytes() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     *
     *
     * <pre>
     * The size of the compressed bytes transferred over the network.
     * </pre>
     *
     * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
     *
     * @return The responseProtoSizeCompressedBytes.
     */
    @Override
    public long getResponseProtoSizeCompressedBytes() {
      return responseProtoSizeCompressedBytes_;
    }
    /**
     *
     *
     * <pre>
     * The size of the compressed bytes transferred over the network.
     * </pre>
     *
     * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
     *
     * @param value The responseProtoSizeCompressedBytes to set.
     */
    private void setResponseProtoSizeCompressedBytes(long value) {
      bitField0_ |= 0x00000004;
      responseProtoSizeCompressedBytes_ = value;
    }
    /**
     *
     *
     * <pre>
     * The size of the compressed bytes transferred over the network.
     * </pre>
     *
     * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
     */
    private void clearResponseProtoSizeCompressedBytes() {
      bitField0_ = (bitField0_ & ~0x00000004);
      responseProtoSizeCompressedBytes_ = 0L;
    }

    public static final int PAGE_VISUAL_ELEMENT_AT_RESPONSE_TIME_FIELD_NUMBER = 5;
    private String pageVisualElementAtResponseTime_;
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @return Whether the pageVisualElementAtResponseTime field is set.
     */
    @Override
    public boolean hasPageVisualElementAtResponseTime() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @return The pageVisualElementAtResponseTime.
     */
    @Override
    public String getPageVisualElementAtResponseTime() {
      return pageVisualElementAtResponseTime_;
    }
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @return The bytes for pageVisualElementAtResponseTime.
     */
    @Override
    public com.google.protobuf.ByteString getPageVisualElementAtResponseTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pageVisualElementAtResponseTime_);
    }
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @param value The pageVisualElementAtResponseTime to set.
     */
    private void setPageVisualElementAtResponseTime(String value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      pageVisualElementAtResponseTime_ = value;
    }
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     */
    private void clearPageVisualElementAtResponseTime() {
      bitField0_ = (bitField0_ & ~0x00000008);
      pageVisualElementAtResponseTime_ = getDefaultInstance().getPageVisualElementAtResponseTime();
    }
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @param value The bytes for pageVisualElementAtResponseTime to set.
     */
    private void setPageVisualElementAtResponseTimeBytes(com.google.protobuf.ByteString value) {
      pageVisualElementAtResponseTime_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int RESPONSE_ROSY_ERROR_CODE_FIELD_NUMBER = 6;
    private int responseRosyErrorCode_;
    /**
     *
     *
     * <pre>
     * The ROSY error code from the parsed response.
     * </pre>
     *
     * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
     * </code>
     *
     * @return Whether the responseRosyErrorCode field is set.
     */
    @Override
    public boolean hasResponseRosyErrorCode() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     *
     *
     * <pre>
     * The ROSY error code from the parsed response.
     * </pre>
     *
     * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
     * </code>
     *
     * @return The responseRosyErrorCode.
     */
    @Override
    public com.google.protos.gdata.CoreErrorDomain getResponseRosyErrorCode() {
      com.google.protos.gdata.CoreErrorDomain result =
          com.google.protos.gdata.CoreErrorDomain.forNumber(responseRosyErrorCode_);
      return result == null ? com.google.protos.gdata.CoreErrorDomain.REQUIRED : result;
    }
    /**
     *
     *
     * <pre>
     * The ROSY error code from the parsed response.
     * </pre>
     *
     * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
     * </code>
     *
     * @param value The responseRosyErrorCode to set.
     */
    private void setResponseRosyErrorCode(com.google.protos.gdata.CoreErrorDomain value) {
      responseRosyErrorCode_ = value.getNumber();
      bitField0_ |= 0x00000010;
    }
    /**
     *
     *
     * <pre>
     * The ROSY error code from the parsed response.
     * </pre>
     *
     * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
     * </code>
     */
    private void clearResponseRosyErrorCode() {
      bitField0_ = (bitField0_ & ~0x00000010);
      responseRosyErrorCode_ = 1;
    }

    public static final int RESPONSE_GLOBAL_ERROR_CODE_FIELD_NUMBER = 7;
    private int responseGlobalErrorCode_;
    /**
     *
     *
     * <pre>
     * Response global error code (parsed from the response).
     * </pre>
     *
     * <code>
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
     * </code>
     *
     * @return Whether the responseGlobalErrorCode field is set.
     */
    @Override
    public boolean hasResponseGlobalErrorCode() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     *
     *
     * <pre>
     * Response global error code (parsed from the response).
     * </pre>
     *
     * <code>
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
     * </code>
     *
     * @return The responseGlobalErrorCode.
     */
    @Override
    public InnerTubeRequestInfo.ErrorCode getResponseGlobalErrorCode() {
      InnerTubeRequestInfo.ErrorCode result =
          InnerTubeRequestInfo.ErrorCode.forNumber(responseGlobalErrorCode_);
      return result == null ? InnerTubeRequestInfo.ErrorCode.UNKNOWN_ERROR_CODE : result;
    }
    /**
     *
     *
     * <pre>
     * Response global error code (parsed from the response).
     * </pre>
     *
     * <code>
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
     * </code>
     *
     * @param value The responseGlobalErrorCode to set.
     */
    private void setResponseGlobalErrorCode(InnerTubeRequestInfo.ErrorCode value) {
      responseGlobalErrorCode_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    /**
     *
     *
     * <pre>
     * Response global error code (parsed from the response).
     * </pre>
     *
     * <code>
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
     * </code>
     */
    private void clearResponseGlobalErrorCode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      responseGlobalErrorCode_ = 0;
    }

    public static final int SAMPLING_SOURCE_FIELD_NUMBER = 8;
    private int samplingSource_;
    /**
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
     * sampling_source = 8;
     *
     * @return Whether the samplingSource field is set.
     */
    @Override
    public boolean hasSamplingSource() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
     * sampling_source = 8;
     *
     * @return The samplingSource.
     */
    @Override
    public InnerTubeRequestInfo.SamplingSource getSamplingSource() {
      InnerTubeRequestInfo.SamplingSource result =
          InnerTubeRequestInfo.SamplingSource.forNumber(samplingSource_);
      return result == null ? InnerTubeRequestInfo.SamplingSource.UNKNOWN_SAMPLING_SOURCE : result;
    }
    /**
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
     * sampling_source = 8;
     *
     * @param value The samplingSource to set.
     */
    private void setSamplingSource(InnerTubeRequestInfo.SamplingSource value) {
      samplingSource_ = value.getNumber();
      bitField0_ |= 0x00000040;
    }
    /**
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
     * sampling_source = 8;
     */
    private void clearSamplingSource() {
      bitField0_ = (bitField0_ & ~0x00000040);
      samplingSource_ = 0;
    }

    public static final int RPC_STATUS_CODE_FIELD_NUMBER = 9;
    private int rpcStatusCode_;
    /**
     *
     *
     * <pre>
     * The RPC status code if the RPC Status proto is received.
     * </pre>
     *
     * <code>optional int32 rpc_status_code = 9;</code>
     *
     * @return Whether the rpcStatusCode field is set.
     */
    @Override
    public boolean hasRpcStatusCode() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     *
     *
     * <pre>
     * The RPC status code if the RPC Status proto is received.
     * </pre>
     *
     * <code>optional int32 rpc_status_code = 9;</code>
     *
     * @return The rpcStatusCode.
     */
    @Override
    public int getRpcStatusCode() {
      return rpcStatusCode_;
    }
    /**
     *
     *
     * <pre>
     * The RPC status code if the RPC Status proto is received.
     * </pre>
     *
     * <code>optional int32 rpc_status_code = 9;</code>
     *
     * @param value The rpcStatusCode to set.
     */
    private void setRpcStatusCode(int value) {
      bitField0_ |= 0x00000080;
      rpcStatusCode_ = value;
    }
    /**
     *
     *
     * <pre>
     * The RPC status code if the RPC Status proto is received.
     * </pre>
     *
     * <code>optional int32 rpc_status_code = 9;</code>
     */
    private void clearRpcStatusCode() {
      bitField0_ = (bitField0_ & ~0x00000080);
      rpcStatusCode_ = 0;
    }

    public static final int RPC_TYPE_URL_FIELD_NUMBER = 10;
    private String rpcTypeUrl_;
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @return Whether the rpcTypeUrl field is set.
     */
    @Override
    public boolean hasRpcTypeUrl() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @return The rpcTypeUrl.
     */
    @Override
    public String getRpcTypeUrl() {
      return rpcTypeUrl_;
    }
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @return The bytes for rpcTypeUrl.
     */
    @Override
    public com.google.protobuf.ByteString getRpcTypeUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rpcTypeUrl_);
    }
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @param value The rpcTypeUrl to set.
     */
    private void setRpcTypeUrl(String value) {
      value.getClass();
      bitField0_ |= 0x00000100;
      rpcTypeUrl_ = value;
    }
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     */
    private void clearRpcTypeUrl() {
      bitField0_ = (bitField0_ & ~0x00000100);
      rpcTypeUrl_ = getDefaultInstance().getRpcTypeUrl();
    }
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @param value The bytes for rpcTypeUrl to set.
     */
    private void setRpcTypeUrlBytes(com.google.protobuf.ByteString value) {
      rpcTypeUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }

    public static InnerTubeRequestInfo parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InnerTubeRequestInfo parseFrom(
        java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InnerTubeRequestInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InnerTubeRequestInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InnerTubeRequestInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InnerTubeRequestInfo parseFrom(
        byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InnerTubeRequestInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InnerTubeRequestInfo parseFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InnerTubeRequestInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InnerTubeRequestInfo parseDelimitedFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InnerTubeRequestInfo parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InnerTubeRequestInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InnerTubeRequestInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo} */
    public static final class Builder
        extends com.google.protobuf.GeneratedMessageLite$Builder<
            InnerTubeRequestInfo, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo)
        InnerTubeRequestInfoOrBuilder {
      // Construct using
      // com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       *
       *
       * <pre>
       * Amount of time on the client UI thread spent to parse the response from
       * innertube.
       * </pre>
       *
       * <code>optional int64 parsing_time_ms = 1;</code>
       *
       * @return Whether the parsingTimeMs field is set.
       */
      @Override
      public boolean hasParsingTimeMs() {
        return instance.hasParsingTimeMs();
      }
      /**
       *
       *
       * <pre>
       * Amount of time on the client UI thread spent to parse the response from
       * innertube.
       * </pre>
       *
       * <code>optional int64 parsing_time_ms = 1;</code>
       *
       * @return The parsingTimeMs.
       */
      @Override
      public long getParsingTimeMs() {
        return instance.getParsingTimeMs();
      }
      /**
       *
       *
       * <pre>
       * Amount of time on the client UI thread spent to parse the response from
       * innertube.
       * </pre>
       *
       * <code>optional int64 parsing_time_ms = 1;</code>
       *
       * @param value The parsingTimeMs to set.
       * @return This builder for chaining.
       */
      public Builder setParsingTimeMs(long value) {
        copyOnWrite();
        instance.setParsingTimeMs(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * Amount of time on the client UI thread spent to parse the response from
       * innertube.
       * </pre>
       *
       * <code>optional int64 parsing_time_ms = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearParsingTimeMs() {
        copyOnWrite();
        instance.clearParsingTimeMs();
        return this;
      }

      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @return A list containing the serviceAnnotation.
       */
      @Override
      public java.util.List<String> getServiceAnnotationList() {
        return java.util.Collections.unmodifiableList(instance.getServiceAnnotationList());
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @return The count of serviceAnnotation.
       */
      @Override
      public int getServiceAnnotationCount() {
        return instance.getServiceAnnotationCount();
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @param index The index of the element to return.
       * @return The serviceAnnotation at the given index.
       */
      @Override
      public String getServiceAnnotation(int index) {
        return instance.getServiceAnnotation(index);
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @param index The index of the value to return.
       * @return The bytes of the serviceAnnotation at the given index.
       */
      @Override
      public com.google.protobuf.ByteString getServiceAnnotationBytes(int index) {
        return instance.getServiceAnnotationBytes(index);
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @param index The index to set the value at.
       * @param value The serviceAnnotation to set.
       * @return This builder for chaining.
       */
      public Builder setServiceAnnotation(int index, String value) {
        copyOnWrite();
        instance.setServiceAnnotation(index, value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @param value The serviceAnnotation to add.
       * @return This builder for chaining.
       */
      public Builder addServiceAnnotation(String value) {
        copyOnWrite();
        instance.addServiceAnnotation(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @param values The serviceAnnotation to add.
       * @return This builder for chaining.
       */
      public Builder addAllServiceAnnotation(Iterable<String> values) {
        copyOnWrite();
        instance.addAllServiceAnnotation(values);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearServiceAnnotation() {
        copyOnWrite();
        instance.clearServiceAnnotation();
        return this;
      }
      /**
       *
       *
       * <pre>
       * The InnterTube service annotation is aggregated from included ResponseContext
       * protos into a single annotation per request.
       * </pre>
       *
       * <code>repeated string service_annotation = 2;</code>
       *
       * @param value The bytes of the serviceAnnotation to add.
       * @return This builder for chaining.
       */
      public Builder addServiceAnnotationBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addServiceAnnotationBytes(value);
        return this;
      }

      /**
       *
       *
       * <pre>
       * The time the HTTP response headers were received.
       * </pre>
       *
       * <code>optional int64 response_received_time_ms = 3;</code>
       *
       * @return Whether the responseReceivedTimeMs field is set.
       */
      @Override
      public boolean hasResponseReceivedTimeMs() {
        return instance.hasResponseReceivedTimeMs();
      }
      /**
       *
       *
       * <pre>
       * The time the HTTP response headers were received.
       * </pre>
       *
       * <code>optional int64 response_received_time_ms = 3;</code>
       *
       * @return The responseReceivedTimeMs.
       */
      @Override
      public long getResponseReceivedTimeMs() {
        return instance.getResponseReceivedTimeMs();
      }
      /**
       *
       *
       * <pre>
       * The time the HTTP response headers were received.
       * </pre>
       *
       * <code>optional int64 response_received_time_ms = 3;</code>
       *
       * @param value The responseReceivedTimeMs to set.
       * @return This builder for chaining.
       */
      public Builder setResponseReceivedTimeMs(long value) {
        copyOnWrite();
        instance.setResponseReceivedTimeMs(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The time the HTTP response headers were received.
       * </pre>
       *
       * <code>optional int64 response_received_time_ms = 3;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearResponseReceivedTimeMs() {
        copyOnWrite();
        instance.clearResponseReceivedTimeMs();
        return this;
      }

      /**
       *
       *
       * <pre>
       * The size of the compressed bytes transferred over the network.
       * </pre>
       *
       * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
       *
       * @return Whether the responseProtoSizeCompressedBytes field is set.
       */
      @Override
      public boolean hasResponseProtoSizeCompressedBytes() {
        return instance.hasResponseProtoSizeCompressedBytes();
      }
      /**
       *
       *
       * <pre>
       * The size of the compressed bytes transferred over the network.
       * </pre>
       *
       * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
       *
       * @return The responseProtoSizeCompressedBytes.
       */
      @Override
      public long getResponseProtoSizeCompressedBytes() {
        return instance.getResponseProtoSizeCompressedBytes();
      }
      /**
       *
       *
       * <pre>
       * The size of the compressed bytes transferred over the network.
       * </pre>
       *
       * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
       *
       * @param value The responseProtoSizeCompressedBytes to set.
       * @return This builder for chaining.
       */
      public Builder setResponseProtoSizeCompressedBytes(long value) {
        copyOnWrite();
        instance.setResponseProtoSizeCompressedBytes(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The size of the compressed bytes transferred over the network.
       * </pre>
       *
       * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearResponseProtoSizeCompressedBytes() {
        copyOnWrite();
        instance.clearResponseProtoSizeCompressedBytes();
        return this;
      }

      /**
       *
       *
       * <pre>
       * Visual element for the page when the
       * innertube response was received.
       * The visual element is represented in visual element annotation
       * format.
       * </pre>
       *
       * <code>optional string page_visual_element_at_response_time = 5;</code>
       *
       * @return Whether the pageVisualElementAtResponseTime field is set.
       */
      @Override
      public boolean hasPageVisualElementAtResponseTime() {
        return instance.hasPageVisualElementAtResponseTime();
      }
      /**
       *
       *
       * <pre>
       * Visual element for the page when the
       * innertube response was received.
       * The visual element is represented in visual element annotation
       * format.
       * </pre>
       *
       * <code>optional string page_visual_element_at_response_time = 5;</code>
       *
       * @return The pageVisualElementAtResponseTime.
       */
      @Override
      public String getPageVisualElementAtResponseTime() {
        return instance.getPageVisualElementAtResponseTime();
      }
      /**
       *
       *
       * <pre>
       * Visual element for the page when the
       * innertube response was received.
       * The visual element is represented in visual element annotation
       * format.
       * </pre>
       *
       * <code>optional string page_visual_element_at_response_time = 5;</code>
       *
       * @return The bytes for pageVisualElementAtResponseTime.
       */
      @Override
      public com.google.protobuf.ByteString getPageVisualElementAtResponseTimeBytes() {
        return instance.getPageVisualElementAtResponseTimeBytes();
      }
      /**
       *
       *
       * <pre>
       * Visual element for the page when the
       * innertube response was received.
       * The visual element is represented in visual element annotation
       * format.
       * </pre>
       *
       * <code>optional string page_visual_element_at_response_time = 5;</code>
       *
       * @param value The pageVisualElementAtResponseTime to set.
       * @return This builder for chaining.
       */
      public Builder setPageVisualElementAtResponseTime(String value) {
        copyOnWrite();
        instance.setPageVisualElementAtResponseTime(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * Visual element for the page when the
       * innertube response was received.
       * The visual element is represented in visual element annotation
       * format.
       * </pre>
       *
       * <code>optional string page_visual_element_at_response_time = 5;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearPageVisualElementAtResponseTime() {
        copyOnWrite();
        instance.clearPageVisualElementAtResponseTime();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Visual element for the page when the
       * innertube response was received.
       * The visual element is represented in visual element annotation
       * format.
       * </pre>
       *
       * <code>optional string page_visual_element_at_response_time = 5;</code>
       *
       * @param value The bytes for pageVisualElementAtResponseTime to set.
       * @return This builder for chaining.
       */
      public Builder setPageVisualElementAtResponseTimeBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPageVisualElementAtResponseTimeBytes(value);
        return this;
      }

      /**
       *
       *
       * <pre>
       * The ROSY error code from the parsed response.
       * </pre>
       *
       * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
       * </code>
       *
       * @return Whether the responseRosyErrorCode field is set.
       */
      @Override
      public boolean hasResponseRosyErrorCode() {
        return instance.hasResponseRosyErrorCode();
      }
      /**
       *
       *
       * <pre>
       * The ROSY error code from the parsed response.
       * </pre>
       *
       * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
       * </code>
       *
       * @return The responseRosyErrorCode.
       */
      @Override
      public com.google.protos.gdata.CoreErrorDomain getResponseRosyErrorCode() {
        return instance.getResponseRosyErrorCode();
      }
      /**
       *
       *
       * <pre>
       * The ROSY error code from the parsed response.
       * </pre>
       *
       * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
       * </code>
       *
       * @param value The responseRosyErrorCode to set.
       * @return This builder for chaining.
       */
      public Builder setResponseRosyErrorCode(com.google.protos.gdata.CoreErrorDomain value) {
        copyOnWrite();
        instance.setResponseRosyErrorCode(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The ROSY error code from the parsed response.
       * </pre>
       *
       * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
       * </code>
       *
       * @return This builder for chaining.
       */
      public Builder clearResponseRosyErrorCode() {
        copyOnWrite();
        instance.clearResponseRosyErrorCode();
        return this;
      }

      /**
       *
       *
       * <pre>
       * Response global error code (parsed from the response).
       * </pre>
       *
       * <code>
       * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
       * </code>
       *
       * @return Whether the responseGlobalErrorCode field is set.
       */
      @Override
      public boolean hasResponseGlobalErrorCode() {
        return instance.hasResponseGlobalErrorCode();
      }
      /**
       *
       *
       * <pre>
       * Response global error code (parsed from the response).
       * </pre>
       *
       * <code>
       * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
       * </code>
       *
       * @return The responseGlobalErrorCode.
       */
      @Override
      public InnerTubeRequestInfo.ErrorCode getResponseGlobalErrorCode() {
        return instance.getResponseGlobalErrorCode();
      }
      /**
       *
       *
       * <pre>
       * Response global error code (parsed from the response).
       * </pre>
       *
       * <code>
       * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
       * </code>
       *
       * @param value The responseGlobalErrorCode to set.
       * @return This builder for chaining.
       */
      public Builder setResponseGlobalErrorCode(InnerTubeRequestInfo.ErrorCode value) {
        copyOnWrite();
        instance.setResponseGlobalErrorCode(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * Response global error code (parsed from the response).
       * </pre>
       *
       * <code>
       * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
       * </code>
       *
       * @return This builder for chaining.
       */
      public Builder clearResponseGlobalErrorCode() {
        copyOnWrite();
        instance.clearResponseGlobalErrorCode();
        return this;
      }

      /**
       * optional
       * .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
       * sampling_source = 8;
       *
       * @return Whether the samplingSource field is set.
       */
      @Override
      public boolean hasSamplingSource() {
        return instance.hasSamplingSource();
      }
      /**
       * optional
       * .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
       * sampling_source = 8;
       *
       * @return The samplingSource.
       */
      @Override
      public InnerTubeRequestInfo.SamplingSource getSamplingSource() {
        return instance.getSamplingSource();
      }
      /**
       * optional
       * .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
       * sampling_source = 8;
       *
       * @param value The samplingSource to set.
       * @return This builder for chaining.
       */
      public Builder setSamplingSource(InnerTubeRequestInfo.SamplingSource value) {
        copyOnWrite();
        instance.setSamplingSource(value);
        return this;
      }
      /**
       * optional
       * .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
       * sampling_source = 8;
       *
       * @return This builder for chaining.
       */
      public Builder clearSamplingSource() {
        copyOnWrite();
        instance.clearSamplingSource();
        return this;
      }

      /**
       *
       *
       * <pre>
       * The RPC status code if the RPC Status proto is received.
       * </pre>
       *
       * <code>optional int32 rpc_status_code = 9;</code>
       *
       * @return Whether the rpcStatusCode field is set.
       */
      @Override
      public boolean hasRpcStatusCode() {
        return instance.hasRpcStatusCode();
      }
      /**
       *
       *
       * <pre>
       * The RPC status code if the RPC Status proto is received.
       * </pre>
       *
       * <code>optional int32 rpc_status_code = 9;</code>
       *
       * @return The rpcStatusCode.
       */
      @Override
      public int getRpcStatusCode() {
        return instance.getRpcStatusCode();
      }
      /**
       *
       *
       * <pre>
       * The RPC status code if the RPC Status proto is received.
       * </pre>
       *
       * <code>optional int32 rpc_status_code = 9;</code>
       *
       * @param value The rpcStatusCode to set.
       * @return This builder for chaining.
       */
      public Builder setRpcStatusCode(int value) {
        copyOnWrite();
        instance.setRpcStatusCode(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * The RPC status code if the RPC Status proto is received.
       * </pre>
       *
       * <code>optional int32 rpc_status_code = 9;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearRpcStatusCode() {
        copyOnWrite();
        instance.clearRpcStatusCode();
        return this;
      }

      /**
       *
       *
       * <pre>
       * type.googleapis.com/... if the extension proto is received.
       * </pre>
       *
       * <code>optional string rpc_type_url = 10;</code>
       *
       * @return Whether the rpcTypeUrl field is set.
       */
      @Override
      public boolean hasRpcTypeUrl() {
        return instance.hasRpcTypeUrl();
      }
      /**
       *
       *
       * <pre>
       * type.googleapis.com/... if the extension proto is received.
       * </pre>
       *
       * <code>optional string rpc_type_url = 10;</code>
       *
       * @return The rpcTypeUrl.
       */
      @Override
      public String getRpcTypeUrl() {
        return instance.getRpcTypeUrl();
      }
      /**
       *
       *
       * <pre>
       * type.googleapis.com/... if the extension proto is received.
       * </pre>
       *
       * <code>optional string rpc_type_url = 10;</code>
       *
       * @return The bytes for rpcTypeUrl.
       */
      @Override
      public com.google.protobuf.ByteString getRpcTypeUrlBytes() {
        return instance.getRpcTypeUrlBytes();
      }
      /**
       *
       *
       * <pre>
       * type.googleapis.com/... if the extension proto is received.
       * </pre>
       *
       * <code>optional string rpc_type_url = 10;</code>
       *
       * @param value The rpcTypeUrl to set.
       * @return This builder for chaining.
       */
      public Builder setRpcTypeUrl(String value) {
        copyOnWrite();
        instance.setRpcTypeUrl(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * type.googleapis.com/... if the extension proto is received.
       * </pre>
       *
       * <code>optional string rpc_type_url = 10;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearRpcTypeUrl() {
        copyOnWrite();
        instance.clearRpcTypeUrl();
        return this;
      }
      /**
       *
       *
       * <pre>
       * type.googleapis.com/... if the extension proto is received.
       * </pre>
       *
       * <code>optional string rpc_type_url = 10;</code>
       *
       * @param value The bytes for rpcTypeUrl to set.
       * @return This builder for chaining.
       */
      public Builder setRpcTypeUrlBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRpcTypeUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo)
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          {
            return new InnerTubeRequestInfo();
          }
        case NEW_BUILDER:
          {
            return new Builder();
          }
        case BUILD_MESSAGE_INFO:
          {
            Object[] objects = new Object[] {
                "bitField0_",
                "parsingTimeMs_",
                "serviceAnnotation_",
                "responseReceivedTimeMs_",
                "responseProtoSizeCompressedBytes_",
                "pageVisualElementAtResponseTime_",
                "responseRosyErrorCode_",
                com.google.protos.gdata.CoreErrorDomain.internalGetVerifier(),
                "responseGlobalErrorCode_",
                InnerTubeRequestInfo.ErrorCode.internalGetVerifier(),
                "samplingSource_",
                SamplingSource
                    .internalGetVerifier(),
                "rpcStatusCode_",
                "rpcTypeUrl_",
              };
            String info =
                "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u001a\u0003\u1002\u0001\u0004\u1002\u0002"
                    + "\u0005\u1008\u0003\u0006\u100c\u0004\u0007\u100c\u0005\b\u100c\u0006\t\u1004\u0007\n\u1008\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            com.google.protobuf.Parser<InnerTubeRequestInfo> parser = PARSER;
            if (parser == null) {
              synchronized (InnerTubeRequestInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<InnerTubeRequestInfo>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          {
            return (byte) 1;
          }
        case SET_MEMOIZED_IS_INITIALIZED:
          {
            return null;
          }
      }
      throw new UnsupportedOperationException();
    }

    private static final InnerTubeRequestInfo DEFAULT_INSTANCE;

    static {
      InnerTubeRequestInfo defaultInstance = new InnerTubeRequestInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          InnerTubeRequestInfo.class, defaultInstance);
    }

    /** Returns the default instance. */
    public static InnerTubeRequestInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InnerTubeRequestInfo> PARSER;

    /** Returns the parser. */
    public static com.google.protobuf.Parser<InnerTubeRequestInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // @@protoc_insertion_point(class_scope:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo)
  }

  public interface InnerTubeRequestInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.InnerTubeRequestInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     *
     *
     * <pre>
     * Amount of time on the client UI thread spent to parse the response from
     * innertube.
     * </pre>
     *
     * <code>optional int64 parsing_time_ms = 1;</code>
     *
     * @return Whether the parsingTimeMs field is set.
     */
    boolean hasParsingTimeMs();
    /**
     *
     *
     * <pre>
     * Amount of time on the client UI thread spent to parse the response from
     * innertube.
     * </pre>
     *
     * <code>optional int64 parsing_time_ms = 1;</code>
     *
     * @return The parsingTimeMs.
     */
    long getParsingTimeMs();

    /**
     *
     *
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @return A list containing the serviceAnnotation.
     */
    java.util.List<String> getServiceAnnotationList();
    /**
     *
     *
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @return The count of serviceAnnotation.
     */
    int getServiceAnnotationCount();
    /**
     *
     *
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The serviceAnnotation at the given index.
     */
    String getServiceAnnotation(int index);
    /**
     *
     *
     * <pre>
     * The InnterTube service annotation is aggregated from included ResponseContext
     * protos into a single annotation per request.
     * </pre>
     *
     * <code>repeated string service_annotation = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the serviceAnnotation at the given index.
     */
    com.google.protobuf.ByteString getServiceAnnotationBytes(int index);

    /**
     *
     *
     * <pre>
     * The time the HTTP response headers were received.
     * </pre>
     *
     * <code>optional int64 response_received_time_ms = 3;</code>
     *
     * @return Whether the responseReceivedTimeMs field is set.
     */
    boolean hasResponseReceivedTimeMs();
    /**
     *
     *
     * <pre>
     * The time the HTTP response headers were received.
     * </pre>
     *
     * <code>optional int64 response_received_time_ms = 3;</code>
     *
     * @return The responseReceivedTimeMs.
     */
    long getResponseReceivedTimeMs();

    /**
     *
     *
     * <pre>
     * The size of the compressed bytes transferred over the network.
     * </pre>
     *
     * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
     *
     * @return Whether the responseProtoSizeCompressedBytes field is set.
     */
    boolean hasResponseProtoSizeCompressedBytes();
    /**
     *
     *
     * <pre>
     * The size of the compressed bytes transferred over the network.
     * </pre>
     *
     * <code>optional int64 response_proto_size_compressed_bytes = 4;</code>
     *
     * @return The responseProtoSizeCompressedBytes.
     */
    long getResponseProtoSizeCompressedBytes();

    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @return Whether the pageVisualElementAtResponseTime field is set.
     */
    boolean hasPageVisualElementAtResponseTime();
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @return The pageVisualElementAtResponseTime.
     */
    String getPageVisualElementAtResponseTime();
    /**
     *
     *
     * <pre>
     * Visual element for the page when the
     * innertube response was received.
     * The visual element is represented in visual element annotation
     * format.
     * </pre>
     *
     * <code>optional string page_visual_element_at_response_time = 5;</code>
     *
     * @return The bytes for pageVisualElementAtResponseTime.
     */
    com.google.protobuf.ByteString getPageVisualElementAtResponseTimeBytes();

    /**
     *
     *
     * <pre>
     * The ROSY error code from the parsed response.
     * </pre>
     *
     * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
     * </code>
     *
     * @return Whether the responseRosyErrorCode field is set.
     */
    boolean hasResponseRosyErrorCode();
    /**
     *
     *
     * <pre>
     * The ROSY error code from the parsed response.
     * </pre>
     *
     * <code>optional .gdata.CoreErrorDomain response_rosy_error_code = 6 [default = REQUIRED];
     * </code>
     *
     * @return The responseRosyErrorCode.
     */
    com.google.protos.gdata.CoreErrorDomain getResponseRosyErrorCode();

    /**
     *
     *
     * <pre>
     * Response global error code (parsed from the response).
     * </pre>
     *
     * <code>
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
     * </code>
     *
     * @return Whether the responseGlobalErrorCode field is set.
     */
    boolean hasResponseGlobalErrorCode();
    /**
     *
     *
     * <pre>
     * Response global error code (parsed from the response).
     * </pre>
     *
     * <code>
     * optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.ErrorCode response_global_error_code = 7 [default = UNKNOWN_ERROR_CODE];
     * </code>
     *
     * @return The responseGlobalErrorCode.
     */
    InnerTubeRequestInfo.ErrorCode getResponseGlobalErrorCode();

    /**
     * optional
     * .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
     * sampling_source = 8;
     *
     * @return Whether the samplingSource field is set.
     */
    boolean hasSamplingSource();
    /**
     * optional
     * .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo.SamplingSource
     * sampling_source = 8;
     *
     * @return The samplingSource.
     */
    InnerTubeRequestInfo.SamplingSource getSamplingSource();

    /**
     *
     *
     * <pre>
     * The RPC status code if the RPC Status proto is received.
     * </pre>
     *
     * <code>optional int32 rpc_status_code = 9;</code>
     *
     * @return Whether the rpcStatusCode field is set.
     */
    boolean hasRpcStatusCode();
    /**
     *
     *
     * <pre>
     * The RPC status code if the RPC Status proto is received.
     * </pre>
     *
     * <code>optional int32 rpc_status_code = 9;</code>
     *
     * @return The rpcStatusCode.
     */
    int getRpcStatusCode();

    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @return Whether the rpcTypeUrl field is set.
     */
    boolean hasRpcTypeUrl();
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @return The rpcTypeUrl.
     */
    String getRpcTypeUrl();
    /**
     *
     *
     * <pre>
     * type.googleapis.com/... if the extension proto is received.
     * </pre>
     *
     * <code>optional string rpc_type_url = 10;</code>
     *
     * @return The bytes for rpcTypeUrl.
     */
    com.google.protobuf.ByteString getRpcTypeUrlBytes();
  }

  /** Protobuf type {@code com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension} */
  public static final class YouTubeExtension
      extends com.google.protobuf.GeneratedMessageLite<
          YouTubeExtension, YouTubeExtension.Builder>
      implements
      // @@protoc_insertion_point(message_implements:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension)
      YouTubeExtensionOrBuilder {
    private YouTubeExtension() {}

    private int bitField0_;
    public static final int INNERTUBE_REQUEST_INFO_FIELD_NUMBER = 1;
    private InnerTubeRequestInfo innertubeRequestInfo_;
    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     *
     * @return Whether the innertubeRequestInfo field is set.
     */
    @Override
    public boolean hasInnertubeRequestInfo() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     *
     * @return The innertubeRequestInfo.
     */
    @Override
    public InnerTubeRequestInfo getInnertubeRequestInfo() {
      return innertubeRequestInfo_ == null
          ? InnerTubeRequestInfo.getDefaultInstance()
          : innertubeRequestInfo_;
    }
    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     */
    private void setInnertubeRequestInfo(InnerTubeRequestInfo value) {
      value.getClass(); // rejects null
      innertubeRequestInfo_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     */
    private void mergeInnertubeRequestInfo(InnerTubeRequestInfo value) {
      value.getClass(); // rejects null
      if (innertubeRequestInfo_ != null
          && innertubeRequestInfo_
              != InnerTubeRequestInfo.getDefaultInstance()) {
        innertubeRequestInfo_ =
            InnerTubeRequestInfo.newBuilder(innertubeRequestInfo_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        innertubeRequestInfo_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     */
    private void clearInnertubeRequestInfo() {
      innertubeRequestInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static YouTubeExtension parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static YouTubeExtension parseFrom(
        java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static YouTubeExtension parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static YouTubeExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static YouTubeExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static YouTubeExtension parseFrom(
        byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static YouTubeExtension parseFrom(java.io.InputStream input) throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static YouTubeExtension parseFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static YouTubeExtension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static YouTubeExtension parseDelimitedFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static YouTubeExtension parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static YouTubeExtension parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(YouTubeExtension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension} */
    public static final class Builder
        extends com.google.protobuf.GeneratedMessageLite$Builder<
            YouTubeExtension, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension)
        YouTubeExtensionOrBuilder {
      // Construct using com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       *
       *
       * <pre>
       * This represents an innertube request.
       * </pre>
       *
       * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
       * </code>
       *
       * @return Whether the innertubeRequestInfo field is set.
       */
      @Override
      public boolean hasInnertubeRequestInfo() {
        return instance.hasInnertubeRequestInfo();
      }
      /**
       *
       *
       * <pre>
       * This represents an innertube request.
       * </pre>
       *
       * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
       * </code>
       *
       * @return The innertubeRequestInfo.
       */
      @Override
      public InnerTubeRequestInfo getInnertubeRequestInfo() {
        return instance.getInnertubeRequestInfo();
      }
      /**
       *
       *
       * <pre>
       * This represents an innertube request.
       * </pre>
       *
       * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
       * </code>
       */
      public Builder setInnertubeRequestInfo(InnerTubeRequestInfo value) {
        copyOnWrite();
        instance.setInnertubeRequestInfo(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * This represents an innertube request.
       * </pre>
       *
       * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
       * </code>
       */
      public Builder setInnertubeRequestInfo(InnerTubeRequestInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setInnertubeRequestInfo(builderForValue.build());
        return this;
      }
      /**
       *
       *
       * <pre>
       * This represents an innertube request.
       * </pre>
       *
       * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
       * </code>
       */
      public Builder mergeInnertubeRequestInfo(InnerTubeRequestInfo value) {
        copyOnWrite();
        instance.mergeInnertubeRequestInfo(value);
        return this;
      }
      /**
       *
       *
       * <pre>
       * This represents an innertube request.
       * </pre>
       *
       * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
       * </code>
       */
      public Builder clearInnertubeRequestInfo() {
        copyOnWrite();
        instance.clearInnertubeRequestInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension)
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          {
            return new YouTubeExtension();
          }
        case NEW_BUILDER:
          {
            return new Builder();
          }
        case BUILD_MESSAGE_INFO:
          {
            Object[] objects = new Object[] {
                "bitField0_",
                "innertubeRequestInfo_",
              };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            com.google.protobuf.Parser<YouTubeExtension> parser = PARSER;
            if (parser == null) {
              synchronized (YouTubeExtension.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<YouTubeExtension>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          {
            return (byte) 1;
          }
        case SET_MEMOIZED_IS_INITIALIZED:
          {
            return null;
          }
      }
      throw new UnsupportedOperationException();
    }

    private static final YouTubeExtension DEFAULT_INSTANCE;

    static {
      YouTubeExtension defaultInstance = new YouTubeExtension();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          YouTubeExtension.class, defaultInstance);
    }

    /** Returns the default instance. */
    public static YouTubeExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YouTubeExtension> PARSER;

    /** Returns the parser. */
    public static com.google.protobuf.Parser<YouTubeExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // @@protoc_insertion_point(class_scope:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension)
  }

  public interface YouTubeExtensionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.google.protos.logs.proto.wireless.performance.mobile.ios.ExtensionYoutube.YouTubeExtension)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     *
     * @return Whether the innertubeRequestInfo field is set.
     */
    boolean hasInnertubeRequestInfo();
    /**
     *
     *
     * <pre>
     * This represents an innertube request.
     * </pre>
     *
     * <code>optional .apps.performance.mobile.proto.ExtensionYoutube.InnerTubeRequestInfo innertube_request_info = 1;
     * </code>
     *
     * @return The innertubeRequestInfo.
     */
    InnerTubeRequestInfo getInnertubeRequestInfo();
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {}
}
