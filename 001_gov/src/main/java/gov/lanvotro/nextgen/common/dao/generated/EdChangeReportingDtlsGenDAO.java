/*
 * Maps EdChangeReportingDtlsCargo onto ED_CHANGE_REPORTING_DTLS through FwTableDAO, with the flag
 * 0 and no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_CHANGE_REPORTING_DTLS (history type 0, key ROWID).
 */
public class EdChangeReportingDtlsGenDAO extends FwTableDAO<EdChangeReportingDtlsCargo>
{
	/**
	 * No arguments, so the configuration is fixed.
	 */
	public EdChangeReportingDtlsGenDAO()
	{
		// CASE_NUM, EDG_NUM and INDV_ID are listed as plain columns. None of them is passed as a
		// key, and no history columns appear.
		super(EdChangeReportingDtlsCargo.class, "ED_CHANGE_REPORTING_DTLS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CHANGE_RPT_FLG", "EDG_NUM", "HIST_IND", "INDV_ID", "TYPE_OF_ASSISTANCE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
