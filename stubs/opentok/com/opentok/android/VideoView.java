// Part of the stand-in for the OpenTok video SDK (its native part is missing), written for this
// project. The SDK shows video in a GLSurfaceView; this one has no GL renderer and shows a plain
// dark placeholder, so the surface callbacks that would drive a GL thread do nothing.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

class VideoView extends GLSurfaceView {

    VideoView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
