/*
 * Checked exception that only carries a detail message.
 */
package gov.lanvotro.nextgen.common.exception;

public class BRServiceException extends Exception{

	public BRServiceException(String message) {
		super(message);
	}	

}
