package googledata.experiments.mobile.euicc.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class Carriers$Carrier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Carriers$Carrier DEFAULT_INSTANCE;
    public int bitField0_;
    public String carrierConfigName_ = "";
    public String name_ = "";
    public String icon_ = "";
    public String spn_ = "";
    public Internal$LongList downloadTypes_ = LongArrayList.EMPTY_LIST;
    public String customerServiceNumber_ = "";
    public boolean supportMultipleProfiles_;
    public boolean supportSimTransfer_;
    public String carrierId_ = "";
    public boolean gaiaLoginRequired_;
    public String carrierApp_ = "";
    public Internal$ProtobufList carrierAppCerts_;
    public boolean carrierAppUseOwnUi_;
    public boolean carrierAppNeedsEid_;
    public MapFieldLite urls_ = MapFieldLite.EMPTY_MAP_FIELD;
    public boolean hideFromCarrierList_;
    public Internal$ProtobufList whiteListDomains_;
    public boolean supportDataPlanSelect_;
    public boolean deferredAuth_;
    public boolean enableEsimAfterDownload_;
    public boolean supportSmdsDiscoveryRetry_;
    public long allowedWebviewInTransfer_;
    public boolean psimPreferred_;
    public long odsaResponseTimeoutSec_;
    public long userInputRetryMax_;
    public Internal$ProtobufList transferSupportedCountries_;
    public String appName_;
    public long userInputType_;
    public boolean useNewHttpStack_;
    public Internal$ProtobufList esAppIds_;
    public String esFqdn_;
    public boolean supportOneClickTransfer_;
    public boolean supportDomStorage_;
    public boolean enforceWebviewUrlAllowlisting_;
    public boolean supportCameraInWebview_;
    public boolean showGeneralErrorTextWithoutContactInfo_;
    public boolean supportResolvableAppLaunchInWebview_;

    static {
        Carriers$Carrier carriers$Carrier = new Carriers$Carrier();
        DEFAULT_INSTANCE = carriers$Carrier;
        GeneratedMessageLite.registerDefaultInstance(Carriers$Carrier.class, carriers$Carrier);
    }

    private Carriers$Carrier() {
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
        this.carrierAppCerts_ = protobufArrayList;
        this.whiteListDomains_ = protobufArrayList;
        this.odsaResponseTimeoutSec_ = 30L;
        this.transferSupportedCountries_ = protobufArrayList;
        this.appName_ = "androidTransfer";
        this.userInputType_ = 1L;
        this.esAppIds_ = protobufArrayList;
        this.esFqdn_ = "";
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object logRequest) {
        String str;
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[39];
                objArr[0] = "bitField0_";
                objArr[1] = "carrierConfigName_";
                objArr[2] = "name_";
                objArr[3] = "icon_";
                objArr[4] = "spn_";
                objArr[5] = "downloadTypes_";
                objArr[6] = "customerServiceNumber_";
                objArr[7] = "supportMultipleProfiles_";
                objArr[8] = "supportSimTransfer_";
                objArr[9] = "carrierId_";
                objArr[10] = "gaiaLoginRequired_";
                objArr[11] = "carrierApp_";
                objArr[12] = "carrierAppCerts_";
                objArr[13] = "carrierAppUseOwnUi_";
                objArr[14] = "carrierAppNeedsEid_";
                objArr[15] = "urls_";
                WireFormat$FieldType fieldType = WireFormat$FieldType.INT64;
                objArr[16] = new ExecutorSelector(fieldType, 0L, WireFormat$FieldType.STRING, "");
                objArr[17] = "hideFromCarrierList_";
                objArr[18] = "whiteListDomains_";
                objArr[19] = "supportDataPlanSelect_";
                objArr[20] = "deferredAuth_";
                objArr[21] = "enableEsimAfterDownload_";
                objArr[22] = "supportSmdsDiscoveryRetry_";
                objArr[23] = "allowedWebviewInTransfer_";
                objArr[24] = "psimPreferred_";
                objArr[25] = "odsaResponseTimeoutSec_";
                objArr[26] = "userInputRetryMax_";
                objArr[27] = "transferSupportedCountries_";
                objArr[28] = "appName_";
                objArr[29] = "userInputType_";
                objArr[30] = "useNewHttpStack_";
                objArr[31] = "esAppIds_";
                objArr[32] = "esFqdn_";
                objArr[33] = "supportOneClickTransfer_";
                objArr[34] = "supportDomStorage_";
                objArr[35] = "enforceWebviewUrlAllowlisting_";
                objArr[36] = "supportCameraInWebview_";
                objArr[37] = "showGeneralErrorTextWithoutContactInfo_";
                objArr[38] = "supportResolvableAppLaunchInWebview_";
                str = "\u0004%\0\u0001\u0001%%\u0001\u0005\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u0014\u0006\u1008\u0004\u0007\u1007\u0005\b\u1007\u0006\t\u1008\u0007\n\u1007\b\u000b\u1008\t\f\u001a\r\u1007\n\u000e\u1007\u000b\u000f2\u0010\u1007\f\u0011\u001a\u0012\u1007\r\u0013\u1007\u000e\u0014\u1007\u000f\u0015\u1007\u0010\u0016\u1002\u0011\u0017\u1007\u0012\u0018\u1002\u0013\u0019\u1002\u0014\u001a\u001a\u001b\u1008\u0015\u001c\u1002\u0016\u001d\u1007\u0017\u001e\u001a\u001f\u1008\u0018 \u1007\u0019!\u1007\u001a\"\u1007\u001b#\u1007\u001c$\u1007\u001d%\u1007\u001e";
                return new RawMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new Carriers$Carrier();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(Carriers$Carrier.class);
            default:
                return null;
        }
    }

    public void addAllCarrierAppCerts(Iterable values) {
        if (!this.carrierAppCerts_.isModifiable()) {
            this.carrierAppCerts_ = GeneratedMessageLite.mutableCopy(this.carrierAppCerts_);
        }
        com.google.protobuf.AbstractMessageLite$Builder.addAll(values, this.carrierAppCerts_);
    }

    public void addAllDownloadTypes(Iterable values) {
        if (!this.downloadTypes_.isModifiable()) {
            this.downloadTypes_ = GeneratedMessageLite.mutableCopy(this.downloadTypes_);
        }
        com.google.protobuf.AbstractMessageLite$Builder.addAll(values, this.downloadTypes_);
    }

    public void addAllWhiteListDomains(Iterable values) {
        if (!this.whiteListDomains_.isModifiable()) {
            this.whiteListDomains_ = GeneratedMessageLite.mutableCopy(this.whiteListDomains_);
        }
        com.google.protobuf.AbstractMessageLite$Builder.addAll(values, this.whiteListDomains_);
    }

    public java.util.Map getMutableUrlsMap() {
        if (!this.urls_.isMutable()) {
            this.urls_ = this.urls_.mutableCopy();
        }
        return this.urls_;
    }

    public void setCarrierApp(String value) {
        value.getClass();
        this.carrierApp_ = value;
        this.bitField0_ |= 512;
    }

    public void setCarrierAppNeedsEid(boolean value) {
        this.carrierAppNeedsEid_ = value;
        this.bitField0_ |= 2048;
    }

    public void setCarrierAppUseOwnUi(boolean value) {
        this.carrierAppUseOwnUi_ = value;
        this.bitField0_ |= 1024;
    }

    public void setCarrierConfigName(String value) {
        value.getClass();
        this.carrierConfigName_ = value;
        this.bitField0_ |= 1;
    }

    public void setCarrierId(String value) {
        value.getClass();
        this.carrierId_ = value;
        this.bitField0_ |= 128;
    }

    public void setCustomerServiceNumber(String value) {
        value.getClass();
        this.customerServiceNumber_ = value;
        this.bitField0_ |= 16;
    }

    public void setGaiaLoginRequired(boolean value) {
        this.gaiaLoginRequired_ = value;
        this.bitField0_ |= 256;
    }

    public void setHideFromCarrierList(boolean value) {
        this.hideFromCarrierList_ = value;
        this.bitField0_ |= 4096;
    }

    public void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
        this.bitField0_ |= 4;
    }

    public void setName(String value) {
        value.getClass();
        this.name_ = value;
        this.bitField0_ |= 2;
    }

    public void setSpn(String value) {
        value.getClass();
        this.spn_ = value;
        this.bitField0_ |= 8;
    }

    public void setSupportDataPlanSelect(boolean value) {
        this.supportDataPlanSelect_ = value;
        this.bitField0_ |= 8192;
    }

    public void setSupportMultipleProfiles(boolean value) {
        this.supportMultipleProfiles_ = value;
        this.bitField0_ |= 32;
    }

    public void setSupportSimTransfer(boolean value) {
        this.supportSimTransfer_ = value;
        this.bitField0_ |= 64;
    }
}
