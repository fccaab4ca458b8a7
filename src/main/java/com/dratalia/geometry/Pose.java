/*
 * Pairs a point object with a double weight; the no-argument form starts at the origin with weight
 * zero.
 */
package com.dratalia.geometry;

public final class Pose
{
	public double weight;
	public final Object point;
	
	public Pose()
	{
		point = new Vertex3D(0.0, 0.0, 0.0);
		new Vertex3D(0.0, 0.0, 0.0);
	}
	public Pose(Object pnt, double w)
	{
		point = pnt;
		weight = w;
	}
}
