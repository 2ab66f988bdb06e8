/*
 * Extends FwTableDAO for InJobserviceWagematchCargo and table IN_JOBSERVICE_WAGEMATCH, with no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_JOBSERVICE_WAGEMATCH (history type 0, key ROWID).
 */
public class InJobserviceWagematchGenDAO extends FwTableDAO<InJobserviceWagematchCargo>
{
	public InJobserviceWagematchGenDAO()
	{
		// The twenty columns include SEQUENCE_NUM and INDV_ID, but neither is passed as a key. The
		// data columns run alphabetically from EMPLOYED_ADDRESS1 to YEAR_QTR_END, before the
		// create and update columns.
		super(InJobserviceWagematchCargo.class, "IN_JOBSERVICE_WAGEMATCH", 0,
				new String[] {  },
				new String[] { "EMPLOYED_ADDRESS1", "EMPLOYED_ADDRESS2", "EMPLOYED_ADDRESS3", "EMPLOYED_NAME",
						"EMPLOYED_NUM", "EMPLOYED_STATE", "EMPLOYED_ZIP", "FIRST_NAME", "INDV_ID", "LAST_NAME",
						"MIDDLE_INITIAL", "SEQUENCE_NUM", "SSN", "WAGE_AMOUNT", "YEAR_QTR_BEGIN", "YEAR_QTR_END",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
