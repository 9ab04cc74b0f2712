/*
 * Stand-in for the game's native engine core (libSN2.so), which is not part of this tree.
 * It defines every native method that the Java code declares; each prints one line with its
 * name and arguments and returns the plain default (false, 0, null). It calls nothing back.
 * When the environment variable SN2_LOG names a file, each line is also appended there.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

#define FN(cls, name) JNICALL Java_com_selmelia_##cls##_##name

static _Thread_local char line[65536];
static _Thread_local size_t used;

static void out(const char *format, ...)
{
    va_list args;
    va_start(args, format);
    if (used < sizeof line)
        used += vsnprintf(line + used, sizeof line - used, format, args);
    va_end(args);
}

static void str(JNIEnv *env, jstring s)
{
    if (s == NULL) { out("null"); return; }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    out("\"%s\"", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static void ints(JNIEnv *env, jintArray a)
{
    if (a == NULL) { out("null"); return; }
    jsize n = (*env)->GetArrayLength(env, a);
    jint *v = (*env)->GetIntArrayElements(env, a, NULL);
    out("[");
    for (jsize i = 0; i < n; i++) out(i ? ",%d" : "%d", (int) v[i]);
    out("]");
    (*env)->ReleaseIntArrayElements(env, a, v, JNI_ABORT);
}

static void floats(JNIEnv *env, jfloatArray a)
{
    if (a == NULL) { out("null"); return; }
    jsize n = (*env)->GetArrayLength(env, a);
    jfloat *v = (*env)->GetFloatArrayElements(env, a, NULL);
    out("[");
    for (jsize i = 0; i < n; i++) out(i ? ",%g" : "%g", (double) v[i]);
    out("]");
    (*env)->ReleaseFloatArrayElements(env, a, v, JNI_ABORT);
}

static void longs(JNIEnv *env, jlongArray a)
{
    if (a == NULL) { out("null"); return; }
    jsize n = (*env)->GetArrayLength(env, a);
    jlong *v = (*env)->GetLongArrayElements(env, a, NULL);
    out("[");
    for (jsize i = 0; i < n; i++) out(i ? ",%lld" : "%lld", (long long) v[i]);
    out("]");
    (*env)->ReleaseLongArrayElements(env, a, v, JNI_ABORT);
}

static void begin(const char *name) { used = 0; out("SN2 %s(", name); }

static void end(void)
{
    out(")\n");
    fputs(line, stdout);
    fflush(stdout);
    const char *log = getenv("SN2_LOG");
    FILE *file = log ? fopen(log, "a") : NULL;
    if (file) { fputs(line, file); fclose(file); }
}

static void obj(jobject o) { out(o ? "<object>" : "null"); }

/* com.selmelia.rh.MainActivity */
void FN(rh_MainActivity, nativeMyActivityInit)(JNIEnv *e, jclass c, jobject a) { begin("nativeMyActivityInit"); obj(a); end(); }
void FN(rh_MainActivity, nativeMyActivityDestroy)(JNIEnv *e, jclass c) { begin("nativeMyActivityDestroy"); end(); }
void FN(rh_MainActivity, nativeRemoteNotificationsTokenCallback)(JNIEnv *e, jclass c, jstring t) { begin("nativeRemoteNotificationsTokenCallback"); str(e, t); end(); }
jboolean FN(rh_MainActivity, nativeGuildChatCheckForBannedCharactersCallback)(JNIEnv *e, jclass c, jstring m) { begin("nativeGuildChatCheckForBannedCharactersCallback"); str(e, m); end(); return JNI_FALSE; }
void FN(rh_MainActivity, nativeGuildChatSendMessage)(JNIEnv *e, jclass c, jstring m) { begin("nativeGuildChatSendMessage"); str(e, m); end(); }
void FN(rh_MainActivity, statsFromJNI)(JNIEnv *e, jclass c, jobject s) { begin("statsFromJNI"); obj(s); end(); }

/* com.selmelia.mengine.lib.MEngineActivity */
void FN(mengine_lib_MEngineActivity, nativeMEngineActivityInit)(JNIEnv *e, jclass c, jobject a) { begin("nativeMEngineActivityInit"); obj(a); end(); }
void FN(mengine_lib_MEngineActivity, nativeMEngineActivityKill)(JNIEnv *e, jclass c) { begin("nativeMEngineActivityKill"); end(); }
void FN(mengine_lib_MEngineActivity, nativeGameCenterCallback)(JNIEnv *e, jclass c, jstring tag, jint status) { begin("nativeGameCenterCallback"); str(e, tag); out(", %d", (int) status); end(); }
void FN(mengine_lib_MEngineActivity, nativeTwitterCallback)(JNIEnv *e, jclass c, jstring tag, jint status) { begin("nativeTwitterCallback"); str(e, tag); out(", %d", (int) status); end(); }

