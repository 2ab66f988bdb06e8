/*
 * Binds IN_CS_WARRANT to InCsWarrantCargo with history type 0 and CUSTODIAL_PARENT_INDV_ID as key,
 * listing a warrant number and issue date.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCsWarrantCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CS_WARRANT (history type 0, key CUSTODIAL_PARENT_INDV_ID).
 */
public class InCsWarrantGenDAO extends FwTableDAO<InCsWarrantCargo>
{
	public InCsWarrantGenDAO()
	{
		// CS_WARRANT_NUM is listed but not part of the key, which is the custodial parent's ID
		// alone.
		super(InCsWarrantCargo.class, "IN_CS_WARRANT", 0,
				new String[] { "CUSTODIAL_PARENT_INDV_ID" },
				new String[] { "CUSTODIAL_PARENT_INDV_ID", "CS_WARRANT_ISSUE_DT", "CS_WARRANT_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
