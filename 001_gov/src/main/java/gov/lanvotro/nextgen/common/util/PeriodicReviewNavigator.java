/*
 * Navigator type that adds nothing to IntakeNavigator's inherited behaviour.
 */
package gov.lanvotro.nextgen.common.util;

public class PeriodicReviewNavigator extends IntakeNavigator
{}
