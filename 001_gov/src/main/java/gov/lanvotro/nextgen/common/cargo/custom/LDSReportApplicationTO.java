/*
 * Holds the list of LDSReportApplicationTypeTO entries for a report; getTYPE returns a constant
 * equal to this class's fully qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportApplicationTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportApplicationTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts as an empty list, so getApplicationType does not return null unless null was passed
	 * to the setter.
	 */
	private List<LDSReportApplicationTypeTO> applicationType = new ArrayList<LDSReportApplicationTypeTO>();

	public List<LDSReportApplicationTypeTO> getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(List<LDSReportApplicationTypeTO> applicationType) {
		this.applicationType = applicationType;
	}
}
