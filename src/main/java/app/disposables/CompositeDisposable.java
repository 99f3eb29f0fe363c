/*
 * Container that collects Disposables and disposes all of them when it is disposed itself. Each
 * mutation checks the volatile disposed flag before taking the monitor on this and checks it again
 * inside, so the common already-disposed case needs no lock. Once disposed, the container stays
 * disposed, drops its list, and disposes anything passed to add immediately. The constructors
 * reject a null array, a null iterable or a null item.
 */
package app.disposables;

import rx.DisposableContainer;

import shared.RxErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public volatile boolean disposed;
    /**
     * The no-argument constructor leaves this null, and add creates it on first use; dispose sets
     * it back to null. Duplicates are allowed, and remove takes out only the first equal entry.
     */
    public LinkedList resources;

    public CompositeDisposable() {
    }

    public CompositeDisposable(Disposable... disposables) {
        Objects.requireNonNull(disposables, "resources is null");
        this.resources = new LinkedList();
        for (Disposable disposable : disposables) {
            Objects.requireNonNull(disposable, "Disposable item is null");
            this.resources.add(disposable);
        }
    }

    public CompositeDisposable(Iterable<? extends Disposable> iterable) {
        Objects.requireNonNull(iterable, "resources is null");
        this.resources = new LinkedList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Disposable disposable = (Disposable)iterator.next();
            Objects.requireNonNull(disposable, "Disposable item is null");
            this.resources.add(disposable);
        }
    }

    @Override
    public final boolean add(Disposable disposable) {
        boolean bl = false;
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.resources;
                    if (linkedList == null) {
                        this.resources = linkedList = new LinkedList();
                    }
                    linkedList.add(disposable);
                    bl = true;
                }
            }
        }
        // An item offered after disposal is disposed here instead of being stored, and add then
        // returns false.
        if (!bl) {
            disposable.dispose();
        }
        return bl;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // The item is disposed only if it was actually in the list; remove on its own takes it out
        // without disposing it.
        if (this.remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        List errors = null;
        LinkedList linkedList;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            linkedList = this.resources;
            // The list is detached while the lock is held, so the disposals below run without
            // holding the monitor, and later add or remove calls see disposed as true.
            this.resources = null;
        }
        if (linkedList == null) {
            return;
        }
        // Dispose outside the lock, collecting failures
        for (Disposable disposable : (List<Disposable>) linkedList) {
            try {
                disposable.dispose();
            }
            catch (Throwable throwable) {
                // After the throwIfFatal check, each failure is recorded and the loop goes on to
                // dispose the remaining items.
                RxErrorHandler.throwIfFatal(throwable);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(throwable);
            }
        }
        if (errors != null) {
            // A single failure is rethrown through a_2.c, while two or more are wrapped together.
            // For example, if two of three items throw, the result is one CompositeException
            // holding both.
            if (errors.size() == 1) {
                throw io.reactivex.rxjava3.internal.util.a_2.c((Throwable)errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.resources;
            if (linkedList != null && linkedList.remove(disposable)) {
                return true;
            }
            return false;
        }
    }
}
