// Stand-in for Smaato's ApiAdResponse class.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private Object body;
    private Object creativeId;
    public Object getBody() { return body; }
    public Object getCreativeId() { return creativeId; }
}
