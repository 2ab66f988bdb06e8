/*
 * Ties CiIndvInsuranceCargo to CI_INDV_INSURANCE_A by handing FwTableDAO constant metadata, with
 * no behaviour of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvInsuranceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_INDV_INSURANCE_A (history type 1, key ROWID).
 */
public class CiIndvInsuranceAGenDAO extends FwTableDAO<CiIndvInsuranceCargo>
{
	public CiIndvInsuranceAGenDAO()
	{
		// The key array is empty, and the column list matches CiIndvInsuranceGenDAO's entry for
		// entry, so one cargo class serves both tables.
		super(CiIndvInsuranceCargo.class, "CI_INDV_INSURANCE_A", 1,
				new String[] { },
				new String[] { "INSURANCE_CARRIER_ID", "MEMBER_ID", "MONTHLY_AMOUNT", "SEQUENCE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
