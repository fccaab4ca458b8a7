/*
 * Builds a descriptor file once, at class initialization, using s1_2.i with
 * LicenseProtos.descriptor as its one dependency. It then exposes the file's message types and
 * per-type field tables as public constants. Each type is taken by position from
 * descriptorFile.g(), indices 0 to 14, and most are paired with a U1_2 built from a names array.
 * Every lookup is positional, so the order of types inside descriptorFile fixes what each constant
 * refers to; a changed order would bind the constants to different types.
 */
package app.proto;

import L3.K1_2;
import L3.M1_2;
import L3.U1_2;
import L3.j1_2;
import L3.s1_2;

public abstract class ServiceDescriptors {
    final public static j1_2 requestTypeDescriptor;
    final public static U1_2 requestTypeFields;
    final public static j1_2 responseDescriptor;
    final public static U1_2 responseFields;
    final public static j1_2 emptyDescriptor;
    final public static U1_2 emptyFields;
    final public static s1_2 descriptorFile;
    final public static j1_2 userDescriptor;
    final public static U1_2 userFields;
    final public static j1_2 userRefDescriptor;
    final public static U1_2 userRefFields;
    final public static j1_2 handleDescriptor;
    final public static U1_2 handleFields;
    final public static j1_2 handleResultDescriptor;
    final public static U1_2 handleResultFields;
    final public static j1_2 passwordDescriptor;
    final public static U1_2 passwordFields;
    final public static j1_2 batchDescriptor;
    final public static U1_2 batchFields;
    final public static j1_2 customerDescriptor;
    final public static U1_2 customerFields;
    final public static j1_2 keyDescriptor;
    final public static U1_2 keyFields;
    final public static j1_2 keyLimitDescriptor;
    final public static U1_2 keyLimitFields;
    final public static j1_2 licenseDescriptor;
    final public static U1_2 licenseFields;
    final public static j1_2 userLicensesDescriptor;
    final public static U1_2 userLicensesFields;

    static {
        String [] names = new String [] {""};
        // Reading LicenseProtos.descriptor here makes Java initialize that class before this file
        // is built.
        s1_2 [] dependencies = new s1_2[] {LicenseProtos.descriptor};
        descriptorFile = s1_2.i(names, dependencies);

        // Index 0 is given the eleven request names, passed to U1_2 in the order listed.
        requestTypeDescriptor = descriptorFile.g().get(0);
        names = new String[] {
                "Type", "GetUsers", "AddUser", "UpdateUser", "DeleteUser", "SetUserPw", "GetLicenseLog",
                "LicenseUser", "LicenseDuration","UserLicenseReq", "UserActionReq"};

        // RequestMessage
        requestTypeFields  = new U1_2(requestTypeDescriptor, names);
        // Index 1 pairs with seven response names, following the same positional pattern as index
        // 0.
        responseDescriptor = descriptorFile.g().get(1);
        // ResponseMessage
        names = new String[] {"Users", "User", "Deleted", "LogList", "License", "UserLicenses", "UserActions"};
        responseFields = new U1_2( responseDescriptor, names);
        emptyDescriptor = descriptorFile.g().get(2);
        // An empty names array gives U1_2 no names to pair with this type.
        names = new String[0];
        emptyFields = new U1_2( emptyDescriptor, names);
        userDescriptor = descriptorFile.g().get(3);
        names = new String[] {"", "Password", "IsAdmin","Firstname", "Lastname", "Phone", "Email", "Folder", "ResetPassword"};
        userFields = new U1_2(userDescriptor, names);
        userRefDescriptor = descriptorFile.g().get(4);
        names = new String[] {"User"};
        userRefFields = new U1_2( userRefDescriptor, names);
        j1_2 type15 = descriptorFile.g().get(5);
        K1_2 [] type15Fields = new K1_2[type15.i().size()];
        M1_2 [] type15Oneof = new M1_2[type15.k().size()];

        // Indices 6 and 7 receive the same single-name list, so handleFields and
        // handleResultFields are built alike but over different descriptors.
        handleDescriptor = descriptorFile.g().get(6);
        names = new String[] {"Handle"};
        handleFields = new U1_2( handleDescriptor, names);
        handleResultDescriptor = descriptorFile.g().get(7);
        names = new String[] {"Handle"};
        handleResultFields = new U1_2(handleResultDescriptor, names);

        // Each later index, up to 13, follows the same get-then-wrap pattern with its own names
        // array.
        passwordDescriptor = descriptorFile.g().get(8);
        names = new String[] {"Handle", "Password"};
        passwordFields = new U1_2(passwordDescriptor, names);
        batchDescriptor = descriptorFile.g().get(9);
        names = new String[] {"Batch", "Total", "User"};
        batchFields = new U1_2( batchDescriptor, names);
        customerDescriptor = descriptorFile.g().get(10);
        names = new String[] {"Handle", "Customer", "", "Role", "Firstname", "Lastname", "Phone", "Resetpassword", "Email", "Folder", "KeycloakId"};
        customerFields = new U1_2( customerDescriptor, names);
        keyDescriptor = descriptorFile.g().get(11);
        names = new String[] {"Keyid"};
        keyFields = new U1_2(keyDescriptor, names);
        keyLimitDescriptor = descriptorFile.g().get(12);
        names = new String[] {"KeyHandle", "MaxDuration"};
        keyLimitFields = new U1_2( keyLimitDescriptor, names);
        licenseDescriptor = descriptorFile.g().get(13);
        names = new String[] {"Handle"};
        licenseFields = new U1_2(licenseDescriptor, names);
        userLicensesDescriptor = descriptorFile.g().get(14);
        // Index 14 is the last type read; like index 2, it is given an empty names array.
        names = new String[0];
        userLicensesFields = new U1_2(userLicensesDescriptor, names);
    }
}
