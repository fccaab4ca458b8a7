/*
 * Builds one schema when the class is initialized and exposes public constants: types read from
 * that schema by fixed position, each paired with an array of literal name strings. All values
 * come from static initializers that run top to bottom. First rootSchema is built. Then, for each
 * position from 0 to 49, the code reads a type from rootSchema.g() and builds an L3.U1_2 from that
 * type and its names. The static block runs last. Reading any constant initializes the whole
 * class, and because the class is abstract and has only static members, it is used only through
 * them.
 */
package app.proto;

/** Message types of the protocol schema, each paired with the names of its fields. */
public abstract class ServerProtocol
{
    /**
     * This must stay the first declaration, because every later initializer reads it and static
     * initializers run in textual order. Reading the three descriptor fields here initializes
     * LicenseProtos, ServiceDescriptors and ServiceDescriptors2 before their values are passed
     * into L3.s1_2.i.
     */
    public static final L3.s1_2 rootSchema = L3.s1_2.i(new String[]{""}, new L3.s1_2[]{
            LicenseProtos.descriptor,
            ServiceDescriptors.descriptorFile,
            ServiceDescriptors2.descriptorRoot
    });

    /**
     * Each type is tied to a hard-coded position in rootSchema.g(), from 0 here to 49 at the end
     * of the class. If types are added, removed or reordered in the schema, the positions shift,
     * so every later index has to be checked again against the schema order.
     */
    public static final L3.j1_2 rootType =
            rootSchema.g().get(0);

    /**
     * This array is paired with rootType, the type at position 0. The strings are written out
     * literally and are not taken from the schema, so keeping them in step with that type's
     * definition has to be done by hand.
     */
    public static final L3.U1_2 operationNames =
            new L3.U1_2(rootType, new String[]{"Type", "Shutdown",
                    "GetConfig", "GetCustomers", "SetCustomer",
                    "AddCustomer", "UpdateCustomer", "GetServers", "AddServer", "DeleteServer",
                    "GetStorepaths", "AddStorepath", "DeleteStorepath",
                    "GetLog", "GetEvents",
                    "GetFilestore", "SetFilestore", "CopyProject", "DetectOrphans",
                    "GetApps", "UpdateApp", "Announcement",
                    "CreateLicense", "LicenseHandle", "UpdLicense", "GetLicenses",
                    "GetUsers", "LicenseUser", "CustomerUser",
                    "RunReport", "XferLicense", "XferUser", "FindCustomer", "FindUsersPattern", "ConvertDcl",
                    "LicenseLogRange", "StreamControl", "ServerStatus"});

    /**
     * Only the index passed to get decides what this constant holds; the variable name is just a
     * label. For example, get(1) returns whatever sits second in rootSchema.g(), whatever the
     * constant is called.
     */
    public static final L3.j1_2 shutdownType =
            rootSchema.g().get(1);

    /**
     * These strings go with shutdownType only because they are passed together here. Nothing
     * checks them against the constant's name, so renaming one side leaves the other unchanged.
     */
    public static final L3.U1_2 shutdownFields =
            new L3.U1_2(shutdownType, new String[]{"Deleted",
                    "Customers", "Customer", "Servers", "Server", "Storepaths", "Storepath", "Config",
                    "Log", "Events", "Filestore",
                    "Apps", "AnnounceList", "Announcement",
                    "License", "LicenseList", "UserList",
                    "File", "ServerStatus", "CommLog"});

    public static final L3.j1_2 getConfigType =
            rootSchema.g().get(2);

    public static final L3.U1_2 getConfigFields =
            new L3.U1_2(getConfigType, new String[]{"Restart", "NewState"});

    public static final L3.j1_2 getCustomersType =
            rootSchema.g().get(3);

    /**
     * An empty array is passed, so no names are paired with getCustomersType. Several later types
     * (setCustomer, getStorepaths, getLog, detectOrphans, createLicense, getLicenses) follow the
     * same pattern.
     */
    public static final L3.U1_2 getCustomersFields =
            new L3.U1_2(getCustomersType, new String[]{});

    public static final L3.j1_2 setCustomerType =
            rootSchema.g().get(4);

    public static final L3.U1_2 setCustomerFields =
            new L3.U1_2(setCustomerType, new String[]{});

