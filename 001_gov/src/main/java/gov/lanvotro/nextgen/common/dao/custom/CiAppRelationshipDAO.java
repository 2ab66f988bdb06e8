/*
 * Reads relationship rows through the inherited getAll, passing either column values or a finished
 * SQL condition under the READY_WHERE_CLAUSE key. Most finders build that condition as text, keep
 * only rows with history indicator 'S' or 'P' and no end date, order them by creation date, and
 * hand the map to getReturnCargo, which turns the collection into an array. The two getVci methods
 * gather member ids and pass them to the long[] finder; an empty id list returns an empty array at
 * once. Failures inside the finders' try blocks are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppRelationshipGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;

public class CiAppRelationshipDAO 
	extends CiAppRelationshipGenDAO{
	
	/**
	 * Copies whatever getAll returns for the map into an array sized to the collection, so an
	 * empty collection gives a zero-length array.
	 */
	private CiAppRelationshipCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
		
		Collection<CiAppRelationshipCargo> coll = getAll(map);
        CiAppRelationshipCargo[] colrows = new CiAppRelationshipCargo[coll.size()];
        coll.toArray(colrows);
		return colrows;
	}
	
    /**
     * Retrieve the current relationship rows for the given member ids.
     *
     * @param maxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */
    public CiAppRelationshipCargo[] findByMemberIdList(int maxRows, long[] indvId) throws GenericRunTimeException {
    	Debug.println("findIndividualsInCase maxRows= " + maxRows );
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			// Joins the ids with commas and leaves no comma after the last, so {5, 7} gives
			// MEMBER_ID IN (5,7); a zero-length array leaves the list empty.
			StringBuffer clause = new StringBuffer("MEMBER_ID IN (");
			for(int i = 0 ; i < indvId.length; i++){
			  clause.append(indvId[i]);
			  if(i + 1 != indvId.length)
			    clause.append(",");
			}
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			// ORDER BY is carried inside the condition text, so it must stay at the end of the
			// string; anything appended after it would follow the ordering.
			clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");

			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }
    
    /**
     * This Function retrieves Relationship rows for the given member id and reference member id lists.
     * 
     * @param maxRows
     * @param params
     * @return
     * @throws GenericRunTimeException
     */
    public CiAppRelationshipCargo[] findByMemberIdList(int maxRows, String[] params) throws GenericRunTimeException {
    	Debug.println("findIndividualsInCase maxRows= " + maxRows );
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			String memberIdInClause = "";
			String refmemberIdInClause = "";

			// Both lists are read only when exactly two entries are given; null or any other
			// length leaves both empty, and then only the history and end-date filters apply.
			if (params != null && params.length == 2) {
				memberIdInClause = params[0];
				refmemberIdInClause = params[1];
			}

			// The constant true term lets each optional filter start with AND. Example: params
			// {"1, '2'", ""} builds 1=1 AND MEMBER_ID IN (1,2) AND HIST_NAV_IND IN ('S','P') AND
			// EFF_END_DT IS NULL ORDER BY CREATE_DT.
			StringBuffer clause = new StringBuffer(" 1=1 ");
			
			// Because of trim, an entry made only of spaces counts as absent; a null entry throws
			// here, and the catch wraps that exception.
			if (!("".equals(memberIdInClause.trim()))) {
				clause.append("AND MEMBER_ID IN (");
				clause.append(toIdList(memberIdInClause));
				clause.append(")");
			}
			if (!("".equals(refmemberIdInClause.trim()))) {
				clause.append(" AND REF_MEMBER_ID IN (");
				clause.append(toIdList(refmemberIdInClause));
				clause.append(")");
			}
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");

			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }    

    /**
     * Converts a comma separated list of member ids into a list of numeric literals.
     */
    private static String toIdList(String ids) {
        StringBuilder list = new StringBuilder();
        // split drops trailing empty pieces, so "3,4," gives 3,4, but an inner empty piece, as in
        // "3,,4", reaches parseLong and throws NumberFormatException.
        for (String id : ids.split(",")) {
            String value = id.trim();
            // One pair of surrounding single quotes is removed, so '12' becomes 12; a lone quote
            // character is left in place and then fails to parse.
            if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).trim();
            }
            if (list.length() > 0) {
                list.append(",");
            }
            // Only values that parse as long are written, and they are written in numeric form, so
            // " 007 " becomes 7.
            list.append(Long.parseLong(value));
        }
        return list.toString();
    }

    /**
     * search for the current relationship rows of the given member and reference member
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public CiAppRelationshipCargo[] findByMemberIdReferenceMemId( int maxRows ,CiAppRelationshipCargo cargo ) throws GenericRunTimeException {
  	  
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
			StringBuilder whereClause = new StringBuilder();
			
			// Both ids are appended as their string form, so the condition matches one member
			// paired with one reference member, kept to current rows like the list finders.
			whereClause.append("REF_MEMBER_ID").append("=").append(cargo.getRefMemberId()).append(" ");
			whereClause.append(" AND ").append("MEMBER_ID ").append(" = ").append(cargo.getMemberId()).append(" ");

			whereClause.append(" AND HIST_NAV_IND IN ('S','P') ");
			whereClause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
			
			map.put("READY_WHERE_CLAUSE",whereClause.toString());    							
			return getReturnCargo(map);               

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }      
    
	public CiAppRelationshipCargo[] findbyRefMemberIdandRelCd( int maxRows ,CiAppRelationshipCargo cargo ) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
        try {
			StringBuilder whereClause = new StringBuilder();	
			// Unlike the other finders, this condition has no history-indicator or end-date filter
			// and no ordering, so it returns matching rows with any indicator and end date.
			whereClause.append("REF_MEMBER_ID").append("=").append(cargo.getRefMemberId()).append(" ");
			// Quotes are doubled so the code cannot end the SQL string literal
			whereClause.append("AND RELATIONSHIP_CD").append("= '")
					.append(String.valueOf(cargo.getRelationshipCd()).replace("'", "''")).append("' ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());    							
			return getReturnCargo(map);               

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
	}
    

    /**
     * The rows of findByMemberIdList (the same rule: current rows of the member ids; values: member ids).
     */
    public CiAppRelationshipCargo[] getVciMemberRelationship(int maxRows, long[] memberIds) throws GenericRunTimeException {
        // Returning early keeps an empty id list from reaching findByMemberIdList, where it would
        // build an empty IN list.
        if (memberIds == null || memberIds.length == 0) {
            return new CiAppRelationshipCargo[0];
        }
        return findByMemberIdList(maxRows, memberIds);
    }

    /**
     * The rows of findByMemberIdList for the individual ids of the collection's case members (values: the members'
     * indvId).
     */
    public CiAppRelationshipCargo[] getVciCaseIndvDetailsCollection(int maxRows, VCiCaseIndvDetailsCollection members)
            throws GenericRunTimeException {
        // A null collection gives a zero-length id array, which leads to an empty result. Each
        // element is cast to VCiCaseIndvDetailsCargo outside any try block, so an exception from
        // the cast is not wrapped.
        long[] memberIds = new long[members == null ? 0 : members.size()];
        for (int i = 0; i < memberIds.length; i++) {
            memberIds[i] = ((VCiCaseIndvDetailsCargo) members.get(i)).getIndvId();
        }
        return getVciMemberRelationship(maxRows, memberIds);
    }
}
