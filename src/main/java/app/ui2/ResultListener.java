/*
 * Callback that receives a project collection together with a `reloadData` flag.
 */
package app.ui2;

import java.util.Collection;

public interface ResultListener {

	void onResult(Collection projects, boolean reloadData);
}
