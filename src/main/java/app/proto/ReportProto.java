/*
 * Builds a descriptor from a one-element data array and the LicenseProtos descriptor it depends
 * on. The static block then takes the four message descriptors by index 0 to 3 and pairs each with
 * its list of field names in a U1_2 table. All these fields are public, final and set once when
 * the class loads.
 */
package app.proto;

public abstract class ReportProto {
    public static final L3.j1_2 listDescriptor;
    public static final L3.U1_2 listFields;
    public static final L3.j1_2 reportDescriptor;
    public static final L3.U1_2 reportFields;
    public static final L3.j1_2 typeDescriptor;
    public static final L3.U1_2 typeFields;
    public static final L3.j1_2 itemDescriptor;
    public static final L3.U1_2 itemFields;
    public static final L3.s1_2 fileDescriptor = L3.s1_2.i(new String[]{""}, new L3.s1_2[]{LicenseProtos.descriptor});

    static {
        // Index order matters: 0 is the type message, 1 the report, 2 the list and 3 the item.
        // Changing an index pairs a name array with a different descriptor.
        L3.j1_2 descriptor = fileDescriptor.g().get(0);
        typeDescriptor = descriptor;
        String[] typeFieldNames = {"Type", "RunReport"};
        typeFields = new L3.U1_2(descriptor, typeFieldNames);
        L3.j1_2 descriptor2 = fileDescriptor.g().get(1);
        reportDescriptor = descriptor2;
        String[] reportFieldNames = {"ReportId", "Format", "Start", "End", "Timezone", "AppId"};
        reportFields = new L3.U1_2(descriptor2, reportFieldNames);
        L3.j1_2 descriptor3 = fileDescriptor.g().get(2);
        listDescriptor = descriptor3;
        String[] listFieldNames = {"ReportList", "AppList"};
        listFields = new L3.U1_2(descriptor3, listFieldNames);
        L3.j1_2 descriptor4 = fileDescriptor.g().get(3);
        itemDescriptor = descriptor4;
        String[] itemFieldNames = {"ReportID", "ReportDescription", "CustomerRequred", "FilenamePattern", "ApplicationRequired"};
        itemFields = new L3.U1_2(descriptor4, itemFieldNames);
    }
}
