package javax.microedition.khronos.egl;

/**
 * Test-only replacement of Android's EGL10, whose constants start native code: the members that
 * libGDX's check for OpenGL ES 2.0 calls.
 */
public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;

	EGLDisplay eglGetDisplay(Object nativeDisplay);

	boolean eglInitialize(EGLDisplay display, int[] majorMinor);

	boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count);

	boolean eglTerminate(EGLDisplay display);
}
