/*
 * Screen that turns a folder of drone photos into an asset upload request. The user signs in
 * through a web view and picks a document tree, and the image files directly inside it become
 * selectedImages. The first image's XMP/EXIF data fills the asset name with its create date and
 * gives its position to a SuggestionTask with request code 100. That task's result fills the
 * project name field and the suggestion line and enables submit. On submit the form is checked in
 * a fixed order, then a GraphQL search is queued to see whether the project already holds an asset
 * of that name, while LocationManager fixes send message 0 to the MessageHandler.
 */
package com.dratalia.beltedor;

import app.survey.ExifReader;

import app.ui.handler.MessageHandler;

import app.gps.ClickHandler;

import app.ui2.FileSelectedListener;
import app.ui2.ItemAdapter;

import app.graphql.ClientHeadersRequest;
import app.graphql.HxdrGraphQlClient;
import app.graphql.MultipartPart;
import app.graphql.NameValuePair;

import app.kmz.LoginWebViewClient;
import app.kmz.RequiredFieldWatcher;

import app.model.project.AppApplication;
import app.model.project.TerrainSceneBase;

import app.task.BaseTask;
import app.task.SuggestionTask;
import app.task.TaskListener;

import app.transport.ContextUriPair;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalia.geometry.Vertex3D;
import com.dratalia.geometry.GeoPoint;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;

import dialog.DialogCallback;

import app.gps.DialogClickListener;

import docs.DocumentUtils;

import app.metadata.ResultCallback;

import compat.ActionBarCompat;
import ui.HostActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.recyclerview.widget.DividerItemDecoration;

