// Stands in for the access server (raw TCP, each message a four-byte big-endian length and then
// the protobuf bytes: EnvelopeFactory requests in, MessageParser replies out) that
// app.access.AccessManager names. It listens on this machine only. Sign-in is a plain stand-in that
// takes any user, keeps the password of a user's first sign-in and refuses another one (NAK 202), as
// it refuses a token that it did not give; the file and project parts keep what is sent to them in memory and send it back;
// the licence part lists no licence and refuses every checkout (NAK 441), so no licence is ever
// checked out.
package servers;

import app.proto.AckType;
import app.proto.AuthSettings;
import app.proto.Bounds;
import app.proto.ChannelType;
import app.proto.ClientInfo;
import app.proto.Command;
import app.proto.ConnectionResponse;
import app.proto.ConnectionResponseBuilder;
import app.proto.CostCodesBuilder;
import app.proto.EnvelopeFactory;
import app.proto.Event2;
import app.proto.EventBuilder;
import app.proto.ExtrasBuilder;
import app.proto.MessageParserBuilder;
import app.proto.MetaInfo;
import app.proto.Operation2;
import app.proto.ProductInfo;
import app.proto.ProjectList;
import app.proto.ProjectListBuilder;
import app.proto.ProjectOperation;
import app.proto.ProjectResponse;
import app.proto.ProjectResponseBuilder;
import app.proto.Reply;
import app.proto.ReplyBuilder;
import app.proto.ReportBuilder2;
import app.proto.ReportBuilder2Builder;
import app.proto.SensorDataBuilder;
import app.proto.StringValueBuilder;
import app.proto.StringValueMessage;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccessServer implements Closeable {

    /** One file or folder of the store; the root folder is handle 0. */
    static final class Node {
        final int handle;
        final int parent;
        final String name;
        final boolean folder;
        byte[] data = new byte[0];
        long lastModified = System.currentTimeMillis();
        String url;

        Node(int handle, int parent, String name, boolean folder) {
            this.handle = handle;
            this.parent = parent;
            this.name = name;
            this.folder = folder;
        }
    }

    final ServerSocket listener;
    final Map<Integer, Node> nodes = new LinkedHashMap<>();
    final List<Bounds> projects = new ArrayList<>();
    final Map<String, String> passwords = new java.util.HashMap<>();
    int nextHandle = 1;

    /** Listens on 127.0.0.1 at port (0: any free port). */
    public AccessServer(int port) throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        nodes.put(0, new Node(0, -1, "", true));
        Thread accept = new Thread(this::acceptAll, "access-server");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    /** Runs the stand-in on the port given (34015 by default) until it is stopped. */
    public static void main(String[] args) throws Exception {
        AccessServer server = new AccessServer(args.length > 0 ? Integer.parseInt(args[0]) : 34015);
        System.out.println("access server stand-in on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }

    @Override
    public void close() throws IOException {
        listener.close();
    }

    void acceptAll() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                Thread session = new Thread(() -> serve(socket), "access-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                EnvelopeFactory request = (EnvelopeFactory) EnvelopeFactory.PARSER.a(new L3.m_2(frame), new L3.D1_2());
                MessageParserBuilder reply = answer(request);
                if (reply == null) {
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                L3.o_2 coded = new L3.o_2(bytes);
                reply.a().b(coded);
                coded.flush();
                out.writeInt(bytes.size());
                out.write(bytes.toByteArray());
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** The reply to one request, or null to close the connection (DISCONNECT). */
    synchronized MessageParserBuilder answer(EnvelopeFactory request) {
        ChannelType channel = ChannelType.forNumber(request.state);
        if (channel == ChannelType.CONNECTION) {
            return connection(request.getHeader());
        } else if (channel == ChannelType.FILE) {
            return file(request.getAuth());
        } else if (channel == ChannelType.PROJECT) {
            return project(request.getMeta());
        } else if (channel == ChannelType.LICENSE) {
            return licence(request.getSession());
        } else if (channel == ChannelType.ANNOUNCE) {
            // No announcement is waiting.
            MessageParserBuilder reply = new MessageParserBuilder();
            reply.setType(AckType.ANNOUNCEMENTS);
            reply.announcementList = app.proto.EntryList.DEFAULT_INSTANCE;
            reply.bitField0 |= 16;
            return reply;
        }
        return nak(1011, "Channel not served: " + channel);
    }

    MessageParserBuilder connection(ClientInfo header) {
        Operation2 operation = Operation2.forNumber(header.version);
        if (operation == Operation2.DISCONNECT) {
            return null;
        }
        // A mail to send is taken and acknowledged; nothing is sent.
        if (operation == Operation2.CONNECT || operation == Operation2.SEND_EMAIL) {
            StringValueBuilder text = StringValueMessage.DEFAULT_INSTANCE.e();
            text.bitField0 |= 1;
            text.text = "access server stand-in";
            MessageParserBuilder reply = new MessageParserBuilder();
            reply.setType(AckType.ACK);
            reply.ack = text.m();
            reply.bitField0 |= 2;
            return reply;
        }
        EventBuilder event = Event2.DEFAULT_INSTANCE.e();
        event.bits |= 8;
        event.timestamp = System.currentTimeMillis();
        if (operation == Operation2.AUTHENTICATE) {
            String user = header.getSession().getFirstName();
            String password = header.getSession().getLastName();
            String known = header.getSession().hasLastName() ? passwords.putIfAbsent(user, password) : null;
            if (known != null && !known.equals(password)
                    || !header.getSession().hasLastName() && !header.getSession().getEmail().equals("token-" + user)) {
                return nak(202, "Invalid user name or password");
            }
            ConnectionResponseBuilder response = ConnectionResponse.DEFAULT_INSTANCE.e();
            response.presenceBits |= 1;
            response.token = "token-" + user;
            // Files and Tracks allowed: the file client and the service client both may run.
            response.presenceBits |= 2;
            response.code = true;
            response.presenceBits |= 0x20;
            response.limit = true;
            event.bits |= 2;
            event.meta = response.m();
        }
        MessageParserBuilder reply = new MessageParserBuilder();
        reply.setType(AckType.CONNECTION);
        reply.event = event.m();
        reply.bitField0 |= 8;
        return reply;
    }

    /** The account holds no licence and the server has no product codes; every checkout is refused. */
    MessageParserBuilder licence(app.proto.LicenseRequest request) {
        MessageParserBuilder reply = new MessageParserBuilder();
        if (request.operation == app.proto.LicenseOperation.GET_ALL_LICENSES.number) {
            reply.setType(AckType.LICENSE);
            reply.acl = app.proto.LicenseList.DEFAULT_INSTANCE;
            reply.bitField0 |= 1024;
            return reply;
        }
        if (request.operation == app.proto.LicenseOperation.GET_PRODUCT_CODES.number) {
            reply.setType(AckType.LICENSE);
            return reply;
        }
        return nak(441, "No licence available");
    }

    MessageParserBuilder nak(int code, String message) {
        ReplyBuilder error = Reply.DEFAULT_INSTANCE.e();
        error.bitField |= 1;
        error.code = code;
        error.bitField |= 2;
        error.message = message;
        MessageParserBuilder reply = new MessageParserBuilder();
        reply.setType(AckType.NAK);
        reply.error = error.m();
        reply.bitField0 |= 4;
        return reply;
    }

    static ProductInfo item(Node node) {
        ExtrasBuilder item = ProductInfo.DEFAULT_INSTANCE.e();
        item.presenceBits |= 1 | 2 | 4 | 8 | 128 | 256;
        item.type = node.folder ? 1 : 0;
        item.maxUsers = node.handle;
        item.maxCheckout = node.parent;
        item.handle = node.name;
        item.starttime = node.lastModified;
        item.expiretime = node.data.length;
        if (node.url != null) {
            item.presenceBits |= 32;
            item.name = node.url;
        }
        return item.m();
    }

    Node child(int parent, String name) {
        for (Node node : nodes.values()) {
            if (node.parent == parent && node.name.equals(name)) {
                return node;
            }
        }
        return null;
    }

    Node add(int parent, String name, boolean folder) {
        Node node = new Node(nextHandle++, parent, name, folder);
        nodes.put(node.handle, node);
        return node;
    }

    /** Lists folder's content, each folder before what it holds. */
    void list(int folder, boolean recurse, List<ProductInfo> items) {
        for (Node node : new ArrayList<>(nodes.values())) {
            if (node.parent == folder) {
                items.add(item(node));
                if (node.folder && recurse) {
                    list(node.handle, true, items);
                }
            }
        }
    }

    MessageParserBuilder file(AuthSettings request) {
        ReportBuilder2Builder file = ReportBuilder2.DEFAULT_INSTANCE.e();
        Node node = null;
        switch (request.getType()) {
            case GET_TREE: {
                List<ProductInfo> items = new ArrayList<>();
                list(request.getGetTree().value, request.getGetTree().flag, items);
                CostCodesBuilder listing = app.proto.CostCodes.DEFAULT_INSTANCE.e();
                listing.costCodes = new ArrayList(items);
                listing.bitField |= 1;
                file.reportBody = (app.proto.CostCodes) listing.a();
                file.presenceBits |= 2;
                break;
            }
            case ADD_FOLDER:
                node = child(request.getAddFolder().number, request.getAddFolder().getText());
                if (node == null) {
                    node = add(request.getAddFolder().number, request.getAddFolder().getText(), true);
                }
                break;
            case GET_FILE:
                node = nodes.get(request.getGetFile().value);
                if (node == null) {
                    return nak(404, "No file " + request.getGetFile().value);
                }
                file.extra = L3.j_2.copyFrom(node.data);
                file.presenceBits |= 0x80;
                break;
            case ADD_FILE:
                node = child(request.getAddFile().number, request.getAddFile().getText());
                if (node == null) {
                    node = add(request.getAddFile().number, request.getAddFile().getText(), false);
                }
                node.data = request.data.toByteArray();
                node.lastModified = System.currentTimeMillis();
                break;
            case DEL_FILE:
                nodes.remove(request.getDelFile().value);
                break;
            case SET_ACCESS:
                node = nodes.get(request.getSetAccess().value);
                if (node != null) {
                    node.url = "https://files.invalid/" + node.handle;
                    file.label = node.url;
                    file.presenceBits |= 4;
                }
                break;
            case GET_STORED_FOLDER:
                node = nodes.get(request.getGetStored().number);
                break;
            case GET_STORED_FILE: {
                int at = 0;
                for (String part : request.getGetStored().getText().split("/")) {
                    if (!part.isEmpty()) {
                        Node next = child(at, part);
                        at = next == null ? -1 : next.handle;
                    }
                }
                node = nodes.get(at);
                break;
            }
            default:
                return nak(1011, "File command not served: " + request.getType());
        }
        if (node != null && request.getType() != Command.GET_TREE) {
            file.product = item(node);
            file.presenceBits |= 1;
        }
        MessageParserBuilder reply = new MessageParserBuilder();
        reply.setType(AckType.FILE);
        reply.file = file.a();
        reply.bitField0 |= 64;
        return reply;
    }

    MessageParserBuilder project(MetaInfo request) {
        ProjectResponseBuilder response = ProjectResponse.DEFAULT_INSTANCE.e();
        if (request.operation == ProjectOperation.ADD_PROJECT.number) {
            // A project keeps its files in the folder Projects/<name>.
            Node projectsFolder = child(0, "Projects");
            if (projectsFolder == null) {
                projectsFolder = add(0, "Projects", true);
            }
            String name = request.getProject().getName();
            Node folder = child(projectsFolder.handle, name);
            if (folder == null) {
                folder = add(projectsFolder.handle, name, true);
            }
            SensorDataBuilder project = Bounds.DEFAULT_INSTANCE.e();
            project.bitField |= 1 | 2 | 0x2000;
            project.type = projects.size() + 1;
            project.name = name;
            project.index = folder.handle;
            Bounds made = project.m();
            projects.add(made);
            response.result = made;
            response.bitField0 |= 2;
        } else {
            ProjectListBuilder page = ProjectList.DEFAULT_INSTANCE.e();
            page.bitField0 |= 3;
            page.size = projects.size();
            page.total = projects.size();
            page.items.addAll(projects);
            response.projectList = page.a();
            response.bitField0 |= 1;
        }
        MessageParserBuilder reply = new MessageParserBuilder();
        reply.setType(AckType.PROJECT);
        reply.project = response.a();
        reply.bitField0 |= 512;
        return reply;
    }
}
