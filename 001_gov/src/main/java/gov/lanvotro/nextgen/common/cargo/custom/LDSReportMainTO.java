/*
 * Top-level holder for a list of LDSReportTO entries named pdfInformation; the list starts empty,
 * and the getter returns it live, so callers can append to it directly.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportMainTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMainTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private List<LDSReportTO> pdfInformation = new ArrayList<LDSReportTO>();

	public List<LDSReportTO> getPdfInformation() {
		return pdfInformation;
	}

	public void setPdfInformation(List<LDSReportTO> pdfInformation) {
		this.pdfInformation = pdfInformation;
	}
	
}
