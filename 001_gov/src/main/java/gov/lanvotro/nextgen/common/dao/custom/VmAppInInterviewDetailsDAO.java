/*
 * Reads appointment interview ids from VM_APP_IN_INTERVIEW_DETAILS@EA_TO_SS with three fixed
 * SELECT statements. One statement covers every row, and the other two split the rows by whether
 * BATCH_RUN_DT matches the batch run date of the caller's cargo. Each method runs its statement
 * through an SQLCommand, turns every result row into a new cargo carrying only the appointment
 * interview id, and returns those cargos as an array. Any exception along the way, including one
 * raised while reading a row, is rethrown as GenericRunTimeException with the original message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VmAppInInterviewDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VmAppInInterviewDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VmAppInInterviewDetailsDAO  extends VmAppInInterviewDetailsGenDAO {
	
    
    /**SELECT STATEMENT*/
	protected static final String SELECT_SQL_PROCESS 
	    = "SELECT APPT_INTERVIEW_ID AS APPTINTERVIEWID FROM VM_APP_IN_INTERVIEW_DETAILS@EA_TO_SS WHERE 1=1";  	 
	
    /**
     * The ? is bound to the cargo's batch run date; unless that value contains % or _, LIKE
     * compares it as exact text.
     */
    protected static final String SELECT_SQL_UPDATED 
    = "SELECT APPT_INTERVIEW_ID AS APPTINTERVIEWID FROM VM_APP_IN_INTERVIEW_DETAILS@EA_TO_SS WHERE BATCH_RUN_DT LIKE ?"; 	
    
    /**
     * For a non-null bound value this complements SELECT_SQL_UPDATED, so each row lands in exactly
     * one of the two queries; if the bound date is null, LIKE and NOT LIKE both yield unknown, so
     * the updated query returns nothing and this one returns only rows whose BATCH_RUN_DT is null.
     */
    protected static final String SELECT_SQL_NOT_UPDATED 
    = "SELECT APPT_INTERVIEW_ID AS APPTINTERVIEWID FROM VM_APP_IN_INTERVIEW_DETAILS@EA_TO_SS WHERE BATCH_RUN_DT IS NULL OR BATCH_RUN_DT NOT LIKE ?";

    /**
     * Returns the appointment interview ids of all interview detail rows.
     */
	public VmAppInInterviewDetailsCargo[] findRecordsToBeProcessed(int maxRows,
			VmAppInInterviewDetailsCargo cargo) throws GenericRunTimeException {

        List<VmAppInInterviewDetailsCargo> tempList = new ArrayList<VmAppInInterviewDetailsCargo>();   

        try
        {
            StringBuilder query = new StringBuilder(SELECT_SQL_PROCESS);

            SQLCommand command = this.getSqlCommand(query.toString()); 

            // The cast assumes execute returns an ArrayList of alias-to-value maps; any other list
            // type throws ClassCastException, which the catch below wraps.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            for(Map row: results)
            {			
            	VmAppInInterviewDetailsCargo row1 = new VmAppInInterviewDetailsCargo();		

            	// The key is the APPTINTERVIEWID alias from the SELECT; a null column value makes
            	// toString throw NullPointerException, which ends the whole call instead of
            	// skipping the row.
            	row1.setApptInterviewId(row.get("APPTINTERVIEWID").toString());

                tempList.add(row1);		   
            }

             // Because the array is sized to the list, toArray fills and returns this same array;
             // no rows gives an empty array, never null.
             VmAppInInterviewDetailsCargo[] cpCmbAppealSubmitCargoArray = new  VmAppInInterviewDetailsCargo[tempList.size()];
             cpCmbAppealSubmitCargoArray = tempList.toArray(cpCmbAppealSubmitCargoArray);

            return cpCmbAppealSubmitCargoArray;

        }
        catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	
	 /**
     * Returns the rows whose batch run date matches the cargo's batch run date.
     */
	public VmAppInInterviewDetailsCargo[] getNumberOfRecordsUpdated(int maxRows, VmAppInInterviewDetailsCargo cargo)
	throws GenericRunTimeException {
		
		List<VmAppInInterviewDetailsCargo> tempList = new ArrayList<VmAppInInterviewDetailsCargo>();   
		
		try
		{
			StringBuilder selectQuery = new StringBuilder(SELECT_SQL_UPDATED);
			List<Object> parms = new ArrayList<Object>();

			// This single element binds to the one ? in SELECT_SQL_UPDATED; a null cargo throws
			// NullPointerException here, which the catch wraps.
			parms.add(cargo.getBatchRunDate());		
			
			SQLCommand command = getSqlCommandForUpdate(selectQuery.toString(), parms);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            
            for(Map row : results)
            {			
            	VmAppInInterviewDetailsCargo row1 = new VmAppInInterviewDetailsCargo();		
                row1.setApptInterviewId(row.get("APPTINTERVIEWID").toString());
                tempList.add(row1);		   
            }

             VmAppInInterviewDetailsCargo[] cpCmbAppealSubmitCargoArray = new  VmAppInInterviewDetailsCargo[tempList.size()];
             cpCmbAppealSubmitCargoArray = tempList.toArray(cpCmbAppealSubmitCargoArray);
            
             return cpCmbAppealSubmitCargoArray;

        }
        catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	
	/**
     * Returns the rows with no batch run date or one not matching the cargo's batch run date.
     */
	public VmAppInInterviewDetailsCargo[] getNumberOfRecordsNotUpdated(int maxRows, VmAppInInterviewDetailsCargo cargo)
    throws GenericRunTimeException {

		List<VmAppInInterviewDetailsCargo> tempList = new ArrayList<VmAppInInterviewDetailsCargo>();   
		
		try
		{	 	
			StringBuilder query = new StringBuilder(SELECT_SQL_NOT_UPDATED);
			List<Object> parms = new ArrayList<Object>();

			parms.add(cargo.getBatchRunDate());

			// As in getNumberOfRecordsUpdated, the list holds exactly one value, for the one ? in
			// SELECT_SQL_NOT_UPDATED.
			SQLCommand command = getSqlCommandForUpdate(query.toString(), parms);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            for(Map row: results)
            {			
            	VmAppInInterviewDetailsCargo row1 = new VmAppInInterviewDetailsCargo();		

            	row1.setApptInterviewId(row.get("APPTINTERVIEWID").toString());
                tempList.add(row1);		   
            }

             VmAppInInterviewDetailsCargo[] cpCmbAppealSubmitCargoArray = new  VmAppInInterviewDetailsCargo[tempList.size()];
             cpCmbAppealSubmitCargoArray = tempList.toArray(cpCmbAppealSubmitCargoArray);

            return cpCmbAppealSubmitCargoArray;

        }
        catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
