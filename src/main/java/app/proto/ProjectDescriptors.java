/*
 * Builds one shared descriptor from a string array and one dependency. A static block then takes
 * sixteen keys from it by position and pairs each key with a fixed array of names. Every key and
 * name-list field is public, static and final, so other code reads them once class initialization
 * completes. The index used for each key is the only link between that key and the name array
 * beside it.
 */
package app.proto;

public abstract class ProjectDescriptors {
  /**
   * Built once at class load by L3.s1_2.i. Reading ServiceDescriptors2.descriptorRoot here makes
   * the JVM start initializing ServiceDescriptors2 if that has not already begun.
   */
  public static final L3.s1_2 descriptor = L3.s1_2.i(
    new String[] {
      "",
    },
    new L3.s1_2[] {
      ServiceDescriptors2.descriptorRoot,
    }
  );
  /**
   * Each ...Key field holds one element of descriptor.g(), and the ...FieldNames field after it
   * wraps that same element with its name array. Both are blank finals assigned exactly once in
   * the static block below.
   */
  public static final L3.j1_2 typeKey;
  public static final L3.U1_2 typeFieldNames;
  public static final L3.j1_2 projectsKey;
  public static final L3.U1_2 projectsFieldNames;
  public static final L3.j1_2 statusKey;
  public static final L3.U1_2 statusFieldNames;
  public static final L3.j1_2 projectKey;
  public static final L3.U1_2 projectFieldNames;
  public static final L3.j1_2 projectRefKey;
  public static final L3.U1_2 projectRefFieldNames;
  public static final L3.j1_2 archiveKey;
  public static final L3.U1_2 archiveFieldNames;
  public static final L3.j1_2 restoreKey;
  public static final L3.U1_2 restoreFieldNames;
  public static final L3.j1_2 costCodeKey;
  public static final L3.U1_2 costCodeFieldNames;
  public static final L3.j1_2 costCodeQueryKey;
  public static final L3.U1_2 costCodeQueryFieldNames;
  public static final L3.j1_2 journalEntriesKey;
  public static final L3.U1_2 journalEntriesFieldNames;
  public static final L3.j1_2 journalProjectKey;
  public static final L3.U1_2 journalProjectFieldNames;
  public static final L3.j1_2 extractEntriesKey;
  public static final L3.U1_2 extractEntriesFieldNames;
  public static final L3.j1_2 projectOnlyKey;
  public static final L3.U1_2 projectOnlyFieldNames;
  public static final L3.j1_2 auditLogKey;
  public static final L3.U1_2 auditLogFieldNames;
  public static final L3.j1_2 extractFilesKey;
  public static final L3.U1_2 extractFilesFieldNames;
  public static final L3.j1_2 channelSpecKey;
  public static final L3.U1_2 channelSpecFieldNames;

  static {
    // Static initializers run in textual order, so descriptor is already assigned when this block
    // reads it. Indices run 0 to 15 with no gaps or repeats, so inserting or moving an entry would
    // shift every later key onto a different name array.
    typeKey = descriptor.g().get(0);
    // Worked example: index 0 gives typeKey, and its array holds 12 names, the first "Type" and
    // the last "ExtractEntries".
    typeFieldNames = new L3.U1_2(
      typeKey,
      new String[] {
        "Type",
        "GetProjects",
        "AddProject",
        "UpdateProject",
        "DeleteProject",
        "ArchiveProject",
        "RestoreProject",
        "CostCode",
        "CostCodeQuery",
        "JournalEntries",
        "JournalProject",
        "ExtractEntries",
      }
    );

    projectsKey = descriptor.g().get(1);
    projectsFieldNames = new L3.U1_2(
      projectsKey,
      new String[] {
        "Projects",
        "Project",
        "Deleted",
        "ArchiveProgress",
        "CostCode",
        "JournalEntries",
      }
    );

    statusKey = descriptor.g().get(2);
    statusFieldNames = new L3.U1_2(
      statusKey,
      new String[] {
        "Status",
      }
    );

    projectKey = descriptor.g().get(3);
    projectFieldNames = new L3.U1_2(
      projectKey,
      new String[] {
        "Name",
        "Start",
        "Description",
        "NeLat",
        "NeLon",
        "SwLat",
        "SwLon",
        "Start64",
        "CodeListHandle",
        "Timezone",
      }
    );

    projectRefKey = descriptor.g().get(4);
    projectRefFieldNames = new L3.U1_2(
      projectRefKey,
      new String[] {
        "Project",
      }
    );

    // The same string "Handle" appears in this array and in several later ones, each time paired
    // with its own key, so a name is only told apart by the key it sits under.
    archiveKey = descriptor.g().get(5);
    archiveFieldNames = new L3.U1_2(
      archiveKey,
      new String[] {
        "Handle",
      }
    );

    restoreKey = descriptor.g().get(6);
    restoreFieldNames = new L3.U1_2(
      restoreKey,
      new String[] {
        "Handle",
        "Delete",
      }
    );

    costCodeKey = descriptor.g().get(7);
    costCodeFieldNames = new L3.U1_2(
      costCodeKey,
      new String[] {
        "Handle",
      }
    );

    costCodeQueryKey = descriptor.g().get(8);
    costCodeQueryFieldNames = new L3.U1_2(
      costCodeQueryKey,
      new String[] {
        "CurrentProgress",
        "TotalProgress",
        "Complete",
        "ArchivedProject",
        "RestoredProject",
      }
    );

    journalEntriesKey = descriptor.g().get(9);
    journalEntriesFieldNames = new L3.U1_2(
      journalEntriesKey,
      new String[] {
        "Batch",
        "Total",
        "Project",
      }
    );

    // Index 10 carries the longest array in this block, 14 names, ending with "FolderHandle".
    journalProjectKey = descriptor.g().get(10);
    journalProjectFieldNames = new L3.U1_2(
      journalProjectKey,
      new String[] {
        "Handle",
        "Name",
        "Description",
        "Status",
        "Start",
        "BoundsNeLat",
        "BoundsNeLon",
        "BoundsSwLat",
        "BoundsSwLon",
        "Start64",
        "TrackCount",
        "CodeListHandle",
        "Timezone",
        "FolderHandle",
      }
    );

    extractEntriesKey = descriptor.g().get(11);
    extractEntriesFieldNames = new L3.U1_2(
      extractEntriesKey,
      new String[] {
        "Handle",
        "Codelist",
        "Code",
        "Description",
      }
    );

    projectOnlyKey = descriptor.g().get(12);
    projectOnlyFieldNames = new L3.U1_2(
      projectOnlyKey,
      new String[] {
        "ProjectHandle",
        "ProjectOnly",
        "HeadersOnly",
      }
    );

    auditLogKey = descriptor.g().get(13);
    auditLogFieldNames = new L3.U1_2(
      auditLogKey,
      new String[] {
        "Handle",
        "Type",
        "Project",
        "User",
        "UserId",
        "Time",
        "Object",
      }
    );

    extractFilesKey = descriptor.g().get(14);
    extractFilesFieldNames = new L3.U1_2(
      extractFilesKey,
      new String[] {
        "ExtractFiles",
        "Email",
      }
    );

    // Index 15 is the highest one used, so the list returned by descriptor.g() must hold at least
    // 16 elements for this lookup to be valid.
    channelSpecKey = descriptor.g().get(15);
    channelSpecFieldNames = new L3.U1_2(
      channelSpecKey,
      new String[] {
        "Embedded",
      }
    );
  }
}
