/*
 * Sets up an FwTableDAO for WcIncapacityAccomodatnCargo with a fixed table name, history type 0,
 * key INCAPACITY_ACCOMODATE_SEQ_NUM and seven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcIncapacityAccomodatnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_INCAPACITY_ACCOMODATN (history type 0, key INCAPACITY_ACCOMODATE_SEQ_NUM).
 */
public class WcIncapacityAccomodatnGenDAO extends FwTableDAO<WcIncapacityAccomodatnCargo>
{
	/**
	 * Takes no arguments, so every instance is built with the same table name, key and columns.
	 */
	public WcIncapacityAccomodatnGenDAO()
	{
		// Besides the key and the audit fields, only ACCOMMODATION_REVIEW_DT and INDV_ID are
		// listed.
		super(WcIncapacityAccomodatnCargo.class, "WC_INCAPACITY_ACCOMODATN", 0,
				new String[] { "INCAPACITY_ACCOMODATE_SEQ_NUM" },
				new String[] { "INCAPACITY_ACCOMODATE_SEQ_NUM", "ACCOMMODATION_REVIEW_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
