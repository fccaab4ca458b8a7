package messages;

/** Tells Utf8Utils whether it runs on an Android runtime (Dalvik or ART). */
public final class FileSelectedListener {
    private FileSelectedListener() {
    }

    public static boolean isAndroid() {
        return System.getProperty("java.vm.name", "").startsWith("Dalvik");
    }
}
