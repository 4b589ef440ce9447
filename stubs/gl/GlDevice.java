/*
 * Names for buffers, textures, shaders and programs all come from one counter, so each name is
 * distinct across kinds. The call chain glShaderSource, glAttachShader and glLinkProgram fills the
 * uniform lists, which then drive link status, uniform locations and the error glUseProgram
 * raises. Call reset between tests, since all state is static.
 */
package gl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the GL device (a Robolectric shadow of GLES20, registered in
 * robolectric.properties): it records each GL ES 2 call the program makes as "name(args)", hands
 * out buffer, texture, shader and program names, links a program when both shaders are attached,
 * and gives uniform locations for the uniforms its shader sources declare. No pixels are drawn.
 */
@Implements(GLES20.class)
public final class GlDevice {
    public static final List<String> calls = new ArrayList<>();
    /** Live buffer and texture names. */
    public static final Set<Integer> buffers = new HashSet<>();
    public static final Set<Integer> textures = new HashSet<>();
    private static final Map<Integer, String> shaderSources = new HashMap<>();
    private static final Map<Integer, List<Integer>> attached = new HashMap<>();
    private static final Map<Integer, List<String>> uniforms = new HashMap<>();
    private static final Pattern UNIFORM = Pattern.compile("uniform\\s+\\w+\\s+(\\w+)");
    private static int nextName = 1;
    private static int currentProgram;
    private static int error;

    /** Forgets every call and name (tests call it before each run). */
    public static void reset() {
        calls.clear();
        buffers.clear();
        textures.clear();
        shaderSources.clear();
        attached.clear();
        uniforms.clear();
        nextName = 1;
        currentProgram = 0;
        error = 0;
    }

