package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.common.Preconditions;

import java.util.Arrays;

/**
 * A group of geometry that can be drawn.
 */
public final class DrawableMesh {
  /**
   * Nesting count of begin calls; only the first begin uploads and only the matching last end
   * releases or retains the buffers.
   */
  public final String name;
  private final int mode;
  private VertexLoader loader;
  private short[] indices;
  private int openCount = 0;
  private GlBufferHandle vertexBinding = GlBufferHandle.NONE;
  private final int indexCount;
  private GlBufferHandle indexBinding = GlBufferHandle.NONE;
  private int vertexBufferName = -1;
  private int indexBufferName = -1;
  private BufferProvider bufferProvider;
  private boolean keepSource = false;
  private boolean uploaded = false;
  /**
   * The total size of the vertex and index of this mesh.
   */
  public final int bufferSize;

  private GlContext context;

  /**
   * Size in bytes of each vertex. The vertices are assumed to contain
   * positions and then colors directly adjacent.
   */
  private final int vertexSize;
  public final int vertexCount;
  /**
   * The format of the vertices, a combination of the flags below and of the
   * bits for the per-vertex attributes 4 to 7.
   */
  final int format;

  /**
   * True if the positions are specified as shorts
   *
   * @see #PACKED
   */
  private final boolean hasShortPosition;
  /**
   * True if the positions are specified as floats
   *
   * @see #PACKED
   * @see #ZFLOAT
   */
  private final boolean hasFloatPosition;
  /**
   * True if there is a color component in the vertex
   *
   * @see #COLOR_INT
   */
  private final boolean hasFloatColor;
  /**
   * True if there is a color component in the vertex as a 4 byte integer
   *
   * @see #COLOR
   */
  private final boolean hasByteColor;
  /**
   * True if there is a normal component in the vertex
   */
  private final boolean hasNormal;
  /**
   * True if the positions are packed.
   */
  private final boolean hasPacked;

  private final int colorOffset;

  private final int normalOffset;
  private final int attr4Offset;
  private final int attr5Offset;
  private final int attr6Offset;
  private final int attr7Offset;

  // Vertex format flags
  // Position is shorts (rather than floats)
  private static final int SHORT = 1 << 1;
  // Position is in packed 2-component form.
  private static final int PACKED = 1 << 6;
  // Position is floats.
  private static final int ZFLOAT = 1;
  // vertex has a float color component
  private static final int COLOR = 1 << 3;
  // vertex has a color component of 4 unsigned bytes
  private static final int COLOR_INT = 1 << 5;
  // vertex has a normal component
  private static final int NORMAL = 1 << 4;
  // Attributes 4 to 7: the bits 0x80 << n mark 4 unsigned bytes, the bits 0x800 << n one float.

  /**
   * Builds a drawable mesh.
   *
   * @param name the name of this mesh
   * @param vertexData vertex data
   * @param format vertex format bits
   * @param mode the drawing mode
   * @param indices optional shorts array of indices
   * @param numIndices the number of indices
   * @param bufferProvider the buffer pool for this mesh
   */
  public DrawableMesh(String name, VertexData vertexData, int format, int mode,
      short[] indices, int numIndices, final BufferProvider bufferProvider) {
    this.name = name;
    this.loader = vertexData;
    this.vertexCount = vertexData.vertexCount;
    this.format = format;
    this.mode = mode;
    this.vertexSize = vertexData.vertexSize;
    this.indices = indices;
    this.indexCount = numIndices;

    // Vertex bytes, despite the name: vertexCount times vertexSize. Indices are 16-bit, so 2 bytes
    // each; 100 vertices of 24 bytes plus 30 indices give a bufferSize of 2460.
    int shortsSize = vertexCount * vertexSize;
    int indexSize = 2 * indexCount;
    bufferSize = shortsSize + indexSize;
    hasShortPosition = (format & SHORT) != 0;
    // When ZFLOAT and SHORT are both set, float position wins, here and in vertexSizeForFormat.
    hasFloatPosition = ZFLOAT == (format & ZFLOAT);
    hasFloatColor = (format & COLOR) != 0;
    hasByteColor = (format & COLOR_INT) != 0;
    hasNormal = (format & NORMAL) != 0;
    hasPacked = (format & PACKED) != 0;

    // Attributes are laid out in a fixed order: position, color, normal, then attributes 4 to 7.
    // An unpacked float position, byte color and normal put color at 12 and normal at 16, for a
    // vertex size of 24.
    int offset = 0;
    if (hasFloatPosition) {
      offset += 4 * (hasPacked ? 2 : 3);
    } else if (hasShortPosition) {
      // Unpacked short positions take four shorts although bindAttributes reads only three; the
      // fourth pads the vertex.
      offset += 2 * (hasPacked ? 2 : 4);
    }
    if (hasFloatColor) {
      colorOffset = offset;
      offset += 16;
    } else if (hasByteColor) {
      colorOffset = offset;
      offset += 4;
    } else {
      colorOffset = -1;
    }
    if (hasNormal) {
      normalOffset = offset;
      offset += 8; // 2 floats
    } else {
      normalOffset = -1;
    }
    // Either the byte bit or the float bit of an attribute reserves 4 bytes; setting both still
    // takes 4.
    if ((format & 0x880) != 0) {
      attr4Offset = offset;
      offset += 4;
    } else {
      attr4Offset = -1;
    }
    if ((format & 0x1100) != 0) {
      attr5Offset = offset;
      offset += 4;
    } else {
      attr5Offset = -1;
    }
    if ((format & 0x2200) != 0) {
      attr6Offset = offset;
      offset += 4;
    } else {
      attr6Offset = -1;
    }
    if ((format & 0x4400) != 0) {
      attr7Offset = offset;
      offset += 4;
    } else {
      attr7Offset = -1;
    }

    // The declared vertexSize must equal the sum of the format's parts, or every attribute offset
    // would point at the wrong bytes.
    if (offset != vertexSize) {
      throw new IllegalArgumentException("Mismatched vertex format and vertex size bytes");
    }
    if (bufferProvider != null) {
      this.bufferProvider = bufferProvider;
      // Pooled meshes reserve GL_ARRAY_BUFFER space now, and GL_ELEMENT_ARRAY_BUFFER space only
      // when indices exist.
      vertexBufferName =
          ((BufferPool) bufferProvider).allocate(GLES20.GL_ARRAY_BUFFER, shortsSize);
      if (this.indices != null) {
        indexBufferName = ((BufferPool) bufferProvider).allocate(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexSize);
      }
    }
  }

