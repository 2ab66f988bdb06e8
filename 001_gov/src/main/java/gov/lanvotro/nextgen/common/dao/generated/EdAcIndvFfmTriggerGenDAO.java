/*
 * Maps EdAcIndvFfmTriggerCargo onto ED_AC_INDV_FFM_TRIGGER through FwTableDAO, with no key and
 * only the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdAcIndvFfmTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_AC_INDV_FFM_TRIGGER (history type 0, key ROWID).
 */
public class EdAcIndvFfmTriggerGenDAO extends FwTableDAO<EdAcIndvFfmTriggerCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdAcIndvFfmTriggerGenDAO()
	{
		// The four create and update columns are the only names passed, so no other column of this
		// table is named here.
		super(EdAcIndvFfmTriggerCargo.class, "ED_AC_INDV_FFM_TRIGGER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
