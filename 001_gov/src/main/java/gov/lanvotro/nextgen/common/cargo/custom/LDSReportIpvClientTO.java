/*
 * Pairs a client ID with that client's list of LDSReportIpvClientTypeTO entries, and
 * LDSReportIpvTO holds a list of these objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public  class LDSReportIpvClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportIpvClientTO";
	
	private String  clientID;
	
	/**
	 * Package-private and starts as an empty ArrayList; setIpvClientType swaps in the caller's
	 * list without copying it.
	 */
	List<LDSReportIpvClientTypeTO> ipvClientType = new ArrayList<LDSReportIpvClientTypeTO>();

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public List<LDSReportIpvClientTypeTO> getIpvClientType() {
		return ipvClientType;
	}

	public void setIpvClientType(List<LDSReportIpvClientTypeTO> ipvClientType) {
		this.ipvClientType = ipvClientType;
	}

	public String getTYPE() {
		return TYPE;
	}

}
