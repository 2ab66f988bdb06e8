/*
 * Maps PM_PROVIDER_CHILD_ASSOC rows onto PmProviderChildAssocCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CHILD_ASSOC (history type 0, key ROWID).
 */
public class PmProviderChildAssocGenDAO extends FwTableDAO<PmProviderChildAssocCargo>
{
	public PmProviderChildAssocGenDAO()
	{
		// The key array is empty even though PROVIDER_CHILD_ASSOC_ID is listed. The audit columns
		// come first, then the twelve other columns in alphabetical order.
		super(PmProviderChildAssocCargo.class, "PM_PROVIDER_CHILD_ASSOC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ASSIGN_BEG_DT", "ASSIGN_END_DT", "ASSOCIATION_STATUS", "CASE_NUM", "CHILD_INDV_ID",
						"CHILD_RELATED_SW", "EFF_BEGIN_DT", "EFF_END_DT", "IN_HOME_CARE_SW",
						"PAYMENT_TO_CARETAKER_SW", "PROVIDER_CHILD_ASSOC_ID", "PROVIDER_ID" });
	}
}
