package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.FacsesWeeklyExtractCustomCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import java.util.Calendar;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import java.util.HashSet;

/**
 * Custom finders over DC_CASE_INDIVIDUAL on top of the generated DAO. Each finder builds a
 * criteria map and turns a CheckedApplicationException into a GenericRunTimeException, so callers
 * only see the runtime type.
 *
 * Custom finders over DC_CASE_INDIVIDUAL. Most build SQL text under the READY_WHERE_CLAUSE key,
 * and several append their ORDER BY to that same text, so the clause is placed last in the
 * statement. Case and individual numbers are concatenated into the text as they are; only
 * findByActiveCaseIndv and findByCaseNumForIndividual use ? placeholders.
 *
 * This object is responsible for accessing the database. It extends
 * DcCaseIndividualGenDAO.
 * 
 *
 * Custom finders on DC_CASE_INDIVIDUAL. Each CheckedApplicationException is rethrown as
 * GenericRunTimeException.
 *
 * Custom extension of the DAO class DcCaseIndividualGenDAO.
 *
 * Query methods that look up case individuals by case, household, head of household,
 * billing number and related criteria, and turn the results into cargo objects.
 */
public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO
{
	/**
	 * Opening text of a case-number condition. Callers append either a ? or a literal number right
	 * after it, so the trailing space after the equals sign is what separates the two.
	 */
	private final String strLiteralCaseNum = "CASE_NUM = ";
	/**
	 * Active-in-case filter with a space on each side, so it can sit between a placeholder and a
	 * following ORDER BY or AND without extra padding.
	 */
	private final String strLiteralAndActiveInCaseSw = " AND ACTIVE_IN_CASE_SW = 'Y' ";
	private final String strLiteralIndvId = "INDV_ID";
	private final String strLiteralActiveInCaseSw = "ACTIVE_IN_CASE_SW";
	private final String strLiteralCaseNum1 = "CASE_NUM";
	private final String strLiteralMaxRows = " maxRows= ";
	/**
	 * Label printed in the debug line of findByArchivalData just before the cargo's text form.
	 */
	private final String strLiteralCargo = " cargo=";
	private final String strLiteralIndvId1 = "INDV_ID =";
	/**
	 * Date pattern that turns the FwCalendar date into the string that getDateForWhereClauseAnsi
	 * parses back in findByHeadOfHouseholdCurRow.
	 */
	private final String strLiteralYyyyMMdd = "yyyy-MM-dd";
	private final String strLiteralActiveInCaseSw1 = ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
	private final String strLiteralWhereDCriteriaid = " WHERE D.CRITERIA_ID = ? ";
	private final String strLiteralandDsampleId = " AND D.SAMPLE_ID = ? ";
	private final String strLiteralandDreportindN = " AND D.REPORT_IND = 'N' ";
	private final String strLiteralAndNotExists = " AND NOT EXISTS ( ";
	private final String strLiteralSelect1 = " SELECT 1 ";
	private final String strLiteralWhereDcasenum = " WHERE D.CASE_NUM = A.CASE_NUM ";
	private final String strLiteralAndacasenumc = " AND A.CASE_NUM = C.CASE_NUM ";
	private final String strLiteralAndaindvidbindv = " AND A.INDV_ID = B.INDV_ID ";
	private final String strLiteralAndCcriteriaIdD = " AND C.CRITERIA_ID = D.CRITERIA_ID ";
	private final String strLiteralAndCsampleidd = " AND C.SAMPLE_ID = D.SAMPLE_ID ";
	private final String strLiteralANdCreportindd = " AND C.REPORT_IND = D.REPORT_IND ";
	private final String strLiteralAndaeffenddt = " AND A.EFF_END_DT IS NULL ";
	private final String strLiteralAndCeffenddt = " AND C.EFF_END_DT IS NULL ";
	private final String strLiteralresults = "RESULTS";
	private final String strLiteralAndBeffenddt = " AND B.EFF_END_DT IS NULL ";
	/**
	 * Logger created once per DAO instance from the framework service factory. It records close
	 * failures in the JDBC methods and query failures in findCwdWwdCasesAbtToCrossAgeLimit.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Common tail of the map-based finders. It runs the inherited getAll with the given criteria
	 * and copies the rows into an array sized to the row count, so an empty result gives a
	 * zero-length array, never null. A CheckedApplicationException from getAll passes through
	 * unchanged, and each caller wraps it.
	 */
	private DcCaseIndividualCargo[] getReturnCargo(Map map)throws CheckedApplicationException 
	{
		Collection<DcCaseIndividualCargo> coll = getAll(map);
		DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Active rows of one case, oldest begin date first. The case number is not written into the
	 * text: the CASE_NUM entry supplies the value for the single ?, and no rows give an empty
	 * array.
	 */
	public DcCaseIndividualCargo[] findByCaseNumber(int maxRows, long caseNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			localSQL.append(strLiteralCaseNum);
			localSQL.append("?");
			localSQL.append(strLiteralAndActiveInCaseSw);
			localSQL.append("ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			// The long is boxed into the map as a Long. This entry is the value for the one ? in
			// the text built above.
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Same query as the long overload, with the case number read from the cargo. No other cargo
	 * field affects the result.
	 */
	public DcCaseIndividualCargo[] findByCaseNumber(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{ 
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			localSQL.append(strLiteralCaseNum);
			localSQL.append("?");
			localSQL.append(strLiteralAndActiveInCaseSw);
			localSQL.append("ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * String overload of the same query. The case number text goes into the map unchanged and is
	 * not parsed or checked in this method.
	 */
	public DcCaseIndividualCargo[] findByCaseNumber(int maxRows, String caseNum)
	throws GenericRunTimeException {
		// Create an empty Map named map
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try {
			localSQL.append(strLiteralCaseNum);
			localSQL.append("?");
			localSQL.append(strLiteralAndActiveInCaseSw);
			localSQL.append("ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Active rows of a case whose period covers the whole range from tsBegDate to tsEndDate. A row
	 * must begin on or before the range start, and end on or after the range end or stay open. For
	 * example, a row running through a whole year matches a range inside that year, but a row that
	 * begins halfway through the range does not.
	 */
	public DcCaseIndividualCargo[] findByCaseNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try {
			localSQL.append(" CASE_NUM = ?");
			// Both date placeholders are wrapped in CAST(... AS DATE) because they receive the
			// formatted strings stored under EFF_BEGIN_DT and EFF_END_DT below, not date objects.
			localSQL.append(" AND EFF_BEGIN_DT  <=  CAST( ? AS DATE) AND (EFF_END_DT >=  CAST( ? AS DATE) OR EFF_END_DT is Null ) ");
			localSQL.append(strLiteralAndActiveInCaseSw);	
			
			map.put("CASE_NUM", lCaseNum);
			// Both timestamps are formatted into strings here. Any failure from that formatting,
			// checked or not, is caught by the broad catch and rethrown as
			// GenericRunTimeException.
			map.put("EFF_BEGIN_DT", DateFormatter.getDateForWhereNoCast(tsBegDate));
			map.put("EFF_END_DT", DateFormatter.getDateForWhereNoCast(tsEndDate));
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Current head-of-household rows of the cargo's case. A row counts only when it is open-ended
	 * (EFF_END_DT null) and active, and the rows are sorted by individual.
	 */
	public DcCaseIndividualCargo[] findByHeadOfHouse(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{
			localSQL.append("CASE_NUM = ");
			localSQL.append(cargo.getCaseNum());
			localSQL.append(" and HEAD_OF_HOUSEHOLD_SW = 'Y' AND EFF_END_DT is null ");
			localSQL.append(" AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
		
	}
	
	/**
	 * Active rows of the individual, in any case, whose period covers the cargo's period. A row
	 * must begin on or before the cargo's begin date and end on or after its end date, or still be
	 * open. The outer parentheses keep the whole condition together as one group.
	 */
	public DcCaseIndividualCargo[] findByIndvIdCurRow(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			localSQL.append("(");
			localSQL.append("INDV_ID = " + cargo.getIndvId() + strLiteralAndActiveInCaseSw);
			localSQL.append("AND EFF_BEGIN_DT <= ");
			// Both cargo dates are turned into date literals by getDateForWhereClauseAnsi. Any
			// exception from that conversion is rethrown as GenericRunTimeException by the catch
			// below, even though the method declares GenericException.
			localSQL.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			localSQL.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ");
			localSQL.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			localSQL.append(")");
			localSQL.append("  )");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Active head-of-household rows of the case that are either still open or, if already ended,
	 * carry history navigation indicator P or S. Ended rows with any other indicator are left out.
	 */
	public DcCaseIndividualCargo[] findByCaseNumHistDates(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{
			
			localSQL.append("CASE_NUM = ");
			localSQL.append(cargo.getCaseNum());
			localSQL.append(" and ((EFF_END_DT is NULL) ");
			localSQL.append(" OR ((HIST_NAV_IND in ('P','S') AND (EFF_END_DT is not NULL)))) ");
			localSQL.append(" and HEAD_OF_HOUSEHOLD_SW = 'Y' ");
			localSQL.append("  AND ACTIVE_IN_CASE_SW = 'Y' ");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
			
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	/**
	 * Criteria map with no where text. It returns every row of the individual whose
	 * ACTIVE_IN_CASE_SW is Y, across all cases and all periods, ended ones included.
	 */
	public DcCaseIndividualCargo[] findByIndvId(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Open-ended active rows of the individual in any case. The individual id is not written into
	 * the text; it binds to the ? through the INDV_ID entry.
	 */
	public DcCaseIndividualCargo[] findByIndvIdByEndDate(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer localSQL = new StringBuffer();
		try {
			localSQL.append("INDV_ID = ? AND ACTIVE_IN_CASE_SW = 'Y'  AND EFF_END_DT IS NULL");
			map.put("INDV_ID", cargo.getIndvId());
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/* Finds the active records of the given individual in the given case. */
	public DcCaseIndividualCargo[] findByCaseIndvCurrRec(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// Three equality criteria and no where text. The result is the individual's active
			// rows in this one case, whatever their dates, so ended rows are included.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

    // Retrieves the case numbers in which the given individual is active; only CASE_NUM is filled in.
    public DcCaseIndividualCargo[] findByIndvIdUFOBatch(int maxRows, DcCaseIndividualCargo cargo) throws GenericException
    {
        List parms = new ArrayList();
        List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

		try {
            String localSQL;

            // Only CASE_NUM and the switch are selected, and the loop below reads CASE_NUM alone.
            // The switch is already fixed to Y by the filter.
            localSQL = "select A.CASE_NUM , A.ACTIVE_IN_CASE_SW from dc_case_individual A where A.INDV_ID = ? and A.ACTIVE_IN_CASE_SW='Y' ";
            parms.add(cargo.getIndvId());
            // getSqlCommandForUpdate is the overload that takes a parameter list. Its single value
            // here is the individual id for the one ?, and the statement only reads.
            SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
            Collection<Map<String, Object>> results = command.execute();

            DcCaseIndividualCargo newCargo = null;

            BigDecimal caseNum;
            for (Map<String, Object> result : results) {
                newCargo = new DcCaseIndividualCargo();
                // Numeric columns arrive in the row map as BigDecimal. One cargo is made per row
                // with no DISTINCT, so an individual with several active rows in a case produces
                // that case number more than once.
                caseNum = (BigDecimal) result.get("CASE_NUM");
                newCargo.setCaseNum(caseNum.longValue());

                resultList.add(newCargo);

            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

		} catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

	/**
	 * Every active row of the case, since only the switch is checked. Ended rows are included, and
	 * the order is whatever getAll returns.
	 */
	public DcCaseIndividualCargo[] findByCaseAllIndvCurrRec(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * All rows of the individual with no other filter: active or inactive, open or ended, in every
	 * case.
	 */
	public DcCaseIndividualCargo[] findByArchivalData(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{  
		Debug.println(" findByArchivalData  maxRows= " + maxRows + strLiteralCargo + cargo );
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("INDV_ID", cargo.getIndvId() );
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	/**
	 * Active rows of the case with history navigation indicator S or P, sorted by individual. The
	 * case number binds to the ? through the CASE_NUM entry.
	 */
	public DcCaseIndividualCargo[] findByCaseNumberCurrRow(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			localSQL.append(strLiteralCaseNum);
			localSQL.append("?");
			localSQL.append(" AND Hist_nav_Ind in ('S','P')  ");
			localSQL.append(strLiteralAndActiveInCaseSw);
			localSQL.append("ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE",localSQL.toString());
			map.put("CASE_NUM",cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns two kinds of rows of the case. The first kind is active rows with indicator S or P.
	 * The second is rows with switch Y or N, whatever their indicator, whose CREATE_USER_ID
	 * contains MINI. Results are sorted by individual.
	 */
	public DcCaseIndividualCargo[] findByCaseNumberCurrRowForBI(int maxRows, DcCaseIndividualCargo cargo)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{
			localSQL.append(strLiteralCaseNum);
			localSQL.append(cargo.getCaseNum());
			// LIKE '%MINI%' matches the text in any position of the user id. Because the second
			// branch tests the switch with two equalities, a row whose switch is null fails both
			// and is left out.
			localSQL.append("    AND ((Hist_nav_Ind in ('S','P') AND ACTIVE_IN_CASE_SW = 'Y') OR ((ACTIVE_IN_CASE_SW = 'Y' OR ACTIVE_IN_CASE_SW = 'N') and CREATE_USER_ID like '%MINI%')) ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE",localSQL.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Active rows of the case whose history navigation indicator is F, sorted by individual. The
	 * rows are read by a full SELECT through getCargoArray instead of the inherited getAll.
	 */
	public DcCaseIndividualCargo[] findByCaseNumberCurrRowForF(int maxRows, DcCaseIndividualCargo cargo)
		throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sqlString = new StringBuffer();

		try
		{
			sqlString.append("select ");
			// Each column is aliased to its name without underscores, and rowid is added last.
			// Rows in that form go to getCargoArray, which builds one cargo per row of the
			// requested class.
			sqlString.append(" INDV_ID AS INDVID, ");
			sqlString.append("CASE_NUM AS CASENUM, ");
			sqlString.append("HISTORY_SEQ AS HISTORYSEQ, ");
			sqlString.append("ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, ");
			sqlString.append("CREATE_USER_ID AS CREATEUSERID, ");
			sqlString.append("UPDATE_USER_ID AS UPDATEUSERID, ");
			sqlString.append("CREATE_DT AS CREATEDT, ");
			sqlString.append("UPDATE_DT AS UPDATEDT, ");
			sqlString.append("UNIQUE_TRANS_ID AS UNIQUETRANSID, ");
			sqlString.append("EFF_BEGIN_DT AS EFFBEGINDT, ");
			sqlString.append("EFF_END_DT AS EFFENDDT, ");
			sqlString.append("HIST_NAV_IND AS HISTNAVIND, ");
			sqlString.append("HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, ");
			sqlString.append("EMPLOYEE_SW AS EMPLOYEESW, ");
			sqlString.append("MEET_NEED_SW AS MEETNEEDSW, ");
			sqlString.append("NON_ACA_OPT_SW AS NONACAOPTSW, ");
			sqlString.append("TREAT_AS_CHILD_SW AS TREATASCHILDSW, ");
			sqlString.append("ARCHIVE_DT AS ARCHIVEDT, ");
			sqlString.append("rowid "); 
			sqlString.append("from DC_CASE_INDIVIDUAL " + "WHERE CASE_NUM = ? AND Hist_nav_Ind = 'F'  ");
			sqlString.append(strLiteralAndActiveInCaseSw);
			sqlString.append("ORDER BY INDV_ID");

			ArrayList<Object> params = new ArrayList<Object>();

			params.add(cargo.getCaseNum());

			// getCargoArray binds the params list to the ? marks in list order. The text has one
			// ?, so the list holds only the case number.
			DcCaseIndividualCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcCaseIndividualCargo.class);

			return cargoArray;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	// Returns the individual's current rows together with its rows from the audit table.
	public DcCaseIndividualCargo[] findByInvestigationArchivalData(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException
    {  
    	Map<String, Object> map = new HashMap<String, Object>();
    	Collection<DcCaseIndividualCargo> coll ;
        Collection<DomainObject> coll1 ;
    	try{
		  	StringBuffer localSQL = new StringBuffer();
		  	// The where text filters on the individual alone. The same map is then used against
		  	// the audit table, so both sources get exactly the same condition.
		  	localSQL.append("INDV_ID =");
		  	localSQL.append(cargo.getIndvId());
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
		
       	coll = getAll(map);
        
       
        // The cargo's TYPE decides which audit DAO HistoryPersisterHelper returns. Apart from
        // that, the cargo only supplies the individual id.
        String cv = cargo.getTYPE();
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cv);
        coll1 = auditDAO.getAll(map);
        // Audit rows are appended after the base rows, so the array lists current-table rows first
        // and audit rows last. Rows found in both places are not merged or removed.
        for(DomainObject dObj : coll1)
        {
            coll.add((DcCaseIndividualCargo)dObj);
        }
    
		DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
          coll.toArray(colrows);
        return colrows;
    	} catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	// Returns the not yet archived rows together with those from the audit table.
	public DcCaseIndividualCargo[] findByClientArchivalData(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException
    {  
    	Map<String, Object> map = new HashMap<String, Object>();
    	Collection<DcCaseIndividualCargo> coll ;
        Collection<DomainObject> coll1 ;
    	try{
		  	// Only the archive date is tested, so the result covers every individual in every case
		  	// not yet archived. The cargo contributes nothing but its TYPE, which picks the audit
		  	// DAO.
		  	String localSQL  ="ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", localSQL);
       	coll = getAll(map);
        
       
        String cv = cargo.getTYPE();
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cv);
        // The same map and where text run against the audit table of the cargo's type. Those rows
        // are appended after the base rows in the loop below.
        coll1 = auditDAO.getAll(map);
        for(DomainObject dObj : coll1)
        {
            coll.add((DcCaseIndividualCargo)dObj);
        }
    
		DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
          coll.toArray(colrows);
        return colrows;
    	} catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }

	/**
	 * Active, open-ended rows of the case, which are the individuals currently in it. There is no
	 * ordering.
	 */
	public DcCaseIndividualCargo[] findByCaseIndvs(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		  	StringBuffer localSQL = new StringBuffer();
		  	localSQL.append("CASE_NUM = ");
		  	localSQL.append(cargo.getCaseNum());
		  	localSQL.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT is NULL");

			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Active rows of the case that are still open or end at or after the database's
	 * CURRENT_TIMESTAMP. Because time of day takes part in the comparison, a row whose end value
	 * falls earlier on the current day drops out.
	 */
	public DcCaseIndividualCargo[] findByCaseIndvsEffEnddate(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		  	StringBuffer localSQL = new StringBuffer();
		  	localSQL.append("CASE_NUM = ");
		  	localSQL.append(cargo.getCaseNum());
		  	localSQL.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT IS NULL ) ");

			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Active head-of-household rows of the case in effect on the current date. A row must begin on
	 * or before today and end on or after today or still be open.
	 */
	public DcCaseIndividualCargo[] findByHeadOfHouseholdCurRow(int maxRows, DcCaseIndividualCargo cargo)
	throws GenericRunTimeException
	{
		// Today comes from FwCalendar, not the database clock. It is formatted with
		// strLiteralYyyyMMdd so that getDateForWhereClauseAnsi can parse the string back into a
		// date literal.
		FwCalendar calendar = FwCalendar.getInstance();
		Date date = calendar.getDate().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(strLiteralYyyyMMdd);
		String dateStr = sdf.format(date);
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{

		   	localSQL.append("CASE_NUM = ");
		   	localSQL.append(cargo.getCaseNum() );
		   	localSQL.append(" and EFF_BEGIN_DT <= ");
		   	// The same date literal is used for both bounds, so the test is whether the row is in
		   	// effect on that one day. Parsing the string may throw ParseException, which the
		   	// second catch handles.
		   	localSQL.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
		   	localSQL.append(" ");
		   	localSQL.append(" and (( EFF_END_DT >= " );
		   	localSQL.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
		   	localSQL.append(" ");
		  	localSQL.append(" or EFF_END_DT is NULL )) ");
			localSQL.append(" and HEAD_OF_HOUSEHOLD_SW = 'Y' ");
			localSQL.append("  AND ACTIVE_IN_CASE_SW = 'Y' ");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
		  throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
    /**
     * Rows whose archive date is on or before the cargo's archive date. Rows never archived have a
     * null date, so the comparison never matches them.
     */
    public DcCaseIndividualCargo[] findByPurgeData(int maxRows, DcCaseIndividualCargo cargo) 
    throws GenericRunTimeException
    {  
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer localSQL = new StringBuffer();
            try
            {
                localSQL.append("ARCHIVE_DT <= ");
                localSQL.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()));
                map.put("READY_WHERE_CLAUSE", localSQL.toString());
                return getReturnCargo(map);
            }
            catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
            catch (ParseException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }
    /**
     * Find existing record with composite key check in inactive and (EFF_END_DT IS NULL) records.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumIndvId(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
        // Inactive (switch N) open-ended rows for this case and individual, newest begin date
        // first. Element 0 is therefore the most recently begun one.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
                + " AND ACTIVE_IN_CASE_SW = 'N'  AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find first active_in_case_sw =Y individual record. This is Add Case First Individual Row.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByFirstIndvRec(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Active rows of the case with indicator S or P. There is no end-date filter, so ended
            // rows count as well, and no order is set.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                + " AND ACTIVE_IN_CASE_SW = 'Y'  AND HIST_NAV_IND IN('S','P')";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Case Numbers associated to the individual.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseIndvExistence(int maxRows, DcCaseIndividualCargo cargo) throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            // Open-ended rows of the individual in any case and in either active state, so
            // inactive memberships are returned too.
            String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL  ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Retrieve and return the non void DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByNonVoidRecords(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The cargo's begin date serves as both bounds, so the result is the case's active
            // rows in effect on that one date. For a date D, a row running from ten days before D
            // to five days after it matches, while one ending the day before D does not. Sorted by
            // individual.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EFF_BEGIN_DT <= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + " AND (EFF_END_DT is null OR EFF_END_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array, audit rows marked as void.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByAllRecords(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = "";

        try {
            // The four branches cover the combinations of set and null dates. With both dates,
            // rows overlap the range: they begin by its end and end at or after its start or are
            // open. With only a begin date, rows must not end before it. With only an end date,
            // rows must begin by it. With neither date, every active row of the case is returned.
            if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() != null) {
                whereClause = "CASE_NUM =" + cargo.getCaseNum() + "  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + " AND (EFF_END_DT is null OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            } else if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() == null) {
                whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND (EFF_END_DT is null OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            } else if (cargo.getEffBeginDt() == null && cargo.getEffEndDt() != null) {
                whereClause = "CASE_NUM =" + cargo.getCaseNum() + "  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + " AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            } else if (cargo.getEffBeginDt() == null && cargo.getEffEndDt() == null) {
                // The parentheses around the case number do not change the comparison; the text
                // matches the other branches in effect.
                whereClause = "CASE_NUM =(" + cargo.getCaseNum() + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            }

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcCaseIndividualCargo> coll = getAll(map);
            // Audit rows are fetched with the same where text, ORDER BY included, from the audit
            // DAO for the cargo's type. They are appended after the base rows.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Each audit row is set to void switch Y before it is added. That flag is how callers
            // tell audit rows apart from base rows in the single returned array.
            for (DomainObject dObj : coll1) {
                ((DcCaseIndividualCargo) dObj).setVoidSw('Y');
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find existing record with composite key check in Active and (EFF_END_DT IS NULL) records.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumIndvIdActiveSw(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Active open-ended rows for this case and individual, newest begin date first. It is
            // the same query as findByCaseNumIndvId with switch Y in place of N.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
                + " AND ACTIVE_IN_CASE_SW = 'Y'  AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByActiveCaseIndv(int maxRows, long caseNum) throws GenericRunTimeException {
        DcCaseIndividualCargo[] cargo;
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer sqlString;

        try {

            // Complete SELECT with aliased columns and rowid, handed to getCargoArray. The one ?
            // takes the case number from params, and the rows are active and open-ended.
            sqlString = new StringBuffer(
                "select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, MEET_NEED_SW AS MEETNEEDSW, NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_CASE_INDIVIDUAL WHERE CASE_NUM =? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL");

            ArrayList<Object> params = new ArrayList<Object>();
            params.add(caseNum);
            cargo = getCargoArray(sqlString.toString(), params, DcCaseIndividualCargo.class);

            return cargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * Get Num of Individulas With HOH SW set to Y for a Case Num
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByNoOfHOH(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        DcCaseIndividualCargo[] colrows = null;

        try {
            // DISTINCT collapses the many rows one head of household may have. The number of
            // returned cargos is therefore the number of different individuals ever flagged head
            // of household in the case, active or not, open or ended.
            String sql = "SELECT DISTINCT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM =" + cargo.getCaseNum()
                + "  AND HEAD_OF_HOUSEHOLD_SW = 'Y'";

            ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();

            SQLCommand command = getSqlCommand(sql);

            ArrayList<Map<String,Object>> results = (ArrayList) command.execute();

            // When the query returns nothing, colrows stays null and null is returned, not an
            // empty array. Callers have to test for null before reading the length.
            if (!results.isEmpty()) {
                DcCaseIndividualCargo row = null;
                for (Map<String,Object> result: results) {
                    BigDecimal rs =  (BigDecimal) result.get("INDV_ID");

                    row = new DcCaseIndividualCargo();
                    // Only the individual id is filled in, parsed from the BigDecimal's text. The
                    // other cargo fields keep their defaults.
                    row.setIndvId(Long.parseLong(rs.toString()));
                    v.add(row);
                }

                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
            }
            return colrows;
        }  catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByFirstHOH(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Every head-of-household row of the case, with any switch and any period, oldest
            // begin date first, so element 0 is the earliest such row.
            String whereClause = "CASE_NUM =" + cargo.getCaseNum()
                + "  AND HEAD_OF_HOUSEHOLD_SW = 'Y' ORDER BY EFF_BEGIN_DT";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Case Numbers associated to the individual.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumForIndividual(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Active open-ended rows of the individual in all cases. INDV_ID is fixed by the
            // filter, so the begin date alone decides the order, earliest first; the id binds to
            // the ? through the INDV_ID entry.
            String whereClause = "INDV_ID = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL ORDER BY INDV_ID, EFF_BEGIN_DT ASC ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("INDV_ID", cargo.getIndvId());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByIndvIdForMerge(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // All rows of the individual with indicator S or P, in any case, whatever the switch
            // or end date.
            String whereClause = "( INDV_ID = " + cargo.getIndvId() + " AND HIST_NAV_IND IN ('S','P') ) ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByIndvIdIevs(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Open-ended rows of the individual in any case and in either active state, sorted by
            // case number.
            String whereClause = "( INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL ) ORDER BY CASE_NUM ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find existing record with composite key check in Active current row.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumIndvIdActiveSwCurrRow(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Active rows of this case and individual whose period covers the cargo's period:
            // begun by its begin date and ending on or after its end date, or open. Both cargo
            // dates are formatted, and failures fall into the broad catch.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
                + " AND ACTIVE_IN_CASE_SW = 'Y'  AND EFF_BEGIN_DT <= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")   ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByIndvIdForEndating(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // No other filter applies: every base row of the individual, followed by every audit
            // row of the cargo's type for the same individual.
            String whereClause = "( INDV_ID =" + cargo.getIndvId() + " )";

            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcCaseIndividualCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve all case individuals for a given case.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByAllCaseIndvs(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // All rows of the case in any state, newest begin date first.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " ORDER BY EFF_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.hoh date range
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByHoHDateRange(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause = new StringBuffer();

        try {
            // The text becomes INDV_ID = id AND ((begin <= B and end is null) OR (begin <= B and
            // end >= E)). B is the cargo's begin date, and E is its end date, or B again when the
            // end date is null. With both dates, a row begun by B matches if it is open or lasts
            // to E; with only B, a row in effect on B matches.
            whereClause.append(" INDV_ID = " + cargo.getIndvId());
            whereClause.append("  AND( (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " and EFF_END_DT is NULL)");
            whereClause.append("  OR (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            // Each branch appends the closing )) that ends both the second group and the group
            // opened after AND. Dropping it from either branch would leave the text unbalanced.
            if (cargo.getEffEndDt() != null) {
                whereClause.append(" and EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + "))");
            }
            else {
                whereClause.append(" and EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "))");
            }

            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array, including audit rows.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumberForIQ(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            // Every base row of the case, then every audit row for the case from the audit DAO of
            // the cargo's type, all under the same where text.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum();

            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcCaseIndividualCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        }
        catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseIndividualCargo[] findByIndvIdsForIQ(int maxRows,long[] indvId) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer();
            StringBuffer indvs = new StringBuffer("(");

            // The first id goes in as is and every later one gets a comma in front, so no comma is
            // left trailing. For {3, 8, 21} the text is ( INDV_ID IN (3,8,21) ).
            for (int i = 0; i < indvId.length; i++) {
                if (i == 0) {
                    indvs.append(indvId[i]);
                } else {
                    indvs.append("," + indvId[i]);
                }
            }

            indvs.append(") ");

            clause.append("( INDV_ID IN ");
            clause.append(indvs.toString() + ")");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            Collection<DcCaseIndividualCargo> coll = getAll(map);
            // No cargo is passed in, so a new cargo is made only to read the TYPE that selects the
            // audit DAO. Audit rows follow the base rows in the array.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseIndividualCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByIndividualsList(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Gives the same result as findByIndvIdsForIQ, but the where text has no outer
            // parentheses. For {3, 8} it reads INDV_ID IN (3,8) followed by a space. Audit rows
            // are appended after the base rows.
            StringBuffer clause = new StringBuffer("INDV_ID IN");
            StringBuffer indvs = new StringBuffer(" (");

            for (int i = 0; i < indvId.length; i++) {
                if (i == 0) {
                    indvs.append(indvId[i]);
                } else {
                    indvs.append("," + indvId[i]);
                }
            }

            indvs.append(") ");

            clause.append(indvs.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            Collection<DcCaseIndividualCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseIndividualCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByCoCaseNum(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause = new StringBuffer();
        try{
            // Active rows of the case begun by the cargo's begin date that are open or end on or
            // after the cargo's end date. With no end date the begin date stands in, which turns
            // the test into an on-date check.
            whereClause.append("CASE_NUM =" + cargo.getCaseNum());
            whereClause.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_BEGIN_DT <= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            whereClause.append(" and ( EFF_END_DT IS NULL ");
            if(cargo.getEffEndDt() != null){
                // Each branch closes the parenthesis opened before EFF_END_DT IS NULL, so both
                // must end with it.
                whereClause.append("OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")");
            }else{
                whereClause.append("OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        }catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCoCaseNumIndvs (int maxRows,DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;

		ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
		try 
		{
			// Distinct individuals ever recorded in the case, in any state or period. Each cargo
			// gets only its individual id.
			String sqlQuery=" SELECT DISTINCT(INDV_ID)  FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ?  ";
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(cargo.getCaseNum())); 
			SQLCommand command = getSqlCommandForUpdate(sqlQuery,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();			
			for (Map<String,Object> result:results) {
				BigDecimal indvId = (BigDecimal)result.get("INDV_ID");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setIndvId(Long.parseLong(indvId.toString()));
				v.add(row);
			}
			// The array is built even when no rows came back, so this method returns an empty
			// array rather than null.
			colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseAllOtherIndvCurrRec (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {
		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			// Active rows of the case for every individual except the cargo's own. There is no
			// end-date filter, so ended active rows are included.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() +
								" AND INDV_ID <> " + cargo.getIndvId() +
								" AND ACTIVE_IN_CASE_SW = 'Y' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * Runs an UPDATE on CR_SAMPLE_CASE_FINDINGS for the given criteria and sample, limited to
     * findings whose case has no current individual with an open DC_ROOM_BOARD_INC_BUDGET row
     * meeting the amount comparison. The return is a one-element array holding an empty cargo when
     * the reported count is positive, and null otherwise. The cargo carries no data; it only
     * signals the count.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWherePaymentExpenseAmt (int maxRows,long criteria_id,long sample_id,String changeQueryClause,double captureQueryAmount) throws GenericRunTimeException {
		try 
		{
			// changeQueryClause is spliced in as text between B.BUDGETED_AMT and the last ?, so it
			// has to be a comparison operator. For example, ">" with an amount of 100 yields
			// B.BUDGETED_AMT > ? with 100.0 bound to it.
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D " + 
							" SET D.REPORT_IND = 'N' " +                              
							" WHERE D.CRITERIA_ID = ? " +
							" AND D.SAMPLE_ID = ? " +
							" AND D.REPORT_IND = 'N' " +
				             
							" AND NOT EXISTS ( " + 
							" SELECT 1 " +
							" FROM DC_CASE_INDIVIDUAL A, DC_ROOM_BOARD_INC_BUDGET B, CR_SAMPLE_CASE_FINDINGS C " +
							" WHERE D.CASE_NUM = A.CASE_NUM " +
							" AND A.CASE_NUM = C.CASE_NUM " +
							" AND A.INDV_ID = B.INDV_ID " +
							" AND C.CRITERIA_ID = D.CRITERIA_ID " +
							" AND C.SAMPLE_ID = D.SAMPLE_ID " +
							" AND C.REPORT_IND = D.REPORT_IND " +
						    
							" AND A.EFF_END_DT IS NULL " +
							" AND B.BUDGET_END_DT IS NULL " +
							" AND C.EFF_END_DT IS NULL " +
							" AND B.BUDGETED_AMT " +
							changeQueryClause + " ? )";
			
			// The values follow the order of the ? marks in the text: criteria id, sample id, then
			// the amount inside the subquery.
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(Double.valueOf(captureQueryAmount));

			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			// The count is read from the first row of the result under the RESULTS key as an
			// Integer. Any value above zero gives the non-null return.
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * Same pattern as updateSFWherePaymentExpenseAmt, but it tests
     * DC_MEDICAL_DEDUCTIONS.TOTAL_PAYMENT_AMT and requires that row to be open-ended. This method
     * wraps any exception, not only CheckedApplicationException.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereTotalPaymentAmt (int maxRows,long criteria_id,long sample_id,String changeQueryClause,double captureQueryAmount) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+

							" AND NOT EXISTS ( "+
							" SELECT 1"+
							" FROM DC_CASE_INDIVIDUAL A, DC_MEDICAL_DEDUCTIONS B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+			
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND B.TOTAL_PAYMENT_AMT "+
							changeQueryClause + " ? ) ";
					
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(Double.valueOf(captureQueryAmount));
	
			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * Same pattern with an equality on DC_INDIVIDUAL_ALIEN.ALIEN_STATUS_CD. The third bound value
     * is therefore the status code string, not an amount.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereAlienStatusCd (int maxRows,long criteria_id,long sample_id,String caputure_alienStatusCd) throws GenericRunTimeException {
		try 
		{
			String query = " UPDATE  CR_SAMPLE_CASE_FINDINGS D  " + 
						   " SET D.REPORT_IND = 'N' " + 
						   " WHERE D.CRITERIA_ID = ? "+
						   " AND D.SAMPLE_ID = ? "+
						   " AND D.REPORT_IND = 'N' "+
						   " AND NOT EXISTS ( "+
						   " SELECT 1 "+
						   " FROM DC_CASE_INDIVIDUAL A, DC_INDIVIDUAL_ALIEN B, CR_SAMPLE_CASE_FINDINGS C "+
						   " WHERE D.CASE_NUM = A.CASE_NUM "+
						   " AND A.CASE_NUM = C.CASE_NUM "+
						   " AND A.INDV_ID = B.INDV_ID "+
						   " AND C.CRITERIA_ID = D.CRITERIA_ID "+
						   " AND C.SAMPLE_ID = D.SAMPLE_ID "+
						   " AND C.REPORT_IND = D.REPORT_IND "+
						   " AND A.EFF_END_DT IS NULL "+
						   " AND B.EFF_END_DT IS NULL "+
						   " AND C.EFF_END_DT IS NULL "+
						   " AND B.ALIEN_STATUS_CD = ? )"; 

			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(caputure_alienStatusCd);

			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * Same pattern, comparing the sum of the cash and draft heat credit amounts from
     * IN_HHC_APPROVED_CLIENT. The sum is cast to DECIMAL(10,6) before the operator from
     * changeQueryClause applies.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereCreditPaidAmt (int maxRows,long criteria_id,long sample_id,String changeQueryClause,double captureQueryAmount) throws GenericRunTimeException {
		try 
		{
			String query =	" UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+

							" AND NOT EXISTS ( "+
							" SELECT 1 "+
							" FROM DC_CASE_INDIVIDUAL A, IN_HHC_APPROVED_CLIENT B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND (CAST(B.HEAT_CRED_PAID_CASH_AMT +   B.HEAT_CRED_PAID_DRAFT_AMT AS DECIMAL(10,6))) "+
							changeQueryClause + " ? )"; 

			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(Double.valueOf(captureQueryAmount));
	
			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * Here the caller supplies the column: switchName is written in as is before = ?, so it must
     * be a column expression the subquery can resolve, such as one prefixed with the
     * DC_DEMOGRAPHICS alias B. changeQueryClause is the value compared, not an operator.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereDynaVetaranSwitch (int maxRows,long criteria_id,long sample_id,String switchName,String changeQueryClause) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+

							" AND NOT EXISTS ( "+
							" SELECT 1 "+
							" FROM DC_CASE_INDIVIDUAL A, DC_DEMOGRAPHICS B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND " + switchName + " = ? )";
					
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			// Unlike the amount methods, changeQueryClause is bound as the third value here and
			// never spliced into the text.
			allParams.add(changeQueryClause);

			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * Same pattern with an equality on DC_3RD_PARTY_RES.COVERAGE_TYPE_CD, bound from
     * thirdPartyResCd as the third value.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] updateSFWhereCoverageTypeCd (int maxRows,long criteria_id,long sample_id,String thirdPartyResCd) throws GenericRunTimeException {
		try 
		{
			String query =  " UPDATE  CR_SAMPLE_CASE_FINDINGS D SET D.REPORT_IND = 'N' "+
							" WHERE D.CRITERIA_ID = ? "+
							" AND D.SAMPLE_ID = ? "+
							" AND D.REPORT_IND = 'N' "+
							" AND NOT EXISTS ( "+
						  	" SELECT 1 "+
							" FROM DC_CASE_INDIVIDUAL A, DC_3RD_PARTY_RES B, CR_SAMPLE_CASE_FINDINGS C "+
							" WHERE D.CASE_NUM = A.CASE_NUM "+
							" AND A.CASE_NUM = C.CASE_NUM "+
							" AND A.INDV_ID = B.INDV_ID "+
							" AND C.CRITERIA_ID = D.CRITERIA_ID "+
							" AND C.SAMPLE_ID = D.SAMPLE_ID "+
							" AND C.REPORT_IND = D.REPORT_IND "+
							" AND A.EFF_END_DT IS NULL "+
							" AND B.EFF_END_DT IS NULL "+
							" AND C.EFF_END_DT IS NULL "+
							" AND B.COVERAGE_TYPE_CD = ? ) ";
							
			List<Object> allParams= new ArrayList<Object>();
			allParams.add(Long.valueOf(criteria_id));
			allParams.add(Long.valueOf(sample_id));
			allParams.add(thirdPartyResCd);			
	
			SQLCommand command = getSqlCommandForUpdate(query,allParams);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			Integer i = (Integer)results.get(0).get("RESULTS");
			if (i > 0 ) {
				DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[1];
				cargos[0] = new DcCaseIndividualCargo();
				return cargos;
			} else {
				return null;
			} 
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseNumIndvIds (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

			HashMap<String,Object> map = new HashMap<String,Object>();
			FwCalendar calendar=FwCalendar.getInstance();
			Date currDate=calendar.getDate().getTime();
	    	SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
	    	String dateStr = sdformat.format(currDate);

	    	try
			{
				// Rows of the case, in any state, created on the current FwCalendar date.
				// CREATE_DT goes through a ten-character string and back to a date, so the
				// comparison with the second ? is made on date values.
				String SQL = "select "
						+ " INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, "
						+ "ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, "
						+ "CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, "
						+ "EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, "
						+ "MEET_NEED_SW AS MEETNEEDSW, NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, "
						+ "ARCHIVE_DT AS ARCHIVEDT, rowid "
						+ "from DC_CASE_INDIVIDUAL "
						+ "WHERE CASE_NUM = ?"
						+ " AND CAST(CAST(CREATE_DT as VARCHAR(10)) as date) = CAST( ? AS DATE)"; 
				ArrayList<Object> params = new ArrayList<Object>();
				params.add(Long.valueOf(cargo.getCaseNum()));
				// Today's date string is converted by getDateForWhereNoCast, which may throw
				// ParseException; the separate catch below handles it. The case number is the
				// first value, matching the first ?.
				params.add(DateFormatter.getDateForWhereNoCast(dateStr));
				
				DcCaseIndividualCargo[] cargoarray  = getCargoArray(SQL.toString(),params,DcCaseIndividualCargo.class);
				return cargoarray;			
			}
			catch(CheckedApplicationException e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
			catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

    }

    /**
     * Rows of the case whose individual also has a DC_INDV row. No date-of-birth condition is
     * applied; DC_INDV only serves the join.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseNumDateOfBirth (int maxRows,gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo cargo) throws GenericException {

		try
		{
			// ObjectPopulator below copies each returned column into the cargo through
			// CargoPropertyMapper, so these column labels are the names it has to match.
			String sqlString="SELECT A.rowid ,A.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID ,EMPLOYEE_SW as EMPLOYEE_SW ,HIST_NAV_IND ,A.INDV_ID as INDV_ID ,A.CREATE_DT as CREATE_DT,A.ARCHIVE_DT as ARCHIVE_DT,CASE_NUM ,ACTIVE_IN_CASE_SW ,EFF_END_DT ,HEAD_OF_HOUSEHOLD_SW ,A.CREATE_USER_ID as CREATE_USER_ID,A.HISTORY_SEQ as HISTORY_SEQ ,A.UPDATE_DT as UPDATE_DT ,A.UPDATE_USER_ID as UPDATE_USER_ID ,EFF_BEGIN_DT " + 
 			" FROM DC_CASE_INDIVIDUAL A, DC_INDV B ";

			sqlString += " WHERE A.INDV_ID = B.INDV_ID AND A.CASE_NUM = ? ";
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getCaseNum()));
			SQLCommand command = getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

			// One property populator with its mapper serves every row. A new ObjectPopulator is
			// built for each row to bind that row's map to its new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result:results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();

				ObjectPopulator populator = new ObjectPopulator((Map)result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

	 	}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
    }

    public DcCaseIndividualCargo[] findByIndvIDs(int maxRows, DcCaseIndividualCargo cargo)
    throws GenericRunTimeException
	{
		Debug.println("findByIndvIDRelType maxRows= " + maxRows + " cargo=" + cargo);
		HashMap<String,Object> map = new HashMap<String,Object>();

		try
		{
			// The only criterion is the cargo's case number, so every row of the case is returned,
			// for any individual and in any state.
			map.put("CASE_NUM",cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByIndvIdForABHHM (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			// Inactive open-ended rows of this individual in this case.
			String whereClause = "( INDV_ID =" + cargo.getIndvId() +
								"  AND CASE_NUM=" + cargo.getCaseNum() +
								" AND ACTIVE_IN_CASE_SW = 'N' AND EFF_END_DT IS NULL) ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByFirstRecord (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			// Rows of this case and individual with indicator S or F, whatever the switch or
			// period.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
		  						 " AND INDV_ID =" + cargo.getIndvId() +
		  						 "  AND HIST_NAV_IND IN ('S','F') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByCaseNumIndvIdAnyState (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {
		HashMap<String,Object> map = new HashMap<String,Object>();
		try
		{
			// Open-ended rows of this case and individual with either switch value.
			String whereClause ="CASE_NUM =" + cargo.getCaseNum() +
			  					" AND INDV_ID =" + cargo.getIndvId() +
			  					"  AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] findByIndvToBeRemoved (int maxRows,DcCaseIndividualCargo cargo) throws GenericException {

		  HashMap<String,Object> map = new HashMap<String,Object>();

		  try
		  {
			  // Active open-ended rows of the individual in this case with indicator S or P.
			  String whereClause = new StringBuilder().append("INDV_ID =").append(cargo.getIndvId()).append("  AND CASE_NUM =").append(cargo.getCaseNum()).append(" AND ACTIVE_IN_CASE_SW = 'Y' ").append(" AND EFF_END_DT IS NULL AND (HIST_NAV_IND='S' OR HIST_NAV_IND ='P')  ").toString();
			  map.put("READY_WHERE_CLAUSE", whereClause);
			  return getReturnCargo(map);
		  }
		  catch (CheckedApplicationException e)
		  {
			  throw new GenericRunTimeException(e.getMessage(), e);
		  }
    }

	/**
	 * Determines the case numbers, among the given ones, that have more than one
	 * individual with history navigation indicator S or P.
	 * 
	 * @param maxRows	                an int
	 * @param lCaseNums					an array of case numbers
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByCaseNums(int maxRows, long[] lCaseNums) throws GenericException {

		DcCaseIndividualCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer clause = new StringBuffer();
			
			// The case numbers are written as a comma-separated list; for example {12, 40} gives
			// CASE_NUM IN (12,40). The GROUP BY and HAVING text follows in the same where string.
			clause.append("CASE_NUM IN (");
			for(int i=0; i<lCaseNums.length; i++){
				clause.append(lCaseNums[i]);
				// A comma follows every number except the last one.
				if((i+1)!=lCaseNums.length){
					clause.append(",");
				}
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') GROUP BY CASE_NUM HAVING COUNT(INDV_ID)>1 ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This will return the cases for an individual who is not in current case which have active status
	 * as Y. 
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByAllActiveCases(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			// NOT IN with a single value excludes just the cargo's case. The other conditions keep
			// the individual's active open-ended rows with indicator S or P in all other cases.
			String whereClause = new StringBuilder().append("CASE_NUM NOT IN(").append(cargo.getCaseNum()).append(" ) AND INDV_ID =").append(cargo.getIndvId())
			.append(" AND ACTIVE_IN_CASE_SW = 'Y'  ").append(" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ").toString();
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns all records of the individual in the case, latest end date first.
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findAllByIndvId(int maxRows, DcCaseIndividualCargo cargo)throws GenericRunTimeException  {
		Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// All rows for this individual and case in any state, sorted by end date descending.
			String whereClause = "INDV_ID =" + cargo.getIndvId()+ " AND CASE_NUM =" + cargo.getCaseNum() + " ORDER BY EFF_END_DT DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case individual records for the case number and individual id of the cargo.
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	
	public DcCaseIndividualCargo[] findByCaseNumIndividualId(int maxRows, DcCaseIndividualCargo cargo) throws GenericException{
		
		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			
			// Two equality criteria only, so every row of this case and individual pair comes
			// back: active or inactive, open or ended.
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("INDV_ID",cargo.getIndvId());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns the records of the individual with the cargo's active in case switch
	 * and history navigation indicator S or P.
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByIndvIdForMergeIndvs(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {
		
		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			// quotes are doubled so the value stays inside the SQL literal
			String activeInCaseSw = String.valueOf(cargo.getActiveInCaseSw()).replace("'", "''");
			// String.valueOf of the char switch yields a one-character string; for example Y gives
			// ACTIVE_IN_CASE_SW = 'Y' inside the group.
			String whereClause = "( INDV_ID =" + cargo.getIndvId() +" AND ACTIVE_IN_CASE_SW = '" +
					activeInCaseSw + "' AND HIST_NAV_IND IN ('S','P') ) ";
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This is a custom query.  It finds the cases of individuals whose disability determination ends in the given date range
	 * and who are currently eligible in an approved MA, MC or ME program.
	 * 
	 * @param maxRows	                int. 
	 * @param beginDate			        Timestamp. 
	 * @param endDate			        Timestamp. 
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByDisabilityReviewDate
	(int maxRows, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException
	{
		StringBuffer clause = new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;
        try {
        	// Returns case numbers from DC_CASE_INDIVIDUAL_B for individuals with a disability
        	// determination ending between the two dates. END_DT is compared through TRUNC, so
        	// time of day is ignored. The case must also hold current, approved, undeleted, open
        	// MA, MC or ME eligibility in which that same individual passes with status EA or EC.
        	clause.append(" SELECT DISTINCT CASE_NUM ");
        	clause.append(" FROM DC_CASE_INDIVIDUAL_B B "); 
        	// The parallel text inside the comment marker is an optimizer hint and does not change
        	// which rows are returned.
        	clause.append(" WHERE INDV_ID IN (SELECT /*+ parallel(d 4)*/ ");
        	clause.append(" INDV_ID FROM DC_DISABLE_DETERMINATION D ");
        	clause.append(" WHERE TRUNC(END_DT) >=" + DateFormatter.getDateForWhereClauseAnsi(beginDate)); 
        	clause.append(" AND TRUNC(END_DT) <=" + DateFormatter.getDateForWhereClauseAnsi(endDate));
            clause.append(" AND END_DT IS NOT NULL) ");
            clause.append(" AND EXISTS ");
        	clause.append(" (SELECT 1 FROM ED_EDG_NUM_ALLOTMENT EDGALT ");
            clause.append(" WHERE EDGALT.CASE_NUM = B.CASE_NUM AND EDGALT.PROGRAM_CD IN ('MA', 'MC', 'ME') ");
            clause.append(" AND EXISTS ");
        	clause.append(" (SELECT NULL  FROM ED_ELIGIBILITY EDG ");
        	clause.append(" WHERE EDG.CASE_NUM = EDGALT.CASE_NUM ");
            clause.append(" AND PROGRAM_CD IN ('MA', 'MC', 'ME') ");
        	clause.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND REC_END_DT IS NULL AND DELETE_SW = 'N' ");
            clause.append(" AND EXISTS ");
        	clause.append(" (SELECT NULL FROM ED_INDV_ELIGIBILITY EDGINDV WHERE EDGINDV.CASE_NUM = EDG.CASE_NUM ");
            clause.append(" AND EDGINDV.EDG_TRACE_ID = EDG.EDG_TRACE_ID AND EDGINDV.INDV_ID = B.INDV_ID ");
        	clause.append(" AND ELIG_RSLT_CD = 'PS' AND PART_STATUS_CD IN ('EA', 'EC') AND DELETE_SW = 'N'))) ");
        
            ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
        	SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			
			// No rows leave colrows null, so callers receive null rather than an empty array.
			if (!results.isEmpty()) {	
            for(Map<String, Object> result : results){
				BigDecimal rs=(BigDecimal)result.get("CASE_NUM");
				DcCaseIndividualCargo    row=new DcCaseIndividualCargo();
	        	row.setCaseNum(Long.parseLong(rs.toString()));
	        	v.add(row);
            }
                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
        }  
       
        }catch (Exception e) {
         // A ParseException from the date formatting and any runtime failure are wrapped the same
         // way here.
         throw new GenericRunTimeException(e.getMessage(), e);  
        }
       
		return colrows;
	}
	
	/**
	 * Returns the open-ended records of the individual in cases other than the excluded case number.
	 *  
	 * @param maxRows
	 * @param indvId
	 * @param excludeCaseNumber
	 * @return
	 */
	public DcCaseIndividualCargo[] findByIndvIdNotInCase(
			int maxRows, long indvId, long excludeCaseNumber) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			// Open-ended rows of the individual in every case except excludeCaseNumber, in either
			// active state.
			String whereClause = "CASE_NUM <> " + excludeCaseNumber + " AND INDV_ID =" + indvId+" AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns individuals that active in case switch is Y 
	 *
	 * @param maxRows	                an int
	 * @param list                      list of IndvID
	 * @return DcCaseIndividualCargo[] 
	 */
	public DcCaseIndividualCargo[] findByIndvExistsInCase(int maxRows, List list)
		 throws GenericRunTimeException {

		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + list);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
		
			StringBuffer sb = new StringBuffer();
			// Each list element passes through toNumber, so a Long, a BigDecimal or a numeric
			// string all end up as plain digits. A non-numeric element throws
			// NumberFormatException, which the catch below does not wrap.
			sb.append("INDV_ID IN(");
			
			// A null list adds no ids; the list text then goes straight from the opening to the
			// closing parenthesis.
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					if (list.size() - 1 != i) {
						sb.append(toNumber(list.get(i)) + ",");
					} else {
						sb.append(toNumber(list.get(i)));
					}
				}
			}
			
			// Active rows of the listed individuals in any case, earliest begin date first.
			sb.append(") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
			
		}
	}
	
	/**
	 * Returns the records of the given individuals in the case with history navigation
	 * indicator S or P, ordered by create date.
	 *
	 * @param maxRows	                an int
	 * @param indvIdBuff                comma separated IndvIDs
	 * @param caseNum                   the case number
	 * @return DcCaseIndividualCargo[] 
	 */
	public DcCaseIndividualCargo[] findByIndvInCaseWithIndvCase(
		int maxRows, StringBuffer indvIdBuff, long caseNum) throws GenericRunTimeException {

		// indvIdBuff is read here for the debug line before the query is built, so it must not be
		// null.
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + indvIdBuff.toString());
		Map<String, Object> map = new HashMap<String, Object>();

		try {
		
			StringBuffer sb = new StringBuffer();
			// toNumberList re-parses the comma-separated ids; for example "5, 7" becomes 5,7. The
			// rows are then limited to this case and indicator S or P, oldest creation date first.
			sb.append(" INDV_ID IN(" + toNumberList(indvIdBuff.toString()) + ") AND CASE_NUM = " + caseNum + "  AND  HIST_NAV_IND IN ('S', 'P') ORDER BY CREATE_DT");
			
			map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns the case numbers of cases in which more than one of the given individuals
	 * is active in case with no end date.
	 *
	 * @param maxRows	                an int
	 * @param list                      list of IndvID
	 * @return DcCaseIndividualCargo[] 
	 */
	public DcCaseIndividualCargo[] findByIndvRefIndvExistsInCase(int maxRows, List list)
	 throws GenericRunTimeException {

		DcCaseIndividualCargo[] colrows = null;
		try {

			// Groups the listed individuals' active open-ended rows by case and keeps cases with
			// more than one such row. Two rows of one individual in the same case also count
			// toward the total.
			StringBuffer sb = new StringBuffer("SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL where ");
			sb.append("INDV_ID IN( ");
			
			if (list != null) {			
				for (int i = 0; i < list.size(); i++) {
					if (list.size() - 1 != i) {
						sb.append(toNumber(list.get(i)) + ",");
					} else {
						sb.append(toNumber(list.get(i)));
					}
				}
			}
			
			sb.append(" ) ");
			sb.append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
			sb.append(" AND EFF_END_DT IS NULL ");
			sb.append(" GROUP BY CASE_NUM HAVING COUNT(*) > 1 ");
		    
			SQLCommand command = getSqlCommand(sb.toString());
			
			ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
			
			if (!results.isEmpty()) {		
			   
			// Rows hold only CASE_NUM, so each populated cargo carries just the case number.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    	cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> result : results) {
				
				DcCaseIndividualCargo    newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
	        	v.add(newCargo);
	        	
	        }
				
			colrows = new DcCaseIndividualCargo[v.size()];
            v.toArray(colrows);
			
			}
		
			// Null is returned when no case qualifies.
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Checks whether the individual is a recipient: returns the individual's case records
	 * that have a current, approved eligibility detail in the same case.
	 *
	 * @param maxRows	                an int
	 * @param cargo                     DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	
	public DcCaseIndividualCargo[]
	findIfClientIsRecipient(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The text refers to the base table as DC and to the view as RP. It keeps the
			// individual's rows that have a current (A), open, undeleted eligibility detail for
			// the same case and individual.
			String clause =  new StringBuilder().append(" DC.INDV_ID = ").append(cargo.getIndvId()).append(" \t\t\tAND EXISTS ")
				.append("\t\t\t\t(SELECT T1_CASE_NUM FROM V_RP_ELIG_DETAILS RP ")
				.append("\t\t\t\t\tWHERE RP.T1_CASE_NUM = DC.CASE_NUM AND RP.INDV_ID = DC.INDV_ID ")
				.append("\t\t\t\t\t\tAND RP.CURRENT_ELIG_IND = 'A' AND RP.REC_END_DT IS NULL AND RP.DELETE_SW = 'N'")
				.append(" \t\t\t) ").toString();
			
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
			
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns all active individuals for an indvId in cases that are not denied or terminated.
	 *
	 * @param maxRows	                an int
	 * @param cargo                     DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]    
	 */
	public DcCaseIndividualCargo[] findByActiveIndvInCase(int maxRows, DcCaseIndividualCargo cargo)throws GenericRunTimeException  {
		StringBuffer sb = new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;

		try {
			// One cargo per active open-ended row of the individual whose case status is neither
			// DN nor TN. Only INDV_ID is selected, so every cargo holds the same id, and the array
			// length is the number of matching rows.
			sb.append(" SELECT DCI.INDV_ID as INDV_ID FROM DC_CASE_INDIVIDUAL dci ");
	        sb.append("\tWHERE dci.INDV_ID = ? ");
	        sb.append(" AND dci.ACTIVE_IN_CASE_SW = 'Y' ");
	        sb.append(" AND dci.EFF_END_DT IS NULL AND EXISTS ");
	        sb.append(" (SELECT 1 FROM DC_CASES dc ");
	        sb.append(" WHERE dc.CASE_NUM = dci.CASE_NUM AND ");
	        sb.append(" dc.CASE_STATUS_CD NOT IN('DN','TN')) ");
	        List<Object> params = new ArrayList<Object>();
	        params.add(cargo.getIndvId());
	        
	        ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
	        
	        SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
			ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			// Null when nothing matches.
			if (!results.isEmpty()) {	
				for(Map<String, Object> result : results){
					BigDecimal rs=(BigDecimal)result.get("INDV_ID");
					DcCaseIndividualCargo    row=new DcCaseIndividualCargo();
			    	row.setIndvId(Long.parseLong(rs.toString()));
			    	v.add(row);
	            }
                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
	        }
	        
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the records where the individual is an active head of household in cases other than the cargo's case.
	 */
	public DcCaseIndividualCargo[] findForActiveCaseTask(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map    = new HashMap<String, Object>();
		
		try{
			// NOT IN (?) with one bound value excludes just the cargo's case. The INDV_ID and
			// CASE_NUM entries below supply the values for the two ? marks.
			String whereClause  = "INDV_ID= ? AND CASE_NUM NOT IN (?) AND HEAD_OF_HOUSEHOLD_SW='Y' AND ACTIVE_IN_CASE_SW='Y'";
			
			map.put("INDV_ID",cargo.getIndvId());
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE",whereClause);
			
	       return getReturnCargo(map);
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case individuals with an approved, passing FS or TF eligibility whose
	 * ET registration ends in the given range, optionally limited to the given exemption reason codes.
	 */
	public DcCaseIndividualCargo[]
		findByEtRegEndDtProgCd(int maxRows,
				               String firstDayOfCurrentMonth, String lastDayOfCurrentDay, String[] exmpRsnCd) throws GenericRunTimeException{
		Map<String, Object> map    = new HashMap<String, Object>();
		StringBuffer sqlClause = new StringBuffer();

		try	{
			// The whole condition is one EXISTS against v_rp_elig_details, tied to the base table
			// through the alias dcib at the end. The hint text inside does not change the rows
			// returned.
			sqlClause.append(" EXISTS (SELECT /*+ full(vrp.ed_eligibility) parallel(vrp.ed_eligibility 6)*/");
			sqlClause.append("         t1_case_num, indv_id");
			sqlClause.append("          FROM v_rp_elig_details vrp");
			// The two date arguments go inside CAST(... as date) exactly as written, so callers
			// must pass text the database reads as a date expression, such as a quoted literal.
			sqlClause.append("         WHERE et_reg_end_dt >= CAST(" + firstDayOfCurrentMonth + " as date)");
			sqlClause.append("           AND et_reg_end_dt <= CAST(" + lastDayOfCurrentDay + " as date)");
			sqlClause.append("           AND program_cd IN ('FS', 'TF')");
			sqlClause.append("           AND rec_end_dt IS NULL");
			sqlClause.append("           AND current_elig_ind = 'A'");
			sqlClause.append("           AND delete_sw = 'N'");
			sqlClause.append("           AND cg_status_cd IN ('AP')");
			sqlClause.append("           AND elig_rslt_cd = 'PS'");
			
			// The exemption filter is added only for a non-empty array. Codes are upper-cased and
			// single quotes doubled, so {"ab", "c'd"} gives AND ET_EXEMPT_RSN_CD IN ('AB','C''D').
			if (exmpRsnCd != null && exmpRsnCd.length > 0) {
				sqlClause.append(" AND ET_EXEMPT_RSN_CD IN (");
				
				for(int i=0;i<exmpRsnCd.length; i++){
					sqlClause.append("'");
					sqlClause.append(exmpRsnCd[i].toUpperCase().replace("'", "''"));
					sqlClause.append("'");
					
					if(i==exmpRsnCd.length-1){
						sqlClause.append(")");					
					}else{
						sqlClause.append(",");
					}
				}
				
			}
			// These lines tie the subquery to the outer row and close the EXISTS parenthesis, so
			// they must stay last, after the optional filter.
			sqlClause.append("           AND vrp.t1_case_num = dcib.case_num");
			sqlClause.append("           AND vrp.indv_id = dcib.indv_id)");
			
			map.put("READY_WHERE_CLAUSE",sqlClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}

	
	/**
	 * The method will find case ids for the cases that contain eligible individuals for which an ssn has been applied for
	 * and is not verified, who have no date of death, and who have no excluding alien status.
	 * 
	 * @param maxRows
	 * @return DcCaseIndividualCargo[]   
	 */
	public DcCaseIndividualCargo[] findCaseStatusBySSN(
			int maxRows, Timestamp asOfDate) throws GenericRunTimeException {

		Debug.println("findCaseStatusBySSN maxRows= " + maxRows);
		DcCaseIndividualCargo[] colrows	  = null;
		StringBuffer sqlClause = new StringBuffer();

		try {
			// Distinct case numbers from DC_CASE_INDIVIDUAL_B for individuals who applied for an
			// SSN whose application verification code is neither NA nor CV. The individual must
			// also have current approved eligibility with status EA or EC in the listed programs
			// outside the excluded assistance types, be alive with an SSN verification code of NA
			// or none, and have no excluding alien record.
			sqlClause.append("  SELECT DISTINCT CASE_NUM");
			sqlClause.append("    FROM DC_CASE_INDIVIDUAL_B DCIB");
			sqlClause.append("   WHERE DCIB.INDV_ID IN");
			sqlClause.append("         (SELECT /*+ FULL(B) PARALLEL(B 8)*/");
			sqlClause.append("           B.INDV_ID");
			sqlClause.append("            FROM DC_DEMOGRAPHICS B");
			sqlClause.append("           WHERE B.SSN_APPLIED_FOR_SW = 'Y'");
			sqlClause.append("             AND B.SSN_APPLICATION_VRF_CD NOT IN ('NA', 'CV')");
			sqlClause.append("             AND (B.EFF_BEGIN_DT <= ? OR");
			sqlClause.append("                 (B.EFF_END_DT IS NULL OR B.EFF_END_DT >= ?)))");
			sqlClause.append("     AND EXISTS (SELECT NULL");
			sqlClause.append("            FROM ED_ELIGIBILITY C, ED_INDV_ELIGIBILITY D");
			sqlClause.append("           WHERE C.CASE_NUM = DCIB.CASE_NUM");
			sqlClause.append("             AND D.INDV_ID = DCIB.INDV_ID");
			sqlClause.append("             AND C.CG_STATUS_CD = 'AP'");
			sqlClause.append("             AND C.DELETE_SW = 'N'");
			sqlClause.append("             AND C.CURRENT_ELIG_IND = 'A'");
			sqlClause.append("             AND D.PART_STATUS_CD IN ('EA', 'EC')");
			sqlClause.append("             AND C.PROGRAM_CD IN ('MA', 'ME', 'MC', 'FS', 'TF')");
			sqlClause.append("             AND C.TYPE_OF_ASSISTANCE_CD NOT IN");
			sqlClause.append("                 ('FC4E', 'FCDW', 'TP45', 'RUMM', 'AS4E', 'ASDW')");
			sqlClause.append("             AND C.CASE_NUM = D.CASE_NUM");
			sqlClause.append("             AND C.EDG_TRACE_ID = D.EDG_TRACE_ID");
			sqlClause.append("             AND C.REC_END_DT IS NULL)");
			sqlClause.append("     AND EXISTS (SELECT NULL");
			sqlClause.append("            FROM DC_INDV A");
			sqlClause.append("           WHERE A.DEATH_DT IS NULL");
			sqlClause.append("             AND A.INDV_ID = DCIB.INDV_ID");
			sqlClause.append("             AND (A.SSN_VRF_CD = 'NA' OR A.SSN_VRF_CD IS NULL))");
			sqlClause.append("     AND NOT EXISTS (SELECT NULL");
			sqlClause.append("            FROM DC_INDIVIDUAL_ALIEN E");
			sqlClause.append("           WHERE E.INDV_ID = DCIB.INDV_ID");
			sqlClause.append("             AND (((E.ALIEN_STATUS_CD IN ('UN', 'UK')) AND");
			sqlClause.append("                 (E.EFF_BEGIN_DT <= ? OR");
			sqlClause.append("                 (E.EFF_END_DT IS NULL OR E.EFF_END_DT >= ?))) OR");
	        sqlClause.append("                 (E.ALIEN_STATUS_CD IN ('DO') AND");
	        sqlClause.append("                 (E.EFF_BEGIN_DT > ? OR");
			sqlClause.append("                 (E.EFF_END_DT IS NOT NULL OR");
			sqlClause.append("                 E.EFF_END_DT < ?)))))");
			
			ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
			List<Object> params = new ArrayList<Object>();
			// All six ? marks take asOfDate, so their positions do not matter as long as the
			// values stay equal. Adding a different value would require counting the marks in text
			// order.
			params.add(asOfDate);
			params.add(asOfDate);
			params.add(asOfDate);
			params.add(asOfDate);
			params.add(asOfDate);
			params.add(asOfDate);
			SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), params);
			ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			// Null when no case qualifies.
			if (!results.isEmpty()) {
				for(Map<String, Object> result : results){
					BigDecimal rs=(BigDecimal)result.get("CASE_NUM");
					DcCaseIndividualCargo    row=new DcCaseIndividualCargo();
		        	row.setCaseNum(Long.parseLong(rs.toString()));
		        	v.add(row);
	            }
                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
	        }
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String toNumber(Object value) {
		// Normalises one id through BigDecimal: " 42 " becomes 42, "1E+3" becomes 1000, and 7L
		// becomes 7. Non-numeric input, including null (which String.valueOf turns into "null"),
		// throws NumberFormatException, so only numeric text reaches the SQL.
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}

	/**
	 * Splits on commas and normalises each piece with toNumber; for example "5, 07" gives 5,7.
	 * Blank input returns an empty string, and an empty piece, as in "5,,7", throws
	 * NumberFormatException.
	 */
	private static String toNumberList(String values) {
		StringBuilder ids = new StringBuilder();
		if (values.trim().length() == 0) {
			return "";
		}
		for (String token : values.split(",")) {
			// A comma is written only before the second and later ids.
			if (ids.length() > 0) {
				ids.append(",");
			}
			ids.append(toNumber(token));
		}
		return ids.toString();
	}


	/**
	 * Purpose: To get all the ACTIVE individuals on the given case,
	 *          excluding those whose household status says they do not
	 *          intend to return.
	 * @param maxRows int
	 * @param cargo DcCaseIndividualCargo holding the case number
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByCaseNumForIndvIds(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		try {
			// All selected columns come from A, under labels that ObjectPopulator matches to cargo
			// properties. The join to B only filters.
			String sqlString = "SELECT A.ROWID "
				+ "," + "A.UNIQUE_TRANS_ID AS UNIQUE_TRANS_ID "
				+ "," + "A.EMPLOYEE_SW AS EMPLOYEE_SW"+",A.HIST_NAV_IND "
				+ ",A.INDV_ID "
				+ ",A.CREATE_DT "
				+ ",A.ARCHIVE_DT "
				+ ",A.CASE_NUM "
				+ ",A.ACTIVE_IN_CASE_SW "
				+ ",A.EFF_END_DT "
				+ ",A.HEAD_OF_HOUSEHOLD_SW "
				+ ",A.CREATE_USER_ID "
				+ ",A.HISTORY_SEQ "
				+ ",A.UPDATE_DT "
				+ ",A.UPDATE_USER_ID "
				+ ",A.EFF_BEGIN_DT ";
			sqlString += " FROM DC_CASE_INDIVIDUAL A, DC_INDV_HH_STATUS B ";
			sqlString += " WHERE A.ACTIVE_IN_CASE_SW='Y' AND A.EFF_END_DT IS NULL ";
			sqlString += " AND A.CASE_NUM=? AND A.CASE_NUM=B.CASE_NUM AND A.INDV_ID = B.INDV_ID ";
			// COALESCE maps a null return switch to '0', so a household status with no value is
			// kept and only an explicit N excludes the individual. The household status row must
			// also be open-ended.
			sqlString +=	"AND COALESCE(B.INTENDS_TO_RETURN_SW,'0')!='N'"
				+ " AND B.EFF_END_DT IS NULL ";
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getCaseNum()));
			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				final DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // DcCaseIndividualCargo[] findByCaseNumForIndvIds(int, DcCaseIndividualCargo)
	
	
	/**
	 * To get the approved or pending cases on which the given individual is active.
	 * @param maxRows
	 * @param cargo DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericException
	 */
	
	public DcCaseIndividualCargo[] findByIndvCaseInfo(int maxRows,DcCaseIndividualCargo cargo)
		throws GenericException {
		DcCaseIndividualCargo[] colrows = null;
		try {
		// One CASE_NUM per matching row, so a case appears more than once when the individual has
		// several active S or P rows in it.
		String customSql = "SELECT DCC.CASE_NUM as CASE_NUM "
							+"FROM DC_CASE_INDIVIDUAL DCID, DC_CASES DCC  "
							+ "WHERE DCID.INDV_ID ="+cargo.getIndvId()
							+" AND DCC.CASE_NUM = DCID.CASE_NUM "
							+" AND DCID.ACTIVE_IN_CASE_SW = 'Y' "
							+" AND DCC.CASE_STATUS_CD IN ('AP','PE') "
							+" AND DCID.HIST_NAV_IND IN ('S','P') ";
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(customSql);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if ( !results.isEmpty()) {
				BigDecimal rs;
			for (Map<String, Object> result : results) {
				rs = (BigDecimal) result.get("CASE_NUM");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(rs.toString()));
				v.add(row);
			}
			colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
		}
		return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} //findByIndvCaseInfo
	
	

	/**
	 * Finds the cases of the given individual that have open FS or TF eligibility.
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByIndvIdProgramCd(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;
		try{
		StringBuilder customSql = new StringBuilder("");
        // Distinct case numbers from DC_CASE_INDIVIDUAL_B where the view cv_ed_mci_edg_individual
        // holds an FS or TF eligibility with no end date for the same case and individual.
        customSql.append(" SELECT DISTINCT CASE_NUM  FROM dc_case_individual_b dcib  WHERE dcib.indv_id =");
        customSql.append(cargo.getIndvId());
        customSql.append("   AND EXISTS ( ");
        customSql.append("          SELECT NULL ");
        customSql.append("            FROM cv_ed_mci_edg_individual CV ");
        customSql.append("           WHERE CV.program_cd IN ('FS', 'TF') ");
        customSql.append("             AND CV.elig_eff_end_dt IS NULL ");
        customSql.append("             AND CV.indv_id = dcib.indv_id ");
        customSql.append("             AND CV.case_num = dcib.case_num) ");
        ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
		SQLCommand command = getSqlCommand(customSql.toString());
		final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
		// Null when no case qualifies.
		if ( !results.isEmpty()) {
			BigDecimal rs;
		for (Map<String, Object> result : results) {
			rs = (BigDecimal) result.get("CASE_NUM");
			DcCaseIndividualCargo row = new DcCaseIndividualCargo();
			row.setCaseNum(Long.parseLong(rs.toString()));
			v.add(row);
		}
		colrows = new DcCaseIndividualCargo[v.size()];
		v.toArray(colrows);
	}
	return colrows;

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	

	
	
	/**
	 * Purpose: To get the approved cases on which the given CP and
	 *          child individuals are active.
	 * @param maxRows int
	 *@param ivaCpIndvID long array of CP indvIds
	 *@param ivaChildIndvID long array of Child indvIds
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByChildAndCPIndvIDArray(int maxRows,long[] ivaCpIndvID,long[] ivaChildIndvID) throws GenericRunTimeException {
		Debug.println("findByActiveIndvInCase maxRows= " + maxRows + " CPIndvId=" + ivaCpIndvID + "ChildIndvId="+ ivaChildIndvID);
		DcCaseIndividualCargo[] colrows = null;
		ArrayList v = new ArrayList();
		try {
			StringBuffer sb = new StringBuffer(" ");
			StringBuffer sb1 = new StringBuffer(" ");
			// Each non-empty id array becomes an IN list followed by AND; for example {4, 9} gives
			// DCI.INDV_ID IN ( 4 , 9 ) AND. An empty array leaves its buffer as a single space,
			// which drops that side's individual filter entirely.
			if (ivaCpIndvID.length > 0) {
				sb.append(" DCI.INDV_ID IN ( ");
				for (int i = 0; i < ivaCpIndvID.length; i++) {
					sb.append(ivaCpIndvID[i]);
					if (ivaCpIndvID.length - 1 == i) {
						sb.append(" ) ");
					} else {
						sb.append(" , ");
					}
				}
				sb.append(" AND ");
			}
			if (ivaChildIndvID.length > 0) {
				sb1.append(" DC2.INDV_ID IN ( ");
				for (int i = 0; i < ivaChildIndvID.length; i++) {
					sb1.append(ivaChildIndvID[i]);
					if (ivaChildIndvID.length - 1 == i) {
						sb1.append(" ) ");
					} else {
						sb1.append(" , ");
					}
				}
				sb1.append(" AND ");
			}
			// The outer rows are the CP side and the IN subquery is the child side. The two are
			// linked only through the case number, and the case must have status AP.
			final String clause = "SELECT CASE_NUM  FROM DC_CASE_INDIVIDUAL DCI WHERE " + sb.toString()
					+ " DCI.ACTIVE_IN_CASE_SW = 'Y' " + " AND DCI.EFF_END_DT IS NULL AND DCI.CASE_NUM IN "
					+ " (SELECT DC2.CASE_NUM  FROM DC_CASE_INDIVIDUAL DC2 WHERE " + sb1.toString()
					+ " DC2.ACTIVE_IN_CASE_SW = 'Y'  "
					+ " AND DC2.EFF_END_DT IS NULL) AND EXISTS (SELECT 1 "
					+ " FROM DC_CASES DC WHERE DC.CASE_NUM = DCI.CASE_NUM "
					+ " AND DC.CASE_STATUS_CD = 'AP') ";
			SQLCommand command = getSqlCommand(clause);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			// Null when nothing matches. There is one result per matching CP row, so case numbers
			// can repeat.
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					final BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Finds the cases of the given individual with MA or ME eligibility
	 * of assistance type TP45.
	 * @param maxRows
	 * @param nIndividualId
	 * @param newBornMAtoaCases
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByIndvIdNewBornMAtoa(int maxRows,
		long nIndividualId, List newBornMAtoaCases) throws GenericRunTimeException {
		Debug
			.println("findByIndvIdNewBornMAtoa(int maxRows,long individualId, ArrayList newBornMAtoaCases)");
		DcCaseIndividualCargo[] colrows = null;
		try {
		StringBuffer SQL = new StringBuffer();
		// Case numbers of the individual's DC_CASE_INDIVIDUAL_B rows, kept when the view holds an
		// MA or ME eligibility of assistance type TP45 with status EA or EC for that individual.
		// The view is matched on the individual only, not on the case.
		SQL.append(" SELECT DCB.CASE_NUM FROM DC_CASE_INDIVIDUAL_B DCB ");
		SQL.append(" WHERE DCB.INDV_ID ="+nIndividualId +"  AND EXISTS ( SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL CVEMEI ");
		SQL.append(" WHERE CVEMEI.INDV_ID = DCB.INDV_ID AND CVEMEI.PROGRAM_CD IN ('MA','ME') AND ");
		SQL.append(" CVEMEI.PART_STATUS_CD IN ('EA','EC') AND CVEMEI.TYPE_OF_ASSISTANCE_CD = 'TP45' ) ");
		
		ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
		SQLCommand command = getSqlCommand(SQL.toString());
		final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
		// Null when nothing matches.
		if ( !results.isEmpty()) {
			BigDecimal rs;
		 for (Map<String, Object> result : results) {
			rs = (BigDecimal) result.get("CASE_NUM");
			DcCaseIndividualCargo row = new DcCaseIndividualCargo();
			row.setCaseNum(Long.parseLong(rs.toString()));
			v.add(row);
		 }
		 colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
		}
		return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Purpose: To get all the rows for the given indvId from the
	 *          DAO registered for the cargo's type.
	 * @param maxRows int
	 * @param cargo DcCaseIndividualCargo holding the indvId
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByIndividualId(int maxRows,
		DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>(); //Map for holding the where clause
		try {

			// Uses the base DAO registered for the cargo's TYPE instead of this class's getAll,
			// with a where text on the individual alone.
			String whereClause = "INDV_ID =" + cargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", whereClause);

			DataAccessObject<DomainObject> baseDAO = HistoryPersisterHelper.getBaseDAOForType(cargo.getTYPE());

			Collection<DomainObject> coll = baseDAO.getAll(map);
			// The array is sized from the collection, so no matches give an empty array, not null.
			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// DcCaseIndividualCargo[] findByIndividualId(int, DcCaseIndividualCargo)
	
	
	
	/**
	 * Returns the given case number if the case is approved or pending
	 * and the given individual is active.
	 * @param desiredRows
	 * @param aDcCaseIndividualCargo holding the indvId and case number
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByMICSCaseNumIndvId(int desiredRows,
		DcCaseIndividualCargo aDcCaseIndividualCargo)
		throws GenericException {
		DcCaseIndividualCargo[] colrows = null;
		try {
			// Returns the given case number once per active S or P row of the individual, provided
			// the case has status AP or PE. The case filter is on DC_CASES, and the individual's
			// rows are joined to it by case number.
			StringBuffer customSqlb = new StringBuffer(" SELECT DCC.CASE_NUM as CASE_NUM "); //* Custom SQL statement


			customSqlb.append("FROM DC_CASE_INDIVIDUAL DCID, DC_CASES DCC  ");
			customSqlb.append("WHERE DCID.INDV_ID ="+aDcCaseIndividualCargo.getIndvId());

			customSqlb.append(" AND DCC.CASE_NUM =" + aDcCaseIndividualCargo.getCaseNum());

			customSqlb.append(" AND DCID.ACTIVE_IN_CASE_SW = 'Y' ");
			customSqlb.append(" AND DCC.CASE_STATUS_CD IN ('AP','PE') ");
			customSqlb.append(" AND DCID.HIST_NAV_IND IN ('S','P') ");

			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(customSqlb.toString());
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result : results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			// Null when nothing matches.
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Purpose: To get the approved cases on which the given CP and
	 *          child individuals are both active.
	 * @param maxRows int
	 * @param ivaCpIndvID long
	 * @param ivaChildIndvID long
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByChildAndCPIndvID(int maxRows,
		long ivaCpIndvID, long ivaChildIndvID) throws GenericRunTimeException {
		Debug.println("findByActiveIndvInCase maxRows= " + maxRows
			+ " CPIndvId=" + ivaCpIndvID + "ChildIndvId=" + ivaChildIndvID);
		DcCaseIndividualCargo[] colrows = null;
		try {
			// Case numbers where the CP has an active open-ended row, the child has an active
			// open-ended row in the same case, and the case status is AP. There is one result per
			// qualifying CP row.
			String clause = "SELECT CASE_NUM"
				+ " FROM DC_CASE_INDIVIDUAL DCI "
				+ " WHERE DCI.INDV_ID =" + ivaCpIndvID
				+ " AND DCI.ACTIVE_IN_CASE_SW = 'Y' " +
					" AND DCI.EFF_END_DT IS NULL "
				+ " AND EXISTS ( "
				+ "              SELECT 1  "
				+ "                 FROM DC_CASE_INDIVIDUAL DC2 "
				+ "               WHERE DC2.INDV_ID = " + ivaChildIndvID
				+ "                AND DC2.ACTIVE_IN_CASE_SW = 'Y'  " +
					"                AND DC2.CASE_NUM = DCI.CASE_NUM "
					+ "                AND DC2.EFF_END_DT IS NULL ) "
				+ " AND EXISTS (SELECT 1 "
				+ "              FROM DC_CASES DC "
				+ "             WHERE DC.CASE_NUM = DCI.CASE_NUM "
				+ "              AND DC.CASE_STATUS_CD = 'AP') ";
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(clause);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result : results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} //findByChildAndCPIndvID
	
	
	/**
	 * Purpose: To get the cases of the first two given indvIds that have
	 *          FS, TF, MA, ME, MC or CD eligibility outside the excluded
	 *          assistance types within the cargo's effective dates.
	 * @param maxRows int
	 * @param cargo DcCaseIndividualCargo holding the effective begin and end dates
	 * @param ivaCpIndvID long array of indvIds
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByCaseNumForIndvsNotSERSSIMAprograms(int maxRows,
		DcCaseIndividualCargo cargo, long[] ivaCpIndvID)
		throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;
		try {
			// Only ivaCpIndvID[0] and [1] are read, so the array needs at least two elements; a
			// shorter one raises ArrayIndexOutOfBoundsException, which the broad catch wraps. The
			// eligibility must start by the cargo's begin date and run to its end date or stay
			// open, which means it covers the whole cargo period.
			String sqlClause = " SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL_B DCIB "
			   + "  WHERE DCIB.INDV_ID IN ("+ivaCpIndvID[0]+","+ivaCpIndvID[1]+") AND "
				+ " EXISTS ( SELECT null FROM CV_ED_MCI_EDG_INDIVIDUAL CV  "
				+ " WHERE CV.INDV_ID = DCIB.INDV_ID AND  "
				+ " CV.CASE_NUM = DCIB.CASE_NUM  AND "
				+ " CV.TYPE_OF_ASSISTANCE_CD NOT IN ('TP13', 'TA22', 'SSIA', 'SERP', 'SERA', 'SERM', 'SERB', 'SERS', 'SERE', 'AS4E', 'ASDW', 'FCDW', 'FCTM', 'FC4E') " +
				" AND CV.PROGRAM_CD IN ('FS', 'TF', 'MA', 'ME', 'MC', 'CD') "
				+ " and elig_Eff_begin_Dt <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
				" and (elig_Eff_end_dt >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+" " +
				" or elig_eff_end_dt is null) ) ";
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(sqlClause);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			// Null when nothing matches.
			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result: results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Purpose: To get the cases on which the given CP and child
	 *          individuals are both active.
	 * @param maxRows int
	 * @param ivaCpIndvID long
	 * @param ivaChildIndvID long
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByChildCPActiveOnCase(int maxRows,
		long ivaCpIndvID, long ivaChildIndvID) throws GenericRunTimeException {
		Debug.println("findByActiveIndvInCase maxRows= " + maxRows
			+ " CPIndvId=" + ivaCpIndvID + "ChildIndvId=" + ivaChildIndvID);
		DcCaseIndividualCargo[] colrows = null;
		try {
			// Same pairing as findByChildAndCPIndvID without the case status test. Both ids are
			// bound as values in the order CP then child, which matches the order of the ? marks
			// in the text.
			String sqlClause =
				"SELECT CASE_NUM "+
				"    FROM DC_CASE_INDIVIDUAL DCI "+
				" WHERE DCI.INDV_ID = ? "+
				" AND DCI.ACTIVE_IN_CASE_SW = 'Y' "+
				" AND DCI.EFF_END_DT IS NULL "+
				" AND EXISTS ( "+
				"              SELECT 1  "+
				"                 FROM DC_CASE_INDIVIDUAL DC2 "+
				"               WHERE DC2.INDV_ID = ? "+
				"                AND DC2.ACTIVE_IN_CASE_SW = 'Y'  "+
				"                AND DC2.CASE_NUM = DCI.CASE_NUM "+
				"                AND DC2.EFF_END_DT IS NULL ) ";

			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			final ArrayList arl = new ArrayList();
			arl.add(Long.valueOf(ivaCpIndvID));
			arl.add(Long.valueOf(ivaChildIndvID));
			SQLCommand command = getSqlCommandForUpdate(sqlClause,arl);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result: results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			// Null when nothing matches.
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns the case numbers of the individual that have
	 * approved, current eligibility for the given programs and types of assistance
	 * 
	 * @param maxRows
	 * @param indvId
	 *            Individual id to be searched
	 * @param progCds
	 *            List of program codes to be searched
	 * @param toaCds
	 *            List of Type of assistance codes to be searched
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */
	public DcCaseIndividualCargo[] findCaseByIndvIdProgTOACd (
		int maxRows, long indvId,String[] progCds,String[] toaCds)
		throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;

		StringBuffer sqlClause = new StringBuffer("");
		try{
		
		// Case numbers of the individual's DC_CASE_INDIVIDUAL_B rows that have current, approved,
		// undeleted, open eligibility with a matching individual eligibility row. Each code filter
		// is added only for a non-empty array.
		sqlClause.append("SELECT CASE_NUM");
		sqlClause.append("  FROM DC_CASE_INDIVIDUAL_B DCIB");
		sqlClause.append(" WHERE INDV_ID =" + indvId);
		sqlClause.append("   AND EXISTS (SELECT NULL");
		sqlClause.append("          FROM ED_ELIGIBILITY A, ED_INDV_ELIGIBILITY D");
		sqlClause.append("         WHERE D.INDV_ID = DCIB.INDV_ID");
		sqlClause.append("           AND A.CASE_NUM = DCIB.CASE_NUM");
		sqlClause.append("           AND D.CASE_NUM = A.CASE_NUM");
		sqlClause.append("           AND D.EDG_TRACE_ID = A.EDG_TRACE_ID");
		if (progCds != null && progCds.length>0){
			sqlClause.append("           AND A.PROGRAM_CD IN (");
			for (int i = 0; i<progCds.length;i++){
				sqlClause.append("'");
				// Codes are upper-cased and single quotes doubled before quoting; for example
				// {"ma","fs"} gives A.PROGRAM_CD IN ('MA','FS').
				sqlClause.append(progCds[i].toUpperCase().replace("'", "''"));
				sqlClause.append("'");
				if(i==(progCds.length)-1){
					sqlClause.append(")");
				}
				else{
					sqlClause.append(",");
				}
			}
		}
		sqlClause.append("           AND A.CURRENT_ELIG_IND = 'A'");
		sqlClause.append("           AND A.CG_STATUS_CD = 'AP'");
		if (toaCds != null && toaCds.length>0){
			sqlClause.append("           AND A.TYPE_OF_ASSISTANCE_CD IN (");
			for (int i = 0; i<toaCds.length;i++){
				sqlClause.append("'");
				sqlClause.append(toaCds[i].toUpperCase().replace("'", "''"));
				sqlClause.append("'");

				if(i==(toaCds.length)-1){
					sqlClause.append(")");
				}
				else{
					sqlClause.append(",");
				}	
			}
		}
		// These two conditions close the EXISTS, so they must stay after the optional filters.
		sqlClause.append("\t\t   AND A.REC_END_DT IS NULL");
		sqlClause.append("           AND A.DELETE_SW = 'N')");
		
		ArrayList v = new ArrayList();
		SQLCommand command = getSqlCommand(sqlClause.toString());
		ArrayList results = (ArrayList)command.execute();
		// Null when no case qualifies.
		if (!results.isEmpty())
		{
			Iterator it = results.iterator();
			while (it.hasNext()){
				Map result = (Map)it.next();
				BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(rs.toString()));
				v.add(row);
			}
			colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
		}
		return (colrows);
	}catch (CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);	
	}
}
	
	/**
	 * This method returns the case numbers of the individual whose open
	 * eligibility matches the given types of assistance and participation status
	 * 
	 * @param maxRows
	 * @param cargo
	 *            DcCaseIndividualCargo holding the individual id
	 * @param toaCds
	 * 			  List of Type of assistance codes to be searched
	 * @param partStatusCd
	 *			  Participation status to be searched
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */	
	public DcCaseIndividualCargo[] findCaseNumByTOAPartStatusCd (
		int maxRows, DcCaseIndividualCargo cargo, String[] toaCds, String partStatusCd)
		throws GenericRunTimeException {
		Debug.println("findCaseNumByTOAPartStatusCd maxRows= " + maxRows + " cargo=" + cargo);
		DcCaseIndividualCargo[] colrows = null;
		StringBuffer sqlClause = new StringBuffer("");
		ArrayList<Object> params = new ArrayList<Object>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try{
			// Builds the text and its parameter list side by side, adding one value for each ? in
			// the order written. The statement then runs on a JDBC connection taken from
			// getDataSource.
			sqlClause.append("SELECT CASE_NUM");
			sqlClause.append("  FROM DC_CASE_INDIVIDUAL_B DCIB");
			sqlClause.append(" WHERE INDV_ID = ?");
			params.add(cargo.getIndvId());
			sqlClause.append("   AND EXISTS (SELECT NULL");
			sqlClause.append("          FROM CV_ED_MCI_EDG_INDIVIDUAL CV");
			sqlClause.append("         WHERE INDV_ID = DCIB.INDV_ID");
			
			if (toaCds != null && toaCds.length>0){
				sqlClause.append("           AND TYPE_OF_ASSISTANCE_CD IN (");
				for (int i = 0; i<toaCds.length;i++){
					sqlClause.append("?");
					// Each assistance code gets its own ? and is upper-cased before binding. The
					// closing parenthesis follows the last one.
					params.add(toaCds[i].toUpperCase());
	
					if(i==(toaCds.length)-1){
						sqlClause.append(")");
					}
					else{
						sqlClause.append(",");
					}	
				}
			}
			
			// A null or empty participation status leaves that condition out.
			if (partStatusCd != null && !partStatusCd.equals("")){
				sqlClause.append("           AND PART_STATUS_CD = ?");
				params.add(partStatusCd);
			}
		
			sqlClause.append("           AND ELIG_EFF_END_DT IS NULL)");
			
			ArrayList v = new ArrayList();
			conn = getDataSource().getConnection();
			statement = conn.prepareStatement(sqlClause.toString());
			for (int i = 0; i < params.size(); i++) {
				// JDBC parameter positions start at 1, hence i + 1.
				statement.setObject(i + 1, params.get(i));
			}
			rs = statement.executeQuery();
			while (rs.next()) {
				BigDecimal caseNum = rs.getBigDecimal("CASE_NUM");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(caseNum.toString()));
				v.add(row);
			}
			// Null when no rows came back.
			if (!v.isEmpty())
			{
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return (colrows);
		}catch (SQLException e){
			// Only SQLException is caught and wrapped; any other exception leaves unwrapped once
			// the finally block has run.
			throw new GenericRunTimeException(e.getMessage(), e);	
		} finally {
			// The result set and statement are closed in one block and the connection in another,
			// so a failure while closing the first two still lets the connection be closed. Close
			// failures are only logged.
			try {
				if (rs != null) {
					rs.close();
				}
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing resultset and statement connection : " + e.getMessage(), e);
			}

			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing database connection : " + e.getMessage(), e);
			}
		}
	}
		
	/**
	 * This method accepts a cargo
	 * and the array of Individual ids for which individuals are searched
	 * to populate the case individual cargo.
	 * 
	 * @param int maxRows
	 * @param DcCaseIndividualCargo cargo
	 * @param long[] ivaCpIndvID
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */

	public DcCaseIndividualCargo[] findByCaseForIndvsIvdRefNotSERSSIMA(int maxRows, DcCaseIndividualCargo cargo,
			long[] ivaCpIndvID) throws GenericRunTimeException 
	{

		DcCaseIndividualCargo[] colrows = null;

		try
		{
			// Like findByCaseNumForIndvsNotSERSSIMAprograms, but with an inclusion list of
			// assistance types instead of an exclusion list. It also reads only ivaCpIndvID[0] and
			// [1], and it needs both cargo dates for the covering-period test.
			String clause = new StringBuilder().append(
					"SELECT CASE_NUM  as CASE_NUM FROM DC_CASE_INDIVIDUAL_B DCIB   WHERE DCIB.INDV_ID IN (").append(ivaCpIndvID[0])
			.append(",").append(ivaCpIndvID[1]).append(") AND ").append(
					" EXISTS ( SELECT null FROM CV_ED_MCI_EDG_INDIVIDUAL CV  ").append(
							" WHERE CV.INDV_ID = DCIB.INDV_ID AND  ").append(
									" CV.CASE_NUM = DCIB.CASE_NUM ").append(
											" AND CV.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP09', 'CDCS', 'TP07', 'TP08', 'TP20', 'TP43',"+
											"'TP44', 'TP45', 'HKEM', 'G2UM', 'G2SM')").append(
													" AND CV.PROGRAM_CD IN ('FS', 'TF', 'MA', 'ME', 'MC', 'CD') ").append(
															" and elig_Eff_begin_Dt <= ").append(
																	DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt()))
																	.append(" and (elig_Eff_end_dt >= ").append(
																			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(
																			"  or elig_eff_end_dt is null) ) ").toString();

			ArrayList v = new ArrayList();
			SQLCommand command = getSqlCommand(clause);
			ArrayList results = (ArrayList)command.execute();
			// Null when no case qualifies.
			if (!results.isEmpty())
			{
				Iterator it = results.iterator();
				while (it.hasNext()){
					Map result = (Map)it.next();
					BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return (colrows);

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * This method validates that a particular individual belongs to the given case and returns the matching records
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] validateCaseNumIndividual(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();

		try {

			// Returns all rows of this case and individual pair in any state. An empty array means
			// the individual has no row in the case.
			String whereClause = "INDV_ID = " + cargo.getIndvId()+ " AND "+"CASE_NUM = " +cargo.getCaseNum();
			map.put("READY_WHERE_CLAUSE", whereClause); 
			return getReturnCargo(map);      

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * Method: findCaseNumbersForCMCCS
	 * 
	 * Finds the case numbers of active custodial parents with a good cause child support
	 * non-cooperation status and a pending review, both started more than five months before asOfDate.
	 * 
	 * @param maxRows and asOfDate
	 * @return colrows : DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException 
	 */
	public DcCaseIndividualCargo[] findCaseNumbersForCMCCS(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		String SQL_STR = "";		
		Connection conn;
		try {
			// The connection is taken before the main try, so a failure here is reported as Unable
			// to get Connection. and no cleanup runs.
			conn = getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.",e1);
		}
		PreparedStatement statement = null;
		DcCaseIndividualCargo[] colrows =  null;
		
		
		try {
			// Both ? marks take asOfDate. The first tests that the GC cooperation status started
			// more than five months before it, and the second that the open RC review-pending
			// record began more than five months before it.
			SQL_STR = "SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL  WHERE " 
			        + "INDV_ID IN"
				    +"(SELECT CUSTODIAL_PARENT_INDV_ID FROM DC_CHILD_SUPP_NON_COOP  WHERE"
				    +" COOP_STATUS_CD = 'GC' AND  HIST_NAV_IND IN ('S','P') AND ? > (COOP_STATUS_START_DT + INTERVAL '5' month)) "
				    +" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') " 
				    +" AND CASE_NUM IN"
				    +" (SELECT CASE_NUM FROM ED_CASE_RECERT_DATES WHERE REVIEW_PENDING_CD = 'RC' "    
				    +" AND ? > (EFF_BEGIN_DT + INTERVAL '5' MONTH) AND EFF_END_DT IS NULL)";           
			
			// prepareCall returns a CallableStatement, which is also a PreparedStatement, so a
			// plain SELECT runs through it unchanged.
			statement = conn.prepareCall(SQL_STR);
			statement.setTimestamp(1, asOfDate);
			statement.setTimestamp(2, asOfDate);
			rs = statement.executeQuery();
			while( rs.next() ) {
				BigDecimal caseNum = rs.getBigDecimal("case_num");	
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				row.setCaseNum(Long.parseLong(caseNum.toString()));
				resultArray.add(row);
			}
			// The array is built even when empty, so this method returns an empty array, not null.
			colrows = new DcCaseIndividualCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return(colrows);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing resultset and statement connection : " + e.getMessage(), e);
			}

			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4, "Error while closing database connection : " + e.getMessage(), e);

			}
		}

	}
	
	
	/**
	 * This method retrieves the active record for the Individual passed
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByIndvIdActiveRow(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();

		try {

			// Active rows of the individual with indicator S or P across all cases, lowest case
			// number first. Ended rows are included.
			String whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId())
			.append(" AND ACTIVE_IN_CASE_SW = 'Y' ").append(" AND HIST_NAV_IND in ('S','P') ").append(
			" ORDER BY CASE_NUM ASC").toString();
			map.put("READY_WHERE_CLAUSE", whereClause); 
			return getReturnCargo(map);      

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * This method retrieves a case with TANF program given the indv ID
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByIndvIdTanf(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();

		try {

			// Criteria map of three equalities: the individual, switch Y, and PROGRAM_CD set to
			// TF.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			map.put("PROGRAM_CD", "TF");
			return getReturnCargo(map);      

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
	/**
	 * This method returns the active records from DC_CASE_INDIVIDUAL which are effective on the current date
	 * @param int maxRows
	 * @param DcCaseIndividualCargo cargo
	 * @return 
	 * @throws GenericException 
	 */
	public DcCaseIndividualCargo[] findByIndvIdCurrentRecordByDate(int maxRows, DcCaseIndividualCargo cargo) throws GenericException 
	{
		// create current date
		FwCalendar calendar = FwCalendar.getInstance();
		Date date = calendar.getDate().getTime();
		
		// convert date to string to pass to oracle in correct format
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = sdf.format(date);
		
		Map<String, Object> map = new HashMap<String,Object>();
		try {

			// Active rows of the individual in any case whose period contains today: begun on or
			// before it and ending on or after it, or still open.
			String whereClause = new StringBuilder().append("INDV_ID = ").append(cargo.getIndvId())
					.append(" and EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("  ")
					.append(" and (( EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(" ")
					.append(" or EFF_END_DT is NULL )) ")
					.append("  AND ACTIVE_IN_CASE_SW = 'Y' ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause); 
			
			return getReturnCargo(map);      

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * This method will retrive details of Individuals belongs to a case
	 * 
	 * @param maxRows
	 * @param caseNumber
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcCaseIndividualCargo[] findIndvByCaseNumber(
			int maxRows, long caseNumber) 
	throws GenericRunTimeException {

		Debug.println("findByIndvID maxRows= " + maxRows);

		try {

			// Rows of the case with indicator S or P in any state, sorted by individual, read
			// through getCargoArray with the case number as the only parameter.
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, MEET_NEED_SW AS MEETNEEDSW, NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_CASE_INDIVIDUAL WHERE CASE_NUM  = ?"
			 	+" AND DC_CASE_INDIVIDUAL.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");		
				ArrayList<Object> params = new ArrayList<Object>();
			params.add(caseNumber);
			
			DcCaseIndividualCargo[] cargo = getCargoArray(
					sqlString.toString(), params, DcCaseIndividualCargo.class);

			return cargo;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	} 
	
	/**
	 * Gets the case numbers of the individual's active records effective on the current date
	 * whose cases have a program other than the one passed in.
	 * 
	 * @param int maxRows
	 * @param DcCaseIndividualCargo cargo
	 * @param String progCd
	 * @return DcCaseIndividualCargo[], or null when nothing is found
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findNonProgCasesByIndvIdCurrRecByDate(int maxRows, DcCaseIndividualCargo cargo, String progCd) throws GenericException 
	{
		// create current date
		FwCalendar calendar 		   = FwCalendar.getInstance();
		Date date 				   = calendar.getDate().getTime();
		DcCaseIndividualCargo[] colrows = null;
		// convert date to string to pass to oracle in correct format
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = sdf.format(date);
		
		try {

			// Distinct cases where the individual has an active row covering today and the case
			// has a program row whose code differs from progCd. A case that also carries progCd
			// still qualifies through its other programs. A null progCd is written as the text
			// null inside the quotes.
			String sqlClause = new StringBuilder()
			.append("select distinct dci.case_num as CASE_NUM from dc_CASE_INDIVIDUAL dci, DC_CASE_PROGRAM dcp where dci.INDV_ID = ").append(cargo.getIndvId())
			     .append(" and dci.EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("  ")
			     .append(" and (dci.EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("  ")
			     .append(" or dci.EFF_END_DT is NULL ) ")
			     .append("  AND dci.ACTIVE_IN_CASE_SW = 'Y' and dci.case_num = dcp.case_num and dcp.PROG_CD <> '")
			     .append(progCd == null ? null : progCd.replace("'", "''")).append("'").toString();

			ArrayList v = null;
			SQLCommand command = getSqlCommand(sqlClause);
			ArrayList results = (ArrayList)command.execute();
			// The list and array are built only when rows come back, so no match returns null.
			if (!results.isEmpty()) {
				v = new ArrayList();
				Iterator it = results.iterator();
				while (it.hasNext()) {
					Map result = (Map)it.next();
					BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}	
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method retrieve the individual records which are in a case but are inactive based on the case number
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByInactiveIndvInCase(
			int maxRows, long caseNum) throws GenericException {

		Map<String, Object> map = new HashMap<String,Object>();
		StringBuffer clause = new StringBuffer();
		try {

			// Inactive open-ended rows of the case. The case number binds to the ? through the
			// CASE_NUM entry.
			clause.append("CASE_NUM= ?");
			clause.append(" AND ACTIVE_IN_CASE_SW='N' ");
			clause.append(" AND EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause); 
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);      

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Finds the records of the Individuals in the given cargos.
	 * 
	 * @param int
	 *            maxRows
	 * @param DcCaseIndividualCargo[]
	 *            casenumCargo
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcCaseIndividualCargo[] findByIndvIdSimulation(int maxRows, DcCaseIndividualCargo[] casenumCargo)
	throws GenericRunTimeException {

		Debug.println("findByIndvID maxRows= " + maxRows);

		Map<String,Object> map = new HashMap<String,Object>();
		
		try {

			StringBuffer clause = new StringBuffer();
		// Builds INDV_ID IN ('3','8') from the cargos' individual ids, each in quotes. With an
		// empty array no text is written, and the where value stays empty.
		if (casenumCargo.length>=1){
			clause.append("  INDV_ID  IN (");
						
			for(int i=0;i<casenumCargo.length;i++){
				clause.append("'"+casenumCargo[i].getIndvId()+"'");
			
				if((i+1)!=casenumCargo.length){
					clause.append(",");
				}
			}
			clause.append(" )");
		}	
		map.put("READY_WHERE_CLAUSE", clause); 
		return getReturnCargo(map);

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
	/**
	 * Finds the Individuals of the given Case who are currently active in the case,
	 * in the household and not deceased
	 * 
	 * @param int
	 *            maxRows
	 * @param DcCaseIndividualCargo
	 *            cargo
	 * @return DcCaseIndividualCargo[]
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByFirstIndvRecord(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericException
			{

		StringBuffer sb = new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;
		ArrayList v;
		try
		{
			// Distinct individuals in DC_INDV with no death date who have an active S or P case
			// row and an S or P in-household status row in this case. Both rows must be in effect
			// on the database's SYSDATE.
			sb.append(" select distinct indv_id from dc_indv where indv_id in ( ");
			sb.append(" select a.indv_id from dc_case_individual a,dc_indv_hh_status b where a.case_num = " + cargo.getCaseNum());
			sb.append(" and a.case_num=b.case_num and a.ACTIVE_IN_CASE_SW = 'Y' and a.HIST_NAV_IND IN('S','P') and ");
			sb.append(" a.EFF_BEGIN_DT <= SYSDATE AND (a.EFF_END_DT >= SYSDATE OR a.EFF_END_DT is NULL) ");
			sb.append(" and a.indv_id=b.indv_id and b.IN_HOUSEHOLD_SW = 'Y' and b.HIST_NAV_IND IN('S','P') and ");
			sb.append(" b.EFF_BEGIN_DT <= SYSDATE AND (b.EFF_END_DT >= SYSDATE OR b.EFF_END_DT is NULL) ");
			sb.append(" ) AND death_dt is null ");

			v = new ArrayList();
			SQLCommand command = getSqlCommand(sb.toString());
			ArrayList results = (ArrayList)command.execute();
			// Null when nothing matches.
			if (!results.isEmpty()) {
				Iterator it = results.iterator();
				while (it.hasNext()){
					Map result = (Map)it.next();
					BigDecimal rs = (BigDecimal)result.get("INDV_ID");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}	
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}	
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	public DcCaseIndividualCargo[] findByFirstIndvRecordInfo(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {
		Map map = new HashMap();
		StringBuffer sb=new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;
		try{
		
			// Same as findByFirstIndvRecord without the active-in-case, in-household and
			// death-date conditions. Inactive, out-of-household and deceased individuals with rows
			// in effect today are therefore returned too.
			sb.append(" select distinct indv_id from dc_indv where indv_id in ( ");
			sb.append(" select a.indv_id from dc_case_individual a,dc_indv_hh_status b where a.case_num = " +cargo.getCaseNum());
			sb.append(" and a.case_num=b.case_num and a.HIST_NAV_IND IN('S','P') and ");
			sb.append(" a.EFF_BEGIN_DT <= SYSDATE AND (a.EFF_END_DT >= SYSDATE OR a.EFF_END_DT is NULL) ");
			sb.append(" and a.indv_id=b.indv_id and b.HIST_NAV_IND IN('S','P') and ");
			sb.append(" b.EFF_BEGIN_DT <= SYSDATE AND (b.EFF_END_DT >= SYSDATE OR b.EFF_END_DT is NULL) ");
			sb.append(" ) ");
			
			ArrayList<DcCaseIndividualCargo> v = new ArrayList();
			SQLCommand command = this.getSqlCommand(sb.toString());
			ArrayList results = (ArrayList) command.execute();
	
			
			// Null when nothing matches.
			if (!results.isEmpty()) {
				
				Iterator result = results.iterator();
				BigDecimal rs;
				
				while(result.hasNext()) {
					
			        Map res = (Map)result.next();
			        rs = (BigDecimal)res.get("INDV_ID");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;

			
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseIndividualCargo[] findByActiveInQuarterRequested(
		    int maxRows, long indvId) throws Exception{
		
		Map map = new HashMap();
		INUtility utl = new INUtility();
		// The reference time is the JVM clock taken here, not FwCalendar.
		java.util.Date dt = new java.util.Date();
		java.sql.Timestamp tp = new java.sql.Timestamp(dt.getTime());
		try {
			// Active rows of the individual that are open, or end on or after the date produced by
			// applying getFirstDayOfLastQuarterByGivDt twice to now. The row must also begin by
			// the date getLastDayOfMonth returns for that same date with offset 2.
			String whereClause = 
				" INDV_ID = " + indvId 
				+ " AND ACTIVE_IN_CASE_SW = 'Y'"
				+ " AND (EFF_END_DT is null" 
				+ " or (EFF_BEGIN_DT <= EFF_END_DT" 
				+ " AND EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(utl.getFirstDayOfLastQuarterByGivDt(utl.getFirstDayOfLastQuarterByGivDt(tp))) + ")" 
				+ ")"
				+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(utl.getLastDayOfMonth(utl.getFirstDayOfLastQuarterByGivDt(utl.getFirstDayOfLastQuarterByGivDt(tp)), 2));
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
		public DcCaseIndividualCargo[] findIndvIDsByActiveInQuarterRequested(int maxRows,
				List<Long> indvIDs, String quarterStartDate, String quarterEndDate) throws Exception {
			
			StringBuffer sbSql = new StringBuffer(); 
			// Distinct individuals from the list who are active in a case with status other than
			// DN or TN whose program began within the span given by the two bound strings. The
			// program row must not end before it began.
			sbSql.append("SELECT DISTINCT dci.INDV_ID FROM DC_CASE_INDIVIDUAL dci , dc_cases dc, dc_case_program dcp");
			sbSql.append(" WHERE dc.case_num = dci.case_num and dci.case_num = dcp.case_num and dc.case_status_cd not in ('DN','TN') and dci.INDV_ID IN ( ");
			int i = 0;
			// The counter i tracks the position, so a comma follows every id but the last; for
			// example [5, 9] gives 5,9.
			for(Iterator<Long> itr= indvIDs.iterator(); itr.hasNext();) {
				sbSql.append(itr.next());
				if ( i < (indvIDs.size() -1))
					sbSql.append(",");
		
				i++;
			}
			sbSql.append(" ) "); 
			sbSql.append(" AND dci.ACTIVE_IN_CASE_SW = 'Y' ");
			sbSql.append(" AND dcp.EFF_BEGIN_DT >= ? ");
			sbSql.append(" AND dcp.EFF_BEGIN_DT <= ? ");
			sbSql.append(" AND (dcp.EFF_END_DT >= dcp.EFF_BEGIN_DT or dcp.EFF_END_DT is null)");
			sbSql.append(" order by dci.INDV_ID ");
			List<Object> parms = new ArrayList<Object>();
			// The two strings bind in order to the lower and upper begin-date bounds. Their
			// conversion to dates is left to the database.
			parms.add(quarterStartDate);
			parms.add(quarterEndDate);
			try {
				SQLCommand command = this.getSqlCommandForUpdate(sbSql.toString(), parms);

				Collection results = command.execute();

				Map result = null;
				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

				
				for (Iterator iter = results.iterator(); iter.hasNext();) {

					result = (Map) iter.next();
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();

					newCargo.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
					resultList.add(newCargo);
				}

				// Sized from the list, so no match gives an empty array.
				DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList
						.size()];
				resultList.toArray(colrows);
				return colrows;

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}

	public FacsesWeeklyExtractCustomCargo[] findFacsesEligibleCases(int maxRows, Timestamp asOfDate) throws GenericException{
		
		StringBuilder sb=new StringBuilder();
		FacsesWeeklyExtractCustomCargo[] colrows = null;
	
		try{
			// Returns one row per combination of absent parent, address, child and custodial
			// parent. The custodial parent's physical and mailing case addresses and the support
			// order are outer-joined, so those columns may be null.
			sb.append("SELECT DISTINCT a.case_num,  a.ABSENT_PARENT_SEQ_NUM ap_seq_num,  a.first_name ap_first_name,  a.last_name ap_last_name, ");
			sb.append("  d.addr_line1 ap_addr_line1,  d.addr_line2 ap_addr_line2,  d.ADDR_CITY ap_addr_city, ");
			sb.append("  d.ADDR_STATE_CD ap_addr_state_cd,  d.ADDR_ZIP5 ap_addr_zip5,  d.ADDR_ZIP4 ap_addr_zip4, ");
			sb.append("  a.SSN ap_ssn,  a.DOB_DT ap_dob_dt,  a.GENDER_CD ap_gender_cd, ");
			sb.append("  ci.INDV_ID AS c_indv_id,  ci.FIRST_NAME c_first_name,  ci.LAST_NAME c_last_name,  r.RELATIONSHIP_TYPE_CD c_cp_relationship_type_cd, ");
			sb.append("  l.BORN_OUT_OF_WEDLOCK c_ap_relationship_type_cd,  l.PATERNITY_ESTABLISHED_CD, ");
			sb.append("  cp.INDV_ID AS cp_indv_id,  cp.FIRST_NAME cp_first_name,  cp.LAST_NAME cp_last_name, ");
			sb.append("  cpap.ADDR_LINE1 cp_addr_line1,  cpap.ADDR_LINE2 cp_addr_line2,  cpap.ADDR_CITY cp_addr_city, ");
			sb.append("  cpap.ADDR_STATE_CD cp_addr_state_cd,  cpap.ADDR_ZIP5 cp_addr_zip5, cpap.ADDR_ZIP4 cp_addr_zip4, ");
			sb.append("  cpam.ADDR_LINE1 cp_m_addr_line1,  cpam.ADDR_LINE2 cp_m_addr_line2,  cpam.ADDR_CITY cp_m_addr_city, ");
			sb.append("  cpam.ADDR_STATE_CD cp_m_addr_state_cd,  cpam.ADDR_ZIP5 cp_m_addr_zip5, cpam.ADDR_ZIP4 cp_m_addr_zip4, ");
			sb.append("  s.COURT_ORDERED_SW,  s.COURT_ORDER_DT,  s.NORTH_DAKOTA_ORDER,  s.ORDER_LOCATION ");
			sb.append("FROM DC_ABSENT_PARENTS a ");
			sb.append("JOIN DC_ABSENT_PARENT_ADDRESSES d ON d.ABSENT_PARENT_SEQ_NUM = a.ABSENT_PARENT_SEQ_NUM ");
			sb.append("JOIN DC_CHILDREN_LINK l ON l.ABSENT_PARENT_SEQ_NUM = a.ABSENT_PARENT_SEQ_NUM ");
			sb.append("JOIN DC_INDV ci ON ci.indv_id = l.child_indv_id ");
			sb.append("JOIN DC_INDV cp ON cp.indv_id = l.custodial_parent_indv_id ");
			sb.append("JOIN DC_RELATIONSHIPS r ON r.INDV_ID = l.CHILD_INDV_ID  and r.ref_indv_id = cp.indv_id ");
			sb.append("LEFT OUTER JOIN DC_CASE_ADDRESSES cpap ON cpap.case_num = a.case_num AND cpap.addr_type_cd = 'PA' ");
			sb.append("LEFT OUTER JOIN DC_CASE_ADDRESSES cpam ON cpam.case_num = a.case_num AND cpam.addr_type_cd = 'MA' ");
			sb.append("LEFT OUTER JOIN DC_ABSENT_PARENT_SUPPORT s ON s.absent_parent_seq_num = a.absent_parent_seq_num ");
			sb.append("WHERE ");
			// Combinations already recorded in in_facses_send for this case, absent parent, child
			// and custodial parent are skipped.
			sb.append("NOT exists (select 1 from in_facses_send fs where fs.case_num=a.case_num and fs.ap_seq_num=a.absent_parent_seq_num ");
			sb.append("and fs.child_indv_id=ci.indv_id and fs.cp_indv_id=cp.indv_id) ");
			sb.append("and a.case_num   IN ");
			// Keeps cases where a child with approved current MA eligibility, acted on more than
			// 25 days before the as-of date, outside MA83 with M078 and not flagged for Indian
			// Health Service, has a custodial parent at least 19 years old by months_between over
			// 12. That parent must hold approved current MA eligibility outside the three excluded
			// type and code pairs.
			sb.append("  (SELECT DISTINCT ce.case_num  FROM ed_eligibility pe ");
			sb.append("    JOIN (SELECT DISTINCT i.case_num, l.child_indv_id, l.custodial_parent_indv_id ");
			sb.append("      FROM dc_case_program p JOIN dc_case_individual i ON p.case_num = i.case_num ");
			sb.append("      JOIN dc_children_link l  ON i.indv_id = l.child_indv_id ");
			sb.append("      JOIN ed_eligibility ce ON l.child_indv_id = ce.target_person_id AND ce.case_num = i.case_num ");
			sb.append("      WHERE p.prog_cd ='MA' AND p.eff_end_dt IS NULL AND p.prog_status_cd NOT IN('PE', 'DN') ");
			sb.append("      AND i.eff_end_dt IS NULL AND i.active_in_case_sw ='Y' ");
			sb.append("      AND (TRUNC(?) -25) > TO_DATE(ce.di_action_dt) ");
			sb.append("      AND ce.cg_status_cd = 'AP' AND ce.program_cd = 'MA' AND ce.current_elig_ind = 'A' AND ce.delete_sw = 'N' ");
			sb.append("      AND NOT (ce.type_of_assistance_cd = 'MA83' AND ce.coe = 'M078') ");
			sb.append("      and l.child_indv_id not in (select indv_id from dc_demographics where indian_health_service_sw='Y')) ");
			sb.append("      ce ON pe.target_person_id = ce.custodial_parent_indv_id ");
			sb.append("    JOIN dc_indv pi ON pi.indv_id = pe.target_person_id ");
			sb.append("  WHERE months_between(TRUNC(?) ,TO_DATE(pi.dob_dt))/12>=19 ");
			sb.append("  AND pe.case_num = ce.case_num AND pe.cg_status_cd = 'AP' AND pe.program_cd = 'MA' AND pe.current_elig_ind = 'A' AND pe.delete_sw = 'N' ");
			sb.append("  AND NOT ((pe.type_of_assistance_cd = 'MA20'  AND pe.coe = 'M066') ");
			sb.append("  OR (pe.type_of_assistance_cd       = 'MA79'  AND pe.coe = 'M086') ");
			sb.append("  OR (pe.type_of_assistance_cd       = 'MA80'  AND pe.coe = 'M088'))) ");
			// Absent parents with an approved or pending good cause, or with non-cooperation
			// status NC, are left out. This subquery is not limited to a case.
			sb.append("AND a.ABSENT_PARENT_SEQ_NUM not in (select absent_parent_seq_num from dc_child_supp_non_coop where good_cause_status_cd in ('AP', 'PE') ");
			sb.append("or coop_status_cd = 'NC') ");
			sb.append("ORDER BY a.case_num");
			List<FacsesWeeklyExtractCustomCargo> v = new ArrayList();
			List<Object> parms = new ArrayList<Object>();
			// Both ? marks take asOfDate: the first in the 25-day action test and the second in
			// the age test.
			parms.add(asOfDate);
			parms.add(asOfDate);
			SQLCommand command = this.getSqlCommandForUpdate(sb.toString(), parms);
			List results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				Iterator result = results.iterator();
				
				while(result.hasNext()) {
					Map res = (Map)result.next();
					
			        // Row keys are the upper-case forms of the unquoted aliases in the SELECT; for
			        // example ap_seq_num is read as AP_SEQ_NUM.
			        BigDecimal rs = (BigDecimal)res.get("CASE_NUM");
			        FacsesWeeklyExtractCustomCargo cargo = new FacsesWeeklyExtractCustomCargo();
			        cargo.setCaseNum(rs.longValue());
			        cargo.setApSeqNum(((BigDecimal)res.get("AP_SEQ_NUM")).longValue());
			        cargo.setApFirstName((String)res.get("AP_FIRST_NAME"));
			        cargo.setApLastName((String)res.get("AP_LAST_NAME"));
			        cargo.setApAddrLine1((String)res.get("AP_ADDR_LINE1"));
			        cargo.setApAddrLine2((String)res.get("AP_ADDR_LINE2"));
			        cargo.setApAddrCity((String)res.get("AP_ADDR_CITY"));
			        cargo.setApAddrStateCd((String)res.get("AP_ADDR_STATE_CD"));
			        cargo.setApAddrZip5((String)res.get("AP_ADDR_ZIP5"));
			        cargo.setApAddrZip4((String)res.get("AP_ADDR_ZIP4"));
			        cargo.setApSsn(((BigDecimal)res.get("AP_SSN")).intValue());
			        cargo.setApDob((Date)res.get("AP_DOB_DT"));
			        cargo.setApGenderCd((String)res.get("AP_GENDER_CD"));
			        cargo.setcIndvId(((BigDecimal)res.get("C_INDV_ID")).longValue());
			        cargo.setcFirstName((String)res.get("C_FIRST_NAME"));
			        cargo.setcLastName((String)res.get("C_LAST_NAME"));
			        cargo.setcCpRelationshipTypeCd((String)res.get("C_CP_RELATIONSHIP_TYPE_CD"));
			        cargo.setcApRelationshipTypeCd((String)res.get("C_AP_RELATIONSHIP_TYPE_CD"));
			        cargo.setcPaternityEstablishedCd((String)res.get("PATERNITY_ESTABLISHED_CD"));
			        cargo.setCpIndvId(((BigDecimal)res.get("CP_INDV_ID")).longValue());
			        cargo.setCpFirstName((String)res.get("CP_FIRST_NAME"));
			        cargo.setCpLastName((String)res.get("CP_LAST_NAME"));
			        cargo.setCpAddrLine1((String)res.get("CP_ADDR_LINE1"));
			        cargo.setCpAddrLine2((String)res.get("CP_ADDR_LINE2"));
			        cargo.setCpAddrCity((String)res.get("CP_ADDR_CITY"));
			        cargo.setCpAddrStateCd((String)res.get("CP_ADDR_STATE_CD"));
			        cargo.setCpAddrZip5((String)res.get("CP_ADDR_ZIP5"));
			        cargo.setCpAddrZip4((String)res.get("CP_ADDR_ZIP4"));
			        cargo.setCpMAddrLine1((String)res.get("CP_M_ADDR_LINE1"));
			        cargo.setCpMAddrLine2((String)res.get("CP_M_ADDR_LINE2"));
			        cargo.setCpMAddrCity((String)res.get("CP_M_ADDR_CITY"));
			        cargo.setCpMAddrStateCd((String)res.get("CP_M_ADDR_STATE_CD"));
			        cargo.setCpMAddrZip5((String)res.get("CP_M_ADDR_ZIP5"));
			        cargo.setCpMAddrZip4((String)res.get("CP_M_ADDR_ZIP4"));
			        cargo.setCourtOrderedSw((String)res.get("COURT_ORDERED_SW"));
			        cargo.setCourtOrderDt((Date)res.get("COURT_ORDER_DT"));
			        cargo.setNorthDakotaOrder((String)res.get("NORTH_DAKOTA_ORDER"));
			        cargo.setOrderLocation((String)res.get("ORDER_LOCATION"));
			        v.add(cargo);
				}
			}
			// Built even when empty, so no match gives an empty array.
			colrows = new FacsesWeeklyExtractCustomCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseIndividualCargo[] findByActiveInQuarterRequestedNullEndDate(
		    int maxRows, long indvId) throws Exception{
		
		Map map = new HashMap();
		INUtility utl = new INUtility();
		java.util.Date dt = new java.util.Date();
		java.sql.Timestamp tp = new java.sql.Timestamp(dt.getTime());		
		// endDate, the last day of the current year, replaces a null end date through NVL. Open
		// rows are thus treated as lasting to year end in the overlap tests.
		String endDate = DateFormatter.getDateForWhereClause(utl.getLastDayOfYear(utl.getTimestampCurrentDay()));
		
		Timestamp quarterStartDate = null;
		Timestamp quarterEndDate = null;
		
		// quarter bounds depend on the position of the current month within its quarter
		switch(utl.getCurrentMonth(tp)){
		// The month offsets grow by one for each later month of a quarter, so every month of a
		// quarter reaches the same three-month span. In month 4, offsets -6 and -4 reach months 10
		// to 12 of the previous year, and month 5 with -7 and -5 reaches the same months.
		case 1:
		case 4:
		case 7:
		case 10:
			quarterStartDate = utl.getFirstDayOfMonth(tp, -6);
			quarterEndDate = utl.getLastDayOfMonth(tp, -4);
			break;
		case 2:
		case 5:
		case 8:
		case 11:
			quarterStartDate = utl.getFirstDayOfMonth(tp, -7);
			quarterEndDate = utl.getLastDayOfMonth(tp, -5);
			break;
		case 3:
		case 6:
		case 9:
		case 12: 
			quarterStartDate = utl.getFirstDayOfMonth(tp, -8);
			quarterEndDate = utl.getLastDayOfMonth(tp, -6);
			break;
		default:
			break;
		}
		
		try {
			// Rows must be active, overlap the chosen span (their end, or year end when open, on
			// or after its start, and their begin by its end), and belong to a case with an
			// approved program row overlapping the same span. The first NVL test keeps rows whose
			// begin is not after their effective end.
			String whereClause = 
				" INDV_ID = " + indvId 
				+ " AND ACTIVE_IN_CASE_SW = 'Y'"
				+ " AND EFF_BEGIN_DT <= NVL(EFF_END_DT," + endDate + ")" 
				+ " AND NVL(EFF_END_DT," + endDate + ")"
				+ " >= " + DateFormatter.getDateForWhereClause(quarterStartDate)
				+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(quarterEndDate)	
				+ " AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM WHERE PROG_STATUS_CD = 'AP' "
				+ " AND EFF_BEGIN_DT <= NVL(EFF_END_DT," + endDate + ")" 
				+ " AND NVL(EFF_END_DT," + endDate + ")"
				+ " >= " + DateFormatter.getDateForWhereClause(quarterStartDate)
				+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(quarterEndDate)	
				+ " )";
					
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
		public DcCaseIndividualCargo[] findIndvWithActiveCaseSWAndMAProgCd(int rowNum, long ssn) 
				throws GenericRunTimeException{
			StringBuffer sbSql = new StringBuffer();
	        //For DC_CASE_INDIVIDUAL
				sbSql.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A");
				// Active open-ended case rows of individuals with the given SSN who hold an open
				// MA program-individual row. The program row is joined on the individual only, so
				// it may belong to another case.
				sbSql.append(" INNER JOIN DC_CASE_PROGRAM_INDV B ON A.INDV_ID = B.INDV_ID");
				sbSql.append(" INNER JOIN DC_INDV C ON A.INDV_ID=C.INDV_ID");

				sbSql.append(" WHERE C.SSN="+ssn+" AND A.ACTIVE_IN_CASE_SW = 'Y' AND A.EFF_END_DT IS NULL AND B.PROG_CD = 'MA' AND B.EFF_END_DT IS NULL");
				
			
			try {
				SQLCommand command = this.getSqlCommand(sbSql.toString());

				Collection results = command.execute();

				Map result = null;
				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Iterator iter = results.iterator(); iter.hasNext();) {

					result = (Map) iter.next();
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();

					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList
						.size()];
				resultList.toArray(colrows);
				return colrows;

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
	
	public DcCaseIndividualCargo[] findByActiveIndv(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException,
	ParseException {
		StringBuffer sbSql = new StringBuffer();
		// Active open-ended rows of the individual in cases where the view shows eligibility for
		// one of the listed programs in effect on the cargo's begin date. The eligibility need not
		// belong to this individual.
		sbSql.append(" SELECT * ");
		sbSql.append(" FROM DC_CASE_INDIVIDUAL ");
		sbSql.append(" WHERE INDV_ID         = " + cargo.getIndvId() + " ");
		sbSql.append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
		sbSql.append(" AND EFF_END_DT       IS NULL ");
		sbSql.append(" AND CASE_NUM         IN ");
		sbSql.append(" (SELECT CASE_NUM ");
		sbSql.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ");
		sbSql.append(" WHERE PROGRAM_CD      IN ('MA','MC','ME','TF','FS','SE') ");
		// The begin date is formatted before the try, so a ParseException leaves the method as
		// declared rather than wrapped.
		sbSql.append(" AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
				+ " ");
		sbSql.append(" AND (ELIG_EFF_END_DT  IS NULL ");
		sbSql.append(" OR ( " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " <= ELIG_EFF_END_DT ))) ");

		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/*
	 * Finds the individuals of a case who are active in the case, not deceased
	 * and not end-dated as of the given date.
	 */

@SuppressWarnings("unchecked")
public DcCaseIndividualCargo[] findByActiveIncaseNonDeceased(int maxRows, long CaseNum, String asofDate) throws GenericException 
{

	List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
	try {
	// quotes are doubled so the date cannot break out of the SQL literal
	String safeDate = asofDate == null ? null : asofDate.replace("'", "''");
	StringBuilder query = new StringBuilder();
	// Active rows of the case that are open or end after the as-of date, for individuals with no
	// death date or one after it. The as-of text must be in a form CAST(... AS DATE) accepts.
	query.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A, DC_INDV B  WHERE A.INDV_ID = B.INDV_ID AND A.CASE_NUM = ");
	query.append(CaseNum).append(" AND A.ACTIVE_IN_CASE_SW = 'Y'");
	query.append(" AND (B.DEATH_DT IS NULL OR B.DEATH_DT > CAST('").append(safeDate).append("' AS DATE))");
	query.append(" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT > CAST('").append(safeDate).append("' AS DATE))");
	String sSQL = query.toString();
		
	// The command is built directly on an ApplicationConnectionFactory instead of through
	// getSqlCommand.
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
	
	List<Map<String, Object>> results = (ArrayList) command.execute();
		
	ObjectPopulator populator = null;
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj : results) {
		DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
		populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}		


	DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
	resultList.toArray(colrows);

	return colrows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	public DcCaseIndividualCargo[] findByCaseNumberForHOHDate(final int maxRows, final DcCaseIndividualCargo cargo)
		throws GenericRunTimeException
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			final StringBuilder whereClause = new StringBuilder("CASE_NUM = ?");
			// Active S or P rows of the case with any head-of-household value, oldest begin date
			// first. The case number binds to the ? through the CASE_NUM entry.
			whereClause.append(" AND HIST_NAV_IND IN ('P','S') AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

			
	}

	public DcCaseIndividualCargo[] findIfIndvIsInActiveOrPendingCase(final int rowNum,final long indvId)
		throws GenericRunTimeException	{
		String sSQL;
		try {
			// Returns one INDV_ID row per AP or PE program row, in effect on the database's
			// SYSDATE, in the individual's cases. The array length therefore counts program rows,
			// not cases. The individual's own case row is not filtered by switch or date.
			final StringBuffer clause = new StringBuffer("SELECT DCI.INDV_ID FROM DC_CASE_INDIVIDUAL DCI, DC_CASE_PROGRAM DCP WHERE DCI.CASE_NUM = DCP.CASE_NUM AND DCP.PROG_STATUS_CD IN ('AP', 'PE')");
			clause.append("AND SYSDATE >=DCP.EFF_BEGIN_DT AND (SYSDATE <= DCP.EFF_END_DT OR DCP.EFF_END_DT IS NULL) AND DCI.INDV_ID = ");
			clause.append(indvId);
			sSQL= clause.toString();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
				populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}		


			DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}
		public DcCaseIndividualCargo[] findIndvDetailsProgCd(int maxRows,DcCaseIndividualCargo cargo) throws GenericRunTimeException
		{
			StringBuilder sbSql = new StringBuilder();
			// Active open S or P rows of living individuals in the given case, provided the case
			// has an open TF program row not in DN or TN. The individual's age in months,
			// MONTHS_BETWEEN from DOB_DT to SYSDATE, must be between 190 and 228 inclusive, and an
			// open full-time enrollment must exist outside the listed education levels.
			sbSql.append(" SELECT CI.* FROM DC_CASE_INDIVIDUAL CI, DC_INDV IND ");
			sbSql.append(" WHERE IND.INDV_ID = CI.INDV_ID ");
			sbSql.append(" AND CI.ACTIVE_IN_CASE_SW = 'Y' ");
			sbSql.append(" AND CI.EFF_END_DT IS NULL ");
			sbSql.append(" AND CI.HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" AND IND.DEATH_DT IS NULL ");
			sbSql.append(" AND CI.CASE_NUM IN ( ");
			sbSql.append(" \t\tSELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM WHERE ");
			sbSql.append(" \t\tPROG_STATUS_CD NOT IN ('TN','DN') AND PROG_CD = 'TF' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" \t\tAND CASE_NUM = "+cargo.getCaseNum());
			sbSql.append(" ) ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) >=190 ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) <=228 ");
			sbSql.append(" AND CI.INDV_ID IN ( ");
			sbSql.append(" \t\tSELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC') ");
			sbSql.append(" )");
			
			try 
			{
					SQLCommand command = getSqlCommand(sbSql.toString());
					Collection<Map<String, Object>> results = command.execute();
					List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
					ObjectPopulator populator = null;
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) {
						DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
						populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		public DcCaseIndividualCargo[] findIndvDetailsProg(int maxRows,DcCaseIndividualCargo cargo) throws GenericRunTimeException
		{
			StringBuffer sbSql = new StringBuffer();
			// Same as findIndvDetailsProgCd, except that the TF program subquery is not tied to a
			// case, so every qualifying row in the table is returned.
			sbSql.append(" SELECT CI.* FROM DC_CASE_INDIVIDUAL CI, DC_INDV IND ");
			sbSql.append(" WHERE IND.INDV_ID = CI.INDV_ID ");
			sbSql.append(" AND CI.ACTIVE_IN_CASE_SW = 'Y' ");
			sbSql.append(" AND CI.EFF_END_DT IS NULL ");
			sbSql.append(" AND CI.HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" AND IND.DEATH_DT IS NULL ");
			sbSql.append(" AND CI.CASE_NUM IN ( ");
			sbSql.append(" \t\tSELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM WHERE ");
			sbSql.append(" \t\tPROG_STATUS_CD NOT IN ('TN','DN') AND PROG_CD = 'TF' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" ) ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) >=190 ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) <=228 ");
			sbSql.append(" AND CI.INDV_ID IN ( ");
			sbSql.append(" \t\tSELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC') ");
			sbSql.append(" )");
			
			try 
			{
					SQLCommand command = getSqlCommand(sbSql.toString());
					Collection<Map<String, Object>> results = command.execute();
					List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
					ObjectPopulator populator = null;
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) {
						DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
						populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		public DcCaseIndividualCargo[] findByActiveIndvInQuarterRequestedNullEndDate(int maxRows,long indvId)throws Exception {
			Map<String, Object> map = new HashMap<String, Object>();
			INUtility utl = new INUtility();
			Date dt = new Date();
			Timestamp tp = new Timestamp(dt.getTime());
			
			// Same span and overlap rules as findByActiveInQuarterRequestedNullEndDate, except
			// that the case's program rows need not have status AP.
			String endDate = DateFormatter.getDateForWhereClause(utl.getLastDayOfYear(utl.getTimestampCurrentDay()));
			Timestamp quarterStartDate = null;
			Timestamp quarterEndDate = null;
			
			int month =utl.getCurrentMonth(tp);
			switch(month){
				case 1:
				case 4:
				case 7:
				case 10:
					quarterStartDate = utl.getFirstDayOfMonth(tp,-6);
					quarterEndDate = utl.getLastDayOfMonth(tp, -4);
					break;
				case 2:
				case 5:
				case 8:
				case 11:
					quarterStartDate = utl.getFirstDayOfMonth(tp,-7);
					quarterEndDate = utl.getLastDayOfMonth(tp, -5);
					break;
				case 3:
				case 6:
				case 9:
				case 12:
					quarterStartDate = utl.getFirstDayOfMonth(tp,-8);
					quarterEndDate = utl.getLastDayOfMonth(tp, -6);
					break;
			}
			
			try {
				final StringBuilder whereClause = new StringBuilder(" INDV_ID = ")
					.append(indvId).append(" AND ACTIVE_IN_CASE_SW = 'Y'").append(" AND EFF_BEGIN_DT <= NVL(EFF_END_DT,")
					.append(endDate).append(")").append(" AND NVL(EFF_END_DT,").append(endDate).append(")").append(" >= ")
					.append(DateFormatter.getDateForWhereClause(quarterStartDate))
					.append(" AND EFF_BEGIN_DT <= ")
					.append(DateFormatter.getDateForWhereClause(quarterEndDate))
					.append(" AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM WHERE ")
					.append(" EFF_BEGIN_DT <= NVL(EFF_END_DT,")
					.append(endDate).append(")").append(" AND NVL(EFF_END_DT,").append(endDate).append(")").append(" >= ")
					.append(DateFormatter.getDateForWhereClause(quarterStartDate))
					.append(" AND EFF_BEGIN_DT <= ")
					.append(DateFormatter.getDateForWhereClause(quarterEndDate))
					.append(" )");
				map.put("READY_WHERE_CLAUSE", whereClause.toString());
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		/* Finds the case and individual ids for the individual and medicare claim given in aList (buy-in) */
		public DcCaseIndividualCargo[] findByIndvMedForBuyin(int maxRows,List aList) throws GenericRunTimeException
		{
			try {
				StringBuffer sbSQL = new StringBuffer();
				sbSQL.append(" SELECT ");
				sbSQL.append(" DISTINCT DC.CASE_NUM AS CASENUM, ");
				sbSQL.append(" DC.INDV_ID AS INDVID ");
				sbSQL.append(" FROM DC_CASE_INDIVIDUAL DC ");
				sbSQL.append(" WHERE DC.INDV_ID IN ( ");

				// aList must hold at least two elements whose text parses as a long: the
				// individual id first and the medicare claim id second. Parsing or index failures
				// propagate unwrapped.
				long indvId = 0,medClaimId = 0;

				indvId = Long.parseLong(aList.get(0).toString());
				medClaimId = Long.parseLong(aList.get(1).toString());

				sbSQL.append(" SELECT MC.INDV_ID ");
				sbSQL.append(" FROM DC_MEDICARE_CLAIM MC ");
				// WHERE 1=1 lets each optional filter start with AND whether or not the other one
				// was added. A negative value drops its filter, so a claim id of -1 returns every
				// case of the individual that has any medicare claim.
				sbSQL.append(" WHERE 1=1 ");
				if(indvId >= 0)
					sbSQL.append(" AND MC.INDV_ID= " + indvId + " ");
				if(medClaimId >= 0)
					sbSQL.append(" AND MC.MEDICARE_CLAIM_ID= " + medClaimId + " ");

				sbSQL.append(" ) ");

				SQLCommand command = getSqlCommand(sbSQL.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
				ObjectPopulator populator = null;
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
					populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/*
		 * Finds the cases of active MA/TF individuals whose disability review date
		 * falls in the month after the month of the given date.
		 */
		public DcCaseIndividualCargo[] findByConditionForNDTFMRN77(int maxRows, Timestamp asOfDateTS) throws GenericRunTimeException
     	{
			try {
				StringBuilder query = new StringBuilder();
        		// Dates go into the text as dd-MMM-yyyy strings inside last_day('...'), so the
        		// database must read that format. The month abbreviation follows the JVM's default
        		// locale.
        		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        		Timestamp recievedAsOfDateTS = (Timestamp)asOfDateTS.clone(); 
        		Date asDate = new Date(asOfDateTS.getTime());
        		String asOfDate = sdf.format(asDate);
        		Calendar cal = Calendar.getInstance();
        		cal.setTime(asOfDateTS);
        		// Setting the day to the month's maximum and then adding one day moves to the
        		// first day of the next month. Day 15 of a 30-day month becomes day 30 and then
        		// day 1 of the next month, and last_day of that date gives the end of the
        		// following month.
        		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        		cal.add(Calendar.DAY_OF_WEEK, 1);
        		asOfDateTS.setTime(cal.getTime().getTime());
        		asOfDateTS = new Timestamp(cal.getTime().getTime());
        		asDate = new Date(asOfDateTS.getTime());
        		String nextDay = sdf.format(asDate);
        		INUtility utl = new INUtility();
        		DateFormatter.getDateForWhereClauseAnsi(utl.getFirstDayOfLastQuarterByGivDt(utl.getFirstDayOfLastQuarterByGivDt(recievedAsOfDateTS)));
         		// Distinct cases of active S or P individuals on MA or TF with an S or P
         		// disability row whose review date falls after the last day of the as-of month and
         		// on or before the last day of the following month.
         		query.append("Select Distinct(DCI.CASE_NUM) from DC_DISABILITY DD ");
    			query.append(" INNER JOIN DC_CASE_INDIVIDUAL DCI ON DD.INDV_ID = DCI.INDV_ID ");
        		query.append(" INNER JOIN DC_CASE_PROGRAM_INDV DCPI ON DCI.INDV_ID = DCPI.INDV_ID ");
        		query.append(" Where DCPI.PROG_CD IN ('MA','TF') And DD.REVIEW_DT is not null ");
                query.append(" AND DD.REVIEW_DT <=  trunc(last_day('" + nextDay + "')) AND DD.REVIEW_DT > trunc(last_day(last_day('" +asOfDate+ "')))  ");
                // Rows qualify when they are open or ended before the original as-of timestamp
                // kept in recievedAsOfDateTS, formatted through getDateForWhereClauseAnsi.
                query.append(" AND (DCI.EFF_END_DT IS NULL OR DCI.EFF_END_DT<" + DateFormatter.getDateForWhereClauseAnsi(recievedAsOfDateTS) + ")");
         		query.append(" AND DCI.HIST_NAV_IND IN ('S','P') ");
        		query.append(" AND (DD.EFF_END_DT IS NULL OR DD.EFF_END_DT<" + DateFormatter.getDateForWhereClauseAnsi(recievedAsOfDateTS) + ")");
         		query.append(" AND DD.HIST_NAV_IND IN ('S','P') ");
        		query.append("And DCI.Active_in_case_sw ='Y' ");
        		String sSQL = query.toString();
        		List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
        		SQLCommand command = getSqlCommand(sSQL);

        		List<Map<String, Object>> results = (ArrayList) command.execute();

        		ObjectPopulator populator = null;
        		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        		cargoPopulator.setMapper(new CargoPropertyMapper());

        		for (Map<String, Object> obj : results) {
        			DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
        			populator = new ObjectPopulator(obj, theObject, cargoPopulator);
        			populator.execute();
        			resultList.add(theObject);
        		}	

        		DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
        		resultList.toArray(colrows);
        		return colrows;
			} catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}


    	}
	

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
		try {
			Map map = new HashMap();
			StringBuilder query = new StringBuilder();
			// Joins each approved GC good cause record to every case row of its custodial parent,
			// keeping those whose good cause start and end bracket the as-of date. Both ? marks
			// take the as-of string.
			query.append("Select * from DC_CHILD_SUPP_NON_COOP a ");
			query.append(" inner join DC_CASE_INDIVIDUAL b ON a.CUSTODIAL_PARENT_INDV_ID=b.INDV_ID ");
			query.append(" where GOOD_CAUSE_STATUS_CD='AP' ");
			query.append(" AND COOP_STATUS_CD='GC' ");
			query.append(" and GOOD_CAUSE_END_DT is not null ");
			query.append(" AND GOOD_CAUSE_START_DT<= ? ");
			query.append(" AND GOOD_CAUSE_END_DT >= ? ");
			String sSQL = query.toString();
			List<Object> params = new ArrayList<Object>();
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
			// Keeps active case rows whose individual has a living arrangement of the given type,
			// where both the arrangement and the case row are in effect on the date.
			String SQL=" select A.* from dc_case_individual A ,dc_indv_living_arngmnts B "+
					" WHERE A.INDV_ID= B.INDV_ID AND B.eff_begin_dt<= CAST(? AS DATE) AND"+
				    " (B.eff_end_dt is null or B.eff_end_dt>= CAST(? AS DATE))"+
					" AND A.ACTIVE_IN_CASE_SW='Y' AND"+
				    " A.eff_begin_dt<= CAST(? AS DATE) AND (A.eff_end_dt IS NULL OR A.eff_end_dt>= CAST(? AS DATE))"+
				    " and B.la_type_cd=?";
			// Values follow the ? order: the date four times, for the arrangement's begin and end
			// bounds and then the case row's, with the arrangement type code last.
			params.add(date);
			params.add(date);
			params.add(date);
			params.add(date);
			params.add(ltc);
			return getCargoArray(SQL, params,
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
			// Same condition as findByCaseNumber with a long case number. The value binds to the ?
			// through the CASE_NUM entry.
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
			// Active head-of-household rows of the case in any period.
			String whereClause = "CASE_NUM = "+caseNum+" AND ACTIVE_IN_CASE_SW = 'Y'  AND HEAD_OF_HOUSEHOLD_SW='Y'" ;
			
			map.put("READY_WHERE_CLAUSE", whereClause);
		    
			return getReturnCargo(map);
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	

	
    public DcCaseIndividualCargo[] getAllNonCompliantIndvDetailsByCase(
            int SessionId, long CaseNum, String asOfDate) throws GenericRunTimeException {
           
            DcCaseIndividualCargo[] colrows=null;
              try {
    // Active S or P rows of the case for individuals with a WC_SANCTION of status P created on the
    // as-of date. The dates are compared through trunc on both sides, and the one ? takes
    // asOfDate.
    String sql = "SELECT * FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN " +
           "(SELECT INDV_ID FROM WC_SANCTION WHERE trunc(CREATE_DT)=trunc(CAST (? AS DATE)) AND SANCTION_STATUS='P') "+
                "AND CASE_NUM="+CaseNum+" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') ORDER BY EFF_BEGIN_DT";
        List<Object> params = new ArrayList<Object>();
        params.add(asOfDate);

         ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
        ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
        // Only INDV_ID is copied. Null comes back when nothing matches.
        if(results.isEmpty() == false){
           
         
          for(Map<String, Object> rs : results)
            { 
                BigDecimal bd = (BigDecimal)rs.get("INDV_ID");
            /*main indv details from dc_case_individual*/
 		    DcCaseIndividualCargo row = new DcCaseIndividualCargo();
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
            // All S or P rows of the case, active or not.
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
			
			
			// All rows of individuals with the given billing number in cases that have an LI
			// program row of any status or date. The billing number binds to the single ?.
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
			// Built even when empty, so no match gives an empty array.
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
			// Active S or P rows of the individual in approved cases other than caseNum. The
			// values bind in text order: individual id, then case number.
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, " +
					"ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, " +
					"CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " + 
					"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
					"HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, MEET_NEED_SW AS MEETNEEDSW, " +
					"NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, ARCHIVE_DT AS ARCHIVEDT, " +
					"rowid from DC_CASE_INDIVIDUAL " + 
					"WHERE INDV_ID= ?");
			
			sqlString.append(" AND CASE_NUM!= ? AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') ");
			sqlString.append("AND CASE_NUM IN (" + " SELECT DISTINCT(CASE_NUM) FROM DC_CASES WHERE CASE_STATUS_CD='AP' )");
			
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(indvId));
			params.add(Long.valueOf(caseNum));
			
			DcCaseIndividualCargo[] cargoArray =  getCargoArray(sqlString.toString(), params, DcCaseIndividualCargo.class);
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

    	// Writes one ? per id; the trailing comma is removed afterwards, so three ids give ?,?,?.
    	for(int i = 0; i < (individualIds.size()); i++)
		{
			sql.append("?,");
		}
		//Remove the last comma
		sql = sql.replace((sql.length() - 1)
				,sql.length(), "");
		
		sql.append(") ");
		
		 // Testing A.ALERT_ID IS NULL after the left outer join keeps only individuals with no
		 // alert of the given id.
		 sql.append(" AND I.ACTIVE_IN_CASE_SW = 'Y' ")
		 	.append(" AND A.ALERT_ID IS NULL");
		
		ArrayList<Object> params = new ArrayList<Object>(individualIds.size() + 1);
		
		// The alert id comes first because its ? in the join precedes the IN list. The ids follow
		// in the set's iteration order, which does not matter since they only fill an IN list.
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
				// Each row maps INDV_ID to CASE_NUM. When an individual is active in several
				// cases, later rows replace earlier ones, so one case per individual remains.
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
				// Open rows of the individual, with any switch, in cases with an open approved
				// program row. A case with several such program rows yields the case row once per
				// program row.
				sqlString.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A");
				sqlString.append(" INNER JOIN DC_CASE_PROGRAM B ON A.case_num = B.case_num");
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
                // Active head-of-household rows of this individual in this case. The ORDER BY
                // INDV_ID has only one id value to sort.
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
		// The month limit is 228 for CW10, 779 for WD10 and 0 for any other code, with the code
		// matched regardless of letter case.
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
			 query.append(" AND (B.DEATH_DT IS NULL OR B.DEATH_DT > " + asOfDate + ")");
			 query.append(" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT > " + asOfDate + ")");
			 // CEIL of MONTHS_BETWEEN from DOB_DT to the first day of the date's month must equal
			 // the limit exactly, so only individuals who reach that month count in that month
			 // qualify.
			 query.append(" AND CEIL(MONTHS_BETWEEN(" + DateFormatter.getDateForWhereClauseAnsi(ALSOPUtil.getFirstDayOfMonth(date)) + ", B.DOB_DT )) =" + maxAgeLimitInMonths);
			 // The assistance code binds to the one ? inside IN (?). The eligibility subquery is
			 // not tied to the case.
			 query.append(" AND A.INDV_ID IN (" +
			         "SELECT DISTINCT(I.INDV_ID) FROM ED_ELIGIBILITY E , ED_INDV_ELIGIBILITY I " +
			         "WHERE I.EDG_TRACE_ID = E.EDG_TRACE_ID AND E.DELETE_SW = 'N' AND E.CG_STATUS_CD = 'AP' " +
			         "AND E.PROGRAM_CD = 'MA' AND E.CURRENT_ELIG_IND = 'A'" +
			         "AND BENEFIT_STATUS NOT IN ('TN','DN') AND I.PART_STATUS_CD IN ('EA','EC') " + 
			         "AND E.TYPE_OF_ASSISTANCE_CD IN (?)" +
			         "AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT > " + asOfDate + " ))");
			 List<Object> params = new ArrayList<Object>();
			 params.add(typeOfAssistance);
			 
			 // A case number of zero or less searches every case. A positive one is written in as
			 // a literal, which leaves the parameter list unchanged.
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
			
			
			
				// All S or P rows of this case and individual pair. The values are written into
				// the text, so the parameter list passed to SQLCommand stays empty.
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
		
			// Only the SSN column is selected, once for every head-of-household row of the case,
			// so each cargo holds whatever the mapper makes of SSN and nothing else.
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
	public DcCaseIndividualCargo[] findByIndvIdConversion(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Every row of the individual through getAll, in any state or case. All exceptions are
			// printed to the debug log and wrapped.
			map.put("INDV_ID", cargo.getIndvId());
			Collection<DcCaseIndividualCargo> coll = getAll(map);
			DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (Exception e) {
			Debug.println(e, "Exception in findByIndvIdConversion in DcCaseIndividualDAO");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByCaseIndvidual(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Open S or P rows of this case and individual, with either switch value.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum()
					+ " and HIST_NAV_IND IN ('S','P') AND "
					+ "INDV_ID =" + cargo.getIndvId() +  " AND EFF_END_DT is null ";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByCaseNumIndvIdActiveSwOnBeginDate(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException, ParseException {
		Map<String, Object> map = new HashMap<String, Object>();
    	try {
			// Active rows of the pair that begin on or after the cargo's begin date. With an end
			// date they must also end by it; without one they must still be open, so a null end
			// date asks for open rows only, not for no limit.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
					+ " AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt());
			if(null != cargo.getEffEndDt()){
				whereClause += "  AND " + "( EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " )";
			}
			else{
				whereClause += "  AND " + "( EFF_END_DT IS NULL)";
			}

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
 public DcCaseIndividualCargo[] findByIndvIdCurRowBetweenBeginEndDate(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {
		Map<String, Object> map = new HashMap<String, Object>();
    	try {
			// Same rule as findByCaseNumIndvIdActiveSwOnBeginDate, but across all cases of the
			// individual. Formatting failures fall into the broad catch.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND ACTIVE_IN_CASE_SW = 'Y' " + "AND EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt());
    		if(null != cargo.getEffEndDt()){
    			whereClause += "  AND " + "( EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " )";
    		}
    		else{
    			whereClause += "  AND " + "( EFF_END_DT IS NULL)";
    		}

    		map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	/**
	 * getAllPrimaryIndividual as its callers select it, with no cargo (the query reads none).
	 */
	public DcCaseIndividualCargo[] getAllPrimaryIndividual(int maxRows) throws GenericException {
		return getAllPrimaryIndividual(maxRows, null);
	}
	public DcCaseIndividualCargo[] getAllPrimaryIndividual(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder query = new StringBuilder();
			// The filters on DCC columns in WHERE drop case rows with no matching case, so the
			// left join behaves as an inner join. The result is open head-of-household rows in
			// cases with status AP and mode OG, sorted by individual.
			query.append("SELECT DCCI.* FROM DC_CASE_INDIVIDUAL DCCI LEFT JOIN DC_CASES DCC ON ");
    		query.append("DCCI.CASE_NUM = DCC.CASE_NUM WHERE DCC.CASE_STATUS_CD='AP' AND ");
    		query.append("DCC.CASE_MODE_CD='OG' AND DCCI.HEAD_OF_HOUSEHOLD_SW = 'Y' ");
    		query.append("AND DCCI.EFF_END_DT IS NULL ORDER BY INDV_ID");

			com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(
					new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), query.toString());
			Collection<java.util.Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator =
					new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseIndividualCargo[] getPaginatedPrimaryIndividual(int maxRows, long queryFromId, long queryToId, long startAfterValue, int pageSize, boolean isRecheck) throws GenericException {
		// In recheck mode the third value must equal INDV_ID exactly and no page limit applies.
		// Otherwise rows start after startAfterValue and at most pageSize come back, so a caller
		// pages by passing the last INDV_ID it received; for example, 1000 continues with ids
		// above 1000.
		String indvIdCondition = isRecheck ? " DCCI.INDV_ID = ? ":" DCCI.INDV_ID > ? ";
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT DCCI.* FROM DC_CASE_INDIVIDUAL DCCI LEFT JOIN DC_CASES DCC ON ");
			query.append("DCCI.CASE_NUM = DCC.CASE_NUM WHERE DCC.CASE_STATUS_CD='AP' AND ");
			query.append("DCC.CASE_MODE_CD='OG' AND DCCI.HEAD_OF_HOUSEHOLD_SW = 'Y' AND ");
			// The leading and trailing spaces in indvIdCondition keep it apart from the AND before
			// and after it.
			query.append("DCCI.INDV_ID >= ? AND DCCI.INDV_ID <= ? AND");
			query.append(indvIdCondition);
			query.append("AND DCCI.EFF_END_DT IS NULL ORDER BY INDV_ID");

			List<Object> params = new ArrayList<Object>();
			// Values in ? order: the lower and upper bounds of the id window, then the start-after
			// or recheck id.
			params.add(queryFromId);
			params.add(queryToId);
			params.add(startAfterValue);
			if(isRecheck) {
				return getCargos(query.toString(), params, -1);
			}else {
				return getCargos(query.toString(), params, pageSize);
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	private DcCaseIndividualCargo[] getCargos(String sql, List<Object> params, int pageSize) throws CheckedApplicationException {
		List<DcCaseIndividualCargo>resultList=new ArrayList<DcCaseIndividualCargo>();
		DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
		SQLCommand command= null;
		// A positive pageSize uses the overload that limits the number of rows. Zero or a negative
		// value, such as the -1 from recheck mode, runs the plain parameterised command.
		if(pageSize > 0) { command = getSqlCommandForUpdate(sql, params, pageSize); }
		else { command = getSqlCommandForUpdate(sql, params); }

		List<Map<String, Object>> results =(ArrayList)command.execute();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String,Object> obj:results){
			DcCaseIndividualCargo theObject=new DcCaseIndividualCargo();
			ObjectPopulator populator=
					new ObjectPopulator(obj,theObject,cargoPopulator);
			populator.execute();
			resultList.add(theObject);
		}
		DcCaseIndividualCargo[]colrows=new DcCaseIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}

	public DcCaseIndividualCargo[] findByCaseNumberClientShare(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Active P or S rows of the case, oldest begin date first. The case number binds to
			// the ?.
			String whereClause = "CASE_NUM = ? AND "
					+ "ACTIVE_IN_CASE_SW = 'Y' AND "
					+ "HIST_NAV_IND IN ('P','S') "
					+ "ORDER BY EFF_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseIndividualCargo[] findActiveIndvInCaseLatest(int maxRows,DcCaseIndividualCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		StringBuilder whereClause = new StringBuilder();
    		whereClause.append("CASE_NUM = ");
    		whereClause.append(cargo.getCaseNum());
    		whereClause.append(" AND INDV_ID = ");
    		whereClause.append(cargo.getIndvId());
    		// Active P or S rows of the pair, oldest begin date first, so the most recently begun
    		// row is the last element.
    		whereClause.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('P','S') "
					+ "ORDER BY EFF_BEGIN_DT ");
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	public DcCaseIndividualCargo[] findByActiveCaseIndvExistence(int maxRows,
			DcCaseIndividualCargo cargo) throws Exception {
		StringBuffer sqlString = new StringBuffer();
		// Selects DC_CASE_PROGRAM rows, not case individual rows, for every case in which the
		// individual has any row. The cargos carry only the program columns the mapper can place,
		// newest program begin first, repeated when the individual has several rows in a case.
		sqlString.append("select DCP.* from DC_CASE_program DCP,DC_CASE_INDIVIDUAL DCI  where DCP.CASE_NUM=DCI.CASE_NUM and DCI.INDV_ID = "+cargo.getIndvId()+" ");
		sqlString.append("and DCP.HIST_NAV_IND IN ('S', 'P') ORDER BY DCP.EFF_BEGIN_DT desc");
		try {
			SQLCommand command = getSqlCommand(sqlString.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns one cargo holding only the case number for each pending case in which the
	 * individual is active on the given date, or null when there is none.
	 */
	public DcCaseIndividualCargo[] findIfIndvIsActiveInPendingCase(int maxRows,long indvId, Timestamp asOfDT) throws GenericRunTimeException{
		DcCaseIndividualCargo[]colrows=null;
    	try {

			// TRUNC on both sides of the begin test compares calendar days, so a row beginning
			// later on the as-of day still counts.
			String clause = "select dci.* from dc_case_individual dci ,dc_cases dc where dc.case_num" +
					" = dci.case_num and DCI.hist_nav_ind in ('S','P') and dc.case_status_cd = 'PE' and DCI.ACTIVE_IN_CASE_SW = 'Y' "
				     +"AND TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDT) + ") >= TRUNC(DCI.EFF_BEGIN_DT) AND "
					+ "(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDT) + ") <= DCI.EFF_END_DT "
					+ "OR DCI.EFF_END_DT IS NULL) AND DCI.INDV_ID =  "+ indvId;
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
			DcCaseIndividualCargo row1 = null;

			SQLCommand command = new SQLCommand(
					new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), clause);
			ArrayList<java.util.Map<String, Object>> results =(ArrayList)command.execute();

			// Only the case number is copied from each row. Null when nothing matches.
			if (!results.isEmpty()) {
				for (Map<String, Object>result : results) {
					java.math.BigDecimal rs=(java.math.BigDecimal)result.get("CASE_NUM");
					row1 = new DcCaseIndividualCargo();
					row1.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row1);
				}

				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
    	}
    	catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	}


	public DcCaseIndividualCargo[] findByIndvIdCaseNumConversion(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Active rows of the pair through getAll, in any period. All exceptions are printed to
			// the debug log and wrapped.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ACTIVE_IN_CASE_SW", "Y");

			Collection<DcCaseIndividualCargo> coll = getAll(map);
			DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[coll.size()];
			coll.toArray(cargos);

			return cargos;
		} catch (Exception e) {
			Debug.println(e, "Exception in findByIndvIdCaseNumConversion in DcCaseIndividualDAO");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByCaseIndvAuthRep(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Active rows of the case in any period, returned only when DC_AUTH_REP holds at least
			// one row for the case.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum()
					+ " and CASE_NUM IN (SELECT CASE_NUM FROM DC_AUTH_REP) "
					+ "AND ACTIVE_IN_CASE_SW='Y' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByElgStuRsn(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
    	try {
			long caseNum = cargo.getCaseNum();
			// All rows of the case in any state for individuals with an education row carrying
			// reason CC6H or CC12, in any case or period.
			StringBuffer clause = new StringBuffer(" CASE_NUM ="+caseNum);
			clause.append(" AND INDV_ID IN (");
			clause.append("SELECT INDV_ID FROM DC_EDUCATION WHERE DC_EDUCATION.ELG_STU_RSN IN ('CC6H','CC12')");
			clause.append(")");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
    	}
    	catch(Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	public DcCaseIndividualCargo[] findAllChildrenInCase(int rowNum,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException, ParseException {
		List<Object> parms = new ArrayList<Object>();
		StringBuffer sbSql = new StringBuffer();
		String asOfDate = "";
		// The cargo's begin date must be set. Its string form is converted by
		// stringHyphenToDateAnsi before the try, so a ParseException leaves the method as
		// declared.
		asOfDate = DateFormatter.stringHyphenToDateAnsi(cargo.getEffBeginDt().toString()).toString();
		
		sbSql.append(" SELECT CI.* FROM DC_CASE_INDIVIDUAL CI, DC_INDV IND ");
		sbSql.append(" WHERE IND.INDV_ID = CI.INDV_ID ");
		// Open S or P rows of the case for living individuals, with any switch value.
		sbSql.append(" AND CI.CASE_NUM = ?");
		sbSql.append(" AND IND.INDV_ID = CI.INDV_ID ");
		sbSql.append(" AND CI.EFF_END_DT IS NULL ");
		sbSql.append(" AND CI.HIST_NAV_IND IN ('S','P') ");
		sbSql.append(" AND IND.DEATH_DT IS NULL ");
		// under 19 years (228 months) as of the given date
		sbSql.append(" AND MONTHS_BETWEEN(?,DOB_DT) < 228 ");
		try {
			parms.add(cargo.getCaseNum());
			// Values in ? order: the case number, then the as-of date used in MONTHS_BETWEEN.
			parms.add(asOfDate);
			
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo>resultList=new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object>result:results){
			DcCaseIndividualCargo newCargo=new DcCaseIndividualCargo();
			ObjectPopulator populator=new ObjectPopulator(result,newCargo,cargoPopulator);
			populator.execute();
			resultList.add(newCargo);

			}

			DcCaseIndividualCargo[]colrows=new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			}  catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	public DcCaseIndividualCargo[] findCaretaker(int rowNum,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException, ParseException {

		List<Object> parms = new ArrayList<Object>();
		StringBuffer sbSql = new StringBuffer();
		String asOfDate = "";
		asOfDate = DateFormatter.stringHyphenToDateAnsi(cargo.getEffBeginDt().toString()).toString();
		
		// Active rows of the case for living individuals with a caretaker relationship in effect
		// on the cargo's begin date. An individual with several such relationships returns once
		// per relationship.
		sbSql.append(" SELECT * FROM DC_CASE_INDIVIDUAL DCI, DC_RELATIONSHIPS DCR WHERE 1=1 ");
		sbSql.append(" AND DCI.INDV_ID = DCR.INDV_ID ");
		sbSql.append(" AND DCI.CASE_NUM =  ?");
		sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y' ");
		sbSql.append(" AND DCR.EFF_BEGIN_DT  <=  CAST( ? AS DATE)");
		sbSql.append(" AND (DCR.EFF_END_DT  >=  CAST( ? AS DATE) OR DCR.EFF_END_DT IS NULL) ");
		sbSql.append(" AND DCR.CARETAKER_SW = 'Y' AND DCI.INDV_ID in (select indv_id from dc_indv where death_dt is null) ");
		try {
			parms.add(cargo.getCaseNum());
			// The date binds twice, for the relationship's begin and end bounds, after the case
			// number.
			parms.add(asOfDate);
			parms.add(asOfDate);
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo>resultList=new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object>result:results){
			DcCaseIndividualCargo newCargo=new DcCaseIndividualCargo();
			ObjectPopulator populator=new ObjectPopulator(result,newCargo,cargoPopulator);
			populator.execute();
			resultList.add(newCargo);

			}

			DcCaseIndividualCargo[]colrows=new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			}  catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}


	public DcCaseIndividualCargo[] findActiveIndvsByCaseNumber(int maxRows, DcCaseIndividualCargo cargo)
	throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
			    // Active open P or S rows of the case.
			    String whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND ").append("HIST_NAV_IND IN ('P','S') AND ").append("ACTIVE_IN_CASE_SW = 'Y' AND ").append("EFF_END_DT IS NULL").toString();
			    map.put("READY_WHERE_CLAUSE", whereClause);
			    return getReturnCargo(map);
			}catch (CheckedApplicationException e) {
			    throw new GenericRunTimeException(e.getMessage(), e);
			}

	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? AND HIST_NAV_IND IN ('S','F'), earliest EFF_BEGIN_DT first (values:
	 * caseNum, indvId).
	 */
	public DcCaseIndividualCargo[] findByCaseNumIndvIdSFRecord(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND HIST_NAV_IND IN ('S','F') ORDER BY EFF_BEGIN_DT", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current active individuals of the case: CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL
	 * (values: caseNum).
	 */
	public DcCaseIndividualCargo[] findByActiveIndvForCase(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL ORDER BY INDV_ID", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Individuals of the case on the disability assistance (CW10 or WD10) about to cross its age limit in the month of the
	 * date (values: caseNum, date, typeOfAssistance); as findCwdWwdCasesAbtToCrossAgeLimit.
	 */
	public DcCaseIndividualCargo[] getDcCaseIndvCasesAbtToCrossAgeLimit(int maxRows, long caseNum, Timestamp date, String typeOfAssistance)
			throws GenericRunTimeException {
		try {
			// Delegates to findCwdWwdCasesAbtToCrossAgeLimit and turns its checked
			// GenericException into the runtime type. The array comes back unchanged.
			return findCwdWwdCasesAbtToCrossAgeLimit(maxRows, caseNum, date, typeOfAssistance);
		} catch (GenericException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
