/*
 * Declares a BaseNavigator subclass that adds no members.
 */
package gov.lanvotro.nextgen.common.util;

public class IncompleteReviewNavigator extends BaseNavigator
{
}
