package app.access;

import app.errors.ServiceException;
import app.files.ServerClient;
import app.tasks.ApiException;

import java.io.IOException;

/**
 * AccessManager.onTaskResult adopts client as its session only when opCode is 1. label starts as
 * id_name.
 */
public abstract class AccessTask {

    public abstract ServerClient execute(ServerClient storage) throws ApiException, ServiceException, IOException, InterruptedException;
    public final int opCode;

    public ServerClient client;
    public String label;

    public AccessTask(String id_name, int opCode)
    {
        this.opCode = opCode;
        this.label = id_name;
    }
}
