/*
 * Holds a 4×4 transform in row-vector form, where transform treats a point as the row (x, y, z, 1)
 * times the matrix, so row 3 carries the translation and transform never reads column 3.
 * multiplyBy, setRotationZ and translate change the matrix in place. Each puts the new factor on
 * the left, so it acts on a point before the transform the matrix already holds. Every new matrix
 * starts as the identity.
 */
package com.dratalia.geometry;

public final class Matrix4
{
	/**
	 * Indexed [row][column]. SurveyModel.buildTransform replaces this array outright with the
	 * inverse it computes.
	 */
	public double[][] elements;
	
	public Matrix4()
	{
		elements = new double[4][4];
		setIdentity();
	}
	
	public Matrix4(Matrix4 src)
	{
		elements = new double[4][4];
		for (int r = 0; r < 4; r += 1)
			for (int c = 0; c < 4; c += 1)
				elements[r][c] = src.elements[r][c];
	}
	
	/**
	 * Sets this matrix to src × this, where entry [r][c] is the sum over k of src[r][k] ×
	 * this[k][c]. The sums go into a scratch matrix first because every entry reads old values of
	 * this, and writing in place would mix old and new ones. With row vectors, v × (src × this)
	 * applies src first and then the old transform.
	 */
	public final void multiplyBy(Matrix4 src)
	{
		Matrix4 result = new Matrix4();
		result.elements[0][0] = elements[0][0] * src.elements[0][0]
				+ elements[1][0] * src.elements[0][1] 
				+ elements[2][0] * src.elements[0][2]
				+ elements[3][0] * src.elements[0][3];
		result.elements[1][0] = elements[0][0] * src.elements[1][0]
				+ elements[1][0] * src.elements[1][1] 
				+ elements[2][0] * src.elements[1][2]
				+ elements[3][0] * src.elements[1][3];
		result.elements[2][0] = elements[0][0] * src.elements[2][0]
				+ elements[1][0] * src.elements[2][1] 
				+ elements[2][0] * src.elements[2][2]
				+ elements[3][0] * src.elements[2][3];
		result.elements[3][0] = elements[0][0] * src.elements[3][0]
				+ elements[1][0] * src.elements[3][1] 
				+ elements[2][0] * src.elements[3][2]
				+ elements[3][0] * src.elements[3][3];
		
		result.elements[0][1] = elements[0][1] * src.elements[0][0]
				+ elements[1][1] * src.elements[0][1] 
				+ elements[2][1] * src.elements[0][2]
				+ elements[3][1] * src.elements[0][3];
		result.elements[1][1] = elements[0][1] * src.elements[1][0]
				+ elements[1][1] * src.elements[1][1] 
				+ elements[2][1] * src.elements[1][2]
				+ elements[3][1] * src.elements[1][3];
		result.elements[2][1] = elements[0][1] * src.elements[2][0]
				+ elements[1][1] * src.elements[2][1] 
				+ elements[2][1] * src.elements[2][2]
				+ elements[3][1] * src.elements[2][3];
		result.elements[3][1] = elements[0][1] * src.elements[3][0]
				+ elements[1][1] * src.elements[3][1] 
				+ elements[2][1] * src.elements[3][2]
				+ elements[3][1] * src.elements[3][3];
		
		result.elements[0][2] = elements[0][2] * src.elements[0][0]
				+ elements[1][2] * src.elements[0][1] 
				+ elements[2][2] * src.elements[0][2]
				+ elements[3][2] * src.elements[0][3];
		result.elements[1][2] = elements[0][2] * src.elements[1][0]
				+ elements[1][2] * src.elements[1][1] 
				+ elements[2][2] * src.elements[1][2]
				+ elements[3][2] * src.elements[1][3];
		result.elements[2][2] = elements[0][2] * src.elements[2][0]
				+ elements[1][2] * src.elements[2][1] 
				+ elements[2][2] * src.elements[2][2]
				+ elements[3][2] * src.elements[2][3];
		result.elements[3][2] = elements[0][2] * src.elements[3][0]
				+ elements[1][2] * src.elements[3][1] 
				+ elements[2][2] * src.elements[3][2]
				+ elements[3][2] * src.elements[3][3];
		
		result.elements[0][3] = elements[0][3] * src.elements[0][0]
				+ elements[1][3] * src.elements[0][1] 
				+ elements[2][3] * src.elements[0][2]
				+ elements[3][3] * src.elements[0][3];
		result.elements[1][3] = elements[0][3] * src.elements[1][0]
				+ elements[1][3] * src.elements[1][1] 
				+ elements[2][3] * src.elements[1][2]
				+ elements[3][3] * src.elements[1][3];
		result.elements[2][3] = elements[0][3] * src.elements[2][0]
				+ elements[1][3] * src.elements[2][1] 
				+ elements[2][3] * src.elements[2][2]
				+ elements[3][3] * src.elements[2][3];
		result.elements[3][3] = elements[0][3] * src.elements[3][0]
				+ elements[1][3] * src.elements[3][1] 
				+ elements[2][3] * src.elements[3][2]
				+ elements[3][3] * src.elements[3][3];
		
		for (int r = 0; r < 4; r += 1)
			for (int c = 0; c < 4; c += 1)
				elements[r][c] = result.elements[r][c];
	}

