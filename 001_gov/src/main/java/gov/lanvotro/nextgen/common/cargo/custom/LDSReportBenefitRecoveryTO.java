/*
 * Holds the list of LDSReportBenefitRecoveryTypeTO entries for a report; getTYPE returns this
 * class's fully qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBenefitRecoveryTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitRecoveryTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * The field and its accessors are spelled benefitRecoveryTyp; the list starts empty.
	 */
	private List<LDSReportBenefitRecoveryTypeTO> benefitRecoveryTyp = new ArrayList<LDSReportBenefitRecoveryTypeTO>();

	public List<LDSReportBenefitRecoveryTypeTO> getBenefitRecoveryTyp() {
		return benefitRecoveryTyp;
	}

	public void setBenefitRecoveryTyp(List<LDSReportBenefitRecoveryTypeTO> benefitRecoveryTyp) {
		this.benefitRecoveryTyp = benefitRecoveryTyp;
	}

}
