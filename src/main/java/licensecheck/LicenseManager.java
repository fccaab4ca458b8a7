package licensecheck;

import app.errors.ServiceException;
import app.files.ServerClient;
import app.files.ServiceClient;
import app.model.survey.Logger2;
import app.proto.AckType;
import app.proto.ChannelType;
import app.proto.LicenseList;
import app.proto.LicenseOperation;
import app.proto.LicenseRequest;
import app.proto.LicenseRequestBuilder;
import app.proto.MessageParser;
import app.proto.ProductInfo;

import data.DataProvider;

import dratalia.export.DrataliaFiles;

import errors.LicenseException;

import license.LicenseInfo;
import license.LicenseKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The licence this app runs under: checked out from the access server's licence channel for the
 * product code the app needs, and kept in settingsDir/lm.settings so that it still holds while the
 * server cannot be reached. Without a licence the server has checked out, there is none.
 */
public final class LicenseManager {
    private static LicenseManager instance;

    /** Where lm.settings is kept; deleting it releases the key (the about screen does). */
    public File settingsDir;

    /** The product key of the licence checked out, or null. */
    public LicenseKey key;

    public Logger2 crashHelper;

    public String productCode;
    public String site;
    public LicenseInfo checkedOut;

    public static synchronized LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
            instance.settingsDir = DrataliaFiles.getAccessDir();
        }
        return instance;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * The licence checked out in this session or, with useCached (the server could not be
     * reached), the one kept in lm.settings; null when there is none. An expired licence is
     * refused.
     */
    public LicenseInfo getCheckedOutLicense(boolean useCached) throws LicenseException {
        LicenseInfo info = checkedOut;
        if (info == null && useCached) {
            info = load();
        }
        if (info != null && info.isExpired(false)) {
            throw new LicenseException("License " + info.id + " has expired", 442);
        }
        return info;
    }

    /** Loads the product codes when the client has none yet. */
    public void sync(ServerClient client) throws ServiceException {
        if (client.products == null) {
            client.getProductCodes();
        }
    }

    /** The account's licences; a timeout (ms) above 0 bounds the wait for the reply. */
    public ArrayList<LicenseInfo> getLicenses(ServerClient client, int timeout) throws ServiceException {
        client.checkConnected();
        if (timeout > 0) {
            try {
                client.socket.setSoTimeout(timeout);
            } catch (SocketException e) {
                throw new ServiceException(1004, "Failed to set the timeout", e);
            }
        }
        LicenseRequestBuilder request = LicenseRequest.DEFAULT_INSTANCE.e();
        request.setOperation(LicenseOperation.GET_ALL_LICENSES);
        client.startRequest(ChannelType.LICENSE).setSession(request);
        MessageParser reply = client.request(AckType.LICENSE);
        ArrayList<LicenseInfo> licenses = new ArrayList<>();
        if (reply.hasAcl()) {
            sync(client);
            LicenseList list = reply.getAcl();
            for (Object data : list.licenses) {
                licenses.add(DataProvider.createLicense((ProductInfo) data, client.products));
            }
        }
        return licenses;
    }

    /**
     * Checks the licence out for the product code (its first key when it lists none of that code)
     * and keeps what the server gives back.
     */
    public void checkout(ServerClient client, LicenseInfo info, String clientId) throws ServiceException {
        LicenseKey productKey = info.keys.isEmpty() ? new LicenseKey(0, productCode, null, null) : info.keys.get(0);
        for (LicenseKey k : info.keys) {
            if (k.key != null && k.key.equals(productCode)) {
                productKey = k;
            }
        }
        LicenseInfo result = new ServiceClient(client).checkoutLicense(info, productKey, clientId);
        if (result != null) {
            result.checkoutTime = System.currentTimeMillis();
            checkedOut = result;
            key = productKey;
            save(result);
        }
    }

    File settingsFile() {
        return new File(settingsDir, "lm.settings");
    }

    void save(LicenseInfo info) {
        Properties p = new Properties();
        p.setProperty("id", String.valueOf(info.id));
        p.setProperty("type", String.valueOf(info.type));
        p.setProperty("name", info.name == null ? "" : info.name);
        p.setProperty("validFrom", String.valueOf(info.validFrom));
        p.setProperty("expireTime", String.valueOf(info.expireTime));
        p.setProperty("checkoutTime", String.valueOf(info.checkoutTime));
        StringBuilder codes = new StringBuilder();
        for (LicenseKey k : info.keys) {
            codes.append(codes.length() == 0 ? "" : ",").append(k.key);
        }
        p.setProperty("keys", codes.toString());
        try (OutputStream out = new FileOutputStream(settingsFile())) {
            p.store(out, null);
        } catch (IOException e) {
            if (crashHelper != null) {
                crashHelper.logException(e);
            }
        }
    }

    LicenseInfo load() {
        File file = settingsFile();
        if (!file.exists()) {
            return null;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            return null;
        }
        LicenseInfo info = new LicenseInfo();
        info.id = Integer.parseInt(p.getProperty("id", "0"));
        info.type = Integer.parseInt(p.getProperty("type", "0"));
        info.checkoutType = info.type;
        info.name = p.getProperty("name");
        info.validFrom = Long.parseLong(p.getProperty("validFrom", "0"));
        info.expireTime = Long.parseLong(p.getProperty("expireTime", "0"));
        info.checkoutTime = Long.parseLong(p.getProperty("checkoutTime", "0"));
        for (String code : p.getProperty("keys", "").split(",")) {
            if (!code.isEmpty()) {
                info.keys.add(new LicenseKey(0, code, null, null));
            }
        }
        return info;
    }

    /** After a check-in: no licence is held any more, here or in lm.settings. */
    public void release() {
        checkedOut = null;
        key = null;
        settingsFile().delete();
    }
}
