/*
 * Describes table IN_SVES_MBC to FwTableDAO so that its rows map onto InSvesMbcCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SVES_MBC (history type 0, key MBC_SEQ_NUM).
 */
public class InSvesMbcGenDAO extends FwTableDAO<InSvesMbcCargo>
{
	public InSvesMbcGenDAO()
	{
		// History type 0 with MBC_SEQ_NUM as the single key column, listed first. SEQ_NUM is a
		// separate, non-key column.
		super(InSvesMbcCargo.class, "IN_SVES_MBC", 0,
				new String[] { "MBC_SEQ_NUM" },
				new String[] { "MBC_SEQ_NUM", "INDV_ID", "MBC_AMT", "MBC_DT", "MBC_TYPE_CD", "SEQ_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
