/*
 * Declares a navigator that takes all its behavior from BaseNavigator and adds nothing.
 */
package gov.lanvotro.nextgen.common.util;

public class ReopenLeftNavigationNavigator extends BaseNavigator {

}
