/*
 * Configures FwTableDAO for DC_RISK_FACTORS_A with DcRiskFactorsCargo and history type 1;
 * DcRiskFactorsGenDAO uses the same settings apart from the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_RISK_FACTORS_A (history type 1, key ROWID).
 */
public class DcRiskFactorsAGenDAO extends FwTableDAO<DcRiskFactorsCargo>
{
	public DcRiskFactorsAGenDAO()
	{
		// RISK_FACTOR_SEQ is among the 20 columns, but no key is passed. The data switches run up
		// to URINARY_INCONTINENCE_SW, then the audit and history fields, in the same order as the
		// base DAO.
		super(DcRiskFactorsCargo.class, "DC_RISK_FACTORS_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FUNCTIONAL_DECLINE_SW",
						"HANDS_ON_GUIDENCE_SW", "HIST_NF_FIVE_YEAR_SW", "HISTORY_OF_FALLING_SW", "INDV_ID",
						"NEURO_DIAGNOSIS_SW", "OUT_RESIDENCE_SW", "REPORT_DT", "RISK_FACTOR_SEQ", "TIMELY_SW",
						"URINARY_INCONTINENCE_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
