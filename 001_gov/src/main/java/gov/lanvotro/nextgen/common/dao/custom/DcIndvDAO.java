package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcIndvDAO extends DcIndvGenDAO
{
		/** String indv_id for where clause */
		private final String strLiteralIndvId = "INDV_ID";
		/** String ssn for where clause */
		private final String strLiteralssn = "SSN";
		/** String inactive_ind for where clause */
		private final String strLiteralInactievind = "INACTIVE_IND";
		/** String indv_id in for where clause */
		private final String strLiteralIndvidin=" INDV_ID IN(";
		/** String order by indv_id for where clause */
		private final String strLiteralOrderbyIndvid=" ORDER BY INDV_ID";
		/** String ssn for where clause */
		private final String strLiteralSsn2=" SSN = ";
		/** String UPPER for where clause(toupper)*/
		private final String strLiteralUpper="UPPER('";
		/** String delete_sw for where clause */
		private final String strLiteralDeletesw="DELETE_SW";
		/** String last_name for where clause */
		private final String strLiteralLastname="LAST_NAME";
		/** String first_name for where clause */
		private final String strLiteralFirstName="FIRST_NAME";
		/** String mid_name for where clause */
		private final String strLiteralMidname="MID_NAME";
		/** String dob_dt for where clause */
		private final String strLiteralDobdt="DOB_DT";
		/** String AND EXISTS  for where clause */
		private final String strLiteralAndexists=" AND EXISTS ( ";
		/** String Select Null for where clause */
		private final String strLiteralSelectnull=" SELECT NULL ";
		/** String EXISTS for where clause */
		private final String strLiteralWhereexits=" WHERE EXISTS ( ";
		/** String Close parenthesis for where clause */
		private final String strLiteralclparenthesis="') ";
		/** String AND dob_dt = for where clause */
		private final String strLiteralAnddobdt=" AND DOB_DT =";
		/** String AND first_name like for where clause */
		private final String strLiteralAndfirstnamelike=" AND FIRST_NAME LIKE ";
		/** String AND lower(first_name) like for where clause */
		private final String strLiteralAndfirstnamelike1=" AND LOWER(FIRST_NAME) LIKE ";
		/** String AND gender_cd for where clause */
		private final String strLiteralAndUpperGendercd=" AND UPPER(GENDER_CD) LIKE ";
		/** String lower for where clause */
		private final String strLiteralLower="lower('";
		/** String Individual inactive ind Name for where clause */
		private final String strLiteralIndvInactiveInd="INACTIVE_IND = 'N'";
		
		/**
		 * Ends with "WHERE ", so a condition has to be appended before the statement runs.
		 */
		private static final String findByIndvIdCurRow_QUERY = ""
			+ "SELECT * FROM DC_INDV WHERE ";
		
		/**
		 * Ends with "WHERE ", so a condition has to be appended before the statement runs.
		 */
		private static final String findByIndvId_QUERY = ""
				+ "SELECT * FROM DC_INDV WHERE ";
		
		/**
		 * Picks food-stamp ('FS') individuals whose eligibility action falls in the previous
		 * calendar month. A run on any day of month M covers day 1 through the last day of M-1,
		 * because TRUNC(SYSDATE,'mm') is day 1 of M. Payment must begin on day 1 of M, or begin
		 * before day 1 of M-1 with no end date.
		 */
		private static final String findIndvsToBeInNDNHSndFile = 
			"SELECT * FROM DC_INDV WHERE INDV_ID IN ("
				+ "SELECT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN ("
				+   "SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'FS' "
				+   "AND CURRENT_ELIG_IND = 'A' "
				+   "AND DELETE_SW = 'N' "
				+   "AND DI_ACTION_DT BETWEEN ADD_MONTHS(TRUNC(SYSDATE,'mm'),-1) AND LAST_DAY(ADD_MONTHS(TRUNC(SYSDATE,'mm'),-1)) "
				+   "AND (PAYMENT_BEG_DT = ADD_MONTHS(TRUNC(SYSDATE,'mm'), 0)   "
				+		"OR (PAYMENT_BEG_DT < ADD_MONTHS(TRUNC(SYSDATE,'mm'), -1) AND PAYMENT_END_DT IS NULL)) "
				+ ") "
				+ "AND GROUP_IND = 'E') ";

		/**
		 * Uses the same filters as findIndvsToBeInNDNHSndFile but returns only distinct INDV_ID
		 * values, so a change to one query's filters belongs in the other as well.
		 */
		private static final String findUniqueIndvsForNDNHSndFile = 
				"SELECT DISTINCT INDV_ID FROM DC_INDV WHERE INDV_ID IN ("
						+ "SELECT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN ("
						+ "SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'FS' "
						+ "AND CURRENT_ELIG_IND = 'A' "
						+ "AND DELETE_SW = 'N' "
						+ "AND DI_ACTION_DT BETWEEN ADD_MONTHS(TRUNC(SYSDATE,'mm'),-1) AND LAST_DAY(ADD_MONTHS(TRUNC(SYSDATE,'mm'),-1)) "
						+ "AND (PAYMENT_BEG_DT = ADD_MONTHS(TRUNC(SYSDATE,'mm'), 0)   "
						+    "OR (PAYMENT_BEG_DT < ADD_MONTHS(TRUNC(SYSDATE,'mm'), -1) AND PAYMENT_END_DT IS NULL)) "
						+ ") "
						+ "AND GROUP_IND = 'E') ";
		
		
		/** Used for creating the Log Messages */
		private DcLogger logger = null;

		/** Constructor */
		public DcIndvDAO()
		{
			logger = new DcLogger();
		}
		private DcIndvCargo[] getReturnCargo(Map<String, Object> map)
		throws CheckedApplicationException
		{
		// The array is sized to the collection, so toArray fills it exactly and an empty result
		// gives a zero-length array.
		Collection coll = ((Collection) getAll(map));
		DcIndvCargo colrows[]=new DcIndvCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}
		/***************************************************************************
		 * This method find by SSN.
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findBySsnCurrentRow(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			// Map keys are column names used as where-clause criteria. The SSN comes from the
			// cargo as it stands.
			map.put(strLiteralssn, vo.getSsn());
			return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/***************************************************************************
		 * This method find by SSN for current records.
		 * @param int rowReturns, maximum number of rows to return
		 * @param HashSet ssnNumSet, SSNs to search for
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findBySsnCurrentRow(int rowReturns, HashSet<Long> ssnNumSet) throws GenericRunTimeException
		{
			List<Object> params = new ArrayList<Object>();
			try {
				StringBuffer findSQL = new StringBuffer();
				findSQL.append(" SELECT DISTINCT SSN, INDV_ID from DC_INDV WHERE ");
				// The IN list is added only when the set has at least one SSN.
				if(ssnNumSet != null && !ssnNumSet.isEmpty()){
					findSQL.append(" SSN in ( ");
					for (Object element : ssnNumSet) {
						// Elements are unboxed to long, so the set must not contain null.
						long empId = (Long) element;
						findSQL.append("?");
						findSQL.append(",");
						params.add(empId);
					}
					// Removes the comma left after the last placeholder. For example, {5, 9} gives
					// " SSN in ( ?,?)".
					findSQL.deleteCharAt(findSQL.length()-1);
					findSQL.append(")");
				}
				SQLCommand command = getSqlCommandForUpdate(findSQL.toString(),params);
				Collection<Map<String, Object>> results = command.execute();
				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Each result row is copied into a new cargo through CargoPropertyMapper, so
				// column names must map to cargo properties.
				for (Map<String, Object> result : results) {

					DcIndvCargo newCargo = new DcIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcIndvCargo colrows[] = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (CheckedApplicationException ce) {
				throw new GenericRunTimeException(ce.getMessage(), ce);
			}
		}
		/***************************************************************************
		 * This method find by Individual  ID.
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByIndividualId(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			    // Only INDV_ID is set, so every row for that individual matches.
			    map.put(strLiteralIndvId, vo.getIndvId());
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/***************************************************************************
		 * This method finds by Individual ID, ordered by history sequence descending.
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByPreRunDate(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			    map.put(strLiteralIndvId, vo.getIndvId());
                // ORDER_BY_CLAUSE is passed alongside the INDV_ID criterion, so rows come back
                // with the highest HISTORY_SEQ first.
                map.put("ORDER_BY_CLAUSE"," ORDER BY HISTORY_SEQ DESC");
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/***************************************************************************
		 * This method finds by individual id.
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByIndividualIDandDate(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			    // Only INDV_ID is set, so no date criterion is applied.
			    map.put(strLiteralIndvId, vo.getIndvId());		
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		
		/***************************************************************************
		 * This method find by Case INdv 	
		 * @param int rowReturns, maximum number of rows to return
		 * @param long caseNum, case number to search for
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByCaseIndv(int rowReturns, long caseNum) throws GenericRunTimeException
		{
			//		 create the query
			String localSQL = "Select A.*,A.rowid  from  DC_INDV A, DC_CASE_INDIVIDUAL B "
					          + " Where  A.INDV_ID = B.INDV_ID AND B.HIST_NAV_IND IN ('S','P') AND B.CASE_NUM =?" ;

			// create a list of parameters
			List<Object> parms = new ArrayList<Object>(); 
			// caseNum is bound to the single placeholder, not written into the SQL text.
			parms.add(caseNum);

			try {
				
			    // get a command from the data manager and execute it
			    SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
			    Collection<Map<String, Object>> results = command.execute();

			    List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			    cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) 
				{

				    DcIndvCargo newCargo  = new DcIndvCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				DcIndvCargo colrows[] = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
				
			} catch (CheckedApplicationException ce) {
				throw new GenericRunTimeException(ce.getMessage(), ce);
			}
		}
		/**
		 * This method find by Individual Ids
		 * @param indvList comma separated Individual Ids
		 * @return DcIndvCargo array with matched entries
		 */
		public DcIndvCargo[] findByIndvId(int rowReturns, String indvList) throws GenericRunTimeException
		{
			try {
				// indvList must not be null. A single id with no comma gives one token.
				String[] tokens =indvList.split(",");
				List params=new ArrayList();
                StringBuffer whereClause = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ," +
                		" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
                		" SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME," +
                		" SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD," +
                		" RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD," +
                		" ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND," +
                		" FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND," +
                		" DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD," +
                		" ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN," +
                		" SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW," +
                		" CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT," +
                		" IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW," +
                		" PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH," +
                		" ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD," +
                		" PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW," +
                		" CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW," +
                		" LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS," +
                		" CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP," +
                		" BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID" +
                		" from DC_INDV WHERE INDV_ID  IN (");
				// A comma goes only between placeholders. For example, "1,2,3" gives "(?,?,?)".
				// Tokens are bound as they are, without trimming, and all of them go in a single
				// IN list.
				for(int i=0;i<tokens.length;i++){
					whereClause.append("?");
					params.add(tokens[i]);
					if(i+1 !=tokens.length){
						whereClause.append(",");
					}
				}
				whereClause.append(")  ORDER BY indv_id");
				// The column aliases in the select list are the property names that getCargoArray
				// fills on DcIndvCargo.
				DcIndvCargo cargo[] = (DcIndvCargo[])getCargoArray(whereClause.toString(),params,DcIndvCargo.class);
				return cargo;
				
			} catch (CheckedApplicationException ce){
				throw new GenericRunTimeException(ce.getMessage(), ce);
			}
		}
		
		/**
		 * This method finds by Individual Ids which is called only for alerts
		 * @param indvList comma separated Individual Ids
		 * @return DcIndvCargo array with matched entries
		 */
		public DcIndvCargo[] findByIndvIdForAlerts(int rowReturns, String indvList) throws GenericRunTimeException
		{
			try {
				
				String[] individuals =indvList.split(",");
				
				// split drops trailing empty strings, so the length is 0 only when indvList holds
				// nothing but commas. An empty string still gives one empty token. indvList must
				// not be null.
				if (individuals.length == 0) return new DcIndvCargo[0];
				
				// The ids are bound as strings, in the same order as the placeholders built by
				// getSqlForAlerts.
				List params = Arrays.asList(individuals);
				return  (DcIndvCargo[])getCargoArray(getSqlForAlerts(params.size()), params, DcIndvCargo.class);
				
			} catch (CheckedApplicationException ce){
				throw new GenericRunTimeException(ce.getMessage(), ce);
			}
		}
		private String getSqlForAlerts(int numberOfParams) {
			String allFieldsSql = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ," +
					" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
					" SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME," +
					" SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD," +
					" RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD," +
					" ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND," +
					" FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND," +
					" DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD," +
					" ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN," +
					" SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW," +
					" CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT," +
					" IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW," +
					" PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH," +
					" ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD," +
					" PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW," +
					" CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW," +
					" LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS," +
					" CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP," +
					" BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID" +
					" from DC_INDV";

			// Splits the parameters into IN lists of at most 1000 values each
			StringBuilder sql = new StringBuilder(allFieldsSql).append(" WHERE INDV_ID IN (");   
			// The i == numberOfParams check comes before the i % 1000 check. With exactly 1000 ids
			// this stops the loop before an empty "OR INDV_ID IN (" group is opened. With 2500 ids
			// the statement has three IN lists of 1000, 1000 and 500 placeholders, joined by OR.
			for(int i=1; i<=numberOfParams; i++) {
				sql.append("?");
				if(i == numberOfParams) break;
				else if(i % 1000 == 0)
					sql.append(") OR INDV_ID IN (");
				else
					sql.append(",");
			}
			// Closes the last IN list opened in the loop. The loop never leaves a trailing comma
			// or OR.
			return sql.append(") ORDER BY indv_id").toString();
			}
		
		/**
		 * This custom implementation of the findByAll method includes a ready-where-clause
		 * @param indvList comma separated Individual Ids
		 * @return DcIndvCargo array with matched entries
		 */
		public DcIndvCargo[] findByAllCaseIndv(int rowReturns, String indvList) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
				String clause ; 
				// Only a non-empty list is parsed and rebuilt. A null or empty list is placed
				// between quotes without parsing.
				if((null != indvList) && (!indvList.isEmpty()))
					clause = " INDV_ID IN (" + toIndvIdInList(indvList) + ")";
				else
					clause = " INDV_ID IN ('" + indvList + "')";
				// READY_WHERE_CLAUSE carries a complete condition instead of column criteria.
				map.put("READY_WHERE_CLAUSE", clause);
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			} catch (NumberFormatException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/**
		 * Rebuilds a comma separated list of Individual Ids from their numeric values,
		 * keeping single quotes around the ids that were quoted.
		 * @param indvList comma separated Individual Ids
		 * @return the list of ids for an IN clause
		 */
		private String toIndvIdInList(String indvList)
		{
			StringBuilder ids = new StringBuilder();
			// Every id is parsed as a long, so only digits reach the where clause. Text that is
			// not a number, including an empty token as in "1,,2", throws NumberFormatException,
			// which findByAllCaseIndv rethrows as GenericRunTimeException.
			for (String token : indvList.split(",")) {
				String id = token.trim();
				// A token counts as quoted only when it has at least two characters and a quote at
				// both ends. A lone "'" is parsed as it is and fails.
				boolean quoted = id.length() >= 2 && id.startsWith("'") && id.endsWith("'");
				if (quoted) {
					id = id.substring(1, id.length() - 1).trim();
				}
				long value = Long.parseLong(id);
				if (ids.length() > 0) {
					ids.append(",");
				}
				// Each value is written back from its parsed number, so spaces and leading zeros
				// are dropped. For example, " '007' , 45" becomes "'7',45".
				ids.append(quoted ? "'" + value + "'" : String.valueOf(value));
			}
			return ids.toString();
		}
		/***************************************************************************
		 * This method find by Individual  ID.
		 * @param int rowReturns, maximum number of rows to return
		 * @param long indvID, criteria of search
		 * @return DcIndvCargo[] returns the search result. 
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByIndvId(int rowReturns, long indvID) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			    map.put(strLiteralIndvId, indvID);
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/***************************************************************************
		 * This method finds by Individual ID for current row
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByIndvIdCurRow(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			    map.put(strLiteralIndvId, vo.getIndvId());		
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		
		/*
		 * This Method finds the Proc Children's Individual IDs
		 * @param long indvIDs[], criteria of search
		 * @return DcIndvCargo[] returns the search result. 
		 * @throws GenericRunTimeException if the lookup fails
		 */

		public DcIndvCargo[] findByProChildIndvID (int rowReturns, long indvIDs[]) throws GenericRunTimeException
		{
			String SELECT_SQL;
			List params=new ArrayList();
			try {
				StringBuffer whereClause= new StringBuffer();			
				SELECT_SQL = "select * from dc_indv where indv_id in ("
					+ "select indv_id from dc_relationships";
				// Selects individuals linked in dc_relationships with caretaker_sw 'Y' to any of
				// the given REF_INDV_ID values.
				whereClause.append("select * from dc_indv where indv_id in ("
						+ "select indv_id from dc_relationships" 
						+ " WHERE caretaker_sw= 'Y' and REF_INDV_ID IN (");
				int length= indvIDs.length;
				for(int i=0;i<length;i++){
					whereClause.append("?");
					params.add(indvIDs[i]);
					if(i+1 !=length){
						whereClause.append(",");
					}
				}
				// The first parenthesis closes the IN list and the second closes the subquery.
				whereClause.append(") )");
				DcIndvCargo[] cargoReturn=(DcIndvCargo[])getCargoArray(whereClause.toString(),params,DcIndvCargo.class);
				return cargoReturn;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}			
		}
			
		/***************************************************************************
		 * This method finds by Individual name fields for current row
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findByNameCurRow(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
			try {
			    // single quotes in the names are doubled so they stay inside the SQL literals
			    StringBuffer query = new StringBuffer(" " + strLiteralLastname + " = " + "\'" + String.valueOf(vo.getLastName()).replace("'", "''") + "\'")
			    .append(" AND " + strLiteralFirstName + " = " + "\'" + String.valueOf(vo.getFirstName()).replace("'", "''") + "\'");
			    // Date of birth, gender and middle name narrow the search only when they are set.
			    // Last and first names are always compared.
			    if( vo.getDobDt() != null )
			        query.append(" AND DOB_DT =  " +  DateFormatter.getDateForWhereClauseAnsi(vo.getDobDt()) );
			    // A blank character means no gender was given.
			    if( vo.getGenderCd() != ' ' )
			        query.append(" AND GENDER_CD = '" + vo.getGenderCd() + "' ");    		    	
			    // The middle name is matched as a prefix, so "Ann" also matches "Anne". A % or _
			    // inside the name acts as a LIKE wildcard.
			    if( vo.getMidName() != null )
			        query.append(" AND MID_NAME LIKE '" + vo.getMidName().replace("'", "''") + "%' ");
			    map.put("READY_WHERE_CLAUSE", query);
			    return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		    catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			
		}
		/***************************************************************************
		 * This method finds by Individual ssn fields, in current and audit rows.
		 * @param int rowReturns, maximum number of rows to return
		 * @param DcIndvCargo vo, criteria of search
		 * @return DcIndvCargo[] returns the search result.
		 * @throws GenericRunTimeException if the lookup fails
		 **************************************************************************/
		public DcIndvCargo[] findBySsn(int rowReturns, DcIndvCargo vo) throws GenericRunTimeException
		{
			Map map=new HashMap();
		    try
		    {
		    	// The SSN value is written into the clause without quotes.
		    	String whereClause = "((" + strLiteralSsn2 + vo.getSsn() + "))";	    	
			    map.put("READY_WHERE_CLAUSE", whereClause);
			    Collection coll=(Collection)getAll(map);
			    // The audit DAO for this cargo type gets the same map, so current and audit rows
			    // are filtered by the same SSN clause.
			    DataAccessObject auditDAO =HistoryPersisterHelper.getAuditDAOForType((new DcIndvCargo().getTYPE()));
			    Collection coll1=(Collection)auditDAO.getAll(map);
			    Iterator itr = coll1.iterator();
			    // Audit rows are appended after the current rows, so current rows come first in
			    // the result. The collection returned by getAll must accept additions.
			    while (itr.hasNext())
			    {
			    	DomainObject dObj = (DomainObject) itr.next();
			    	coll.add((DcIndvCargo)dObj);
			    }
				DcIndvCargo colrows[]=new DcIndvCargo[coll.size()];
				coll.toArray(colrows);
			    return colrows;
		    } catch (CheckedApplicationException e) {
						throw new GenericRunTimeException(e.getMessage(),e);
		    }
	    }
}
