/*
 * Plain mutable holder for an index, a name and a count, plus a level that starts at 0.
 */
package com.d.a.effect;

public class EffectData {
    public int index;
    public String name;
    public int count;
    public int level = 0;
}
