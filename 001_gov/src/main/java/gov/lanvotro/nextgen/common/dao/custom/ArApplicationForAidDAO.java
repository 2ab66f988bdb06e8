/*
 * Reads rows of the AR_APPLICATION_FOR_AID table, sometimes joined with program, individual,
 * employee-assignment and office tables, into ArApplicationForAidCargo objects, and draws new
 * application numbers from the table's two database sequences. Most finders build their criteria
 * here and hand them to helpers inherited from the generated DAO. Some pass getAll a map of column
 * values or a ready-made where clause. Some pass getCargoArray the shared select list plus bound
 * parameters. Others run an SQLCommand and copy its result maps into cargos by hand or through a
 * property populator. Most methods wrap any failure in GenericRunTimeException. Apart from the
 * SELECT_ALL_COLUMNS constant the class keeps no fields of its own, so its methods need no
 * particular call order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArApplicationForAidGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Adds hand-written finders to ArApplicationForAidGenDAO. The database work is done by inherited
 * helpers: getAll, getCargoArray, getSqlCommand, getSqlCommandForUpdate, findWhere, getDataSource
 * and getSequenceNextValAsString. The methods here only assemble criteria and turn what those
 * helpers return into ArApplicationForAidCargo arrays, or into IEntitiesValueObject arrays for
 * callers that take the generic type.
 */
public class ArApplicationForAidDAO extends ArApplicationForAidGenDAO
{
    /**
     * The full column list, with each column aliased to its name without underscores (APP_NUM
     * becomes APPNUM), plus rowid. It ends with a trailing space, so callers append a clause that
     * starts with " WHERE". The same list is also written out inline in findByCaseAndStatus,
     * findByAppNums and findAppNumWhichNotAsginedToCaseNumber, so a column change has to be made
     * in all four places.
     */
    private static final String SELECT_ALL_COLUMNS = "select  APP_NUM AS APPNUM, HISTORY_SEQ AS HISTORYSEQ, APP_RECVD_DT AS APPRECVDDT, APPLICATION_STATUS_CD AS APPLICATIONSTATUSCD, OFFICE_NUM AS OFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SAVERR_APP_NUM AS SAVERRAPPNUM, CASE_NUM AS CASENUM, EMP_ID AS EMPID, EXPEDITED_SW AS EXPEDITEDSW, SCHEDULED_SW AS SCHEDULEDSW, AUTH_REP_SW AS AUTHREPSW, EXPEDITED_DET_DT AS EXPEDITEDDETDT, ARCHIVE_DT AS ARCHIVEDT, WORK_PH_NUM_EXT AS WORKPHNUMEXT, APP_TYPE_CD AS APPTYPECD, STATUS_UPDATE_DT AS STATUSUPDATEDT, APPLICATION_STATUS_DT AS APPLICATIONSTATUSDT, APP_FORAID_SW AS APPFORAIDSW, AGENCY_NAME AS AGENCYNAME, COMPANY_ID AS COMPANYID, APP_MODE_CD AS APPMODECD, PROGRAM_ADD_IND AS PROGRAMADDIND, DATE_TIME_REGISTERED AS DATETIMEREGISTERED, APP_SIGNED_SW AS APPSIGNEDSW,NEEDS_INTERPRETER_SW AS NEEDSINTERPRETERSW, APP_DET_BY_CD AS APPDETBYCD, FICTITIOUS_SW AS FICTITIOUSSW,  rowid from AR_APPLICATION_FOR_AID ";

    /**
     * Guards table names that are spliced straight into count queries, because a table name cannot
     * be a bind parameter. The name must be non-empty and may contain only letters, digits,
     * underscores and dots, so "DC_INDV" and a schema-qualified "S1.DC_INDV" pass, while "DC_INDV
     * X" or "T;" throw IllegalArgumentException. The input is returned unchanged so the check can
     * sit inline in string concatenation.
     */
    private static String checkTableName(String tableName) {
        if (tableName == null || tableName.length() == 0) {
            throw new IllegalArgumentException("Invalid table name");
        }
        for (int i = 0; i < tableName.length(); i++) {
            char c = tableName.charAt(i);
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII ones.
            // Spaces, quotes, semicolons, commas and parentheses all fail this test.
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.')) {
                throw new IllegalArgumentException("Invalid table name");
            }
        }
        return tableName;
    }
    /**
     * Looks up every row whose APP_NUM equals appNum by passing a one-entry column map to getAll.
     * The returned array is sized from the collection, so no matches give an empty array rather
     * than null.
     */
    public IEntitiesValueObject[] findByAppNum(int maxRows, String appNum) throws
    GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("APP_NUM", appNum);
            Collection<ArApplicationForAidCargo> coll = getAll(map);
            ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
                    [coll.size()];
            coll.toArray(cargos);
            // Java does not allow a direct cast between these two array types, so the cast goes
            // through Object. The cast is checked at run time: it succeeds only if
            // ArApplicationForAidCargo is assignable to IEntitiesValueObject. Otherwise the
            // ClassCastException is caught below and wrapped like any other failure.
            return (IEntitiesValueObject[]) (Object) cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Same lookup as the String overload, but the application number is read from the cargo, so a
     * null cargo fails with NullPointerException before any query runs. That exception is then
     * wrapped.
     */
    public IEntitiesValueObject[] findByAppNum(int maxRows,
                                               ArApplicationForAidCargo
                                               cargo) throws
            GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("APP_NUM", cargo.getAppNum());
            Collection<ArApplicationForAidCargo> coll = getAll(map);
            ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
                    [coll.size()];
            coll.toArray(cargos);
            return (IEntitiesValueObject[]) (Object) cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
/**
 * Returns one cargo per distinct EMP_ID recorded for the cargo's application number. Only empId is
 * filled in; every other cargo field keeps its default.
 */
