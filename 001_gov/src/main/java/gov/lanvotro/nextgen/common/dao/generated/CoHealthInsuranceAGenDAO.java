/*
 * Ties CoHealthInsuranceCargo to CO_HEALTH_INSURANCE_A, giving FwTableDAO only constant metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_HEALTH_INSURANCE_A (history type 1, key ROWID).
 */
public class CoHealthInsuranceAGenDAO extends FwTableDAO<CoHealthInsuranceCargo>
{
	public CoHealthInsuranceAGenDAO()
	{
		// No key column is named; the list equals CoHealthInsuranceGenDAO's, with CO_REQ_SEQ first
		// and UNIQUE_TRANS_ID and HISTORY_SEQ last, and both use one cargo class.
		super(CoHealthInsuranceCargo.class, "CO_HEALTH_INSURANCE_A", 1,
				new String[] { },
				new String[] { "CO_REQ_SEQ", "COMMENTS", "DECISION", "EFFECTIVE_DATE", "INDV_ID", "INSURANCE_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
