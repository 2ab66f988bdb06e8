/*
 * Collects rows of InRcvWlyTOPCollectionsReceiveReportData together with an asOfDate kept as a
 * String.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.List;

public class InRcvWlyTOPCollectionsReceiveReport {

	private List<InRcvWlyTOPCollectionsReceiveReportData> inRcvWlyTOPCollectionsReceiveReportData;
	private String asOfDate;
	
	/**
	 * The getter creates an empty ArrayList on first call when the field is null, so callers can
	 * add rows directly. The setter may put null back, and the next get then replaces it with a
	 * new empty list.
	 */
	public List<InRcvWlyTOPCollectionsReceiveReportData> getInRcvWlyTOPCollectionsReceiveReportData() {
		if (inRcvWlyTOPCollectionsReceiveReportData == null) {
			inRcvWlyTOPCollectionsReceiveReportData = new ArrayList<InRcvWlyTOPCollectionsReceiveReportData>();
		}
		return inRcvWlyTOPCollectionsReceiveReportData;
	}

	public void setInRcvWlyTOPCollectionsReceiveReportData(
			List<InRcvWlyTOPCollectionsReceiveReportData> inRcvWlyTOPCollectionsReceiveReportData) {
		this.inRcvWlyTOPCollectionsReceiveReportData = inRcvWlyTOPCollectionsReceiveReportData;
	}

	public String getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
}
