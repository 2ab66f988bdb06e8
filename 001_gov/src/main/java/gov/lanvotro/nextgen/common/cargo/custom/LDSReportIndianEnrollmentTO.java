/*
 * Wraps a list of LDSReportIndianEnrollmentClientTO entries, empty on creation, with getTYPE
 * returning this class's qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportIndianEnrollmentTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportIndianEnrollmentTO";
	
	/**
	 * The accessor names follow this field's spelling, giving the bean property
	 * indainEnrollmentClient. The field is package-private.
	 */
	List<LDSReportIndianEnrollmentClientTO> indainEnrollmentClient = new ArrayList<LDSReportIndianEnrollmentClientTO>();

	public List<LDSReportIndianEnrollmentClientTO> getIndainEnrollmentClient() {
		return indainEnrollmentClient;
	}

	public void setIndainEnrollmentClient(
			List<LDSReportIndianEnrollmentClientTO> indainEnrollmentClient) {
		this.indainEnrollmentClient = indainEnrollmentClient;
	}
	
	public String getTYPE() {
		return TYPE;
	}

}
