package app.start;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;

import app.callbacks.FlutterApi;
import app.callbacks.MemoryPageStore;
import app.callbacks.NavigationCodec;
import app.callbacks.NavigationMessageCodec;
import app.callbacks.PageLoader;
import app.callbacks.PointCodec;
import app.vibration.VibrationPlugin;

import b9.MessageChannel;

import com.google.android.libraries.geo.mapcore.renderer.EntityRenderer;
import com.google.android.libraries.navigation.internal.nv.l_2;
import com.google.android.libraries.navigation.internal.pz.al;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import y8.FlutterEngine;

/** The launcher: brings up the Flutter host and attaches the program's plugins to it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;
    public final MemoryPageStore pages = new MemoryPageStore();
    public FlutterApi points;
    public FlutterApi messages;
    public EntityRenderer renderer;
    /** The map's frames, driven by the surface's GL thread. */
    public GLSurfaceView.Renderer mapFrames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        engine.addPlugin(new VibrationPlugin());
        // Channel names the code doesn't give: the navigation host API's two queries, and the
        // two APIs that call into Dart with the other codecs.
        new MessageChannel<>(engine.messenger, "navigation.pageStats", NavigationCodec.INSTANCE).setMessageHandler(new PageLoader(pages, 0));
        new MessageChannel<>(engine.messenger, "navigation.docQuality", NavigationCodec.INSTANCE).setMessageHandler(new PageLoader(pages, 1));
        points = new FlutterApi(engine.messenger, "navigation.points", PointCodec.INSTANCE);
        messages = new FlutterApi(engine.messenger, "navigation.messages", NavigationMessageCodec.INSTANCE);
        l_2 mapOptions = new l_2();
        renderer = new EntityRenderer(this, new com.google.android.libraries.navigation.internal.kc.b_2(), SystemClock::uptimeMillis, () -> mapOptions);
        renderer.q = new com.google.android.libraries.navigation.internal.ow.bt();
        renderer.l = new com.google.android.libraries.navigation.internal.oj.t_2();
        GLSurfaceView map = new GLSurfaceView(this);
        map.setEGLContextClientVersion(2);
        map.setRenderer(mapFrames = new GLSurfaceView.Renderer() {
            public void onSurfaceCreated(GL10 unused, EGLConfig config) { renderer.j(); }
            public void onSurfaceChanged(GL10 unused, int width, int height) { renderer.k = new al(width, height); }
            public void onDrawFrame(GL10 unused) { renderer.g(); }
        });
        map.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Queued entity changes and redraw requests wake the GL thread.
        renderer.s(map::requestRender);
        setContentView(map);
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
