/*
 * Screen for choosing, configuring and applying a location device. It also shows fix and provider
 * status, toggles compass, north-up and motion settings, starts and stops GPX recordings, and can
 * return an option result to its activity. X builds the views and picks the known devices by
 * gpsMode (2, 3 or any other value). c0 resumes location updates and starts a five-second
 * discovery timer, and b0 stops both. Location, status and discovery callbacks do not touch views;
 * they post Messages with what codes 1 to 5 to handler. refreshDeviceList filters knownDevices
 * into visibleDevices, which spinner ids index into. Dialog results come back through
 * DismissHandler and file choices through R.
 */
package app.gps;

import com.dratalia.beltedor.R;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.location.core.PlaybackDevice;
import com.dratalia.location.core.ZenoDevice;
import com.google.android.gms.internal.measurement.Z1_2;

import app.gps.configure.GpsConfigureDialog;
import app.model.project.AppApplication;
import app.survey.FormatUtils;
import app.survey.MultiComparator;
import app.dialog.FilenameDialog;
import app.dialog.MessageDialogFragment;
import app.ui.AutoPanTimerTask;
import app.ui.handler.MessageHandler;
import d0.p_2;
import dratalia.export.DrataliaFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class GpsFragment extends p_2 implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
		LocationManager.DiscoveryListener, LocationListener {

	/**
	 * Request code passed to p0 when opening the file chooser and matched in R.
	 */
	public static final int REQUEST_CHOOSE_FILE = 0;
	public AppApplication application;
	public Button recordButton;
	public Button configButton;
	public Button applyButton;
	public Button optionButton;
	public TextView infoText;
	public String title;
	public TextView statusText;
	public String fixType;
	public String satelliteCount;
	public Spinner deviceSpinner;
	public CheckBox autoSelectBox;
	public CheckBox compassCheck;
	public CheckBox northUpCheck;
	public CheckBox motionCheck;
	public LocationManager locationManager;
	public ProgressBar progressBar;
	/**
	 * Starts as an empty typed array, so refreshDeviceList never sees null and toArray in X has a
	 * typed template.
	 */
	public LocationDevice[] knownDevices = new LocationDevice[] {};

	/**
	 * Filtered and sorted subset shown in the spinner; a spinner id is an index into this array.
	 */
	public LocationDevice[] visibleDevices = new LocationDevice[] {};
	public LocationDevice selectedDevice;
    public boolean running;
    public View rootView;
	public Timer discoveryTimer;
	/**
	 * Read from the intent extra with a default of 1. Mode 2 limits devices to type 2, and mode 3
	 * limits them to base-capable devices.
	 */
	public int gpsMode;
	public FilenameDialog recordDialog;
	public GpsConfigureDialog configDialog;
	public int lastAction = -1;
	public final MessageHandler handler = new MessageHandler(this);

	/**
	 * Stays -1 unless the option extra supplies a value; it is returned with the option-button
	 * result.
	 */
	public int optionValue = -1;

	/**
	 * Handles only a successful file choice while a PlaybackDevice is selected. The chosen path
	 * becomes the device name and the replay count is set to Integer.MAX_VALUE. The list is then
	 * refreshed and properties saved.
	 */
	@Override
	public final void R(int requestCode, int resultCode, Intent data) {
		super.R(requestCode, resultCode, data);
		if ((requestCode == REQUEST_CHOOSE_FILE) && (resultCode == Activity.RESULT_OK)
				&& ((selectedDevice instanceof PlaybackDevice))) {
			PlaybackDevice playbackDevice = (PlaybackDevice) selectedDevice;
			String chosenPath = data.getStringExtra("Choice");
			if (chosenPath != null) {
				playbackDevice.setName(new File(chosenPath)
						.getAbsolutePath());
				playbackDevice.setReplayCount(Integer.MAX_VALUE);
				refreshDeviceList();
				locationManager.saveProperties();
			}
		}
	}

	@Override
	public final void onLocationChanged(Location loc) {
		// Locations without extras are ignored. A missing FixType or Satellites value becomes an
		// empty string, so the status text never contains "null".
		final Bundle extras = loc.getExtras();
		if (extras != null) {
			this.fixType = extras.getString("FixType");
			this.satelliteCount = extras.getString("Satellites");

			if (this.fixType == null) {
				this.fixType = "";
			}
			if (this.satelliteCount == null) {
				this.satelliteCount = "";
			}
			String deviceName = locationManager.getCurrentDevice().getName();
			// Posts what 1 with arg1 100 only while D() is non-null. For example, device "A", fix
			// "3D" and satellites "7" give "A: 3D 7".
			if (null != this.D()) {

				Message message = new Message();
				message.what = 1;
				message.arg1 = 100;
				message.obj = deviceName + ": " + this.fixType + " " + this.satelliteCount;
				this.handler.sendMessage(message);
			}
		}
	}

	/**
	 * Builds the view and wires listeners, returning null without wiring anything when D() is
	 * null. The intent extras are read unguarded and must be present.
	 */
	@Override
	public final View X(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.gps_fragment_layout, container,
				false);
		Activity activity = D();
        if (activity == null) return null;

        this.application = (AppApplication) activity
				.getApplication();
		this.locationManager = LocationManager.GetInstance(activity);
		Button button = (Button) rootView
		.findViewById(R.id.button_record);
		this.recordButton = button;
		button.setOnClickListener(this);

		if (locationManager.isRecording()) {
			recordButton.setText(J(R.string.record_button_stop_text));
		}

		this.configButton = (Button) rootView.findViewById(R.id.button_configure);
		this.configButton.setOnClickListener(this);

		this.applyButton = (Button) rootView.findViewById(R.id.button_apply);
		applyButton.setOnClickListener(this);
		applyButton.setEnabled(false);

		// Enabled only when a project exists and is closed; whether the button is shown at all
		// depends on the option extra further down.
		boolean isProjectClosed = application.project != null
				&& application.project.closed;
		this.optionButton = (Button) rootView.findViewById(R.id.button_option);
		this.optionButton.setOnClickListener(this);
		this.optionButton.setEnabled(isProjectClosed);

		statusText = (TextView) rootView
				.findViewById(R.id.text_status);
        AbstractLocationProvider provider = locationManager
				.getCurrentProvider();
		GPSProviderStatus providerStatus = GPSProviderStatus.UNKNOWN;
		if (null != provider) {
			providerStatus = provider
					.getStatus();
		}
		// An OK status needs a provider reporting ON, INITIALIZING or RUNNING. No provider leaves
		// UNKNOWN and shows the error text.
		if ((providerStatus.equals(GPSProviderStatus.ON))
				|| (providerStatus.equals(GPSProviderStatus.INITIALIZING))
				|| (providerStatus
		.equals(GPSProviderStatus.RUNNING)))
			statusText
					.setText(R.string.gps_action_status_finished_ok);
		else {
			statusText
					.setText(R.string.gps_action_status_finished_error);
		}

		Bundle extras = activity.getIntent().getExtras();
		gpsMode = extras.getInt("*param*internal-gps-only", 1);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		progressBar.setMax(100);

		boolean on;
		String msg = extras.getString("*param*error-message");

		// When Z1_2.a is null, compass and north-up start checked and motion starts unchecked.
		if (Z1_2.a != null) {
			on = Z1_2.a.getBoolean("Compass-on", true);
		} else {
			on = true;
		}
		compassCheck = (CheckBox) rootView.findViewById(R.id.compassEnabled);
		compassCheck.setChecked(on);
		// Listeners are attached after setChecked, so setting the initial states does not write
		// them back through onCheckedChanged.
		compassCheck.setOnCheckedChangeListener(this);
		if (Z1_2.a != null) {
			on = Z1_2.a.isNorthUp();
		} else {
			on = true;
		}
		northUpCheck = (CheckBox) rootView.findViewById(R.id.northUpEnabled);
		northUpCheck.setChecked(on);
		northUpCheck.setOnCheckedChangeListener(this);

		motionCheck = (CheckBox) rootView.findViewById(R.id.motionDetectEnabled);

		// Visibility comes from the intent extra, independent of the saved checked state read
		// next.
		on = extras.getBoolean("*param*show-motion-detector", false);
		motionCheck.setVisibility(on ? View.VISIBLE : View.GONE);

		if (Z1_2.a != null) {
			on = Z1_2.a.getBoolean("Motion-detect-on",
					false);
		} else {
			on = false;
		}
		motionCheck.setChecked(on);
		motionCheck.setOnCheckedChangeListener(this);
		deviceSpinner = (Spinner) rootView
				.findViewById(R.id.deviceSpinner);
		autoSelectBox = ((CheckBox) rootView
				.findViewById(R.id.autoSelect));


		// Auto-select goes to a CheckedChangeHandler of kind 0, so toggling it only refreshes the
		// device list and never reaches this fragment's onCheckedChanged.
		autoSelectBox.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));

		infoText = ((TextView) rootView.findViewById(R.id.infoMessage));
		this.title = J(R.string.gps_time_derived);

		String optionText = null;


		optionText = extras.getString("*param*button-option");

		// The option button is shown only when a label extra is supplied, and only then is
		// optionValue read.
		if (optionText != null) {
			optionButton.setVisibility(View.VISIBLE);
			optionButton.setText(optionText);
			optionValue = extras.getInt("*param*option-value", -1);
		} else {
			optionButton.setVisibility(View.GONE);
		}

		// Mode 2 takes only devices of known type 2 and hides auto-select; selectedDevice is not
		// chosen here.
		if (gpsMode == 2) {
			recordButton.setVisibility(DrataliaFiles.hasMarkerFiles() ? View.VISIBLE : View.GONE);


            final List<LocationDevice> list = locationManager.getKnownDeviceType(2);
            knownDevices = list.toArray(new LocationDevice[list.size()]);
			autoSelectBox.setVisibility(View.GONE);

		} else if (gpsMode == 3) {
			//Base mode

			compassCheck.setVisibility(View.GONE);
			northUpCheck.setVisibility(View.GONE);
			recordButton.setVisibility(View.GONE);
			// Base mode keeps only devices whose mightBeBase is true, and preselects the last used
			// device.
			List<LocationDevice> baseCapableDevices =  new ArrayList<>();
			for (LocationDevice device :locationManager.getKnownDevices()) {
				if (device.mightBeBase())
					baseCapableDevices.add(device);
			}
			knownDevices = baseCapableDevices.toArray(new LocationDevice[baseCapableDevices.size()]);
				selectedDevice = locationManager.getLastUsedDevice();

		} else {

			// In other modes a ZenoDevice is added while mock locations are in use. A remembered
			// ZenoDevice is removed from the known list otherwise, before that list is copied.
			selectedDevice = locationManager.getLastUsedDevice();
			if (locationManager.usingMockLocation()) {
				locationManager.addDevice(new ZenoDevice());
			} else if ((selectedDevice instanceof ZenoDevice)) {
				locationManager.getKnownDevices().remove(
						selectedDevice);
			}
			knownDevices = locationManager
					.getKnownDevices().toArray(knownDevices);
			configButton.setVisibility(View.VISIBLE);
			recordButton
					.setVisibility(DrataliaFiles.hasMarkerFiles() ? View.VISIBLE
									: View.GONE);
			configButton.setEnabled(selectedDevice != null);
			// running is set here only for the default mode; c0 sets it for all modes.
			running = true;
		}
		refreshDeviceList();
		deviceSpinner
				.setOnItemSelectedListener(this);
		// An error passed through the intent is shown once the view is built.
		if (msg != null) {
			showError(msg);
		}
		return rootView;
	}

	/**
	 * Stops location updates and cancels Bluetooth discovery only when the BLUETOOTH permission is
	 * granted. It then nulls the timer so c0 starts a fresh one.
	 */
	@Override
	public final void b0() {
		F = true;
		this.locationManager.removeUpdates(this);
		if (D() != null && D().checkCallingOrSelfPermission("android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED) {
			this.locationManager.cancelDiscovery();
		}
		this.running = false;
		if (this.discoveryTimer != null) {
			this.discoveryTimer.cancel();
			this.discoveryTimer = null;
		}
	}

    @Override
    public final void discoveryComplete(
        final LocationManager.DiscoveryStatus status,
        final List<LocationDevice> devices
    ) {
        // An empty or null list posts nothing. Otherwise what 5 is posted, then one what-2 message
        // per device at 100 ms steps; for three devices the delays are 0, 100 and 200 ms.
        if (devices != null && !devices.isEmpty()) {
            final long timeOffset = 0L;
            handler.sendEmptyMessage(5);
            long delay = timeOffset;
            for (final LocationDevice device : devices) {
                final Message message = new Message();
                message.what = 2;
                message.obj = device;
                handler.sendMessageDelayed(message, delay);
                delay += 100L;
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Nothing is saved when Z1_2.a is null. "Compass-on" and "Motion-detect-on" are the keys X
		// reads back.
		if (Z1_2.a == null)
			return;
		if (buttonView == compassCheck)
			Z1_2.a.putBoolean(
					"Compass-on",
					isChecked);
		else if (buttonView == northUpCheck)
			Z1_2.a.putBoolean(
					"North Up",
					isChecked);
		else if (buttonView == motionCheck) {
			Z1_2.a.putBoolean("Motion-detect-on",
					isChecked);
		}

	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {// Spinner selection
		if ((parent == this.deviceSpinner)) {
			// ArrayAdapter ids equal positions, so id indexes visibleDevices directly.
			this.selectedDevice = this.visibleDevices[((int) id)];


			boolean baseFilterOK = true;
			// In base mode, Apply also requires baseSupported, and the base flag is set on the
			// device at selection time.
			if (gpsMode == 3) {
					baseFilterOK = selectedDevice.baseSupported();
				selectedDevice.putParameter("syn.config_as_base", Boolean.TRUE.toString());

			}
			this.applyButton
					.setEnabled((this.selectedDevice.isConfigured() && baseFilterOK));
			// Devices with the NONE configuration method cannot be configured, so the button is
			// disabled.
			if (this.selectedDevice.getConfigurationMethod()
					.equals(ConfigurationMethod.NONE)) {
				this.configButton.setEnabled(false);
			} else {
				this.configButton.setEnabled(true);
			}
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Resumes the provider, requests updates, enables recording only when a provider exists, and
	 * falls back to the last used device. A LocationException is shown as an error, but running is
	 * still set and the list refreshed.
	 */
	@Override
	public final void c0() {
		F = true;
		try {
			this.locationManager = LocationManager.GetInstance();
			this.locationManager.resumeProvider();
			this.locationManager.requestLocationUpdates(this);
			this.recordButton.setEnabled((this.locationManager
					.getCurrentProvider() != null));
			this.selectedDevice = this.locationManager.getCurrentDevice();
			if (this.selectedDevice == null) {
				this.selectedDevice = this.locationManager
						.getLastUsedDevice();
			}
		} catch (LocationException e) {

			Log.e("C0.j", "Restarting GPS", e);
			 showError(FormatUtils.formatErrorMessage(
					J(R.string.error_message_gps_fragment_locationManager_start_failure), e));
		}
		this.running = true;
		// Any earlier timer is cancelled first so two discovery timers never run together.
		if (this.discoveryTimer != null) {
			this.discoveryTimer.cancel();
		}
		refreshDeviceList();

		// No discovery in mode 2 or without Bluetooth. The daemon timer runs AutoPanTimerTask kind
		// 1 immediately and then every 5000 ms.
		if ((this.gpsMode != 2) && (this.locationManager.getBluetoothAvailable())) {
			this.discoveryTimer = new Timer(
					"Bluetooth discovery timer", true);
			this.discoveryTimer.scheduleAtFixedRate(new AutoPanTimerTask(1, this), 0L,
					5000L);
		}
	}

	@Override
	public final void onClick(final View view) {
		// The option button returns RESULT_OK with a flag and optionValue, then finishes the
		// activity; without D() it does nothing.
		if (view.getId() == R.id.button_option) {
			Intent result = new Intent();
			result.putExtra("*result*OptionButton", true);
			result.putExtra("*result*OptionButtonValue", optionValue);
			if (D() != null) {
				D().setResult(Activity.RESULT_OK, result);
				D().finish();
				return;
			}
			return;
		}

		MessageHandler messageHandler = handler;

		if (view.getId() == R.id.button_record) {
			try {
				// When not recording, this opens a filename dialog whose dismissal (DismissHandler
				// kind 0) starts the recording. When recording, it stops at once. The finally
				// block posts what 5 in every case.
				if (!locationManager.isRecording()) {
					recordDialog = FilenameDialog.newInstance();

                    recordDialog.dismissListener = new DismissHandler(this, 0);

					// The dialog is shown only when s is non-null.
					if (this.s != null)
						recordDialog.s0(this.s, J(R.string.title_saving_gpx));

				} else {
					recordButton.setText(J(R.string.record_button_record_text));
					locationManager.stopRecording();


				}
			} catch (final Exception e) {
				showError(FormatUtils.formatErrorMessage(J(R.string.error_message_gps_fragment_locationManager_recording_failure),e));
			} finally {
				messageHandler.sendEmptyMessage(5);
			}
		} else if (view.getId() == R.id.button_configure) {
			openConfiguration();
		} else if (view.getId() == R.id.button_apply) {
            try {

                // The base flag is present only during setProvider and is removed before
                // saveProperties, so it is not persisted.
                if (gpsMode == 3) {
                    selectedDevice.putParameter("syn.config_as_base", Boolean.TRUE.toString());
                }
                locationManager.setProvider(this.selectedDevice);

                selectedDevice.getParameterList().remove("syn.config_as_base");

                locationManager.saveProperties();
                locationManager.requestLocationUpdates(this);


            } catch (final Exception e) {

				String message = I().getString(R.string.gps_management_device_settings_error);
                Log.e("C0.j", message, e);
                showError(FormatUtils.formatErrorMessage(message, e));

            }
            // Set after every Apply attempt, whether or not it succeeded.
            lastAction = 5;
        }
    }

	@Override
	public final void onProviderDisabled(String provider) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
		// The integer status is mapped to GPSProviderStatus before the checks below.
		GPSProviderStatus gpsStatus = GPSProviderStatus.valueOf(status);
		if ((gpsStatus == GPSProviderStatus.INITIALIZING)
				|| (gpsStatus == GPSProviderStatus.RUNNING)) {
			AbstractLocationProvider currentProvider = this.locationManager
					.getCurrentProvider();
			String initializing = null;
			if (extras != null) {
				initializing = extras.getString("Initializing");
			}
			if (initializing == null) {
				initializing = "";
			}
			Log.d("C0.j", "Status Change: " + provider + " - "
					+ gpsStatus + "("
					+ currentProvider.getInitializationProgress() + ")  '"
					+ initializing.replace("\n", "") + "'");
			// what 3 carries the integer initialization progress in arg1 and the trimmed
			// "Initializing" text in obj.
			Message statusMessage = new Message();
			statusMessage.what = 3;
			statusMessage.arg1 = ((int) currentProvider.getInitializationProgress());
			statusMessage.obj = initializing.trim();
			this.handler.sendMessage(statusMessage);
		}
		if (gpsStatus == GPSProviderStatus.DISABLED) {
			AbstractLocationProvider currentProvider = this.locationManager
					.getCurrentProvider();
			Log.d("C0.j", "Status Change: " + provider + " - "
					+ gpsStatus);
			String disabledMessage = extras != null ? extras.getString("Disabled") : null;
			// When a "Disabled" text exists, it is also posted as what 4. what 3 is sent either
			// way, with that text or null.
			if ((disabledMessage == null) || (disabledMessage.equals(null))) {
				disabledMessage = null;
			} else {
				Message disabledNotice = new Message();
				disabledNotice.what = 4;
				disabledNotice.obj = disabledMessage;
				this.handler.sendMessage(disabledNotice);
			}


			Message statusMessage = new Message();
			statusMessage.what = 3;
			statusMessage.obj = disabledMessage;
			this.handler.sendMessage(statusMessage);
		} else {
			Log.d("C0.j", "Status Change: " + provider + " - "
					+ gpsStatus);
		}
	}

	/**
	 * Does nothing without a selected device. STANDARD and FORM open GpsConfigureDialog with the
	 * device's unique name and gpsMode as filter. FILENAME opens a gpx chooser in Simulations,
	 * answered in R. Other methods are only logged.
	 */
	public final void openConfiguration() {
		ConfigurationMethod configMethod;
		if (this.selectedDevice != null) {
			configMethod = this.selectedDevice.getConfigurationMethod();
			if ((configMethod.equals(ConfigurationMethod.STANDARD))
					|| (configMethod.equals(ConfigurationMethod.FORM))) {
				LocationDevice selectedDevice = this.selectedDevice;
				int filter = this.gpsMode;
				DismissHandler dismissListener = new DismissHandler(this, 1);

				GpsConfigureDialog dialog = new GpsConfigureDialog();
				dialog.dismissListener = dismissListener;
				Bundle args = new Bundle();
				args.putString("com.dratalia.dialog.gps.gpsconfigure.device",
						selectedDevice.getUniqueName());
				args.putInt("com.dratalia.dialog.gps.gpsconfigure.filter", filter);
				dialog.m0(args);
				// Stored so DismissHandler kind 1 can read cancelled and then clear the field.
				this.configDialog = dialog;
				if (this.s != null)
					dialog.s0(this.s, "Configure");
			} else if (configMethod.equals(
					ConfigurationMethod.FILENAME)) {
				Intent intent = new Intent(D(), TabbedFilelistActionBar.class);
				intent.putExtra("*param*extension", "gpx");
				intent.putExtra("*param*subfolder", "Simulations");
				intent.putExtra("*param*saveLastFile", Boolean.FALSE);
				intent.putExtra("New", Boolean.TRUE);
				p0(intent, REQUEST_CHOOSE_FILE);
			} else {
				Log.e("C0.j",
						"Unknown GPS configuration method: "
								+ this.selectedDevice
										.getConfigurationMethod());
			}
		}
	}

	/**
	 * Example: if every known device, or none, has PROVIDER_UNKNOWN, auto-select is forced on and
	 * disabled and all devices are shown. With one known and one unknown device and the box off,
	 * only the known device is shown.
	 */
	public final void refreshDeviceList() {
		deviceSpinner.setVisibility(View.VISIBLE);
		LocationDevice[] devices = this.knownDevices;
		int deviceCount = devices.length;
		boolean allUnknown = true;
		for (int i = 0;; i++) {
			if (i >= deviceCount)
				break;
			LocationDevice device = devices[i];

			if (!device.getProviderName().equals(
					ProviderFactory.PROVIDER_UNKNOWN)) {
				allUnknown = false;
			}
		}

		if (allUnknown) {
			autoSelectBox.setChecked(true);
		}
		this.autoSelectBox.setEnabled(!allUnknown);

		final ArrayList<LocationDevice> shownList = new ArrayList();
		boolean autoSelect =autoSelectBox.isChecked();
		for (LocationDevice knownDevice : knownDevices) {
			if (!knownDevice.getProviderName().equals(
					ProviderFactory.PROVIDER_UNKNOWN) || autoSelect) {

				shownList.add(knownDevice);
			}

		}

		// Shown devices are ordered with MultiComparator(0) before the adapter is built.
		Collections.sort(shownList, new MultiComparator(0));

		final LocationDevice[] finalizedList = new LocationDevice[shownList.size()];
		shownList.toArray(finalizedList);
		visibleDevices = finalizedList;
		// The adapter is replaced only while D() is non-null; the selection loop below runs
		// regardless.
		if (this.D() != null) {
			ArrayAdapter<?> spinnerArrayAdapter = new ArrayAdapter<Object>(
					D(), android.R.layout.simple_spinner_item,
					visibleDevices);
			this.deviceSpinner.setAdapter(spinnerArrayAdapter);
			spinnerArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		// The first visible device whose unique name matches selectedDevice is selected. With no
		// match, the spinner keeps its default selection.
		int j = 0;
		LocationDevice[] shownDevices = this.visibleDevices;

		for (LocationDevice visibleDevice : shownDevices) {
			if ((this.selectedDevice != null)
					&& (visibleDevice.getUniqueName().equals(this.selectedDevice
					.getUniqueName()))) {
				deviceSpinner.setSelection(j);
				return;
			}
			++j;
		}
	}

	/**
	 * Shows a MessageDialogFragment titled from error_title, under the tag "Error dialog".
	 */
	public final void showError(final String message) {
		MessageDialogFragment.newInstance(
				J(R.string.error_title), message).s0(this.s,
				"Error dialog");
	}
}
