/*
 * Reads rows of ED_INDV_NOTICE_REASONS and returns them as EdIndvNoticeReasonsCargo arrays, often
 * joining ED_ELIGIBILITY on case number and trace id to filter by eligibility columns. The finders
 * fetch rows in one of three ways. Some put column filters into a map for getReturnCargo, which
 * calls the inherited getAll. Some build SQL text, run it with SQLCommand and fill one cargo per
 * result row through ObjectPopulator and CargoPropertyMapper. The rest pass SQL with ? marks and
 * an ordered parameter list to the inherited getCargoArray or findWhere. The DAO holds only
 * constant SQL fragments, so calls need no set order, and each public finder rethrows any
 * exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvNoticeReasonsGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of the generated DAO, from which it inherits the query helpers getAll, getCargoArray,
 * findWhere, inList and getSqlCommandForUpdate.
 */
public class EdIndvNoticeReasonsDAO extends EdIndvNoticeReasonsGenDAO {

    /**
     * SQL and map-key fragments shared by the finders; each fragment ends or begins with a space
     * so that concatenated pieces stay separated.
     */
    private static final String strLiteralSelectARowid = "Select A.*, A.ROWID ";

    private static final String strLiteralFromEdindvnoticereasonsA = "from ED_INDV_NOTICE_REASONS A, ED_ELIGIBILITY B ";

    private static final String strLiteralWhereBcasenum = "Where B.CASE_NUM = ";

    private static final String strLiteralandAedgtraceIdBedgtraceid = "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ";

    private static final String strLiteralandBdeleteSwN = "AND B.DELETE_SW = 'N' ";

    private static final String strLiteralandBedbcRundt = "AND B.EDBC_RUN_DT = ";

    private static final String strLiteralCargo = " cargo=";

    private static final String strLiteralMaxrows = " maxRows= ";

    private static final String strLiteralCasenum = "CASE_NUM";

    private static final String strLiteralEdgtraceId = "EDG_TRACE_ID";

    private static final String strLiteralIndvid = "INDV_ID";

    private static final String strLiteralandAcasenumBcasenum = " AND A.CASE_NUM = B.CASE_NUM ";

