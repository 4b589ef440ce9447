/*
 * Exercises meshes and building layers through GlDevice, which records each GL call as a string
 * and tracks live buffers. Meshes are checked for their upload, attribute layout, draw call and
 * counted begin and end calls, with and without a kept source or a shared BufferPool. A building
 * tile is built from vertex and index lists, drawn inside a frame of MainActivity's renderer, and
 * its fade progress is driven by explicit times. Call strings use the standard GL numbers: 34962
 * and 34963 are the array and element-array targets, 35044 is static draw, and 4 and 5 are
 * triangles and triangle strip.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.start.MainActivity;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.libraries.navigation.internal.collect.IntList;
import com.google.android.libraries.navigation.internal.primitives.ShortList;

import gl.GlDevice;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Meshes and building layers, uploaded and drawn through the GL device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeshesTest {
    private final GlContext gl = new GlContext(null, false);

    @Before
    public void reset() {
        // GlDevice keeps its call log and buffer set in static state, so without this reset each
        // test would see the calls and buffers of the tests before it.
        GlDevice.reset();
    }

    /** Float position, byte colour and normal: 24 bytes a vertex. */
    private static DrawableMesh mesh(int vertexSize, BufferProvider pool) {
        // Builds 100 vertices from 600 floats with 30 unsigned-short indices. The three format
        // flags give the layout checked below: three floats at offset 0, four normalized bytes at
        // 12 and two floats at 16, so a vertexSize of 24 matches and 20 is rejected.
        return new DrawableMesh("m", new VertexData(100, vertexSize, new float[600]), 1 | 32 | 16, 4, new short[30], 30, pool);
    }

    @Test
    public void meshUploadsOnceBindsItsLayoutAndDraws() {
        DrawableMesh mesh = mesh(24, null);
        // 100 vertices of 24 bytes plus 30 indices of 2 bytes: 2400 + 60 = 2460.
        assertEquals(2460, mesh.bufferSize);
        mesh.begin(gl);
        // The second begin uploads nothing, as the two glBufferData calls show, but it does count
        // toward the ends needed below.
        mesh.begin(gl);
        mesh.bindAttributes();
        mesh.draw();
        assertEquals(Arrays.asList("glBufferData(34962,2400,35044)", "glBufferData(34963,60,35044)"),
                GlDevice.calls("glBufferData"));
        assertEquals(Arrays.asList("glVertexAttribPointer(0,3,5126,false,24,0)", "glVertexAttribPointer(2,4,5121,true,24,12)",
                "glVertexAttribPointer(3,2,5126,true,24,16)"), GlDevice.calls("glVertexAttribPointer"));
        // Attribute 1 is not in the format, so it is disabled while 0, 2 and 3 are enabled; only
        // the first four such calls are compared.
        assertEquals(Arrays.asList("glEnableVertexAttribArray(0)", "glDisableVertexAttribArray(1)", "glEnableVertexAttribArray(2)",
                "glEnableVertexAttribArray(3)"), GlDevice.calls("gl", "VertexAttribArray").subList(0, 4));
        assertEquals(Arrays.asList("glDrawElements(4,30,5123,0)"), GlDevice.calls("glDraw"));
        // Two begins need two ends. The first end leaves both buffers alive, the second deletes
        // them, and a third end with nothing begun throws IllegalStateException.
        mesh.end(false);
        assertEquals(2, GlDevice.buffers.size());
        mesh.end(false);
        assertEquals(0, GlDevice.buffers.size());
        assertThrows(IllegalStateException.class, () -> mesh.end(false));
    }

    @Test
    public void aMeshUploadsAgainFromAKeptSourceAndKeepsBuffersThatEndKept() {
        DrawableMesh kept = mesh(24, null);
        // With the source kept, end(false) still deletes the buffers but the data remain. The next
        // begin therefore uploads both buffers again, making four glBufferData calls in all.
        kept.setKeepSource(true);
        kept.begin(gl);
        kept.end(false);
        kept.begin(gl);
        assertEquals(2, GlDevice.buffers.size());
        kept.end(false);
        assertEquals(4, GlDevice.calls("glBufferData").size());

        GlDevice.calls.clear();
        DrawableMesh reused = mesh(24, null);
        reused.begin(gl);
        // end(true) keeps the GL buffers, so the next begin binds them without uploading, leaving
        // only the first two glBufferData calls; end(false) afterwards deletes them.
        reused.end(true);
        reused.begin(gl);
        assertEquals(2, GlDevice.calls("glBufferData").size());
        assertEquals(2, GlDevice.buffers.size());
        reused.end(false);
        assertEquals(0, GlDevice.buffers.size());
    }

    @Test
    public void meshChecksItsFormatAndSettings() {
        // Format 1|32|16 needs 24 bytes a vertex, so a size of 20 fails in the constructor.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> mesh(20, null));
        assertEquals("Mismatched vertex format and vertex size bytes", error.getMessage());
        // With format 1 alone each vertex is three floats, so 24 floats give 8 vertices, and this
        // mesh without indices draws them with glDrawArrays as a triangle strip.
        DrawableMesh strip = new DrawableMesh("m", new float[24], 1, null);
        assertEquals(8, strip.vertexCount);
        strip.begin(gl);
        strip.bindAttributes();
        strip.draw();
        assertEquals(Arrays.asList("glDrawArrays(5,0,8)"), GlDevice.calls("glDraw"));
        // On this mesh, which has already been begun, asking to keep the source throws.
        assertThrows(IllegalStateException.class, () -> strip.setKeepSource(true));
    }

    @Test
    public void pooledMeshesShareOneBufferUntilTheLastIsReleased() {
        // Both meshes place their data in the pool's one vertex buffer and one index buffer by
        // glBufferSubData. The second mesh's 2400 vertex bytes start at offset 2400 and its 60
        // index bytes at offset 60, right after the first mesh's data.
        BufferPool pool = new BufferPool();
        DrawableMesh first = mesh(24, pool);
        DrawableMesh second = mesh(24, pool);
        first.begin(gl);
        second.begin(gl);
        assertEquals(Arrays.asList("glBufferSubData(34962,0,2400)", "glBufferSubData(34963,0,60)",
                "glBufferSubData(34962,2400,2400)", "glBufferSubData(34963,60,60)"), GlDevice.calls("glBufferSubData"));
        assertEquals(2, GlDevice.buffers.size());
        // The pool's buffers outlive the first end because the second mesh still uses them; they
        // are deleted only when the second mesh ends too.
        first.end(false);
        assertEquals(2, GlDevice.buffers.size());
        second.end(false);
        assertEquals(0, GlDevice.buffers.size());
    }

    /**
     * Makes a building tile from one list of 40 ints, uploaded as 160 bytes, and one list of 30
     * shorts, uploaded as 60 bytes; the constructor also writes into the given stats.
     */
    private static BuildingLayer tile(FadeState fade, DynamiteModule.VersionPolicy.SelectionResult stats) {
        IntList vertices = new IntList();
        for (int i = 0; i < 40; i++) {
            vertices.add(i);
        }
        ShortList indices = new ShortList();
        indices.elements = new short[30];
        indices.size = 30;
        return new BuildingLayer(1, 0, 2, 1f, new ArrayList<>(Arrays.asList(vertices)),
                new ArrayList<>(Arrays.asList(indices)), fade, true, true, stats);
    }

    @Test
    public void buildingLayerIsPlacedUploadedOnceAndDrawnInAFrame() {
        DynamiteModule.VersionPolicy.SelectionResult stats = new DynamiteModule.VersionPolicy.SelectionResult();
        FadeState fade = new FadeState();
        BuildingLayer layer = tile(fade, stats);
        // 268435456 is 2^28, so the cell is 2^28 wide with its origin at minus 2^28 in x and plus
        // 2^28 in y.
        assertEquals(268435456, layer.cellSize);
        assertEquals(-268435456, layer.originX);
        assertEquals(268435456, layer.originY);
        // The constructor records selection 1 and local version 220 in the stats it was given.
        assertEquals(1, stats.selection);
        assertEquals(220, stats.localVersion);
        assertEquals(RenderPass.BUILDING_PASS, layer.getPhase());

        // Brings up the activity's frame loop on a 200 by 100 surface before adding the layer,
        // then clears the call log so only the frame's own calls are checked.
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mapFrames.onSurfaceCreated(null, null);
        activity.mapFrames.onSurfaceChanged(null, 200, 100);
        activity.renderer.addEntity(layer, null);
        GlDevice.calls.clear();
        activity.mapFrames.onDrawFrame(null);
        // The first frame uploads the layer's 160 vertex bytes and 60 index bytes and draws its 30
        // indices as triangles.
        assertEquals(Arrays.asList("glBufferData(34962,160,35044)", "glBufferData(34963,60,35044)"), GlDevice.calls("glBufferData"));
        assertEquals(Arrays.asList("glDrawElements(4,30,5123,0)"), GlDevice.calls("glDrawElements"));
        // After the upload the first geometry element equals the 30 indices and the vertex source
        // is dropped, while the frame has brought the fade to 1.
        assertEquals(30, layer.geometry.elements[0]);
        assertNull(layer.vertexData);
        assertEquals(1f, fade.progress, 0f);
        GlDevice.calls.clear();
        // The layer is already uploaded, so a second upload issues no glBufferData; releasing
        // without keeping then deletes both buffers.
        layer.upload(gl);
        assertEquals(0, GlDevice.calls("glBufferData").size());
        layer.releaseBuffers(false);
        assertEquals(2, GlDevice.calls("glDeleteBuffers").size());
    }

    @Test
    public void buildingsFadeInOverHalfASecond() {
        FadeState fade = new FadeState();
        BuildingLayer layer = tile(fade, new DynamiteModule.VersionPolicy.SelectionResult());
        // Starts the fade by hand at time 1000, so progress follows only the times passed to
        // updateFade.
        fade.fading = true;
        fade.startTime = 1000;
        // 250 ms after the start gives 0.5, so a full fade lasts 500 ms; at 1000 ms after the
        // start, progress is 1.
        layer.updateFade(1250);
        assertEquals(0.5f, fade.progress, 0f);
        layer.updateFade(2000);
        assertEquals(1f, fade.progress, 0f);
        layer.upload(gl);
        GlDevice.calls.clear();
        // Releasing with keepData true after an upload deletes no buffers.
        layer.releaseBuffers(true);
        assertEquals(0, GlDevice.calls("glDeleteBuffers").size());
    }
}
