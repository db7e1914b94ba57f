package com.belreno.GameEffect;

/**
 * Effect type constants for GameConstant. Nothing reads one yet, so it is empty.
 */
public interface EffectType {
}
