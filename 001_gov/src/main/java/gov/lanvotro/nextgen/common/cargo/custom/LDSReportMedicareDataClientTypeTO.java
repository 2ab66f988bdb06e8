/*
 * Groups one claim number with a list of LDSReportMedicareClaimTypeTO entries, the deepest level
 * reached from LDSReportMedicareDataTO through LDSReportMedicareDataClientTO.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMedicareDataClientTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataClientTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String claimNumber;
	
	/**
	 * Starts empty, and the getter returns the live list, so entries added there belong to this
	 * claim number.
	 */
	private List<LDSReportMedicareClaimTypeTO> medicareClaim = new ArrayList<LDSReportMedicareClaimTypeTO>();

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public List<LDSReportMedicareClaimTypeTO> getMedicareClaim() {
		return medicareClaim;
	}

	public void setMedicareClaim(List<LDSReportMedicareClaimTypeTO> medicareClaim) {
		this.medicareClaim = medicareClaim;
	}
}
