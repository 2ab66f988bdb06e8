package gov.lanvotro.nextgen.common.util;

/**
 * This class is used to provide functionalities for Navigation.
 */
public class SPRANavigator extends BaseNavigator {
}
