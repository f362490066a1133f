// Stand-in for androidx.versionedparcelable's VersionedParcel over a Parcel: writes a VersionedParcelable
// as its class name followed by what its Parcelizer (class name + "Parcelizer", static read/write)
// writes.
package androidx.versionedparcelable;

import android.os.Parcel;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VersionedParcel {
    public final Parcel parcel;

    public VersionedParcel(Parcel parcel) {
        this.parcel = parcel;
    }

    public void writeVersionedParcelable(VersionedParcelable p) {
        if (p == null) {
            parcel.writeString(null);
            return;
        }
        parcel.writeString(p.getClass().getName());
        try {
            Method write = parcelizer(p.getClass().getName(), p.getClass().getClassLoader())
                    .getDeclaredMethod("write", p.getClass(), VersionedParcel.class);
            // The parcelizer writes the fields straight into this parcel. The library instead
            // writes them into a sub-parcel, which it closes as one field.
            write.invoke(null, p, this);
        } catch (ReflectiveOperationException e) {
            throw failure("write", p.getClass().getName(), e);
        }
    }

    public <T extends VersionedParcelable> T readVersionedParcelable() {
        String name = parcel.readString();
        if (name == null) {
            return null;
        }
        try {
            Method read = parcelizer(name, VersionedParcel.class.getClassLoader())
                    .getDeclaredMethod("read", VersionedParcel.class);
            @SuppressWarnings("unchecked")
            T value = (T) read.invoke(null, this);
            return value;
        } catch (ReflectiveOperationException e) {
            throw failure("read", name, e);
        }
    }

    private static Class<?> parcelizer(String name, ClassLoader loader) throws ClassNotFoundException {
        return Class.forName(name + "Parcelizer", true, loader);
    }

    private static RuntimeException failure(String action, String name, ReflectiveOperationException e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        return new RuntimeException("VersionedParcel could not " + action + " " + name, cause);
    }
}
