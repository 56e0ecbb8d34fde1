/*
 * Abstract AdUtils subtype that gives subclasses four public mutable fields; its constructor only
 * forwards type to AdUtils.
 */
package ads.bridge;

public abstract class BaseCounter extends AdUtils {

    public int count;
    public int index;
    public boolean active;
    public int limit;

    public BaseCounter(int type) {
        super(type);
    }

}
