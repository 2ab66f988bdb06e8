/*
 * Checks whether an employee holds a given program: the setters load the employee id and program
 * code, then isWorkerAuthorized reads that employee's program rows and looks for a matching code.
 * Set both values before calling it, since empId starts at 0 and programCd at null.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class SeconPartyReviewBO {
	private String programCd = null;
	private long empId;
	private String pageId = null;

	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}

	public void setEmpId(long empId) {
		this.empId = empId;
	}

	public String getProgramCd() {
		return programCd;
	}

	public long getEmpId() {
		return empId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getPageId() {
		return pageId;
	}

	public boolean isWorkerAuthorized() throws EDBCException {
		boolean isWorkerAuthorized = false;
		try {

			MoEmployeeProgramsCollection moCol = new MoEmployeeProgramsCollection(
					null);
			MoEmployeeProgramsCargo whereClause = new MoEmployeeProgramsCargo();
			// The search cargo carries only the employee id as its criterion.
			whereClause.setEmpId(getEmpId());
			moCol.setCargo(whereClause);
			MoEmployeeProgramsCargo[] result = (MoEmployeeProgramsCargo[]) moCol
					.select("findBySearchCriteria");

			// Stops at the first row whose program code matches; with no rows the result stays
			// false. For example, rows MA then TF with programCd TF return true on the second row.
			for (int i = 0, len = result.length; i < len; i++) {
				if (result[i].getProgramCd().equals(getProgramCd())) {
					isWorkerAuthorized = true;
					break;
				}
			}
		} catch (Exception e) {
			// Any failure in the query or the loop is rethrown as a major EDBCException.
			throw new EDBCException(EDBCException.MAJOR, "SeconPartyReviewBO",
					"isWorkerAuthorized", e);
		}

		return isWorkerAuthorized;
	}

	public void sendAlertToUnitSupervisor(long caseNum, String caseMode,
			String user) throws EDBCException {
		try {

			EligibilityResults eRslt = new EligibilityResults();
			eRslt.getWorkerInfo(getEmpId());

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "SeconPartyReviewBO",
					"sendAlert", e);
		}
	}

}
