/*
 * Declares accessors for a Context, Storage, ConnectionState, Identity and AppLogger that
 * implementers supply.
 */
package analytics;

import android.content.Context;

import identity.Identity;
import storage.Storage;

public interface AppComponents {

    Context getContext();

    Storage getStorage();

    ConnectionState getSettings();

    Identity getIdentity();

    AppLogger getRepository();
}
