/*
 * Builds a file descriptor once, at class load, from one string and no dependencies. It then takes
 * the first eight message descriptors by position and pairs each with a table made from that
 * descriptor and a list of names. Each index from 0 to 7 is tied to a specific name list here, so
 * reordering the messages in the descriptor data would pair descriptors with the wrong names.
 */
package app.proto;

public abstract class VehicleProto {
   public static final L3.s1_2 fileDescriptor;
   public static final L3.j1_2 requestType;
   public static final L3.U1_2 requestAccessorTable;
   public static final L3.j1_2 vehiclesType;
   public static final L3.U1_2 vehiclesAccessorTable;
   public static final L3.j1_2 emptyType;
   public static final L3.U1_2 emptyAccessorTable;
   public static final L3.j1_2 vehicleInfoType;
   public static final L3.U1_2 vehicleInfoAccessorTable;
   public static final L3.j1_2 vehicleWrapperType;
   public static final L3.U1_2 vehicleWrapperAccessorTable;
   public static final L3.j1_2 assetIdType;
   public static final L3.U1_2 assetIdAccessorTable;
   public static final L3.j1_2 batchType;
   public static final L3.U1_2 batchAccessorTable;
   public static final L3.j1_2 timestampedVehicleType;
   public static final L3.U1_2 timestampedVehicleAccessorTable;

   static {
      L3.s1_2 file = L3.s1_2.i(new String[]{""}, new L3.s1_2[0]);
      fileDescriptor = file;
      // Index 0 is taken first; each later block reads the next index, from 1 through 7.
      L3.j1_2 descriptor = file.g().get(0);
      requestType = descriptor;
      L3.U1_2 table = new L3.U1_2(descriptor, new String[]{"Type", "GetVehicles", "AddVehicle", "UpdateVehicle", "DeleteVehicle", "VehicleAssetId"});
      requestAccessorTable = table;
      descriptor = file.g().get(1);
      vehiclesType = descriptor;
      table = new L3.U1_2(descriptor, new String[]{"Vehicles", "Vehicle", "Deleted"});
      vehiclesAccessorTable = table;
      descriptor = file.g().get(2);
      emptyType = descriptor;
      // The third descriptor gets an empty name list.
      table = new L3.U1_2(descriptor, new String[0]);
      emptyAccessorTable = table;
      descriptor = file.g().get(3);
      vehicleInfoType = descriptor;
      table = new L3.U1_2(descriptor, new String[]{"Description", "Status", "Color", "Avgload", "Type", "Serial"});
      vehicleInfoAccessorTable = table;
      descriptor = file.g().get(4);
      vehicleWrapperType = descriptor;
      table = new L3.U1_2(descriptor, new String[]{"Vehicle"});
      vehicleWrapperAccessorTable = table;
      descriptor = file.g().get(5);
      assetIdType = descriptor;
      table = new L3.U1_2(descriptor, new String[]{"AssetId"});
      assetIdAccessorTable = table;
      descriptor = file.g().get(6);
      batchType = descriptor;
      table = new L3.U1_2(descriptor, new String[]{"Batch", "Total", "Vehicle"});
      batchAccessorTable = table;
      descriptor = file.g().get(7);
      timestampedVehicleType = descriptor;
      // The eighth name list repeats the fourth one's names, with AssetId added first and
      // Timestamp last.
      table = new L3.U1_2(descriptor, new String[]{"AssetId", "Description", "Status", "Color", "Avgload", "Type", "Serial", "Timestamp"});
      timestampedVehicleAccessorTable = table;
   }
}
