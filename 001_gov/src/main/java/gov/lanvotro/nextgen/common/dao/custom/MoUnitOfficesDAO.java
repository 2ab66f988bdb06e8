/*
 * Finders that read unit-office rows and return them as cargo arrays. Most methods fill a criteria
 * map, either with column keys such as UNIT_NUM or OFFICE_NUM or with ready-made SQL text under
 * READY_WHERE_CLAUSE, and pass it to the inherited getAll, mostly through getReturnCargo.
 * findByOfficeString instead runs its own SELECT DISTINCT through an SQLCommand and fills a new
 * cargo from each result row. Every public method rethrows any exception as
 * GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoUnitOfficesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoUnitOfficesDAO extends MoUnitOfficesGenDAO
{
	/**
	 * Copies getAll's collection into an array of exactly its size, so toArray fills that array in
	 * place; when no row matches, the result is an empty array rather than null.
	 */
	private MoUnitOfficesCargo[] getReturnCargo(Map map) throws Exception {
		Collection<MoUnitOfficesCargo> coll = null;

		coll = getAll(map);
		final MoUnitOfficesCargo [] colrows = new MoUnitOfficesCargo [coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
	public MoUnitOfficesCargo[] findByUnitId(int max, MoUnitOfficesCargo cb) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The "OR officeNum = 0" term lets an office number of 0 act as a wildcard. For unit 5
			// and office 0 the text is "(UNIT_NUM =5) AND (OFFICE_NUM =0 OR 0 = 0)", which matches
			// every office of unit 5; for office 12 only that office matches.
			final String whereClause = "( (UNIT_NUM =" + cb.getUnitNum() +
					")  AND (OFFICE_NUM =" + cb.getOfficeNum() + " OR " + cb.getOfficeNum() + " = 0) )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
     public MoUnitOfficesCargo[] findByNextUnit(int max, MoUnitOfficesCargo cb) throws GenericRunTimeException {
        final Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The ordering travels inside the where text, so the rows of the office come back with
            // the lowest ALERTS_COUNTER first.
            final String whereClause = "(OFFICE_NUM =" + cb.getOfficeNum() +
                    ") ORDER BY ALERTS_COUNTER ASC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
        public MoUnitOfficesCargo[] findByVoidSw(int maxRows, MoUnitOfficesCargo cb)
            throws GenericRunTimeException {
        final Map<String, Object> map = new HashMap<String, Object>();
        try {
        	// The text holds only an ORDER BY and no condition, so the rows come back sorted by
        	// unit number.
        	String whereClause = "ORDER BY UNIT_NUM";
        	map.put("READY_WHERE_CLAUSE", whereClause);
        	return getReturnCargo(map);
        }
        catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /* This Method is added to get all MO_UNIT_OFFICES for the array of units.*  */
    public MoUnitOfficesCargo[] findByUnitArrays(int maxRows, List unitNum)
            throws GenericRunTimeException {
        final Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // Builds text such as "UNIT_NUM IN (3,7,9 ) " from the list. Each entry is appended
            // through its toString, and a comma goes only between entries, because i + 1 differs
            // from the size for every entry but the last. An empty list gives "UNIT_NUM IN ( ) ".
            clause = clause.append("UNIT_NUM IN (");
            int unitNumSize = unitNum.size();
        	for (int i = 0; i < unitNumSize; i++) {
            clause = clause.append(unitNum.get(i));
            if (i + 1 != unitNumSize) {
                clause = clause.append(",");
            }
        	}
        	clause = clause.append(" ) ");

            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
	     catch (final Exception e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	     }
    }

     public MoUnitOfficesCargo[] findByOfficeString(int maxRows, String officeList) throws GenericRunTimeException {
      	try {
          	StringBuffer sqlBuff = new StringBuffer();
          	// Selects only UNIT_NUM, so each returned cargo has just its unit number set. DISTINCT
          	// yields one cargo per unit even when a unit serves several of the listed offices.
          	sqlBuff.append("SELECT DISTINCT UNIT_NUM FROM MO_UNIT_OFFICES WHERE").append(
          			" OFFICE_NUM IN ( " + toOfficeNumList(officeList) + " )");
          	SQLCommand command = getSqlCommand(sqlBuff.toString());
          	Collection<Map<String, Object>> results = command.execute();
          	List<MoUnitOfficesCargo> resultList = new ArrayList<MoUnitOfficesCargo>();
          	// One populator setup is shared by all rows, while each row gets a new ObjectPopulator
          	// that copies the row map's values into a new cargo.
          	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          	cargoPopulator.setMapper(new CargoPropertyMapper());
          	ObjectPopulator populator;
          	MoUnitOfficesCargo newCargo;
          	for (Map<String, Object> result : results) {
          		newCargo = new MoUnitOfficesCargo();
              	populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              	populator.execute();
              	resultList.add(newCargo);
              }
          	MoUnitOfficesCargo[] colrows = new MoUnitOfficesCargo[resultList.size()];
          	resultList.toArray(colrows);
          	return colrows;             
  		}
     	catch (final Exception e) {
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
       }

	/**
	 * Trims each comma-separated token, parses it as a long and joins the results again, so " 12,
	 * 40" becomes "12,40". An empty string, or an empty token as in "12,,40", makes parseLong
	 * throw NumberFormatException, which findByOfficeString rethrows as GenericRunTimeException.
	 * Trailing empty tokens, as in "12,", are dropped by split.
	 */
	private static String toOfficeNumList(String officeList) {
		final StringBuilder nums = new StringBuilder();
		for (String token : officeList.split(",")) {
			// A parsed long is never empty text, so a nonzero builder length reliably means at
			// least one number has already been written.
			if (nums.length() > 0) {
				nums.append(",");
			}
			nums.append(Long.parseLong(token.trim()));
		}
		return nums.toString();
	}
	public MoUnitOfficesCargo[] findByOfficeNum(int max, MoUnitOfficesCargo cb) throws GenericRunTimeException {

		final Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Filters by a column key, not by a ready clause, so an office number of 0 here is not
			// the wildcard that findByUnitId makes it.
			map.put("OFFICE_NUM", cb.getOfficeNum());

			return getReturnCargo(map);
		}
		
    catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

	 // returns the unit offices of the units the employee belongs to
    
    public MoUnitOfficesCargo[] getUnitOfficesForEmp(int maxRows, long empId, Timestamp asOfDate)
			throws GenericRunTimeException {
		Debug.println("getUnitOfficesForEmp");
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The subquery takes the units of the employee's mo_employees rows whose EFF_END_DT is
			// after asOfDate or is null. Only the end date is compared, so a row that starts after
			// asOfDate still counts.
			final String whereClause = "unit_num in  (select unit_num from mo_employees where emp_id = " + empId +
					" AND (EFF_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(asOfDate) + " OR EFF_END_DT IS NULL))";

			map.put("READY_WHERE_CLAUSE", whereClause);

		// Does the same collection-to-array copy as getReturnCargo, written out inline.
		Collection<MoUnitOfficesCargo> coll = getAll(map);
		final MoUnitOfficesCargo [] colrows = new MoUnitOfficesCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
		    }
		catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    // Alert search for a logged in office; officeNum does not narrow the result
    public MoUnitOfficesCargo[] getUnitOfficesForLoggedInOffice(int maxRows, long officeNum)
			throws GenericRunTimeException {
			Debug.println("getUnitOfficesForLoggedInOffice:"+" start of method :");
			 // generic method to return all unit_offices cargo
			final Map<String, Object> map = new HashMap<String, Object>();
			final StringBuilder whereClause = new StringBuilder();
			try {
			      map.put("READY_WHERE_CLAUSE", whereClause.toString());

	              final Collection<MoUnitOfficesCargo> coll = getAll(map);
		          final MoUnitOfficesCargo[] colrows = new MoUnitOfficesCargo[coll.size()];
	        	  coll.toArray(colrows);
                return colrows;
						
		     }catch (final Exception e) {
			     throw new GenericRunTimeException(e.getMessage(), e);
		     }
            
				
		}

    	/*** This Method is added to get MO_UNIT_OFFICES for the given unit. ***/

	public MoUnitOfficesCargo[] findByUnitNum(int max, long unitNum)
		throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {

				// The long unit number is autoboxed to a Long for the map.
				map.put("UNIT_NUM", unitNum);

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
