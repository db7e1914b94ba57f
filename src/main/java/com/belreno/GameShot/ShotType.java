package com.belreno.GameShot;

/**
 * Shot type constants for GameConstant. Nothing reads one yet, so it is empty.
 */
public interface ShotType {
}