public class ProcessFlightActivity extends HostActivity
      implements View.OnClickListener, LocationListener, TaskListener, FileSelectedListener {

   /**
    * Never reassigned, so onLocationChanged always compares each fix against UNKNOWN.
    */
   public final GPSDataStatus lastFixStatus = GPSDataStatus.UNKNOWN;
   public Button pickButton;
   public Button cancelPickButton;
   public Button submitButton;
   public Button closeButton;

   public EditText projectNameInput;
   public EditText assetNameInput;
   public TextView suggestionText;
   /**
    * Strings shown after "Suggested: "; onCreate seeds one default entry and each suggestion
    * result is inserted at index 0.
    */
   public ArrayList spatialReferences;
   /**
    * Content URIs of the image files found in the picked folder; only element 0 is read for
    * metadata, and submit requires at least 10.
    */
   public ArrayList selectedImages;
   public WebView loginWebView;

   public SuggestionTask suggestionTask;

   /**
    * Create date of the first image; reset to the empty string in onCreate and left unchanged when
    * the metadata read throws before reaching it.
    */
   public String createDate;

   public HxdrGraphQlClient graphClient;
   public HashMap projectCache;
   public HashMap assetCache;

   public RecyclerView flightRecycler;
   public RecyclerView assetRecycler;
   public NameValuePair selectedFolder;
   /**
    * When true, submit uses the selected project's root folder instead of selectedFolder.
    */
   public boolean hasCustomFolder;
   public MultipartPart selectedProject;
   public ItemAdapter sourceFolder;
   public ItemAdapter targetFolder;
   public TerrainSceneBase project;
   public static String lastMessage = "";

   /**
    * Bound to this activity; receives message 0 on resume and on fixes whose type differs from
    * lastFixStatus.
    */
   public final MessageHandler handler;

   /**
    * Only the handler is kept; the image and reference lists used elsewhere are created in
    * onCreate.
    */
   public ProcessFlightActivity() {
      new Vertex3D(0.0, 0.0, 0.0);
      new ArrayList();
      new ArrayList();
      new ArrayList();
      new ArrayList();
      handler = new MessageHandler(this);
   }

   @Override
   public final void onLocationChanged(Location location) {
      // Requires extras holding a FixType string, as NMEA$GPGGA puts on each Location it reports.
      GPSDataStatus dataStatus = GPSDataStatus.valueOfName(location.getExtras().getString("FixType"));
      // Since lastFixStatus stays UNKNOWN, every fix with a known type sends message 0, not just a
      // change of type.
      if (dataStatus != lastFixStatus) {
         handler.sendEmptyMessage(0);
      }
      boolean draw = dataStatus == GPSDataStatus.AUTONOMOUS;
   }

   @Override
   public final void onClick(View v) {
      // Submit runs its checks in order: image count, project, folder, project name, asset name;
      // the first failure shows its dialog and returns, so one problem is reported per click.
      if (v.getId() == R.id.okBT) {
         AlertDialog.Builder dlg = new AlertDialog.Builder(this);
         dlg.setTitle(R.string.warning);
         // This plain OK button is replaced by whichever branch below shows the dialog.
         dlg.setPositiveButton(R.string.ok, null);

         // For example, 7 selected images show no_images_len formatted with 7 and stop here; 10 or
         // more pass on.
         if (selectedImages.size() < 10) {
            dlg.setMessage(String.format(getString(R.string.no_images_len), selectedImages.size()));
            dlg.setPositiveButton(R.string.ok, new DialogClickListener(1));
            dlg.setNegativeButton(R.string.no, new DialogClickListener(2));
            dlg.show();
            return;
         }
         boolean validProjectName = selectedProject != null;
         // A custom folder counts as a folder choice even when selectedFolder is null.
         boolean validFolder = selectedFolder != null || hasCustomFolder;
         boolean missingProjectName = projectNameInput.getText().toString().isEmpty();
         boolean missingAssetName = assetNameInput.getText().toString().isEmpty();
         if (!validProjectName) {
            dlg.setTitle(R.string.error);
            dlg.setMessage(R.string.target_project_not_found);
            dlg.setPositiveButton(R.string.ok, new DialogClickListener(3));
            dlg.setNegativeButton(R.string.no, new DialogClickListener(4));
            dlg.show();
            return;
         }

         if (!validFolder) {
            dlg.setTitle(R.string.error_folder);
            dlg.setMessage(R.string.select_folder);
            dlg.setPositiveButton(R.string.ok, new ClickHandler(1, this));
            dlg.setNegativeButton(R.string.no, new DialogClickListener(5));
            dlg.show();
            return;
         }

         if (missingProjectName) {
            dlg.setTitle(R.string.error_project_name);
            dlg.setMessage(R.string.missing_project_name);
            dlg.setPositiveButton(R.string.ok, new DialogClickListener(6));
            dlg.setNegativeButton(R.string.no, new DialogClickListener(7));
            dlg.show();
            return;
         }

         if (missingAssetName) {
            dlg.setTitle(R.string.asset_name);
            dlg.setMessage(R.string.missing_asset_name);
            dlg.setPositiveButton(R.string.ok, new DialogClickListener(8));
            dlg.setNegativeButton(R.string.no, new DialogClickListener(9));
            dlg.show();
            return;
         }

         // Every check above returns on failure, so this holds whenever execution gets here.
         if (validProjectName && validFolder && !missingProjectName && !missingAssetName) {
            HxdrGraphQlClient client = graphClient;
            String assetName = assetNameInput.getText().toString();
            MultipartPart targetProject = selectedProject;
            String projectId = targetProject.id;
            // With hasCustomFolder the target is the project's root folder name; otherwise it is
            // the chosen folder's name.
            String folderId = hasCustomFolder ? targetProject.rootFolder.name : selectedFolder.name;
            DialogCallback callback = new DialogCallback(this, 13, dlg);
            // The flag is reset and the name and folder stored on the shared client, so state from
            // an earlier check does not carry into this one.
            client.assetExists = false;
            client.pendingAssetName = assetName;
            client.pendingFolderId = folderId;
            // Escape the name so it stays inside the GraphQL string literal
            String quotedName = assetName.replace("\\", "\\\\").replace("\"", "\\\"");
            // Searches the project's assets filtered by this exact name, asking for the total and
            // each match's name and folder id.
            String query = client.buildUrl("query{searchProjectV2(projectId: \"" + projectId
                  + "\") {... on SearchOutput {projectId assets(filter: {byAssetName: \"" + quotedName
                  + "\"}) {total contents {folder {id} name } } } } }");
            Log.i(HxdrGraphQlClient.class.getName(), "checkForExistingAsset: " + assetName);
            // Both result callbacks carry request code 13, the code also given to the
            // DialogCallback they share.
            client.enqueue(new ClientHeadersRequest(client, query, new ResultCallback(client, 13, callback),
                  new ResultCallback(client, 13, callback), 2));
            return;
         }
      } else if (v.getId() == R.id.closeBT) {
         finish();
      } else if (v.getId() == R.id.pickBT) {
         // The image folder is picked again, as after sign-in (request 3).
         Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
         // The persistable grant lets onActivityResult keep access to the tree through
         // takePersistableUriPermission.
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
         startActivityForResult(intent, 3);
      }
   }

   /**
    * Reads the first selected image twice, once for the RTK flag and create date and once for its
    * position, then starts the suggestion task at that position; does nothing when no images are
    * selected.
    */
   public final void loadPhotoMetadata() throws IOException {

      if (!selectedImages.isEmpty()) {
         // The create date is written into the asset name field.
         TextView dateView = assetNameInput;
         Uri uri = (Uri) selectedImages.get(0);
         double latitude = 0.0, longitude = 0.0, altitude = 0.0D;

         try (ExifReader reader = new ExifReader(getApplicationContext(), uri)) {
            // Each tag is tried as an EXIF attribute first and read through getTagValue when that
            // gives null.
            String val = reader.exif.getAttribute("drone-dji:RtkFlag");
            if (val == null) {
               val = reader.getTagValue("drone-dji:RtkFlag");
            }
            // If neither source has the flag, parseInt throws and the catch skips the create-date
            // read, so createDate keeps its earlier value.
            int rtkFlag = Integer.parseInt(val == null ? reader.getTagValue("drone-dji:RtkFlag") : val);

            val = reader.exif.getAttribute("xmp:CreateDate");
            createDate = val == null ? reader.getTagValue("xmp:CreateDate") : val;
         } catch (Exception e) {
            Log.e("CrashHelper", "Non-fatal error", e);
         }
         dateView.setText(createDate);

         uri = (Uri) selectedImages.get(0);

         try (ExifReader reader = new ExifReader(getApplicationContext(), uri)) {
            longitude = reader.getDoubleTag("drone-dji:GpsLongitude");
            // A 0.0 longitude is retried under the tag spelled GpsLongtitude.
            if (longitude == 0.0) {
               longitude = reader.getDoubleTag("drone-dji:GpsLongtitude");
            }
            latitude = reader.getDoubleTag("drone-dji:GpsLatitude");
            altitude = reader.getDoubleTag("drone-dji:AbsoluteAltitude");
         } catch (Exception e) {
            Log.e("CrashHelper", "Non-fatal error", e);
         }

         GeoPoint geoPoint = GeoPoint.fromDegrees(latitude, longitude, altitude);

         TerrainSceneBase scene = project;
         // Request code 100 is what onTaskResult matches to accept the result.
         SuggestionTask task = new SuggestionTask(100);
         task.payload = "2458";
         // The weak reference lets the activity be collected while the task is still running.
         task.contextRef = new WeakReference<>(this);
         task.target = scene;
         // With no project the task is built but never stored or run.
         if (scene == null) {
            throw new RuntimeException("Project must not be null");
         }
         suggestionTask = task;
         task.setListener(this);
         // The result comes back through onTaskResult, since this activity is the task's listener.
         suggestionTask.execute(new GeoPoint[]{geoPoint});
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.process_flight);

      // The project comes from the application object; loadPhotoMetadata throws later if it is
      // null.
      AppApplication app = (AppApplication) getApplication();

      LocationManager locationManager = LocationManager.GetInstance(this);

      this.project = app.project;

      this.pickButton = findViewById(R.id.pickBT);
      pickButton.setOnClickListener(this);
      this.cancelPickButton = findViewById(R.id.cancelPickBT);
      cancelPickButton.setOnClickListener(this);
      this.submitButton = findViewById(R.id.okBT);
      submitButton.setOnClickListener(this);
      // Submit stays disabled until onTaskResult receives a non-null suggestion.
      submitButton.setEnabled(false);
      this.closeButton = findViewById(R.id.closeBT);
      closeButton.setOnClickListener(this);
      this.projectNameInput = findViewById(R.id.projectName);
      this.assetNameInput = findViewById(R.id.missionName);

      TextView projectText = findViewById(R.id.projectsText);

      suggestionText = findViewById(R.id.suggestionText);

      flightRecycler = findViewById(R.id.flightRecycler);
      flightRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
      flightRecycler.addItemDecoration(new DividerItemDecoration(flightRecycler.getContext(), DividerItemDecoration.VERTICAL));

      assetRecycler = findViewById(R.id.assetRecycler);
      assetRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
      assetRecycler.addItemDecoration(new DividerItemDecoration(flightRecycler.getContext(), DividerItemDecoration.VERTICAL));

      loginWebView = findViewById(R.id.loginWebView);
      String url = "https://login-pool.auth.example/login?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=fieldapp://";

      loginWebView.loadUrl(url);
      LoginWebViewClient client = new LoginWebViewClient();
      client.activity = this;
      loginWebView.setWebViewClient(client);
      loginWebView.setVisibility(View.VISIBLE);

      // Each required field gets its own watcher, told apart by index 0 or 1.
      projectNameInput.addTextChangedListener(new RequiredFieldWatcher(this, 0));
      assetNameInput.addTextChangedListener(new RequiredFieldWatcher(this, 1));
      // Registered here and removed in onDestroy, so fixes reach onLocationChanged for the
      // activity's whole life.
      locationManager.addLocationListener(this);

      String projectTitle = getString(R.string.gps_model_info);

      ActionBarCompat actionBar = getActionBarCompat();
      actionBar.enableHome();
      actionBar.setLogo(getApplicationInfo().logo);

      selectedImages = new ArrayList();
      spatialReferences = new ArrayList();
      // Default entry; suggestions are inserted before it, so it always ends the shown list.
      spatialReferences.add("4326");

      hasCustomFolder = false;
      // Empty until an image's create date is read.
      createDate = "";

      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Submit is hidden while paused and shown again in onResume.
      submitButton.setVisibility(View.GONE);
   }

   @Override
   public void onDestroy() {
      // Stops fixes reaching this activity once it is destroyed.
      LocationManager.GetInstance(this).removeUpdates(this);
      super.onDestroy();
   }

   /**
    * Fills the output coordinate system (an EPSG code) from the suggestion result and enables
    * submission; a null result leaves submit disabled.
    */
   @Override
   public final void onTaskResult(int requestCode, Throwable error, BaseTask task) {
      if (requestCode == 100) {
         // The suggestion is read from the stored task's payload, not from the task argument.
         String message = (String) suggestionTask.payload;

         if (message != null) {
            projectNameInput.setText(message);
            spatialReferences.add(0, message);
            // For a list [A, B] the builder holds "Suggested: A, B, " and the substring drops the
            // last comma and space; each result is added in front, so repeated results accumulate.
            StringBuilder sb = new StringBuilder();
            sb.append("Suggested: ");
            for (String suggestion : (ArrayList<String>) spatialReferences) {
               sb.append(suggestion);
               sb.append(", ");
            }
            suggestionText.setText(sb.toString().substring(0, sb.length() - 2));
            submitButton.setEnabled(true);
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      submitButton.setVisibility(View.VISIBLE);
      handler.sendEmptyMessage(0);
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {

   }

   @Override
   public final void onProviderEnabled(String provider) {

   }

   @Override
   public final void onProviderDisabled(String provider) {

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
      super.onActivityResult(requestCode, resultCode, resultData);
      getContentResolver().getPersistedUriPermissions();

      // Request 3 is the folder pick; a cancelled pick or a null result Intent is ignored.
      if (requestCode == 3 && resultCode == RESULT_OK && resultData != null) {
         Uri treeUri = resultData.getData();

         if (treeUri != null) {
            ContentResolver resolver = this.getContentResolver();
            // Taking the grant keeps access to the tree after the app restarts.
            resolver.takePersistableUriPermission(treeUri,
                  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            ArrayList images = new ArrayList();
            Context context = this.getApplicationContext();
            String docId = DocumentsContract.getTreeDocumentId(treeUri);
            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
            String type = DocumentUtils.getColumn(context, docUri, DocumentsContract.Document.COLUMN_MIME_TYPE);
            // Only a directory root is listed; otherwise images stays empty and still replaces the
            // selection.
            if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
               resolver = context.getContentResolver();
               String anotherId = DocumentsContract.getDocumentId(docUri);
               Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(docUri, anotherId);
               ArrayList results = new ArrayList();
               Cursor c = null;

               try {
                  // Only direct children are queried; subfolders are not searched.
                  c = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);

                  while (c.moveToNext()) {
                     String childDocId = c.getString(0);
                     Uri childDoc = DocumentsContract.buildDocumentUriUsingTree(docUri, childDocId);
                     results.add(childDoc);
                  }
               } catch (Exception e) {
                  // A failed query keeps the children gathered so far and goes on with them.
                  Log.w("DocumentFile", "Failed query: " + e);
               } finally {
                  if (c != null) {
                     c.close();
                  }
               }

               Uri[] docUris = (Uri[]) results.toArray(new Uri[results.size()]);
               ContextUriPair[] pairs = new ContextUriPair[docUris.length];

               for (int i = 0; i < docUris.length; ++i) {
                  pairs[i] = new ContextUriPair(context, docUris[i], 19, false);
               }

               ContextUriPair[] docs = pairs;
               String displayName;

               for (int i = 0, length = docs.length; i < length; ++i) {
                  ContextUriPair doc = docs[i];
                  Uri docItemUri = (Uri) doc.secondary;
                  displayName = DocumentUtils.getColumn((Context) doc.primary, docItemUri, "mime_type");
                  // Entries that are folders or have no MIME type are skipped.
                  if (!DocumentsContract.Document.MIME_TYPE_DIR.equals(displayName) && !TextUtils.isEmpty(displayName)) {
                     displayName = DocumentUtils.getColumn((Context) doc.primary, docItemUri, "_display_name");
                     if (displayName != null) {
                        String fileName = displayName.toLowerCase();
                        // The name is lower-cased first, so IMG_0001.JPG matches .jpg.
                        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".bmp") || fileName.endsWith(".webp")) {
                           images.add(docItemUri);
                        }
                     }
                  }
               }
            }

            // Replaces the previous selection, even with an empty list.
            this.selectedImages = images;
         }
         // Runs whenever request 3 succeeds, also when the Intent carried no URI, in which case
         // the earlier selection is read again.
         try {
            loadPhotoMetadata();
         } catch (IOException e) {
            throw new RuntimeException(e);
         }
      }
   }
}
