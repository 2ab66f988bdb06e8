/*
 * Pairs a client ID with a list of LDSReportDisqualificationsClientTypeTO entries, and
 * LDSReportDisqualificationsTO collects these objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public  class LDSReportDisqualificationsClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqualificationsClientTO";

	private String clientID;
	
	/**
	 * Package-private and initialized to an empty ArrayList, so it stays non-null unless a setter
	 * or code in the same package stores null.
	 */
	List<LDSReportDisqualificationsClientTypeTO> disqClientType = new ArrayList<LDSReportDisqualificationsClientTypeTO>();

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public List<LDSReportDisqualificationsClientTypeTO> getDisqClientType() {
		return disqClientType;
	}

	public void setDisqClientType(
			List<LDSReportDisqualificationsClientTypeTO> disqClientType) {
		this.disqClientType = disqClientType;
	}

	public String getTYPE() {
		return TYPE;
	}
}
