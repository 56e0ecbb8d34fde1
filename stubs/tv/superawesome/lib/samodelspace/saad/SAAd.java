// Stand-in for SuperAwesome's SAAd class.
package tv.superawesome.lib.samodelspace.saad;

public class SAAd {
    private Object writeToJson;
    public Object writeToJson() { return writeToJson; }
}
