/*
 * Hands FwTableDAO the metadata for InTopAddressRequestCargo on IN_TOP_ADDRESS_REQUEST. The class
 * consists of this configuration and nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TOP_ADDRESS_REQUEST (history type 0, key CLAIM_ID).
 */
public class InTopAddressRequestGenDAO extends FwTableDAO<InTopAddressRequestCargo>
{
	public InTopAddressRequestGenDAO()
	{
		// CLAIM_ID is the sole key and the first of twenty columns. Several names here are spelled
		// out, such as DELINQUENT_DATE and MASTER_FILE_CODE, unlike the _DT and _CD style used by
		// IN_TOP_ADDRESS_MATCH.
		super(InTopAddressRequestCargo.class, "IN_TOP_ADDRESS_REQUEST", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "AGENCY", "AMOUNT_OWED", "CASE_NUM", "DEBT_NUMBER", "DELINQUENT_DATE",
						"DMF_PROGRAM_YEAR", "FIRST_NAME", "INDV_ID", "JUDGMENT_DEBT_INDICATOR", "LAST_NAME",
						"LOCAL_CODE", "MASTER_FILE_CODE", "NAME_CONTROL", "SITE", "SSN", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
