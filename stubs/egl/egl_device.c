/*
 * Stand-in for the device's EGL driver. On a device, the native methods of the platform's EGL10
 * implementation (com.google.android.gles_jni.EGLImpl, handed out by EGLContext.getEGL()) reach the
 * GPU driver; on this machine they have no library. This JVMTI agent (surefire's argLine loads it
 * with -agentpath) binds the ones the EGL backend calls when the class is prepared, before its
 * static initializer runs. It keeps one default display, two configs, and the contexts and window
 * surfaces that are created, hands out their names, keeps each thread's current context and last
 * error, and checks arguments as EGL does. No pixels are drawn.
 */
#include <jni.h>
#include <jvmti.h>
#include <pthread.h>
#include <string.h>

#define EGL_SUCCESS 0x3000
#define EGL_NOT_INITIALIZED 0x3001
#define EGL_BAD_ALLOC 0x3003
#define EGL_BAD_CONFIG 0x3005
#define EGL_BAD_CONTEXT 0x3006
#define EGL_BAD_DISPLAY 0x3008
#define EGL_BAD_MATCH 0x3009
#define EGL_BAD_NATIVE_WINDOW 0x300B
#define EGL_BAD_SURFACE 0x300D
#define EGL_DONT_CARE (-1)
#define EGL_NONE 0x3038
#define EGL_ALPHA_SIZE 0x3021
#define EGL_BLUE_SIZE 0x3022
#define EGL_GREEN_SIZE 0x3023
#define EGL_RED_SIZE 0x3024
#define EGL_DEPTH_SIZE 0x3025
#define EGL_STENCIL_SIZE 0x3026
#define EGL_SURFACE_TYPE 0x3033
#define EGL_RENDERABLE_TYPE 0x3040

#define DISPLAY 1
#define MAX_OBJECTS 64
#define CONTEXT_BASE 0x100
#define SURFACE_BASE 0x200

/* Each config: attribute, value pairs; sizes match "at least", types match as bit masks. */
static const int configs[][14] = {
    {EGL_RED_SIZE, 8, EGL_GREEN_SIZE, 8, EGL_BLUE_SIZE, 8, EGL_ALPHA_SIZE, 8, EGL_DEPTH_SIZE, 24,
     EGL_STENCIL_SIZE, 8, EGL_SURFACE_TYPE, 0x5},
    {EGL_RED_SIZE, 5, EGL_GREEN_SIZE, 6, EGL_BLUE_SIZE, 5, EGL_ALPHA_SIZE, 0, EGL_DEPTH_SIZE, 16,
     EGL_STENCIL_SIZE, 0, EGL_SURFACE_TYPE, 0x5},
};
#define CONFIG_COUNT 2
/* Both configs render OpenGL ES 1 and 2 (EGL_OPENGL_ES_BIT | EGL_OPENGL_ES2_BIT). */
#define RENDERABLE 0x5

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int initialized;
static int context_live[MAX_OBJECTS];
static int surface_live[MAX_OBJECTS];
static __thread int error = EGL_SUCCESS;
static __thread jlong current_context, current_draw;

static jboolean fail(int code) {
    error = code;
    return JNI_FALSE;
}

static jboolean ok(void) {
    error = EGL_SUCCESS;
    return JNI_TRUE;
}

static void throw_illegal(JNIEnv *env, const char *message) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), message);
}

/* The name inside an EGL object (EGLDisplayImpl, EGLConfigImpl, ...); 0 for null and EGL_NO_*. */
static jlong name_of(JNIEnv *env, jobject object, const char *field) {
    if (object == NULL) {
        return 0;
    }
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, object), field, "J");
    if (id == NULL) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    return (*env)->GetLongField(env, object, id);
}

static int display_ok(JNIEnv *env, jobject display) {
    if (name_of(env, display, "mEGLDisplay") != DISPLAY) {
        return fail(EGL_BAD_DISPLAY);
    }
    return initialized ? JNI_TRUE : fail(EGL_NOT_INITIALIZED);
}

static int config_index(JNIEnv *env, jobject config) {
    jlong name = name_of(env, config, "mEGLConfig");
    return name >= 1 && name <= CONFIG_COUNT ? (int) name - 1 : -1;
}

