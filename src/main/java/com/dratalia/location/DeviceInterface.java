package com.dratalia.location;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The conduit to a device (a serial or Bluetooth link, a file): opened, read and written through
 * its streams, then closed.
 */
public interface DeviceInterface
{
    void openConnection() throws IOException;

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    void close() throws IOException;
}
