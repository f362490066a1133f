// Stand-in for the support library's FragmentFactory: creates fragments through their no-argument constructors.
package android.support.v4.app;

public class FragmentFactory {
    public Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            Class<?> cls = Class.forName(className, false, classLoader);
            return (Fragment) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new Fragment$InstantiationException("Unable to instantiate fragment " + className, e);
        }
    }

    public final Fragment instantiate$ar$ds$540c62b6_0(String className) {
        return instantiate(getClass().getClassLoader(), className);
    }
}
