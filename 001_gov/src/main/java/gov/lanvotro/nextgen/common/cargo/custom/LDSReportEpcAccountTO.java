/*
 * Wraps a list of LDSReportEpcAccountClientTO entries, empty on creation, with a getter, a setter
 * and getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public  class LDSReportEpcAccountTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportEpcAccountTO";

	private List<LDSReportEpcAccountClientTO> epcAccountClient = new ArrayList<LDSReportEpcAccountClientTO>();

	public List<LDSReportEpcAccountClientTO> getEpcAccountClient() {
		return epcAccountClient;
	}

	/**
	 * Stores the passed list itself; passing null makes getEpcAccountClient return null.
	 */
	public void setEpcAccountClient(
			List<LDSReportEpcAccountClientTO> epcAccountClient) {
		this.epcAccountClient = epcAccountClient;
	}
	
	public String getTYPE() {
		return TYPE;
	}

}
