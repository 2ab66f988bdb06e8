/*
 * Binds FwBusinessRulesCargo to FW_BUSINESS_RULES using inherited FwTableDAO behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FwBusinessRulesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FW_BUSINESS_RULES (history type 0, key ROWID).
 */
public class FwBusinessRulesGenDAO extends FwTableDAO<FwBusinessRulesCargo>
{
	public FwBusinessRulesGenDAO()
	{
		// No key columns are given, and only the four audit columns are listed.
		super(FwBusinessRulesCargo.class, "FW_BUSINESS_RULES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
