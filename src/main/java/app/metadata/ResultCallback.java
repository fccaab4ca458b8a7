/*
 * Bundles many unrelated callbacks in one class: the constructor stores a kind code, a target and
 * a payload, and each interface method casts those two objects to the types its branch expects
 * before acting on them. onStyle either dismisses a progress dialog or reports a failed GraphQL
 * request, and onResult parses JSON replies into a company model, a project list or an
 * asset-exists answer. apply reads a batch of stored events with their metadata from SQLite, call
 * deletes events or records drop counts, create builds components, cancel ends an animator, and
 * attachListener registers a listener on both held objects. The casts depend on kind, so a
 * callback built with the wrong kind or objects fails with ClassCastException only when it is
 * invoked.
 */
package app.metadata;

import E1.p_2;
import E1.q_2;
import app.align.StyleListener;
import app.align.ResultListener;
import app.align.StyleSource;

import app.projects.CloudProjectManager;

import app.transport.UploadBuilder;
import app.transport.Uploader;

import app.graphql.HxdrGraphQlClient;

import app.persistence.DatabaseFunction;
import app.persistence.EventStore;
import app.persistence.MetadataEntry;
import app.persistence.PersistedEvent;
import app.persistence.StoreConfig;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.firebase.FirebaseCommonRegistrar;

import app.fragments.FragmentManager2;
import app.fragments.FragmentOperation;
import dialog.DialogCallback;

import app.storage.ComponentHolder;

import app.task.ProgressState;

import app.assets.AssetCompleteCallback;
import app.cloud.ProjectListCallback;
import kotlin.jvm.internal.Intrinsics;
import app.components.Component;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.events.EventPriority;
import app.listeners.Listener;
import app.listeners.ListenerHost;
import app.metrics.DropReason;
import app.model.CompanyFields;
import app.model.CompanyModel;
import app.model.JsonModel;
import app.model.ParentCompany;
import app.model.ProjectItem;
import app.scheduling.EventUploader;
import app.signal.CancelListener;
import app.sync.CriticalSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.kmz.ProjectLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.ConfigValueSupplier;

// Callback shared by several call sites; kind selects what each method does.
public final class ResultCallback implements ComponentFactory, StyleListener, p_2, q_2, ResultListener, CriticalSection, DatabaseFunction, ListenerHost, CancelListener {
    /**
     * Selects the branch in onStyle, create, call and onResult (and in l, which forwards to
     * onResult); apply, attachListener and cancel ignore it.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on or reports to; its required type differs per kind, for
     * example a ProgressDialog for kind 1 or a ComponentHolder for kinds 8 and 9.
     */
    public final Object target;
    /**
     * Second object for the branch, usually the client, store or owner whose state it reads; for
     * kind 1 it is the message text.
     */
    public final Object payload;

