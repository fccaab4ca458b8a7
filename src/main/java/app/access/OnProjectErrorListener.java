package app.access;

import app.files.ServerClient;

/** Told when an access operation on a project fails, so the cached project list can be refreshed. */
public interface OnProjectErrorListener {
    void onProjectError(ServerClient client, Throwable caught);
}
