/*
 * Sends requests for projects, vehicles, licenses, ACLs and GPS statistics over a server
 * connection, and turns the replies into app-side objects. Each public method reads the inherited
 * target as a ServerClient and checks the connection first. It then fills a request builder and
 * passes it to startRequest for a channel. Single-reply calls use request; paged lists call
 * sendRequest once and then expectResponse for each page. Builders mark every field they set by
 * OR-ing a bit into a presence mask and calling onChanged. Replies pass through
 * ServerClient.checkBody before use, and a reply missing its expected part raises ServiceException
 * 1013.
 */
package app.files;

import android.support.v4.media.session.a_2;

import util.BitUtils;

import com.google.android.gms.internal.measurement.z1;

import app.util.AppInfo;

import data.DataProvider;

import errors.LicenseException;
import app.errors.ServiceException;

import license.LicenseBlockedException;
import license.LicenseInfo;
import license.LicenseKey;

import app.proto.ConfigMessage5;
import app.proto.Request2;
import app.proto.ValueMessage2;
import app.proto.PrincipalBuilder;
import app.proto.AclOperation;
import app.proto.AclRequest;
import app.proto.AclRequestBuilder;
import app.proto.RecordMessage;
import app.proto.ItemBuilder2;
import app.proto.Config;
import app.proto.CountedListMessage;
import app.proto.ProductInfo;
import app.proto.LicenseList;
import app.proto.LicenseOperation;
import app.proto.LicenseRequest;
import app.proto.LicenseRequestBuilder;
import app.proto.NewProject;
import app.proto.NewProjectBuilder;
import app.proto.Preferences;
import app.proto.PreferencesBuilder;
import app.proto.Bounds;
import app.proto.ProjectList;
import app.proto.ProjectListRequest;
import app.proto.ProjectListRequestBuilder;
import app.proto.ProjectOperation;
import app.proto.MetaInfo;
import app.proto.MetaInfoBuilder;
import app.proto.ProjectResponse;
import app.proto.ConfigBuilder7;
import app.proto.ChannelType;
import app.proto.MessageParser;
import app.proto.AckType;
import app.proto.MaterialComment;
import app.proto.Operation;
import app.proto.Message2;
import app.proto.MessageBuilder2;
import app.proto.Request;
import app.proto.Theme;
import app.proto.ItemBuilder3;
import app.proto.Color2;
import app.proto.RequestBuilder3;
import app.proto.Route;
import app.proto.VehicleAction;
import app.proto.Request3;
import app.proto.RequestBuilder4;
import app.proto.RefMessage;

import model.AclInfo;
import app.cache.CacheInfo;
import model.GpsStatValue;
import model.GpsStats;
import model.UploadJob;

import strings.StringUtil;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The constructor hands the given ServerClient to ClientBase, and each method casts the inherited
 * target back to ServerClient.
 */
public final class ServiceClient extends ClientBase {

	public ServiceClient(ServerClient delegate) {
		super(delegate);
	}

	/**
	 * Creates a project from a name, an optional tag, a purpose code and a position. On success it
	 * returns the server's project converted by AppInfo.convertFromProto; otherwise it throws
	 * ServiceException 1013.
	 */
	public CacheInfo addProject(String name, String tag, int purpose, double lon,
			double lat, double altitude, double accuracy)
			throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		NewProjectBuilder makeProject = NewProject.DEFAULT_INSTANCE.e();
		// A null name throws NullPointerException here, before any field is marked set.
		Objects.requireNonNull(name);
		makeProject.bitField0 |= 1;
		makeProject.name = name;
		makeProject.onChanged();
		// A null tag leaves bit 4 clear, so the tag is left out of the request instead of being
		// sent empty.
		if (tag != null) {
			makeProject.bitField0 |= 4;
			makeProject.tag = tag;
			makeProject.onChanged();
		}
		makeProject.bitField0 |= 2;
		makeProject.purpose = purpose;
		makeProject.onChanged();
		makeProject.bitField0 |= 8;
		makeProject.longitude = lon;
		makeProject.onChanged();
		makeProject.bitField0 |= 0x10;
		makeProject.latitude = lat;
		makeProject.onChanged();
		makeProject.bitField0 |= 0x20;
		makeProject.altitude = altitude;
		makeProject.onChanged();
		makeProject.bitField0 |= 0x40;
		makeProject.accuracy = accuracy;
		makeProject.onChanged();

