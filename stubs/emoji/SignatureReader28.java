// Stand-in for the renamed emoji config helper for Android 9 and later (emoji.SignatureReader28):
// reads a package's signers through its signing info.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import settings.SettingsContext;

public final class SignatureReader28 extends SettingsContext {

    public SignatureReader28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo.getApkContentsSigners();
    }
}
