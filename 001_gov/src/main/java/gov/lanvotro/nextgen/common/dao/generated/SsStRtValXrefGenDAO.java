/*
 * Configures FwTableDAO for SsStRtValXrefCargo through its constructor alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SsStRtValXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SS_ST_RT_VAL_XREF (history type 0, key ROWID).
 */
public class SsStRtValXrefGenDAO extends FwTableDAO<SsStRtValXrefCargo>
{
	public SsStRtValXrefGenDAO()
	{
		// The key array is empty. The seven columns are SS_ST_COLUMN_NAME, SS_ST_COLUMN_VAL,
		// SS_ST_TABLE_NAME and the four audit columns.
		super(SsStRtValXrefCargo.class, "SS_ST_RT_VAL_XREF", 0,
				new String[] {  },
				new String[] { "SS_ST_COLUMN_NAME", "SS_ST_COLUMN_VAL", "SS_ST_TABLE_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
