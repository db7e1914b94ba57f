package com.kbz.tools;

/**
 * Hit polygons. Keeps whether their outlines are to be drawn.
 */
public class PolygonHit {
	public static boolean isShowRect;

	public static void setShowRect(boolean showRect) {
		isShowRect = showRect;
	}
}
