/*
 * Adds nothing to IntakeNavigator and inherits all its behaviour unchanged.
 */
package gov.lanvotro.nextgen.common.util;

public class ConversionNavigator extends IntakeNavigator{
}
