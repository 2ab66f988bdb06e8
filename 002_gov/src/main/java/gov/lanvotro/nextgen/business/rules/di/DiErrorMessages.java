/*
 * Holds four error code strings as interface fields, which are implicitly public, static and
 * final.
 */
package gov.lanvotro.nextgen.business.rules.di;

public interface DiErrorMessages {

	final static public String NO_CASE = "3002";
	final static public String NO_SUPPORTING_DATA = "999";
	final static public String CASE_NOTIN_PROVIDER_PAYEMENT_MODE = "4013";
	final static public String NO_SUPPORTING_DATA_INDIVIDUAL = "2004";

}
