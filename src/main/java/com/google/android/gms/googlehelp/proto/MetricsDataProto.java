package com.google.android.gms.googlehelp.proto;

import com.google.support.intelligence.logging.proto.MoltronInteraction;
import com.google.support.mojo.flatproto.SharedEnums;
import com.google.support.mojo.flatproto.SharedEnums$UserActionType;

public final class MetricsDataProto {
    private MetricsDataProto() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

    public interface MetricsDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasId();

        int getId();

        boolean hasAppPackageName();

        String getAppPackageName();

        com.google.protobuf.ByteString getAppPackageNameBytes();

        boolean hasUserAccountId();

        String getUserAccountId();

        com.google.protobuf.ByteString getUserAccountIdBytes();

        boolean hasProductSpecificContext();

        String getProductSpecificContext();

        com.google.protobuf.ByteString getProductSpecificContextBytes();

        boolean hasClientType();

        SharedEnums.ClientType getClientType();

        boolean hasSessionId();

        String getSessionId();

        com.google.protobuf.ByteString getSessionIdBytes();

        boolean hasUserAction();

        String getUserAction();

        com.google.protobuf.ByteString getUserActionBytes();

        boolean hasUserActionType();

        SharedEnums$UserActionType getUserActionType();

        boolean hasSubUserAction();

        String getSubUserAction();

        com.google.protobuf.ByteString getSubUserActionBytes();

        boolean hasSubUserActionType();

        SharedEnums.SubUserActionType getSubUserActionType();

        boolean hasShownContentList();

        String getShownContentList();

        com.google.protobuf.ByteString getShownContentListBytes();

        boolean hasQuery();

        String getQuery();

        com.google.protobuf.ByteString getQueryBytes();

        boolean hasUrl();

        String getUrl();

        com.google.protobuf.ByteString getUrlBytes();

        boolean hasClickRank();

        int getClickRank();

        @Deprecated
        boolean hasTemplate2G();

        @Deprecated
        boolean getTemplate2G();

        boolean hasContactMode();

        String getContactMode();

        com.google.protobuf.ByteString getContactModeBytes();

        boolean hasContactModeType();

        SharedEnums.ContactModeType getContactModeType();

        boolean hasElapsedMillis();

        long getElapsedMillis();

        boolean hasPipOwner();

        String getPipOwner();

        com.google.protobuf.ByteString getPipOwnerBytes();

        boolean hasPipPosition();

        int getPipPosition();

        boolean hasFragmentType();

        int getFragmentType();

        boolean hasNetworkType();

        String getNetworkType();

        com.google.protobuf.ByteString getNetworkTypeBytes();

        boolean hasNetworkTypeEnum();

        SharedEnums.NetworkType getNetworkTypeEnum();

        boolean hasTimestampMillis();

        long getTimestampMillis();

        boolean hasOccurringToNowMillis();

        long getOccurringToNowMillis();

        boolean hasGcoreVersion();

        int getGcoreVersion();

        boolean hasFeedbackPolicySetVersion();

        int getFeedbackPolicySetVersion();

        @Deprecated
        boolean hasContentUnitType();

        @Deprecated
        String getContentUnitType();

        @Deprecated
        com.google.protobuf.ByteString getContentUnitTypeBytes();

        boolean hasContentUnitTypeEnum();

        SharedEnums.ContentUnitType getContentUnitTypeEnum();

        boolean hasClientVersion();

        int getClientVersion();

        boolean hasOffline();

        boolean getOffline();

        boolean hasExperimentToken();

        String getExperimentToken();

        com.google.protobuf.ByteString getExperimentTokenBytes();

        boolean hasAppVersion();

        String getAppVersion();

        com.google.protobuf.ByteString getAppVersionBytes();

        boolean hasFlow();

        String getFlow();

        com.google.protobuf.ByteString getFlowBytes();

        boolean hasFeedbackPsdCount();

        int getFeedbackPsdCount();

        boolean hasFeedbackPsbdCount();

        int getFeedbackPsbdCount();

        boolean hasFeedbackScreenshotPresent();

        boolean getFeedbackScreenshotPresent();

        boolean hasOcarinaElapsedMillis();

        long getOcarinaElapsedMillis();

        boolean hasOcarinaNumBytes();

        int getOcarinaNumBytes();

        boolean hasMoltronInteraction();

