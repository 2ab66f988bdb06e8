/*
 * Binds MoReassignmentRequestCargo to MO_REASSIGNMENT_REQUEST with history type 0. Its one named
 * key column is passed to the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoReassignmentRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_REASSIGNMENT_REQUEST (history type 0, key REQUEST_SEQ_NUM).
 */
public class MoReassignmentRequestGenDAO extends FwTableDAO<MoReassignmentRequestCargo>
{
	public MoReassignmentRequestGenDAO()
	{
		// REQUEST_SEQ_NUM appears in the key array and again at the head of the column list. The
		// key name has to be spelled the same in both places.
		super(MoReassignmentRequestCargo.class, "MO_REASSIGNMENT_REQUEST", 0,
				new String[] { "REQUEST_SEQ_NUM" },
				new String[] { "REQUEST_SEQ_NUM", "REQUEST_ID", "SOURCE_VALUE", "STATUS_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
