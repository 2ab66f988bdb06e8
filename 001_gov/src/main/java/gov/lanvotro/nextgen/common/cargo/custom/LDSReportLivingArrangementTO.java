/*
 * Wraps the per-client living arrangement entries in one list, and each LDSReportLivingClientTO in
 * turn holds that client's own arrangement records.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportLivingArrangementTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingArrangementTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts empty, so getLivingClient returns an empty list rather than null unless a caller sets
	 * null.
	 */
	private List<LDSReportLivingClientTO> livingClient = new ArrayList<LDSReportLivingClientTO>();

	public List<LDSReportLivingClientTO> getLivingClient() {
		return livingClient;
	}

	public void setLivingClient(List<LDSReportLivingClientTO> livingClient) {
		this.livingClient = livingClient;
	}
	
}
