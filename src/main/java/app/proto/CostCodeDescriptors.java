/*
 * Builds a file descriptor once, at class load, from an embedded descriptor string array with no
 * dependencies. It then fetches the message types at positions 0 to 14 and pairs each with an
 * accessor table of field names. Each type descriptor and its table are published as static finals
 * for other classes to read.
 */
package app.proto;

public abstract class CostCodeDescriptors {
    /**
     * Declared before the static block, so it could be read there by simple name, yet reads still
     * use the class-qualified form.
     */
    public static final L3.s1_2 fileDescriptor;
    public static final L3.U1_2 costCodesAccessorTable;
    public static final L3.U1_2 typeAccessorTable;

    static {
        fileDescriptor = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
        // Positions in g() follow the order of types in the file descriptor, so each index fixes
        // which type a field refers to. Shifting an index would pair a name list with the wrong
        // type.
        typeDescriptor = CostCodeDescriptors.fileDescriptor.g().get(0);
        // Each accessor table takes one type descriptor and a list of field names; this one lists
        // 14 names.
        typeAccessorTable = new L3.U1_2(CostCodeDescriptors.typeDescriptor, new String[]{"Type", "GetCostCode", "GetCostCodes", "AddCostCode", "UpdateCostCode", "DeleteCostCode", "GetCostCodeLists", "GetCostCodeList", "AddCostCodeList", "DeleteCostCodeList", "Handle", "CostCodeListId", "GetCostCodeListByName", "CostCodeListName"});
        costCodesDescriptor = CostCodeDescriptors.fileDescriptor.g().get(1);
        costCodesAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodesDescriptor, new String[]{"CostCodes", "CostCode", "Deleted"});
        handleDescriptor = CostCodeDescriptors.fileDescriptor.g().get(2);
        handleAccessorTable = new L3.U1_2(CostCodeDescriptors.handleDescriptor, new String[]{"Handle"});
        noFieldsDescriptor = CostCodeDescriptors.fileDescriptor.g().get(3);
        // The types at positions 3 and 7 get empty name arrays, giving tables with no named
        // fields.
        noFieldsAccessorTable = new L3.U1_2(CostCodeDescriptors.noFieldsDescriptor, new String[0]);
        costCodeDescriptor = CostCodeDescriptors.fileDescriptor.g().get(4);
        costCodeAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeDescriptor, new String[]{"CostCodeListId", "Code", "Description", "Structure", "Material"});
        costCodeFieldDescriptor = CostCodeDescriptors.fileDescriptor.g().get(5);
        costCodeFieldAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeFieldDescriptor, new String[]{"CostCode"});
        handleReplyDescriptor = CostCodeDescriptors.fileDescriptor.g().get(6);
        handleReplyAccessorTable = new L3.U1_2(CostCodeDescriptors.handleReplyDescriptor, new String[]{"Handle"});
        noFieldsReplyDescriptor = CostCodeDescriptors.fileDescriptor.g().get(7);
        noFieldsReplyAccessorTable = new L3.U1_2(CostCodeDescriptors.noFieldsReplyDescriptor, new String[0]);
        costCodeListIdDescriptor = CostCodeDescriptors.fileDescriptor.g().get(8);
        costCodeListIdAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeListIdDescriptor, new String[]{"CostCodeListId"});
        costCodeListNameDescriptor = CostCodeDescriptors.fileDescriptor.g().get(9);
        costCodeListNameAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeListNameDescriptor, new String[]{"CostCodeListName"});
        costCodeListNameReplyDescriptor = CostCodeDescriptors.fileDescriptor.g().get(10);
        costCodeListNameReplyAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeListNameReplyDescriptor, new String[]{"CostCodeListName"});
        costCodeListIdReplyDescriptor = CostCodeDescriptors.fileDescriptor.g().get(11);
        costCodeListIdReplyAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeListIdReplyDescriptor, new String[]{"CostCodeListId"});
        // The descriptor at index 12 gets no accessor table; only its arrays are sized.
        L3.j1_2 descriptor = CostCodeDescriptors.fileDescriptor.g().get(12);
        // Both arrays are locals that go out of scope when the block ends, so nothing from this
        // position is published.
        L3.K1_2[] iDescriptors = new L3.K1_2[descriptor.i().size()];
        L3.M1_2[] kDescriptors = new L3.M1_2[descriptor.k().size()];
        batchTotalDescriptor = CostCodeDescriptors.fileDescriptor.g().get(13);
        // Position 13 resumes the descriptor-and-table pattern after the gap, with three names.
        batchTotalAccessorTable = new L3.U1_2(CostCodeDescriptors.batchTotalDescriptor, new String[]{"Batch", "Total", "CostCode"});
        costCodeFullDescriptor = CostCodeDescriptors.fileDescriptor.g().get(14);
        // The last type lists Handle ahead of the same five names used at position 4.
        costCodeFullAccessorTable = new L3.U1_2(CostCodeDescriptors.costCodeFullDescriptor, new String[]{"Handle", "CostCodeListId", "Code", "Description", "Structure", "Material"});
    }

    /**
     * These fields are declared after the static block. The block may assign them by simple name,
     * but every read inside it is qualified with the class name, because reading a later-declared
     * static by simple name there is an illegal forward reference.
     */
    public static final L3.j1_2 typeDescriptor;
    public static final L3.j1_2 costCodesDescriptor;
    public static final L3.j1_2 handleDescriptor;
    public static final L3.U1_2 handleAccessorTable;
    public static final L3.j1_2 noFieldsDescriptor;
    public static final L3.U1_2 noFieldsAccessorTable;
    public static final L3.j1_2 costCodeDescriptor;
    public static final L3.U1_2 costCodeAccessorTable;
    public static final L3.j1_2 costCodeFieldDescriptor;
    public static final L3.U1_2 costCodeFieldAccessorTable;
    public static final L3.j1_2 handleReplyDescriptor;
    public static final L3.U1_2 handleReplyAccessorTable;
    public static final L3.j1_2 noFieldsReplyDescriptor;
    public static final L3.U1_2 noFieldsReplyAccessorTable;
    public static final L3.j1_2 costCodeListIdDescriptor;
    public static final L3.U1_2 costCodeListIdAccessorTable;
    public static final L3.j1_2 costCodeListNameDescriptor;
    public static final L3.U1_2 costCodeListNameAccessorTable;
    public static final L3.j1_2 costCodeListNameReplyDescriptor;
    public static final L3.U1_2 costCodeListNameReplyAccessorTable;
    public static final L3.j1_2 costCodeListIdReplyDescriptor;
    public static final L3.U1_2 costCodeListIdReplyAccessorTable;
    public static final L3.j1_2 batchTotalDescriptor;
    public static final L3.U1_2 batchTotalAccessorTable;
    public static final L3.j1_2 costCodeFullDescriptor;
    public static final L3.U1_2 costCodeFullAccessorTable;
}
