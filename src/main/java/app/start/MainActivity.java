package app.start;

import android.app.Activity;
import android.os.Bundle;

import app.vibration.VibrationPlugin;

import y8.FlutterEngine;

/** The launcher: brings up the Flutter host and attaches the program's plugins to it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        engine.addPlugin(new VibrationPlugin());
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
