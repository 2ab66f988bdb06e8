/*
 * Sets up a FwTableDAO for VDcEdPriPayeeEligCargo rows of V_DC_ED_PRI_PAYEE_ELIG, with no key
 * column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEdPriPayeeEligCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_ED_PRI_PAYEE_ELIG (history type 0, key ROWID).
 */
public class VDcEdPriPayeeEligGenDAO extends FwTableDAO<VDcEdPriPayeeEligCargo>
{
	public VDcEdPriPayeeEligGenDAO()
	{
		// Only T1_EDG_NUM is named besides the four create and update columns.
		super(VDcEdPriPayeeEligCargo.class, "V_DC_ED_PRI_PAYEE_ELIG", 0,
				new String[] {  },
				new String[] { "T1_EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
