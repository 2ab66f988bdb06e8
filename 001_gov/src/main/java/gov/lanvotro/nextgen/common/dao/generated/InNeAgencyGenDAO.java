/*
 * Gives IN_NE_AGENCY a table DAO typed on InNeAgencyCargo, keyed on NEAGN_CONTRACT_NUM, with no
 * behaviour beyond its constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNeAgencyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NE_AGENCY (history type 0, key NEAGN_CONTRACT_NUM).
 */
public class InNeAgencyGenDAO extends FwTableDAO<InNeAgencyCargo>
{
	public InNeAgencyGenDAO()
	{
		// The key column also leads the column list. NEAGN_SERVICE_GROUP_CD is the only other data
		// column before the audit columns.
		super(InNeAgencyCargo.class, "IN_NE_AGENCY", 0,
				new String[] { "NEAGN_CONTRACT_NUM" },
				new String[] { "NEAGN_CONTRACT_NUM", "NEAGN_SERVICE_GROUP_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
