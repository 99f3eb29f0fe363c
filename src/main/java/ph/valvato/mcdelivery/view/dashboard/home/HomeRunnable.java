/*
 * Wraps two HomeFragment tasks as Runnables so they can be posted and run later. Type 0 runs the
 * stop handling and any other value runs the observed refresh.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

/** Runs the HomeFragment task chosen by {@code type}. */
public final class HomeRunnable implements Runnable {

    public final int type;
    public final HomeFragment fragment;

    public HomeRunnable(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HomeFragment.onStopped(this.fragment);
                break;
            default:
                HomeFragment.onObservedRefresh(this.fragment);
                break;
        }
    }
}
