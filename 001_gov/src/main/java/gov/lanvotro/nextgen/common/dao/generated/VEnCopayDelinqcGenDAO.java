/*
 * Binds table V_EN_COPAY_DELINQC to VEnCopayDelinqcCargo with a constructor that only configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEnCopayDelinqcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_EN_COPAY_DELINQC (history type 0, key ROWID).
 */
public class VEnCopayDelinqcGenDAO extends FwTableDAO<VEnCopayDelinqcCargo>
{
	public VEnCopayDelinqcGenDAO()
	{
		// No key column is passed, and CASE_NUM is listed as a plain column ahead of the create
		// and update user and date fields.
		super(VEnCopayDelinqcCargo.class, "V_EN_COPAY_DELINQC", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
