/*
 * Callback for a TedPermission request. On grant, it decodes the banner drawable, saves it as a
 * new entry in the device's image store, and hands that entry to the share helper. On denial it
 * does nothing.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.gun0912.tedpermission.PermissionListener;
import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import java.util.ArrayList;

public class SharePermissionListener implements PermissionListener {
    public final FirstActivityDrawerStartapp owner;

    public SharePermissionListener(FirstActivityDrawerStartapp owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
        Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.banner);
        // insertImage returns the new content URI as a string, or null if the insert fails; that
        // string is passed on unchanged for sharing.
        String path = MediaStore.Images.Media.insertImage(owner.getContentResolver(), bitmap, "title", null);
        Application_class.shareImage(owner, path);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
