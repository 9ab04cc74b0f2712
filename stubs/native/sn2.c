/*
 * Stand-in for the game's native engine core (libSN2.so), which is not part of this tree.
 * It defines every native method that the Java code declares; each prints one line with its
 * name and arguments and returns the plain default (false, 0, null). It calls nothing back.
 */
#include <jni.h>
#include <stdio.h>

#define FN(cls, name) JNICALL Java_com_selmelia_##cls##_##name

static void str(JNIEnv *env, jstring s)
{
    if (s == NULL) { printf("null"); return; }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    printf("\"%s\"", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static void ints(JNIEnv *env, jintArray a)
{
    if (a == NULL) { printf("null"); return; }
    jsize n = (*env)->GetArrayLength(env, a);
    jint *v = (*env)->GetIntArrayElements(env, a, NULL);
    printf("[");
    for (jsize i = 0; i < n; i++) printf(i ? ",%d" : "%d", (int) v[i]);
    printf("]");
    (*env)->ReleaseIntArrayElements(env, a, v, JNI_ABORT);
}

static void floats(JNIEnv *env, jfloatArray a)
{
    if (a == NULL) { printf("null"); return; }
    jsize n = (*env)->GetArrayLength(env, a);
    jfloat *v = (*env)->GetFloatArrayElements(env, a, NULL);
    printf("[");
    for (jsize i = 0; i < n; i++) printf(i ? ",%g" : "%g", (double) v[i]);
    printf("]");
    (*env)->ReleaseFloatArrayElements(env, a, v, JNI_ABORT);
}

static void longs(JNIEnv *env, jlongArray a)
{
    if (a == NULL) { printf("null"); return; }
    jsize n = (*env)->GetArrayLength(env, a);
    jlong *v = (*env)->GetLongArrayElements(env, a, NULL);
    printf("[");
    for (jsize i = 0; i < n; i++) printf(i ? ",%lld" : "%lld", (long long) v[i]);
    printf("]");
    (*env)->ReleaseLongArrayElements(env, a, v, JNI_ABORT);
}

static void begin(const char *name) { printf("SN2 %s(", name); }
static void end(void) { printf(")\n"); fflush(stdout); }
static void obj(jobject o) { printf(o ? "<object>" : "null"); }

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
void FN(mengine_lib_MEngineActivity, nativeGameCenterCallback)(JNIEnv *e, jclass c, jstring tag, jint status) { begin("nativeGameCenterCallback"); str(e, tag); printf(", %d", (int) status); end(); }

/* com.selmelia.mengine.lib.MEngineHelper */
void FN(mengine_lib_MEngineHelper, nativeMEngineHelperInit)(JNIEnv *e, jclass c, jobject am) { begin("nativeMEngineHelperInit"); obj(am); end(); }
void FN(mengine_lib_MEngineHelper, nativeDisplayMsgCallback)(JNIEnv *e, jclass c, jint i) { begin("nativeDisplayMsgCallback"); printf("%d", (int) i); end(); }

/* com.selmelia.mengine.lib.MEngineRenderer */
void FN(mengine_lib_MEngineRenderer, nativeInit)(JNIEnv *e, jclass c, jint w, jint h) { begin("nativeInit"); printf("%d, %d", (int) w, (int) h); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnPause)(JNIEnv *e, jclass c) { begin("nativeOnPause"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnResume)(JNIEnv *e, jclass c) { begin("nativeOnResume"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnWindowFocusChanged)(JNIEnv *e, jclass c, jboolean f) { begin("nativeOnWindowFocusChanged"); printf(f ? "true" : "false"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeRender)(JNIEnv *e, jclass c) { begin("nativeRender"); end(); }
void FN(mengine_lib_MEngineRenderer, nativeResize)(JNIEnv *e, jclass c, jint w, jint h) { begin("nativeResize"); printf("%d, %d", (int) w, (int) h); end(); }
void FN(mengine_lib_MEngineRenderer, nativeSetSystemKeys)(JNIEnv *e, jclass c, jint n, jlongArray keys) { begin("nativeSetSystemKeys"); printf("%d, ", (int) n); longs(e, keys); end(); }
void FN(mengine_lib_MEngineRenderer, nativeOnEvent)(JNIEnv *e, jclass c, jint count, jintArray ids, jintArray actions,
        jfloatArray x, jfloatArray y, jfloatArray p, jintArray tools, jint modifier)
{
    begin("nativeOnEvent");
    printf("%d, ", (int) count); ints(e, ids); printf(", "); ints(e, actions); printf(", ");
    floats(e, x); printf(", "); floats(e, y); printf(", "); floats(e, p); printf(", ");
    ints(e, tools); printf(", %d", (int) modifier);
    end();
}

/* com.selmelia.mengine.lib.MEngineEditText (instance methods) */
void FN(mengine_lib_MEngineEditText, nativeInit)(JNIEnv *e, jobject o) { begin("MEngineEditText.nativeInit"); end(); }
void FN(mengine_lib_MEngineEditText, nativeDestroy)(JNIEnv *e, jobject o) { begin("MEngineEditText.nativeDestroy"); end(); }
void FN(mengine_lib_MEngineEditText, nativeTextChanged)(JNIEnv *e, jobject o, jstring t) { begin("nativeTextChanged"); str(e, t); end(); }
void FN(mengine_lib_MEngineEditText, nativeSelectionChanged)(JNIEnv *e, jobject o, jint i, jint n) { begin("nativeSelectionChanged"); printf("%d, %d", (int) i, (int) n); end(); }

/* com.selmelia.mengine.lib.MVideo */
void FN(mengine_lib_MVideo, nativeOnComplete)(JNIEnv *e, jclass c) { begin("nativeOnComplete"); end(); }
void FN(mengine_lib_MVideo, nativeOnTouchEnd)(JNIEnv *e, jclass c, jfloat x, jfloat y) { begin("nativeOnTouchEnd"); printf("%g, %g", (double) x, (double) y); end(); }
void FN(mengine_lib_MVideo, nativeOnTouchBegin)(JNIEnv *e, jclass c, jfloat x, jfloat y) { begin("nativeOnTouchBegin"); printf("%g, %g", (double) x, (double) y); end(); }
void FN(mengine_lib_MVideo, nativeOnKeyDown)(JNIEnv *e, jclass c, jint k) { begin("nativeOnKeyDown"); printf("%d", (int) k); end(); }
void FN(mengine_lib_MVideo, nativeOnKeyUp)(JNIEnv *e, jclass c, jint k) { begin("nativeOnKeyUp"); printf("%d", (int) k); end(); }

/* com.selmelia.mengine.lib.MSubtitle (instance method) */
void FN(mengine_lib_MSubtitle, onComplete)(JNIEnv *e, jobject o) { begin("MSubtitle.onComplete"); end(); }

/* com.selmelia.mengine.lib.MFacebookManager and MLineManager */
void FN(mengine_lib_MFacebookManager, nativeFacebookMessage)(JNIEnv *e, jclass c, jstring m) { begin("nativeFacebookMessage"); str(e, m); end(); }
void FN(mengine_lib_MLineManager, nativeLineCallback)(JNIEnv *e, jclass c, jint s) { begin("nativeLineCallback"); printf("%d", (int) s); end(); }

/* com.selmelia.advertisement.AdController */
void FN(advertisement_AdController, callback)(JNIEnv *e, jclass c, jint v) { begin("AdController.callback"); printf("%d", (int) v); end(); }
void FN(advertisement_AdController, videoRewardedCallback)(JNIEnv *e, jclass c, jstring name, jdouble amount, jstring placement)
{
    begin("videoRewardedCallback"); str(e, name); printf(", %g, ", (double) amount); str(e, placement); end();
}
void FN(advertisement_AdController, errorCallback)(JNIEnv *e, jclass c, jlong code) { begin("errorCallback"); printf("%lld", (long long) code); end(); }
