/*
 * Gives IN_NDVERIFY_MV a table DAO typed on InNdverifyMvCargo, keyed on AUDIT_ID. The constructor
 * is the only code and fixes the settings passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NDVERIFY_MV (history type 0, key AUDIT_ID).
 */
public class InNdverifyMvGenDAO extends FwTableDAO<InNdverifyMvCargo>
{
	/**
	 * Takes no arguments, so every instance is identical.
	 */
	public InNdverifyMvGenDAO()
	{
		// AUDIT_ID is the single key and leads the column list. SOURCE_ID, SEQUENCE_NUM,
		// VEHICLE_ID and DRIVER_ID are mapped only as ordinary columns, and ODOMETER and
		// ODOMETER_DT are separate entries.
		super(InNdverifyMvCargo.class, "IN_NDVERIFY_MV", 0,
				new String[] { "AUDIT_ID" },
				new String[] { "AUDIT_ID", "ADDRESS", "CITY", "CURRENT_AS_OF_DT", "DAMAGE", "DATE_SEARCHED", "DOB_DT",
						"DRIVER_ID", "EXPIRATION_DT", "FIRST_NAME", "GENDER", "INDV_ID", "LAST_NAME", "MAKE",
						"MARK_MATCHED", "MODEL", "ODOMETER", "ODOMETER_DT", "PLATE", "RANK", "RECEIVE_DT",
						"RECORD_TYPE", "RESULT_RETURNED", "SEARCHED_BY", "SEQUENCE_NUM", "SOURCE_ID", "SSN",
						"STATE", "V_IN", "VEHICLE_ID", "VEHICLE_TYPE", "YEAR", "ZIP_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
