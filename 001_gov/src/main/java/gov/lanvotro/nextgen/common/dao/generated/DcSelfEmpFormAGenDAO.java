/*
 * Configures FwTableDAO for DcSelfEmpFormCargo on the _A table. The cargo type and all 29 columns
 * match DcSelfEmpFormGenDAO, so only the table name and key array set the two apart.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_FORM_A (history type 1, key ROWID).
 */
public class DcSelfEmpFormAGenDAO extends FwTableDAO<DcSelfEmpFormCargo>
{
	/**
	 * Takes no arguments, so every instance is alike.
	 */
	public DcSelfEmpFormAGenDAO()
	{
		// The key array is empty. UNIQUE_TRANS_ID and HISTORY_SEQ close the list, as they do in
		// the base DAO.
		super(DcSelfEmpFormCargo.class, "DC_SELF_EMP_FORM_A", 1,
				new String[] { },
				new String[] { "SELF_EMP_SEQ_NUM", "BUSS_INCOME_AMT", "BUSS_LOSS_AMT", "CAP_GAIN_AMT", "CAP_LOSS_AMT",
						"DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FARM_INC_AMT", "FARM_LOSS_AMT", "INDV_ID",
						"LINE_ITEM", "MONTHS_OF_BUSS", "OTHR_GAIN_AMT", "OTHR_INC_GAIN", "OTHR_INC_LOSS",
						"OTHR_INC_TYP", "OTHR_LOSS_AMT", "REAL_ESTATE_AMT", "REAL_ESTATE_LOSS", "REPORT_DT",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
