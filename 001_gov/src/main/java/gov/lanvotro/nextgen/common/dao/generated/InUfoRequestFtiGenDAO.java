/*
 * Binds InUfoRequestFtiCargo to IN_UFO_REQUEST_FTI through FwTableDAO, with INDIV_ID as the one
 * key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUfoRequestFtiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UFO_REQUEST_FTI (history type 0, key INDIV_ID).
 */
public class InUfoRequestFtiGenDAO extends FwTableDAO<InUfoRequestFtiCargo>
{
	public InUfoRequestFtiGenDAO()
	{
		// The key column is spelled INDIV_ID here, unlike the INDV_ID used in other classes in
		// this package. The columns are the key, LAST_NAME, SSN, SSN2 and the four audit columns.
		super(InUfoRequestFtiCargo.class, "IN_UFO_REQUEST_FTI", 0,
				new String[] { "INDIV_ID" },
				new String[] { "INDIV_ID", "LAST_NAME", "SSN", "SSN2", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
