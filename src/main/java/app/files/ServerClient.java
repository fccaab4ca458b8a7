/*
 * Keeps one TCP connection to a server and exchanges length-prefixed request envelopes over it.
 * connect opens the socket, wraps its streams in reader and writer and performs a CONNECT
 * handshake. authenticate, getServerTime and getProductCodes then follow the same path:
 * startRequest puts a fresh envelope builder in the shared request field, the caller fills it, and
 * request sends it through sendRequest and reads one reply through expectResponse. Replies of the
 * wrong type or NAK become exceptions. An I/O failure calls closeConnection, which clears socket,
 * reader and writer so checkConnected fails until connect runs again. The flags from the
 * authentication reply decide whether createTask and createMonitor return helper objects.
 */
package app.files;

import L3.c2_2;
import L3.d_2;
import L3.k2;
import L3.m_2;
import L3.o_2;

import com.google.protobuf.Internal;

import session.SessionInfo;

import license.LicenseKey;

import strings.StringUtil;

import app.proto.AckType;
import app.proto.ChannelType;
import app.proto.ClientInfo;
import app.proto.ConfigBuilder7;
import app.proto.MaterialSummary;
import app.proto.ConnectRequestBuilder;
import app.proto.ConnectionResponse;
import app.proto.EnvelopeFactory;
import app.proto.Entry;
import app.proto.Reply;
import app.proto.Event2;
import app.proto.FileListing;
import app.proto.Label;
import app.proto.LicenseOperation;
import app.proto.LicenseRequest;
import app.proto.LicenseRequestBuilder;
import app.proto.MessageParser;
import app.proto.ObjectBuilder;
import app.proto.Operation2;
import app.proto.Request4;
import app.proto.RequestBuilder;
import app.proto.StringValueMessage;
import app.proto.TextRecord;
import app.proto.FileInfoBuilder;

import account.UserType;

import errors.LicenseException;
import app.errors.ServiceException;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.UUID;
import java.util.logging.Logger;

public final class ServerClient {

    public final String host;
    public final int port;
    public final String clientId;
    /**
     * Non-null only between a successful connect and the next closeConnection; checkConnected uses
     * it as the sign of a live connection.
     */
    public Socket socket;
    /**
     * Reads framed replies in readResponse; set together with socket and writer in connect and
     * cleared with them in closeConnection.
     */
    public m_2 reader;
    public o_2 writer;

    public String userName;
    /**
     * Sent in place of a password when authenticate gets a null password, and replaced whenever an
     * authentication reply carries a token.
     */
    public String authToken;

    /**
     * Starts true, so createTask hands out tasks even before authenticate has run; afterwards it
     * holds the reply's code value.
     */
    public boolean allowsLogin = true;

    /**
     * Starts false, so createMonitor returns null until an authentication reply sets it.
     */
    public boolean allowsProfile = false;
    public boolean secureFlag;

    /**
     * Envelope builder for the one request being prepared; each startRequest replaces it, so
     * callers must fill and send it before starting another.
     */
    public ConfigBuilder7 request;

    public SessionInfo session;

    /**
     * Replaced by every getProductCodes call, with an empty list when the reply has no listing.
     */
    public ArrayList products;


    public ServerClient(int port, String clientId, String host) {
        this.host = host;
        this.port = port;
        this.clientId = clientId;
        UUID.randomUUID();
        Logger.getLogger(ServerClient.class.getName());
    }

    /**
     * Copies only count, id and name into the session and picks the user type by the tag string;
     * an unknown tag falls back to the "user" entry, and the type stays null if that entry is also
     * missing.
     */
    public static SessionInfo readSession(Request4 metadata) {
        SessionInfo user = new SessionInfo();
        metadata.getName();
        user.count = metadata.count;

        // The remaining user fields are read but not stored
        metadata.getTitle();
        metadata.getBody();
        metadata.getExtra();
        metadata.getAuthor();
        metadata.getSummary();
        String role = metadata.getTag();

        Hashtable userTypes = UserType.types;

        UserType type = (UserType) userTypes.get(role);

        if (type == null) type = (UserType) userTypes.get("user");

        user.userType = type;

        user.id = metadata.id;
        user.name = metadata.getName();

        return user;
    }

