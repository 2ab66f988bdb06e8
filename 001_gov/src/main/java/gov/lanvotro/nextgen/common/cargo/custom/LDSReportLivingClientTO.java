/*
 * Links one client ID to that client's list of living arrangement records, the level between
 * LDSReportLivingArrangementTO and LDSReportLivingArrangementTypeTO.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportLivingClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingClientTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String clientID;
	/**
	 * Initialized empty, so a client with no arrangements yields an empty list instead of null;
	 * the setter swaps in the caller's own list without copying it.
	 */
	private List<LDSReportLivingArrangementTypeTO> livingProgramType = new ArrayList<LDSReportLivingArrangementTypeTO>();
	
	public String getClientID() {
		return clientID;
	}
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	public List<LDSReportLivingArrangementTypeTO> getLivingProgramType() {
		return livingProgramType;
	}
	public void setLivingProgramType(List<LDSReportLivingArrangementTypeTO> livingProgramType) {
		this.livingProgramType = livingProgramType;
	}
	
	
}
