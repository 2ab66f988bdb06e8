/*
 * Adds nothing to BaseNavigator; every member comes from that class.
 */
package gov.lanvotro.nextgen.common.util;

public class SupervisorReviewNavigator extends BaseNavigator {

	
}
