/*
 * Maps DcCaseProgramIndvCargo onto DC_CASE_PROGRAM_INDV by passing fixed metadata to the generic
 * table DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_PROGRAM_INDV (history type 1, key ROWID).
 */
public class DcCaseProgramIndvGenDAO extends FwTableDAO<DcCaseProgramIndvCargo>
{
	/**
	 * All configuration is fixed here.
	 */
	public DcCaseProgramIndvGenDAO()
	{
		// No key column is passed. The column list, including the column named CHANGED, must match
		// DcCaseProgramIndvAGenDAO entry for entry, since both fill one cargo type.
		super(DcCaseProgramIndvCargo.class, "DC_CASE_PROGRAM_INDV", 1,
				new String[] {  },
				new String[] { "PRIOR_MA_SEQ_NUM", "AID_REQUEST_SW", "CASE_NUM", "CCAP_NEED_SW", "CHANGED", "CHIP_END_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INDV_ID", "INDV_SGND_REPAT_AGMT_SW",
						"MA_DCH_APPROVAL_DT", "MA_FORM_CD", "PRIOR_MEDICAID_CD", "PROCESS_ID", "PROG_CD",
						"REQUEST_DT", "SEPARATE_FS_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
