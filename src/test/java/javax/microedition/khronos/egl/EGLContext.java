package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Test-only replacement: Android's EGL is native and crashes under Robolectric, which loads javax
 * classes outside its sandbox. This EGL offers one config, so libGDX's check for OpenGL ES 2.0
 * passes; it draws nothing.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					((int[]) args[4])[0] = 1;
				}
				return method.getReturnType() == boolean.class ? true : method.getReturnType() == int.class ? 0 : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
