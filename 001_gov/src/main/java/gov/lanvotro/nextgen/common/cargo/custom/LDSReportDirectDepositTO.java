/*
 * Wraps a list of LDSReportDirectDepositTypeTO entries with a getter, a setter and getTYPE
 * returning this class's qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public  class LDSReportDirectDepositTO {
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDirectDepositTO";
	
	private List<LDSReportDirectDepositTypeTO> directDepositType = new ArrayList<LDSReportDirectDepositTypeTO>();

	public List<LDSReportDirectDepositTypeTO> getDirectDepositType() {
		return directDepositType;
	}

	/**
	 * Replaces the list reference without copying, so later changes to the caller's list show up
	 * here.
	 */
	public void setDirectDepositType(
			List<LDSReportDirectDepositTypeTO> directDepositType) {
		this.directDepositType = directDepositType;
	}

	public String getTYPE() {
		return TYPE;
	}
}
