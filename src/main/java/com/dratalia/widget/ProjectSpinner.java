package com.dratalia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import app.ui2.ResultListener;

import dratalia.export.ProjectCacheManager;

import metadata.FileMetadata;

import java.util.Collection;

/**
 * The project chooser of the save and new-file screens. loaded tells whether a project list has
 * been loaded in this process.
 */
public class ProjectSpinner extends Spinner {
	public static boolean loaded;

	public ProjectSpinner(Context context) {
		super(context);
	}

	public ProjectSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fills projects with the projects the app holds (but the start-up sync's name-only rows) and
	 * hands them to listener, as a cached list.
	 */
	public void loadProjects(Collection projects, ResultListener listener) {
		projects.clear();
		for (FileMetadata project : ProjectCacheManager.getInstanceWithoutContext().getAllProjects()) {
			// a handle-0 row is a folder's name-only row of the start-up sync, no project to choose
			if (project.handle != 0) {
				projects.add(project);
			}
		}
		loaded = true;
		listener.onResult(projects, true);
	}
}
