/*
 * Resolves, once at class load, reflective handles for Drawable.getOpticalInsets and the four edge
 * fields of android.graphics.Insets. It publishes them only as a full set, so callers must test
 * available before using any handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class OpticalInsetsReflection {
	/**
	 * True only when the class, the method and all four fields were found.
	 */
	public static boolean available;
	public static Method opticalInsetsMethod;
	public static Field insetsLeft;
	public static Field insetsTop;
	public static Field insetsRight;
	public static Field insetsBottom;

	static {
		Class insetsClass = null;
		Method insetsMethod = null;
		Field left = null;
		Field top = null;
		Field right = null;
		Field bottom = null;
		boolean available = false;
		// Any missing class, method or field leaves every handle unset.
		try {
			insetsClass = Class.forName("android.graphics.Insets");
			insetsMethod = Drawable.class.getMethod("getOpticalInsets");
			left = insetsClass.getField("left");
			top = insetsClass.getField("top");
			right = insetsClass.getField("right");
			bottom = insetsClass.getField("bottom");
			available = true;
		} catch (NoSuchMethodException e) {
		} catch (ClassNotFoundException e) {
		} catch (NoSuchFieldException e) {
		}

		if (available) {
			opticalInsetsMethod = insetsMethod;
			insetsLeft = left;
			insetsTop = top;
			insetsRight = right;
			insetsBottom = bottom;
			available = true;
		} else {
			opticalInsetsMethod = null;
			insetsLeft = null;
			insetsTop = null;
			insetsRight = null;
			insetsBottom = null;
			available = false;
		}

		// The local flag shadows this field, so the qualified name is needed to set it.
		OpticalInsetsReflection.available = available;
	}
}
