/*
 * Binds EdTmaDatesCargo to ED_TMA_DATES. The only declared member is the constructor, so all row
 * handling is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_TMA_DATES (history type 0, key ROWID).
 */
public class EdTmaDatesGenDAO extends FwTableDAO<EdTmaDatesCargo>
{
	public EdTmaDatesGenDAO()
	{
		// No key columns are passed. The fifteen data columns run alphabetically, from CASE_NUM to
		// VOID_SW, before the four audit columns.
		super(EdTmaDatesCargo.class, "ED_TMA_DATES", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "MA1931_EDG_CREATE_SEQ",
						"MA1931_EDG_NUM", "MA1931_SW", "TANF_EDG_CREATE_SEQ", "TANF_EDG_NUM", "TANF_SW",
						"TMA_BEGIN_DT", "TMA_END_DT", "TMA_SEQUENCE_NUM", "TMA_TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
