/*
 * Binds EiEnrlmntFndgProgRollupCargo to EI_ENRLMNT_FNDG_PROG_ROLLUP. The class only configures the
 * inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EiEnrlmntFndgProgRollupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EI_ENRLMNT_FNDG_PROG_ROLLUP (history type 0, key ENRLMNT_ID).
 */
public class EiEnrlmntFndgProgRollupGenDAO extends FwTableDAO<EiEnrlmntFndgProgRollupCargo>
{
	public EiEnrlmntFndgProgRollupGenDAO()
	{
		// ENRLMNT_ID is the key and the first column, and FNDG_PROG_CD is the sole data column.
		// The audit columns follow.
		super(EiEnrlmntFndgProgRollupCargo.class, "EI_ENRLMNT_FNDG_PROG_ROLLUP", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "FNDG_PROG_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
