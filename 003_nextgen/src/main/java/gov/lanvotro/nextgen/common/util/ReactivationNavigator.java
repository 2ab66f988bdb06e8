package gov.lanvotro.nextgen.common.util;

/**      
 * This is the navigator for the reactivation application pages.  It facilitates programmatic navigation within
 * the application
 */
public class ReactivationNavigator extends IntakeNavigator
{

}
