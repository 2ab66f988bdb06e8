/*
 * Reads employee rows from the V_MO_EMP_LANG_OFFICES view and turns them into cargo arrays. The
 * two search methods build a parameterized WHERE fragment and a list of bound values in matching
 * order. They hand both to findByWhereClause, which prefixes the SELECT, runs it through
 * DAOSqlHelper and fills one cargo per row. findLang follows the same run-and-populate steps with
 * its own fixed query. Failures come back as GenericRunTimeException, and the DAO keeps no state
 * of its own between calls beyond the inherited data source.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpLangOfficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmpLangOfficesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO class for V_MO_EMP_LANG_OFFICES table.
 */
public class VMoEmpLangOfficesDAO extends VMoEmpLangOfficesGenDAO 
{
    /**
     * Searches employees using the values of the given cargo as criteria.
     * If the cargo has an effective begin date, the language, office and
     * effective date ranges are checked against it; otherwise they are checked
     * against the current date. The maxRows value is only logged.
     * 
     * @param maxRows        Max row count (logged only).
     * @param empSearchCargo Criteria cargo object containing the search values.
     * @return VMoEmpLangOfficesCargo[]
     * @throws GenericRunTimeException if a problem occurs.
     */
    public VMoEmpLangOfficesCargo[] findBySearchCriteria(int maxRows,
                                                VMoEmpLangOfficesCargo empSearchCargo)
        throws GenericRunTimeException
    {
        // maxRows goes only into this log line; no row limit is applied to the query.
        Debug.println("findBySearchCriteria maxRows= " + maxRows +
                " cargo=" + empSearchCargo);
        
    	String dtCriteria = "";
        try 
        {
            // Today's date as MM/dd/yyyy, used only when the cargo has no effective begin date,
            // where it is spliced into cast('...' as date) literals.
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(),"MM/dd/yyyy"); 
            Timestamp beginDate = empSearchCargo.getEffBeginDt();
            // Both bounds are read from the effective begin date, so each LANG, OFFICE and EFF
            // range is tested for containing that one day; a begin date of 03/01 keeps rows whose
            // ranges start on or before 03/01 and end on or after it or are open.
            Timestamp endDate = empSearchCargo.getEffBeginDt();
            if(beginDate != null)
            {
            	// With a date given, LANG_BEGIN_DT must be set and the EFF range is checked, but
            	// HIST_NAV_IND is not filtered.
            	dtCriteria =  " AND " +
            				"(LANG_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + ") AND " +
            				"(LANG_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " " +
            						"OR LANG_END_DT IS NULL) AND " +
            				"(OFFICE_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + ") AND " +
            				"(OFFICE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " " +
	        						"OR OFFICE_END_DT IS NULL)  AND " +
            				"(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND " +
            				"(EFF_END_DT>= " + DateFormatter.getDateForWhereClauseAnsi(endDate)  + 
                            " OR EFF_END_DT IS NULL)) ";
            }
            else
            {
                // Without a date, today is used instead: a null LANG_BEGIN_DT passes, the EFF
                // dates are not checked, and only rows with HIST_NAV_IND S or P are kept.
                dtCriteria = " AND " +
                 "(LANG_BEGIN_DT <= cast('" + dateStr + "' as date) OR LANG_BEGIN_DT IS NULL) AND " +
                 "(LANG_END_DT >= cast('" + dateStr + "' as date) OR LANG_END_DT IS NULL) AND " +
                 "(OFFICE_BEGIN_DT <= cast('" + dateStr + "' as date)) AND " +
                 "(OFFICE_END_DT >= cast('" + dateStr + "' as date) OR OFFICE_END_DT IS NULL)" +
                 " AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')";
            }
        	StringBuffer SEARCH_SQL = new StringBuffer();
        	List<Object> params = new ArrayList<Object>();
    		// Opens two parentheses, and the later append of ") " closes the outer one. Each ? is
    		// matched by position to the params list, so the ten values must stay in this order.
    		// With UNIT_NUM = ? OR ? = 0, a unit number of 0 matches every unit, and T1_EMP_ID
    		// works the same way.
    		SEARCH_SQL=SEARCH_SQL.append(" ((EMP_NUM LIKE ?) AND ((trim(trailing from JOB_TITLE_CD)) = ?) AND (FIRST_NAME LIKE ?)" +
    	             		" AND (MID_NAME LIKE ?) AND (LAST_NAME LIKE ?) AND ((trim(trailing from EXP_LVL_CD))  = ?)" +
    	             		" AND (UNIT_NUM = ? OR ? = 0) AND (T1_EMP_ID = ? or ? = 0) "  );
    		// Substring match, so employee number 123 becomes %123%. String.valueOf turns a null
    		// field into the text null, giving %null%, which only matches values containing that
    		// text.
    		params.add("%" + String.valueOf(empSearchCargo.getEmpNum()) + "%");
    		// Exact match against the code with trailing spaces trimmed, so CW matches a stored
    		// value of CW followed by blanks.
    		params.add(String.valueOf(empSearchCargo.getJobTitleCd()));
    		params.add("%" + String.valueOf(empSearchCargo.getFirstName()) + "%");
    		params.add("%" + String.valueOf(empSearchCargo.getMidName()) + "%");
    		params.add("%" + String.valueOf(empSearchCargo.getLastName()) + "%");
    		params.add(String.valueOf(empSearchCargo.getExpLvlCd()));
    		// Unit number and employee id are each added twice, once for each ? in their OR test.
    		params.add(empSearchCargo.getUnitNum());
    		params.add(empSearchCargo.getUnitNum());
    		params.add(empSearchCargo.getT1EmpId());
    		params.add(empSearchCargo.getT1EmpId());
    		
               SEARCH_SQL=SEARCH_SQL.append(") ");
               // The date criteria start with AND, so they go after the closed group and before
               // ORDER BY.
               SEARCH_SQL=SEARCH_SQL.append(dtCriteria);
               SEARCH_SQL=SEARCH_SQL.append(" ORDER BY T1_EMP_ID");
               Debug.println("Emp Search Query"+ SEARCH_SQL.toString());
	           // The clause starts with a space because findByWhereClause appends it straight
	           // after WHERE.
	           return findByWhereClause(SEARCH_SQL.toString(), params);	
        } catch (Exception e) 
        {
            // Any failure inside the try, including a null cargo, is wrapped as
            // GenericRunTimeException.
            throw new GenericRunTimeException(e);
        }
    }
    
    /**
     * Case-insensitive prefix search for employees whose effective dates contain today. Unlike
     * findBySearchCriteria, it has no job title filter and no language or office date checks, and
     * today's date is written into the SQL through DateFormatter rather than bound.
     */
    public VMoEmpLangOfficesCargo[] findBySHSearchCriteria(int maxRows,
			VMoEmpLangOfficesCargo empSearchCargo) throws GenericRunTimeException
	{
		Debug.println("findBySHSearchCriteria maxRows= " + maxRows + " cargo=" + empSearchCargo);

    	try
		{
    		String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(),"MM/dd/yyyy");    	

        	StringBuffer SEARCH_SQL = new StringBuffer();
        	List<Object> params = new ArrayList<Object>();
        	// Name columns are uppercased in SQL and the values are uppercased below, so LIKE
        	// ignores case. The nine ? placeholders match the nine params in order.
        	SEARCH_SQL=SEARCH_SQL.append(" ((EMP_NUM LIKE ?) AND (upper(FIRST_NAME) LIKE ?) AND (upper(MID_NAME) LIKE ?)" +
        	             		" AND (upper(LAST_NAME) LIKE ?) AND ((trim(trailing from EXP_LVL_CD))  = ?)" +
        	             		" AND (UNIT_NUM = ? OR ? = 0)  AND (T1_EMP_ID = ? or ? = 0) AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")" +
        				 " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " " +
            			 "OR EFF_END_DT IS NULL)) ");
        	// Prefix match only, so 123 becomes 123% and matches 1234 but not 5123.
        	params.add(String.valueOf(empSearchCargo.getEmpNum()) + "%");
        	// A null name yields null%, since String.valueOf prints null. Otherwise smi becomes
        	// SMI% and matches Smith through upper(LAST_NAME).
        	params.add(String.valueOf(empSearchCargo.getFirstName() == null ? empSearchCargo.getFirstName() :
        				empSearchCargo.getFirstName().toUpperCase()) + "%");
        	params.add(String.valueOf(empSearchCargo.getMidName() == null ? empSearchCargo.getMidName() :
        				empSearchCargo.getMidName().toUpperCase()) + "%");
        	params.add(String.valueOf(empSearchCargo.getLastName() == null ? empSearchCargo.getLastName() :
        				empSearchCargo.getLastName().toUpperCase()) + "%");
        	params.add(String.valueOf(empSearchCargo.getExpLvlCd()));
        	params.add(empSearchCargo.getUnitNum());
        	params.add(empSearchCargo.getUnitNum());
        	params.add(empSearchCargo.getT1EmpId());
        	params.add(empSearchCargo.getT1EmpId());
               // Closes the outer parenthesis opened at the start of the clause.
               SEARCH_SQL=SEARCH_SQL.append(") ORDER BY T1_EMP_ID");
	            return findByWhereClause(SEARCH_SQL.toString(), params);
        } catch (Exception e) 
        {
               throw new GenericRunTimeException(e);
        }
	 }
	
	/**
	 * Returns one cargo per distinct language code the employee still holds, meaning LANG_END_DT
	 * is null. Only indivID[0] is used, and an empty or null array fails inside the try and comes
	 * back as GenericRunTimeException. Only EMP_LANG_CD is selected, so other cargo fields keep
	 * their defaults.
	 */
	public VMoEmpLangOfficesCargo[] findLang(int maxRows, Long[] indivID) throws GenericRunTimeException
	{
		ArrayList<VMoEmpLangOfficesCargo> v = new ArrayList<VMoEmpLangOfficesCargo>();
		VMoEmpLangOfficesCargo[] colrows = null;
        String findSQL = "SELECT DISTINCT EMP_LANG_CD FROM V_MO_EMP_LANG_OFFICES WHERE T1_EMP_ID= ? AND LANG_END_DT IS NULL";
        try {
            List<Object> params = new ArrayList<Object>();
            params.add(indivID[0].longValue());
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommandForUpdate(
                    getDataSource(), findSQL, params);
            Collection<Map<String, Object>> results = command.execute();
            // The populator copies each row's columns onto cargo properties through
            // CargoPropertyMapper; one instance serves every row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VMoEmpLangOfficesCargo newCargo = new VMoEmpLangOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrows = new VMoEmpLangOfficesCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

	}
	 /**
     * Little utility method to convert the result of a where clause query into an array of cargos.
     *
     * @param map Map holding the where clause for the query.
     * @return VMoEmpLangOfficesCargo[]
     * @throws CheckedApplicationException If problem getting from map.
     */
    private VMoEmpLangOfficesCargo[] getReturnCargo(Map<String, Object> map)
    throws CheckedApplicationException
    {
       // The map is passed as is to the inherited getAll, and the resulting collection is copied
       // into an array of the same size.
       Collection<VMoEmpLangOfficesCargo> coll = getAll(map);
       VMoEmpLangOfficesCargo[] colrows  = new VMoEmpLangOfficesCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
    }

    /**
     * Runs a query on V_MO_EMP_LANG_OFFICES with the given where clause and bound values.
     */
    private VMoEmpLangOfficesCargo[] findByWhereClause(String whereClause, List<Object> params)
    throws Exception
    {
        // whereClause must begin with a space, since no separator is added after WHERE.
        String findSQL = "SELECT * FROM V_MO_EMP_LANG_OFFICES WHERE" + whereClause;
        DAOSqlHelper daoHelper = new DAOSqlHelper();
        // Values in params are bound to the ? placeholders in list order.
        SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), findSQL, params);
        Collection<Map<String, Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        List<VMoEmpLangOfficesCargo> v = new ArrayList<VMoEmpLangOfficesCargo>();
        for (Map<String, Object> result : results) {
            VMoEmpLangOfficesCargo newCargo = new VMoEmpLangOfficesCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            v.add(newCargo);
        }
        // An empty result gives a zero-length array, not null.
        VMoEmpLangOfficesCargo[] colrows = new VMoEmpLangOfficesCargo[v.size()];
        v.toArray(colrows);
        return colrows;
    }
}
