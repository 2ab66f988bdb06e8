/*
 * Configures FwTableDAO for InUiAmountFtiCargo over IN_UI_AMOUNT_FTI. The class is one
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountFtiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UI_AMOUNT_FTI (history type 0, key ROWID).
 */
public class InUiAmountFtiGenDAO extends FwTableDAO<InUiAmountFtiCargo>
{
	public InUiAmountFtiGenDAO()
	{
		// Third argument 0 with no key. Unlike IN_UI_AMOUNT, it lists the unearned income amount
		// and indicator columns and no history columns.
		super(InUiAmountFtiCargo.class, "IN_UI_AMOUNT_FTI", 0,
				new String[] {  },
				new String[] { "PAYER_SEQUENCE_NUM", "UNEARNED_INCOME_AMT", "UNEARNED_INCOME_AMT_IND", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
