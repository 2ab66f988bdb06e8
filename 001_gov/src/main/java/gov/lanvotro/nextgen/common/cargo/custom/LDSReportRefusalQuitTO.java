/*
 * Bundles the refusal or quit entries for one report as a single list that starts empty.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportRefusalQuitTO {
	public String getTYPE() {
		return TYPE;
	}

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportRefusalQuitTO";

	/**
	 * The getter returns this same list object rather than a copy, so entries added through it
	 * land here.
	 */
	private List<LDSReportRefusalQuitClientTO> refusalQuitClient = new ArrayList<LDSReportRefusalQuitClientTO>();

	public java.util.List<LDSReportRefusalQuitClientTO> getRefusalQuitClient() {
		return refusalQuitClient;
	}

	/**
	 * A null argument is stored as is, after which the getter returns null.
	 */
	public void setRefusalQuitClient(
			java.util.List<LDSReportRefusalQuitClientTO> refusalQuitClient) {
		this.refusalQuitClient = refusalQuitClient;
	}

}
