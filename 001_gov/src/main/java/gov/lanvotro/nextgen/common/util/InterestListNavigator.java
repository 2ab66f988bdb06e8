package gov.lanvotro.nextgen.common.util;

/**
 * Declares no members, so it behaves exactly as BaseNavigator under its own name.
 */
public class InterestListNavigator extends BaseNavigator{	
	
}
