/*
 * Holds a race's id, its portrait id and its display name.
 */
package tga.progression.common.capability.adept.race

class RaceInfo(val id: String, val portraitId: String, val displayName: String)
