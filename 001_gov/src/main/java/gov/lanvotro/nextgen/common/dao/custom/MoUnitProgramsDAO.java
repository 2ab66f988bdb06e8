/*
 * Finders over unit program rows that return cargo arrays. findByUnitId and findByUnitNumTOAFlag
 * pass column criteria through getReturnCargo to the inherited getAll. findByUnitNum instead
 * builds a grouped count query, runs it with an SQLCommand and packs each unit's program count
 * into a cargo. CheckedApplicationException is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoUnitProgramsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoUnitProgramsDAO extends MoUnitProgramsGenDAO
{
	/**
	 * Sizes the array to the collection, so an empty result gives an empty array, not null.
	 */
	private MoUnitProgramsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<MoUnitProgramsCargo> coll = null;
		coll = getAll(map);
		final MoUnitProgramsCargo [] colrows = new MoUnitProgramsCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public MoUnitProgramsCargo[] findByUnitId(int max, MoUnitProgramsCargo cb) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("UNIT_NUM", cb.getUnitNum());
			return getReturnCargo(map);
		}
		 catch (CheckedApplicationException e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		 }
	}
	/** Counts the distinct programs of each given unit; the count is stored in uniqueTransId. */
	

	
	 public MoUnitProgramsCargo[] findByUnitNum(int maxRows, List unitList)
	 			throws GenericRunTimeException {
		 MoUnitProgramsCargo[] colrows = null;
	      try {
	         String SELECT_MO_SQL = "SELECT UNIT_NUM, COUNT( DISTINCT PROGRAM_CD ) PROGRAM_COUNT FROM MO_UNIT_PROGRAMS ";
	         StringBuffer units = new StringBuffer();
	         int unitListSize = unitList.size();
	         if(unitList != null && unitListSize > 0){
		         for(int i = 0;i < unitListSize; i++){
		        	 // Each list entry must be a Long; any other type throws ClassCastException. A
		        	 // long's decimal text is never empty, so every entry is appended, with a
		        	 // comma after each one but the last.
		        	 Long unit = (Long)unitList.get(i);
		        	 String unitStr = String.valueOf(unit.longValue());
		        	 if(unitStr != null && unitStr.length() > 0){
		        		 units.append(unitStr);
		        		 if(i < unitListSize - 1) {
		        			 units.append(",");
		        		 }
		        	 }
		         }
	         }
	        
	         // An empty unit list returns null without querying, and so does a query with no rows,
	         // so callers must check for null as well as for length.
	         if (units.length() == 0) {
	        	 return colrows;
	         }
	         // For units 4 and 9 this gives "... WHERE UNIT_NUM IN ( 4,9 )   GROUP BY UNIT_NUM
	         // ORDER BY PROGRAM_COUNT": one row per unit that has program rows, fewest distinct
	         // programs first. A unit with no rows is absent from the result.
	         String sqlString = SELECT_MO_SQL + " WHERE UNIT_NUM IN ( " + units.toString() + " )  " + " GROUP BY UNIT_NUM ORDER BY PROGRAM_COUNT";
	         ArrayList<MoUnitProgramsCargo> v = new ArrayList<MoUnitProgramsCargo>();
	         final SQLCommand command = getSqlCommand (sqlString);
	 		 ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	 		 if (!results.isEmpty()) {
	 			for (Map<String, Object> result : results) {
	 		       	// Both columns are read as BigDecimal and turned into long through their
	 		       	// decimal text.
	 		       	BigDecimal rs = (BigDecimal)result.get("UNIT_NUM");
	 		      	BigDecimal rs1 = (BigDecimal)result.get("PROGRAM_COUNT");
	 		      	MoUnitProgramsCargo row = new MoUnitProgramsCargo();
	 		      	row.setUnitNum(Long.parseLong(rs.toString()));
	 		      	row.setUniqueTransId(Long.parseLong(rs1.toString()));
	 		      	v.add(row);
	 			}
	 			colrows = new MoUnitProgramsCargo[v.size()];
	 			v.toArray(colrows);
	 		}
	 		 return colrows;
	      }
	      catch (CheckedApplicationException e) {
	    	  throw new GenericRunTimeException(e.getMessage(), e);
	      }
	 }
	 

	public MoUnitProgramsCargo[] findByUnitNumTOAFlag(int max, MoUnitProgramsCargo cb) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("UNIT_NUM", cb.getUnitNum());
			// Adds a TOA_DISPOSITION_SW value of "Y" to the unit criterion, and both keys go to
			// getAll together.
			map.put("TOA_DISPOSITION_SW","Y");
			return getReturnCargo(map);
		}
		 catch (CheckedApplicationException e) {
			 throw new GenericRunTimeException(e.getMessage(), e);
		 }
	}

}
