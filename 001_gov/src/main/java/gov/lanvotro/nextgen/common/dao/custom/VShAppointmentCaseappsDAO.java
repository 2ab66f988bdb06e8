/*
 * Reads scheduled appointments from the V_SH_APPOINTMENT_CASEAPPS view. findAppointments uses the
 * first character of its input to choose a case-number or application-number lookup, then runs a
 * bound query through the inherited getCargoArray. findByApptID runs a bound query on the T1
 * appointment id and copies each result map onto a new cargo. findByScheduleCaseNumber hands a
 * condition and its two values to the inherited findWhere. The select lists alias each column as
 * its name with the underscores removed.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShAppointmentCaseappsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Class definition for : VShAppointmentCaseapps
 * DAO class for V_SH_APPOINTMENT_CASEAPPS. 
 */
public class VShAppointmentCaseappsDAO extends VShAppointmentCaseappsGenDAO {

	/**
	 * This method finds the scheduled appointments for a case number or,
	 * when the value starts with 'T', for an application number
	 */
	public VShAppointmentCaseappsCargo[] findAppointments(
		int maxRows,
		String caseAppNum)
		throws GenericRunTimeException, CheckedApplicationException {

		ArrayList parms = new ArrayList();
		ResultSet rs = null;
		boolean caseFlag = false;
		long caseNum = 0;
		Debug.println("findAppointments--caseAppNum" + caseAppNum);

		// A non-empty value that doesn't start with 'T' is parsed as a long case number, and new
		// Long throws NumberFormatException if it isn't numeric. A null or empty value falls
		// through to the application-number branch with that value bound.
		if (caseAppNum != null
			&& caseAppNum.length() > 0
			&& caseAppNum.charAt(0) != 'T') {
			caseNum = (new Long(caseAppNum)).longValue();
			caseFlag = true;
		} 
		
		StringBuffer sbfSql = new StringBuffer();

		sbfSql.append( " WHERE (" );
		
		// A case matches on T1_CASE_NUM directly, or on T2_CASE_NUM only where EXISTS_SW is 'Y'.
		if (caseFlag) {
			sbfSql.append( " ( T1_CASE_NUM = ? " );
			sbfSql.append( " OR ( T2_CASE_NUM = ? " );
			sbfSql.append( " AND EXISTS_SW ='Y' ) )" );
		} else {
			sbfSql.append( " ( T1_APP_NUM=? OR (T2_APP_NUM=? AND EXISTS_SW ='Y') )" );
		}
		
		// Only appointments in status 'SC' are returned.
		sbfSql.append( " AND (APPT_STATUS_CD IN('SC'))" );
		// A group appointment also needs its case-app status to be 'SC'; a non-group appointment
		// ('N' or null switch) passes without that check.
		sbfSql.append( " AND ((IS_GRP_APPT_SW = 'Y' AND CASEAPP_STATUS_CD IN ('SC') " );
		// The three closing parentheses close the OR group, the switch group and the parenthesis
		// opened after WHERE.
		sbfSql.append( " OR IS_GRP_APPT_SW = 'N' OR IS_GRP_APPT_SW IS NULL)))" );
		
		String clause = "select  EMP_ID AS EMPID, T1_APPT_ID AS T1APPTID, APPT_BEG_DATETIME AS APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM AS OFFICENUM, T1_APP_NUM AS T1APPNUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS UNITNUM, T1_CASE_NUM AS T1CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, APPT_TYPE_CD AS APPTTYPECD, T1_ARCHIVE_DT AS T1ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION AS APPOINTMENTDESCRIPTION, T2_APPT_ID AS T2APPTID, T2_CASE_NUM AS T2CASENUM, T2_APP_NUM AS T2APPNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, EXISTS_SW AS EXISTSSW, T2_ARCHIVE_DT AS T2ARCHIVEDT, CASEAPP_STATUS_CD AS CASEAPPSTATUSCD, APPT_ID_SEQ_NUM AS APPTIDSEQNUM, SH_APPOINTMENTS_RID AS SHAPPOINTMENTSRID, SH_GRP_APPT_CASEAPPS_RID AS SHGRPAPPTCASEAPPSRID from V_SH_APPOINTMENT_CASEAPPS "
			+ sbfSql.toString();

		// The same value is added twice, once for the T1 placeholder and once for the T2 one, in
		// that order. It is a Long for a case number and the raw string for an application number.
		parms = new ArrayList();
		if (caseFlag) {
			parms.add(new Long(caseNum));
			parms.add(new Long(caseNum));
		} else {
			parms.add(caseAppNum);
			parms.add(caseAppNum);
		}
		
		// The inherited getCargoArray runs the query with these parameters and builds the cargo
		// array.
		VShAppointmentCaseappsCargo cargoArray[] =getCargoArray(clause, parms, VShAppointmentCaseappsCargo.class);
		
		return cargoArray;
	}
	
