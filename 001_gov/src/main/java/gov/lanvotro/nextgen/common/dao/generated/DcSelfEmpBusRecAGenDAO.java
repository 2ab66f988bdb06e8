/*
 * Configures FwTableDAO for DcSelfEmpBusRecCargo on the _A table, with the same 17 columns as
 * DcSelfEmpBusRecGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_BUS_REC_A (history type 1, key ROWID).
 */
public class DcSelfEmpBusRecAGenDAO extends FwTableDAO<DcSelfEmpBusRecCargo>
{
	/**
	 * Takes no arguments, so the settings are fixed.
	 */
	public DcSelfEmpBusRecAGenDAO()
	{
		// Only the table name and the empty key array differ from the base DAO. ARCHIVE_DT comes
		// last in both lists.
		super(DcSelfEmpBusRecCargo.class, "DC_SELF_EMP_BUS_REC_A", 1,
				new String[] { },
				new String[] { "BUS_REC_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INC_EXP_VRF_CD",
						"INDV_ID", "MONTHS_INCOME_COVER_CD", "MONTHS_INCOME_REP_CD", "SELF_EMP_SEQ_NUM",
						"VERF_RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
