package com.dratalia.geometry;

import app.proto.Profile;

import java.util.ArrayList;

public final class ExtendedState extends StateBase
{
	public Profile profile;
	public ArrayList points;
	public ArrayList segments;

	public ExtendedState(boolean enabled)
	{
		super(enabled);
	}

	/**
	 * Resets the base values and replaces an existing segment list with an empty one.
	 */
	@Override
	public final void reset()
	{
		super.reset();
		// A null list stays null, so reset never creates the list.
		if (segments != null)
		{
			segments = new ArrayList();
		}
	}
}