static int display_and_config_ok(JNIEnv *env, jobject display, jobject config) {
    if (!display_ok(env, display)) {
        return JNI_FALSE;
    }
    return config_index(env, config) < 0 ? fail(EGL_BAD_CONFIG) : JNI_TRUE;
}

static int live_index(jlong name, jlong base, const int *live) {
    jlong index = name - base;
    return index >= 0 && index < MAX_OBJECTS && live[index] ? (int) index : -1;
}

static int free_slot(const int *live) {
    for (int i = 0; i < MAX_OBJECTS; i++) {
        if (!live[i]) {
            return i;
        }
    }
    return -1;
}

static jlong JNICALL get_display(JNIEnv *env, jobject egl, jobject native_display) {
    /* Only the default display (EGL_DEFAULT_DISPLAY is null) exists. */
    return native_display == NULL ? DISPLAY : 0;
}

static jboolean JNICALL initialize(JNIEnv *env, jobject egl, jobject display, jintArray version) {
    if (version != NULL && (*env)->GetArrayLength(env, version) < 2) {
        throw_illegal(env, "version needs room for major and minor");
        return JNI_FALSE;
    }
    if (name_of(env, display, "mEGLDisplay") != DISPLAY) {
        return fail(EGL_BAD_DISPLAY);
    }
    pthread_mutex_lock(&lock);
    initialized = 1;
    pthread_mutex_unlock(&lock);
    if (version != NULL) {
        jint major_minor[] = {1, 4};
        (*env)->SetIntArrayRegion(env, version, 0, 2, major_minor);
    }
    return ok();
}

static int config_matches(const int *config, const jint *attribs, jsize count) {
    for (jsize i = 0; i + 1 < count && attribs[i] != EGL_NONE; i += 2) {
        jint wanted = attribs[i + 1];
        if (wanted == EGL_DONT_CARE) {
            continue;
        }
        if (attribs[i] == EGL_RENDERABLE_TYPE && (RENDERABLE & wanted) != wanted) {
            return 0;
        }
        for (int k = 0; k < 14; k += 2) {
            if (config[k] != attribs[i]) {
                continue;
            }
            if (attribs[i] == EGL_SURFACE_TYPE ? (config[k + 1] & wanted) != wanted
                                               : config[k + 1] < wanted) {
                return 0;
            }
        }
    }
    return 1;
}

static jboolean JNICALL choose_config(JNIEnv *env, jobject egl, jobject display, jintArray attrib_list,
                                      jobjectArray out, jint config_size, jintArray num_config) {
    jsize count = attrib_list == NULL ? 0 : (*env)->GetArrayLength(env, attrib_list);
    jint attribs[count > 0 ? count : 1];
    if (count > 0) {
        (*env)->GetIntArrayRegion(env, attrib_list, 0, count, attribs);
    }
    int terminated = attrib_list == NULL;
    for (jsize i = 0; i < count && !terminated; i += 2) {
        terminated = attribs[i] == EGL_NONE;
    }
    if (!terminated) {
        throw_illegal(env, "attrib_list is not ended by EGL_NONE");
        return JNI_FALSE;
    }
    if (num_config == NULL || (*env)->GetArrayLength(env, num_config) < 1) {
        throw_illegal(env, "num_config needs one slot");
        return JNI_FALSE;
    }
    if (!display_ok(env, display)) {
        return JNI_FALSE;
    }
    jclass config_class = (*env)->FindClass(env, "com/google/android/gles_jni/EGLConfigImpl");
    jmethodID create = (*env)->GetMethodID(env, config_class, "<init>", "(J)V");
    jsize room = out == NULL ? 0 : (*env)->GetArrayLength(env, out);
    jint found = 0;
    for (int c = 0; c < CONFIG_COUNT; c++) {
        if (!config_matches(configs[c], attribs, count)) {
            continue;
        }
        if (out != NULL) {
            if (found >= config_size || found >= room) {
                break;
            }
            jobject config = (*env)->NewObject(env, config_class, create, (jlong) c + 1);
            (*env)->SetObjectArrayElement(env, out, found, config);
        }
        found++;
    }
    (*env)->SetIntArrayRegion(env, num_config, 0, 1, &found);
    return ok();
}

