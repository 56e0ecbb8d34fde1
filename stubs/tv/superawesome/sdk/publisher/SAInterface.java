// Stand-in for SuperAwesome's SAInterface listener interface.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
