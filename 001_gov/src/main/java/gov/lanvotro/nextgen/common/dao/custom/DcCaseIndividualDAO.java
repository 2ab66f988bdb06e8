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

/**
 * Custom finders over DC_CASE_INDIVIDUAL on top of the generated DAO. Each finder builds a
 * criteria map and turns a CheckedApplicationException into a GenericRunTimeException, so callers
 * only see the runtime type.
 */
public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO
{
	private final String strLiteralCaseNum = "CASE_NUM = ";
	/**
	 * The leading and trailing spaces let this join text on both sides. Callers append "ORDER BY"
	 * or "AND" straight after it, so dropping the trailing space would merge two SQL tokens.
	 */
	private final String strLiteralAndActiveInCaseSw = " AND ACTIVE_IN_CASE_SW = 'Y' ";
	private final String strLiteralIndvId = "INDV_ID";
	private final String strLiteralActiveInCaseSw = "ACTIVE_IN_CASE_SW";
	private final String strLiteralCaseNum1 = "CASE_NUM";
	private final String strLiteralMaxRows = " maxRows= ";
	private final String strLiteralCargo = " cargo=";
	private final String strLiteralIndvId1 = "INDV_ID =";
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
	private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Runs getAll with the given criteria and copies the rows into an array sized to match. An
	 * empty result gives a zero-length array, not null.
	 */
	private DcCaseIndividualCargo[] getReturnCargo(Map map)throws CheckedApplicationException 
	{
		Collection<DcCaseIndividualCargo> coll = getAll(map);
		DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public DcCaseIndividualCargo[] findByCaseNumber(int maxRows, long caseNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			// The "?" below pairs with the CASE_NUM entry put into the same map. The clause and
			// that entry have to change together.
			localSQL.append(strLiteralCaseNum);
			localSQL.append("?");
			localSQL.append(strLiteralAndActiveInCaseSw);
			localSQL.append("ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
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
	 * The string case number is put into the map as given, with no conversion to a number.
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
	public DcCaseIndividualCargo[] findByCaseNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
	throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try {
			// Keeps rows whose effective span covers the two bound dates. A null EFF_END_DT counts
			// as still in effect.
			localSQL.append(" CASE_NUM = ?");
			localSQL.append(" AND EFF_BEGIN_DT  <=  CAST( ? AS DATE) AND (EFF_END_DT >=  CAST( ? AS DATE) OR EFF_END_DT is Null ) ");
			localSQL.append(strLiteralAndActiveInCaseSw);	
			
			map.put("CASE_NUM", lCaseNum);
			map.put("EFF_BEGIN_DT", DateFormatter.getDateForWhereNoCast(tsBegDate));
			map.put("EFF_END_DT", DateFormatter.getDateForWhereNoCast(tsEndDate));
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseIndividualCargo[] findByHeadOfHouse(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{
			// The case number is written into the clause text itself, so no CASE_NUM map entry is
			// needed.
			localSQL.append("CASE_NUM = ");
			localSQL.append(cargo.getCaseNum());
			// Only open-ended rows match. With ORDER BY INDV_ID, the lowest individual id comes
			// first when a case has several heads of household.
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
	
	public DcCaseIndividualCargo[] findByIndvIdCurRow(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			// The whole condition sits in one pair of brackets.
			localSQL.append("(");
			localSQL.append("INDV_ID = " + cargo.getIndvId() + strLiteralAndActiveInCaseSw);
			localSQL.append("AND EFF_BEGIN_DT <= ");
			// Matches a row that starts on or before the cargo's begin date and either never ends
			// or ends on or after the cargo's end date.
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
	
	public DcCaseIndividualCargo[] findByCaseNumHistDates(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{
			
			localSQL.append("CASE_NUM = ");
			localSQL.append(cargo.getCaseNum());
			// Keeps open-ended rows, plus ended rows whose HIST_NAV_IND is 'P' or 'S'.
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
	public DcCaseIndividualCargo[] findByIndvId(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// There is no READY_WHERE_CLAUSE here, so the criteria come only from the column
			// entries in the map.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByIndvIdByEndDate(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String,Object> map = new HashMap<String,Object>();
		StringBuffer localSQL = new StringBuffer();
		try {
			// Only rows with no end date match; the "?" pairs with the INDV_ID entry.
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

            // Raw SQL, run through getSqlCommandForUpdate; the rows come back as column-name maps.
            localSQL = "select A.CASE_NUM , A.ACTIVE_IN_CASE_SW from dc_case_individual A where A.INDV_ID = ? and A.ACTIVE_IN_CASE_SW='Y' ";
            parms.add(cargo.getIndvId());
            SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
            Collection<Map<String, Object>> results = command.execute();

            DcCaseIndividualCargo newCargo = null;

            BigDecimal caseNum;
            for (Map<String, Object> result : results) {
                newCargo = new DcCaseIndividualCargo();
                // CASE_NUM is read as a non-null BigDecimal. longValue drops any fraction, e.g.
                // 1234.0 becomes 1234.
                caseNum = (BigDecimal) result.get("CASE_NUM");
                // Only CASE_NUM is copied; every other field of the returned cargo stays at its
                // default.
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

	public DcCaseIndividualCargo[] findByArchivalData(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{  
		// The log line prints the cargo through its toString.
		Debug.println(" findByArchivalData  maxRows= " + maxRows + strLiteralCargo + cargo );
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Matches every row of the individual, whatever its switch, dates or archive state.
			map.put("INDV_ID", cargo.getIndvId() );
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	public DcCaseIndividualCargo[] findByCaseNumberCurrRow(int maxRows, DcCaseIndividualCargo cargo) 
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();

		try
		{
			localSQL.append(strLiteralCaseNum);
			localSQL.append("?");
			// 'S' and 'P' are the navigation indicators treated as the current row here.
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

	public DcCaseIndividualCargo[] findByCaseNumberCurrRowForBI(int maxRows, DcCaseIndividualCargo cargo)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer localSQL = new StringBuffer();
		try
		{
			localSQL.append(strLiteralCaseNum);
			localSQL.append(cargo.getCaseNum());
			// A row matches if it is active with HIST_NAV_IND 'S' or 'P', or if CREATE_USER_ID
			// contains MINI, whether active or not. In the second branch the active switch must
			// still be 'Y' or 'N', so a null switch is left out.
			localSQL.append("    AND ((Hist_nav_Ind in ('S','P') AND ACTIVE_IN_CASE_SW = 'Y') OR ((ACTIVE_IN_CASE_SW = 'Y' OR ACTIVE_IN_CASE_SW = 'N') and CREATE_USER_ID like '%MINI%')) ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE",localSQL.toString());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public DcCaseIndividualCargo[] findByCaseNumberCurrRowForF(int maxRows, DcCaseIndividualCargo cargo)
		throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sqlString = new StringBuffer();

		try
		{
			sqlString.append("select ");
			// The aliases drop the underscores, so the result keys differ from the column names
			// used by the other finders. Renaming an alias changes the key the value is read
			// under.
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
			// rowid is returned with the fields.
			sqlString.append("rowid "); 
			// Unlike the 'S' and 'P' finders above, only rows with HIST_NAV_IND 'F' are kept.
			sqlString.append("from DC_CASE_INDIVIDUAL " + "WHERE CASE_NUM = ? AND Hist_nav_Ind = 'F'  ");
			sqlString.append(strLiteralAndActiveInCaseSw);
			sqlString.append("ORDER BY INDV_ID");

			ArrayList<Object> params = new ArrayList<Object>();

			params.add(cargo.getCaseNum());

			// getCargoArray fills the cargo class given; the cast relies on it returning that
			// array type.
			DcCaseIndividualCargo[] cargoArray = (DcCaseIndividualCargo[]) getCargoArray(sqlString.toString(), params, DcCaseIndividualCargo.class);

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
		  	localSQL.append("INDV_ID =");
		  	// The individual id is written into the clause text. The same map is then reused
		  	// against the audit table, so the clause must be valid there too.
		  	localSQL.append(cargo.getIndvId());
			map.put("READY_WHERE_CLAUSE", localSQL.toString());
		
       	coll = getAll(map);
        
       
        // The cargo's type picks which audit DAO is used.
        Class cv = cargo.getTYPE();
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cv);
        // Audit rows are added after the current rows, and the order is kept in the array. Each
        // one is cast, so an audit object of another type throws ClassCastException, which is not
        // caught here.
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
	// Returns the not yet archived rows together with those from the audit table.
	public DcCaseIndividualCargo[] findByClientArchivalData(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException
    {  
    	Map<String, Object> map = new HashMap<String, Object>();
    	Collection<DcCaseIndividualCargo> coll ;
        Collection<DomainObject> coll1 ;
    	try{
		  	// There is no case or individual filter, so this reads every unarchived row of both
		  	// tables. The cargo only supplies the type for the audit lookup.
		  	String localSQL  ="ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", localSQL);
       	coll = getAll(map);
        
       
        Class cv = cargo.getTYPE();
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cv);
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
	
	public DcCaseIndividualCargo[] findByCaseIndvsEffEnddate(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
		  	StringBuffer localSQL = new StringBuffer();
		  	localSQL.append("CASE_NUM = ");
		  	localSQL.append(cargo.getCaseNum());
		  	// Uses the database's CURRENT_TIMESTAMP. A row ending earlier today is already left
		  	// out, because it is compared with the time as well as the date.
		  	localSQL.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT IS NULL ) ");

			map.put("READY_WHERE_CLAUSE", localSQL.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByHeadOfHouseholdCurRow(int maxRows, DcCaseIndividualCargo cargo)
	throws GenericRunTimeException
	{
		// Today comes from FwCalendar, not the database clock. It is formatted as yyyy-MM-dd and
		// then turned back into a where-clause date, whose ParseException is caught below.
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
		   	// Keeps rows in effect today: begun on or before it, and ending on or after it or
		   	// never.
		   	localSQL.append(" and EFF_BEGIN_DT <= ");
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
     * Matches rows archived on or before the cargo's archive date, across the whole table. Rows
     * with a null ARCHIVE_DT never match the comparison.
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

}