static jlong JNICALL create_context(JNIEnv *env, jobject egl, jobject display, jobject config,
                                    jobject share, jintArray attribs) {
    if (!display_and_config_ok(env, display, config)) {
        return 0;
    }
    pthread_mutex_lock(&lock);
    int slot = -1;
    jlong share_name = name_of(env, share, "mEGLContext");
    if (share_name != 0 && live_index(share_name, CONTEXT_BASE, context_live) < 0) {
        error = EGL_BAD_CONTEXT;
    } else if ((slot = free_slot(context_live)) < 0) {
        error = EGL_BAD_ALLOC;
    } else {
        context_live[slot] = 1;
        error = EGL_SUCCESS;
    }
    pthread_mutex_unlock(&lock);
    return slot < 0 ? 0 : CONTEXT_BASE + slot;
}

static jlong JNICALL create_window_surface(JNIEnv *env, jobject egl, jobject display, jobject config,
                                           jobject window, jintArray attribs) {
    if (!display_and_config_ok(env, display, config)) {
        return 0;
    }
    if (window == NULL) {
        return fail(EGL_BAD_NATIVE_WINDOW);
    }
    pthread_mutex_lock(&lock);
    int slot = free_slot(surface_live);
    if (slot >= 0) {
        surface_live[slot] = 1;
    }
    pthread_mutex_unlock(&lock);
    if (slot < 0) {
        return fail(EGL_BAD_ALLOC);
    }
    ok();
    return SURFACE_BASE + slot;
}

static jboolean JNICALL make_current(JNIEnv *env, jobject egl, jobject display, jobject draw,
                                     jobject read, jobject context) {
    jlong context_name = name_of(env, context, "mEGLContext");
    jlong draw_name = name_of(env, draw, "mEGLSurface");
    jlong read_name = name_of(env, read, "mEGLSurface");
    if (name_of(env, display, "mEGLDisplay") != DISPLAY) {
        return fail(EGL_BAD_DISPLAY);
    }
    pthread_mutex_lock(&lock);
    jboolean result;
    if (context_name == 0) {
        /* No context releases the current one; surfaces without a context don't match. */
        if (draw_name != 0 || read_name != 0) {
            result = fail(EGL_BAD_MATCH);
        } else {
            current_context = current_draw = 0;
            result = ok();
        }
    } else if (!initialized) {
        result = fail(EGL_NOT_INITIALIZED);
    } else if (live_index(context_name, CONTEXT_BASE, context_live) < 0) {
        result = fail(EGL_BAD_CONTEXT);
    } else if (live_index(draw_name, SURFACE_BASE, surface_live) < 0
            || live_index(read_name, SURFACE_BASE, surface_live) < 0) {
        result = fail(EGL_BAD_SURFACE);
    } else {
        current_context = context_name;
        current_draw = draw_name;
        result = ok();
    }
    pthread_mutex_unlock(&lock);
    return result;
}

static jboolean JNICALL swap_buffers(JNIEnv *env, jobject egl, jobject display, jobject surface) {
    if (!display_ok(env, display)) {
        return JNI_FALSE;
    }
    jlong name = name_of(env, surface, "mEGLSurface");
    /* Only a live surface drawn by this thread's current context can be posted. */
    if (live_index(name, SURFACE_BASE, surface_live) < 0 || name != current_draw) {
        return fail(EGL_BAD_SURFACE);
    }
    return ok();
}

static jboolean destroy(JNIEnv *env, jobject display, jlong name, jlong base, int *live, int bad) {
    if (!display_ok(env, display)) {
        return JNI_FALSE;
    }
    pthread_mutex_lock(&lock);
    int index = live_index(name, base, live);
    if (index >= 0) {
        live[index] = 0;
    }
    pthread_mutex_unlock(&lock);
    return index < 0 ? fail(bad) : ok();
}

static jboolean JNICALL destroy_surface(JNIEnv *env, jobject egl, jobject display, jobject surface) {
    return destroy(env, display, name_of(env, surface, "mEGLSurface"), SURFACE_BASE, surface_live, EGL_BAD_SURFACE);
}

static jboolean JNICALL destroy_context(JNIEnv *env, jobject egl, jobject display, jobject context) {
    return destroy(env, display, name_of(env, context, "mEGLContext"), CONTEXT_BASE, context_live, EGL_BAD_CONTEXT);
}

