/*
 * Holds one shared descriptor and, for each of twelve message types, a j1_2 taken from it by
 * position plus a U1_2 table built from that j1_2 and a list of field names. Everything is
 * assigned once during class initialization. The two field initializers on the first lines run
 * before the static block because Java runs static initializers in textual order, so descriptor
 * exists before any index lookup. Other classes read these constants; for example, ProductInfo
 * passes productInfoFieldAccessorTable through its x() method and seeds its hash from
 * productInfoDescriptor.
 */
package app.proto;

import L3.U1_2;
import L3.j1_2;
import L3.s1_2;

public abstract class LicenseProtos {
    public static final s1_2 descriptor = s1_2.i(new String[]{""}, new s1_2[0]);
    /**
     * Index 0 of descriptor.g() pairs with the ProductInfo table, and each later lookup uses the
     * next index, 1 through 11. Inserting or reordering an entry shifts every pairing that follows
     * it.
     */
    public static final j1_2 productInfoDescriptor = (j1_2) LicenseProtos.descriptor.g().get(0);
    public static final U1_2 productInfoFieldAccessorTable;
    public static final j1_2 licenseDescriptor;
    public static final U1_2 licenseFieldAccessorTable;
    public static final j1_2 licenseListDescriptor;
    public static final U1_2 licenseListFieldAccessorTable;
    public static final j1_2 logDescriptor;
    public static final U1_2 logFieldAccessorTable;
    public static final j1_2 filterDescriptor;
    public static final U1_2 filterFieldAccessorTable;
    public static final j1_2 productDescriptor;
    public static final U1_2 productFieldAccessorTable;
    public static final j1_2 customerDescriptor;
    public static final U1_2 customerFieldAccessorTable;
    public static final j1_2 messageDescriptor;
    public static final U1_2 messageFieldAccessorTable;
    public static final j1_2 codeDescriptor;
    public static final U1_2 codeFieldAccessorTable;
    public static final j1_2 listDescriptor;
    public static final U1_2 listFieldAccessorTable;
    public static final j1_2 keyDescriptor;
    public static final U1_2 keyFieldAccessorTable;
    public static final j1_2 bodyDescriptor;
    public static final U1_2 bodyFieldAccessorTable;

    static {
        // Each table is built right after its j1_2 is read, so no table is constructed with an
        // unset descriptor. The name arrays are locals used only for these constructor calls.
        String[] strArr = {"Handle", "Type", "CustomerId", "MaxUsers", "MaxCheckout", "Starttime", "Expiretime", "Products", "Timedproducts", "Timedexpire", "", "Checkoutuser", "CheckoutuserStr", "CheckoutuserPhone", "NumPeriods", "PeriodLength", "Killed", "VerifyPeriod", "VerifyTime", "CheckoutComputer"};
        productInfoFieldAccessorTable = new U1_2(productInfoDescriptor, strArr);
        licenseDescriptor = (j1_2) descriptor.g().get(1);
        String[] strArr2 = {"Type", "LicenseHandle", "ProductCode", "LogComment", "ComputerName", "LicenseCompat", "VerifyLicense"};
        licenseFieldAccessorTable = new U1_2(licenseDescriptor, strArr2);
        licenseListDescriptor = (j1_2) descriptor.g().get(2);
        String[] strArr3 = {"LicenseList"};
        licenseListFieldAccessorTable = new U1_2(licenseListDescriptor, strArr3);
        logDescriptor = (j1_2) descriptor.g().get(3);
        String[] strArr4 = {"Handle", "Type", "Time", "Keyid", "UserId", "UserHandle", "Address", "Comment", "ProductCode"};
        logFieldAccessorTable = new U1_2(logDescriptor, strArr4);
        filterDescriptor = (j1_2) descriptor.g().get(4);
        String[] strArr5 = {"Type", "Filter"};
        filterFieldAccessorTable = new U1_2(filterDescriptor, strArr5);
        productDescriptor = (j1_2) descriptor.g().get(5);
        String[] strArr6 = {"", "Product"};
        productFieldAccessorTable = new U1_2(productDescriptor, strArr6);
        customerDescriptor = (j1_2) descriptor.g().get(6);
        String[] strArr7 = {"", "Products", "Expire", "Message", "Customer", "User", "UserId"};
        customerFieldAccessorTable = new U1_2(customerDescriptor, strArr7);
        messageDescriptor = (j1_2) descriptor.g().get(7);
        String[] strArr8 = {""};
        messageFieldAccessorTable = new U1_2(messageDescriptor, strArr8);
        codeDescriptor = (j1_2) descriptor.g().get(8);
        String[] strArr9 = {"Handle", "Code", "Description", "Comment"};
        codeFieldAccessorTable = new U1_2(codeDescriptor, strArr9);
        listDescriptor = (j1_2) descriptor.g().get(9);
        String[] strArr10 = {"List"};
        listFieldAccessorTable = new U1_2(listDescriptor, strArr10);
        keyDescriptor = (j1_2) descriptor.g().get(10);
        String[] strArr11 = {"Keyid", "Userid"};
        keyFieldAccessorTable = new U1_2(keyDescriptor, strArr11);
        bodyDescriptor = (j1_2) descriptor.g().get(11);
        bodyFieldAccessorTable = new U1_2(bodyDescriptor, new String[]{"Data"});
    }
}
