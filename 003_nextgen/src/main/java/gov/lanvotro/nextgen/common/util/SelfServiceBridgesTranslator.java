/*
 * Declares an empty public class with no fields or methods.
 */
package gov.lanvotro.nextgen.common.util;

public class SelfServiceBridgesTranslator {

	
}
