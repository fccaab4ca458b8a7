/*
 * Combines a label showing the chosen cost code with an auto-complete input that starts hidden.
 * Clicks on the label go to a ClickActionListener, and item picks in the input go to an
 * ItemClickHandler; both are given this view. Outside the layout editor, the constructor leaves
 * the codes list and the adapter null. In edit mode, it fills them with three sample codes and
 * fills the label, so the preview shows a populated control.
 */
package com.dratalia.view;

import app.ui.ItemClickHandler;
import app.ui.ClickActionListener;
import app.ui.DualModeArrayAdapter;

import costcode.CostCode;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This is an edit box that can select among a preset list of cost codes.
 */
public class CostCodeEdit extends RelativeLayout {
    public final AutoCompleteTextView codeInput;
    public final TextView codeLabel;
    public final String hintText;
    public ArrayList<CostCode> codes;

    public DualModeArrayAdapter adapter;

    public CostCodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cost_code_edit, this);

        // Format pattern that takes the code and its description as two string arguments, as the
        // preview call below shows.
        String labelPattern = context.getString(R.string.cost_code_label);
        this.hintText = context.getString(R.string.cost_code_hint);

        this.codeInput = (AutoCompleteTextView) findViewById(R.id.CostCodeInputBox);
        // The input starts gone, leaving the label as the visible part of the control.
        this.codeInput.setVisibility(GONE);
        this.codeInput.setOnItemClickListener(new ItemClickHandler(0, this));
        this.codeLabel = (TextView) findViewById(R.id.CostCodeLabelBox);
        this.codeLabel.setOnClickListener(new ClickActionListener(0, this));

        // isInEditMode is true only inside the layout editor, so the sample data never appears at
        // runtime.
        if (this.isInEditMode()) {
            this.codeLabel.setText(String.format(labelPattern, "123", "Fake code for editing"));
            this.codeLabel.setTextColor(this.getContext().getResources().getColor(R.color.cost_code_text));
            ArrayList<CostCode> fakeCodes = new ArrayList<CostCode>();
            fakeCodes.add(new CostCode("123", "Fake code for editing"));
            fakeCodes.add(new CostCode("456", "Fake code for editing"));
            fakeCodes.add(new CostCode("789", "Fake code for editing"));
            this.codes = fakeCodes;
            // The adapter gets its own list, so adding to or removing from the adapter's list
            // leaves codes unchanged.
            ArrayList<CostCode> codesCopy = new ArrayList<CostCode>(this.codes);
            this.adapter = new DualModeArrayAdapter(this, this.getContext(), codesCopy);
            this.codeInput.setAdapter(this.adapter);
        }

    }

}
