/*
 * Holds three independent checks: an authorized amount must be positive, an amount must not exceed
 * the 1000.00 limit, and a transaction code must equal one of the four TRANSACTIONCODE entries.
 */
package gov.lanvotro.nextgen.common.util;

public class BiValidationsBO {

	public static final float ISSUANCEAMOUNTLIMIT = 1000.00f;

	public final String TRANSACTIONCODE[] = { "TRN1", "TRN2", "TRN3", "TRN4" };

	public boolean validateAuthorizedAmount(float authorizedAmount) {
		if (authorizedAmount <= 0) {
			return false;
		} else {
			return true;
		}
	}

	public boolean validateAuthorizedAmountForGPS(float authorizedAmount) {
		// Amounts up to and including 1000.00f pass, while 1000.01f fails.
		if (authorizedAmount <= ISSUANCEAMOUNTLIMIT) {
			return true;
		} else {
			return false;
		}

	}

    /**
     * Matching is case-sensitive, and a null code throws NullPointerException.
     */
    public boolean validateTransactionCode(String transactionCode) {
		if (transactionCode.equals(TRANSACTIONCODE[0])
				|| transactionCode.equals(TRANSACTIONCODE[1])
				|| transactionCode.equals(TRANSACTIONCODE[2])
				|| transactionCode.equals(TRANSACTIONCODE[3])) {
			return true;
		} else {
			return false;
		}
    }
}
