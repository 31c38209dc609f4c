package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions (not served by a package registry): request(permission) asks the
 * platform through a headless fragment and emits whether the permission is granted.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";
    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes one permission, where RxPermissions' request takes several and emits one result for
     * them all.
     */
    public Observable<Boolean> request(final String permission) {
        return Observable.create(emitter -> {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.emitter = emitter;
            fragment.requestPermissions(new String[]{permission}, 42);
        });
    }

    /** Receives the platform's answer. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (emitter != null) {
                emitter.onNext(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                emitter.onComplete();
                emitter = null;
            }
        }
    }
}