    /**
     * Turns a missing reply part into error 1012 so callers can dereference the body straight
     * after.
     */
    public static void checkBody(k2 body) throws ServiceException {
        if (body == null) {
            throw new ServiceException("The response contained no message body", 1012);
        }
    }
    
    /**
     * Needs an open connection, otherwise error 1002. A password takes priority over the stored
     * token, and with neither the call fails with error 100 before anything is sent. On success it
     * stores the returned token, the three permission flags and the session. The stored user name
     * changes only when a non-null username was passed.
     */
    public final void authenticate(String username, String password) throws ServiceException {

        TextRecord request;
        String details;

        checkConnected();

        // Use stored username if none provided
        String usernameToUse = (username != null) ? username : userName;
        // Throws NullPointerException when both the argument and the stored userName are null.
        usernameToUse.getClass();

        // Create the appropriate authentication request based on available credentials
        if (password != null) {
            // Create request with username and password
            FileInfoBuilder requestBuilder = TextRecord.DEFAULT_INSTANCE.e();
            // Each field assignment is paired with its own bit in bitField: 1 for the name, 2 for
            // the password and 4 for the token.
            requestBuilder.bitField |= 1;
            requestBuilder.title = usernameToUse;
            requestBuilder.onChanged();
            requestBuilder.bitField |= 2;
            requestBuilder.summary = password;
            requestBuilder.onChanged();
            request = requestBuilder.build();
        } else if (authToken != null) {
            // Create request with username and authentication token
            FileInfoBuilder requestBuilder = TextRecord.DEFAULT_INSTANCE.e();
            requestBuilder.bitField |= 1;
            requestBuilder.title = usernameToUse;
            requestBuilder.onChanged();
            requestBuilder.bitField |= 4;
            requestBuilder.location = authToken;
            requestBuilder.onChanged();
            request = requestBuilder.build();
        } else {
            // No credentials available
            details = "No password or token for " + usernameToUse;

            throw new ServiceException(details, 100);

        }

        // Build and send the authentication request
        RequestBuilder requestBuilder = ClientInfo.DEFAULT_INSTANCE.e();

        requestBuilder.setOperation(Operation2.AUTHENTICATE);
        requestBuilder.option = request;
        requestBuilder.onChanged();
        // Marks the option field as set, in the same way as the per-field bits above.
        requestBuilder.bitField |= 8;
        ConfigBuilder7 builder = startRequest(ChannelType.CONNECTION);
        builder.setHeader(requestBuilder);
        // The reply must be of type CONNECTION; a NAK or any other type is thrown by
        // expectResponse.
        MessageParser response = request(AckType.CONNECTION);

        // Extract and validate the response
        Event2 responseBody = response.getEvent();
        checkBody(responseBody);

        ConnectionResponse connectionResponse = responseBody.getMeta();
        checkBody(connectionResponse);

        // Process the authentication response
        if (connectionResponse.hasToken()) {
            // Keeps the previous token when the reply has none.
            authToken = connectionResponse.getToken();
        }

        allowsLogin = connectionResponse.code;
        allowsProfile = connectionResponse.limit;
        secureFlag = connectionResponse.status;
        session = readSession(connectionResponse.getDetail());


        // Update the stored username if necessary
        if (username != null) userName = username;

    }

    public final void checkConnected() throws ServiceException {
        if (socket == null) {
            throw new ServiceException("Not connected to the server", 1002);
        }
    }