	public VShAppointmentCaseappsCargo[] findByApptID(int maxRows, VShAppointmentCaseappsCargo cargo) throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("findByApptID in VShAppointmentCaseappsDAO maxRows= " + maxRows + " cargo=" + cargo );
	    List parms = new ArrayList();
	    ArrayList v = new ArrayList();
	    ResultSet rs = null;
	    VShAppointmentCaseappsCargo newCargo;
	    VShAppointmentCaseappsCargo colrows[] = null;
	
	    // The cargo's T1 appointment id is the only bound value and fills the single placeholder.
	    parms.add(new Long(cargo.getT1ApptId()));
	
	    SQLCommand command = getSqlCommandForUpdate("select  EMP_ID AS EMPID, T1_APPT_ID AS T1APPTID, APPT_BEG_DATETIME AS APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM AS OFFICENUM, T1_APP_NUM AS T1APPNUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS UNITNUM, T1_CASE_NUM AS T1CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, APPT_TYPE_CD AS APPTTYPECD, T1_ARCHIVE_DT AS T1ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION AS APPOINTMENTDESCRIPTION, T2_APPT_ID AS T2APPTID, T2_CASE_NUM AS T2CASENUM, T2_APP_NUM AS T2APPNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, EXISTS_SW AS EXISTSSW, T2_ARCHIVE_DT AS T2ARCHIVEDT, CASEAPP_STATUS_CD AS CASEAPPSTATUSCD, APPT_ID_SEQ_NUM AS APPTIDSEQNUM, SH_APPOINTMENTS_RID AS SHAPPOINTMENTSRID, SH_GRP_APPT_CASEAPPS_RID AS SHGRPAPPTCASEAPPSRID from V_SH_APPOINTMENT_CASEAPPS WHERE  T1_APPT_ID = ?  ", parms);
	
	    Collection<Map<String,Object>> results = command.execute();
	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    CargoPropertyMapper mapper = new CargoPropertyMapper();
	    cargoPopulator.setMapper(mapper);
	     
	    // Each row map is copied onto its own new cargo through the column-to-property mapper.
	    for (Map<String,Object> result : results) {
	    	newCargo = new VShAppointmentCaseappsCargo();
	    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	        populator.execute();
	        v.add(newCargo);
	    }
	    		
		// With no rows, v is empty and the method returns a zero-length array rather than null.
		colrows = new VShAppointmentCaseappsCargo[v.size()];
		v.toArray(colrows);
	    return colrows;
	
	}

	/**
	 * The case's appointments of the cargo's status (T1_CASE_NUM, CASEAPP_STATUS_CD), the earliest first.
	 */
	public VShAppointmentCaseappsCargo[] findByScheduleCaseNumber(int maxRows, VShAppointmentCaseappsCargo cargo)
			throws GenericRunTimeException, CheckedApplicationException {
		// findWhere receives the condition text with the ORDER BY already inside it, and the case
		// number and status are given in placeholder order.
		return findWhere("T1_CASE_NUM = ? AND CASEAPP_STATUS_CD = ? ORDER BY APPT_BEG_DATETIME", cargo.getT1CaseNum(),
				cargo.getCaseappStatusCd());
	}
}
