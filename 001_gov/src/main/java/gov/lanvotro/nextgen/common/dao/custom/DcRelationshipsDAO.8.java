package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcRelationshipsDAO extends DcRelationshipsGenDAO {

	/**
	 * This method returns child records which have only one parent related in a case
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @return an array of DcRelationshipsCargo
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findChildsWithOneParentInCase(int maxRows,long caseNum) throws GenericRunTimeException  {
		SQLCommand command = null;
		try {
			// Age is counted in whole months, and TRUNC drops the fraction. A child with 215.9
			// months of age gives 215, which is below 18 * 12 = 216, so that child is kept. HAVING
			// count(*)=1 keeps children that have exactly one current CH or ADC row after the
			// joins.
			String sqlString = new StringBuilder().
					 append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, DC_INDV di WHERE ca.CASE_NUM = ?").
					 append(" AND ca.INDV_ID = re.INDV_ID").
					 append("\tAND di.INDV_ID = re.INDV_ID").
   					 append(" AND ca.ACTIVE_IN_CASE_SW = 'Y' AND di.FILE_CLEARANCE_SW = 'Y'").
					 append(" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC') AND re.EFF_END_DT is null and ca.EFF_END_DT is null AND TRUNC(").
					 append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).
					 append(") < 18 * 12").
					 append(" GROUP BY re.INDV_ID having count(*)=1").toString();
						
			ArrayList<Object> params = new ArrayList<Object>();
						
			params.add(caseNum);
									
			command = getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
									
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
					
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    
		    // Only INDV_ID is selected, so each returned cargo carries just the individual id, and
		    // its other fields keep their defaults.
		    for (Map<String, Object> result : results) {
		    	DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		      }
		      // No matching rows gives a zero-length array, never null.
		      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
		      resultList.toArray(colrows);
		      return colrows;
								
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}
	
	public DcRelationshipsCargo[] findIfIndvCareTaker(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			
			// The clause is handed over whole under READY_WHERE_CLAUSE. It keeps only current
			// caretaker rows, with no end date and HIST_NAV_IND S or P, ordered oldest first by
			// CREATE_DT.
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			clause.append(cargo.getIndvId());
			clause.append(")");
			clause.append(" AND CARETAKER_SW = 'Y' ");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcRelationshipsCargo[] findOtherCaretaker(int maxRows, long indvId, long caseNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			
			// This selects current relationship rows of every other member of the case. Unlike
			// findIfIndvCareTaker, it does not test CARETAKER_SW.
			StringBuffer clause = new StringBuffer("INDV_ID IN ");
			clause.append(" (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL");
			clause.append(" WHERE CASE_NUM = ");
			clause.append(caseNum);
			clause.append(") AND INDV_ID != ");
			clause.append(indvId);
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");
			clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcRelationshipsCargo[] findByIndvsRelTypeCdRoomAndBoard(int maxRows, DcRelationshipsCargo relationshipCargo) throws GenericRunTimeException {

		// A null id throws NullPointerException here, before the try. It is therefore not rethrown
		// as GenericRunTimeException.
		Long indvId = relationshipCargo.getIndvId();
		String indvIdString = indvId.toString();
		DcRelationshipsCargo[] colrows = null ;

		try {
			StringBuffer clause = new StringBuffer("SELECT * FROM DC_RELATIONSHIPS WHERE INDV_ID IN ( ");
			clause.append(indvIdString);
			clause.append(")");
			return (DcRelationshipsCargo[]) getCargoArray(clause.toString(), DcRelationshipsCargo.class);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcRelationshipsCargo[] findSpouseForMA(int maxRows, Timestamp lastDayOfEDM, long indvId) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			ArrayList<Object> params = new ArrayList<Object>();
			// The spouse row must start on or before the first day of the month containing
			// lastDayOfEDM. It must also end on or after that month's last day, or be open. So
			// only relationships covering the whole month match, for example day 1 through day 30
			// of a 30-day month.
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID = ? AND  EFF_BEGIN_DT <=  CAST(? AS DATE) AND (EFF_END_DT >= CAST(? AS DATE) OR EFF_END_DT IS NULL) and RELATIONSHIP_TYPE_CD = 'SPS'");
			
			params.add(indvId);
			params.add(DateFormatter.getDateForWhereNoCast( ALSOPUtil.getFirstDayOfMonth(lastDayOfEDM)));
			params.add(DateFormatter.getDateForWhereNoCast( ALSOPUtil.getLastDayOfMonth(DateComparisons.getFirstDayOfDate(lastDayOfEDM))));
			DcRelationshipsCargo[] cargoArray = (DcRelationshipsCargo[]) getCargoArray(sqlString.toString(), params, DcRelationshipsCargo.class);

			return cargoArray;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Function to get the Parents for the individuals within the household
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findNumberOfParentsInHousehold(int maxRows,long caseNum) throws GenericRunTimeException {
		// This returns one cargo per distinct individual that has a current PA or STP row. It does
		// not return a count, so the number of parents is the array length.
		SQLCommand command = null;
		Debug.println(" DcRelationshipsDAO : findNumberOfParentsInHousehold start of method ");
		try{ 
			String sqlString =
					 " SELECT DISTINCT(INDV_ID) FROM DC_RELATIONSHIPS WHERE INDV_ID IN  (SELECT T1_INDV_ID FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = "
					  .concat(""+caseNum)
					  .concat("  ) AND RELATIONSHIP_TYPE_CD in ('PA','STP')  ")
					  .concat("\tAND HIST_NAV_IND IN ('S','P') ")
					  .concat("\tAND EFF_END_DT IS NULL");					  

			command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
									
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
					
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    
		    for (Map<String, Object> result : results) {
		    	DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
		    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		      }
		      DcRelationshipsCargo[] colrows = new DcRelationshipsCargo[resultList.size()];
		      resultList.toArray(colrows);
		      
		      Debug.println(" DcRelationshipsDAO :  findNumberOfParentsInHousehold end of method");
		      return colrows; 
		}  	
		catch (Exception e) {
			Debug.println("findNumberOfParentsInHousehold Exception = "+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
 /**	
  * This method returns child records which have both parents absent in the case. 
  * @param maxRows
  * @param caseNum
  * @param ageLimit
  * @return
  * @throws GenericRunTimeException
  */
	public DcRelationshipsCargo[] findChildsForBothAbsentParentInCaseWithAgeLimit(int maxRows,long caseNum,int ageLimit) throws GenericRunTimeException {
		SQLCommand command = null; 
		try{ 	
			// The limit is applied in months, so an ageLimit of 18 means fewer than 216 months. A
			// child is kept only when it has no current CH or ADC row to an individual without a
			// death date. The join has no relationship type filter and no grouping, so a child
			// appears once for each of its current relationship rows.
			String sqlString =
			 " SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS rel, DC_INDV di WHERE ca.INDV_ID = rel.INDV_ID "
			 + " AND TRUNC(" + DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT") + ") <" 
			 +ageLimit+"* 12"
			 +" AND ca.CASE_NUM ="+caseNum		
			 + " AND di.INDV_ID = rel.INDV_ID"
			 + " AND ca.ACTIVE_IN_CASE_SW = 'Y'"
			 + " AND di.FILE_CLEARANCE_SW = 'Y'"
			 + " AND rel.INDV_ID NOT IN (SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE rel.INDV_ID = INDV_ID" 
			 +" AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD IN ('CH','ADC') AND REF_INDV_ID IN ( SELECT INDV_ID FROM DC_INDV WHERE DEATH_DT IS NULL ))"		
			 +" AND rel.EFF_END_DT IS NULL"
			 + " AND ca.EFF_END_DT is null";
			
			command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
									
			List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
					
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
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
		}  catch (Exception e) {
			Debug.println("Exception occurred while retrieving DcRelationships record", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**	
	 * This method returns child records which have only one parent related in a case
	 * @param maxRows
	 * @param caseNum
	 * @param ageLimit
	 * @return
	 * @throws GenericRunTimeException
	 */
		public DcRelationshipsCargo[] findChildsWithOneParentInCaseWithAgeLimit(int maxRows,long caseNum,int ageLimit) throws GenericRunTimeException {
			SQLCommand command = null;
			try{ 
				// This has the same rules as findChildsWithOneParentInCase, with the age cut-off
				// taken from ageLimit and an extra rule: the related individual must have no death
				// date. The single-row count is taken after that filter.
				String sqlString = 
						new StringBuilder()
						.append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, DC_INDV di WHERE ca.CASE_NUM =")
						.append(caseNum)
						.append((" AND ca.INDV_ID = re.INDV_ID"))
						.append((" AND di.INDV_ID = re.INDV_ID"))
						.append((" AND ca.ACTIVE_IN_CASE_SW = 'Y'"))
						.append((" AND di.FILE_CLEARANCE_SW = 'Y'"))
						.append((" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC')"))
						.append((" AND re.REF_INDV_ID IN ( select indv_id from dc_indv where death_dt is null)"))
						.append((" AND re.EFF_END_DT is null"))
						.append((" and ca.EFF_END_DT is null"))
						.append((" AND TRUNC("))
						.append((DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")))
						.append((") <"))
						.append(ageLimit)
						.append(("* 12"))
						.append(" GROUP BY re.INDV_ID having count(*)=1").toString();
						 	
				command = getSqlCommand(sqlString);
				Collection<Map<String, Object>> results = command.execute();
											
				List<DcRelationshipsCargo> resultList = new ArrayList<DcRelationshipsCargo>();
							
				DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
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
			}  catch (Exception e) {
				Debug.println("Exception occurred while retrieving DcRelationships record", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
        /**
         * Returns the relationships of the given child to the given adults within the case,
         * excluding non-relative relationships.
         * 
         * @param maxRows
         * @param indvId
         * @param childId
         * @param caseNum
         * @return
         * @throws GenericRunTimeException
         */
        public DcRelationshipsCargo[] findRelatedAdultsByCase(int maxRows, String indvId, long childId, long caseNum) throws GenericRunTimeException {

            Map<String, Object> map = new HashMap<String, Object>();

            try {

                StringBuffer clause = new StringBuffer("REF_INDV_ID IN (");
                clause.append(toIdList(indvId));
                clause.append(")");
                // The child must have a current status row in DC_INDV_HH_STATUS for this case. NR
                // rows are excluded, and only current rows are returned, oldest CREATE_DT first.
                clause.append(" AND INDV_ID IN(SELECT INDV_ID FROM DC_INDV_HH_STATUS WHERE " + " HIST_NAV_IND IN ('S', 'P') " + "AND CASE_NUM ="+caseNum+")");
                clause.append(" AND INDV_ID = ");
                clause.append(childId);                
                clause.append(" AND RELATIONSHIP_TYPE_CD != '");
                clause.append("NR");
                clause.append("'");
                clause.append(" AND HIST_NAV_IND IN ('S','P') ");
                clause.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT ");
                Debug.println(clause.toString());
                map.put("READY_WHERE_CLAUSE", clause.toString());

                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Turns a comma-separated id string into a numeric IN list, so "12, 34" becomes "12, 34".
         * Null gives "NULL", and IN (NULL) matches no row. An empty or non-numeric entry, such as
         * "" or "12,", makes Long.parseLong throw, and the caller rethrows it as
         * GenericRunTimeException.
         */
        private static String toIdList(String ids) {
            if (ids == null) {
                return "NULL";
            }
            StringBuilder list = new StringBuilder();
            for (String id : ids.split(",")) {
                if (list.length() > 0) {
                    list.append(", ");
                }
                list.append(Long.parseLong(id.trim()));
            }
            return list.toString();
        }
	public DcRelationshipsCargo[] findByIndvRefIndvRelationBetweenDateRange(int maxRows, DcRelationshipsCargo cargo)
			throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("findByIndvRefIndvRelation" + " maxRows= " + maxRows
				+ " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = " REF_INDV_ID = " + cargo.getRefIndvId()
					+ " AND INDV_ID= " + cargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// With a requested end date, every row for the pair is read and the overlap is
			// filtered in Java. Without one, the database keeps only rows that are open or end on
			// or after the requested begin date.
			if(cargo.getEffEndDt() != null){
				DcRelationshipsCargo[] relationCargoes = getReturnCargo(map);
				List<DcRelationshipsCargo> relCargoList = new ArrayList<DcRelationshipsCargo>();
				Timestamp requestStartDate = cargo.getEffBeginDt();
				Timestamp requestEndDate = cargo.getEffEndDt();
				if(relationCargoes !=null && relationCargoes.length>0 ){
					// The enclosing branch runs only when requestEndDate is non-null, so the first
					// group always holds. A row is kept when it has a begin date, begins no later
					// than the requested end, and is open-ended or ends no earlier than the
					// requested start. Example: for a request of days 10 to 20, a row of days 15
					// to open is kept and a row of days 1 to 9 is dropped.
					for(DcRelationshipsCargo relCargo: relationCargoes){
						// Keep relationships that overlap the requested date range
						if(relCargo.getEffBeginDt() != null && 
								(
										requestEndDate != null
										|| relCargo.getEffEndDt() == null
										|| !requestStartDate.after(relCargo.getEffEndDt())
								)
								&& (
										requestEndDate == null
										|| !requestEndDate.before(relCargo.getEffBeginDt())
								)
								&& (
										requestStartDate == null
										|| relCargo.getEffEndDt() == null
										|| !requestStartDate.after(relCargo.getEffEndDt())
								)
									){
							relCargoList.add(relCargo);
						}
					}
				}
				// If no row overlaps the range, this gives a zero-length array.
				DcRelationshipsCargo[] returnCargoes = relCargoList.toArray(new DcRelationshipsCargo[relCargoList.size()]);
				return returnCargoes;
			}else{
				// Rows ending on the requested begin date itself still match, because the
				// comparison is >=.
				whereClause += " AND (eff_end_dt is null or eff_end_dt >= "
						+ DateFormatter
								.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
						+ " )";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
