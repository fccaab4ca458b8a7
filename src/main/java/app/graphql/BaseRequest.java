package app.graphql;

import java.util.HashMap;

/**
 * Common request fields, filled in by subclasses such as the GraphQL client.
 */
abstract public class BaseRequest {
    public String baseUrlPath;
    public String pathSuffix;
    public HashMap<String, String> headers;
    public HashMap<String, String> queryParams;
    public String body;
    public String contentType;
    /** Form fields of a request sent as a form (the token refresh). */
    public HashMap<String, String> params;
}
