package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENTS (history type 1, key ROWID).
 */
public class DcAbsentParentsGenDAO extends FwTableDAO<DcAbsentParentsCargo>
{
	public DcAbsentParentsGenDAO()
	{
		super(DcAbsentParentsCargo.class, "DC_ABSENT_PARENTS", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ",
						"ABSENCE_REASON", "ABSENT_PARENT_INDV_ID", "ABSENT_PARENT_SEQ_NUM",
						"ABSENT_PARENT_UNKOWN_SW", "AGE", "ARREST_CITY", "ARREST_STATE", "AUDIT_DT", "BIRTH_CITY",
						"BIRTH_COUNTRY_CD", "BIRTH_STATE_CD", "CASE_NUM", "COMMENTS", "DEATH_CITY",
						"DEATH_COUNTRY_CD", "DEATH_STATE_CD", "DECEASED_DT", "DECEASED_VERF_CD", "DOB_DT",
						"FATHER_FIRST_NAME", "FATHER_LAST_NAME", "FATHER_MID_NAME", "FATHER_SUFX_NAME",
						"FIRST_NAME", "GENDER_CD", "IN_JAIL_BEGIN_DT", "IN_JAIL_END_DT", "INCARCERATION_DT",
						"IVD_MEMBER_ID", "JAIL_NAME", "LAST_NAME", "MARITAL_STATUS_SW", "MID_NAME",
						"MOTHER_FIRST_NAME", "MOTHER_LAST_NAME", "MOTHER_MAIDEN_NAME", "MOTHER_MID_NAME",
						"MOTHER_SUFX_NAME", "SEARCHS_ID", "SNF_FORM_RCV_SW", "SSN", "STATUS_CD", "SUFX_NAME",
						"SUPPRESS_ADDRESS_SW", "VOID_SW" });
		// The sequence number of an absent parent inserted without one (InChildSupportReceiveBOImpl reads it back
		// for the parent's children, addresses and non-cooperation).
		sequence("ABSENT_PARENT_SEQ_NUM", "DC_ABSENT_PARENTS_1SQ");
	}
}