public ArApplicationForAidCargo[] findEmpIdByAppNumBatch(int maxRows,
ArApplicationForAidCargo
cargo) throws
GenericRunTimeException {
	ArrayList v = new ArrayList();
	ArApplicationForAidCargo[] colrows = null;
    try {
        // "WHERE 1=1" lets the real condition be appended with a leading "and". DISTINCT collapses
        // repeated employee ids, so three rows for the same employee yield one cargo.
        String clause = "SELECT DISTINCT EMP_ID FROM AR_APPLICATION_FOR_AID WHERE 1=1 " + " and APP_NUM = ?";
        List<Object> params = new ArrayList<Object>();
        params.add(cargo.getAppNum());
        SQLCommand command =
        getSqlCommandForUpdate(clause.toString(), params, 1);
        ArrayList<Map<String, Object>> results =
        (ArrayList)command.execute();
        for (Map<String, Object> result: results) {
	        	// The result map is read under the plain column name EMP_ID and cast to
	        	// BigDecimal. A driver value of another numeric type would throw
	        	// ClassCastException, which the catch wraps.
	        	BigDecimal aempId = (BigDecimal) result.get("EMP_ID");
	            ArApplicationForAidCargo row = new
	            ArApplicationForAidCargo();
	            // The id passes through its decimal text, so BigDecimal 1042 becomes "1042" and
	            // then 1042L. A fractional value such as 12.5 makes parseLong throw
	            // NumberFormatException. A null EMP_ID makes toString throw NullPointerException.
	            // Both are wrapped by the catch.
	            row.setEmpId(Long.parseLong(aempId.toString()));
	            v.add(row);
        }
        colrows = new ArApplicationForAidCargo
                [v.size()];
        v.toArray(colrows);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	return colrows;
   	}
    /**
     * Returns the complete cargos for the application number, not only their dates. Callers read
     * the received date from the cargos themselves. The declared return type is Object[], so
     * callers cast the elements.
     */
    public Object[] findReceivedDateByAppNum(int maxRows, String appNum) throws
    GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("APP_NUM", appNum);
            Collection<ArApplicationForAidCargo> coll = getAll(map);
            ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
                    [coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Builds no query over the table. It takes the next value of sequence
     * AR_APPLICATION_FOR_AID_1SQ from the DAO's data source and returns it in the caseNum field of
     * a single new cargo. Each call consumes one sequence value, so two calls never return the
     * same number.
     */
    public ArApplicationForAidCargo[] findByRetrievePrimaryKey(int maxRows, ArApplicationForAidCargo cargo ) throws GenericRunTimeException {
    	List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
    	try {
    		Sequence dbSequence = new Sequence("AR_APPLICATION_FOR_AID_1SQ", this.getDataSource());
    		Long nextval = dbSequence.getValue();
    		ArApplicationForAidCargo row = new ArApplicationForAidCargo();
    	    // The Long is unboxed through its text; a sequence value of 57 becomes the long 57.
    	    row.setCaseNum(Long.parseLong(nextval.toString()));
    	    resultList.add(row);
    	    ArApplicationForAidCargo[] colrows = new
    	    ArApplicationForAidCargo[resultList.size()];
    	    resultList.toArray(colrows);
    	    return colrows;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    /**
     * Runs up to two queries. The first checks whether ar_app_program has any row for the
     * application. Only if it does, the second lists the application's individuals whose
     * file_clearance_sw is not 'Y'. Each cargo returned carries only appNum.
     */
    public IEntitiesValueObject[] findByAppNumFileClearence1(int maxRows, ArApplicationForAidCargo cargo ) throws GenericRunTimeException{
    	try {
	    	ArrayList v = new ArrayList();
	    	ArApplicationForAidCargo cb = null;
	    	// A plain select on the program table, using one bound parameter for the application
	    	// number.
	    	String SELECT_SQL1 = "select C.APP_NUM AS APP_NUM from ar_app_program c  WHERE  C.app_num =  ?";
	    	List<Object> params = new ArrayList<Object>();
	    	params.add(cargo.getAppNum());
	    	SQLCommand command = getSqlCommandForUpdate(SELECT_SQL1, params);
	    	ArrayList<Map<String, Object>> results =
	    	(ArrayList)command.execute();
	    	for (Map<String, Object> result: results) {
	    	    cb = new ArApplicationForAidCargo();
	    	    cb.setAppNum((String)result.get("APP_NUM"));
	    	    v.add(cb);
	    	}
	    	ArApplicationForAidCargo[] cargos = new
	    	ArApplicationForAidCargo[v.size()];
	    	v.toArray(cargos);

	    	// When the program table has no row, the method returns a one-element array without
	    	// running the second query, and that slot is never filled.
	    	boolean flag = false;
	    	if(cargos != null && cargos.length > 0) {
					flag = true;
			} else {
					cargos = new ArApplicationForAidCargo[1];
		    }
	    	// The individual query joins ar_app_indv to dc_indv on INDV_ID. In SQL, "<> 'Y'" also
	    	// excludes rows whose file_clearance_sw is NULL, because a comparison with NULL is
	    	// never true.
	    	String SELECT_SQL2 = "select a.app_num from  ar_app_indv A, dc_indv B where A.INDV_ID = B.INDV_ID AND B.file_clearance_sw <> 'Y' AND A.app_num =  ?";
	    	// The same params list, still holding only the application number, binds the second
	    	// query's single placeholder. That reuse works only because both queries have exactly
	    	// one parameter.
	    	if(flag) {
	    		v = new ArrayList();
	    		command = getSqlCommandForUpdate(SELECT_SQL2, params);
	    		results =
	    		(ArrayList)command.execute();
	    		for (Map<String, Object> result: results) {
	    		    cb = new ArApplicationForAidCargo();
	    		    cb.setAppNum((String)result.get("APP_NUM"));
	    		    v.add(cb);
	    		}
	    		cargos = new
	    		ArApplicationForAidCargo[v.size()];
	    		v.toArray(cargos);
	    	}
   		return (IEntitiesValueObject[]) (Object) cargos;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    /**
     * Equality lookup on CASE_NUM, with the value taken from the cargo. The case-number value goes
     * into the map as returned by getCaseNum, without conversion.
     */
    public IEntitiesValueObject[] findByCaseNum(int maxRows, ArApplicationForAidCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            Collection<ArApplicationForAidCargo> coll = getAll(map);
            ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
                    [coll.size()];
            coll.toArray(cargos);
            return (IEntitiesValueObject[]) (Object) cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
   /**
     * findByCaseNumAndAppStatus()
     * This method will search for APP_NUM(s) in AR_APPLICATION_FOR_AID table.
     * Application Statuses are passed as parameter to perform deeper search
     *
     * @param    maxRows        Max rows to return
     * @param    cargo         ArApplicationForAidCargo
     * @exception GenericRunTimeException
     * @return    IEntitiesValueObject[]
     */
    public IEntitiesValueObject[] findByCaseNumAndAppStatus(int maxRows, ArApplicationForAidCargo cargo)
        throws GenericRunTimeException
    {
        try
        {
            // Two keys in the map mean that both column values must match. A case with statuses
            // 'AP' and 'AC' returns only the rows whose status equals the cargo's status code.
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
			map.put("APPLICATION_STATUS_CD", cargo.getApplicationStatusCd());
            Collection<ArApplicationForAidCargo> coll = getAll(map);
            ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
                    [coll.size()];
            coll.toArray(cargos);
            return (IEntitiesValueObject[]) (Object) cargos;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByCaseAndStatus()
     * This method will search for APP_NUM(s) in AR_APPLICATION_FOR_AID table.
     * Application Statuses are passed as parameter to perform deeper search
     *
     * @param    maxRows        Max rows to return
     * @param    caseNum        Case Number
     * @param    appStatus      Application Status
     * @exception GenericRunTimeException
     * @return    IEntitiesValueObject[]
     */
    public IEntitiesValueObject[] findByCaseAndStatus(int maxRows, long caseNum, String[] appStatus)
        throws GenericRunTimeException
    {
        // Builds one placeholder per requested status so that every value is bound rather than
        // spliced into the SQL. The parameter list must keep the case number first, to line up
        // with the CASE_NUM placeholder that comes before the IN list.
        try
        {
			List params = new ArrayList();
			
			// Opens "(CASE_NUM = ? AND APPLICATION_STATUS_CD IN (". The loop adds the
			// placeholders, and the final append closes both parentheses.
			StringBuffer sqlString = new StringBuffer("select  APP_NUM AS APPNUM, HISTORY_SEQ AS HISTORYSEQ, APP_RECVD_DT AS APPRECVDDT, APPLICATION_STATUS_CD AS APPLICATIONSTATUSCD, OFFICE_NUM AS OFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SAVERR_APP_NUM AS SAVERRAPPNUM, CASE_NUM AS CASENUM, EMP_ID AS EMPID, EXPEDITED_SW AS EXPEDITEDSW, SCHEDULED_SW AS SCHEDULEDSW, AUTH_REP_SW AS AUTHREPSW, EXPEDITED_DET_DT AS EXPEDITEDDETDT, ARCHIVE_DT AS ARCHIVEDT, WORK_PH_NUM_EXT AS WORKPHNUMEXT, APP_TYPE_CD AS APPTYPECD, STATUS_UPDATE_DT AS STATUSUPDATEDT, APPLICATION_STATUS_DT AS APPLICATIONSTATUSDT, APP_FORAID_SW AS APPFORAIDSW, AGENCY_NAME AS AGENCYNAME, COMPANY_ID AS COMPANYID, APP_MODE_CD AS APPMODECD, PROGRAM_ADD_IND AS PROGRAMADDIND, DATE_TIME_REGISTERED AS DATETIMEREGISTERED, APP_SIGNED_SW AS APPSIGNEDSW,NEEDS_INTERPRETER_SW AS NEEDSINTERPRETERSW, APP_DET_BY_CD AS APPDETBYCD, FICTITIOUS_SW AS FICTITIOUSSW,  rowid from AR_APPLICATION_FOR_AID WHERE  (CASE_NUM = ? AND APPLICATION_STATUS_CD IN (");
			params.add(caseNum);

			// LOOK FOR APPLICATION STATUS
			for(int i=0; i < appStatus.length; i++)
			{
				// For appStatus {"AP","AC"} the loop appends "?,?", so the SQL ends "IN (?,?))"
				// and params becomes [caseNum, "AP", "AC"]. A comma is added only between entries.
				// An empty array leaves the IN list empty, and a null array throws
				// NullPointerException, which is wrapped.
				sqlString.append("?");	
				params.add(appStatus[i]);
				if ( (i+1) != appStatus.length) {	
					sqlString.append(",");
				}
			}
			sqlString.append("))");

			ArApplicationForAidCargo[] cargo = getCargoArray(sqlString.toString(), params, ArApplicationForAidCargo.class);
			return (IEntitiesValueObject[]) (Object) cargo;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
  /**
     * findByAppsToBeExtracted()
     * This method will fetch all records from AR_APPLICATION_FOR_AID table.
     * Depending upon certain conditions
     * @param    maxRows      Max rows to return
     * @param    recvdBegDt       Begin Date
     * @param    recvdEndDt        End Date
     * @param    aAPStatusCd        AP
     * @param    aACStatusCd        AC
   
     * @exception GenericRunTimeException
     * @return    IEntitiesValueObject[]
     */
    public IEntitiesValueObject[] findByAppsToBeExtracted(int maxRows, java.sql.Timestamp recvdBegDt, java.sql.Timestamp recvdEndDt,
                        String aAPStatusCd, String aACStatusCd)
        throws GenericRunTimeException
    {
        try
        {
            // Only the two status codes are bound. The end date is rendered into the SQL text as a
            // literal by DateFormatter.getDateForWhereClauseAnsi. The result is rows in either
            // status received on or before that end date.
            String clause = " WHERE (APPLICATION_STATUS_CD=? OR " +
                "APPLICATION_STATUS_CD=? )  AND APP_RECVD_DT <= " +
                gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(recvdEndDt) + " ";

            List<Object> params = new ArrayList<Object>();
            params.add(aAPStatusCd);
            params.add(aACStatusCd);
            ArApplicationForAidCargo[] cargos = 
                    getCargoArray(SELECT_ALL_COLUMNS + clause, params, ArApplicationForAidCargo.class);
            return (IEntitiesValueObject[]) (Object) cargos;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    public IEntitiesValueObject[] findByAppReceivedDt(int maxRows, ArApplicationForAidCargo cargo)
    throws GenericRunTimeException
{
		try
		{
			// The case number and the formatted received date are concatenated into the clause.
			// Because ORDER BY sits inside the ready-made clause, the latest received application
			// on or before the cargo's date comes first.
			String clause =
				" ( CASE_NUM = " + cargo.getCaseNum() + " AND APP_RECVD_DT <= " +
				gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getAppRecvdDt()) + "  ) ORDER BY APP_RECVD_DT DESC";

			Map map = new HashMap();
			// READY_WHERE_CLAUSE hands getAll a complete condition instead of column-equality
			// keys.
			map.put("READY_WHERE_CLAUSE", clause );
			Collection<ArApplicationForAidCargo> coll = getAll(map);
			ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
			[coll.size()];
            coll.toArray(cargos);
			return (IEntitiesValueObject[]) (Object) cargos;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * findByArchiveData
     * This method will fetch the rows to be archived from AR_APPLICATION_FOR_AID.
	 * @param    maxRows      Max rows to return
     * @param    cargo     Parameter
     * @exception GenericRunTimeException
     * @return    ArApplicationForAidCargo[]
     */
    public ArApplicationForAidCargo[] findByArchivalData(int maxRows, ArApplicationForAidCargo cargo)
    throws GenericRunTimeException
    {
		// Selects rows that are due for archiving, using the cargo's updateDt as the cutoff for
		// both branches. A row qualifies if it was last updated before the cutoff, or if it was
		// never updated and was created before it. In both cases ARCHIVE_DT must still be NULL.
		Debug.println("findByArchiveData maxRows= "+maxRows+" cargo="+cargo);
		try{
			
			// The parentheses keep the OR inside the date test, so "AND ARCHIVE_DT IS NULL"
			// applies to both branches. Dropping them would let updated rows through even when
			// they are already archived.
			String clause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < " +
			gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) + " ) OR " +
			"(UPDATE_DT IS NULL  AND CREATE_DT < " +
			gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) + ")) AND ARCHIVE_DT IS NULL";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause );
			Collection<ArApplicationForAidCargo> coll = getAll(map);
			ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
			[coll.size()];
			coll.toArray(cargos);
			return cargos;
		
		} catch (Exception e){
			Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
     * This method will fetch the rows to be purged from AR_APPLICATION_FOR_AID table and the audit tables.
     * @param    maxRows      Max rows to return
     * @param    cargo     Parameter
     * @exception GenericRunTimeException
     * @return    ArApplicationForAidCargo[]
     */
    public ArApplicationForAidCargo[] findByPurgeData(int maxRows, ArApplicationForAidCargo cargo)
    throws GenericRunTimeException
{
    // Gathers rows archived on or before the cargo's archiveDt, first from the main table and then
    // from the audit table registered for this cargo type. It returns both sets in one array,
    // main-table rows first.
    Debug.println(" findByArchivalData  maxRows= "+maxRows+" cargo="+cargo);
    try{
		// The cutoff is inclusive (<=) and is written into the clause as a formatted date literal.
		String whereClause = "ARCHIVE_DT <= "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
        Map map = new HashMap(); 
		map.put("READY_WHERE_CLAUSE", whereClause );
        Collection<ArApplicationForAidCargo> coll =
        getAll(map);
	   
	   /* Fetch audit records and add to main records collection */

	   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new ArApplicationForAidCargo().getTYPE());
	   Collection<DomainObject> coll1 = auditDAO.getAll(map);
	   for (DomainObject dObj : coll1)
	   {
		   // Audit rows are appended to the collection that getAll returned, so that collection
		   // must accept add. Each audit object must also be an ArApplicationForAidCargo at run
		   // time. A failure of either kind throws, and the catch wraps it.
		   coll.add((ArApplicationForAidCargo) (Object) dObj);
	   }
	   
        ArApplicationForAidCargo[] colrows = new
        ArApplicationForAidCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	} catch (Exception e){
		Debug.println(e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
  /**
     * generateAppNum()
     * This method will generate the AppNum
     * @exception GenericRunTimeException
     * @return    the generated application number
     */
    private String generateAppNum(Connection conn) throws GenericRunTimeException {
    	// Selects 'T' concatenated with a padded next value of sequence 1SQ, aliased NEXTVAL,
    	// together with the next value of sequence 2SQ, in a single select built from
    	// DAOSqlHelper's pad and dual fragments. Both sequences advance on every call, but only
    	// NEXTVAL is returned, read from the first result row.
    	String appNum = null;
    	try{
			String SELECT_PK_SQL = 	"SELECT 'T'||" + DAOSqlHelper.getANSILpad(
					getSequenceNextValAsString("AR_APPLICATION_FOR_AID_1SQ")
					,8,"'0'") +" AS NEXTVAL ,"+ getSequenceNextValAsString("AR_APPLICATION_FOR_AID_2SQ") + " " + DAOSqlHelper.getANSIDual();
				SQLCommand command = getSqlCommand(SELECT_PK_SQL);
				ArrayList<Map<String, Object>> result = (ArrayList)command.execute();
				// The lookup key must match the NEXTVAL alias in the select. The cast assumes the
				// database returns the concatenated value as a String.
				appNum = ((String)result.get(0).get("NEXTVAL"));
				return appNum;
    	} catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}

    }

    public String generateAppNum() throws GenericRunTimeException {
    	String appNum = null;
    	Connection conn = null;
    	try{
			// Delegates to the private overload, which runs its own command through getSqlCommand
			// and never reads the connection argument.
			appNum = generateAppNum(conn);
				return appNum;

    	} catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}

    }

	/**
	 * Returns only the padded next value of sequence 1SQ, without the 'T' prefix used by the other
	 * overloads. Sequence 2SQ is not advanced. The String comes back typed as Object.
	 */
	public Object generateAppNum(int maxRows,ArApplicationForAidCargo cargo) throws GenericRunTimeException {
    	String appNum = null;
    	try{
	    	String SELECT_PK_SQL = 	"SELECT " +
	    			DAOSqlHelper.getANSILpad(getSequenceNextValAsString("AR_APPLICATION_FOR_AID_1SQ"),8,"'0'")+
	    			" AS NEXTVAL " + DAOSqlHelper.getANSIDual() ;
	    	SQLCommand command = getSqlCommand(SELECT_PK_SQL);
	    	ArrayList<Map<String, Object>> result = (ArrayList)command.execute();
	    	appNum = ((String)result.get(0).get("NEXTVAL"));
	    	Object obj= appNum;
	    	return obj;
    	} catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    public IEntitiesValueObject[] findByApplications(int maxRows, String appNum1,String
    		appNum2, java.sql.Timestamp recvdBegDt, java.sql.Timestamp recvdEndDt, String aAPStatusCd,
    		String aDEStatusCd,String aACStatusCd) throws GenericRunTimeException {
    	try {
    		// APP_NUM BETWEEN is an inclusive comparison of the application number values. A row
    		// qualifies if it has either of the first two statuses, or the third status with a
    		// status date on or after recvdBegDt, and in every case a received date on or before
    		// recvdEndDt. Both dates are formatted by getDateForWhereClause, not the Ansi variant.
    		String clause = " WHERE ((APP_NUM BETWEEN ? AND ?) AND " +
    		"(" +
    		    "APPLICATION_STATUS_CD=? OR " +
    			"APPLICATION_STATUS_CD=? OR " +
    			"(" +
    				"APPLICATION_STATUS_CD=? AND  " +
    				"APPLICATION_STATUS_DT >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(recvdBegDt) + "" +
    			")" +
    		") " +
    		" AND APP_RECVD_DT <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(recvdEndDt) + "" +
    		")";
    		// The binding order follows the placeholders, not the argument order. aACStatusCd
    		// fills the second plain status test, and aDEStatusCd, although earlier in the
    		// signature, binds the dated third test.
    		List<Object> params = new ArrayList<Object>();
    		params.add(appNum1);
    		params.add(appNum2);
    		params.add(aAPStatusCd);
    		params.add(aACStatusCd);
    		params.add(aDEStatusCd);
			ArApplicationForAidCargo[] cargos = 
			getCargoArray(SELECT_ALL_COLUMNS + clause, params, ArApplicationForAidCargo.class);
			return (IEntitiesValueObject[]) (Object) cargos;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    /**
     * findByEmpId
     * This method will search for Employee Id in AR_APPLICATION_FOR_AID table.
     * get all the APP_NUM(s) wrt EMP_Id in the  table 
     * @param    maxRows        Max rows to return
     * @param    cargo         ArApplicationForAidCargo
     * @exception GenericRunTimeException
     */
    public ArApplicationForAidCargo[] findByEmpId(int maxRows, ArApplicationForAidCargo cargo)
    throws GenericRunTimeException
{
    Debug.println(" findByEmployee Id  maxRows= "+maxRows+" cargo="+cargo);
    try{
    	// Equality lookup on EMP_ID with the cargo's employee id, in any status.
    	Map map = new HashMap();
		map.put("EMP_ID", cargo.getEmpId());
        Collection<ArApplicationForAidCargo> coll = getAll(map);
        ArApplicationForAidCargo[] colrows = new
        ArApplicationForAidCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	} catch (Exception e){
		Debug.println(e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
    /**
     * Returns one cargo per ar_app_program row of the application, filled with APP_NUM only,
     * through the populator pattern used by several finders below.
     */
    public IEntitiesValueObject[] findByAppNumFileClearence(int maxRows, ArApplicationForAidCargo cargo ) throws GenericRunTimeException{
    	Debug.println("***Entering inside findByAppNumFileClearence **");
    	List<Object> params = new ArrayList<Object>();
    	List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
    	try {
    		StringBuffer clause = new StringBuffer();
    		clause.append(" select C.APP_NUM AS APP_NUM from ar_app_program c  WHERE ");
    		clause.append(" C.app_num = ?" );
    		
    		params.add(cargo.getAppNum());
    		SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
    		
    		Collection<Map<String, Object>> results = command.execute();
    		// DefaultPropertyPopulator with a CargoPropertyMapper maps result-map keys to cargo
    		// properties. A new ObjectPopulator then copies one result row into one fresh cargo
    		// each time execute is called.
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		for (Map<String, Object> result : results) {			    		
    			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
    			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
    			cargoPopulator);
    			populator.execute(); 
    			resultList.add(newCargo);
            }
    		ArApplicationForAidCargo[] cargos = new
            ArApplicationForAidCargo[resultList.size()];
			resultList.toArray(cargos);
           return (IEntitiesValueObject[]) (Object) cargos;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }


    /**
     * findByUniqueRequestDt
     * This method will search for unique Request Date wrt Application Status in AR_APPLICATION_FOR_AID table.
     * @param    maxRows        Max rows to return
     * @param    args           case number at index 0, request dates to exclude at index 2
     * @exception GenericRunTimeException
     */
 public ArApplicationForAidCargo[] findByUniqueRequestDt(int maxRows, List args)
						   throws GenericRunTimeException
 {
		// These reads happen before the try block. A missing list entry or a wrong element type
		// therefore escapes as an unwrapped IndexOutOfBoundsException or ClassCastException, not
		// GenericRunTimeException. Entry 1 of args is never read.
		long aCaseNum = ((Long) args.get(0)).longValue();
		String [] requestDt = ((String []) args.get(2));
		StringBuffer clause = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
		
		try {
				// DISTINCT returns each received date once, limited to the three listed status
				// codes.
				clause.append(" SELECT DISTINCT APP_RECVD_DT FROM AR_APPLICATION_FOR_AID WHERE CASE_NUM= ?");
				clause.append(" AND APPLICATION_STATUS_CD IN('CP','DI','DE') ");
				
				// An empty exclusion array drops the NOT IN part entirely, so all distinct dates
				// for the case are returned. A null array throws NullPointerException, which is
				// wrapped.
				if(requestDt.length >= 1)
				{
					// The dates are compared as the column's text form, cast to at most 12
					// characters. The supplied strings must match that rendering exactly, or they
					// exclude nothing.
					clause.append(" AND cast(APP_RECVD_DT AS VARCHAR2(12)) NOT  IN (");
					
					for (int i = 0; i < requestDt.length; i++) {
						clause.append("?");
						params.add(requestDt[i]);
						
						if ((i + 1) != requestDt.length) {
	
		                    clause.append(",");
						}
					}
	
	               clause.append(" )");
				}
				
				Debug.println("caluse in findByUniqueRequestDt = "+clause.toString());
				// the case number binds the first placeholder
				params.add(0, Long.valueOf(aCaseNum));

				SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {			    		
					ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo,
					cargoPopulator);
					populator.execute(); 
					resultList.add(newCargo);
				}

				ArApplicationForAidCargo[] cargos = new
				ArApplicationForAidCargo[resultList.size()];
				resultList.toArray(cargos);
				return cargos;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
 }

public Object findByForAppType(int maxRows, long[] indvId, String tableName) throws GenericRunTimeException {

	 StringBuffer clause = new StringBuffer();	
	 try {	 		
	 	// The validated table name is spliced into the SQL, and the individual ids are appended
	 	// directly as numbers. For ids {7, 9} the query ends "WHERE INDV_ID IN (7,9)". An empty id
	 	// array leaves the IN list empty.
	 	String SEL_SQL = "Select count(*) AS CNT from " + checkTableName(tableName);
	  	clause.append (" WHERE INDV_ID IN (");	  	
	  	for (int i = 0; i < indvId.length; i++) {
			clause.append(indvId[i]);
	  	   if ((i + 1) !=  indvId.length) {
          		clause.append(",");
		   }
	  	}
	  		clause.append(")");
			SQLCommand command = getSqlCommand(SEL_SQL + clause.toString());
			ArrayList<Map<String, Object>> result = (ArrayList)command.execute();
			DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
			ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
			// The populator writes the count into the cargo's caseNum property, which converts
			// whatever numeric type the driver returned for CNT. The method then returns the count
			// through getCaseNum.
			populator.populate(cargo, result.get(0).get("CNT"), "caseNum");
			return cargo.getCaseNum();
   } catch (Exception e){
   		throw new GenericRunTimeException(e.getMessage(), e);
   }
}
    
/**
 * findByForAppTypeWithType2History method.
 * Counts the current history rows of the given table for the individuals.
 * @return Object
 * @exception GenericRunTimeException
 */
	public Object findByForAppTypeWithType2History(int maxRows, long[] indvId, String tableName) throws GenericRunTimeException {

		StringBuffer clause = new StringBuffer();	
		 try {	 		
		 	// Counts the individuals' rows in the given table, restricted to HIST_NAV_IND values
		 	// 'S' or 'P'.
		 	String SEL_SQL = "Select count(*) AS CNT from " + checkTableName(tableName);
		  	clause.append (" WHERE INDV_ID IN (");	  	
		  	for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
		  	   if ((i + 1) !=  indvId.length) {
	          		clause.append(",");
			   }
		  	}
		  	clause.append(")");
		  	// The HIST_NAV_IND column is qualified with the same table name that checkTableName
		  	// already accepted when the select was built.
		  	clause.append(" AND  ");
		  	clause.append(tableName);
		  	clause.append(".HIST_NAV_IND IN ('S','P')");	 

				SQLCommand command = getSqlCommand(SEL_SQL + clause.toString());
				ArrayList<Map<String, Object>> result = (ArrayList)command.execute();
				// The count is cast straight to Long, so a driver that returns another numeric
				// type makes this line throw ClassCastException, which is wrapped. The value is
				// then returned as a boxed long.
				Long cnt = (Long)result.get(0).get("CNT");
				return Long.parseLong(cnt.toString());
	   } catch (Exception e){
	   		throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}
    /**
     * findByEmpIdAppPending
     * This method will search for Employee Id in AR_APPLICATION_FOR_AID table.
     * Application Statuses are "AP"
     * @param    maxRows        Max rows to return
     * @param    cargo         ArApplicationForAidCargo
     * @exception GenericRunTimeException
     */
    public ArApplicationForAidCargo[] findByEmpIdAppPending(int maxRows, ArApplicationForAidCargo cargo)
    throws GenericRunTimeException
{
    Debug.println(" findByEmployee Id  maxRows= "+maxRows+" cargo="+cargo);
    try{
    	Map map = new HashMap();
		map.put("EMP_ID", cargo.getEmpId());
		// The status is fixed to 'AP' while the employee id comes from the cargo; both keys must
		// match.
		map.put("APPLICATION_STATUS_CD", "AP");
        Collection<ArApplicationForAidCargo> coll = getAll(map);
        ArApplicationForAidCargo[] colrows = new
        ArApplicationForAidCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	} catch (Exception e){
		Debug.println(e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}    
/*	      
	     * findByEmpIdAppStatus
	     * This method will search for Employee Id in AR_APPLICATION_FOR_AID table.
	     * Application Statuses are "AP"
	     * @param    maxRows        Max rows to return
	     * @param    cargo         ArApplicationForAidCargo
	     * @exception GenericRunTimeException
	     */
	    public ArApplicationForAidCargo[] findByEmpIdAppStatus(int maxRows, ArApplicationForAidCargo cargo)
	    throws GenericRunTimeException
	{
	    Debug.println(" findByEmployee Id  maxRows= "+maxRows+" cargo="+cargo);
	    String whereClause = null;
	    try{
	    	// The employee id is concatenated into the clause rather than bound. The single-value
	    	// IN list selects the same rows as an equality test on 'AP'.
	    	whereClause = "EMP_ID = "+cargo.getEmpId()+"  AND APPLICATION_STATUS_CD in('AP')";
	    	Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
	        Collection<ArApplicationForAidCargo> coll = getAll(map);
	        ArApplicationForAidCargo[] colrows = new
	        ArApplicationForAidCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
		} catch (Exception e){
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}    

    /**
     * findByHospiceSw() method.
     * This method will find and return the entity objects by application number,
     * or by case number when no application number is set.
     * 
     * @param    maxRows        Max rows to return
     * @param    cargo         ArApplicationForAidCargo
     * @return
     * 		The collection of entity objects that matches the search criteria.
     * @exception GenericRunTimeException
     **/
    public ArApplicationForAidCargo[] findByHospiceSw(int maxRows, ArApplicationForAidCargo cargo)
															throws GenericRunTimeException
			{

				try{

					Map map = new HashMap();
					// Prefers the application number. Only a null appNum switches the lookup to
					// CASE_NUM, so an empty string still searches APP_NUM for "".
					if(cargo.getAppNum() != null)
						map.put("APP_NUM", cargo.getAppNum());
					else
						map.put("CASE_NUM", cargo.getCaseNum());
					Collection<ArApplicationForAidCargo> coll =
					getAll(map);
					ArApplicationForAidCargo[] cargos = new
					ArApplicationForAidCargo[coll.size()];
					coll.toArray(cargos);
					return cargos;
				} catch (Exception e){
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}

public ArApplicationForAidCargo[] findByForAppTypeSize(int maxRows, long[] indvId, String tableName) throws GenericRunTimeException {

	 StringBuffer clause = new StringBuffer();	
	 try {	 		
	 	String SEL_SQL = "Select count(*) AS CNT from " + checkTableName(tableName);
	  	clause.append (" WHERE INDV_ID IN (");	  	
	  	for (int i = 0; i < indvId.length; i++) {
			clause.append(indvId[i]);
	  	   if ((i + 1) !=  indvId.length) {
          		clause.append(",");
		   }
	  	}
	  		clause.append(")");
			SQLCommand command = getSqlCommand(SEL_SQL + clause.toString());		
			List<Map<String, Object>> results= (ArrayList)command.execute();
			Long cnt = (Long)results.get(0).get("CNT");
			// Only the array's length carries information: it equals the row count and every slot
			// is null. cnt.intValue() keeps only the low 32 bits of the count.
			return new ArApplicationForAidCargo[cnt.intValue()];
   } catch (Exception e){
   		throw new GenericRunTimeException(e.getMessage(), e);
   }
}


/**
* findByAppNumForDispostion()
* This method will fetch APP_NUM for disposition..
* @param    maxRows      Max rows to return
* @param    cargo             Application Num
* @exception GenericRunTimeException
* @return    ArApplicationForAidCargo[]
*/
public ArApplicationForAidCargo[] findByAppNumForDispostion(int maxRows, ArApplicationForAidCargo
 cargo) throws GenericRunTimeException {
	String whereClause = null;
	try {
		// The cargo is not consulted. The conditions are fixed: received no later than
		// CURRENT_TIMESTAMP minus 30, another application type flagged with code 'AR',
		// APP_FORAID_SW not 'Y', and status not 'RD'.
		whereClause=	" APP_RECVD_DT <= CURRENT_TIMESTAMP - 30 AND OTHER_APP_TYPE_SW = 'Y' AND "+
		"OTHER_APP_TYPE_CD ='AR' AND APP_FORAID_SW <>'Y'  AND APPLICATION_STATUS_CD <> 'RD' ";
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<ArApplicationForAidCargo> coll =
		getAll(map);
		ArApplicationForAidCargo[] colrows = new
		ArApplicationForAidCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

} catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

/**
* findByAppNumOtherType()
* This method will fetch the pending application with another application type of MO or CS.
* @param    maxRows      Max rows to return
* @param    cargo             Application Num
* @exception GenericRunTimeException
* @return    ArApplicationForAidCargo[]
*/
public ArApplicationForAidCargo[] findByAppNumOtherType(int maxRows,
            ArApplicationForAidCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        try {
            // The application number is bound. The other-type flag, the status 'AP' and the two
            // other-type codes are fixed in the SQL.
            whereClause = " WHERE APP_NUM = ? AND " +
                    "OTHER_APP_TYPE_SW = 'Y' AND APPLICATION_STATUS_CD = 'AP' AND OTHER_APP_TYPE_CD IN ('MO','CS')";
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getAppNum());
            ArApplicationForAidCargo[] colrows = 
                    getCargoArray(SELECT_ALL_COLUMNS + whereClause, params, ArApplicationForAidCargo.class);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
}
    
    /**
     * This method is to fetch the cargo collection based on the input of appNum
     * and appStatus.
     *
     * @param maxRows Max rows to return
     * @param cargo ArApplicationForAidCargo
     * @return ArApplicationForAidCargo[]
     * 
     */


public ArApplicationForAidCargo[] findbyAppNumAppStatus(int maxRows, ArApplicationForAidCargo cargo)throws GenericRunTimeException{

    	try{

    		Map map = new HashMap();
    		// Both the application number and the status code must match.
    		map.put("APP_NUM", cargo.getAppNum());
    		map.put("APPLICATION_STATUS_CD", cargo.getApplicationStatusCd());
            Collection<ArApplicationForAidCargo> coll =
            getAll(map);
            ArApplicationForAidCargo[] colrows = new
            ArApplicationForAidCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		} catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

}

/**
* Fetch all the applications assigned to an Employee in "AC" status.
*
* @param maxRows.
* @param empId employee id
* @return ArApplicationForAidCargo[]
* @throws GenericRunTimeException
*
*/
public ArApplicationForAidCargo[] findAllAppsForEmp(int maxRows, long empId)
 throws Exception{

	// Lists applications with status 'AC' that the employee is currently assigned to, with office
	// and program data. It fills appNum, applicationStatusCd, officeNum, and agencyName, the last
	// of which receives the program code.
	List<Object> params = new ArrayList<Object>();
	List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
	ArApplicationForAidCargo row = null;

	try {

		StringBuffer sql = new StringBuffer("select A.App_Num, ");
		// This correlated subquery picks one head-of-household name per application. ROWNUM = 1
		// stops it from returning several rows when more than one individual is flagged.
		sql.append(" (select first_name || ' ' || last_name from dc_indv D, ar_app_indv E");
		sql.append(" where E.app_num = A.App_num and E.Head_Of_Household_Sw= 'Y'");
		sql.append(" and D.indv_id = E.indv_id and ROWNUM = 1 ) case_Name, ");
		// The LEFT OUTER JOIN keeps applications with no program row. For such an application the
		// program code falls back to other_app_type_cd, and then to 'IAA' if that is null too. An
		// application with three program rows appears three times.
		sql.append(" A.Application_Status_Cd,  C.Office_Num , Coalesce(B.Program_Cd, COALESCE(other_app_type_cd, 'IAA')  ) Program_Cd, B.Prog_Status_Cd  ");
		sql.append(" from ar_application_for_aid A LEFT OUTER JOIN ar_app_program B ON A.app_num = B.app_num , mo_offices C  where  ");
		sql.append(" A.office_num = C.office_num and C.hist_nav_ind in ('S','P') ");
		sql.append(" AND A.App_Num in ");
		// Assignments count while their end date is null or not yet past. GROUP BY reduces
		// repeated assignments of the same application to one app_num.
		sql.append(" (  (select app_num from mo_employee_apps where emp_id = ? ");
		sql.append(" and (assign_end_dt is null OR assign_end_dt >= CURRENT_TIMESTAMP ) group by app_num) ) and A.Application_status_Cd = 'AC' ");

		params.add(empId);

		SQLCommand command =
        getSqlCommandForUpdate(sql.toString(), params);
        List<Map<String, Object>> results =
        (ArrayList)command.execute();
        Map<String, Object> map = null;
        int listSize = ((List)results).size();

        //setting the maxrows to the result list which can't be managed with the max rows processing
        //for native queries
        int cnt = 0;
        for (int i = 0; i < listSize; i++) {
        	// The row limit is applied in Java. With five result rows and maxRows 3, three cargos
        	// are built and the loop breaks. A maxRows of 0 or less returns an empty array.
        	if (cnt++ < maxRows) {
	            map = results.get(i);
	           row = new
	            ArApplicationForAidCargo();
	           row.setAppNum(((String)(map.get("App_Num"))));

	           row.setApplicationStatusCd(((String)(map.get("Application_Status_Cd"))));
	           // Office_Num is read through its text, so a number or a numeric string both parse.
	           row.setOfficeNum(Long.parseLong(String.valueOf(map.get("Office_Num"))));
	           row.setAgencyName((String)(map.get("Program_Cd")));
	           resultList.add(row);
        	} else {
        		break;
        	}
        }
        ArApplicationForAidCargo[] cargos = new
        ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;
	} catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
/**
* Fetch all the applications created by a specific Employee-"Pending" status.
*
* @param maxRows.
* @param empId employee id
* @return ArApplicationForAidCargo[]
* @throws Exception
*
*/
public ArApplicationForAidCargo[] findAllAppsCreatedByEmp(int maxRows, long empId)
 throws Exception{

	// Same query shape as findAllAppsForEmp, except that the employee is matched on the
	// application's own emp_id rather than on an assignment, and the status is 'AP'.
	List<Object> params = new ArrayList<Object>();
	List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
	ArApplicationForAidCargo row = null;

	try {

		StringBuffer sql = new StringBuffer("select A.App_Num, ");
		sql.append(" (select first_name || ' ' || last_name from dc_indv D, ar_app_indv E");
		sql.append(" where E.app_num = A.App_num and E.Head_Of_Household_Sw= 'Y'");
		sql.append(" and D.indv_id = E.indv_id and ROWNUM = 1 ) case_Name, ");
		sql.append(" A.Application_Status_Cd,  C.Office_Num , COALESCE(B.Program_Cd, COALESCE(other_app_type_cd, 'IAA')) Program_Cd, B.Prog_Status_Cd  ");
		sql.append(" from ar_application_for_aid A LEFT OUTER JOIN ar_app_program B ON A.app_num = B.app_num , mo_offices C  where   ");
		sql.append(" A.office_num = C.office_num and C.hist_nav_ind in ('S','P') ");
		sql.append(" AND A.emp_id = ? ");
		sql.append(" and A.Application_status_Cd = 'AP' ");

		Debug.print("Query from ARApplicationForAidDAO.findAllAppsCreatedByEmp : " + sql.toString());

		params.add(empId);

		SQLCommand command =
        getSqlCommandForUpdate(sql.toString(), params);
        List<Map<String, Object>> results =
        (ArrayList)command.execute();
        Map<String, Object> map = null;
        int listSize = ((List)results).size();

        //setting the maxrows to the result list which can't be managed with the max rows processing
        //for native queries
        int cnt = 0;
        for (int i = 0; i < listSize; i++) {
        	if (cnt++ < maxRows) {
	            map = results.get(i);
	           row = new
	            ArApplicationForAidCargo();
	           row.setAppNum(((String)(map.get("App_Num"))));

	           row.setApplicationStatusCd(((String)(map.get("Application_Status_Cd"))));
	           // String.valueOf gives the office number's text whether the driver returns a number
	           // or a string, and parseLong then reads that text. A null office number becomes
	           // "null" and throws NumberFormatException.
	           row.setOfficeNum(Long.parseLong(String.valueOf(map.get("Office_Num"))));
	           row.setAgencyName((String)(map.get("Program_Cd")));
	           resultList.add(row);
        	} else {
        		break;
        	}
        }
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {			    		
			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			cargoPopulator);
			populator.execute(); 
        }

        ArApplicationForAidCargo[] cargos = new
        ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;
	} catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
public ArApplicationForAidCargo[] findByappNumsForOffice(int maxRows, StringBuffer clause, String officeNum) throws GenericRunTimeException{
    List<Object> params = new ArrayList<Object>();
    List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
    try{
        Debug.println("Inside method findByappNumsForOffice");
        // Splits on the three-character separator "','" with limit -1, so trailing empty pieces
        // are kept. "A1','A2" gives ["A1","A2"], but "'A1','A2'" keeps its outer quotes and gives
        // "'A1" and "A2'". An empty buffer gives one empty string, which binds a single "" value.
        String[] appNums = clause.toString().split("','", -1);
        StringBuffer sql = new StringBuffer("SELECT APP_NUM, OFFICE_NUM FROM AR_APPLICATION_FOR_AID WHERE APP_NUM IN (");
        for (int i = 0; i < appNums.length; i++) {
            sql.append("?");
            params.add(appNums[i]);
            if ((i + 1) != appNums.length) {
                sql.append(",");
            }
        }
        // Keeps only the listed applications whose office differs from officeNum. The office
        // number is bound as the String it was passed in as.
        sql.append(") AND OFFICE_NUM <> ?");
        params.add(officeNum);
        SQLCommand command = getSqlCommandForUpdate(sql.toString(),params);
        Collection<Map<String, Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {			    		
			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			cargoPopulator);
			populator.execute(); 
			resultList.add(newCargo);
        }
        ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;

    }catch(Exception e ){
        throw new GenericRunTimeException (e.getMessage(),e);
    }

}
public ArApplicationForAidCargo[] findAppNumForCase(int maxRows, ArApplicationForAidCargo cargo) throws GenericRunTimeException{

    StringBuffer qry = new StringBuffer();
    List<Object> params = new ArrayList<Object>();
    List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();

    try{

    	// Returns only app_num per row, newest creation first. It binds the cargo's case number
    	// and uses the populator pattern.
    	qry.append(" SELECT app_num FROM ar_application_for_aid ");
    	qry.append(" WHERE case_num = ? ");
    	qry.append(" ORDER BY create_dt DESC ");

		Debug.println("Inside method findByappNumsForOffice");

		params.add(cargo.getCaseNum());
		SQLCommand command = getSqlCommandForUpdate(qry.toString(),params);
		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {			    		
			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			cargoPopulator);
			populator.execute(); 
			resultList.add(newCargo);
        }
		
		ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo[resultList.size()];
		resultList.toArray(cargos);
        return cargos;

	}catch(Exception e ){
		throw new GenericRunTimeException(e.getMessage(),e);
	}

}

    /**
     * findByAppNums
     * This method will search for Application Numbers in AR_APPLICATION_FOR_AID table.
     * 
     * @param    maxRows        Max rows to return
     * @param    appNums        app numbers, comma separated
     * @exception GenericRunTimeException
     */
    public ArApplicationForAidCargo[] findByAppNums(int maxRows, String appNums) throws GenericRunTimeException {
    	try {
    		// StringTokenizer splits on commas and skips empty tokens, so "A1,,A2" yields two
    		// values. Tokens are not trimmed, so "A1, A2" binds " A2" with its leading space.
    		StringTokenizer token = new StringTokenizer(appNums,",");    		
			List<Object> params = new ArrayList<Object>();
			
			StringBuffer sql =new StringBuffer("select  APP_NUM AS APPNUM, HISTORY_SEQ AS HISTORYSEQ, APP_RECVD_DT AS APPRECVDDT, APPLICATION_STATUS_CD AS APPLICATIONSTATUSCD, OFFICE_NUM AS OFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SAVERR_APP_NUM AS SAVERRAPPNUM, CASE_NUM AS CASENUM, EMP_ID AS EMPID, EXPEDITED_SW AS EXPEDITEDSW, SCHEDULED_SW AS SCHEDULEDSW, AUTH_REP_SW AS AUTHREPSW, EXPEDITED_DET_DT AS EXPEDITEDDETDT, ARCHIVE_DT AS ARCHIVEDT, WORK_PH_NUM_EXT AS WORKPHNUMEXT, APP_TYPE_CD AS APPTYPECD, STATUS_UPDATE_DT AS STATUSUPDATEDT, APPLICATION_STATUS_DT AS APPLICATIONSTATUSDT, APP_FORAID_SW AS APPFORAIDSW, AGENCY_NAME AS AGENCYNAME, COMPANY_ID AS COMPANYID, APP_MODE_CD AS APPMODECD, PROGRAM_ADD_IND AS PROGRAMADDIND, DATE_TIME_REGISTERED AS DATETIMEREGISTERED, APP_SIGNED_SW AS APPSIGNEDSW,NEEDS_INTERPRETER_SW AS NEEDSINTERPRETERSW, APP_DET_BY_CD AS APPDETBYCD, FICTITIOUS_SW AS FICTITIOUSSW,  rowid from AR_APPLICATION_FOR_AID WHERE APP_NUM IN ( ");
		    
		    // The token count is read once before the loop, so the placeholder count and the bound
		    // values match. An empty or comma-only string yields zero tokens and an empty IN list.
		    int size = token.countTokens();

		    for(int i=0; i < size; i++)
		    {
		    	sql.append("?");
		    	params.add(token.nextToken());

		    	if ((i + 1) != size) {
		    		sql.append(",");
		    	}
		    }
		    sql.append(" ) ORDER BY CREATE_DT DESC ");
		    
		    ArApplicationForAidCargo[] cargos = 
		    getCargoArray(sql.toString(), params,
		    ArApplicationForAidCargo.class);
	        return cargos;	       
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

/**
 * Reserves threshold application numbers by running the same sequence select once per iteration.
 * Each run advances both sequences. With threshold 0 or less the loop never runs and the method
 * returns null, because the array is built only when the list is non-empty.
 */
public  ArApplicationForAidCargo[]  findAppNumsForSS(int maxResults , long threshold)throws GenericRunTimeException{
	ArApplicationForAidCargo[] applicationForAidCargos = null;
	ArApplicationForAidCargo applicationForAidCargo=null;
	StringBuffer sb = new StringBuffer();
	 
	    List<Object> params = new ArrayList<Object>();
	    List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
	    
	    
	try{
		sb.append(" SELECT 'T'||LPAD(AR_APPLICATION_FOR_AID_1SQ.NEXTVAL,8,'0'),AR_APPLICATION_FOR_AID_2SQ.NEXTVAL FROM DUAL ");
		SQLCommand command = new SQLCommand( new ApplicationConnectionFactory() , sb.toString(),params);
		
			Collection<Map<String, Object>> results=null;
			for (long i=0;i < threshold;i++)
			{
				results=command.execute();			

				// A select from DUAL returns one row. The inner loop therefore runs once per
				// execute and always reads that first row through a fresh iterator.
				for(int j=0;j<results.size();j++)
				{
					applicationForAidCargo = new ArApplicationForAidCargo();
					applicationForAidCargo.setAppNum(String.valueOf(results.iterator().next().get("'T'||LPAD(AR_APPLICATION_FOR_AID_1SQ.NEXTVAL,8,'0')")));
					
					resultList.add(applicationForAidCargo);
				}
				
			}//end for application num loop
			
			
			
			if (resultList!=null && resultList.size()>0)
			{
				applicationForAidCargos = new ArApplicationForAidCargo [resultList.size()];
				resultList.toArray(applicationForAidCargos);
				
			}		
				return applicationForAidCargos;
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
}

  public ArApplicationForAidCargo[] findAppNumWhichNotAsginedToCaseNumber(int maxRows, Timestamp currentDateMinus28)throws GenericRunTimeException
 {
	 ArApplicationForAidCargo[] cargos  =null;
	 try{
     // AAA aliases the table so the EXISTS subquery can correlate on APP_NUM. Candidates have
     // status 'AP' or 'AC', no case number, and at least one 'FS' program row. TRUNC drops the
     // time of day from the received date, so only a bound timestamp at midnight can equal it.
     String clause = " AAA WHERE AAA.APPLICATION_STATUS_CD IN ('AP', 'AC') AND AAA.CASE_NUM IS NULL AND TRUNC(AAA.APP_RECVD_DT)=? " +
			         " AND EXISTS (SELECT 1 FROM AR_APP_PROGRAM AAP WHERE AAA.APP_NUM = AAP.APP_NUM AND AAP.PROGRAM_CD = 'FS')";
	 		  
	        List<Object> parms = new ArrayList<Object>();
	        parms.add(currentDateMinus28);

		// The SQL is the full select list followed by the table name. The clause then supplies the
		// AAA alias and its own WHERE.
		SQLCommand command = getSqlCommandForUpdate("select  APP_NUM AS APPNUM, HISTORY_SEQ AS HISTORYSEQ, APP_RECVD_DT AS APPRECVDDT, APPLICATION_STATUS_CD AS APPLICATIONSTATUSCD, OFFICE_NUM AS OFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SAVERR_APP_NUM AS SAVERRAPPNUM, CASE_NUM AS CASENUM, EMP_ID AS EMPID, EXPEDITED_SW AS EXPEDITEDSW, SCHEDULED_SW AS SCHEDULEDSW, AUTH_REP_SW AS AUTHREPSW, EXPEDITED_DET_DT AS EXPEDITEDDETDT, ARCHIVE_DT AS ARCHIVEDT, WORK_PH_NUM_EXT AS WORKPHNUMEXT, APP_TYPE_CD AS APPTYPECD, STATUS_UPDATE_DT AS STATUSUPDATEDT, APPLICATION_STATUS_DT AS APPLICATIONSTATUSDT, APP_FORAID_SW AS APPFORAIDSW, AGENCY_NAME AS AGENCYNAME, COMPANY_ID AS COMPANYID, APP_MODE_CD AS APPMODECD, PROGRAM_ADD_IND AS PROGRAMADDIND, DATE_TIME_REGISTERED AS DATETIMEREGISTERED, APP_SIGNED_SW AS APPSIGNEDSW,NEEDS_INTERPRETER_SW AS NEEDSINTERPRETERSW, APP_DET_BY_CD AS APPDETBYCD, FICTITIOUS_SW AS FICTITIOUSSW,  rowid from AR_APPLICATION_FOR_AID "+clause, parms);
        Collection<Map<String, Object>> results = command.execute();
        List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {			    		
			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			cargoPopulator);
			populator.execute(); 
			resultList.add(newCargo);
        }
        cargos = new
        ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;
	 }catch (Exception e) {
		 throw new GenericRunTimeException(e.getMessage(), e);
	 	}
 	}


public ArApplicationForAidCargo[] findByEmpOffice(int maxRows, ArApplicationForAidCargo cargo )throws GenericRunTimeException {
	List<Object> params = new ArrayList<Object>();
    List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
    try {
    	// An existence test: at most one row comes back, and only if the employee has an 'AP'
    	// application in the given office.
    	String sql =" SELECT 1 FROM DUAL WHERE EXISTS (SELECT 1 FROM ar_application_for_aid WHERE emp_id = ? AND office_num = ? AND application_status_cd = 'AP') ";
    	params.add(cargo.getEmpId());
    	params.add(cargo.getOfficeNum());
    	SQLCommand command =
        getSqlCommandForUpdate(sql.toString(), params);
        Collection<Map<String, Object>> results =
        command.execute();
        int listSize = results.size();
        int cnt = 0;
        for (int i = 0; i < listSize; i++) {
        	if (cnt++ < maxRows) {
        		ArApplicationForAidCargo row = new
        		ArApplicationForAidCargo();
        		// The cargo is a marker whose appNum is the literal "1". Callers learn the answer
        		// from whether the array is empty (maxRows of 0 or less also gives an empty
        		// array).
        		row.setAppNum("1");
        		resultList.add(row);
        	} else {
        		break;
        	}
        }
        ArApplicationForAidCargo[] cargos = new
        ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;
    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
* Fetch the active applications assigned to an Employee in an office.
*
* @param maxRows.
* @param cargo ArApplicationForAidCargo with employee id and office number
* @return ArApplicationForAidCargo[]
* @throws GenericRunTimeException
*
*/
public ArApplicationForAidCargo[] findByEmpIdVal(int maxRows, ArApplicationForAidCargo
cargo) throws
GenericRunTimeException {
    
    Debug.println("Entering ArApplicationForAidCargo.findByEmpIdVal  maxRows= "+maxRows+" cargo="+cargo);
    ArApplicationForAidCargo[] colrows = null;
    List<Object> params = new ArrayList<Object>();
    List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
    try {
       
	    StringBuffer clause = new StringBuffer();
	    // Active assignments here require ASSIGN_END_DT to be null. Unlike findAllAppsForEmp, a
	    // future end date does not qualify. GROUP BY returns each application once even when
	    // several assignment rows match.
	    clause.append(" SELECT A.APP_NUM FROM AR_APPLICATION_FOR_AID A, ");
	    clause.append(" MO_EMPLOYEE_APPS B WHERE B.EMP_ID = ?");	    
	    clause.append(" AND A.OFFICE_NUM = ? AND A.APP_NUM = B.APP_NUM AND B.ASSIGN_END_DT IS NULL AND A.APPLICATION_STATUS_CD = 'AC' GROUP BY A.APP_NUM ");
	
	    params.add(cargo.getEmpId());
	    params.add(cargo.getOfficeNum());
	    
	    
	    SQLCommand command =getSqlCommandForUpdate(clause.toString(), params);            
	    Collection<Map<String, Object>> results =    command.execute();
	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {			    		
			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			cargoPopulator);
			populator.execute(); 
			resultList.add(newCargo);
        }
        ArApplicationForAidCargo[] cargos = new
        ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;    
	
    } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/* findAppNumByCaseNum()
This method will fetch all the App Num against the Case Num.*/
public ArApplicationForAidCargo[] findAppNumByCaseNum(int maxRows, ArApplicationForAidCargo
cargo) throws GenericRunTimeException {
Debug.println("Entering ArApplicationForAidCargo.findAppNumByCaseNum  maxRows= "+maxRows+" cargo="+cargo);
    List<Object> params = new ArrayList<Object>();
    List<ArApplicationForAidCargo> resultList = new ArrayList<ArApplicationForAidCargo>();
    try {
    	
	    StringBuffer clause = new StringBuffer();
	    // Returns only APP_NUM per row for the cargo's case number, in whatever order the database
	    // produces.
	    clause.append(" SELECT APP_NUM FROM AR_APPLICATION_FOR_AID WHERE CASE_NUM = ?");
	    
	    params.add(cargo.getCaseNum());
	    
	    SQLCommand command =getSqlCommandForUpdate(clause.toString(), params);            
	    Collection<Map<String, Object>> results =    command.execute();
	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {			    		
			ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			cargoPopulator);
			populator.execute(); 
			resultList.add(newCargo);
        }
        ArApplicationForAidCargo[] cargos = new
        ArApplicationForAidCargo[resultList.size()];
        resultList.toArray(cargos);
        return cargos;    
	
    } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
    }
}
/**
 * findByCaseNum method.
 * @return ArApplicationForAidCargo[]
 * @exception GenericRunTimeException
 */
public ArApplicationForAidCargo[] findByCaseNum(int maxRows, long caseNum) throws
GenericRunTimeException {
    try {
        // The primitive case number is autoboxed to Long for the map. It returns the plain cargo
        // array, unlike the cargo overload, which returns the IEntitiesValueObject view.
        final Map map = new HashMap();
        map.put("CASE_NUM", caseNum);
        final Collection<ArApplicationForAidCargo> coll = getAll(map);
        final ArApplicationForAidCargo[] appArr = new ArApplicationForAidCargo
                [coll.size()];
        coll.toArray(appArr);
        return appArr;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * findByCaseNumOrderbyReceivedDt method.
 * @return IEntitiesValueObject[]
 * @exception GenericRunTimeException
 */
public IEntitiesValueObject[] findByCaseNumOrderbyReceivedDt(int maxRows, ArApplicationForAidCargo cargo) throws GenericRunTimeException {
    try {
        // The ready-made clause carries a placeholder, and the case number travels in the same map
        // under CASE_NUM. Rows come back latest received first.
        String clause =
            " ( CASE_NUM = ?  ) ORDER BY APP_RECVD_DT DESC";

        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", clause);
        map.put("CASE_NUM", cargo.getCaseNum());
        Collection<ArApplicationForAidCargo> coll = getAll(map);
        ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
        [coll.size()];
        coll.toArray(cargos);
        return (IEntitiesValueObject[]) (Object) cargos;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);

    }
}
/**
 * findByCaseNumOrderbyAppNum method.
 * @return IEntitiesValueObject[]
 * @exception GenericRunTimeException
 */
public IEntitiesValueObject[] findByCaseNumOrderbyAppNum(int maxRows, ArApplicationForAidCargo cargo) throws GenericRunTimeException {
    try {
        // Despite the method name, rows are sorted by DATE_TIME_REGISTERED, newest first, not by
        // application number.
        String clause =
            " ( CASE_NUM = ?  ) ORDER BY DATE_TIME_REGISTERED DESC";

        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", clause);
        map.put("CASE_NUM", cargo.getCaseNum());
        Collection<ArApplicationForAidCargo> coll = getAll(map);
        ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
        [coll.size()];
        coll.toArray(cargos);
        return (IEntitiesValueObject[]) (Object) cargos;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);

    }
}

/**
 * findForInitiateWorkPrograms - returns the case's applications that include
 * the individual on the TF program, newest first.
 * @return IEntitiesValueObject[]
 * @exception GenericRunTimeException
 */

public IEntitiesValueObject[] findForInitiateWorkPrograms(int maxRows,long indvId, long caseNum) throws GenericRunTimeException
{

    try {
    	
    	StringBuffer clause = new StringBuffer();

    	// The case number and individual id are appended as numbers. The subquery keeps only
    	// applications that list the individual under program code 'TF'. The ORDER BY is part of
    	// the same clause, so the latest received comes first.
    	clause.append("CASE_NUM = ");
    	clause.append(caseNum);
    	clause.append(" AND APP_NUM IN ( ");
    	clause.append(" SELECT APP_NUM FROM AR_APP_PROGRAM_INDV ");
    	clause.append(" WHERE INDV_ID = ");
    	clause.append(indvId);
    	clause.append(" AND PROGRAM_CD='TF' ");
    	clause.append(" ) ");

        clause.append(" ORDER BY APP_RECVD_DT DESC ");

        Map<String, Object> map = new HashMap<String, Object>();
        // The clause goes into the map as the StringBuffer itself, not as a String.
        map.put("READY_WHERE_CLAUSE", clause);
        Collection<ArApplicationForAidCargo> coll = getAll(map);
        ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
        [coll.size()];
        coll.toArray(cargos);
        return (IEntitiesValueObject[]) (Object) cargos;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);

    }
}
/**
 * findByCaseNumAndAppStatusNew method.
 * @return IEntitiesValueObject[]
 * @exception GenericRunTimeException
 */
public IEntitiesValueObject[] findByCaseNumAndAppStatusNew(int maxRows, ArApplicationForAidCargo cargo) throws GenericRunTimeException {
    try {
        // Same criteria and order as findByCaseNumOrderbyReceivedDt: a case-number placeholder in
        // the clause, with the value under CASE_NUM.
        String clause =
            " ( CASE_NUM = ? )  ORDER BY APP_RECVD_DT DESC";

        Map map = new HashMap();
        map.put("CASE_NUM", cargo.getCaseNum());
        map.put("READY_WHERE_CLAUSE", clause);
        Collection<ArApplicationForAidCargo> coll = getAll(map);
        ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo
        [coll.size()];
        coll.toArray(cargos);
        return (IEntitiesValueObject[]) (Object) cargos;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);

    }
}

/**
 * findByCaseNumAndAppStatusNew2 method.
 * @return IEntitiesValueObject[]
 * @exception GenericRunTimeException
 */
public IEntitiesValueObject[] findByCaseNumAndAppStatusNew2(int maxRows, ArApplicationForAidCargo cargo) throws GenericRunTimeException {
    try {
        // Both the case number and the application number are bound, so the result is limited to
        // one application within the case, ordered latest received first.
        String clause =
            " WHERE ( CASE_NUM = ? AND APP_NUM = ? ) ORDER BY APP_RECVD_DT DESC";

        List<Object> params = new ArrayList<Object>();
        params.add(cargo.getCaseNum());
        params.add(cargo.getAppNum());

        ArApplicationForAidCargo[] cargos = 
        getCargoArray(SELECT_ALL_COLUMNS + clause, params, ArApplicationForAidCargo.class);
        return (IEntitiesValueObject[]) (Object) cargos;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);

    }
}

/**
* findByNewApplication()
* This method will fetch the case's rows from AR_APPLICATION_FOR_AID table whose status is not AP or DP.
*
* @param    maxRows      Max rows to return
* @param    caseNum      Case Number
* @exception GenericRunTimeException
* @return    ArApplicationForAidCargo[]
*/
public ArApplicationForAidCargo[] findByNewApplication(int maxRows, long caseNum)
    throws GenericRunTimeException
{
    try
    {
        // The case number is concatenated into the clause. Rows with status 'AP' or 'DP' are
        // excluded, and the rest are ordered latest received first.
        String clause = "CASE_NUM=" + caseNum + " AND APPLICATION_STATUS_CD not in ('AP','DP') ORDER BY APP_RECVD_DT DESC";
        Map map = new HashMap();

        map.put("READY_WHERE_CLAUSE",clause);
        Collection<ArApplicationForAidCargo> coll =  getAll(map);
        ArApplicationForAidCargo[] cargos = new ArApplicationForAidCargo[coll.size()];
        coll.toArray(cargos);
        return cargos;
    }catch(Exception e){
        Debug.println(e);
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
* findByNewApplicationByAppNum()
* This method will fetch the application's rows from AR_APPLICATION_FOR_AID table whose status is not AP or DP.
*
* @param    maxRows      Max rows to return
* @param    appNum       Application Number
* @exception GenericRunTimeException
* @return    ArApplicationForAidCargo[]
*/
public ArApplicationForAidCargo[] findByNewApplicationByAppNum(int maxRows, String appNum)
    throws GenericRunTimeException
{
    try
    {
    	// The bound-parameter counterpart of findByNewApplication, keyed by application number
    	// instead of case number.
    	String clause = " WHERE APP_NUM= ? AND APPLICATION_STATUS_CD not in ('AP','DP') ORDER BY APP_RECVD_DT DESC";
        List<Object> params = new ArrayList<Object>();
        params.add(appNum);
        ArApplicationForAidCargo[] cargos = 
        getCargoArray(SELECT_ALL_COLUMNS + clause, params, ArApplicationForAidCargo.class);
        return cargos;
    }catch(Exception e){
        Debug.println(e);
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
public ArApplicationForAidCargo[] findByAppNumAndProgCd(int maxRows, long caseNum, String progCd) throws GenericRunTimeException {
	 try {
	        // Despite the name, the filter is by case number: the case's applications that have at
	        // least one AR_APP_PROGRAM row with the given program code. Both values are bound.
	        String clause = " WHERE CASE_NUM=? AND APP_NUM IN (SELECT APP_NUM FROM AR_APP_PROGRAM WHERE PROGRAM_CD=?)";
	        List<Object> params = new ArrayList<Object>();
	        params.add(caseNum);
	        params.add(progCd);
	        ArApplicationForAidCargo[] cargos = 
	        getCargoArray(SELECT_ALL_COLUMNS + clause, params, ArApplicationForAidCargo.class);
	        return cargos;
	    }catch(Exception e){
	        Debug.println(e);
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
}
 

    /**
     * Rows where APP_NUM = ?, the latest received first (values: application number).
     */
    public ArApplicationForAidCargo[] getArApplForAid(int maxRows, String appNum) throws GenericRunTimeException {
        try {
            // findWhere receives the condition text and the single value for its placeholder, and
            // returns the latest received row first. Only CheckedApplicationException is wrapped
            // here, so a runtime exception from findWhere passes through unchanged.
            return findWhere("APP_NUM = ? ORDER BY APP_RECVD_DT DESC", appNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
