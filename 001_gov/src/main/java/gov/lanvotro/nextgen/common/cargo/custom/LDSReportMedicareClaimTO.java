/*
 * Holds a list of LDSReportMedicareClaimTypeTO entries, the same element type that
 * LDSReportMedicareDataClientTypeTO uses for its claims.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMedicareClaimTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareClaimTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Empty at construction; setMedicareClaimType replaces it with the caller's list without
	 * copying.
	 */
	private List<LDSReportMedicareClaimTypeTO> medicareClaimType = new ArrayList<LDSReportMedicareClaimTypeTO>();

	public List<LDSReportMedicareClaimTypeTO> getMedicareClaimType() {
		return medicareClaimType;
	}

	public void setMedicareClaimType(List<LDSReportMedicareClaimTypeTO> medicareClaimType) {
		this.medicareClaimType = medicareClaimType;
	}
	
}