  /**
   * Builds a drawable mesh drawn as a triangle strip from a float array.
   *
   * @param name the name of this mesh
   * @param vertices unpacked float array of vertex data
   * @param format vertex format bits
   * @param bufferPool the buffer pool for this mesh
   */
  public DrawableMesh(String name, float[] vertices, int format, BufferPool bufferPool) {
    // Float count times 4 gives bytes, and dividing by the vertex size gives vertices: 24 floats
    // at 12 bytes make 8. There are no indices, and the mesh is drawn as a strip.
    this(name, new VertexData(((vertices.length << 2) / vertexSizeForFormat(format)),
        vertexSizeForFormat(format), vertices), format, 5 /* GL_TRIANGLE_STRIP */, null, 0,
        bufferPool);
  }

  /**
   * Creates a drawable mesh from an integer array of encoded vertices.
   *
   * @param name the name of the mesh
   * @param intVertexData the integer vertex data
   * @param dataOffset offset into the integer vertex array
   * @param format vertex format bitmask
   * @param mode vertex rendering mode
   * @param vertexCount the vertex count
   * @param bufferPool the buffer pool for this mesh
   */
  public DrawableMesh(String name, int[] intVertexData, int dataOffset, int format, int mode,
      int vertexCount, final BufferPool bufferPool) {
    this(name, new VertexData(intVertexData, dataOffset, vertexCount), format,
        mode, null, 0, bufferPool);
  }

  /**
   * Returns the size of each vertex in bytes for the given format.
   *
   * @param format vertex format bitmask
   * @return the size in bytes of each vertex in the format.
   */
  private static int vertexSizeForFormat(int format) {
    int numBytes = 0;
    boolean hasPacked = (format & PACKED) != 0;
    if ((format & ZFLOAT) != 0) { // float
      numBytes += hasPacked ? 8 : 12;
    } else if ((format & SHORT) != 0) { // short
      numBytes += hasPacked ? 4 : 8;
    }
    numBytes += (format & COLOR) != 0 ? 16 : 0;
    numBytes += (format & COLOR_INT) != 0 ? 4 : 0;
    numBytes += (format & NORMAL) != 0 ? 8 : 0;
    numBytes += (format & 0x880) != 0 ? 4 : 0;
    numBytes += (format & 0x1100) != 0 ? 4 : 0;
    numBytes += (format & 0x2200) != 0 ? 4 : 0;
    numBytes += (format & 0x4400) != 0 ? 4 : 0;
    return numBytes;
  }

  /**
   * Draw the mesh. Any changes to state that this mesh depends on must
   * be made prior to calling this function as well as any uniforms.
   *
   */
  public void draw() {
    // Needs begin to have set the context and bindAttributes to have bound the buffers.
    GlContext gl = context;
    Preconditions.checkNotNull(gl);
    // Indexed draws read 16-bit indices (GL_UNSIGNED_SHORT); the handle offset is the byte offset
    // into the bound index buffer.
    if (indexBinding.isAllocated()) {
      GLES20.glDrawElements(mode, indexCount, GLES20.GL_UNSIGNED_SHORT, indexBinding.offset);
    } else {
      GLES20.glDrawArrays(mode, 0, vertexCount);
    }
  }

