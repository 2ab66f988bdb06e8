/*
 * Gives FwTableDAO the CCAP_STATE_MAX_RATE layout for CcapStateMaxRateCargo; the constructor is
 * its only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CcapStateMaxRateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CCAP_STATE_MAX_RATE (history type 0, key ROWID).
 */
public class CcapStateMaxRateGenDAO extends FwTableDAO<CcapStateMaxRateCargo>
{
	public CcapStateMaxRateGenDAO()
	{
		// The key array is empty; the twelve columns include the EFF_FROM and EFF_TILL pair and
		// end with the audit columns.
		super(CcapStateMaxRateCargo.class, "CCAP_STATE_MAX_RATE", 0,
				new String[] {  },
				new String[] { "AGE_GROUP", "EFF_FROM", "EFF_TILL", "LEVEL_OF_CARE", "MAX_RATE", "PROVIDER_TYPE",
						"SERVICE_MONTH", "SMR_AVG", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
