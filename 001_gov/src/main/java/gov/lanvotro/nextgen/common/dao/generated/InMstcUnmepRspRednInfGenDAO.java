/*
 * Gives IN_MSTC_UNMEP_RSP_REDN_INF a table DAO typed on InMstcUnmepRspRednInfCargo by passing
 * constructor arguments to FwTableDAO; it maps only the four create and update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMstcUnmepRspRednInfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MSTC_UNMEP_RSP_REDN_INF (history type 0, key ROWID).
 */
public class InMstcUnmepRspRednInfGenDAO extends FwTableDAO<InMstcUnmepRspRednInfCargo>
{
	public InMstcUnmepRspRednInfGenDAO()
	{
		// The arguments go in order: cargo class, table name, the integer 0, an empty key array,
		// then the column list.
		super(InMstcUnmepRspRednInfCargo.class, "IN_MSTC_UNMEP_RSP_REDN_INF", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
