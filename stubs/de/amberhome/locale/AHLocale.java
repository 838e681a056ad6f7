// Stand-in for the B4A AHLocale library's AHLocale (not served by the registries here).
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
    private Locale locale;

    /**
     * Takes the default locale.
     */
    public void Initialize() {
        locale = Locale.getDefault();
    }

    /**
     * The three-letter ISO 639-2 code, for example "eng" or "zho".
     */
    public String getISO3Language() {
        return locale.getISO3Language();
    }
}
