package app.filebrowser;

import android.widget.RadioGroup;

import com.dratalia.beltedor.view.MeasureEditView;
import com.dratalia.beltedor.R;

/**
 * Shared radio group listener: kind 0 switches the cloud option of a
 * NewFileFragment, any other kind switches the entry mode of a MeasureEditView.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

	public final int kind;
	public final Object target;

	
	public RadioCheckListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
        final int evtKind = kind;
        Object target = this.target;

		switch (evtKind){
			case 0: {
                NewFileFragment owner = (NewFileFragment) target;
                // The cloud option is on only when the button with this id is checked; onResume is
                // then called to update the fragment.
                owner.cloudServiceEnabled = (checkedId == R.id.radioButtonCloudService);
                owner.onResume();
                break;
            }
            default: {
                MeasureEditView host = (MeasureEditView) target;
                // Mode 1 for the button with this id, 2 for any other; the empty message lets the
                // view's handler redraw.
                host.mode = (checkedId == R.id.units_length) ? 1 : 2;
                host.uiHandler.sendEmptyMessage(0);
                break;
            }
		}
	}
}
