package model;

/**
 * A vehicle of the account as the Vehicle channel keeps it: its name (label), title, page type
 * (1 to 3), row limit, ratio, option mask, tag and timeout.
 */
public final class UploadJob {
    public String label;
    public String title;
    public int pageType;
    public int rowLimit;
    public double ratio;
    public boolean[] mask = new boolean[0];
    public String tag;
    public long timeout;
}
