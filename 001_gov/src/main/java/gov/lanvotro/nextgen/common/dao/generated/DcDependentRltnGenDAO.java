/*
 * Gives access to DC_DEPENDENT_RLTN rows as DcDependentRltnCargo objects through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DEPENDENT_RLTN (history type 0, key ROWID).
 */
public class DcDependentRltnGenDAO extends FwTableDAO<DcDependentRltnCargo>
{
	public DcDependentRltnGenDAO()
	{
		// The first array is empty. The 11 columns pair INDV_ID with INDV_ID_DEP and add
		// DEPENDANT_SWITCH, an effective date range, SEQ_NUM, VOID_SW and the audit fields.
		super(DcDependentRltnCargo.class, "DC_DEPENDENT_RLTN", 0,
				new String[] {  },
				new String[] { "DEPENDANT_SWITCH", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "INDV_ID_DEP", "SEQ_NUM",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
