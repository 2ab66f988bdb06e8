/*
 * Describes table IN_SSA_QOC_VRF_STG to FwTableDAO so that its rows map onto InSsaQocVrfStgCargo.
 * Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaQocVrfStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSA_QOC_VRF_STG (history type 0, key ROWID).
 */
public class InSsaQocVrfStgGenDAO extends FwTableDAO<InSsaQocVrfStgCargo>
{
	public InSsaQocVrfStgGenDAO()
	{
		// History type 0 and an empty key array. INDV_ID and QUARTERS_EARNED precede the
		// CREATE_/UPDATE_ columns.
		super(InSsaQocVrfStgCargo.class, "IN_SSA_QOC_VRF_STG", 0,
				new String[] {  },
				new String[] { "INDV_ID", "QUARTERS_EARNED", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
