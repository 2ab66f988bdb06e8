package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UPA_REQUEST_SEND (history type 0, key TRANSACTION_ID).
 */
public class InUpaRequestSendGenDAO extends FwTableDAO<InUpaRequestSendCargo>
{
	public InUpaRequestSendGenDAO()
	{
		super(InUpaRequestSendCargo.class, "IN_UPA_REQUEST_SEND", 0,
				new String[] { "TRANSACTION_ID" },
				new String[] { "TRANSACTION_ID", "CASE_NUM", "PRIMARY_INDV_FIRST_NAME", "PRIMARY_INDV_LAST_NAME",
						"PRIMARY_INDV_MID_NAME", "REQUEST_TYPE", "REQUEST_XML", "RESPONSE_CD", "RESPONSE_XML",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// The transaction id the UPA requests are sent under (InSendUpaDailyBOImpl reads it back).
		sequence("TRANSACTION_ID", "IN_UPA_REQUEST_SEND_1SQ");
	}
}
