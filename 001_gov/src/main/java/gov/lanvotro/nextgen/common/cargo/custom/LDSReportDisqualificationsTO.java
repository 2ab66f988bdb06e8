/*
 * Wraps a list of LDSReportDisqualificationsClientTO entries, empty on creation, with plain
 * accessors and getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportDisqualificationsTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqualificationsTO";
	
	private List<LDSReportDisqualificationsClientTO> disqClient = new ArrayList<LDSReportDisqualificationsClientTO>();

	public List<LDSReportDisqualificationsClientTO> getDisqClient() {
		return disqClient;
	}

	/**
	 * Keeps the caller's list itself, so entries added to it later appear here.
	 */
	public void setDisqClient(List<LDSReportDisqualificationsClientTO> disqClient) {
		this.disqClient = disqClient;
	}

	public String getTYPE() {
		return TYPE;
	}
}
