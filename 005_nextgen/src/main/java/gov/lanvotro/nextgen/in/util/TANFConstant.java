package gov.lanvotro.nextgen.in.util;

/**
 * Constants of the TANF federal reports.
 */
public final class TANFConstant {

	/**
	 * Date of birth reported for an individual whose date of birth is not known (all nines).
	 */
	public static final long CONS_NINE_DOB = 99999999L;

	private TANFConstant() {
	}
}