    private static void record(String name, Object... args) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ",").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }

    /** The recorded calls whose name starts with {@code prefix} and holds each of {@code parts}. */
    public static List<String> calls(String prefix, String... parts) {
        List<String> matching = new ArrayList<>();
        for (String call : calls) {
            boolean holds = call.startsWith(prefix);
            for (String part : parts) {
                holds &= call.contains(part);
            }
            if (holds) {
                matching.add(call);
            }
        }
        return matching;
    }

    private static void gen(String name, Set<Integer> live, int n, int[] out, int offset) {
        for (int i = 0; i < n; i++) {
            out[offset + i] = nextName++;
            live.add(out[offset + i]);
        }
        record(name, n, out[offset]);
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] out, int offset) {
        gen("glGenBuffers", buffers, n, out, offset);
    }

    @Implementation
    protected static void glDeleteBuffers(int n, int[] names, int offset) {
        for (int i = 0; i < n; i++) {
            buffers.remove(names[offset + i]);
        }
        record("glDeleteBuffers", n, names[offset]);
    }

    @Implementation
    protected static void glGenTextures(int n, int[] out, int offset) {
        gen("glGenTextures", textures, n, out, offset);
    }

    @Implementation
    protected static void glDeleteTextures(int n, int[] names, int offset) {
        for (int i = 0; i < n; i++) {
            textures.remove(names[offset + i]);
        }
        record("glDeleteTextures", n, names[offset]);
    }

    @Implementation
    protected static void glBindBuffer(int target, int buffer) {
        record("glBindBuffer", target, buffer);
    }

    @Implementation
    protected static void glBufferData(int target, int size, Buffer data, int usage) {
        record("glBufferData", target, size, usage);
    }

    @Implementation
    protected static void glBufferSubData(int target, int offset, int size, Buffer data) {
        record("glBufferSubData", target, offset, size);
    }

    @Implementation
    protected static void glBindTexture(int target, int texture) {
        record("glBindTexture", target, texture);
    }

    @Implementation
    protected static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border,
            int format, int type, Buffer pixels) {
        record("glTexImage2D", target, level, internalFormat, width, height, format, type);
    }

    @Implementation
    protected static int glCreateShader(int type) {
        record("glCreateShader", type);
        return nextName++;
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        shaderSources.put(shader, source);
        record("glShaderSource", shader);
    }

    @Implementation
    protected static int glCreateProgram() {
        int program = nextName++;
        attached.put(program, new ArrayList<>());
        record("glCreateProgram", program);
        return program;
    }

    @Implementation
    protected static void glAttachShader(int program, int shader) {
        attached.get(program).add(shader);
        record("glAttachShader", program, shader);
    }

    @Implementation
    protected static void glBindAttribLocation(int program, int index, String name) {
        record("glBindAttribLocation", program, index, name);
    }

    /** Links when a vertex and a fragment shader with sources are attached; collects the uniforms. */
    @Implementation
    protected static void glLinkProgram(int program) {
        List<Integer> shaders = attached.get(program);
        // Linking succeeds here for exactly two attached shaders that have sources, whatever their
        // types and with no compiling, whereas GL links only a compiled vertex and fragment
        // shader.
        if (shaders != null && shaders.size() == 2 && shaderSources.containsKey(shaders.get(0))
                && shaderSources.containsKey(shaders.get(1))) {
            List<String> names = new ArrayList<>();
            for (int shader : shaders) {
                Matcher matcher = UNIFORM.matcher(shaderSources.get(shader));
                while (matcher.find()) {
                    if (!names.contains(matcher.group(1))) {
                        names.add(matcher.group(1));
                    }
                }
            }
            uniforms.put(program, names);
        }
        record("glLinkProgram", program);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int name, int[] out, int offset) {
        out[offset] = name == GLES20.GL_LINK_STATUS && uniforms.containsKey(program) ? 1 : 0;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int name, int[] out, int offset) {
        // Any shader with a source reports compiled, since nothing is compiled; every other
        // parameter reads 0, unlike GL.
        out[offset] = name == GLES20.GL_COMPILE_STATUS && shaderSources.containsKey(shader) ? 1 : 0;
    }

    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        List<String> names = uniforms.get(program);
        // A location is the uniform's index in declaration order across both sources, so the first
        // is 0; GL picks its own locations and gives -1 to inactive uniforms.
        return names == null ? -1 : names.indexOf(name);
    }

    @Implementation
    protected static void glUseProgram(int program) {
        if (program != 0 && !uniforms.containsKey(program)) {
            error = GLES20.GL_INVALID_OPERATION;
        }
        // The current program changes even when an error was just set, whereas a failing GL
        // command leaves state unchanged.
        currentProgram = program;
        record("glUseProgram", program);
    }

    @Implementation
    protected static void glGetIntegerv(int name, int[] out, int offset) {
        // Only GL_CURRENT_PROGRAM is answered; every other name reads 0, unlike GL.
        out[offset] = name == GLES20.GL_CURRENT_PROGRAM ? currentProgram : 0;
    }

    @Implementation
    protected static int glGetError() {
        int last = error;
        error = 0;
        return last;
    }

    @Implementation
    protected static void glEnableVertexAttribArray(int index) {
        record("glEnableVertexAttribArray", index);
    }

    @Implementation
    protected static void glDisableVertexAttribArray(int index) {
        record("glDisableVertexAttribArray", index);
    }

    @Implementation
    protected static void glVertexAttribPointer(int index, int size, int type, boolean normalized, int stride, int offset) {
        record("glVertexAttribPointer", index, size, type, normalized, stride, offset);
    }

    @Implementation
    protected static void glVertexAttribPointer(int index, int size, int type, boolean normalized, int stride, Buffer data) {
        record("glVertexAttribPointer", index, size, type, normalized, stride, "client");
    }

    @Implementation
    protected static void glDrawElements(int mode, int count, int type, int offset) {
        record("glDrawElements", mode, count, type, offset);
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        record("glDrawArrays", mode, first, count);
    }

    @Implementation
    protected static void glUniform1f(int location, float x) {
        record("glUniform1f", location, x);
    }

    @Implementation
    protected static void glUniform1i(int location, int x) {
        record("glUniform1i", location, x);
    }

    @Implementation
    protected static void glUniform4fv(int location, int count, float[] values, int offset) {
        record("glUniform4fv", location, values[offset]);
    }

    @Implementation
    protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] values, int offset) {
        record("glUniformMatrix4fv", location, count);
    }

    @Implementation
    protected static void glUniform2f(int location, float x, float y) {
        record("glUniform2f", location, x, y);
    }

    @Implementation
    protected static void glUniform4f(int location, float x, float y, float z, float w) {
        record("glUniform4f", location, x, y, z, w);
    }

    @Implementation
    protected static void glUniform2iv(int location, int count, int[] values, int offset) {
        record("glUniform2iv", location, count, java.util.Arrays.toString(java.util.Arrays.copyOfRange(values, offset, offset + 2 * count)));
    }

    @Implementation
    protected static void glUniform4iv(int location, int count, int[] values, int offset) {
        record("glUniform4iv", location, count, java.util.Arrays.toString(java.util.Arrays.copyOfRange(values, offset, offset + 4 * count)));
    }

    @Implementation
    protected static void glUniformMatrix3fv(int location, int count, boolean transpose, float[] values, int offset) {
        record("glUniformMatrix3fv", location, count, transpose, values[offset]);
    }

    @Implementation
    protected static void glViewport(int x, int y, int width, int height) {
        record("glViewport", x, y, width, height);
    }

    @Implementation
    protected static void glClear(int mask) {
        record("glClear", mask);
    }
}
