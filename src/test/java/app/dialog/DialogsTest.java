package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.HostActivity;
import com.dratalia.beltedor.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogsTest {
    private HostActivity activity;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog showConfirm(boolean showNegative) {
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance("Delete", "Delete file?", showNegative);
        fragment.listener = events::add;
        fragment.show(activity.getFragmentManagerCompat(), "confirm");
        idle();
        return (AlertDialog) fragment.h0;
    }

    @Test
    public void confirmDialogReportsWhichButtonClosedIt() {
        AlertDialog dialog = showConfirm(true);
        assertTrue(dialog.isShowing());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        showConfirm(true).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of(true, false), events);
        assertEquals(View.GONE, showConfirm(false).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void messageDialogShowsOnlyOkWhichClosesIt() {
        MessageDialogFragment fragment = MessageDialogFragment.newInstance("Error", "Not found");
        fragment.s0(activity.E(), "Error dialog");
        idle();
        AlertDialog dialog = (AlertDialog) fragment.h0;
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void announcementDialogRendersHtmlUnderItsFixedTagAndOkCloses() {
        licensing.dialogs.ErrorDialogFragment fragment = new licensing.dialogs.ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", "News");
        args.putString("msg", "<b>New</b> plans");
        fragment.setArguments(args);
        fragment.show(activity.getFragmentManagerCompat(), "announcement");
        idle();
        assertEquals(fragment, activity.getFragmentManagerCompat().findFragmentByTag("Error dialog"));
        AlertDialog dialog = (AlertDialog) fragment.dialog;
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("New plans", message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private RenameProjectDialog showRename(String name) {
        RenameProjectDialog fragment = new RenameProjectDialog();
        Bundle args = new Bundle();
        args.putString("project.name", name);
        fragment.m0(args);
        fragment.dismissListener = events::add;
        fragment.show(activity.getFragmentManagerCompat(), "rename");
        idle();
        return fragment;
    }

    @Test
    public void renameDialogRefusesAnEmptyNameAndTellsOkFromCancel() {
        RenameProjectDialog fragment = showRename("");
        assertFalse(fragment.okButton.isEnabled());
        fragment.nameField.setText("Site A");
        assertTrue(fragment.okButton.isEnabled());
        fragment.okButton.performClick();
        idle();
        assertEquals("Site A", fragment.projectName);
        assertFalse(fragment.cancelled);
        assertFalse(fragment.h0.isShowing());

        RenameProjectDialog other = showRename("Old");
        assertTrue(other.okButton.isEnabled());
        other.cancelButton.performClick();
        idle();
        assertTrue(other.cancelled);
        assertNull(other.projectName);
        assertEquals(List.of(fragment.h0, other.h0), events);
    }

    @Test
    public void textInputDialogFragmentKeepsTextOnlyOnOk() {
        TextInputDialogFragment fragment = new TextInputDialogFragment();
        Bundle args = new Bundle();
        args.putString("com.dratalia.dialog.text", "note");
        fragment.setArguments(args);
        fragment.dismissListener = events::add;
        fragment.show(activity.getFragmentManager(), "Edit Text");
        idle();
        assertEquals(View.GONE, fragment.cancelButton.getVisibility());
        assertEquals("note", fragment.inputField.getText().toString());
        fragment.inputField.setText("new note");
        fragment.okButton.performClick();
        idle();
        assertEquals("new note", fragment.text);
        assertEquals(1, events.size());
    }

    @Test
    public void textInputDialogConfirmsOnlyThroughOk() {
        TextInputDialog dialog = new TextInputDialog(activity, "Rename", "a.kmz");
        dialog.show();
        dialog.inputField.setText("b.kmz");
        dialog.findViewById(R.id.text_input_cancel).performClick();
        assertFalse(dialog.confirmed);
        assertEquals("a.kmz", dialog.text);

        dialog.show();
        dialog.okButton.performClick();
        assertTrue(dialog.confirmed);
        assertEquals("b.kmz", dialog.text);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loginDialogClearsPasswordWhenUserChangesAndConfirmsOnlyThroughOk() {
        ConfirmEntryDialog dialog = new ConfirmEntryDialog(activity, "Log in");
        dialog.secondField.setText("secret");
        dialog.secondaryDisabled = true;
        dialog.firstField.setText("anna");
        assertEquals("", dialog.secondField.getText().toString());
        assertFalse(dialog.secondaryDisabled);
        dialog.secondField.setText("pw");
        assertEquals("pw", dialog.getSecondaryText());

        dialog.show();
        dialog.findViewById(R.id.login_cancel).performClick();
        assertFalse(dialog.confirmed);
        dialog.show();
        dialog.okButton.performClick();
        assertTrue(dialog.confirmed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void filenameDialogKeepsTheNameOnlyOnOk() {
        FilenameDialog fragment = FilenameDialog.newInstance();
        fragment.show(activity.getFragmentManagerCompat(), "filename");
        idle();
        fragment.filenameField.setText("track1");
        fragment.okButton.performClick();
        idle();
        assertEquals("track1", fragment.filename);
        assertFalse(fragment.h0.isShowing());

        FilenameDialog cancelled = FilenameDialog.newInstance();
        cancelled.show(activity.getFragmentManagerCompat(), "filename");
        idle();
        cancelled.filenameField.setText("track2");
        cancelled.okButton.getRootView().findViewById(R.id.login_cancel).performClick();
        idle();
        assertNull(cancelled.filename);
    }

    @Test
    public void passwordDialogStaysOpenOnAMismatchAndCancelDropsTheSave() {
        PasswordConfirmDialog dialog = new PasswordConfirmDialog(activity);
        dialog.show();
        dialog.passwordField.setText("Secret");
        dialog.confirmField.setText("secret");
        dialog.okButton.performClick();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.confirmDialog.isShowing());
        dialog.confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.confirmDialog.isShowing());

        dialog.confirmField.setText("Secret");
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(dialog.shouldSave);
        dialog.show();
        dialog.cancelButton.performClick();
        assertFalse(dialog.shouldSave);
    }
}
