/*
 * Extends FwTableDAO for InMmisSendEligCargo and table IN_MMIS_SEND_ELIG, keyed on ELIG_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendEligCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_SEND_ELIG (history type 0, key ELIG_SEQ_NUM).
 */
public class InMmisSendEligGenDAO extends FwTableDAO<InMmisSendEligCargo>
{
	public InMmisSendEligGenDAO()
	{
		// REQUEST_ID is a plain column here, while InMmisSendGenDAO, InMmisSendMemberGenDAO and
		// InMmisSendRepGenDAO pass it as their key. There are eighteen columns in all.
		super(InMmisSendEligCargo.class, "IN_MMIS_SEND_ELIG", 0,
				new String[] { "ELIG_SEQ_NUM" },
				new String[] { "ELIG_SEQ_NUM", "ALIEN_EMERG_IND", "COE_CD", "COVERAGE_GROUP_CD", "ELIG_EFF_BEGIN_DT",
						"ELIG_EFF_END_DT", "ELIGIBILITY_SPAN_IND", "FAILURE_REASON_CD", "MMA_EFF_BEGIN_DT",
						"MMA_EFF_END_DT", "MMA_NET_INCOME", "MMA_POVERTY_LEVEL", "MMA_SSA_INCOME_IND",
						"REQUEST_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