        MoltronInteraction getMoltronInteraction();
    }

    public static final class MetricsData extends com.google.protobuf.GeneratedMessageLite<MetricsData, MetricsData.Builder>
            implements MetricsDataOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 2;
        public static final int USER_ACCOUNT_ID_FIELD_NUMBER = 3;
        public static final int PRODUCT_SPECIFIC_CONTEXT_FIELD_NUMBER = 4;
        public static final int SESSION_ID_FIELD_NUMBER = 5;
        public static final int USER_ACTION_FIELD_NUMBER = 6;
        public static final int SUB_USER_ACTION_FIELD_NUMBER = 7;
        public static final int SHOWN_CONTENT_LIST_FIELD_NUMBER = 8;
        public static final int QUERY_FIELD_NUMBER = 9;
        public static final int URL_FIELD_NUMBER = 10;
        public static final int CLICK_RANK_FIELD_NUMBER = 11;
        public static final int TEMPLATE_2G_FIELD_NUMBER = 12;
        public static final int CONTACT_MODE_FIELD_NUMBER = 13;
        public static final int ELAPSED_MILLIS_FIELD_NUMBER = 14;
        public static final int PIP_OWNER_FIELD_NUMBER = 15;
        public static final int PIP_POSITION_FIELD_NUMBER = 16;
        public static final int FRAGMENT_TYPE_FIELD_NUMBER = 17;
        public static final int NETWORK_TYPE_FIELD_NUMBER = 18;
        public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 19;
        public static final int OCCURRING_TO_NOW_MILLIS_FIELD_NUMBER = 20;
        public static final int GCORE_VERSION_FIELD_NUMBER = 21;
        public static final int CONTENT_UNIT_TYPE_FIELD_NUMBER = 22;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 23;
        public static final int OFFLINE_FIELD_NUMBER = 24;
        public static final int USER_ACTION_TYPE_FIELD_NUMBER = 25;
        public static final int SUB_USER_ACTION_TYPE_FIELD_NUMBER = 26;
        public static final int CONTACT_MODE_TYPE_FIELD_NUMBER = 27;
        public static final int NETWORK_TYPE_ENUM_FIELD_NUMBER = 28;
        public static final int CONTENT_UNIT_TYPE_ENUM_FIELD_NUMBER = 29;
        public static final int FEEDBACK_POLICY_SET_VERSION_FIELD_NUMBER = 30;
        public static final int EXPERIMENT_TOKEN_FIELD_NUMBER = 31;
        public static final int APP_VERSION_FIELD_NUMBER = 32;
        public static final int FLOW_FIELD_NUMBER = 33;
        public static final int FEEDBACK_PSD_COUNT_FIELD_NUMBER = 34;
        public static final int FEEDBACK_PSBD_COUNT_FIELD_NUMBER = 35;
        public static final int FEEDBACK_SCREENSHOT_PRESENT_FIELD_NUMBER = 36;
        public static final int OCARINA_ELAPSED_MILLIS_FIELD_NUMBER = 37;
        public static final int OCARINA_NUM_BYTES_FIELD_NUMBER = 38;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 39;
        public static final int MOLTRON_INTERACTION_FIELD_NUMBER = 40;
        private int bitField0_;
        private int bitField1_;

        private int id_;
        private String appPackageName_;
        private String userAccountId_;
        private String productSpecificContext_;
        private String sessionId_;
        private String userAction_;
        private String subUserAction_;
        private String shownContentList_;
        private String query_;
        private String url_;
        private int clickRank_;
        private boolean template2G_;
        private String contactMode_;
        private long elapsedMillis_;
        private String pipOwner_;
        private int pipPosition_;
        private int fragmentType_;
        private String networkType_;
        private long timestampMillis_;
        private long occurringToNowMillis_;
        private int gcoreVersion_;
        private String contentUnitType_;
        private int clientVersion_;
        private boolean offline_;
        private int userActionType_;
        private int subUserActionType_;
        private int contactModeType_;
        private int networkTypeEnum_;
        private int contentUnitTypeEnum_;
        private int feedbackPolicySetVersion_;
        private String experimentToken_;
        private String appVersion_;
        private String flow_;
        private int feedbackPsdCount_;
        private int feedbackPsbdCount_;
        private boolean feedbackScreenshotPresent_;
        private long ocarinaElapsedMillis_;
        private int ocarinaNumBytes_;
        private int clientType_;
        private MoltronInteraction moltronInteraction_;

        private MetricsData() {
            appPackageName_ = "";
            userAccountId_ = "";
            productSpecificContext_ = "";
            flow_ = "";
            sessionId_ = "";
            userAction_ = "";
            subUserAction_ = "";
            shownContentList_ = "";
            query_ = "";
            url_ = "";
            clickRank_ = -1;
            contactMode_ = "";
            elapsedMillis_ = -1L;
            pipOwner_ = "";
            pipPosition_ = -1;
            fragmentType_ = -1;
            networkType_ = "";
            timestampMillis_ = -1L;
            occurringToNowMillis_ = -1L;
            gcoreVersion_ = -1;
            feedbackPolicySetVersion_ = -1;
            contentUnitType_ = "";
            experimentToken_ = "";
            appVersion_ = "";
        }

        public boolean hasId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            bitField0_ |= 0x00000001;
            id_ = value;
        }

        private void clearId() {
            bitField0_ &= ~0x00000001;
            id_ = 0;
        }

        public boolean hasAppPackageName() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public String getAppPackageName() {
            return appPackageName_;
        }

        public com.google.protobuf.ByteString getAppPackageNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appPackageName_);
        }

        private void setAppPackageName(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            appPackageName_ = value;
        }

        private void clearAppPackageName() {
            bitField0_ &= ~0x00000002;
            appPackageName_ = getDefaultInstance().getAppPackageName();
        }

        private void setAppPackageNameBytes(com.google.protobuf.ByteString value) {
            appPackageName_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public boolean hasUserAccountId() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public String getUserAccountId() {
            return userAccountId_;
        }

        public com.google.protobuf.ByteString getUserAccountIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userAccountId_);
        }

        private void setUserAccountId(String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            userAccountId_ = value;
        }

        private void clearUserAccountId() {
            bitField0_ &= ~0x00000004;
            userAccountId_ = getDefaultInstance().getUserAccountId();
        }

        private void setUserAccountIdBytes(com.google.protobuf.ByteString value) {
            userAccountId_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public boolean hasProductSpecificContext() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public String getProductSpecificContext() {
            return productSpecificContext_;
        }

        public com.google.protobuf.ByteString getProductSpecificContextBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productSpecificContext_);
        }

        private void setProductSpecificContext(String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            productSpecificContext_ = value;
        }

        private void clearProductSpecificContext() {
            bitField0_ &= ~0x00000008;
            productSpecificContext_ = getDefaultInstance().getProductSpecificContext();
        }

        private void setProductSpecificContextBytes(com.google.protobuf.ByteString value) {
            productSpecificContext_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public boolean hasFlow() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public String getFlow() {
            return flow_;
        }

        public com.google.protobuf.ByteString getFlowBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(flow_);
        }

        private void setFlow(String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            flow_ = value;
        }

        private void clearFlow() {
            bitField0_ &= ~0x00000010;
            flow_ = getDefaultInstance().getFlow();
        }

        private void setFlowBytes(com.google.protobuf.ByteString value) {
            flow_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        public boolean hasClientType() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public SharedEnums.ClientType getClientType() {
            SharedEnums.ClientType result = SharedEnums.ClientType.forNumber(clientType_);
            return result == null ? SharedEnums.ClientType.NO_CLIENT : result;
        }

        private void setClientType(SharedEnums.ClientType value) {
            clientType_ = value.getNumber();
            bitField0_ |= 0x00000020;
        }

        private void clearClientType() {
            bitField0_ &= ~0x00000020;
            clientType_ = 0;
        }

        public boolean hasSessionId() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public String getSessionId() {
            return sessionId_;
        }

        public com.google.protobuf.ByteString getSessionIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
        }

        private void setSessionId(String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            sessionId_ = value;
        }

        private void clearSessionId() {
            bitField0_ &= ~0x00000040;
            sessionId_ = getDefaultInstance().getSessionId();
        }

        private void setSessionIdBytes(com.google.protobuf.ByteString value) {
            sessionId_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public boolean hasUserAction() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        public String getUserAction() {
            return userAction_;
        }

        public com.google.protobuf.ByteString getUserActionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userAction_);
        }

        private void setUserAction(String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            userAction_ = value;
        }

        private void clearUserAction() {
            bitField0_ &= ~0x00000080;
            userAction_ = getDefaultInstance().getUserAction();
        }

        private void setUserActionBytes(com.google.protobuf.ByteString value) {
            userAction_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }

        public boolean hasUserActionType() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        public SharedEnums$UserActionType getUserActionType() {
            SharedEnums$UserActionType result = SharedEnums$UserActionType.forNumber(userActionType_);
            return result == null ? SharedEnums$UserActionType.UNKNOWN_USER_ACTION : result;
        }

        private void setUserActionType(SharedEnums$UserActionType value) {
            userActionType_ = value.getNumber();
            bitField0_ |= 0x00000100;
        }

        private void clearUserActionType() {
            bitField0_ &= ~0x00000100;
            userActionType_ = 0;
        }

        public boolean hasSubUserAction() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        public String getSubUserAction() {
            return subUserAction_;
        }

        public com.google.protobuf.ByteString getSubUserActionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(subUserAction_);
        }

        private void setSubUserAction(String value) {
            value.getClass();
            bitField0_ |= 0x00000200;
            subUserAction_ = value;
        }

        private void clearSubUserAction() {
            bitField0_ &= ~0x00000200;
            subUserAction_ = getDefaultInstance().getSubUserAction();
        }

        private void setSubUserActionBytes(com.google.protobuf.ByteString value) {
            subUserAction_ = value.toStringUtf8();
            bitField0_ |= 0x00000200;
        }

        public boolean hasSubUserActionType() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        public SharedEnums.SubUserActionType getSubUserActionType() {
            SharedEnums.SubUserActionType result = SharedEnums.SubUserActionType.forNumber(subUserActionType_);
            return result == null ? SharedEnums.SubUserActionType.UNKNOWN_SUB_USER_ACTION : result;
        }

        private void setSubUserActionType(SharedEnums.SubUserActionType value) {
            subUserActionType_ = value.getNumber();
            bitField0_ |= 0x00000400;
        }

        private void clearSubUserActionType() {
            bitField0_ &= ~0x00000400;
            subUserActionType_ = 0;
        }

        public boolean hasShownContentList() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        public String getShownContentList() {
            return shownContentList_;
        }

        public com.google.protobuf.ByteString getShownContentListBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(shownContentList_);
        }

        private void setShownContentList(String value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            shownContentList_ = value;
        }

        private void clearShownContentList() {
            bitField0_ &= ~0x00000800;
            shownContentList_ = getDefaultInstance().getShownContentList();
        }

        private void setShownContentListBytes(com.google.protobuf.ByteString value) {
            shownContentList_ = value.toStringUtf8();
            bitField0_ |= 0x00000800;
        }

        public boolean hasQuery() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        public String getQuery() {
            return query_;
        }

        public com.google.protobuf.ByteString getQueryBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(query_);
        }

        private void setQuery(String value) {
            value.getClass();
            bitField0_ |= 0x00001000;
            query_ = value;
        }

        private void clearQuery() {
            bitField0_ &= ~0x00001000;
            query_ = getDefaultInstance().getQuery();
        }

        private void setQueryBytes(com.google.protobuf.ByteString value) {
            query_ = value.toStringUtf8();
            bitField0_ |= 0x00001000;
        }

        public boolean hasUrl() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        public String getUrl() {
            return url_;
        }

        public com.google.protobuf.ByteString getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }

        private void setUrl(String value) {
            value.getClass();
            bitField0_ |= 0x00002000;
            url_ = value;
        }

        private void clearUrl() {
            bitField0_ &= ~0x00002000;
            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(com.google.protobuf.ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 0x00002000;
        }

        public boolean hasClickRank() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        public int getClickRank() {
            return clickRank_;
        }

        private void setClickRank(int value) {
            bitField0_ |= 0x00004000;
            clickRank_ = value;
        }

        private void clearClickRank() {
            bitField0_ &= ~0x00004000;
            clickRank_ = -1;
        }

        @Deprecated
        public boolean hasTemplate2G() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        @Deprecated
        public boolean getTemplate2G() {
            return template2G_;
        }

        private void setTemplate2G(boolean value) {
            bitField0_ |= 0x00008000;
            template2G_ = value;
        }

        private void clearTemplate2G() {
            bitField0_ &= ~0x00008000;
            template2G_ = false;
        }

        public boolean hasContactMode() {
            return ((bitField0_ & 0x00010000) != 0);
        }

        public String getContactMode() {
            return contactMode_;
        }

        public com.google.protobuf.ByteString getContactModeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(contactMode_);
        }

        private void setContactMode(String value) {
            value.getClass();
            bitField0_ |= 0x00010000;
            contactMode_ = value;
        }

        private void clearContactMode() {
            bitField0_ &= ~0x00010000;
            contactMode_ = getDefaultInstance().getContactMode();
        }

        private void setContactModeBytes(com.google.protobuf.ByteString value) {
            contactMode_ = value.toStringUtf8();
            bitField0_ |= 0x00010000;
        }

        public boolean hasContactModeType() {
            return ((bitField0_ & 0x00020000) != 0);
        }

        public SharedEnums.ContactModeType getContactModeType() {
            SharedEnums.ContactModeType result = SharedEnums.ContactModeType.forNumber(contactModeType_);
            return result == null ? SharedEnums.ContactModeType.UNKNOWN_CONTACT_MODE : result;
        }

        private void setContactModeType(SharedEnums.ContactModeType value) {
            contactModeType_ = value.getNumber();
            bitField0_ |= 0x00020000;
        }

        private void clearContactModeType() {
            bitField0_ &= ~0x00020000;
            contactModeType_ = 0;
        }

        public boolean hasElapsedMillis() {
            return ((bitField0_ & 0x00040000) != 0);
        }

        public long getElapsedMillis() {
            return elapsedMillis_;
        }

        private void setElapsedMillis(long value) {
            bitField0_ |= 0x00040000;
            elapsedMillis_ = value;
        }

        private void clearElapsedMillis() {
            bitField0_ &= ~0x00040000;
            elapsedMillis_ = -1L;
        }

        public boolean hasPipOwner() {
            return ((bitField0_ & 0x00080000) != 0);
        }

        public String getPipOwner() {
            return pipOwner_;
        }

        public com.google.protobuf.ByteString getPipOwnerBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(pipOwner_);
        }

        private void setPipOwner(String value) {
            value.getClass();
            bitField0_ |= 0x00080000;
            pipOwner_ = value;
        }

        private void clearPipOwner() {
            bitField0_ &= ~0x00080000;
            pipOwner_ = getDefaultInstance().getPipOwner();
        }

        private void setPipOwnerBytes(com.google.protobuf.ByteString value) {
            pipOwner_ = value.toStringUtf8();
            bitField0_ |= 0x00080000;
        }

        public boolean hasPipPosition() {
            return ((bitField0_ & 0x00100000) != 0);
        }

        public int getPipPosition() {
            return pipPosition_;
        }

        private void setPipPosition(int value) {
            bitField0_ |= 0x00100000;
            pipPosition_ = value;
        }

        private void clearPipPosition() {
            bitField0_ &= ~0x00100000;
            pipPosition_ = -1;
        }

        public boolean hasFragmentType() {
            return ((bitField0_ & 0x00200000) != 0);
        }

        public int getFragmentType() {
            return fragmentType_;
        }

        private void setFragmentType(int value) {
            bitField0_ |= 0x00200000;
            fragmentType_ = value;
        }

        private void clearFragmentType() {
            bitField0_ &= ~0x00200000;
            fragmentType_ = -1;
        }

        public boolean hasNetworkType() {
            return ((bitField0_ & 0x00400000) != 0);
        }

        public String getNetworkType() {
            return networkType_;
        }

        public com.google.protobuf.ByteString getNetworkTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(networkType_);
        }

        private void setNetworkType(String value) {
            value.getClass();
            bitField0_ |= 0x00400000;
            networkType_ = value;
        }

        private void clearNetworkType() {
            bitField0_ &= ~0x00400000;
            networkType_ = getDefaultInstance().getNetworkType();
        }

        private void setNetworkTypeBytes(com.google.protobuf.ByteString value) {
            networkType_ = value.toStringUtf8();
            bitField0_ |= 0x00400000;
        }

        public boolean hasNetworkTypeEnum() {
            return ((bitField0_ & 0x00800000) != 0);
        }

        public SharedEnums.NetworkType getNetworkTypeEnum() {
            SharedEnums.NetworkType result = SharedEnums.NetworkType.forNumber(networkTypeEnum_);
            return result == null ? SharedEnums.NetworkType.UNKNOWN : result;
        }

        private void setNetworkTypeEnum(SharedEnums.NetworkType value) {
            networkTypeEnum_ = value.getNumber();
            bitField0_ |= 0x00800000;
        }

        private void clearNetworkTypeEnum() {
            bitField0_ &= ~0x00800000;
            networkTypeEnum_ = 0;
        }

        public boolean hasTimestampMillis() {
            return ((bitField0_ & 0x01000000) != 0);
        }

        public long getTimestampMillis() {
            return timestampMillis_;
        }

        private void setTimestampMillis(long value) {
            bitField0_ |= 0x01000000;
            timestampMillis_ = value;
        }

        private void clearTimestampMillis() {
            bitField0_ &= ~0x01000000;
            timestampMillis_ = -1L;
        }

        public boolean hasOccurringToNowMillis() {
            return ((bitField0_ & 0x02000000) != 0);
        }

        public long getOccurringToNowMillis() {
            return occurringToNowMillis_;
        }

        private void setOccurringToNowMillis(long value) {
            bitField0_ |= 0x02000000;
            occurringToNowMillis_ = value;
        }

        private void clearOccurringToNowMillis() {
            bitField0_ &= ~0x02000000;
            occurringToNowMillis_ = -1L;
        }

        public boolean hasGcoreVersion() {
            return ((bitField0_ & 0x04000000) != 0);
        }

        public int getGcoreVersion() {
            return gcoreVersion_;
        }

        private void setGcoreVersion(int value) {
            bitField0_ |= 0x04000000;
            gcoreVersion_ = value;
        }

        private void clearGcoreVersion() {
            bitField0_ &= ~0x04000000;
            gcoreVersion_ = -1;
        }

        public boolean hasFeedbackPolicySetVersion() {
            return ((bitField0_ & 0x08000000) != 0);
        }

        public int getFeedbackPolicySetVersion() {
            return feedbackPolicySetVersion_;
        }

        private void setFeedbackPolicySetVersion(int value) {
            bitField0_ |= 0x08000000;
            feedbackPolicySetVersion_ = value;
        }

        private void clearFeedbackPolicySetVersion() {
            bitField0_ &= ~0x08000000;
            feedbackPolicySetVersion_ = -1;
        }

        @Deprecated
        public boolean hasContentUnitType() {
            return ((bitField0_ & 0x10000000) != 0);
        }

        @Deprecated
        public String getContentUnitType() {
            return contentUnitType_;
        }

        @Deprecated
        public com.google.protobuf.ByteString getContentUnitTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(contentUnitType_);
        }

        private void setContentUnitType(String value) {
            value.getClass();
            bitField0_ |= 0x10000000;
            contentUnitType_ = value;
        }

        private void clearContentUnitType() {
            bitField0_ &= ~0x10000000;
            contentUnitType_ = getDefaultInstance().getContentUnitType();
        }

        private void setContentUnitTypeBytes(com.google.protobuf.ByteString value) {
            contentUnitType_ = value.toStringUtf8();
            bitField0_ |= 0x10000000;
        }

        public boolean hasContentUnitTypeEnum() {
            return ((bitField0_ & 0x20000000) != 0);
        }

        public SharedEnums.ContentUnitType getContentUnitTypeEnum() {
            SharedEnums.ContentUnitType result = SharedEnums.ContentUnitType.forNumber(contentUnitTypeEnum_);
            return result == null ? SharedEnums.ContentUnitType.UNKNOWN_CONTENT_UNIT : result;
        }

        private void setContentUnitTypeEnum(SharedEnums.ContentUnitType value) {
            contentUnitTypeEnum_ = value.getNumber();
            bitField0_ |= 0x20000000;
        }

        private void clearContentUnitTypeEnum() {
            bitField0_ &= ~0x20000000;
            contentUnitTypeEnum_ = 0;
        }

        public boolean hasClientVersion() {
            return ((bitField0_ & 0x40000000) != 0);
        }

        public int getClientVersion() {
            return clientVersion_;
        }

        private void setClientVersion(int value) {
            bitField0_ |= 0x40000000;
            clientVersion_ = value;
        }

        private void clearClientVersion() {
            bitField0_ &= ~0x40000000;
            clientVersion_ = 0;
        }

        public boolean hasOffline() {
            return ((bitField0_ & 0x80000000) != 0);
        }

        public boolean getOffline() {
            return offline_;
        }

        private void setOffline(boolean value) {
            bitField0_ |= 0x80000000;
            offline_ = value;
        }

        private void clearOffline() {
            bitField0_ &= ~0x80000000;
            offline_ = false;
        }

        public boolean hasExperimentToken() {
            return ((bitField1_ & 0x00000001) != 0);
        }

        public String getExperimentToken() {
            return experimentToken_;
        }

        public com.google.protobuf.ByteString getExperimentTokenBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(experimentToken_);
        }

        private void setExperimentToken(String value) {
            value.getClass();
            bitField1_ |= 0x00000001;
            experimentToken_ = value;
        }

        private void clearExperimentToken() {
            bitField1_ &= ~0x00000001;
            experimentToken_ = getDefaultInstance().getExperimentToken();
        }

        private void setExperimentTokenBytes(com.google.protobuf.ByteString value) {
            experimentToken_ = value.toStringUtf8();
            bitField1_ |= 0x00000001;
        }

        public boolean hasAppVersion() {
            return ((bitField1_ & 0x00000002) != 0);
        }

        public String getAppVersion() {
            return appVersion_;
        }

        public com.google.protobuf.ByteString getAppVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
        }

        private void setAppVersion(String value) {
            value.getClass();
            bitField1_ |= 0x00000002;
            appVersion_ = value;
        }

        private void clearAppVersion() {
            bitField1_ &= ~0x00000002;
            appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void setAppVersionBytes(com.google.protobuf.ByteString value) {
            appVersion_ = value.toStringUtf8();
            bitField1_ |= 0x00000002;
        }

        public boolean hasFeedbackPsdCount() {
            return ((bitField1_ & 0x00000004) != 0);
        }

        public int getFeedbackPsdCount() {
            return feedbackPsdCount_;
        }

        private void setFeedbackPsdCount(int value) {
            bitField1_ |= 0x00000004;
            feedbackPsdCount_ = value;
        }

        private void clearFeedbackPsdCount() {
            bitField1_ &= ~0x00000004;
            feedbackPsdCount_ = 0;
        }

        public boolean hasFeedbackPsbdCount() {
            return ((bitField1_ & 0x00000008) != 0);
        }

        public int getFeedbackPsbdCount() {
            return feedbackPsbdCount_;
        }

        private void setFeedbackPsbdCount(int value) {
            bitField1_ |= 0x00000008;
            feedbackPsbdCount_ = value;
        }

        private void clearFeedbackPsbdCount() {
            bitField1_ &= ~0x00000008;
            feedbackPsbdCount_ = 0;
        }

        public boolean hasFeedbackScreenshotPresent() {
            return ((bitField1_ & 0x00000010) != 0);
        }

        public boolean getFeedbackScreenshotPresent() {
            return feedbackScreenshotPresent_;
        }

        private void setFeedbackScreenshotPresent(boolean value) {
            bitField1_ |= 0x00000010;
            feedbackScreenshotPresent_ = value;
        }

        private void clearFeedbackScreenshotPresent() {
            bitField1_ &= ~0x00000010;
            feedbackScreenshotPresent_ = false;
        }

        public boolean hasOcarinaElapsedMillis() {
            return ((bitField1_ & 0x00000020) != 0);
        }

        public long getOcarinaElapsedMillis() {
            return ocarinaElapsedMillis_;
        }

        private void setOcarinaElapsedMillis(long value) {
            bitField1_ |= 0x00000020;
            ocarinaElapsedMillis_ = value;
        }

        private void clearOcarinaElapsedMillis() {
            bitField1_ &= ~0x00000020;
            ocarinaElapsedMillis_ = 0L;
        }

        public boolean hasOcarinaNumBytes() {
            return ((bitField1_ & 0x00000040) != 0);
        }

        public int getOcarinaNumBytes() {
            return ocarinaNumBytes_;
        }

        private void setOcarinaNumBytes(int value) {
            bitField1_ |= 0x00000040;
            ocarinaNumBytes_ = value;
        }

        private void clearOcarinaNumBytes() {
            bitField1_ &= ~0x00000040;
            ocarinaNumBytes_ = 0;
        }

        public boolean hasMoltronInteraction() {
            return ((bitField1_ & 0x00000080) != 0);
        }

        public MoltronInteraction getMoltronInteraction() {
            return moltronInteraction_ == null ? MoltronInteraction.getDefaultInstance() : moltronInteraction_;
        }

        private void setMoltronInteraction(MoltronInteraction value) {
            value.getClass();
            moltronInteraction_ = value;
            bitField1_ |= 0x00000080;
        }

        private void mergeMoltronInteraction(MoltronInteraction value) {
            value.getClass();
            if (moltronInteraction_ != null && moltronInteraction_ != MoltronInteraction.getDefaultInstance()) {
                moltronInteraction_ = MoltronInteraction.newBuilder(moltronInteraction_).mergeFrom(value).buildPartial();
            } else {
                moltronInteraction_ = value;
            }
            bitField1_ |= 0x00000080;
        }

        private void clearMoltronInteraction() {
            moltronInteraction_ = null;
            bitField1_ &= ~0x00000080;
        }

        public static MetricsData parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetricsData parseFrom(java.nio.ByteBuffer data,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetricsData parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetricsData parseFrom(com.google.protobuf.ByteString data,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetricsData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetricsData parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetricsData parseFrom(java.io.InputStream input) throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MetricsData parseFrom(java.io.InputStream input,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MetricsData parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MetricsData parseDelimitedFrom(java.io.InputStream input,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MetricsData parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MetricsData parseFrom(com.google.protobuf.CodedInputStream input,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MetricsData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite$Builder<
                MetricsData, Builder> implements MetricsDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasId() {
                return instance.hasId();
            }

            public int getId() {
                return instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public boolean hasAppPackageName() {
                return instance.hasAppPackageName();
            }

            public String getAppPackageName() {
                return instance.getAppPackageName();
            }

            public com.google.protobuf.ByteString getAppPackageNameBytes() {
                return instance.getAppPackageNameBytes();
            }

            public Builder setAppPackageName(String value) {
                copyOnWrite();
                instance.setAppPackageName(value);
                return this;
            }

            public Builder clearAppPackageName() {
                copyOnWrite();
                instance.clearAppPackageName();
                return this;
            }

            public Builder setAppPackageNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppPackageNameBytes(value);
                return this;
            }

            public boolean hasUserAccountId() {
                return instance.hasUserAccountId();
            }

            public String getUserAccountId() {
                return instance.getUserAccountId();
            }

            public com.google.protobuf.ByteString getUserAccountIdBytes() {
                return instance.getUserAccountIdBytes();
            }

            public Builder setUserAccountId(String value) {
                copyOnWrite();
                instance.setUserAccountId(value);
                return this;
            }

            public Builder clearUserAccountId() {
                copyOnWrite();
                instance.clearUserAccountId();
                return this;
            }

            public Builder setUserAccountIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserAccountIdBytes(value);
                return this;
            }

            public boolean hasProductSpecificContext() {
                return instance.hasProductSpecificContext();
            }

            public String getProductSpecificContext() {
                return instance.getProductSpecificContext();
            }

            public com.google.protobuf.ByteString getProductSpecificContextBytes() {
                return instance.getProductSpecificContextBytes();
            }

            public Builder setProductSpecificContext(String value) {
                copyOnWrite();
                instance.setProductSpecificContext(value);
                return this;
            }

            public Builder clearProductSpecificContext() {
                copyOnWrite();
                instance.clearProductSpecificContext();
                return this;
            }

            public Builder setProductSpecificContextBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductSpecificContextBytes(value);
                return this;
            }

            public boolean hasFlow() {
                return instance.hasFlow();
            }

            public String getFlow() {
                return instance.getFlow();
            }

            public com.google.protobuf.ByteString getFlowBytes() {
                return instance.getFlowBytes();
            }

            public Builder setFlow(String value) {
                copyOnWrite();
                instance.setFlow(value);
                return this;
            }

            public Builder clearFlow() {
                copyOnWrite();
                instance.clearFlow();
                return this;
            }

            public Builder setFlowBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFlowBytes(value);
                return this;
            }

            public boolean hasClientType() {
                return instance.hasClientType();
            }

            public SharedEnums.ClientType getClientType() {
                return instance.getClientType();
            }

            public Builder setClientType(SharedEnums.ClientType value) {
                copyOnWrite();
                instance.setClientType(value);
                return this;
            }

            public Builder clearClientType() {
                copyOnWrite();
                instance.clearClientType();
                return this;
            }

            public boolean hasSessionId() {
                return instance.hasSessionId();
            }

            public String getSessionId() {
                return instance.getSessionId();
            }

            public com.google.protobuf.ByteString getSessionIdBytes() {
                return instance.getSessionIdBytes();
            }

            public Builder setSessionId(String value) {
                copyOnWrite();
                instance.setSessionId(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                instance.clearSessionId();
                return this;
            }

            public Builder setSessionIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSessionIdBytes(value);
                return this;
            }

            public boolean hasUserAction() {
                return instance.hasUserAction();
            }

            public String getUserAction() {
                return instance.getUserAction();
            }

            public com.google.protobuf.ByteString getUserActionBytes() {
                return instance.getUserActionBytes();
            }

            public Builder setUserAction(String value) {
                copyOnWrite();
                instance.setUserAction(value);
                return this;
            }

            public Builder clearUserAction() {
                copyOnWrite();
                instance.clearUserAction();
                return this;
            }

            public Builder setUserActionBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserActionBytes(value);
                return this;
            }

            public boolean hasUserActionType() {
                return instance.hasUserActionType();
            }

            public SharedEnums$UserActionType getUserActionType() {
                return instance.getUserActionType();
            }

            public Builder setUserActionType(SharedEnums$UserActionType value) {
                copyOnWrite();
                instance.setUserActionType(value);
                return this;
            }

            public Builder clearUserActionType() {
                copyOnWrite();
                instance.clearUserActionType();
                return this;
            }

            public boolean hasSubUserAction() {
                return instance.hasSubUserAction();
            }

            public String getSubUserAction() {
                return instance.getSubUserAction();
            }

            public com.google.protobuf.ByteString getSubUserActionBytes() {
                return instance.getSubUserActionBytes();
            }

            public Builder setSubUserAction(String value) {
                copyOnWrite();
                instance.setSubUserAction(value);
                return this;
            }

            public Builder clearSubUserAction() {
                copyOnWrite();
                instance.clearSubUserAction();
                return this;
            }

            public Builder setSubUserActionBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSubUserActionBytes(value);
                return this;
            }

            public boolean hasSubUserActionType() {
                return instance.hasSubUserActionType();
            }

            public SharedEnums.SubUserActionType getSubUserActionType() {
                return instance.getSubUserActionType();
            }

            public Builder setSubUserActionType(SharedEnums.SubUserActionType value) {
                copyOnWrite();
                instance.setSubUserActionType(value);
                return this;
            }

            public Builder clearSubUserActionType() {
                copyOnWrite();
                instance.clearSubUserActionType();
                return this;
            }

            public boolean hasShownContentList() {
                return instance.hasShownContentList();
            }

            public String getShownContentList() {
                return instance.getShownContentList();
            }

            public com.google.protobuf.ByteString getShownContentListBytes() {
                return instance.getShownContentListBytes();
            }

            public Builder setShownContentList(String value) {
                copyOnWrite();
                instance.setShownContentList(value);
                return this;
            }

            public Builder clearShownContentList() {
                copyOnWrite();
                instance.clearShownContentList();
                return this;
            }

            public Builder setShownContentListBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setShownContentListBytes(value);
                return this;
            }

            public boolean hasQuery() {
                return instance.hasQuery();
            }

            public String getQuery() {
                return instance.getQuery();
            }

            public com.google.protobuf.ByteString getQueryBytes() {
                return instance.getQueryBytes();
            }

            public Builder setQuery(String value) {
                copyOnWrite();
                instance.setQuery(value);
                return this;
            }

            public Builder clearQuery() {
                copyOnWrite();
                instance.clearQuery();
                return this;
            }

            public Builder setQueryBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setQueryBytes(value);
                return this;
            }

            public boolean hasUrl() {
                return instance.hasUrl();
            }

            public String getUrl() {
                return instance.getUrl();
            }

            public com.google.protobuf.ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }

            public boolean hasClickRank() {
                return instance.hasClickRank();
            }

            public int getClickRank() {
                return instance.getClickRank();
            }

            public Builder setClickRank(int value) {
                copyOnWrite();
                instance.setClickRank(value);
                return this;
            }

            public Builder clearClickRank() {
                copyOnWrite();
                instance.clearClickRank();
                return this;
            }

            @Deprecated
            public boolean hasTemplate2G() {
                return instance.hasTemplate2G();
            }

            @Deprecated
            public boolean getTemplate2G() {
                return instance.getTemplate2G();
            }

            @Deprecated
            public Builder setTemplate2G(boolean value) {
                copyOnWrite();
                instance.setTemplate2G(value);
                return this;
            }

            @Deprecated
            public Builder clearTemplate2G() {
                copyOnWrite();
                instance.clearTemplate2G();
                return this;
            }

            public boolean hasContactMode() {
                return instance.hasContactMode();
            }

            public String getContactMode() {
                return instance.getContactMode();
            }

            public com.google.protobuf.ByteString getContactModeBytes() {
                return instance.getContactModeBytes();
            }

            public Builder setContactMode(String value) {
                copyOnWrite();
                instance.setContactMode(value);
                return this;
            }

            public Builder clearContactMode() {
                copyOnWrite();
                instance.clearContactMode();
                return this;
            }

            public Builder setContactModeBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContactModeBytes(value);
                return this;
            }

            public boolean hasContactModeType() {
                return instance.hasContactModeType();
            }

            public SharedEnums.ContactModeType getContactModeType() {
                return instance.getContactModeType();
            }

            public Builder setContactModeType(SharedEnums.ContactModeType value) {
                copyOnWrite();
                instance.setContactModeType(value);
                return this;
            }

            public Builder clearContactModeType() {
                copyOnWrite();
                instance.clearContactModeType();
                return this;
            }

            public boolean hasElapsedMillis() {
                return instance.hasElapsedMillis();
            }

            public long getElapsedMillis() {
                return instance.getElapsedMillis();
            }

            public Builder setElapsedMillis(long value) {
                copyOnWrite();
                instance.setElapsedMillis(value);
                return this;
            }

            public Builder clearElapsedMillis() {
                copyOnWrite();
                instance.clearElapsedMillis();
                return this;
            }

            public boolean hasPipOwner() {
                return instance.hasPipOwner();
            }

            public String getPipOwner() {
                return instance.getPipOwner();
            }

            public com.google.protobuf.ByteString getPipOwnerBytes() {
                return instance.getPipOwnerBytes();
            }

            public Builder setPipOwner(String value) {
                copyOnWrite();
                instance.setPipOwner(value);
                return this;
            }

            public Builder clearPipOwner() {
                copyOnWrite();
                instance.clearPipOwner();
                return this;
            }

            public Builder setPipOwnerBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPipOwnerBytes(value);
                return this;
            }

            public boolean hasPipPosition() {
                return instance.hasPipPosition();
            }

            public int getPipPosition() {
                return instance.getPipPosition();
            }

            public Builder setPipPosition(int value) {
                copyOnWrite();
                instance.setPipPosition(value);
                return this;
            }

            public Builder clearPipPosition() {
                copyOnWrite();
                instance.clearPipPosition();
                return this;
            }

            public boolean hasFragmentType() {
                return instance.hasFragmentType();
            }

            public int getFragmentType() {
                return instance.getFragmentType();
            }

            public Builder setFragmentType(int value) {
                copyOnWrite();
                instance.setFragmentType(value);
                return this;
            }

            public Builder clearFragmentType() {
                copyOnWrite();
                instance.clearFragmentType();
                return this;
            }

            public boolean hasNetworkType() {
                return instance.hasNetworkType();
            }

            public String getNetworkType() {
                return instance.getNetworkType();
            }

            public com.google.protobuf.ByteString getNetworkTypeBytes() {
                return instance.getNetworkTypeBytes();
            }

            public Builder setNetworkType(String value) {
                copyOnWrite();
                instance.setNetworkType(value);
                return this;
            }

            public Builder clearNetworkType() {
                copyOnWrite();
                instance.clearNetworkType();
                return this;
            }

            public Builder setNetworkTypeBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNetworkTypeBytes(value);
                return this;
            }

            public boolean hasNetworkTypeEnum() {
                return instance.hasNetworkTypeEnum();
            }

            public SharedEnums.NetworkType getNetworkTypeEnum() {
                return instance.getNetworkTypeEnum();
            }

            public Builder setNetworkTypeEnum(SharedEnums.NetworkType value) {
                copyOnWrite();
                instance.setNetworkTypeEnum(value);
                return this;
            }

            public Builder clearNetworkTypeEnum() {
                copyOnWrite();
                instance.clearNetworkTypeEnum();
                return this;
            }

            public boolean hasTimestampMillis() {
                return instance.hasTimestampMillis();
            }

            public long getTimestampMillis() {
                return instance.getTimestampMillis();
            }

            public Builder setTimestampMillis(long value) {
                copyOnWrite();
                instance.setTimestampMillis(value);
                return this;
            }

            public Builder clearTimestampMillis() {
                copyOnWrite();
                instance.clearTimestampMillis();
                return this;
            }

            public boolean hasOccurringToNowMillis() {
                return instance.hasOccurringToNowMillis();
            }

            public long getOccurringToNowMillis() {
                return instance.getOccurringToNowMillis();
            }

            public Builder setOccurringToNowMillis(long value) {
                copyOnWrite();
                instance.setOccurringToNowMillis(value);
                return this;
            }

            public Builder clearOccurringToNowMillis() {
                copyOnWrite();
                instance.clearOccurringToNowMillis();
                return this;
            }

            public boolean hasGcoreVersion() {
                return instance.hasGcoreVersion();
            }

            public int getGcoreVersion() {
                return instance.getGcoreVersion();
            }

            public Builder setGcoreVersion(int value) {
                copyOnWrite();
                instance.setGcoreVersion(value);
                return this;
            }

            public Builder clearGcoreVersion() {
                copyOnWrite();
                instance.clearGcoreVersion();
                return this;
            }

            public boolean hasFeedbackPolicySetVersion() {
                return instance.hasFeedbackPolicySetVersion();
            }

            public int getFeedbackPolicySetVersion() {
                return instance.getFeedbackPolicySetVersion();
            }

            public Builder setFeedbackPolicySetVersion(int value) {
                copyOnWrite();
                instance.setFeedbackPolicySetVersion(value);
                return this;
            }

            public Builder clearFeedbackPolicySetVersion() {
                copyOnWrite();
                instance.clearFeedbackPolicySetVersion();
                return this;
            }

            @Deprecated
            public boolean hasContentUnitType() {
                return instance.hasContentUnitType();
            }

            @Deprecated
            public String getContentUnitType() {
                return instance.getContentUnitType();
            }

            @Deprecated
            public com.google.protobuf.ByteString getContentUnitTypeBytes() {
                return instance.getContentUnitTypeBytes();
            }

            @Deprecated
            public Builder setContentUnitType(String value) {
                copyOnWrite();
                instance.setContentUnitType(value);
                return this;
            }

            @Deprecated
            public Builder clearContentUnitType() {
                copyOnWrite();
                instance.clearContentUnitType();
                return this;
            }

            @Deprecated
            public Builder setContentUnitTypeBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentUnitTypeBytes(value);
                return this;
            }

            public boolean hasContentUnitTypeEnum() {
                return instance.hasContentUnitTypeEnum();
            }

            public SharedEnums.ContentUnitType getContentUnitTypeEnum() {
                return instance.getContentUnitTypeEnum();
            }

            public Builder setContentUnitTypeEnum(SharedEnums.ContentUnitType value) {
                copyOnWrite();
                instance.setContentUnitTypeEnum(value);
                return this;
            }

            public Builder clearContentUnitTypeEnum() {
                copyOnWrite();
                instance.clearContentUnitTypeEnum();
                return this;
            }

            public boolean hasClientVersion() {
                return instance.hasClientVersion();
            }

            public int getClientVersion() {
                return instance.getClientVersion();
            }

            public Builder setClientVersion(int value) {
                copyOnWrite();
                instance.setClientVersion(value);
                return this;
            }

            public Builder clearClientVersion() {
                copyOnWrite();
                instance.clearClientVersion();
                return this;
            }

            public boolean hasOffline() {
                return instance.hasOffline();
            }

            public boolean getOffline() {
                return instance.getOffline();
            }

            public Builder setOffline(boolean value) {
                copyOnWrite();
                instance.setOffline(value);
                return this;
            }

            public Builder clearOffline() {
                copyOnWrite();
                instance.clearOffline();
                return this;
            }

            public boolean hasExperimentToken() {
                return instance.hasExperimentToken();
            }

            public String getExperimentToken() {
                return instance.getExperimentToken();
            }

            public com.google.protobuf.ByteString getExperimentTokenBytes() {
                return instance.getExperimentTokenBytes();
            }

            public Builder setExperimentToken(String value) {
                copyOnWrite();
                instance.setExperimentToken(value);
                return this;
            }

            public Builder clearExperimentToken() {
                copyOnWrite();
                instance.clearExperimentToken();
                return this;
            }

            public Builder setExperimentTokenBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExperimentTokenBytes(value);
                return this;
            }

            public boolean hasAppVersion() {
                return instance.hasAppVersion();
            }

            public String getAppVersion() {
                return instance.getAppVersion();
            }

            public com.google.protobuf.ByteString getAppVersionBytes() {
                return instance.getAppVersionBytes();
            }

            public Builder setAppVersion(String value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                instance.clearAppVersion();
                return this;
            }

            public Builder setAppVersionBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppVersionBytes(value);
                return this;
            }

            public boolean hasFeedbackPsdCount() {
                return instance.hasFeedbackPsdCount();
            }

            public int getFeedbackPsdCount() {
                return instance.getFeedbackPsdCount();
            }

            public Builder setFeedbackPsdCount(int value) {
                copyOnWrite();
                instance.setFeedbackPsdCount(value);
                return this;
            }

            public Builder clearFeedbackPsdCount() {
                copyOnWrite();
                instance.clearFeedbackPsdCount();
                return this;
            }

            public boolean hasFeedbackPsbdCount() {
                return instance.hasFeedbackPsbdCount();
            }

            public int getFeedbackPsbdCount() {
                return instance.getFeedbackPsbdCount();
            }

            public Builder setFeedbackPsbdCount(int value) {
                copyOnWrite();
                instance.setFeedbackPsbdCount(value);
                return this;
            }

            public Builder clearFeedbackPsbdCount() {
                copyOnWrite();
                instance.clearFeedbackPsbdCount();
                return this;
            }

            public boolean hasFeedbackScreenshotPresent() {
                return instance.hasFeedbackScreenshotPresent();
            }

            public boolean getFeedbackScreenshotPresent() {
                return instance.getFeedbackScreenshotPresent();
            }

            public Builder setFeedbackScreenshotPresent(boolean value) {
                copyOnWrite();
                instance.setFeedbackScreenshotPresent(value);
                return this;
            }

            public Builder clearFeedbackScreenshotPresent() {
                copyOnWrite();
                instance.clearFeedbackScreenshotPresent();
                return this;
            }

            public boolean hasOcarinaElapsedMillis() {
                return instance.hasOcarinaElapsedMillis();
            }

            public long getOcarinaElapsedMillis() {
                return instance.getOcarinaElapsedMillis();
            }

            public Builder setOcarinaElapsedMillis(long value) {
                copyOnWrite();
                instance.setOcarinaElapsedMillis(value);
                return this;
            }

            public Builder clearOcarinaElapsedMillis() {
                copyOnWrite();
                instance.clearOcarinaElapsedMillis();
                return this;
            }

            public boolean hasOcarinaNumBytes() {
                return instance.hasOcarinaNumBytes();
            }

            public int getOcarinaNumBytes() {
                return instance.getOcarinaNumBytes();
            }

            public Builder setOcarinaNumBytes(int value) {
                copyOnWrite();
                instance.setOcarinaNumBytes(value);
                return this;
            }

            public Builder clearOcarinaNumBytes() {
                copyOnWrite();
                instance.clearOcarinaNumBytes();
                return this;
            }

            public boolean hasMoltronInteraction() {
                return instance.hasMoltronInteraction();
            }

            public MoltronInteraction getMoltronInteraction() {
                return instance.getMoltronInteraction();
            }

            public Builder setMoltronInteraction(MoltronInteraction value) {
                copyOnWrite();
                instance.setMoltronInteraction(value);
                return this;
            }

            public Builder setMoltronInteraction(MoltronInteraction.Builder builderForValue) {
                copyOnWrite();
                instance.setMoltronInteraction(builderForValue.build());
                return this;
            }

            public Builder mergeMoltronInteraction(MoltronInteraction value) {
                copyOnWrite();
                instance.mergeMoltronInteraction(value);
                return this;
            }

            public Builder clearMoltronInteraction() {
                copyOnWrite();
                instance.clearMoltronInteraction();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                                             Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MetricsData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "bitField1_",
                            "id_",
                            "appPackageName_",
                            "userAccountId_",
                            "productSpecificContext_",
                            "sessionId_",
                            "userAction_",
                            "subUserAction_",
                            "shownContentList_",
                            "query_",
                            "url_",
                            "clickRank_",
                            "template2G_",
                            "contactMode_",
                            "elapsedMillis_",
                            "pipOwner_",
                            "pipPosition_",
                            "fragmentType_",
                            "networkType_",
                            "timestampMillis_",
                            "occurringToNowMillis_",
                            "gcoreVersion_",
                            "contentUnitType_",
                            "clientVersion_",
                            "offline_",
                            "userActionType_",
                            SharedEnums$UserActionType.internalGetVerifier(),
                            "subUserActionType_",
                            SharedEnums.SubUserActionType.internalGetVerifier(),
                            "contactModeType_",
                            SharedEnums.ContactModeType.internalGetVerifier(),
                            "networkTypeEnum_",
                            SharedEnums.NetworkType.internalGetVerifier(),
                            "contentUnitTypeEnum_",
                            SharedEnums.ContentUnitType.internalGetVerifier(),
                            "feedbackPolicySetVersion_",
                            "experimentToken_",
                            "appVersion_",
                            "flow_",
                            "feedbackPsdCount_",
                            "feedbackPsbdCount_",
                            "feedbackScreenshotPresent_",
                            "ocarinaElapsedMillis_",
                            "ocarinaNumBytes_",
                            "clientType_",
                            SharedEnums.ClientType.internalGetVerifier(),
                            "moltronInteraction_",
                    };
                    // Encoded schema read by newMessageInfo together with the field names above.
                    String info =
                            "\u0001(\u0000\u0002\u0001((\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002"
                                    + "\u0004\u1008\u0003\u0005\u1008\u0006\u0006\u1008\u0007\u0007\u1008\t\b\u1008"
                                    + "\u000b\t\u1008\f\n\u1008\r\u000b\u1004\u000e\f\u1007\u000f\r\u1008"
                                    + "\u0010\u000e\u1002\u0012\u000f\u1008\u0013\u0010\u1004\u0014\u0011\u1004\u0015\u0012"
                                    + "\u1008\u0016\u0013\u1002\u0018\u0014\u1002\u0019\u0015\u1004\u001a\u0016\u1008"
                                    + "\u001c\u0017\u1004\u001e\u0018\u1007\u001f\u0019\u100c\b\u001a\u100c\n"
                                    + "\u001b\u100c\u0011\u001c\u100c\u0017\u001d\u100c\u001d\u001e\u1004\u001b"
                                    + "\u001f\u1008  \u1008!!\u1008\u0004\"\u1004\"#\u1004"
                                    + "#$\u1007$%\u1002%&\u1004&'\u100c\u0005(\u1009'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MetricsData> parser = PARSER;
                    if (parser == null) {
                        synchronized (MetricsData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<
                                                MetricsData>(DEFAULT_INSTANCE);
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

        private static final MetricsData DEFAULT_INSTANCE;
        static {
            MetricsData defaultInstance = new MetricsData();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MetricsData.class, defaultInstance);
        }

        public static MetricsData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MetricsData> PARSER;

        public static com.google.protobuf.Parser<MetricsData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