    /**
     * Errors from close are dropped, and the finally block clears all three connection fields even
     * when close fails.
     */
    public final void closeConnection() {

        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable e) {
            // Errors while closing are ignored
        } finally {
            socket = null;
            reader = null;
            writer = null;
        }
    }

    /**
     * Does nothing when a socket already exists, so a second call neither reconnects nor repeats
     * the handshake.
     */
    public final void connect() throws ServiceException {

        int port = this.port;
        String host = this.host;

        if (socket == null) {

            try {
                InetSocketAddress address;
                address = new InetSocketAddress(host, port);

                socket = new Socket();

                // Times are in milliseconds under the Socket API: 3000000 ms (50 minutes) for each
                // blocking read and 1000000 ms for establishing the connection.
                socket.setSoTimeout(3000000);
                socket.connect(address, 1000000);

                InputStream input = socket.getInputStream();

                m_2 coded;
                if (input == null) {
                    byte[] empty = Internal.EMPTY_BYTE_ARRAY;
                    coded = m_2.newInstance(empty, 0, empty.length, false);
                } else {
                    coded = new m_2(input);
                }
                reader = coded;

                writer = new o_2(socket.getOutputStream());

            } catch (UnknownHostException e) {
                closeConnection();
                throw new ServiceException(1001, "Failed to connect to " + host+":"+port, e);
            } catch (IOException e) {
                closeConnection();
                throw new ServiceException(1004, "Failed to connect to " + host+":"+port, e);
            }

            // Create and send a connection request

            ConnectRequestBuilder requestBuilder = MaterialSummary.DEFAULT_INSTANCE.e();
            requestBuilder.bitField0 |= 1;
            requestBuilder.id = 1;
            requestBuilder.onChanged();

            // Add client ID if available
            if (clientId != null) {
                String id = clientId;
                requestBuilder.bitField0 |= 2;
                requestBuilder.name = id;
                requestBuilder.onChanged();
            }

            // Add time zone
            String zoneId = TimeZone.getDefault().getID();
            zoneId.getClass();
            requestBuilder.bitField0 |= 4;
            requestBuilder.description = zoneId;
            requestBuilder.onChanged();
            MaterialSummary connectRequest = requestBuilder.m();

            // Build and send the connection request
            RequestBuilder headerBuilder = ClientInfo.DEFAULT_INSTANCE.e();

            headerBuilder.setOperation(Operation2.CONNECT);
            headerBuilder.address = connectRequest;
            headerBuilder.onChanged();
            headerBuilder.bitField |= 2;

            ConfigBuilder7 builder = startRequest(ChannelType.CONNECTION);
            builder.setHeader(headerBuilder);

            // The flag stays false if request or checkBody throws, so the finally block closes the
            // socket and a later connect starts from scratch.
            boolean handshakeDone = false;
            StringValueMessage body;
            try {
                MessageParser response = request(AckType.ACK);
                body = response.getAck();
                checkBody(body);
                handshakeDone = true;
            } finally {
                if (!handshakeDone) closeConnection();
            }


            if (body.hasText()) {
                body.getText();
            }

        }
    }

    /**
     * Reads one frame: a four-byte big-endian length, then a MessageParser message confined to
     * that many bytes. For example, the bytes 00 00 01 02 give (1 << 8) | 2 = 258. Any IOException
     * closes the connection and becomes error 1000.
     */
    public final MessageParser readResponse() throws ServiceException {

        try {
            // Four-byte big-endian length prefix
            m_2 input;
            input = reader;
            int firstByte = input.readRawByte() & 0xff;
            int secondByte = input.readRawByte() & 255;
            int thirdByte = input.readRawByte() & 255;
            int fourthByte = input.readRawByte() & 255;

            int length = (firstByte << 24) | (secondByte << 16) | (thirdByte << 8) | fourthByte;

            // Limits parsing to this frame so the parser cannot consume bytes of a following
            // reply.
            int previousLimit = reader.pushLimit(length);
            try {
                m_2 stream = this.reader;
                d_2 parser = MessageParser.PARSER;
                k2 message;
                try {
                    message = (k2) parser.parseFrom(stream);
                } catch (c2_2 e) {
                    // The parse exception is unwrapped into an IOException, so it reaches the
                    // outer handler and closes the connection like other read errors.
                    throw e.unwrapIOException();
                }
                return (MessageParser) message;
            } finally {
                // Restores the outer limit even after a failed parse, so the reader is not left
                // bounded to the old frame.
                reader.popLimit(previousLimit);
                reader.recomputeLimits();
            }
        } catch (IOException e) {
            closeConnection();
            throw new ServiceException(1000, "Failed to read response", e);
        }

    }

    /**
     * Sends DISCONNECT with the client ID, when there is one, without waiting for a reply. Send
     * errors are ignored and the connection is closed in all cases; without a socket the call does
     * nothing.
     */
    public final void disconnect() {

        if (socket != null) {

            // Create and send a disconnection request
            ObjectBuilder requestBuilder = Label.DEFAULT_INSTANCE.e();
            String id = clientId;

            if (id != null) {
                requestBuilder.bitField |= 1;
                requestBuilder.value = id;
                requestBuilder.onChanged();
            }

            Label request = requestBuilder.build();

            // Build and send the disconnection request
            RequestBuilder headerBuilder = ClientInfo.DEFAULT_INSTANCE.e();

            headerBuilder.setOperation(Operation2.DISCONNECT);
            headerBuilder.channel = request;
            headerBuilder.onChanged();
            headerBuilder.bitField |= 4;
            ConfigBuilder7 builder = startRequest(ChannelType.CONNECTION);
            builder.setHeader(headerBuilder);

            // Send errors are ignored; the connection is closed either way
            try {
                sendRequest();
            } catch (ServiceException ex) {
            } finally {
                closeConnection();
            }
        }
    }

    /**
     * Sends GET_PRODUCT_CODES on the LICENSE channel and expects a LICENSE reply. Each listing
     * entry becomes a LicenseKey that is added to two separate lists: one is returned and the
     * other replaces products, so a caller changing the returned list does not change the stored
     * one.
     */
    public final ArrayList getProductCodes() throws ServiceException {

        // Ensure we have a connection
        checkConnected();

        // Create license request
        LicenseRequestBuilder requestBuilder = LicenseRequest.DEFAULT_INSTANCE.e();
        requestBuilder.setOperation(LicenseOperation.GET_PRODUCT_CODES);
        ConfigBuilder7 builder = startRequest(ChannelType.LICENSE);
        builder.setSession(requestBuilder);
        // Send request and get response
        MessageParser response = request(AckType.LICENSE);

        // Create result list
        ArrayList resultCodes = new  ArrayList();
        // Add to our cached list
        ArrayList productCodes = new  ArrayList();

        // Process response listing if available
        if (response.hasListing()) {
            FileListing listing = response.getListing();

            // Convert each entry to a product code
            int size = listing.entries.size();
            for (int i = 0; i < size; ++i) {
                Entry entry = (Entry) listing.entries.get(i);

                // Add to our cache
                LicenseKey productCode = new LicenseKey(entry.number, entry.getName(), entry.getLabel(), entry.getSummary());
                resultCodes.add(productCode);

                productCodes.add(productCode);
            }
        }

        this.products  = productCodes;

        return resultCodes;
    }

    /**
     * Returns null only when both allowsLogin and secureFlag are false; otherwise each call builds
     * a new task bound to this client with compression enabled.
     */
    public final RemoteFileClient createTask() {

        // Check if we're allowed to login or if we're secure
        if (!allowsLogin && !secureFlag) {
            return null;
        }

        // Create and configure the new task
        RemoteFileClient task = new RemoteFileClient(this);
        task.compressEnabled = true;
        Logger.getLogger(RemoteFileClient.class.getName());

        return task;
    }

    /**
     * Sends SERVER_TIME on the CONNECTION channel and returns the timestamp carried in the reply's
     * event.
     */
    public final long getServerTime() throws ServiceException {

        // Ensure we have a connection
        checkConnected();

        // Create and send server time request
        RequestBuilder requestBuilder = ClientInfo.DEFAULT_INSTANCE.e();

        requestBuilder.setOperation(Operation2.SERVER_TIME);
        ConfigBuilder7 builder = startRequest(ChannelType.CONNECTION);
        builder.setHeader(requestBuilder);


        MessageParser response = request(AckType.CONNECTION);

        // Extract time from response
        Event2 eventBody = response.getEvent();
        return eventBody.timestamp;
    }

    /**
     * Gated only by allowsProfile, which authenticate sets from the reply's limit field.
     */
    public final ServiceClient createMonitor() {

        // Check if we're allowed to access profile information
        if (!allowsProfile) {
            return null;
        }

        // Create and return a new profile monitor
        return new ServiceClient(this);
    }

    /**
     * Stores the channel number in the envelope's state field with presence bit 1; sendRequest
     * reads it back to name the channel when encoding fails.
     */
    public final ConfigBuilder7 startRequest(ChannelType type) {

        // Create a new request builder for the specified channel type
        ConfigBuilder7 builder = EnvelopeFactory.DEFAULT_INSTANCE.e();

        request = builder;

        ConfigBuilder7 builder1 = request;

        int state = type.number;
        builder1.bitField0 |= 1;
        builder1.state = state;
        builder1.onChanged();
        return request;

    }

    /**
     * A reply type number that AckType does not know is treated as NAK. A NAK carries code 1020
     * and a fixed message unless the reply includes an error, whose code and message then replace
     * them. Codes 440 to 445 become LicenseException, for example code 442 with message "expired"
     * gives "expired LICENSE"; any other code becomes ServiceException with " STORAGE" appended. A
     * non-NAK reply of the wrong type fails with 1011.
     */
    public final MessageParser expectResponse(AckType ack) throws ServiceException {

        if (reader == null) {
            throw new ServiceException("Communication channel is closed", 1000);
        }

        MessageParser response = readResponse();
        AckType type = AckType.forNumber(response.type);

        if (type == null) {
            type = AckType.NAK;
        }

        // Handle NAK (error) responses
        if (type.equals(AckType.NAK)) {
            int code = 1020;
            String message = "Request failed (NAK)";

            // Extract error information if available
            if (response.hasError()) {
                Reply error = response.getError();
                code = error.code;
                if (error.hasMessage()) {
                    message = error.getMessage();
                }
            }

            // Throw appropriate exception based on error code
            if (code >= 440 && code <= 445) {
                throw new LicenseException(StringUtil.concat(message, " LICENSE"), code);
            }
            throw new ServiceException(StringUtil.concat(message, " STORAGE"), code);
        }
        else
        {
            // Verify we received the expected response type
            if (!type.equals(ack)) {
                throw new ServiceException("Unexpected response " + type + " expected: " + ack, 1011);
            }
        }
        return response;
    }

    /**
     * Exactly one reply is read for each request sent, which keeps the replies on the stream in
     * step with the requests.
     */
    public final MessageParser request(AckType ack) throws ServiceException {

        // Send the request
        sendRequest();

        // Wait for and process the response
        return expectResponse(ack);
    }

    /**
     * Builds the current envelope, rejects it if required fields are missing, then writes a
     * four-byte big-endian length followed by the message. For example, a length of 300 is written
     * as 00 00 01 2C, the same framing readResponse expects. Encoding and flush failures both
     * close the connection and become error 1000.
     */
    public final void sendRequest() throws ServiceException {

        // Build the request envelope
        EnvelopeFactory envelope = request.buildPartial();

        // Validate the request
        if (!envelope.isInitialized()) {
            Throwable unint;
            // The throwable built for the incomplete envelope is thrown unchecked through rethrow.
            unint = L3.a_2.z(envelope);
            throw rethrow(unint);
        }


        // Serialize the request
        try {

            int length = envelope.getSerializedSize();

            writer.writeRawByte((byte) ((length >> 24) & 0xFF));
            writer.writeRawByte((byte) ((length >> 16) & 0xFF));
            writer.writeRawByte((byte) ((length >> 8) & 0xFF));
            writer.writeRawByte((byte) (length & 0xFF));

            envelope.writeTo(writer);

        } catch (IOException e) {
            closeConnection();
            // Names the channel in the error message, falling back to CONNECTION when the stored
            // number is unknown.
            ChannelType type = ChannelType.forNumber(envelope.state);
            if (type == null) {
                type = ChannelType.CONNECTION;
            }
            throw new ServiceException(1000, "Failed to encode request " + type, e);
        }

        // Send the request
        try {
            o_2 coded = writer;
            coded.flush();
            // The socket stream is flushed as well, in addition to the writer, so the bytes are
            // pushed out before the caller blocks on the reply.
            socket.getOutputStream().flush();
        } catch (IOException e) {
            closeConnection();
            throw new ServiceException(1000, "Failed to send request", e);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, leaves without a throws
     * declaration. The RuntimeException return type lets callers write throw rethrow(...) and
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
