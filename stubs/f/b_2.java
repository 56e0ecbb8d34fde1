// Stand-in for androidx.activity's ActivityResultCallback.
package f;

public interface b_2 {
    void onActivityResult(Object result);
}
