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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DcRelationshipsDAO extends DcRelationshipsGenDAO {

	public DcRelationshipsCargo[] findByIndvsWithCareTakers(int maxrows, long caseNum) throws GenericRunTimeException {
		List params = new ArrayList();
		DcRelationshipsCargo cargo[] = null;
		try {
			// Both sides of the caretaker pair must be active, open members of the same case. That
			// needs two placeholders, which is why caseNum is added twice below.
			String sqlString = "SELECT INDV_ID, REF_INDV_ID FROM DC_RELATIONSHIPS "+
			                   "WHERE CARETAKER_SW = 'Y' "+
					           "AND INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL) "+
			                   "AND REF_INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL)";
			params.add(caseNum);
			params.add(caseNum);
			cargo = (DcRelationshipsCargo[])getCargoArray(sqlString, params, DcRelationshipsCargo.class);
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findByIndvIdMonthForParentCaretaker( int maxrows,long caseNum,long indvId, String yyyyMM)
    throws GenericRunTimeException{
		
		try {
			// R.rowid is selected next to R.* so each cargo can carry it. REF_INDV_ID is limited
			// to individuals with an eligibility row for this case in one of the listed
			// participation statuses.
			String sqlString=new StringBuilder().
			append("select R.*,R.rowid from dc_relationships R where R.indv_id = ").
			append(indvId).
			append(" and (R.relationship_type_cd='PA' OR R.caretaker_sw='Y') ").
			append(" and trunc(R.eff_begin_dt,'MM')<= cast(concat('01-','").
			append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
			append("') as DATE)").
			
			append("and (trunc(R.eff_end_dt,'MM')>= cast(concat('01-','").
			append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
			append("') as DATE) or R.eff_end_dt is null ) ").
			
			append(" and  R.REF_INDV_ID IN ").
			
			append("(select DISTINCT E.INDV_ID FROM ED_INDV_ELIGIBILITY E WHERE E.case_num=").append(caseNum).
			append(" AND E.PART_STATUS_CD  IN  ('DC','EC','OC') )").
			toString();

		SQLCommand command = getSqlCommand(sqlString);		
        Collection<Map<String, Object>> results = command.execute();                                     
        List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        // Each result row is copied into a new cargo through the cargo property mapper. No rows
        // gives an empty array, never null.
        for(Map<String, Object> result : results)
        {               
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();                            
            resultList.add(newCargo);
        }               
        DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
		
			
    }

	// Caretaker relationships of the individual that are effective in the given month
	public DcRelationshipsCargo[] findByIndvIdMonthForCaretaker( int maxrows, long indvId, String yyyyMM)
     throws GenericRunTimeException{
		
	        DcRelationshipsCargo[] cargo=null;
	        Map map    = new HashMap();
		try {

		// This builds the same month-overlap test as the parent/caretaker query, limited to
		// caretaker rows. The text includes its own ORDER BY, so rows come back newest begin date
		// first.
		String whereClause = new StringBuilder().append(
				" indv_id =").append(indvId).
				append(" and caretaker_sw='Y' ").
				append(" and trunc(eff_begin_dt,'MM')<=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" and (trunc(eff_end_dt,'MM')>=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" or eff_end_dt is null ) order by eff_begin_dt desc").
				toString();
		// The map carries a complete where clause, including the ordering, under
		// READY_WHERE_CLAUSE.
		map.put("READY_WHERE_CLAUSE", whereClause);

			cargo = getReturnCargo(map);
		
		    
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return cargo;
			
 }
	// Child-of relationships of the individual that are effective in the given month
	public DcRelationshipsCargo[] findByIndvIdMonthForChildOf(int maxrows, long indvId, String yyyyMM)
     throws GenericRunTimeException{
		
	        DcRelationshipsCargo[] cargo=null;
	        Map map    = new HashMap();
		try {

		// This is the same month-overlap test as the caretaker lookup, but filtered on
		// relationship type 'CH' and also ordered newest begin date first.
		String whereClause = new StringBuilder().append(
				" indv_id =").append(indvId).
				append(" and relationship_type_cd='CH' ").
				append(" and trunc(eff_begin_dt,'MM')<=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" and (trunc(eff_end_dt,'MM')>=cast(concat('01-','").
				append(DateFormatter.convSrcToDestinationDtFormat(yyyyMM, "yyyyMM", "MMM-yy")).
				append("') as DATE)").
				append(" or eff_end_dt is null ) order by eff_begin_dt desc").
				toString();
		map.put("READY_WHERE_CLAUSE", whereClause);

			cargo = getReturnCargo(map);
		
		    
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return cargo;
			
 }
	
	/**
	 * FINDS THE OPEN RELATIONS OF THE GIVEN INDIVIDUAL
	 */
	public DcRelationshipsCargo[] findByIndivId(int maxrows,DcRelationshipsCargo whereCargo)
       throws GenericRunTimeException{

		 DcRelationshipsCargo[] cargo    = null;
	        
	        Map map    = new HashMap();
	        try{
	          // The clause has a single placeholder, and the only other map entry is the
	          // individual's id. A null whereCargo fails here and is rethrown as
	          // GenericRunTimeException.
	          String whereClause = "INDV_ID = ? AND EFF_END_DT IS NULL";
	          map.put("READY_WHERE_CLAUSE", whereClause);
	          map.put("INDV_ID", whereCargo.getIndvId());
	          cargo = getReturnCargo(map);

	        }catch(Exception e){
	          throw new GenericRunTimeException(e.getMessage(),e);
	        }

	        return cargo;
	}

    /**
	 * FINDS THE PARENTS OF THE GIVEN INDIVIDUAL WHO THE CHILD IS LIVING WITH 
	 */
	public DcRelationshipsCargo[] findByParentsByIndvIdAndCaseNum(int maxrows,long caseNum,long indvID)
       throws GenericRunTimeException{

		try{

		// DR.INDV_ID is the child. REF_INDV_ID must be an open, in-household member of this case's
		// household status, so ended relationships and people outside the household are dropped.
		String strSQL=new StringBuilder().
		append(" SELECT DR.* ").
		append("FROM DC_RELATIONSHIPS DR ").
		append("INNER JOIN DC_INDV_HH_STATUS HH ON DR.REF_INDV_ID=HH.INDV_ID ").
		append("WHERE  DR.INDV_ID =").append(indvID).
		append(" AND DR.RELATIONSHIP_TYPE_CD = 'CH' AND DR.EFF_END_DT IS NULL ").
		append(" AND HH.HIST_NAV_IND IN ('S','P') AND HH.EFF_END_DT IS NULL AND HH.IN_HOUSEHOLD_SW ='Y' ").
		append("AND HH.CASE_NUM=").append(caseNum).
		toString();
		
		// Rows are mapped by hand the same way as in the parent/caretaker query, so no rows yields
		// an empty array.
		SQLCommand command = getSqlCommand(strSQL);		
        Collection<Map<String, Object>> results = command.execute();                                     
        List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for(Map<String, Object> result : results)
        {               
            DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();                            
            resultList.add(newCargo);
        }               
        DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findByIndividualsInCase(int maxrows,Long[] individualIds) throws GenericRunTimeException{
		
		try{
		
		 Map map = new HashMap();
			
			StringBuffer clause=new StringBuffer();
			clause.append(" INDV_ID IN (");
			// Ids go into the SQL text as numbers separated by commas. A null element appends
			// "null", and an empty array produces "IN ()".
			for(int i=0;i<individualIds.length;i++){
			  clause.append(individualIds[i]);
			  if((i+1)!=individualIds.length){
				clause.append(",");
			   }
			  }
			clause.append(")");
			clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ");
			// Results come back grouped by individual.
			clause.append(" ORDER BY INDV_ID");
			
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findIndiInCaseCargo(int maxRows, DcRelationshipsCargo dcRelationShipCargo)
	throws GenericRunTimeException {

		Debug.println("findIndividualsInCase maxRows= " + maxRows);
		ArrayList v = new ArrayList();
		DcRelationshipsCargo[] rs = null;
		String statement = null;
		
		try {
		
			// Only a single id is placed in the IN list, taken from the cargo's individual id.
			StringBuffer clause=new StringBuffer("WHERE INDV_ID IN (");
			clause.append(dcRelationShipCargo.getIndvId());
			clause.append(")");
			clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ");
			
			Debug.println(clause.toString());
			
			// Each column is aliased without underscores, and the same select list is used by the
			// MA and case-individual queries.
			statement = "select "
				+ " INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS "
				+ clause.toString() + " ORDER BY CREATE_DT ";

			rs = (DcRelationshipsCargo[])getCargoArray(statement,DcRelationshipsCargo.class);	

			// Rows are ordered by create date, so the cap keeps the earliest-created rows. A
			// maxRows of zero or less returns an empty array.
			for (int cnt = 0; cnt < maxRows && cnt < rs.length; cnt++) {
				v.add(rs[cnt]);
			}

			DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		
		}catch(Exception e){
			Debug.println("Exception in findIndiInCaseCargo ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public DcRelationshipsCargo[] findDcRelationShipsMA(int maxRows,Timestamp lastDayOfEDM, String indvList ) throws GenericRunTimeException {
		
		@SuppressWarnings("rawtypes")
		Map map = new HashMap();

			try{
				List params = new ArrayList();

				String [] strArray = indvList.split(",");
				StringBuffer sqlString= new StringBuffer("select "
						+ " INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS "
						+ "WHERE INDV_ID IN (");
				 // indvList is split on commas without trimming, so each piece is bound exactly as
				 // given. An empty string yields one empty placeholder value, and a null list
				 // fails here and is rethrown as GenericRunTimeException.
				 for ( int i=0; i<strArray.length; i++) {
						
						sqlString.append("?");
						params.add(strArray[i]);
						 
						if((i+1)!=strArray.length){
							// Each id is bound twice: once for INDV_ID and again for REF_INDV_ID.
							// Params must be added in placeholder order (ids, cutoff date, cutoff
							// date, ids), so the date adds have to stay between the two id loops.
							sqlString.append(",");
						}					
					}
				 				 
				sqlString.append(") AND (EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEDM));
				sqlString.append(") AND (EFF_END_DT >=  CAST( ? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEDM));
				sqlString.append(" OR EFF_END_DT IS NULL) and ref_indv_id in (");
				
				 for ( int i=0; i<strArray.length; i++) {				
					 sqlString.append("?");
					 params.add(strArray[i]);
					 	if((i+1)!=strArray.length){
					 		sqlString.append(",");
					 	}
				}
				 
					sqlString.append(" ) ");
					
					DcRelationshipsCargo []cargo = (DcRelationshipsCargo[])getCargoArray(sqlString.toString(), params, DcRelationshipsCargo.class);

					return cargo;
					
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		                                                        
	public DcRelationshipsCargo[] findDcRelationShipsMANew(int maxRows, Timestamp lastDtOfEdm, String indvList, Timestamp edm ) throws GenericRunTimeException {
		
		@SuppressWarnings("rawtypes")
		Map map = new HashMap();

			try{
				List params = new ArrayList();
				
				String [] strArray = indvList.split(",");
				
				StringBuffer whereClause = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS");
				
				whereClause.append(" WHERE INDV_ID IN (");
				
				 for ( int i=0; i<strArray.length; i++) {
						
						whereClause.append("?");
						params.add(strArray[i]);
						 
						if((i+1)!=strArray.length){
							whereClause.append(",");
						}					
					}
				 whereClause.append(")");
				 
				 // Placeholder order here is edm, edm, lastDtOfEdm, lastDtOfEdm, then the ids. The
				 // four date params are added after the SQL text, so they must follow that
				 // sequence and come before the second id loop.
				 whereClause.append(" and (trunc(eff_begin_dt,'month') <= CAST( ? AS DATE)  and (eff_end_dt is null or eff_end_dt >= CAST( ? AS DATE) ");
				 whereClause.append(" ) or (eff_begin_dt <=  CAST( ? AS DATE) ");
				 whereClause.append(" and (eff_end_dt is null or eff_end_dt >= CAST( ? AS DATE) ))) and ref_indv_id  in (");
					
				 // These bind to the two edm placeholders, compared against the month-truncated
				 // begin date and the end date.
				 params.add(DateFormatter.getDateForWhereNoCast(edm));
				 params.add(DateFormatter.getDateForWhereNoCast(edm));
				 // These bind to the two lastDtOfEdm placeholders in the second date group.
				 params.add(DateFormatter.getDateForWhereNoCast(lastDtOfEdm));
				 params.add(DateFormatter.getDateForWhereNoCast(lastDtOfEdm));
				 
				 for ( int i=0; i<strArray.length; i++) {				
					 whereClause.append("?");
					 params.add(strArray[i]);
					 	if((i+1)!=strArray.length){
					 		whereClause.append(",");
					 	}
					 }
					 whereClause.append(")");
					
					DcRelationshipsCargo [] resultCargo = (DcRelationshipsCargo[])getCargoArray(whereClause.toString(), params, DcRelationshipsCargo.class);
					
					return resultCargo;
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}

			
		}

    public DcRelationshipsCargo[] findByAllCaseIndv(int maxrows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList)
    throws GenericRunTimeException{
    	
    	 Map map = new HashMap();
         DcRelationshipsCargo[] result = null;

    	try{
    		List params = new ArrayList();
    		String [] strArray = indvList.split(",");
    		StringBuilder sqlString = new StringBuilder("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS");
    		sqlString.append(" WHERE INDV_ID IN(");
    		// Unlike the other id-list queries, each id is trimmed, so "101, 102" binds 101 and
    		// 102.
    		for (int i = 0; i < strArray.length; i++) {
    			sqlString.append("?");
    			params.add(strArray[i].trim());
    			if ((i + 1) != strArray.length) {
    				sqlString.append(",");
    			}
    		}
    		// Only the ids are bound here; both dates are written into the SQL text. The begin
    		// date is checked against tsBegDate and the end date against tsEndDate, with an open
    		// end date always passing.
    		sqlString.append(")").
    		append(" AND EFF_BEGIN_DT  <= ").
    		append(DateFormatter.getDateForWhereClause(tsBegDate)).
    		append(" AND (EFF_END_DT >=  ").
    		append(DateFormatter.getDateForWhereClause(tsEndDate)).
    		append(" OR EFF_END_DT IS NULL)");
    		
    		result = (DcRelationshipsCargo[])getCargoArray(sqlString.toString(), params, DcRelationshipsCargo.class);
    	}catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(),e);    		
    	}
    	return result;
    }    
}
