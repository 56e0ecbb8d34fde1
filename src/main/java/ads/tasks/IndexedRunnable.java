package ads.tasks;

import java.util.concurrent.CountDownLatch;

/** A small posted action, chosen by kind; kind 9 releases the latch a waiting sensor sample holds. */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            ((CountDownLatch) target).countDown();
        }
    }
}
