/*
 * Binds table V_ED_PENALTIES_FORFEITS to VEdPenaltiesForfeitsCargo through an FwTableDAO set up in
 * its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEdPenaltiesForfeitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ED_PENALTIES_FORFEITS (history type 0, key T1_INDV_ID, T1_EDG_NUM).
 */
public class VEdPenaltiesForfeitsGenDAO extends FwTableDAO<VEdPenaltiesForfeitsCargo>
{
	public VEdPenaltiesForfeitsGenDAO()
	{
		// The key has two parts, T1_INDV_ID then T1_EDG_NUM, and they lead the column list in that
		// same order before the penalty type, program, case number and create and update fields.
		super(VEdPenaltiesForfeitsCargo.class, "V_ED_PENALTIES_FORFEITS", 0,
				new String[] { "T1_INDV_ID", "T1_EDG_NUM" },
				new String[] { "T1_INDV_ID", "T1_EDG_NUM", "T1_PEN_DIS_TYPE_CD", "T1_PROGRAM_CD", "T2_CASE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