    /**
     * Shared by the map-based finders: hands the filter map to the inherited getAll and copies the
     * returned collection into an array of exactly its size, so an empty result gives a
     * zero-length array.
     */
    private EdIndvNoticeReasonsCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdIndvNoticeReasonsCargo> coll = getAll(map);
        EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

    }

    public EdIndvNoticeReasonsCargo[] findByUnAuth(int maxRows, long lCaseNum,
	    Timestamp tsEDBCRunDt) throws GenericRunTimeException {

	StringBuffer SQL = new StringBuffer();
	try {
	    // The case number and the run-date clause from DateFormatter.getDateForWhereClause are
	    // written into the text, and no parameters are bound; rows must belong to an undeleted
	    // eligibility record with CURRENT_ELIG_IND 'T' whose EDBC_RUN_DT matches that clause.
	    SQL.append(strLiteralSelectARowid + strLiteralFromEdindvnoticereasonsA + strLiteralWhereBcasenum + lCaseNum + "AND A.CASE_NUM = B.CASE_NUM "
		    + strLiteralandAedgtraceIdBedgtraceid + strLiteralandBdeleteSwN
		    + "AND B.CURRENT_ELIG_IND = 'T' " + strLiteralandBedbcRundt
		    + DateFormatter.getDateForWhereClause(tsEDBCRunDt));

	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), SQL.toString());
	    // The cast expects execute to return an ArrayList of row maps; any other type throws
	    // ClassCastException, which the catch wraps like every other failure.
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    // One populator with a CargoPropertyMapper serves all rows; each row map is copied into a
	    // new cargo, so no cargo is shared between rows.
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    // The list is copied into an exact-size array, so a query with no rows returns an empty
	    // array, never null.
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByEDBCProcess(int maxRows,
	    long lCaseNum) throws GenericRunTimeException {

	StringBuffer SQL = new StringBuffer();
	try {
	    // Only eligibility rows with CURRENT_ELIG_IND 'P' and DELETE_SW 'N' qualify, with no
	    // run-date filter. In the ORDER BY, desc applies only to PROGRAM_CD, so rows come out by
	    // PAYMENT_BEG_DT ascending and, within equal dates, by PROGRAM_CD descending.
	    SQL.append(strLiteralSelectARowid + strLiteralFromEdindvnoticereasonsA
		    + strLiteralWhereBcasenum + lCaseNum + strLiteralandBdeleteSwN
		    + "AND B.CURRENT_ELIG_IND = 'P' "
		    + "AND A.CASE_NUM = B.CASE_NUM "
		    + strLiteralandAedgtraceIdBedgtraceid + " ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ");

	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), SQL.toString());
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByCaseNum(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {
	// Logs the row limit and the cargo's string form before the query runs.
	Debug.println("findByCaseNum" + strLiteralMaxrows + maxRows
		+ strLiteralCargo + cargo);
	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Filters on the cargo's case number and trace id; the ORDER_BY_CLAUSE entry asks for rows
	    // ordered by INDV_ID.
	    map.put(strLiteralCasenum, cargo.getCaseNum());
	    map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
	    map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByIndvId(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	Debug.println("findByIndvId" + strLiteralMaxrows + maxRows
		+ strLiteralCargo + cargo);
	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Adds INDV_ID to the case and trace filters, which narrows the result to one individual's
	    // rows within that trace.
	    map.put(strLiteralCasenum, cargo.getCaseNum());
	    map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
	    map.put(strLiteralIndvid, cargo.getIndvId());
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByIndividualId(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	Debug.println("findByIndividualId maxRows= " + maxRows + strLiteralCargo
		+ cargo);
	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Only INDV_ID is set, so rows for that individual come back from every case and trace.
	    map.put(strLiteralIndvid, cargo.getIndvId());
	    return getReturnCargo(map);

	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByIndvIdEdgTraceId(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	Debug.println("findByIndvIdEdgTraceId maxRows= " + maxRows
		+ strLiteralCargo + cargo);

	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Filters by individual and trace id without the case number.
	    map.put(strLiteralIndvid, cargo.getIndvId());
	    map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
	    return getReturnCargo(map);

	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}

    }

    public EdIndvNoticeReasonsCargo[] findByEDGTraceID(int maxRows,
	    long aCaseNum, long aEdgTraceID) throws GenericRunTimeException {

	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Takes the case number and trace id as primitive longs instead of a cargo; they are
	    // autoboxed to Long map values.
	    map.put(strLiteralCasenum, aCaseNum);
	    map.put(strLiteralEdgtraceId, aEdgTraceID);
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByArchivalData(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	Debug.println(" findByArchivalData " + strLiteralMaxrows + maxRows
		+ strLiteralCargo + cargo);
	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    map.put(strLiteralCasenum, cargo.getCaseNum());
	    // Filters by the cargo's case number and its archive date.
	    map.put("ARCHIVE_DT", cargo.getArchiveDt());
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByBeforeSpendDownMetDt(int maxRows,
	    long lCaseNum, long lEdgTraceId) throws GenericRunTimeException {

	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // The filter map holds the same two keys as in findByEDGTraceID, so for equal arguments
	    // both methods pass getAll the same filter.
	    map.put(strLiteralCasenum, lCaseNum);
	    map.put(strLiteralEdgtraceId, lEdgTraceId);
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByProcTanfAndUnProcFS(int maxRows,
	    long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {

	try {
	    // Joins on case number and trace id and keeps undeleted eligibility rows that are program
	    // 'TF' with indicator 'P', or program 'FS' with indicator 'T' or 'P', all on the given
	    // EDBC run date.
	    String sql = "Select A.*, A.ROWID from ED_INDV_NOTICE_REASONS A, ED_ELIGIBILITY B "
		    + strLiteralWhereBcasenum
		    + lCaseNum
		    + strLiteralandAcasenumBcasenum
		    + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
		    + "AND B.DELETE_SW = 'N' "
		    + "AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) "
		    + strLiteralandBedbcRundt
		    + DateFormatter.getDateForWhereClause(tsEDBCRunDt);

	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), sql);
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByDeceasedIndv(int maxRows,
	    long aCaseNum, long aEDGNum, long aEDGTransactionID)
	    throws GenericRunTimeException {

	// Reads only four columns, so every other cargo field keeps its default. Rows must belong to
	// the eligibility record with the given case number, EDG_NUM and EDG_TRANSACTION_ID, and must
	// have a FAILURE_REASON_CODE that contains EL0037 anywhere in its text.
	String SQL = " SELECT b.CASE_NUM,b.EDG_TRACE_ID,b.INDV_ID,a.CURRENT_ELIG_IND"
		+ " FROM ED_ELIGIBILITY A, ED_INDV_NOTICE_REASONS B "
		+ " WHERE A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
		+ " AND A.CASE_NUM = " + aCaseNum + " " + " AND A.EDG_NUM = "
		+ aEDGNum + " AND A.EDG_TRANSACTION_ID = " + aEDGTransactionID
		+ " AND B.FAILURE_REASON_CODE LIKE '%EL0037%'";
	try {
	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), SQL.toString());
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    EdIndvNoticeReasonsCargo  row;
	    for (Map<String, Object> rs  : results )
	    {
	    	row = new EdIndvNoticeReasonsCargo();
	    	// The numeric columns are cast to BigDecimal before conversion; a null column throws
	    	// NullPointerException and any other type throws ClassCastException, and both end up
	    	// wrapped in GenericRunTimeException.
	    	row.setIndvId( ((BigDecimal)rs.get("INDV_ID")).longValue());
	    	row.setCaseNum( ((BigDecimal)rs.get("CASE_NUM")).longValue());
	    	row.setEdgTraceId( ((BigDecimal)rs.get("EDG_TRACE_ID")).longValue());
	    	// the failure reason code field carries the current eligibility indicator
	    	row.setFailureReasonCode((String)rs.get("CURRENT_ELIG_IND"));
	    	resultList.add(row);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByUnAuthProcessedForOPS(int maxRows,
	    long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {

	try {
	    // Keeps undeleted eligibility rows whose CURRENT_ELIG_IND is one of 'P', 'S', 'K' or 'V'
	    // on the given EDBC run date.
	    String SQL = " Select A.*, A.ROWID from ED_INDV_NOTICE_REASONS A, ED_ELIGIBILITY B "
		    + strLiteralWhereBcasenum
		    + lCaseNum
		    + strLiteralandAcasenumBcasenum
		    + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
		    + "AND B.DELETE_SW = 'N' "
		    + "AND B.CURRENT_ELIG_IND IN ('P','S','K','V') "
		    + strLiteralandBedbcRundt
		    + DateFormatter.getDateForWhereClause(tsEDBCRunDt);

	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), SQL.toString());
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByCaseIndvReasonCd(int maxRows,
	    EdIndvNoticeReasonsCargo aCargo) throws GenericRunTimeException {
	try {
	    // quotes are doubled so the reason code stays inside the literal
	    String reasonCd = aCargo.getFailureReasonCode();
	    String safeReasonCd = reasonCd == null ? null : reasonCd.replace("'", "''");
	    // LIKE with '%' on both sides matches the code anywhere in FAILURE_REASON_CODE. For
	    // example, code X1 matches both "A,X1,B" and "X12". A null code becomes the literal text
	    // null in the pattern.
	    String sqlQueryRes = " CASE_NUM = " + aCargo.getCaseNum()
		    + " AND INDV_ID = " + aCargo.getIndvId()
		    + " AND FAILURE_REASON_CODE LIKE '%"
		    + safeReasonCd + "%'";
	    Map<String, Object> map = new HashMap<String, Object>();
	    // READY_WHERE_CLAUSE carries a complete predicate string instead of single column values.
	    map.put("READY_WHERE_CLAUSE", sqlQueryRes);
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByUnAuthTandP(int maxRows,
	    long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {

	try {
	    // The two ? marks are bound in order: the case number first, then the run-date text, which
	    // the SQL casts to DATE. Qualifying rows are indicator 'T', or indicator 'P' together with
	    // CREATOR_IND 'P'.
	    String SQL = "Select A.*, A.ROWID from ED_INDV_NOTICE_REASONS A, "
		    + "       ED_ELIGIBILITY B "
		    + "Where B.CASE_NUM =  ? "
		    + " AND A.CASE_NUM = B.CASE_NUM "
		    + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
		    + "AND B.DELETE_SW = 'N' "
		    + "AND (( B.CURRENT_ELIG_IND = 'T' ) OR  "
		    + "( B.CURRENT_ELIG_IND = 'P' AND B.CREATOR_IND = 'P' )) "
		    + strLiteralandBedbcRundt
		    + " CAST( ? AS DATE) "
		    ;

	    List<Object> params = new ArrayList<Object>();
	    params.add(lCaseNum);

	    // getDateForWhereNoCast is used here because the CAST is already written into the SQL
	    // text.
	    params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));

	    return getCargoArray(SQL, params,
		    EdIndvNoticeReasonsCargo.class);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByEdgTraceIds(int maxRows,
	    List alParams) throws GenericRunTimeException {

	Debug.println("findByEdgTraceIds" + strLiteralMaxrows + maxRows);
	StringBuffer sqlString = new StringBuffer();
	int i = 0;
	int ilen = 0;

	long[] edgTraceIds = null;
	Long caseNum = null;
	try {
	    // alParams must hold a Long case number at index 0 and a long[] of trace ids at index 1; a
	    // wrong type or a short list raises an exception that the catch wraps.
	    caseNum = (Long) alParams.get(0);
	    edgTraceIds = (long[]) alParams.get(1);
	    ilen = edgTraceIds.length;

	    sqlString.append(" CASE_NUM = ");
	    sqlString.append(caseNum);
	    sqlString.append(" AND EDG_TRACE_ID IN(");

	    // Writes a comma after every id except the last. For case 12 and ids {5,7,9} the clause is
	    // " CASE_NUM = 12 AND EDG_TRACE_ID IN(5,7,9)"; an empty array leaves "IN()".
	    for (i = 0; i < ilen; i++) {
		if (i != ilen - 1) {
		    sqlString.append(edgTraceIds[i]+",");
		} else {
		    sqlString.append(edgTraceIds[i]);
		}

	    }
	    sqlString.append(")");

	    Map<String, Object> map = new HashMap<String, Object>();
	    // The StringBuffer itself is stored as the map value, not its String form.
	    map.put("READY_WHERE_CLAUSE", sqlString);
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}

    }
    public EdIndvNoticeReasonsCargo[] findByTfCaseEdgTraceIdString(int maxRows, long lCaseNum,
	    String edgTraceIdString) throws GenericRunTimeException 
	    {

	try {
		// Removes all single quotes, so an input such as '101','102' becomes 101,102 before
		// splitting.
		if (edgTraceIdString.contains("'")) {
			edgTraceIdString = edgTraceIdString.replace("'", "");
		}

		// Entries are bound exactly as split, as Strings with any spaces kept; an empty input
		// yields one empty entry and so one ? mark bound to "".
		String[] strArray = edgTraceIdString.split(",");

		ArrayList<Object> params      = new ArrayList<Object>();
		// Selects five aliased columns plus rowid, so only those fields of each cargo are read
		// from the row.
		StringBuffer      sqlString   = new StringBuffer("select "+
				" CASE_NUM AS CASENUM,"+
				" EDG_TRACE_ID AS EDGTRACEID,"+
				" INDV_ID AS INDVID,"+
				" FAILURE_REASON_CODE AS FAILUREREASONCODE,"+
				" ARCHIVE_DT AS ARCHIVEDT,"+
				" rowid"+
				" from ED_INDV_NOTICE_REASONS"+
				" WHERE CASE_NUM = ?"+
				" AND  EDG_TRACE_ID IN (");
		// The case number must be added first because it binds to the first ? mark; each trace id
		// then adds one ? mark and one parameter, in the same order.
		params.add(lCaseNum);
		for (int i=0; i<strArray.length; i++) {
			sqlString.append("?");
			params.add(strArray[i]);
			if (i+1 != strArray.length) {
				sqlString.append(",");
			}
		}
		sqlString.append(") ORDER BY EDG_TRACE_ID ");  
		EdIndvNoticeReasonsCargo[] cargoArray = getCargoArray(sqlString.toString(), params, EdIndvNoticeReasonsCargo.class); 
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    public EdIndvNoticeReasonsCargo[] findByUnAuthNoticeReasons(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	try {
	    // Same filter as findByUnAuthProcessedForOPS, but without a run-date condition, so it
	    // returns matching rows from every run of the case.
	    String SQL = "Select A.*, A.ROWID from ED_INDV_NOTICE_REASONS A, ED_ELIGIBILITY B "
		    + "Where B.CASE_NUM = "
		    + cargo.getCaseNum()
		    + strLiteralandAcasenumBcasenum
		    + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
		    + strLiteralandBdeleteSwN
		    + "AND B.CURRENT_ELIG_IND IN ('P','S','K','V') ";
	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), SQL.toString());
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] getLegaCitesDetails(int max,
	    long caseNum, String progCd, String typeOfAssistance)
	    throws GenericRunTimeException {
	try {
	    // quotes are doubled so the values stay inside their literals
	    String safeProgCd = progCd == null ? null : progCd.replace("'", "''");
	    String safeTypeOfAssistance = typeOfAssistance == null ? null : typeOfAssistance.replace("'", "''");
	    // UNION joins two reads of FAILURE_REASON_CODE: one from individual reasons of non-EA/EC
	    // participants in the matching traces, and one from ED_ELIG_NOTICE_REASONS for traces with
	    // cg_status_cd DN or TN. Duplicate codes are merged, so each cargo carries only a failure
	    // reason code.
	    String SQL = "(select FAILURE_REASON_CODE from Ed_Indv_Notice_Reasons where INDV_ID in( "
		    + "select INDV_ID from Ed_Indv_Eligibility where CASE_NUM like '"
		    + caseNum
		    + "' "
		    + "AND PART_STATUS_CD NOT IN ('EA','EC') "
		    + "and edg_trace_id in ( "
		    + "select edg_trace_id from ed_eligibility where case_num like '"
		    + caseNum
		    + "' and delete_sw = 'N' and Program_cd = '"
		    + safeProgCd
		    + "' and type_of_assistance_cd = '"
		    + safeTypeOfAssistance
		    + "'))) "
		    + "UNION "
		    + "(select FAILURE_REASON_CODE from Ed_Elig_Notice_Reasons where edg_trace_id in ( "
		    + "select edg_trace_id from ed_eligibility where case_num like '"
		    + caseNum
		    + "' and delete_sw = 'N' and Program_cd =  '"
		    + safeProgCd
		    + "' and type_of_assistance_cd = '"
		    + safeTypeOfAssistance
		    + "' and cg_status_cd in ('DN','TN'))) ";
	    // Logs the full statement, literal values included, before it runs.
	    CoDebugger.debugInformation("getLegaCitesDetails = " + SQL);
	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), SQL.toString());
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    // Logs the exception here before wrapping it, unlike most of the other finders.
	    CoDebugger.debugException("getLegaCitesDetails=", e);
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByCaseNum2(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	Debug.println("findByCaseNum" + strLiteralMaxrows + maxRows
		+ strLiteralCargo + cargo);
	try {
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Only the case number is set, so rows from all traces of the case are returned, ordered
	    // by INDV_ID.
	    map.put(strLiteralCasenum, cargo.getCaseNum());
	    map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
	    return getReturnCargo(map);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    public EdIndvNoticeReasonsCargo[] findByIndvIds(int maxRows, String  indvIds) throws GenericRunTimeException{
	try{

	    // Quotes are removed and the ids are split on commas; each id becomes one ? mark and one
	    // String parameter, in order.
	    if (indvIds.contains("'")) {
		indvIds = indvIds.replace("'", "");
	    } 
	    ArrayList<Object> params      = new ArrayList<Object>();
	    String[]          strArray    = indvIds.split(",");
	    StringBuffer      sqlString   = new StringBuffer("SELECT B.* "+
		    "FROM ED_ELIGIBILITY A, ED_INDV_NOTICE_REASONS B "+
		    " WHERE A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
		    "AND B.INDV_ID IN (");
	    for (int i=0; i<strArray.length; i++) {
		sqlString.append("?");
		params.add(strArray[i]);
		if (i+1 != strArray.length) {
		    sqlString.append(",");
		}
	    }
	    // Keeps only eligibility rows that are not deleted and whose TARGET_PERSON_ID is the
	    // reason row's individual, and reads the B columns only.
	    sqlString.append(") AND A.TARGET_PERSON_ID = B.INDV_ID AND A.delete_sw = 'N'");

	    Debug.println("findByIndvIds = " + sqlString.toString());

	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    // Unlike the other SQLCommand calls here, this one passes the parameter list so that the ?
	    // marks are bound.
	    SQLCommand command = new SQLCommand(
		    new ApplicationConnectionFactory(), sqlString.toString(), params);
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;

	}catch(Exception e){
	    CoDebugger.debugException("findByIndvIds :: ",  e);
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }
    public EdIndvNoticeReasonsCargo[] findByCaseEdgTraceIdNCH001(int maxRows, long lCaseNum,
	    String edgTraceIdString) throws GenericRunTimeException
	    {
	try {
		// Builds the same statement and parameters as findByTfCaseEdgTraceIdString, including
		// removing quotes and binding each split entry as a String.
		if (edgTraceIdString.contains("'")) {
			edgTraceIdString = edgTraceIdString.replace("'", "");
		}

		String[] strArray = edgTraceIdString.split(",");

		ArrayList<Object> params      = new ArrayList<Object>();
		StringBuffer      sqlString   = new StringBuffer("select "+
				" CASE_NUM AS CASENUM,"+
				" EDG_TRACE_ID AS EDGTRACEID,"+
				" INDV_ID AS INDVID,"+
				" FAILURE_REASON_CODE AS FAILUREREASONCODE,"+
				" ARCHIVE_DT AS ARCHIVEDT,"+
				" rowid"+
				" from ED_INDV_NOTICE_REASONS"+
				" WHERE CASE_NUM = ?"+
				" AND  EDG_TRACE_ID IN (");
		params.add(lCaseNum);
		for (int i=0; i<strArray.length; i++) {
			sqlString.append("?");
			params.add(strArray[i]);
			if (i+1 != strArray.length) {
				sqlString.append(",");
			}
		}
		sqlString.append(") ORDER BY EDG_TRACE_ID ");
		EdIndvNoticeReasonsCargo[] cargoArray = getCargoArray(sqlString.toString(), params, EdIndvNoticeReasonsCargo.class); 
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    public EdIndvNoticeReasonsCargo[] findByCaseIndvId(int maxRows,
	    EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {

	try {
	    // The third ? compares PROGRAM_CD with the cargo's failure reason code value; parameters
	    // go in the order case number, individual id, that code.
	    String SQL = " Select A.*, A.ROWID from ED_INDV_NOTICE_REASONS A, ED_ELIGIBILITY B Where B.CASE_NUM =  ? "
		    + "AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N' "
		    + "AND A.INDV_ID = ? AND PROGRAM_CD = ?";
	    List<Object> param = new ArrayList<Object>();
	    param.add(cargo.getCaseNum());
	    param.add(cargo.getIndvId());
	    param.add(cargo.getFailureReasonCode());
	    return getCargoArray(SQL,param, EdIndvNoticeReasonsCargo.class);
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}

    }

    public EdIndvNoticeReasonsCargo[] findDeceasedIndv(int maxRows,
			EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {
		
		try {
			ArrayList<Object> params = new ArrayList<Object>();
			// Keeps reason rows for one case, individual and trace whose failure code contains
			// either ED0265 or ED1062.
			StringBuffer sqlString = new StringBuffer(
					"select "
							+ " CASE_NUM AS CASENUM,"
							+ " EDG_TRACE_ID AS EDGTRACEID,"
							+ " INDV_ID AS INDVID,"
							+ " FAILURE_REASON_CODE AS FAILUREREASONCODE,"
							+ " ARCHIVE_DT AS ARCHIVEDT,"
							+ " rowid"
							+ " from ED_INDV_NOTICE_REASONS"
							+ " WHERE CASE_NUM = ?"
							+ " AND  INDV_ID = ? AND EDG_TRACE_ID = ? "
							+ "AND (failure_reason_code like ('%ED0265%') OR failure_reason_code like ('%ED1062%'))");
			
			// Parameters are added in the order of the three ? marks: case, individual, trace.
			params.add(cargo.getCaseNum());
			params.add(cargo.getIndvId());
			params.add(cargo.getEdgTraceId());
			
			
			EdIndvNoticeReasonsCargo[] cargoArray = getCargoArray(
					sqlString.toString(), params, EdIndvNoticeReasonsCargo.class);
			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public EdIndvNoticeReasonsCargo[] findByCaseEdgTraceIdNCH001forHOH(int maxRows, long lCaseNum,
	    String edgTraceIdString) throws GenericRunTimeException {
	try {
		if (edgTraceIdString.contains("'")) {
			edgTraceIdString = edgTraceIdString.replace("'", "");
		}

		String[] strArray = edgTraceIdString.split(",");
		ArrayList<Object> params      = new ArrayList<Object>();
		// The subquery limits rows to individuals listed in DC_HEAD_OF_HOUSEHOLD for the case.
		// There the case number is written into the text, so the first bound parameter still goes
		// to the later CASE_NUM = ? mark.
		StringBuffer      sqlString   = new StringBuffer("select "+
				" CASE_NUM AS CASENUM,"+
				" EDG_TRACE_ID AS EDGTRACEID,"+
				" INDV_ID AS INDVID,"+
				" FAILURE_REASON_CODE AS FAILUREREASONCODE,"+
				" ARCHIVE_DT AS ARCHIVEDT,"+
				" rowid"+
				" from ED_INDV_NOTICE_REASONS"+
				" WHERE INDV_ID IN (SELECT INDV_ID FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM="+lCaseNum+")"+
				" AND CASE_NUM = ?"+
				" AND  EDG_TRACE_ID IN (");
		params.add(lCaseNum);
		for (int i=0; i<strArray.length; i++) {
			sqlString.append("?");
			params.add(strArray[i]);
			if (i+1 != strArray.length) {
				sqlString.append(",");
			}
		}
		sqlString.append(") ORDER BY EDG_TRACE_ID ");
		EdIndvNoticeReasonsCargo[] cargoArray = getCargoArray(sqlString.toString(), params, EdIndvNoticeReasonsCargo.class); 
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    public EdIndvNoticeReasonsCargo[] findByAuth(int maxRows, long lCaseNum,
	    Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException {

	try {
	    // Selects authorized ('A') rows whose payment period begins on or before tsMaxEDM and
	    // either ends on or after tsMinEDM or has no end date. So a period that starts before the
	    // window and is still open qualifies.
	    String sql = "Select A.*, A.ROWID from ED_INDV_NOTICE_REASONS A, "
		    + "ED_ELIGIBILITY B Where B.CASE_NUM = "
		    + "?"
		    + "AND A.CASE_NUM = B.CASE_NUM "
		    + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
		    + "AND B.DELETE_SW = 'N' "
		    + "AND B.CURRENT_ELIG_IND = 'A'  "
		    + "AND B.PAYMENT_BEG_DT "
		    + " <= "
		    + " CAST( ? AS DATE)"
		    + " AND (B.PAYMENT_END_DT "
		    + " >= "
		    + " CAST( ? AS DATE)" + " OR B.PAYMENT_END_DT " + " is Null ) ";

	    // The parameter order matches the ? marks: case number, the maximum date for the begin
	    // check, then the minimum date for the end check.
	    ArrayList<Object> params = new ArrayList<Object>();
	    params.add(lCaseNum);
	    params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
	    params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));
	    List<EdIndvNoticeReasonsCargo> resultList = new ArrayList<EdIndvNoticeReasonsCargo>();
	    // The command comes from the inherited getSqlCommandForUpdate with the three parameters
	    // instead of a new SQLCommand.
	    SQLCommand command = getSqlCommandForUpdate(sql, params);
	    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		    .execute();
	    DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());         
	    for (Map<String, Object> obj : results) {
	    	EdIndvNoticeReasonsCargo theObject = new EdIndvNoticeReasonsCargo();
	        ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
	        populator.execute();
	        resultList.add(theObject);
	    }
	    EdIndvNoticeReasonsCargo[] colrows = new EdIndvNoticeReasonsCargo[resultList
		    .size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Rows where CASE_NUM = ? and EDG_TRACE_ID = ? (values: the cargo's caseNum, edgTraceId).
     */
    public EdIndvNoticeReasonsCargo[] findByCaseNumTraceId(int maxRows, EdIndvNoticeReasonsCargo cargo) throws GenericRunTimeException {
        try {
            // The two values fill the ? marks in order, so the case number must come before the
            // trace id.
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", cargo.getCaseNum(), cargo.getEdgTraceId());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reasons of the case for the comma-separated trace ids, by trace id and individual: CASE_NUM = ? AND EDG_TRACE_ID
     * IN (...) (values: caseNum, edgTraceIds); no rows for an empty list.
     */
    public EdIndvNoticeReasonsCargo[] getIndividualReasons(int maxRows, long caseNum, String edgTraceIds) throws GenericRunTimeException {
	try {
	    List<Object> params = new ArrayList<Object>();
	    // The case number goes into params before inList adds the trace ids, so it binds to the
	    // first ? mark, CASE_NUM.
	    params.add(Long.valueOf(caseNum));
	    String traceIds = inList(params, edgTraceIds);
	    return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID, INDV_ID", params.toArray());
	} catch (CheckedApplicationException e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Reasons of the case for the comma-separated SNAP trace ids (values: caseNum, edgTraceIds); as getIndividualReasons.
     */
    public EdIndvNoticeReasonsCargo[] getIndividualReasonsSNAP(int maxRows, long caseNum, String edgTraceIds) throws GenericRunTimeException {
	// Delegates directly, so the SNAP call runs exactly the same query and ordering.
	return getIndividualReasons(maxRows, caseNum, edgTraceIds);
    }
}
