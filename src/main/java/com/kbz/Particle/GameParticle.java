package com.kbz.Particle;

/**
 * A particle effect. GameEffect only keeps a field of this type, so it has no members yet.
 */
public class GameParticle {
}
