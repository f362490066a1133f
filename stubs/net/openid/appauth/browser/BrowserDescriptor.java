// Stand-in for AppAuth's BrowserDescriptor (sign-in library, not rebuilt): the browser an
// authorization request would open, and whether it offers Custom Tabs.
package net.openid.appauth.browser;

public class BrowserDescriptor {
    public final String packageName;
    public final Boolean useCustomTab;

    public BrowserDescriptor(String packageName, boolean useCustomTab) {
        this.packageName = packageName;
        this.useCustomTab = useCustomTab;
    }
}
