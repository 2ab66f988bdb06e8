/*
 * Binds MoEmpRrCounterCargo to the MO_EMP_RR_COUNTER table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMP_RR_COUNTER (history type 0, key EMP_ID).
 */
public class MoEmpRrCounterGenDAO extends FwTableDAO<MoEmpRrCounterCargo>
{
	public MoEmpRrCounterGenDAO()
	{
		// EMP_ID is the only key entry and the first column, followed by APP_COUNTER, CASE_COUNTER
		// and the audit columns.
		super(MoEmpRrCounterCargo.class, "MO_EMP_RR_COUNTER", 0,
				new String[] { "EMP_ID" },
				new String[] { "EMP_ID", "APP_COUNTER", "CASE_COUNTER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
