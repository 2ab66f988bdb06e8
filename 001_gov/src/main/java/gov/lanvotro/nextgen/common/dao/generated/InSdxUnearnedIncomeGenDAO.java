/*
 * Maps rows of IN_SDX_UNEARNED_INCOME to InSdxUnearnedIncomeCargo through one constructor that
 * configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_UNEARNED_INCOME (history type 0, key SDX_SEQ_NUM).
 */
public class InSdxUnearnedIncomeGenDAO extends FwTableDAO<InSdxUnearnedIncomeCargo>
{
	public InSdxUnearnedIncomeGenDAO()
	{
		// SDX_SEQ_NUM is the single key and the first of twelve columns. The UI_ columns hold the
		// amount, frequency, start and stop dates, type and verification, as their names stand.
		super(InSdxUnearnedIncomeCargo.class, "IN_SDX_UNEARNED_INCOME", 0,
				new String[] { "SDX_SEQ_NUM" },
				new String[] { "SDX_SEQ_NUM", "CLAIM_ID_NUM", "UI_AMT", "UI_INC_FREQ_CD", "UI_START_DT", "UI_STOP_DT",
						"UI_TYPE_CD", "UI_VERF_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
