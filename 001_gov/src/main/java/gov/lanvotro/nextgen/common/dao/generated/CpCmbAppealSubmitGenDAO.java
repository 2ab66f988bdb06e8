/*
 * Maps CP_CMB_APPEAL_SUBMIT rows to CpCmbAppealSubmitCargo through FwTableDAO, keyed on
 * APP_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CpCmbAppealSubmitCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CP_CMB_APPEAL_SUBMIT (history type 0, key APP_SEQ_NUM).
 */
public class CpCmbAppealSubmitGenDAO extends FwTableDAO<CpCmbAppealSubmitCargo>
{
	public CpCmbAppealSubmitGenDAO()
	{
		// History type 0. Besides the key and BATCH_UPDATE_DATE, the column array holds only the
		// four create and update audit columns.
		super(CpCmbAppealSubmitCargo.class, "CP_CMB_APPEAL_SUBMIT", 0,
				new String[] { "APP_SEQ_NUM" },
				new String[] { "APP_SEQ_NUM", "BATCH_UPDATE_DATE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
