package app.filebrowser;

import app.align.LoadRequest;
import app.align.TaskListener;
import app.projects.CloudProjectManager;

/**
 * Stores the hash of the signed-in company on the fragment once the "/me/" request finishes.
 */
public final class MeRequestListener implements TaskListener {

    public final NewFileFragment owner;
    public final CloudProjectManager client;

    public MeRequestListener(NewFileFragment owner, CloudProjectManager cloudMngr) {
        this.owner = owner;
        this.client = cloudMngr;
    }

    @Override
    public void onTaskEvent(LoadRequest task, int state) {

        NewFileFragment owner = this.owner;
        Object requestUrl = task.tag;

        switch (state) {
            case 5:
                // Only a state 5 event for the "/me/" path is acted on; everything else is
                // ignored.
                if (requestUrl == null || !requestUrl.equals("/me/")) break;

                // Keeps the hash of the company's id, as NewFileFragment does, and copies it to
                // the project cache as well.
                owner.companyId = client.company.json.optString("id").hashCode();
                owner.projectCache.accountId = owner.companyId;

                break;
            default:
                break;
        }
    }
}
