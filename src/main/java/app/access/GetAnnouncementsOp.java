/*
 * Loads the local license list without site keys and asks the server for all announcements
 * matching a product code and announcement type, turning each reply entry into an Announcement
 * with an id and text. Results are left in localLicenses and announcementsResult. With no session,
 * announcementsResult becomes null, whereas a reply with no list gives an empty list. The method
 * returns this.client, which is first set to the incoming session.
 */
package app.access;

import app.model.Announcement;

import app.files.ServerClient;

import app.proto.AckType;
import app.proto.AnnouncementKind;
import app.proto.CostcodeRequest;
import app.proto.PairBuilder;
import app.proto.AnnouncementQueryBuilder;
import app.proto.ConfigBuilder7;
import app.proto.ChannelType;
import app.proto.EntryList;
import app.proto.MessageParser;
import app.proto.Routing;

import license.LicenseInfo;

import licensecheck.LicenseManager;

import app.errors.ServiceException;

import java.util.ArrayList;

/**
 * This is a request for the server to send any announcements it can find.
 */
public final class GetAnnouncementsOp extends AccessTask {
	public ArrayList<LicenseInfo> localLicenses;
	public final String productCode;
	public final int announcementType;

	/** Announcements returned by the server. */
	public ArrayList<Announcement> announcementsResult;

	public GetAnnouncementsOp(int announcementType, String progressMsg,
			String productCode) {
		// Uses error code 2.
		super(progressMsg, 2);
		this.announcementType = announcementType;
		this.productCode = productCode;
	}

	@Override
	public final ServerClient execute(final ServerClient session) throws ServiceException {
		this.client = session;
		LicenseManager licenseManager = LicenseManager.getInstance();
		this.localLicenses = licenseManager.getLicenses(session, 0);

		// remove all site keys from this list
		for (int i = localLicenses.size() - 1; i >= 0; i--) {
			LicenseInfo k = localLicenses.get(i);
			if (k.type == 4) {
				localLicenses.remove(i);
			}
		}

		ArrayList<Announcement> result;
		if (session == null) {
			result = null;
		}
		else {
			session.checkConnected();
			PairBuilder detailBuilder = CostcodeRequest.DEFAULT_INSTANCE.e();
			// Detail carries productCode in label (bit 2) and announcementType in amount (bit 1).
			detailBuilder.presenceBits |= 2;
			detailBuilder.label = productCode;
			detailBuilder.onChanged();
			detailBuilder.presenceBits |= 1;
			detailBuilder.amount = announcementType;
			detailBuilder.onChanged();
			AnnouncementQueryBuilder query = app.proto.Announcement.DEFAULT_INSTANCE.e();
			AnnouncementKind action = AnnouncementKind.GET_ALL_ANNOUNCEMENTS;
			query.bitField |= 1;
			// numeric value of GET_ALL_ANNOUNCEMENTS
			query.kind = 2;
			query.onChanged();
			query.detail = detailBuilder.m();
			query.onChanged();
			query.bitField |= 2;
			ConfigBuilder7 out = session.startRequest(ChannelType.ANNOUNCE);
			// The finished query goes into the request builder's timeout field and is flagged
			// before request sends it.
			out.timeout = query.m();
			out.onChanged();
			out.bitField0 |= 0x200;
			MessageParser response = session.request(AckType.ANNOUNCEMENTS);
			result = new ArrayList<>();
			if(response.hasAnnouncementList()) {
				EntryList announcementList = response.getAnnouncementList();
				int len = announcementList.entries.size();
				for(int i=0; i<len; i++) {
					Routing entry = (Routing) announcementList.entries.get(i);
					if (entry.hasTimestamp()) {
						entry.getTimestamp();
					}
					// The id comes from the entry's label and the text from getWeight.
					int id = entry.label;
					entry.hasLevel();
					String text = entry.getWeight();
					Announcement announcement = new Announcement();
					announcement.id = id;
					announcement.text = text;
					result.add(announcement);
				}
			}
		}
		announcementsResult = result;
		
		
		
		return this.client;
	}
	
	
}
