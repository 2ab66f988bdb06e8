/*
 * Extends FwTableDAO for InMstcUnempInsReqCargo and table IN_MSTC_UNEMP_INS_REQ, keyed on
 * MISTICS_UNEMPL_INS_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMstcUnempInsReqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MSTC_UNEMP_INS_REQ (history type 0, key MISTICS_UNEMPL_INS_SEQ_NUM).
 */
public class InMstcUnempInsReqGenDAO extends FwTableDAO<InMstcUnempInsReqCargo>
{
	public InMstcUnempInsReqGenDAO()
	{
		// There are five columns: the key, then the four create and update user and date columns.
		super(InMstcUnempInsReqCargo.class, "IN_MSTC_UNEMP_INS_REQ", 0,
				new String[] { "MISTICS_UNEMPL_INS_SEQ_NUM" },
				new String[] { "MISTICS_UNEMPL_INS_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
