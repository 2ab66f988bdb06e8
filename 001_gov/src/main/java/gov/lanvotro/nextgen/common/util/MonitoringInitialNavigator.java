/*
 * Navigator that adds no behaviour to BaseNavigator; construction only calls super.
 */
package gov.lanvotro.nextgen.common.util;

public class MonitoringInitialNavigator extends BaseNavigator{

	public MonitoringInitialNavigator() {
		super();
	}

}
