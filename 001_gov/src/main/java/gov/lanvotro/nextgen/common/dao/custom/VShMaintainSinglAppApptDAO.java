/*
 * Loads the detail rows for one appointment by joining applicant individuals, appointments,
 * employees, offices, applications and phone details. findByApptCriteria builds the full SELECT,
 * writing today's date in as a literal for the employee and office effective-date checks. It
 * appends an APPT_ID filter taken from the argument cargo and passes the finished text to the
 * inherited getCargoArray, using the form that takes no bind list.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglAppApptCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShMaintainSinglAppApptGenDAO;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VShMaintainSinglAppApptDAO extends VShMaintainSinglAppApptGenDAO {

	public VShMaintainSinglAppApptCargo[] findByApptCriteria(int maxrows,VShMaintainSinglAppApptCargo  vShMaintainSinglAppApptCargo) throws Exception {

		String selectQuery = null;

		VShMaintainSinglAppApptCargo row = new VShMaintainSinglAppApptCargo();

		// Today's date, in the JVM default time zone, is formatted MM/dd/yyyy for the to_date
		// masks. The same string appears four times in the SQL.
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String dateStr = sdf.format(date);


		Debug.println("Case Number in if condition" + row.getT6CaseNum());


		// MO_EMPLOYEES is left-joined, but the WHERE clause tests its EFF_BEGIN_DT, so a row comes
		// back only when a matching employee exists. AR_PHN_DETAILS is a real outer join: an
		// application with no phone row gives a null T1_PH_NUM, and one with two phone rows gives
		// two result rows. Only individuals with HEAD_OF_HOUSEHOLD_SW = 'Y' are returned.
		selectQuery = new StringBuilder().append("SELECT DC_INDV.INDV_ID T3_INDV_ID, DC_INDV.LAST_NAME T3_LAST_NAME, DC_INDV.FIRST_NAME  T3_FIRST_NAME, DC_INDV.MID_NAME, ")
				.append("DC_INDV.PREFIX_NAME, DC_INDV.SUFX_NAME, SH_APPOINTMENTS.OFFICE_NUM T6_OFFICE_NUM, SH_APPOINTMENTS.APPT_ID T6_APPT_ID, ")
				.append("SH_APPOINTMENTS.APPT_BEG_DATETIME, SH_APPOINTMENTS.CREATE_DT T1_CREATE_DT, SH_APPOINTMENTS.UPDATE_DT T1_UPDATE_DT, ")
				.append("SH_APPOINTMENTS.EMP_ID SH_EMP_ID, SH_APPOINTMENTS.APPT_END_DATETIME, SH_APPOINTMENTS.APPT_TYPE_CD, ")
				.append("SH_APPOINTMENTS.APPT_STATUS_CD, SH_APPOINTMENTS.APPT_MODE_CD, SH_APPOINTMENTS.APP_NUM T6_APP_NUM, MO_OFFICES.OFFICE_NAME OFFICE_NAME, ")
				.append("MO_EMPLOYEES.LAST_NAME T4_LAST_NAME, MO_EMPLOYEES.FIRST_NAME T4_FIRST_NAME, MO_EMPLOYEES.EMP_NUM EMP_NUM, MO_EMPLOYEES.EMP_NUM, ")
				.append("MO_EMPLOYEES.USER_ID, MO_EMPLOYEES.UNIT_NUM T4_UNIT_NUM, AR_PHN_DETAILS.PHN_NUM T1_PH_NUM,SH_APPOINTMENTS.COMMENTS ")
				.append("FROM AR_APP_INDV ")
				.append("INNER JOIN DC_INDV ON (AR_APP_INDV.INDV_ID = DC_INDV.INDV_ID) ")
				.append("INNER JOIN SH_APPOINTMENTS ON (AR_APP_INDV.APP_NUM = SH_APPOINTMENTS.APP_NUM) left join MO_EMPLOYEES ON (MO_EMPLOYEES.EMP_ID = SH_APPOINTMENTS.EMP_ID) ")
				.append("INNER JOIN MO_OFFICES ON (MO_OFFICES.OFFICE_NUM = SH_APPOINTMENTS.OFFICE_NUM) ")
				.append("INNER JOIN AR_APPLICATION_FOR_AID ON (AR_APPLICATION_FOR_AID.APP_NUM = SH_APPOINTMENTS.APP_NUM) ")
				.append("LEFT OUTER JOIN AR_PHN_DETAILS ON (AR_APPLICATION_FOR_AID.APP_NUM = AR_PHN_DETAILS.APP_NUM) WHERE ")
				.append("       HEAD_OF_HOUSEHOLD_SW = 'Y' AND TRUNC (MO_EMPLOYEES.EFF_BEGIN_DT) <= ")
				.append("\t TRUNC(to_date('").append(dateStr).append("','MM/dd/yyyy'))  ")
				.append("AND (TRUNC (MO_EMPLOYEES.EFF_END_DT) >= ")
				.append("\t TRUNC(to_date('").append(dateStr).append("','MM/dd/yyyy'))  ")
				.append("OR     MO_EMPLOYEES.EFF_END_DT IS NULL) ")
				.append("AND TRUNC (MO_OFFICES.EFF_BEGIN_DT) <= ")
				.append("\t TRUNC(to_date('").append(dateStr).append("','MM/dd/yyyy'))  ")
				.append("AND (TRUNC (MO_OFFICES.EFF_END_DT) >= ")
				.append("\t TRUNC(to_date('").append(dateStr).append("','MM/dd/yyyy'))  ")
				.append("OR MO_OFFICES.EFF_END_DT IS NULL) ").toString();
		// Only getT6ApptId is read from the argument cargo, and its value is concatenated into the
		// text. An id of 1234 adds " AND SH_APPOINTMENTS.APPT_ID= 1234".
		String clause = " AND SH_APPOINTMENTS.APPT_ID= " + vShMaintainSinglAppApptCargo.getT6ApptId();		

		String query = selectQuery + clause;
		// The query carries no placeholders, so it runs through the getCargoArray form that takes
		// just the SQL and the cargo class.
		VShMaintainSinglAppApptCargo[] cargoArr = getCargoArray(query, VShMaintainSinglAppApptCargo.class);

		return cargoArr;
	}

}
