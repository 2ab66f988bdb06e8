/*
 * Maps PM_ENRLMNT_COPAY rows onto PmEnrlmntCopayCargo through FwTableDAO. Only the constructor is
 * declared, so all access behaviour comes from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntCopayCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_COPAY (history type 0, key ENRLMNT_ID).
 */
public class PmEnrlmntCopayGenDAO extends FwTableDAO<PmEnrlmntCopayCargo>
{
	public PmEnrlmntCopayGenDAO()
	{
		// ENRLMNT_ID is both the single key entry and the first column, and the audit columns
		// close the column list.
		super(PmEnrlmntCopayCargo.class, "PM_ENRLMNT_COPAY", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CASE_NUM", "EFF_BEGIN_DT", "ENRLMNT_COPAY_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