  /**
   * Binds the vertex and index buffers via {@link GlContext#bindVertexBuffer(GlBufferHandle)}
   * and associated calls and sets up the vertex attributes. Does nothing when the
   * buffers of this mesh are already bound.
   */
  public void bindAttributes() {
    GlContext gl = context;
    Preconditions.checkNotNull(gl);
    // Nothing was uploaded, so there is nothing to point attributes at.
    if (!vertexBinding.isAllocated()) {
      return;
    }
    // Handles compare by identity; if both are already bound, the attribute state set last time
    // still applies.
    if (gl.boundVertexBuffer == vertexBinding && gl.boundIndexBuffer == indexBinding) {
      return;
    }

    gl.bindVertexBuffer(vertexBinding);
    int baseOffset = vertexBinding.offset;
    if (indexBinding.isAllocated()) {
      gl.bindIndexBuffer(indexBinding);
    }
    // Slot 0 is position, 2 color, 3 normal and 4 to 7 the extra attributes; slot 1 is always off
    // for these meshes.
    gl.enableVertexAttribArray(0);
    gl.disableVertexAttribArray(1);
    if(hasByteColor || hasFloatColor) {
      gl.enableVertexAttribArray(2);
    } else {
      gl.disableVertexAttribArray(2);
    }
    if (hasNormal) {
      gl.enableVertexAttribArray(3);
    } else {
      gl.disableVertexAttribArray(3);
    }
    // The stride is vertexSize, and offsets are byte positions within a vertex plus the handle's
    // base offset.
    if (hasFloatPosition) {
      int offset = 0 + baseOffset;
      GLES20.glVertexAttribPointer(
          0, hasPacked ? 2 : 3, GLES20.GL_FLOAT, false, vertexSize, offset);
    } else if (hasShortPosition) {
      int offset = 0 + baseOffset;
      GLES20.glVertexAttribPointer(
          0, hasPacked ? 2 : 3, GLES20.GL_SHORT, false, vertexSize, offset);
    }
    final int slot2 = 2, slot3 = 3;
    int colorOffset = this.colorOffset;
    if (hasFloatColor) {
      GLES20.glVertexAttribPointer(slot2, 4, GLES20.GL_FLOAT, false, vertexSize,
          baseOffset + colorOffset);
    }
    // Byte colors are normalized, so 255 reaches the shader as 1.0.
    if (hasByteColor) {
      GLES20.glVertexAttribPointer(slot2, 4, GLES20.GL_UNSIGNED_BYTE, true, vertexSize,
          baseOffset + colorOffset);
    }

    if (hasNormal) {
      GLES20.glVertexAttribPointer(slot3, 2, GLES20.GL_FLOAT, true, vertexSize,
          baseOffset + normalOffset);
    }

    int format = this.format;
    if ((format & 0x880) != 0) {
      int slot = 4;
      int offset = attr4Offset;
      gl.enableVertexAttribArray(slot);
      // The byte bit selects 4 unsigned bytes, read unnormalized; otherwise the attribute is one
      // float.
      if ((format & 0x80) != 0) {
        GLES20.glVertexAttribPointer(slot, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexSize,
            baseOffset + offset);
      } else {
        GLES20.glVertexAttribPointer(slot, 1, GLES20.GL_FLOAT, false, vertexSize,
            baseOffset + offset);
      }
    } else {
      gl.disableVertexAttribArray(4);
    }

    if ((format & 0x1100) != 0) {
      int slot = 5;
      int offset = attr5Offset;
      gl.enableVertexAttribArray(slot);
      if ((format & 0x100) != 0) {
        GLES20.glVertexAttribPointer(slot, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexSize, baseOffset + offset);
      } else {
        GLES20.glVertexAttribPointer(slot, 1, GLES20.GL_FLOAT, false, vertexSize, baseOffset + offset);
      }
    } else {
      gl.disableVertexAttribArray(5);
    }

    if ((format & 0x2200) != 0) {
      int slot = 6;
      int offset = attr6Offset;
      gl.enableVertexAttribArray(slot);
      if ((format & 0x200) != 0) {
        GLES20.glVertexAttribPointer(slot, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexSize, baseOffset + offset);
      } else {
        GLES20.glVertexAttribPointer(slot, 1, GLES20.GL_FLOAT, false, vertexSize, baseOffset + offset);
      }
    } else {
      gl.disableVertexAttribArray(6);
    }

    if ((format & 0x4400) != 0) {
      int slot = 7;
      int offset = attr7Offset;
      gl.enableVertexAttribArray(slot);
      if ((format & 0x400) != 0) {
        GLES20.glVertexAttribPointer(slot, 4, GLES20.GL_UNSIGNED_BYTE, false, vertexSize, baseOffset + offset);
      } else {
        GLES20.glVertexAttribPointer(slot, 1, GLES20.GL_FLOAT, false, vertexSize, baseOffset + offset);
      }
    } else {
      gl.disableVertexAttribArray(7);
    }
  }

