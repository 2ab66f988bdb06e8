/*
 * Checked exception holding either no detail message or a given one.
 */
package gov.lanvotro.nextgen.common.exception;

public class BvAbortJobException extends Exception{
	public BvAbortJobException() {
		super();
	}

	public BvAbortJobException(String e) {
		super(e);
	}
}