/* com.selmelia.mengine.lib.MEngineHelper */
void FN(mengine_lib_MEngineHelper, nativeMEngineHelperInit)(JNIEnv *e, jclass c, jobject am) { begin("nativeMEngineHelperInit"); obj(am); end(); }
void FN(mengine_lib_MEngineHelper, nativeDisplayMsgCallback)(JNIEnv *e, jclass c, jint i) { begin("nativeDisplayMsgCallback"); out("%d", (int) i); end(); }

/* com.selmelia.mengine.lib.MEngineRenderer */
void FN(mengine_lib_MEngineRenderer, nativeInit)(JNIEnv *e, jclass c, jint w, jint h) { begin("nativeInit"); out("%d, %d", (int) w, (int) h); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnPause)(JNIEnv *e, jclass c) { begin("nativeOnPause"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnResume)(JNIEnv *e, jclass c) { begin("nativeOnResume"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnWindowFocusChanged)(JNIEnv *e, jclass c, jboolean f) { begin("nativeOnWindowFocusChanged"); out(f ? "true" : "false"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeRender)(JNIEnv *e, jclass c) { begin("nativeRender"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeResize)(JNIEnv *e, jclass c, jint w, jint h) { begin("nativeResize"); out("%d, %d", (int) w, (int) h); end(); }
void FN(mengine_lib_MEngineRenderer, nativeSetSystemKeys)(JNIEnv *e, jclass c, jint n, jlongArray keys) { begin("nativeSetSystemKeys"); out("%d, ", (int) n); longs(e, keys); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnEvent)(JNIEnv *e, jclass c, jint count, jintArray ids, jintArray actions,
        jfloatArray x, jfloatArray y, jfloatArray p, jintArray tools, jint modifier)
{
    begin("nativeOnEvent");
    out("%d, ", (int) count); ints(e, ids); out(", "); ints(e, actions); out(", ");
    floats(e, x); out(", "); floats(e, y); out(", "); floats(e, p); out(", ");
    ints(e, tools); out(", %d", (int) modifier);
    end();
}

/* com.selmelia.mengine.lib.MEngineEditText (instance methods) */
void FN(mengine_lib_MEngineEditText, nativeInit)(JNIEnv *e, jobject o) { begin("MEngineEditText.nativeInit"); end(); }
void FN(mengine_lib_MEngineEditText, nativeDestroy)(JNIEnv *e, jobject o) { begin("MEngineEditText.nativeDestroy"); end(); }
void FN(mengine_lib_MEngineEditText, nativeTextChanged)(JNIEnv *e, jobject o, jstring t) { begin("nativeTextChanged"); str(e, t); end(); }
void FN(mengine_lib_MEngineEditText, nativeSelectionChanged)(JNIEnv *e, jobject o, jint i, jint n) { begin("nativeSelectionChanged"); out("%d, %d", (int) i, (int) n); end(); }

/* com.selmelia.mengine.lib.MVideo */
void FN(mengine_lib_MVideo, nativeOnComplete)(JNIEnv *e, jclass c) { begin("nativeOnComplete"); end(); }
void FN(mengine_lib_MVideo, nativeOnTouchEnd)(JNIEnv *e, jclass c, jfloat x, jfloat y) { begin("nativeOnTouchEnd"); out("%g, %g", (double) x, (double) y); end(); }
void FN(mengine_lib_MVideo, nativeOnTouchBegin)(JNIEnv *e, jclass c, jfloat x, jfloat y) { begin("nativeOnTouchBegin"); out("%g, %g", (double) x, (double) y); end(); }
void FN(mengine_lib_MVideo, nativeOnKeyDown)(JNIEnv *e, jclass c, jint k) { begin("nativeOnKeyDown"); out("%d", (int) k); end(); }
void FN(mengine_lib_MVideo, nativeOnKeyUp)(JNIEnv *e, jclass c, jint k) { begin("nativeOnKeyUp"); out("%d", (int) k); end(); }

/* com.selmelia.mengine.lib.MSubtitle (instance method) */
void FN(mengine_lib_MSubtitle, onComplete)(JNIEnv *e, jobject o) { begin("MSubtitle.onComplete"); end(); }

/* com.selmelia.mengine.lib.MFacebookManager and MLineManager */
void FN(mengine_lib_MFacebookManager, nativeFacebookMessage)(JNIEnv *e, jclass c, jstring m) { begin("nativeFacebookMessage"); str(e, m); end(); }
void FN(mengine_lib_MLineManager, nativeLineCallback)(JNIEnv *e, jclass c, jint s) { begin("nativeLineCallback"); out("%d", (int) s); end(); }

/* com.selmelia.advertisement.AdController */
void FN(advertisement_AdController, callback)(JNIEnv *e, jclass c, jint v) { begin("AdController.callback"); out("%d", (int) v); end(); }
void FN(advertisement_AdController, videoRewardedCallback)(JNIEnv *e, jclass c, jstring name, jdouble amount, jstring placement)
{
    begin("videoRewardedCallback"); str(e, name); out(", %g, ", (double) amount); str(e, placement); end();
}
void FN(advertisement_AdController, errorCallback)(JNIEnv *e, jclass c, jlong code) { begin("errorCallback"); out("%lld", (long long) code); end(); }
