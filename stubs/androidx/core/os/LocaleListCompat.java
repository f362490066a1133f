// Stand-in for androidx.core's LocaleListCompat: a list of locales over the framework's LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    private final LocaleList locales;

    private LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        return new LocaleListCompat(LocaleList.forLanguageTags(languageTags));
    }

    public String toLanguageTags() {
        return locales.toLanguageTags();
    }
}
