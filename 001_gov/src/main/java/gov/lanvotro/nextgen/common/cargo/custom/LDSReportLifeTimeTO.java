/*
 * Wraps a list of LDSReportLifeTimeTypeTO entries under the property lifetimeLimitClient, empty on
 * creation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportLifeTimeTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportLifeTimeTO";
	
	private List<LDSReportLifeTimeTypeTO> lifetimeLimitClient = new ArrayList<LDSReportLifeTimeTypeTO>();

	/**
	 * Returns the same list on each call, so entries added through it stay in this object.
	 */
	public List<LDSReportLifeTimeTypeTO> getLifetimeLimitClient() {
		return lifetimeLimitClient;
	}

	public void setLifetimeLimitClient(
			List<LDSReportLifeTimeTypeTO> lifetimeLimitClient) {
		this.lifetimeLimitClient = lifetimeLimitClient;
	}

	public String getTYPE() {
		return TYPE;
	}
}
