/*
 * Configures an FwTableDAO over QaUniverseEdgCargo for the QA_UNIVERSE_EDG table through one
 * superclass constructor call with history type 0 and the EDG_NUM key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_UNIVERSE_EDG (history type 0, key EDG_NUM).
 */
public class QaUniverseEdgGenDAO extends FwTableDAO<QaUniverseEdgCargo>
{
	public QaUniverseEdgGenDAO()
	{
		// Unlike the QA_SAMPLE_EDG list, this one has single values such as BENEFIT_AMT and
		// CLAIM_AMOUNT with no _FROM partners, and adds ID, TOA and the PRIMARY_INDIVIDUAL
		// columns; UNIVERSE_ID is a plain column.
		super(QaUniverseEdgCargo.class, "QA_UNIVERSE_EDG", 0,
				new String[] { "EDG_NUM" },
				new String[] { "EDG_NUM", "ACTION_DATE", "ACTION_TYPE", "ADDITIONAL_ID", "ADDITIONAL_NAME", "BENEFIT_AMT",
						"CASE_NUM", "CLAIM_AMOUNT", "CLAIM_REASON", "CLAIM_TYPE", "CLAIMS_STATUS", "COUNTY_CD",
						"DELIVERY_DATE", "EDG_TRACE_ID", "ID", "MULTIPLE_PROVIDERS", "OFFICE_NUM",
						"PAYMENT_AMOUNT", "PRIMARY_INDIVIDUAL_ADDRESS", "PRIMARY_INDIVIDUAL_ID",
						"PRIMARY_INDIVIDUAL_NAME", "REASON", "SAMPLE_TYPE_CD", "TOA", "UNIVERSE_ID", "WORKER_ID",
						"ZERO_BENEFIT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
