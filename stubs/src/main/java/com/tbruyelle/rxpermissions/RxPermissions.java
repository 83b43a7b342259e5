// Stand-in for RxPermissions, RxJava-1 era (com.tbruyelle.rxpermissions:rxpermissions), which no package
// registry serves.
// request emits once whether all the permissions are granted: at once when they already are, else after asking
// the user for the missing ones through a headless fragment that receives the activity's permission result.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

@SuppressWarnings("deprecation")
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) return Observable.just(true);
            PublishSubject<Boolean> result = PublishSubject.create();
            getFragment().request(missing.toArray(new String[0]), result);
            return result;
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment: asks for permissions and passes each answer to the subject waiting for it. */
    public static class RxPermissionsFragment extends Fragment {
        private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
        private int nextRequestCode = 42;

        public RxPermissionsFragment() {
        }

        void request(String[] permissions, PublishSubject<Boolean> result) {
            // Each request gets its own code, counting up from 42 and kept within 0 to 255 by the
            // mask, where the library uses one fixed code; codes repeat after 256 requests.
            int requestCode = nextRequestCode++ & 0xff;
            pending.put(requestCode, result);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> result = pending.remove(requestCode);
            if (result == null) return;
            boolean granted = grantResults.length == permissions.length && permissions.length > 0;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            result.onNext(granted);
            result.onCompleted();
        }
    }
}
