package data;

import app.proto.ProductInfo;

import license.LicenseInfo;
import license.LicenseKey;

import java.util.ArrayList;

/**
 * Turns the licence records of the access server's licence replies into LicenseInfo.
 */
public final class DataProvider {

    private DataProvider() {
    }

    /**
     * The licence in data, in ProductInfo's field order: type, number, checkout count, product
     * codes (comma separated), holder, name, machine, start, expiry and key. Each product code that
     * products (the server's product list) holds becomes one of the licence's keys.
     */
    public static LicenseInfo createLicense(ProductInfo data, ArrayList products) {
        LicenseInfo info = new LicenseInfo();
        info.type = data.type;
        // the reply's one type field (Type): the kind of licence, which is how it is checked out
        info.checkoutType = data.type;
        info.id = data.maxUsers;
        info.status = data.maxCheckout;
        info.userName = data.getUserId();
        info.name = data.getName();
        info.machineName = data.getNote();
        info.validFrom = data.starttime;
        info.expireTime = data.expiretime;
        info.key = data.getKeyId();
        for (String code : data.getHandle().split(",")) {
            for (Object product : products) {
                LicenseKey key = (LicenseKey) product;
                if (code.trim().equals(key.key)) {
                    info.keys.add(key);
                }
            }
        }
        return info;
    }
}
