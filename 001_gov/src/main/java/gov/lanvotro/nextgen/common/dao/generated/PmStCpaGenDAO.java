/*
 * Maps PmStCpaCargo rows to PM_ST_CPA by passing fixed table metadata to FwTableDAO; the class
 * adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCpaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_CPA (history type 0, key PM_ST_PROVIDER_SEQ_NUM).
 */
public class PmStCpaGenDAO extends FwTableDAO<PmStCpaCargo>
{
	public PmStCpaGenDAO()
	{
		// Seven columns are passed. PM_ST_PROVIDER_SEQ_NUM is both the key and the first column,
		// followed by APPROVAL_ID, STAGING_LOAD_DT and the audit columns.
		super(PmStCpaCargo.class, "PM_ST_CPA", 0,
				new String[] { "PM_ST_PROVIDER_SEQ_NUM" },
				new String[] { "PM_ST_PROVIDER_SEQ_NUM", "APPROVAL_ID", "STAGING_LOAD_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
