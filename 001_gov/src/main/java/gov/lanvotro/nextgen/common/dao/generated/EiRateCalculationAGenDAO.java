/*
 * Maps the history table EI_RATE_CALCULATION_A with EiRateCalculationCargo, the same cargo as the
 * EI_RATE_CALCULATION mapping. Both constructors pass 1 as the third argument and identical column
 * lists. They differ only in the table name and in whether ENRLMNT_ID is given as the key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EiRateCalculationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table EI_RATE_CALCULATION_A (history type 1, key ROWID).
 */
public class EiRateCalculationAGenDAO extends FwTableDAO<EiRateCalculationCargo>
{
	public EiRateCalculationAGenDAO()
	{
		// ENRLMNT_ID stays first in the list even though the key array here is empty.
		super(EiRateCalculationCargo.class, "EI_RATE_CALCULATION_A", 1,
				new String[] { },
				new String[] { "ENRLMNT_ID", "CARE_DATE", "CARE_LEVEL_CD", "CASE_LOC_CD", "CASE_NUM", "CHILD_INDV_DOB",
						"MRR_FD", "MRR_PD", "PROVIDER_ID", "PROVIDER_LOC_CD", "PROVIDER_LOC_ID",
						"PROVIDER_RATE_LEVEL_CD", "PROVIDER_TYPE_CD", "SPL_NEEDS_IND", "STATUS_CD",
						"STATUS_EFF_BEGIN_DT", "STATUS_EFF_END_DT", "VENDOR_RATE_FD", "VENDOR_RATE_PD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
