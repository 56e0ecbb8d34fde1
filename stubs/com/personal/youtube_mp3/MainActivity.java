// Stand-in for the app's MainActivity (downloads through DownloadManager, ringtones through RingtoneManager, shared text).
package com.personal.youtube_mp3;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class MainActivity extends Activity {
    public static final int zeroValue = 0;
    public String sharedText;

    public long enqueueDownload(String url, String fileName, String cookies) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", cookies);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }

    public boolean setAsRingtone(int type, String filePath) {
        RingtoneManager.setActualDefaultRingtoneUri(this, type, Uri.fromFile(new File(filePath)));
        return true;
    }

    public String getSharedText() {
        return sharedText;
    }

    public void setSharedText(String text) {
        this.sharedText = text;
    }
}
