/*
 * Holds an x and y position as floats. The no-argument constructor leaves both at 0.0 until the
 * setters are called.
 */
package gov.lanvotro.nextgen.common.util;

public class PrintCoordinate {
        private float xCoordinate;
        private float yCoordinate;

	public PrintCoordinate() {
	}

	public PrintCoordinate(float x, float y) {
		xCoordinate = x;
		yCoordinate = y;
	}

	public float getXCoordinate() {
		return xCoordinate;
	}

	public float getYCoordinate() {
		return yCoordinate;
	}

	public void setXCoordinate(float newXCoordinate) {
		xCoordinate = newXCoordinate;
	}

	public void setYCoordinate(float newYCoordinate) {
		yCoordinate = newYCoordinate;
	}
}
