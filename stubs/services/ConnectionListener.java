// Stands in for the Play services connection-failed listener that LayerManager's copied part implements.
package services;

import status.ConnectionStatus;

/** Told the status of a client's connection. */
public interface ConnectionListener {
    void postUpdate(ConnectionStatus status);
}
