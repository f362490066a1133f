// Stand-in for setupdesign's IllustrationVideoView: plays an illustration video, a raw resource
// of a package, on a loop.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IllustrationVideoView extends VideoView {
    private int videoResId;
    private String videoPackage;

    public IllustrationVideoView(Context context) {
        super(context);
    }

    public IllustrationVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoResource(int resId, String packageName) {
        if (resId == videoResId && packageName != null && packageName.equals(videoPackage)) {
            return;
        }
        videoResId = resId;
        videoPackage = packageName;
        setVideoURI(Uri.parse("android.resource://" + packageName + "/" + resId));
        setOnPreparedListener(player -> {
            player.setLooping(true);
            start();
        });
    }

    public void setVideoResource(Integer resId, String packageName) {
        setVideoResource(resId.intValue(), packageName);
    }
}
