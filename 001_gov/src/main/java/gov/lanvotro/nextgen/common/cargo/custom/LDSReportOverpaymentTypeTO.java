/*
 * Wraps a list of ResponsibleForOverpaymentType values, which come from an imported external
 * package and are kept as they are, with no conversion into local types.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ResponsibleForOverpaymentType;

public class LDSReportOverpaymentTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportOverpaymentTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts empty; the setter stores the caller's list reference, so later changes to that list
	 * show through here.
	 */
	private List<ResponsibleForOverpaymentType> responsibleForOverpaymentType = new ArrayList<ResponsibleForOverpaymentType>();

	public List<ResponsibleForOverpaymentType> getResponsibleForOverpaymentType() {
		return responsibleForOverpaymentType;
	}

	
	public void setResponsibleForOverpaymentType(List<ResponsibleForOverpaymentType> responsibleForOverpaymentType) {
		this.responsibleForOverpaymentType = responsibleForOverpaymentType;
	}
	
}
