// Stand-in for androidx.emoji2's EmojiEditableFactory under the name the copied code gives it: the
// one process-wide editable factory (created under lock) and the platform change-watcher class it
// looked up. The editables are the platform's own.
package app.edit;

import android.text.Editable;

public class ChangeWatcherFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile ChangeWatcherFactory instance;
    public static Class watcherClass;
}