    public static final L3.j1_2 addCustomerType =
            rootSchema.g().get(5);

    public static final L3.U1_2 addCustomerFields =
            new L3.U1_2(addCustomerType, new String[]{""});

    public static final L3.j1_2 updateCustomerType =
            rootSchema.g().get(6);

    /**
     * Eight names are paired with the type at position 6. Because the array is a fixed literal,
     * changing that schema type does not update it; the array has to be edited alongside the
     * schema.
     */
    public static final L3.U1_2 updateCustomerFields =
            new L3.U1_2(updateCustomerType, new String[]{"Handle", "Name", "Hostname", "State", "Version", "Time", "Comment", "Uptime"});

    public static final L3.j1_2 getServersType =
            rootSchema.g().get(7);

    /**
     * The array starts with an empty string and then has named entries. The empty entry is passed
     * through as given, like the ones in addServerFields, licenseUserFields,
     * findUsersPatternFields and streamControlFields.
     */
    public static final L3.U1_2 getServersFields =
            new L3.U1_2(getServersType, new String[]{"", "Description", "Dbhost", "Storepath", "MaxUsers", "HasAccess", "HasLicense", "HasEnterprise", "HasTracks", "KeycloakEnabled"});

    public static final L3.j1_2 addServerType =
            rootSchema.g().get(8);

    public static final L3.U1_2 addServerFields =
            new L3.U1_2(addServerType, new String[]{"", "Customer", "Password", "Role", "Firstname", "Lastname", "Phone", "Email"});

    public static final L3.j1_2 deleteServerType =
            rootSchema.g().get(9);

    public static final L3.U1_2 deleteServerFields =
            new L3.U1_2(deleteServerType, new String[]{"Customer"});

    public static final L3.j1_2 getStorepathsType =
            rootSchema.g().get(10);

    public static final L3.U1_2 getStorepathsFields =
            new L3.U1_2(getStorepathsType, new String[]{});

    public static final L3.j1_2 addStorepathType =
            rootSchema.g().get(11);

    public static final L3.U1_2 addStorepathFields =
            new L3.U1_2(addStorepathType, new String[]{"Host"});

    public static final L3.j1_2 deleteStorepathType =
            rootSchema.g().get(12);

    public static final L3.U1_2 deleteStorepathFields =
            new L3.U1_2(deleteStorepathType, new String[]{"Handle"});

    public static final L3.j1_2 getLogType =
            rootSchema.g().get(13);

    public static final L3.U1_2 getLogFields =
            new L3.U1_2(getLogType, new String[]{});

    public static final L3.j1_2 getEventsType =
            rootSchema.g().get(14);

    public static final L3.U1_2 getEventsFields =
            new L3.U1_2(getEventsType, new String[]{"Directory"});

    public static final L3.j1_2 getFilestoreType =
            rootSchema.g().get(15);

    public static final L3.U1_2 getFilestoreFields =
            new L3.U1_2(getFilestoreType, new String[]{"Handle"});

    public static final L3.j1_2 setFilestoreType =
            rootSchema.g().get(16);

    /**
     * This is an ordinary pair: position 16, with three names passed as one literal array.
     */
    public static final L3.U1_2 setFilestoreFields =
            new L3.U1_2(setFilestoreType, new String[]{"Log", "Location", "Lines"});

    public static final L3.j1_2 copyProjectType =
            rootSchema.g().get(17);

    public static final L3.U1_2 copyProjectFields =
            new L3.U1_2(copyProjectType, new String[]{"Count"});

    public static final L3.j1_2 detectOrphansType =
            rootSchema.g().get(18);

    public static final L3.U1_2 detectOrphansFields =
            new L3.U1_2(detectOrphansType, new String[]{});

    public static final L3.j1_2 getAppsType =
            rootSchema.g().get(19);

    public static final L3.U1_2 getAppsFields =
            new L3.U1_2(getAppsType, new String[]{"Filestore"});

    public static final L3.j1_2 updateAppType =
            rootSchema.g().get(20);

    public static final L3.U1_2 updateAppFields =
            new L3.U1_2(updateAppType, new String[]{"SrcCustomer", "SrcProject", "DstCustomer", "Email"});

    public static final L3.j1_2 announcementType =
            rootSchema.g().get(21);

