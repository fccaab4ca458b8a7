/*
 * Inflates a panel of surface text fields (type, name, size, length, width, height, volume and
 * area) and keeps each one in a public final field. As a project listener, it reacts only to
 * change types 2 and 4. For those, it stores the project as the current design, sends message 0 to
 * the MessageHandler bound to this view, and requests a redraw. The text fields are not filled in
 * by this class.
 */
package com.dratalia.smartsuite.view;

import app.ui.handler.MessageHandler;

import app.model.survey.Project;
import app.model.survey.ProjectListener;

import app.model.project.TerrainSceneBase;

import com.dratalia.beltedor.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This view shows information about a surface
 */
public class SurfaceInfoView extends LinearLayout implements ProjectListener {

    public final TextView nameText;
    public final TextView sizeText;
    public final TextView lengthText;
    public final TextView widthText;
    public final TextView heightText;
    public final TextView volumeText;
    public final TextView areaText;
    public final TextView typeText;
    public final Context context;

    /**
     * Last project received with change type 2 or 4; null until then.
     */
    public TerrainSceneBase design;

    public final MessageHandler refreshHandler = new MessageHandler(this);


    public SurfaceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the service lookup yields null, inflation is skipped and the lookups below all return
        // null.
        if (inflater != null) {
            inflater.inflate(R.layout.surface_info_view, this);
        }

        this.typeText = findViewById(R.id.Surface_Type);
        this.nameText = findViewById(R.id.Surface_Name);
        this.sizeText = findViewById(R.id.Surface_Size);
        this.lengthText = findViewById(R.id.Surface_Length);
        this.widthText = findViewById(R.id.Surface_Width);
        ImageView icon = findViewById(R.id.Surface_Image);
        this.heightText = findViewById(R.id.Surface_Height);
        this.volumeText = findViewById(R.id.Surface_Volume);
        this.areaText = findViewById(R.id.Surface_Area);
    }

    @Override
    public final void onProjectChanged(Project design, int changeType) {
        // Other change types leave the stored design untouched. With these two codes, the cast
        // below throws ClassCastException if the project is not a TerrainSceneBase.
        if ((changeType == 2) || (changeType == 4)) {
            this.design = (TerrainSceneBase) design;
            // use a Handler to enforce a UI refresh
            refreshHandler.sendEmptyMessage(0);
            // postInvalidate can run from whichever thread delivered the change.
            this.postInvalidate();
        }
    }

}
