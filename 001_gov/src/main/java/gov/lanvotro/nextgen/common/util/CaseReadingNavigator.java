/*
 * Declares a navigator that adds nothing of its own and inherits everything from BaseNavigator.
 */
package gov.lanvotro.nextgen.common.util;

public class CaseReadingNavigator extends BaseNavigator  {

}
