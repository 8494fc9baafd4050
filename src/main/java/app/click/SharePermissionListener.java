package app.click;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

import java.util.ArrayList;

public class SharePermissionListener implements c.i.a.c_2 {
    public final FirstActivityDrawerStartapp owner;

    public SharePermissionListener(FirstActivityDrawerStartapp owner2) {
        this.owner = owner2;
    }

    @Override
    public void a() {
        Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.banner);
        String path = MediaStore.Images.Media.insertImage(owner.getContentResolver(), bitmap, "title", null);
        Application_class.shareImage(owner, path);
    }

    @Override
    public void a(ArrayList<String> arrayList) {
    }
}
