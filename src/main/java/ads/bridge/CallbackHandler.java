/*
 * A Handler whose behaviour is fixed by the type given at construction. Type 0 drains a
 * BroadcastRegistry's pending broadcasts to live receivers, and type 1 calls
 * LocalBroadcastManager.executePendingBroadcasts. Type 2 sends dialog button clicks to their
 * listener and dismisses dialogs. Any other type drives a Codec's MediaCodec from InputBuffer
 * messages and returns the used buffers to a shared pool. Each branch casts target to the class it
 * expects, so the type and object given to the constructor must match. All work runs on the
 * looper's thread.
 */
package ads.bridge;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import media.Codec;
import media.InputBuffer;

public final class CallbackHandler extends Handler {
    public Object target;
    public final int type;

    /**
     * type chooses the branch in handleMessage and obj becomes the target that branch casts; for
     * example, any type outside 0 to 2 needs a Codec.
     */
    public CallbackHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    /**
     * Builds a type 2 handler on the current thread's looper with target left null; target must be
     * set to a WeakReference to the dialog before a button-click message arrives, or the cast and
     * get() fail.
     */
    public CallbackHandler() {
        super();
        this.type = 2;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                // Message 1 means broadcasts are pending; any other what goes to the default
                // Handler.
                if (message.what == 1) {
                    BroadcastRegistry registry = (BroadcastRegistry) this.target;
                    int size;
                    BroadcastRecord[] entries;
                    do {
                        // The pending records are copied and the list is cleared while holding the
                        // receiversByFilter lock, so the onReceive calls below run without holding
                        // it.
                        synchronized (registry.receiversByFilter) {
                            size = registry.pending.size();
                            if (size <= 0) {
                                return;
                            }
                            entries = new BroadcastRecord[size];
                            registry.pending.toArray(entries);
                            registry.pending.clear();
                        }
                    } while (size <= 0);
                    for (BroadcastRecord entry : entries) {
                        for (Object receiver : entry.receivers) {
                            ReceiverRecord record = (ReceiverRecord) receiver;
                            // Records in pending order each reach their live receivers with the
                            // registry's context and the record's intent; receivers flagged dead
                            // are skipped.
                            if (!record.dead) {
                                record.receiver.onReceive(registry.context, entry.intent);
                            }
                        }
                    }
                    return;
                }
                super.handleMessage(message);
                return;
            case 1:
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                ((LocalBroadcastManager) this.target).executePendingBroadcasts();
                return;
            case 2: {
                // Dialog button clicks (-3..-1) go to the listener, 1 dismisses the dialog
                int what = message.what;
                // The which value (-3, -2 or -1) is passed on unchanged; the dialog comes from the
                // weak reference and is null if it has already been collected.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                } else if (what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                } else {
                    // Any other what is ignored and not handed to the default Handler.
                    return;
                }
            }
            default: {
                Codec codec = (Codec) this.target;
                int what = message.what;
                InputBuffer inputBuffer = null;
                // Message 1 queues a plain input buffer: size bytes from offset 0, with the
                // buffer's presentation time and flags.
                if (what == 1) {
                    inputBuffer = (InputBuffer) message.obj;
                    int index = inputBuffer.index;
                    int size = inputBuffer.size;
                    long presentationTime = inputBuffer.presentationTime;
                    int flags = inputBuffer.flags;
                    try {
                        codec.mediaCodec.queueInputBuffer(index, 0, size, presentationTime, flags);
                    } catch (RuntimeException e) {
                        // A failure is stored in codec.error only while no error is stored yet;
                        // the loop retries compareAndSet while the slot is still null, so the
                        // first error wins and later ones are dropped.
                        AtomicReference<Throwable> atomicReference = codec.error;
                        do {
                            if (atomicReference.compareAndSet(null, e)) {
                                break;
                            }
                        } while (atomicReference.get() == null);
                    }
                } else if (what == 2) {
                    // Message 2 queues an encrypted buffer described by its CryptoInfo, holding
                    // the static Codec.lock so that secure queueing from every Codec instance is
                    // serialized.
                    inputBuffer = (InputBuffer) message.obj;
                    int index = inputBuffer.index;
                    MediaCodec.CryptoInfo cryptoInfo = inputBuffer.cryptoInfo;
                    long presentationTime = inputBuffer.presentationTime;
                    int flags = inputBuffer.flags;
                    try {
                        synchronized (Codec.lock) {
                            codec.mediaCodec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTime, flags);
                        }
                    } catch (RuntimeException e) {
                        AtomicReference<Throwable> atomicReference = codec.error;
                        do {
                            if (atomicReference.compareAndSet(null, e)) {
                                break;
                            }
                        } while (atomicReference.get() == null);
                    }
                } else if (what == 3) {
                    // Message 3 carries no buffer, so it only asks the output handler to release
                    // output and adds nothing to the pool.
                    codec.outputHandler.releaseOutput();
                } else if (what == 4) {
                    // Message 4 applies a Bundle of codec parameters, and a failure is recorded in
                    // the same first-error-wins way.
                    Bundle bundle = (Bundle) message.obj;
                    try {
                        codec.mediaCodec.setParameters(bundle);
                    } catch (RuntimeException e) {
                        AtomicReference<Throwable> atomicReference = codec.error;
                        do {
                            if (atomicReference.compareAndSet(null, e)) {
                                break;
                            }
                        } while (atomicReference.get() == null);
                    }
                } else {
                    // An unknown what is recorded as an IllegalStateException whose message is
                    // that number; for example, what 7 gives "7".
                    AtomicReference<Throwable> atomicReference = codec.error;
                    IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                    do {
                        if (atomicReference.compareAndSet(null, e)) {
                            break;
                        }
                    } while (atomicReference.get() == null);
                }
                // Queued buffers are returned to the shared pool
                if (inputBuffer != null) {
                    // Only messages 1 and 2 set inputBuffer. The buffer goes back even when
                    // queueing failed, and it is added under the static pool's own lock because
                    // all Codec instances share that pool.
                    ArrayDeque pool = Codec.pool;
                    synchronized (pool) {
                        pool.add(inputBuffer);
                    }
                }
                return;
            }
        }
    }
}
