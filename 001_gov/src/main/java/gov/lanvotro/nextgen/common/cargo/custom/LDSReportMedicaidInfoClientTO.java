/*
 * Pairs one client ID with that client's list of LDSReportMedicaidInfoClientTypeTO records,
 * forming the middle level under LDSReportMedicaidInfoTO.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMedicaidInfoClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoClientTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String clientID;
	/**
	 * Package-private rather than private, so other classes in this package can reach the list
	 * without the accessors; it starts as an empty list.
	 */
	List<LDSReportMedicaidInfoClientTypeTO> medicaidClientType = new ArrayList<LDSReportMedicaidInfoClientTypeTO>();
	
	
	public String getClientID() {
		return clientID;
	}
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	public List<LDSReportMedicaidInfoClientTypeTO> getMedicaidClientType() {
		return medicaidClientType;
	}
	public void setMedicaidClientType(List<LDSReportMedicaidInfoClientTypeTO> medicaidClientType) {
		this.medicaidClientType = medicaidClientType;
	}
	
	
}
