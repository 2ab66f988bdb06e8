/*
 * Binds table V_DC_PREGNANCY_DUE to VDcPregnancyDueCargo through the inherited FwTableDAO methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_PREGNANCY_DUE (history type 0, key ROWID).
 */
public class VDcPregnancyDueGenDAO extends FwTableDAO<VDcPregnancyDueCargo>
{
	public VDcPregnancyDueGenDAO()
	{
		// The key array is empty, while ROWID appears as an ordinary entry in the column list,
		// placed after INDV_ID and before the create and update fields.
		super(VDcPregnancyDueCargo.class, "V_DC_PREGNANCY_DUE", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "DUE_DT", "EMP_ID", "INDV_ID", "ROWID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
