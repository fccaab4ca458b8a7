/*
 * Builds the descriptor for thirteen message types once, in a static initializer, and exposes each
 * type's descriptor together with a field accessor table. Each message descriptor is taken by
 * position from descriptor.g(), indices 0 to 12, and paired with a table built from that message's
 * list of field names. The class holds only static state, so it is used without instances, and
 * reading any of its fields runs the whole initializer first.
 */
package app.proto;

import L3.U1_2;
import L3.j1_2;
import L3.s1_2;

public abstract class TrackerProtos {

    /**
     * Built by s1_2.i from the desc strings with no dependencies; every message descriptor below
     * is taken from it.
     */
    public static final s1_2 descriptor;
    public static final j1_2 typeDescriptor;
    public static final U1_2 typeFieldAccessorTable;
    public static final j1_2 trackersDescriptor;
    public static final U1_2 trackersFieldAccessorTable;
    public static final j1_2 getTrackersDescriptor;
    public static final U1_2 getTrackersFieldAccessorTable;
    public static final j1_2 addTrackerDescriptor;
    public static final U1_2 addTrackerFieldAccessorTable;
    public static final j1_2 updateTrackerDescriptor;
    public static final U1_2 updateTrackerFieldAccessorTable;
    public static final j1_2 updateTrkrProjDescriptor;
    public static final U1_2 updateTrkrProjFieldAccessorTable;
    public static final j1_2 deleteTrackerDescriptor;
    public static final U1_2 deleteTrackerFieldAccessorTable;
    public static final j1_2 getCustTrackersDescriptor;
    public static final U1_2 getCustTrackersFieldAccessorTable;
    public static final j1_2 updateTrkrAltCustomerDescriptor;
    public static final U1_2 updateTrkrAltCustomerFieldAccessorTable;
    public static final j1_2 updateTrkrAltProjectDescriptor;
    public static final U1_2 updateTrkrAltProjectFieldAccessorTable;
    public static final j1_2 useTrkrAlternateDescriptor;
    public static final U1_2 useTrkrAlternateFieldAccessorTable;
    public static final j1_2 trackerBatchDescriptor;
    public static final U1_2 trackerBatchFieldAccessorTable;
    public static final j1_2 handleDescriptor;
    public static final U1_2 handleFieldAccessorTable;

    static {
        // No other descriptors are referenced, so the array is empty.
        s1_2[] dependencies = new s1_2[0];
        String[] desc = { "" };
        descriptor = s1_2.i(desc, dependencies);
        // Indices into descriptor.g() follow the order of the message definitions, so a reordering
        // there would attach the name lists to the wrong message.
        typeDescriptor = descriptor.g().get(0);
        // desc is reused for every table's names, so each array must be assigned just before its
        // own U1_2 call.
        desc = new String[] { "Type", "GetTrackers", "AddTracker", "UpdateTracker", "UpdateTrkrProj", "DeleteTracker", "GetCustTrackers", "UpdateTrkrAltCustomer", "UpdateTrkrAltProject", "UseTrkrAlternate" };
        typeFieldAccessorTable = new U1_2(typeDescriptor, desc);
        trackersDescriptor = descriptor.g().get(1);
        desc = new String[] { "Trackers", "Tracker" };
        trackersFieldAccessorTable = new U1_2(trackersDescriptor, desc);
        getTrackersDescriptor = descriptor.g().get(2);
        // This table gets an empty name list.
        desc = new String[0];
        getTrackersFieldAccessorTable = new U1_2(getTrackersDescriptor, desc);
        addTrackerDescriptor = descriptor.g().get(3);
        desc = new String[] { "Customer" };
        addTrackerFieldAccessorTable = new U1_2(addTrackerDescriptor, desc);
        updateTrackerDescriptor = descriptor.g().get(4);
        desc = new String[] { "Serial", "Customer", "Project" };
        updateTrackerFieldAccessorTable = new U1_2(updateTrackerDescriptor, desc);
        updateTrkrProjDescriptor = descriptor.g().get(5);
        desc = new String[] { "Tracker" };
        updateTrkrProjFieldAccessorTable = new U1_2(updateTrkrProjDescriptor, desc);
        deleteTrackerDescriptor = descriptor.g().get(6);
        desc = new String[] { "Serial", "Project" };
        deleteTrackerFieldAccessorTable = new U1_2(deleteTrackerDescriptor, desc);
        getCustTrackersDescriptor = descriptor.g().get(7);
        desc = new String[] { "Serial", "AltCustomer" };
        getCustTrackersFieldAccessorTable = new U1_2(getCustTrackersDescriptor, desc);
        updateTrkrAltCustomerDescriptor = descriptor.g().get(8);
        desc = new String[] { "Serial", "AltProject" };
        updateTrkrAltCustomerFieldAccessorTable = new U1_2(updateTrkrAltCustomerDescriptor, desc);
        updateTrkrAltProjectDescriptor = descriptor.g().get(9);
        desc = new String[] { "Serial", "UseAlternate" };
        updateTrkrAltProjectFieldAccessorTable = new U1_2(updateTrkrAltProjectDescriptor, desc);
        useTrkrAlternateDescriptor = descriptor.g().get(10);
        desc = new String[] { "Tracker" };
        useTrkrAlternateFieldAccessorTable = new U1_2(useTrkrAlternateDescriptor, desc);
        trackerBatchDescriptor = descriptor.g().get(11);
        desc = new String[] { "Batch", "Total", "Tracker" };
        trackerBatchFieldAccessorTable = new U1_2(trackerBatchDescriptor, desc);
        handleDescriptor = descriptor.g().get(12);
        // Seven names, the longest list, for the last message at index 12.
        desc = new String[] { "Handle", "Serial", "Customer", "Project", "AltCustomer", "AltProject", "UseAlternate" };
        handleFieldAccessorTable = new U1_2(handleDescriptor, desc);
    }


}
