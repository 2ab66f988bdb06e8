/*
 * Maps ADDRESS_DETAIL to AddressDetailCargo. The constructor passes an empty key array, then pairs
 * one column with a database sequence.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ADDRESS_DETAIL (history type 0, key ROWID).
 */
public class AddressDetailGenDAO extends FwTableDAO<AddressDetailCargo>
{
	public AddressDetailGenDAO()
	{
		super(AddressDetailCargo.class, "ADDRESS_DETAIL", 0,
				new String[] {  },
				new String[] { "ADDR_CITY", "ADDR_COUNTRY_CD", "ADDR_LINE", "ADDR_LINE1", "ADDR_STATE_CD", "ADDR_ZIP4",
						"ADDR_ZIP5", "EFF_BEGIN_DT", "FORMATTED_ADDRESS", "SEQUENCE_NUM", "VALID_ADDR_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// Passes SEQUENCE_NUM and ADDRESS_DETAIL_0SQ to the inherited sequence call; it runs after
		// the base has been given the table and its columns.
		sequence("SEQUENCE_NUM", "ADDRESS_DETAIL_0SQ");
	}
}
