package com.dratalia.location.nmea;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.dratalia.location.DeviceInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The serial port profile link to a Bluetooth device, found by its address.
 */
public class BluetoothSerialInterface implements DeviceInterface
{
    /** The serial port profile's service id. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final String m_address;

    private BluetoothSocket m_socket;

    public BluetoothSerialInterface(String address)
    {
        m_address = address;
    }

    @Override
    public void openConnection() throws IOException
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null)
        {
            throw new IOException("No Bluetooth adapter");
        }
        // A running search slows the connection down.
        adapter.cancelDiscovery();
        m_socket = adapter.getRemoteDevice(m_address).createRfcommSocketToServiceRecord(SERIAL_PORT);
        m_socket.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException
    {
        return m_socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException
    {
        return m_socket.getOutputStream();
    }

    @Override
    public void close() throws IOException
    {
        if (m_socket != null)
        {
            m_socket.close();
        }
    }
}