	public final void setIdentity()
	{
		elements[0][0] = 1.0D;
		elements[0][1] = 0.0D;
		elements[0][2] = 0.0D;
		elements[0][3] = 0.0D;
		elements[1][0] = 0.0D;
		elements[1][1] = 1.0D;
		elements[1][2] = 0.0D;
		elements[1][3] = 0.0D;
		elements[2][0] = 0.0D;
		elements[2][1] = 0.0D;
		elements[2][2] = 1.0D;
		elements[2][3] = 0.0D;
		elements[3][0] = 0.0D;
		elements[3][1] = 0.0D;
		elements[3][2] = 0.0D;
		elements[3][3] = 1.0D;
	}

	/**
	 * Multiplies this matrix by a rotation about the Z axis.
	 */
	public final void setRotationZ(double angle)
	{
		// On a fresh identity matrix this gives just the rotation, with x' = x·cos − y·sin and y'
		// = x·sin + y·cos. For example, (1, 0, 0) turned by π/2 lands on (0, 1, 0).
		double sinAngle = Math.sin(angle);
		double cosAngle = Math.cos(angle);
		Matrix4 rotation = new Matrix4();
		rotation.elements[0][0] = cosAngle;
		rotation.elements[0][1] = sinAngle;
		rotation.elements[1][0] = -sinAngle;
		rotation.elements[1][1] = cosAngle;
		multiplyBy(rotation);
	}

	/**
	 * Sets the first three values of a row; out-of-range rows are ignored.
	 */
	public final void setRow(int row, double x, double y, double z)
	{
		// Column 3 of the row is also set to zero, so rows 0 to 2 keep only the 3×3 part that
		// transform multiplies with x, y and z.
		if ((row < 0) || (row > 3))
			return;
		elements[row][0] = x;
		elements[row][1] = y;
		elements[row][2] = z;
		elements[row][3] = 0.0D;
	}
	
	public final void translate(double x, double y)
	{
		// The offset goes in row 3, where transform adds it. Because it is multiplied on the left,
		// it shifts a point before the existing transform acts. Starting from identity,
		// translate(2, 3) maps (1, 1, 0) to (3, 4, 0).
		Matrix4 temp = new Matrix4();
		temp.elements[3][0] = x;
		temp.elements[3][1] = y;
		temp.elements[3][2] = 0.0D;
		multiplyBy(temp);
	}
	
	public final Vertex3D transform(Vertex3D src)
	{
		// Assumes a fourth coordinate of 1 and does no perspective division. The source vertex is
		// only read.
		Vertex3D result = new Vertex3D();
		result.setX(src.getX() * elements[0][0] + src.getY() * elements[1][0] + src.getZ() * elements[2][0] + elements[3][0]);
		result.setY(src.getX() * elements[0][1] + src.getY() * elements[1][1] + src.getZ() * elements[2][1] + elements[3][1]);
		result.setZ(src.getX() * elements[0][2] + src.getY() * elements[1][2] + src.getZ() * elements[2][2] + elements[3][2]);
		return result;
	}
}
