/*
 * Registers InVtrsCustSrchReqCargo with FwTableDAO for IN_VTRS_CUST_SRCH_REQ. Only the constructor
 * is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InVtrsCustSrchReqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_VTRS_CUST_SRCH_REQ (history type 0, key ROWID).
 */
public class InVtrsCustSrchReqGenDAO extends FwTableDAO<InVtrsCustSrchReqCargo>
{
	public InVtrsCustSrchReqGenDAO()
	{
		// Third argument 0, no key columns, and only the four audit columns named.
		super(InVtrsCustSrchReqCargo.class, "IN_VTRS_CUST_SRCH_REQ", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
