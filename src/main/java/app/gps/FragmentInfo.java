/*
 * Describes a fragment by name, class and argument bundle, plus a mutable p_2 field that stays
 * null until assigned.
 */
package app.gps;

import android.os.Bundle;

import d0.p_2;

public final class FragmentInfo {
    public final String name;
    public final Class fragmentClass;
    public final Bundle args;
    public p_2 fragment;
    public FragmentInfo(String name, Class fragmentClass, Bundle args) {
        this.name = name;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }
}