    public static final L3.U1_2 announcementFields =
            new L3.U1_2(announcementType, new String[]{"Customer", "Email"});

    public static final L3.j1_2 createLicenseType =
            rootSchema.g().get(22);

    public static final L3.U1_2 createLicenseFields =
            new L3.U1_2(createLicenseType, new String[]{});

    public static final L3.j1_2 licenseHandleType =
            rootSchema.g().get(23);

    public static final L3.U1_2 licenseHandleFields =
            new L3.U1_2(licenseHandleType, new String[]{"App"});

    public static final L3.j1_2 updLicenseType =
            rootSchema.g().get(24);

    public static final L3.U1_2 updLicenseFields =
            new L3.U1_2(updLicenseType, new String[]{"Event"});

    public static final L3.j1_2 getLicensesType =
            rootSchema.g().get(25);

    public static final L3.U1_2 getLicensesFields =
            new L3.U1_2(getLicensesType, new String[]{});

    public static final L3.j1_2 getUsersType =
            rootSchema.g().get(26);

    public static final L3.U1_2 getUsersFields =
            new L3.U1_2(getUsersType, new String[]{"Batch", "Total", "Customer"});

    public static final L3.j1_2 licenseUserType =
            rootSchema.g().get(27);

    /**
     * At fourteen strings, this is the longest name array here. It is split over two source lines,
     * but it is still a single array literal, so the line break has no effect on the order of the
     * entries.
     */
    public static final L3.U1_2 licenseUserFields =
            new L3.U1_2(licenseUserType, new String[]{"Handle", "", "Description", "Dbhost", "Dbname", "Storepath",
                    "Status", "MaxUsers", "HasAccess", "HasLicense", "HasEnterprise", "HasTracks", "IsActive", "KeycloakEnabled"});

    public static final L3.j1_2 customerUserType =
            rootSchema.g().get(28);

    public static final L3.U1_2 customerUserFields =
            new L3.U1_2(customerUserType, new String[]{"Server"});

    public static final L3.j1_2 runReportType =
            rootSchema.g().get(29);

    public static final L3.U1_2 runReportFields =
            new L3.U1_2(runReportType, new String[]{"Handle", "Host"});

    public static final L3.j1_2 xferLicenseType =
            rootSchema.g().get(30);

    public static final L3.U1_2 xferLicenseFields =
            new L3.U1_2(xferLicenseType, new String[]{"Storepath"});

    public static final L3.j1_2 xferUserType =
            rootSchema.g().get(31);

    public static final L3.U1_2 xferUserFields =
            new L3.U1_2(xferUserType, new String[]{"Handle", "Directory", "TotalSpace", "FreeSpace"});

    public static final L3.j1_2 findCustomerType =
            rootSchema.g().get(32);

    public static final L3.U1_2 findCustomerFields =
            new L3.U1_2(findCustomerType, new String[]{"Line"});

    public static final L3.j1_2 findUsersPatternType =
            rootSchema.g().get(33);

    public static final L3.U1_2 findUsersPatternFields =
            new L3.U1_2(findUsersPatternType, new String[]{"", "Timestamp", "Description"});

    public static final L3.j1_2 convertDclType =
            rootSchema.g().get(34);

    public static final L3.U1_2 convertDclFields =
            new L3.U1_2(convertDclType, new String[]{"Size", "Versions"});

    public static final L3.j1_2 licenseLogRangeType =
            rootSchema.g().get(35);

    public static final L3.U1_2 licenseLogRangeFields =
            new L3.U1_2(licenseLogRangeType, new String[]{"App"});

    public static final L3.j1_2 streamControlType =
            rootSchema.g().get(36);

    public static final L3.U1_2 streamControlFields =
            new L3.U1_2(streamControlType, new String[]{"", "Version", "Url", "Locked", "Description"});

    public static final L3.j1_2 serverStatusType =
            rootSchema.g().get(37);

    /**
     * The ten names for position 37 are also split across two source lines of one literal. Their
     * order in this array is the order they are handed to L3.U1_2.
     */
    public static final L3.U1_2 serverStatusFields =
            new L3.U1_2(serverStatusType, new String[]{"CustomerId", "Type", "NumUsers", "MaxCheckoutPeriod", "ExpireTime", "Products",
                    "TimedProducts", "TimedExpire", "NumPeriods", "PeriodLength"});

