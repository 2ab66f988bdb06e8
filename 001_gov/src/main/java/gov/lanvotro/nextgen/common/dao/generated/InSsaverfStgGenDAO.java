/*
 * Describes table IN_SSAVERF_STG to FwTableDAO so that its rows map onto InSsaverfStgCargo. Only
 * the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaverfStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSAVERF_STG (history type 0, key ROWID).
 */
public class InSsaverfStgGenDAO extends FwTableDAO<InSsaverfStgCargo>
{
	public InSsaverfStgGenDAO()
	{
		// History type 0 and an empty key array. INCARCERATION_IND, INDV_ID and PRSN_LIVING_IND
		// come before the CREATE_/UPDATE_ columns.
		super(InSsaverfStgCargo.class, "IN_SSAVERF_STG", 0,
				new String[] {  },
				new String[] { "INCARCERATION_IND", "INDV_ID", "PRSN_LIVING_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
