/*
 * Binds FnFndgAgencyCargo to FN_FNDG_AGENCY, with all behaviour inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgAgencyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_FNDG_AGENCY (history type 0, key FNDG_AGENCY_ID).
 */
public class FnFndgAgencyGenDAO extends FwTableDAO<FnFndgAgencyCargo>
{
	public FnFndgAgencyGenDAO()
	{
		// FNDG_AGENCY_ID leads as the key. The effective-date pair and FNDG_AGENCY_NAME follow it,
		// before the audit columns.
		super(FnFndgAgencyCargo.class, "FN_FNDG_AGENCY", 0,
				new String[] { "FNDG_AGENCY_ID" },
				new String[] { "FNDG_AGENCY_ID", "EFF_BEGIN_DT", "EFF_END_DT", "FNDG_AGENCY_NAME", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
