package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvDateSpecificGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdIndvDateSpecificDAO extends EdIndvDateSpecificGenDAO {

	/**
	 * Turns a comma separated value string into bind placeholders, adding one "?" and one
	 * parameter per element in the same order. Single quotes are stripped and each element is
	 * trimmed, so "'101', '102'" becomes "?,?" with the String parameters "101" and "102". An
	 * empty string still yields one "?" bound to "".
	 */
	private static void appendInList(StringBuffer sqlString, List params, String values) {
		String[] strArray = values.replace("'", "").split(",");
		for (int i = 0; i < strArray.length; i++) {
			sqlString.append("?");
			params.add(strArray[i].trim());
			// A comma goes only between placeholders, never after the last.
			if (i + 1 != strArray.length)
				sqlString.append(",");
		}
	}

	/**
	 * Runs the inherited getAll with the given column criteria and copies the result into an array
	 * of exactly the collection's size; an empty collection gives an empty array.
	 */
	private EdIndvDateSpecificCargo[] getReturnCargo(Map map) throws Exception {
		Collection<EdIndvDateSpecificCargo> coll = getAll(map);
		EdIndvDateSpecificCargo[] colrows = new EdIndvDateSpecificCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * This method is to find the date specific records for a case number and
	 * trace id.
	 * 
	 * @param maxRows
	 *            {int}
	 * @param cargo
	 *            {cargo} EdIndvDate object
	 * @return EdIndvDateSpecificCargo[]
	 * @exception GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByTraceId(int maxRows, EdIndvDateSpecificCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByTraceId  maxRows = " + maxRows + " cargo = " + cargo);
		

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The map keys are the table's column names; other finders also pass ORDER_BY_CLAUSE
			// or READY_WHERE_CLAUSE through the same map.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			return getReturnCargo(map);
			
		} catch (Exception e) {
			// Every failure, checked or not, is rethrown as a GenericRunTimeException that keeps
			// the cause.
			throw new GenericRunTimeException(e.getMessage(), e);

		}


	}

	/**
	 * This method is to find the date specific records for a particular
	 * individual based on the trace id for a case number.
	 * 
	 * @param maxRows
	 *            {int}
	 * @param cargo
	 *            {cargo} EdIndvDate object
	 * @return EdIndvDateSpecificCargo[]
	 * @exception GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByIndvAndTraceId(int maxRows, EdIndvDateSpecificCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByIndvAndTraceId  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = null;

		try {
			map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * This method returns the date specific records for a case number and
	 * trace id.
	 * 
	 * @param maxRows
	 *            {int}
	 * @param lCaseNum
	 *            {long}
	 * @param lEdgTraceId
	 *            {long}
	 * @return EdIndvDateSpecificCargo[]
	 * @exception GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, long lEdgTraceId)
			throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Filters only on case number and trace id, the same criteria as findByTraceId.
			map.put("CASE_NUM", lCaseNum);
			map.put("EDG_TRACE_ID", lEdgTraceId);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

    /**
     * Finds the date specific records of a case for multi eligibility
     * individuals on non deleted eligibility runs with the given current
     * eligibility indicator.
     * 
     * @param maxRows int
     * @return EdIndvDateSpecificCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvDateSpecificCargo[] findByCaseNum(int maxRows,
    		long caseNum,String curEligInd) throws GenericRunTimeException  {           

        final StringBuffer SQL = new StringBuffer();

        try
        {
        	List params = new ArrayList();
        	// Column aliases drop the underscores; the hand-written selects in this class all use
        	// the same alias list, so keep them in step.
        	SQL.append("select ds.CASE_NUM AS CASENUM, ds.EDG_TRACE_ID AS EDGTRACEID, ds.INDV_ID AS INDVID, ds.CREATE_SEQ AS CREATESEQ, ds.ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ds.ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, ds.ARCHIVE_DT AS ARCHIVEDT, ds.DENIAL_REASON AS DENIALREASON, ds.rowid from ED_INDV_DATE_SPECIFIC ds," +
        			"ED_INDV_ELIGIBILITY e,ED_ELIGIBILITY ed ");
            SQL.append("where ds.CASE_NUM = ?");
            // Parameters must be added in placeholder order: case number first, then the
            // eligibility indicator.
            params.add(Long.valueOf(caseNum));
            // Only multi eligibility individuals on non-deleted runs are joined.
            SQL.append(" and ds.CASE_NUM = e.CASE_NUM and ds.EDG_TRACE_ID = e.EDG_TRACE_ID and ds.CASE_NUM = " +
            		"ed.CASE_NUM and ds.EDG_TRACE_ID = ed.EDG_TRACE_ID and ds.INDV_ID = e.INDV_ID and e.MULTI_ELIG_REC_SW = 'Y' and ed.DELETE_SW = 'N'  and ed.CURRENT_ELIG_IND = ?");
            // Quotes are stripped and the value trimmed, so "'P'" and "P" bind the same value. A
            // null indicator fails here and surfaces as a GenericRunTimeException.
            params.add(curEligInd.replace("'", "").trim());

            EdIndvDateSpecificCargo[] cargo = getCargoArray(SQL.toString(), params,
					EdIndvDateSpecificCargo.class);
            return cargo;


        }
        catch(Exception e)
        {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
     
    }

	/**
	 * Finds the date specific records of a case for multi eligibility
	 * individuals on non deleted, unauthorized eligibility runs, ordered by
	 * eligibility begin date.
	 * 
	 * @param maxRows
	 *            int
	 * @return EdIndvDateSpecificCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByCaseNumUnAuth(int maxRows, long caseNum) throws GenericRunTimeException {

		final StringBuffer SQL = new StringBuffer();

		try {
			// Selects ds.* with raw column names rather than the aliased list used by
			// getCargoArray callers.
			SQL.append(" select ds.*,ds.ROWID from ED_INDV_DATE_SPECIFIC ds,ED_INDV_ELIGIBILITY e,ED_ELIGIBILITY ed ");
			SQL.append("where ds.CASE_NUM = ");
			SQL.append(caseNum);
			SQL.append(
					" and ds.CASE_NUM = e.CASE_NUM and ds.EDG_TRACE_ID = e.EDG_TRACE_ID and ds.CASE_NUM = ed.CASE_NUM and ds.EDG_TRACE_ID = ed.EDG_TRACE_ID and ds.INDV_ID = e.INDV_ID and e.MULTI_ELIG_REC_SW = 'Y' and ed.DELETE_SW = 'N'  and ed.CURRENT_ELIG_IND IN ('P','K','S')");
			SQL.append(" order by ds.ELIGIBILITY_BEG_DT ");

			final List<EdIndvDateSpecificCargo> resultList = new ArrayList<EdIndvDateSpecificCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			@SuppressWarnings("unchecked")
			final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			ObjectPopulator populator;
			// One new cargo per result row, filled through the CargoPropertyMapper populator and
			// kept in query order.
			for (final Map<String, Object> obj : results) {
				final EdIndvDateSpecificCargo theObject = new EdIndvDateSpecificCargo();
				populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);

			}

			// No rows gives an empty array, not null.
			final EdIndvDateSpecificCargo[] colrows = new EdIndvDateSpecificCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds date specific rows of non-deleted runs for a case whose indicator is T, or P when the
	 * creator indicator is also P, and whose EDBC run date equals the given timestamp as formatted
	 * by DateFormatter.
	 */
	public EdIndvDateSpecificCargo[] findByUnAuthTandP(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		final StringBuffer SQL = new StringBuffer();

		try {
			SQL.append("Select A.*, A.ROWID from ED_INDV_DATE_SPECIFIC A, ED_ELIGIBILITY B Where B.CASE_NUM = ");
			SQL.append(lCaseNum);
			SQL.append(" AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N' AND (( B.CURRENT_ELIG_IND = 'T') OR  ( B.CURRENT_ELIG_IND = 'P' AND B.CREATOR_IND = 'P' )) AND B.EDBC_RUN_DT =  ");
			SQL.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

			final List<EdIndvDateSpecificCargo> resultList = new ArrayList<EdIndvDateSpecificCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			@SuppressWarnings("unchecked")
			final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			ObjectPopulator populator;
			for (final Map<String, Object> obj : results) {
				final EdIndvDateSpecificCargo theObject = new EdIndvDateSpecificCargo();
				populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);

			}

			final EdIndvDateSpecificCargo[] colrows = new EdIndvDateSpecificCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is to find the individual date specific records for a given
	 * case, edg trace id and individual, ordered by eligibility begin date.
	 * This is used in IQ.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            EdIndvDateSpecificCargo
	 * @return EdIndvDateSpecificCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByDateSpecificForIQ(int maxRows, EdIndvDateSpecificCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByDateSpecificForIQ  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("INDV_ID", cargo.getIndvId());
			// The leading space keeps the order clause apart from the preceding criteria text.
			map.put("ORDER_BY_CLAUSE"," ORDER BY ELIGIBILITY_BEG_DT");
				return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Returns the date specific records for a case and a set of edg trace ids.
	 * 
	 * @param maxRows
	 *            {int}
	 * @param alParams
	 *            {List} the case number (Long) followed by the trace ids
	 *            (long[])
	 * @return EdIndvDateSpecificCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		int ilen = 0;
		long[] edgTraceIds = null;
		Long caseNum = null;

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Expects the case number as a Long at index 0 and the trace ids as a long[] at index
			// 1; any other types raise a ClassCastException, which is wrapped.
			caseNum = (Long) alParams.get(0);
			edgTraceIds = (long[]) alParams.get(1);
			ilen = edgTraceIds.length;
			List params = new ArrayList();

			StringBuffer sqlString = new StringBuffer(
					"select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, CREATE_SEQ AS CREATESEQ, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, ARCHIVE_DT AS ARCHIVEDT, DENIAL_REASON AS DENIALREASON, rowid from ED_INDV_DATE_SPECIFIC WHERE CASE_NUM = ? AND EDG_TRACE_ID IN (");
			// The case number is bound before the IN list because its placeholder comes first.
			params.add(caseNum);
			for (int i = 0; i < ilen; i++) {
				sqlString.append("?");
				params.add(Long.valueOf(edgTraceIds[i]));
				if (i + 1 != ilen)
					sqlString.append(",");
			}
			sqlString.append(")");

			EdIndvDateSpecificCargo[] cargo = getCargoArray(sqlString.toString(), params,
					EdIndvDateSpecificCargo.class);

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the ED_INDV_DATE_SPECIFIC information for a case and edgTraceId
	 * 
	 * @param maxRows
	 *            {int}
	 * @param lCaseNum
	 *            {long}
	 * @param strEdgTraceId
	 *            {String}
	 * @return EdIndvDateSpecificCargo[]
	 * @exception GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByTFIndvAndTraceId(int maxRows, long lCaseNum, String strEdgTraceId)
			throws GenericRunTimeException {
		Debug.println(" findByTFIndvAndTraceId  maxRows= " + maxRows);

		try {
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer(
					"select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, CREATE_SEQ AS CREATESEQ, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, ARCHIVE_DT AS ARCHIVEDT, DENIAL_REASON AS DENIALREASON, rowid from ED_INDV_DATE_SPECIFIC WHERE CASE_NUM = ? AND EDG_TRACE_ID IN (");
			params.add(Long.valueOf(lCaseNum));

			// Quotes are removed but elements are not trimmed, so "1, 2" binds "1" and " 2". Trace
			// ids are bound as Strings.
			if(strEdgTraceId.contains("'")){
				strEdgTraceId = strEdgTraceId.replace("'", "");
			}			
			String[] strArray = strEdgTraceId.split(",");	
			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);
				if (i + 1 != strArray.length)
					sqlString.append(",");
			}
			sqlString.append(")");

			EdIndvDateSpecificCargo[] cargo = getCargoArray(sqlString.toString(), params,
					EdIndvDateSpecificCargo.class);

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method is used to get the next create sequence value for the
	 * ED_INDV_DATE_SPECIFIC table
	 * 
	 * @param maxRows
	 *            {int}
	 * @param cargo
	 *            {cargo} EdIndvDateSpecificCargo object
	 * @return EdIndvDateSpecificCargo[]
	 * @exception GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] getIndvDateSpecificCreateSequence(int maxRows, EdIndvDateSpecificCargo cargo)
			throws GenericRunTimeException {

		try {
			EdIndvDateSpecificCargo theObject = new EdIndvDateSpecificCargo();
			// Draws one value from the ED_INDV_DATE_SPECIFIC_1SQQ sequence and returns it in a
			// one-element array whose cargo has only createSeq set.
			Sequence dbSequence = new Sequence("ED_INDV_DATE_SPECIFIC_1SQQ", getDataSource());
			final Long nextval = dbSequence.getValue();
			final List<EdIndvDateSpecificCargo> resultList = new ArrayList<EdIndvDateSpecificCargo>();
	        theObject.setCreateSeq(nextval);
	        resultList.add(theObject);
	        final EdIndvDateSpecificCargo[] colrows = new EdIndvDateSpecificCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}
 catch (Exception e) {
			// Wrapped without a separate message, unlike the other finders.
			throw new GenericRunTimeException(e);
		}
	}	

	/**
	 * Returns the date specific records for the given edg trace ids, ordered
	 * by eligibility begin date.
	 * 
	 * @param maxRows
	 *            int
	 * @param edgTraceIdList
	 *            long[]
	 * @return EdIndvDateSpecificCargo[]
	 * @exception GenericRunTimeException
	 */
	public EdIndvDateSpecificCargo[] findByEdgTraceId(int maxRows, long edgTraceIdList[])
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			int length = edgTraceIdList.length;
			// The ids are written into the clause as long literals; READY_WHERE_CLAUSE carries the
			// whole condition including the ORDER BY.
			final StringBuffer clause = new StringBuffer(" EDG_TRACE_ID IN(");

			for (int i = 0; i < length; i++) {

				clause.append(edgTraceIdList[i]);
				if (i + 1 != length)
					clause.append(",");
			}

			clause.append(") ORDER BY ELIGIBILITY_BEG_DT");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method is to find the date specific records of a case for the
	 * given trace ids, ordered by eligibility begin date.
	 * 
	 * @param maxRows
	 *            {int}
	 * @param edtraceIds
	 *            {String} comma separated trace ids
	 * @param caseNum
	 *            {long}
	 * @return EdIndvDateSpecificCargo[]
	 */
	public EdIndvDateSpecificCargo[] findDatesByedgTraceIds(int maxRows, String edtraceIds, long caseNum)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer edgTraceId = new StringBuffer();
			try {
				List params = new ArrayList();
				final StringBuffer clause = new StringBuffer(
						"select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, CREATE_SEQ AS CREATESEQ, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, ARCHIVE_DT AS ARCHIVEDT, DENIAL_REASON AS DENIALREASON, rowid from ED_INDV_DATE_SPECIFIC WHERE EDG_TRACE_ID IN(");
				// The IN list parameters are added first and the case number after, matching
				// placeholder order in the SQL.
				appendInList(clause, params, edtraceIds);
				clause.append(")");
				clause.append(" AND CASE_NUM=?");
				params.add(Long.valueOf(caseNum));
				clause.append(" ORDER BY  ELIGIBILITY_BEG_DT asc");
				return getCargoArray(clause.toString(), params,
						EdIndvDateSpecificCargo.class);

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	 /**
     * This method is to find the date specific records of the approved, active
     * eligibility runs of a case for the given target persons.
     * @param maxRows  
     * @param indvIds comma separated individual ids
     * @param caseNum
     * @return EdIndvDateSpecificCargo[]
     */
    public EdIndvDateSpecificCargo[] findClosureDates(
              int maxRows, String indvIds, long caseNum) throws GenericRunTimeException  {
        
    	final StringBuffer SQL = new StringBuffer();
    	
    	try
        {
        	List params = new ArrayList();
        	// The join is on trace id only; the case is filtered on ED_ELIGIBILITY.
        	SQL.append("select d.CASE_NUM AS CASENUM, d.EDG_TRACE_ID AS EDGTRACEID, d.INDV_ID AS INDVID, d.CREATE_SEQ AS CREATESEQ, d.ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, d.ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, d.ARCHIVE_DT AS ARCHIVEDT, d.DENIAL_REASON AS DENIALREASON, d.rowid from ED_INDV_DATE_SPECIFIC d INNER JOIN ED_ELIGIBILITY e "+
        			" on d.edg_trace_id=e.edg_trace_id where "+
        			" e.case_num=?  AND e.DELETE_SW= 'N' AND ");
        	// The case number is bound before the target person ids because its placeholder comes
        	// first.
        	params.add(Long.valueOf(caseNum));
        	// Restricted to active runs ('A') with status 'AP' whose target person is one of the
        	// given individuals.
        	SQL.append("e.CURRENT_ELIG_IND = 'A'  AND e.CG_STATUS_CD = 'AP' AND e.TARGET_PERSON_ID IN (");
        	appendInList(SQL, params, indvIds);
        	// Latest payment begin date first, then latest eligibility begin date within it.
        	SQL.append(")  ").append("ORDER BY e.PAYMENT_BEG_DT DESC,d.ELIGIBILITY_BEG_DT DESC");
        	
            EdIndvDateSpecificCargo[] cargo = getCargoArray(SQL.toString(), params,
					EdIndvDateSpecificCargo.class);
            return cargo;
            
        }
        catch(Exception e)
        {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    
    }
    
    /**
     * This method is to find the date specific records of a case for the
     * given trace ids that have a denial reason, ordered by eligibility
     * begin date.
     * @param maxRows  
     * @param edtraceIds comma separated trace ids
     * @param caseNum
     * @return EdIndvDateSpecificCargo[]
     */
    public EdIndvDateSpecificCargo[] findMidMonthClosureDates(
              int maxRows, String edtraceIds, long caseNum) throws GenericRunTimeException  {
         
         Map<String, Object> map = new HashMap<String, Object>();
         
         try {
             StringBuffer edgTraceId = new StringBuffer();
             try {
            List params = new ArrayList();
            final StringBuffer clause = new StringBuffer(
                    "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, CREATE_SEQ AS CREATESEQ, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, ARCHIVE_DT AS ARCHIVEDT, DENIAL_REASON AS DENIALREASON, rowid from ED_INDV_DATE_SPECIFIC WHERE EDG_TRACE_ID IN(");
            // Trace id parameters come before the case number, matching placeholder order.
            appendInList(clause, params, edtraceIds);
            clause.append(")");
            clause.append(" AND CASE_NUM=?");
            params.add(Long.valueOf(caseNum));
            // Excludes both SQL NULL and the literal text 'NULL' in DENIAL_REASON.
            clause.append(" AND DENIAL_REASON IS NOT NULL AND DENIAL_REASON <>'NULL' ORDER BY  ELIGIBILITY_BEG_DT asc");
            return getCargoArray(clause.toString(), params,
                    EdIndvDateSpecificCargo.class);
                         
                  
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
                
            } 
   
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e); 
        } 
         
    }

	

	/**
	 * The individual's date-specific eligibility intervals of the case's trace, as findByIndvAndTraceId: CASE_NUM,
	 * EDG_TRACE_ID and INDV_ID (values: case number, individual id, trace id).
	 */
	public EdIndvDateSpecificCargo[] getDateSpecific(int maxRows, Long caseNum, Long indvId, Long edgTraceId) throws GenericRunTimeException {
		EdIndvDateSpecificCargo cargo = new EdIndvDateSpecificCargo();
		cargo.setCaseNum(caseNum.longValue());
		cargo.setIndvId(indvId.longValue());
		cargo.setEdgTraceId(edgTraceId.longValue());
		return findByIndvAndTraceId(maxRows, cargo);
	}

	/**
	 * The date-specific intervals of the case's listed traces, earliest begin first, as findDatesByedgTraceIds (values: case
	 * number, quoted comma-separated trace ids).
	 */
	public EdIndvDateSpecificCargo[] getSpanRecords(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException {
		return findDatesByedgTraceIds(maxRows, edgTraceIds, caseNum.longValue());
	}
}
