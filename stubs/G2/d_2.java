// Stand-in for Google Play services' OnSuccessListener.
package G2;

public interface d_2 {
    void onSuccess(Object value);
}
