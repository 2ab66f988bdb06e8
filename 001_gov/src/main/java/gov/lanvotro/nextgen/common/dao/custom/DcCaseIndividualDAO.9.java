package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Query methods that look up case individuals by case, household, head of household,
 * billing number and related criteria, and turn the results into cargo objects.
 */
public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {
	
	private ILog logger = (ILog) FwServiceFactory.getInstance().create(
            ILog.class);
	

	/**
	 * Method for getting the custodial parents from DC_CHILD_SUPP_NON_COOP whose approved
	 * good cause is in effect on the given date
	 *
	 * @param iRetVal
	 * @param asOfDate
	 * @return
	 * @throws GenericRunTimeException
	 * 
	 */
	public DcCaseIndividualCargo[] findByAsOfDateAbsentParentCases(
			int iRetVal, String asOfDate) throws GenericRunTimeException {
		// Any exception, checked or runtime, leaves as GenericRunTimeException.
		try {
			Map map = new HashMap();
			StringBuilder query = new StringBuilder();
			query.append("Select * from DC_CHILD_SUPP_NON_COOP a ");
			query.append(" inner join DC_CASE_INDIVIDUAL b ON a.CUSTODIAL_PARENT_INDV_ID=b.INDV_ID ");
			query.append(" where GOOD_CAUSE_STATUS_CD='AP' ");
			query.append(" AND COOP_STATUS_CD='GC' ");
			query.append(" and GOOD_CAUSE_END_DT is not null ");
			query.append(" AND GOOD_CAUSE_START_DT<= ? ");
			query.append(" AND GOOD_CAUSE_END_DT >= ? ");
			String sSQL = query.toString();
			List<Object> params = new ArrayList<Object>();
			// The same date is bound twice, once for the start and once for the end bound. Both
			// ends are inclusive, so a good cause that starts or ends on asOfDate is returned.
			params.add(asOfDate);
			params.add(asOfDate);
		
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL, params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves the active rows of DC_CASE_INDIVIDUAL whose individual has a living
	 * arrangement of the given type, both in effect on the given date
	 * 
   * @param iRetVal
	 * @param date
	 * @param ltc living arrangement type code
	 * 
	 * return 
	 * DcCaseIndividualCargo[]
	 * 
	 * 
	 */
	public DcCaseIndividualCargo[] findbyLivingArrLTCInCO(int iRetVal,String date,String ltc) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		try{
			String SQL=" select A.* from dc_case_individual A ,dc_indv_living_arngmnts B "+
					" WHERE A.INDV_ID= B.INDV_ID AND B.eff_begin_dt<= CAST(? AS DATE) AND"+
				    " (B.eff_end_dt is null or B.eff_end_dt>= CAST(? AS DATE))"+
					" AND A.ACTIVE_IN_CASE_SW='Y' AND"+
				    " A.eff_begin_dt<= CAST(? AS DATE) AND (A.eff_end_dt IS NULL OR A.eff_end_dt>= CAST(? AS DATE))"+
				    " and B.la_type_cd=?";
			// The four date values fill, in order: the arrangement begin and end, then the
			// case-individual begin and end. ltc goes last, for la_type_cd. A null end date on
			// either table counts as still in effect.
			params.add(date);
			params.add(date);
			params.add(date);
			params.add(date);
			params.add(ltc);
			return (DcCaseIndividualCargo[]) getCargoArray(SQL, params,
					DcCaseIndividualCargo.class);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
		
	/**
	 * Retrieves all active rows of DC_CASE_INDIVIDUAL that match the given value of CASE_NUM
	 * 
   * @param iRetVal
	 * @param casenum
	 * 
	 * return 
	 * DcCaseIndividualCargo[]
	 * 
	 * 
	 */
	public DcCaseIndividualCargo[] findByCaseNum(int iRetVal, long casenum) throws GenericRunTimeException {
		Map map = new HashMap();	
		
		try{
			// Only active individuals are returned, earliest effective begin date first.
			String whereClause = "CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY EFF_BEGIN_DT";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", casenum);
			
			return getReturnCargo(map);
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
		
	/**
	 * Retrieves the active head of household rows of DC_CASE_INDIVIDUAL for the given CASE_NUM
	 * 
	 * @param caseNum long
	 * @exception GenericException
	 * return 
	 * DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByCaseNumAndHouseHoldSw(int iRetVal, long caseNum) throws GenericException {
		Map map = new HashMap();	
        
		try{
			// Both switches must be 'Y', so an inactive head of household is not returned.
			String whereClause = "CASE_NUM = "+caseNum+" AND ACTIVE_IN_CASE_SW = 'Y'  AND HEAD_OF_HOUSEHOLD_SW='Y'" ;
			
			map.put("READY_WHERE_CLAUSE", whereClause);
		    
			return getReturnCargo(map);
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	

	
    public DcCaseIndividualCargo[] getAllNonCompliantIndvDetailsByCase(
            int SessionId, long CaseNum, String asOfDate) throws GenericRunTimeException {
           
            // Stays null when the query returns no rows, so callers get null rather than an empty
            // array.
            DcCaseIndividualCargo[] colrows=null;
              try {
    String sql = "SELECT * FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN " +
           "(SELECT INDV_ID FROM WC_SANCTION WHERE trunc(CREATE_DT)=trunc(CAST (? AS DATE)) AND SANCTION_STATUS='P') "+
                "AND CASE_NUM="+CaseNum+" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') ORDER BY EFF_BEGIN_DT";
        List<Object> params = new ArrayList<Object>();
        params.add(asOfDate);

         ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
        ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
        if(results.isEmpty() == false){
           
         
          for(Map<String, Object> rs : results)
            { 
                BigDecimal bd = (BigDecimal)rs.get("INDV_ID");
            /*main indv details from dc_case_individual*/
 		    DcCaseIndividualCargo row = new DcCaseIndividualCargo();
 		    // Only the individual ID is set on each cargo. Every other column of the row is
 		    // ignored.
 		    row.setIndvId((Long.parseLong(bd.toString())));
            v.add(row);
         
            }
        
          colrows = new DcCaseIndividualCargo[v.size()];
          v.toArray(colrows);
        }
        
              }  catch (CheckedApplicationException e) {
                  throw new GenericRunTimeException(e.getMessage(), e);
            }
         return colrows;
         }

    /**
     * method to find out all the individuals of a case (Application)
     * 
     * @param value maxnum of rows to handle
     * @param cargo to pass caseNum to fetch records w.r.t that specific case
     * 
     * @return Array of DcCaseIndividualCargo meant to contain individual details case wise
     * 
     * @throws GenericRunTimeException
     */
    
	public DcCaseIndividualCargo[] findIndvsByCaseNumber(int value,DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		
        try {
            // There is no ACTIVE_IN_CASE_SW filter, so individuals no longer active in the case
            // are included.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND HIST_NAV_IND IN ('P','S')";			
			 
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	public DcCaseIndividualCargo[] findCaseNumFromBillingNum(int SessionId,String billingNo) throws GenericRunTimeException {
		
		DcCaseIndividualCargo[] colrows = null;
		List<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
		
		try {
			
			
			// A billing number matches only rows whose case has an 'LI' program. Every matching
			// row is returned, not only the case number.
			String sql = "SELECT * FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN " +	"(SELECT INDV_ID FROM DC_INDV WHERE BILLING_NUMBER =?)"+
	               	"AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM WHERE PROG_CD='LI')";
			
			List<Object> param = new ArrayList<Object>();
			param.add(billingNo);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			

			for (Map<String, Object> result : results) {
				//	Creating a new instance of the Cargo object
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				//	Populate the data using the ObjectPopulator
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
				
			}
			colrows = new DcCaseIndividualCargo[v.size()];

			v.toArray(colrows);
			
			return colrows;
			
			
		}catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
		
	}

	public DcCaseIndividualCargo[] findOtherOpenCasesWithActiveIndv(int SessionId, long indvId, long caseNum) throws GenericRunTimeException {
		Map map = new HashMap();
		
		try {
			// Each column is aliased without underscores, and rowid is added, unlike the SELECT *
			// queries elsewhere in this class.
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, " +
					"ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, " +
					"CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " + 
					"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
					"HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, MEET_NEED_SW AS MEETNEEDSW, " +
					"NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, ARCHIVE_DT AS ARCHIVEDT, " +
					"rowid from DC_CASE_INDIVIDUAL " + 
					"WHERE INDV_ID= ?");
			
			// The case passed in is excluded. Only active rows in cases with status 'AP' are kept.
			sqlString.append(" AND CASE_NUM!= ? AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') ");
			sqlString.append("AND CASE_NUM IN (" + " SELECT DISTINCT(CASE_NUM) FROM DC_CASES WHERE CASE_STATUS_CD='AP' )");
			
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(indvId));
			params.add(Long.valueOf(caseNum));
			
			DcCaseIndividualCargo[] cargoArray =  (DcCaseIndividualCargo[]) getCargoArray(sqlString.toString(), params, DcCaseIndividualCargo.class);
			return cargoArray;
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
     * Gets the a map of individual to case associations where the individual does not
     * have an employee alert of the given type.
     * @param SessionId the session ID
     * @param individualIds the set of individuals to check for
     * @param alertId the type of alert to query for
     * @return the map of individual to case associations
     * @throws GenericRunTimeException
     */
	public Map<Long, Long> findIndvToCaseWhereNoAlert(int SessionId
			, HashSet<Long> individualIds, long alertId) throws GenericRunTimeException 
	{
		//Build an IN clause over all individual IDs and keep the rows
    	//that have no alert with the given ALERT_ID
    	
    	//Check if there are any individual IDs if not just return
    	if(individualIds.isEmpty())
    	{
    		return new HashMap<Long, Long>();
    	}
    	
		//Start with complete query
    	StringBuilder sql = new StringBuilder(" SELECT I.INDV_ID, I.CASE_NUM")
    			.append(" FROM DC_CASE_INDIVIDUAL I ")
    			.append(" LEFT OUTER JOIN AL_EMPLOYEE_ALERT A ON ")
    			.append("   A.INDV_ID = I.INDV_ID ")
    			.append("   AND A.ALERT_ID = ? ")
    			.append(" WHERE  I.INDV_ID IN ( ");

    	for(int i = 0; i < (individualIds.size()); i++)
		{
			sql.append("?,");
		}
		//Remove the last comma
		sql = sql.replace((sql.length() - 1)
				,sql.length(), "");
		
		sql.append(") ");
		
		 sql.append(" AND I.ACTIVE_IN_CASE_SW = 'Y' ")
		 	.append(" AND A.ALERT_ID IS NULL");
		
		ArrayList<Object> params = new ArrayList<Object>(individualIds.size() + 1);
		
		// Bind order follows placeholder order: alertId first for the join, then one value per
		// "?," appended above. Three IDs give four parameters. The order of the IDs within the IN
		// list does not matter.
		params.add(alertId);
		params.addAll(individualIds);
				
		SQLCommand command = getSqlCommandForUpdate(sql.toString(),params);
		
		return executeCommand(command);
		
	}	
	
	/**
	 * Executes the given command an parses out the result into a map.
	 * @param command the command to execute
	 * @return a map of long to long with the INDV_ID as the key and the CASE_NUM as the value
	 * @throws GenericRunTimeException if an exception is thrown
	 */
	private Map<Long, Long> executeCommand(SQLCommand command) throws GenericRunTimeException
	{
		// Any failure, including a column value that is not a BigDecimal, is rethrown as
		// GenericRunTimeException.
		try
		{
			Collection<Map<String, Object>> results = command.execute();
			
			Map<Long, Long> toReturn = new HashMap<Long, Long>();
			Map<String, Object> result;
			Iterator<Map<String, Object>> resultIterator = results.iterator();
			//Iterate over all of the results and get the individual id with the case it is assoc. with
			for(Iterator<Map<String, Object>> itr = resultIterator; itr.hasNext();)
			{
				result = itr.next();
				// The map is keyed by INDV_ID. An individual active in two cases keeps only the
				// CASE_NUM of the last row read. The query has no ORDER BY, so which case survives
				// is not fixed.
				toReturn.put(((BigDecimal) result.get("INDV_ID")).longValue()
						, ((BigDecimal) result.get("CASE_NUM")).longValue());
			}
			
			return toReturn;
		}
		catch(Exception ex)
		{
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	public DcCaseIndividualCargo[] findByApprovedCaseIndv(int SessionId, DcCaseIndividualCargo cargo) throws Exception {
		
		StringBuffer sqlString = new StringBuffer();
				sqlString.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A");
				sqlString.append(" INNER JOIN DC_CASE_PROGRAM B ON A.case_num = B.case_num");
				// Both the case-individual row and the program row must be open, with a null
				// EFF_END_DT. The join yields one row per matching program, so a case with two
				// open approved programs returns the individual twice.
				sqlString.append(" WHERE A.indv_id=" + cargo.getIndvId() + " AND A.EFF_END_DT IS NULL AND B.prog_status_cd='AP' AND B.EFF_END_DT IS NULL");
				
				try{
					 SQLCommand command = getSqlCommand(sqlString.toString());
			            Collection<Map<String, Object>> results = command.execute();
			            List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						cargoPopulator.setMapper(new CargoPropertyMapper());
						for (Map<String, Object> result : results) {
			                DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
			                ObjectPopulator populator = new ObjectPopulator(result,
			                    newCargo, cargoPopulator);
			                populator.execute();
			                resultList.add(newCargo);
			            }
			            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			            resultList.toArray(colrows);
			            return colrows;
		         	}catch(CheckedApplicationException e){
						throw new GenericRunTimeException(e.getMessage(), e);
					}	
	}
	
	
	
	
	
	public DcCaseIndividualCargo[] findByHeadOfHouseForCase(int iRetVal, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		
		Map map = new HashMap();	
        
            try {
                // Returns a row only when this individual is the active head of household of this
                // case. Otherwise the array is empty.
                String whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" and HEAD_OF_HOUSEHOLD_SW = 'Y' AND ").append("INDV_ID =").append(cargo.getIndvId())
                        .append(" AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID ").toString();
                
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
                
                
            }catch(CheckedApplicationException e){
                throw new GenericRunTimeException(e.getMessage(), e);
            }   
        }
	/**
	 * to find out the children who is aboutto cross for CWD and WWD applications.
	 * @param SessionId, caseNum, date, typeOfAssistance
	 * @return Individuals
	 * @throws GenericException
	 **/
	public DcCaseIndividualCargo[] findCwdWwdCasesAbtToCrossAgeLimit(int SessionId, long caseNum, Timestamp date, String typeOfAssistance) throws GenericException {

		//Age limit in months for the type of assistance
		int maxAgeLimitInMonths = 0 ;
		// A null typeOfAssistance throws NullPointerException here, before the try block.
		if(typeOfAssistance.equalsIgnoreCase("CW10"))
			maxAgeLimitInMonths = 228;
		else if(typeOfAssistance.equalsIgnoreCase("WD10"))
			maxAgeLimitInMonths = 779;
		
		try{
			 String asOfDate = DateFormatter.getDateForWhereClauseAnsi(date);
			 StringBuilder query = new StringBuilder();
			 query.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A, DC_INDV B ");
			 query.append(" WHERE A.INDV_ID = B.INDV_ID");
			 query.append(" AND A.ACTIVE_IN_CASE_SW = 'Y'");
			 // Individuals who died on or before the as-of date are excluded. So are rows whose
			 // end date is on or before it.
			 query.append(" AND (B.DEATH_DT IS NULL OR B.DEATH_DT > " + asOfDate + ")");
			 query.append(" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT > " + asOfDate + ")");
			 // The age is measured up to the first day of the month of the given date. CEIL rounds
			 // partial months up, so 227.4 months counts as 228. A typeOfAssistance other than
			 // CW10 or WD10 leaves the limit at 0.
			 query.append(" AND CEIL(MONTHS_BETWEEN(" + DateFormatter.getDateForWhereClauseAnsi(ALSOPUtil.getFirstDayOfMonth(date)) + ", B.DOB_DT )) =" + maxAgeLimitInMonths);
			 query.append(" AND A.INDV_ID IN (" +
			         "SELECT DISTINCT(I.INDV_ID) FROM ED_ELIGIBILITY E , ED_INDV_ELIGIBILITY I " +
			         "WHERE I.EDG_TRACE_ID = E.EDG_TRACE_ID AND E.DELETE_SW = 'N' AND E.CG_STATUS_CD = 'AP' " +
			         "AND E.PROGRAM_CD = 'MA' AND E.CURRENT_ELIG_IND = 'A'" +
			         "AND BENEFIT_STATUS NOT IN ('TN','DN') AND I.PART_STATUS_CD IN ('EA','EC') " + 
			         "AND E.TYPE_OF_ASSISTANCE_CD IN (?)" +
			         "AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT > " + asOfDate + " ))");
			 List<Object> params = new ArrayList<Object>();
			 // This is the only bound value, for "IN (?)". The dates and case number are written
			 // into the SQL text.
			 params.add(typeOfAssistance);
			 
			 // A caseNum of zero or less drops the case filter, so individuals from every case are
			 // searched.
			 if(caseNum > 0){
				 query.append(" AND CASE_NUM = " + caseNum );
				
				}
			 
			 String sSQL = query.toString();
		
			 List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sSQL, params);
			 List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
						
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper());
						
			 for (Map<String, Object> obj : results) {
				DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			 }
			 DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			 resultList.toArray(colrows);
			 return colrows;
		}catch (CheckedApplicationException e) {
			Debug.println("Exception while executing findCwdWwdCasesAbtToCrossAgeLimit " +e.getMessage());
			logger.log(this,4,"Exception while executing findCwdWwdCasesAbtToCrossAgeLimit" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		
		}catch (ParseException e) {
			Debug.println("Exception while parsing date in findCwdWwdCasesAbtToCrossAgeLimit " +e.getMessage());
			logger.log(this,4,"Exception while parsing date in findCwdWwdCasesAbtToCrossAgeLimit" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}


public DcCaseIndividualCargo[] findByCaseNumAndIndvIdForMA(int iRetVal, long caseNum,long indvId) throws GenericRunTimeException {
		
		List<Object> parms = new ArrayList<Object>();
		try{	
			
			
			
				// There is no ACTIVE_IN_CASE_SW filter, and no parameters are bound; both values
				// are part of the SQL text.
				String localSQL = "SELECT * FROM DC_CASE_INDIVIDUAL" + 
			    " WHERE HIST_NAV_IND IN ('S','P')"+
			    " AND CASE_NUM = "+caseNum+
			    " AND INDV_ID = "+indvId;
				
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),localSQL, parms);
				Collection<Map<String, Object>> results = command.execute();

				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					//Creating a new instance of the Cargo object
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
					//Populate the data using the ObjectPopulator
					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

public DcCaseIndividualCargo[] findBySSNForPI(int iRetVal, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
	
	List<Object> parms = new ArrayList<Object>();
	try{	
		
			// Only SSN is selected, so each cargo gets just the field that SSN maps to. The
			// head-of-household row is not filtered by ACTIVE_IN_CASE_SW.
			String localSQL ="SELECT SSN FROM DC_INDV A,dc_case_individual B WHERE A.INDV_ID=B.INDV_ID AND B.CASE_NUM = "+cargo.getCaseNum()+" AND B.HEAD_OF_HOUSEHOLD_SW='Y'" ;
				
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				//Creating a new instance of the Cargo object
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				//Populate the data using the ObjectPopulator
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	}catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
}
