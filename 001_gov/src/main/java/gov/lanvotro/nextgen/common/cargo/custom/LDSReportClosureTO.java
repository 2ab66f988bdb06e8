/*
 * Wraps a list of LDSReportClosureTypeTO entries under the property closureDate, empty on
 * creation, plus getTYPE returning this class's qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportClosureTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportClosureTO";
	
	private List<LDSReportClosureTypeTO> closureDate = new ArrayList<LDSReportClosureTypeTO>();

	public List<LDSReportClosureTypeTO> getClosureDate() {
		return closureDate;
	}

	/**
	 * Stores the given list reference as is, and null is kept.
	 */
	public void setClosureDate(List<LDSReportClosureTypeTO> closureDate) {
		this.closureDate = closureDate;
	}

	public String getTYPE() {
		return TYPE;
	}
}
