// Stand-in for the com.unity3d ads SDK's gateway protocol DiagnosticEventRequestOuterClass class.
package gatewayprotocol.v1;

public class DiagnosticEventRequestOuterClass {

    public static class DiagnosticEvent {
        private Object placementId;
        private Object stringTagsMap;
        public Object getPlacementId() { return placementId; }
        public Object getStringTagsMap() { return stringTagsMap; }
    }
}
