/*
 * Holds the list of LDSReportBenefitCapClientTO entries, one per client; getTYPE returns this
 * class's fully qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBenefitCapTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitCapTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts empty, and the getter returns the live list, so callers can append clients without
	 * calling the setter.
	 */
	private List<LDSReportBenefitCapClientTO> benefitCapClient = new ArrayList<LDSReportBenefitCapClientTO>();

	public List<LDSReportBenefitCapClientTO> getBenefitCapClient() {
		return benefitCapClient;
	}

	public void setBenefitCapClient(List<LDSReportBenefitCapClientTO> benefitCapClient) {
		this.benefitCapClient = benefitCapClient;
	}

}
