/*
 * Lists business functions for a role at a location as VSeBusFnAssignCargo arrays.
 * findBusinessFunctionsByRole joins the role's assigned functions from V_SE_BUS_FN_ASSIGN with a
 * UNION of every SE_BUS_FUNCTION row not assigned to it, and populate maps the rows.
 * findBusinessFunctionsByRoleAndLoc also filters by available mode through the inherited getAll,
 * and getReturnCargo caps the result at maxRows. Errors are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSeBusFnAssignGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VSeBusFnAssignDAO extends VSeBusFnAssignGenDAO {

	public VSeBusFnAssignDAO() {
		super();
	}

	/**
	 * Returns every function: the ones assigned to the role at the location, then the unassigned
	 * ones with zeros for role, location, history and auth level. The ORDER BY covers the whole
	 * union, so rows sort by AUTH_LEVEL_CD descending and then by name. The zero-level unassigned
	 * rows land after assigned rows with a higher level.
	 */
	public VSeBusFnAssignCargo[] findBusinessFunctionsByRole( int maxRows, VSeBusFnAssignCargo aValue) throws GenericRunTimeException

	{
		// The ids are read before aValue is cleared, and only these two values are used after
		// that.
		long roleId=aValue.getRoleId();
		long locId=aValue.getLocId();
		aValue=null;
		 StringBuffer unionBuffer= null;
		 String union=null;
		try
		{
			String clause = " WHERE ROLE_ID = " +roleId + " AND LOC_ID = "+locId;
			 unionBuffer= new StringBuffer("");
			// UNION pairs columns by position, so these 18 expressions must keep the count and
			// order of the column list in TEMP_SQL. The result's column names come from that first
			// select.
			unionBuffer.append(" UNION SELECT UNIQUE_TRANS_ID AS T2_UNIQUE_TRANS_ID , ARCHIVE_DT AS T1_ARCHIVE_DT ,BUS_FN_ID AS T2_BUS_FN_ID ,CREATE_USER_ID AS T2_CREATE_USER_ID ,0 AS ROLE_ID,");
			unionBuffer.append(" ARCHIVE_DT AS T2_ARCHIVE_DT , CREATE_DT AS T1_CREATE_DT , 0 AS T1_HISTORY_SEQ , UNIQUE_TRANS_ID AS T1_UNIQUE_TRANS_ID,");
			unionBuffer.append(" 0 AS T2_HISTORY_SEQ, ROWID AS SE_BUS_FUNCTION_RID ,0 AS AUTH_LEVEL_CD , ");
			unionBuffer.append(" 0 AS LOC_ID ,CREATE_USER_ID AS T1_CREATE_USER_ID ,CREATE_DT AS T2_CREATE_DT ,BUS_FN_ID AS T1_BUS_FN_ID ,ROWID AS SE_FUNCTION_ASSIGNMENTS_RID,");
			// Only functions with a non-negative id that the role lacks at this location are
			// added, so no function shows up in both branches.
			unionBuffer.append(" BUS_FN_NM FROM SE_BUS_FUNCTION WHERE  BUS_FN_ID >=0 AND BUS_FN_ID NOT IN ");
			unionBuffer.append("(SELECT T1_BUS_FN_ID FROM V_SE_BUS_FN_ASSIGN WHERE ROLE_ID="+roleId+" AND LOC_ID="+locId+") ORDER BY AUTH_LEVEL_CD DESC,BUS_FN_NM ASC");
			union = unionBuffer.toString();
			String TEMP_SQL="SELECT T2_UNIQUE_TRANS_ID ,T1_ARCHIVE_DT ,T2_BUS_FN_ID ,T2_CREATE_USER_ID ,ROLE_ID ,T2_ARCHIVE_DT ,T1_CREATE_DT ,T1_HISTORY_SEQ ,T1_UNIQUE_TRANS_ID ,T2_HISTORY_SEQ ,SE_BUS_FUNCTION_RID ,AUTH_LEVEL_CD ,LOC_ID ,T1_CREATE_USER_ID ,T2_CREATE_DT ,T1_BUS_FN_ID ,SE_FUNCTION_ASSIGNMENTS_RID ,BUS_FN_NM FROM V_SE_BUS_FN_ASSIGN";
			
			List<Object> params = new ArrayList<Object>();
        	params.add(Long.valueOf(roleId));
        	params.add(Long.valueOf(locId));
        	params.add(Long.valueOf(roleId));
        	params.add(Long.valueOf(locId));
        	
        	DAOSqlHelper daoHelper = new DAOSqlHelper();
        	
        	// The pieces are joined as select, WHERE, then UNION, so the ORDER BY at the end of
        	// the union sorts the combined rows. roleId and locId are longs, so only numbers go
        	// into the text.
        	SQLCommand command = daoHelper.getSqlCommand(getDataSource(), TEMP_SQL + " " + clause + " " + union);
        	List<Map<String, Object>> results = (List)command.execute();
			
        	return populate(results);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	public VSeBusFnAssignCargo[] findBusinessFunctionsByRoleAndLoc( int maxRows, VSeBusFnAssignCargo aValue)
		throws GenericRunTimeException {
		long roleId=aValue.getRoleId();
		long locId=aValue.getLocId();
		char availModeInd=aValue.getAvailableModeInd();
		aValue=null;
		try{
				// The mode is a single char placed inside quotes, so it is compared as a
				// one-character string.
				String clause = " ROLE_ID = " +roleId + " AND LOC_ID = "+locId + " and AVAILABLE_MODE_IND='"+ availModeInd+"'";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", clause.toString());

				return getReturnCargo(map, maxRows);
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	/**
	 * Copies each row map onto a new cargo through CargoPropertyMapper, keeping the order of the
	 * rows.
	 */
	protected VSeBusFnAssignCargo[] populate(List<Map<String, Object>> results) throws CheckedApplicationException {

        List<VSeBusFnAssignCargo> resultList = new ArrayList<VSeBusFnAssignCargo>();

        // Turn the list of maps into list of cargo objects
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
        	VSeBusFnAssignCargo newCargo = new VSeBusFnAssignCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }

        return resultList.toArray(new VSeBusFnAssignCargo[resultList.size()]);
    }
	private VSeBusFnAssignCargo[] getReturnCargo(Map<String, Object> map, int maxRows) throws com.priritra.common.objects.framework.CheckedApplicationException
	{
		Iterator<VSeBusFnAssignCargo> coll = getAll(map).iterator();
		// The array holds at most maxRows rows. If fewer rows match, it is trimmed to their count;
		// extra rows past maxRows are dropped. A negative maxRows throws
		// NegativeArraySizeException.
		VSeBusFnAssignCargo [] colrows = new VSeBusFnAssignCargo [maxRows];
		int cnt = 0;
		// With a maxRows of 0, the loop reads no rows and an empty array comes back.
		while (coll.hasNext() && cnt < maxRows)
		{
			VSeBusFnAssignCargo VSeBusFnAssignCargo = coll.next();
			colrows[cnt++]=VSeBusFnAssignCargo;
		}
		return Arrays.copyOf(colrows, cnt);
	}


}
