/*
 * Finds employees with a special assignment in a given office that is effective on the day the DAO
 * instance was created. The single finder builds a raw filter string, including its own ORDER BY,
 * passes it to the inherited getAll under READY_WHERE_CLAUSE, and returns the rows as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoSplAssignEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class VMoSplAssignEmployeesDAO extends VMoSplAssignEmployeesGenDAO {


	/**
	 * Copies the inherited getAll result into an array of exactly its size, so no rows gives an
	 * empty array.
	 */
	private VMoSplAssignEmployeesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VMoSplAssignEmployeesCargo> coll = getAll(map);
        VMoSplAssignEmployeesCargo[] colrows = new VMoSplAssignEmployeesCargo[coll.size()] ;
        coll.toArray(colrows);

        return colrows;
    }

	 /**
	  * These are set once per instance: currDate is the construction time, and every
	  * findByOfficeNum call on the same instance filters against it.
	  */
	 Calendar calendar = new GregorianCalendar();
		Date date = calendar.getTime();
		Timestamp currDate = new Timestamp(date.getTime());



	 /**
     * Find records based on the specified Office Number.
     *
     * @param maxRows the maximum number of rows.
     * @param cargo   the cargo to check
     *
     * @return the matching cargo rows.
     *
     * @throws GenericRunTimeException   Cannot execute the query
     *
     */
    public VMoSplAssignEmployeesCargo[] findByOfficeNum(int maxRows,
    		VMoSplAssignEmployeesCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByOfficeNum maxRows= " + maxRows + " cargo=" + cargo);
        try {

        	// The office number must match exactly, with no 0 wildcard, and only entity type EM
        	// rows are kept. Both date bounds use the text DateFormatter returns for currDate, and
        	// a null EFF_END_DT counts as open-ended. The trailing ORDER BY SP_ASSIGN_TYPE_CD
        	// travels inside the clause string, so rows are sorted by assignment type.
        	String whereClause = " (( OFFICE_NUM = " + cargo.getOfficeNum() + " ) AND (SP_ENTITY_TYPE_CD='EM') AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(currDate) + ") AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(currDate) + " OR EFF_END_DT IS NULL)) ORDER BY SP_ASSIGN_TYPE_CD";

        	Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
