/*
 * A BaseCounter created with 9 whose constructor sets everything to a known start. It zeroes the
 * inherited index, limit and count and clears active, then sets its own fields: no type, count2 at
 * 0, flag true, an empty pending list, no list and index2 at -1.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class BufferState extends BaseCounter {

    public int count2;
    public Class type;
    public List list;
    public int index2;
    public final ArrayList pending;
    public boolean flag;

    static {
        StringFog.decrypt("", "");
    }

    public BufferState() {
        super(9);
        pending = new ArrayList<>();
        index = 0;
        limit = 0;
        active = false;
        count = 0;
        type = null;
        count2 = 0;
        flag = true;
        pending.clear();
        list = null;
        index2 = -1;
    }
}
