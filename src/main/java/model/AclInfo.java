package model;

/**
 * One access entry of the account as the ACL channel lists it: whose it is (owner), the file it
 * grants (key) and the permission (role).
 */
public final class AclInfo {
    public int owner;
    public int key;
    public String role;
}
