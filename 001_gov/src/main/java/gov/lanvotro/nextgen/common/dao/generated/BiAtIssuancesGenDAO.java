/*
 * Pairs BiAtIssuancesCargo with BI_AT_ISSUANCES, using an empty key list and five columns, where
 * EDG_NUM is the only column besides the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiAtIssuancesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_AT_ISSUANCES (history type 0, key ROWID).
 */
public class BiAtIssuancesGenDAO extends FwTableDAO<BiAtIssuancesCargo>
{
	public BiAtIssuancesGenDAO()
	{
		super(BiAtIssuancesCargo.class, "BI_AT_ISSUANCES", 0,
				new String[] {  },
				new String[] { "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
