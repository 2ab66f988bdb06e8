/*
 * Extends FwTableDAO for InMmisSendCargo and table IN_MMIS_SEND, keyed on REQUEST_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_SEND (history type 0, key REQUEST_ID).
 */
public class InMmisSendGenDAO extends FwTableDAO<InMmisSendCargo>
{
	public InMmisSendGenDAO()
	{
		// Unlike the other keyed DAOs here, the REQUEST_ID key is not first in the column list.
		// CASE_WORKER_ID leads, then an alphabetical run from APPLICATION_DT to XML_DATA that
		// contains REQUEST_ID, for nineteen columns in all.
		super(InMmisSendCargo.class, "IN_MMIS_SEND", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "CASE_WORKER_ID", "APPLICATION_DT", "CASE_NUM", "CASE_WORKER_COUNTY_CD",
						"CASE_WORKER_NAME", "LEGAL_COUNTY_BEG_DT", "LEGAL_COUNTY_CD", "LEGAL_COUNTY_END_DT",
						"LOGIN_ID", "ORIGINATOR", "REQUEST_ID", "SOURCE_EVENT", "TARGET_EVENT", "TRANSACTION_DATE",
						"XML_DATA", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
