/*
 * Groups a client ID with that client's LDSReportClientShareTypeTO entries and sits inside the
 * list held by LDSReportClientShareTO.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportClientShareClientTO  {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareClientTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private String clientID;
	
	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	/**
	 * Empty at construction; the setter stores the given reference without copying, so a null
	 * argument leaves the getter returning null.
	 */
	private List<LDSReportClientShareTypeTO> clientShareType = new ArrayList<>();

	public List<LDSReportClientShareTypeTO> getClientShareType() {
		return clientShareType;
	}

	public void setClientShareType(List<LDSReportClientShareTypeTO> clientShareType) {
		this.clientShareType = clientShareType;
	}

}
