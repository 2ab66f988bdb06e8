/*
 * Maps PmStExceptionsCargo rows to PM_ST_EXCEPTIONS by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStExceptionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_EXCEPTIONS (history type 0, key APPROVAL_ID).
 */
public class PmStExceptionsGenDAO extends FwTableDAO<PmStExceptionsCargo>
{
	public PmStExceptionsGenDAO()
	{
		// Thirteen columns are passed. APPROVAL_ID is the only key, and EXCEPTION_DT,
		// EXCEPTION_REPORT_CD, LICENSEE_ID, ORG_FEIN and SSN are all ordinary columns.
		super(PmStExceptionsCargo.class, "PM_ST_EXCEPTIONS", 0,
				new String[] { "APPROVAL_ID" },
				new String[] { "APPROVAL_ID", "EXCEPTION_CLEARED_IND", "EXCEPTION_DT", "EXCEPTION_REPORT_CD",
						"LICENSE_TYPE_CD", "LICENSEE_ID", "ORG_FEIN", "ORG_NAME", "SSN", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
