/*
 * Reads rows of the copay assessment view V_EN_COPAY_ASSESSMENT, either by enrollment id or by
 * case number. Each finder builds the same select list, whose aliases are the column names with
 * underscores removed, adds a one-placeholder WHERE clause and binds one value taken from the
 * passed cargo. The inherited getCargoArray runs the query and turns the rows into an array of
 * VEnCopayAssessmentCargo. Failures are rethrown as GenericRunTimeException with the original as
 * the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VEnCopayAssessmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEnCopayAssessmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class VEnCopayAssessmentDAO extends VEnCopayAssessmentGenDAO {

	/**
	 * These fields are filled once per DAO instance at construction: the current time, a
	 * month/day/year formatter, and that time formatted as text.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date =  calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	String dateStr = sdf.format(date);

	public VEnCopayAssessmentCargo[] findByEnrlId(int maxRows, VEnCopayAssessmentCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEnrlId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			StringBuffer clause = new StringBuffer(
			"select  CASE_NUM AS CASENUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM, INDV_ID AS INDVID, INDV_PNAME AS INDVPNAME, INDV_FNAME AS INDVFNAME, INDV_LNAME AS INDVLNAME, INDV_SNAME AS INDVSNAME, DOB_DT AS DOBDT, STATUS AS STATUS, PROVIDER_ID AS PROVIDERID, ORG_NAME AS ORGNAME, PROV_FNAME AS PROVFNAME, PROV_LNAME AS PROVLNAME, ENRLMT_COPAY_AMT AS ENRLMTCOPAYAMT, OVRD_REASON_CDE AS OVRDREASONCDE, BEGIN_EFFV_DT AS BEGINEFFVDT, END_EFFV_DT AS ENDEFFVDT, DCI_ROWID AS DCIROWID, PCE_ROWID AS PCEROWID, PEC_ROWID AS PECROWID from V_EN_COPAY_ASSESSMENT");
			// The two appends give " WHERE (ENRLMNT_ID = ? )", a single placeholder.
			clause.append(" WHERE (ENRLMNT_ID = ?");
			clause.append(" )");
			Debug.println(clause.toString());
			List<Object> parms = new ArrayList<Object>();
			// cargo must be non-null, and its enrollment id is the only bind value.
			parms.add(cargo.getEnrlmntId());
			// getCargoArray receives the SQL, the bind list and the class to build for each row.
			return getCargoArray(clause.toString(), parms, VEnCopayAssessmentCargo.class);
		} catch (Exception e) {
			// Any Exception is wrapped here, including runtime ones such as a NullPointerException
			// from a null cargo.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VEnCopayAssessmentCargo[]  findBySearchCriteria(int maxRows,  VEnCopayAssessmentCargo cargo) throws GenericRunTimeException  {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
		try {
			StringBuffer clause = new StringBuffer(
			"select  CASE_NUM AS CASENUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_COPAY_SEQ_NUM AS ENRLMNTCOPAYSEQNUM, INDV_ID AS INDVID, INDV_PNAME AS INDVPNAME, INDV_FNAME AS INDVFNAME, INDV_LNAME AS INDVLNAME, INDV_SNAME AS INDVSNAME, DOB_DT AS DOBDT, STATUS AS STATUS, PROVIDER_ID AS PROVIDERID, ORG_NAME AS ORGNAME, PROV_FNAME AS PROVFNAME, PROV_LNAME AS PROVLNAME, ENRLMT_COPAY_AMT AS ENRLMTCOPAYAMT, OVRD_REASON_CDE AS OVRDREASONCDE, BEGIN_EFFV_DT AS BEGINEFFVDT, END_EFFV_DT AS ENDEFFVDT, DCI_ROWID AS DCIROWID, PCE_ROWID AS PCEROWID, PEC_ROWID AS PECROWID from V_EN_COPAY_ASSESSMENT");
			// The same select as findByEnrlId, filtered on CASE_NUM instead, so one case can
			// return several enrollments' copay rows.
			clause.append(" WHERE (CASE_NUM = ?");
			clause.append(" )");
			Debug.println(clause.toString());
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getCaseNum());
			return getCargoArray(clause.toString(), parms, VEnCopayAssessmentCargo.class);
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught here, so runtime exceptions propagate to
			// the caller unwrapped.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

}