  /**
   * <p>Start using the mesh, uploading its data on first use.
   * This must be called before its vertex attributes are bound
   * via bindAttributes and before it is drawn.
   *
   * @param context the GL context
   */
  public void begin(GlContext context) {
    // Only the first of nested begin calls does any work; later ones just raise the count.
    openCount++;
    if (openCount == 1) {
      this.context = context;

      // A second upload is skipped when the source was dropped after the first (keepSource unset)
      // or when end kept the buffers; otherwise it uploads again from the kept source.
      if (uploaded && (!keepSource || vertexBinding.isAllocated() || indexBinding.isAllocated())) {
        return;
      }
      uploaded = true;

      if (bufferProvider == null) {
        VertexLoader loader = this.loader;
        short[] indices = this.indices;
        String name = this.name;
        if (loader != null) {
          vertexBinding = loader.load(context, name);
        }
        // The mesh's own index buffer takes 2 bytes per 16-bit index and is uploaded as
        // GL_STATIC_DRAW.
        if (indices != null) {
          indexBinding = context.createIndexBuffer(name);
          context.bindIndexBuffer(indexBinding);
          context.bufferData(
              GLES20.GL_ELEMENT_ARRAY_BUFFER, 2 * indices.length, context.wrapShorts(indices, indices.length), GLES20.GL_STATIC_DRAW);
        }
      } else {
        VertexLoader loader = this.loader;
        short[] indices = this.indices;
        String name = this.name;
        BufferProvider bufferPool = bufferProvider;
        if (loader != null) {
          // Pooled uploads fill the space reserved in the constructor, named by vertexBufferName
          // and indexBufferName.
          vertexBinding = loader.loadPooled(context, name, bufferPool, vertexBufferName);
        }
        if (indices != null) {
          indexBinding = ((BufferPool) bufferPool).uploadIndices(
              indexBufferName, context, name, indices, indices.length);
        }
      }

      if (!keepSource) {
        loader = null;
        indices = null;
      }
    }
  }

  /**
   * Stop using the mesh, this includes releasing all resources held by the GlContext.
   *
   * @param keepData if false the data is released back to the buffer pool, otherwise it is kept
   */
  public void end(boolean keepData) {
    // Each end must match an earlier begin.
    Preconditions.checkState(openCount > 0);
    openCount--;
    if (openCount == 0) {
      if (bufferProvider == null) {
        if (!keepData) {
          GlContext gl = context;
          Preconditions.checkNotNull(gl);
          if (vertexBinding.isAllocated()) {
            gl.deleteBuffer(vertexBinding);
          }
          if (indexBinding.isAllocated()) {
            gl.deleteBuffer(indexBinding);
          }
        }
      } else if (keepData) {
        ((BufferPool) bufferProvider).retain();
      } else {
        GlContext gl = context;
        Preconditions.checkNotNull(gl);
        if (vertexBinding.isAllocated()) {
          ((BufferPool) bufferProvider).release(gl, vertexBinding);
        }
        if (indexBinding.isAllocated()) {
          ((BufferPool) bufferProvider).release(gl, indexBinding);
        }
      }

      // Context and handles are cleared, so bindAttributes and draw need a new begin. The handles
      // of buffers that keepData kept stay for that begin.
      if (!keepData) {
        indexBinding = vertexBinding = GlBufferHandle.NONE;
      }
      context = null;
    }
  }

  /**
   * Sets a flag indicating whether or not to keep/retain the backing
   * data for this drawable mesh after the data has been uploaded to GL.
   *
   * @param keep if true this mesh will retain its data
   */
  public void setKeepSource(boolean keep) {
    // Must be chosen before the first upload in begin; after that the setting is fixed.
    Preconditions.checkState(!uploaded);
    keepSource = keep;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality follows the GL handles only, so two meshes without uploaded buffers both hold NONE
    // and compare equal.
    if (!(obj instanceof DrawableMesh)) {
      return false;
    }
    DrawableMesh that = (DrawableMesh) obj;
    return vertexBinding == that.vertexBinding && indexBinding == that.indexBinding;
  }

  @Override
  public int hashCode() {
    // Hashes the same two handles that equals compares, keeping the two methods consistent.
    return Arrays.hashCode(new Object[] {vertexBinding, indexBinding});
  }
}
