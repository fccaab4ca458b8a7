import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;
import testshadows.HostSurface;
import testshadows.RealTabHost;

/**
 * Starts the app as Android does: the manifest's Application, then its launcher activity as a tap
 * on the icon would, answered as a user does (permissions allowed, the storage folder picked) up to
 * the plan screen that it opens. Prints the visible texts, saves target/launch/screen-N.png, then performs
 * the steps named in -Dlaunch.steps (comma separated: "menu:NAME" selects the options menu item
 * with id NAME, "click:NAME" clicks the view whose id is NAME or whose text is NAME, "back"
 * presses back), saving a screen after each. A step that starts another activity goes on in it.
 * Run with: mvn -q test -Dtest=LaunchApp [-Dlaunch.steps=menu:preferences]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class, HostSurface.class})
public class LaunchApp {
    private int screen;

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        Activity activity = followLauncher(start(launch));
        String steps = System.getProperty("launch.steps", "");
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== " + step);
            if (step.startsWith("menu:")) {
                int id = idOf(activity, step.substring(5));
                shadowOf(activity).clickMenuItem(id);
            } else if (step.startsWith("click:")) {
                View view = find(activity.getWindow().getDecorView(), activity, step.substring(6));
                if (view == null) {
                    throw new AssertionError("no view named " + step.substring(6));
                }
                view.performClick();
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else {
                throw new AssertionError("unknown step " + step);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            } else {
                show(activity);
            }
        }
    }

    /**
     * Answers the launcher as a user does: allows the permissions it asks for, taps OK on its folder
     * dialog and picks the folder that the picker opens on; then goes on in the screen it starts.
     */
    private Activity followLauncher(Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("== allow " + String.join(", ", request.requestedPermissions));
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            printTexts(dialog.getWindow().getDecorView());
            Button ok = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            System.out.println("== click " + ok.getText());
            ok.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && Intent.ACTION_OPEN_DOCUMENT_TREE.equals(next.getAction())) {
            Uri shown = next.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
            Uri folder = DocumentsContract.buildTreeDocumentUri(shown.getAuthority(), DocumentsContract.getDocumentId(shown));
            System.out.println("== pick " + folder);
            shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().setData(folder));
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next != null && next.getComponent() != null ? start(next) : activity;
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("activity: " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        show(activity);
        return activity;
    }

    /** Prints the visible texts and saves the window as target/launch/screen-N.png. */
    private void show(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/launch");
        dir.mkdirs();
        File file = new File(dir, "screen-" + (++screen) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static int idOf(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            throw new AssertionError("no id named " + name);
        }
        return id;
    }

    private static View find(View view, Activity activity, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id != 0 && view.getId() == id) {
            return view;
        }
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), activity, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
