/*
 * Top of a three-level chain: a list of LDSReportMedicaidInfoClientTO, each of which holds its own
 * client type records.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMedicaidInfoTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts empty and is returned by reference, so adding through the getter changes this object.
	 */
	private List<LDSReportMedicaidInfoClientTO> medicaidClient = new ArrayList<LDSReportMedicaidInfoClientTO>();

	public List<LDSReportMedicaidInfoClientTO> getMedicaidClient() {
		return medicaidClient;
	}

	public void setMedicaidClient(List<LDSReportMedicaidInfoClientTO> medicaidClient) {
		this.medicaidClient = medicaidClient;
	}
	
}
