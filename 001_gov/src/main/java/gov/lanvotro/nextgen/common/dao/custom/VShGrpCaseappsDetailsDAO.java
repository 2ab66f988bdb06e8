/*
 * Reads the case application rows linked to an appointment from the V_SH_GRP_CASEAPPS_DETAILS
 * view. Both methods run the same query, filtered on APPT_ID, on EXISTS_SW not equal to N and on
 * an unset HOH_END_DT, with the appointment id as the only bind. They differ only in the cargo
 * class the inherited getCargoArray maps each row into: VShGrpCaseappsDetailsCargo or
 * VShGrpCaseappsDetailsCustomCargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShGrpCaseappsDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

public class VShGrpCaseappsDetailsDAO extends VShGrpCaseappsDetailsGenDAO 
{
	/** _____________________________________________________________________________
	 * Method Name  : findByApptId
	 * Description  : This function returns cargo array
	 * Arguments    : int maxRows, long aApptId
	 * Returns      : VShGrpCaseappsDetailsCargo[]
	 * Throws       : GenericRunTimeException,CheckedApplicationException
	 * _____________________________________________________________________________
	 */
	 public VShGrpCaseappsDetailsCargo[] findByApptId(int maxRows , long aApptId ) throws GenericRunTimeException , CheckedApplicationException {
        
        ArrayList results = new ArrayList();
        VShGrpCaseappsDetailsCargo[] cargoArray = null;
        VShGrpCaseappsDetailsCargo[] rows = null;

		// Columns are selected under their plain view names with no aliases, so the result column
		// names match the view exactly.
		final String SELECT_LOCAL_SQL = 
        "SELECT APP_NUM ,INACTIVE_IND ,GENDER_CD ,EMPLOYEE_SW ,APPT_ID ,HOH_BEGIN_DT ,CREATE_DT ,DOB_VRF_CD ,FILE_CLEARANCE_SW ,MID_NAME ,SUFX_NAME ," +
		"RACE_CD ,HOH_END_DT ,ETHNICITY_CD ,DOB_DT ,LAST_NAME ,MERGE_SEPARATE_IND ,PREFIX_NAME ,CREATE_USER_ID ,CASEAPP_STATUS_CD ,SSN_VRF_CD ," + 
		"INDV_ID ,HISTORY_SEQ ,FIRST_NAME ,SSA_VALIDATION_SW ,UNIQUE_TRANS_ID ,EXISTS_SW ,CASE_NUM ,SSN, EMP_ID  FROM V_SH_GRP_CASEAPPS_DETAILS";
 
	// EXISTS_SW <> 'N' is case-sensitive and also rejects nulls. Y and lower-case n pass, N fails,
	// and a null flag fails because a comparison with null is never true. HOH_END_DT IS NULL keeps
	// only rows with no HOH_END_DT set.
	String sqlString = SELECT_LOCAL_SQL +
     "  WHERE APPT_ID=? " +
     " AND EXISTS_SW <> 'N'" +
             " AND HOH_END_DT IS NULL";

		ArrayList parms = new ArrayList();
		// Boxes the id as a Long for the single APPT_ID placeholder, and only when it is positive.
		if( aApptId > 0 ) {parms.add( Long.valueOf(aApptId) );} 
	  
		// Rows are mapped into the base cargo class VShGrpCaseappsDetailsCargo.
		cargoArray = getCargoArray( sqlString, parms, VShGrpCaseappsDetailsCargo.class);
		return cargoArray;
	}
	 
	 /** _____________________________________________________________________________
	 	 * Method Name  : findByGrpApptId
	 	 * Description  : This function returns cargo array
	 	 * Arguments    : int maxRows, long aApptId
	 	 * Returns      : VShGrpCaseappsDetailsCustomCargo[]
	 	 * Throws       : GenericRunTimeException,CheckedApplicationException
	 	 * _____________________________________________________________________________
	 	 */
	 	 public VShGrpCaseappsDetailsCustomCargo[] findByGrpApptId(int maxRows ,  long aApptId ) throws GenericRunTimeException , CheckedApplicationException {
	        
	        ArrayList results = new ArrayList();
	        VShGrpCaseappsDetailsCustomCargo[] cargoArray = null;
	        VShGrpCaseappsDetailsCustomCargo[] rows = null;

			// This SQL text repeats the one in findByApptId. Edit both together, or the two
			// lookups will return different rows for the same appointment id.
			final String SELECT_LOCAL_SQL = 
	        "SELECT APP_NUM ,INACTIVE_IND ,GENDER_CD ,EMPLOYEE_SW ,APPT_ID ,HOH_BEGIN_DT ,CREATE_DT ,DOB_VRF_CD ,FILE_CLEARANCE_SW ,MID_NAME ,SUFX_NAME ," +
			"RACE_CD ,HOH_END_DT ,ETHNICITY_CD ,DOB_DT ,LAST_NAME ,MERGE_SEPARATE_IND ,PREFIX_NAME ,CREATE_USER_ID ,CASEAPP_STATUS_CD ,SSN_VRF_CD ," + 
			"INDV_ID ,HISTORY_SEQ ,FIRST_NAME ,SSA_VALIDATION_SW ,UNIQUE_TRANS_ID ,EXISTS_SW ,CASE_NUM ,SSN, EMP_ID  FROM V_SH_GRP_CASEAPPS_DETAILS";
	 
		String sqlString = SELECT_LOCAL_SQL +
	     "  WHERE APPT_ID=? " +
	     " AND EXISTS_SW <> 'N'" +
	             " AND HOH_END_DT IS NULL";

			// The binding is the same as in findByApptId: one Long for APPT_ID, added when aApptId
			// is positive.
			ArrayList parms = new ArrayList();
			if( aApptId > 0 ) {parms.add( Long.valueOf(aApptId) );} 
		  
			// Returns the same rows as findByApptId, but each one is mapped into
			// VShGrpCaseappsDetailsCustomCargo.
			cargoArray = getCargoArray( sqlString, parms, VShGrpCaseappsDetailsCustomCargo.class);
			return cargoArray;
		} 
	 
}
