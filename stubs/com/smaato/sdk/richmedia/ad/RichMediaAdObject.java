// Stand-in for Smaato's RichMediaAdObject class.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    private Object content;
    public Object getContent() { return content; }
}
