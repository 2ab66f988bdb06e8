/*
 * Wraps a list of LDSReportCertificatePeriodTypeTO with no data besides the TYPE name, nesting
 * those entries one level down.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportCertificatePeriodTO  {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportCertificatePeriodTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * Starts as an empty list; the setter keeps the caller's reference rather than copying it.
	 */
	private List<LDSReportCertificatePeriodTypeTO> certificatePeriodType = new ArrayList<>();

	public List<LDSReportCertificatePeriodTypeTO> getCertificatePeriodType() {
		return certificatePeriodType;
	}

	public void setCertificatePeriodType(List<LDSReportCertificatePeriodTypeTO> certificatePeriodType) {
		this.certificatePeriodType = certificatePeriodType;
	}


}
