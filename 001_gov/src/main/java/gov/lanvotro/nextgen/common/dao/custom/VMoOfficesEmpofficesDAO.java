/*
 * Looks up rows of the employee-office view for one employee. Each finder builds a raw SQL filter
 * string and passes it to the inherited getAll under the READY_WHERE_CLAUSE key. All four finders
 * treat an employee id of 0 as matching any employee. Two of them also keep only rows effective on
 * the day the instance was created, one keeps rows with no office end date, and one keeps rows
 * whose HIST_NAV_IND is S or P. Exceptions raised while building or running a query are rethrown
 * as GenericRunTimeException, with the original kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoOfficesEmpofficesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class VMoOfficesEmpofficesDAO extends VMoOfficesEmpofficesGenDAO {


	/**
	 * Runs the inherited getAll with the criteria map and copies the collection into an array of
	 * exactly its size, so no matching rows gives a zero-length array.
	 */
	private VMoOfficesEmpofficesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VMoOfficesEmpofficesCargo> coll = getAll(map);
        VMoOfficesEmpofficesCargo[] colrows = new VMoOfficesEmpofficesCargo[coll.size()] ;
        coll.toArray(colrows);

        return colrows;
    }

	/**
	 * These fields are set once per instance, so dateStr holds the day the DAO was constructed.
	 * Every date-filtered query on the same instance compares against that day, not the day the
	 * query runs.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	/**
	 * The pattern gives day, abbreviated month name in the JVM default locale and four-digit year.
	 * The SQL casts this text to DATE, so the database parses it, not Java.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
    String dateStr = sdf.format(date);


	 /**
     * Find records based on the search criteria.
     *
     * @param maxRows the maximum number of rows.
     * @param cargo   the cargo to check
     *
     * @return the matching cargo rows.
     *
     * @throws GenericRunTimeException   Cannot execute the query
     */
    public VMoOfficesEmpofficesCargo[] findBySearchCriteria(int maxRows,
                                                      VMoOfficesEmpofficesCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
        try {


        	// For empId 0 the text reads (EMP_ID= 0 OR 0 = 0 ), which is true on every row; any
        	// other id matches only that employee. The date terms keep rows that began on or
        	// before dateStr and end on or after it or have no end date.
        	String whereClause = " (EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) AND (EFF_BEGIN_DT <= TRUNC(CAST('" + dateStr + "' AS DATE))) AND (EFF_END_DT >= TRUNC(CAST('" + dateStr + "' AS DATE)) OR EFF_END_DT IS NULL) ";

        	Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {

            // Wraps any checked or runtime failure, including a null cargo failing at getEmpId,
            // and keeps its message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Uses the same employee-id rule as findBySearchCriteria but ignores effective dates and keeps
     * only rows whose OFFICE_END_DT is null.
     */
    public VMoOfficesEmpofficesCargo[] findAssociatedOfficesByEmpID(int maxRows,
            VMoOfficesEmpofficesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo="
				+ cargo);
		try {

			
			String whereClause = " (EMP_ID= "
					+ cargo.getEmpId()
					+ " OR "
					+ cargo.getEmpId()
					+ " = 0 ) AND OFFICE_END_DT IS NULL ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


   
    /**
     * Keeps rows for the employee, or for all employees when the id is 0, whose HIST_NAV_IND is S
     * or P, with no date restriction.
     */
    public VMoOfficesEmpofficesCargo[] findByEmpId(int maxRows,
			VMoOfficesEmpofficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
		try {

			String whereClause = " (EMP_ID= "
					+ cargo.getEmpId()
					+ " OR "
					+ cargo.getEmpId()
					+ " = 0 ) AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    public VMoOfficesEmpofficesCargo[] findByEmpLoginOfficeId(int maxRows,
			VMoOfficesEmpofficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
		try {

			

			// The cargo's T2 office number is matched against column T1_OFFICE_NUM, and 0 there
			// means any office, the same way 0 works for the employee id. For example, empId 0
			// with office 0 leaves only the effective-date terms in force.
			String whereClause = " (EMP_ID= " + cargo.getEmpId() + " OR "
					+ cargo.getEmpId() + " = 0 ) AND (T1_OFFICE_NUM= "
					+ cargo.getT2OfficeNum() + " OR " + cargo.getT2OfficeNum()
					+ " = 0 )  AND (EFF_BEGIN_DT <= TRUNC(CAST('" + dateStr
					+ "' AS DATE))) AND (EFF_END_DT >= TRUNC(CAST('" + dateStr
					+ "' AS DATE)) OR EFF_END_DT IS NULL)";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    
    
}
