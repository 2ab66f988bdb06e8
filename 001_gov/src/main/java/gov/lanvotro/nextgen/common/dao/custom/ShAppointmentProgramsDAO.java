package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShAppointmentProgramsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom DAO for SH_APPOINTMENT_PROGRAMS table
 */
public class ShAppointmentProgramsDAO extends ShAppointmentProgramsGenDAO {

    private ShAppointmentProgramsCargo[] getReturnCargo(Map<String, Object> map) throws Exception
    {
        Collection<ShAppointmentProgramsCargo> coll = getAll(map);

        ShAppointmentProgramsCargo[] colrows = new ShAppointmentProgramsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so the value can be placed inside an SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 * Obtains the collection of rows for the given Appointment Id
	 */
	public ShAppointmentProgramsCargo[] findByAppointmentId(int maxRows, ShAppointmentProgramsCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByAppointmentId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			String whereClause = " ( APPT_ID = " + cargo.getApptId() + ") AND UPPER(EXISTS_SW)='Y'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * Retrieves Appointment Program Records by Appt Id, Program Code and Edg Num
     * where exists_sw is 'Y'
     */
    public ShAppointmentProgramsCargo[]  findByApptIdPrgCDBySW(int maxRows, ShAppointmentProgramsCargo cargo)
    throws GenericRunTimeException
    {
        Debug.println("findByApptIdPrgCDBySW maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<>();
        try {
        String whereClause = " ( APPT_ID = " + cargo.getApptId() + ") AND PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd())
                + "' AND  EDG_NUM = " + cargo.getEdgNum() + " AND UPPER(EXISTS_SW)='Y'";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
	 * Retrieves Appointment Program Records by Appt Id, Program Code and Edg Num
	 */
	public ShAppointmentProgramsCargo[]  findByApptIdPrgCD(int maxRows, ShAppointmentProgramsCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println("findByApptIdPrgCD maxRows= " + maxRows + " cargo=" + cargo);
    	Map<String, Object> map = new HashMap<>();
    	try {
		String whereClause = " ( APPT_ID = " + cargo.getApptId() + ") AND PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd())
				+ "' AND  EDG_NUM =  " + cargo.getEdgNum();
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
    	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/**
	 * Obtains the collection of rows for the given Appointment Id and program code
	 */
	public ShAppointmentProgramsCargo[] findByAppointmentIdProgramCd(int maxRows, long apptId, String aProgramCd)
	throws GenericRunTimeException
	{
	    Map<String, Object> map = new HashMap<>();
	    try {
		String whereClause = " (APPT_ID = " + apptId + " AND PROGRAM_CD = '" + escapeSqlLiteral(aProgramCd)
				+ "' AND EXISTS_SW = 'Y')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);


    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


	/**
	 * Obtains the collection of rows for the given Appointment Id and edg num
	 */
	public ShAppointmentProgramsCargo[] findByAppointmentIdEdgNum(int maxRows, long apptId, long aEdgNum)
	throws GenericRunTimeException
	{
	    Map<String, Object> map = new HashMap<>();


		try {
		String whereClause = " (APPT_ID = " + apptId+ " AND EDG_NUM = "+ aEdgNum + " AND EXISTS_SW = 'Y')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);


    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

	/**
	 * Deletes all program rows for the given appointment id
	 *
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
	public void deleteApptsForEmp(int maxRows, ShAppointmentProgramsCargo cargo) throws GenericRunTimeException
	{
		try {

			String sqlString = " DELETE FROM SH_APPOINTMENT_PROGRAMS WHERE APPT_ID = " + cargo.getApptId();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),sqlString);
			command.execute();
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/**
	 * Obtains the collection of rows for the given appointment Id
	 */
	public ShAppointmentProgramsCargo[] findByAppId(int maxRows, ShAppointmentProgramsCargo cargo)
			throws GenericRunTimeException
			{
        	    Map<String, Object> map = new HashMap<>();


				try {
				map.put("APPT_ID", cargo.getApptId() );
				return getReturnCargo(map);


		    	} catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }
			}
}
