package com.dratalia.location;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks an NTRIP caster for its source table and reads the mount points out of it.
 */
public final class NTRIPUtil
{
    private NTRIPUtil()
    {
    }

    /**
     * The caster's source table as it sends it (the reply to "GET /"), or an empty string when the
     * caster cannot be reached.
     */
    public static String GetSourcetable(String host, int port)
    {
        try (Socket socket = new Socket())
        {
            socket.connect(new InetSocketAddress(host, port), 10000);
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            out.write(("GET / HTTP/1.0\r\nUser-Agent: NTRIP NTRIPUtil/1.0\r\nAccept: */*\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
            {
                reply.write(buffer, 0, n);
                if (reply.toString("ISO-8859-1").contains("ENDSOURCETABLE"))
                {
                    break;
                }
            }
            return reply.toString("ISO-8859-1");
        }
        catch (IOException e)
        {
            return "";
        }
    }

    /**
     * The mount points of the table's stream ("STR;mountpoint;...") lines, in table order.
     */
    public static List<String> ParseSourcetable(String table)
    {
        List<String> mounts = new ArrayList<String>();
        for (String line : table.split("\r?\n"))
        {
            String[] fields = line.split(";");
            if (fields.length > 1 && fields[0].equals("STR"))
            {
                mounts.add(fields[1]);
            }
        }
        return mounts;
    }
}
