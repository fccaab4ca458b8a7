/*
 * Static helpers for an Android app, under an abstract contract where subclasses turn an input
 * into an Intent and parse the returned Intent and result code. Device identity runs from
 * getAppName to getSerialNumber, then to getHostIdentifier when the serial is unusable, and
 * finally to a hex id kept in a file under the storage root, which init must place first. Other
 * helpers read package and version data and locate a system emoji font provider. The rest convert
 * a Bounds proto into CacheInfo, finish coroutines and done futures, and read registry values
 * through reflection using null-terminated byte strings.
 */
package app.util;

import androidx.core.provider.FontRequest;

import views.AllViewsBlock;

import dratalia.export.DrataliaFiles;

import tasks.TaskFuture;

import emoji.FontEmojiConfig;
import emoji.FontMetadataLoader;
import emoji.SignatureReader28;

import settings.SettingsContext;

import functions.Operation;

import kotlin.jvm.internal.Intrinsics;
import checks.TypeChecks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import app.cache.CacheInfo;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzh;

import strings.StringUtil;

import sequences.JobListener;


import jobs.JobStates;
import jobs.TrackUploadJob;

import app.proto.Bounds;

import androidx.core.content.pm.PackageInfoCompat;

import stdlib.CollectionUtils;
import stdlib.CoroutineStarter;

import pooling.ListenerHolder;

import intrinsics.SuspendMarkers;

import scopes.ScopedJob;

import results.Holder;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import license.LicenseInfo;
import licensecheck.LicenseManager;
import com.dratalia.beltedor.R;

public abstract class AppInfo {

    public abstract Intent createIntent(Context activity, Parcelable input);

