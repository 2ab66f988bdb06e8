/*
 * Ties CoHealthInsuranceCargo to CO_HEALTH_INSURANCE, giving FwTableDAO only constant metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_HEALTH_INSURANCE (history type 1, key CO_REQ_SEQ).
 */
public class CoHealthInsuranceGenDAO extends FwTableDAO<CoHealthInsuranceCargo>
{
	public CoHealthInsuranceGenDAO()
	{
		// CO_REQ_SEQ is the key and leads the list; CoHealthInsuranceAGenDAO declares these same
		// twelve columns with no key.
		super(CoHealthInsuranceCargo.class, "CO_HEALTH_INSURANCE", 1,
				new String[] { "CO_REQ_SEQ" },
				new String[] { "CO_REQ_SEQ", "COMMENTS", "DECISION", "EFFECTIVE_DATE", "INDV_ID", "INSURANCE_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
