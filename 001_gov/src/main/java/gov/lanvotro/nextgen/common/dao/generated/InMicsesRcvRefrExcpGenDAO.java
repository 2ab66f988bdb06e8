/*
 * Extends FwTableDAO for InMicsesRcvRefrExcpCargo and table IN_MICSES_RCV_REFR_EXCP, with no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesRcvRefrExcpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MICSES_RCV_REFR_EXCP (history type 0, key ROWID).
 */
public class InMicsesRcvRefrExcpGenDAO extends FwTableDAO<InMicsesRcvRefrExcpCargo>
{
	public InMicsesRcvRefrExcpGenDAO()
	{
		// Only the four create and update columns are listed, exactly as in InMicsesRcvRefrGenDAO.
		super(InMicsesRcvRefrExcpCargo.class, "IN_MICSES_RCV_REFR_EXCP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
