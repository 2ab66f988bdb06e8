/*
 * Wraps the list of LDSReportBenefitAmountTypeTO entries for a report; getTYPE returns this
 * class's fully qualified name as a constant.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBenefitAmountTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * The getter returns this same list, so entries added by a caller become part of this object.
	 */
	private List<LDSReportBenefitAmountTypeTO> benefitAmount = new ArrayList<LDSReportBenefitAmountTypeTO>();

	public List<LDSReportBenefitAmountTypeTO> getBenefitAmount() {
		return benefitAmount;
	}

	public void setBenefitAmount(List<LDSReportBenefitAmountTypeTO> benefitAmount) {
		this.benefitAmount = benefitAmount;
	}
}
