package app.startup;

import app.survey.AppException;

import androidx.startup.Initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.dratalia.beltedor.R;

/**
 * Central class for managing app startup components.
 * Initializers named in the metadata are created together with their dependencies,
 * and the created components are cached.
 */
public final class AppInitializer {
	/**
	 * volatile so that the unlocked check never sees a partly constructed instance.
	 */
	public static volatile AppInitializer sInstance;
	public final Context appContext;
	public final HashSet discovered;
	public final HashMap initialized;

    /**
     * @return the shared AppInitializer, created on first use
     */
	public static AppInitializer getInstance(Context context) {
		if(sInstance == null) {
			synchronized(lock) {
				if(sInstance == null) {
					sInstance = new AppInitializer(context);
				}
			}
		}

		return sInstance;
	}

	public AppInitializer(Context context) {
		discovered = new HashSet();
		initialized = new HashMap();
		// Keeps the application context, so the shared instance never holds the shorter-lived
		// context it was given.
		appContext = context.getApplicationContext();
	}

    /**
     * Finds every Initializer listed in the metadata and initializes it with doInitialize.
     *
     * @throws AppException if a listed class cannot be found
     */
    @SuppressWarnings("unchecked")
	public final void discoverAndInitialize(Bundle metadata) {
		String initializerTag = appContext.getString(R.string.androidx_startup);
		if(metadata == null)
			return;
		try {
			HashSet initializing = new HashSet();
			Object key;
			String startupTag;

			for(Iterator i = metadata.keySet().iterator(); i.hasNext(); ) {
				key = i.next();

				startupTag = metadata.getString(key.toString(), null);
				// Keys whose value differs from the tag are skipped, and so are listed classes
				// that do not implement Initializer.
				if(initializerTag.equals(startupTag)) {
					Class clazz = Class.forName(key.toString());
					if(Initializer.class.isAssignableFrom(clazz)) {
						discovered.add(clazz);
					}
				}
			}

			Class clazz;
			// discovered keeps classes from earlier calls. Those already created come back from
			// the cache and are not created again.
			for(Iterator i = discovered.iterator(); i.hasNext(); doInitialize(clazz, initializing))
				clazz = (Class)i.next();
		} catch(ClassNotFoundException e) {
			throw new AppException(e);
		}
	}

    /**
     * Initializes the component after its dependencies, or returns the already created instance.
     *
     * @param initializing the components whose initialization is in progress, used to detect cycles
     * @return the created component
     * @throws AppException if the component or one of its dependencies cannot be created
     */
    @SuppressWarnings("unchecked")
    public final synchronized Object doInitialize(Class component, HashSet initializing) {
		boolean tracing = androidx.tracing.Trace.isEnabled();
		try {
			if(tracing) {
				androidx.tracing.Trace.beginSection(component.getSimpleName());
			}
			if(initializing.contains(component)) {
				String cycle = "Cannot initialize " + component.getName() + ". Cycle detected.";
				throw new IllegalStateException(cycle);
			}
			Object result;
			if(!initialized.containsKey(component)) {
				initializing.add(component);
				try {
					Initializer initializer = (Initializer)component.getDeclaredConstructor().newInstance();
					List dependencies = initializer.dependencies();
					if(!dependencies.isEmpty()) {
						Class clazz;
						for(Iterator i = dependencies.iterator(); i.hasNext(); ) {
							clazz = (Class)i.next();
							if(!initialized.containsKey(clazz)) {
								doInitialize(clazz, initializing);
							}
						}
					}
					result = initializer.create(appContext);
					// Removed only after create succeeds, so the component stays marked while all
					// its dependencies are walked, and any path back to it is reported as a cycle.
					initializing.remove(component);
					initialized.put(component, result);
				} catch(Throwable throwable) {
					// Failures from nested calls arrive here already wrapped, and each level wraps
					// them again. This includes the cycle error.
					throw new AppException(throwable);
				}
			} else {
				result = initialized.get(component);
			}
			return result;
		} finally {
			Trace.endSection();
		}
	}

	public static final Object lock = new Object();


}
