/*
 * Pairs one client ID with a list of LDSReportMedicareDataClientTypeTO records, the middle level
 * between LDSReportMedicareDataTO and the per-claim-number entries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMedicareDataClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataClientTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String clientID;
	/**
	 * Package-private, so same-package code can bypass the accessors; it starts as an empty list,
	 * and setting null makes the getter return null.
	 */
	List<LDSReportMedicareDataClientTypeTO> medicareDataClientType = new ArrayList<LDSReportMedicareDataClientTypeTO>();
	
	
	public String getClientID() {
		return clientID;
	}
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	public List<LDSReportMedicareDataClientTypeTO> getMedicareDataClientType() {
		return medicareDataClientType;
	}
	public void setMedicareDataClientType(List<LDSReportMedicareDataClientTypeTO> medicareDataClientType) {
		this.medicareDataClientType = medicareDataClientType;
	}
	
	
	
}
