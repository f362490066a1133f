/*
 * Lazily builds a single shared config holding the modem model for the running device, taken from
 * a partner JSON mapping of device names or their hashed tokens to modem-model values. getInstance
 * uses double-checked locking on the volatile field. Every parse failure or missing mapping still
 * stores an instance with modemModel left null, and once an instance is stored the lookup is not
 * retried.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModemModelConfig extends BundleUtils
{
	private static volatile ModemModelConfig instance;
	public String modemModel;

	public static ModemModelConfig getInstance()
	{
		// This is the lock-free fast path; once an instance is published, the volatile read sees
		// it fully built.
		if (instance != null)
		{
			return instance;
		}

		synchronized (ModemModelConfig.class)
		{
			// Rechecked under the lock, because another thread may have built the instance while
			// this one waited.
			if (instance != null)
			{
				return instance;
			}

			String mappingsJson = PartnerResources.getPartnerString(App.instance, R.string.diag_port_modem_model_mappings_json);
			String device = Build.DEVICE;

			ModemModelConfig localModemModelConfig;

			if (TextUtils.isEmpty(mappingsJson))
			{
				AppLogger.getInstance().warn("JSON is empty.");

				localModemModelConfig = new ModemModelConfig();
			}
			else
			{
				try
				{
					JSONArray localJSONArray = new JSONObject(mappingsJson).getJSONArray("modem-model-mappings");

					if (localJSONArray.length() != 0)
					{
						ModemModelConfig found = null;
						for (int i = 0; i < localJSONArray.length(); i++)
						{
							JSONObject localJSONObject = localJSONArray.getJSONObject(i);
							List<String> localList = EuiccUtils.jsonArrayToList(localJSONObject.getJSONArray("devices"));

							// The first mapping whose non-empty devices array lists the device or
							// its hashed token wins, and later mappings are not read.
							if ((!localList.isEmpty()) && (localList.contains(device) || localList.contains(EuiccUtils.hashToken(device))))
							{
								found = new ModemModelConfig();

								found.modemModel = localJSONObject.getString("modem-model");
								break;
							}
						}

						if (found == null)
						{
							found = new ModemModelConfig();
						}
						localModemModelConfig = found;
					}
					else
					{
						AppLogger.getInstance().warn("JSON contains 0 modem-model-mappings objects.");
						localModemModelConfig = new ModemModelConfig();
					}
				}
				catch (JSONException localJSONException)
				{
					AppLogger.getInstance().error(localJSONException, "Cannot parse JSON: %s", mappingsJson);

					localModemModelConfig = new ModemModelConfig();
				}
			}

			// A missing model is logged but still cached, so callers must handle a null or empty
			// modemModel.
			if (TextUtils.isEmpty(localModemModelConfig.modemModel))
			{
				AppLogger.getInstance().severe("Cannot find modem model mapping for device: " + Build.DEVICE);
			}

			// Published only after modemModel is set, so the fast path never sees a half-filled
			// instance.
			instance = localModemModelConfig;

		}

		return instance;
	}
}
