package app.model;

/**
 * Names the field set of a company in the cloud API's "/me/" reply; CompanyModel is built with it.
 */
public final class CompanyFields {
    private CompanyFields() {
    }
}
