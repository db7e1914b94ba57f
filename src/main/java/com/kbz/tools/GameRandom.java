package com.kbz.tools;

import java.util.Random;

public class GameRandom {
	private static final Random random = new Random();

	/**
	 * An int from min up to, not including, max: result(0, 4) gives 0 to 3.
	 */
	public static int result(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
