/*
 * Navigator type that adds nothing to BaseNavigator's inherited behaviour.
 */
package gov.lanvotro.nextgen.common.util;

public class PrescreenerNavigator extends BaseNavigator
{}
