/*
 * Builds one file descriptor and pairs each of its fifteen types with an accessor table that lists
 * that type's field names. Types are taken by position from the g() list, indices 0 through 14, so
 * each index must match the order in which the descriptor holds its types. Static initializers and
 * the static block run in textual order. That order makes fileDescriptor ready before any type
 * lookup, and assigns materialsType before the block uses it.
 */
package app.proto;

public abstract class MaterialServiceDescriptors {
    /**
     * Built once at class load from a string array and an empty dependency array; every field
     * below derives from it.
     */
    public static final L3.s1_2 fileDescriptor = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
    public static final L3.j1_2 serviceType = MaterialServiceDescriptors.fileDescriptor.g().get(0);
    /**
     * Each name array lists, in order, the names its accessor table is built from; an empty array,
     * as for emptyType and emptyRefType, gives a table with no names.
     */
    public static final L3.U1_2 serviceFieldAccessors = new L3.U1_2(serviceType, new String[]{"Type", "GetMaterial", "GetMaterials", "AddMaterial", "UpdateMaterial", "DeleteMaterial", "GetMaterialLists", "GetMaterialList", "AddMaterialList", "DeleteMaterialList", "Handle", "MaterialListId", "GetMaterialListByName", "MaterialListName"});
    public static final L3.j1_2 materialsType = fileDescriptor.g().get(1);
    public static final L3.U1_2 materialsFieldAccessors;
    public static final L3.j1_2 handleType;
    public static final L3.U1_2 handleFieldAccessors;
    public static final L3.j1_2 emptyType;
    public static final L3.U1_2 emptyFieldAccessors;
    public static final L3.j1_2 materialType;
    public static final L3.U1_2 materialFieldAccessors;
    public static final L3.j1_2 materialRefType;
    public static final L3.U1_2 materialRefFieldAccessors;
    public static final L3.j1_2 handleRefType;
    public static final L3.U1_2 handleRefFieldAccessors;
    public static final L3.j1_2 emptyRefType;
    public static final L3.U1_2 emptyRefFieldAccessors;
    public static final L3.j1_2 materialListIdType;
    public static final L3.U1_2 materialListIdAccessors;
    public static final L3.j1_2 materialListNameType;
    public static final L3.U1_2 materialListNameAccessors;
    public static final L3.j1_2 materialListNameRefType;
    public static final L3.U1_2 materialListNameRefAccessors;
    public static final L3.j1_2 materialListIdRefType;
    public static final L3.U1_2 materialListIdRefAccessors;
    public static final L3.j1_2 materialListType;
    public static final L3.U1_2 materialListFieldAccessors;
    public static final L3.j1_2 batchType;
    public static final L3.U1_2 batchFieldAccessors;
    public static final L3.j1_2 sectionType;
    public static final L3.U1_2 sectionFieldAccessors;

    static {
        // The remaining types are resolved here in index order, each immediately followed by its
        // accessor table.
        materialsFieldAccessors = new L3.U1_2(materialsType, new String[]{"Materials", "Material", "Deleted"});
        handleType = fileDescriptor.g().get(2);
        handleFieldAccessors = new L3.U1_2(handleType, new String[]{"Handle"});
        emptyType = fileDescriptor.g().get(3);
        emptyFieldAccessors = new L3.U1_2(emptyType, new String[0]);
        materialType = fileDescriptor.g().get(4);
        materialFieldAccessors = new L3.U1_2(materialType, new String[]{"MaterialName", "MaterialListId", "MeasureType", "Multiplier", "QuantityUnit"});
        materialRefType = fileDescriptor.g().get(5);
        materialRefFieldAccessors = new L3.U1_2(materialRefType, new String[]{"Material"});
        handleRefType = fileDescriptor.g().get(6);
        handleRefFieldAccessors = new L3.U1_2(handleRefType, new String[]{"Handle"});
        emptyRefType = fileDescriptor.g().get(7);
        emptyRefFieldAccessors = new L3.U1_2(emptyRefType, new String[0]);
        materialListIdType = fileDescriptor.g().get(8);
        materialListIdAccessors = new L3.U1_2(materialListIdType, new String[]{"MaterialListId"});
        materialListNameType = fileDescriptor.g().get(9);
        materialListNameAccessors = new L3.U1_2(materialListNameType, new String[]{"MaterialListName"});
        materialListNameRefType = fileDescriptor.g().get(10);
        materialListNameRefAccessors = new L3.U1_2(materialListNameRefType, new String[]{"MaterialListName"});
        materialListIdRefType = fileDescriptor.g().get(11);
        materialListIdRefAccessors = new L3.U1_2(materialListIdRefType, new String[]{"MaterialListId"});
        materialListType = fileDescriptor.g().get(12);
        materialListFieldAccessors = new L3.U1_2(materialListType, new String[]{"MaterialList"});
        batchType = fileDescriptor.g().get(13);
        batchFieldAccessors = new L3.U1_2(batchType, new String[]{"Batch", "Total", "Material"});
        sectionType = fileDescriptor.g().get(14);
        // MaterialBuilder registers Material and MaterialBuilder with this table in H() and
        // returns sectionType from f(), so this last entry is the one Material's builder works
        // with.
        sectionFieldAccessors = new L3.U1_2(sectionType, new String[]{"Handle", "MaterialListId", "MaterialName", "MeasureType", "Multiplier", "QuantityUnit", "Section"});
    }
}
