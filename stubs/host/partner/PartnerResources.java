// Stand-in for the resources of the phone's partner customization package: the system app that
// answers com.google.android.euicc.action.PARTNER_CUSTOMIZATION and gives the device's own values
// for the app's resources by name. It holds the strings the run gives it; any other name is one the
// package does not have (identifier 0), so the app keeps its own value.
package host.partner;

import android.content.res.AssetManager;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;

public final class PartnerResources extends Resources {
    private static final int FIRST_ID = 0x7f0b0000;

    private final String packageName;
    private final List<String> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    public PartnerResources(String packageName) {
        super(new AssetManager(), null, null);
        this.packageName = packageName;
    }

    public synchronized void putString(String name, String value) {
        int index = names.indexOf(name);
        if (index < 0) {
            names.add(name);
            values.add(value);
        } else {
            values.set(index, value);
        }
    }

    @Override
    public synchronized int getIdentifier(String name, String defType, String defPackage) {
        int index = names.indexOf(name);
        return index < 0 || !"string".equals(defType) || !packageName.equals(defPackage) ? 0 : FIRST_ID + index;
    }

    @Override
    public synchronized String getString(int id) throws NotFoundException {
        int index = id - FIRST_ID;
        if (index < 0 || index >= values.size()) {
            throw new NotFoundException("String resource ID #0x" + Integer.toHexString(id));
        }
        return values.get(index);
    }
}
