/*
 * Maps ED_INDV_PEN_TO_BE_IMPOSED onto EdIndvPenToBeImposedCargo, setting up FwTableDAO wholly from
 * constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_PEN_TO_BE_IMPOSED (history type 0, key NON_COOP_SEQ_NUM).
 */
public class EdIndvPenToBeImposedGenDAO extends FwTableDAO<EdIndvPenToBeImposedCargo>
{
	public EdIndvPenToBeImposedGenDAO()
	{
		// 16 columns with NON_COOP_SEQ_NUM as both key and first entry; every PEN_DIS_ name here
		// is also listed by EdIndvPenaltiesGenDAO.
		super(EdIndvPenToBeImposedCargo.class, "ED_INDV_PEN_TO_BE_IMPOSED", 0,
				new String[] { "NON_COOP_SEQ_NUM" },
				new String[] { "NON_COOP_SEQ_NUM", "CASE_NUM", "EDG_TRACE_ID", "INDV_ID", "NON_COOP_BEGIN_DT",
						"PEN_DIS_BEGIN_DT", "PEN_DIS_END_DT", "PEN_DIS_GROUP_CD", "PEN_DIS_IND",
						"PEN_DIS_MIN_PRD_END_DT", "PEN_DIS_TYPE_CD", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
