/*
 * Reads worker alerts either by due-date window or by employee and application number. Each public
 * finder builds a SQL where-clause fragment, puts it in a map under READY_WHERE_CLAUSE and passes
 * the map to the inherited getAll. The date finders take today from FwCalendar, shift the window
 * bounds by whole days and format them with DateFormatter. They then use getReturnCargo to turn
 * the result collection into an array. The employee finders do that conversion inline and keep
 * only unprocessed rows, ordered by due date. Failures are rewrapped as GenericRunTimeException,
 * so callers see one exception type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AlCsWorkerAlertCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlCsWorkerAlertGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO Class containing the database access methods for worker alerts
 * 
 */
public class  AlCsWorkerAlertDAO extends AlCsWorkerAlertGenDAO 
{
	/**
	 * Returns alerts due exactly on today's date, compared against the literal that DateFormatter
	 * produces for today's timestamp.
	 */
	public AlCsWorkerAlertCargo[] findTodaysAlerts(int max, AlCsWorkerAlertCargo cargo) throws GenericRunTimeException
	{
    	FwCalendar rightNow = FwCalendar.getInstance();
		FwDate today = rightNow.getDate();
		Timestamp sysDate = today.getTimestamp();
    	// The equals operator is the only difference from findOverDueAlerts; the formatted date
    	// literal is appended straight after it.
    	StringBuffer readyWhereClause = new StringBuffer(" DUE_DT =");
    	Map<String, Object> alertMap = new HashMap<>();
    	try
		{
			readyWhereClause = readyWhereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysDate));
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause.toString());		
			return getReturnCargo(alertMap);
		}
		catch (CheckedApplicationException c)
		{
			// Checked failures from getAll arrive here through getReturnCargo and are wrapped with
			// the original as cause.
			throw new GenericRunTimeException(c);
		}	
		catch (Exception e)
		{
			// Any other exception, including one thrown while formatting the date, is wrapped the
			// same way.
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Alerts due strictly before today; alerts due today are left to findTodaysAlerts.
	 */
	public AlCsWorkerAlertCargo[] findOverDueAlerts(int max, AlCsWorkerAlertCargo cargo) throws GenericRunTimeException
	{

    	FwCalendar rightNow = FwCalendar.getInstance();
		FwDate today = rightNow.getDate();
		Timestamp sysDate = today.getTimestamp();
    	StringBuffer readyWhereClause = new StringBuffer(" DUE_DT <");
    	Map<String, Object> alertMap = new HashMap<>();
    	try
		{
			readyWhereClause = readyWhereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysDate));
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause.toString());		
			return getReturnCargo(alertMap);
		}
		catch (CheckedApplicationException c)
		{
			throw new GenericRunTimeException(c);
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Alerts due from today up to seven days ahead. SQL BETWEEN includes both ends, so if today is
	 * the 10th the window is the 10th through the 17th.
	 */
	public AlCsWorkerAlertCargo[] findWeekOneAlerts(int max, AlCsWorkerAlertCargo cargo) throws GenericRunTimeException 
	{
    	FwCalendar rightNow = FwCalendar.getInstance();
		FwDate end = rightNow.getDate();
		FwDate start = rightNow.getDate();
		// Only end is moved forward; start keeps today's date as the lower bound.
		end.add(Calendar.DAY_OF_MONTH, 7);
		Timestamp sysStartDate = start.getTimestamp();
		Timestamp sysEndDate = end.getTimestamp();
    	StringBuffer readyWhereClause = new StringBuffer(" DUE_DT between ");
    	Map<String, Object> alertMap = new HashMap<>();
    	try
		{
			readyWhereClause = readyWhereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysStartDate));
	    	readyWhereClause = readyWhereClause.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(sysEndDate));
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause.toString());		
			return getReturnCargo(alertMap);
		}
		catch (CheckedApplicationException c)
		{
			throw new GenericRunTimeException(c);
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Window from seven to fourteen days ahead: on the 10th it is the 17th through the 24th.
	 * Because BETWEEN is inclusive, the 17th also appears in the week-one window.
	 */
	public AlCsWorkerAlertCargo[] findWeekTwoAlerts(int max, AlCsWorkerAlertCargo cargo) throws GenericRunTimeException 
	{
    	FwCalendar rightNow = FwCalendar.getInstance();
		FwDate end = rightNow.getDate();
		FwDate start = rightNow.getDate();
		start.add(Calendar.DAY_OF_MONTH, 7);
		end.add(Calendar.DAY_OF_MONTH, 14);
		Timestamp sysStartDate = start.getTimestamp();
		Timestamp sysEndDate = end.getTimestamp();
    	StringBuffer readyWhereClause = new StringBuffer(" DUE_DT between ");
    	Map<String, Object> alertMap = new HashMap<>();
    	try
		{
			readyWhereClause = readyWhereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysStartDate));
	    	readyWhereClause = readyWhereClause.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(sysEndDate));
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause.toString());		
			return getReturnCargo(alertMap);
		}
		catch (CheckedApplicationException c)
		{
			throw new GenericRunTimeException(c);
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Window from fourteen to twenty-one days ahead; on the 10th it is the 24th through the 31st,
	 * sharing the 24th with the week-two window.
	 */
	public AlCsWorkerAlertCargo[] findWeekThreeAlerts(int max, AlCsWorkerAlertCargo cargo) throws GenericRunTimeException 
	{
    	FwCalendar rightNow = FwCalendar.getInstance();
		FwDate end = rightNow.getDate();
		FwDate start = rightNow.getDate();
		start.add(Calendar.DAY_OF_MONTH, 14);
		end.add(Calendar.DAY_OF_MONTH, 21);
		Timestamp sysStartDate = start.getTimestamp();
		Timestamp sysEndDate = end.getTimestamp();
    	StringBuffer readyWhereClause = new StringBuffer(" DUE_DT between ");
    	Map<String, Object> alertMap = new HashMap<>();
    	try
		{
			readyWhereClause = readyWhereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysStartDate));
	    	readyWhereClause = readyWhereClause.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(sysEndDate));
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause.toString());		
			return getReturnCargo(alertMap);
		}
		catch (CheckedApplicationException c)
		{
			throw new GenericRunTimeException(c);
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
	}

	public AlCsWorkerAlertCargo[] findFutureAlerts(int max, AlCsWorkerAlertCargo cargo) throws GenericRunTimeException 
	{
    	FwCalendar rightNow = FwCalendar.getInstance();
		FwDate end = rightNow.getDate();
		FwDate start = rightNow.getDate();
		Timestamp sysStartDate = start.getTimestamp();
		// With no due date on the cargo, both bounds are today and only today's alerts match.
		// Otherwise the range runs from today up to and including the cargo's due date. A due date
		// before today gives a low bound above the high bound, so BETWEEN matches nothing.
		Timestamp sysEndDate = cargo.getDueDt() == null ? end.getTimestamp() : cargo.getDueDt();
    	StringBuffer readyWhereClause = new StringBuffer(" DUE_DT between ");
    	Map<String, Object> alertMap = new HashMap<>();
    	try
		{
			readyWhereClause = readyWhereClause.append(DateFormatter.getDateForWhereClauseAnsi(sysStartDate));
	    	readyWhereClause = readyWhereClause.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(sysEndDate));
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause.toString());		
			return getReturnCargo(alertMap);
		}
		catch (CheckedApplicationException c)
		{
			throw new GenericRunTimeException(c);
		}	
		catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
	}

	/**
     * This method performs a readyQuery on the database using the EmpId and the Process Date.
     * 
     * @throws GenericRunTimeException
     * @return Returns an array of <code>AlCsWorkerAlertCargo</code>. This array 
     * consists of all the <code>AlCsWorkerAlertCargo</code> objects based on the search  
     * criteria.
     */	 
	public AlCsWorkerAlertCargo[] findByMyalertsHomePage(int max, 
															  AlCsWorkerAlertCargo cargo)
															throws GenericRunTimeException
	{
        //Initialize all the variables
		AlCsWorkerAlertCargo colrows[] = null;
        String readyWhereClause = null;

        try
        {
			// Keeps only the employee's alerts whose PROCESSED_DT is still null, earliest due
			// first; the employee id is concatenated without quotes.
			readyWhereClause = " EMP_ID = " + cargo.getEmpId() + " AND PROCESSED_DT IS NULL ORDER BY DUE_DT";

			Map<String, Object> alertMap = new HashMap<>();
			
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause);
			
            // getAll runs the query described by the READY_WHERE_CLAUSE entry.
            Collection<AlCsWorkerAlertCargo> coll = getAll(alertMap);

			// The array is sized from the collection, so an empty result yields a zero-length
			// array rather than null.
			colrows = new AlCsWorkerAlertCargo[coll.size()];
			coll.toArray(colrows);
			
            return colrows;
        }
        catch (Exception e)
        {
            // The cause's message is copied onto the wrapper as well as the cause itself.
            throw new GenericRunTimeException(e.getMessage(), e);
        }    
     }
	/**
     * This method performs a readyQuery on the database using the EmpId, the AppNum and the Process Date.
     * 
     * @throws GenericRunTimeException
     * @return Returns an array of <code>AlCsWorkerAlertCargo</code>. This array 
     * consists of all the <code>AlCsWorkerAlertCargo</code> objects based on the search  
     * criteria.
     */	 
	public AlCsWorkerAlertCargo[] findByMyalertsAppNum(int max, 
														 AlCsWorkerAlertCargo cargo)
														throws GenericRunTimeException
	{
        //Initialize all the variables
		AlCsWorkerAlertCargo colrows[] = null;
        String readyWhereClause = null;

        try
        {
			// quotes in the app number are doubled so the value stays inside the SQL literal
			String appNum = String.valueOf(cargo.getAppNum()).replace("'", "''");
			// Same filter as the home-page query plus an exact APP_NUM match inside single quotes.
			// For example, an app number O'B is written as 'O''B'.
			readyWhereClause = " EMP_ID = " + cargo.getEmpId() + " AND APP_NUM = '" + appNum + "' AND PROCESSED_DT IS NULL ORDER BY DUE_DT";

			Map<String, Object> alertMap = new HashMap<>();
			
			alertMap.put("READY_WHERE_CLAUSE", readyWhereClause);
			
            Collection<AlCsWorkerAlertCargo> coll = getAll(alertMap);

			colrows = new AlCsWorkerAlertCargo[coll.size()];
			coll.toArray(colrows);
			
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }    
     }
	/**
	 * Shared by the five date finders. It runs getAll with the given clause map and returns the
	 * rows as an array. It lets CheckedApplicationException through, and each caller wraps it.
	 */
	private AlCsWorkerAlertCargo[] getReturnCargo(Map<String, Object> alertMap) throws CheckedApplicationException
	{
		Collection<AlCsWorkerAlertCargo> coll = getAll(alertMap);
        // toArray fills this presized array in the collection's iteration order, so any ordering
        // the query imposes is kept.
        AlCsWorkerAlertCargo colrows[] = new AlCsWorkerAlertCargo[coll.size()];
		coll.toArray(colrows);
		
		return colrows;
	}

}
