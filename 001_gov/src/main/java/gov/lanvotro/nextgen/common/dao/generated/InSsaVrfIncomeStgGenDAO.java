/*
 * Describes table IN_SSA_VRF_INCOME_STG to FwTableDAO so that its rows map onto
 * InSsaVrfIncomeStgCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaVrfIncomeStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSA_VRF_INCOME_STG (history type 0, key ROWID).
 */
public class InSsaVrfIncomeStgGenDAO extends FwTableDAO<InSsaVrfIncomeStgCargo>
{
	public InSsaVrfIncomeStgGenDAO()
	{
		// History type 0 and an empty key array. Only the four CREATE_/UPDATE_ user and date
		// columns are listed.
		super(InSsaVrfIncomeStgCargo.class, "IN_SSA_VRF_INCOME_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
