/*
 * Permission callback for the start-activity menu. After a grant, it decodes the banner drawable,
 * inserts it into the media store and shares the returned path from the activity, reached through
 * two owner links. Denial does nothing.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.gun0912.tedpermission.PermissionListener;
import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import java.util.ArrayList;

public class ShareImageCallback implements PermissionListener {
    public final MainMenuItemListener owner;

    public ShareImageCallback(MainMenuItemListener owner) {
        this.owner = owner;
    }

    public void onPermissionGranted() {
        Bitmap bitmap = BitmapFactory.decodeResource(owner.owner.activity.getResources(), R.drawable.banner);
        // insertImage yields the new image's content URI as a string, or null on failure. The
        // title is fixed and there is no description.
        String path = MediaStore.Images.Media.insertImage(owner.owner.activity.getContentResolver(), bitmap, "title", null);
        Application_class.shareImage(owner.owner.activity, path);
    }

    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
