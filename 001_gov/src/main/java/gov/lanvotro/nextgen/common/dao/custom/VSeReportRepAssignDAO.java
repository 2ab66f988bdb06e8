/*
 * Lists reports for a role at a location as VSeReportRepAssignCargo arrays, built by the inherited
 * getAll and copied into arrays by getReturnCargo. findReportsByRole also adds, through a UNION,
 * every report not assigned to the role. findReportsByRoleAndLoc returns only the assigned ones,
 * matched by column keys. Errors are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VSeReportRepAssignCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSeReportRepAssignGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VSeReportRepAssignDAO extends VSeReportRepAssignGenDAO {
	
	/**
	 * Sizes the array to the collection, so no matches give an empty array.
	 */
	private VSeReportRepAssignCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<VSeReportRepAssignCargo> coll = getAll(map);
		VSeReportRepAssignCargo[] colrows = new VSeReportRepAssignCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public VSeReportRepAssignCargo[] findReportsByRole( int maxRows, VSeReportRepAssignCargo aValue) throws GenericRunTimeException
	{
		long roleId = aValue.getRoleId();
		long locId = aValue.getLocId();
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// roleId and locId are longs, so only numbers go into this clause.
			String clause = " ROLE_ID = " +roleId + " AND LOC_ID = "+locId;
			StringBuffer unionBuffer= new StringBuffer("");
			unionBuffer.append(" UNION ");
			unionBuffer.append(" SELECT  UNIQUE_TRANS_ID AS T2_UNIQUE_TRANS_ID , ARCHIVE_DT AS T1_ARCHIVE_DT,CREATE_USER_ID AS T2_CREATE_USER_ID, ");
			// Unassigned reports get 0 as ROLE_ID and LOC_ID. With a positive roleId, the ORDER BY
			// ROLE_ID desc therefore puts the role's own reports first, with RPT_NAME sorting
			// within each group.
			unionBuffer.append(" 0 AS ROLE_ID,ARCHIVE_DT AS T2_ARCHIVE_DT ,CREATE_DT AS T1_CREATE_DT ,0 AS HISTORY_SEQ ,");
			unionBuffer.append(" UNIQUE_TRANS_ID AS T1_UNIQUE_TRANS_ID, RPT_ID AS T2_RPT_ID, HISTORY_SEQ AS T2_HISTORY_SEQ,  ");
			unionBuffer.append(" RPT_DESC, ");
			unionBuffer.append(" 0 AS LOC_ID ,RPT_NAME, ROWID AS SE_REPORTS_RID,ROWID AS SE_REPORT_ASSIGNMENTS_RID, CREATE_USER_ID AS T1_CREATE_USER_ID, ");
			unionBuffer.append(" CREATE_DT AS T2_CREATE_DT , RPT_ID AS T1_RPT_ID,REPORT_TYPE FROM SE_REPORTS WHERE  RPT_ID NOT IN ");
			// Reports already assigned to this role and location are left out, so each report
			// appears once.
			unionBuffer.append(" (SELECT T2_RPT_ID FROM V_SE_REPORT_REP_ASSIGN WHERE ROLE_ID="+roleId+" AND LOC_ID="+locId+") ");
			unionBuffer.append(" ORDER BY ROLE_ID desc,RPT_NAME asc");
			String union = unionBuffer.toString();
			
			// The role filter, the UNION branch and the ORDER BY all travel in READY_WHERE_CLAUSE,
			// so the union and the sort are appended after the inherited query's WHERE text.
			map.put("READY_WHERE_CLAUSE", clause+ " "+union);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public VSeReportRepAssignCargo[] findReportsByRoleAndLoc( int maxRows, VSeReportRepAssignCargo aValue) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		long roleId = aValue.getRoleId();
		long locId = aValue.getLocId();
		try
		{
			// Only assigned reports match here, since the keys are plain column criteria with no
			// union.
			map.put("ROLE_ID", roleId);
			map.put("LOC_ID", locId);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