		MetaInfoBuilder buildRequest = MetaInfo.DEFAULT_INSTANCE.e();
		buildRequest.setOperation(ProjectOperation.ADD_PROJECT);
		// The project sub-message is attached, and bit 4 of the request's mask marks it as
		// present.
		buildRequest.project = makeProject.a();
		buildRequest.onChanged();
		buildRequest.bitField0 |= 4;

		client.startRequest(ChannelType.PROJECT).setMeta(buildRequest);

		// Unlike the list methods, this call expects a single acknowledged reply rather than a run
		// of pages.
		MessageParser response = client.request(AckType.PROJECT);
		ProjectResponse result = response.parseProject();
		ServerClient.checkBody(result);

		if (result.isSuccessful()) {
			Bounds project = result.getResult();
			return AppInfo.convertFromProto(project);
		} else
			throw new ServiceException(1013);
	}

	/**
	 * Registers a vehicle for a user name, which is wrapped in a record and stored in the
	 * request's license field under bit 4. The reply's second part is converted with z1.f; if that
	 * part is missing, ServiceException 1013 is thrown.
	 */
	public UploadJob addVehicle(String username) throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		RequestBuilder4 createVehicle = Request3.DEFAULT_INSTANCE.e();
		createVehicle.setType(VehicleAction.ADD_VEHICLE);
		ItemBuilder2 userRecord = RecordMessage.DEFAULT_INSTANCE.e();
		Objects.requireNonNull(username);
		userRecord.flags |= 1;
		userRecord.text = username;
		userRecord.onChanged();
		createVehicle.license = userRecord.a();
		createVehicle.onChanged();
		createVehicle.bitField |= 4;

		client.startRequest(ChannelType.VEHICLE).setRouting(createVehicle);

		MessageParser response = client.request(AckType.VEHICLE);
		RefMessage reply = response.parseVehicle();
		ServerClient.checkBody(reply);
		if (reply.hasSecond()) {
			Color2 vehicle = reply.getSecond();

			return z1.f(vehicle);
		} else
			throw new ServiceException(1013);
	}

	/**
	 * Checks a license back in by its id. Error code 443 becomes LicenseBlockedException with the
	 * same message and code, and any other ServiceException propagates unchanged. If the reply has
	 * an ACL part, that part must hold exactly one license, or LicenseException is thrown. That
	 * license is built through DataProvider.createLicense and the result is not kept.
	 */
	public void checkinLicense(LicenseInfo info) throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		LicenseRequestBuilder logging = LicenseRequest.DEFAULT_INSTANCE.e();
		logging.setOperation(LicenseOperation.CHECKIN_LICENSE);
		logging.bitField0_ |= 2;
		logging.count = info.id;
		logging.onChanged();

		client.startRequest(ChannelType.LICENSE).setSession(logging);
		MessageParser discard;
		try {
			discard = client.request(AckType.LICENSE);
		} catch (ServiceException x) {
			if (x.code == 443)
				throw new LicenseBlockedException(x.getMessage(), 443);
			else
				throw x;
		}

		if (discard.hasAcl()) {
			LicenseList response = discard.getAcl();
			if (response.licenses.size() != 1) {
				throw new LicenseException(
						StringUtil.concat(
								"Too many licenses returned from checkin ",
								response.licenses.size()));
			}
			// The product list is fetched only when the client has none yet, so that createLicense
			// receives the client's products field after the fetch.
			if (client.products == null)
				client.getProductCodes();

			DataProvider.createLicense((ProductInfo) response.licenses.get(0),
					client.products);
		}
	}

	/**
	 * Checks out a license using the license id, a key whose value is required, and an optional
	 * feature name sent under bit 0x10. Returns null when the reply has no ACL part. Otherwise the
	 * reply must hold exactly one license, and that license is built and returned.
	 */
	public LicenseInfo checkoutLicense(LicenseInfo info, LicenseKey key,
			String feature) throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		LicenseRequestBuilder id = LicenseRequest.DEFAULT_INSTANCE.e();
		id.setOperation(LicenseOperation.CHECKOUT_LICENSE);
		id.bitField0_ |= 2;
		id.count = info.id;
		id.onChanged();
		String keyValue = key.key;
		Objects.requireNonNull(keyValue);
		id.bitField0_ |= 4;
		id.name = keyValue;
		id.onChanged();
		if (feature != null) {
			id.bitField0_ |= 0x10;
			id.key = feature;
			id.onChanged();
		}

		client.startRequest(ChannelType.LICENSE).setSession(id);

		MessageParser stop = client.request(AckType.LICENSE);

		LicenseInfo license = null;
		if (stop.hasAcl()) {
			LicenseList parse = stop.getAcl();
			if (parse.licenses.size() != 1) {
				throw new LicenseException(StringUtil.concat(
						"Too many licenses returned from checkout ", parse
								.licenses.size()));
			}
			if (client.products == null)
				client.getProductCodes();

			license = DataProvider.createLicense((ProductInfo) parse.licenses.get(0),
					client.products);
		}

		// A returned license with status 5 makes the client disconnect; the license is still
		// returned to the caller.
		if (license != null && license.status == 5)
			client.disconnect();

		return license;
	}

	/**
	 * Reads every ACL entry across as many reply pages as the server sends. Only the owner, key
	 * and role of each entry end up in the returned AclInfo list.
	 */
	public ArrayList getAcls() throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		PrincipalBuilder aclId = ValueMessage2.DEFAULT_INSTANCE.e();
		// The request carries an empty owner built from the principal builder; bits 1 and 2 mark
		// the operation and the owner as present.
		AclRequestBuilder aclRequest = AclRequest.DEFAULT_INSTANCE.e();
		AclOperation operation = AclOperation.GET_ACLS;
		aclRequest.bits |= 1;
		// numeric value of GET_ACLS
		aclRequest.operation = 1;
		aclRequest.onChanged();
		aclRequest.owner = aclId.m();
		aclRequest.onChanged();
		aclRequest.bits |= 2;

		// The ACL request goes into the envelope's logging field with bit 0x10000 set directly,
		// rather than through a setter as on the other channels.
		ConfigBuilder7 envelope = client.startRequest(ChannelType.ACL);
		envelope.logging = aclRequest.m();
		envelope.onChanged();
		envelope.bitField0 |= 0x10000;
		client.sendRequest();

		int count = 0;
		int totalCount = 0;
		ConfigMessage5 entry;
		ArrayList aclList = null;
		// The first page sets the expected total and the list capacity. Each page adds pageSize to
		// count, and the loop stops once count reaches that total. For example, a total of 25 sent
		// as pages of 10, 10 and 5 gives counts of 10, 20 and 25, so three pages are read. The
		// do-while always reads at least one page, even when the total is 0.
		do {
			Config configResponse = client.expectResponse(AckType.ACL)
					.parseConfig();
			ServerClient.checkBody(configResponse);

			Request2 acls = configResponse.getResult();
			ServerClient.checkBody(acls);
			if (aclList == null) {
				totalCount = acls.pageCount;
				aclList = new ArrayList(totalCount);
			}

			int pageSize = acls.pageSize;
			// Reads items 0 to pageSize-1 only, so pageSize must not exceed the page's item count,
			// or get throws IndexOutOfBoundsException.
			for (int i = 0; i < pageSize; i++) {
				entry = (ConfigMessage5) acls.items.get(i);
				// Each entry gets a fresh AclInfo; a field whose has-check fails keeps the default
				// value of AclInfo.
				AclInfo acl = new AclInfo();

				// only owner, key and role are kept; the other fields are just read
				if (entry.hasDepth())
					acl.owner = entry.depth;
				if (entry.hasTitle())
					entry.getTitle();
				if (entry.hasDescription())
					entry.getDescription();
				if (entry.hasAuthor())
					entry.getAuthor();
				if (entry.hasHeight())
					acl.key = entry.height;
				if (entry.hasTags())
					entry.getTags();
				if (entry.hasCategory())
					acl.role = entry.getCategory();
				if (entry.hasNotes())
					entry.getNotes();

				aclList.add(acl);
			}

			count += pageSize;
		} while (count < totalCount);

		return aclList;

	}

	/**
	 * Lists all projects using the same paging scheme as getAcls. The empty list request is
	 * attached under bit 2, the total comes from the first page's total field, and each page's
	 * size field gives its item count.
	 */
	public ArrayList getProjects() throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		ProjectListRequestBuilder listRequest = ProjectListRequest.DEFAULT_INSTANCE.e();
		MetaInfoBuilder request = MetaInfo.DEFAULT_INSTANCE.e();
		request.setOperation(ProjectOperation.GET_PROJECTS);
		request.listRequest = listRequest.a();
		request.onChanged();
		request.bitField0 |= 2;

		client.startRequest(ChannelType.PROJECT).setMeta(request);

		client.sendRequest();

		ArrayList list = null;
		int count = 0;
		int totalCount = 0;
		do {
			MessageParser serverResponse = client.expectResponse(AckType.PROJECT);
			ProjectResponse message = serverResponse.parseProject();
			ServerClient.checkBody(message);
			ProjectList result = message.getProjectList();
			ServerClient.checkBody(result);

			if (list == null) {
				totalCount = result.total;
				list = new ArrayList(totalCount);
			}

			int pageSize = result.size;
			for (int i = 0; i < pageSize; i++) {
				Bounds project = (Bounds) result.items.get(i);
				// Each project is converted the same way as the single project returned by
				// addProject.
				CacheInfo info = AppInfo.convertFromProto(project);
				list.add(info);
			}

			count += pageSize;
		} while (count < totalCount);

		return list;
	}

	/**
	 * Lists all vehicles, with an empty Route set as the request's user under bit 2. The total
	 * comes from the first page's count field, and each page's item count comes from its id field.
	 */
	public ArrayList getVehicles() throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		RequestBuilder4 listRequest = Request3.DEFAULT_INSTANCE.e();
		listRequest.setType(VehicleAction.GET_VEHICLES);
		Route owner = Route.DEFAULT_INSTANCE.e().a();

		listRequest.user = owner;
		listRequest.onChanged();
		listRequest.bitField |= 2;

		client.startRequest(ChannelType.VEHICLE).setRouting(listRequest);
		client.sendRequest();

		ArrayList list = null;
		int count = 0;
		int totalCount = 0;

		do {
			MessageParser serverResponse = client.expectResponse(AckType.VEHICLE);
			RefMessage responseData = serverResponse.parseVehicle();
			ServerClient.checkBody(responseData);
			CountedListMessage result = responseData.getFirst();
			ServerClient.checkBody(result);

			if (list == null) {
				totalCount = result.count;
				list = new ArrayList(totalCount);
			}

			int pageSize = result.id;
			for (int i = 0; i < pageSize; i++) {
				Color2 vehicle = (Color2) result.items.get(i);
				// Each vehicle is converted with z1.f, as in addVehicle.
				UploadJob job = z1.f(vehicle);
				list.add(job);
			}

			count += pageSize;
		} while (count < totalCount);

		return list;
	}

	/**
	 * Sends one GPS statistics record together with a separate list of points. The device id, user
	 * id, model, version and platform are required and throw NullPointerException when null. The
	 * reply's first extra item, if there is one, is passed to a_2.l.
	 */
	public void updateGpsStats(GpsStats stats, ArrayList allPoints)
			throws ServiceException {
		ServerClient client = (ServerClient) target;
		client.checkConnected();

		MessageBuilder2 rawMessage = Message2.DEFAULT_INSTANCE.e();
		rawMessage.setOperation(Operation.UPDATE_GPS_STATS);

		PreferencesBuilder preferences = Preferences.defaultInstance
				.e();
		String deviceId = stats.deviceId;
		Objects.requireNonNull(deviceId);
		preferences.bitField0 |= 1;
		preferences.name = deviceId;
		preferences.onChanged();
		// A null or empty label leaves bit 2 clear, so no title is sent.
		if (stats.label != null && !stats.label.equals("")) {
			String label = stats.label;
			Objects.requireNonNull(label);
			preferences.bitField0 |= 2;
			preferences.title = label;
			preferences.onChanged();
		}
		preferences.bitField0 |= 4;
		// The stats fields go into differently named builder fields, one mask bit each from 4 to
		// 0x800; for example, endTime goes into duration, and duration goes into size.
		preferences.count = stats.sampleCount;
		preferences.onChanged();
		preferences.bitField0 |= 8;
		preferences.timestamp = stats.startTime;
		preferences.onChanged();
		preferences.bitField0 |= 0x10;
		preferences.duration = stats.endTime;
		preferences.onChanged();
		preferences.bitField0 |= 0x20;
		preferences.ratio = stats.avgSpeed;
		preferences.onChanged();
		preferences.bitField0 |= 0x40;
		preferences.score = stats.maxSpeed;
		preferences.onChanged();
		preferences.bitField0 |= 0x80;
		preferences.weight = stats.distance;
		preferences.onChanged();
		preferences.bitField0 |= 0x100;
		preferences.size = stats.duration;
		preferences.onChanged();
		String userId = stats.userId;
		Objects.requireNonNull(userId);
		preferences.bitField0 |= 0x200;
		preferences.owner = userId;
		preferences.onChanged();
		preferences.bitField0 |= 0x400;
		preferences.createdAt = stats.lastSeen;
		preferences.onChanged();
		preferences.bitField0 |= 0x800;
		preferences.rating = stats.altitude;
		preferences.onChanged();
		// Points from stats.points become items inside the Preferences message; the separate
		// allPoints list is added to the outer message further down.
		for (GpsStatValue point : (ArrayList<GpsStatValue>) stats.points) {
			MaterialComment item = a_2.n(point);
			// copy the shared list before the first change
			if ((preferences.bitField0 & 0x1000) == 0) {
				preferences.items = new ArrayList<>(preferences.items);
				preferences.bitField0 |= 0x1000;
			}
			preferences.items.add(item);
			preferences.onChanged();
		}
		String model = stats.model;
		Objects.requireNonNull(model);
		preferences.bitField0 |= 0x2000;
		preferences.url = model;
		preferences.onChanged();
		String version = stats.version;
		Objects.requireNonNull(version);
		preferences.bitField0 |= 0x4000;
		preferences.email = version;
		preferences.onChanged();
		String platform = stats.platform;
		Objects.requireNonNull(platform);
		preferences.bitField0 |= 0x8000;
		preferences.note = platform;
		preferences.onChanged();

		// A built message whose isInitialized check fails is not sent; it is handed to L3.a_2.z,
		// and what that call returns is thrown.
		Preferences built = preferences.m();
		if (!built.isInitialized())
			throw L3.a_2.z(built);
		rawMessage.preferences = built;
		rawMessage.onChanged();
		rawMessage.bitField0 |= 0x400;

		for (GpsStatValue point : (ArrayList<GpsStatValue>) allPoints) {
			MaterialComment item = a_2.n(point);
			// This follows the same copy-before-first-add step as the stats points, but the flag
			// is bit 0x800 of itemsBits, not of bitField0.
			if ((rawMessage.itemsBits & 0x800) == 0) {
				rawMessage.items = new ArrayList<>(rawMessage.items);
				rawMessage.itemsBits |= 0x800;
			}
			rawMessage.items.add(item);
			rawMessage.onChanged();
		}

		client.startRequest(ChannelType.TRACKING).setExt(rawMessage);
		MessageParser startResponse = client.request(AckType.TRACKING);
		Request response = startResponse.parseTracking();
		ServerClient.checkBody(response);

		// A reply with no extra part, or with an empty one, is accepted and nothing further is
		// done.
		if (response.hasExtra() && response.getExtra().items.size() > 0) {
			Preferences answer = (Preferences) response.getExtra().items.get(0);
			a_2.l(answer);
		}
	}

	/**
	 * Sends an update for one vehicle built from the job's fields. The method declares no checked
	 * exceptions, so every Throwable is caught and rethrown as it is. ServiceException still
	 * reaches callers, but undeclared.
	 */
	public void updateVehicle(UploadJob job) {
		try {
			ServerClient client = (ServerClient) target;
			client.checkConnected();

			RequestBuilder4 routingMessage = Request3.DEFAULT_INSTANCE.e();
			routingMessage.setType(VehicleAction.UPDATE_VEHICLE);

			ItemBuilder3 request = Theme.defaultInstance.e();
			RequestBuilder3 vehicleBuilder = Color2.defaultInstance.e();
			String label = job.label;
			Objects.requireNonNull(label);
			vehicleBuilder.presenceMask |= 1;
			vehicleBuilder.label = label;
			vehicleBuilder.onChanged();
			String title = job.title;
			Objects.requireNonNull(title);
			vehicleBuilder.presenceMask |= 2;
			vehicleBuilder.title = title;
			vehicleBuilder.onChanged();
			int wirePageType = 1;
			// Page type 1 is sent as 1, 2 as 2 and 3 as 4; any other value throws
			// NullPointerException before anything is sent.
			switch (job.pageType) {
			case 1:
				wirePageType = 1;
				break;
			case 2:
				wirePageType = 2;
				break;
			case 3:
				wirePageType = 4;
				break;
			default:
				throw new NullPointerException();
			}
			vehicleBuilder.presenceMask |= 4;
			vehicleBuilder.pageCount = wirePageType;
			vehicleBuilder.onChanged();
			vehicleBuilder.presenceMask |= 8;
			vehicleBuilder.rowLimit = job.rowLimit;
			vehicleBuilder.onChanged();
			vehicleBuilder.presenceMask |= 0x10;
			vehicleBuilder.ratio = job.ratio;
			vehicleBuilder.onChanged();
			// The job's mask is sent in the maxRows field after being converted by
			// BitUtils.encode.
			int maxRows = BitUtils.encode(job.mask);
			vehicleBuilder.presenceMask |= 0x20;
			vehicleBuilder.maxRows = maxRows;
			vehicleBuilder.onChanged();
			String tag = job.tag;
			Objects.requireNonNull(tag);
			vehicleBuilder.presenceMask |= 0x40;
			vehicleBuilder.tag = tag;
			vehicleBuilder.onChanged();
			vehicleBuilder.presenceMask |= 0x80;
			vehicleBuilder.timeout = job.timeout;
			vehicleBuilder.onChanged();

			Color2 vehicle = vehicleBuilder.m();
			if (!vehicle.isInitialized())
				throw L3.a_2.z(vehicle);
			request.nested = vehicle;
			request.onChanged();
			request.presenceBits |= 1;

			// The vehicle sits inside a Theme item under its bit 1, and that item goes into the
			// request's userAction field under bit 8.
			routingMessage.userAction = request.a();
			routingMessage.onChanged();
			routingMessage.bitField |= 8;

			client.startRequest(ChannelType.VEHICLE).setRouting(routingMessage);

			MessageParser response = client.request(AckType.VEHICLE);
			RefMessage responseWrapper = response.parseVehicle();
			ServerClient.checkBody(responseWrapper);

			if (responseWrapper.hasSecond()) {
				// The reply's vehicle is converted with z1.f and the result is discarded; only a
				// missing second part counts as a failure.
				z1.f(responseWrapper.getSecond());
			} else
				throw new ServiceException(1013);
		} catch (Throwable thrown) {
			// The helper never returns, and the throw keyword in front of the call only lets the
			// compiler accept that this branch ends here.
			throw rethrowUnchecked(thrown);
		}
	}

	// Lets checked exceptions pass through a method without a throws clause.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call, and the erased cast never fails, so the
		// original throwable, checked or not, is what propagates.
		throw (T) thrown;
	}
}
