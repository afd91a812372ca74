/*
 * Requests external storage read or write permission for a CropFragment and reports the outcome
 * back to it. Each request method first checks whether the permission is already held and, if so,
 * calls the fragment's permitted callback. If a rationale is due, the fragment is asked to show
 * one. Otherwise the permission is requested with request code 1 for write and 0 for read. The
 * rationale receives a PermissionRequest whose proceed repeats the same system request.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.os.Build;

import java.lang.ref.WeakReference;

import location.numbertracker.truecaller.callerid.callername.fragments.CropFragment;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class PermissionHelper {

    //region Read Storage
    private static final String[] READ_STORAGE_PERMISSIONS = { "android.permission.READ_EXTERNAL_STORAGE" };
    //endregion
    //region Write Storage
    private static final String[] WRITE_STORAGE_PERMISSIONS = { "android.permission.WRITE_EXTERNAL_STORAGE" };
    //endregion


    public static void requestWriteStorage(CropFragment fragment) {
       // If the permission is neither held nor due a rationale and the API level is below 23,
       // nothing is requested and no callback reaches the fragment.
       if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), WRITE_STORAGE_PERMISSIONS)) {
            fragment.onWriteStoragePermitted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, WRITE_STORAGE_PERMISSIONS)) {
            fragment.showWriteStorageRationale(new WriteStorageCallback(fragment));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(WRITE_STORAGE_PERMISSIONS, 1);
       }
    }

    /**
     * Same flow as requestWriteStorage, using the read permission, onReadStoragePermitted and
     * request code 0.
     */
    public static void requestReadStorage(CropFragment fragment) {
      if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), READ_STORAGE_PERMISSIONS)) {
            fragment.onReadStoragePermitted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, READ_STORAGE_PERMISSIONS)) {
            fragment.showReadStorageRationale(new ReadStorageCallback(fragment));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(READ_STORAGE_PERMISSIONS, 0);
       }
    }


    private static final class WriteStorageCallback
            implements PermissionRequest {

        /**
         * Held weakly so a pending rationale does not keep the fragment alive. proceed does
         * nothing once the fragment has been collected.
         */
        private final WeakReference<CropFragment> fragmentRef;

        private WriteStorageCallback(CropFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            CropFragment fragment = fragmentRef.get();
         if (fragment == null){
                return;
           }
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(WRITE_STORAGE_PERMISSIONS, 1);
           }
            }

        /**
         * Declining the rationale requests nothing and sends no callback to the fragment.
         */
        @Override
        public void cancel() {
        }
    }

    private static final class ReadStorageCallback
            implements PermissionRequest {

        private final WeakReference<CropFragment> fragmentRef;

        private ReadStorageCallback(CropFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            CropFragment fragment = fragmentRef.get();
          if (fragment == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(READ_STORAGE_PERMISSIONS, 0);
            }
          }

        /**
         * As with the write callback, declining requests nothing and sends no callback.
         */
        @Override
        public void cancel() {
        }
    }
}
