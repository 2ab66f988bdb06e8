/*
 * Holds a list of LDSReportDiversionPeriodTypeTO entries, each carrying one benefit month as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportDiversionPeriodTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDiversionPeriodTO";
	
	/**
	 * Package-private and starts empty; the getter hands back this same list, not a copy.
	 */
	List<LDSReportDiversionPeriodTypeTO> diversionType = new ArrayList<LDSReportDiversionPeriodTypeTO>();

	public List<LDSReportDiversionPeriodTypeTO> getDiversionType() {
		return diversionType;
	}

	public void setDiversionType(List<LDSReportDiversionPeriodTypeTO> diversionType) {
		this.diversionType = diversionType;
	}

	public String getTYPE() {
		return TYPE;
	}
}
