package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dratalia.beltedor.view.MeasureInfoSimpleView;
import com.dratalia.geometry.StateBase;

import java.text.NumberFormat;

/**
 * Refreshes a measure summary view on the main thread: without a measure it shows the placeholder
 * texts, otherwise the measure's name, its length and its area.
 */
public final class SimpleViewHandler extends Handler {
    public final MeasureInfoSimpleView view;

    public SimpleViewHandler(MeasureInfoSimpleView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        MeasureInfoSimpleView view = this.view;
        if (view.model == null) {
            view.nameView.setText(view.subtitleText);
            view.unitView.setText(view.hintText2);
            view.valueView.setText("");
            return;
        }
        StateBase summary = view.model.summary;
        boolean locked = summary.locked;
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(locked ? 2 : 1);
        formatter.setMaximumFractionDigits(locked ? 2 : 1);
        view.nameView.setText(view.model.name);
        view.unitView.setText(String.format(view.titleText, formatter.format(summary.endValue),
                locked ? view.areaUnitText : view.lengthUnitText));
        view.valueView.setText(String.format(view.hintText, formatter.format(summary.startValue),
                locked ? view.removeLabelText : view.addLabelText));
    }
}
