package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_RELATIONSHIPS. Each method wraps any exception raised inside its try
 * block in GenericRunTimeException and keeps the original as the cause.
 */
public class DcRelationshipsDAO extends DcRelationshipsGenDAO {

     /**
      * Returns relationships of the given type that point at indvId (REF_INDV_ID) from individuals
      * of the case. Both tables are limited to history rows marked S or P. The result is an empty
      * array, never null, when nothing matches.
      */
     public DcRelationshipsCargo[] findByActiveIndvRelation(int maxRows, long caseNum, long indvId, String relationship) throws GenericRunTimeException {

         Debug.println("findByIndvIDRelType maxRows= " + maxRows + " indvId=" + indvId);

         try {

             // COALESCE makes a null Active_In_Case_Sw count as 'N', so individuals with no switch
             // value are left out.
             String sqlString = "SELECT B.REF_INDV_ID ,B.CREATE_USER_ID ,B.INDV_ID ,B.FILLS_PARENTAL_ROLE_SW ,B.ARCHIVE_DT ,B.CREATE_DT ,B.RELATIONSHIP_TYPE_CD ,B.PHYS_ABLE_TO_PURCH_PREP_SW ,B.PROVIDES_CARE_FOR_SW ,B.HISTORY_SEQ ,B.EFF_END_DT ,B.TAX_DEPENDENT_SW ,B.JOINTLY_FILING_SW ,B.UPDATE_DT ,B.REPORT_DT ,B.UPDATE_USER_ID ,B.PREPARES_AND_PURCHASES_SW ,B.UNIQUE_TRANS_ID ,B.HIST_NAV_IND ,B.VERF_RECEIVED_DT ,B.TIMELY_SW ,B.DISCOVERY_DT ,B.RELATIONSHIP_VRF_CD ,B.EFF_BEGIN_DT ,B.rowid ,B.MARRIAGE_DT ,B.PROVIDES_SUPPORT_FOR_SW  FROM DC_RELATIONSHIPS B, Dc_Case_Individual A WHERE A.CASE_NUM = ? " +
                     "AND B.REF_INDV_ID = ? AND A.INDV_ID = B.INDV_ID AND B.RELATIONSHIP_TYPE_CD = ? AND B.HIST_NAV_IND IN ('S','P') " +
                     "AND A.HIST_NAV_IND IN ('S','P') AND COALESCE(A.Active_In_Case_Sw,'N') ='Y'";


             // The order must follow the placeholders: case number, ref indv id, relationship
             // type.
             List<Object> parms = new ArrayList<Object>();
             parms.add(Long.valueOf(caseNum));
             parms.add(Long.valueOf(indvId));
             parms.add(relationship);

             SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
             Collection<Map<String, Object>> results = command.execute();

             List<DcRelationshipsCargo> resultList = new ArrayList<>();

             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());

             for (Map<String, Object> result : results) {
                 DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

                 ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                 populator.execute();
                 resultList.add(newCargo);
             }

             DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
             resultList.toArray(colrows);
             return colrows;

         } catch(Exception e){
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

	/**
	 * Both INDV_ID and REF_INDV_ID are limited to the same set, so only relationships among the
	 * given individuals come back. For {10, 20} the clause reads "INDV_ID IN(10,20) AND
	 * REF_INDV_ID IN (10,20)". The ids are longs, so the clause text holds only digits, commas and
	 * minus signs.
	 */
	public DcRelationshipsCargo[] findByChildrenAndPSPs(int maxRows, long[] indvArray) throws GenericRunTimeException {

    	int size = 0;
    	long clntId = 0;
    	String tempclntID = "";
    	Map<String,Object> map = new HashMap<String,Object>();
    	StringBuffer sb = new StringBuffer("INDV_ID IN");

    	try{
    		//build the where clause
    		size = indvArray.length;
    		for (int i = 0; i < size; i++) {

    			tempclntID = new Long(indvArray[i]).toString();
    			clntId = Long.parseLong(tempclntID);

    			if (i == 0) {
    				sb.append("(");
    				sb.append(clntId);
    			} else {

    				sb.append((new StringBuilder()).append(",").append(clntId).toString());
    			}
    		}
    		sb.append(")");

    		sb.append(" AND REF_INDV_ID IN ");
    		for (int i = 0; i < size; i++) {

    			tempclntID = new Long(indvArray[i]).toString();
    			clntId = Long.parseLong(tempclntID);

    			if (i == 0) {
    				sb.append("(");
    				sb.append(clntId);
    			} else {

    				sb.append((new StringBuilder()).append(",").append(clntId).toString());
    			}
    		}
    		sb.append(")");

				sb.append(" AND HIST_NAV_IND IN ('S','P') ");
				sb.append(" AND RELATIONSHIP_TYPE_CD IN ('SO','DA','SS','SD')");

				//set the where clause in the map
				map.put("READY_WHERE_CLAUSE", sb.toString());

				return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	/**
	 * Finds those of the given individuals that have fewer than two son/daughter
	 * relationships, counting their children links in the case as well.
	 *
	 * @param maxRows
	 * @param args the individual ids (long[]) and the case number (Long)
	 * @return the matching individuals, or null when there are none
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByIndvsRelTypeCd( int maxRows, List args)
		throws GenericRunTimeException {
		Debug.println("findByIndvsRelTypeCd maxRows= " + maxRows);

			// These casts run outside the try. A wrong type, a short list or a null case number
			// raises ClassCastException, IndexOutOfBoundsException or NullPointerException
			// directly instead of GenericRunTimeException.
			long[] indvId = (long[]) args.get(0);
			int len = indvId.length;
			long caseNum = (Long) args.get(1);
		DcRelationshipsCargo[] colrows = null;
		try {
		

		StringBuffer clause = new StringBuffer("SELECT INDV_ID , CNT1 FROM ( ");
		clause.append("SELECT INDV_ID,COUNT(1) ");
		// CNT1 adds the individual's DC_CHILDREN_LINK rows in this case to its SO/DA count. The
		// inner HAVING first keeps counts below 2, then the outer filter applies the same limit to
		// the sum. For example, one SO row plus one children link gives CNT1 = 2, so the
		// individual is dropped. Individuals with no SO/DA rows produce no group and never appear.
		clause.append("+ (SELECT COUNT(1) FROM DC_CHILDREN_LINK WHERE CASE_NUM =" + 
				caseNum + " AND CHILD_INDV_ID = A.INDV_ID) CNT1 ");
		clause.append(" FROM DC_RELATIONSHIPS A ");

		// Only given individuals that have at least one non-FK relationship are counted.
		clause.append(" WHERE INDV_ID IN ( SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE INDV_ID IN ( ");
		for(int i=0;i<len;i++){
			clause.append(indvId[i]);
			if(i+1!=len)
				clause.append(",");
		}
		clause.append(")");
		clause.append(" AND RELATIONSHIP_TYPE_CD NOT IN ('FK') ");
		clause.append(")");
		clause.append(" AND RELATIONSHIP_TYPE_CD IN ('SO','DA') ");
		clause.append("GROUP BY INDV_ID HAVING COUNT(*) < 2 ");
		clause.append( " ) WHERE CNT1 < 2 "); 

			ArrayList<DcRelationshipsCargo> v = new ArrayList<DcRelationshipsCargo>();
			SQLCommand command = getSqlCommand(clause.toString());
			// The cast assumes execute returns an ArrayList. Any other collection fails here and
			// is wrapped like other errors.
			ArrayList<Map<String,Object>> results= (ArrayList)command.execute();
			if(!results.isEmpty()){
			for(Map<String,Object> result : results) {
				// INDV_ID arrives as a BigDecimal. Going through its text with parseLong requires
				// an integral value.
				BigDecimal rs = (BigDecimal)result.get("INDV_ID");
				DcRelationshipsCargo row = new DcRelationshipsCargo();
				row.setIndvId(Long.parseLong(rs.toString()));			
				v.add(row);
			}
			colrows = new DcRelationshipsCargo[v.size()];
			v.toArray(colrows);
			}			
			return colrows;			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current son/daughter and step relationships of the cargo's individual
	 * towards the other active individuals of the case. The case number is taken
	 * from the cargo's ref indv id.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByIndvRelWithRefIndv(int maxRows, DcRelationshipsCargo cargo)
		throws GenericRunTimeException {
	   try {
	   
	   	// Parameter order: indv id, then the ref indv id used as CASE_NUM, then indv id again. The
	   	// second use of indv id keeps the individual from matching itself among the case members.
	   	String WHERE_SQL="SELECT * FROM DC_RELATIONSHIPS DRL"
	   			+" WHERE DRL.INDV_ID = ?  "
	   			+"AND DRL.RELATIONSHIP_TYPE_CD IN ('DA', 'SD', 'SS', 'SO') "
	   			+" AND DRL.EFF_END_DT IS NULL  AND DRL.REF_INDV_ID IN (SELECT DISTINCT DCL.INDV_ID FROM DC_CASE_INDIVIDUAL DCL"
	   			+" WHERE DCL.CASE_NUM = ?  AND DCL.ACTIVE_IN_CASE_SW = 'Y' AND DCL.INDV_ID <> ? AND DCL.EFF_END_DT IS NULL)";
		   	List<Object> parms = new ArrayList<Object>();
		   	parms.add(Long.valueOf(cargo.getIndvId()));
			parms.add(Long.valueOf(cargo.getRefIndvId()));
			parms.add(Long.valueOf(cargo.getIndvId()));
	   
	   	
	   	SQLCommand command = getSqlCommandForUpdate(WHERE_SQL, parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	   }
	    
	    
	}

	/**
	 * Returns, for each given ref individual, the reverse of a father/mother link: FA becomes MO,
	 * MO becomes FA, and every other type becomes XX. Only links from active case members count.
	 */
	public DcRelationshipsCargo[] findByIndvRelWithRefIndvId(int maxRows, StringBuffer indvIds, long caseNumber)
		throws GenericRunTimeException {
	   try {
	   	// the ref indv ids are bound as parameters, one placeholder per id
	   	List<Object> parms = new ArrayList<Object>();
	   	StringBuilder placeholders = new StringBuilder();
	   	// A null list yields "in (null)", which matches no row, so the result is an empty array.
	   	if (indvIds == null) {
	   		placeholders.append("null");
	   	} else {
	   		// Ids are split on commas and bound as strings without trimming, so "1, 2" binds " 2".
	   		String[] refIds = indvIds.toString().split(",");
	   		for (int i = 0; i < refIds.length; i++) {
	   			placeholders.append(i == 0 ? "?" : ",?");
	   			parms.add(refIds[i]);
	   		}
	   	}
	    // The NOT EXISTS subquery aggregates without GROUP BY, so it returns a row only when the
	    // count exceeds 1. A ref individual with two or more current SO/DA links to active case
	    // members is therefore excluded.
	    String WHERE_SQL = new StringBuilder().append("select (case when A.relationship_type_cd= ")
                        .append("'FA' then 'MO' when A.relationship_type_cd= 'MO' then 'FA' else 'XX' end) relationship_type_cd, ref_indv_id REF_INDV_ID ")
                        .append("from dc_relationships A ")
				.append("where eff_end_dt is null ")
                        .append("AND RELATIONSHIP_TYPE_CD NOT IN ('FK') ")
                        .append("and ref_indv_id in (").append(placeholders).append(") ")
                        .append("and indv_id in (select indv_id " +
                                            "from dc_case_individual ")
                        .append("where eff_end_dt is null " +
                                  "and active_in_case_sw = 'Y' " +
                                  "and hist_nav_ind in ('S', 'P') " +
                                  "and case_num =?) ")
                        .append("and  not exists (select null " +
                                                "from DC_RELATIONSHIPS ")
                        .append("where indv_id = A.ref_indv_id ")
                        .append("AND EFF_END_DT IS NULL ")
                        .append("AND RELATIONSHIP_TYPE_CD NOT IN ('FK') ")
                        .append("AND RELATIONSHIP_TYPE_CD IN ('SO', 'DA') ")
                        .append("and ref_indv_id in (select indv_id " +
                                                        "from dc_case_individual ")
                        .append("where eff_end_dt is null ")
                        .append("and active_in_case_sw = 'Y' ")
                        .append("and hist_nav_ind in ('S', 'P') ")
                        .append("and case_num =?) " +
                                                "having count(*) >1)")
                        .toString();
	   	
	   	// The case number is bound twice because it follows the id placeholders in the main filter
	   	// and again in the NOT EXISTS subquery.
	   	parms.add(Long.valueOf(caseNumber));
	   	parms.add(Long.valueOf(caseNumber));
	   		   	
	   	SQLCommand command = getSqlCommandForUpdate(WHERE_SQL, parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}

	/**
	 * Finds the current relationships towards the given individuals from the active
	 * in-household individuals of the case, together with the custodial parent links
	 * of the case's absent parents, ordered by ref indv id.
	 *
	 * @param maxRows
	 * @param indvIds comma separated individual ids
	 * @param caseNumber
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByIndvRelWithEligibleIndvs(int maxRows, StringBuffer indvIds,long caseNumber)
		throws GenericRunTimeException {
		try {
		// A null indvIds fails at toString and is wrapped in GenericRunTimeException.
		StringBuffer clause = new StringBuffer("SELECT INDV_ID indvId, REf_indv_id refindvid, relationship_type_cd FROM dc_relationships where ref_indv_id IN (");
		String[] indvId = indvIds.toString().split(",");
		// Bind order must follow the text: ids, case number (household status), case number (case
		// individual), ids again, case number (absent parents).
		List params = new ArrayList();
		for(int i=0;i<indvId.length;i++){
			clause.append("?");			
			params.add(indvId[i]);
			if(i+1!=indvId.length)
				clause.append(",");

		}
		clause.append(") AND eff_end_dt is null AND indv_id IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE EFF_END_DT IS NULL");
		clause.append(" AND ACTIVE_IN_CASE_SW = 'Y'");
		clause.append(" AND INDV_ID IN (SELECT INDV_ID FROM DC_INDV_HH_STATUS WHERE IN_HOUSEHOLD_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P')");
		clause.append(" AND CASE_NUM= ? ) ");
		params.add(Long.valueOf(caseNumber));		

		clause.append(" AND HIST_NAV_IND IN ('S', 'P')");
		clause.append(" AND CASE_NUM = ? ) ");
		params.add(Long.valueOf(caseNumber));
		
		// UNION drops rows that are identical across the two parts. The aliases indvId and
		// refindvid line up the custodial parent and child columns with the relationship columns.
		clause.append("UNION ");
		clause.append("SELECT CUSTODIAL_PARENT_INDV_ID indvId,child_indv_id refindvid,relationship_type_cd FROM DC_CHILDREN_LINK ");
		clause.append("WHERE child_indv_id IN (");
		for(int i=0;i<indvId.length;i++){		
			clause.append("?");	
			params.add(indvId[i]);
			if(i+1!=indvId.length)
				clause.append(",");

		}		
		clause.append(") and absent_parent_seq_num in(select absent_parent_seq_num from dc_absent_parents where case_num = ?");
		params.add(Long.valueOf(caseNumber));
		clause.append(") ");

        // ORDER BY applies to the whole union, so it uses the alias rather than a table column.
        clause.append("ORDER BY refindvid");

		DcRelationshipsCargo[] cargo;

			cargo = (DcRelationshipsCargo[]) getCargoArray(clause.toString(),params, DcRelationshipsCargo.class);
			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds the current child relationships of the active individuals of the case,
	 * youngest individual first.
	 *
	 * @param maxRows
	 * @param caseNumber
	 * @return
	 * @throws GenericRunTimeException
	 */

	public DcRelationshipsCargo[] findByEligibleChild(int maxRows,long caseNumber )
		throws GenericRunTimeException {
	   try {
	    // The case number is a long, so appending it adds only digits to the SQL. Ordering by
	    // descending date of birth puts the youngest individual's rows first.
	    String WHERE_SQL = new StringBuilder().append("SELECT d1.INDV_ID indvId, REf_indv_id refindvid, relationship_type_cd ")
				.append("FROM dc_relationships d1 ,dc_indv d2  where eff_end_dt is null  AND d1.indv_id IN (select indv_id from dc_case_individual ")
				.append(" where eff_end_dt is null and active_in_case_sw = 'Y' and hist_nav_ind in ('S', 'P') ")
				.append(" and case_num=").append(caseNumber).append(" ) ")
				.append(" and d1.indv_id= d2.indv_id ")
				.append(" AND RELATIONSHIP_TYPE_CD IN ('CH') ")
				.append(" order by d2.dob_dt desc").toString();

			SQLCommand command = getSqlCommand(WHERE_SQL);
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}
	/***
	* Finds the current relationship records between the given individuals,
	* ordered by creation date.
	*
	* @param maxRows
	* @param indvId
	* @return
	* @throws GenericRunTimeException
	*/
	 public DcRelationshipsCargo[] findByIndvIdRefIndvId(int maxRows,long [] indvId) throws GenericRunTimeException {
		 // Builds one id list and uses it for both sides. For {10, 20} the clause is "INDV_ID IN
		 // (10,20) AND REF_INDV_ID IN (10,20)", oldest CREATE_DT first.
		 Debug.println("findIndividualsInCase maxRows= " + maxRows);


	     try {

	    	 Map<String, Object> map = new HashMap<String, Object>();
	    	 StringBuffer indvIdBuff = new StringBuffer();

	    	 for(int i=0;i<indvId.length;i++){
	    		 if(i > 0){
	    			 indvIdBuff.append(",");
	    		 }
	    		 indvIdBuff.append(indvId[i]);
	    	 }

	    	 StringBuffer clause = new StringBuffer(" INDV_ID IN ("+indvIdBuff.toString()+")");
			 clause.append(" AND REF_INDV_ID IN ("+indvIdBuff.toString()+") ");
			 clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			 clause.append(" AND EFF_END_DT IS NULL   ORDER BY CREATE_DT ");

			 Debug.println(clause.toString());
			 //set the query in the map
			 map.put("READY_WHERE_CLAUSE", clause.toString());

	    	 return getReturnCargo(map);

	     } catch(Exception e){
	   		 throw new GenericRunTimeException(e.getMessage(),e);
	     }


	 }

	 /**
	  * Finds the father/mother relationships towards the cargo's ref individual within
	  * the case, together with the children links of the cargo's individual for the
	  * other absent parents.
	  * @param maxRows
	  * @param cargo
	  * @param caseNumber
	  * @param apSeqNum
	  * @return
	  * @throws GenericRunTimeException
	  */
	 public DcRelationshipsCargo[] findByIndvRelWithEligibleIndvsMICS(int maxRows, DcRelationshipsCargo cargo, long caseNumber, long apSeqNum) throws GenericRunTimeException {
		   try {
		    String WHERE_SQL = new StringBuilder().append("SELECT REf_indv_id refindvid, relationship_type_cd ")
					.append("FROM dc_relationships  ref_indv_id =")
					.append(cargo.getRefIndvId())
					.append(" ")
					.append(" AND eff_end_dt is null ")
					.append(" AND indv_id IN (select indv_id from dc_case_individual ")
					.append(" where eff_end_dt is null and active_in_case_sw = 'Y' and hist_nav_ind in ('S', 'P') ")
					.append(" and case_num= ")
					.append(caseNumber)
					.append(" ) ")
					.append(" AND RELATIONSHIP_TYPE_CD IN ('FA', 'MO') ")
					.append(" UNION ")
					.append(" SELECT child_indv_id, refindvid,relationship_type_cd FROM DC_CHILDREN_LINK ")
					.append(" WHERE child_indv_id = ")
					.append(cargo.getIndvId())
					.append(" ")
					.append(" AND absent_parent_seq_num <> ")
					.append(apSeqNum)
					.append(" ")
					.toString();
					
				List<Object> parms = new ArrayList<Object>();
				parms.add(Long.valueOf(cargo.getRefIndvId()));
				parms.add(Long.valueOf(caseNumber));
				parms.add(Long.valueOf(cargo.getIndvId()));
				parms.add(Long.valueOf(apSeqNum));

					SQLCommand command = getSqlCommandForUpdate(WHERE_SQL, parms);
				Collection<Map<String,Object>> results = command.execute();

				List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					DcRelationshipsCargo newCargo = new DcRelationshipsCargo();

					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		   } catch(Exception e) {
		    	throw new GenericRunTimeException(e.getMessage(), e);
		   }
		}
     /**
      * Finds the relationships of the cargo's type towards its ref individual that are
      * in effect over the cargo's begin and end dates.
      */
	public DcRelationshipsCargo[] findByIndvIDRelType(int maxRows, DcRelationshipsCargo cargo)
		throws GenericRunTimeException {

		DcRelationshipsCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Single quotes in the type code are doubled so it stays one SQL literal. A null code
			// becomes the text 'null'. A record matches when it begins on or before the cargo's
			// begin date and either ends on or after the cargo's end date or is open-ended.
			String whereClause = " REF_INDV_ID = " + cargo.getRefIndvId() + " AND RELATIONSHIP_TYPE_CD = '"
				+ String.valueOf(cargo.getRelationshipTypeCd()).replace("'", "''") + "'" +
				" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
				" AND ( EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL)";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the individuals of the case that passed file clearance and have a child relationship.
     */
	
	public DcRelationshipsCargo[] findByEligibleChildOld( int maxRows,long caseNum )
			throws GenericRunTimeException {

			// Returns INDV_ID only. Each q1 row matches itself through the rowid subquery, so
			// there is one row per relationship record of every individual who has a CH
			// relationship and is an active, file-cleared member of the case. An id repeats once
			// per such record.
			ArrayList<DcRelationshipsCargo> v = new ArrayList<DcRelationshipsCargo>();
		   	StringBuffer clause = new StringBuffer();
		   	try {
		   		clause.append("select q1.indv_id  as INDV_ID  from  DC_RELATIONSHIPS q1 ");
		   		clause.append(" where q1.rowid = ANY(");
		        clause.append("select q2.rowid from  DC_RELATIONSHIPS  q2");
		        clause.append(" WHERE  q1.indv_id  = q2.indv_id ");
				clause.append(" and q1.indv_id in (");
			    clause.append(" select indv_id  from DC_RELATIONSHIPS where  indv_id in (");
			    clause.append(" SELECT T1_INDV_ID as INDV_ID FROM V_DC_CASE_INDV_DETAILS B  WHERE ACTIVE_IN_CASE_SW = 'Y'");
				clause.append(" AND FILE_CLEARANCE_SW ='Y'  AND CASE_NUM =?  AND HIST_NAV_IND IN ('S','P')");
				clause.append(" ) ");
				clause.append(" and relationship_type_cd in ('CH')");
				clause.append(" ))");
				List<Object> params = new ArrayList<Object>();
				params.add(Long.valueOf(caseNum));


				SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
				Collection<Map<String, Object>> results = command.execute();

				// With no rows the method falls through to an empty array, not null.
				if (!results.isEmpty()) {
					DcRelationshipsCargo newCargo;
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String, Object> result : results) {
						newCargo = new DcRelationshipsCargo();

						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
			        	v.add(newCargo);
					}
				}

		       	DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[v.size()];
		       	v.toArray(colrows);
		       	return colrows;
		        
		      } catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		      }
		    }
}
