/*
 * Binds LoLocateRequestCargo to the LO_LOCATE_REQUEST table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoLocateRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table LO_LOCATE_REQUEST (history type 0, key REQUEST_ID).
 */
public class LoLocateRequestGenDAO extends FwTableDAO<LoLocateRequestCargo>
{
	public LoLocateRequestGenDAO()
	{
		// REQUEST_ID is the only key entry; MEMBER_ID, RESPONSE_ID and SEQUENCE_NUM are passed
		// only as ordinary columns, and the list ends with the four audit columns.
		super(LoLocateRequestCargo.class, "LO_LOCATE_REQUEST", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "REQUEST_ID", "DATA_ELEMENT", "MEMBER_ID", "REQUEST_DATE", "RESPONSE_ID",
						"RESPONSE_RECEIVED_DATE", "SEQUENCE_NUM", "SOURCE_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
