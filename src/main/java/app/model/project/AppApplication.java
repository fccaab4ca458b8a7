package app.model.project;

import android.app.Application;

import app.kmz.KmzPlanLoader;

import java.util.Hashtable;

/**
 * The application: holds the open plan and the view state that outlives the map screen.
 */
public class AppApplication extends Application {
    /** The open plan, or null before one is loaded. */
    public KmzPlanLoader project;
    /** The application's name as the access server knows it. */
    public String appName;
    /** The application's id for update checks; -1 when it has none. */
    public int appId = -1;
    /** The installed version that update checks compare against. */
    public int licenseVersion;
    /** View state (zoom, origin) kept while the map screen is recreated. */
    public Hashtable state = new Hashtable();

    /**
     * Whether a plan is open.
     */
    public boolean isReady() {
        return this.project != null;
    }
}
