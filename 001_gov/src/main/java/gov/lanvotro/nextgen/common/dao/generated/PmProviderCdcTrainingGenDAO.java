/*
 * Maps PM_PROVIDER_CDC_TRAINING rows onto PmProviderCdcTrainingCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CDC_TRAINING (history type 0, key PROVIDER_ID).
 */
public class PmProviderCdcTrainingGenDAO extends FwTableDAO<PmProviderCdcTrainingCargo>
{
	public PmProviderCdcTrainingGenDAO()
	{
		// PROVIDER_ID is the lone key entry and the first column. TRAINING_COMPLETION_DT and
		// TRAINING_TYPE_CD are the only other columns besides the audit columns.
		super(PmProviderCdcTrainingCargo.class, "PM_PROVIDER_CDC_TRAINING", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "TRAINING_COMPLETION_DT", "TRAINING_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
