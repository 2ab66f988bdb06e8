/*
 * Maps PmProviderSdaAsgnmntsCargo rows to PM_PROVIDER_SDA_ASGNMNTS by passing fixed table metadata
 * to FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_SDA_ASGNMNTS (history type 0, key CASE_NUM, INDV_ID, PROVIDER_ID, SDA_ASSIGN_SEQ_NUM).
 */
public class PmProviderSdaAsgnmntsGenDAO extends FwTableDAO<PmProviderSdaAsgnmntsCargo>
{
	public PmProviderSdaAsgnmntsGenDAO()
	{
		// The key array has four columns, and they are repeated in the same order as the first
		// four of the twelve columns. ASSIGN_BEG_DT and ASSIGN_END_DT lie outside the key.
		super(PmProviderSdaAsgnmntsCargo.class, "PM_PROVIDER_SDA_ASGNMNTS", 0,
				new String[] { "CASE_NUM", "INDV_ID", "PROVIDER_ID", "SDA_ASSIGN_SEQ_NUM" },
				new String[] { "CASE_NUM", "INDV_ID", "PROVIDER_ID", "SDA_ASSIGN_SEQ_NUM", "ASSIGN_BEG_DT",
						"ASSIGN_END_DT", "PROVIDER_SERVICE_SEQ_NUM", "SDA_SERVICE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
