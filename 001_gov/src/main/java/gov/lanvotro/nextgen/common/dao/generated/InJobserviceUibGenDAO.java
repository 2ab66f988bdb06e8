/*
 * Extends FwTableDAO for InJobserviceUibCargo and table IN_JOBSERVICE_UIB, with no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_JOBSERVICE_UIB (history type 0, key ROWID).
 */
public class InJobserviceUibGenDAO extends FwTableDAO<InJobserviceUibCargo>
{
	public InJobserviceUibGenDAO()
	{
		// Here the four create and update columns come first, ahead of INDV_ID, SEQUENCE_NUM and
		// the six UIB_ columns, for twelve columns in all.
		super(InJobserviceUibCargo.class, "IN_JOBSERVICE_UIB", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"INDV_ID", "SEQUENCE_NUM", "UIB_AMOUNT", "UIB_FIRST_NAME", "UIB_MIDDLE_INITIAL",
						"UIB_PAY_DATE", "UIB_SSN", "UIB_SURNAME" });
	}
}
