// Stand-in for the BidMachine protobuf runtime's Ad class.
package com.explorestack.protobuf.adcom;

/**
 * Unset fields come back as null in this stub, whereas generated protobuf getters give a default
 * instance or an empty list.
 */
public class Ad {
    private final java.util.List<String> adomain = new java.util.ArrayList<>();
    private Object display;
    private Object extProtoList;
    private Object video;
    public String getAdomain(int index) { return adomain.get(index); }
    public Object getDisplay() { return display; }
    public Object getExtProtoList() { return extProtoList; }
    public Object getVideo() { return video; }

    public static class Display {
        private Object adm;
        private Object banner;
        public Object getAdm() { return adm; }
        public Object getBanner() { return banner; }

        public static class Banner {
            private Object extProtoList;
            public Object getExtProtoList() { return extProtoList; }
        }
    }
}
