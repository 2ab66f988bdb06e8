/*
 * Sets up FwTableDAO for InUpaRequestCargo on IN_UPA_REQUEST, keyed on TRANSACTION_ID. The
 * constructor is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UPA_REQUEST (history type 0, key TRANSACTION_ID).
 */
public class InUpaRequestGenDAO extends FwTableDAO<InUpaRequestCargo>
{
	public InUpaRequestGenDAO()
	{
		// Passes thirteen columns, with TRANSACTION_ID as the key and first entry. REQUEST_XML and
		// RESPONSE_XML sit beside the status, benefit and collection columns.
		super(InUpaRequestCargo.class, "IN_UPA_REQUEST", 0,
				new String[] { "TRANSACTION_ID" },
				new String[] { "TRANSACTION_ID", "BENEFIT_MONTH", "CASE_NUM", "CS_COLLECTIONS", "REQUEST_XML",
						"RESPONSE_XML", "STATUS_CD", "STATUS_DESCRIPTON", "UPA_BENEFITS", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
