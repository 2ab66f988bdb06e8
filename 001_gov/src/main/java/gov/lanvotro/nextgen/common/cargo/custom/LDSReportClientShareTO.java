/*
 * Holds the outer list of the client-share nesting, each LDSReportClientShareClientTO carrying a
 * client ID and its share-type entries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportClientShareTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * Starts empty; getClientShareClient exposes this same list for callers to fill.
	 */
	private List<LDSReportClientShareClientTO> clientShareClient =new ArrayList<>();

	public List<LDSReportClientShareClientTO> getClientShareClient() {
		return clientShareClient;
	}

	public void setClientShareClient(List<LDSReportClientShareClientTO> clientShareClient) {
		this.clientShareClient = clientShareClient;
	}

}