    /**
     * Arguments come as payload, then kind, then target; swapping the two objects still compiles
     * but fails with ClassCastException when a method casts them.
     */
    public ResultCallback(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the kind 1 callback used by onStyle, which shows message on the dialog and then dismisses
     * it.
     */
    public ResultCallback(ProgressDialog progressDialog, String message) {
        this.kind = 1;
        this.target = progressDialog;
        this.payload = message;
    }

    @Override // app.align.StyleListener
    public void onStyle(final StyleSource message) {
        final Object targetObject = this.target;
        final Object payloadObject = this.payload;
        int mode = this.kind;
        switch (mode) {
            case 1:
                // This branch does not read the StyleSource argument at all.
                ProgressDialog dialog = (ProgressDialog) targetObject;
                dialog.setMessage((String) payloadObject);
                dialog.dismiss();
                return;
            case 5:
                // Kinds 5 to 12 and the default share one pattern: a getClass call that throws
                // NullPointerException on a null client, a log naming the failed operation, then
                // the response body if present, decoded with the platform default charset.
                HxdrGraphQlClient foldersClient = (HxdrGraphQlClient) payloadObject;
                foldersClient.getClass();
                Log.i(HxdrGraphQlClient.class.getName(), "getFolders: Volley error");
                // Both editor and its byte array are checked, so an error without a response body
                // logs only the operation name.
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.i(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((ProjectLoader) targetObject).getClass();
                System.out.println("error");
                return;
            case 6:
                HxdrGraphQlClient addFileSpecClient = (HxdrGraphQlClient) payloadObject;
                addFileSpecClient.getClass();
                Log.e(HxdrGraphQlClient.class.getName(), "addFileSpec: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.e(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((CloudProjectManager) targetObject).getClass();
                int addFileSpecState = ProgressState.NO_ERROR;
                Log.e("y1.a".concat(".HxDRGraphQL"), "handleFlightData - error addFileSpec");
                System.out.println("error");
                return;
            case 7:
                HxdrGraphQlClient uploadUrlClient = (HxdrGraphQlClient) payloadObject;
                uploadUrlClient.getClass();
                Log.e(HxdrGraphQlClient.class.getName(), "getMultipartUploadURL: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.e(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((DialogCallback) targetObject).getClass();
                int uploadUrlState = ProgressState.NO_ERROR;
                Log.e("y1.a".concat(".HxDRGraphQL"), "handleFlightData - error getMultipartUploadURL");
                System.out.println("error");
                return;
            case 8:
                HxdrGraphQlClient uploadFileClient = (HxdrGraphQlClient) payloadObject;
                uploadFileClient.getClass();
                Log.e(HxdrGraphQlClient.class.getName(), "uploadFile: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.e(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((ComponentHolder) targetObject).handleFlightData("");
                return;
            case 9:
                HxdrGraphQlClient completeUploadClient = (HxdrGraphQlClient) payloadObject;
                completeUploadClient.getClass();
                Log.e(HxdrGraphQlClient.class.getName(), "completeMultipartUpload: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.e(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((ComponentHolder) targetObject).handleFlightData("error");
                return;
            case 10:
                HxdrGraphQlClient completeAssetClient = (HxdrGraphQlClient) payloadObject;
                completeAssetClient.getClass();
                Log.e(HxdrGraphQlClient.class.getName(), "completeAsset: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.e(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((AssetCompleteCallback) targetObject).onComplete("error");
                return;
            case 11:
                HxdrGraphQlClient projectsClient = (HxdrGraphQlClient) payloadObject;
                projectsClient.getClass();
                Log.i(HxdrGraphQlClient.class.getName(), "getProjects: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.i(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((ProjectListCallback) targetObject).getClass();
                System.out.println("error");
                return;
            case 12:
                HxdrGraphQlClient processingClient = (HxdrGraphQlClient) payloadObject;
                processingClient.getClass();
                Log.e(HxdrGraphQlClient.class.getName(), "triggerUAVProcessing: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.e(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((ConfigValueSupplier) targetObject).getClass();
                int processingState = ProgressState.NO_ERROR;
                Log.e("y1.a".concat(".HxDRGraphQL"), "checkForUploadCompletion - error triggerUAVProcessing");
                System.out.println("error");
                return;
            // Any kind without its own case lands here and reports a createAsset failure, casting
            // its payload as the client like the other error branches.
            default:
                HxdrGraphQlClient createAssetClient = (HxdrGraphQlClient) payloadObject;
                createAssetClient.getClass();
                Log.i(HxdrGraphQlClient.class.getName(), "createAsset: Volley error");
                if (message.editor != null && (byte[]) message.editor.coords != null) {
                    Log.i(HxdrGraphQlClient.class.getName(), new String((byte[]) message.editor.coords));
                }
                ((DialogCallback) targetObject).getClass();
                int state = ProgressState.NO_ERROR;
                Log.e("y1.a".concat(".HxDRGraphQL"), "handleFlightData - error createAsset");
                System.out.println("error");
                return;
        }
    }

    /**
     * Gathers up to config.batchSize events for the uploader: first those at its own priority,
     * then each other EventPriority in declaration order until the batch is full. Example:
     * batchSize 100 with 70 events at the uploader's priority leaves room for 30 from the next
     * priority.
     */
    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventStore store = (EventStore) this.payload;
        StoreConfig config = store.config;
        int limit = config.batchSize;
        Uploader uploader = (Uploader) this.target;
        ArrayList events = store.loadEvents(database, uploader, limit);
        for (EventPriority priority : EventPriority.values()) {
            // The uploader's own priority is skipped because the first load already covered it.
            if (priority != uploader.priority) {
                int size = events.size();
                int remaining = config.batchSize - size;
                // Once the batch is full, remaining is 0 or less and the loop stops, so later
                // priorities are not queried.
                if (remaining > 0) {
                    events.addAll(store.loadEvents(database, uploader.withPriority(priority), remaining));
                } else {
                    break;
                }
            }
        }
        // Metadata for all gathered events comes from one query and is grouped by event id, each
        // id mapping to a set of name and value entries.
        HashMap metadataByEventId = new HashMap();
        StringBuilder selection = new StringBuilder();
        // Builds a clause like event_id IN (3,7,12) from the numeric ids, with a comma after every
        // id but the last; with no events the parentheses stay empty.
        selection.append("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Keys are Long values from getLong, matching the autoboxed persisted.id used in
                // the lookups below.
                Set metadata = (Set) metadataByEventId.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    metadataByEventId.put(eventId, metadata);
                }
                metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events that have metadata are replaced in place through the ListIterator, keeping their
        // order and id; events with no metadata rows stay as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) listIterator.next();
            if (metadataByEventId.containsKey(persisted.id)) {
                UploadBuilder builder = persisted.event.toBuilder();
                long id = persisted.id;
                for (MetadataEntry entry : (Set<MetadataEntry>) metadataByEventId.get(id)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                // The rebuilt event carries the added metadata, while the id and stored context
                // are carried over unchanged.
                listIterator.set(new PersistedEvent(id, persisted.context, builder.build()));
            }
        }
        return events;
    }

    /**
     * Registers the same listener on both held objects, payload first and then target; both must
     * implement ListenerHost.
     */
    @Override
    public final void attachListener(Listener listener) {
        ((ListenerHost) this.payload).attachListener(listener);
        ((ListenerHost) this.target).attachListener(listener);
    }

    /**
     * Runs a database task picked by kind; both branches return null.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 15:
                EventUploader uploader = (EventUploader) this.payload;
                EventStore store = uploader.eventStore;
                store.getClass();
                Iterable iterable = (Iterable) this.target;
                // An empty id collection skips the statement, so no DELETE is built without ids.
                if (iterable.iterator().hasNext()) {
                    // EventStore.toIdList turns the ids into the in-list text, which is
                    // concatenated into the SQL and executed on the store's database.
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                    return null;
                }
                return null;
            default:
                EventUploader owner = (EventUploader) this.payload;
                owner.getClass();
                // Each map entry pairs a key string with an Integer count, and every count is
                // recorded as dropped with reason INVALID_PAYLOD under that key; for example
                // {"a"=3} records 3 drops for "a".
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.target).entrySet()) {
                    int count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore metricsStore = owner.metricsStore;
                    metricsStore.recordDropped(count, reason, key);
                }
                return null;
        }
    }

    /**
     * Ends the payload Animator at once and, when FragmentManager2 allows verbose logging, logs
     * the canceled operation held in target.
     */
    @Override
    public final void cancel() {
        FragmentOperation operation = (FragmentOperation) this.target;
        // Throws if the target is null, before the animator is touched.
        Intrinsics.checkNotNull(operation, "$operation");
        ((Animator) this.payload).end();
        if (FragmentManager2.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * Kind 0 builds a LibraryVersion pairing the payload name with a value read from the Context;
     * any other kind runs a component's factory inside a Trace section.
     */
    @Override // app.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                Context context = (Context) container.get(Context.class);
                String value = "";
                // The target's tag picks the value: 9 gives targetSdkVersion, 10 gives
                // minSdkVersion, 11 gives a device type, and any other tag gives the installer
                // package; value stays an empty string when nothing applies.
                switch (((ComponentHandler) this.target).tag) {
                    case 9:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 10:
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info != null) {
                            value = String.valueOf(info.minSdkVersion);
                            break;
                        }
                        break;
                    case 11:
                        // Television is checked first, then watch, automotive and embedded; a
                        // device reporting none of these features keeps the empty value.
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                                break;
                            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                value = "auto";
                                break;
                            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                                break;
                            }
                        } else {
                            value = "tv";
                            break;
                        }
                        break;
                    default:
                        // getInstallerPackageName returns null when the installer is not known,
                        // which leaves the value empty; otherwise the name is passed through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new LibraryVersion((String) this.payload, value);
            default:
                String sectionName = (String) this.payload;
                Component component = (Component) this.target;
                try {
                    // The finally block ends the section even when the factory throws, keeping
                    // beginSection and endSection paired on this thread; Android rejects section
                    // names longer than 127 characters.
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /** A reply as a request listener receives it (the flight screen's asset search, kind 13). */
    @Override
    public final void l(Object response) {
        onResult(response);
    }

    /**
     * Kind 2 stores a parsed company, kind 3 fills a project list, and any other kind answers
     * whether the searched asset exists.
     */
    @Override // app.align.ResultListener
    public final void onResult(Object result) {
        int i = 0;
        switch (this.kind) {
            case 2:
                JSONObject jsonObject = (JSONObject) result;
                CloudProjectManager cloudProjectManager = (CloudProjectManager) this.payload;
                cloudProjectManager.getClass();
                JsonModel model = new CompanyModel(jsonObject, CompanyFields.class);
                try {
                    // A reply without parent_company still stores the company; the error is only
                    // logged and parentCompany is left as CompanyModel set it.
                    model.parentCompany = new ParentCompany(jsonObject.getJSONObject("parent_company"));
                } catch (JSONException e) {
                    Log.e(model.logTag(), "missing parent company");
                }
                cloudProjectManager.company = model;
                ((ProgressDialog) this.target).dismiss();
                return;
            case 3:
                ArrayAdapter adapter = (ArrayAdapter) this.payload;
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                JSONObject listJson = (JSONObject) result;
                try {
                    // A reply without a results array throws before clear, so the adapter keeps
                    // its old items.
                    JSONArray results = listJson.getJSONArray("results");
                    adapter.clear();
                    while (i < results.length()) {
                        try {
                            // A bad item is logged and skipped while the rest still load; for
                            // example 5 results with one bad entry add 4 items.
                            adapter.add(new ProjectItem(results.getJSONObject(i)));
                        } catch (JSONException e) {
                            Log.e(CloudProjectManager.class.getName(), "failed to parse project item JSON");
                        }
                        i++;
                    }
                    return;
                } catch (JSONException e) {
                    Log.e(CloudProjectManager.class.getName(), "failed to parse project list JSON");
                    return;
                } finally {
                    // Runs on success and on either parse error, so the dialog is always dismissed
                    // and the adapter refreshed.
                    progressDialog.dismiss();
                    adapter.notifyDataSetChanged();
                }
            default:
                final DialogCallback dialogCallback = (DialogCallback) this.target;
                final String responseText = (String) result;
                final HxdrGraphQlClient hxdrGraphQlClient = (HxdrGraphQlClient) this.payload;
                hxdrGraphQlClient.getClass();
                try {
                    // A missing data, searchProjectV2 or assets key throws JSONException, which is
                    // rethrown unchecked below.
                    JSONObject assets = new JSONObject(responseText).getJSONObject("data").getJSONObject("searchProjectV2").getJSONObject("assets");
                    if (assets != null) {
                        int total = assets.getInt("total");
                        if (total > 0) {
                            JSONArray contents = assets.getJSONArray("contents");
                            // Walks total entries of contents, so the reply must hold at least
                            // total items or getJSONObject throws.
                            while (i < total) {
                                JSONObject asset = contents.getJSONObject(i);
                                String assetName = asset.getString("name");
                                String folderId = asset.getJSONObject("folder").getString("id");
                                // assetExists is only set to true here; the flight screen clears
                                // it before each search.
                                if (Objects.equals(hxdrGraphQlClient.pendingFolderId, folderId) && Objects.equals(hxdrGraphQlClient.pendingAssetName, assetName)) {
                                    hxdrGraphQlClient.assetExists = true;
                                }
                                i++;
                            }
                        }
                    }
                    // The answer goes to the dialog callback as the string "true" or "false"
                    // rather than a boolean.
                    dialogCallback.deliver(hxdrGraphQlClient.assetExists ? "true" : "false");
                    return;
                } catch (JSONException e) {
                    // Parse failures become unchecked, so deliver is not called and the exception
                    // propagates out of onResult.
                    throw new RuntimeException(e);
                }
        }
    }
}
