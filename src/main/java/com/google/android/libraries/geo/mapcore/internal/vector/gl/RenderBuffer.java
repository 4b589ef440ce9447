package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.BufferPool;
import com.google.android.libraries.geo.mapcore.renderer.DrawableMesh;
import com.google.android.libraries.geo.mapcore.renderer.VertexData;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Vertices of one mesh in a DrawableMesh format: the position (2 packed or 3 floats or shorts),
 * then the format's attributes 4 to 7 of four bytes each. Road vertices put the normal in
 * attribute 4, (style index, layer, feature id) in 5, the stroke widths in 6 and the distance
 * along the line in 7. The strokers write their own vertices through {@link StrokeVertexBuffer}.
 */
public class RenderBuffer extends StrokeVertexBuffer {
    public final String name;
    public final int format;
    /** Bytes per vertex, and where attribute 5 starts in a vertex (-1 without it). */
    public final int stride;
    public final int attr5Offset;
    private final BufferPool pool;

    private RenderBuffer(String name, int capacity, int format, BufferPool pool) {
        super(capacity);
        this.name = name;
        this.format = format;
        this.pool = pool;
        int position = (format & 1) != 0 ? ((format & 64) != 0 ? 8 : 12) : (format & 2) != 0 ? ((format & 64) != 0 ? 4 : 8) : 0;
        int attributes = 0;
        for (int n = 0; n < 4; n++) {
            attributes += (format & (0x880 << n)) != 0 ? 4 : 0;
        }
        stride = position + attributes;
        attr5Offset = (format & 0x1100) == 0 ? -1 : position + ((format & 0x880) != 0 ? 4 : 0);
    }

    /** The two flags (dynamic, shared) are not told apart here: every buffer is built once. */
    public static RenderBuffer create(String name, int vertexCapacity, int format, boolean dynamic, boolean shared,
            BufferPool pool) {
        return new RenderBuffer(name, vertexCapacity, format, pool);
    }

    /** The index the next vertex gets. */
    public int nextVertex() {
        return vertexCount;
    }

    /** Appends a road vertex at (x, y) with the words of attributes 4 to 7 that the format has. */
    public void putVertex(float x, float y, int... attributes) {
        ensure(stride);
        if ((format & 1) != 0) {
            data.putFloat(x).putFloat(y);
            if ((format & 64) == 0) {
                data.putFloat(0);
            }
        } else if ((format & 2) != 0) {
            data.putShort((short) x).putShort((short) y);
            if ((format & 64) == 0) {
                data.putShort((short) 0).putShort((short) 0);
            }
        }
        for (int n = 0; n < 4; n++) {
            if ((format & (0x880 << n)) != 0) {
                data.putInt(n < attributes.length ? attributes[n] : 0);
            }
        }
        vertexCount++;
    }

    public byte[] vertexAt(int index) {
        byte[] vertex = new byte[stride];
        ByteBuffer source = data.duplicate();
        source.position(index * stride);
        source.get(vertex);
        return vertex;
    }

    /** Sets the layer byte of a vertex's attribute 5. */
    public void setAttribute(int layer, byte[] vertex) {
        if (attr5Offset >= 0) {
            vertex[attr5Offset + 1] = (byte) layer;
        }
    }

    public void addVertex(byte[] vertex) {
        ensure(vertex.length);
        data.put(vertex);
        vertexCount++;
    }

    public DrawableMesh build(int mode) {
        ByteBuffer bytes = data.duplicate();
        bytes.flip();
        IntBuffer words = bytes.order(data.order()).asIntBuffer();
        int[] data = new int[words.remaining()];
        words.get(data);
        return new DrawableMesh(name, new VertexData(data, 0, vertexCount), format, mode, null, 0, pool);
    }

    public void clear() {
        data.clear();
        vertexCount = 0;
        pieceEnds.clear();
    }

    private void ensure(int bytes) {
        if (data.remaining() < bytes) {
            ByteBuffer larger = ByteBuffer.allocate(2 * data.capacity() + bytes).order(data.order());
            data.flip();
            data = larger.put(data);
        }
    }
}
