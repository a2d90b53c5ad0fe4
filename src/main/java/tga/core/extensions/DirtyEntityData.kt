/*
 * Names the key under which an int sits in entity persistent data.
 */
package tga.core.extensions

interface DirtyEntityData {
    val id: String
}
