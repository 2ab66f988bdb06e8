/*
 * Maps AG_CASE_ADDRESS to AgCaseAddressCargo with CASE_ADDR_SEQ_NUM as the single key. The column
 * list also holds the address type, the case number and the four create/update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AG_CASE_ADDRESS (history type 0, key CASE_ADDR_SEQ_NUM).
 */
public class AgCaseAddressGenDAO extends FwTableDAO<AgCaseAddressCargo>
{
	public AgCaseAddressGenDAO()
	{
		super(AgCaseAddressCargo.class, "AG_CASE_ADDRESS", 0,
				new String[] { "CASE_ADDR_SEQ_NUM" },
				new String[] { "CASE_ADDR_SEQ_NUM", "ADDR_TYPE_CD", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
