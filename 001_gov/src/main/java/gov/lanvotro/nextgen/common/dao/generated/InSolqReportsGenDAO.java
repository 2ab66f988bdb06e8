/*
 * Describes table IN_SOLQ_REPORTS to FwTableDAO so that its rows map onto InSolqReportsCargo. Only
 * the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_REPORTS (history type 0, key ROWID).
 */
public class InSolqReportsGenDAO extends FwTableDAO<InSolqReportsCargo>
{
	public InSolqReportsGenDAO()
	{
		// History type 0 and an empty key array. The column list holds the CREATE_/UPDATE_
		// columns, then the query inputs (INPUT_*), plus QUERY_DT, SND_RCV_IND and the user
		// columns.
		super(InSolqReportsCargo.class, "IN_SOLQ_REPORTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"CASE_NUM", "IN_SOLQ_SEQ_NUM", "INDIV_STATUS", "INDV_ID", "INPUT_CAN", "INPUT_DOB_DT",
						"INPUT_GIVENNAME", "INPUT_MIDDLENAME", "INPUT_SSCN", "INPUT_SSN", "INPUT_SURNAME",
						"QUERY_DT", "SEQ_NUM", "SND_RCV_IND", "USER_ID", "USER_ROLE" });
	}
}
