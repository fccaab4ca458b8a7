package records;

import java.util.Date;

/**
 * An item listed by name and date, such as a cloud project's file.
 */
public class DatedItem {
    public String name;
    public Date date;

    public DatedItem(String name, Date date) {
        this.name = name;
        this.date = date;
    }
}
