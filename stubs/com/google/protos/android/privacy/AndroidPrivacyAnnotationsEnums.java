// Stand-in for the generated privacy-annotation protos AndroidPrivacyAnnotationsEnums: the collection
// bases and use cases its callers name (numbered in the order they first name them, the bases placed
// at the numbers ConsentRetrieverImpl gives fixed consents), and the basis-spec messages.
package com.google.protos.android.privacy;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class AndroidPrivacyAnnotationsEnums {
    private AndroidPrivacyAnnotationsEnums() {
    }

    /** A basis on which data may be collected. Numbers run 0..74; those no caller names have no constant. */
    public enum CollectionBasis implements Internal.EnumLite {
        CB_NONE(0),
        CB_GOOGLE_TOS_AND_PP(1),
        CB_CHECKBOX(2),
        CB_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL(3),
        CB_PAY_TOS(4),
        CB_PLAY_TOS(5),
        CB_FIT_APP_USAGE_AND_DIAGNOSTICS(6),
        CB_FI_TOS(7),
        CB_CHROME_TOS(8),
        CB_WINGDELIVERY_TOS(9),
        CB_OPENSKY_TOS(10),
        CB_GBOARD_USER_METRICS_SETTINGS(11),
        CB_WEB_AND_APP_ACTIVITY(12),
        CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL(13),
        CB_FIND_MY_DEVICE(14),
        CB_GLOBAL_LOCATION(15),
        CB_LOCATION_REPORTING_DEVICE_LEVEL(16),
        CB_LOCATION_ACCURACY(17),
        CB_WIFI_SCANNING(18),
        CB_GLOBAL_WIFI(19),
        CB_EARTHQUAKE_ALERTS(20),
        CB_BACKUP_TO_GOOGLE(21),
        CB_PANELS_TOS(22),
        CB_PLAY_CONSOLE_TOS(23),
        CB_CARE_EULA_AND_PP(24),
        CB_WEAR_CLOUD_SYNC(25),
        CB_STREET_VIEW_VENDOR_CONTRACT(26),
        CB_BLUETOOTH_SCANNING(27),
        CB_GLOBAL_BLUETOOTH(28),
        CB_DEVICE_CONTACTS_INFO(29),
        CB_FI_NETWORK_DIAGNOSTICS(30),
        CB_UNICORN_SUPERVISION(31),
        CB_LOCATION_SHARING(32),
        CB_GMM_UGC_PUBLIC_POST(33),
        CB_DEVICE_APPS(34),
        CB_STACK_COPY_TO_DRIVE(35),
        CB_GMM_UGC_PUBLIC_RESPONSE(36),
        CB_CHROME_IMAGE_DESCRIPTIONS(37),
        CB_GMM_UGC_CROWDSOURCE_DATA(38),
        CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION(39),
        CB_NAVLOGS_NOTICE(40),
        CB_TACHYON_PHONE_NUMBER_IDENTITY(41),
        CB_NOW_PLAYING_CLOUD_SEARCH(42),
        CB_NOW_PLAYING(43),
        CB_CHROME_SYNC(44),
        CB_PAY_PHONE_NUMBER_DISCOVERABILITY(45),
        CB_PAY_GROUPS(46),
        CB_PAY_CONTACTS_SYNC(47),
        CB_PHONE_NUMBER_ACCOUNT_SECURITY(48),
        CB_CONSTELLATION_AUTO_VERIFICATION(49),
        CB_PHONE_NUMBER_REACHABILITY_GAIA(50),
        CB_PHONE_NUMBER_BETTER_ADS(51),
        CB_MESSAGES_ASSISTANT_SUGGESTIONS(52),
        CB_MESSAGES_SMART_REPLY(53),
        CB_MESSAGES_SUGGESTED_ACTIONS(54),
        CB_MESSAGES_SUGGESTED_STICKERS(55),
        CB_MESSAGES_WEB_LINK_PREVIEW(56),
        CB_MESSAGES_ALL_PREVIEW(57),
        CB_MESSAGES_VERIFIED_SMS(58),
        CB_MESSAGES_HELP_MESSAGES(59),
        CB_MESSAGES_SAMSUNG_INTEGRATION(60),
        CB_MESSAGES_DEVICE_PAIRING(61),
        CB_MESSAGES_FI_SYNC(62),
        CB_MESSAGES_RCS_CONTROL(63),
        CB_MESSAGES_RCS_TOS(64),
        CB_MESSAGES_SUPERSORT(65),
        CB_ACTIVITY_RECOGNITION_NOTICE(66),
        CB_ACTIVITY_RECOGNITION_WATCH(67),
        CB_ACTIVITY_RECOGNITION_PHONE(68),
        CB_ACTIVITY_RECOGNITION_AUDIO(69);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        CollectionBasis(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static CollectionBasis forNumber(int value) {
            for (CollectionBasis candidate : values()) {
                if (candidate.value == value) {
                    return candidate;
                }
            }
            return null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }

        /** The value's int form: its number plus one, 0 for a number outside 0..74. */
        public static int forNumber$ar$edu$debd265c_0(int number) {
            return number >= 0 && number < 75 ? number + 1 : 0;
        }

        /** The int forms of every number of the enum, 0..74, in order. */
        public static int[] values$ar$edu$b46a8d2b_0() {
            int[] values = new int[75];
            for (int i = 0; i < values.length; i++) {
                values[i] = i + 1;
            }
            return values;
        }
    }

    /** What collected data is used for; 0 is left for an unset use case. */
    public enum CollectionUseCase implements Internal.EnumLite {
        UC_DEFAULT(1),
        UC_DELEGATED(2),
        UC_NEVER_COLLECT(3),
        UC_PROTO_METADATA(4),
        UC_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL(5),
        UC_INTERNAL_DESCRIPTION(6),
        UC_1P_APP_PROVISION_OF_SERVICE(7),
        UC_3P_APP_PROVISION_OF_SERVICE(8),
        UC_SERVICE_OR_API_FUNCTIONAL_DEBUGGING(9),
        UC_SERVICE_OR_API_PRODUCT_IMPROVEMENT(10),
        UC_SERVICE_OR_API_PRODUCT_DEVELOPMENT(11),
        UC_SERVICE_OR_API_MEASURING_USER_ENGAGEMENT(12),
        UC_PRIMES_APP_HEALTH(13),
        UC_CHIME_FUNCTIONAL_DEBUGGING(14),
        UC_CHIME_PRODUCT_IMPROVEMENT(15),
        UC_CHIME_MEASURING_USER_ENGAGEMENT(16),
        UC_HEADLESS_1P_APP_FUNCTIONAL_DEBUGGING(17),
        UC_HEADLESS_1P_APP_PRODUCT_IMPROVEMENT(18),
        UC_HEADLESS_1P_APP_PRODUCT_DEVELOPMENT(19),
        UC_HEADLESS_1P_APP_MEASURING_USER_ENGAGEMENT(20),
        UC_UNBRANDED_1P_APP_FUNCTIONAL_DEBUGGING(21),
        UC_UNBRANDED_1P_APP_PRODUCT_IMPROVEMENT(22),
        UC_UNBRANDED_1P_APP_PRODUCT_DEVELOPMENT(23),
        UC_UNBRANDED_1P_APP_MEASURING_USER_ENGAGEMENT(24),
        UC_PLATFORM_OR_FEATURE_FUNCTIONAL_DEBUGGING(25),
        UC_PLATFORM_OR_FEATURE_PRODUCT_IMPROVEMENT(26),
        UC_PLATFORM_OR_FEATURE_PRODUCT_DEVELOPMENT(27),
        UC_PLATFORM_OR_FEATURE_MEASURING_USER_ENGAGEMENT(28),
        UC_CRITICAL_FLEET_MANAGEMENT(29),
        UC_EXPERIMENT_TARGETING(30),
        UC_REFINING_EXPERIMENTS(31),
        UC_DEVICE_FINGERPRINT(32),
        UC_DEVICE_INTEGRITY(33),
        UC_PLATFORM_INTEGRITY(34),
        UC_APP_INTEGRITY(35),
        UC_ACCOUNT_INTEGRITY(36),
        UC_FRAUD_SPAM_ABUSE_PREVENTION(37),
        UC_DROIDGUARD_VERDICT_INPUT(38),
        UC_PLAY_MALWARE_DETECTION(39),
        UC_SIDELOAD_MALWARE_DETECTION(40),
        UC_SERVICE_ABUSE_PREVENTION(41),
        UC_CRITICAL_FUNCTIONAL_FLEET_ISSUES(42),
        UC_CONTEXTUALIZATION(43),
        UC_CONTEXTUALIZATION_RECENT_ACTIVITY(44),
        UC_CONTEXTUALIZATION_DEVICE_CAPABILITIES(45),
        UC_CONTEXTUALIZATION_DEVICE_STATE(46),
        UC_CONTEXTUALIZATION_LANGUAGE_OR_LOCALE(47),
        UC_CONTEXTUALIZATION_COUNTRY(48),
        UC_CONTEXTUALIZATION_USER_DATA(49),
        UC_CONTEXTUALIZATION_NO_USER_DATA(50),
        UC_ANDROID_ECOSYSTEM_HEALTH(51),
        UC_1P_APP_FUNCTIONAL_DEBUGGING(52),
        UC_1P_APP_PRODUCT_IMPROVEMENT(53),
        UC_1P_APP_PRODUCT_DEVELOPMENT(54),
        UC_1P_APP_MEASURING_USER_ENGAGEMENT(55),
        UC_SDK_FUNCTIONAL_DEBUGGING(56),
        UC_SDK_PRODUCT_IMPROVEMENT(57),
        UC_SDK_PRODUCT_DEVELOPMENT(58),
        UC_SDK_MEASURING_USER_ENGAGEMENT(59),
        UC_FIT_FUNCTIONAL_DEBUGGING(60),
        UC_FIT_PRODUCT_IMPROVEMENT(61),
        UC_FIT_PRODUCT_DEVELOPMENT(62),
        UC_FIT_MEASURING_USER_ENGAGEMENT(63),
        UC_GBOARD_FUNCTIONAL_DEBUGGING(64),
        UC_GBOARD_PRODUCT_IMPROVEMENT(65),
        UC_GBOARD_PRODUCT_DEVELOPMENT(66),
        UC_GBOARD_MEASURING_USER_ENGAGEMENT(67),
        UC_PLATFORM_OR_FEATURE_PRODUCT_IMPROVEMENT_WW(68),
        UC_PLATFORM_OR_FEATURE_FUNCTIONAL_DEBUGGING_WW(69),
        UC_PLATFORM_OR_FEATURE_PRODUCT_DEVELOPMENT_WW(70),
        UC_PLATFORM_OR_FEATURE_MEASURING_USER_ENGAGEMENT_WW(71),
        UC_SERVICE_OR_API_FUNCTIONAL_DEBUGGING_WW(72),
        UC_SERVICE_OR_API_PRODUCT_IMPROVEMENT_WW(73),
        UC_SERVICE_OR_API_PRODUCT_DEVELOPMENT_WW(74),
        UC_SERVICE_OR_API_MEASURING_USER_ENGAGEMENT_WW(75),
        UC_UNBRANDED_1P_APP_FUNCTIONAL_DEBUGGING_WW(76),
        UC_UNBRANDED_1P_APP_PRODUCT_IMPROVEMENT_WW(77),
        UC_UNBRANDED_1P_APP_PRODUCT_DEVELOPMENT_WW(78),
        UC_UNBRANDED_1P_APP_MEASURING_USER_ENGAGEMENT_WW(79),
        UC_HEADLESS_1P_APP_FUNCTIONAL_DEBUGGING_WW(80),
        UC_HEADLESS_1P_APP_PRODUCT_IMPROVEMENT_WW(81),
        UC_HEADLESS_1P_APP_PRODUCT_DEVELOPMENT_WW(82),
        UC_HEADLESS_1P_APP_MEASURING_USER_ENGAGEMENT_WW(83),
        UC_APP_USAGE_FOREGROUND_USER_BEHAVIOR_WW(84),
        UC_APP_USAGE_SYSTEM_HEALTH_WW(85),
        UC_APP_USAGE_PERSONALIZATION_WW(86),
        UC_SYSTEM_HEALTH_INTERACTION_WITH_PRODUCT_WW(87),
        UC_SYSTEM_HEALTH_FUNCTIONAL_DEBUGGING_WW(88),
        UC_PLATFORM_MARKET_STATISTICS_WW(89),
        UC_CONTEXTUALIZATION_NO_USER_DATA_WW(90),
        UC_CROSS_PRODUCT_PERSONALIZATION_FOOTPRINTS(91),
        UC_SEARCH_HISTORY(92),
        UC_UNBRANDED_CROSS_PRODUCT_PERSONALIZATION_FOOTPRINTS(93),
        UC_BROWSING_HISTORY(94),
        UC_GPP_SIDELOADED_UNSAFE_APP_DETECTION(95),
        UC_GPP_UNSAFE_APP_DETECTION(96),
        UC_GPP_UPLOAD_UNSAFE_APP(97),
        UC_3P_APP_DEVICE_INTEGRITY(98),
        UC_VERIFY_URL(99),
        UC_FMD_RING(100),
        UC_FMD_LOCATE(101),
        UC_FMD_LOCK(102),
        UC_FMD_UNPAIR(103),
        UC_FMD_LOCATE_ACCESSORY(104),
        UC_FMD_IDENTIFY_DEVICE_STATE_AND_CAPABILITY(105),
        UC_ENX_OPT_OUT_DEIDENTIFIED_TELEMETRY(106),
        UC_1P_HW_FUNCTIONAL_DEBUGGING_WW(107),
        UC_1P_HW_PRODUCT_IMPROVEMENT_WW(108),
        UC_1P_HW_PRODUCT_DEVELOPMENT_WW(109),
        UC_1P_HW_MEASURING_USER_ENGAGEMENT_WW(110),
        UC_FOREGROUND_LOCATION(111),
        UC_IP_LOCATION(112),
        UC_LOCATION_HISTORY(113),
        UC_LOCATION_HISTORY_USER_EDIT(114),
        UC_LOCATION_ACCURACY(115),
        UC_LOCATION_ACCURACY_WIFI(116),
        UC_LOCATION_HISTORY_CONSENT_CHANGE(117),
        UC_EARTHQUAKE_ALERTING(118),
        UC_EARTHQUAKE_DETECTION(119),
        UC_FIT_APP_OR_API_FUNCTIONAL_DEBUGGING(120),
        UC_FIT_APP_OR_API_PRODUCT_IMPROVEMENT(121),
        UC_FIT_APP_OR_API_PRODUCT_DEVELOPMENT(122),
        UC_FIT_APP_OR_API_MEASURING_USER_ENGAGEMENT(123),
        UC_FCM_FUNCTIONAL_DEBUGGING(124),
        UC_1P_HW_DEVICE_MANAGEMENT(125),
        UC_BACKUP_USER_DATA(126),
        UC_RESTORE_USER_DATA(127),
        UC_BACKUP_MANAGEMENT(128),
        UC_WEAR_CLOUD_SYNC(129),
        UC_CONTACTS_ACCOUNT_TYPE_LOGGING(130),
        UC_IN_PRODUCT_PERSONALIZATION(131),
        UC_NEARBY_MESSAGES(132),
        UC_FAST_PAIR(133),
        UC_NEARBY_SHARING(134),
        UC_USER_AUTHENTICATION(135),
        UC_GOOGLE_CONTACTS_SYNC(136),
        UC_PEOPLE_DETAILS_SYNC(137),
        UC_DEVICE_CONTACT_INFO_COLLECTION(138),
        UC_WIFI_NETWORK_SCORING(139),
        UC_POPULATED_SERVER_SIDE(140),
        UC_FI_FUNCTIONAL_DEBUGGING(141),
        UC_FI_PRODUCT_IMPROVEMENT(142),
        UC_FI_MEASURING_USER_ENGAGEMENT(143),
        UC_FI_CELL_TOWER_HISTORY(144),
        UC_FI_PROVISION_OF_SERVICE(145),
        UC_ADS_TARGETING(146),
        UC_ADS_DELIVERY(147),
        UC_ADS_GENERAL_TARGETING(148),
        UC_ADS_PERSONALIZATION(149),
        UC_ADS_MEASUREMENT(150),
        UC_ADS_EXTERNAL_INTEGRATION(151),
        UC_ABUSE_CONTENT_CLASSIFICATION_VERDICTS(152),
        UC_BRELLA_FUNCTIONAL_DEBUGGING(153),
        UC_BRELLA_FEDERATED_COMPUTE(154),
        UC_PAY_FUNCTIONAL_DEBUGGING(155),
        UC_PAY_PRODUCT_IMPROVEMENT(156),
        UC_PAY_MEASURING_USER_ENGAGEMENT(157),
        UC_PAY_PROVISION_OF_SERVICE(158),
        UC_PAY_DEVICE_FINGERPRINT(159),
        UC_UNICORN_SETUP(160),
        UC_UNICORN_MANAGEMENT(161),
        UC_UNICORN_ACTIVITY_SUPERVISION(162),
        UC_FAMILY_ADMIN(163),
        UC_FAMILY_1P_INTEGRATION(164),
        UC_DIGITAL_WELLBEING_FUNCTIONAL_DEBUGGING(165),
        UC_DIGITAL_WELLBEING_MEASURING_USER_ENGAGEMENT(166),
        UC_DIGITAL_WELLBEING_PRODUCT_IMPROVEMENT(167),
        UC_MARKETING_ENGAGEMENT_GROWTH_COMMS(168),
        UC_MARKETING_ENGAGEMENT_GROWTH_FREQ_CAP(169),
        UC_AUDIT_RECORD(170),
        UC_LOCATION_SHARING(171),
        UC_GMM_PUBLIC_PHOTO(172),
        UC_GMM_PUBLIC_VIDEO(173),
        UC_GMM_USER_INITIATED_FEEDBACK(174),
        UC_LOCATION_HISTORY_BOTTOM_SHEET_CONSENT_TOGGLE(175),
        UC_HEADLESS_DPC_CLOUD_API_PROVISION_OF_SERVICE(176),
        UC_HEADLESS_DPC_CLOUD_API_CONFIGURE_APP_POLICIES(177),
        UC_HEADLESS_DPC_CLOUD_API_REPORT_DEVICE_INFO(178),
        UC_HEADLESS_DPC_CLOUD_API_SET_UP_DEVICE_MANAGEMENT(179),
        UC_HEADLESS_DPC_CLOUD_API_RUN_DEVICE_COMMANDS(180),
        UC_HEADLESS_DPC_CLOUD_API_FUNCTIONAL_DEBUGGING(181),
        UC_PLAY_APP_PROVISION_OF_SERVICE(182),
        UC_CONTEXTUALIZATION_1P_INSTALLED_APPS(183),
        UC_CONTEXTUALIZATION_DEFAULT_HANDLER_APPS(184),
        UC_DEVICE_APPS(185),
        UC_PANELS_APP_PROVISION_OF_SERVICE(186),
        UC_PANELS_APP_FUNCTIONAL_DEBUGGING(187),
        UC_PANELS_APP_IN_APP_DATA(188),
        UC_FCM_MESSAGE_DELIVERY(189),
        UC_STACK_COPY_TO_DRIVE(190),
        UC_PAY_FRAUD_SPAM_ABUSE_PREVENTION(191),
        UC_GMM_OWNER_RESPONSE(192),
        UC_GMM_PUBLIC_REVIEW(193),
        UC_GMM_VOTE(194),
        UC_OAUTH_GAIA_SIGNIN(195),
        UC_OPENSKY_PROVISION_OF_SERVICE(196),
        UC_OPENSKY_FUNCTIONAL_DEBUGGING(197),
        UC_OPENSKY_PRODUCT_IMPROVEMENT(198),
        UC_OPENSKY_MEASURING_USER_ENGAGEMENT(199),
        UC_WINGDELIVERY_PROVISION_OF_SERVICE(200),
        UC_WINGDELIVERY_FUNCTIONAL_DEBUGGING(201),
        UC_WINGDELIVERY_PRODUCT_IMPROVEMENT(202),
        UC_WINGDELIVERY_MEASURING_USER_ENGAGEMENT(203),
        UC_PLAY_CONSOLE_PROVISION_OF_SERVICE(204),
        UC_PLAY_CONSOLE_FUNCTIONAL_DEBUGGING(205),
        UC_PLAY_CONSOLE_PRODUCT_IMPROVEMENT(206),
        UC_PLAY_CONSOLE_MEASURING_USER_ENGAGEMENT(207),
        UC_KEY_EXCHANGE(208),
        UC_DROIDGUARD_ATTESTATION(209),
        UC_BINARY_TRANSPARENCY(210),
        UC_CHIME_NOTIFICATION_MANAGEMENT(211),
        UC_UNBRANDED_TASKMATE_PROVISION_OF_SERVICE(212),
        UC_CHROME_IMAGE_DESCRIPTIONS(213),
        UC_CROWDSOURCE_PUBLIC_PHOTO(214),
        UC_CROWDSOURCE_CONTRIBUTED_AUDIO(215),
        UC_GMM_UGC_PUBLIC_REPORT(216),
        UC_HADES_REQUEST_MODEL_AND_DATA_UPDATES(217),
        UC_HADES_USAGE_INFO(218),
        UC_ARES_CONTENT_ABUSE_REPORT(219),
        UC_ARES_TAKEDOWN_APPEALS(220),
        UC_FMD_ERASE_DEVICE(221),
        UC_LOCATION_TIME_ZONE(222),
        UC_GMM_NAVIGATION(223),
        UC_CARE_STUDIO_PROVISION_OF_SERVICE(224),
        UC_CARE_STUDIO_PRODUCT_IMPROVEMENT(225),
        UC_CARE_STUDIO_FUNCTIONAL_DEBUGGING(226),
        UC_CARE_STUDIO_MEASURING_USER_ENGAGEMENT(227),
        UC_GMM_VIEW_PORT_LOGGING(228),
        UC_HADES_OPRF_BLINDED_USER_CONTENT(229),
        UC_TACHYON_PHONE_NUMBER_IDENTITY(230),
        UC_MDI_INFINITE_DATA(231),
        UC_NOW_PLAYING_CLOUD_SEARCH(232),
        UC_NOW_PLAYING(233),
        UC_MEET_USER_ENGAGEMENT(234),
        UC_GMS_CORE_CHROME_SYNC(235),
        UC_ODLH_NEWFIE_STORE_VISITS(236),
        UC_ODLH_WIFI_PLACE_VISITS(237),
        UC_ODLH_ACTIVITY_TRIPS(238),
        UC_ODLH_LIVE_BUSYNESS(239),
        UC_ODLH_HISTORICAL_BUSYNESS(240),
        UC_CHROME_AUTH(241),
        UC_CHROME_WEB_BROWSING(242),
        UC_3P_PASSWORD_LEAK_CHECK(243),
        UC_PAY_PHONE_NUMBER_DISCOVERABILITY(244),
        UC_PAY_GROUPS(245),
        UC_PAY_CONTACTS_SYNC(246),
        UC_PHONE_NUMBER_ACCOUNT_SECURITY(247),
        UC_CONSTELLATION_VERIFICATION(248),
        UC_PHONE_NUMBER_GAIA_REACHABILITY(249),
        UC_PHONE_NUMBER_GAIA_DISCOVERABILITY(250),
        UC_PHONE_NUMBER_BROAD_USE_CONSENT(251),
        UC_SEMANTIC_LOCATION(252),
        UC_GMM_UGC_PUBLIC_POST_Q_AND_A(253),
        UC_STREET_VIEW_LOCATION_GPS(254),
        UC_STREET_VIEW_IMAGERY(255),
        UC_STREET_VIEW_HARDWARE_TELEMETRY_AND_PERFORMANCE(256),
        UC_GOOGLE_STREET_VIEW_MANAGEMENT(257),
        UC_CROWDSOURCE_GLIDE_TYPING(258),
        UC_CROWDSOURCE_CONTRIBUTED_TEXT_RESPONSE(259),
        UC_CROWDSOURCE_CONTRIBUTED_OPTION_RESPONSE(260),
        UC_ODLH_REQUEST_DEDUPLICATION(261),
        UC_CHROME_SYNC_PASSWORD_CREDENTIAL_GROUPING(262),
        UC_MESSAGES_ASSISTANT_SUGGESTIONS_PRODUCT_IMPROVEMENT(263),
        UC_MESSAGES_ASSISTANT_SUGGESTIONS_USER_ENGAGEMENT(264),
        UC_MESSAGES_ASSISTANT_SUGGESTIONS_PROVISION_OF_SERVICE(265),
        UC_MESSAGES_SMART_REPLY_PRODUCT_IMPROVEMENT(266),
        UC_MESSAGES_SMART_REPLY_USER_ENGAGEMENT(267),
        UC_MESSAGES_SUGGESTED_ACTIONS_USER_ENGAGEMENT(268),
        UC_MESSAGES_SUGGESTED_ACTIONS_PRODUCT_IMPROVEMENT(269),
        UC_MESSAGES_SUGGESTED_STICKERS_USER_ENGAGEMENT(270),
        UC_MESSAGES_SUGGESTED_STICKERS_PRODUCT_IMPROVEMENT(271),
        UC_MESSAGES_LINK_SPAM_ABUSE_PREVENTION(272),
        UC_MESSAGES_LINK_PREVIEW_PROVISION_OF_SERVICE(273),
        UC_MESSAGES_ALL_PREVIEW_PROVISION_OF_SERVICE(274),
        UC_MESSAGES_PREVIEW_USER_ENGAGEMENT(275),
        UC_MESSAGES_PREVIEW_PRODUCT_IMPROVEMENT(276),
        UC_MESSAGES_VERIFIED_SMS_PROVISION_OF_SERVICE(277),
        UC_MESSAGES_VERIFIED_SMS_FUNCTIONAL_DEBUGGING(278),
        UC_MESSAGES_VERIFIED_SMS_PRODUCT_IMPROVEMENT(279),
        UC_MESSAGES_PRODUCT_IMPROVEMENT(280),
        UC_MESSAGES_USER_ENGAGEMENT(281),
        UC_MESSAGES_CMC_PROVISION_OF_SERVICE(282),
        UC_MESSAGES_CMC_USER_ENGAGEMENT(283),
        UC_MESSAGES_CMC_PRODUCT_IMPROVEMENT(284),
        UC_MESSAGES_DEVICE_PAIRING_PRODUCT_IMPROVEMENT(285),
        UC_MESSAGES_DEVICE_PAIRING_PROVISION_OF_SERVICE(286),
        UC_MESSAGES_FI_SYNC_PRODUCT_IMPROVEMENT(287),
        UC_MESSAGES_FI_SYNC_PROVISION_OF_SERVICE(288),
        UC_MESSAGES_RCS_PRODUCT_IMPROVEMENT(289),
        UC_MESSAGES_RCS_PROVISION_OF_SERVICE(290),
        UC_MESSAGES_RCS_USER_ENGAGEMENT(291),
        UC_MESSAGES_SUPERSORT_USER_ENGAGEMENT(292),
        UC_MESSAGES_SUPERSORT_PRODUCT_IMPROVEMENT(293),
        UC_ACTIVITY_RECOGNITION_PRODUCT_IMPROVEMENT(294),
        UC_ACTIVITY_RECOGNITION_AUDIO_PRODUCT_IMPROVEMENT(295);

        private static final Internal.EnumVerifier VERIFIER = number -> forNumber(number) != null;

        private final int value;

        CollectionUseCase(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public static CollectionUseCase forNumber(int value) {
            for (CollectionUseCase candidate : values()) {
                if (candidate.value == value) {
                    return candidate;
                }
            }
            return null;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return VERIFIER;
        }

        /** The value's int form: its number plus one, 0 for a number no constant has. */
        public static int forNumber$ar$edu$8bf4e79a_0(int number) {
            return forNumber(number) != null ? number + 1 : 0;
        }
    }

    /** A required collection basis: one basis, all of an and-spec, or one of an or-spec. */
    public static final class CollectionBasisSpec extends GeneratedMessageLite<CollectionBasisSpec, CollectionBasisSpec.Builder> implements MessageLiteOrBuilder {
        public static final CollectionBasisSpec DEFAULT_INSTANCE;
        private static volatile Parser<CollectionBasisSpec> PARSER;
        private Object spec_;
        private int specCase_;

        static {
            CollectionBasisSpec defaultInstance = new CollectionBasisSpec();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CollectionBasisSpec.class, defaultInstance);
        }

        private CollectionBasisSpec() {
        }

        public int getSpecCase() {
            return specCase_;
        }

        public CollectionBasis getBasis() {
            if (specCase_ == 1) {
                CollectionBasis result = CollectionBasis.forNumber((Integer) spec_);
                return result == null ? CollectionBasis.CB_NONE : result;
            }
            return CollectionBasis.CB_NONE;
        }

        private void setBasis(CollectionBasis value) {
            spec_ = value.getNumber();
            specCase_ = 1;
        }

        public CollectionBasisAndSpec getAndSpec() {
            return specCase_ == 2 ? (CollectionBasisAndSpec) spec_ : CollectionBasisAndSpec.getDefaultInstance();
        }

        private void setAndSpec(CollectionBasisAndSpec value) {
            value.getClass();
            spec_ = value;
            specCase_ = 2;
        }

        public CollectionBasisOrSpec getOrSpec() {
            return specCase_ == 3 ? (CollectionBasisOrSpec) spec_ : CollectionBasisOrSpec.getDefaultInstance();
        }

        private void setOrSpec(CollectionBasisOrSpec value) {
            value.getClass();
            spec_ = value;
            specCase_ = 3;
        }

        public static CollectionBasisSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite$Builder<CollectionBasisSpec, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setBasis(CollectionBasis value) {
                copyOnWrite();
                instance.setBasis(value);
                return this;
            }

            public Builder setAndSpec(CollectionBasisAndSpec value) {
                copyOnWrite();
                instance.setAndSpec(value);
                return this;
            }

            public Builder setOrSpec(CollectionBasisOrSpec value) {
                copyOnWrite();
                instance.setOrSpec(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollectionBasisSpec();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u003f\u0000\u0002\u003c\u0000\u0003\u003c\u0000", new Object[] {"spec_", "specCase_", CollectionBasis.internalGetVerifier(), CollectionBasisAndSpec.class, CollectionBasisOrSpec.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<CollectionBasisSpec> parser = PARSER;
                    if (parser == null) {
                        synchronized (CollectionBasisSpec.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<CollectionBasisSpec>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /** Met when every basis and every or-spec in it is met. */
    public static final class CollectionBasisAndSpec extends GeneratedMessageLite<CollectionBasisAndSpec, CollectionBasisAndSpec.Builder> implements MessageLiteOrBuilder {
        public static final CollectionBasisAndSpec DEFAULT_INSTANCE;
        private static volatile Parser<CollectionBasisAndSpec> PARSER;
        private Internal$IntList basis_ = IntArrayList.EMPTY_LIST;
        private Internal$ProtobufList orSpec_ = ProtobufArrayList.EMPTY_LIST;

        static {
            CollectionBasisAndSpec defaultInstance = new CollectionBasisAndSpec();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CollectionBasisAndSpec.class, defaultInstance);
        }

        private CollectionBasisAndSpec() {
        }

        private void addBasis(CollectionBasis value) {
            if (!basis_.isModifiable()) {
                basis_ = basis_.mutableCopyWithCapacity(basis_.size() + 1);
            }
            basis_.add(value.getNumber());
        }

        public int getBasisCount() {
            return basis_.size();
        }

        public CollectionBasis getBasis(int index) {
            CollectionBasis result = CollectionBasis.forNumber(basis_.get(index));
            return result == null ? CollectionBasis.CB_NONE : result;
        }

        private void addOrSpec(CollectionBasisOrSpec value) {
            value.getClass();
            if (!orSpec_.isModifiable()) {
                orSpec_ = orSpec_.mutableCopyWithCapacity(orSpec_.size() + 1);
            }
            orSpec_.add(value);
        }

        public int getOrSpecCount() {
            return orSpec_.size();
        }

        public CollectionBasisOrSpec getOrSpec(int index) {
            return (CollectionBasisOrSpec) orSpec_.get(index);
        }

        public static CollectionBasisAndSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite$Builder<CollectionBasisAndSpec, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addBasis(CollectionBasis value) {
                copyOnWrite();
                instance.addBasis(value);
                return this;
            }

            public Builder addOrSpec(CollectionBasisOrSpec value) {
                copyOnWrite();
                instance.addOrSpec(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollectionBasisAndSpec();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001e\u0002\u001b", new Object[] {"basis_", CollectionBasis.internalGetVerifier(), "orSpec_", CollectionBasisOrSpec.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<CollectionBasisAndSpec> parser = PARSER;
                    if (parser == null) {
                        synchronized (CollectionBasisAndSpec.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<CollectionBasisAndSpec>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    /** Met when one basis or one and-spec in it is met. */
    public static final class CollectionBasisOrSpec extends GeneratedMessageLite<CollectionBasisOrSpec, CollectionBasisOrSpec.Builder> implements MessageLiteOrBuilder {
        public static final CollectionBasisOrSpec DEFAULT_INSTANCE;
        private static volatile Parser<CollectionBasisOrSpec> PARSER;
        private Internal$IntList basis_ = IntArrayList.EMPTY_LIST;
        private Internal$ProtobufList andSpec_ = ProtobufArrayList.EMPTY_LIST;

        static {
            CollectionBasisOrSpec defaultInstance = new CollectionBasisOrSpec();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CollectionBasisOrSpec.class, defaultInstance);
        }

        private CollectionBasisOrSpec() {
        }

        private void addBasis(CollectionBasis value) {
            if (!basis_.isModifiable()) {
                basis_ = basis_.mutableCopyWithCapacity(basis_.size() + 1);
            }
            basis_.add(value.getNumber());
        }

        public int getBasisCount() {
            return basis_.size();
        }

        public CollectionBasis getBasis(int index) {
            CollectionBasis result = CollectionBasis.forNumber(basis_.get(index));
            return result == null ? CollectionBasis.CB_NONE : result;
        }

        private void addAndSpec(CollectionBasisAndSpec value) {
            value.getClass();
            if (!andSpec_.isModifiable()) {
                andSpec_ = andSpec_.mutableCopyWithCapacity(andSpec_.size() + 1);
            }
            andSpec_.add(value);
        }

        public int getAndSpecCount() {
            return andSpec_.size();
        }

        public CollectionBasisAndSpec getAndSpec(int index) {
            return (CollectionBasisAndSpec) andSpec_.get(index);
        }

        public static CollectionBasisOrSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite$Builder<CollectionBasisOrSpec, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addBasis(CollectionBasis value) {
                copyOnWrite();
                instance.addBasis(value);
                return this;
            }

            public Builder addAndSpec(CollectionBasisAndSpec value) {
                copyOnWrite();
                instance.addAndSpec(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollectionBasisOrSpec();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001e\u0002\u001b", new Object[] {"basis_", CollectionBasis.internalGetVerifier(), "andSpec_", CollectionBasisAndSpec.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<CollectionBasisOrSpec> parser = PARSER;
                    if (parser == null) {
                        synchronized (CollectionBasisOrSpec.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<CollectionBasisOrSpec>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }
}
