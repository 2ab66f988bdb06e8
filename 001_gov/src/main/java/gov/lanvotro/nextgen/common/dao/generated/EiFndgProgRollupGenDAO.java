/*
 * Binds EiFndgProgRollupCargo to EI_FNDG_PROG_ROLLUP using inherited FwTableDAO behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EiFndgProgRollupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EI_FNDG_PROG_ROLLUP (history type 0, key ROWID).
 */
public class EiFndgProgRollupGenDAO extends FwTableDAO<EiFndgProgRollupCargo>
{
	public EiFndgProgRollupGenDAO()
	{
		// No key columns are passed, and the column list carries just the four audit columns.
		super(EiFndgProgRollupCargo.class, "EI_FNDG_PROG_ROLLUP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
