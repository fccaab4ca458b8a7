/*
 * Holds a lock flag, start and end values, a validity flag and a Boolean enabled state. reset
 * zeroes both values and clears valid but keeps the flags. The no-argument constructor leaves
 * enabled null, while the other sets it to false.
 */
package com.dratalia.geometry;

import java.util.ArrayList;

public class StateBase
{
	public boolean locked;
	public double startValue;
	public double endValue;
	public boolean valid;
	public Boolean enabled;

	public StateBase(boolean lock)
    {
        new ArrayList<>();
        new ArrayList<>();
        this.enabled = Boolean.FALSE;
        new ArrayList<>();
        this.locked = lock;
    }
	
	public StateBase()
	{
	}

	public void reset()
	{
		this.startValue = 0.0D;
		this.endValue = 0.0D;
		this.valid = false;
	}
}
