/*
 * Maps EdDcIndvForfeitDetailsCargo onto ED_DC_INDV_FORFEIT_DETAILS through FwTableDAO, with a
 * three-column key and the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_DC_INDV_FORFEIT_DETAILS (history type 0, key INDV_ID, SEQ_NUM, EFF_BEGIN_DT).
 */
public class EdDcIndvForfeitDetailsGenDAO extends FwTableDAO<EdDcIndvForfeitDetailsCargo>
{
	/**
	 * No arguments, so the configuration is fixed.
	 */
	public EdDcIndvForfeitDetailsGenDAO()
	{
		// INDV_ID, SEQ_NUM and EFF_BEGIN_DT together form the key and open the list in the same
		// order. EFF_END_DT is a plain column, so only the begin date is part of the key.
		super(EdDcIndvForfeitDetailsCargo.class, "ED_DC_INDV_FORFEIT_DETAILS", 0,
				new String[] { "INDV_ID", "SEQ_NUM", "EFF_BEGIN_DT" },
				new String[] { "INDV_ID", "SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "PEN_DIS_IND", "PEN_DIS_TYPE_CD",
						"PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
