package ph.valvato.mcdelivery.base;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import ph.valvato.mcdelivery.utils.FirebaseEventsManager;

/**
 * The app's Application: holds the one analytics manager that screens and view models share, the
 * simple name of the activity last created and the id of the signed-in user ("0" until known).
 */
public class BaseApplication extends Application {
    private FirebaseEventsManager firebaseEventManager;
    public String mCurrentActivity;
    public String userId = "0";

    @Override
    public void onCreate() {
        super.onCreate();
        // the library manifests (and so FirebaseInitProvider) are not merged into this build
        FirebaseApp.initializeApp(this);
        firebaseEventManager = new FirebaseEventsManager(this);
    }

    public FirebaseEventsManager getFirebaseEventManager() {
        return firebaseEventManager;
    }

    public void setCurrentUserId(String userId) {
        this.userId = userId;
    }
}
