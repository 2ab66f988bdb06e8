/*
 * Binds IN_BUYIN_ALIAS to InBuyinAliasCargo with history type 0 and no key columns. The list puts
 * the four audit columns first, then alias name parts, birth date, INDV_ID and Medicare claim
 * number.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BUYIN_ALIAS (history type 0, key ROWID).
 */
public class InBuyinAliasGenDAO extends FwTableDAO<InBuyinAliasCargo>
{
	public InBuyinAliasGenDAO()
	{
		super(InBuyinAliasCargo.class, "IN_BUYIN_ALIAS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"DOB_DT", "FIRST_NAME", "INDV_ID", "LAST_NAME", "MEDICARE_CLAIM_NUMBER", "MIDDLE_NAME" });
	}
}
