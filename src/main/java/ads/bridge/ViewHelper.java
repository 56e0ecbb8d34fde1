package ads.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.s_2;

import collection.SimpleMap;
import delegate.UiDelegate;
import menu.CompatMenuItem;
import menu.wrapper.MenuItemWrapper;
import receivers.ActionReceiver;

import org.json.JSONObject;

public abstract class ViewHelper {
    public Object host;
    public Object owner;

    public ViewHelper(Context context) {
        this.host = context;
    }

    public abstract IntentFilter createIntentFilter();

    public static ViewHelper createOrientationHelper(E_2 layoutManager, int i) {
        if (i == 0) {
            return new s_2(layoutManager, 0);
        }
        if (i == 1) {
            return new s_2(layoutManager, 1);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public abstract void offsetChildren(int i);

    public abstract void reset();

    public ViewHelper(UiDelegate delegate) {
        this.owner = delegate;
    }

    public ViewHelper() {
    }

    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        if (((ActionReceiver) this.host) == null) {
            this.host = new ActionReceiver(this, 3);
        }
        ((UiDelegate) this.owner).context.registerReceiver((ActionReceiver) this.host, createIntentFilter);
    }

    public void unregisterReceiver() {
        ActionReceiver receiver = (ActionReceiver) this.host;
        if (receiver != null) {
            try {
                ((UiDelegate) this.owner).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            this.host = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) menuItem;
            if (((SimpleMap) this.owner) == null) {
                this.owner = new SimpleMap(0);
            }
            MenuItem menuItem2 = (MenuItem) ((SimpleMap) this.owner).get(compatItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.host, compatItem);
                ((SimpleMap) this.owner).put(compatItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    public synchronized void setConfig(JSONObject jSONObject) {
        this.host = jSONObject;
    }
}
