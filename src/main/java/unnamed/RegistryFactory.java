/*
 * Makes this factory produce a GeneratedExtensionRegistry.
 */
package unnamed;

public class RegistryFactory extends PatchedRegistryFactory {
    @Override
    protected final ExtensionRegistryBase createRegistry() {
        return new GeneratedExtensionRegistry();
    }
}
