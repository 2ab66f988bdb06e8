/*
 * Configures an FwTableDAO for InTopAddressMatchCargo on IN_TOP_ADDRESS_MATCH, naming TASK_SEQ_NUM
 * as its one key column. Every operation is inherited from the base class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TOP_ADDRESS_MATCH (history type 0, key TASK_SEQ_NUM).
 */
public class InTopAddressMatchGenDAO extends FwTableDAO<InTopAddressMatchCargo>
{
	public InTopAddressMatchGenDAO()
	{
		// The key array holds TASK_SEQ_NUM, which also leads the 28-name column list. The four
		// audit columns close the list.
		super(InTopAddressMatchCargo.class, "IN_TOP_ADDRESS_MATCH", 0,
				new String[] { "TASK_SEQ_NUM" },
				new String[] { "TASK_SEQ_NUM", "ADDR_LINE1", "AGENCY", "CASE_NUM", "CITY_CD", "DATE_OF_DTH", "DEBT_NO",
						"DELINQUENT_DT", "DMF_PROG_YR", "FIRST_NAME", "FOREIGN_ADDR_MISC_IND", "INDV_ID",
						"JUDG_DEBT_IND", "LAST_NAME", "LOCAL_CD", "MASTER_FILE_CNTR", "NAME", "NAME_CONTROL",
						"OVERPAY_AMT", "RECORD_CD", "SITE", "SSN", "STATE_CD", "ZIP_CODE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
