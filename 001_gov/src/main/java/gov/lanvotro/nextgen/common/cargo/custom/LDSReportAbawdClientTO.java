/*
 * Holds one client id and that client's list of LDSReportAbawdTypeTO entries; LDSReportAbawdTO
 * collects these, and getTYPE returns this class's fully qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportAbawdClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdClientTO";

	public String getTYPE() {
		return TYPE;
	}

	private String clientID;

	/**
	 * Starts as an empty list and the getter hands back that same list, so callers can add entries
	 * to it directly.
	 */
	private List<LDSReportAbawdTypeTO> abawdType = new ArrayList<LDSReportAbawdTypeTO>();

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public List<LDSReportAbawdTypeTO> getAbawdType() {
		return abawdType;
	}

	public void setAbawdType(List<LDSReportAbawdTypeTO> abawdType) {
		this.abawdType = abawdType;
	}

}
