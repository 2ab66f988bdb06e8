/*
 * Maps CO_REQUEST_POSO rows to CoRequestPosoCargo through FwTableDAO, configured wholly in the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestPosoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_REQUEST_POSO (history type 0, key CO_REQ_SEQ).
 */
public class CoRequestPosoGenDAO extends FwTableDAO<CoRequestPosoCargo>
{
	public CoRequestPosoGenDAO()
	{
		// History type 0 with key CO_REQ_SEQ. The column list starts with that key and ends with
		// the four create and update audit columns.
		super(CoRequestPosoCargo.class, "CO_REQUEST_POSO", 0,
				new String[] { "CO_REQ_SEQ" },
				new String[] { "CO_REQ_SEQ", "ENRLMNT_EFF_BEGIN_DT", "ENRLMNT_ID", "INCLUDE_ALL_CASES", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
