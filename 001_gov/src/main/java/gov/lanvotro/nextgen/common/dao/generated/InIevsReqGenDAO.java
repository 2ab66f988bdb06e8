/*
 * Binds InIevsReqCargo to IN_IEVS_REQ through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsReqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_IEVS_REQ (history type 0, key ROWID).
 */
public class InIevsReqGenDAO extends FwTableDAO<InIevsReqCargo>
{
	public InIevsReqGenDAO()
	{
		// No key column is passed. The eight columns are four data columns and the four CREATE_
		// and UPDATE_ columns.
		super(InIevsReqCargo.class, "IN_IEVS_REQ", 0,
				new String[] {  },
				new String[] { "IEVS_SOURCE", "INDV_ID", "REQ_SENT_DT", "SSN", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
