/*
 * Adds no members to BaseNavigator, so all its behavior is inherited.
 */
package gov.lanvotro.nextgen.common.util;

public class AppMaintenanceNavigator extends BaseNavigator {
}
