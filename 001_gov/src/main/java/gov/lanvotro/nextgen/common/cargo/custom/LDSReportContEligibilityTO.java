/*
 * Wraps a list of LDSReportContEligibilityTypeTO entries, exposed as contEligClient, with getTYPE
 * giving this class's qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public  class LDSReportContEligibilityTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportContEligibilityTO";
	
	/**
	 * Starts as an empty ArrayList, and the getter returns this same list, so callers can append
	 * entries to it directly.
	 */
	private List<LDSReportContEligibilityTypeTO> contEligClient = new ArrayList<LDSReportContEligibilityTypeTO>();

	public List<LDSReportContEligibilityTypeTO> getContEligClient() {
		return contEligClient;
	}

	public void setContEligClient(
			List<LDSReportContEligibilityTypeTO> contEligClient) {
		this.contEligClient = contEligClient;
	}

	public String getTYPE() {
		return TYPE;
	}
}
