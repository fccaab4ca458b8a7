/*
 * Builds the about screen from the fragment_about layout. It fills in the version, the remaining
 * key count and details of the checked-out license, shows an error passed in the host activity's
 * intent, and wires the statistics, jobs, update and license-release buttons. onCreateView must
 * run before any click, because onClick compares the clicked view against the button fields that
 * onCreateView sets. The statistics and jobs buttons start another activity and finish the host.
 * The update button instead finishes the host with RESULT_OK and a "CheckUpdate" extra for its
 * caller.
 */
package app.gps;

import com.dratalia.beltedor.R;

import app.util.AppInfo;
import dratalia.export.DrataliaFiles;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.project.AppApplication;
import app.ui.ClickActionListener;
import com.dratalia.activity.StatisticsActivity;
import com.dratalia.activity.access.TabbedJobsActionBar;

import fragment.BaseFragment;
import license.LicenseInfo;
import licensecheck.LicenseManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public View rootView;

    public Button statsButton;
    public Button jobsButton;
    public Button updateButton;
    public Button licenseButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_about, container, false);
        ImageView logoView = (ImageView) this.rootView.findViewById(R.id.logo_image);
        String country = Locale.getDefault().getCountry();
        // The default locale's country code picks the logo: for "SE" the kecylk drawable replaces
        // the layout's image, and otherwise the layout default stays.
        if (country.equals("SE")) {
            logoView.setImageResource(R.drawable.kecylk);
        }
        // Only the text before the first space of the version name is shown; for example "2.3.1
        // beta" becomes "2.3.1", and a name with no space is kept whole.
        String version = AppInfo.getVersionName(this.getHostActivity()).split(" ")[0];
        Object[] versionArgs = new Object[1];
        versionArgs[0] = version;
        String aboutTextStr = String.format(this.getStringResource(R.string.about_text), versionArgs);
        TextView aboutText = (TextView) this.rootView.findViewById(R.id.about_text);
        aboutText.setText(aboutTextStr);
        int b = AppInfo.getRemainingKeys(this.getHostActivity());
        // A count of zero or less is shown as the literal "ROGUE" in place of a number.
        String keys = b > 0 ? Integer.toString(b) : "ROGUE";
        Object[] objArr2 = new Object[1];
        objArr2[0] = keys;
        String keyStr = String.format(this.getStringResource(R.string.about_keys), objArr2);
        TextView keyView = (TextView) this.rootView.findViewById(R.id.keys_remaining);
        keyView.setText(keyStr);
        this.licenseButton = (Button) this.rootView.findViewById(R.id.releaseButton);
        // The release button gets a ClickActionListener with action 1 and this fragment, so its
        // clicks are handled there and never reach onClick below.
        this.licenseButton.setOnClickListener(new ClickActionListener(1, this));
        TextView checkedOut = (TextView) this.rootView.findViewById(R.id.checkedOut);
        TextView date = (TextView) this.rootView.findViewById(R.id.licenseDate);
        String usernameStr = "";
        // These defaults survive when no license is checked out or the lookup throws, so the two
        // text views below are still filled, with an empty user name and "XXX" for the time.
        String dateString = "XXX";
        try {
            LicenseInfo inf = LicenseManager.getInstance().getCheckedOutLicense(true);
            if (inf != null) {
                usernameStr = inf.userName;
                DateFormat dFormat = android.text.format.DateFormat.getDateFormat(this.getHostActivity());
                DateFormat tFormat = android.text.format.DateFormat.getTimeFormat(this.getHostActivity());
                Date d = new Date(inf.checkoutTime);

                // checkoutTime is read by Date as epoch milliseconds and shown as the device's
                // date format followed by its time format.
                dateString = dFormat.format(d) + " " + tFormat.format(d);

                checkedOut.setVisibility(View.VISIBLE);
                date.setVisibility(View.VISIBLE);
                // The release button is made visible only for license type 4; for other types it
                // keeps whatever visibility the layout gave it.
                if (inf.type == 4) {
                    this.licenseButton.setVisibility(View.VISIBLE);
                }
            } else {
                this.licenseButton.setVisibility(View.GONE);
                checkedOut.setVisibility(View.GONE);
                date.setVisibility(View.GONE);
            }

        } catch (Exception err) {
            // A failure is only logged, and the three views keep the visibility they had in the
            // layout.
            Log.e("C0.a", "Error getting the checked out license", err);
        }

        checkedOut.setText(String.format(this.getStringResource(R.string.checked_out), usernameStr));
        date.setText(String.format(this.getStringResource(R.string.license_time), dateString));
        // The error extra is optional; when the extras or the key are absent, the error view keeps
        // its layout visibility.
        Bundle extras = this.getHostActivity().getIntent().getExtras();
        String checkoutErr = null;
        if (extras != null) {
            checkoutErr = extras.getString("com.dratalia.about.extra.string");
        }
        if (checkoutErr != null) {
            TextView errorView = (TextView) this.rootView.findViewById(R.id.about_error);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(checkoutErr);
        }
        // The statistics button is looked up and wired only when marker files exist, so otherwise
        // statsButton stays null and onClick never matches it.
        boolean showStatistics = DrataliaFiles.hasMarkerFiles();
        if (showStatistics) {
            this.statsButton = (Button) this.rootView.findViewById(R.id.btnStats);
            this.statsButton.setVisibility(View.VISIBLE);
            this.statsButton.setOnClickListener(this);
        }
        this.jobsButton = (Button) this.rootView.findViewById(R.id.btnJobs);
        this.jobsButton.setOnClickListener(this);
        Intent startIntent = this.getHostActivity().getIntent();
        Bundle bundle = startIntent.getExtras();
        int appId = -1;
        if (bundle != null) {
            appId = bundle.getInt("AppId", -1);
        }
        Application app = this.getHostActivity().getApplication();
        // The application's appId is used only when the intent carries no AppId; if both yield -1,
        // the update button is hidden and gets no listener.
        if (app instanceof AppApplication && appId == -1) {
            appId = ((AppApplication) app).appId;
        }
        this.updateButton = (Button) this.rootView.findViewById(R.id.btnUpdate);
        if (appId == -1) {
            this.updateButton.setVisibility(View.GONE);
        } else {
            this.updateButton.setOnClickListener(this);
        }

        return this.rootView;
    }

    @Override
    public final void onClick(View view) {
        // Views are matched by identity against the buttons stored in onCreateView; a click from
        // any other view does nothing.
        if (view == this.statsButton) {
            Intent intent = new Intent(this.getHostActivity(), StatisticsActivity.class);
            this.launchActivity(intent);
            // The host is finished right after launching, so going back does not return to the
            // about screen.
            this.getHostActivity().finish();
        } else if (view == this.jobsButton) {
            Intent intent = new Intent(this.getHostActivity(), TabbedJobsActionBar.class);
            this.launchActivity(intent);
            this.getHostActivity().finish();
        } else if (view == this.updateButton) {
            // The empty Intent names no target; it only carries the result extras back to the
            // caller.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("CheckUpdate", "CheckUpdate");
            intent.putExtras(bundle);

            AboutFragment.this.getHostActivity().setResult(Activity.RESULT_OK, intent);
            AboutFragment.this.getHostActivity().finish();
        }
    }
}
