/*
 * Navigator that adds no behaviour to BaseNavigator; construction only calls super.
 */
package gov.lanvotro.nextgen.common.util;

public class MonitoringFollowupNavigator extends BaseNavigator{


	public MonitoringFollowupNavigator() {
		super();

	}

}
