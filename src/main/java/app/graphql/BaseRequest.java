package app.graphql;

import java.util.HashMap;

/**
 * Common request fields, filled in by subclasses such as the GraphQL client.
 */
abstract public class BaseRequest {
    public String baseUrlPath;
    public HashMap<String, String> headers;
    public HashMap<String, String> queryParams;
    public String body;
    public String contentType;
}
