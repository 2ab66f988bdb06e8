/*
 * Ties VAlEligPenaltiesCargo to V_AL_ELIG_PENALTIES by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEligPenaltiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_ELIG_PENALTIES (history type 0, key ROWID).
 */
public class VAlEligPenaltiesGenDAO extends FwTableDAO<VAlEligPenaltiesCargo>
{
	public VAlEligPenaltiesGenDAO()
	{
		// No key column is passed; five data columns, among them PEN_DIS_END_DT and T1_PROGRAM_CD,
		// precede the create and update columns.
		super(VAlEligPenaltiesCargo.class, "V_AL_ELIG_PENALTIES", 0,
				new String[] {  },
				new String[] { "CG_STATUS_CD", "CURRENT_ELIG_IND", "PEN_DIS_END_DT", "PEN_DIS_TYPE_CD", "T1_PROGRAM_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
