// Stand-in for the renamed emoji config helper (settings.SettingsContext): reads the signatures a
// package is signed with. The int names the helper's kind and isn't read.
package settings;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SettingsContext {
    public final int kind;

    public SettingsContext(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }
}
