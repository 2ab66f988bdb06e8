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
import java.sql.Timestamp;
import java.text.ParseException;
import com.priritra.common.interfaces.Command;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import java.math.BigDecimal;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.framework.util.Debug;
import com.peltelix.mt.incomeaverage.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EnEnrollmentChildDetailsCustomCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCustomCargo;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import java.util.LinkedHashSet;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;

// Finder methods that build SQL or criteria, run queries and map the rows
// to DcIndvCargo arrays.
// Finder methods that build a where clause for individual lookups by name, SSN,
// gender, date of birth and indv id, then delegate to the shared query helper.
// Quoted text values have their single quotes doubled before they go into a clause.
// Finder methods that build SQL text or where clauses, run them, and turn the result rows
// into cargo objects.
// Finder methods that build query text for individuals and run it to return cargo arrays.
/**
 * Custom finders over DC_INDV. Several of them query the current table through getAll and then
 * append rows from the audit DAO for the same cargo type.
 *
 * Custom finder methods for individuals (DC_INDV): SSA verification, program code checks,
 * heads of household and active foster care children.
 *
 * Custom finders on DC_INDV. Each builds its own SQL and returns an array that is empty, never
 * null, when no row matches. CheckedApplicationException is rethrown as GenericRunTimeException.
 *
 * This class holds custom DC_INDV queries on top of the generated DAO. Each finder maps result
 * rows onto new DcIndvCargo objects and rethrows CheckedApplicationException wrapped in
 * GenericRunTimeException.
 *
 * Custom finder and batch methods for DC_INDV that build SQL text, run it
 * through the inherited SQL command helpers, and map the returned rows into
 * DcIndvCargo arrays.
 *
 * Finder methods that look up individuals by SSN, name, date of birth,
 * active case or program.
 *
 * Finder methods that build SQL for individuals and run it, turning each result row into a DcIndvCargo.
 */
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
				DcIndvCargo cargo[] = getCargoArray(whereClause.toString(),params,DcIndvCargo.class);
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
				return  getCargoArray(getSqlForAlerts(params.size()), params, DcIndvCargo.class);
				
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
				DcIndvCargo[] cargoReturn=getCargoArray(whereClause.toString(),params,DcIndvCargo.class);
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
			    Collection coll1=auditDAO.getAll(map);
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

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the Ssn value to be searched.
     * @return DcIndvCargo[] A array of individuals whose Ssn matches the Ssn
     * value of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySsnWageMatch(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query = new StringBuilder();
        Collection<DcIndvCargo> coll;
        try {
            // The SSN is appended as a number, not a quoted literal. SSN 42 gives "(( SSN = 42
            // AND FILE_CLEARANCE_SW = 'Y' ))".
            query.append("(( ").append("SSN").append(" = ")
                    .append(pi_Cargo.getSsn()).append("  ").append("AND ")
                    .append("FILE_CLEARANCE_SW").append(" = '")
                    .append("Y").append("' )").append(")");
            map.put("READY_WHERE_CLAUSE", query.toString());
            coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            // The same map, clause included, goes to the audit DAO, so history rows get the same
            // filter. Current rows come first and history rows are appended after them. Nothing is
            // de-duplicated, so one individual can appear more than once.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            // Checked failures are rethrown unchecked with the original as cause, so callers need
            // no throws clause for them.
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySsnUFOBatch(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query = new StringBuilder();
        SQLCommand command;
        Collection<DomainObject> coll1;
        final int pageSize = 1;
        try {
            StringBuffer SQL = new StringBuffer();
            // The SSN is bound to the placeholder here, while the history fallback below writes it
            // into the clause text.
            SQL.append("SELECT INDV_ID FROM DC_INDV dc WHERE (dc.SSN = ?)");
            List<Object> params = new ArrayList<Object>();
            params.add(pi_Cargo.getSsn());
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            command =
                    getSqlCommandForUpdate(SQL.toString(), params,
                    pageSize);
            command.execute();
            ArrayList results = (ArrayList) command.execute();
            // History rows are searched only when DC_INDV has no row with this SSN. If any current
            // row exists, history is never consulted.
            if (results.size() == 0) {
                // nothing in the current table, fall back to the history rows
                query.append("(( ").append("SSN").append(" = ")
                        .append(pi_Cargo.getSsn()).append(")").append(")");
                map.put("READY_WHERE_CLAUSE", query.toString());

                DataAccessObject<DomainObject> auditDAO =
                        HistoryPersisterHelper.
                        getAuditDAOForType(new DcIndvCargo().getTYPE());
                coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    resultList.add((DcIndvCargo) dObj);
                }
            } else {
                DefaultPropertyPopulator cargoPopulator =
                        new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                Iterator it1 = results.iterator();
                Map<String, Object> obj = null;
                while (it1.hasNext()) {
                    DcIndvCargo theObject = new DcIndvCargo();
                    // Each row map holds only INDV_ID, since the query selects nothing else. The
                    // populated cargo therefore carries INDV_ID from the row and defaults for
                    // every other field.
                    obj = (Map<String, Object>) it1.next();
                    ObjectPopulator populator = new ObjectPopulator(obj,
                            theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the SSN and Individual ID values
     * to be searched.
     * @return DcIndvCargo[] A array of individuals whose SSN and Individual ID
     * match the values of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySsnIndvId(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query;
        Collection<DcIndvCargo> coll;
        try {
            query = new StringBuilder();
            // The clause depends on which values are positive. SSN 42 and id 7 give "SSN = 42 and
            // INDV_ID = 7". Id 7 alone gives " INDV_ID = 7". SSN 42 alone gives "SSN = 42". When
            // neither is positive, the clause stays empty.
            if (pi_Cargo.getSsn() > 0) {
                query.append("SSN").append(" = ").append(pi_Cargo.
                        getSsn()).append("");
            }
            if (pi_Cargo.getSsn() > 0 && pi_Cargo.getIndvId() > 0) {
                query.append(" and ");
            }
            if (pi_Cargo.getIndvId() > 0) {
                query.append(" INDV_ID").append(" = ").append(pi_Cargo.
                        getIndvId());
            }

            // Unlike most finders here, the builder itself is stored, not its String.
            map.put("READY_WHERE_CLAUSE", query);
            coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
                ((DcIndvCargo) dObj).setVoidSw('Y');
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the SSN values to be searched.
     * @return DcIndvCargo[] A array of individuals whose SSN matches the SSN
     * value of the passed in indvCargo object and has the latest current row.
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findBySsnCurRow(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Filters by column keys instead of READY_WHERE_CLAUSE: SSN plus INACTIVE_IND 'N'. No
            // history rows are merged in.
            map.put("SSN", pi_Cargo.getSsn());

            map.put("INACTIVE_IND", "N");

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the ssn to be searched.
     * @return DcIndvCargo[] A array of individuals whose ssn matches to the
     * ssn value passed in
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySSNDate(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query;
        Collection<DcIndvCargo> coll;
        try {
            query = new StringBuilder();
            query.append("(( ").append("SSN").append(" = ").append(
                    pi_Cargo.getSsn()).append(")").append(")");
            map.put("READY_WHERE_CLAUSE", query.toString());
            coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the indvId value to be searched.
     * @return DcIndvCargo[] A array of individuals whose indvId matches to the
     * indvId value passed in
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findByIndvId(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            Collection<DcIndvCargo> coll;
            // The id is bound to the placeholder through the INDV_ID map entry, not written into
            // the SQL text. The audit DAO receives the same map and so the same binding.
            String whereClause = "(( INDV_ID"
                    + "  = ?" + "))";
            map.put("READY_WHERE_CLAUSE", whereClause);

            map.put("INDV_ID", pi_Cargo.getIndvId());
            coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indivID
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvIdList(int maxRows, long[] indivID)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int length = indivID.length;
            StringBuffer clause = new StringBuffer(" INDV_ID"
                    + " IN(");
            // The ids are written straight into the clause. {3, 5, 8} gives " INDV_ID IN(3,5,8)
            // ORDER BY INDV_ID". An empty array gives " INDV_ID IN()" with nothing between the
            // parentheses. A null array throws NullPointerException at .length, which the catch
            // does not handle.
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append("  ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indivID
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvIdListforDeceasedIndv(int maxRows,
            long[] indivID) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {

            int length = indivID.length;

            StringBuffer clause =
                    new StringBuffer(" INDV_ID" + " IN(");
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // This differs from findByIndvIdList only by DEATH_DT IS NULL, so individuals with a
            // recorded death date are left out.
            clause.append(" AND DEATH_DT IS NULL ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indivID
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvIdListForSSNVerification(int maxRows,
            long[] indivID) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            int length = indivID.length;

            StringBuffer clause =
                    new StringBuffer(" INDV_ID" + " IN(");
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }

            clause.append(") ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indvID
     * @param beginDate
     * @param endDate
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvId(int maxRows, long indvID,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Filters by the INDV_ID column key only. Unlike the single-argument findByIndvId, no
            // history rows are merged in.
            map.put("INDV_ID", indvID);

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indvId
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndividuals(int maxRows, long[] indvId)
            throws GenericRunTimeException {

        // Same ids, same clause and same ordering as findByIndvIdList.
        return findByIndvIdList(maxRows, indvId);
    }

    /**
     * @param maxRows
     * @param pi_Cargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvOrSsn(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {
        StringBuffer clause = null;
        Map<String, Object> map = null;
        DcIndvCargo[] colrows = null;
        try {
            clause = new StringBuffer();
            // With id 7, SSN 0 and indicator 'N', the clause is " INDV_ID = 7 AND INACTIVE_IND =
            // 'N' AND FILE_CLEARANCE_SW = 'Y'". With id 0, SSN 42 and a blank indicator, it is "
            // SSN = 42 AND FILE_CLEARANCE_SW = 'Y'".
            clause.append(pi_Cargo.getIndvId() == 0 ? ""
                    : " INDV_ID" + " = " + pi_Cargo.getIndvId());

            // SSN gets a leading AND only when an INDV_ID condition is already present.
            if (pi_Cargo.getIndvId() == 0) {
                clause.append(pi_Cargo.getSsn() == 0 ? ""
                        : "  SSN" + " = " + pi_Cargo.getSsn());
            } else {
                clause.append(pi_Cargo.getSsn() == 0 ? ""
                        : " AND " + "SSN" + " = " + pi_Cargo.
                        getSsn());
            }
            // An inactive indicator of 0, ' ' or '\0' adds no filter; 0 and '\0' are the same char
            // value. Any other value is quoted as a one-character literal.
            clause.append((pi_Cargo.getInactiveInd() == 0
                    || pi_Cargo.getInactiveInd() == ' '
                    || pi_Cargo.getInactiveInd() == '\0') ? ""
                    : " AND " + "INACTIVE_IND" + " = "
                    + "'" + pi_Cargo.getInactiveInd() + "'");

            // The clearance filter is always appended, whatever the other fields hold.
            clause.append(" AND " + "FILE_CLEARANCE_SW" + " = "
                    + "'Y'");

            Collection<DcIndvCargo> coll;
            map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);

            coll = getAll(map);
            colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * Fetches individuals whose date of birth lies between the first two
     * dates of the list and who are not merged or separated.
     *
     * @param maxRows
     * @param aList
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndviduals(int maxRows, List aList)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = "";
        try {
            Object[] objarray = aList.toArray();

            // Element 0 is the latest allowed birth date and element 1 the earliest; both bounds
            // are inclusive. A list with fewer than two elements throws an index exception, which
            // the second catch wraps.
            whereClause = " ( " + "DOB_DT" + " <= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[0])
                    + " )  AND  ( " + "DOB_DT" + " >= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[1])
                    + " ) "
                    + " AND  ( "
                    + "MERGE_SEPARATE_IND" + " IS NULL )";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param: maxRows
     * @param: aList
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByEligIndviduals(int maxRows, List aList)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = "";
        try {
            Object[] objarray = aList.toArray();

            // Elements 2 and 3 of the list are both upper bounds on DOB_DT, so only the earlier of
            // the two dates limits the result. The list needs at least four elements. A shorter
            // list throws an index exception, which the second catch wraps.
            whereClause = " (" + "DOB_DT" + " <= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[2])
                    + "  AND  " + "DOB_DT" + " <= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[3])
                    + "  )";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param indvIds
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByAppIndv(int maxRows, Long[] indvIds)
            throws GenericRunTimeException {
        List params = new ArrayList();
        try {

            StringBuffer whereClause = new StringBuffer();
            // Each alias is the column name without underscores (INDV_ID AS INDVID). ROWID is
            // selected with them.
            whereClause.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID IN (");
            int length = indvIds.length;
            // There is one placeholder per id, bound in array order. Three ids give "IN (?,?,?)"
            // with params [ids[0], ids[1], ids[2]]. A null element is passed on as a null
            // parameter.
            for (int i = 0; i < length; i++) {
                whereClause.append("?");
                params.add(indvIds[i]);

                if (i + 1 != length) {
                    whereClause.append(",");
                }
            }

            whereClause.append(") ORDER BY INDV_ID");


            DcIndvCargo[] cargoReturn =
                    getCargoArray(whereClause.toString(),
                    params, DcIndvCargo.class);
            return cargoReturn;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indvIds
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByAppIndvList(int maxRows, Long[] indvIds)
            throws GenericRunTimeException {

        StringBuffer sqlQuery = new StringBuffer();
        List params = new ArrayList();
        try {
            int length = indvIds.length;
            sqlQuery.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID IN (");
            // This produces the same text and parameters as findByAppIndv, with the comma written
            // together with the placeholder.
            for (int i = 0; i < length; i++) {
                params.add(indvIds[i]);
                if (i + 1 == length) {
                    sqlQuery.append("?");
                } else {
                    sqlQuery.append("?,");
                }
            }
            sqlQuery.append(") ORDER BY INDV_ID");

            DcIndvCargo[] cargo =
                    getCargoArray(sqlQuery.toString(), params,
                    DcIndvCargo.class);
            return cargo;

        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }

    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the Ssn and Name values to be
     * searched.
     * @return DcIndvCargo[] A array of individuals whose Ssn matches the Ssn
     * value of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findBySSNLastName(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();

            // single quotes in the name are doubled so they stay inside the literal
            clause.append(" SSN" + " = " + pi_Cargo.getSsn() + " AND "
                    + "LAST_NAME" + " LIKE " + "'"
                    + (pi_Cargo.getLastName() == null ? null
                    : pi_Cargo.getLastName().replace("'", "''")) + "'");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the Ssn and Name values to be
     * searched.
     * @return DcIndvCargo[] A array of individuals whose Ssn matches the Ssn
     * value of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findBySSNLastAndFirstName(int maxRows,
            DcIndvCargo pi_Cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();

            // single quotes in the names are doubled so they stay inside the literals
            clause.append(" SSN" + " = " + pi_Cargo.getSsn()
                    + " AND lower(" + "LAST_NAME" + ") LIKE " + "'"
                    + pi_Cargo.getLastName().toLowerCase().replace("'", "''") + "'"
                    + " AND lower(" + "FIRST_NAME" + ") LIKE " + "'"
                    + pi_Cargo.getFirstName().toLowerCase().replace("'", "''") + "'" + " AND "
                    + "FILE_CLEARANCE_SW" + " = " + "'Y'");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /*
     * The below method finds the records based on 
     * DcIndvCargo.indvId
     */
    public DcIndvCargo[] findByClientId(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append("INDV_ID =" + cargo.getIndvId());
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    /*
     * This method finds the records based on
	 * FIRSTNAME, LASTNAME, DOB_DT, GENDER_CD;
     */
    public DcIndvCargo[] findByGenderDobLastAndFirstName(int maxRows,
        DcIndvCargo cargo) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder whereClause = new StringBuilder();
            // single quotes are doubled so the values stay inside their SQL literals
            whereClause.append("UPPER(FIRST_NAME) LIKE ");
            whereClause.append("UPPER('" + String.valueOf(cargo.getFirstName()).replace("'", "''") + "')");
            whereClause.append("AND UPPER(LAST_NAME) LIKE ");
            whereClause.append("UPPER('" + String.valueOf(cargo.getLastName()).replace("'", "''") + "')");
            whereClause.append("AND UPPER(GENDER_CD) LIKE ");
            whereClause.append("UPPER('" + String.valueOf(cargo.getGenderCd()).replace("'", "''") + "')");
            whereClause.append("AND DOB_DT =" +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e); 
        }
        return colrows;
    }
    
    /*
     * Finds the current and the audit (history) records for the given indvId
     */   
    public DcIndvCargo[] findByOnlyIndvId(int maxRows, DcIndvCargo cargo)
    	throws Exception {
    		
		DcIndvCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("(( INDV_ID  = " +
					cargo.getIndvId() + "))");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<DcIndvCargo> coll = this.getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                HistoryPersisterHelper.getAuditDAOForType(new DcIndvCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) (Object) dObj);
            }

			DcIndvCargo[] colrows1 = new DcIndvCargo[coll.size()];
			coll.toArray(colrows1);
			colrows = colrows1;
		} catch (CheckedApplicationException appEx) {
			throw new GenericRunTimeException(appEx.getMessage(), appEx);
		}
		return colrows;
    }

    /*
     * The below method finds the records of the given indvIds
     * whose file clearance is not done
     */
    public DcIndvCargo[] findByFileClearanceInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        try {
            int nSize = indvId.length;
            List<Object> params = new ArrayList<Object>();

			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE 1=1 AND INDV_ID IN (");
			
			for (int i = 0; i < nSize; i++) {
	 			sqlString.append("?");
	 			params.add(Long.valueOf(indvId[i]));
     	
	 			if ((i + 1) != nSize) {
	     			sqlString.append(",");
	 			}
			}
			sqlString.append(")");
			sqlString.append(" AND (FILE_CLEARANCE_SW = 'N' OR FILE_CLEARANCE_SW IS NULL)  ");
			sqlString.append(" ORDER BY INDV_ID");

			colrows = getCargoArray(sqlString.toString(), params, gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo.class);

        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
	      
   	  }
        return colrows;
    }



    public DcIndvCargo[] findByDobVrfInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int nSize = indvId.length;
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID IN (");
            for ( int i = 0; i < nSize; i++ ) {
                 whereClause.append(indvId[i]);
                 if ( ( i + 1 ) != nSize ) {
                      whereClause.append(",");
                 }
            }
            whereClause.append(")");
            whereClause.append(" AND ((DOB_VRF_CD IS NULL OR DOB_DT IS NULL) OR (SSN_VRF_CD IS NULL AND SSN <>0))  ");
            whereClause.append(" ORDER BY INDV_ID");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    public DcIndvCargo[] findByHeadOfHouse(int maxRows,List aList)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
             StringBuffer buff = new StringBuffer();
             buff.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
             buff.append(" WHERE CASE_NUM = " + Long.parseLong((String)aList.get(0)) + " AND HEAD_OF_HOUSEHOLD_SW = 'Y'  AND EFF_END_DT IS NULL ) ");
             buff.append("  ");
             map.put("READY_WHERE_CLAUSE", buff.toString());
             colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    public DcIndvCargo[] findByHOHName(int maxRows,long caseNumber)
        throws GenericRunTimeException {

        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
             StringBuffer buff = new StringBuffer();
             buff.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
             buff.append(" WHERE CASE_NUM = " + caseNumber + " AND HEAD_OF_HOUSEHOLD_SW = 'Y'  AND EFF_END_DT IS NULL ) ");
             buff.append("  ");
             map.put("READY_WHERE_CLAUSE", buff.toString());
             colrows = getReturnCargo(map);

        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }
    

/* The below method finds the current row for the given INDV_ID and returns
     * SSN, DOB_DT, LAST_NAME, FIRST_NAME, GENDER_CD and related columns
     *
     */

    public DcIndvCargo[] findBySASIndvIdCurRow(int maxRows, DcIndvCargo cargo)
        	throws Exception {

        DcIndvCargo[] colrows = null;
        SQLCommand command = null;
        List<Object> parms = new ArrayList<Object>();
        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

	try{
		StringBuffer selBuff = new StringBuffer();
		selBuff.append(" SELECT SSN, DOB_DT, LAST_NAME, FIRST_NAME, SUFX_NAME, MID_NAME, GENDER_CD,");
		selBuff.append(" ETHNICITY_CD, RACE_CD, CREATE_DT, DEATH_DT FROM DC_INDV ");
		selBuff.append(" WHERE INDV_ID = ?  ");
		parms.add(Long.valueOf(cargo.getIndvId()));
		command = getSqlCommandForUpdate(selBuff.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcIndvCargo newCargo = new DcIndvCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
	} catch (CheckedApplicationException appEx) {
		throw new GenericRunTimeException(appEx.getMessage(), appEx);
	}
        return colrows;
    }

 /* The below method checks to see if an indvid exists on the database
     *
     */

    public DcIndvCargo[] findByIndvExistence(int maxRows, DcIndvCargo cargo)
        	throws Exception {

        DcIndvCargo[] colrows = null;
        SQLCommand command = null;
        List<Object> parms = new ArrayList<Object>();
        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

	try{
		final String SEL_SQL = " SELECT SSN FROM DC_INDV WHERE INDV_ID = ?  ";
		parms.add(Long.valueOf(cargo.getIndvId()));
		command = getSqlCommandForUpdate(SEL_SQL, parms);
		Collection<Map<String, Object>> results = command.execute();
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcIndvCargo newCargo = new DcIndvCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
	} catch (CheckedApplicationException appEx) {
		throw new GenericRunTimeException(appEx.getMessage(), appEx);
	}
        return colrows;
    }


    public DcIndvCargo[] findListOfActiveIndividuals(int maxRows, Long[] indvId)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int nSize = indvId.length;
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID IN (");
            for ( int i = 0; i < nSize; i++ ) {
                 whereClause.append(indvId[i].longValue());
                 if ( ( i + 1 ) != nSize ) {
                      whereClause.append(",");
                 }
            }
            whereClause.append(")");
            whereClause.append(" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) AND (MERGE_SEPARATE_IND IS NULL)");
            whereClause.append(" ORDER BY INDV_ID, UPDATE_DT ASC ");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }




    /*
     * The below method finds the active records based on 
     * DcIndvCargo.indvId
     */
    public DcIndvCargo[] findByActiveIndividuals(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" INDV_ID =  " + cargo.getIndvId());
            whereClause.append("AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) ");
            whereClause.append("AND (MERGE_SEPARATE_IND IS NULL) AND DELETE_SW = 'N' ORDER BY INDV_ID, UPDATE_DT" );
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }


 /* The below method checks to see if an indvid exists on the database and returns their SSN
     */

    public DcIndvCargo[] findByIndvSSN(int maxRows, List alist)
        	throws Exception {

        DcIndvCargo[] colrows = null;
        SQLCommand command = null;
        List<Object> parms = new ArrayList<Object>();
        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
	DcIndvCargo cargo = (DcIndvCargo)alist.get(0);

	try{
		final String SEL_SQL = " SELECT SSN FROM DC_INDV WHERE INDV_ID = ? AND DELETE_SW = 'N' ";
		parms.add(Long.valueOf(cargo.getIndvId()));
		command = getSqlCommandForUpdate(SEL_SQL, parms);
		Collection<Map<String, Object>> results = command.execute();
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcIndvCargo newCargo = new DcIndvCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();
		    resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
	} catch (CheckedApplicationException appEx) {
		throw new GenericRunTimeException(appEx.getMessage(), appEx);
	}
        return colrows;
    }
    

    public DcIndvCargo[] findByIndvIdCurRowCache(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("INACTIVE_IND", "N");
            map.put("DELETE_SW", "N");
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }



    public DcIndvCargo[] findByIndividualsForInterestList(int maxRows,
        String whereClause1) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
	SQLCommand command = null;	
        try {
		String sqlString = 
				"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV" + whereClause1;
		
		command = getSqlCommand(sqlString);
		Collection<Map<String, Object>> results = command.execute();

		List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
    	    DcIndvCargo newCargo = new DcIndvCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);

	} catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }
    

    /* The below method finds the rows for the given INDV_ID and HISTORY_SEQ:
    * first the ones not deleted, then all of them
    *
    */
   public DcIndvCargo[] findBySASIndvIdHistSeq(int maxRows, DcIndvCargo cargo)
       	throws Exception {

        Map<String, Object> map = new HashMap<String, Object>();
        DcIndvCargo[] colrows = null;
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            map.put("DELETE_SW", "N");
            DcIndvCargo[] aArray = getReturnCargo(map);
            List<DcIndvCargo> aList = new ArrayList<DcIndvCargo>();
            aList.addAll(Arrays.asList(aArray));

            map.clear();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            aArray = getReturnCargo(map);
            aList.addAll(Arrays.asList(aArray));
            colrows = new DcIndvCargo[aList.size()];
            aList.toArray(colrows);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

    public DcIndvCargo[] findInactiveByIndvId(int maxRows, DcIndvCargo cargo)
        throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("INACTIVE_IND", "Y");
            map.put("DELETE_SW", "N");
            DcIndvCargo[] colrows = getReturnCargo(map);
            return colrows;

        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
    }

    public DcIndvCargo[] findBySsnFileClr(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SSN", cargo.getSsn());
            map.put("FILE_CLEARANCE_SW", "Y");
            map.put("DELETE_SW", "N");
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException appEx) {
            throw new GenericRunTimeException(appEx.getMessage(),
                appEx);
        }
        return colrows;
    }

	/**
	 * Finds the non-deleted records of the given individual.
	 */
	public DcIndvCargo[] findByValidIndvIdForMESE(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the individual's id and DELETE_SW 'N' are used as criteria. Other cargo fields
			// are ignored.
			map.put("INDV_ID", cargo.getIndvId());
            map.put("DELETE_SW", "N");
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			// The checked exception is rethrown unchecked, keeping its message and cause.
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

/******************************************************************
* Finder finds a member with a given Indv ID and Inactive SW
*******************************************************************/
  public DcIndvCargo[] findByIndvIdInactiveSWForIQ(int maxRows, DcIndvCargo cargo)
        throws Exception {
            Map<String, Object> map = new HashMap<String, Object>();
            try {
                    map.put("INDV_ID", cargo.getIndvId());
                    // Only rows flagged inactive with INACTIVE_IND 'Y' are returned.
                    map.put("INACTIVE_IND", "Y");
                    map.put("DELETE_SW", "N");
                    return getReturnCargo(map);
            } catch (CheckedApplicationException ce) {
                    throw new GenericRunTimeException(ce.getMessage(), ce);
            }

	}

 	/**
 	 * Method to query the non-deleted DcIndvCargo records of an individual for IQ.
 	 */

	public DcIndvCargo[] findByIndvIdForIQ(int maxRows, DcIndvCargo cargo)
		throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the id and DELETE_SW 'N' are used as criteria.
			map.put("INDV_ID", cargo.getIndvId());
            map.put("DELETE_SW", "N");
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/******************************************************************
 	** findByIndvSSN - Find the rows with a positive SSN in the DC_INDV table
 	*******************************************************************/
	public DcIndvCargo[] findByIndvSSN(int maxRows,DcIndvCargo cargo)throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
   	    try
   	    {
            // SSN > 0 also drops rows whose SSN is null or zero. Results are ordered by INDV_ID.
            String clause = "  SSN > 0 AND DELETE_SW = 'N' ORDER BY INDV_ID ";
            map.put("READY_WHERE_CLAUSE", clause);
           	return this.getReturnCargo(map);
        }
   		catch (CheckedApplicationException e)
   		{
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
	}

/******************************************************************
** Finder finds the given INDV_ID where DECEASED_DT is not null.
*******************************************************************/

	public  DcIndvCargo[] findByIndvIdDeceasedDt(int maxRows,DcIndvCargo cargo) throws Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
   	    try
   	    {
      		// This checks DECEASED_DT, not DEATH_DT as findByIndvIdDeathDt does.
      		String deathDate = "(INDV_ID = " + cargo.getIndvId()
      		                        + "  AND  DECEASED_DT IS NOT NULL  AND DELETE_SW = 'N')";
        	map.put("READY_WHERE_CLAUSE",deathDate);
        	return this.getReturnCargo(map);
        }
   		catch (CheckedApplicationException e)
   		{
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
   	}

/******************************************************************
** Finder finds the given INDV_ID where DEATH_DT is not null.
*******************************************************************/

	public  DcIndvCargo[] findByIndvIdDeathDt(int maxRows,DcIndvCargo cargo) throws Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
   	    try
   	    {
      		// This checks DEATH_DT, not DECEASED_DT as findByIndvIdDeceasedDt does.
      		String deathDate = "(INDV_ID = " + cargo.getIndvId()
      		                        + "  AND  DEATH_DT IS NOT NULL  AND DELETE_SW = 'N')";
        	map.put("READY_WHERE_CLAUSE",deathDate);
        	return this.getReturnCargo(map);
        }
   		catch (CheckedApplicationException e)
   		{
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
   	}
/**
 Finder for head of household
 */public DcIndvCargo[] findByIndvIdForHoH(int maxRows, DcIndvCargo cargo)
     throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
   try {

         // Only the id and DELETE_SW 'N' are used, so this returns the same rows as
         // findByIndvIdForIQ.
         map.put("INDV_ID",cargo.getIndvId());
         map.put("DELETE_SW", "N");
     return getReturnCargo(map);
   }
     catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
   }
   }

 	/**
 	 *
 	 *	Method to retrieve INDV_ID between a given range.
 	 *	Only rows with a positive SSN are returned.
 	 */
 	public DcIndvCargo[] findByIndvIdRange(int maxRows, long aIndvIdStart, long aIndvIdEnd)
 		throws GenericRunTimeException
    {
 		Map<String, Object> map = new HashMap<String, Object>();
 		try
 		{
            // BETWEEN includes both ends, so 100 and 200 return ids 100 through 200. Rows without
            // a positive SSN are excluded.
            String clause = " (INDV_ID BETWEEN " + aIndvIdStart + " AND " + aIndvIdEnd
                    + " ) AND SSN > 0 AND DELETE_SW = 'N' ORDER BY INDV_ID ";
            map.put("READY_WHERE_CLAUSE", clause);
 			return this.getReturnCargo(map);
 		}
 		catch (CheckedApplicationException e)
 		{
 			throw new GenericRunTimeException(e.getMessage(),e);
 		}
 	}
/**
 * Method to locate the last names of the case's current head of household
          */
         public DcIndvCargo[] findByLastNmHeadOfHouse(int maxRows, long caseNum)
          throws GenericRunTimeException {
          SQLCommand command; // Sql Command
          ArrayList<Map<String, Object>> results; // Results returned in map
          DcIndvCargo[] colrows = null;
          List<Object> parms = new ArrayList<Object>(); // Parms to WHere
          final String SELECT_SQL_FORDC = "SELECT "
             + "LAST_NAME"
             + " FROM DC_INDV A, DC_HEAD_OF_HOUSEHOLD  B ";

          try {
          // Where clause built
           StringBuffer buff = new StringBuffer();
          buff.append(" WHERE A.INDV_ID = B.INDV_ID ");
          // HOH_END_DT IS NULL limits the join to the case's current head of household.
          buff.append(" AND B.CASE_NUM = ? "+"" +" AND B.HOH_END_DT IS NULL");
          buff.append (" AND A.DELETE_SW = 'N' " + "  ");
          String WHERE_SQL = buff.toString();
           parms.add(Long.valueOf(caseNum));
          command = getSqlCommandForUpdate(SELECT_SQL_FORDC + WHERE_SQL, parms);
           results = (ArrayList) command.execute();
          List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            // Only LAST_NAME is selected, so each returned cargo has just its last name set. No
            // match gives an empty array.
            for (Map<String, Object> result : results) {
             String lastName = (String) result.get("LAST_NAME");

               DcIndvCargo row = new DcIndvCargo();
               row.setLastName(lastName);
               resultList.add(row);
           }
           colrows = new DcIndvCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
          }
          catch(CheckedApplicationException e) {
              throw new GenericRunTimeException(e.getMessage(), e);
           }

         }

    /**
    **Finder to find the records from DC_INDV
           */
    public DcIndvCargo[] findByIndvIdCurRow_TanfMi(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
           try {

                  // Only the id and DELETE_SW 'N' are used as criteria.
                  map.put("INDV_ID",cargo.getIndvId());
                  map.put("DELETE_SW", "N");
              return getReturnCargo(map);

           }
           catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
         *Method to pull the records based on an Individual Id from the table DcIndv.
    **/
     public DcIndvCargo[] findByCoIndividualId(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException{
             Map<String, Object> map = new HashMap<String, Object>();
             try {

                 // Only the id and DELETE_SW 'N' are used as criteria.
                 map.put("INDV_ID",cargo.getIndvId());
                 map.put("DELETE_SW", "N") ;
           return getReturnCargo(map);
        }
       catch (CheckedApplicationException ce) {
          throw new GenericRunTimeException(ce.getMessage(), ce);
       }
     }


   	/*
         ** Deletes the rows of DC_INDV marked with DELETE_SW = 'Y'
         */
         public void deleteIndv() throws GenericRunTimeException{
        	 try{
                 // This physically removes every soft-deleted row in the table for all
                 // individuals, not for one individual.
                 Command command = getSqlCommand("DELETE FROM DC_INDV WHERE DELETE_SW='Y'");
                 command.execute();
             }
             catch (CheckedApplicationException e) {
                         throw new GenericRunTimeException(e.getMessage(), e);
                 }
         }
         /*
         ** Fetches the individuals with the given SSN
         */
         public DcIndvCargo[] findBySsnForMerge(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException{
             Map<String, Object> map = new HashMap<String, Object>();
                try {
                	// Unlike the other finders, this one has no DELETE_SW condition, so deleted
                	// rows with the SSN are returned as well.
                	map.put("SSN",cargo.getSsn());
                   return getReturnCargo(map);

                }
                catch (CheckedApplicationException ce) {
                     throw new GenericRunTimeException(ce.getMessage(), ce);
             }
         }

        /*
        ** Finds the active individuals of the given ids that have no death date
        */
        public DcIndvCargo[] findBydeceasedIndvs(int maxRows,Long[] indvId) throws GenericRunTimeException{
            Map<String, Object> map = new HashMap<String, Object>();
            try {
            	int length = indvId.length;
            	StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            	// Null and non-positive ids are left out of the IN list.
            	for (int i = 0; i < length; i++) {
            		if (indvId[i] != null && indvId[i] > 0) {
            			clause.append(indvId[i]);
            			if((i+1) != length && clause.length() > 0){
            				clause.append(",");
            			}
            		}
            	}
           		// Only active individuals with no DEATH_DT are returned. A null INACTIVE_IND does
           		// not match 'N'.
           		clause.append(") AND INACTIVE_IND = 'N'"
           				+ " AND DEATH_DT IS NULL");
           		clause.append(" ORDER BY INDV_ID");
        		map.put("READY_WHERE_CLAUSE", clause.toString());
           		return getReturnCargo(map);
             }
            catch (CheckedApplicationException e) {
            	throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        /*
        ** Finds the active individuals of the given ids that have a death date
        */
        public DcIndvCargo[] findByDeathDate(int maxRows,Long[] indvId) throws GenericRunTimeException{
            Map<String, Object> map = new HashMap<String, Object>();

            try {
            	int length = indvId.length;
            	StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            	for (int i = 0; i < length; i++) {
            		if (indvId[i] != null && indvId[i] > 0) {
            			clause.append(indvId[i]);
            			if((i+1) != length && clause.length() > 0){
            				clause.append(",");
            			}
            		}
            	}
           		// This is the same id list as findBydeceasedIndvs, but it keeps the rows that do
           		// have a DEATH_DT.
           		clause.append(") AND INACTIVE_IND = 'N'"
           				+ " AND DEATH_DT IS NOT NULL");
                    clause.append(" ORDER BY INDV_ID");
                    map.put("READY_WHERE_CLAUSE", clause.toString());
                    return getReturnCargo(map);
            }
            catch (CheckedApplicationException e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
            }

        }

        public DcIndvCargo[] findByRetrievePrimaryKey(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException{
        	ArrayList rows = new ArrayList();
        	try{
        		// The returned array always holds exactly one cargo, whose INDV_ID is the value
        		// from DC_INDV_1SQ. No other field is set.
        		Sequence dbSequence = new Sequence("DC_INDV_1SQ", getDataSource());
        		DcIndvCargo row = new DcIndvCargo();
                row.setIndvId(dbSequence.getValue()); //Next value of the DC_INDV_1SQ sequence
                rows.add(row);

                DcIndvCargo[] colrows = new DcIndvCargo[rows.size()];
                rows.toArray(colrows);
        		return colrows;
        	}
           	catch(CheckedApplicationException ce){
                   throw new GenericRunTimeException(ce.getMessage(), ce);
           	}
        }
	// Finds the individuals with a head-of-household record for the case
	public DcIndvCargo[] findByIndvIdByCaseName(long caseNum) throws GenericRunTimeException {
		// This gives the same result as the overload that takes maxrows. Results are ordered by
		// indv_id.
		Map<String, Object> map = new HashMap <String, Object>();
		try{
			// Any head-of-household record for the case qualifies, because there is no end-date
			// condition.
			String clause = " indv_id in (select indv_id from dc_head_of_household where case_num = " + caseNum
					+ " )  ORDER BY indv_id";
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
	}


	public DcIndvCargo[] findByIndvIdByCaseName(int maxrows,long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap <String, Object>();
		try{
			String clause = " indv_id in (select indv_id from dc_head_of_household where case_num = " + caseNum
					+ " )  ORDER BY indv_id";
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
	}

	public DcIndvCargo[] findByIndvIdByCaseNameMultiple(int maxRows,long[] caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap <String, Object>();
		int temp_count;
		try{
			StringBuffer caseNumber=new StringBuffer();
		    // Every case number except the last is followed by a comma, so {10, 20, 30} gives
		    // "10,20,30".
		    for (temp_count=0; temp_count<caseNum.length; temp_count++)
		    {
		    	if (temp_count< caseNum.length-1){
		    		caseNumber.append(caseNum[temp_count]+",");
		    	}
		    	else {
		    		caseNumber.append(caseNum[temp_count]);
		    	}
		   }
			// The subquery has no date condition, so any head-of-household record for the cases
			// counts, past or current.
			String clause = " indv_id in (select indv_id from dc_head_of_household where case_num IN ("
					+ caseNumber.toString() + ") )  ORDER BY indv_id";
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
	}

	public DcIndvCargo[] findByCaseNum(int maxRows, String lCaseNum)
	throws GenericRunTimeException{
       SQLCommand command; // Sql Command
       List<Object> parms = new ArrayList<Object>();
       // Only memberships that are active in the case and have no end date are joined. The case
       // number is bound as a String.
       String localSQL = "Select *  from  DC_INDV A, DC_CASE_INDIVIDUAL B  Where B.CASE_NUM =?"+
	                     " AND  A.INDV_ID = B.INDV_ID" + " AND B.ACTIVE_IN_CASE_SW =" +"'Y'" + " AND B.EFF_END_DT IS NULL";
	    try {

		parms.add(lCaseNum);
		command = getSqlCommandForUpdate(localSQL,parms);
		Collection<Map<String, Object>> results1;
		results1 = command.execute();
		ObjectPopulator populator;
		DcIndvCargo newCargo;
		// Every selected column is copied onto a new cargo through CargoPropertyMapper, one cargo
		// per result row.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		CargoPropertyMapper mapper = new CargoPropertyMapper();
		cargoPopulator.setMapper(mapper);
		List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
		for (Map<String, Object> result : results1) {
			newCargo = new DcIndvCargo();
			populator = new ObjectPopulator(result,newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	   }
	   catch(CheckedApplicationException ce){
		throw new GenericRunTimeException(ce.getMessage(), ce);
	   }
	}


	/**
     **Finder to find the first name, last name and middle name of the individuals
     */
	public DcIndvCargo[] findByIndvName(int maxRows,StringBuffer indvList) throws GenericRunTimeException
	{
		 SQLCommand command;
		 ArrayList<Map<String, Object>> results;
		 List<Object> parms = new ArrayList<Object>();
		 StringBuffer placeholders = new StringBuffer();
		 // Each comma-separated entry becomes one bind placeholder. Blank entries are skipped, so
		 // "12, 34," gives "?,?" with parameters 12 and 34.
		 for (String id : indvList.toString().split(",")) {
			 String value = id.trim();
			 if (value.length() == 0) {
				 continue;
			 }
			 if (placeholders.length() > 0) {
				 placeholders.append(",");
			 }
			 placeholders.append("?");
			 // A non-numeric entry throws NumberFormatException here, before the try block, so it
			 // is not wrapped in GenericRunTimeException.
			 parms.add(Long.valueOf(value));
		 }

		 // The inner join keeps only individuals with a current demographics row. The outer join
		 // with C.EFF_END_DT IS NULL keeps those with no alien row or with a current one, and
		 // drops those whose alien rows have all ended.
		 String localSQL = "Select A.LAST_NAME,A.FIRST_NAME,A.MID_NAME,A.INDV_ID from "+
                           " DC_INDV A INNER JOIN DC_DEMOGRAPHICS B on (A.INDV_ID = B.INDV_ID)"+
                           " LEFT OUTER JOIN DC_INDIVIDUAL_ALIEN C ON (A.INDV_ID =C.INDV_ID)"+
                           " Where A.indv_id in(" +placeholders+ ") AND B.EFF_END_DT IS NULL AND C.EFF_END_DT IS NULL" ;
	     try {
        	 command = getSqlCommandForUpdate(localSQL, parms);
        	 results = (ArrayList) command.execute();
        	 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
        	 for (Map<String, Object> result : results) {
        		 DcIndvCargo row = new DcIndvCargo();

                 // INDV_ID is read as a BigDecimal and converted through its text, so it must be a
                 // whole number that fits in a long.
                 BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                 row.setIndvId(Long.parseLong(indv_id.toString()));
                 row.setFirstName((String) result.get("FIRST_NAME"));
                 row.setMidName((String) result.get("MID_NAME"));
                 row.setLastName((String) result.get("LAST_NAME"));


                 resultList.add(row);
        	 }

        	 DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
        	 	resultList.toArray(colrows);
        	 return colrows;
		 }
		 catch(CheckedApplicationException ce){
             throw new GenericRunTimeException(ce.getMessage(), ce);
          }
	}

	// Finds the active case members that have no household status record for the case
	public DcIndvCargo[] findByCaseNumHhStatus(int maxRows, long caseNum)
	throws GenericRunTimeException{

		Map<String, Object> map = new HashMap<String, Object>();
		ArrayList<Object> params = new ArrayList<Object>();
		try{

			StringBuffer clause = new StringBuffer(
			"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "+
			"SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, "+
			"MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, "+
			"SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, "+
			"FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, "+
			"MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, "+
			"DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, "+
			"AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, "+
			"CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, "+
			"EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, "+
			"RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, "+
			"PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, "+
			"BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, "+
			"POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, "+
			"CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, "+
			"EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID "+

			"from DC_INDV WHERE  indv_id in( ");
			clause.append(" select a.indv_id from dc_case_individual a where a.case_num = ?");
			// Only active, current case memberships whose HIST_NAV_IND is 'S' or 'P' are
			// considered.
			clause.append(" AND a.ACTIVE_IN_CASE_SW = 'Y' AND a.EFF_END_DT IS NULL AND a.HIST_NAV_IND IN ('S','P') ");
			// A member is excluded as soon as any household status row exists for the same case
			// and individual, whatever its dates.
			clause.append( " and  not exists ");
			clause.append(" (select indv_id from dc_indv_hh_status where case_num = a.case_num and indv_id = a.indv_id) )");
			clause.append(" ORDER BY INDV_ID");
			// The case number is the single bind value for the placeholder in the subquery.
			params.add(caseNum);
			return getCargoArray(clause.toString(),params,DcIndvCargo.class);

		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
         }
	}

	// Finds the active, unmerged individuals currently in the case's household
	public DcIndvCargo[] findByInHouseholdStatus(int maxRows, long caseNum)
	throws GenericRunTimeException{

		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The status row must be in effect now: begun at or before the current time, and
			// either open-ended or ending at or after it.
			StringBuffer clause = new StringBuffer(" INDV_ID in (select indv_id from dc_indv_hh_status where case_num = '"+caseNum+"' AND in_household_sw = 'Y' and eff_begin_dt <= CURRENT_TIMESTAMP and (eff_end_dt is null OR eff_end_dt >= CURRENT_TIMESTAMP))");
			// A null INACTIVE_IND counts as active here. Any non-null MERGE_SEPARATE_IND excludes
			// the individual.
			clause.append(" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) AND (MERGE_SEPARATE_IND IS NULL)");
			clause.append(" ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
         }
	}

    /* Finds the individuals no longer active in a case; the date they left the case is carried in deathDt */
        public DcIndvCargo[] findByHouseholdMember(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        List parms = new ArrayList();
        String SEL_SQL="SELECT B.LAST_NAME,B.FIRST_NAME,A.INDV_ID,B.SSN,B.DOB_DT,B.GENDER_CD," +
                "case A.HIST_NAV_IND      WHEN 'S'  then null     else A.EFF_BEGIN_DT - 1    end   as EndDate " +
                "  FROM DC_CASE_INDIVIDUAL A INNER JOIN DC_INDV B ON A.INDV_ID=B.INDV_ID " +
                "WHERE ACTIVE_IN_CASE_SW='N' AND A.CASE_NUM =? AND EFF_END_DT IS NULL ORDER BY 7 DESC";
        parms.add(cargo.getIndvId());
        try {
            SQLCommand command = getSqlCommandForUpdate(SEL_SQL, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Map<String, Object> result : results) {
                DcIndvCargo row = new DcIndvCargo();
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                row.setFirstName((String) result.get("FIRST_NAME"));
                row.setLastName((String) result.get("LAST_NAME"));
                // A null SSN fails at toString, and an empty GENDER_CD fails at charAt. Either one
                // aborts the whole search.
                BigDecimal ssn = (BigDecimal) result.get("SSN");
                row.setSsn(Long.parseLong(ssn.toString()));
                row.setDobDt((Timestamp)result.get("DOB_DT"));
                row.setDeathDt((Timestamp) result.get("EndDate"));
                row.setGenderCd(((String)result.get("GENDER_CD")).charAt(0));
                resultList.add(row);
            }
            // Returns an empty array, never null, when no rows match.
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException cae) {
            // Checked persistence failures are rethrown unchecked, keeping the cause.
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /*
         * This function returns a DcIndvCargo[] for given indvId, including the
         * audit records, which are marked as void.
         *
         * @param maxRows maximum number of records for query.
         * @param cargo object containing criteria.
         * @return array of DcIndvCargo objects.
         */
    public DcIndvCargo[] findAllHist(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The id is a long, so it is written into the clause unquoted. The same criteria map
            // is used for the live table and the audit table.
            String whereClause = "(( INDV_ID  = " + cargo.getIndvId() + "))";
            map.put ("READY_WHERE_CLAUSE", whereClause);

            Collection<DcIndvCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Audit rows are added after the live rows and marked void, so callers can tell them
            // apart.
            for (DomainObject dObj : coll1 ){
                coll.add((DcIndvCargo)dObj);
                ((DcIndvCargo)dObj).setVoidSw('Y');
            }

            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /* Reads the next or previous history record of an individual across DC_INDV and its audit table DC_INDV_A */
    public DcIndvCargo[] findHistRecord(int maxRows, List args)
            throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        // The arguments are read by position: 0 is indvId, 1 is the action, 2 is histSeq. A null
        // Long fails when unboxed, and the general catch below wraps that failure in
        // GenericRunTimeException.
        long indvId = (Long) args.get(0);
        String action = (String) args.get(1);
        long histSeq = (Long) args.get(2);
        try {
            String SELE_SQL =
                "SELECT create_user_id, mhmr_case_num, indv_id, ssn_vrf_cd, delete_sw, death_dt, create_dt, " +
                "archive_dt, deceased_dt_vrf_cd, history_seq, first_name, ssa_vrf_cd, gender_cd, inactive_ind, " +
                "sufx_name, mid_name, ethnicity_cd, ssn, ssa_validation_sw, dob_dt, dob_vrf_cd, unique_trans_id, " +
                "merge_separate_ind, " +
                "claimed_ssn, last_name, ROWID, " +
                "race_cd, " +
                "file_clearance_sw FROM dc_indv ";

            String SELE_SQL_A =
                "SELECT create_user_id, mhmr_case_num, indv_id, ssn_vrf_cd, delete_sw, death_dt, create_dt, " +
                "archive_dt, deceased_dt_vrf_cd, history_seq, first_name, ssa_vrf_cd, gender_cd, inactive_ind, " +
                "sufx_name, mid_name, ethnicity_cd, ssn, ssa_validation_sw, dob_dt, dob_vrf_cd, unique_trans_id, " +
                "merge_separate_ind, " +
                "claimed_ssn, last_name, ROWID, " +
                "race_cd, " +
                "file_clearance_sw FROM dc_indv_a ";

            String orderClause = "";
            String Cond = "";
            // "Next" sorts ascending and "Previous" descending, so in both cases the first row
            // returned is the history record nearest to histSeq.
            if ( action.equals("Next") ) {
                Cond = " WHERE INDV_ID=? AND HISTORY_SEQ > ?";
                orderClause = " ORDER BY HISTORY_SEQ";
            } else if ( action.equals("Previous") ) {
                Cond = " WHERE INDV_ID=? AND HISTORY_SEQ < ?";
                orderClause = " ORDER BY HISTORY_SEQ DESC";
            }

            // With any action other than "Next" or "Previous" the condition and ordering stay
            // empty. The condition appears once per branch of the UNION ALL, so it is bound twice,
            // and live and audit rows are merged without removing duplicates.
            String FINAL_SQL =
                "(" + SELE_SQL + Cond + " UNION ALL " + SELE_SQL_A + Cond + ")" + orderClause;

            // The order is indvId then histSeq, repeated for the second branch, matching the four
            // placeholders in FINAL_SQL.
            List parms = new ArrayList();
            parms.add(indvId);
            parms.add(histSeq);
            parms.add(indvId);
            parms.add(histSeq);

            SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            //Populate the objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // When the query returns nothing, the result is an empty array rather than null.
            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    /*
   * This function returns a DcIndvCargo[] for swss search.
   * The search uses the indvId and/or the ssn of the passed in cargo,
   * whichever is non-zero.
   * @param maxRows maximum number of records for query.
   * @param cargo object containing criteria.
   * @return array of DcIndvCargo objects.
   */
    public DcIndvCargo[] findBySwssCriteria(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            long ssn = cargo.getSsn();
            long indvId = cargo.getIndvId();
            // The clause is built without the WHERE keyword and handed over as READY_WHERE_CLAUSE.
            StringBuffer sql = new StringBuffer();
            boolean ssnEmpty = (ssn == 0);
            boolean indvIdEmpty = (indvId == 0);
            // With indvId 12 and ssn 34 the clause reads " INDV_ID = 12 AND  SSN = 34". When only
            // one is non-zero, only that term appears. When both are zero, the clause is an empty
            // string.
            if(!indvIdEmpty) {
                sql.append(" INDV_ID = ");
                sql.append(Long.toString(indvId));
                if(!ssnEmpty)
                    sql.append(" AND ");
            }
            if(!ssnEmpty) {
                if(!indvIdEmpty)
                    sql.append(" SSN = ");
                else
                    sql.append(" SSN = ");
                sql.append(Long.toString(ssn));
            }
            map.put("READY_WHERE_CLAUSE", sql.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    // Get the individuals of a case whose SSN still needs verification.

    public DcIndvCargo[] findCaseStatusBySSN( int maxRows,long caseNumber) throws GenericRunTimeException {

        StringBuffer sbSQL = new StringBuffer();

        try {

            // The current date is read once and reused for every date placeholder, so all of them
            // compare against the same instant.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currDate = date.getTimestamp();

            // DISTINCT collapses the repeats that come from joining several eligibility and
            // demographic rows per individual.
            sbSQL.append("SELECT DISTINCT A.INDV_ID,A.LAST_NAME ,A.FIRST_NAME,A.SUFX_NAME,A.MID_NAME");
            sbSQL.append(" FROM DC_INDV A, DC_DEMOGRAPHICS B, ED_ELIGIBILITY C, ED_INDV_ELIGIBILITY D, DC_INDIVIDUAL_ALIEN E");
            sbSQL.append(" WHERE C.CASE_NUM = ?");
            sbSQL.append(" AND (A.SSN_VRF_CD = 'NA' OR A.SSN_VRF_CD IS NULL)");
            sbSQL.append(" AND A.DEATH_DT IS NULL");
            sbSQL.append(" AND B.SSN_APPLIED_FOR_SW = 'Y'");
            sbSQL.append(" AND B.SSN_APPLICATION_VRF_CD NOT IN ('NA','CV')");
            sbSQL.append(" AND C.CG_STATUS_CD ='AP'");
            sbSQL.append(" AND C.DELETE_SW = 'N'");
            sbSQL.append(" AND C.CURRENT_ELIG_IND = 'A'");
            sbSQL.append(" AND D.PART_STATUS_CD IN ('EA','EC')");
            sbSQL.append(" AND (E.ALIEN_STATUS_CD = 'DO'  OR E.ALIEN_STATUS_CD is NULL)");
            sbSQL.append(" AND C.PROGRAM_CD IN ('MA','ME','MC','FS','TF')");
            sbSQL.append(" AND C.TYPE_OF_ASSISTANCE_CD NOT IN ('FC4E','FCDW','TP45','RUMM','AS4E','ASDW')");
            sbSQL.append(" AND A.INDV_ID = B.INDV_ID");
            sbSQL.append(" AND A.INDV_ID = D.INDV_ID");
            // E is outer-joined (+), so individuals with no alien row still qualify. Their E
            // columns are null, which the ALIEN_STATUS_CD test accepts.
            sbSQL.append(" AND A.INDV_ID = E.INDV_ID(+)");
            sbSQL.append(" AND C.CASE_NUM = D.CASE_NUM");
            sbSQL.append(" AND C.EDG_TRACE_ID = D.EDG_TRACE_ID");
            // These four TRUNC placeholders compare against the current date with its time cut
            // off. They are bound in order after the case number.
            sbSQL.append(" AND (B.EFF_BEGIN_DT <= TRUNC(?) ");
            sbSQL.append(" OR ( B.EFF_END_DT IS NULL");
            sbSQL.append(" OR  B.EFF_END_DT >=TRUNC(?))) ");
            sbSQL.append(" AND (E.EFF_BEGIN_DT <= TRUNC(?) ");
            sbSQL.append(" OR ( E.EFF_END_DT IS NULL");
            sbSQL.append(" OR  E.EFF_END_DT >= TRUNC(?))) ");
            sbSQL.append(" AND C.REC_END_DT IS NULL");
            sbSQL.append(" ORDER BY C.CASE_NUM");


            // The case number comes first, then the current date once for each TRUNC placeholder.
            List parms = new ArrayList();
            parms.add(caseNumber);
            parms.add(currDate);
            parms.add(currDate);
            parms.add(currDate);
            parms.add(currDate);

            SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Map<String, Object> result : results) {
                DcIndvCargo row = new DcIndvCargo();

                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                row.setLastName((String) result.get("LAST_NAME"));

            row.setFirstName((String) result.get("FIRST_NAME"));
            row.setMidName((String) result.get("MID_NAME"));
            row.setLastName((String) result.get("SUFX_NAME"));
            row.setLastName((String) result.get("LAST_NAME"));

                resultList.add(row);
            }


            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /*
	 * This function returns a DcIndvCargo for newborn children pending verification.
	 *
	 * @param maxRows maximum number of records for query
	 * @param firstDayOfNextMonth,lastDayOfNextMonth bounds of the next month
	 * @return array of DcIndvCargo objects
	 */

	public DcIndvCargo[] findByNewBornPendVerification(int maxRows, Timestamp firstDayOfNextMonth, Timestamp lastDayOfNextMonth) throws GenericRunTimeException {

		StringBuffer sqlClause = new StringBuffer();
		try {
			sqlClause.append("SELECT b.case_num chip_seq_num,");
			sqlClause.append("       c.indv_id,");
			sqlClause.append("       c.first_name,");
			sqlClause.append("       c.last_name,");
			sqlClause.append("       c.dob_dt");
			sqlClause.append("  FROM ed_eligibility       a,");
			sqlClause.append("       ed_indv_eligibility  b,");
			sqlClause.append("       dc_indv              c,");
			sqlClause.append("       dc_case_individual_b d");
			sqlClause.append(" WHERE b.ma_newborn_sw = 'Y'");
			sqlClause.append("   AND a.program_cd = 'MA'");
			sqlClause.append("   AND a.cg_status_cd = 'AP'");
			sqlClause.append("   AND a.current_elig_ind = 'A'");
			sqlClause.append("   AND a.delete_sw = 'N'");
			sqlClause.append("   AND c.delete_sw = 'N'");
			sqlClause.append("   AND a.type_of_assistance_cd NOT IN");
			sqlClause.append("       ('AS4E','ASDW','CHWM','FC4E','FCDW','HCCM','SEDM','SSIA','SSIT','TA22','TP07','TP13')");
			sqlClause.append("   AND b.group_ind = 'C'");
			// Both bounds move back 12 days. For a 30-day next month, this matches births from 12
			// days before its 1st up to its 18th, inclusive.
			sqlClause.append("   AND c.dob_dt BETWEEN (? - INTERVAL '12' DAY) AND (? - INTERVAL '12' DAY)");
			sqlClause.append("   AND a.rec_end_dt IS NULL");
			sqlClause.append("   AND a.case_num = b.case_num");
			sqlClause.append("   AND a.edg_trace_id = b.edg_trace_id");
			sqlClause.append("   AND b.indv_id = d.indv_id");
			sqlClause.append("   and d.indv_id = c.indv_id");
			sqlClause.append("   and a.case_num = d.case_num");

			List parms = new ArrayList();
			// The order must match the two placeholders: lower bound first, then upper.
			parms.add(firstDayOfNextMonth);
			parms.add(lastDayOfNextMonth);

			SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			for (Map<String, Object> result : results) {
				DcIndvCargo row = new DcIndvCargo();

				BigDecimal chip_seq_num = (BigDecimal) result.get("CHIP_SEQ_NUM");
				row.setIndvId(Long.parseLong(chip_seq_num.toString()));

				BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
				row.setIndvId(Long.parseLong(indv_id.toString()));

				row.setFirstName((String) result.get("FIRST_NAME"));
				row.setLastName((String) result.get("LAST_NAME"));
				resultList.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

    /*
 * This function returns an array of DcIndvCargo
 * for given individual ids passed in as an array of long.
 * @maxRows maximum number of records for query.
 * @indivID long array containing individual ids.
 * @return array of DcIndvCargo objects.
 * */
    public DcIndvCargo[] findByChildIndvIdList(int maxRows,long[] indivID)throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            // {1,2,3} becomes " INDV_ID IN(1,2,3)  ORDER BY INDV_ID". An empty array leaves
            // "IN()", and a null array fails at length.
            int length = indivID.length;
            StringBuffer clause = new StringBuffer(" INDV_ID IN(");
            for(int i = 0; i < length; i++)    {
                clause.append(indivID[i]);
                // A comma goes after every id except the last.
                if(i+1 != length)
                    clause.append(",");
            }//for of length
            clause.append(")");
            clause.append("  ORDER BY ");
            clause.append("INDV_ID");
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return getReturnCargo(map);
        }catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
/*
 * This function returns an array of DcIndvCargo
 * for given individual ids passed in as a comma-separated string.
 * @maxRows maximum number of records for query.
 * @indvIds comma-separated individual ids.
 * @return array of DcIndvCargo objects.
 * */
    public DcIndvCargo[] findByIndvNameDetails(int maxRows,String indvIds)throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try{

            StringBuffer clause = new StringBuffer(" INDV_ID IN(");
            // Every token is trimmed and parsed as a long before it goes into the clause. "5, 7"
            // becomes " INDV_ID IN(5,7)  ORDER BY INDV_ID". A non-numeric or empty inner token
            // throws NumberFormatException, which is not caught here.
            String[] ids = indvIds.split(",");
            for(int i = 0; i < ids.length; i++) {
                clause.append(Long.parseLong(ids[i].trim()));
                if(i+1 != ids.length)
                    clause.append(",");
            }
            clause.append(")");

            clause.append("  ORDER BY ");
            clause.append("INDV_ID");
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return getReturnCargo(map);
        }catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
    public DcIndvCargo[] findByIndvForMilIncome(int maxRows, Timestamp tsMaxDt, Timestamp tsMinDt, long caseNum) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        try {
            // Only the case number is a bind variable. The dates are embedded as literals by
            // DateFormatter, which can throw the ParseException caught below.
            String sqlString = " SELECT  a.*, a.ROWID FROM dc_indv a, dc_case_individual b" +
                " WHERE b.case_num = ? " +
                " AND a.indv_id = b.indv_id" +
                "   AND b.eff_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(tsMaxDt) +
                " AND (b.eff_end_dt IS NULL OR b.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(tsMinDt) + ") " +
                "AND EXISTS (SELECT 1 FROM dc_unearned_income c " +
                    "WHERE c.INDV_ID = a.indv_id AND c.eff_begin_dt <= " + " " + DateFormatter.getDateForWhereClauseAnsi(tsMaxDt) +
                        "AND (c.eff_end_dt IS NULL OR c.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(tsMinDt) + ") " +
                                "AND c.unearned_income_type_cd = 'VM')";
            List parms = new ArrayList();
            parms.add(caseNum);

            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            //Populate the objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }
    /**
     * This function returns an array of DTO objects
     * each of which is associated to a single line in the DC Individual table.
     *
     * @param maxRows maximum number of records for query.
     * @param whereClause search criteria; living individuals only and ordering are appended.
     * @return DcIndvCargo[] array of DcIndvCargo objects.
     */
    public DcIndvCargo[] findByDeathMatch(int maxRows, StringBuffer whereClause) throws GenericRunTimeException {
        try {

            // The caller's buffer is changed in place. Passing the same buffer again adds the
            // death filter and the ordering a second time.
            whereClause.append(" AND DEATH_DT IS NULL ");
           whereClause.append( " ORDER BY ");
        whereClause.append("INDV_ID");

            SQLCommand command = getSqlCommand(whereClause.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            //Populate the objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

		/**
		 *  Reads the individuals that need SSN or citizenship verification for one parallel run.
		 *  @return An array of DcIndvCargo objects.
		 */
		public DcIndvCargo[] findBySsaVerif(int maxRows, int intTotParalInstance, int intParallelRunId, boolean bUseDate, Timestamp DateParam) throws GenericRunTimeException {
			StringBuffer whereClause = new StringBuffer();
			try{

			whereClause.append(" SELECT indv_id, last_name, first_name, dob_dt, gender_cd, mid_name, ssn, ssn_sw, ctz_sw");
			whereClause.append(" FROM (");
			whereClause.append(" SELECT indv_id, last_name, first_name, dob_dt, gender_cd, mid_name, ssn,  ");
			whereClause.append(" decode( (  ");
			whereClause.append(" SELECT indv_id  FROM dc_indv a  ");
			whereClause.append(" WHERE (ssn IS NOT NULL AND ssn > 0)    ");
			whereClause.append(" AND dob_dt IS NOT NULL    ");
			whereClause.append(" AND (ssn_vrf_cd != 'SV'  )    ");
			whereClause.append(" AND delete_sw = 'N'    ");
			whereClause.append(" AND inactive_ind = 'N'  AND a.indv_id = dci.indv_id)  ");
			// The decode gives 'Y' when the subquery finds the individual and NULL when it finds
			// no row. The outer WHERE then keeps only individuals with at least one flag set.
			whereClause.append(" ,null,null,'Y') ssn_sw ,   ");
			whereClause.append(" decode( (SELECT indv_id  FROM dc_demographics dc  ");
			// ROWNUM < 2 keeps this scalar subquery to one row, because a subject with several
			// open demographics rows would otherwise make it return more than one value.
			whereClause.append(" WHERE rownum <2   ");
			whereClause.append(" and dc.indv_id = dci.indv_id    ");
			whereClause.append(" AND dc.eff_end_dt IS NULL    ");
			whereClause.append(" AND EXISTS (  SELECT 1    ");
			// Both flags require a positive SSN and a birth date for the same individual. Every
			// returned row therefore has a non-null INDV_ID and SSN to parse below.
			whereClause.append(" FROM dc_indv dci2  WHERE (dci2.ssn IS NOT NULL AND dci2.ssn > 0)    ");
			whereClause.append(" AND dci2.indv_id = dc.indv_id    ");
			whereClause.append(" AND dci2.dob_dt IS NOT NULL    ");
			whereClause.append(" AND dci2.delete_sw = 'N'  ");
			if(bUseDate){
				whereClause.append(" AND dci2.create_dt >= TO_DATE(?,'YYYY/MM/DD')    ");
			}
			whereClause.append(" AND dci2.inactive_ind = 'N'))  ");

			whereClause.append(" ,  null,null,'Y') ctz_sw   ");

			// ORA_HASH(indv_id, n) returns a bucket from 0 to n inclusive, so intTotParalInstance
			// is the highest bucket rather than a count. With 3, ids fall into buckets 0 to 3, and
			// runs with ids 0, 1, 2 and 3 together cover every individual once.
			whereClause.append(" FROM dc_indv dci  WHERE ORA_HASH (dci.indv_id, ?) = ?   ");
			whereClause.append(" ) x WHERE ssn_sw IS NOT NULL OR ctz_sw IS NOT NULL    ");

			List<Object> parms = new ArrayList<Object>();
			// Values must follow placeholder order. The optional create_dt bound sits inside the
			// select list, ahead of the two ORA_HASH placeholders, so it is added first.
			if (bUseDate) {
				parms.add(new Date(DateParam.getTime()));
				parms.add(Integer.valueOf(intTotParalInstance));
				parms.add(Integer.valueOf(intParallelRunId));
			} else {
				parms.add(Integer.valueOf(intTotParalInstance));
				parms.add(Integer.valueOf(intParallelRunId));
			}

			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			for (Map<String, Object> result : results) {
				DcIndvCargo row = new DcIndvCargo();
				// The numeric columns come back as BigDecimal and are converted through their
				// string form to long ids.
				BigDecimal indv_id= (BigDecimal) result.get("INDV_ID");
				row.setIndvId(Long.parseLong(indv_id.toString()));
				row.setFirstName((String) result.get("FIRST_NAME"));
				row.setMidName((String) result.get("MID_NAME"));
				row.setLastName((String) result.get("LAST_NAME"));
				BigDecimal ssn= (BigDecimal) result.get("SSN");
				row.setSsn(Long.parseLong(ssn.toString()));
				row.setDobDt((Timestamp)  result.get("DOB_DT"));
				row.setGenderCd(((String) result.get("GENDER_CD")).charAt(0));
				if (result.get("SSN_SW") != null) {
					row.setSsaValidationSw(((String) result.get("SSN_SW")).charAt(0));
				}
				resultList.add(row);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		}
	/**
	 * Checks whether the individual has current eligibility in one of the given programs.
	 * @param maxRows
	 * @param cargo
	 * @param ProgCds
	 * @return one empty cargo if a match exists, else an empty array
	 */
	public DcIndvCargo[] findByProgramCdActive(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
		int iArraySize=0;
		ArrayList v = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		try {
			iArraySize = ProgCds.size();
			// SELECT NULL from dual behind EXISTS returns at most one row, so the result only
			// tells whether a match exists.
			whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM dc_case_individual_b dcib ");
			whereClause.append(" WHERE dcib.indv_id = ? ");
			whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
			whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM v_ed_eligibility_indv veei ");
			whereClause.append(" WHERE veei.indv_id = dcib.indv_id ");
			whereClause.append(" AND veei.t1_case_num = dcib.case_num ");
			whereClause.append(" AND veei.program_cd IN (");
			// The closing parenthesis of the IN list is added only with the last code. ProgCds
			// needs at least one element, and every element must be a String for the cast when
			// binding.
			for (int i = 0; i < iArraySize; i++) {
				whereClause.append(" ?");
				if (i == (iArraySize - 1))
					whereClause.append(new StringBuilder().append(") ").toString());
				else
					whereClause.append(", ");
			}
			// Only these participation statuses, paired with an approved-and-passed or
			// pending-and-pending eligibility result, count as current eligibility.
			whereClause.append(" AND veei.part_status_cd IN ");
			whereClause.append(" ( 'EA', 'EC', 'DC', 'DA', 'DP', 'TA', 'TC') ");
			whereClause.append(" AND ((veei.cg_status_cd = 'AP' AND veei.elig_rslt_cd = 'PS' )");
			whereClause.append(" OR (veei.cg_status_cd = 'PN' AND veei.elig_rslt_cd = 'PE')) ");
			whereClause.append("  AND veei.current_elig_ind = 'A' ");
			whereClause.append("  AND veei.delete_sw = 'N' ");
			whereClause.append("  AND (veei.payment_end_dt IS NULL ");
			// The closing parentheses end the payment date group, the inner EXISTS and the outer
			// EXISTS.
			whereClause.append(" OR veei.payment_end_dt >= CURRENT_TIMESTAMP  ))) "); // For anyone whose Eligibility is current
			// The individual id is bound first and the program codes follow in list order,
			// matching the placeholder order in the statement.
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			for (int i = 0; i < iArraySize; i++) {
				parms.add((String) ProgCds.get(i));
			}
			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			// A match is reported as a single empty cargo. Callers test the array length, not its
			// contents.
			if(!(results.isEmpty()))
			{
				DcIndvCargo row = new DcIndvCargo();
				v.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	
	/**
	 * Checks whether the individual is on a pending application for one of the given programs.
	 * @param maxRows
	 * @param cargo
	 * @param ProgCds
	 * @return one empty cargo if a match exists, else an empty array
	 */
	public DcIndvCargo[] findByProgramCdApplication(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
		int iArraySize=0;
		ArrayList v = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		try {
			iArraySize = ProgCds.size();
			whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM ar_app_indv aai ");
			whereClause.append(" WHERE aai.indv_id = ? ");
			whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM ar_application_for_aid afa, ar_app_program aap  ");
			whereClause.append(" WHERE aap.app_num = aai.app_num ");
			whereClause.append(" AND aap.app_num = afa.app_num ");
			// The application must be in status AP or AC, and the program on it must still be
			// pending (PE).
			whereClause.append(" AND afa.application_status_cd in ('AP', 'AC') ");
			whereClause.append(" AND aap.prog_status_cd = 'PE' ");
			whereClause.append(" AND aap.program_cd IN (");
			for (int i = 0; i < iArraySize; i++) {
				whereClause.append(" ?");
				if (i == (iArraySize - 1))
					whereClause.append(new StringBuilder().append(") ").toString());
				else
					whereClause.append(", ");
			}
			// These parentheses close the inner EXISTS and then the outer EXISTS.
			whereClause.append(" )) ");
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			for (int i = 0; i < iArraySize; i++) {
				parms.add((String) ProgCds.get(i));
			}
			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			if(!(results.isEmpty()))
			{
				DcIndvCargo row = new DcIndvCargo();
				v.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	/**
	 * Checks whether the individual has an open aid request in an approved case program of the given programs.
	 * @param maxRows
	 * @param cargo
	 * @param ProgCds
	 * @return one empty cargo if a match exists, else an empty array
	 */
public DcIndvCargo[] findByProgramCdMemberAdd(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
		
		int iArraySize=0;
		ArrayList v = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		
		try {
			iArraySize = ProgCds.size();
			whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM dc_case_individual_b dcib ");
			whereClause.append(" WHERE dcib.indv_id = ? ");
			whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
			whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi  ");
			whereClause.append(" WHERE dcpi.indv_id = dcib.indv_id  ");
			whereClause.append(" AND dcp.prog_status_cd = 'AP'  ");
			whereClause.append(" AND dcp.prog_cd IN (");
			for (int i = 0; i < iArraySize; i++) {
				whereClause.append(" ?");
				if (i == (iArraySize - 1))
					whereClause.append(new StringBuilder().append(") ").toString());
				else
					whereClause.append(", ");
			}
			// The program and individual rows are tied by case number, program code and both prior
			// Medicaid keys, so a member only matches the aid request on the same program
			// instance.
			whereClause.append(" AND dcpi.process_id = 'DC' ");
			whereClause.append(" AND dcp.case_num = dcpi.case_num ");
			whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
			whereClause.append(" AND dcpi.eff_end_dt IS NULL ");
			whereClause.append(" AND dcp.eff_end_dt IS NULL ");
			whereClause.append(" AND dcpi.aid_request_sw = 'Y' "); 
			whereClause.append(" AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd  ");
			whereClause.append(" AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num ))");
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			for (int i = 0; i < iArraySize; i++) {
				parms.add((String) ProgCds.get(i));
			}
			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			if(!(results.isEmpty()))
			{
				DcIndvCargo row = new DcIndvCargo();
				v.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}
/**
* Checks whether the individual has an aid request in a pending or rescinded case program of the given programs.
* @param maxRows
* @param cargo
* @param ProgCds
* @return one empty cargo if a match exists, else an empty array
*/
public DcIndvCargo[] findByProgramCdRescind(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
	int iArraySize=0;
	ArrayList v = new ArrayList();
	StringBuffer whereClause = new StringBuffer();
	try {
		iArraySize = ProgCds.size();
		whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
		whereClause.append(" SELECT 1 FROM dc_case_individual_b dcib ");
		whereClause.append(" WHERE dcib.indv_id = ? ");
		whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
		whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
		whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi, dc_case_program_b dcpb ");
		whereClause.append(" WHERE dcp.eff_end_dt IS NULL  ");
		whereClause.append(" AND dcpi.eff_end_dt IS NULL ");		
		// A program counts as pending in status PE, or in status TN only when a rescind date is
		// set.
		whereClause.append(" AND ((dcp.prog_status_cd = 'PE') OR (dcp.prog_status_cd = 'TN' AND dcp.prog_rescind_dt IS NOT NULL)) ");
		whereClause.append(" AND dcp.prog_cd IN (");
		for (int i = 0; i < iArraySize; i++) {
			whereClause.append(" ?");
			if (i == (iArraySize - 1))
				whereClause.append(new StringBuilder().append(") ").toString());
			else
				whereClause.append(", ");
		}
		whereClause.append(" AND dcpi.indv_id = dcib.indv_id ");
		whereClause.append(" AND dcpi.case_num = dcp.case_num "); 
		whereClause.append(" AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd ");
		whereClause.append(" AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num ");
		whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
		
		whereClause.append(" AND dcpb.case_num = dcp.case_num  ");
		whereClause.append(" AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd  ");
		whereClause.append(" AND dcpb.prior_ma_seq_num = dcp.prior_ma_seq_num ");
		whereClause.append(" AND dcpi.aid_request_sw = 'Y' ))");
		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(cargo.getIndvId()));
		for (int i = 0; i < iArraySize; i++) {
			parms.add((String) ProgCds.get(i));
		}
		SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		
		
		if(!(results.isEmpty()))
		{
			DcIndvCargo row = new DcIndvCargo();
			v.add(row);
		}
		DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
	    v.toArray(colrows);
	    return colrows;
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	/**
	 *  To get the current active heads of household of a case.
	 *  @return A Collection of data objects (cargos).
	 *
	 */

	public DcIndvCargo[] findByHOHbyIndvId(int maxRows, DcIndvCargo cargo)
	throws GenericRunTimeException {

	Map<String, Object> map = new HashMap<String, Object>();
	Calendar calendar = new GregorianCalendar();
	java.util.Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	// Today's date is used for both bounds, so a membership counts when it began on or before
	// today and ends today, later, or never.
	String dateStr = sdf.format(date);
	try
	{
	StringBuffer buff = new StringBuffer();
	buff.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
	buff.append(" WHERE CASE_NUM = ?  and EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" and (( EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" or EFF_END_DT is NULL )) "
	+" and HEAD_OF_HOUSEHOLD_SW = 'Y' "
	+"  AND ACTIVE_IN_CASE_SW = 'Y' ) ");
	buff.append("  ");

	// The clause is passed to getReturnCargo under the READY_WHERE_CLAUSE key instead of being run
	// here.
	map.put("READY_WHERE_CLAUSE", buff.toString());

	return getReturnCargo(map);
	}
	catch (CheckedApplicationException e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch( ParseException e )
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 *  To get the current active heads of household of the given cases.
	 *  @param caseNumbers one case number or comma separated case numbers.
	 *  @return A Collection of data objects (cargos).
	 *
	 */

	public DcIndvCargo[] findByHOHbyCaseNumbers(int maxRows, StringBuffer caseNumbers)
	throws GenericRunTimeException {

	FwCalendar calendar = FwCalendar.getInstance();
	// The date comes from FwCalendar here, whereas findByHOHbyIndvId uses the system calendar.
	java.util.Date date = calendar.getDate().getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	String dateStr = sdf.format(date);
	try
	{
	List<Object> parms = new ArrayList<Object>();
	StringBuffer placeholders = new StringBuffer();
	// A null buffer is treated as no case numbers. Each entry is trimmed, one pair of surrounding
	// single quotes is removed, and blank entries are skipped. For example, "'A1', B2 ,," binds A1
	// and B2 behind "?, ?".
	String[] caseNums = caseNumbers == null ? new String[0] : caseNumbers.toString().split(",");
	for (int i = 0; i < caseNums.length; i++) {
		String caseNum = caseNums[i].trim();
		// The length check keeps a lone quote character from being cut to an invalid substring.
		if (caseNum.length() >= 2 && caseNum.startsWith("'") && caseNum.endsWith("'")) {
			caseNum = caseNum.substring(1, caseNum.length() - 1).trim();
		}
		if (caseNum.length() == 0) {
			continue;
		}
		if (placeholders.length() > 0) {
			placeholders.append(", ");
		}
		placeholders.append("?");
		parms.add(caseNum);
	}
	StringBuffer buff = new StringBuffer();
	buff.append("SELECT DI.*,DI.ROWID FROM DC_INDV DI WHERE ");
	buff.append(" DI.INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
	// Case numbers are bound as parameters. Only the generated placeholders and today's date
	// literal are placed in the SQL text.
	buff.append(" Where CASE_NUM IN ("+placeholders+")"
	+" and EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" and (( EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" or EFF_END_DT is NULL )) "
	+" and HEAD_OF_HOUSEHOLD_SW = 'Y' "
	+"  AND ACTIVE_IN_CASE_SW = 'Y' ) ");
	buff.append("  ");

	SQLCommand command = getSqlCommandForUpdate(buff.toString(), parms);
	Collection<Map<String, Object>> results = command.execute();
	List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
	// Columns are copied onto each new cargo by property name through CargoPropertyMapper, so
	// every DC_INDV column selected by DI.* is filled in.
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	for (Map<String, Object> result : results) {
		DcIndvCargo newCargo = new DcIndvCargo();
		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		populator.execute();
		resultList.add(newCargo);
	}
	DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
	}
	catch (CheckedApplicationException e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch( ParseException e )
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	/**
	 * Finds foster care children with open eligibility whose birth date shifted by 252 days
	 * falls in the same month as the cargo's birth date.
	 * @param maxRows
	 * @param cargo
	 * @return DcIndvCargo[] colrows
	 */
	
	public DcIndvCargo[] findActiveFcChildren(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		//Create SQL Statement StringBuffer
		StringBuffer sbSql = new StringBuffer();
		//Build Statement
		sbSql.append("SELECT DI.*,DI.ROWID FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI");
		sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.TYPE_OF_ASSISTANCE_CD = 'FCTM'");
		// Each INTERVAL literal stays within two digits, the default day precision, so the 252-day
		// shift is written as 99 + 99 + 54. Only the first seven characters of each side are
		// compared. For example, a birth date of January 1 in a non-leap year plus 252 days gives
		// September 10, so that child matches a cargo date in September.
		sbSql.append(" AND CAST( (DI.DOB_DT + INTERVAL '99' DAY + INTERVAL '99' DAY + INTERVAL '54' DAY) AS VARCHAR(7)) = CAST('"+ cargo.getDobDt() +"' AS VARCHAR(7))");
		sbSql.append(" AND CVI.ELIG_EFF_END_DT IS NULL");

		try{
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
		    resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * This method queries DC_INDV table by ssn, returning only individuals that have no open
     * jail ('JL') or 'PS' living arrangement segment.
     *
     * @param cargo DcIndvCargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] finderBySSNinJail(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException
    {

        List<DcIndvCargo> resultList = null; // List used to build the returned array

        try {
            // The SSN is appended as a bare number, not a quoted string. An open segment is one
            // whose EFF_END_DT is null, so individuals with a closed 'JL' or 'PS' segment still
            // match.
            String sqlString = (new StringBuilder())
                .append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV DI WHERE  DI.SSN = ")
                .append(cargo.getSsn())
                .append(" AND NOT EXISTS (SELECT 1 ")
                .append(" FROM DC_INDV_LIVING_ARNGMNTS DCL ")
                .append(" WHERE DCL.INDV_ID = DI.INDV_ID ")
                .append(" AND DCL.LA_TYPE_CD IN ('JL', 'PS') ")
                .append(" AND DCL.EFF_END_DT IS NULL)").toString();

            SQLCommand command = getSqlCommand(sqlString);
            Collection results = command.execute();
            resultList = new ArrayList<DcIndvCargo>();

            // Each column alias is the column name with underscores removed, such as DOB_DT AS
            // DOBDT. A column added to the select should follow the same form. One populator is
            // shared by all rows.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Iterator iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = (Map<String, Object>)iter.next();

                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

 
    /**
     * This method finds DC_INDV rows that match the prisoner data passed in, by ssn or by name
     * together with gender or parts of the date of birth.
     * The result is restricted to individuals with an open 'EA'/'EC' participation in
     * cv_ed_mci_edg_individual, none of it in program 'MA' or 'ME', and with no open
     * 'JL' or 'PR' living arrangement in dc_indv_living_arngmnts.
     *
     * @param maxRows int
     * @param prisonerMap Map
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByMDocPrisonerMatch(int maxRows, Map prisonerMap)
        throws GenericRunTimeException
    {

        List<DcIndvCargo> resultList = null; // List used to build the returned array
        StringBuffer whereClause = new StringBuffer();
        // The FROM clause is left open on purpose. whereClause begins with the alias di and ends
        // the inner select with ") v1", so the outer filters apply to v1.
        String customSQL = "SELECT v1.* FROM ( SELECT INDV_ID, SSN, DOB_DT, LAST_NAME, FIRST_NAME, MID_NAME, GENDER_CD FROM DC_INDV ";

        try {
            whereClause.append(" di WHERE ( ");
            whereClause.append(" (di.ssn = ?  ) "); // Long ssn
            whereClause.append(" OR( (UPPER (di.last_name) = ? ) "); // String lastName
            whereClause.append(" AND (UPPER (di.first_name) LIKE ? )   "); // String firstName
            whereClause.append(" AND ((UPPER (di.first_name) = ?  ) "); // String firstName
            whereClause.append("      OR ( UPPER (di.mid_name) LIKE ? ) "); // String midName
            whereClause.append("      OR ( di.gender_cd = ? ) "); // string gender code
            whereClause.append("      OR ( EXTRACT (DAY FROM DI.DOB_DT) = ? )  "); // string dob day
            whereClause.append("      OR ( EXTRACT (MONTH FROM DI.DOB_DT) = ? )  "); // string dob month
            whereClause.append("      OR ( EXTRACT (YEAR FROM DI.DOB_DT) = ? )  "); // string dob year
            whereClause.append("     ) ");
            whereClause.append("  )  ");
            whereClause.append(" ) ");
            whereClause.append(" ) v1 ");
            // v1 rows are kept only with an open (elig_eff_end_dt null) 'EA'/'EC' participation.
            // They also need no open 'EA'/'EC' participation in 'MA' or 'ME' and no open 'JL'/'PR'
            // living arrangement.
            whereClause
                .append(" WHERE EXISTS ( ");
            whereClause
                .append(" \t\t\t\tSELECT 1 ");
            whereClause
                .append("\t\t\t\t FROM cv_ed_mci_edg_individual cv1 ");
            whereClause
                .append("\t\t\t\t WHERE cv1.indv_id = v1.indv_id ");
            whereClause
                .append("\t\t\t\t AND cv1.elig_eff_end_dt IS NULL ");
            whereClause
                .append(" \t\t\t\t AND cv1.part_status_cd IN ('EA', 'EC') ) ");
            whereClause.append(" AND NOT EXISTS (");
            whereClause.append("                   SELECT 1 ");
            whereClause.append("                    FROM cv_ed_mci_edg_individual cv2 ");
            whereClause.append("                   WHERE cv2.indv_id = v1.indv_id ");
            whereClause.append("                    AND cv2.elig_eff_end_dt IS NULL ");
            whereClause
                .append("\t\t\t\t\tAND cv2.program_cd IN ('MA', 'ME') ");
            whereClause
                .append("\t\t\t\t\tAND cv2.part_status_cd IN ('EA', 'EC')) ");
            whereClause
                .append("AND NOT EXISTS ( ");
            whereClause
                .append("\t\t\t\t\tSELECT 1 ");
            whereClause
                .append("\t\t\t\t\tFROM dc_indv_living_arngmnts dila ");
            whereClause
                .append("\t\t\t\t\tWHERE dila.indv_id = v1.indv_id ");
            whereClause
                .append("\t\t\t\t\tAND dila.la_type_cd IN ('JL', 'PR') ");
            whereClause
                .append("\t\t\t\t\tAND dila.eff_end_dt IS NULL ) ");

            // The value is cast to Long and unboxed, so a missing or null PrisonerSSN entry throws
            // NullPointerException before any query runs.
            long prisonerSsn = (Long) prisonerMap.get("PrisonerSSN");
            String prisonerSex = (String) prisonerMap.get("PrisonerSex");
            String prisonerLastName = (String) prisonerMap
                .get("PrisonerLastName");
            String prisonerMiddleName = (String) prisonerMap
                .get("PrisonerMiddleName");
            String prisonerFirstName = (String) prisonerMap
                .get("PrisonerFirstName");
            String prisonerDobYear = (String) prisonerMap.get("PrisonerDobYear");
            String prisonerDobMonth = (String) prisonerMap
                .get("PrisonerDobMonth");
            String prisonerDobDay = (String) prisonerMap.get("PrisonerDobDay");

            // Values are added in the order of the ? marks in whereClause: ssn, last name,
            // first-name LIKE, first name, middle-name LIKE, gender, dob day, dob month, dob year.
            // Reordering either side binds values to the wrong column.
            List<Object> parms = new ArrayList<Object>();

            // An SSN of zero or below is bound as -1 instead, so the ssn branch always has a
            // value.
            if (prisonerSsn > 0) {
                parms.add(prisonerSsn);
            } else {
                parms.add(Long.parseLong("-1"));
            }

            // A null input is bound as the text "-1" rather than null, which keeps the number of
            // bound values equal to the number of ? marks.
            if (prisonerLastName != null) {
                parms.add(prisonerLastName.toUpperCase());
            } else {
                parms.add("-1");
            }

            if (prisonerFirstName != null) {
                // Last name must match exactly and the first initial must match. After that, any
                // one of exact first name, middle-name prefix, gender, or one dob part is enough.
                // For "john" this binds "J%" and "JOHN". An empty first name throws
                // StringIndexOutOfBoundsException at charAt(0).
                parms.add(prisonerFirstName.toUpperCase().charAt(0) + "%");
                parms.add(prisonerFirstName.toUpperCase());
            } else {
                parms.add("-1");
                parms.add("-1");
            }

            if (prisonerMiddleName != null) {
                // The middle name matches as a prefix, so "a" binds "A%".
                parms.add(prisonerMiddleName.toUpperCase() + "%");
            } else {
                parms.add("-1");
            }

            if (prisonerSex != null) {
                parms.add(prisonerSex);
            } else {
                parms.add("-1");
            }

            if (prisonerDobDay != null) {
                parms.add(prisonerDobDay);
            } else {
                parms.add("-1");
            }
            if (prisonerDobMonth != null) {
                parms.add(prisonerDobMonth);
            } else {
                parms.add("-1");
            }

            if (prisonerDobYear != null) {
                parms.add(prisonerDobYear);
            } else {
                parms.add("-1");
            }

            SQLCommand command = getSqlCommandForUpdate(customSQL
                + whereClause.toString(), parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command
                .execute();

            resultList = new ArrayList<DcIndvCargo>();

            for (Iterator<Map<String, Object>> iter = results.iterator(); iter
                .hasNext();) {
                Map<String, Object> result = iter.next();

                DcIndvCargo row = new DcIndvCargo();

                // INDV_ID and SSN come back as BigDecimal and are turned into long through their
                // string form. A null or fractional value throws.
                BigDecimal indv_id = (BigDecimal) result.get(
                    "INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));

                row.setFirstName((String) result.get(
                    "FIRST_NAME"));
                row.setMidName((String) result.get("MID_NAME"));
                row.setLastName((String) result
                    .get("LAST_NAME"));
                BigDecimal ssn = (BigDecimal) result
                    .get("SSN");
                row.setSsn(Long.parseLong(ssn.toString()));
                // Only the first character of GENDER_CD is kept. A null or empty value in a
                // matched row throws here.
                row.setGenderCd(((String) result
                    .get("GENDER_CD")).charAt(0));
                resultList.add(row);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the active (inactive_ind = 'N') DC_INDV rows whose indv_id is in the
     * given list. For each of them the number of open 'CH' relationships to individuals active
     * in the given case, plus the number of DC_CHILDREN_LINK rows naming it as child, is
     * returned in the ssn property.
     *
     * @param caseNum long
     * @param indvIdsBuff StringBuffer
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvsRelTypeCd(int maxRows, long caseNum, StringBuffer indvIdsBuff)
        throws GenericRunTimeException
    {
        // indvIdsBuff is pasted into the IN list as written, so it must hold a non-empty
        // comma-separated id list. CNT2 adds open 'CH' relationships to individuals active in the
        // case and DC_CHILDREN_LINK rows naming the individual as child. For example, 2
        // relationships plus 1 link give 3.
        String customSQL = (new StringBuilder())
            .append("select DISTINCT A.indv_id, A.first_name,A.last_name, ")
            .append("((select count(indv_id) from DC_RELATIONSHIPS where indv_id = A.indv_id ")
            .append("AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD = 'CH'")
            .append(
                "AND REF_INDV_ID  IN (select INDV_ID from DC_CASE_INDIVIDUAL where CASE_NUM = ? AND EFF_END_DT IS NULL AND ACTIVE_IN_CASE_SW = 'Y'))")
            .append(
                "+ (SELECT COUNT(1) FROM DC_CHILDREN_LINK  WHERE CHILD_INDV_ID = A.INDV_ID)) CNT2 ")
            .append("from DC_INDV A where A.indv_id in (").append(indvIdsBuff)
            .append(") ").append(
            "AND inactive_ind = 'N'").toString();

        try {
            // caseNum is the only bound value; it fills the single ? in the relationship subquery.
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command
                .execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = iter.next();

                DcIndvCargo row = new DcIndvCargo();

                // A new populator is built for every row.
                DefaultPropertyPopulator populator =
                    new DefaultPropertyPopulator();

                populator.populate(row, result.get("INDV_ID"),
                    "indvId");

                populator.populate(row, result.get(
                    "FIRST_NAME"),
                    "firstName");
                populator.populate(row,
                    result.get("LAST_NAME"),
                    "lastName");
                // The count is stored in the ssn property, so callers read CNT2 from getSsn() on
                // these rows, not a social security number.
                populator.populate(row, result.get("CNT2"),
                    "ssn");

                resultList.add(row);
            }

            DcIndvCargo[] colrows =
                new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *  Find dc_indv with an open US citizenship segment in in_bendex that is marked as proven
     *  (citizen_us_proof_1_ind = 'Y'), for individuals active in an 'MA'/'ME' case program
     *  with status 'AP' or 'PE'.
     *
     * @param cargo DcIndvCargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvId1(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException
    {
        StringBuffer customSql = new StringBuffer();

        customSql.append(" SELECT indv_id ");
        customSql.append("   FROM dc_indv a ");
        customSql.append("  WHERE EXISTS ( ");
        customSql
            .append("           SELECT /*+ parallel (ib 8)*/ ");
        customSql.append("                  NULL ");
        customSql.append("             FROM in_bendex ib ");
        customSql
            .append("            WHERE ib.citizen_us_proof_1_ind = 'Y' ");
        customSql.append("              AND ib.indv_id = a.indv_id ");
        customSql.append("              AND ib.citizen_country_1 = 'US' ");
        customSql.append("              AND ib.citizen_end_1_dt IS NULL ");
        // Only an open US citizenship segment that has a begin date counts.
        customSql.append("              AND ib.citizen_begin_1_dt IS NOT NULL ");
        customSql.append("              AND EXISTS ( ");
        customSql.append(
            "                     SELECT 1 ");
        customSql.append(
            "                       FROM dc_case_program dcp, dc_case_individual dci ");
        customSql.append(
            "                      WHERE dcp.prog_cd IN ('MA', 'ME') ");
        customSql.append(
            "                        AND dcp.prog_status_cd IN ('AP', 'PE') ");
        customSql.append(
            "                        AND dcp.eff_end_dt IS NULL ");
        customSql.append(
            "                        AND dcp.case_num = dci.case_num ");
        customSql.append(
            "                        AND dci.eff_end_dt IS NULL ");
        customSql.append(
            "                        AND dci.active_in_case_sw = 'Y' ");
        // The program subquery is tied to the bendex row's individual, who must be active in a
        // case holding an open 'MA'/'ME' program in 'AP' or 'PE' status.
        customSql
            .append("                        AND dci.indv_id = ib.indv_id ");
        customSql.append(
            "                        ) ");
        customSql.append("                ) ");

        try {
            SQLCommand command = getSqlCommand(customSql.toString());
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = iter.next();

                DcIndvCargo row = new DcIndvCargo();

                BigDecimal indv_id = (BigDecimal) result.get(
                    "INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                resultList.add(row);
            }

            DcIndvCargo[] colrows =
                new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public DcIndvCargo[] findIndvIdByDOBDt(int maxRows, Object[] calculatedDates) throws GenericRunTimeException {

        List<DcIndvCargo> resultList = null; // List used to build the returned array
        StringBuffer sqlClause = new StringBuffer();

        try {
            sqlClause.append("SELECT /*+ full(b) parallel(b)*/ B.INDV_ID, B.DOB_DT");
            sqlClause.append("  FROM DC_INDV B");
            // calculatedDates holds from/to pairs: from1, to1, from2, to2 and so on. Four dates
            // give "(B.DOB_DT BETWEEN ? AND ? OR B.DOB_DT BETWEEN ? AND ?)". Null or empty input
            // adds no WHERE, so every DC_INDV row is returned.
            if (calculatedDates != null && calculatedDates.length > 0) {
                sqlClause.append(" WHERE (B.DOB_DT BETWEEN ? AND ?");
                // one BETWEEN range per pair of dates; the last pair closes the parenthesis
                for (int i = 0; i < calculatedDates.length / 2; i++) {
                    if (i == ((calculatedDates.length / 2) - 1)) {
                        sqlClause.append(")");
                    } else {
                        sqlClause.append("  OR B.DOB_DT BETWEEN ? AND ?");
                    }
                }
            }

            List<Object> parms = new ArrayList<Object>();
            // Dates are bound in array order, so each pair must be from then to, matching its
            // BETWEEN.
            if (calculatedDates != null && calculatedDates.length > 0) {
                for (Object calculatedDate : calculatedDates) {
                    parms.add(calculatedDate);
                }
            }

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            resultList = new ArrayList<DcIndvCargo>();
            for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = iter.next();

                DcIndvCargo row = new DcIndvCargo();

                BigDecimal indv_id = (BigDecimal) result.get(
                    "INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                row.setDobDt((Timestamp)result.get(
                    "DOB_DT"));

                resultList.add(row);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvCargo[] findBySsnIndv(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcIndvCargo[] colrows = null;
        try {
            // Only rows that are active (INACTIVE_IND 'N'), file-cleared (FILE_CLEARANCE_SW 'Y')
            // and not deleted (DELETE_SW 'N') are returned for the SSN.
            map.put("SSN",
                cargo.getSsn());
            map.put("INACTIVE_IND",
                "N");
            map.put("FILE_CLEARANCE_SW", "Y");

            map.put("DELETE_SW", "N");

            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public DcIndvCargo[] findByIndvIdForAgeGreaterThanEighteen(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        DcIndvCargo[] colrows = null;
        try {
            // Whole years are months between now and DOB_DT divided by 12 and floored, and only
            // values above 18 pass. At 227 months, 227/12 floors to 18, so someone 18 years 11
            // months old is excluded. Only 19 and older are returned.
            map.put("READY_WHERE_CLAUSE",
                " indv_id in ( ? ) and (FLOOR( " +
                DAOSqlHelper.getANSIMonthsBetween("CURRENT_DATE", "DOB_DT")
                + " / 12 )) > 18");
            // The INDV_ID entry goes into the same map as the ready clause that holds the ? in
            // "indv_id in ( ? )".
            map.put("INDV_ID",
                cargo.getIndvId());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return colrows;
    }

    public DcIndvCargo[] findbySSNLastFirstMidnameAndDob(int maxRows, DcIndvCargo cargo)throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = new String();

            // names are placed inside SQL quotes, so embedded single quotes are doubled
            if (cargo.getMidName() == null) {
                // StringBuilder.append of a null String writes the text null, so this branch
                // produces "MID_NAME IS null".
                clause = (new StringBuilder())
                    .append(" SSN = ").append(cargo.getSsn())
                    .append(" AND LAST_NAME LIKE ").append("'").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'")
                    .append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'")
                    .append(" AND MID_NAME IS ").append(cargo.getMidName())
                    .append(" AND DOB_DT =").append(
                        DateFormatter.getDateForWhereClauseAnsi
                        (cargo.getDobDt())).toString();
            } else {
                // With a middle name, all three names are compared with LIKE. Any % or _ in a name
                // therefore acts as a wildcard.
                clause = (new StringBuilder())
                    .append(" SSN = ").append(cargo.getSsn())
                    .append(" AND LAST_NAME LIKE ").append("'").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'")
                    .append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'")
                    .append(" AND MID_NAME LIKE ").append("'").append(String.valueOf(cargo.getMidName()).replace("'", "''")).append("'")
                    .append(" AND DOB_DT =").append(
                        DateFormatter.getDateForWhereClauseAnsi
                        (cargo.getDobDt())).toString();
            }

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
			// The ParseException comes from DateFormatter formatting the birth date. It is wrapped
			// the same way as database errors.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    public DcIndvCargo[] findbySSNLastFirstnameAndDob(int maxRows, DcIndvCargo cargo)throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // String.valueOf turns a null first or last name into the text null, which is then
            // compared as that literal.
            String clause = new String();

            // names are placed inside SQL quotes, so embedded single quotes are doubled
            clause = (new StringBuilder())
                .append(" SSN = ").append(cargo.getSsn())
                .append(" AND LAST_NAME LIKE ").append("'").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'")
                .append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'")
                .append(" AND DOB_DT =").append(
                    DateFormatter.getDateForWhereClauseAnsi
                    (cargo.getDobDt())).toString();

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

	public DcIndvCargo[] findbyLastFirstnameDobFileClrSW(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = new String();
		    queryClause = (new StringBuilder()).append(" LAST_NAME LIKE '").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'").append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'").append(" AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N'").append(" AND DOB_DT =").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())).toString();

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByIndividualInfo(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
		    StringBuffer query = new StringBuffer();
		    query.append("SSN =  '" + String.valueOf(cargo.getSsn()).replace("'", "''") + "'");
		    query.append(" AND upper(LAST_NAME) = '" + cargo.getLastName().toUpperCase().replace("'", "''")+ "'" );
		    query.append( " AND DOB_DT =  "+DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
		    query.append( " AND GENDER_CD = '" + String.valueOf(cargo.getGenderCd()).replace("'", "''")+ "' ");
			map.put("READY_WHERE_CLAUSE",query);
			return (getReturnCargo(map));

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
 	}

	public DcIndvCargo[] findByActiveIndv(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();

		try
		{
			map.put("INDV_ID", cargo.getIndvId());
			map.put("INACTIVE_IND","N");
			map.put("FILE_CLEARANCE_SW","Y");
			map.put("DELETE_SW","N");
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public DcIndvCargo[] findbySSNGenderAndDob(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = new String();
			queryClause = " SSN = '" + String.valueOf(cargo.getSsn()).replace("'", "''") + "'"
		    + " AND GENDER_CD LIKE "
		    +"'"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "'"
		    + " AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt());

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findbyActiveSSNGenderAndDob(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = new String();
			queryClause = " SSN = '"+ String.valueOf(cargo.getSsn()).replace("'", "''") + "'"
		    + " AND UPPER(GENDER_CD) LIKE "
		    +"UPPER('"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "')"
		    + " AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())
			+" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) " ;
			queryClause = queryClause + " AND (MERGE_SEPARATE_IND IS NULL) AND DELETE_SW = 'N'";

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByGenderDobLastName(int maxRows, final DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
		try {
		    String queryClause = new String();
			queryClause = " upper(LAST_NAME) LIKE " + "'"+ cargo.getLastName().toUpperCase().replace("'", "''")+ "'"
						+ " AND GENDER_CD LIKE"
						+"'"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "'"
						+ " AND DOB_DT ="
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt());
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByNameAndDob(int maxRows,final DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();

		StringBuilder queryClause = new StringBuilder();
		try {
			if(cargo != null){
				if(cargo.getLastName()!= null && cargo.getLastName().trim().length()!= 0 )
					queryClause.append(" LAST_NAME LIKE '" +cargo.getLastName().replace("'", "''") + "'");
				if(cargo.getFirstName()!= null && cargo.getFirstName().trim().length()!= 0)
					queryClause.append(" AND FIRST_NAME LIKE " + "'"+ cargo.getFirstName().replace("'", "''")+ "'");
				if(cargo.getMidName()!= null && cargo.getMidName().trim().length()!= 0)
					queryClause.append(" AND MID_NAME LIKE '" + cargo.getMidName().replace("'", "''") + "'");
				if(cargo.getDobDt() != null)
					queryClause.append(" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
			}
			if(queryClause.toString().trim().length() == 0)
				return null;
			map.put("READY_WHERE_CLAUSE", queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByNameAndDobIgnoreCase(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();

		StringBuilder queryClause = new StringBuilder();
		try {
			if(cargo != null){
				if(cargo.getLastName()!= null && cargo.getLastName().trim().length()!= 0 )
					queryClause.append(" lower(LAST_NAME) LIKE "
							+"lower('"+ cargo.getLastName().replace("'", "''") + "')");
				if(cargo.getFirstName()!= null && cargo.getFirstName().trim().length()!= 0)
					queryClause.append(" AND lower(FIRST_NAME) LIKE "
							+"lower('"+ cargo.getFirstName().replace("'", "''") + "')");
				if(cargo.getMidName()!= null && cargo.getMidName().trim().length()!= 0)
					queryClause.append(" AND lower(MID_NAME) LIKE "
							+"lower('"+ cargo.getMidName().replace("'", "''") + "')");
				if(cargo.getDobDt() != null)
					queryClause.append(" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
			}
			if(queryClause.toString().trim().length() == 0)
				return null;
			queryClause.append(" AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' ");
			map.put("READY_WHERE_CLAUSE", queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findBySSNFileClrSW(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Debug.println( "findBySSN maxRows= " + maxRows+" cargo=" + cargo );
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("SSN", cargo.getSsn());
			map.put("FILE_CLEARANCE_SW","Y");
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findBySSN(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Debug.println( "findBySSN maxRows= " + maxRows+" cargo=" + cargo );
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("SSN", cargo.getSsn());
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByDifslaEligCriteria( int maxRows, final int ageCheck, final String eligPeriodBeg, final String eligPeriodEnd, Timestamp timestamp ) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
       try {
           final String localSQL =	"Select distinct * From Dc_Indv Di, Ed_Indv_Eligibility ie , Ed_Eligibility el  " +
								"Where Di.Indv_Id = Ie.Indv_Id  And Ie.Case_Num = El.Case_Num  And Ie.Edg_Trace_Id = El.Edg_Trace_Id  " +
								"AND EL.PROGRAM_CD in ('TF', 'FS')  AND EL.DELETE_SW = 'N'  AND EL.CURRENT_ELIG_IND IN ('A')  AND EL.CG_STATUS_CD IN ('AP')  AND EL.type_of_assistance_cd in ('TP01', 'TP09')  " +
								"AND (trunc(((cast(cast(? as varchar(10)) as number) - cast(cast(DI.dob_dt as varchar(10)) as number))/10000), 0) >= ?)  " +
								"And El.Payment_Beg_Dt <=  cast(? as varchar(10))  And (El.Payment_End_Dt >=  cast(? as varchar(10)) Or El.Payment_End_Dt Is Null) ";
           parms.add(timestamp);
           parms.add(Integer.valueOf(ageCheck));
           parms.add(eligPeriodBeg);
           parms.add(eligPeriodEnd);
           final SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
           final Collection<Map<String,Object>> col = command.execute();
           final List<DcIndvCargo> cargoList = new ArrayList<DcIndvCargo>();
		   DefaultPropertyPopulator pop = new DefaultPropertyPopulator();
		   pop.setMapper(new CargoPropertyMapper());

           DcIndvCargo cargo = null;
			for ( final Map<String,Object> row : col )
			{
				cargo = new DcIndvCargo();
				final ObjectPopulator populator = new ObjectPopulator( row,cargo,pop );
				populator.execute();
				cargoList.add( cargo );
			}
			final DcIndvCargo[] colrows = new DcIndvCargo[cargoList.size()];
			cargoList.toArray(colrows);
			return colrows;
		}
		catch ( final CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   public DcIndvCargo[] findSpouceOf( int maxRows, final long indvId )
       throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
       try {
           final String localSQL =	"select distinct(DI.indv_id),DI.* from dc_indv DI " +
                   "where di.indv_id in (select dcr.ref_indv_id from DC_RELATIONSHIPS DCR " +
                   "where DCR.relationship_type_cd='SPS' and DCR.hist_nav_ind in ('S', 'P') " +
                   "and DCR.eff_end_dt is null AND dcr.indv_id = ?) ";
           parms.add(Long.valueOf(indvId));
           final SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
           final Collection<Map<String,Object>> col = command.execute();
           final List<DcIndvCargo> cargoList = new ArrayList<DcIndvCargo>();
		   DefaultPropertyPopulator pop = new DefaultPropertyPopulator();
		   pop.setMapper(new CargoPropertyMapper());

           DcIndvCargo cargo = null;
			for ( final Map<String,Object> row : col )
			{
				cargo = new DcIndvCargo();
				final ObjectPopulator populator = new ObjectPopulator( row,cargo,pop );
				populator.execute();
				cargoList.add( cargo );
			}
			final DcIndvCargo[] colrows = new DcIndvCargo[cargoList.size()];
			cargoList.toArray(colrows);
			return colrows;
		}
		catch ( final CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByDupSsnIndv(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			String queryClause = " INDV_ID NOT IN " + " ('" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "')" +
			" AND SSN = '"+String.valueOf(cargo.getSsn()).replace("'", "''")+ "'" +
			" AND INACTIVE_IND = 'N' AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N' ";
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByLastNameDOB( int maxRows,
			DcIndvCargo cargo )
	throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = (new StringBuilder()).append(" UPPER(LAST_NAME) = ").append("UPPER('").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("')").append(" AND DOB_DT =").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())).toString();
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcIndvCargo[] findByActiveSSNGenderDobLastAndFirstName(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

		try{
			String queryClause = " SSN = '"+ String.valueOf(cargo.getSsn()).replace("'", "''") + "'"
			+ " AND UPPER(FIRST_NAME) LIKE "
			+"UPPER('"+ String.valueOf(cargo.getFirstName()).replace("'", "''") + "')" +
			 " AND UPPER(LAST_NAME) LIKE "
			+"UPPER('"+ String.valueOf(cargo.getLastName()).replace("'", "''") + "')" +
			" AND UPPER(GENDER_CD) LIKE "
			+"UPPER('"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "')"
			+ " AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())
			+" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) " ;
			queryClause = queryClause + " AND (MERGE_SEPARATE_IND IS NULL) AND DELETE_SW = 'N'";

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 public DcIndvCargo[] findOldestIndv(int maxRows,  long[] indivID)
	 	throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			final int arrayLength = indivID.length;
		    StringBuffer queryClause = new StringBuffer(" INDV_ID IN(");
		    for (int i =0; i < arrayLength; i++){
		    	queryClause.append(indivID[i]);
		    	if ((i+1) != arrayLength)
		    		queryClause.append(",");
		    }
		    queryClause.append(")");
		    queryClause.append("  ORDER BY DOB_DT");
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	 }

	 public DcIndvCargo[] findBySsnIndvAlias(int maxRows, DcIndvCargo cargo)
		throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

	 	try {

	      String queryClause = " indv_id NOT in ('" + String.valueOf(cargo.getIndvId()).replace("'", "''")
	                        + "') and SSN ='"
	                        + String.valueOf(cargo.getSsn()).replace("'", "''")
	                        + "' and INACTIVE_IND = 'N' and"
	                        + " FILE_CLEARANCE_SW ='Y' and DELETE_SW ='N'";
	      map.put("READY_WHERE_CLAUSE",queryClause.toString());
		  return (getReturnCargo(map));
	    }
	    catch ( final CheckedApplicationException e )
	    {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

    public DcIndvCargo[] findBySSNDOBCurRow( int maxRows,
			DcIndvCargo cargo)
	throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();

		try{
			map.put("SSN", cargo.getSsn());
			map.put("DOB_DT", cargo.getDobDt());
			map.put("INACTIVE_IND","N");
			map.put("DELETE_SW","N");
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	
	/** 
	* Retrieve a collection of entries matching the search criteria.
	**/
	public DcIndvCargo[] findByPerfectNameMatch(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder whereClause = new StringBuilder();
		try {

			if(dcIndvCargo != null) {
				whereClause.append(" INDV_ID= "+ dcIndvCargo.getIndvId());
				if((null != dcIndvCargo.getLastName()) && (dcIndvCargo.getLastName().trim().length() != 0)){					
					whereClause.append(" AND lower(LAST_NAME) LIKE " + "lower('" + dcIndvCargo.getLastName().replace("'", "''") + "')");			
				}
				if((null != dcIndvCargo.getFirstName()) && (dcIndvCargo.getFirstName().trim().length() != 0)){
					whereClause.append(" AND lower(FIRST_NAME) LIKE " + "lower('" + dcIndvCargo.getFirstName().replace("'", "''") + "')");			
				}
				if((null != dcIndvCargo.getMidName()) && (dcIndvCargo.getMidName().trim().length() != 0)){
					whereClause.append(" AND lower(MID_NAME) LIKE " + "lower('" + dcIndvCargo.getMidName().replace("'", "''") + "')");			
				}else{
					whereClause.append("AND MID_NAME is null ");
				}
			}

			if (whereClause.toString().trim().length() == 0) {
				return null;
			}

			// Only individuals that are not inactivated and not deleted.
			whereClause.append(" AND (INACTIVE_IND='N' OR INACTIVE_IND is null) AND DELETE_SW='N'");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**  
	 * Retrieve a collection of entries matching the unique search criteria.
	 **/
	public DcIndvCargo[] findbySSNLNameGenderDob(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause=new String();
			whereClause =  
			" SSN = " + dcIndvCargo.getSsn() + " AND upper(LAST_NAME) LIKE " + "Upper('" + String.valueOf(dcIndvCargo.getLastName()).replace("'", "''")+"')" +
			" AND UPPER(GENDER_CD) LIKE "+"UPPER('"+dcIndvCargo.getGenderCd()+"')"+ " AND DOB_DT =" +
			DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt());
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** 
	* Retrieve a collection of entries only if both INACTIVE_IND and DELETE_SW is N 
	* along with the SSN number passed as the search criteria. 
	**/
	public DcIndvCargo[] findBySsnActive(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			map.put("SSN", dcIndvCargo.getSsn());
			map.put("INACTIVE_IND", "N");
			map.put("DELETE_SW", "N");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * Retrieve a collection of entries matching the unique search criteria passed in the Individual Cargo.
	 **/
	public DcIndvCargo[] findbySSNLNameGenderDobForEDRS(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer buff = new StringBuffer();
			buff.append(" SSN = " + dcIndvCargo.getSsn() + " AND upper(LAST_NAME) LIKE " + "Upper('" + String.valueOf(dcIndvCargo.getLastName()).replace("'", "''")+"')" +
			" AND DOB_DT =" +
			DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt()));
			if(dcIndvCargo.getGenderCd() != ' ')  {
				buff.append(" AND " + "UPPER(GENDER_CD) LIKE "+"UPPER('"+dcIndvCargo.getGenderCd()+"')");
			}
			if (buff.toString().trim().length() == 0) {
				return null;
			}
			buff.append(" AND INACTIVE_IND='N' AND DELETE_SW='N'");
			map.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	/** 
	* Retrieve the current head of household individuals of the case. 
	*/
	public DcIndvCargo [] findbyPrimaryIndividualByCaseNumber(int maxRows, long caseNum)  throws GenericRunTimeException{
	     Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause=new String();
			whereClause = " INDV_ID IN(SELECT INDV_ID FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = " + caseNum + " AND HOH_END_DT IS NULL)";

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);

		}
	}
	
	public DcIndvCargo[] findbyIndvId(int maxRows, long indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause=new String();
			whereClause = "INDV_ID = " + indvId;

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}


		/**
	*
	* The method is added to get the audit data from the Audit table
	*
	*/
	public DcIndvCargo[] findByIndvIdAuditData(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String localSQL = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, AUDIT_USER_ID AS AUDITUSERID from "
							+ "DC_INDV_A" + " WHERE " + "INDV_ID" + "=?"+ " order by "+"CREATE_DT DESC";
			parms.add(Long.valueOf(dcIndvCargo.getIndvId()));
			SQLCommand command = this.getSqlCommandForUpdate(localSQL,parms);
			Collection<Map<String,Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			for(Map<String, Object> result : results){
				DcIndvCargo row = new DcIndvCargo();
				String auditUserId = null;
				BigDecimal indv_id = (BigDecimal)result.get("INDVID");
				row.setIndvId(Long.parseLong(indv_id.toString()));				
				auditUserId = (String)result.get("AUDITUSERID");
				row.setAuditUserId(auditUserId);
				BigDecimal histSeq = (BigDecimal)result.get("HISTORYSEQ");
				row.setHistorySeq(Long.parseLong(histSeq.toString()));
				resultList.add(row);				
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	public DcIndvCargo[] findHHIndvByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException{

		List<Object> parms = new ArrayList<Object>();
		DcIndvCargo[] colrows = null;

		String SELECT_SQL_FORDC = "SELECT LAST_NAME,FIRST_NAME,MID_NAME,SUFX_NAME "
    			+ "FROM DC_INDV A, DC_HEAD_OF_HOUSEHOLD  B ";

		try {


			StringBuffer buff = new StringBuffer();

			buff.append(" WHERE A.INDV_ID = B.INDV_ID ");

			buff.append(" AND B.CASE_NUM = ?  AND B.HOH_END_DT IS NULL AND A.DELETE_SW = 'N' ");
			buff.append("  ");

			String WHERE_SQL = buff.toString();
			parms.add(Long.valueOf(caseNum));

			SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL_FORDC  + WHERE_SQL, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			for(Map<String,Object> result : results){

				DcIndvCargo row = new DcIndvCargo();
				row.setLastName((String)result.get("LAST_NAME"));
				row.setFirstName((String)result.get("FIRST_NAME"));
				row.setMidName((String)result.get("MID_NAME"));
				row.setSufxName((String)result.get("SUFX_NAME"));
				resultList.add(row);

			}

			colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			
		}catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}

return colrows;
	
	      
		
	}




	public DcIndvCargo[] findByIndvIdAuditDataMDRS(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String localSQL = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, AUDIT_USER_ID AS AUDITUSERID from "
							+ "DC_INDV_A" + " WHERE " + "INDV_ID" + "=?"+  " AND AUDIT_USER_ID = 'RCVMDRS' and AUDIT_DT > = trunc(CURRENT_TIMESTAMP) - 1";
			parms.add(Long.valueOf(dcIndvCargo.getIndvId()));		
			SQLCommand command = this.getSqlCommandForUpdate(localSQL,parms);
			Collection<Map<String,Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			for(Map<String, Object> result : results){
				DcIndvCargo row = new DcIndvCargo();
				String auditUserId = null;
				BigDecimal indv_id = (BigDecimal)result.get("INDVID");
				row.setIndvId(Long.parseLong(indv_id.toString()));				
				auditUserId = (String)result.get("AUDITUSERID");
				row.setAuditUserId(auditUserId);
				BigDecimal histSeq = (BigDecimal)result.get("HISTORYSEQ");
				row.setHistorySeq(Long.parseLong(histSeq.toString()));
				resultList.add(row);				
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	
	/**
	 * Retrieve a collection of entries matching all of the given search criteria.
	 */
	public DcIndvCargo[] findByNameSSNIndvIdDob(int maxRows, DcIndvCargo dcIndvCargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder whereClause = new StringBuilder(" 1=1 ");

			// Check to see if First Name is not null and populated
			if (dcIndvCargo.getFirstName() != null && !(("").equals(dcIndvCargo.getFirstName()))) {
				// Append the search condition            
				whereClause.append(" AND ").append(
							"FIRST_NAME").append(" LIKE '%")
							.append(dcIndvCargo.getFirstName().replace("'", "''")).append("%' ");
			}

			// Check to see if Last Name is not null and populated
			if (dcIndvCargo.getLastName() != null && !(("").equals(dcIndvCargo.getLastName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"LAST_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getLastName().replace("'", "''")).append("%' ");
			}
			
			// Check to see if SSN is positive
			if (dcIndvCargo.getSsn() > 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"SSN").append(" =")
								.append(dcIndvCargo.getSsn()).append(" ");
			}

			// Check to see if DOB is not null and populated
			if (dcIndvCargo.getDobDt() != null) {
				// Append the search condition
				whereClause.append(" AND ").append(
							"DOB_DT").append("=")
							.append(DateFormatter
									.getDateForWhereClauseAnsi(dcIndvCargo
											.getDobDt())).append(" ");
			}

			// Check to see if Indv ID is positive
			if (dcIndvCargo.getIndvId() > 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"INDV_ID").append("=")
								.append(dcIndvCargo.getIndvId()).append(" ");
			}
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());	
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/** 
	* 
	* Returns a collection of entities that are based on a where clause that is generated on the fly.
	* 
	* ONLY USE when no other calls will suffice or dynamic calls are required. 
	* Beware of sql injection and using/exposing custom field names.  Do not trust the caller.  All security checks must be done before this call.
	*
	*/
	public DcIndvCargo[] findByWhereClause(int maxRows, String whereClause)
		throws GenericRunTimeException, CheckedApplicationException {
		try {

			/* Prepare the SQL Query to be fired on the server (With dynamic where clause) */
			String localSQL="select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, "
			+	"ROWID from DC_INDV"
			+ whereClause;
			DcIndvCargo[] erccArray = this.getCargoArray(localSQL, DcIndvCargo.class);
			return erccArray;
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}

	}
	
		/** 
	* Retrieve a collection of individuals matching the adhoc search criteria.
	*
	**/
	public DcIndvCargo[] findByAdHocDcIndvParameters(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException, Exception {
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			// Check to see if First Name is not null and populated
			if (dcIndvCargo.getFirstName() != null && !(("").equals(dcIndvCargo.getFirstName()))) {
				// Append the search condition            
				whereClause.append(" AND ").append(
							"FIRST_NAME").append(" LIKE '%")
							.append(dcIndvCargo.getFirstName().replace("'", "''")).append("%' ");
			}

			// Check to see if Last Name is not null and populated
			if (dcIndvCargo.getLastName() != null && !(("").equals(dcIndvCargo.getLastName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"LAST_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getLastName().replace("'", "''")).append("%' ");
			}
			 
			// Check to see if SSN is set
			if (dcIndvCargo.getSsn() != 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"SSN").append(" =")
								.append(dcIndvCargo.getSsn()).append(" ");
			}

			// Check to see if DOB is not null and populated
			if (dcIndvCargo.getDobDt() != null) {
				// Append the search condition
				whereClause.append(" AND ").append(
							"DOB_DT").append("=")
							.append(DateFormatter
									.getDateForWhereClauseAnsi(dcIndvCargo
											.getDobDt())).append(" ");
			}

			
						 
            // Check to see if Gender CD is set
            if (dcIndvCargo.getGenderCd() != 0) {
            	 whereClause.append("  ").
				 append(" AND UPPER(GENDER_CD) LIKE ").
							append(" '").append(dcIndvCargo.getGenderCd()).append("' ");
			}			
			
		
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		

	
	// Ad hoc individual search that also matches on the middle name.
	public DcIndvCargo[] findByAdHocDcIndvParamForRefClient(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException, Exception {
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			// Check to see if First Name is not null and populated
			if (dcIndvCargo.getFirstName() != null && !(("").equals(dcIndvCargo.getFirstName()))) {
				// Append the search condition            
				whereClause.append(" AND ").append(
							"FIRST_NAME").append(" LIKE '%")
							.append(dcIndvCargo.getFirstName().replace("'", "''")).append("%' ");
			}

			// Check to see if Last Name is not null and populated
			if (dcIndvCargo.getLastName() != null && !(("").equals(dcIndvCargo.getLastName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"LAST_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getLastName().replace("'", "''")).append("%' ");
			}
			
			// Check to see if Mid Name is not null and populated
			if (dcIndvCargo.getMidName() != null && !(("").equals(dcIndvCargo.getMidName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"MID_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getMidName().replace("'", "''")).append("%' ");
			}
			 
			// Check to see if SSN is positive
			if (dcIndvCargo.getSsn() > 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"SSN").append(" =")
								.append(dcIndvCargo.getSsn()).append(" ");
			}

			// Check to see if DOB is not null and populated
			if (dcIndvCargo.getDobDt() != null) {
				// Append the search condition
				whereClause.append(" AND ").append(
							"DOB_DT").append("=")
							.append(DateFormatter
									.getDateForWhereClauseAnsi(dcIndvCargo
											.getDobDt())).append(" ");
			}

			 
            // Check to see if Gender CD is set
            if (dcIndvCargo.getGenderCd() != 0) {
            	 whereClause.append("  ").
				 append(" AND UPPER(GENDER_CD) LIKE ").
							append(" '").append(dcIndvCargo.getGenderCd()).append("' ");
			}			
			
		
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
  /**
   * Returns child rows for the cargo's case number. Only authorisations with cur_elig_ind A,
   * service result PS, positive authorised hours and a child id are included, capped at maxRows.
   */
  public EnEnrollmentChildDetailsCustomCargo[] findChildDetailsFromCaseNum(int maxRows, EnEnrollmentChildDetailsCustomCargo enEnrollmentChildDetailsCustomCargo) throws GenericRunTimeException, CheckedApplicationException{
	  	Debug.println("findChildDetailsFromCaseNum maxRows= "+maxRows);
        ArrayList v = new ArrayList();
        EnEnrollmentChildDetailsCustomCargo[] colrows = null;
        String SQL_QUERY="";
       
        SQL_QUERY="SELECT distinct C.indv_id, C.last_name, C.first_name,ed_indv_cdc_service_auth.cur_elig_ind,ed_indv_cdc_service_auth.need_block," 
        			+  "  ed_indv_cdc_service_auth.PAY_PERIOD_BEG_DT," 
        			+  "ed_indv_cdc_service_auth.SERVICE_ID," 
        			+  " ed_indv_cdc_service_auth.CASE_NUM, C.DOB_DT " 
        			+  " FROM ed_indv_cdc_service_auth " 
        			+  " LEFT JOIN dc_indv C ON C.indv_id = ed_indv_cdc_service_auth.CHILD_INDV_ID " 
        			+  " WHERE ed_indv_cdc_service_auth.cur_elig_ind = 'A' " 
        			+  " AND ed_indv_cdc_service_auth.service_rslt_cd = 'PS' " 
        			+  " AND ed_indv_cdc_service_auth.auth_hours > 0 " 
        			+  " AND ed_indv_cdc_service_auth.CHILD_INDV_ID is not null " ;
    	
	    	// Single quotes in the case number are doubled so the value stays inside its SQL
	    	// string literal.
	    	String sql = SQL_QUERY + " AND ed_indv_cdc_service_auth.case_num = '" + String.valueOf(enEnrollmentChildDetailsCustomCargo.getCaseNum()).replace("'", "''") + "'"
	    						   + "ORDER BY ed_indv_cdc_service_auth.case_num";
	    	        	
	    	try
	        {
	    	 	Debug.println("Inside the ENROLLMENT DAO QUERY:::::::::::::::::::::" + SQL_QUERY);
	    	 	EnEnrollmentChildDetailsCustomCargo[] row = getCargoArray(sql, EnEnrollmentChildDetailsCustomCargo.class);
	            int cnt = 0;
	            // cnt is raised inside the test, so row[cnt - 1] is the row just counted. At most
	            // maxRows rows are copied. With maxRows 2 and five rows found, rows 0 and 1 are
	            // kept. A maxRows of zero or less, or no rows found, gives an empty array.
	            while (cnt++ < maxRows && cnt <= row.length)
	                v.add(row[cnt - 1]);
	
	            colrows = new EnEnrollmentChildDetailsCustomCargo[v.size()];
	            v.toArray(colrows);
	            Debug.println("Inside the ENROLLMENT DAO::::::::::::::::: colrows:::::::::::::::::::::" + colrows);

	            return colrows;
	        }
	        catch(CheckedApplicationException e)
	        {
	            // The checked exception is rethrown as a runtime one, keeping its message and
	            // cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
  }

   
    /**
    *@param maxRows
    *@param indvId
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByIndvDeathDtOrDeceasedVrf(int maxRows, long indvId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer query = new StringBuffer();
            // Matches the individual when either a death date or a deceased verification code is
            // recorded.
            query.append(" INDV_ID = "); 
            query.append(indvId); 
            query.append(" AND (DEATH_DT IS NOT NULL");
            query.append(" OR DECEASED_DT_VRF_CD IS NOT NULL) ");
            map.put("READY_WHERE_CLAUSE", query);
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    /**
    *@param maxRows
    *@param indivID
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findLatestIndvs(int maxRows, long indivID) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // The ORDER BY travels inside the where fragment, so the row with the highest
            // UNIQUE_TRANS_ID comes first.
            StringBuffer clause = new StringBuffer(" INDV_ID =" +indivID);
            clause.append("  ORDER BY UNIQUE_TRANS_ID DESC");   
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
    *@param maxRows
    *@param cargo
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByLastNameFirstNameDOB(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException 
    {
        Map<String, Object> map = new HashMap<String, Object>();
        
        try
        {
            // case-insensitive match on last name plus exact date of birth
            String clause = new StringBuilder(" UPPER(LAST_NAME) = UPPER('")
                                .append(String.valueOf(cargo.getLastName()).replaceAll("'", "''")).append("')")
                                .append(" AND DOB_DT =").append(DateFormatter.getDateForWhereClause(cargo.getDobDt())).toString();
            
            // The first name is used only when it is at least three characters after trimming.
            // That keeps substring(0, 3) within bounds. "Anna" matches on "Ann%", while "Al" adds
            // no first-name condition.
            if (cargo.getFirstName() != null
                && cargo.getFirstName().trim().length() != 0
                && cargo.getFirstName().trim().length() > 2)
            {
                // match on the first three letters of the first name
                String firstName = cargo.getFirstName().trim().substring(0, 3);
                if (firstName != null)
                {
                    // Quotes in the three-letter prefix are doubled before it goes inside the LIKE
                    // literal.
                    firstName = firstName.replaceAll("'", "''");
                    
                    // The trailing % makes this a prefix match, compared in upper case on both
                    // sides.
                    clause += "AND UPPER(FIRST_NAME) LIKE UPPER('" + firstName + "%')";
                }
            }
            map.put("READY_WHERE_CLAUSE", clause.toString());
            
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e)
        {
            // Any other exception is wrapped too, such as a null cargo or date, so callers only
            // see GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
     
    /**
    *@param maxRows
    *@param indvIDs
    *@param asOfDate
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByIndvIdsForAgeGreaterThanEighteen(int maxRows, Long[] indvIDs, Timestamp asOfDate) throws GenericRunTimeException 
    {
        Map<String, Object> map = new HashMap<String, Object>();
        
        try
        {
            int length = indvIDs.length;
            // An empty id array returns null, not an empty array, so callers must check for null.
            // It also keeps an empty IN () list out of the SQL.
            if (length == 0)
            {
                return null;
            }
            StringBuffer indvClause = new StringBuffer(" INDV_ID IN (");
            // A comma goes between ids but not after the last, so three ids give "INDV_ID IN
            // (1,2,3) ".
            for(int i =0; i< length; i++)
            {
                indvClause.append(indvIDs[i]);
                if((i+1) != length)
                    indvClause.append(",");
            }
            indvClause.append(") ");
            
            // Age is whole months since DOB_DT, divided by 12 and floored. 215 months gives 17.9,
            // which floors to 17 and is excluded. 216 months gives exactly 18 and is included.
            // Rows with no DOB_DT are left out.
            String clause = indvClause + " and DOB_DT is not null and (FLOOR( MONTHS_BETWEEN("
                            + DateFormatter.getDateForWhereClause(asOfDate) + ", DOB_DT ) / 12 )) >= 18";

            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

     public DcIndvCargo[] findByIndvIdListForSSN(int maxRows, Long[] ssnList) throws GenericRunTimeException
     {
          Map<String, Object> map = new HashMap<String, Object>();
          try {
            int length = ssnList.length;
           StringBuffer clause = new StringBuffer(" SSN IN(");
            for(int i =0; i< length; i++)
            {
                clause.append(ssnList[i]);
                if((i+1) != length)
                    clause.append(",");
            }
            // Only rows with FILE_CLEARANCE_SW Y are returned, ordered by SSN.
            clause.append(") AND (INDV_ID IS NOT NULL OR INDV_ID !=0) AND (SSN IS NOT NULL OR SSN !=0) AND FILE_CLEARANCE_SW = 'Y' ORDER BY SSN");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
     }

    public DcIndvCargo[] findByActiveIndvId(int maxRows, long indvId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // All four values must hold: the given id, not inactive, file-cleared and not deleted.
            map.put("INDV_ID", indvId);
            map.put("INACTIVE_IND", "N");
            map.put("FILE_CLEARANCE_SW", "Y");
            map.put("DELETE_SW", "N");
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

        /**
         * Returns the case's MA individuals for the month starting at edm and ending at
         * lastDTOfEdm. An individual qualifies through any of the OR groups: in the case across
         * the month, born in edm's month before lastDTOfEdm, or in the case on lastDTOfEdm. All of
         * them must be born on or before lastDTOfEdm.
         */
        public DcIndvCargo[] findDcCaseEDMIndividualMA(int maxRows, long caseNum, Timestamp edm, Timestamp runDT, Timestamp lastDTOfEdm) throws GenericRunTimeException
        {
        	try
        	{
        		
               List params = new ArrayList();
               // The month is zero-padded to two digits so it matches the to_char 'mm-yyyy' form.
               // Month 3 becomes "03" and is joined with the year as "03-yyyy".
               String month = String.valueOf((DateUtilities.inMonths(edm)));
               if(month != null && month.length() == 1)
               {
            	   month = "0" + month;
               }
           
               String runDtMonth = String.valueOf((DateUtilities.inMonths(runDT)));
               if(runDtMonth != null && runDtMonth.length() == 1)
               {
            	   runDtMonth = "0" + runDtMonth;
               }
           
               StringBuffer sqlQuery=new StringBuffer();
                // Each params.add follows the fragment that holds its ?, so the list order matches
                // the placeholder order. Moving a fragment means moving its params.add with it, or
                // the values bind to the wrong dates.
                sqlQuery.append(" select indvidual.* from dc_indv indvidual "+
                             "where indvidual.indv_id in ( SELECT per.indv_id "+
                             "FROM dc_case_individual ci inner join dc_indv per on (ci.indv_id = per.indv_id) "+ 
                             "inner join dc_case_program_indv cpi on (ci.indv_id = cpi.indv_id)  ");
                sqlQuery.append(" and ci.case_num = cpi.case_num WHERE ci.case_num = ? ");
                params.add(caseNum);
                sqlQuery.append(" AND ci.active_in_case_sw = 'Y' "+
                		" AND (ci.eff_begin_dt <= CAST(? AS DATE) ");
             	params.add(DateFormatter.getDateForWhereNoCast(edm));
                sqlQuery.append(" AND (ci.eff_end_dt is NULL or ci.eff_end_dt >= CAST(? AS DATE)");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));
                sqlQuery.append(" and ci.active_in_case_sw = 'Y') or (to_char(per.dob_dt,'mm-yyyy') = ? ");
                params.add(month + "-" + DateUtilities.inYear(edm));

                sqlQuery.append(" and  ");
                sqlQuery.append(" per.dob_dt < CAST(? AS DATE)");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm)); 
                sqlQuery.append(") or (ci.eff_begin_dt<= CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));

                sqlQuery.append(" and (ci.eff_end_dt is NULL or ci.eff_end_dt >= CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));
                sqlQuery.append(")) ");
                sqlQuery.append(" ) and ci.indv_id = per.indv_id and per.dob_dt <= CAST(? AS DATE)");
                params.add(DateFormatter.getDateForWhereNoCast(lastDTOfEdm));
                // Only MA program rows count. Individuals with any merge_separate_ind value are
                // dropped from the outer select.
                sqlQuery.append(" and cpi.prog_cd = 'MA')  and indvidual.merge_separate_ind is null");

                 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
                List<Map<String, Object>> results = (ArrayList)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                // Each result row is copied into a new cargo through CargoPropertyMapper. The
                // array length equals the number of rows returned, and maxRows does not cap it.
                for (Map<String, Object> obj : results)
                {
                    DcIndvCargo theObject = new DcIndvCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }

                DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
                resultList.toArray(colrows);  

                return colrows;

             }
	        catch(CheckedApplicationException e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
        
        }
        
        /**
         * This does the same selection as findDcCaseEDMIndividualMA, but with every value written
         * into the SQL text, so no params list is passed. It also keeps only case-program rows
         * whose hist_nav_ind is S or P.
         */
        public DcIndvCargo[] findDcCaseEDMIndividualMANEW(int maxRows, long caseNum, Timestamp edm, Timestamp runDT, Timestamp lastDTOfEdm) throws GenericRunTimeException
        {
        	try
        	{
        		
               String month = String.valueOf((DateUtilities.inMonths(edm)));
               if(month != null && month.length() == 1)
               {
            	   month = "0" + month;
               }
           
               String runDtMonth = String.valueOf((DateUtilities.inMonths(runDT)));
               if(runDtMonth != null && runDtMonth.length() == 1)
               {
            	   runDtMonth = "0" + runDtMonth;
               }
           
                StringBuffer sqlQuery = new StringBuffer();
                sqlQuery.append(" select indvidual.* from dc_indv indvidual " +
                                "where indvidual.indv_id in ( SELECT per.indv_id " +
                                "FROM dc_case_individual ci inner join dc_indv per on (ci.indv_id = per.indv_id) " + 
                                "inner join dc_case_program_indv cpi on (ci.indv_id = cpi.indv_id)  ");
               sqlQuery.append(" and ci.case_num = cpi.case_num WHERE ci.case_num = " + caseNum);
               sqlQuery.append(" AND ci.active_in_case_sw = 'Y' " +
                      		" AND (ci.eff_begin_dt <= " + DateFormatter.getDateForWhereClause(edm)
                               + " AND (ci.eff_end_dt is NULL or ci.eff_end_dt >= " + DateFormatter.getDateForWhereClause(lastDTOfEdm));
                sqlQuery.append(" and ci.active_in_case_sw = 'Y') or (to_char(per.dob_dt,'mm-yyyy') = '" + month + "-" 
                		 + DateUtilities.inYear(edm) + "' and  ");
                sqlQuery.append(" per.dob_dt < " + DateFormatter.getDateForWhereClause(lastDTOfEdm) 
                		 + ") or (ci.eff_begin_dt<= " + DateFormatter.getDateForWhereClause(lastDTOfEdm) 
                		 + " and (ci.eff_end_dt is NULL or ci.eff_end_dt >= " + DateFormatter.getDateForWhereClause(lastDTOfEdm) + ")) ");
                 sqlQuery.append(" ) and ci.indv_id = per.indv_id and per.dob_dt <= " + DateFormatter.getDateForWhereClause(lastDTOfEdm)        		  
                                 + " and cpi.prog_cd = 'MA' and cpi.hist_nav_ind in ('S','P'))  and indvidual.merge_separate_ind is null");             
               List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());
                List<Map<String, Object>> results = (ArrayList)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> obj : results)
                {
                    DcIndvCargo theObject = new DcIndvCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }

                DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
                resultList.toArray(colrows);  

                return colrows;

             }
	        catch(CheckedApplicationException e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
        
        }
        
    /** 
    *@param maxRows
    *@param caseNum
    *@param indvId
    *@return DcIndvCargo[] cargoObjects
    *@throws GenericRunTimeException 
    */
    public DcIndvCargo[] findByCaseNumAndIndvIdForMA(int maxRows, long caseNum, long indvId) throws GenericRunTimeException
    {
        List<Object> parms = new ArrayList<Object>();
        
        try
        {
            // rowid is selected along with every DC_INDV column. Only case links whose
            // HIST_NAV_IND is S or P are joined. Both ids are numbers, so they go into the text
            // without quoting, and parms stays empty.
            String localSQL = "Select A.*,A.rowid " +
                              " from  DC_INDV A, DC_CASE_INDIVIDUAL B " +
                              " Where  A.INDV_ID = B.INDV_ID" +
                              " AND B.HIST_NAV_IND IN ('S','P')" +
                              " AND B.CASE_NUM = " + caseNum + " and A.INDV_ID = " + indvId;

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
            //execute and get the result
            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException{
		Debug.println("findByIndividualsInCase maxRows= "+maxRows);
		try
		{	
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN ("); 
            for( int i=0;i< indvId.length ;i++){ 
                  clause.append(indvId[i]); 
                  if ((i+1) != indvId.length) { clause.append(",");} 
            }
            // Results come back in ascending INDV_ID order.
            clause.append(") ORDER BY INDV_ID");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public DcIndvCargo[] findByIndvidualsInHHStatus( int maxrows,String indvId ,String caseNum ) throws GenericRunTimeException
    {
    	// in_household_sw is selected under the alias deleteSw. It reaches the cargo through that
    	// name, so readers of the household flag must look at deleteSw.
    	String LOCAL_SELECT_SQL = "select a.in_household_sw as deleteSw,b.first_name as firstName," +
						"b.last_name as lastName from  ";
						// The two placeholders take caseNum first and then indvId, in the order
						// they are added to parms.
						String LOCAL_FROM_SQL = " dc_indv_hh_status a,dc_indv b where a.case_num =? " +
						"and a.indv_id = ? ";
						String LOCAL_WHERE_CLAUSE = " and a.indv_id = b.indv_id" +
						" and a.EFF_BEGIN_DT < SYSDATE AND (a.EFF_END_DT >= SYSDATE OR a.EFF_END_DT is Null)  ";

    	try
        {
    		List<Object> parms = new ArrayList<Object>();
    		
    		//add parameters asked for
            parms.add(caseNum);
            parms.add(indvId);
            //build a SQLCommand object
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL +
                            LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
            
                        
            //execute and get the result
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the individuals of the given case that have the given SSN.
     *
     * @param maxRows the integer indicating the max number of rows to return.
     * @param caseNum the case number.
     * @param ssn     the SSN to match.
     * @return the DcIndvCargo[] array of returned rows.
     * @throws GenericRunTimeException wraps a com.priritra.common.objects.framework.CheckedApplicationException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findByCaseIndvSsn(int maxRows, long caseNum, int ssn) throws GenericRunTimeException {
        String localSQL = "Select A.*,A.rowid ";
        List parms = new ArrayList();
        localSQL += " from  DC_INDV A, DC_CASE_INDIVIDUAL B ";
        localSQL += " Where  A.INDV_ID = B.INDV_ID";
        // Only case links with HIST_NAV_IND 'S' or 'P' count. An individual with several such
        // links to the case comes back once per link.
        localSQL += " AND B.HIST_NAV_IND IN ('S','P')";
        // Both values are bound as parameters in the same order as the placeholders, case number
        // first and then SSN.
        localSQL += " AND B.CASE_NUM =? AND A.SSN=?";
        parms.add(Long.valueOf(caseNum));
        parms.add(Integer.valueOf(ssn));
        try {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
            java.util.Collection resultSet = command.execute();
            List resultList = new ArrayList();
            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
            Iterator iResults = resultSet.iterator();
            while (iResults.hasNext()) {
                Map row = (Map) iResults.next();
                DcIndvCargo cargo2 = new DcIndvCargo();
                ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);

                oPop.execute();

                resultList.add(cargo2);
            }

            // An empty result gives a zero-length array, never null. The same holds for every
            // finder in this class.
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    public DcIndvCargo[] findbyLastFirstnameAndGenderFileCleared(int maxRows, DcIndvCargo indvCargo) throws GenericRunTimeException {
        Map map = new HashMap();
        StringBuilder sb1 = new StringBuilder();
        try {
            // quotes are doubled so the values stay inside their SQL literals
            String last_name = String.valueOf(indvCargo.getLastName()).replace("'", "''");
            // String.valueOf turns a null name into the text "null", so the clause then matches
            // only that literal.
            String first_name = String.valueOf(indvCargo.getFirstName()).replace("'", "''");
            String gender_cd = String.valueOf(indvCargo.getGenderCd()).replace("'", "''");
            // LIKE treats % and _ in the supplied values as wildcards. Without them it matches the
            // exact text, and name matching stays case-sensitive.
            sb1.append("LAST_NAME LIKE '").append(last_name).append("'");
            sb1.append(" AND FIRST_NAME LIKE " + "'").append(first_name).append("'");
            // Gender is upper-cased on both sides, so 'f' and 'F' match alike.
            sb1.append(" AND UPPER(GENDER_CD) LIKE "  + "UPPER('").append(gender_cd).append("')");

            // The finished clause is handed over under the READY_WHERE_CLAUSE key. The three
            // conditions are joined with AND, so all of them must hold.
            map.put("READY_WHERE_CLAUSE", sb1.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {
            // Any other failure while the clause is built or run is wrapped in the same way.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*This is used to verify for SSN duplicates in the system*/
    public DcIndvCargo[] verifySsn(int maxRows, DcIndvCargo indvCargo) throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            List params = new ArrayList();
            StringBuffer sb1 = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV");
            sb1.append(" WHERE ");

            sb1.append(" SSN = ? ");
            params.add(Long.valueOf(indvCargo.getSsn()));
            // The individual being checked is excluded so that its own record never counts as a
            // duplicate of its SSN.
            sb1.append(" and INDV_ID != ? ");
            params.add(Long.valueOf(indvCargo.getIndvId()));

            // Only active records (INACTIVE_IND 'N') count as duplicates.
            sb1.append(" and ").append("INACTIVE_IND = 'N'");

            DcIndvCargo[] resultCargo = getCargoArray(sb1.toString(), params, DcIndvCargo.class);

            return resultCargo;
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
    
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] verifySsnApp(int maxRows, DcIndvCargo indvCargo) throws GenericRunTimeException
    {
    	logger.log(4,"Entered method verifySsnApp of DcIndvDAO at time: "+System.currentTimeMillis());
        String localSQL = "Select A.*,A.rowid ";
        List parms = new ArrayList();
        localSQL += " from  DC_INDV A JOIN AR_APP_INDV B ON A.INDV_ID = B.INDV_ID join AR_APPLICATION_FOR_AID C on " +
          " B.APP_NUM = C.APP_NUM ";
        // With a single bound value, NOT IN (?) behaves like INDV_ID != ?, which excludes the
        // individual being checked.
        localSQL += "  Where  A.SSN=? AND A.INDV_ID NOT IN (?) " +
          "AND A.INACTIVE_IND = 'N' AND C.APPLICATION_STATUS_CD != 'DP' ";
        parms.add(Long.valueOf(indvCargo.getSsn()));
        parms.add(Long.valueOf(indvCargo.getIndvId()));
        try
        {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
            logger.log(4,"Firing SQL \n" +  localSQL + "\n at time: "+System.currentTimeMillis());
            java.util.Collection resultSet = command.execute();
            logger.log(4,"Results obtained with resultSet size: " +  resultSet.size() + " at time: "+System.currentTimeMillis());
            List resultList = new ArrayList();
            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
            for (Iterator it = resultSet.iterator(); it.hasNext();)
            {
                Map row = (Map) it.next();

                DcIndvCargo cargo2 = new DcIndvCargo();
                ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
                oPop.execute();
                resultList.add(cargo2);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

            resultList.toArray(colrows);
            logger.log(4,"Exiting method verifySsnApp of DcIndvDAO at time: "+System.currentTimeMillis());
            return colrows;
        }
        catch (CheckedApplicationException cae)
        {
        	logger.log(4,"Caught CheckedApplicationException in DcIndvDAO.verifySsnApp at time: "+System.currentTimeMillis());
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    public DcIndvCargo[] findIndvWithActiveCases(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer();   
    	
    	// DCP is tied to CVI by program code only, not by case number, so one individual can match
    	// many program rows, and DISTINCT collapses them to one row each.
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");
		
		  try {
			   SQLCommand command = getSqlCommand(sbSql.toString());
	            java.util.Collection resultSet = command.execute();
	            List resultList = new ArrayList();
	            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
	            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
	           
	            Iterator iResults = resultSet.iterator();
	              while (iResults.hasNext())
	                {
	                    Map row = (Map) iResults.next();                    
	                    DcIndvCargo cargo2 = new DcIndvCargo();
	                    ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
	                    oPop.execute();
	                    resultList.add(cargo2);
	                }
	                
	              DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	              
	              resultList.toArray(colrows);
	              return colrows;
		      }
		      catch (CheckedApplicationException cae) {
		         throw new GenericRunTimeException(cae.getMessage(), cae);
		      }
    	
    }
    	
public DcIndvCargo[] findIndvIDsWithActiveCases(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException   	
{
	StringBuffer sbSql = new StringBuffer();   
	
	// DCP is joined to DCPI on CASE_NUM only, and there is no DISTINCT, so an individual appears
	// once for each matching case program row.
	sbSql.append("SELECT  DI.INDV_ID from DC_INDV DI, DC_CASE_PROGRAM DCP,");
	sbSql.append(" DC_CASE_PROGRAM_INDV DCPI WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND");
	sbSql.append(" (DCP.PROG_STATUS_CD = 'AP' OR  (DCP.PROG_STATUS_CD = 'PE' AND");
	// Pending programs count only for individuals aged 16 or more by whole months. For example,
	// 191 months gives 15.92 and is excluded, while 192 months gives exactly 16 and is included.
	// Approved programs count at any age.
	sbSql.append(" months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16)) ");
	sbSql.append(" order by DI.INDV_ID ");
	
  try{
   SQLCommand command = getSqlCommand(sbSql.toString());
	java.util.Collection resultSet = command.execute();
	List resultList = new ArrayList();
	Iterator iResults = resultSet.iterator(); 
	while (iResults.hasNext())
	{
      Map<String,BigDecimal> row =  (Map<String,BigDecimal>)  iResults.next();                    
	DcIndvCargo cargo2 = new DcIndvCargo();
	 // The equality join on INDV_ID drops rows with a null id, so indvid is never null here. Only
	 // INDV_ID is set on each cargo.
	 Number indvid = (Number) row.get("INDV_ID");
     cargo2.setIndvId(indvid.longValue());
	 resultList.add(cargo2);
	}
	DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
	}
	catch (CheckedApplicationException cae) 
  {
    throw new GenericRunTimeException(cae.getMessage(), cae);
  }
}
	
    public DcIndvCargo[] findUniqueIndvId(int maxRows) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer();   
    	
    	// Only INDV_ID is selected, so that is the only property the populator can fill. DISTINCT
    	// and ORDER BY give each id once, in ascending order.
    	sbSql.append("SELECT DISTINCT DI.INDV_ID FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'"); 	
	    sbSql.append(" ORDER BY DI.INDV_ID"); 
	     	
		  try {
			   SQLCommand command = getSqlCommand(sbSql.toString());
	            java.util.Collection resultSet = command.execute();
	            List resultList = new ArrayList();
	            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
	            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
	           
	            Iterator iResults = resultSet.iterator();
	              while (iResults.hasNext())
	                {
	                    Map row = (Map) iResults.next();                    
	                    DcIndvCargo cargo2 = new DcIndvCargo();
	                    ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
	                    oPop.execute();
	                    resultList.add(cargo2);
	                }
	                
	              DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	              
	              resultList.toArray(colrows);
	              return colrows;
		      }
		      catch (CheckedApplicationException cae) {
		         throw new GenericRunTimeException(cae.getMessage(), cae);
		      }
    	
    }
	
    
    public   DcIndvCargo[] findByIndivId(int maxrow, int batchSize, long minIndvid, long startIndvid, long endIndvid) throws GenericRunTimeException
    {
    	
		  try { 				       
				StringBuilder sbSql1 = new StringBuilder("SELECT * FROM DC_INDV WHERE ");	
				List paramList = new ArrayList(); 
	           
				// a zero end id selects the single individual startIndvid
				if(endIndvid != 0) 
				{
					// BETWEEN includes both ends, so start 10 and end 20 cover ids 10 through 20
					// before the minIndvid filter.
					sbSql1.append("INDV_ID BETWEEN ? AND ? ");
					paramList.add(Long.valueOf(startIndvid));
					paramList.add(Long.valueOf(endIndvid));
				}
				else 
				{
					sbSql1.append("INDV_ID = ?");
					paramList.add(Long.valueOf(startIndvid)); 
				}
				// This bound applies on top of either branch, so only ids strictly above minIndvid
				// return. For example, start 10, end 20 and min 15 give ids 16 to 20, while start
				// 10, end 0 and min 10 give no rows.
				sbSql1.append(" AND INDV_ID > ?"); 
				paramList.add(Long.valueOf(minIndvid)); 
				// Rows come back in ascending INDV_ID, so the last element of the returned array
				// holds the highest id of this call.
				sbSql1.append(" ORDER BY INDV_ID"); 
				
		  		SQLCommand command = getSqlCommandForUpdate(sbSql1.toString(),paramList,batchSize);
		  		List resultList = new ArrayList();				
				List results = (ArrayList) command.execute();	
				com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();				
				cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());							
				for (Iterator it = results.iterator() ; it.hasNext() ; )
				{
					Map obj = (Map) it.next();					
					DcIndvCargo theObject = new DcIndvCargo();
					ObjectPopulator oPop = new ObjectPopulator( obj, theObject,  cargoPopulator);					 
					oPop.execute();
					resultList.add(theObject);
				}
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);	
				return colrows;			

			} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			} 
    }

    public DcIndvCargo[] findIndvWithActiveCasesFESResp(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer(); 
    	
    	
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI, DC_CASE_PROGRAM_INDV DCPI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = DCPI.INDV_ID");
		// The 'MA' filter is on the individual's program row, and both PE and AP statuses are
		// accepted on the case program.
		sbSql.append(" AND DCPI.PROG_CD = 'MA'");
		sbSql.append(" AND DCP.PROG_STATUS_CD IN ('PE','AP')");
		
		// 'P0' programs count only while EFF_END_DT is null, while 'P1' to 'P3' programs count
		// whatever their end date.
		sbSql.append(" AND ((DCP.PRIOR_MEDICAID_CD = 'P0' AND DCP.EFF_END_DT IS NULL) OR (DCP.PRIOR_MEDICAID_CD in ('P1','P2','P3')))");
		sbSql.append(" AND DCP.CASE_NUM = DCPI.CASE_NUM");	
		sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'"); 		
  try {
	   SQLCommand command = getSqlCommand(sbSql.toString());
          java.util.Collection resultSet = command.execute();
          List resultList = new ArrayList();
          com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
          populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
         
          Iterator iResults = resultSet.iterator();
            while (iResults.hasNext())
              {
                  Map row = (Map) iResults.next();                    
                  DcIndvCargo cargo2 = new DcIndvCargo();
                  ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
                  oPop.execute();
                  resultList.add(cargo2);
              }
              
              DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
              
              resultList.toArray(colrows);
              return colrows;
    }
    catch (CheckedApplicationException cae) {
       throw new GenericRunTimeException(cae.getMessage(), cae);
    }
    	
    }

    public DcIndvCargo[] findIndvWithActiveCasesParisInterstate(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer(); 
    	
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");	
		sbSql.append(" AND CVI.PROGRAM_CD in ('MA','MC','ME','TF','FS','SE')");	
		
		// Unlike findIndvWithActiveCases, the case numbers must also match, so the approved
		// program belongs to the same case as the individual's program row.
		sbSql.append(" AND DCP.CASE_NUM = CVI.CASE_NUM");
    	sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'");	
		
  try {
	   SQLCommand command = getSqlCommand(sbSql.toString());
      java.util.Collection resultSet = command.execute();
      List resultList = new ArrayList();
      com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
      populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
     
      Iterator iResults = resultSet.iterator();
        while (iResults.hasNext())
          {
              Map row = (Map) iResults.next();                    
              DcIndvCargo cargo2 = new DcIndvCargo();
              ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
              oPop.execute();
              resultList.add(cargo2);
          }
          
          DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
          
          resultList.toArray(colrows);
          return colrows;
     }
  	 catch (CheckedApplicationException cae) {
     throw new GenericRunTimeException(cae.getMessage(), cae);
  	}   	
    }

    
    public DcIndvCargo[] findIndvWithActiveCasesParisInterstateNew(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer(); 
    	
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");
		// This variant accepts a different program set from
		// findIndvWithActiveCasesParisInterstate, which includes 'CD' and leaves out 'MC', 'ME'
		// and 'SE'.
		sbSql.append(" AND CVI.PROGRAM_CD in ('MA','TF','FS','CD')");
		
		sbSql.append(" AND DCP.CASE_NUM = CVI.CASE_NUM");
    	sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'");	
		
  try {
	   SQLCommand command = getSqlCommand(sbSql.toString());
      java.util.Collection resultSet = command.execute();
      List resultList = new ArrayList();
      com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
      populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
     
      Iterator iResults = resultSet.iterator();
        while (iResults.hasNext())
          {
              Map row = (Map) iResults.next();                    
              DcIndvCargo cargo2 = new DcIndvCargo();
              ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
              oPop.execute();
              resultList.add(cargo2);
          }
          
          DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
          
          resultList.toArray(colrows);
          return colrows;
     }
  	 catch (CheckedApplicationException cae) {
     throw new GenericRunTimeException(cae.getMessage(), cae);
  	}   	
    }

    /**
     * Reads one page of DC_INDV rows in the inclusive id range queryFromId..queryToId with INDV_ID
     * strictly above startAfterValue, so a caller pages by passing the last id of the previous
     * page. An individual qualifies through a program with status AP, or status PE when at least
     * 16 years old.
     */
    public DcIndvCargo[] findIndvIDCargos(int maxRows, int pageSize, long startAfterValue,
            long queryFromId, long queryToId) throws GenericRunTimeException {

        StringBuffer sbSql = new StringBuffer();
        sbSql.append("SELECT  DI.* from DC_INDV DI, DC_CASE_PROGRAM DCP,");
        sbSql.append(
                " DC_CASE_PROGRAM_INDV DCPI WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND");
        sbSql.append(" (DCP.PROG_STATUS_CD = 'AP' OR  (DCP.PROG_STATUS_CD = 'PE' AND");
        // Age is months between today and the birth date, divided by 12. Someone born exactly 16
        // years ago today gives 192 / 12 = 16 and qualifies; one day later gives just under 16 and
        // does not. TRUNC drops the time parts so the time of day cannot move the boundary.
        sbSql.append(" months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16)) ");
        sbSql.append(" AND DI.INDV_ID BETWEEN ? and ?");
        sbSql.append(" AND DI.INDV_ID > ? ");
        sbSql.append(" AND rownum <= ?");
        sbSql.append(" ORDER BY DI.INDV_ID");

        DcIndvCargo[] finalColrows = null;
        List<Object> parms = new ArrayList<Object>();
        // Bind order matches the placeholders: range start, range end, start-after key, then
        // pageSize as the rownum cap.
        parms.add(Long.valueOf(queryFromId));
        parms.add(Long.valueOf(queryToId));
        parms.add(Long.valueOf(startAfterValue));
        parms.add(Integer.valueOf(pageSize));

        try {
            SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms, pageSize);

            Collection results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            // One populator with the cargo mapper serves every row, while each row is mapped into
            // a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator itr = results.iterator(); itr.hasNext();) {
                Map<String, Object> result = (Map<String, Object>) itr.next();
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            finalColrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(finalColrows);

        }
        catch (CheckedApplicationException e) {
            // The checked exception is rethrown unchecked with message and cause kept. On success
            // the method always returns an array, zero-length when nothing matched, never null.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return finalColrows;
    }

    /**
     * Looks for all individuals with active cases and a non-zero SSN whose
     * verification status is other than "verified". An SSN with a NULL
     * verification status is also treated as not verified.
     * @param rowNum
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    /**
     * As findIndvWithActiveCasesAndSSNNoVerified(int, DcIndvCargo), for callers that select it without a cargo (it
     * reads none).
     */
    public DcIndvCargo[] findIndvWithActiveCasesAndSSNNoVerified(int rowNum) throws GenericRunTimeException {
        return findIndvWithActiveCasesAndSSNNoVerified(rowNum, null);
    }

    public DcIndvCargo[] findIndvWithActiveCasesAndSSNNoVerified(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException {                
        
        StringBuffer sbSql = new StringBuffer();
        // DISTINCT is needed because the joins give one row per matching case and program; without
        // it an individual with several such programs would come back several times.
        sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI");
        sbSql.append(" INNER JOIN DC_CASE_INDIVIDUAL DCI ON DCI.INDV_ID = DI.INDV_ID");
        sbSql.append(" INNER JOIN DC_CASE_PROGRAM DCP ON DCP.CASE_NUM = DCI.CASE_NUM");
        sbSql.append(" WHERE  DCP.PROG_STATUS_CD in ('AP','PE')");
        // The explicit IS NULL test is required because SSN_VRF_CD <> 'SV' is not true for a NULL
        // value in SQL, which would drop individuals with no code at all.
        sbSql.append(" AND (DI.SSN_VRF_CD IS NULL OR DI.SSN_VRF_CD <> 'SV')");
        // The individual must be active both on the case and in DC_INDV.
        sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
        sbSql.append(" AND DI.INACTIVE_IND = 'N'");
        sbSql.append(" AND DI.SSN !=0 ");
        sbSql.append(" AND DI.SSN IS NOT NULL ");         

        DcIndvCargo[] colrows = null;

        try {
            SQLCommand command = getSqlCommand(sbSql.toString());

            Collection results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator itr = results.iterator(); itr.hasNext();) {
                Map<String, Object> result = (Map<String, Object>) itr.next();
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns those individuals in cargoArr with a currently effective case-individual row and an
     * eligibility record for one of ProgCds that meets the status checks below. Only indvId is
     * filled in the returned cargos. cargoArr and ProgCds must each hold at least one entry for
     * the IN lists to close.
     */
    public DcIndvCargo[] findByProgramCdActiveBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds)
            throws GenericRunTimeException {
        
        int iArraySize = 0;
        List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();
        
        try {
            iArraySize = ProgCds.size();
            List<Object> parms = new ArrayList<Object>();
            whereClause.append(" SELECT dcib.indv_id FROM dc_case_individual_b dcib ");
            whereClause.append(" WHERE dcib.indv_id IN (");
            // Each id is written as a quoted literal followed by a comma, except the last, which
            // closes the list: ids 5 and 7 give " '5', '7') ".
            for (int i = 0; i < cargoArr.length; i++) {
                whereClause.append(" '");
                whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                        
                if (i == cargoArr.length-1) { whereClause.append("') "); } 
                else {whereClause.append("', "); }
                        
            }
            
            // A null end date or one not yet reached counts as still effective.
            whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
            whereClause.append(" AND EXISTS ( ");
            whereClause.append(" SELECT 1 FROM v_ed_eligibility_indv veei ");
            whereClause.append(" WHERE veei.indv_id = dcib.indv_id ");
            whereClause.append(" AND veei.t1_case_num = dcib.case_num ");    
            whereClause.append(" AND veei.program_cd IN ("); 
                        
            // program codes are bound as parameters
            for (int i = 0; i < iArraySize; i++) {
                // One placeholder and one bind per code, in list order, with the last closing the
                // list: two codes give " ?,  ?) ". Elements of ProgCds must be Strings or the cast
                // fails.
                whereClause.append(" ?");
                parms.add((String) ProgCds.get(i));

                if (i == iArraySize-1) { whereClause.append(") "); } 
                else { whereClause.append(", "); }
            }
            
            whereClause.append(" AND veei.part_status_cd IN "); 
            whereClause.append(" ( 'EA', 'EC', 'DC', 'DA', 'DP', 'TA', 'TC') "); 
            // Only these two status and result pairs qualify; any other combination, including
            // NULLs, is excluded.
            whereClause.append(" AND ((veei.cg_status_cd = 'AP' AND veei.elig_rslt_cd = 'PS' )"); 
            whereClause.append(" OR (veei.cg_status_cd = 'PN' AND veei.elig_rslt_cd = 'PE')) "); 
            whereClause.append("  AND veei.current_elig_ind = 'A' ");
            whereClause.append("  AND veei.delete_sw = 'N' "); 
            whereClause.append("  AND (veei.payment_end_dt IS NULL "); 
            // The final parenthesis closes the EXISTS subquery as well as the payment date test.
            whereClause.append(" OR veei.payment_end_dt >= CURRENT_TIMESTAMP )) "); 
                
            SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
            
            Collection results = command.execute();

            for (Iterator itr = results.iterator(); itr.hasNext();) {
                //fetch every row 
                Map<String, Object> result = (Map<String, Object>) itr.next();
               
                DcIndvCargo row = new DcIndvCargo();
                // INDV_ID comes back as a BigDecimal. A value with a fraction or beyond long range
                // makes parseLong throw NumberFormatException, which is not wrapped here.
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                resultListCargo.add(row);
                
            } // end of for loop
            
            colrows = new DcIndvCargo[resultListCargo.size()];
            resultListCargo.toArray(colrows);
            
        } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    return colrows;
    }


    /**
     * Returns those individuals in cargoArr who are on an application with status AP or AC that
     * has a PE program for one of ProgCds. Only indvId is set. Unlike the case-based batches, no
     * effective-date test applies.
     */
    public DcIndvCargo[] findByProgramCdApplicationBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds)
            throws GenericRunTimeException {

        int iArraySize = 0;
        List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();
        
        try {
            iArraySize = ProgCds.size();
            List<Object> parms = new ArrayList<Object>();
            whereClause.append(" SELECT aai.indv_id FROM ar_app_indv aai ");
            whereClause.append(" WHERE aai.indv_id IN (");
            for (int i = 0; i < cargoArr.length; i++) {
                whereClause.append(" '");
                whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                        
                if (i == cargoArr.length-1) { whereClause.append("') "); } 
                else {whereClause.append("', "); }
                        
            }
            whereClause.append(" AND EXISTS ( ");
            whereClause.append(" SELECT 1 FROM ar_application_for_aid afa, ar_app_program aap  ");
            whereClause.append(" WHERE aap.app_num = aai.app_num ");
            whereClause.append(" AND aap.app_num = afa.app_num "); 
            whereClause.append(" AND afa.application_status_cd in ('AP', 'AC') ");
            whereClause.append(" AND aap.prog_status_cd = 'PE' ");
            whereClause.append(" AND aap.program_cd IN ("); 
                        
            // program codes are bound as parameters
            for (int i = 0; i < iArraySize; i++) {
                whereClause.append(" ?");
                parms.add((String) ProgCds.get(i));

                if (i == iArraySize-1) { whereClause.append(") "); } 
                else { whereClause.append(", "); }
            }
            // Closes the EXISTS; the program list was closed by the loop.
            whereClause.append(" ) ");
            SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
            
            Collection results = command.execute();

            for (Iterator itr = results.iterator(); itr.hasNext();) {
                //fetch every row 
                Map<String, Object> result = (Map<String, Object>) itr.next();
               
                DcIndvCargo row = new DcIndvCargo();
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                resultListCargo.add(row);
                
            } // end of for loop
            
            colrows = new DcIndvCargo[resultListCargo.size()];
            resultListCargo.toArray(colrows);
            
        } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    return colrows;
    }


    /**
     * Returns those individuals in cargoArr with a current case-individual row and an open
     * program-individual row with process id DC and aid requested, tied to an open AP program in
     * ProgCds. Only indvId is set.
     */
    public DcIndvCargo[] findByProgramCdMemberAddBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds) 
            throws GenericRunTimeException {

        int iArraySize = 0;
        List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();

        try {
                iArraySize = ProgCds.size();
                List<Object> parms = new ArrayList<Object>();
                
                whereClause.append(" SELECT dcib.indv_id FROM dc_case_individual_b dcib ");
                whereClause.append(" WHERE dcib.indv_id IN (");
                for (int i = 0; i < cargoArr.length; i++) {
                    whereClause.append(" '");
                    whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                          
                    if (i == cargoArr.length-1) { whereClause.append("') "); } 
                    else {whereClause.append("', "); }
                }
                whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
                whereClause.append(" AND EXISTS ( ");
                whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi  ");
                whereClause.append(" WHERE dcpi.indv_id = dcib.indv_id  ");
                whereClause.append(" AND dcp.prog_status_cd = 'AP'  ");
                whereClause.append(" AND dcp.prog_cd IN ("); 
            
                // program codes are bound as parameters
                for (int i = 0; i < iArraySize; i++) {
                    whereClause.append(" ?");
                    parms.add((String) ProgCds.get(i));

                    if (i == iArraySize-1) { whereClause.append(") "); } 
                    else { whereClause.append(", "); }
                }            
                whereClause.append(" AND dcpi.process_id = 'DC' ");
                whereClause.append(" AND dcp.case_num = dcpi.case_num ");
                whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
                whereClause.append(" AND dcpi.eff_end_dt IS NULL ");
                whereClause.append(" AND dcp.eff_end_dt IS NULL ");
                whereClause.append(" AND dcpi.aid_request_sw = 'Y' ");
                // Matching on prior_medicaid_cd and prior_ma_seq_num, as well as case and program,
                // ties the individual's row to that exact program row rather than to any row of
                // the same case and program.
                whereClause.append(" AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd  ");
                whereClause.append(" AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num )");
                
                SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
                
                Collection results = command.execute();

                for (Iterator itr = results.iterator(); itr.hasNext();) {
                    //fetch every row 
                    Map<String, Object> result = (Map<String, Object>) itr.next();
               
                    DcIndvCargo row = new DcIndvCargo();
                    BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                    row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                    resultListCargo.add(row);
                
                } // end of for loop
            
                colrows = new DcIndvCargo[resultListCargo.size()];
                resultListCargo.toArray(colrows);                
         } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
         }
     return colrows;
    }


    /**
     * Returns those individuals in cargoArr with a current case-individual row tied to an open
     * program in ProgCds whose status is PE, or TN with a rescind date. Only indvId is set.
     */
    public DcIndvCargo[] findByProgramCdRescindBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds)
            throws GenericRunTimeException {
    
    int iArraySize = 0;
     List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
    DcIndvCargo[] colrows = null;

    StringBuffer whereClause = new StringBuffer();
    
    try {
        iArraySize = ProgCds.size();
        List<Object> parms = new ArrayList<Object>();

        whereClause.append(" SELECT dcib.indv_id FROM dc_case_individual_b dcib ");
        whereClause.append(" WHERE dcib.indv_id IN (");
        
        for (int i = 0; i < cargoArr.length; i++) {
            whereClause.append(" '");
            whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                        
            if (i == cargoArr.length-1) { whereClause.append("') "); } 
            else { whereClause.append("', "); }
            
        }
        whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
        whereClause.append(" AND EXISTS ( ");
        whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi, dc_case_program_b dcpb ");
        whereClause.append(" WHERE dcp.eff_end_dt IS NULL  ");
        whereClause.append(" AND dcpi.eff_end_dt IS NULL ");
        // TN counts only when a rescind date is recorded.
        whereClause.append(" AND ((dcp.prog_status_cd = 'PE') OR (dcp.prog_status_cd = 'TN' AND dcp.prog_rescind_dt IS NOT NULL)) ");
        whereClause.append(" AND dcp.prog_cd IN ("); 
            
        // program codes are bound as parameters
        for (int i = 0; i < iArraySize; i++) {
            whereClause.append(" ?");
            parms.add((String) ProgCds.get(i));

            if (i == iArraySize-1) { whereClause.append(") "); } 
            else { whereClause.append(", "); }
        }            
                        
        whereClause.append(" AND dcpi.indv_id = dcib.indv_id ");
        whereClause.append(" AND dcpi.case_num = dcp.case_num ");
        whereClause.append(" AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd ");
        whereClause.append(" AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num ");
        whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
        // dc_case_program_b only has to have a row for the same case, prior_medicaid_cd and
        // prior_ma_seq_num; none of its own columns are filtered.
        whereClause.append(" AND dcpb.case_num = dcp.case_num  ");
        whereClause.append(" AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd  ");
        whereClause.append(" AND dcpb.prior_ma_seq_num = dcp.prior_ma_seq_num ");
        whereClause.append(" AND dcpi.aid_request_sw = 'Y' )");
            
        SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
        
        Collection results = command.execute();

       for (Iterator itr = results.iterator(); itr.hasNext();) {
            //fetch every row 
            Map<String, Object> result = (Map<String, Object>) itr.next();
               
            DcIndvCargo row = new DcIndvCargo();
            BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
            row.setIndvId(Long.parseLong(indv_id.toString()));    
           
            resultListCargo.add(row);
                
            } // end of for loop
            
            colrows = new DcIndvCargo[resultListCargo.size()];
            resultListCargo.toArray(colrows);
                
    } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
    }

    /**
     * Finds only those clients for whom the batch SSA verification needs to be run.
     * When bUseDate is set, only individuals created on or after DateParam are
     * considered for the demographics check.
     */
    public DcIndvCargo[] findBySsaVerifBatch(int maxRows, int intTotParalInstance, int intParallelRunId,
            boolean bUseDate, Timestamp DateParam) throws GenericRunTimeException {

        StringBuffer whereClause = new StringBuffer();
        DcIndvCargo[] cargoArr = null;
        try {

            whereClause.append(" SELECT indv_id ");
            whereClause.append(" FROM (");
            whereClause.append(" SELECT indv_id, last_name, first_name, dob_dt, gender_cd, mid_name, ssn,  ");
            // Decoding a scalar subquery against NULL turns "a qualifying row exists" into 'Y' and
            // "no row" into NULL. The outer WHERE keeps an individual when either ssn_sw or ctz_sw
            // is set.
            whereClause.append(" decode( (  ");
            whereClause.append(" SELECT indv_id  FROM dc_indv a  ");
            // ssn_sw needs a positive SSN, a birth date, ssa_validation_sw NULL or N, and the
            // individual neither deleted nor inactive.
            whereClause.append(" WHERE (ssn IS NOT NULL AND ssn > 0)    ");
            whereClause.append(" AND dob_dt IS NOT NULL    ");
            whereClause.append(" AND (ssa_validation_sw IS NULL OR ssa_validation_sw = 'N'  )    ");
            whereClause.append(" AND delete_sw = 'N'    ");
            whereClause.append(" AND inactive_ind = 'N'  AND a.indv_id = dci.indv_id)  ");
            whereClause.append(" ,null,null,'Y') ssn_sw ,   ");

            whereClause.append(" decode( (SELECT indv_id  FROM dc_demographics dc  ");
            // A scalar subquery may return at most one row or the statement fails; rownum < 2 caps
            // the demographics lookup at one row.
            whereClause.append(" WHERE rownum <2   ");
            whereClause.append(" and dc.indv_id = dci.indv_id    ");
            whereClause.append(" AND dc.eff_end_dt IS NULL    ");
            whereClause.append(" AND EXISTS (  SELECT 1    ");
            whereClause.append(" FROM dc_indv dci2  WHERE (dci2.ssn IS NOT NULL AND dci2.ssn > 0)    ");
            whereClause.append(" AND dci2.indv_id = dc.indv_id    ");
            whereClause.append(" AND dci2.dob_dt IS NOT NULL    ");
            whereClause.append(" AND dci2.delete_sw = 'N'  ");
            if (bUseDate) {
                whereClause.append(" AND dci2.create_dt >= TO_DATE(?,'YYYY/MM/DD')    ");
            }
            whereClause.append(" AND dci2.inactive_ind = 'N'))  ");
            whereClause.append(" ,  null,null,'Y') ctz_sw   ");

            // Rows are split across parallel instances by hashing INDV_ID. ORA_HASH with a maximum
            // bucket of intTotParalInstance returns 0 through intTotParalInstance inclusive. Each
            // individual therefore lands in exactly one bucket, and only the instance whose
            // intParallelRunId equals that bucket picks it up. With intTotParalInstance 3 there
            // are four buckets, 0 to 3.
            whereClause.append(" FROM dc_indv dci  WHERE ORA_HASH (dci.indv_id, ?) = ?   ");
            whereClause.append(" ) x WHERE ssn_sw IS NOT NULL OR ctz_sw IS NOT NULL    ");
            whereClause.append(" ORDER BY indv_id ASC  ");
            
            
            List<Object> parms = new ArrayList<Object>();
       
            // Binds must follow the placeholder order in the text. The create-date placeholder
            // inside the ctz_sw subquery comes before the two ORA_HASH placeholders, so the date
            // goes first, and only when bUseDate added that placeholder. DateParam must be
            // non-null when bUseDate is true and is ignored otherwise.
            if (bUseDate) {
                parms.add(new Date(DateParam.getTime()));
                parms.add(Integer.valueOf(intTotParalInstance));
                parms.add(Integer.valueOf(intParallelRunId));
            } else {
                parms.add(Integer.valueOf(intTotParalInstance));
                parms.add(Integer.valueOf(intParallelRunId));
            }

            
            SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);

            ArrayList results = (ArrayList) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Iterator itr = results.iterator(); itr.hasNext();) {
                //fetch every row 
                Map<String, Object> result = (Map<String, Object>) itr.next();
               
                DcIndvCargo row = new DcIndvCargo();
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                resultList.add(row);
                
            } // end of for loop
            
            cargoArr = new DcIndvCargo[resultList.size()];
            resultList.toArray(cargoArr);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return cargoArr;
    }

    /**
     * Pages all DC_INDV rows in the inclusive id range queryFromId..queryToId with INDV_ID above
     * startAfterValue, in ascending order. Unlike findIndvIDCargos, the SQL has no rownum bound,
     * and pageSize goes only to the command helper. Each row also selects its rowid.
     */
    public DcIndvCargo[] findDcIndvCargoListBatch(int maxRows, int pageSize, long startAfterValue,
        long queryFromId, long queryToId) throws GenericRunTimeException {
    
    List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
    DcIndvCargo[] colrows = null;
    StringBuffer whereClause = new StringBuffer();
   
    try {
        whereClause.append(" Select A.*,A.rowid  from  DC_INDV A  Where  A.INDV_ID BETWEEN "); 
        whereClause.append(" ? AND ? ");            
        whereClause.append(" AND INDV_ID > ?  ");           
        whereClause.append(" ORDER BY INDV_ID  ");
            
        List<Object> parms = new ArrayList<Object>();
        parms.add(Long.valueOf(queryFromId));
        parms.add(Long.valueOf(queryToId));
        parms.add(Long.valueOf(startAfterValue));
          
        SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms, pageSize);
    
        Collection results = command.execute();
        
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        
        for (Iterator itr = results.iterator(); itr.hasNext();) {
            //fetch every row 
            Map<String, Object> result = (Map<String, Object>) itr.next();    

            DcIndvCargo newCargo = new DcIndvCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);            
        } // end of for loop
        
        colrows = new DcIndvCargo[resultList.size()];
        resultList.toArray( colrows );
            
    } //end of try
    catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
    }

	public DcIndvCargo[] findByIndvIdCurRow(int maxRows, LinkedHashSet<Long> indvIDSet) throws GenericRunTimeException {
		StringBuilder query = new StringBuilder("SELECT * FROM DC_INDV WHERE ");
		List<Object> params= new ArrayList();
		try{
			query.append(" INDV_ID in (");
			for(long l: indvIDSet){
				long indvId = l;
				query.append("?,");
				params.add(indvId);
			}
			query.deleteCharAt(query.length()-1);//remove last appended comma
			query.append(")");
			SQLCommand<DcIndvCargo> command = getSqlCommandForUpdate(query.toString(), params);
			List <DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcIndvCargo theObject = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    public DcIndvCustomCargo[] findBySsnId(int MaxRows, long ssnId) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer SQL = new StringBuffer();
            SQL.append("SELECT dc.*, caseIndv.case_num FROM DC_INDV dc, DC_CASE_INDIVIDUAL caseIndv " +
            		"WHERE (dc.INDV_ID = caseIndv.INDV_ID AND caseIndv.eff_end_dt IS NULL AND dc.SSN = ?)");
            List<Object> params = new ArrayList<Object>();         
            params.add(ssnId);
            List<DcIndvCustomCargo> resultList = new ArrayList<DcIndvCustomCargo>();
            SQLCommand<DcIndvCustomCargo> command = getSqlCommandForUpdate(SQL.toString(), params);
            command.execute();
	
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> obj : results) {
	            DcIndvCustomCargo theObject = new DcIndvCustomCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	        }
	        DcIndvCustomCargo[] colrows = new DcIndvCustomCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
       }
       catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
	}
    
    public DcIndvCargo[] findByFnLn(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    	// single quotes in names are doubled so they stay inside the SQL literals
    	String clause = "UPPER(FIRST_NAME) = '" + cargo.getFirstName().toUpperCase().replace("'", "''") +    		
    		"' and UPPER(LAST_NAME) = '" + cargo.getLastName().toUpperCase().replace("'", "''") + "'";
    	
    	map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    public DcIndvCargo[] findIdBySsn(int MaxRows, long ssnId) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer SQL = new StringBuffer();
            SQL.append("SELECT INDV_ID FROM DC_INDV dc WHERE (dc.SSN = ?)");
            List<Object> params = new ArrayList<Object>();         
            params.add(ssnId);
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            int pagesize = 1;
            SQLCommand<DcIndvCargo> command = getSqlCommandForUpdate(SQL.toString(), params, pagesize);
            command.execute();
	
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> obj : results) {
	            DcIndvCargo theObject = new DcIndvCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	        }
	        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
       }
       catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
    	
    	
    	
    }
    
    
    /**
     * find individuals with an approved current eligibility and no FTI request in the last year
     * (the IRS UFO request's partitioner selects it without a cargo)
     * @param rowNum
     * @return
     * @throws GenericRunTimeException
     */
	public DcIndvCargo[] findListByDistinctIndvId(int rowNum) throws GenericRunTimeException {
		return findListByDistinctIndvId(rowNum, null);
	}

	public DcIndvCargo[] findListByDistinctIndvId(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append(" SELECT DISTINCT DI.* FROM DC_INDV DI"); 
        sbSql.append(" WHERE indv_id IN"); 
        sbSql.append(" (SELECT indv_id FROM ed_indv_eligibility"); 
        sbSql.append(" WHERE (consider_income_sw = 'Y'"); 
        sbSql.append(" OR part_status_cd IN ('EA','EC','ET'))"); 
        sbSql.append(" AND edg_trace_id IN"); 
        sbSql.append(" (SELECT edg_trace_id FROM ed_eligibility"); 
        sbSql.append(" WHERE cg_status_cd   = 'AP'"); 
        sbSql.append(" AND current_elig_ind = 'A'"); 
        sbSql.append(" AND delete_sw        = 'N'))"); 
        sbSql.append(" AND indv_id NOT IN"); 
        sbSql.append(" (SELECT indiv_id FROM IN_UFO_REQUEST_FTI"); 
        sbSql.append(" WHERE create_dt > (SYSDATE - 365))");
        sbSql.append(" AND DI.SSN > 0");
        sbSql.append(" ORDER BY DI.INDV_ID ");
 
        try {
            SQLCommand<DcIndvCargo> command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows); 
            return colrows;
        }catch (CheckedApplicationException e) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
				
	public DcIndvCargo[] findListByIndvId(int rowNum, long queryFromId, long queryToId, long startAfterValue, int pageSize) throws GenericRunTimeException {
        StringBuffer sbSql = new StringBuffer();
        sbSql.append(" SELECT DI.* from DC_INDV DI where exists ( ");
        sbSql.append(" SELECT 1 FROM ED_INDV_ELIGIBILITY EDI, ED_ELIGIBILITY EDE  WHERE EDI.CASE_NUM = EDE.CASE_NUM ");
        sbSql.append(" AND EDI.EDG_TRACE_ID = EDE.EDG_TRACE_ID ");
        sbSql.append(" AND DI.INDV_ID = EDI.INDV_ID ");
        sbSql.append(" AND EDE.CURRENT_ELIG_IND = 'A' ");
        sbSql.append(" AND EDE.CG_STATUS_CD = 'AP' ");
        sbSql.append(" AND EDE.DELETE_SW = 'N' ");
        sbSql.append(" AND (EDI.CONSIDER_INCOME_SW = 'Y' OR EDI.PART_STATUS_CD IN ('EA','EC','ET')) ");
        sbSql.append(" AND NOT EXISTS ( ");
        sbSql.append(" SELECT 1 FROM IN_UFO_REQUEST_FTI FTI WHERE EDI.INDV_ID = FTI.INDIV_ID AND CREATE_DT > (SYSDATE - 365) ) )");
        sbSql.append(" AND DI.INDV_ID between ? and ? ");
        sbSql.append(" AND DI.INDV_ID > ? ");
        sbSql.append(" AND DI.SSN > 0");
        sbSql.append(" ORDER BY DI.INDV_ID ");
        
        List params =new ArrayList();
     	params.add(queryFromId);
     	params.add(queryToId);
     	params.add(startAfterValue);
        
 
        try {
            SQLCommand<DcIndvCargo> command = getSqlCommandForUpdate(sbSql.toString(), params, pageSize);
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows); 
            return colrows;
        }catch (CheckedApplicationException e) 
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
    
	public DcIndvCargo[] findBySsnOnly(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    	String clause = " SSN = " + cargo.getSsn() + " AND FILE_CLEARANCE_SW = 'Y'";
    	    	
    	map.put("READY_WHERE_CLAUSE", clause);
        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    public DcIndvCargo[] findByActiveIncaseNonDeceased(int maxRows, long caseNumber, String date) throws GenericException {
    	List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
    	try {
    		StringBuilder query= new StringBuilder()
    			.append("SELECT B.* FROM DC_CASE_INDIVIDUAL A, DC_INDV B ")
    			.append(" WHERE A.INDV_ID = B.INDV_ID AND A.CASE_NUM = ?")
    			.append(" AND A.ACTIVE_IN_CASE_SW = 'Y'")
    			.append(" AND (B.DEATH_DT IS NULL OR B.DEATH_DT > CAST(? AS DATE))")
    			.append(" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT > CAST(? AS DATE))");
    		String sSQL = query.toString();
    		List<Object> params = new ArrayList<Object>();
    		params.add(caseNumber);
    		params.add(date);
    		params.add(date);

	        SQLCommand<DcIndvCargo> command = getSqlCommandForUpdate(sSQL, params);
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();	
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());       
	        for (Map<String, Object> obj : results) {
	            DcIndvCargo theObject = new DcIndvCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject,
	                        cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	        }
	        
	        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	        resultList.toArray(colrows);	 
	        return colrows;
    	}
    	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    public DcIndvCargo[] findbySSNLastFirstnameDobAndIndvId(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		String clause = new String();
    		String lastName = FwSecurityUtil.patternCheckRequest(cargo.getLastName().toLowerCase()).replace("'", "''");
      		String firstName = FwSecurityUtil.patternCheckRequest(cargo.getFirstName().toLowerCase()).replace("'", "''");
    		if(cargo.getSsn()!=0) {
	    		clause =  " SSN = " + cargo.getSsn() + " AND LOWER(LAST_NAME) LIKE " + "'"+ lastName + "'" + 
	    		" AND LOWER(FIRST_NAME) LIKE " + "'"+   firstName + "'" +
	    		" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()) + "AND INDV_ID = '" + cargo.getIndvId()+"'";
    		}
    		else 
    		{
    			clause =  " LOWER(LAST_NAME) LIKE '" + lastName + "'"+ 
	    		" AND LOWER(FIRST_NAME) LIKE " +"'"+ firstName + "'" +
	    		" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()) + "AND INDV_ID = '" + cargo.getIndvId()+"'";
    		}
	    	map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	catch (ParseException e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}  
    }
    
	
	 public DcIndvCargo[] findBySsnOrFnLnDOB(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
	    	int pageSize=1;
	    	try {
	            StringBuffer SQL = new StringBuffer();
	            SQL.append("SELECT INDV_ID FROM DC_INDV " +
	            		" where " +
	            		" (SSN = ?) or (lower(LAST_NAME) = ? and FILE_CLEARANCE_SW = 'Y' and lower(FIRST_NAME) = ? and DOB_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())+ ")" + 
	            		"");         
	            List<Object> params = new ArrayList<Object>();         
	            params.add(cargo.getSsn());
	            params.add(cargo.getLastName());
	            params.add(cargo.getFirstName());
	            
	            List<DcIndvCargo> resultList =  new ArrayList<DcIndvCargo>();
	            SQLCommand<DcIndvCargo> command = getSqlCommandForUpdate(SQL.toString(), params, pageSize);
	            command.execute();
		
		        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for (Map<String, Object> result : results) {
		            DcIndvCargo newCargo = new DcIndvCargo();
		            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
		                        cargoPopulator);
		            populator.execute();
		            resultList.add(newCargo);
		        }
		        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
		        colrows=resultList.toArray(colrows);
		        return colrows;
	       }
	       catch (Exception e) {
	    	   throw new GenericRunTimeException(e.getMessage(), e);
	       }
	    }
	 
    public DcIndvCargo[] findbyVerifiedSSNGenderAndDob(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		String clause = " SSN = " + cargo.getSsn() + " AND SSN_VRF_CD IS NOT NULL AND GENDER_CD LIKE " + "'" + String.valueOf(cargo.getGenderCd()).replace("'", "''") + "'" +
    		" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt());
	    	map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	catch (ParseException e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Finds individuals with a verified SSN in the current table and in its audit table.
     */
    public DcIndvCargo[] findByVerifiedSsn(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		String whereClause = "(( SSN = " + cargo.getSsn() + ")) AND SSN_VRF_CD IS NOT NULL ";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		Collection<DcIndvCargo> coll = getAll(map);
    		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvCargo().getTYPE());
    		Collection<DomainObject> coll1 = auditDAO.getAll(map);
    		for (DomainObject dObj : coll1) {
    			coll.add((DcIndvCargo) (Object) dObj);
    		}
    		DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
    		coll.toArray(colrows);
    		return colrows;
    	}
    	catch (CheckedApplicationException e) 
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	 /**
	    * Function for retrieving individuals who need to be included in the NDNH send file
	    * @param rowId
	    * @param startAfterValue
	    * @param queryFromId
	    * @param queryToId
	    * @param pageSize
	    * @param asOfDate
	    * @return
	    * @throws GenericRunTimeException
	    */
	   public DcIndvCargo[] findIndividualsWhoNeedToBeInNDNHSendFile(int rowId, int pageSize,
			   long startAfterValue, long queryFromId, long queryToId ,Timestamp asOfDate)
	   throws GenericRunTimeException {
		   DcIndvCargo[] colrows = null;
		   try {
			    String sSQL = "SELECT * FROM DC_INDV WHERE INDV_ID IN " +
			    "(SELECT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN " +
			    "(SELECT EDG_TRACE_ID " +
			    "FROM ED_ELIGIBILITY " +
			    "WHERE PROGRAM_CD = 'FS' " +
			    "AND CURRENT_ELIG_IND = 'A' " +
			    "AND DELETE_SW = 'N' " +
			    "AND DI_ACTION_DT BETWEEN ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(asOfDate) +",'mm'),-1) " +
			    "AND LAST_DAY(ADD_MONTHS(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate) +",'mm'),-1)) " +
			    "AND (PAYMENT_BEG_DT = ADD_MONTHS(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate)+ ",'mm'), 0) " +
			    "  OR (PAYMENT_BEG_DT < ADD_MONTHS(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate) +",'mm'), -1) " +
			    "AND PAYMENT_END_DT IS NULL)) " +
			    ") AND GROUP_IND in ('E', 'C')) ";

			    //Add the pagination criteria
			    StringBuffer finalSql = new StringBuffer(sSQL);
			    finalSql.append(" AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?  ORDER BY INDV_ID ");

			    List params =new ArrayList();
			    params.add(queryFromId);
			    params.add(queryToId);
			    params.add(startAfterValue);

			SQLCommand<DcIndvCargo> command = getSqlCommandForUpdate(finalSql.toString(), params, pageSize);
	        Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
	        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
		    for (Map<String, Object> obj : results) {
		        DcIndvCargo theObject = new DcIndvCargo();
		        ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		        populator.execute();
		        resultList.add(theObject);
		     }
		    colrows = new DcIndvCargo[resultList.size()];
		    colrows = resultList.toArray(colrows);
		    
		   }catch (Exception e) {
		     throw new GenericRunTimeException(e.getMessage(), e);
		   }
		   return colrows;
	   }

	/**
	 * Only INDV_ID is selected, so each returned cargo has just that field populated, one per
	 * distinct id, in ascending order.
	 */
	public DcIndvCargo[] findUniqueIndividualsWhoNeedToBeInNDNHSendFileForPartitioner(int maxRows, int minRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		try {
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			// The window is derived from the month of the file clearance date, M. DI_ACTION_DT
			// must fall in month M-1, from its first day to its last. PAYMENT_BEG_DT must either
			// equal the first day of M, or be before the first day of M-1 with no PAYMENT_END_DT.
			// For example, clearance on day 15 of M gives actions dated day 1 through the last day
			// of M-1.
			final String finalSql = "SELECT DISTINCT INDV_ID FROM DC_INDV WHERE INDV_ID IN "
					+ "(SELECT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN "
					+ "(SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' "
					+ "AND DI_ACTION_DT BETWEEN ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'),-1) AND "
					+ "LAST_DAY(ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'),-1)) AND "
					+ "(PAYMENT_BEG_DT = ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'), 0) "
					+ "  OR (PAYMENT_BEG_DT < ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'), -1) AND PAYMENT_END_DT IS NULL)) ) AND "
					+ "GROUP_IND in ('E', 'C') ) ORDER BY INDV_ID ";

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), finalSql);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DcIndvCargo theObject = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {

				theObject = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcIndvCargo colrows[] = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// Every failure, including date formatting, surfaces as GenericRunTimeException with
			// the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByCaseSsn(int maxRow, DcIndvCargo cargo) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "  SSN = " + cargo.getSsn() + " ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows with INDV_ID between queryFromId and queryToId inclusive and strictly above
	 * startAfterValue. Because results are ordered by INDV_ID, the last id of one batch can be
	 * passed as startAfterValue for the next.
	 */
	public DcIndvCargo[] findByIndvIdAndTriggerCode(int maxRows, long queryFromId, long queryToId, long startAfterValue)
			throws GenericRunTimeException {
		try {
			List params = new ArrayList();

			// TRIGGER_CD = 'null' compares with the four-letter text, not with SQL NULL.
			StringBuffer whereClause = new StringBuffer(
					"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID  BETWEEN ? and ? and INDV_ID > ? and INDV_ID in (SELECT indv_id FROM IN_TRIGGER_TABLE where 1=1  and  (TRIGGER_CD = 'DMI80' OR TRIGGER_CD = 'null') AND INTERFACE_NAME_CD = 'SAMN'  AND END_DT IS NULL AND PROCESS_FLAG = 'N')");

			// The three parameters must be added in placeholder order: range start, range end,
			// then startAfterValue.
			params.add(Long.valueOf(queryFromId));

			params.add(Long.valueOf(queryToId));

			params.add(Long.valueOf(startAfterValue));

			whereClause.append(" ORDER BY INDV_ID");

			DcIndvCargo[] cargo = getCargoArray(whereClause.toString(), params, DcIndvCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A null array throws at length. An empty array leaves the IN list empty, so callers should
	 * pass at least one SSN.
	 */
	public DcIndvCargo[] findBySSNList(int maxRows, Long[] ssnList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			int length = ssnList.length;
			StringBuffer clause = new StringBuffer(" SSN IN(");
			// A comma goes between elements only. For example, {1,2,3} produces " SSN IN(1,2,3)".
			for (int i = 0; i < length; i++) {
				clause.append(ssnList[i]);
				if (i + 1 != length)
					clause.append(",");
			}
			clause.append(") AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N' ORDER BY SSN");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByIndvIdSet(int maxRows, Long[] indvIdList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			int length = indvIdList.length;
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");
			for (int i = 0; i < length; i++) {
				clause.append(indvIdList[i]);
				if (i + 1 != length)
					clause.append(",");

			}
			// Unlike the SSN lookup, this does not require FILE_CLEARANCE_SW = 'Y'.
			clause.append(") AND DELETE_SW = 'N' ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByFirstNameLastNameSSNClientID(int maxRows, DcIndvCargo paramCargo)
			throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String customSQL = "SELECT * FROM DC_INDV WHERE ";

			// Only one key is used, in priority order: SSN, then both names together, then
			// INDV_ID. At least one must be set. Otherwise the text after WHERE begins with AND or
			// ORDER BY.
			if (paramCargo.getSsn() > 0) {
				customSQL += "SSN = ?";

				parms.add(paramCargo.getSsn());
			} else {
				if ((paramCargo.getFirstName() != null) && (paramCargo.getFirstName().length() > 0)
						&& (paramCargo.getLastName() != null) && (paramCargo.getLastName().length() > 0)) {
					// Both sides are uppercased, so the match ignores case. No wildcards are
					// added, so this matches exactly unless the caller's values contain % or _.
					customSQL += " (UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";

					parms.add(paramCargo.getFirstName().toUpperCase());
					parms.add(paramCargo.getLastName().toUpperCase());

				} else if (paramCargo.getIndvId() > 0) {
					customSQL += " INDV_ID = ?";
					parms.add(paramCargo.getIndvId());
				}
			}
			if (paramCargo.getDobDt() != null) {
				customSQL += " AND DOB_DT = ?";
				parms.add(paramCargo.getDobDt());
			}
			customSQL += " AND DELETE_SW = 'N' ORDER BY INDV_ID";
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvCargo colrows[] = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByFullNameSSNIndvIdDob(int maxRows, DcIndvCargo dcIndvCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Starting with 1=1 lets every filter begin with AND. If no criteria are set, every
			// row is returned, including rows with DELETE_SW other than 'N'.
			StringBuilder whereClause = new StringBuilder(" 1=1 ");
			// Names are placed inside quoted literals, so embedded quotes are doubled
			if ((dcIndvCargo.getFirstName() != null) && (!"".equals(dcIndvCargo.getFirstName()))) {
				// Unlike the parameterized lookups, this LIKE does not uppercase either side, so
				// the match is case-sensitive.
				whereClause.append(" AND ").append("FIRST_NAME").append(" LIKE '")
						.append(dcIndvCargo.getFirstName().replace("'", "''")).append("' ");
			}
			if ((dcIndvCargo.getLastName() != null) && (!"".equals(dcIndvCargo.getLastName()))) {
				whereClause.append(" AND ").append("LAST_NAME").append(" LIKE '")
						.append(dcIndvCargo.getLastName().replace("'", "''")).append("' ");
			}
			// Zero or negative SSN and INDV_ID values count as not set.
			if (dcIndvCargo.getSsn() > 0) {
				whereClause.append(" AND ").append("SSN").append(" =").append(dcIndvCargo.getSsn())
						.append(" ");
			}
			if (dcIndvCargo.getDobDt() != null) {
				whereClause.append(" AND ").append("DOB_DT").append("=")
						.append(DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt())).append(" ");
			}
			if (dcIndvCargo.getIndvId() > 0) {
				whereClause.append(" AND ").append("INDV_ID").append("=").append(dcIndvCargo.getIndvId()).append(" ");
			}

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findBySsnFirstLastDOBIndvs(int maxRows, DcIndvCargo dcIndv,
			List<String> indvs) throws ParseException, CheckedApplicationException {
		
		StringBuffer query = new StringBuffer(
				"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE 1=1 ");
		
		List<Object> params = new ArrayList<Object>();

		//ssn
		if( dcIndv.getSsn() > 0  ){
			
			query.append( " AND SSN = ?" );
			params.add( dcIndv.getSsn() );
		}
		
		//First Name
		if( !FwUtil.isNothing( dcIndv.getFirstName() ) ){
			
			query.append( " AND UPPER(FIRST_NAME) = ?" );
			params.add( dcIndv.getFirstName().toUpperCase() );
		}

		//Last Name
		if( !FwUtil.isNothing( dcIndv.getLastName() ) ){
			
			query.append( " AND UPPER(LAST_NAME) = ?" );
			params.add( dcIndv.getLastName().toUpperCase() );						
		}

		//DobDt
		if( null != dcIndv.getDobDt() ){		
		
			// Date of birth is an upper bound: it matches people born on or before the given date,
			// not on that exact date.
			query.append(" AND DOB_DT  <= CAST(? AS DATE) ");
			params.add( DateFormatter.getDateForWhereNoCast( dcIndv.getDobDt() ) );
			
		}
		
		//INDV_ID
		if( !FwUtil.isEmpty( indvs ) ){
			
			// One placeholder per id, comma-separated. For example, three ids give " ?  ,  ?  ,  ?
			// ". Ids are added to params in the same loop, so they keep their positions after the
			// earlier filters.
			query.append(" AND INDV_ID IN ( " );

			for( int i=0; i<indvs.size(); i++ ){
				
				if( i+1 == indvs.size() ){
					
					query.append( " ? " );
					
				} else {
					
					query.append( " ? , " );
				}
				
				params.add( indvs.get(i) );
			}

			query.append( " ) " );
		}
		
		// These filters always apply, so even with no criteria only cleared, non-deleted rows are
		// returned. No ORDER BY is added, so row order is not fixed.
		query.append(" AND FILE_CLEARANCE_SW = 'Y' " );
		query.append(" AND " + "DELETE_SW" + " = 'N' ");
		
		DcIndvCargo[] cargo = getCargoArray(query.toString(), params, DcIndvCargo.class);
		
		return cargo;
	}

    /**
     * Finds file-cleared, not-deleted individuals matching any set SSN, names, date of birth and
     * id list. A date the formatter cannot parse ends with ParseException.
     */
    public DcIndvCargo[] findBySsnFirstLastDOBIndividual(int maxRows,
                    DcIndvCargo dcIndv, List<String> indvs) throws ParseException, CheckedApplicationException {
        // With WHERE 1=1 every optional filter below can begin with AND. If no criteria are set,
        // only the clearance and delete conditions remain.
        StringBuffer query = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE 1=1 ");
        // Values must be added in the same order as the ? markers appended to the query.
        List<Object> params = new ArrayList<Object>();
        // An SSN of zero or less counts as not given.
        if (dcIndv.getSsn() > 0) {
            query.append(" AND SSN = ?");
            params.add(dcIndv.getSsn());
        }

        if (! (FwUtil.isNothing(dcIndv.getFirstName()))) {
            query.append(" AND UPPER(FIRST_NAME) = ?");
            // Both sides are upper-cased, so the name match ignores case.
            params.add(dcIndv.getFirstName().toUpperCase());
        }

        if (! (FwUtil.isNothing(dcIndv.getLastName()))) {
            query.append(" AND UPPER(LAST_NAME) = ?");
            params.add(dcIndv.getLastName().toUpperCase());
        }

        if (null != dcIndv.getDobDt()) {
            query.append(" AND DOB_DT  = CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(dcIndv.getDobDt()));
        }

        // The filter is left out when FwUtil.isEmpty reports the list empty.
        if (! FwUtil.isEmpty(indvs)) {
            query.append(" AND INDV_ID IN ( ");
            for (int i = 0; i < indvs.size(); i++) {
                // The last id gets no trailing comma, and the list always has exactly indvs.size()
                // markers. For example, three ids give "? , ? , ?".
                if (i + 1 == indvs.size()) {
                    query.append(" ? ");
                } else {
                    query.append(" ? , ");
                }
                params.add(indvs.get(i));
            }
            query.append(" ) ");
        }

        query.append(" AND FILE_CLEARANCE_SW = 'Y' ");
        query.append(" AND DELETE_SW = 'N' ");

        return getCargoArray(query.toString(), params,
                        DcIndvCargo.class);

    }

    /**
     * Returns only the SSN of each current spouse of indvId. The other cargo fields stay at their
     * defaults.
     */
    public DcIndvCargo[] findSpouseSSN(int maxRows, long indvId) throws GenericRunTimeException {

        StringBuffer sbSql = new StringBuffer();

        sbSql.append("SELECT ");

        sbSql.append("ssn ");
        sbSql
                        .append("FROM dc_indv");
        sbSql.append(" WHERE indv_id IN (");
        sbSql.append(" SELECT ref_indv_id FROM dc_relationships");
        sbSql.append(" WHERE indv_id IN (");
        sbSql.append(indvId);
        // Only SPS relationships with no end date count, so past spouses are left out.
        sbSql.append(") and relationship_type_cd = 'SPS'");
        sbSql.append("and eff_end_dt is null)");

        try {
            SQLCommand command = this.getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                                cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * indvIds must be non-null and hold at least one id, since the placeholder list is built from
     * its length. The results come back sorted by INDV_ID.
     */
    public DcIndvCargo[] findByAppIndvListFileClear(int maxRows, Long[] indvIds)
                    throws GenericRunTimeException {
        StringBuffer sqlQuery = new StringBuffer();
        List params = new ArrayList();
        try {
            int length = indvIds.length;
            sqlQuery.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE INDV_ID IN (");
            for (int i = 0; i < length; i++) {
                params.add(indvIds[i]);
                if (i + 1 == length) {
                    sqlQuery.append("?");
                } else {
                    sqlQuery.append("?,");
                }
            }
            // Unlike the first finder, this one does not filter on DELETE_SW.
            sqlQuery.append(") AND FILE_CLEARANCE_SW = 'Y' ORDER BY INDV_ID");

            DcIndvCargo[] cargo = getCargoArray(sqlQuery
                            .toString(), params, DcIndvCargo.class);
            return cargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Each criterion is optional. SSN zero or less, or a blank name, is skipped. There is no
     * clearance or delete filter.
     */
    public DcIndvCargo[] findbySSNLastFirstnameAndDobDt(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();

        StringBuilder query = new StringBuilder("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV");
        query.append(" WHERE 1 = 1 ");

        try {
            if (cargo.getSsn() > 0) {
                query.append(" AND SSN = ? ");
                params.add(cargo.getSsn());
            }

            // A name made only of spaces counts as absent. Otherwise the untrimmed value is bound,
            // so any surrounding spaces must also be in the stored name.
            if (cargo.getLastName() != null && !("".equals(cargo.getLastName().trim())) ) {
                query.append(" AND UPPER(LAST_NAME) = ? ");
                params.add(cargo.getLastName().toUpperCase());
            }

            if (cargo.getFirstName() != null && !("".equals(cargo.getFirstName().trim())) ) {
                query.append(" AND UPPER(FIRST_NAME) = ? ");
                params.add(cargo.getFirstName().toUpperCase());
            }

            if (cargo.getDobDt() != null)  {
                // The date is bound as given, with no CAST, unlike the other date of birth
                // filters.
                query.append(" AND DOB_DT = ? ");
                params.add(cargo.getDobDt());
            }

            return getCargoArray(query.toString(), params, DcIndvCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * First name, last name and date of birth are all required. A null name fails on toUpperCase.
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findByFnLnDOB(int maxRows, DcIndvCargo cargo)
                    throws GenericRunTimeException {

        // Build the query with bound values and let getCargoArray run it.

        List<Object> params = new ArrayList<Object>();
        try {
        	String query = null;
        	try {
        		query = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV"
                + " WHERE UPPER(FIRST_NAME) = ? and "
                + "UPPER(LAST_NAME) = ? and "
                + "DOB_DT = CAST(? AS DATE)";
        		params.add(cargo.getFirstName().toUpperCase());
        		params.add(cargo.getLastName().toUpperCase());
        		params.add(DateFormatter.getDateForWhereNoCast(cargo.getDobDt()));
			} catch (ParseException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
			}
            
            return getCargoArray(query, params, DcIndvCargo.class);
            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The cargo is not used, so this returns every individual active in any case.
     */
    public DcIndvCargo[] findIndvWithActiveinCases(int rowNum,DcIndvCargo cargo)throws GenericRunTimeException{
    	
    	StringBuffer sbSql = new StringBuffer();
    	
    	    	// DISTINCT keeps one row for an individual who appears in several qualifying
    	    	// cases.
    	    	sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI," +
    	    			"DC_CASE_INDIVIDUAL DCI");
    	    	sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
    	    	sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
    	    	sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
    		
    		try {
    			SQLCommand command = this.getSqlCommand(sbSql.toString());
    			Collection<Map<String, Object>> results = command.execute();
    			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
    			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    			cargoPopulator.setMapper(new CargoPropertyMapper());

    			for (Map<String, Object> result : results) {
    				DcIndvCargo newCargo = new DcIndvCargo();
    				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
    						cargoPopulator);
    				populator.execute();
    				resultList.add(newCargo);
    			}

    			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
    			resultList.toArray(colrows);

    			return colrows;
    		} catch (CheckedApplicationException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    }

	/**
	 * Finds individuals with the cargo's SSN who are active in a case. Any failure, including
	 * runtime ones, comes back as GenericRunTimeException.
	 */
	public DcIndvCargo[] findBySSNWithActiveClient(int maxRows,DcIndvCargo cargo)throws GenericRunTimeException{
        int pageSize =1;
        try{
                StringBuffer SQL = new StringBuffer();
                SQL.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI," +
                        "DC_CASE_INDIVIDUAL DCI");
                SQL.append(" WHERE DI.SSN = ?");
                SQL.append(" AND DI.INDV_ID = DCI.INDV_ID");
                SQL.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
                SQL.append(" AND DCI.HIST_NAV_IND IN ('S','P')");

                List<Object> params = new ArrayList<Object>();

                params.add(cargo.getSsn());
                List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
                SQLCommand command = getSqlCommandForUpdate(SQL.toString(),params,pageSize);
                command.execute();
                // Only the rows from this call are used.
                List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                	cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> result : results) {
                	DcIndvCargo newCargo = new DcIndvCargo();
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }

                DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
                resultList.toArray(colrows);

                return colrows;

        }catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    /**
     * Returns one row per individual on the case who is in MA or TF and has a disability review
     * due in the month after asOfDateTS.
     */
    public DcIndvCargo[] findByIndividualAndProgramByCase(int maxRows,long caseAppnum,Timestamp asOfDateTS)throws GenericRunTimeException{

    	StringBuilder sbSql = new StringBuilder();
        CoDebugger.debugMessage("79875 assembler DcIndvDAO 6935");

        // This one pattern formats both window bounds, so they always share a format.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Timestamp recievedAsOfDateTS = (Timestamp)asOfDateTS.clone();
        java.sql.Date asDate = new java.sql.Date(asOfDateTS.getTime());
        String asOfDate = sdf.format(asDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(asOfDateTS);
        // getActualMaximum picks 28, 29, 30 or 31 to suit the month, so any day of the as-of month
        // lands on that month's last day.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // On a Calendar, adding one to DAY_OF_WEEK moves the date one day forward, rolling the
        // month. For example, day 30 of a 30-day month becomes day 1 of the next month.
        cal.add(Calendar.DAY_OF_WEEK, 1);
        // This moves the local copy of the as-of date to the first day of the next month.
        recievedAsOfDateTS.setTime(cal.getTime().getTime());
        asOfDateTS = new Timestamp(cal.getTime().getTime());
        asDate = new java.sql.Date(asOfDateTS.getTime());
        String  nextMonthFirstDay= sdf.format(asDate);
        sbSql.append("SELECT VW.INDV_ID,VW.FIRST_NAME,VW.LAST_NAME,VW.MID_NAME, ");
        // The program codes for one individual are joined with commas, such as "MA,TF", and the
        // result is returned under the prefix_name column. Callers read the programs from that
        // field, not a name. The inner DISTINCT keeps each code once per individual. Ordering by
        // INDV_ID inside one group does not fix the order of the codes.
        sbSql.append(" LISTAGG(VW.PROG_CD, ',')WITHIN GROUP(ORDER BY VW.INDV_ID DESC) ");
        sbSql.append(" AS prefix_name  FROM (SELECT DISTINCT DI.INDV_ID INDV_ID, " );
        sbSql.append(" DI.FIRST_NAME FIRST_NAME,DI.LAST_NAME  LAST_NAME,DI.MID_NAME MID_NAME, ");
        sbSql.append(" DCPI.PROG_CD PROG_CD  FROM DC_INDV DI INNER JOIN DC_CASE_PROGRAM_INDV DCPI ");
        sbSql.append(" ON DI.INDV_ID = DCPI.INDV_ID  INNER JOIN DC_DISABILITY DD ON DI.INDV_ID = DD.INDV_ID ");
        sbSql.append(" WHERE DCPI.PROG_CD IN ('MA','TF') ");
        // This window keeps review dates after the last day of the as-of month and up to the last
        // day of the next month, so it covers exactly the following calendar month. The dates go
        // in as dd-MMM-yyyy text, so the database must read that pattern, including the month
        // abbreviations.
        sbSql.append(" AND DD.REVIEW_DT <=  trunc(last_day('"+nextMonthFirstDay+"')) AND DD.REVIEW_DT > trunc(last_day(last_day('"+asOfDate+"')))  ");
        sbSql.append(" AND DCPI.CASE_NUM IN ( ");
        // caseAppnum is a long, so only a number can be appended here.
        sbSql.append(caseAppnum);
        sbSql.append("))vw ");
    	sbSql.append(" GROUP BY VW.INDV_ID,VW.FIRST_NAME,VW.LAST_NAME,VW.MID_NAME ");

        try {
			SQLCommand command = this.getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }
	


	/**
	 * Lists each individual on the given case who has a disability record and an MA or TF program
	 * row, with one output row per individual and their program codes joined into the prefix_name
	 * column.
	 */
	public DcIndvCargo[] findByIndividualAndProgramByCaseDate( int maxRows, long caseAppnum, Timestamp asOfDateTS ) throws GenericRunTimeException 
	{
		StringBuilder sbSql = new StringBuilder();
		CoDebugger.debugMessage( "79875 assembler DcIndvDAO 6935");


	    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");


	    Timestamp recievedAsOfDateTS = (Timestamp) asOfDateTS.clone();
	    Date asDate = new java.sql.Date(asOfDateTS.getTime());
	    sdf.format(asDate);

	    // Moves the local copy to the last day of its month plus one day.
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(asOfDateTS);
	    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
	    cal.add(Calendar.DAY_OF_WEEK, 1);
	    recievedAsOfDateTS.setTime(cal.getTime().getTime());
	    asOfDateTS = new Timestamp(cal.getTime().getTime());
	    asDate = new java.sql.Date(asOfDateTS.getTime());
	    sdf.format(asDate);

	    
		sbSql.append("SELECT VW.INDV_ID," 
						+ "VW.FIRST_NAME,"
						+ "VW.LAST_NAME,"
						+ "VW.MID_NAME, ");
		// Every row in a group has the same INDV_ID, so this ORDER BY leaves the order of the
		// codes in the list to the database.
		sbSql.append(" LISTAGG(VW.PROG_CD, ',')WITHIN GROUP(ORDER BY VW.INDV_ID DESC) "  );                                    
		sbSql.append(" AS prefix_name "                 );
		// DISTINCT matters because the join to DC_DISABILITY repeats a program row once per
		// disability row; without it a code would appear several times in the aggregated list.
		sbSql.append(" FROM (SELECT DISTINCT DI.INDV_ID INDV_ID, "                          );
		sbSql.append(" DI.FIRST_NAME FIRST_NAME,"
					+"DI.LAST_NAME  LAST_NAME,"
					+"DI.MID_NAME MID_NAME, "
				    +" DCPI.PROG_CD PROG_CD "   );
		sbSql.append(" FROM DC_INDV DI INNER JOIN DC_CASE_PROGRAM_INDV DCPI "                 );
		sbSql.append(" ON DI.INDV_ID = DCPI.INDV_ID "                                      );
		sbSql.append(" INNER JOIN DC_DISABILITY DD ON DI.INDV_ID = DD.INDV_ID "     );
		sbSql.append(" WHERE DCPI.PROG_CD IN ('MA','TF') ");
		sbSql.append(" AND DCPI.CASE_NUM IN ( " ); 
		// The case number is a long, so only digits and possibly a minus sign reach the SQL text.
		sbSql.append(caseAppnum);
		sbSql.append("))vw ");




		// Grouping on the name columns as well as the id is required because they are selected
		// without aggregation.
		sbSql.append(" GROUP BY VW.INDV_ID,VW.FIRST_NAME,VW.LAST_NAME,VW.MID_NAME " );

		SQLCommand command;
		try {
	    	command = getSqlCommand( sbSql.toString() );	    		    	
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			// Each result map is copied onto a new cargo by column name. An empty result gives a
			// zero-length array, never null.
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

 
	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
        
	}	


	/**
	 * Will return the active individuals in the given id range, after the given id,
	 * whose SSN is present and not yet verified.
	 */
	public DcIndvCargo[] findDcIndvCargoSVESSendQuarterly( int maxRows, int limit , long startAfterValue, long queryFromId, long queryToId ) throws GenericRunTimeException 
	{
		List<DcIndvCargo> colrows = new ArrayList<DcIndvCargo>();
		StringBuffer whereClause = new StringBuffer();
		try 
		{
			whereClause.append(" Select A.*,A.rowid "); 
			whereClause.append(" from ");
			whereClause.append(" DC_INDV A ");
			whereClause.append(" Where ");
			whereClause.append(" A.INDV_ID BETWEEN ");
			whereClause.append(" ? AND ? ");
			// Keyset paging: the caller passes the last id of the previous page as
			// startAfterValue, which works only because rows are ordered by INDV_ID.
			whereClause.append(" AND INDV_ID > ?  ");
			whereClause.append(" AND SSN_VRF_CD <> 'SV' AND INACTIVE_IND = 'N' AND SSN !=0 AND SSN IS NOT NULL ");
			whereClause.append(" ORDER BY INDV_ID  ");
			// The order of these parameters must match the placeholders: range start, range end,
			// then the id to start after.
			List<Object> parms = new ArrayList<Object>();
            parms.add(queryFromId);
            parms.add(queryToId);
            parms.add(startAfterValue);
			
            // The limit passed here is the only bound on the page size in this query.
            SQLCommand command = getSqlCommandForUpdate( whereClause.toString(), parms, limit );
	    	Collection<Map<String, Object>> results = command.execute();
	    	
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] colrows1 = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows1);

	      return colrows1;
	    } 
	    catch ( CheckedApplicationException e ) 
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
	}
  
	public DcIndvCargo[] findByIndvIdHealthySteps( int maxRows, Long[] indvIdList ) throws GenericRunTimeException 
	{
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try 
	      {

	          int length = indvIdList.length;
	          StringBuffer clause = new StringBuffer(" INDV_ID IN(");
	          // Each id is written into the IN list as text. A null element is written as the word
	          // null, which matches no row.
	          for (int i=0; i<length; i++) {
	            clause.append(indvIdList[i]);
	            if ((i + 1) != length) {
	              clause.append(",");
	            }
	          }
	          // Age is truncated to whole years, so anyone up to and including 18 years old
	          // qualifies.
	          clause.append(") AND TRUNC(months_between(SYSDATE,DOB_DT)/12) < 19");
	          
	          map.put( "READY_WHERE_CLAUSE", clause.toString());
	          return getReturnCargo( map );
	        
	      } 
	      catch (CheckedApplicationException e) 
	      {
	        throw new GenericRunTimeException( e.getMessage(), e );
	      }
	}
	
	/**
	 * Will return a list of Indvids that are still eligible to be processed by recurring fetching.
	 * @param rowNum not used
	 * @param cargo not used
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] findIndvIDsEligible(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException 
	 {
			
	    	StringBuffer sbSql = new StringBuffer();
	    	sbSql.append("SELECT DISTINCT DI.INDV_ID FROM DC_INDV DI,ED_INDV_ELIGIBILITY ED, DC_CASE_PROGRAM DCP,");
	    	sbSql.append(" DC_CASE_PROGRAM_INDV DCPI where DI.INDV_ID = DCPI.INDV_ID AND DI.INDV_ID = ED.INDV_ID AND");
	    	sbSql.append(" ED.CONSIDER_INCOME_SW = 'Y'  AND DCP.CASE_NUM = DCPI.CASE_NUM AND DCP.PROG_STATUS_CD = 'PE'");
	    	// Age here is fractional and not truncated, so an individual qualifies from the day
	    	// they turn 16.
	    	sbSql.append(" AND months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16 ");
	    	sbSql.append(" order by DI.INDV_ID ");

	        SQLCommand command;
			try {
		    	command = getSqlCommand( sbSql.toString() );	    		    	
				Collection<Map<String, Object>> results = command.execute();

				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				
				for(Map<String, Object> result : results)
				{
					DcIndvCargo newCargo = new DcIndvCargo();
					// The id column is read as BigDecimal. Any other numeric type in the result
					// would throw a ClassCastException here.
					newCargo.setIndvId( ((java.math.BigDecimal) result.get("INDV_ID")).longValue() );
					resultList.add(newCargo);
				}
				
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

	 
		    } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
	        
	  }  
	/**
	 * Will return a page of Indv Cargo Eligible for work to be processed by recurring fetching.
	 * @param maxRows not used
	 * @param limit number of rows to fetch from database
	 * @param startAfterValue only individuals with a greater id are returned
	 * @param queryFromId lower bound of the id range
	 * @param queryToId upper bound of the id range
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 */

	public DcIndvCargo[] findIndvIDCargosEligible( int maxRows, int limit , long startAfterValue, long queryFromId, long queryToId ) throws GenericRunTimeException 
	{
		StringBuffer sbSql = new StringBuffer();
    	sbSql.append("SELECT DI.* FROM DC_INDV DI,ED_INDV_ELIGIBILITY ED, DC_CASE_PROGRAM DCP,");
    	sbSql.append(" DC_CASE_PROGRAM_INDV DCPI where DI.INDV_ID = DCPI.INDV_ID AND DI.INDV_ID = ED.INDV_ID AND");
    	sbSql.append(" ED.CONSIDER_INCOME_SW = 'Y'  AND DCP.CASE_NUM = DCPI.CASE_NUM AND DCP.PROG_STATUS_CD = 'PE'");
    	sbSql.append(" AND months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16 ");

    	sbSql.append(" AND DI.INDV_ID BETWEEN ? and ?"); 
    	sbSql.append(" AND DI.INDV_ID > ? ");
    	// The limit is bound here as the rownum value and is also passed to the command below.
    	sbSql.append(" AND rownum <= ?"); //limit clause emulator
    	sbSql.append(" ORDER BY DI.INDV_ID");
    	
    	// The order of these parameters must match the placeholders: range start, range end, the
    	// id to start after, then the row limit.
    	List<Object> parms = new ArrayList<Object>();
        parms.add(queryFromId);
        parms.add(queryToId);
        parms.add(startAfterValue);
        parms.add(limit);    	

    	SQLCommand command;
		try {
		    	    	
	    	command = getSqlCommandForUpdate( sbSql.toString(), parms, limit );
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] finalColrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(finalColrows);
			return finalColrows;


	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}
	
	public DcIndvCargo[] findByNameSSNIndvIdDobFileCleared( int maxRows, DcIndvCargo dcIndvCargo ) throws GenericRunTimeException
	{
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
	    try 
	    {
	        // Starting with 1=1 lets every optional filter below begin with AND, whichever ones
	        // are present.
	        StringBuilder whereClause = new StringBuilder( " 1=1 " );
	        
	        if ( (dcIndvCargo.getFirstName() != null) && (!"".equals(dcIndvCargo.getFirstName())))
	        {
	        	whereClause.append(" AND ")
	            .append( "FIRST_NAME" )
	            .append(" LIKE '%").append( dcIndvCargo.getFirstName().replace("'", "''") ).append("%' ");
	        }

	        if ((dcIndvCargo.getLastName() != null) && (!"".equals(dcIndvCargo.getLastName())))
	        {
	        	whereClause.append(" AND ")
	            .append( "LAST_NAME" )
	            .append(" LIKE '%").append( dcIndvCargo.getLastName().replace("'", "''") ).append("%' ");
	        }

	        // A zero or negative SSN or id means that filter is not applied. If every filter is
	        // blank, all file-cleared rows are returned.
	        if ( dcIndvCargo.getSsn() > 0 )
	        {
	        	whereClause.append(" AND ")
	            .append( "SSN" )
	            .append(" =").append( dcIndvCargo.getSsn() ).append(" ");
	        }

	        if ( dcIndvCargo.getDobDt() != null )
	        {
	        	whereClause.append(" AND ")
	            .append( "DOB_DT" )
	            .append("=").append( DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt()) ).append(" ");
	        }

	        if ( dcIndvCargo.getIndvId() > 0 )
	        {
	        	whereClause.append(" AND ")
	            .append( "INDV_ID" )
	            .append("=").append( dcIndvCargo.getIndvId() ).append(" ");
	        }

	        whereClause.append(" AND FILE_CLEARANCE_SW = 'Y'");    	
	        map.put( "READY_WHERE_CLAUSE", whereClause.toString() );            
	        return getReturnCargo( map );
	    }     
	    catch ( CheckedApplicationException e )
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }     
	    catch ( Exception e )
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
	  }
	
	public  DcIndvCargo []findIndvforDPISend( int maxRows, long startAfterValue, long queryFromId, long queryToId, Timestamp asOfDate ) throws GenericRunTimeException, ParseException
	{
		StringBuffer sbSql = new StringBuffer();
		
		// Selects individuals active in a household on an FS or TF case who are aged 3 to 21
		// inclusive in fractional years. Individuals already listed in IN_DPI_LUNCH_SEND are left
		// out.
		sbSql.append( "SELECT * FROM DC_INDV WHERE " )
		.append( "INDV_ID in (select distinct b.INDV_ID from ed_eligibility a join DC_CASE_INDIVIDUAL b on a.CASE_NUM=b.CASE_NUM join DC_INDV c on b.INDV_ID=c.INDV_ID join DC_INDV_HH_STATUS d on c.INDV_ID = d.INDV_ID join dc_case_program e on b.case_num = e.case_num where c.INDV_ID not in (select DHS_MEMBER_ID from IN_DPI_LUNCH_SEND) ")
		.append( "and a.CURRENT_ELIG_IND='A' and a.PROGRAM_CD in ('FS','TF') and b.ACTIVE_IN_CASE_SW='Y'and d.IN_HOUSEHOLD_SW = 'Y'and months_between(TRUNC(" )
		
		.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
		.append( "),TRUNC(c.DOB_DT))/12 between 3 and 21" )
		.append( " and e.prog_status_cd = 'AP' and (e.eff_end_dt >= TRUNC(")
		.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
		.append( ") or e.eff_end_dt is null))").append("and INDV_ID > ? AND INDV_ID BETWEEN ? and ? order by INDV_ID" );
		
		// These parameters follow a different order from the other paged queries: the id to start
		// after comes first, then the range start and end.
		List<Object> params = new ArrayList<Object>();
		params.add( startAfterValue );
		params.add( queryFromId );
		params.add( queryToId );
		try {
			
			DcIndvCargo[] colrows = getCargoArray(sbSql.toString(), params, DcIndvCargo.class);
			return colrows;
	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	          	
	}

	/**
	 * Will return a list of Indvids for DPI send.
	 * @param maxRows not used
	 * @param asOfDate date the ages and program end dates are checked against
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 * @throws ParseException 
	 */
	
	
	public DcIndvCargo[] findAllIndvsforDPISend( int maxRows, Timestamp asOfDate) throws GenericRunTimeException, ParseException 
	  {
		
		
	    	// The same criteria as findIndvforDPISend, applied to the whole table without paging,
	    	// and returning ids only.
	    	StringBuffer sbSql = new StringBuffer();
	    	sbSql.append( "SELECT INDV_ID FROM DC_INDV WHERE INDV_ID in (select distinct b.INDV_ID from ed_eligibility a join DC_CASE_INDIVIDUAL b on a.CASE_NUM=b.CASE_NUM join DC_INDV c on b.INDV_ID=c.INDV_ID join DC_INDV_HH_STATUS d on c.INDV_ID = d.INDV_ID join dc_case_program e on b.case_num = e.case_num where c.INDV_ID not in (select DHS_MEMBER_ID from IN_DPI_LUNCH_SEND) ")
	    	.append( "AND a.CURRENT_ELIG_IND='A' and a.PROGRAM_CD in ('FS','TF') and b.ACTIVE_IN_CASE_SW='Y'and d.IN_HOUSEHOLD_SW = 'Y' ")
	    	.append( "AND months_between(TRUNC(" )
	    	.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
	    	.append( "),TRUNC(c.DOB_DT))/12 between 3 and 21" )
	    	.append("and e.prog_status_cd = 'AP' and (e.eff_end_dt >= TRUNC(")
	    	.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
	    	.append( ") or e.eff_end_dt is null)) order by INDV_ID" ); 
	    	
	        SQLCommand command;
			try {
		    	command = getSqlCommand( sbSql.toString() );	    		    	
				Collection<Map<String, Object>> results = command.execute();

				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				
				for(Map<String, Object> result : results)
				{
					DcIndvCargo newCargo = new DcIndvCargo();
					newCargo.setIndvId( ((java.math.BigDecimal) result.get("INDV_ID")).longValue() );
					resultList.add(newCargo);
				}
				
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

	 
		    } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
	        
	  }  
	
	/**
	 * Will return a list of Indvids that are still eligible to be processed by recurring fetching.
	 * @param rowNum not used
	 * @param cargo not used
	 * @param asOfDate date the case end dates and ages are checked against
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] findIndvIDsUIB( int rowNum, DcIndvCargo cargo, Timestamp asOfDate) throws GenericRunTimeException 
	  {
	    	// MMM is formatted in the JVM default locale, and the text is compared with date
	    	// columns by implicit conversion. The database session's date format and language must
	    	// therefore accept this form, for example 05-JAN-...
	    	SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy");
	    	String dateCompare = formatter1.format(asOfDate.getTime()).toString();
	    	
	    	StringBuffer sbSql = new StringBuffer();
	    	sbSql.append("SELECT DISTINCT DI.INDV_ID FROM DC_INDV DI, ED_INDV_ELIGIBILITY ED, DC_CASES DCP, DC_CASE_INDIVIDUAL DCPI ");
	    	sbSql.append(" WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND DI.INDV_ID = DCPI.INDV_ID");
	    	// The (+) outer join keeps individuals with no eligibility row. Their ED columns are
	    	// null, so they pass the OR only through a PE case status.
	    	sbSql.append(" AND DI.INDV_ID = ED.INDV_ID (+) AND (ED.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')");
	    	// An AP case qualifies only through an eligibility row with one of the listed
	    	// participation codes or with CONSIDER_INCOME_SW = 'Y'. A PE case qualifies regardless
	    	// of eligibility.
	    	sbSql.append(" OR (DCP.CASE_STATUS_CD = 'AP' AND ED.CONSIDER_INCOME_SW = 'Y') OR (DCP.CASE_STATUS_CD = 'PE'))");
	    	sbSql.append(" AND DCP.CASE_STATUS_CD in ('PE','AP')"); 
	    	// The membership must end strictly after the as-of day. Membership that ends on that
	    	// day is excluded.
	    	sbSql.append(" AND DCPI.ACTIVE_IN_CASE_SW = 'Y' AND (DCPI.EFF_END_DT IS NULL OR DCPI.EFF_END_DT > ('" +dateCompare+"'))");
	    	sbSql.append(" AND months_between('"+dateCompare+"',TRUNC(DOB_DT))/12 >= 16 ");
	    	sbSql.append(" AND DI.FIRST_NAME IS NOT NULL AND DI.LAST_NAME IS NOT NULL AND DI.SSN > 0");
	    	sbSql.append(" AND DI.FILE_CLEARANCE_SW = 'Y' AND DI.DELETE_SW = 'N' ORDER BY DI.INDV_ID");
	    	
	        SQLCommand command;
			try {
		    	command = getSqlCommand( sbSql.toString() );	    		    	
				Collection<Map<String, Object>> results = command.execute();

				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				
				for(Map<String, Object> result : results)
				{
					DcIndvCargo newCargo = new DcIndvCargo();
					newCargo.setIndvId( ((java.math.BigDecimal) result.get("INDV_ID")).longValue() );
					resultList.add(newCargo);
				}
				
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

	 
		    } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
	        
	  }  
	  
	public DcIndvCargo[] findIndvIDsUIBCargo( int maxRows, int limit , long startAfterValue, long queryFromId, long queryToId, Timestamp asOfDate ) throws GenericRunTimeException 
	{
		StringBuffer sbSql = new StringBuffer();
    	
    	SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy");
    	String dateCompare = formatter1.format(asOfDate.getTime()).toString();
    	
    	
    	// DISTINCT collapses the duplicates that arise when an individual has several cases or
    	// eligibility rows.
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI, ED_INDV_ELIGIBILITY ED, DC_CASES DCP, DC_CASE_INDIVIDUAL DCPI ");
    	sbSql.append(" WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND DI.INDV_ID = DCPI.INDV_ID");
    	sbSql.append(" AND DI.INDV_ID = ED.INDV_ID (+) AND (ED.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')");
    	sbSql.append(" OR (DCP.CASE_STATUS_CD = 'AP' AND ED.CONSIDER_INCOME_SW = 'Y') OR (DCP.CASE_STATUS_CD = 'PE'))");
    	sbSql.append(" AND DCP.CASE_STATUS_CD in ('PE','AP')  AND DCPI.ACTIVE_IN_CASE_SW = 'Y' AND (DCPI.EFF_END_DT IS NULL OR DCPI.EFF_END_DT > ('" +dateCompare+"'))");
    	sbSql.append(" AND months_between('"+dateCompare+"',TRUNC(DOB_DT))/12 >= 16 ");
    	sbSql.append(" AND DI.FIRST_NAME IS NOT NULL AND DI.LAST_NAME IS NOT NULL AND DI.SSN > 0");
    	sbSql.append(" AND DI.FILE_CLEARANCE_SW = 'Y' AND DI.DELETE_SW = 'N'");
    	

    	sbSql.append(" AND DI.INDV_ID > ? ");
    	sbSql.append(" AND DI.INDV_ID BETWEEN ? and ? order by DI.INDV_ID");
		
    	// The order of these parameters must match the placeholders: the id to start after, then
    	// the range start and end.
    	List<Object> parms = new ArrayList<Object>();
    	parms.add( startAfterValue );
    	parms.add( queryFromId );
    	parms.add( queryToId );
    	try {
	    	
			SQLCommand command = getSqlCommandForUpdate( sbSql.toString(), parms, limit );
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] finalColrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(finalColrows);
			return finalColrows;
			


	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

    /**
     * The filter is the cargo's INDV_ID, not its SSN. A row is returned for each open FS program
     * row with aid requested, so one individual can appear more than once.
     */
    public DcIndvCargo[] findIfSSNisInSNAPCase(int rowNum, DcIndvCargo DcIndvInfo) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;

        try {
            String sqlString = " SELECT DI.* FROM DC_INDV DI, DC_CASE_PROGRAM_INDV DCI" + " WHERE DI.INDV_ID = ?"
                + " AND DI.INDV_ID = DCI.INDV_ID AND DCI.PROG_CD = 'FS'" + " AND DCI.AID_REQUEST_SW = 'Y'"
                + " AND DCI.EFF_END_DT IS NULL";

            List<Object> parms = new ArrayList<Object>();
            parms.add(DcIndvInfo.getIndvId());

            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For every result( that is a map) create a new Cargo from it.
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException e) {
            // Checked failures are rethrown unchecked, keeping the message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public DcIndvCargo[] findByFirstNameLastNameSSNClientIDForSOLQ(int rowNum, DcIndvCargo paramCargo)
        throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();

        try {
            String customSQL = "SELECT * FROM DC_INDV WHERE ";

            // Only one lookup key is used, in this order: SSN when above zero, then both names
            // when both are non-empty, then INDV_ID when above zero. Lower-priority keys are
            // ignored once a higher one is set.
            if (paramCargo.getSsn() > 0) {
                customSQL += "SSN = ?";
                parms.add(paramCargo.getSsn());
            }

            else if ((paramCargo.getFirstName() != null) && paramCargo.getFirstName().length() > 0
                && (paramCargo.getLastName() != null) && paramCargo.getLastName().length() > 0) {
                // The upper-cased names are used as LIKE patterns, so any % or _ the caller puts
                // in a name acts as a wildcard. Without them the match is exact, ignoring case.
                customSQL += " (UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";
                parms.add(paramCargo.getFirstName().toUpperCase());
                parms.add(paramCargo.getLastName().toUpperCase());
            } else if (paramCargo.getIndvId() > 0) {
                customSQL += " INDV_ID = ?";
                parms.add(paramCargo.getIndvId());

            }

            // The date of birth narrows whichever key was chosen above, and is added only when it
            // is non-null.
            if ((paramCargo.getDobDt() != null)) {
                customSQL += " AND DOB_DT = ?";
                parms.add(paramCargo.getDobDt());
            }

            // Only cleared, undeleted rows are returned, newest CREATE_DT first.
            customSQL += " AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N' ORDER BY CREATE_DT DESC";

            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For every result( that is a map) create a new Cargo from it.
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Unlike the other SSN lookups, the SSN is bound even when it is zero. Rows must also be
     * active, cleared and undeleted.
     */
    public DcIndvCargo[] findBySSNForSOLQ(int rowNum, DcIndvCargo cargo) throws Exception {
        List<Object> parms = new ArrayList<Object>();
        try {
            String SEL_SQL =
                " SELECT * FROM DC_INDV WHERE SSN = ? AND DELETE_SW = 'N' AND FILE_CLEARANCE_SW = 'Y' AND INACTIVE_IND = 'N' ";

            parms.add(cargo.getSsn());

            SQLCommand command = getSqlCommandForUpdate(SEL_SQL, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For every result( that is a map) create a new Cargo from it.
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped; other exceptions leave the method
            // unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds individuals by SSN, first name, last name and date of birth.
     * 
     * @param rowNum
     * @param dcIndv
     * @throws ParseException
     * @throws CheckedApplicationException
     */
    @SuppressWarnings("deprecation")
    public DcIndvCargo[] findBySsnFirstLastDOBDt(int rowNum, DcIndvCargo dcIndv)
        throws ParseException, CheckedApplicationException {

        // The aliases drop the underscores from the column names. The rows handed to getCargoArray
        // carry these alias names rather than the column names.
        StringBuffer query = new StringBuffer("select " + " INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ,"
            + " CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
            + " SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME,"
            + " SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD,"
            + " RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW,"
            + " SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD,"
            + " INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW,"
            + " MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT,"
            + " MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD,"
            + " ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN,"
            + " SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW,"
            + " CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF,"
            + " CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT,"
            + " FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME,"
            + " FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH,"
            + " ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD,"
            + " PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD,"
            + " BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW,"
            + " POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW,"
            + " MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH,"
            + " BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW,"
            + " ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE 1=1 ");

        List<Object> params = new ArrayList<Object>();

        // An SSN of zero or below counts as absent.
        if (dcIndv.getSsn() > 0L) {
            query.append(" AND SSN = ?");
            params.add(dcIndv.getSsn());
        }

        // Names are compared with equality, ignoring case. Unlike the SOLQ lookup, they are not
        // LIKE patterns.
        if (!FwUtil.isNothing(dcIndv.getFirstName())) {
            query.append(" AND UPPER(FIRST_NAME) = ?");
            params.add(dcIndv.getFirstName().toUpperCase());

        }

        if (!FwUtil.isNothing(dcIndv.getLastName())) {
            query.append(" AND UPPER(LAST_NAME) = ?");
            params.add(dcIndv.getLastName().toUpperCase());

        }

        if (null != dcIndv.getDobDt()) {
            // The date of birth is bound as the value from DateFormatter and cast to DATE in SQL.
            query.append(" AND DOB_DT = CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(dcIndv.getDobDt()));
        }

        return getCargoArray(query.toString(), params, DcIndvCargo.class);
    }


    /**
     * Finds the individual records for the individual id of the given cargo.
     * 
     * @param maxRows
     * @param cargo
     */
    public DcIndvCargo[] findChildAssocByProviderID(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        try {

            // The numeric id is written into a ready-made where clause handed to getAll, so the
            // result is filtered by INDV_ID alone.
            String whereClause = "INDV_ID = " + cargo.getIndvId();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcIndvCargo> coll = getAll(map);
            colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;

    }

    public DcIndvCargo[] findDisablityIndvByCaseNum(int rowNum, long CaseNum) throws GenericRunTimeException {
        List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        try {
            List<Map<String, Object>> resultSet = new ArrayList<Map<String, Object>>();
            // This selects individuals who are target persons of current approved eligibility for
            // CW10 or MW10 on the given case. The case number is written into the SQL text.
            String clause = "select * from dc_indv where indv_id IN "
                + "(select distinct(target_person_id) from ed_eligibility where delete_sw = 'N' and"
                + " cg_status_cd = 'AP' and current_elig_ind = 'A' and type_of_assistance_cd IN"
                + " ('CW10','MW10') and case_num = " + CaseNum + ")";
            List<Object> param = new ArrayList<Object>();
            // The parameter list is empty because the case number is already in the SQL text.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);

            Collection<Map<String, Object>> results = command.execute();

            // Converting to cargo
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                v.add(newCargo);

            }
            colrows = new DcIndvCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // Every failure, including runtime ones, is rewrapped with this prefix on the message.
            throw new GenericRunTimeException("NDHCC107Assembler------" + e.getMessage(), e);
        }
    }

    public DcIndvCargo[] findByAppsRecCurrMonth(int rowNum, List<Long> indvIDs, String asOfDate)
        throws GenericRunTimeException, ParseException {

        List<Object> params = new ArrayList<Object>();
        StringBuffer sbSql = new StringBuffer();
        // DISTINCT gives one row per individual, however many cases or applications match.
        sbSql.append("select distinct di.indv_id from dc_indv di,dc_case_individual dci, dc_cases dc, " +
            "ar_application_for_aid aafa where");
        sbSql.append(" di.indv_id = dci.indv_id and dci.case_num = dc.case_num and dc.case_num = aafa.case_num");
        sbSql.append(" AND di.indv_id IN ( ");
        // Ids are joined with commas only between entries. For example, ids 5, 7 and 9 give "IN (
        // 5,7,9 ) ".
        int i = 0;
        for (Long indvID : indvIDs) {
            sbSql.append(indvID);
            if (i < indvIDs.size() - 1)
                sbSql.append(",");
            i++;
        }
        sbSql.append(" ) ");
        sbSql.append(" and dc.case_status_cd in ('AP','PE') ");
        // Both placeholders take asOfDate. The range runs from the first to the last day of that
        // date's month, so a date in mid-March selects applications received March 1 through March
        // 31.
        sbSql.append(" AND aafa.app_recvd_dt BETWEEN trunc(Cast(to_date(?) as date), 'mm') " +
            "AND last_day(Cast(to_date(?) as date)) ");
        params.add(asOfDate);
        params.add(asOfDate);
        try {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbSql.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                // Only INDV_ID is filled in; every other field of the cargo keeps its default. The
                // cast assumes the driver returns the numeric id as a BigDecimal.
                newCargo.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
                resultList.add(newCargo);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByIndvIdAndSnap - Determines if the indvId has a worker referral to
     * SNAP with an active eligibility segment
     * 
     * @param rowNum
     * @param cargo
     * @throws GenericRunTimeException
     * @throws ParseException
     */
    public DcIndvCargo[] findByIndvIdAndSnap(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException,
        ParseException {
        List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        try {
            List<Map<String, Object>> resultSet = new ArrayList<Map<String, Object>>();
            // This selects the individual only if they have a SNAPET referral on a case that has
            // current, approved, undeleted FS eligibility. The id is written into the SQL text.
            String clause =
                "SELECT * FROM DC_INDV WHERE INDV_ID IN(SELECT INDV_ID FROM DC_WORC_REFERRAL WHERE INDV_ID =" +
                    cargo.getIndvId() + " AND REFERRED_TO_CD = 'SNAPET' "
                    + "AND CASE_NUM IN(SELECT CASE_NUM FROM ED_ELIGIBILITY WHERE CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' " +
                    "AND PROGRAM_CD = 'FS' AND CG_STATUS_CD = 'AP'))";
            // No parameters are bound, since the id is already in the SQL text.
            List<Object> param = new ArrayList<Object>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);

            Collection<Map<String, Object>> results = command.execute();

            // Converting to cargo
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                v.add(newCargo);

            }
            colrows = new DcIndvCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // All exceptions are rewrapped with this prefix.
            throw new GenericRunTimeException("NDFSN0106Assembler------" + e.getMessage(), e);
        }

    }

    public DcIndvCargo[] findByIndvIdPrem(int maxRows, String indvList) throws GenericRunTimeException {

        try {
            // convert the string to array
            String[] strArray = null;
            // A list without commas becomes a one-element array. Entries are not trimmed, and
            // String.split drops trailing empty strings, so "5,7," gives ["5","7"].
            if (indvList.contains(","))
                strArray = indvList.split(",");
            else {
                strArray = new String[1];
                strArray[0] = indvList;
            }


            List params = new ArrayList();

            StringBuffer whereClause =
                new StringBuffer("select " + " INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ,"
                    + " CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                    + " SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME,"
                    + " SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD,"
                    + " RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW,"
                    + " SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD,"
                    + " INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW,"
                    + " MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT,"
                    + " MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD,"
                    + " ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN,"
                    + " SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW,"
                    + " CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF,"
                    + " CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT,"
                    + " FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME,"
                    + " FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH,"
                    + " ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD,"
                    + " PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD,"
                    + " BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW,"
                    + " POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW,"
                    + " MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH,"
                    + " BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW,"
                    + " ES100_SW AS ES100SW, ROWID from DC_INDV" + " WHERE INDV_ID "
                    + " IN (");

            // Each id gets its own placeholder and is bound as a String. For example, "5,7" gives
            // "IN (?,?)" with params ["5","7"].
            for (int i = 0; i < strArray.length; i++) {
                whereClause.append("?");
                params.add(strArray[i]);

                if ((i + 1) != strArray.length) {
                    whereClause.append(",");
                }
            }// Close the IN list and add the remaining filters.
            // Only individuals whose RACE_CD is AN or AI are kept, ordered by indv_id.
            whereClause.append(") AND RACE_CD IN ('AN','AI') ORDER BY indv_id");
            DcIndvCargo[] cargo = getCargoArray(whereClause.toString(), params, DcIndvCargo.class);
            return cargo;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * updateBillingNumber - assigns the next billing number sequence value to
     * the individual and updates it
     * 
     * @param maxRows
     * @param updateCargo
     * @return the updated individual
     */
    public DcIndvCargo[] updateBillingNumber(int maxRows, DcIndvCargo updateCargo) throws GenericRunTimeException {

        try {

            DcIndvCollection indvUpdateColl = new DcIndvCollection();
            // The next value of DC_INDV_3SQ is set on the caller's cargo before the update, so the
            // caller's object is changed in place.
            updateCargo.setBillingNumber(getNextVal("DC_INDV_3SQ"));
            indvUpdateColl.setCargo(updateCargo);
            indvUpdateColl.update(indvUpdateColl);
            DcIndvCargo[] indvArr = new DcIndvCargo[1];
            // Only the first result of the update is returned, in a one-element array.
            indvArr[0] = indvUpdateColl.getResults(0);
            return indvArr;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Finds individuals by the individual ids of the given cargos, stopping at
     * the first null entry
     * 
     * @param maxRows
     * @param cargoArr
     * @return DcIndvCargo
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndividualId(int maxRows, DcIndvCargo[] cargoArr) throws GenericRunTimeException {

        try {
            // An empty array returns null, not an empty array. A null array throws a
            // NullPointerException, which the catch below does not cover.
            if (cargoArr.length <= 0) {
                return null;
            }

            StringBuffer indvIds = new StringBuffer(" indv_id in (");
            // The scan stops at the first null entry, so entries after it are ignored even when
            // non-null.
            for (int j = 0; j < cargoArr.length; j++) {
                if (cargoArr[j] == null)
                    break;
                else if (j != 0)
                    indvIds.append(",");

                // Ids are written as quoted literals. For example, cargos with ids 5 and 7 give "
                // indv_id in ('5','7')".
                indvIds.append("'" + cargoArr[j].getIndvId() + "'");

            }
            indvIds.append(")");

            String whereClause = indvIds.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find all the new individuals of an Application
     * 
     * @param rowNum
     * @param appNum
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findNewIndvsOfApplication(int rowNum, String appNum)
        throws GenericRunTimeException, ParseException {
        List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        try {
            // Individuals linked to the application are returned only when ES100_SW is 'N' and
            // they are neither deleted nor inactive.
            String clause =
                "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR "
                    + " WHERE DC.INDV_ID = AR.INDV_ID AND DC.ES100_SW = 'N' " +
                    "AND DC.DELETE_SW = 'N' AND DC.INACTIVE_IND = 'N' "
                    + "AND AR.APP_NUM = ?";

            List<Object> param = new ArrayList<Object>();
            param.add(appNum);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);

            Collection<Map<String, Object>> results = command.execute();

            // Converting to cargo
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                v.add(newCargo);

            }
            colrows = new DcIndvCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // All exceptions are rewrapped with the method name as a prefix.
            throw new GenericRunTimeException("findNewIndvsOfApplication------" + e.getMessage(), e);
        }
    }

  /*
   * find individuals of an application
   */

  public DcIndvCargo[] findIndvsOfApplication(int rowNum, String appNum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // One cargo is built per AR_APP_INDV row that joins to an active, non-deleted individual.
      String clause = "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR " +
                      " WHERE DC.INDV_ID = AR.INDV_ID AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' " +
                      "AND AR.APP_NUM = ?";

      List<Object> param = new ArrayList<Object>();
      param.add(appNum);

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      // Each result row fills a new cargo, so the returned objects share no state. No rows gives
      // an empty array, not null.
      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      // The array is sized from the list, so toArray fills it in place and keeps the row order.
      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("findIndvsOfApplication------" + e.getMessage(), e);
    }
  }
  
  /*
   * find new individuals of a case
   */

  public DcIndvCargo[] findNewIndvsOfCase(int rowNum, long caseNum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // caseNum is written into the SQL as a quoted literal, not bound. Besides the filters in
      // findIndvsOfCase, ES100_SW must be 'N'.
      String clause = "SELECT DC.* FROM DC_INDV DC, DC_CASE_INDIVIDUAL CAI " +
                      " WHERE DC.INDV_ID = CAI.INDV_ID AND DC.ES100_SW = 'N' AND DC.DELETE_SW = 'N' AND DC.INACTIVE_IND = 'N' " +
                      "AND CAI.CASE_NUM = " + "'" + caseNum + "'";

      List<Object> param = new ArrayList<Object>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("findNewIndvsOfCase------" + e.getMessage(), e);
    }
  }

  /*
  * find individuals of a case
  */

 public DcIndvCargo[] findIndvsOfCase(int rowNum, long caseNum)
	 throws GenericRunTimeException, ParseException
 {
   List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
   DcIndvCargo newCargo = null;
   DcIndvCargo[] colrows = null;

   try
   {
     // There is one cargo per matching DC_CASE_INDIVIDUAL row, so an individual linked to the case
     // more than once appears more than once.
     String clause = "SELECT DC.* FROM DC_INDV DC, DC_CASE_INDIVIDUAL CAI " +
                     " WHERE DC.INDV_ID = CAI.INDV_ID AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' " +
                     "AND CAI.CASE_NUM = " + "'" + caseNum + "'";

     List<Object> param = new ArrayList<Object>();

     SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
     Collection<Map<String, Object>> results = command.execute();

     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());

     Map<String, Object> result = null;

     for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
     {
       result = iter.next();
       newCargo = new DcIndvCargo();

       ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
       populator.execute();
       v.add(newCargo);

     }

     colrows = new DcIndvCargo[v.size()];
     v.toArray(colrows);

     return colrows;
   }
   catch (Exception e)
   {
     throw new GenericRunTimeException("findIndvsOfApplication------" + e.getMessage(), e);
   }
 }

  /****
   * 
   * @param ssns SSNs to look up
   * @return individuals with the given SSNs that are active in a case, keyed by SSN
   */
  public Map<Long, DcIndvCargo> findBySSNsWithActiveClient(int maxRows, HashSet<Long> ssns) throws GenericRunTimeException
  {
    try
    {
      // DISTINCT lets an individual active in several cases produce a single row. Only the id, SSN
      // and name columns are selected, so other cargo fields are not filled from this query.
      StringBuilder sql  = new StringBuilder("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI")
                                .append(" WHERE DI.SSN IN (");
      // One "?" is written per SSN, and the SSNs are bound in the set's iteration order. Because
      // they all sit inside the same IN list, the binding order does not change the result.
      for (int i=0;i<ssns.size();i++){
    	  sql.append("?,");
      }
      // Drops the comma after the final placeholder, so three SSNs give "IN (?,?,?".
      sql.replace(sql.length()-1, sql.length(), ""); //remove the last "," character
      sql.append(" ) AND DI.INDV_ID = DCI.INDV_ID")
                                .append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'")
                                .append(" AND DCI.HIST_NAV_IND IN ('S','P')");

      SQLCommand command =
        getSqlCommandForUpdate(sql.toString(),
                               new ArrayList(ssns));

      // The cast relies on execute returning a List for this command.
      List<Map<String, Object>> results= (List)command.execute();;

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<Long, DcIndvCargo> toReturn = new HashMap<Long, DcIndvCargo>();
      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); )
      {
        Map<String, Object> result = iter.next();
        DcIndvCargo newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        
        // Rows are keyed by SSN, so when several individuals share an SSN, the row read last
        // replaces the earlier ones. Ids in the input set with no active individual get no key at
        // all.
        toReturn.put(newCargo.getSsn(), newCargo);
      }
      
      return toReturn;
    } catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
   
 
 
    /**
     * This method will find individuals that have an active client and should be searched in FTI
     */
    public DcIndvCargo[] findIndvWithActiveCasesNotinFti(int rowNum, Timestamp asOfDate, String UFO_SEND_BATCH )  throws GenericRunTimeException
    {

        StringBuffer sbSql = new StringBuffer();
        sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI");
        sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
        sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
        sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
        /*
         *  checks whether the individual has been checked against FTI between
         *  asOfDate minus UFO_SEND_BATCH days and the day before asOfDate (both inclusive)
         **/
        sbSql.append(" AND not exists ( select  1 from IN_UFO_REQUEST_FTI I where TRUNC(I.CREATE_DT)");
        // The window runs from Trunc(asOfDate) minus UFO_SEND_BATCH days to the day before
        // asOfDate, both ends included. With asOfDate on day D and a batch of 7, requests created
        // on D-7 through D-1 exclude the individual; a request on day D itself does not.
        sbSql.append(" BETWEEN (Trunc(?)-?) AND (Trunc(?)-1) AND I.INDIV_ID=DI.INDV_ID and DI.SSN=I.SSN)");

        List<Object> parms = new ArrayList<Object>();

        // The bind order must match the placeholders: asOfDate, then the day count, then asOfDate
        // again.
        parms.add(asOfDate);
        parms.add(UFO_SEND_BATCH);
        parms.add(asOfDate);

        try {
          SQLCommand command =
                  getSqlCommandForUpdate(sbSql.toString(),
                                         parms);

          Collection<Map<String, Object>> results = command.execute();

          List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
            Map<String, Object> result = iter.next();
            DcIndvCargo newCargo = new DcIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
          }

          DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

          resultList.toArray(colrows);

          return colrows;
        }
        catch(CheckedApplicationException e)
        {
          throw new  GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
    * This method will find individuals that are active in a case with an open program whose status is not DN
    */
   public DcIndvCargo[] findIndvWithActiveNonDNinCases(int rowNum, DcIndvCargo cargo)  throws GenericRunTimeException
   {

       StringBuffer sbSql = new StringBuffer();
       // The comma join and the ANSI JOIN are combined: DCI is joined to DC_CASE_PROGRAM, and DI
       // is tied to DCI in the WHERE clause. DISTINCT reduces an individual with several matching
       // programs or cases to one row.
       sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI ");
       sbSql.append(" JOIN DC_CASE_PROGRAM DC ON DCI.CASE_NUM = DC.CASE_NUM");
       sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
       sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
       sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
       // A program counts as open only while EFF_END_DT is null. Denied ('DN') programs do not
       // qualify an individual.
       sbSql.append(" AND DC.PROG_STATUS_CD <> 'DN' AND DC.EFF_END_DT IS NULL ");


       try {
         SQLCommand command = getSqlCommand(sbSql.toString());

         Collection<Map<String, Object>> results = command.execute();

         List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
           Map<String, Object> result = iter.next();
           DcIndvCargo newCargo = new DcIndvCargo();

           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
           populator.execute();
           resultList.add(newCargo);
         }

         DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

         resultList.toArray(colrows);

         return colrows;
       }
       catch(CheckedApplicationException e)
       {
         throw new  GenericRunTimeException(e.getMessage(),e);
       }
   }

   /**
   * This method will find individuals that are active in a case with an open program
   */
  public DcIndvCargo[] findIndvWithActiveDNCases(int rowNum, DcIndvCargo cargo)  throws GenericRunTimeException
  {

      StringBuffer sbSql = new StringBuffer();
      sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI ");
      sbSql.append(" JOIN DC_CASE_PROGRAM DC ON DCI.CASE_NUM = DC.CASE_NUM");
      sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
      sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
      sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
      // Unlike findIndvWithActiveNonDNinCases, there is no PROG_STATUS_CD filter, so any open
      // program, including a 'DN' one, qualifies.
      sbSql.append(" AND DC.EFF_END_DT IS NULL ");


      try {
        SQLCommand command = getSqlCommand(sbSql.toString());

        Collection<Map<String, Object>> results = command.execute();

        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
          Map<String, Object> result = iter.next();
          DcIndvCargo newCargo = new DcIndvCargo();

          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

        resultList.toArray(colrows);

        return colrows;
      }
      catch(CheckedApplicationException e)
      {
        throw new  GenericRunTimeException(e.getMessage(),e);
      }
  }

  /**
   * find individual information for the SNAP case
   */

  public DcIndvCargo[] findByCaseNumForSnap(int rowNum, long casenum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // The nested IN subqueries return each individual at most once, however many
      // DC_SNAP_ET_SERVICES rows they have. Only individuals of the case who also have a SNAP E&T
      // services row are included.
      String clause = "SELECT * FROM DC_INDV WHERE INDV_ID IN"+
                      "(SELECT INDV_ID FROM DC_SNAP_ET_SERVICES WHERE INDV_ID IN"+
                      "(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM =" + casenum + "))";

      List<Object> param = new ArrayList<Object>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("NDFSN0055Assembler------" + e.getMessage(), e);
    }
  }
  

  /*
   * find individuals of an application not file cleared
   */

  public DcIndvCargo[] findIndvsOfApplicationNotFileCleared(int rowNum, String appNum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // This is the same as findIndvsOfApplication, but it also requires FILE_CLEARANCE_SW = 'X'.
      String clause = "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR " +
                      " WHERE DC.INDV_ID = AR.INDV_ID AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' AND FILE_CLEARANCE_SW = 'X' " +
                      "AND AR.APP_NUM = ?";

      List<Object> param = new ArrayList<Object>();
      param.add(appNum);
            
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("findIndvsOfApplication------" + e.getMessage(), e);
    }
  } 
  
  /*
   * find individuals of billing number
   */

  public DcIndvCargo[] findByBillingNumber(int rowNum, long billingNumber)
	  throws GenericRunTimeException 
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // billingNumber is a long and is written into the SQL directly, with no parameter bound.
      String clause = "SELECT * FROM DC_INDV WHERE BILLING_NUMBER = " + billingNumber;

      List<Object> param = new ArrayList<Object>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("NDLIN0109Assembler------" + e.getMessage(), e);
    }
  }

  /**
   * find individual information by ssn from audit tables
   */

  public DcIndvCargo[] findAuditDataBySSN(int rowNum, DcIndvCargo dcIndvCargo)
      throws GenericRunTimeException {
	List<Object> param = new ArrayList<Object>();
    StringBuffer clause = new StringBuffer("SELECT * FROM DC_INDV_A WHERE 1 = 1");
    try {
      // The SSN filter is added only for a positive SSN. A zero or negative SSN leaves "1 = 1"
      // alone, and every row of DC_INDV_A is returned.
      if (dcIndvCargo.getSsn() > 0) {
        clause.append(" AND SSN = ? ");
        param.add(dcIndvCargo.getSsn());
      }
      return getCargoArray(clause.toString(), param, DcIndvCargo.class);
      
    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  public DcIndvCargo[] findByIndvId(int maxRows, Long[] indvId) throws GenericRunTimeException{
	try{  
		// The column aliases drop the underscores, presumably so each column lines up with a cargo
		// property name for CargoPropertyMapper. ROWID is selected along with the columns.
		StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID IN ("); 
		List params = new ArrayList();
		// Null ids are skipped and get no placeholder, so the placeholders and params stay in
		// step. A comma follows every non-null id except one in the last array slot.
		for(int i=0; i<indvId.length; i++){
			if(null != indvId[i]){
				clause.append("?");
				params.add(indvId[i]);
				if(i+1 != indvId.length)
					clause.append(",");
			}
		}
		clause.append(")");
		// A null last element leaves a trailing comma before the closing parenthesis. Only one
		// ",)" can form, so this replace repairs it. For example, {7, 9, null} gives "?,?,)",
		// which becomes "?,?)".
		if(clause.toString().contains(",)"))
			clause = new StringBuffer(clause.toString().replace(",)", ")"));
		else
			clause = new StringBuffer(clause);
		// Whatever ids are passed, only active, file-cleared individuals are returned.
		clause.append(" AND INACTIVE_IND = 'N' AND FILE_CLEARANCE_SW = 'Y'");

		SQLCommand command =
			getSqlCommandForUpdate(clause.toString(), params);

		Collection<Map<String, Object>> results = command.execute();

		List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
		  Map<String, Object> result = iter.next();
		  DcIndvCargo newCargo = new DcIndvCargo();

		  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		  populator.execute();
		  resultList.add(newCargo);
		}

		DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

		resultList.toArray(colrows);

		return colrows;
	}
	catch(Exception e)
	{
	  throw new  GenericRunTimeException(e.getMessage(),e);
	}
  }
  
  public DcIndvCargo[] findByIndividualIds(int maxRows, String indvIds) throws GenericRunTimeException {
	  Map<String, Object> map = new HashMap<String, Object>();
	  try {
		  StringBuilder idList = new StringBuilder();
		  // Each piece is trimmed and parsed as a long before it goes into the clause, so " 12,
		  // 34" becomes "INDV_ID IN (12,34)". Text that is empty or not numeric throws
		  // NumberFormatException. The catch below handles only CheckedApplicationException, so
		  // that exception is not wrapped.
		  for (String id : indvIds.split(",")) {
			  if (idList.length() > 0) {
				  idList.append(",");
			  }
			  idList.append(Long.parseLong(id.trim()));
		  }
		  String whereClause = "  INDV_ID IN ("+idList+") ";
		  // getReturnCargo receives the ready-made condition under this key instead of
		  // column/value pairs.
		  map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);

	  }catch(CheckedApplicationException e)
	  {
		throw new  GenericRunTimeException(e.getMessage(),e);
	  }
	}
  
  /** This method uses the parameters from the cargo to return the row(s)**/ 
  public DcIndvCargo [] findByIndvFileCleared(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>();
	  try {
          // The lookup always forces FILE_CLEARANCE_SW to 'Y', whatever the cargo holds; only the
          // cargo's individual id is read.
          map.put("INDV_ID", cargo.getIndvId());
          map.put("FILE_CLEARANCE_SW", "Y");
          return getReturnCargo(map);
      }catch(CheckedApplicationException e)
      {
        throw new  GenericRunTimeException(e.getMessage(),e);
      }      
  }

	public DcIndvCargo[] findEligibleMembers(int maxRows, long caseNum, Timestamp authDt)
			throws GenericRunTimeException {

		List  params = new ArrayList();
		try {
			
			StringBuffer whereClause = new StringBuffer();
			String SELECT_SQL = "select * from dc_indv where indv_id in (select target_person_id from ed_eligibility";

			whereClause.append("select * from dc_indv where indv_id in (select target_person_id from ed_eligibility where " +
					"case_num="+ caseNum + " and delete_sw='N' and CURRENT_ELIG_IND in ('A','C') and edbc_run_dt =" + 
					DateFormatter.getDateForWhereClauseAnsi(authDt) + ")");
			
			DcIndvCargo[] cargoReturn = getCargoArray(whereClause.toString(),
					params, DcIndvCargo.class);
			return cargoReturn;			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcIndvCargo[] findbyLastFirstnameDobDeleteSWCaseInsensitive(int maxRows,
			DcIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String clause = new String();

			// single quotes in names are doubled so they stay inside the SQL literals
			clause = new StringBuilder().append(" UPPER(LAST_NAME) = '")
					.append(cargo.getLastName().toUpperCase().replace("'", "''")).append("'")
					.append(" AND UPPER(FIRST_NAME) = ").append("'")
					.append(cargo.getFirstName().toUpperCase().replace("'", "''")).append("'")
					.append(" AND DELETE_SW = 'N'").append(" AND DOB_DT =")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo
							.getDobDt())).toString();

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

	}
	

	

	/**
	 * @param rowNum - not used
	 * @param cargo - supplies the indvId
	 * @param fileDate - file date in yyyyMM form
	 * @return dcIndvCargo[]
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public DcIndvCargo[] findIndvWithActiveCasesParisInterstateNewCheck(int rowNum,	DcIndvCargo cargo, String fileDate) 
			throws GenericRunTimeException, Exception {
		StringBuffer sbSql = new StringBuffer();
		fileDate = new StringBuilder().append(fileDate.substring(4,6)).append("/01").append("/")
				.append(fileDate.substring(0,4)).toString();
		
		java.util.Date fDate = DateFormatter.stringToDate(fileDate);
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		
		sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
		sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");
		sbSql.append(" AND CVI.PROGRAM_CD in ('MA','TF','FS','CD')");
		sbSql.append(" AND DCP.CASE_NUM = CVI.CASE_NUM");
		sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'");
		sbSql.append(" AND ");
		sbSql.append(" (to_date(to_char(CVI.ELIG_EFF_BEGIN_DT,'MM-YYYY'),'MM-YYYY')) <= to_date(' ");
		sbSql.append(sdf.format(fDate));
		sbSql.append("') and " + " (CVI.ELIG_EFF_END_DT IS NULL OR ");
		sbSql.append(" last_day(to_date(to_char(CVI.ELIG_EFF_END_DT,'MM-YYYY'),'MM-YYYY')) >="
						+"to_date(' ");
		sbSql.append(sdf.format(fDate));
		sbSql.append(" '))");
		
		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}			
	}

	public DcIndvCargo[] findPiIndvOfApplicationFileCleared(int rowNum, String appNum) 
			throws GenericRunTimeException, ParseException {
		List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] colrows = null;
		try{
			String clause = "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR " + " WHERE DC.INDV_ID = AR.INDV_ID " 
							+ "AND DC.FILE_CLEARANCE_SW = 'Y' AND AR.HEAD_OF_HOUSEHOLD_SW = 'Y' "
						    + "AND AR.APP_NUM = ?" ;
			List<Object> param = new ArrayList<Object>();
			param.add(appNum);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			        clause.toString(), param);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;			
		}catch (Exception e) {
			throw new GenericRunTimeException("findPiIndvOfApplicationFileCleared------" + e.getMessage(), e);
		}		
	}

	public DcIndvCargo[] findByTargetIndvIds(int maxRows, long caseNum, String edgTraceIds)
            throws GenericRunTimeException {

        List<Object> parms = new ArrayList<Object>();
        DcIndvCargo[] colrows = null;

        String SELECT_SQL_FORDC = "SELECT A.INDV_ID,A.FIRST_NAME,A.LAST_NAME,A.DOB_DT,B.CASE_NUM,B.EDG_TRACE_ID FROM DC_INDV A INNER JOIN ED_INDV_ELIGIBILITY B ";
        try {

            StringBuffer buff = new StringBuffer();

            buff.append(" ON A.INDV_ID = B.INDV_ID ");
            parms.add(caseNum);

            StringBuilder placeholders = new StringBuilder();
            for (String traceId : edgTraceIds.split(",")) {
                if (placeholders.length() > 0) {
                    placeholders.append(",");
                }
                placeholders.append("?");
                parms.add(Long.valueOf(traceId.trim()));
            }

            buff.append(" WHERE B.CASE_NUM = ?  AND B.TARGET_SW = 'Y' AND B.EDG_TRACE_ID IN ( " + placeholders + " ) ");
            buff.append("  ");

            String WHERE_SQL = buff.toString();

            SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL_FORDC + WHERE_SQL, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Map<String, Object> result : results) {
                DcIndvCargo row = new DcIndvCargo();
                row.setFirstName((String) result.get("FIRST_NAME"));
                row.setLastName((String) result.get("LAST_NAME"));
                row.setDobDt((Timestamp) result.get("DOB_DT"));
                row.setUniqueTransId(((BigDecimal) result.get("EDG_TRACE_ID")).longValueExact());
                row.setIndvId(((BigDecimal) result.get("INDV_ID")).longValueExact());
                resultList.add(row);
            }
            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/*
	 * Individuals of the case with SNAP E&T services that have no best exemption reason
	 * and no signed form, created or updated on the given date
	 * */
	public DcIndvCargo[] findByCaseNumAndProgram(int rowNum, long casenum,Timestamp generateDt) 
			throws GenericRunTimeException, ParseException {
		List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] colrows = null;
		try{
			String clause = new StringBuilder().
					append("SELECT * FROM DC_INDV WHERE INDV_ID IN(SELECT INDV_ID FROM DC_SNAP_ET_SERVICES WHERE BEST_EXEMPTION_RSN_CD is null and HIST_NAV_IND in('S','P') AND SNAP_FORM_SIGNED_DT IS NULL ")
					.append(" AND ((UPDATE_DT IS NULL AND TRUNC(CREATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append(") OR (UPDATE_DT IS NOT NULL")
					.append(" AND TRUNC(UPDATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append("))")
					.append(" AND INDV_ID IN(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE HIST_NAV_IND IN('S','P') AND CASE_NUM =")
					.append(casenum).append("))").toString();
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			        clause.toString(), param);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			throw new GenericRunTimeException("NDFSN0055Assembler------" + e.getMessage(), e);
		}
		
	}
	
	/*
	 * Individuals of the case with SNAP E&T services that have no exemption reason
	 * and no signed form, created or updated on the given date
	 * */
	public DcIndvCargo[] findByCaseNumForSnap(int rowNum, long casenum,Timestamp generateDt) 
			throws GenericRunTimeException, ParseException {
		List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
		DcIndvCargo[] colrows = null;
		try{
			String clause = new StringBuilder().
					append("SELECT * FROM DC_INDV WHERE INDV_ID IN(SELECT INDV_ID FROM DC_SNAP_ET_SERVICES WHERE EXEMPTION_RSN_CD is null and HIST_NAV_IND in('S','P') AND SNAP_FORM_SIGNED_DT IS NULL ")
					.append(" AND ((UPDATE_DT IS NULL AND TRUNC(CREATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append(") OR (UPDATE_DT IS NOT NULL")
					.append(" AND TRUNC(UPDATE_DT) = ")
					.append(DateFormatter.getDateForWhereClauseAnsi(generateDt)).append("))")
					.append(" AND INDV_ID IN(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE HIST_NAV_IND IN('S','P') AND CASE_NUM =")
					.append(casenum).append("))").toString();
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			        clause.toString(), param);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			throw new GenericRunTimeException("NDFSN0055Assembler------" + e.getMessage(), e);
		}
		
	}
	
	/**
	 * @param maxRows - not used
	 * @param caseNum - case number
	 * @param ageLimit - age limit in years
	 * @return - DcIndvCargo[]
	 * @throws GenericRunTimeException
	 * findSingleChildInHousehold - returns active, living individuals of the case younger than
	 * ageLimit who are not in any relationship
	 */
	public DcIndvCargo[] findSingleChildInHousehold(int maxRows, long caseNum, int ageLimit) 
			throws GenericRunTimeException {	
		try{
			String sqlString = new StringBuilder()
								.append("SELECT di.INDV_ID FROM DC_CASE_INDIVIDUAL ca, DC_INDV di WHERE ca.CASE_NUM =")
								.append(caseNum).append(" AND di.INDV_ID=ca.indv_id")
								.append(" AND di.INDV_ID   not in (select indv_id from dc_relationships)")	 
								.append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'")
								.append(" AND di.FILE_CLEARANCE_SW = 'Y'")
								.append(" AND di.DEATH_DT is NULL")
								.append(" AND ca.EFF_END_DT IS NULL")
								.append(" AND TRUNC(")
								.append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP","di.DOB_DT"))
								.append(") <").append(ageLimit).append("* 12")
								.toString();
			SQLCommand command = getSqlCommand(sqlString);
			 Collection<Map<String, Object>> results = command.execute();
			 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper()); 
			  for (Map<String, Object> result : results) {
				  	DcIndvCargo newCargo = new DcIndvCargo();
				  	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				  	populator.execute();  
				  	resultList.add(newCargo);
			  	}
			 
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			Debug.println("Exception occurred while retrieving DcIndv record", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	/**
	 * @param maxRows - not used
	 * @param caseNum - case number 
	 * @return - DcIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] findIfSingleChildIsPI(int maxRows, long caseNum) 
			throws GenericRunTimeException {	
		try{
			String sqlString = new StringBuilder()
								.append("SELECT di.INDV_ID FROM DC_CASE_INDIVIDUAL ca, DC_INDV di WHERE ca.CASE_NUM =")
								.append(caseNum).append(" AND di.INDV_ID=ca.indv_id")
								.append(" AND di.INDV_ID   not in (select indv_id from dc_relationships)")	 
								.append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'")
								.append(" AND di.FILE_CLEARANCE_SW = 'Y'")
								.append(" AND di.DEATH_DT is NULL")
								.append(" AND ca.EFF_END_DT IS NULL")
								.append(" AND TRUNC(")
								.append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP","di.DOB_DT"))
								.append(") < 216")		   //Younger than 18 years
								.toString();
			SQLCommand command = getSqlCommand(sqlString);
			 Collection<Map<String, Object>> results = command.execute();
			 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper()); 
			 for (Map<String, Object> result : results) {
				  	DcIndvCargo newCargo = new DcIndvCargo();
				  	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				  	populator.execute();  
				  	resultList.add(newCargo);
			  	}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		}catch (Exception e) {
			Debug.println("Exception occurred while retrieving DcIndv record", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	public DcIndvCargo[] findByIndvIdListNameOrder(int maxRows,
			long[] indivID) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			int length = indivID.length;
			String clause = null;
			clause = new StringBuffer(" INDV_ID IN(").toString();
			StringBuffer temp = new StringBuffer(clause);
			for (int i = 0; i < length; i++) {
				temp.append(indivID[i]);
				if (i + 1 != length) {
					temp.append(",");
				}
			}
			temp.append(")");
			temp.append("  ORDER BY FIRST_NAME");
			map.put("READY_WHERE_CLAUSE", temp.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcIndvCustomCargo[] findByIndvIdInActiveCase(int MaxRows,
			long indvId, Timestamp asOfDate) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder queryBuilder = new StringBuilder();

			queryBuilder
					.append("SELECT DI.*, DCI.CASE_NUM FROM DC_INDV DI, DC_CASE_INDIVIDUAL DCI WHERE (DI.INDV_ID = DCI.INDV_ID AND DCI.EFF_END_DT IS NULL AND DI.INDV_ID = ? AND DCI.ACTIVE_IN_CASE_SW = 'Y' AND DCI.EFF_BEGIN_DT <="
							+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));

			queryBuilder
					.append(" AND (DCI.EFF_END_DT IS NULL OR DCI.EFF_END_DT >= "
							+ DateFormatter.getDateForWhereClauseAnsi(asOfDate)
							+ "))");

			List<Object> params = new ArrayList<Object>();
			params.add(indvId);

			return getCargoArray(queryBuilder.toString(),
					params, DcIndvCustomCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findChildrenInCase(int maxRows, long caseNumber)
			throws GenericRunTimeException {

		List<DcIndvCargo> dcIndvList = null;
		
		try {
			StringBuilder queryBuilder = new StringBuilder();
			queryBuilder
			.append("SELECT DISTINCT DI.* FROM DC_INDV DI,DC_CASE_PROGRAM_INDV DCPI WHERE DI.INDV_ID = DCPI.INDV_ID AND DCPI.CASE_NUM = ? AND DCPI.EFF_END_DT IS NULL");
			
			List<Object> params = new ArrayList<Object>();
			params.add(caseNumber);
			
			DcIndvCargo[] dcIndvCargoArrayTemp = getCargoArray(queryBuilder.toString(),
					params, DcIndvCargo.class);
			dcIndvList = new ArrayList<DcIndvCargo>(Arrays.asList(dcIndvCargoArrayTemp));
			Iterator<DcIndvCargo> itr = dcIndvList.iterator();
			while(itr.hasNext()){
				if(Long.parseLong(itr.next().getAge()) >= 19){
					 itr.remove();   
				}
			}
			
			DcIndvCargo[] dcIndvArray= dcIndvList.toArray(new DcIndvCargo[dcIndvList.size()]);
			
			return dcIndvArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	public DcIndvCargo[] findByIndvIdList(int maxRows, List indivIds)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			int length = indivIds.size();
			
			String clause = new StringBuffer(" INDV_ID IN(").toString();
			StringBuffer temp = new StringBuffer(clause);
			for (int i = 0; i < length; i++) {
				temp.append(indivIds.get(i));
				if (i + 1 != length) {
					temp.append(",");
				}
			}
			temp.append(")");
			map.put("READY_WHERE_CLAUSE", temp.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcIndvCargo[] findByCaseHOH(int MaxRows,
			long caseNum, Timestamp begDte,Timestamp endDte) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		
		try {

			StringBuilder queryBuilder = new StringBuilder();
			
			queryBuilder
					.append("SELECT DI.* FROM DC_INDV DI WHERE DI.INDV_ID IN ");
			queryBuilder
					.append("(SELECT DCH.INDV_ID FROM DC_HEAD_OF_HOUSEHOLD DCH WHERE CASE_NUM = ?");

			queryBuilder
					.append(" AND CAST(CAST(Hoh_Begin_Dt as date)as date) <= "
							+ DateFormatter.getDateForWhereClauseAnsi(begDte));

			queryBuilder.append(" AND (CAST(CAST(Hoh_End_Dt as date)as date) <= "
							+ DateFormatter.getDateForWhereClauseAnsi(endDte));
			
			queryBuilder.append(" or Hoh_End_Dt is null) )");

			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);

			return getCargoArray(queryBuilder.toString(), params, DcIndvCargo.class);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage());
		}	
	}		

    /**
     * Rows of the individuals, by individual id (value: indvIds); as findByChildIndvIdList.
     */
    public DcIndvCargo[] getCopayChildren(int maxRows, long[] indvIds) throws GenericRunTimeException {
        return findByChildIndvIdList(maxRows, indvIds);
    }

    /**
     * Rows of the individuals, by individual id (value: indvIds); as findByIndvIdList.
     */
    public DcIndvCargo[] getIndividualDetails(int maxRows, long[] indvIds) throws GenericRunTimeException {
        return findByIndvIdList(maxRows, indvIds);
    }

    /**
     * Individuals of the case in MA or TF with a disability review due after the date (values: caseNum,
     * asOfDate); as findByIndividualAndProgramByCase.
     */
    public DcIndvCargo[] getDCIndividualAndProgramByCase(int maxRows, long caseNum, Timestamp asOfDate) throws GenericRunTimeException {
        return findByIndividualAndProgramByCase(maxRows, caseNum, asOfDate);
    }

    /**
     * The date-bounded lookup of manually generated notices (values: caseNum, asOfDate); as
     * findByIndividualAndProgramByCaseDate.
     */
    public DcIndvCargo[] getDCIndividualAndProgramByCaseDate(int maxRows, long caseNum, Timestamp asOfDate) throws GenericRunTimeException {
        return findByIndividualAndProgramByCaseDate(maxRows, caseNum, asOfDate);
    }

    /**
     * Case members with SNAP E&T services lacking a best exemption reason and a signed form, created or
     * updated on the date (values: caseNum, generateDt); as findByCaseNumAndProgram.
     */
    public DcIndvCargo[] getMembersDetails(int maxRows, long caseNum, Timestamp generateDt) throws GenericRunTimeException, ParseException {
        return findByCaseNumAndProgram(maxRows, caseNum, generateDt);
    }

    /**
     * Case members with SNAP E&T services lacking an exemption reason and a signed form, created or
     * updated on the date (values: caseNum, generateDt); as findByCaseNumForSnap.
     */
    public DcIndvCargo[] getMembersDetailsforSnap(int maxRows, long caseNum, Timestamp generateDt) throws GenericRunTimeException, ParseException {
        return findByCaseNumForSnap(maxRows, caseNum, generateDt);
    }
}
