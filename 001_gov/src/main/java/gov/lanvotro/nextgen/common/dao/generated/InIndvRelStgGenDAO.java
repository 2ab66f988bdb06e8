/*
 * Extends FwTableDAO for InIndvRelStgCargo and table IN_INDV_REL_STG, with no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvRelStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INDV_REL_STG (history type 0, key ROWID).
 */
public class InIndvRelStgGenDAO extends FwTableDAO<InIndvRelStgCargo>
{
	public InIndvRelStgGenDAO()
	{
		// There are seven columns: INDV_ID_1, INDV_ID_2 and RELATIONSHIP_CD, then the create and
		// update user and date columns.
		super(InIndvRelStgCargo.class, "IN_INDV_REL_STG", 0,
				new String[] {  },
				new String[] { "INDV_ID_1", "INDV_ID_2", "RELATIONSHIP_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
