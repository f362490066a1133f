/*
 * Supplies the eSIM intro images, the illustrations, the carrier-name lists and the carrier list
 * shown to the user. Two static finders scan a JSON mapping from device names, or their hashed
 * tokens, to resource names. The instance methods feed them a mapping string from app or partner
 * resources plus Build.DEVICE, resolve the found name to an id, and fall back to fixed names.
 * getCarrierList builds the list from a distribution source, merges in country carriers when no
 * distribution flag is set, falls back to a partner-bundled list when the result is still empty,
 * and may shuffle it; getFilteredCarrierList filters that result afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.List$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EsimIntroConfig extends FeatureConfig
{
	/**
	 * Returns the intro_image of the first mapping whose devices array holds deviceName or its
	 * hashed token. It returns null for empty input, an empty array, no match, or any parse error,
	 * which is logged. For {"sim_intro_image_mappings":[{"devices":["x"],"intro_image":"img"}]}
	 * and device x, the result is img.
	 */
	public static final String findIntroImageName(String jsonString, String deviceName)
	{
		if (TextUtils.isEmpty(jsonString))
		{
			AppLogger.getInstance().warn("JSON is empty.");
			return null;
		}

		JSONArray array;
		try
		{
			array = new JSONObject(jsonString).getJSONArray(
				"sim_intro_image_mappings");
			if (array.length() == 0)
			{
				AppLogger.getInstance()
					.warn("JSON contains 0 sim_intro_image_mappings objects.");
				return null;
			}

			for (int i = 0; i < array.length(); i++)
			{
				// A mapping that lacks devices or intro_image raises JSONException, which ends the
				// whole search with null instead of skipping that entry.
				JSONObject mapping = array.getJSONObject(i);
				List<String> devices = EuiccUtils.jsonArrayToList(
					mapping.getJSONArray("devices"));
				// Both the plain name and its hashed token are tried, so a mapping may list either
				// form; when several mappings match, the earliest one wins.
				if (devices.contains(deviceName)
					|| devices.contains(EuiccUtils.hashToken(deviceName)))
				{
					return mapping.getString("intro_image");
				}
			}
			return null;
		}
		catch (JSONException e)
		{
			AppLogger.getInstance().error(e, "Cannot parse JSON: %s", jsonString);
			return null;
		}
	}

	/**
	 * Runs the same search as findIntroImageName over sim_illustration_lottie_mappings and returns
	 * illustration_lottie; a malformed entry likewise ends the search with null.
	 */
	public static final String findIllustrationLottieName(String jsonString,
			String deviceName)
	{
		// A null jsonString is not guarded here: isEmpty throws NullPointerException instead of
		// returning null.
		if (jsonString.isEmpty())
		{
			AppLogger.getInstance().warn("JSON is empty.");
			return null;
		}

		JSONArray array;
		try
		{
			array = new JSONObject(jsonString).getJSONArray(
				"sim_illustration_lottie_mappings");
			if (array.length() == 0)
			{
				AppLogger.getInstance().warn(
					"JSON contains 0 sim_illustration_lottie_mappings objects.");
				return null;
			}

			for (int i = 0; i < array.length(); i++)
			{
				JSONObject mapping = array.getJSONObject(i);
				List<String> devices = EuiccUtils.jsonArrayToList(
					mapping.getJSONArray("devices"));
				if (devices.contains(deviceName)
					|| devices.contains(EuiccUtils.hashToken(deviceName)))
				{
					return mapping.getString("illustration_lottie");
				}
			}
			return null;
		}
		catch (JSONException e)
		{
			AppLogger.getInstance().error(e, "Cannot parse JSON: %s", jsonString);
			return null;
		}
	}

	@Override
	public final int getIntroImageResId(Context context)
	{
		// The mapping comes from this app's own resources, and a found name is resolved as a
		// drawable in this package. getIdentifier gives 0 when no drawable has that name, and a
		// device with no mapping gets the bundled default image.
		String mappingsJson =
			context.getResources().getString(R.string.sim_intro_image_mappings_json);
		String device = Build.DEVICE;

		int i;
		String introImage = findIntroImageName(mappingsJson, device);

		if (!TextUtils.isEmpty(introImage))
		{
			i = context.getResources().getIdentifier(introImage, "drawable", context.getPackageName());
		}
		else
		{
			i = R.drawable.sim_intro_image;
		}
		return i;
	}

	@Override
	public final int getIllustrationResId(Context context, boolean suw) {
		String mappingsJson = context.getResources().getString(R.string.sim_illustration_lottie_mappings_json);
		String device = Build.DEVICE;
		String illustrationLottie = findIllustrationLottieName(mappingsJson, device);
		// A mapped name is resolved in this package's raw resources, which gives 0 if no such
		// resource exists.
		if (!TextUtils.isEmpty(illustrationLottie))
		{
			int i = context.getResources().getIdentifier(illustrationLottie, "raw", context.getPackageName());
			return i;
		}
		else if (suw)
		{
			// Without a mapping, the setup wizard picks a light variant by SIM layout, checking
			// dual before single and otherwise using the plain light one; outside setup, the dark
			// lottie is returned. For suw true, not dual and single, the result is the single
			// light lottie.
			if (!App.instance.getFlags().isDualSim())
			{
				if (App.instance.getFlags().isSingleSim())
					return R.raw.sim_illustration_single_light_lottie;
				return R.raw.sim_illustration_light_lottie;
			}
			return R.raw.sim_illustration_dual_light_lottie;
		}
		return R.raw.sim_illustration_dark_lottie;
	}

	@Override
	public final int getEsimIllustrationLottieResId()
	{
		PartnerResources localResource = PartnerResources.findPartner(App.instance);

		// Returns 0 when no partner package is found; otherwise it returns the partner's raw id
		// for the fixed name.
		if (localResource == null)
		{
			return 0;
		}

		int i = localResource.getResourceId("esim_intro_illustration_lottie", "raw");
		return i;
	}

	@Override
	public final int getEsimIntroImageResId()
	{
		PartnerResources localResource = PartnerResources.findPartner(App.instance);
		if (localResource == null)
		{
			return 0;
		}

		// Unlike getIntroImageResId, both the mapping string and the resolved drawable come from
		// the partner package, and a device without a mapping falls back to the fixed name
		// esim_intro_image there.
		String mappingsJson = PartnerResources.getPartnerString(App.instance, R.string.sim_intro_image_mappings_json);
		String device = Build.DEVICE;
		String localImage = findIntroImageName(mappingsJson, device);

		String introImage;
		boolean bool = TextUtils.isEmpty(localImage);
		if (true == bool)
		{
			introImage = "esim_intro_image";
		}
		else
		{
			introImage = localImage;
		}
		int i = localResource.getResourceId(introImage, "drawable");
		return i;
	}

	@Override
	public final int getIllustrationLottieResId()
	{
		PartnerResources localResource = PartnerResources.findPartner(App.instance);
		if (localResource == null)
		{
			return 0;
		}
		// Mirrors getEsimIntroImageResId for lotties: it reads the partner mapping, does a partner
		// raw lookup, and uses the fixed name sim_illustration_lottie when the device has no
		// mapping.
		String mappingsJson = PartnerResources.getPartnerString(App.instance, R.string.sim_illustration_lottie_mappings_json);
		String device = Build.DEVICE;
		String localImage = findIllustrationLottieName(mappingsJson, device);
		String lottie;
		boolean bool = TextUtils.isEmpty(localImage);
		if (true == bool)
		{
			lottie = "sim_illustration_lottie";
		}
		else
		{
			lottie = localImage;
		}

		int i = localResource.getResourceId(lottie, "raw");
		return i;
	}

	@Override
	public final Pair getEsimIllustrationPair()
	{
		PartnerResources localResource = PartnerResources.findPartner(App.instance);
		if (localResource == null) {
			return null;
		}

		// An id of 0 counts as missing and gives null. Otherwise the id is paired with the partner
		// package name, so the caller can load it from that package's resources.
		int i = localResource.getResourceId("esim_intro_illustration", "raw");
		if (i == 0)
		{
			return null;
		}

		Pair localPair = new Pair(i, localResource.packageName);
		return localPair;
	}

	@Override
	public final CarrierInfoList getFilteredCarrierList(boolean forSetupWizard)
	{
		// Keeps both flags of the full list and only drops entries that SlotPredicate.notSuwFlag
		// rejects; the filter sees the list after any shuffle done in getCarrierList.
		CarrierInfoList localCarrierInfoList = getCarrierList(forSetupWizard);
		List localList = (List) Collection$_EL.stream(localCarrierInfoList.getCarrierInfos()).filter(SlotPredicate.notSuwFlag).collect(Collectors.toList());

		boolean includeDefaults = localCarrierInfoList.includeDefaults;
		boolean requiresUi = localCarrierInfoList.requiresUi;

		CarrierInfoList filteredCarrierInfoList = new CarrierInfoList((List<CarrierInfo>)localList, includeDefaults, requiresUi);

		return filteredCarrierInfoList;
	}

	@Override
	public final CarrierInfoList getCarrierList(boolean forSetupWizard)
	{
		CarrierInfoList localCarrierInfoList;
		// The list is built in up to three stages: a distribution list, then a country list merged
		// in only when neither distribution flag is set, then a partner-bundled list used when the
		// result is still empty. The outcome is shuffled in place when carrier settings enable it.
		CarrierConfigManager2 carrierConfigManager = CarrierConfigManager2.getInstance();

		OtaPayload result;
		// A stored distribution JSON takes precedence; otherwise the payload comes from the
		// settings flags.
		String json = EuiccPreferences.getCarrierDistributionList();
		if (StringChecks.isNotEmpty(json))
		{
			// Build the distribution payload from the stored JSON
			ProtoBuilder stateBuilder = OtaState.DEFAULT_INSTANCE.newBuilder();

			ProtoBuilder slotsBuilder = OtaSlots.DEFAULT_INSTANCE.newBuilder();

			JSONObject localJSONObject;
			try
			{
				localJSONObject = new JSONObject(json);

				// Each option sets one field and ORs its own bit into state: settingsDirect into
				// itlMode, suwDirect into interrupted, settingsExclusive into pending and
				// suwExclusive into certified. The read-back below maps interrupted and itlMode to
				// direct, and certified and pending to exclusive, for setup wizard and settings
				// respectively.
				if (localJSONObject.has("options"))
				{
					JSONObject jsonObj = localJSONObject.getJSONObject("options");
					boolean settingsDirect = JsonUtils.optBoolean(jsonObj, "settingsDirect");

					// Fields are written directly on the builder's message, so copyOnWrite runs
					// first whenever that message is not mutable.
					if (!stateBuilder.message.isMutable())
					{
						stateBuilder.copyOnWrite();
					}

					OtaState settingsState = (OtaState)stateBuilder.message;

					settingsState.state |= 2;
					settingsState.itlMode = settingsDirect;

					boolean suwDirect = JsonUtils.optBoolean(jsonObj, "suwDirect");
					if (!stateBuilder.message.isMutable())
					{
						stateBuilder.copyOnWrite();
					}
					OtaState suwState = (OtaState)stateBuilder.message;

					suwState.state |= 1;
					suwState.interrupted = suwDirect;

					boolean settingsExclusive = JsonUtils.optBoolean(jsonObj, "settingsExclusive");
					if (!stateBuilder.message.isMutable())
					{
						stateBuilder.copyOnWrite();
					}

					OtaState exclusiveState = (OtaState)stateBuilder.message;

					exclusiveState.state |= 8;
					exclusiveState.pending = settingsExclusive;

					boolean suwExclusive = JsonUtils.optBoolean(jsonObj, "suwExclusive");
					if (!stateBuilder.message.isMutable())
					{
						stateBuilder.copyOnWrite();
					}

					OtaState otastate = (OtaState)stateBuilder.message;

					otastate.state |= 4;
					otastate.certified = suwExclusive;
				}

				if (localJSONObject.has("carriers_config_names"))
				{
					// Names are appended to slots in stored order, and an unmodifiable slots list
					// is first replaced by a mutable copy.
					Iterator localIterator = JsonUtils.parseStringList(localJSONObject, "carriers_config_names").listIterator();
					for (;;) {
						if (!localIterator.hasNext())
						{
							break;
						}

						String cars = (String)localIterator.next();
						if (!slotsBuilder.message.isMutable())
							slotsBuilder.copyOnWrite();

						OtaSlots message = (OtaSlots)slotsBuilder.message;
						// A null name throws NullPointerException, which the JSONException handler
						// below does not catch.
						Objects.requireNonNull(cars);
						ProtoList localList = message.slots;

						if (!localList.isModifiable())
						{
							message.slots = ProtoMessage.mutableCopy(localList);
						}

						message.slots.add(cars);
					}
				}
			}
			catch (JSONException localJSONException)
			{
				// A parse error is only logged: options and names written before the failure stay
				// in the builders, and the payload is still built from them.
				AppLogger.getInstance().error(localJSONException, "Failed to parse distribution carrier list.");
			}

			ProtoBuilder payloadBuilder = OtaPayload.DEFAULT_INSTANCE.newBuilder();

			if (!slotsBuilder.message.isMutable())
			{
				slotsBuilder.copyOnWrite();
			}

			// Links the built state into the slots and the slots into the payload, ORing 0x1 into
			// version and count. The checks below require version bit 0x1 before they read the
			// state.
			OtaSlots localOtaSlots = (OtaSlots)slotsBuilder.message;
			OtaState localOtaState = (OtaState)stateBuilder.build();
			localOtaState.getClass();
			localOtaSlots.state = localOtaState;
			localOtaSlots.version |= 0x1;
			localOtaSlots = (OtaSlots)slotsBuilder.build();
			if (!payloadBuilder.message.isMutable())
			{
				payloadBuilder.copyOnWrite();
			}

			OtaPayload localOtaPayload = (OtaPayload)payloadBuilder.message;
			localOtaSlots.getClass();
			localOtaPayload.slot = localOtaSlots;
			localOtaPayload.count |= 0x1;
			result = (OtaPayload)payloadBuilder.build();

		}
		else
		{
			SettingsFlags localSettingsFlags = SettingsFlags.INSTANCE;
			SettingsFlagSet localSettings = localSettingsFlags.getSettingsFlagSet();
			result = localSettings.getPayload();
		}

		// A payload without slots falls back to the default slots; isSet then decides whether a
		// distribution list exists at all.
		OtaSlots distributionSlots = result.slot;
		if (distributionSlots == null)
		{
			distributionSlots = OtaSlots.DEFAULT_INSTANCE;
		}

		if (!distributionSlots.isSet())
		{
			AppLogger.getInstance().info("Distribution carrier list is not set.");
			localCarrierInfoList = CarrierInfoList.createEmpty();
		}
		else
		{
			List<CarrierInfo> localList = new ArrayList<CarrierInfo>();
			Iterator iterator = distributionSlots.slots.iterator();
			while (iterator.hasNext())
			{
				// Names that the config manager cannot resolve come back null and are dropped
				// without logging.
				CarrierInfo carrierInfo = carrierConfigManager.getCarrierConfig((String)iterator.next());
				if (carrierInfo != null)
				{
					localList.add(carrierInfo);
				}
			}

			boolean direct;
			// The state is read only when version bit 0x1 is set; otherwise direct and exclusive
			// both stay false. For a stored JSON with suwDirect true and forSetupWizard true,
			// direct becomes true.
			if (distributionSlots != null && (distributionSlots.version & 0x1) != 0)
			{
				OtaState distributionState = distributionSlots.state;
				if (distributionState == null)
				{
					distributionState = OtaState.DEFAULT_INSTANCE;
				}
				direct = forSetupWizard ? distributionState.interrupted : distributionState.itlMode;
			}
			else
			{
				direct = false;
			}

			boolean exclusive;
			if (distributionSlots != null && (distributionSlots.version & 0x1) != 0)
			{
				OtaState distributionState = distributionSlots.state;
				if (distributionState == null)
				{
					distributionState = OtaState.DEFAULT_INSTANCE;
				}
				exclusive = forSetupWizard ? distributionState.certified : distributionState.pending;
			}
			else
			{
				exclusive = false;
			}

			// The constructor stores direct in includeDefaults and exclusive in requiresUi, which
			// the check below reads.
			localCarrierInfoList = new CarrierInfoList(localList, direct, exclusive);
		}

		// When either flag is set, only the distribution carriers are kept and the country merge
		// is skipped.
		if (localCarrierInfoList.includeDefaults || localCarrierInfoList.requiresUi != false)
		{
			AppLogger.getInstance().info("Only display distribution carriers.");
		}
		else
		{
			String iso;

			// The country comes from the default network first, then from each active modem slot
			// until one is non-empty, and finally from the US locale.
			TelephonyManager localTelephonyManager = (TelephonyManager)App.instance.getSystemService("phone");
			iso = localTelephonyManager.getNetworkCountryIso();

			if (StringChecks.isEmpty(iso))
			{
				int j = localTelephonyManager.getActiveModemCount();
				for (int k = 0;; k++)
				{
					if (k >= j) {
						break;
					}

					iso = localTelephonyManager.getNetworkCountryIso(k);

					if (!StringChecks.isEmpty(iso))
					{
						break;
					}
				}

				if (StringChecks.isEmpty(iso))
				{
					Locale.getISOCountries();
					iso = Locale.US.getCountry();
				}
			}

			AppLogger.getInstance().info("Carrier list country ISO code: " + iso, new Object[0]);
			String countryCode = iso.toLowerCase();

			List<CarrierInfo> baseCarriers = localCarrierInfoList.getCarrierInfos();
			CarrierInfoList carrierInfoList;

			// A missing code and a country with no entry both give an empty country list, which
			// leaves only the distribution carriers.
			if (StringChecks.isEmpty(countryCode))
			{
				AppLogger.getInstance().severe("Invalid country ISO code: " + countryCode, new Object[0]);
				carrierInfoList = CarrierInfoList.createEmpty();
			}
			else
			{
				// The per-country lists are loaded into the manager on first use, while its map is
				// still empty.
				Map<String, List<CarrierInfo>> listMap = (Map) carrierConfigManager.callbacks;
				if (listMap.isEmpty())
				{
					carrierConfigManager.loadCountryCarrierLists();
				}

				Map<String, List<CarrierInfo>> countrySpecificCallbacks = (Map) carrierConfigManager.callbacks;
				// The lookup uses the lowercase code.
				String countryList = countryCode.toLowerCase();
				if (!countrySpecificCallbacks.containsKey(countryList))
				{
					AppLogger.getInstance().severe("Unable to find carrier list for country: " + countryList, new Object[0]);
					carrierInfoList = CarrierInfoList.createEmpty();
				}
				else
				{
					List<CarrierInfo> countryCarriers = countrySpecificCallbacks.get(countryList);
					carrierInfoList = new CarrierInfoList(countryCarriers, false, false);
				}
			}

			List<CarrierInfo> listOfCarriers = carrierInfoList.getCarrierInfos();
			// When both lists are empty the result is empty, which triggers the partner fallback
			// below.
			if (baseCarriers.isEmpty() && listOfCarriers.isEmpty())
			{
				AppLogger.getInstance().info("Carrier list is empty.");
				localCarrierInfoList = CarrierInfoList.createEmpty();
			}
			else
			{
				// Distribution carriers come before country carriers. Entries matched by a
				// PredicateFilter over a fresh HashSet are removed, and the rest are sorted by
				// name with the default locale Collator, null names last. The merged list carries
				// neither flag.
				List<CarrierInfo> combinedOne = (List) Stream.concat(Collection$_EL.stream(baseCarriers), Collection$_EL.stream(listOfCarriers)).collect(Collectors.toList());
				HashSet localHashSet = new HashSet();

				PredicateFilter localPredicateFilter = new PredicateFilter(localHashSet, 1);
				Collection$_EL.removeIf(combinedOne, localPredicateFilter);

				List$_EL.sort(combinedOne, Comparator$_CC.comparing(SwitchFunction.carrierNameGetterAlt, Comparator$_CC.nullsLast(Collator.getInstance())));
				localCarrierInfoList = new CarrierInfoList(combinedOne, false, false);
			}
		}

		// Fall back to the carrier list bundled with the partner resources
		dimensionLookup:
		{
			// Runs whenever the list so far is empty, including when an empty distribution list's
			// flags caused the country merge to be skipped.
			if (localCarrierInfoList.getCarrierInfos().isEmpty())
			{
				// Reads a partner string by a fixed resource id; missing or empty text gives an
				// empty list.
				String dimensionJson = PartnerResources.getPartnerString(App.instance, 2131951696);
				if (TextUtils.isEmpty(dimensionJson))
				{
					AppLogger.getInstance().warn("Dimension is empty");
					localCarrierInfoList = CarrierInfoList.createEmpty();
				}
				else
				{
					List<CarrierInfo> dimensionCarriers;
					boolean direct;
					try
					{
						JSONObject dimensionObject = new JSONObject(dimensionJson);
						// A missing carriers key throws JSONException, which the catch below turns
						// into an empty list before jumping past the rest of this block.
						String carriersJson = dimensionObject.getString("carriers");
						if (TextUtils.isEmpty(carriersJson))
						{
							AppLogger.getInstance().info("Received empty carrier list jason string");
							dimensionCarriers = Collections.emptyList();
						}
						else
						{
							try
							{
								// A decode failure gives an empty carrier list but still goes on
								// to read the options, unlike the outer parse failure.
								dimensionCarriers = Arrays.asList((CarrierInfo[]) JsonUtils.fromJson(carriersJson, CarrierInfo[].class));
							}
							catch (JsonDecodeException decodeException)
							{
								AppLogger.getInstance().error(decodeException, "Cannot parse JSON message: %s", carriersJson);
								dimensionCarriers = Collections.emptyList();
							}
						}

						// Only direct is read from options, so the exclusive flag of this list is
						// always false.
						JSONObject options = dimensionObject.optJSONObject("options");
						if (options == null)
						{
							direct = false;
						}
						else if (forSetupWizard)
						{
							direct = options.optBoolean("suwDirect", false);
						}
						else
						{
							direct = options.optBoolean("settingsDirect", false);
						}
					}
					catch (JSONException localJSONException)
					{
						AppLogger.getInstance().error(localJSONException, "Cannot parse JSON message: %s", dimensionJson);
						localCarrierInfoList = CarrierInfoList.createEmpty();
						break dimensionLookup;
					}

					// A direct list keeps its bundled order; any other list is sorted by name,
					// null names last.
					if (!direct)
					{
						List$_EL.sort(dimensionCarriers, Comparator$_CC.comparing(SwitchFunction.carrierNameGetter, Comparator$_CC.nullsLast(Collator.getInstance())));
					}
					localCarrierInfoList = new CarrierInfoList(dimensionCarriers, direct, false);
				}
			}
		}

		if (App.instance.getCarrierSettings().isShuffleEnabled())
		{
			// Shuffling mutates carrierInfos in place and applies to the result of every branch
			// above.
			Collections.shuffle(localCarrierInfoList.carrierInfos);
		}

		return localCarrierInfoList;
	}

	@Override
	public final InputStream openIllustrationStream(Context context, int resourceId)
	{
		// getPartnerResource supplies both the Resources to read from and the id to use there,
		// which may differ from the id passed in; the caller owns the returned stream and must
		// close it.
		ResourceRef localResourceRef = PartnerResources.getPartnerResource(context, resourceId);
		Object localResources = localResourceRef.resources;
		resourceId = localResourceRef.resId;

		InputStream localInputStream = ((Resources)localResources).openRawResource(resourceId);
		return localInputStream;
	}

	@Override
	public final InputStream openPartnerResourceStream(Context context, int resourceId)
	{
		// Id 0 and a missing partner package each return null after a severe log. Otherwise the id
		// is used unchanged against the partner's Resources, so it must be an id from that
		// package.
		if (resourceId == 0)
		{
			AppLogger.getInstance().severe("Invalid resource id: 0");
			return null;
		}

		PartnerResources localResource = PartnerResources.findPartner(context);
		if (localResource == null)
		{
			AppLogger.getInstance().severe("Invalid call. Partner App does not exist");
			return null;
		}

		AppLogger.getInstance().info(StringConcat.prefixWithInt(resourceId, "Fetching partner resource for resourceId = "));
		Resources partnerResources = localResource.resources;

		InputStream stream = partnerResources.openRawResource(resourceId);

		return stream;
	}

	@Override
	public final List<String> getCarrierNames()
	{
		ActivationFlags localActivationFlags = ActivationFlags.INSTANCE;
		ActivationFlagSet localActivationFlagSet = localActivationFlags.getActivationFlagSet();
		// Activation flag overrides win. Only when they are empty is the partner string split on
		// commas, so "a,b" gives [a, b] and an empty string gives an empty list.
		List localList = localActivationFlagSet.getCarrierOverrides().carriers;

		if (localList.isEmpty())
		{
			String str = PartnerResources.getPartnerString(App.instance, R.string.carrier_name_overrides);
			localList = Arrays.asList(TextUtils.split(str, ","));
		}
		return localList;
	}

	@Override
	public final List<String> getExcludedCarriers()
	{
		List<String> localList = super.getExcludedCarriers();
		// A base list containing none means an explicitly empty list, and a non-empty base list is
		// wrapped and returned. Otherwise the comma-separated partner string is used, and when
		// that string is empty too, the empty base list is wrapped.
		if (localList.contains("none"))
			localList = EmptyActivationRequest.INSTANCE;
		else {
			if (!localList.isEmpty()) {
				localList = ActivationRequest.fromList(localList);
				return localList;
			}

			String str = PartnerResources.getPartnerString(App.instance, R.string.exclude_carrier_name_list);
			if (StringChecks.isNotEmpty(str))
				localList = ActivationRequest.fromArray(str.split(","));
			else
				localList = ActivationRequest.fromList(localList);
		}

		return localList;
	}

	@Override
	public final List<String> getIncludedCarriers()
	{
		List<String> localList = super.getIncludedCarriers();
		if (localList.contains("none")) {
			localList = EmptyActivationRequest.INSTANCE;
		}
		else
		{
			if (!localList.isEmpty())
			{
				localList = ActivationRequest.fromList(localList);
			}
			else
			{
				String str = PartnerResources.getPartnerString(App.instance, R.string.include_carrier_name_list);
				// Unlike exclusions, the partner string is split even when it is empty, and
				// String.split then passes a one-element array holding an empty string to
				// fromArray.
				localList = ActivationRequest.fromArray(str.split(","));
			}
		}
		return localList;
	}

	@Override
	public final boolean isShowIntroEnabled()
	{
		// This and the next two switches each read a partner boolean resource, so the partner
		// package decides each setting.
		boolean bool = PartnerResources.getPartnerBoolean(App.instance, R.bool.show_esim_intro);
		return bool;
	}

	@Override
	public final boolean isShowCarrierEnabled()
	{
		boolean bool = PartnerResources.getPartnerBoolean(App.instance, R.bool.show_esim_activation_carriers);
		return bool;
	}

	@Override
	public final boolean isShowSuwEnabled()
	{
		boolean bool = PartnerResources.getPartnerBoolean(App.instance, R.bool.show_esim_suw);
		return bool;
	}

	@Override
	public final boolean isRestrictedMode()
	{
		ActivationFlags activationFlags = ActivationFlags.INSTANCE;
		ActivationFlagSet localActivationFlagSet = activationFlags.getActivationFlagSet();
		long mode = localActivationFlagSet.getMode();
		boolean result;
		// Mode 2 defers to the partner overlay
		if (mode == 2L)
		{
			result = PartnerResources.getPartnerBoolean(App.instance, R.bool.restricted_esim);
			return result;
		}

		// Mode 0 is restricted, and any value other than 0 and 2 is not; for example, mode 1 gives
		// false.
		result = mode == 0L;

		return result;
	}

	@Override
	public final Pair getSimIllustrationPair()
	{
		PartnerResources localResource = PartnerResources.findPartner(App.instance);
		if (localResource == null) {
			return null;
		}

		// Works the same as getEsimIllustrationPair, but for the sim_illustration raw resource.
		int i = localResource.getResourceId("sim_illustration", "raw");
		if (i == 0) {
			return null;
		}

		Pair localPair = new Pair(i, localResource.packageName);
		return localPair;
	}
}
