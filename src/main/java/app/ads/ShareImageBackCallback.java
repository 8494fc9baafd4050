/*
 * Permission callback that turns the banner drawable into a shared image once access is granted.
 * It writes the bitmap to the media store and passes the resulting path to the app's share helper.
 * On denial it does nothing.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.gun0912.tedpermission.PermissionListener;
import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import java.util.ArrayList;

public class ShareImageBackCallback implements PermissionListener {
    public final ShareClickListener owner;

    public ShareImageBackCallback(ShareClickListener owner) {
        this.owner = owner;
    }

    public void onPermissionGranted() {
        Bitmap image = BitmapFactory.decodeResource(owner.activity.getResources(), R.drawable.banner);
        // insertImage saves the bitmap titled "title" with no description. It returns its content
        // URI as a string, or null if the insert fails.
        String imagePath = MediaStore.Images.Media.insertImage(owner.activity.getContentResolver(), image, "title", null);
        Application_class.shareImage(owner.activity, imagePath);
    }

    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
