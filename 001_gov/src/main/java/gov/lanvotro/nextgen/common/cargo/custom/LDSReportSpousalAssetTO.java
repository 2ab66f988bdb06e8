/*
 * Groups the spousal asset entries for one report in a list that starts empty and is shared with
 * callers by reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportSpousalAssetTO {

	public String getTYPE() {
		return TYPE;
	}

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportSpousalAssetTO";

	/**
	 * The getter returns this same list object, so entries added through it land here; the setter
	 * replaces the reference, null included.
	 */
	private List<LDSReportSpousalAssetClientTO> spousalAssetClient = new ArrayList<LDSReportSpousalAssetClientTO>();

	public java.util.List<LDSReportSpousalAssetClientTO> getSpousalAssetClient() {
		return spousalAssetClient;
	}

	public void setSpousalAssetClient(
			java.util.List<LDSReportSpousalAssetClientTO> spousalAssetClient) {
		this.spousalAssetClient = spousalAssetClient;
	}

}
