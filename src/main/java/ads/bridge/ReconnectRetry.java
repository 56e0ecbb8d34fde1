package ads.bridge;

/**
 * A request parked while the device is offline; NetworkStateReceiver runs it on reconnect. Mode 0: the signed
 * POST of a DeferredTask (case 6) is started again; mode 1: the download of a UrlTask (mode 4) is dispatched again.
 */
public final class ReconnectRetry implements Callback {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int mode;

    public ReconnectRetry(Object owner, Object first, Object second, int mode) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            AdLoader loader = (AdLoader) ((UrlTask) owner).callback;
            NetworkStateReceiver receiver = loader.listener.store;
            synchronized (receiver) {
                receiver.listeners.remove(this);
            }
            loader.dispatchRequest((SignedRequestBase) first, (StringListener) second);
        } else {
            AppContextHolder holder = (AppContextHolder) ((DeferredTask) owner).target;
            NetworkStateReceiver receiver = holder.store;
            synchronized (receiver) {
                receiver.listeners.remove(this);
            }
            Dispatcher.requestExecutor.execute(new DeferredTask(holder, first, second, 6));
        }
    }
}