    /**
     * Positions 38 to 49 continue the same sequence. Each get call is independent of the others,
     * so their ascending order is only a convention. What matters is that each index matches the
     * intended type and that rootSchema is declared above all of them.
     */
    public static final L3.j1_2 handleCommentType =
            rootSchema.g().get(38);

    public static final L3.U1_2 handleCommentFields =
            new L3.U1_2(handleCommentType, new String[]{"Handle", "Comment"});

    public static final L3.j1_2 licenseCommentType =
            rootSchema.g().get(39);

    public static final L3.U1_2 licenseCommentFields =
            new L3.U1_2(licenseCommentType, new String[]{"License", "Comment"});

    public static final L3.j1_2 licenseUserCommentType =
            rootSchema.g().get(40);

    public static final L3.U1_2 licenseUserCommentFields =
            new L3.U1_2(licenseUserCommentType, new String[]{"License", "User", "Comment"});

    public static final L3.j1_2 customerIdType =
            rootSchema.g().get(41);

    public static final L3.U1_2 customerIdFields =
            new L3.U1_2(customerIdType, new String[]{"CustomerId"});

    /**
     * This passes the same single name as customerIdFields, but for position 42. The two pairs are
     * built from separate array literals, so editing one array leaves the other unchanged.
     */
    public static final L3.j1_2 customerIdLookupType =
            rootSchema.g().get(42);

    public static final L3.U1_2 customerIdLookupFields =
            new L3.U1_2(customerIdLookupType, new String[]{"CustomerId"});

    /**
     * Three names for position 43. As everywhere in this class, the type is fetched on the line
     * just above and passed straight into the L3.U1_2 constructor.
     */
    public static final L3.j1_2 dateRangeType =
            rootSchema.g().get(43);

    public static final L3.U1_2 dateRangeFields =
            new L3.U1_2(dateRangeType, new String[]{"StartTime", "EndTime", "DeleteOld"});

    public static final L3.j1_2 reportRequestType =
            rootSchema.g().get(44);

    public static final L3.U1_2 reportRequestFields =
            new L3.U1_2(reportRequestType, new String[]{"ReportId", "Customer", "Format", "Start", "End", "Timezone", "AppId"});

    public static final L3.j1_2 licenseTransferType =
            rootSchema.g().get(45);

    public static final L3.U1_2 licenseTransferFields =
            new L3.U1_2(licenseTransferType, new String[]{"LicenseHandle", "NewCustomer"});

    public static final L3.j1_2 userTransferType =
            rootSchema.g().get(46);

    public static final L3.U1_2 userTransferFields =
            new L3.U1_2(userTransferType, new String[]{"UserHandle", "NewCustomer"});

    public static final L3.j1_2 licenseNumberType =
            rootSchema.g().get(47);

    public static final L3.U1_2 licenseNumberFields =
            new L3.U1_2(licenseNumberType, new String[]{"LicenseNumber", "UserId"});

    /**
     * Position 48 is the second-to-last type read from the schema. Any type added to the schema
     * after position 49 needs a new pair of constants below logBundleFields.
     */
    public static final L3.j1_2 clientTerminateType =
            rootSchema.g().get(48);

    public static final L3.U1_2 clientTerminateFields =
            new L3.U1_2(clientTerminateType, new String[]{"ClientGUID", "Terminate"});

    public static final L3.j1_2 logBundleType =
            rootSchema.g().get(49);

    /**
     * This is the last pair built. Once this initializer finishes, every public constant in the
     * class has been assigned, and only the static block remains.
     */
    public static final L3.U1_2 logBundleFields =
            new L3.U1_2(logBundleType, new String[]{"Server", "LogBundle", "IsLast"});

    static {
        // Reads the dependency schemas' descriptors so those classes are initialized
        L3.j1_2 productInfoDescriptor = LicenseProtos.productInfoDescriptor;
        L3.j1_2 requestTypeDescriptor = ServiceDescriptors.requestTypeDescriptor;
        // These reads run after every field initializer above, because the static block comes last
        // in the class. If the block were moved above rootSchema, the reads would happen before
        // the schema is built.
        L3.j1_2 rootMessageDescriptor = ServiceDescriptors2.rootMessage;
    }
}
