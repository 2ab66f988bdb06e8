/*
 * Maps DcCaseIndividualCargo onto DC_CASE_INDIVIDUAL_B. It shares the cargo class, history type
 * and column list with DcCaseIndividualAGenDAO and DcCaseIndividualGenDAO, so only the table name
 * sets them apart.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_INDIVIDUAL_B, the base rows of DC_CASE_INDIVIDUAL (history type 2, key ROWID).
 */
public class DcCaseIndividualBGenDAO extends FwTableDAO<DcCaseIndividualCargo>
{
	/**
	 * All configuration is fixed in this constructor.
	 */
	public DcCaseIndividualBGenDAO()
	{
		// No key column is passed. Case and person flags come first, then the audit columns, then
		// the dated tracking set from UNIQUE_TRANS_ID through DISCOVERY_DT.
		super(DcCaseIndividualCargo.class, "DC_CASE_INDIVIDUAL_B", 2,
				new String[] {  },
				new String[] { "ACTIVE_IN_CASE_SW", "ARCHIVE_DT", "CASE_NUM", "EMPLOYEE_SW", "HEAD_OF_HOUSEHOLD_SW",
						"INDV_ID", "MEET_NEED_SW", "NON_ACA_OPT_SW", "TREAT_AS_CHILD_SW", "VERF_RECEIVED_DT",
						"VOID_SW", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "REPORT_DT",
						"DISCOVERY_DT" });
	}
}
