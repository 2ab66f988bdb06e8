/*
 * Gives IN_NDVERIFY_GAMEANDFISH a table DAO typed on InNdverifyGameandfishCargo, keyed on
 * RESPONSE_SEQ_NUM, with no behaviour beyond the arguments handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NDVERIFY_GAMEANDFISH (history type 0, key RESPONSE_SEQ_NUM).
 */
public class InNdverifyGameandfishGenDAO extends FwTableDAO<InNdverifyGameandfishCargo>
{
	/**
	 * Takes no arguments, so each instance maps the same columns.
	 */
	public InNdverifyGameandfishGenDAO()
	{
		// RESPONSE_SEQ_NUM is both the key and the first column. LENGTH_FEET and LENGTH_INCH are
		// separate columns. SOURCE_ID and SEQUENCE_NUM are mapped as ordinary columns, not keys.
		super(InNdverifyGameandfishCargo.class, "IN_NDVERIFY_GAMEANDFISH", 0,
				new String[] { "RESPONSE_SEQ_NUM" },
				new String[] { "RESPONSE_SEQ_NUM", "ADDRESS", "CITY", "CURRENT_AS_OF_DT", "DATE_SEARCHED", "DOB_DT",
						"EXPIRATION_DATE", "FIRST_NAME", "FIRST_YEAR_REGISTERED", "INDV_ID", "LAST_NAME",
						"LENGTH_FEET", "LENGTH_INCH", "MAKE", "MARK_MATCHED", "MIDDLE_NAME", "RANK", "RECEIVE_DT",
						"RECORD_TYPE", "REGISTERED_DATE", "SEARCHED_BY", "SEQUENCE_NUM", "SERIAL_NO", "SOURCE_ID",
						"SSN", "STATE", "WATERCRAFT_TYPE", "YEAR", "ZIP_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
