package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShGrpApptCaseappsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Appointment Child Associated to Case
 *
 */

public class ShGrpApptCaseappsDAO extends ShGrpApptCaseappsGenDAO {

	private ShGrpApptCaseappsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<ShGrpApptCaseappsCargo> coll  = getAll(map);
		ShGrpApptCaseappsCargo[] colrows = new ShGrpApptCaseappsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Retrieves the existing cases and applications associated with an appointment.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShGrpApptCaseappsCargo[] findByAppointmentId(int maxRows, ShGrpApptCaseappsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByAppointmentID in ShGrpApptCaseappsDAO maxRows= " + maxRows + " cargo=" + cargo );

        Map<String, Object> map = new HashMap<String, Object>();

        ShGrpApptCaseappsCargo[] rows = null;

		try  {

			// Builds the Where Clause
			String whereClause = "APPT_ID = " + cargo.getApptId() + " AND EXISTS_SW='Y'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			rows = getReturnCargo(map);

		}
		catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }

	/**
	 * Retrieves the rows of an appointment for the application number,
	 * or for the case number when no application number is given.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShGrpApptCaseappsCargo[] findByApptIdAppNumCaseNum(int maxRows, ShGrpApptCaseappsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByApptIdAppNumCaseNum in ShGrpApptCaseappsDAO maxRows= " + maxRows + " cargo=" + cargo );

        ShGrpApptCaseappsCargo[] rows = null;

		try  {
			String whereClause = "";
	    	String appNum = cargo.getAppNum();
	    	long caseNum = cargo.getCaseNum();
	    	
			// Builds the Where Clause
	    	if (appNum==null || appNum.equalsIgnoreCase("null") || appNum.equals(""))   	
	    		whereClause = "APPT_ID = " + cargo.getApptId() + " AND CASE_NUM= " + caseNum; 
	    	else
	    		whereClause = "APPT_ID = " + cargo.getApptId() + " AND APP_NUM= '" + appNum.replace("'", "''") + "'";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			rows = getReturnCargo(map);

		}
		catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }
	/**
	 * Retrieves the rows associated with a case number.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShGrpApptCaseappsCargo[] findByCaseNumber(int maxRows, ShGrpApptCaseappsCargo cargo) throws GenericRunTimeException{
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo );

        ShGrpApptCaseappsCargo[] colrows = null;

        try  {
           	HashMap<String, Object> map = new HashMap<String, Object>();
        	map.put("CASE_NUM", cargo.getCaseNum());
        	colrows = getReturnCargo(map);

		} catch(CheckedApplicationException e) {
               throw new GenericRunTimeException(e.getMessage(),e);
        }
        return colrows;
    }

	/**
	 * Deletes all rows of an appointment.
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException 
	 */
	public void deleteApptsForEmp(int maxRows, ShGrpApptCaseappsCargo cargo) throws GenericRunTimeException, CheckedApplicationException{

		String sqlString = " DELETE FROM SH_GRP_APPT_CASEAPPS WHERE APPT_ID = " + cargo.getApptId();
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlString);
		command.execute();
    }
    
}