    /**
     * Returns null for every input unless a subclass overrides it.
     */
    public Holder getFallbackResult(Context activity, Parcelable input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public static String getSerialNumber() {
        try {
            String res = Build.getSerial();
            // An empty or "unknown" serial counts as missing, just like null, and falls through to
            // the host identifier.
            if(res == null || res.equals("") || res.equals("unknown")) {
                res = getHostIdentifier();
            }
            return res;
        } catch (Exception e) {
            Log.e("a.a", "Error retrieving serial number");
            return "ERROR";
        }
    }

    /**
     * Places the storage root with the app's context before the crash reporter first asks for
     * the serial number, so the host identifier's fallback id is kept under the app's root.
     */
    public static void init(Context context) {
        DrataliaFiles.getStorageRoot(context);
    }

    /**
     * The name this installation goes by towards the server (the track owner, the start of the
     * uploader's user agent): the device's serial number.
     */
    public static String getAppName() {
        return getSerialNumber();
    }

    /** The device's maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName(Context context) {
        String model = Build.MODEL;
        // When the model already starts with the maker, it is returned unchanged, e.g. MODEL
        // "Google Pixel 7" stays as is rather than becoming "Google Google Pixel 7".
        return model.startsWith(Build.MANUFACTURER) ? model : Build.MANUFACTURER + " " + model;
    }

    public static int getAppVersionCode(Context hostActivity) {
        try {
            PackageInfo packageInfo = hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0);
            long versionCode = 0;
            // From Android P on, the long version code is read through PackageInfoCompat; older
            // releases only have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
            } else {
                versionCode = packageInfo.versionCode;
            }
            // The cast keeps only the low 32 bits of the long version code.
            return (int) versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a package that cannot be found.
            return 0;
        }
    }

    public static String getHostIdentifier() {
        try {
            // Takes the first address of each interface in turn and returns as soon as the
            // interface is not named "lo". With only loopback, the last name seen is returned;
            // with no interfaces at all, "HostID error" is returned.
            Enumeration<?> interfaces = NetworkInterface.getNetworkInterfaces();
            String hostName = "HostID error";
            while(interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = (NetworkInterface) interfaces.nextElement();
                // An interface with no addresses makes nextElement throw, and a null enumeration
                // also throws; both land in the file fallback below.
                hostName = networkInterface.getInetAddresses().nextElement().getCanonicalHostName();
                if (!networkInterface.getName().equals("lo")) {
                    return hostName;
                }
            }
            return hostName;
        } catch (Exception ex) {
            // Manufacture one...
            String serialNumber = null;
            try {
                // The id file lives under the storage root that init placed, so the same id
                // survives between runs.
                File serialFile = new File(DrataliaFiles.getStorageRoot(), ".serial.txt");
                if(serialFile.exists()) {
                    RandomAccessFile file = new RandomAccessFile(serialFile, "r");
                    serialNumber = file.readLine();
                    file.close();
                    // An empty file makes readLine return null, so trim throws and the Throwable
                    // handler supplies an unsaved random id.
                    serialNumber = serialNumber.trim();
                } else {
                    Random rand = new Random(System.currentTimeMillis());
                    // The random long is printed as unsigned hex, e.g. -1 becomes
                    // "ffffffffffffffff".
                    serialNumber = String.format("%x", rand.nextLong());
                    RandomAccessFile file = new RandomAccessFile(serialFile, "rw");
                    file.seek(0L);
                    file.write(serialNumber.getBytes(StandardCharsets.US_ASCII));
                    // The trailing newline ends the line, so readLine returns exactly the id on
                    // the next run.
                    file.write("\n".getBytes(StandardCharsets.US_ASCII));
                    file.close();
                }
            } catch (Throwable t) {
                Log.w("a.a", "Error trying to synthesize a serial number: " + t.getMessage());
                Random rand = new Random(System.currentTimeMillis());
                // This id is never stored, so each failing call yields a different value.
                serialNumber = String.format("%x", rand.nextLong());
            }
            return serialNumber;
        }
    }

    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        // Copies every byte except the last, which is the NUL terminator of the strings read here:
        // {97, 98, 0} becomes "ab". An empty array gives "".
        for(int i = 0; i < bytes.length - 1; ++i) {
            sb.append((char)bytes[i]);
        }

        return sb.toString();
    }

    public static final void setupViewTags(View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        AllViewsBlock block = new AllViewsBlock(root, null);
        JobListener iterator = new JobListener();
        // The block is stored as the iterator's next step, with the iterator passed as both
        // arguments, so hasNext and next below draw views from it.
        iterator.nextStep = CoroutineStarter.createUnintercepted(iterator, iterator, block);

        while(iterator.hasNext()) {
            View view = (View)iterator.next();
            // The holder is kept in the view's tag so that later passes reuse it instead of
            // replacing it.
            ListenerHolder holder = (ListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
            if(holder == null) {
                holder = new ListenerHolder();
                view.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }

            ArrayList listeners = holder.listeners;
            int lastIndex = CollectionUtils.lastIndex(listeners);
            if (-1 < lastIndex) {
                listeners.get(lastIndex).getClass();
                throw new ClassCastException();
            }
        }
    }

    public static FontEmojiConfig findEmojiFontProvider(Context context) {
        SettingsContext signatureReader = null;

        // Both readers are built with 8; from Android P on, SignatureReader28 reads the
        // signatures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            signatureReader = new SignatureReader28(8);
        }else {
            signatureReader = new SettingsContext(8);
        }
        final PackageManager pm = context.getPackageManager();
        F1_2.e(pm, "Package manager required to locate emoji font provider");

        // Intent used by the androidx.emoji2 package to set up emoji font provider
        final Intent fontProviderIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        FontRequest metadata = null;

        // Find bundled emoji-compat provider
        ProviderInfo bundledFontProviderInfo = null;
        // Lists every content provider that answers the emoji-font action; the loop then keeps
        // only the first one whose app has FLAG_SYSTEM.
        final List<ResolveInfo> providers = pm.queryIntentContentProviders(fontProviderIntent, 0);

        for (ResolveInfo info : providers) {
            ProviderInfo providerInfo = info.providerInfo;
            if (providerInfo == null || providerInfo.applicationInfo == null)
                continue;

            // Providers from apps without the system flag are skipped, so an app the user
            // installed is never chosen.
            if ((info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                bundledFontProviderInfo = info.providerInfo;
                break;
            }
        }

        // Create the metadata only if a system provider is found
        if (bundledFontProviderInfo != null) {
            try {
                final String providerAuthority = bundledFontProviderInfo.authority;
                final String providerPackage = bundledFontProviderInfo.packageName;

                // Extract certificates for the package.
                final Signature[] signatures =
                        signatureReader.getSignatures(pm, providerPackage);
                List<byte[]> bytesSignature = new ArrayList<>();
                // All of the provider's signatures go into one list, which is wrapped as the
                // FontRequest's single certificate set.
                for (Signature signature : signatures) {
                    bytesSignature.add(signature.toByteArray());
                }
                final List<List<byte[]>> certs = Collections.singletonList(bytesSignature);

                metadata = new FontRequest(providerAuthority, providerPackage,
                        "emojicompat-emoji-font", certs);
            } catch (PackageManager.NameNotFoundException e) {
                // Happens if the provider's package cannot be found when its signatures are read;
                // metadata then stays null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        // Null when no system provider was found or its signatures could not be read.
        return (metadata != null) ? new FontEmojiConfig(new FontMetadataLoader(context, metadata)) : null;
    }

    /**
     * Fields absent from the proto keep CacheInfo's defaults. The exceptions are timezone, code list
     * and folder, which default to "", 0 and -1.
     */
    public static CacheInfo convertFromProto(Bounds proto) {
        int id = proto.type;
        // Starts from CacheInfo(0) so that each optional field left unset keeps that object's
        // value.
        CacheInfo info = new CacheInfo(0);
        info.codeList = 0;
        info.timezone = "";
        info.folderId = -1;
        // The type is copied unconditionally, with no presence check.
        info.handle = id;
        if (proto.hasRatio()) {
            info.minX = proto.ratio;
        }
        if (proto.hasWeight()) {
            info.minY = proto.weight;
        }
        if (proto.hasScale()) {
            info.maxX = proto.scale;
        }
        if (proto.hasOffset()) {
            info.maxY = proto.offset;
        }
        if (proto.hasName()) {
            info.name = proto.getName();
        }
        if (proto.hasLabel()) {
            info.description = proto.getLabel();
        }
        // The 64-bit start takes precedence over the legacy 32-bit one
        if (proto.hasTimestamp()) {
            // E.g. a proto with level 5 and no timestamp gets start 5; one carrying both gets the
            // timestamp.
            info.start = proto.timestamp;
        } else if (proto.hasLevel()) {
            info.start = proto.level;
        }
        if (proto.hasCount()) {
            info.status = proto.count;
        }
        if (proto.hasTag()) {
            info.timezone = proto.getTag();
        }
        if (proto.hasCode()) {
            info.codeList = proto.code;
        }
        if (proto.hasIndex()) {
            info.folderId = proto.index;
        }
        return info;
    }

    public static void getUninterruptibly(TaskFuture future) throws ExecutionException {
        // Only a done future is accepted, so get below returns without blocking.
        if (!future.isDone()) {
            throw new IllegalStateException(w1_2.j("Future was expected to be done: %s", future));
        } else {
            boolean interrupted = false;
            try {
                while(true)
                    try {
                        // The value is discarded; a failed future surfaces as ExecutionException
                        // to the caller.
                        future.get();
                        return;
                    } catch (InterruptedException e) {
                        // The interrupt is remembered and get is retried until it returns.
                        interrupted = true;
                    }
            } finally {
                if (interrupted) {
                    // The interrupt flag is restored so callers still see that the thread was
                    // interrupted.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static String readRegistryValue(String key, String value) throws BackingStoreException {
        String retVal = null;
        byte[] regBytes = null;
        Class[] readParams = {Integer.TYPE, byte[].class};
        Class[] openParams = {Integer.TYPE, byte[].class, Integer.TYPE};
        Class prefsClass = Preferences.userRoot().getClass();
        Method openKey;
        try {
            // These private methods are looked up on the class of Preferences.userRoot(); where
            // that class does not declare them, NoSuchMethodException becomes a
            // BackingStoreException.
            openKey = prefsClass.getDeclaredMethod("WindowsRegOpenKey", openParams);
            openKey.setAccessible(true);
            Method close = prefsClass.getDeclaredMethod("WindowsRegCloseKey", new Class[]{Integer.TYPE});
            close.setAccessible(true);
            Method query = prefsClass.getDeclaredMethod("WindowsRegQueryValueEx", readParams);
            query.setAccessible(true);
            // The key is encoded one byte per char with a trailing 0, the same as
            // toNullTerminatedBytes: "ab" becomes {97, 98, 0}.
            byte[] keyName = new byte[key.length() + 1];

            for(int i = 0; i < key.length(); ++i) {
                keyName[i] = (byte)key.charAt(i);
            }

            keyName[key.length()] = 0;
            Integer rootKey = Integer.valueOf(-2147483646);
            byte[] keyBytes = keyName;
            Integer accessMask = Integer.valueOf(131097);
            // Element 0 of the result is the open handle and element 1 the error code; only a code
            // of 0 continues.
            int[] openResult = (int[])openKey.invoke(null, new Object[]{rootKey, keyBytes, accessMask});
            if(openResult[1] != 0) {
                // Code 2 gets its own "Not Found" message; any other non-zero code is reported by
                // number.
                if(openResult[1] == 2) {
                    throw new BackingStoreException("Not Found error opening key " + key);
                } else {
                    throw new BackingStoreException("Error " + openResult[1] + " opening key " + key);
                }
            } else {
                byte[] valueBytes = new byte[value.length() + 1];

                for(int i = 0; i < value.length(); ++i) {
                    valueBytes[i] = (byte)value.charAt(i);
                }

                valueBytes[value.length()] = 0;
                Object[] queryArgs = new Object[]{Integer.valueOf(openResult[0]), valueBytes};
                regBytes = (byte[])query.invoke(null, queryArgs);
                // The handle from element 0 is closed once the value has been read.
                close.invoke(null, new Object[]{Integer.valueOf(openResult[0])});
                if(regBytes == null) {
                    return null;
                } else {
                    // The query's bytes end with a terminator, which bytesToString drops.
                    retVal = bytesToString(regBytes);
                    return retVal;
                }
            }
        } catch (InvocationTargetException e) {
            // The cause of the invoked method's exception is wrapped, not the reflective wrapper.
            throw new BackingStoreException(e.getCause());
        } catch (NoSuchMethodException e) {
            throw new BackingStoreException(e);
        } catch (IllegalAccessException e) {
            throw new BackingStoreException(e);
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This fixed text replaces the version name when the package cannot be found.
            return "ROGUE broken version";
        }
    }

    /** The keys of the checked-out licence; 0 when none is held or it can't be read. */
    public static int getRemainingKeys(Context context) {
        try {
            // Any exception while reading the licence, not just a missing one, yields 0.
            LicenseInfo info = LicenseManager.getInstance().getCheckedOutLicense(true);
            return info == null ? 0 : info.keys.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String interleave(String s1, String s2) {
        // s1 must be as long as s2 or one char longer; any other length difference throws.
        int lenDiff = s1.length() - s2.length();
        if (lenDiff < 0 || lenDiff > 1)
            throw new IllegalArgumentException("Invalid input received");

        final StringBuilder sb = new StringBuilder(s1.length() + s2.length());
        // Alternates chars, starting with s1: "ace" and "bd" give "abcde".
        for (int i = 0; i < s1.length(); i++) {
            sb.append(s1.charAt(i));
            if (s2.length() > i)
                sb.append(s2.charAt(i));
        }
        return sb.toString();
    }

    public static final Object executeCoroutine(ScopedJob uCont, ScopedJob childCont, Operation block) {
        try {
            Object result;
            try {
                // The block must take two arguments; it receives childCont and then uCont.
                TypeChecks.checkFunctionArity(2, block);
                result = block.invoke(childCont, uCont);
            } catch (Throwable e) {
                // Anything thrown is wrapped as a failed result, so it takes the same completion
                // path as a normal value.
                result = new TrackUploadJob(e, false);
            }
            Object label = SuspendMarkers.COROUTINE_SUSPENDED;
            // A block that suspended returns the suspended marker untouched, with no completion
            // attempt.
            if (result != label) {
                Object state = uCont.completeOnce(result);
                // Stays suspended while children are still completing
                if (state != JobStates.COMPLETING_WAITING) {
                    uCont.afterCompletion();
                    if (state instanceof TrackUploadJob) {
                        // The failure's cause is rethrown unchanged, and the catch below passes it
                        // through without wrapping.
                        throw ((TrackUploadJob) state).cause;
                    }
                    // Otherwise the completed state is unboxed into the plain result value.
                    label = JobStates.unbox(state);
                }
            }
            return label;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] toNullTerminatedBytes(String s) {
        byte[] ret = new byte[s.length() + 1];
        // Each char is cut to its low byte, so chars above 0xFF lose their high bits, e.g. 'é'
        // (0xE9) becomes the byte -23.
        for (int i = 0; i < s.length(); i++) {
            ret[i] = (byte) s.charAt(i);
        }
        ret[s.length()] = 0;
        return ret;
    }

    public static zzap evaluateFunctionCall(final j_2 parameter, p_2 functionCall, A0_2 functionCallBank, List arguments) {
        String functionName = functionCall.b;
        // A name found through parameter.a takes precedence over the built-in hasOwnProperty
        // branch below.
        if (parameter.a(functionName)) {
            zzap function = parameter.d(functionName);
            if (function instanceof h_2) return ((h_2)function).b(functionCallBank, arguments);
            else {
                // A name that is found but is not an h_2 is rejected rather than skipped.
                throw new IllegalArgumentException(StringUtil.concat(functionName, " is not a function"));
            }
        } else if ("hasOwnProperty".equals(functionName)) {
            // The argument list is checked against the count 1 before its first element is used.
            zzh.zzh("hasOwnProperty", 1, arguments);
            // The first argument is evaluated through functionCallBank, and its zzi value is
            // looked up with parameter.a to choose between zzap.zzk and zzap.zzl.
            return parameter.a(functionCallBank.b.a(functionCallBank, (zzap)arguments.get(0)).zzi()) ? zzap.zzk : zzap.zzl;
        } else {
            throw new IllegalArgumentException(StringUtil.concat("Object has no function ", functionName));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave callers that do not declare it; the
        // method never actually returns.
        throw (T) thrown;
    }

    /** How the app names the device to the access server: the device's model. */
    public static String getAppString() {
        return android.os.Build.MODEL;
    }
}
