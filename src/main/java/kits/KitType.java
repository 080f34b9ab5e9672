/*
 * The constants keep declaration order, so reordering them changes ordinal() and compareTo
 * results.
 */
package kits;

/**
 * What a shop item unlocks: a kit set (this season's clubs, Euro, Copa, retro), a formation or a
 * pitch; None for items that are no kit set (legends, cards).
 */
public enum KitType {
    None,
    TwentyFourKit,
    Euro24Kit,
    Copa24Kit,
    RetroKit,
    Formation,
    Pitch
}
