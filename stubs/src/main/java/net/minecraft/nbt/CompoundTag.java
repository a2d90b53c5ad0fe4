// Stand-in for Minecraft's CompoundTag: a named map of saved values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public void putInt(String key, int value) { values.put(key, value); }
    /**
     * Only a value stored by putInt reads back here; the real tag also reads other numeric tags as
     * an int.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public Tag put(String key, Tag tag) { return (Tag) values.put(key, tag); }
    public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
