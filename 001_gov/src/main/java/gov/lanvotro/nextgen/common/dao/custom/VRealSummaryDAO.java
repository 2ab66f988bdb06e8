/*
 * Reads real-property records of individuals and returns them as VRealSummaryCargo arrays.
 * newfindByCaseIndv writes its own join of DC_REAL_PROPERTY with DC_CASE_INDIVIDUAL. It binds the
 * case number as a parameter, puts the dates in as literals from DateFormatter, and copies each
 * row onto a new cargo. The two other finders hand criteria maps to the inherited getAll: one
 * matches a single INDV_ID, the other a ready-made clause over a list of ids. Any exception is
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VRealSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRealSummaryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VRealSummaryDAO extends VRealSummaryGenDAO {

	
	/**
	 * Returns a case member's property records only when their effective period covers the whole
	 * window: they begin on or before tsBegDate and end on or after tsEndDate, or have no end. A
	 * record that starts one day after tsBegDate is left out.
	 */
	public VRealSummaryCargo[] newfindByCaseIndv( int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long  lCaseNum) throws GenericRunTimeException {
		
		List<Object> params = new ArrayList<Object>();
        List<VRealSummaryCargo> resultList = new ArrayList<VRealSummaryCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();

            // Along with every property column, the row id is selected for the cargo.
            sqlQuery.append ("Select A.*, A.rowid from DC_REAL_PROPERTY A, DC_CASE_INDIVIDUAL B ");
            sqlQuery.append(" Where B.CASE_NUM = ? ");
            sqlQuery.append("AND A.INDV_ID = B.INDV_ID  ");
            sqlQuery.append("AND A.EFF_BEGIN_DT  <=   " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            sqlQuery.append("AND (A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR ");
            sqlQuery.append("     A.EFF_END_DT is Null ) ");
            sqlQuery.append(" ");
            // Only the case-individual side is limited to history rows S or P, and the property
            // rows are not filtered this way.
            sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");

            // This is the only bound value, and it fills the single ? in the case-number
            // condition.
            params.add(lCaseNum);

           // Obtain the results
           SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
           Collection<Map<String, Object>> results = command.execute();

           // Turn the list of maps into list of cargo objects
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper());
           for (Map<String, Object> result : results) {
               VRealSummaryCargo newCargo = new VRealSummaryCargo();
               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();
               resultList.add(newCargo);
           }

           VRealSummaryCargo[] colrows = new VRealSummaryCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
	

	/**
	 * Matches only on the cargo's INDV_ID. The debug line names the method findByIndvId.
	 */
	public VRealSummaryCargo[] newfindByIndvId(int maxRows, VRealSummaryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " +maxRows
				+ " cargo=" +cargo );

		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			Collection<VRealSummaryCargo> coll = getAll(map);
			VRealSummaryCargo[] colrows = new VRealSummaryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in VRealSummaryDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


    /**
     * Finds the records of the given individuals, limited to HIST_NAV_IND S or P.
     */

	public VRealSummaryCargo[] newfindIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

		StringBuffer sb = new StringBuffer();
		sb.append("VRealSummaryDAO-findByIndividualsInCase : ");
		Debug.println( sb.toString() );
	    Debug.println( sb + " maxRows= " +maxRows );

	   	try { 

            // SqlUtil turns the id array into the IN list. The whole condition, with its ORDER BY,
            // goes under READY_WHERE_CLAUSE rather than as column criteria, so rows come back
            // sorted by INDV_ID.
            StringBuffer clause = new StringBuffer( " INDV_ID IN " );
            clause.append( SqlUtil.convertArrayToInClauseString( indvId ) );
            clause.append( " AND HIST_NAV_IND IN ('S','P') " );
            clause.append( " ORDER BY INDV_ID " );
	
			String whereClause =  clause.toString();
			Map map = new HashMap();
			map.put( "READY_WHERE_CLAUSE", whereClause );
			Collection<VRealSummaryCargo> coll = getAll(map);
			VRealSummaryCargo[] colrows = new VRealSummaryCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception ex) {
			Debug.println( sb + " exception - " +ex.toString() );
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
}
