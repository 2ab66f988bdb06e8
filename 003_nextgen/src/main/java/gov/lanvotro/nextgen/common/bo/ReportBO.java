/*
 * Builds a report cargo from an attribute map, then saves or deletes it through a report
 * collection. addReport and updateReport share one path that hands the cargo to the collection's
 * update, and removeReport deletes the report and then any assignment rows found by its report id.
 * One shared instance comes from getInstance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.SeReportAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.common.collection.custom.SeReportAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportsCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReport;

import java.util.Map;

public class ReportBO implements IReport {

	private static ReportBO repBo;

	/**
	 * Creates the single instance lazily; synchronized so two first callers cannot each build one.
	 */
	public static synchronized IReport getInstance() {

		if (repBo == null) {
			repBo = new ReportBO();
		}

		return repBo;

	}

	public void addReport(Map attributes) throws Exception {
		// Adding uses the same cargo build and collection update call as updating.
		updateReport(attributes);

	}

	public void updateReport(Map attributes) throws Exception {

		if (attributes == null) {

			throw new Exception("No Report Values Found to Update or Insert");
		}
		SeReportsCargo repCargo = (SeReportsCargo) (initializeCargo(attributes));

		SeReportsCollection repCollection = new SeReportsCollection();
		repCollection.add(repCargo);
		repCollection.update(repCollection);

	}	
	

	public void removeReport(Map attributes) throws Exception {

		if (attributes == null) {

			throw new Exception("No Report Values Found to Delete");
		}
		SeReportsCargo repCargo = (SeReportsCargo) (initializeCargo(attributes));

		SeReportsCollection repCollection = new SeReportsCollection();
		// The report id is read before the delete so the assignment lookup below can still use it.
		long rptId = repCargo.getRptId();
		repCollection.add(repCargo);
		repCollection.delete(repCollection);
		
		//Remove associated report assignment records
		SeReportAssignmentsCollection seRepAssColl = new SeReportAssignmentsCollection();
		SeReportAssignmentsCargo seRepAssCargo=new SeReportAssignmentsCargo();
		seRepAssColl.setCargo(seRepAssCargo);
		// The id set on this cargo is the value the findByRptId select below searches on.
		seRepAssCargo.setRpId(rptId);
		
		SeReportAssignmentsCargo[] seRepAssCargoArr = (SeReportAssignmentsCargo[])seRepAssColl.select("findByRptId");
		
		// An empty result skips the delete, so a report with no assignments only loses its own
		// row.
		if (seRepAssCargoArr.length != 0) {
			seRepAssColl = new SeReportAssignmentsCollection();
			seRepAssColl.setResults(seRepAssCargoArr);
			seRepAssColl.delete(seRepAssColl);
		}
		
	}

	private Object initializeCargo(Map attributes) throws Exception {
		

		// reportId is required and must be a Long; if it is missing, longValue fails with a
		// NullPointerException.
		long rptId = ((Long) (attributes.get(("reportId")))).longValue();
		String rptName = (String) (attributes.get(("reportName")));
		String rptType = (String) (attributes.get(("reportType")));
		long histSeqNum = 0;
		String rptDesc = null;
		String createUID = null;
		String updateUID = null;
		createUID = attributes.get(("createUserId")) != null ? (String) (attributes
				.get(("createUserId")))
				: null;
		updateUID = attributes.get(("updateUserId")) != null ? (String) attributes
				.get(("updateUserId"))
				: null;
		// historySeqNum arrives as a String, so "7" becomes 7; a non-numeric value throws
		// NumberFormatException, and an absent key gives 0.
		histSeqNum = attributes.get(("historySeqNum")) != null ? Long
				.parseLong((String) attributes.get(("historySeqNum"))) : 0;
		rptDesc = attributes.get(("reportDesc")) != null ? (String) attributes
				.get(("reportDesc"))
				: null;

		// Only the first character of reportType is kept, so "Summary" becomes 'S'; a null or
		// empty type throws.
		char cRptType = rptType.toCharArray()[0];

		SeReportsCargo repCargo = new SeReportsCargo();
		repCargo.setRptId(rptId);
		repCargo.setRptName(rptName);		
		repCargo.setReportType(cRptType);
		if (rptDesc != null) {
			repCargo.setRptDesc(rptDesc);
		}
		if (createUID != null) {
			repCargo.setCreateUserId(createUID);
		}
		if (updateUID != null) {
			repCargo.setUpdateUserId(updateUID);
		}
		// Zero stands for no history sequence, so the cargo's value is left unset.
		if (histSeqNum != 0) {
			repCargo.setHistorySeq(histSeqNum);
		}

		return repCargo;

	}

}
