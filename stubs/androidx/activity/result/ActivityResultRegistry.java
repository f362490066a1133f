// Stand-in for androidx.activity's ActivityResultRegistry: request codes and callbacks by key, and results waiting for them.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x00010000;

    public final Map<Integer, String> mRcToKey = new HashMap<>();
    public final Map<String, Integer> mKeyToRc = new HashMap<>();
    public final Map<String, Object> mKeyToLifecycleContainers = new HashMap<>();
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();
    public final Map<String, Object> mKeyToCallback = new HashMap<>();
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();
    public final Bundle mPendingResults = new Bundle();

    /** A request code above the 16 bits that fragments use. */
    public static int generateRandomNumber$lambda$0() {
        return new Random().nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
    }
}
