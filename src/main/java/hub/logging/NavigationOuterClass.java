package hub.logging;

import com.google.protobuf.ExtensionRegistryLite;

public final class NavigationOuterClass {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  private NavigationOuterClass() {}
  public  static final class Navigation extends
      com.google.protobuf.GeneratedMessageLite<
          Navigation, Navigation.Builder> implements
      NavigationOrBuilder {
    private Navigation() {
      openedViews_ = emptyIntList();
    }
    private int bitField0_;
    public static final int ENTRY_POINT_FIELD_NUMBER = 1;
    private int entryPoint_;
    @Override
    public boolean hasEntryPoint() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.EntryPoint getEntryPoint() {
      hub.logging.HubEnums.EntryPoint result = hub.logging.HubEnums.EntryPoint.forNumber(entryPoint_);
      return result == null ? hub.logging.HubEnums.EntryPoint.UNSPECIFIED_ENTRY_POINT : result;
    }
    private void setEntryPoint(hub.logging.HubEnums.EntryPoint value) {
      entryPoint_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearEntryPoint() {
      bitField0_ = (bitField0_ & ~0x00000001);
      entryPoint_ = 0;
    }

    public static final int CURRENT_TAB_FIELD_NUMBER = 2;
    private int currentTab_;
    @java.lang.Override
    @java.lang.Deprecated
    public boolean hasCurrentTab() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    @java.lang.Deprecated @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.HubTab getCurrentTab() {
      hub.logging.HubEnums.HubTab result = hub.logging.HubEnums.HubTab.forNumber(currentTab_);
      return result == null ? hub.logging.HubEnums.HubTab.UNSPECIFIED_HUB_TAB : result;
    }
    private void setCurrentTab(hub.logging.HubEnums.HubTab value) {
      currentTab_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearCurrentTab() {
      bitField0_ = (bitField0_ & ~0x00000002);
      currentTab_ = 0;
    }

    public static final int PREVIOUS_TAB_FIELD_NUMBER = 3;
    private int previousTab_;
    @java.lang.Override
    @java.lang.Deprecated
    public boolean hasPreviousTab() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    @java.lang.Deprecated @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.HubTab getPreviousTab() {
      hub.logging.HubEnums.HubTab result = hub.logging.HubEnums.HubTab.forNumber(previousTab_);
      return result == null ? hub.logging.HubEnums.HubTab.UNSPECIFIED_HUB_TAB : result;
    }
    private void setPreviousTab(hub.logging.HubEnums.HubTab value) {
      previousTab_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearPreviousTab() {
      bitField0_ = (bitField0_ & ~0x00000004);
      previousTab_ = 0;
    }

    public static final int APPLICATION_LOAD_STATE_FIELD_NUMBER = 4;
    private int applicationLoadState_;
    @java.lang.Override
    public boolean hasApplicationLoadState() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.ApplicationLoadState getApplicationLoadState() {
      hub.logging.HubEnums.ApplicationLoadState result = hub.logging.HubEnums.ApplicationLoadState.forNumber(applicationLoadState_);
      return result == null ? hub.logging.HubEnums.ApplicationLoadState.UNSPECIFIED_APPLICATION_LOAD_STATE : result;
    }
    private void setApplicationLoadState(hub.logging.HubEnums.ApplicationLoadState value) {
      applicationLoadState_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearApplicationLoadState() {
      bitField0_ = (bitField0_ & ~0x00000008);
      applicationLoadState_ = 0;
    }

    public static final int ACTIVITY_LOAD_STATE_FIELD_NUMBER = 5;
    private int activityLoadState_;
    @java.lang.Override
    public boolean hasActivityLoadState() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.ActivityLoadState getActivityLoadState() {
      hub.logging.HubEnums.ActivityLoadState result = hub.logging.HubEnums.ActivityLoadState.forNumber(activityLoadState_);
      return result == null ? hub.logging.HubEnums.ActivityLoadState.UNSPECIFIED_ACTIVITY_LOAD_STATE : result;
    }
    private void setActivityLoadState(hub.logging.HubEnums.ActivityLoadState value) {
      activityLoadState_ = value.getNumber();
      bitField0_ |= 0x00000010;
    }
    private void clearActivityLoadState() {
      bitField0_ = (bitField0_ & ~0x00000010);
      activityLoadState_ = 0;
    }

    public static final int ACCOUNT_LOAD_STATE_FIELD_NUMBER = 8;
    private int accountLoadState_;
    @java.lang.Override
    public boolean hasAccountLoadState() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.AccountLoadState getAccountLoadState() {
      hub.logging.HubEnums.AccountLoadState result = hub.logging.HubEnums.AccountLoadState.forNumber(accountLoadState_);
      return result == null ? hub.logging.HubEnums.AccountLoadState.UNSPECIFIED_ACCOUNT_LOAD_STATE : result;
    }
    private void setAccountLoadState(hub.logging.HubEnums.AccountLoadState value) {
      accountLoadState_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    private void clearAccountLoadState() {
      bitField0_ = (bitField0_ & ~0x00000020);
      accountLoadState_ = 0;
    }

    public static final int CURRENT_VIEW_FIELD_NUMBER = 6;
    private int currentView_;
    @java.lang.Override
    public boolean hasCurrentView() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public hub.logging.HubEnums.HubView getCurrentView() {
      hub.logging.HubEnums.HubView result = hub.logging.HubEnums.HubView.forNumber(currentView_);
      return result == null ? hub.logging.HubEnums.HubView.UNSPECIFIED_HUB_VIEW : result;
    }
    private void setCurrentView(hub.logging.HubEnums.HubView value) {
      currentView_ = value.getNumber();
      bitField0_ |= 0x00000040;
    }
    private void clearCurrentView() {
      bitField0_ = (bitField0_ & ~0x00000040);
      currentView_ = 0;
    }

    public static final int PREVIOUS_VIEW_FIELD_NUMBER = 7;
    private int previousView_;
    @java.lang.Override
    public boolean hasPreviousView() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public hub.logging.HubEnums.HubView getPreviousView() {
      hub.logging.HubEnums.HubView result = hub.logging.HubEnums.HubView.forNumber(previousView_);
      return result == null ? hub.logging.HubEnums.HubView.UNSPECIFIED_HUB_VIEW : result;
    }
    private void setPreviousView(hub.logging.HubEnums.HubView value) {
      previousView_ = value.getNumber();
      bitField0_ |= 0x00000080;
    }
    private void clearPreviousView() {
      bitField0_ = (bitField0_ & ~0x00000080);
      previousView_ = 0;
    }

    public static final int LOAD_CANCELLATION_REASON_FIELD_NUMBER = 9;
    private int loadCancellationReason_;
    @java.lang.Override
    public boolean hasLoadCancellationReason() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.LoadCancellationReason getLoadCancellationReason() {
      hub.logging.HubEnums.LoadCancellationReason result = hub.logging.HubEnums.LoadCancellationReason.forNumber(loadCancellationReason_);
      return result == null ? hub.logging.HubEnums.LoadCancellationReason.UNSPECIFIED_LOAD_CANCELLATION_REASON : result;
    }
    private void setLoadCancellationReason(hub.logging.HubEnums.LoadCancellationReason value) {
      loadCancellationReason_ = value.getNumber();
      bitField0_ |= 0x00000100;
    }
    private void clearLoadCancellationReason() {
      bitField0_ = (bitField0_ & ~0x00000100);
      loadCancellationReason_ = 0;
    }

    public static final int PREVIOUS_LOAD_CANCELLATION_REASON_FIELD_NUMBER = 10;
    private int previousLoadCancellationReason_;
    @java.lang.Override
    public boolean hasPreviousLoadCancellationReason() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.LoadCancellationReason getPreviousLoadCancellationReason() {
      hub.logging.HubEnums.LoadCancellationReason result = hub.logging.HubEnums.LoadCancellationReason.forNumber(previousLoadCancellationReason_);
      return result == null ? hub.logging.HubEnums.LoadCancellationReason.UNSPECIFIED_LOAD_CANCELLATION_REASON : result;
    }
    private void setPreviousLoadCancellationReason(hub.logging.HubEnums.LoadCancellationReason value) {
      previousLoadCancellationReason_ = value.getNumber();
      bitField0_ |= 0x00000200;
    }
    private void clearPreviousLoadCancellationReason() {
      bitField0_ = (bitField0_ & ~0x00000200);
      previousLoadCancellationReason_ = 0;
    }

    public static final int OPENED_VIEWS_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal$IntList openedViews_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, hub.logging.HubEnums.HubView> openedViews_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, hub.logging.HubEnums.HubView>() {
              @java.lang.Override
              public hub.logging.HubEnums.HubView convert(java.lang.Integer from) {
                hub.logging.HubEnums.HubView result = hub.logging.HubEnums.HubView.forNumber(from);
                return result == null ? hub.logging.HubEnums.HubView.UNSPECIFIED_HUB_VIEW : result;
              }
            };
    @java.lang.Override
    public java.util.List<hub.logging.HubEnums.HubView> getOpenedViewsList() {
      return new com.google.protobuf.Internal.ListAdapter<Integer, hub.logging.HubEnums.HubView>(openedViews_, openedViews_converter_);
    }
    @java.lang.Override
    public int getOpenedViewsCount() {
      return openedViews_.size();
    }
    @java.lang.Override
    public hub.logging.HubEnums.HubView getOpenedViews(int index) {
      return openedViews_converter_.convert(openedViews_.getInt(index));
    }
    private void ensureOpenedViewsIsMutable() {
      com.google.protobuf.Internal$IntList tmp = openedViews_;
      if (!tmp.isModifiable()) {
        openedViews_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setOpenedViews(
        int index, hub.logging.HubEnums.HubView value) {
      value.getClass();
  ensureOpenedViewsIsMutable();
      openedViews_.setInt(index, value.getNumber());
    }
    private void addOpenedViews(hub.logging.HubEnums.HubView value) {
      value.getClass();
  ensureOpenedViewsIsMutable();
      openedViews_.addInt(value.getNumber());
    }
    private void addAllOpenedViews(
        java.lang.Iterable<? extends hub.logging.HubEnums.HubView> values) {
      ensureOpenedViewsIsMutable();
      for (hub.logging.HubEnums.HubView value : values) {
        openedViews_.addInt(value.getNumber());
      }
    }
    private void clearOpenedViews() {
      openedViews_ = emptyIntList();
    }

    public static final int DATA_FRESHNESS_STATE_FIELD_NUMBER = 12;
    private int dataFreshnessState_;
    @java.lang.Override
    public boolean hasDataFreshnessState() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.DataFreshnessState getDataFreshnessState() {
      hub.logging.HubEnums.DataFreshnessState result = hub.logging.HubEnums.DataFreshnessState.forNumber(dataFreshnessState_);
      return result == null ? hub.logging.HubEnums.DataFreshnessState.UNSPECIFIED_DATA_FRESHNESS : result;
    }
    private void setDataFreshnessState(hub.logging.HubEnums.DataFreshnessState value) {
      dataFreshnessState_ = value.getNumber();
      bitField0_ |= 0x00000400;
    }
    private void clearDataFreshnessState() {
      bitField0_ = (bitField0_ & ~0x00000400);
      dataFreshnessState_ = 0;
    }

    public static final int INSTALLATION_STATE_FIELD_NUMBER = 13;
    private int installationState_;
    @java.lang.Override
    public boolean hasInstallationState() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.InstallationState getInstallationState() {
      hub.logging.HubEnums.InstallationState result = hub.logging.HubEnums.InstallationState.forNumber(installationState_);
      return result == null ? hub.logging.HubEnums.InstallationState.UNSPECIFIED_INSTALLATION_STATE : result;
    }
    private void setInstallationState(hub.logging.HubEnums.InstallationState value) {
      installationState_ = value.getNumber();
      bitField0_ |= 0x00000800;
    }
    private void clearInstallationState() {
      bitField0_ = (bitField0_ & ~0x00000800);
      installationState_ = 0;
    }

    public static final int DEVICE_REBOOT_STATE_FIELD_NUMBER = 14;
    private int deviceRebootState_;
    @java.lang.Override
    public boolean hasDeviceRebootState() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public hub.logging.HubEnums.DeviceRebootState getDeviceRebootState() {
      hub.logging.HubEnums.DeviceRebootState result = hub.logging.HubEnums.DeviceRebootState.forNumber(deviceRebootState_);
      return result == null ? hub.logging.HubEnums.DeviceRebootState.UNSPECIFIED_DEVICE_REBOOT_STATE : result;
    }
    private void setDeviceRebootState(hub.logging.HubEnums.DeviceRebootState value) {
      deviceRebootState_ = value.getNumber();
      bitField0_ |= 0x00001000;
    }
    private void clearDeviceRebootState() {
      bitField0_ = (bitField0_ & ~0x00001000);
      deviceRebootState_ = 0;
    }

    public static Navigation parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Navigation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Navigation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Navigation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Navigation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Navigation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Navigation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Navigation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Navigation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Navigation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Navigation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Navigation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Navigation prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite$Builder<
          Navigation, Builder>
        implements
        NavigationOrBuilder {
      // Construct using hub.logging.NavigationOuterClass.Navigation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasEntryPoint() {
        return instance.hasEntryPoint();
      }
      @java.lang.Override
      public hub.logging.HubEnums.EntryPoint getEntryPoint() {
        return instance.getEntryPoint();
      }
      public Builder setEntryPoint(hub.logging.HubEnums.EntryPoint value) {
        copyOnWrite();
        instance.setEntryPoint(value);
        return this;
      }
      public Builder clearEntryPoint() {
        copyOnWrite();
        instance.clearEntryPoint();
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated
      public boolean hasCurrentTab() {
        return instance.hasCurrentTab();
      }
      @java.lang.Override
      @java.lang.Deprecated
      public hub.logging.HubEnums.HubTab getCurrentTab() {
        return instance.getCurrentTab();
      }
      @java.lang.Deprecated
      public Builder setCurrentTab(hub.logging.HubEnums.HubTab value) {
        copyOnWrite();
        instance.setCurrentTab(value);
        return this;
      }
      @java.lang.Deprecated
      public Builder clearCurrentTab() {
        copyOnWrite();
        instance.clearCurrentTab();
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated
      public boolean hasPreviousTab() {
        return instance.hasPreviousTab();
      }
      @java.lang.Override
      @java.lang.Deprecated
      public hub.logging.HubEnums.HubTab getPreviousTab() {
        return instance.getPreviousTab();
      }
      @java.lang.Deprecated
      public Builder setPreviousTab(hub.logging.HubEnums.HubTab value) {
        copyOnWrite();
        instance.setPreviousTab(value);
        return this;
      }
      @java.lang.Deprecated
      public Builder clearPreviousTab() {
        copyOnWrite();
        instance.clearPreviousTab();
        return this;
      }

      @java.lang.Override
      public boolean hasApplicationLoadState() {
        return instance.hasApplicationLoadState();
      }
      @java.lang.Override
      public hub.logging.HubEnums.ApplicationLoadState getApplicationLoadState() {
        return instance.getApplicationLoadState();
      }
      public Builder setApplicationLoadState(hub.logging.HubEnums.ApplicationLoadState value) {
        copyOnWrite();
        instance.setApplicationLoadState(value);
        return this;
      }
      public Builder clearApplicationLoadState() {
        copyOnWrite();
        instance.clearApplicationLoadState();
        return this;
      }

      @java.lang.Override
      public boolean hasActivityLoadState() {
        return instance.hasActivityLoadState();
      }
      @java.lang.Override
      public hub.logging.HubEnums.ActivityLoadState getActivityLoadState() {
        return instance.getActivityLoadState();
      }
      public Builder setActivityLoadState(hub.logging.HubEnums.ActivityLoadState value) {
        copyOnWrite();
        instance.setActivityLoadState(value);
        return this;
      }
      public Builder clearActivityLoadState() {
        copyOnWrite();
        instance.clearActivityLoadState();
        return this;
      }

      @java.lang.Override
      public boolean hasAccountLoadState() {
        return instance.hasAccountLoadState();
      }
      @java.lang.Override
      public hub.logging.HubEnums.AccountLoadState getAccountLoadState() {
        return instance.getAccountLoadState();
      }
      public Builder setAccountLoadState(hub.logging.HubEnums.AccountLoadState value) {
        copyOnWrite();
        instance.setAccountLoadState(value);
        return this;
      }
      public Builder clearAccountLoadState() {
        copyOnWrite();
        instance.clearAccountLoadState();
        return this;
      }

      @java.lang.Override
      public boolean hasCurrentView() {
        return instance.hasCurrentView();
      }
      @java.lang.Override
      public hub.logging.HubEnums.HubView getCurrentView() {
        return instance.getCurrentView();
      }
      public Builder setCurrentView(hub.logging.HubEnums.HubView value) {
        copyOnWrite();
        instance.setCurrentView(value);
        return this;
      }
      public Builder clearCurrentView() {
        copyOnWrite();
        instance.clearCurrentView();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousView() {
        return instance.hasPreviousView();
      }
      @java.lang.Override
      public hub.logging.HubEnums.HubView getPreviousView() {
        return instance.getPreviousView();
      }
      public Builder setPreviousView(hub.logging.HubEnums.HubView value) {
        copyOnWrite();
        instance.setPreviousView(value);
        return this;
      }
      public Builder clearPreviousView() {
        copyOnWrite();
        instance.clearPreviousView();
        return this;
      }

      @java.lang.Override
      public boolean hasLoadCancellationReason() {
        return instance.hasLoadCancellationReason();
      }
      @java.lang.Override
      public hub.logging.HubEnums.LoadCancellationReason getLoadCancellationReason() {
        return instance.getLoadCancellationReason();
      }
      public Builder setLoadCancellationReason(hub.logging.HubEnums.LoadCancellationReason value) {
        copyOnWrite();
        instance.setLoadCancellationReason(value);
        return this;
      }
      public Builder clearLoadCancellationReason() {
        copyOnWrite();
        instance.clearLoadCancellationReason();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousLoadCancellationReason() {
        return instance.hasPreviousLoadCancellationReason();
      }
      @java.lang.Override
      public hub.logging.HubEnums.LoadCancellationReason getPreviousLoadCancellationReason() {
        return instance.getPreviousLoadCancellationReason();
      }
      public Builder setPreviousLoadCancellationReason(hub.logging.HubEnums.LoadCancellationReason value) {
        copyOnWrite();
        instance.setPreviousLoadCancellationReason(value);
        return this;
      }
      public Builder clearPreviousLoadCancellationReason() {
        copyOnWrite();
        instance.clearPreviousLoadCancellationReason();
        return this;
      }

      @java.lang.Override
      public java.util.List<hub.logging.HubEnums.HubView> getOpenedViewsList() {
        return instance.getOpenedViewsList();
      }
      @java.lang.Override
      public int getOpenedViewsCount() {
        return instance.getOpenedViewsCount();
      }
      @java.lang.Override
      public hub.logging.HubEnums.HubView getOpenedViews(int index) {
        return instance.getOpenedViews(index);
      }
      public Builder setOpenedViews(
          int index, hub.logging.HubEnums.HubView value) {
        copyOnWrite();
        instance.setOpenedViews(index, value);
        return this;
      }
      public Builder addOpenedViews(hub.logging.HubEnums.HubView value) {
        copyOnWrite();
        instance.addOpenedViews(value);
        return this;
      }
      public Builder addAllOpenedViews(
          java.lang.Iterable<? extends hub.logging.HubEnums.HubView> values) {
        copyOnWrite();
        instance.addAllOpenedViews(values);
        return this;
      }
      public Builder clearOpenedViews() {
        copyOnWrite();
        instance.clearOpenedViews();
        return this;
      }

      @java.lang.Override
      public boolean hasDataFreshnessState() {
        return instance.hasDataFreshnessState();
      }
      @java.lang.Override
      public hub.logging.HubEnums.DataFreshnessState getDataFreshnessState() {
        return instance.getDataFreshnessState();
      }
      public Builder setDataFreshnessState(hub.logging.HubEnums.DataFreshnessState value) {
        copyOnWrite();
        instance.setDataFreshnessState(value);
        return this;
      }
      public Builder clearDataFreshnessState() {
        copyOnWrite();
        instance.clearDataFreshnessState();
        return this;
      }

      @java.lang.Override
      public boolean hasInstallationState() {
        return instance.hasInstallationState();
      }
      @java.lang.Override
      public hub.logging.HubEnums.InstallationState getInstallationState() {
        return instance.getInstallationState();
      }
      public Builder setInstallationState(hub.logging.HubEnums.InstallationState value) {
        copyOnWrite();
        instance.setInstallationState(value);
        return this;
      }
      public Builder clearInstallationState() {
        copyOnWrite();
        instance.clearInstallationState();
        return this;
      }

      @java.lang.Override
      public boolean hasDeviceRebootState() {
        return instance.hasDeviceRebootState();
      }
      @java.lang.Override
      public hub.logging.HubEnums.DeviceRebootState getDeviceRebootState() {
        return instance.getDeviceRebootState();
      }
      public Builder setDeviceRebootState(hub.logging.HubEnums.DeviceRebootState value) {
        copyOnWrite();
        instance.setDeviceRebootState(value);
        return this;
      }
      public Builder clearDeviceRebootState() {
        copyOnWrite();
        instance.clearDeviceRebootState();
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Navigation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "entryPoint_",
              hub.logging.HubEnums.EntryPoint.internalGetVerifier(),
              "currentTab_",
              hub.logging.HubEnums.HubTab.internalGetVerifier(),
              "previousTab_",
              hub.logging.HubEnums.HubTab.internalGetVerifier(),
              "applicationLoadState_",
              hub.logging.HubEnums.ApplicationLoadState.internalGetVerifier(),
              "activityLoadState_",
              hub.logging.HubEnums.ActivityLoadState.internalGetVerifier(),
              "currentView_",
              hub.logging.HubEnums.HubView.internalGetVerifier(),
              "previousView_",
              hub.logging.HubEnums.HubView.internalGetVerifier(),
              "accountLoadState_",
              hub.logging.HubEnums.AccountLoadState.internalGetVerifier(),
              "loadCancellationReason_",
              hub.logging.HubEnums.LoadCancellationReason.internalGetVerifier(),
              "previousLoadCancellationReason_",
              hub.logging.HubEnums.LoadCancellationReason.internalGetVerifier(),
              "openedViews_",
              hub.logging.HubEnums.HubView.internalGetVerifier(),
              "dataFreshnessState_",
              hub.logging.HubEnums.DataFreshnessState.internalGetVerifier(),
              "installationState_",
              hub.logging.HubEnums.InstallationState.internalGetVerifier(),
              "deviceRebootState_",
              hub.logging.HubEnums.DeviceRebootState.internalGetVerifier(),
            };
            // Encoded field layout read by the lite runtime's schema builder.
            java.lang.String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u100c\u0000" +
                "\u0002\u100c\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006" +
                "\u100c\u0006\u0007\u100c\u0007\u0008\u100c\u0005\t\u100c\b\n\u100c\t\u000b\u001e" +
                "\f\u100c\n\r\u100c\u000b\u000e\u100c\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Navigation> parser = PARSER;
          if (parser == null) {
            synchronized (Navigation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<Navigation>(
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


    private static final Navigation DEFAULT_INSTANCE;
    static {
      Navigation defaultInstance = new Navigation();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Navigation.class, defaultInstance);
    }

    public static Navigation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Navigation> PARSER;

    public static com.google.protobuf.Parser<Navigation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface NavigationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasEntryPoint();
    hub.logging.HubEnums.EntryPoint getEntryPoint();

    @java.lang.Deprecated boolean hasCurrentTab();
    @java.lang.Deprecated hub.logging.HubEnums.HubTab getCurrentTab();

    @java.lang.Deprecated boolean hasPreviousTab();
    @java.lang.Deprecated hub.logging.HubEnums.HubTab getPreviousTab();

    boolean hasApplicationLoadState();
    hub.logging.HubEnums.ApplicationLoadState getApplicationLoadState();

    boolean hasActivityLoadState();
    hub.logging.HubEnums.ActivityLoadState getActivityLoadState();

    boolean hasAccountLoadState();
    hub.logging.HubEnums.AccountLoadState getAccountLoadState();

    boolean hasCurrentView();
    hub.logging.HubEnums.HubView getCurrentView();

    boolean hasPreviousView();
    hub.logging.HubEnums.HubView getPreviousView();

    boolean hasLoadCancellationReason();
    hub.logging.HubEnums.LoadCancellationReason getLoadCancellationReason();

    boolean hasPreviousLoadCancellationReason();
    hub.logging.HubEnums.LoadCancellationReason getPreviousLoadCancellationReason();

    java.util.List<hub.logging.HubEnums.HubView> getOpenedViewsList();
    int getOpenedViewsCount();
    hub.logging.HubEnums.HubView getOpenedViews(int index);

    boolean hasDataFreshnessState();
    hub.logging.HubEnums.DataFreshnessState getDataFreshnessState();

    boolean hasInstallationState();
    hub.logging.HubEnums.InstallationState getInstallationState();

    boolean hasDeviceRebootState();
    hub.logging.HubEnums.DeviceRebootState getDeviceRebootState();
  }
}
