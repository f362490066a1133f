/*
 * Static helpers for the eSIM app: one private preferences file, an order counter kept in it, JSON
 * array conversion, token hashing, and a permission check that also consults app ops.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import j$.nio.charset.StandardCharsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class EuiccUtils {
	static Insets getOpticalInsets(Drawable drawable) {
		return drawable.getOpticalInsets();
	}

	/**
	 * Returns the stored value and stores that value plus one, so a fresh install yields 0, then
	 * 1, then 2. Being synchronized keeps two callers in this process from getting the same
	 * number.
	 */
	public static synchronized int nextOrderNumber(Context context) {
		SharedPreferences p = getPrefs(context);
		int nextOrderNumber = p.getInt("order_number", 0);
		setOrderNumber(context, nextOrderNumber + 1);
		return nextOrderNumber;
	}

	public static SharedPreferences getPrefs(Context context) {
		// Mode 0 is MODE_PRIVATE.
		return context.getSharedPreferences("euicc_google", 0);
	}

	public static void clearPreActivationOta(Context context) {
		getPrefs(context).edit().remove("pre_activation_ota_is_running").apply();
	}

	public static void setOrderNumber(Context context, int orderNumber) {
		getPrefs(context).edit().putInt("order_number", orderNumber).apply();
	}

	/**
	 * Copies elements in order as JSONArray.get returns them, so nested arrays and objects stay
	 * JSON types.
	 */
	public static List jsonArrayToList(JSONArray array) throws JSONException {
		if (array.length() == 0) {
			return new ArrayList(0);
		} else {
			List list = new ArrayList(array.length());

			for (int i = 0; i < array.length(); ++i) {
				list.add(array.get(i));
			}

			return list;
		}
	}

	/**
	 * Appends a fixed suffix and hashes the UTF-8 bytes with SHA-1. The 20-byte digest is encoded
	 * as unpadded, unwrapped Base64 (flags 3), which gives 27 characters. If SHA-1 is unavailable,
	 * the input comes back unchanged.
	 */
	public static String hashToken(String preToken) {
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException e) {
			return preToken;
		}

		byte[] digested = messageDigest.digest((preToken + "-lpahash").getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(digested, 3);
	}

	/**
	 * Returns PERMISSION_GRANTED (0). It returns -1 when the runtime permission is denied or no
	 * package is found for the uid. It returns -2 when the permission is held but its app op is
	 * not MODE_ALLOWED.
	 */
	public static int checkAppPermission(Context context, String permission) {
		int error = -1;
		int pid = android.os.Process.myPid();
		int uid = android.os.Process.myUid();
		String packageName = context.getPackageName();
		int permissionResult = context.checkPermission(permission, pid, uid);
		if (permissionResult != PackageManager.PERMISSION_DENIED) {
			String op = AppOpsHelper.permissionToOp(permission);
			if (op == null) {
				// Permissions without an app op need no further check.
				return PackageManager.PERMISSION_GRANTED;
			} else if (packageName == null) {
				String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
				if (packageNames == null || packageNames.length <= 0) {
					return error;
				}

				packageName = packageNames[0];
			}

			boolean isSameCaller = android.os.Process.myUid() == uid && Equality.equal(context.getPackageName(), packageName);
			int permissionResultInner;
			// On API 29 and above, both the calling uid and this app's own op package must be
			// allowed; otherwise one check through the helper decides.
			if (isSameCaller && Build.VERSION.SDK_INT >= 29) {
				AppOpsManager appOps = AppOpsCompat.getAppOpsManager(context);
				// Checks the calling package first, then this package itself.
				permissionResultInner = AppOpsCompat.checkOpNoThrow(appOps, op, Binder.getCallingUid(), packageName);
				if (permissionResultInner == AppOpsManager.MODE_ALLOWED) {
					permissionResultInner = AppOpsCompat.checkOpNoThrow(appOps, op, uid, AppOpsCompat.getOpPackageName(context));
				}
			} else {
				permissionResultInner = CarrierNameUtil.checkOp(context, op, packageName);
			}
			if (permissionResultInner == AppOpsManager.MODE_ALLOWED) {
				error = PackageManager.PERMISSION_GRANTED;
			} else {
				// Denied by the app op.
				error = -2;
			}
		}
		return error;
	}
}
