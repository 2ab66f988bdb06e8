/*
 * Describes table IN_STATE_HOSPITAL to FwTableDAO so that its rows map onto InStateHospitalCargo.
 * Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_STATE_HOSPITAL (history type 0, key ROWID).
 */
public class InStateHospitalGenDAO extends FwTableDAO<InStateHospitalCargo>
{
	public InStateHospitalGenDAO()
	{
		// History type 0 and an empty key array. The person, address and admission columns,
		// including SEQUENCE_NUM and KEY_DATA, are listed before the CREATE_/UPDATE_ columns.
		super(InStateHospitalCargo.class, "IN_STATE_HOSPITAL", 0,
				new String[] {  },
				new String[] { "ADDRESS", "ADMIT_DATE", "ADMIT_TYPE", "BIRTH_DATE", "CENSUS_CONTRACT", "CITY", "COUNTRY",
						"COUNTY", "FIRST_NAME", "GENDER", "KEY_DATA", "LAST_NAME", "MIDDLE_INITIAL", "OUT_DATE",
						"PHONE", "SEQUENCE_NUM", "SSN", "STATE", "ZIP", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
