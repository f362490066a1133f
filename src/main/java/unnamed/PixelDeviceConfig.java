/*
 * Returns true only when Build.DEVICE equals one of two fixed codenames; every other device,
 * including a null name, yields false.
 */
package unnamed;

import android.os.Build;

public final class PixelDeviceConfig extends BundleUtils
{
	@Override
	public final boolean isPixel2Device()
	{
		if ("taimen".equals(Build.DEVICE) || "walleye".equals(Build.DEVICE))
		{
			return true;
		}

		boolean pixel2Device = false;
		return pixel2Device;
	}

}