static jlong JNICALL get_current_context(JNIEnv *env, jobject egl) {
    return current_context;
}

static jint JNICALL get_error(JNIEnv *env, jobject egl) {
    int last = error;
    error = EGL_SUCCESS;
    return last;
}

static jboolean JNICALL terminate(JNIEnv *env, jobject egl, jobject display) {
    if (name_of(env, display, "mEGLDisplay") != DISPLAY) {
        return fail(EGL_BAD_DISPLAY);
    }
    /* Every context and surface of the display goes with it. */
    pthread_mutex_lock(&lock);
    initialized = 0;
    memset(context_live, 0, sizeof context_live);
    memset(surface_live, 0, sizeof surface_live);
    pthread_mutex_unlock(&lock);
    return ok();
}

static void JNICALL class_init(JNIEnv *env, jclass clazz) {
}

#define EGL "Ljavax/microedition/khronos/egl/"
static JNINativeMethod egl_methods[] = {
    {"_nativeClassInit", "()V", (void *) class_init},
    {"_eglGetDisplay", "(Ljava/lang/Object;)J", (void *) get_display},
    {"eglInitialize", "(" EGL "EGLDisplay;[I)Z", (void *) initialize},
    {"eglChooseConfig", "(" EGL "EGLDisplay;[I[" EGL "EGLConfig;I[I)Z", (void *) choose_config},
    {"_eglCreateContext", "(" EGL "EGLDisplay;" EGL "EGLConfig;" EGL "EGLContext;[I)J", (void *) create_context},
    {"_eglCreateWindowSurface", "(" EGL "EGLDisplay;" EGL "EGLConfig;Ljava/lang/Object;[I)J",
     (void *) create_window_surface},
    {"eglMakeCurrent", "(" EGL "EGLDisplay;" EGL "EGLSurface;" EGL "EGLSurface;" EGL "EGLContext;)Z",
     (void *) make_current},
    {"eglSwapBuffers", "(" EGL "EGLDisplay;" EGL "EGLSurface;)Z", (void *) swap_buffers},
    {"eglDestroySurface", "(" EGL "EGLDisplay;" EGL "EGLSurface;)Z", (void *) destroy_surface},
    {"eglDestroyContext", "(" EGL "EGLDisplay;" EGL "EGLContext;)Z", (void *) destroy_context},
    {"_eglGetCurrentContext", "()J", (void *) get_current_context},
    {"eglGetError", "()I", (void *) get_error},
    {"eglTerminate", "(" EGL "EGLDisplay;)Z", (void *) terminate},
};

static void JNICALL class_prepared(jvmtiEnv *jvmti, JNIEnv *env, jthread thread, jclass clazz) {
    char *signature;
    if ((*jvmti)->GetClassSignature(jvmti, clazz, &signature, NULL) != JVMTI_ERROR_NONE) {
        return;
    }
    jint bound = JNI_OK;
    if (strcmp(signature, "Lcom/google/android/gles_jni/EGLImpl;") == 0) {
        bound = (*env)->RegisterNatives(env, clazz, egl_methods, sizeof egl_methods / sizeof egl_methods[0]);
    } else if (strcmp(signature, "Lcom/google/android/gles_jni/GLImpl;") == 0) {
        /* EGL makes a GL object per context; its class needs only its initializer. */
        bound = (*env)->RegisterNatives(env, clazz, egl_methods, 1);
    }
    if (bound != JNI_OK) {
        /* A copy whose natives were already turned into Java methods keeps them. */
        (*env)->ExceptionClear(env);
    }
    (*jvmti)->Deallocate(jvmti, (unsigned char *) signature);
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    jvmtiEnv *jvmti;
    if ((*vm)->GetEnv(vm, (void **) &jvmti, JVMTI_VERSION_1_2) != JNI_OK) {
        return JNI_ERR;
    }
    jvmtiEventCallbacks callbacks;
    memset(&callbacks, 0, sizeof callbacks);
    callbacks.ClassPrepare = class_prepared;
    (*jvmti)->SetEventCallbacks(jvmti, &callbacks, sizeof callbacks);
    (*jvmti)->SetEventNotificationMode(jvmti, JVMTI_ENABLE, JVMTI_EVENT_CLASS_PREPARE, NULL);
    return JNI_OK;
}
