/*
 * Ties CiIndvInsuranceCargo to CI_INDV_INSURANCE by handing FwTableDAO constant metadata, and adds
 * nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvInsuranceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_INDV_INSURANCE (history type 1, key INSURANCE_CARRIER_ID).
 */
public class CiIndvInsuranceGenDAO extends FwTableDAO<CiIndvInsuranceCargo>
{
	public CiIndvInsuranceGenDAO()
	{
		// INSURANCE_CARRIER_ID is the single key and the first column; CiIndvInsuranceAGenDAO uses
		// the same cargo class and the same ten columns, with no key.
		super(CiIndvInsuranceCargo.class, "CI_INDV_INSURANCE", 1,
				new String[] { "INSURANCE_CARRIER_ID" },
				new String[] { "INSURANCE_CARRIER_ID", "MEMBER_ID", "MONTHLY_AMOUNT", "SEQUENCE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
