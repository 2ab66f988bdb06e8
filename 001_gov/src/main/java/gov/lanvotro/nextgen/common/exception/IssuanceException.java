/*
 * Checked exception that holds only an optional detail message.
 */
package gov.lanvotro.nextgen.common.exception;

public class IssuanceException extends Exception {

	public IssuanceException() {
		super();
	}

	
	public IssuanceException(String s) {
		super(s);
	}

}
