/*
 * Builds and runs a dialog that edits one location device: its display name, its provider type and
 * a list of provider-specific parameters. X finds the device by the unique name read from g and
 * fills the provider spinner with the known device types for the requested filter. It then selects
 * the device's current provider. Each provider selection, through onItemSelected, discards the
 * rows in entries and rebuilds them from that type's configuration parameter table. addConfigRow
 * creates a labelled widget for each entry, and the rows are stacked with RelativeLayout BELOW
 * rules. On save, onClick writes the name, the chosen provider and every tagged row value back
 * into the device; other buttons cancel, open a group's rows in a MountDialog, or start a mount
 * list load for NTRIP rows.
 */
package app.gps.configure;

import com.dratalia.beltedor.R;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import app.gps.CheckedChangeHandler;
import app.gps.DismissHandler;

import d0.l_2;

import h.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves both as the provider spinner's selection listener and as the click listener for save,
 * cancel and every button generated by addConfigRow.
 */
public class GpsConfigureDialog extends l_2 implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
    public EditText nameField;
    public TextView uniqueNameView;
    public View advanceView;
    public View anchorView;
    public RelativeLayout paramContainer;
    public Spinner providerSpinner;
    public Button cancelButton;
    public Button saveButton;
    /**
     * Set true only by the cancel button; save leaves it false.
     */
    public boolean cancelled;
    /**
     * Known device types for filterType; spinner positions index straight into this list.
     */
    public List deviceTypes;
    /**
     * One SettingItem per generated row in creation order, including rows nested inside groups;
     * onItemSelected clears and refills it, and onClick reads it.
     */
    public final ArrayList entries = new ArrayList();

    /**
     * Most recent RadioGroup created by addConfigRow; later RadioButton specs add their buttons to
     * it.
     */
    public RadioGroup radioGroup;
    /**
     * Row holding radioGroup; it is returned as the layout anchor for RadioButton specs.
     */
    public LinearLayout radioLayout;
    public DismissHandler dismissListener;

    /**
     * Open Group whose rows list collects the rows that follow instead of placing them in
     * paramContainer; reset on every provider change.
     */
    public SettingItem currentGroup;

    /**
     * Device being edited, matched by unique name in X; selectedDevice is the type currently
     * picked in the spinner.
     */
    public LocationDevice device;
    public LocationDevice selectedDevice;
    /**
     * Ids given to generated rows so that BELOW rules can refer to them; starts at 100, grows by
     * one per row and is never reset.
     */
    public int nextViewId = 100;
    /**
     * Replaced in X by the filter value from g; the value 3 turns on base station marking.
     */
    public int filterType = 1;

    /**
     * Rounds to the nearest pixel: at density 2.0, 10 dp gives 10*2.0+0.5 = 20.5, truncated to 20;
     * at density 1.5, 25 dp gives 37.5+0.5 = 38.
     */
    public static int dpToPx(h_2 host, int dp)
    {
        final float scale = host.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * scale + 0.5f);
    }

    /**
     * The order of steps matters here: device must be resolved before the name and unique name
     * fields are filled, and the spinner listener is attached only after the adapter and the
     * initial selection are set.
     */
    @Override
    public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        BaseBundle args = g;

        filterType = args.getInt("com.dratalia.dialog.gps.gpsconfigure.filter");
        String deviceName = args.getString("com.dratalia.dialog.gps.gpsconfigure.device");

        // Linear search by unique name; if nothing matches, device keeps its previous value.
        LocationDevice[] devices = LocationManager.GetInstance(D()).getDevices();
        for (LocationDevice l : devices)
        {
            if (l.getUniqueName().equals(deviceName))
            {
                device = l;
                break;
            }
        }

        View contents = inflater.inflate(R.layout.dialog_gpsconfigure, container);

        paramContainer = (RelativeLayout) contents.findViewById(R.id.config_container);

        h0.setTitle(J(R.string.app_label_devconf_title));

        nameField = (EditText) contents.findViewById(R.id.device_name);
        nameField.setText(device.getName());

        providerSpinner = (Spinner) contents.findViewById(R.id.provider_spinner);

        saveButton = (Button) contents.findViewById(R.id.device_save);
        saveButton.setOnClickListener(this);

        cancelButton = (Button) contents.findViewById(R.id.device_cancel);
        cancelButton.setOnClickListener(this);

        advanceView = contents.findViewById(R.id.view_content_advance);
        anchorView = contents.findViewById(R.id.anchor);

        LocationManager manager = LocationManager.GetInstance(D());
        // The same list backs the spinner adapter, so position i in onItemSelected maps directly
        // to deviceTypes.get(i).
        deviceTypes = manager.getKnownDeviceType(filterType);

        if (filterType == 3)
        {
            // Base station mode: mark every known device type to be configured as base
            String baseCapable = Boolean.valueOf(true).toString();
            // Boolean.valueOf(true).toString() is the string "true", which is stored under
            // "syn.config_as_base" on each type object in this list.
            Iterator it = deviceTypes.iterator();
            while (it.hasNext())
            {
                LocationDevice d = (LocationDevice) it.next();
                d.putParameter("syn.config_as_base", baseCapable);
            }
        }

        uniqueNameView = (TextView) contents.findViewById(R.id.device_unique);
        uniqueNameView.setText(device.getUniqueName());
        // Focus goes to the unique name view rather than to the editable name field.
        uniqueNameView.requestFocus();

        AdapterView.OnItemSelectedListener listener = this;
        h_2 activity = D();
        LocationDevice _device = device;

        ArrayAdapter adapter = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, deviceTypes);

        providerSpinner.setAdapter(adapter);

        // Selects the first type whose provider name equals the device's; with types [A, B, C] and
        // device provider B, selectIndex stops at 1. If nothing matches, the loop runs off the end
        // and no selection is set here.
        int selectIndex = 0;
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Iterator iterator = deviceTypes.iterator();
        do
        {
            if (!iterator.hasNext())
                break;

            LocationDevice l = (LocationDevice) iterator.next();
            if (l.getProviderName().equals(_device.getProviderName()))
            {
                providerSpinner.setSelection(selectIndex);
                break;
            }
            selectIndex++;
        } while (true);

        providerSpinner.setOnItemSelectedListener(listener);

        return contents;
    }

    /**
     * Dispatches on the clicked view: save, cancel, or one of the buttons built by addConfigRow.
     */
    @Override
    public final void onClick(View v)
    {
        if (v == saveButton)
        {
            String deviceName = nameField.getText().toString();
            // Relies on selectedDevice having been set by onItemSelected.
            String providerName = selectedDevice.getProviderName();
            // Starts from the device's existing parameters, so tags with no row keep their values;
            // each row with both a tag and a value overwrites its tag with value.toString(), e.g.
            // a checkbox row stores "true" or "false".
            Hashtable newParams = device.getParameterList();

            Iterator it = entries.iterator();
            while (it.hasNext())
            {
                SettingItem holder = (SettingItem) it.next();
                if (holder.tag != null && holder.value != null)
                {
                    newParams.put(holder.tag, holder.value.toString());
                }
            }

            // Name, provider and parameters are written to the device before q0 is called.
            device.setName(deviceName);
            device.setProviderName(providerName);
            device.setParameters(newParams);

            q0(false, false);
        }
        else if (v == cancelButton)
        {
            cancelled = true;
            q0(false, false);
        }
        else
        {
            // Walks entries in order, gathering the NTRIP address, port and mount point output
            // view as their rows appear. A load button row therefore only sees values from rows
            // placed before it in entries.
            String address = "", port = "";
            TextView output = null;
            int i = 0;
            int _count;

            _count = entries.size();
            while (i < _count)
            {
                SettingItem holder = (SettingItem) entries.get(i);

                // Tagged rows go through the NTRIP tag checks; only untagged rows are compared
                // with the clicked view below, so a Group spec needs a null tag for its button to
                // open the dialog.
                String tag = holder.tag;
                if (tag != null)
                {
                    if (tag.equals("ntrip.address"))
                    {
                        address = holder.value.toString();
                    }
                    else if (tag.equals("ntrip.port"))
                    {
                        port = holder.value.toString();
                    }
                    else if (tag.equals("ntrip.loadButton"))
                    {
                        // Loads only when address and port are both non-empty and this load row's
                        // button was clicked; each click creates a new single-thread executor
                        // running MountListLoader with the collected values and this row.
                        if (!address.isEmpty() && !port.isEmpty() && holder.container == v)
                        {
                            ExecutorService es = Executors.newSingleThreadExecutor();
                            es.execute(new MountListLoader(this, address, port, output, holder));
                        }
                    }
                    else if (tag.equals("ntrip.mountpoint"))
                    {
                        // Rows built by addConfigRow hold the label at child 0 and the widget at
                        // child 1, so child 1 is the view passed on as output.
                        LinearLayout vg = (LinearLayout) holder.container;
                        View child = vg.getChildAt(1);
                        if (child instanceof TextView)
                        {
                            output = (TextView) child;
                        }
                    }
                }
                else if (holder.container == v)
                {
                    /* Group button click: show the group's rows in a dialog */

                    new MountDialog(D(), holder.format, holder.rows);
                }

                i++;
            }
        }
    }

    /**
     * Runs the base dismissal first, then notifies dismissListener if one was set.
     */
    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (dismissListener != null)
        {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Rebuilds the parameter rows for the type at spinner position i.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        selectedDevice = (LocationDevice) deviceTypes.get(i);
        LocationDevice _device = device;
        Collection _entries = (Collection) entries;
        Iterator _it = _entries.iterator();
        // Old rows must be detached before entries is cleared, because entries is the only record
        // of them.
        while (_it.hasNext())
        {
            SettingItem holder = (SettingItem) _it.next();
            paramContainer.removeView(holder.container);
        }

        // Dropping the open group makes the first new row attach to paramContainer instead of to a
        // group from the previous type.
        currentGroup = null;

        View anchor = anchorView;
        _entries.clear();

        // Each entry is {type spec, tag, description}; each row is placed below the anchor
        // returned by the previous call, starting from anchorView.
        String _params[][] = selectedDevice.GetConfigurationParameters();
        if (_params != null)
        {
            for (String[] _param : _params)
            {
                String type = _param[0];
                String tag = _param[1];
                String desc = _param[2];
                String val = "";

                // Current values come from the edited device, not from the selected type, so
                // switching providers keeps the values of shared tags.
                if (tag != null && _device != null)
                {
                    val = _device.getParameter(tag);
                }

                anchor = addConfigRow(desc, type, tag, val, anchor);
            }
        }

        // addConfigRow hides advanceView on every row; it is shown again below the final anchor
        // once all rows exist. With no parameters the anchor stays anchorView.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) advanceView.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, anchor.getId());
        advanceView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView)
    {
        selectedDevice = null;
    }

    // Builds one configuration row from a type spec such as "Kind:range:default" and
    // returns the view the next row is placed below.
    public final View addConfigRow(String desc, String type, String tag, String val, View last)
    {
        h_2 host = D();
        boolean isButton = false;
        View row = null;

        SettingItem holder = new SettingItem();
        // Group and Button specs both become a plain Button, but only Group becomes currentGroup;
        // a Button inside an open group is itself collected as one of that group's rows.
        isButton = type.equals("Button");

        if (type.equals("Group") || isButton)
        {
            Button groupButton = new Button(host);
            row = groupButton;
            groupButton.setText(desc);
            groupButton.setId(nextViewId++);
            groupButton.setOnClickListener(this);

            holder.format = desc;
            holder.tag = tag;
            holder.container = groupButton;
            holder.rows = new ArrayList();
            // A new Group is placed below the previous group's button rather than below the row
            // passed in, since that row may sit inside the old group.
            if (currentGroup != null)
            {
                last = currentGroup.container;
            }

            if ( !isButton )
            {
                currentGroup = holder;
            }
        }
        else
        {
            View widget = null;
            // Spec fields are split on ':' as kind, range or list, and default, e.g.
            // "IntSeek:5-20:8".
            String[] argList = type.split(":");
            if (type.startsWith("Checkbox"))
            {
                boolean param;
                // The spec default applies only when there is no stored value: "Checkbox:x:true"
                // with val "" gives true, while a stored "false" wins.
                if (argList.length > 2 && val.equals(""))
                {
                    param = Boolean.parseBoolean(argList[2]);
                }
                else
                {
                    param = Boolean.parseBoolean(val);
                }

                holder.value = param;

                CheckBox checkboxView = new CheckBox(host);
                widget = checkboxView;
                checkboxView.setChecked(param);

                CheckedChangeHandler listener = new CheckedChangeHandler();
                listener.target = holder;

                checkboxView.setOnCheckedChangeListener(listener);
            }
            else
            {
                if (type.startsWith("RadioButton"))
                {
                    boolean _value;
                    if (argList.length > 2 && val.equals(""))
                    {
                        _value = Boolean.parseBoolean(argList[2]);
                    }
                    else
                    {
                        _value = Boolean.parseBoolean(val);
                    }

                    // RadioButton specs need an earlier RadioGroup spec. They join radioGroup and
                    // return its row as the anchor, with no label and no SettingItem added to
                    // entries.
                    RadioButton radioButton = new RadioButton(host);
                    radioButton.setText(desc);
                    radioGroup.addView(radioButton);

                    if (_value)
                    {
                        radioGroup.check(radioButton.getId());
                    }

                    return radioLayout;
                }
                else if (type.equals("RadioGroup"))
                {
                    // radioLayout is reset here and set to this group's own row at the end of the
                    // method.
                    radioGroup = new RadioGroup(host);
                    radioLayout = null;
                    widget = radioGroup;
                }
                else if (type.startsWith("IntSeek"))
                {
                    // _end holds the lower bound and _start the upper. With "IntSeek:5-20:8" and
                    // no stored value, progress is 8-5 = 3, max is 20-5 = 15, and offset 5 is kept
                    // on the holder.
                    int _end = 1;
                    int _start = 10;
                    if (argList.length > 1)
                    {
                        String[] range = argList[1].split("-");
                        _end = Integer.parseInt(range[0]);
                        _start = Integer.parseInt(range[1]);
                    }

                    // The third spec field is parsed before the stored value is checked, so an
                    // IntSeek spec needs a default field.
                    Integer paramVal = Integer.valueOf(argList[2]);
                    if (val != null && !val.equals(""))
                    {
                        paramVal = Integer.valueOf(val);
                    }
                    holder.offset = _end;
                    holder.value = paramVal;

                    SeekBar seekWidget = new SeekBar(host);
                    widget = seekWidget;

                    ProgressWatcher listener = new ProgressWatcher(this, holder);

                    seekWidget.setProgress(paramVal.intValue() - _end);
                    seekWidget.setMax(_start - _end);
                    seekWidget.setOnSeekBarChangeListener(listener);
                }
                else if (type.startsWith("Spinner"))
                {
                    Spinner spinnerWidget = new Spinner(host);
                    // The list is either a literal comma list or "{key}", which names a device
                    // parameter whose value is the list; a missing parameter gives an empty list.
                    String list = argList[1];
                    if (list.startsWith("{") && list.endsWith("}"))
                    {
                        list = list.substring(1, list.length() - 1);
                        list = device.getParameter(list);
                        if (list == null)
                        {
                            list = "";
                        }
                    }

                    // A list containing ':' is split into the list and the value to select, e.g.
                    // "a,b:b" selects b. Only a list read from a device parameter can contain ':'
                    // here, because the spec was already split on ':'.
                    if (list.contains(":"))
                    {
                        String params[] = list.split(":");
                        list = params[0];
                        if (params.length > 1)
                        {
                            val = params[1];
                        }
                    }

                    String[] _items = list.split(",");
                    UserSession[] _options = new UserSession[_items.length];
                    int i = 0;
                    int selectIndex = -1;
                    for (String item : _items)
                    {
                        // Each item is "x/y" or a bare item used for both fields; e.g. "1/Fast"
                        // gives UserSession(0, "1", "Fast").
                        String parms[] = item.split("/");
                        UserSession _option;
                        if (parms.length == 0)
                        {
                            _option = new UserSession(0, item, item);
                        }
                        else if (parms.length == 1)
                        {
                            _option = new UserSession(0, parms[0], parms[0]);
                        }
                        else
                        {
                            _option = new UserSession(0, parms[0], parms[1]);
                        }

                        // If several options match val, the last one wins; with no match
                        // selectIndex stays -1.
                        if (val != null && _option.token.equals(val))
                        {
                            selectIndex = i;
                        }

                        _options[i++] = _option;
                    }

                    h_2 activity = D();

                    ArrayAdapter adapter = new ArrayAdapter(activity,
                            android.R.layout.simple_spinner_item, _options);

                    adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    spinnerWidget.setAdapter(adapter);

                    ItemSelectListener listener = new ItemSelectListener();
                    listener.item = holder;
                    listener.options = _options;
                    spinnerWidget.setOnItemSelectedListener(listener);
                    spinnerWidget.setSelection(selectIndex);

                    widget = spinnerWidget;
                }
                else
                {
                    EditText editText = new EditText(host);
                    TextWatcher watcher = null;
                    // The spec default fills the field only when there is no stored value.
                    if (argList.length > 2 && val.equals(""))
                    {
                        val = argList[2];
                    }

                    // Numeric, IntNumeric and text differ in input type and in the InputWatcher
                    // mode argument: 0 for both numeric kinds, 1 for text.
                    if (type.startsWith("Numeric"))
                    {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        watcher = new InputWatcher(this, holder, 0);
                    }
                    else if (type.startsWith("IntNumeric"))
                    {
                        // With a "lo-hi" range the holder is replaced by an IntRangeEntry carrying
                        // the bounds and the range error message, before the watcher is built, so
                        // the watcher gets the range-checking entry. Without a range the plain
                        // SettingItem stays.
                        if (argList.length > 1)
                        {
                            String[] range = argList[1].split("-");
                            int _end = Integer.parseInt(range[0]);
                            int _start = Integer.parseInt(range[1]);
                            String _error = D().getString(R.string.app_device_number_range_error);
                            holder = new IntRangeEntry();
                            ((IntRangeEntry) holder).minValue = _end;
                            ((IntRangeEntry) holder).maxValue = _start;
                            ((IntRangeEntry) holder).errorMessage = _error;
                        }

                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        watcher = new InputWatcher(this, holder, 0);
                    }
                    else
                    {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        watcher = new InputWatcher(this, holder, 1);
                    }

                    EditText editWidget = editText;

                    editText.addTextChangedListener(watcher);
                    // The watcher is attached before setText, so the initial text also reaches it;
                    // holder.value is then set to val.
                    editText.setText(val);

                    holder.value = val;

                    widget = editWidget;
                }
            }

            holder.format = desc;
            holder.tag = tag;
            LinearLayout LL = new LinearLayout(host);
            row = LL;
            LL.setId(nextViewId++);

            TextView labelText = new TextView(host);
            // desc acts as a format string over the row value: "Rate: %d" with value 8 shows
            // "Rate: 8", and a desc with no format specifiers is shown as is.
            labelText.setText(String.format(holder.format, holder.value));
            labelText.setGravity(Gravity.END);

            holder.label = labelText;
            holder.container = LL;

            LinearLayout.LayoutParams lParam;
            // Label is 100 dp wide with a 10 dp right gap; the widget takes the remaining width
            // through weight 1.
            lParam = new LinearLayout.LayoutParams(dpToPx(host, 100), LinearLayout.LayoutParams.WRAP_CONTENT);
            lParam.setMargins(0, 0, dpToPx(host, 10), 0);
            LL.addView(labelText, lParam);
            lParam = new LinearLayout.LayoutParams(dpToPx(host, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
            lParam.weight = 1.0F;
            LL.addView(widget, lParam);

            // The first row built after a RadioGroup spec, which is the group's own row, becomes
            // radioLayout.
            if (radioGroup != null && radioLayout == null)
            {
                radioLayout = LL;
            }
        }

        // While a group is open, rows go into its rows list and are not added to paramContainer.
        // Otherwise the row sits below last, with 10 px side margins and a 10 dp top margin.
        if (currentGroup != null && currentGroup != holder)
        {
            currentGroup.rows.add(holder);
        }
        else
        {
            RelativeLayout.LayoutParams lParam;
            lParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lParam.addRule(RelativeLayout.BELOW, last.getId());
            lParam.setMargins(10, dpToPx(host, 10), 10, 0);
            paramContainer.addView(row, lParam);
        }

        entries.add(holder);
        advanceView.setVisibility(View.GONE);
        // While a group is open, its button is returned as the anchor, so the next top-level row
        // goes below the group.
        if (currentGroup != null)
        {
            row = currentGroup.container;
        }

        return row;
    }
}
