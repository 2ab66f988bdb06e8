/*
 * Configures FwTableDAO for DB_CASE_SIM with DbCaseSimCargo and a single-column key. All behaviour
 * is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DbCaseSimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DB_CASE_SIM (history type 0, key CASE_NUM).
 */
public class DbCaseSimGenDAO extends FwTableDAO<DbCaseSimCargo>
{
	public DbCaseSimGenDAO()
	{
		// CASE_NUM is the key and also heads the column array. It is followed by the worker,
		// request date, source and target columns, then the audit names.
		super(DbCaseSimCargo.class, "DB_CASE_SIM", 0,
				new String[] { "CASE_NUM" },
				new String[] { "CASE_NUM", "CASE_WORKER_NAME", "REQUESTED_DT", "SOURCE_NAME", "TARGET_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
