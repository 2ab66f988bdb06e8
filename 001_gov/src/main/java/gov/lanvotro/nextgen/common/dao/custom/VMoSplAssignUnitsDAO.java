/*
 * Finds units (entity type UN) with a special assignment in a given office that is effective on
 * the day the DAO instance was created, sorted by assignment type. As in the employee counterpart,
 * the finder puts the filter and the ORDER BY into one string under READY_WHERE_CLAUSE and returns
 * the inherited getAll result as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignUnitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoSplAssignUnitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class VMoSplAssignUnitsDAO extends VMoSplAssignUnitsGenDAO {


	/**
	 * Converts the inherited getAll collection into an array of the same size.
	 */
	private VMoSplAssignUnitsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VMoSplAssignUnitsCargo> coll = getAll(map);
        VMoSplAssignUnitsCargo[] colrows = new VMoSplAssignUnitsCargo[coll.size()] ;
        coll.toArray(colrows);

        return colrows;
    }


	/**
	 * These are captured at construction. dateStr holds that day as day, abbreviated month in the
	 * default locale and four-digit year, and the database casts it to DATE in each query.
	 */
	Calendar calendar = new GregorianCalendar();
		Date date = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
	    String dateStr = sdf.format(date);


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
    public VMoSplAssignUnitsCargo[] findByOfficeNum(int maxRows,
    		VMoSplAssignUnitsCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByOfficeNum maxRows= " + maxRows + " cargo=" + cargo);
        try {


        	// The office number matches exactly. The begin bound compares against the cast date
        	// and the end bound against its truncated form. A null EFF_END_DT is treated as still
        	// active.
        	String whereClause = " (( OFFICE_NUM = " + cargo.getOfficeNum() + " ) AND (SP_ENTITY_TYPE_CD='UN')) AND (EFF_BEGIN_DT <= (CAST('" + dateStr + "' AS DATE)) ) AND (EFF_END_DT >= TRUNC(CAST('" + dateStr + "' AS DATE)) OR EFF_END_DT IS NULL) ORDER BY SP_ASSIGN_TYPE_CD";

        	Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }




}
