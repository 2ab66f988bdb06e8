/*
 * Outermost holder of a three-level chain: a list of LDSReportMedicareDataClientTO, each carrying
 * a client ID and its claim-number records.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMedicareDataTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Initialized empty, so iterating a fresh object yields no clients rather than a
	 * NullPointerException.
	 */
	private List<LDSReportMedicareDataClientTO> medicareDataClient = new ArrayList<LDSReportMedicareDataClientTO>();

	public List<LDSReportMedicareDataClientTO> getMedicareDataClient() {
		return medicareDataClient;
	}

	public void setMedicareDataClient(List<LDSReportMedicareDataClientTO> medicareDataClient) {
		this.medicareDataClient = medicareDataClient;
	}
	
}
