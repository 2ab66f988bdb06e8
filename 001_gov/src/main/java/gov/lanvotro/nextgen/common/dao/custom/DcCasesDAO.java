/*
 * Reads case rows from DC_CASES, and for several finders also from its audit table, and returns
 * them as DcCasesCargo arrays; it also runs one update on sample case findings and draws new case
 * numbers from a database sequence. Most finders put either key values or a ready where-clause
 * text into a map and pass it through getReturnCargo to the inherited getAll. Others build a full
 * statement and run it through getCargoArray, getCargoByClause or an SQLCommand, whose row maps
 * are copied into new cargos by an ObjectPopulator with a CargoPropertyMapper. Finders that also
 * read history get the audit DAO from HistoryPersisterHelper, run the same map against it and
 * append its rows after the current ones. Failures raised inside the try blocks are rethrown as
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCasesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getAll, getCargoArray, getSqlCommandForUpdate and getDataSource from the generated DAO.
 * Each finder returns a plain array, and in most of them an empty match gives a zero-length array
 * rather than null.
 */
public class DcCasesDAO extends DcCasesGenDAO {

    /**
     * Shared column list for getCargoByClause. Each column is aliased to its name without
     * underscores (CASE_NUM AS CASENUM), and rowid comes last. The text ends at the table name, so
     * callers must add WHERE and the condition themselves.
     */
    private static final String SELECT_DC_CASES = "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CASE_CLOSED_DT AS CASECLOSEDDT, CASE_STATUS_CD AS CASESTATUSCD, CASE_MODE_CD AS CASEMODECD, REACTIVATION_IND AS REACTIVATIONIND, REACTIVATION_DT AS REACTIVATIONDT, INTERVIEW_DT AS INTERVIEWDT, APP_RECVD_DT AS APPRECVDDT, OFFICE_NUM AS OFFICENUM, AUTH_REP_SW AS AUTHREPSW, ARCHIVE_DT AS ARCHIVEDT, INTERVIEW_TYPE_CD AS INTERVIEWTYPECD, UNABLE_TO_LOCATE_SW AS UNABLETOLOCATESW, ACTION_DT AS ACTIONDT, RELATIONSHIP_INDV_CD AS RELATIONSHIPINDVCD, PROCESS_ID AS PROCESSID, USER_ACTION_CD AS USERACTIONCD, CONVERSION_DT AS CONVERSIONDT, CASE_STATUS_DT AS CASESTATUSDT, TRIBAL_CASE_SW AS TRIBALCASESW, APP_SIGNED_SW AS APPSIGNEDSW, APP_MODE_CD AS APPMODECD, PH_NUM AS PHNUM, WORK_PH_NUM AS WORKPHNUM, OTHER_PH_NUM AS OTHERPHNUM, GPFB_SNAP_SW AS GPFBSNAPSW, INDV_FRAUD_SUSP_SW AS INDVFRAUDSUSPSW, APP_SUBMITTED_BY AS APPSUBMITTEDBY, SIGNED_VRF_CD AS SIGNEDVRFCD, FOOD_BNK_SNAP_SW AS FOODBNKSNAPSW, HCC_FRAUD_SW AS HCCFRAUDSW, TANF_FRAUD_SW AS TANFFRAUDSW, FAIL_PROVIDE_INFO_SNAP_SW AS FAILPROVIDEINFOSNAPSW, DET_SUPP_ON_DEC_IN_INC_SW AS DETSUPPONDECININCSW,RUNNING_VIA_BATCH AS RUNNINGVIABATCH, LAST_RUN_VIA_BATCH AS LASTRUNVIABATCH, rowid from DC_CASES";

    /**
     * Prefixes the shared select and the word WHERE to the clause and runs it with positional
     * params. Every ? in whereClause needs one entry in params, in the same order. An empty clause
     * would leave the statement ending in WHERE.
     */
    private DcCasesCargo[] getCargoByClause(String whereClause, List<Object> params) throws CheckedApplicationException {
        return getCargoArray(SELECT_DC_CASES + " WHERE " + whereClause, params, DcCasesCargo.class);
    }

    /**
     * Turns a comma-separated list into one ? per item and adds each item to params as a String,
     * with single quotes removed and surrounding blanks trimmed. For "'101', '102'" the items
     * become "101" and "102", and the result is "?,?". An empty input still yields one ? bound to
     * an empty string, and a null input throws NullPointerException from replace.
     */
    private static String appendInParams(String values, List<Object> params) {
        StringBuffer placeholders = new StringBuffer();
        String[] items = values.replace("'", "").split(",");
        for (int i = 0; i < items.length; i++) {
            // The comma goes before every item except the first, so three items give ?,?,? with no
            // trailing comma.
            if (i > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            // Params are appended in list order, which must match the order of the ? marks the
            // caller places in its clause.
            params.add(items[i].trim());
        }
        return placeholders.toString();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted literal: O'Neil becomes
     * O''Neil. String.valueOf turns a null argument into the text null, so a null code is compared
     * against those four letters and not against SQL NULL.
     */
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Shared tail of the map-based finders. It passes the map unchanged to the inherited getAll
     * and copies the collection into an array of exactly its size, so no match gives a zero-length
     * array.
     */
    private DcCasesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        DcCasesCargo[] colrows;
        Collection<DcCasesCargo> coll = getAll(map);
        colrows = new DcCasesCargo[coll.size()];
        coll.toArray(colrows);                
        return colrows;
    }
	
	/**
	 * Key lookup by a case number given as text. The String goes into the CASE_NUM entry without
	 * parsing, and any conversion is left to getAll.
	 */
	public DcCasesCargo[] findByCaseNum(int maxRows, String caseNum) throws GenericRunTimeException {
		
		
		Map<String, Object> map = new HashMap<>();
        try{
            map.put("CASE_NUM", caseNum);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
	 * Same single-key lookup as the String overload. The long is boxed into the map, so the
	 * overloads differ only in the type of the CASE_NUM value.
	 */
	public DcCasesCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			//to filter by key fields
			map.put("CASE_NUM", caseNum);	 
			return getReturnCargo(map);
		} catch (CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reads only the cargo's case number into the key map. No date from the cargo is passed on, so
	 * the filter is the same as in findByCaseNum(int, DcCasesCargo).
	 */
	public DcCasesCargo[] findByAppRcvdDT(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByAppRcvdDT maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			//to filter by key fields
			map.put("CASE_NUM", cargo.getCaseNum());

			return  getReturnCargo(map);
		} catch (CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Cargo form of the key lookup. It calls getCaseNum on the argument, so a null cargo fails
	 * with NullPointerException before any query runs.
	 */
	public DcCasesCargo[] findByCaseNum(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
	    Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
	    Map<String, Object> map = new HashMap<>();
        try {
            //to filter by key fields
            map.put("CASE_NUM", cargo.getCaseNum());
   
            return  getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the office a case was in when a worker assignment ended on a given day, by joining the
     * case audit table to the employee-case assignments. The audit row's audit_dt must equal
     * assign_end_dt + 1, and TRUNC(assign_end_dt) must equal the formatted assignEndDt.
     */
    public DcCasesCargo[] findByCaseNumForTransferHistory(int maxRows, long caseNum, Timestamp assignEndDt)
            throws GenericRunTimeException {
        
        StringBuffer selectSql = new StringBuffer();
      
        try {
            
            selectSql.append("select dc.office_num ");
            selectSql.append("FROM dc_cases_a dc, mo_employee_cases mc ");
            selectSql.append("where dc.case_num = mc.case_num ");
            selectSql.append("and dc.audit_dt = mc.assign_end_dt + 1 ");
            selectSql.append("and trunc(mc.assign_end_dt) = ");
            // The date is spliced in as a literal produced by DateFormatter. Only the case number
            // below travels as a bound parameter.
            selectSql.append(DateFormatter.getDateForWhereClauseAnsi(assignEndDt));
            selectSql.append("and dc.case_num = ? ");
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
   
            // Runs on a connection from a new ApplicationConnectionFactory instead of the
            // inherited helpers, so the raw row maps have to be converted to cargos below.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSql.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCasesCargo> resultList = new ArrayList<>();
            // CargoPropertyMapper lets each ObjectPopulator match result columns to cargo
            // properties. Only office_num is selected, so each returned cargo gets that value and
            // keeps its other fields as constructed.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String,Object> result : results) {
                DcCasesCargo newCargo = new DcCasesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo); 
            }
            DcCasesCargo[] colrows = new DcCasesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;    
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
            
    }

    /**
     * Uses the same audit-to-assignment join as findByCaseNumForTransferHistory but has no date
     * filter. It therefore returns the office for every ended assignment of the case that has a
     * matching audit row.
     */
    public DcCasesCargo[] findPreviousOfficeNumByCaseNum(int maxRows, long caseNum)
            throws GenericRunTimeException {
        
        StringBuffer selectSql = new StringBuffer();
      
        try {
            
            selectSql.append("select dc.office_num ");
            selectSql.append("FROM dc_cases_a dc, mo_employee_cases mc ");
            selectSql.append("where dc.case_num = mc.case_num ");
            selectSql.append("and dc.audit_dt = mc.assign_end_dt + 1 ");
            selectSql.append("and dc.case_num = ? ");
            // Sorts with the newest assignment end first, so element 0 holds the office from the
            // latest ended assignment and later elements go back in time.
            selectSql.append("order by assign_end_dt desc ");
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
      
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), selectSql.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCasesCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String,Object> result : results) {
                DcCasesCargo newCargo = new DcCasesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo); 
            }
            DcCasesCargo[] colrows = new DcCasesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;    
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
            
    }
    
    /**
     * Returns archived rows of one case. The clause requires a non-null ARCHIVE_DT, and the same
     * map runs first against the current table and then against the audit table. Audit rows are
     * appended after the current ones.
     */
    public DcCasesCargo[] findByInvestigationArchivalData(int maxRows, DcCasesCargo cargo)
            throws GenericRunTimeException {
        DcCasesCargo[] colrows;
        Map<String, Object> map = new HashMap<>();
        try {
            // The case number is concatenated into the clause text. Because it is a long, it adds
            // only digits and a possible minus sign.
            String whereClause = "CASE_NUM="+cargo.getCaseNum()+" AND ARCHIVE_DT IS NOT NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            // This collection is added to below, so the method relies on getAll returning a
            // modifiable collection.
            Collection<DcCasesCargo> coll = getAll(map);

            // process by clause through audit table...
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcCasesCargo().getTYPE());

            // Passing the same map gives the audit query the identical clause, so the clause may
            // name only columns that the audit table also has.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // The cast assumes the audit DAO returns DcCasesCargo objects. Any other type
                // raises ClassCastException, which the catch below does not wrap.
                coll.add((DcCasesCargo) dObj);
            }

            colrows = new DcCasesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects cases closed on or before the cargo's closed date with the cargo's status code, from
     * both the current and the audit tables, with current rows first. The catch here takes any
     * Exception, so DateFormatter and cast failures are wrapped too.
     */
    public DcCasesCargo[] findByArchivalCases(int maxRows, DcCasesCargo cargo)
            throws GenericRunTimeException {
        DcCasesCargo[] colrows;
        Map<String, Object> map = new HashMap<>();

        try {

            // The status code is quoted through escapeSql, and the closed date is a formatted
            // literal. Nothing is bound in this clause.
            String whereClause = "CASE_CLOSED_DT <="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getCaseClosedDt()) + " AND CASE_STATUS_CD = '"
                    + escapeSql(cargo.getCaseStatusCd()) + "'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcCasesCargo> coll = getAll(map);

            // process by clause through audit table...
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcCasesCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcCasesCargo) dObj);
            }

            colrows = new DcCasesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Draws the next value of sequence DC_CASES_1SQ and returns it as the case number of a new
     * cargo. The array always has length 1. If the value is zero or negative, its single element
     * stays null, so callers must check colrows[0].
     */
    public DcCasesCargo[] findByNextCaseNum(int maxRows, DcCasesCargo cargo)
            throws GenericRunTimeException {
        long lCASE_NUM = 0;
        DcCasesCargo[] colrows = new DcCasesCargo[1];

        try {
            Sequence dbSequence = new Sequence("DC_CASES_1SQ", getDataSource());

            Long rs = dbSequence.getValue();
            // The Long is converted through its text form. A null from getValue would throw
            // NullPointerException, which the CheckedApplicationException catch does not wrap.
            lCASE_NUM = Long.parseLong(rs.toString());
            if (lCASE_NUM > 0) {
                colrows[0] = new DcCasesCargo();
                colrows[0].setCaseNum(lCASE_NUM);
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }
    /**
     * Current rows of the case whose mode is OG or CV. The clause is passed to getAll under the
     * READY_WHERE_CLAUSE key, not as key fields.
     */
    public DcCasesCargo[] findByCaseNumCaseMode(int maxRows, long caseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            String whereClause = "CASE_NUM =" + caseNum
                    + "AND CASE_MODE_CD IN ( 'OG', 'CV' )  ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches the case only while it is in mode IN with status PE. The case number is read from
     * the cargo and concatenated into the clause.
     */
    public DcCasesCargo[] findByCaseNumCaseModePEIntake(int maxRows, DcCasesCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            long caseNum = cargo.getCaseNum();
            String whereClause = "CASE_NUM =" + caseNum + " AND CASE_MODE_CD = 'IN'  AND CASE_STATUS_CD = 'PE' ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same pattern as the PE intake lookup, but requires mode OG and status AP.
     */
    public DcCasesCargo[] findByCaseNumCaseModeActiveOG(int maxRows, DcCasesCargo cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {
            long caseNum = cargo.getCaseNum();
            String whereClause = "CASE_NUM =" + caseNum + " AND CASE_MODE_CD = 'OG'  AND CASE_STATUS_CD = 'AP'  ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

	/**
	 * Checks current and audit rows for a case recorded against a given office, with both numbers
	 * concatenated into one clause. Audit rows follow the current ones in the result.
	 */
	public DcCasesCargo[] findByCaseOfficeNum(int maxRows, long caseNum, long officeNum)
			throws GenericRunTimeException {
		DcCasesCargo[] colrows;
		Map<String, Object> map = new HashMap<>();
		
		try {
			String whereClause = " CASE_NUM =" + caseNum +" AND OFFICE_NUM =" + officeNum;
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcCasesCargo> coll = getAll(map);

            // process by clause through audit table...
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcCasesCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcCasesCargo) dObj);
            }

            colrows = new DcCasesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mode ON cases whose ACTION_DT equals the formatted asOfDate. The ORDER BY is carried inside
	 * the clause text, so it sorts the rows only if nothing is appended after the clause; in that
	 * case the highest case number comes first.
	 */
	public DcCasesCargo[] findByCaseMode(int maxRows, Timestamp asOfDate)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			String whereClause = "ACTION_DT =" + DateFormatter.getDateForWhereClauseAnsi(asOfDate)+" AND CASE_MODE_CD ='ON' ORDER BY CASE_NUM DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cases with a non-null ACTION_DT on or before asOfDate, from the current and the audit
	 * tables. Each query sorts by case number and then by action date, both descending. Because
	 * the audit rows are appended afterwards, the array is two sorted runs: current cases 9 and 5
	 * come before audit cases 8 and 3.
	 */
	public DcCasesCargo[] findByActionDate(int maxRows, Timestamp asOfDate)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			String whereClause = "ACTION_DT <=" + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
			        +" AND ACTION_DT IS NOT NULL "+" ORDER BY CASE_NUM DESC, ACTION_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcCasesCargo> coll = getAll(map);

            // process by clause through audit table...
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcCasesCargo().getTYPE());

            // The audit query gets the same clause, including its ORDER BY, so its run is sorted
            // the same way.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcCasesCargo) dObj);
            }

            DcCasesCargo[] colrows = new DcCasesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Fetches one stored version of a case. Both CASE_NUM and HISTORY_SEQ go into the key map, so
     * a row must match both values.
     */
    public DcCasesCargo[] findBySASCaseHistSeq(int maxRows,DcCasesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try{
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Key lookup by the cargo's case number only, with the same map contents as findByCaseNum(int,
     * DcCasesCargo).
     */
    public DcCasesCargo[] findBySASCaseCurRow(int maxRows,DcCasesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try{
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Like findByArchivalCases, but reads the current table only and binds the status code as a
     * parameter instead of quoting it into the text. The closed date is still a formatted literal.
     */
    public DcCasesCargo[] findByArchivalData(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
		       String whereClause = "CASE_CLOSED_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getCaseClosedDt())
                + " AND CASE_STATUS_CD = ?";
            List<Object> params = new ArrayList<Object>();
            // A null status code is bound as a parameter here, unlike escapeSql, which turns null
            // into the text null.
            params.add(cargo.getCaseStatusCd());
            return getCargoByClause(whereClause, params);
        } catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Current rows of the case whose status is TN or DN. The outer parentheses keep both
     * conditions together if the clause is combined with other text.
     */
    public DcCasesCargo[] findByCaseNumForDenied(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
        DcCasesCargo[] colrows;
        Map<String, Object> map = new HashMap<>();   
        try {
        	String whereClause = "(CASE_NUM ="+cargo.getCaseNum()+" AND CASE_STATUS_CD IN ('TN', 'DN'))";
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcCasesCargo> coll = getAll(map);
            colrows = new DcCasesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The map holds the case number alone, so rows of every mode are returned and the caller reads
     * the mode from the cargos.
     */
    public DcCasesCargo[] findCaseModeByCaseNum(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try{
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows for a comma-separated list of case numbers, excluding mode OG. appendInParams binds
     * each number as a String, so "'7','8'" yields CASE_NUM IN (?,?) with 7 and 8 bound as text.
     */
    public DcCasesCargo[] findByCaseNumbers(int maxRows, String caseNumbers) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            String whereClause = "CASE_MODE_CD <> 'OG' AND CASE_NUM IN (" + appendInParams(caseNumbers, params) +") ";

            return  getCargoByClause(whereClause, params);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * All cases of an office except those in mode OG. The office number is concatenated into the
     * clause.
     */
    public DcCasesCargo[] findByOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<>();
    	 try {
    		 String whereClause = "OFFICE_NUM =" + officeNum +" AND CASE_MODE_CD <> 'OG' ";
    	     map.put("READY_WHERE_CLAUSE",whereClause);
    		 return getReturnCargo(map);
    	 } catch (CheckedApplicationException e) {
    	     throw new GenericRunTimeException(e.getMessage(), e);
    	 }
    }
    /**
     * Key lookup on the case number alone, with the same map contents as the other single-key
     * finders.
     */
    public DcCasesCargo[] findByCaseFuelType(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            //to filter by key fields
            map.put("CASE_NUM", cargo.getCaseNum());
            
            return  getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * On findings of the given criteria and sample whose REPORT_IND is P, sets REPORT_IND to N
     * when the finding's case has AUTH_REP_SW different from authRepSw. Returns null when the
     * count read back is zero or less. Otherwise it returns a one-element array holding a new,
     * empty cargo.
     */
    public DcCasesCargo[] updateSFWhereAuthRepSw(int maxRows, long criteriaId, long sampleId, String authRepSw) throws GenericRunTimeException
    {

        Debug.println("updateSFWhereAuthRepSw >>>> maxRows= " + maxRows);

        try
        {
            // The subquery correlates on C.CASE_NUM = A.CASE_NUM, so each finding row is checked
            // against its own case. DISTINCT reduces the case numbers to one value, so the =
            // comparison gets at most one row.
            String query = " UPDATE CR_SAMPLE_CASE_FINDINGS C " + "SET C.REPORT_IND = 'N' "
                    + " WHERE C.CRITERIA_ID = ? " + " AND C.SAMPLE_ID = ? " + " AND C.REPORT_IND = 'P' "
                    + " AND C.CASE_NUM  = (SELECT DISTINCT(A.CASE_NUM) " + " FROM DC_CASES A INNER JOIN"
                    + " CR_SAMPLE_CASE_FINDINGS B ON" + " A.CASE_NUM = B.CASE_NUM"
                    + " WHERE B.CRITERIA_ID = ? " + " AND B.SAMPLE_ID = ? " + " AND B.REPORT_IND = 'P' "
                    + " AND A.AUTH_REP_SW <> ? " + " AND C.CASE_NUM = A.CASE_NUM) ";
            // The five placeholders are filled in text order: criteria and sample for the outer
            // row, the same pair again for the subquery, and then the switch value.
            List<Object> params = new ArrayList<Object>();
            params.add(criteriaId);
            params.add(sampleId);
            params.add(criteriaId);
            params.add(sampleId);
            params.add(authRepSw);
            Command command = getSqlCommandForUpdate(query, params);
            // The first result map's RESULTS entry is read as an Integer count. The unchecked
            // casts assume an ArrayList with at least one entry.
            ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
            int cnt = (Integer) results.get(0).get("RESULTS");
            DcCasesCargo[] cargos = null;
            if(cnt<=0){ return cargos; } // Indicates no Update on Statement
            cargos = new DcCasesCargo[1];
            cargos[0] = new DcCasesCargo();
            return cargos;
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);           
        }
    }

    /**
     * Uses the same column list as SELECT_DC_CASES with an IN list built here. Quotes are removed
     * but items are not trimmed, so "1, 2" binds "1" and " 2" as text. In that respect it differs
     * from appendInParams.
     */
    public DcCasesCargo[] findByCaseNums(int maxRows, String caseNumbers) throws GenericRunTimeException {
        
        try {
            if(caseNumbers.contains("'")){
                caseNumbers = caseNumbers.replace("'", "");
            }
            String[] strArray = caseNumbers.split(",");
            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer("select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CASE_CLOSED_DT AS CASECLOSEDDT, CASE_STATUS_CD AS CASESTATUSCD, CASE_MODE_CD AS CASEMODECD, REACTIVATION_IND AS REACTIVATIONIND, REACTIVATION_DT AS REACTIVATIONDT, INTERVIEW_DT AS INTERVIEWDT, APP_RECVD_DT AS APPRECVDDT, OFFICE_NUM AS OFFICENUM, AUTH_REP_SW AS AUTHREPSW, ARCHIVE_DT AS ARCHIVEDT, INTERVIEW_TYPE_CD AS INTERVIEWTYPECD, UNABLE_TO_LOCATE_SW AS UNABLETOLOCATESW, ACTION_DT AS ACTIONDT, RELATIONSHIP_INDV_CD AS RELATIONSHIPINDVCD, PROCESS_ID AS PROCESSID, USER_ACTION_CD AS USERACTIONCD, CONVERSION_DT AS CONVERSIONDT, CASE_STATUS_DT AS CASESTATUSDT, TRIBAL_CASE_SW AS TRIBALCASESW, APP_SIGNED_SW AS APPSIGNEDSW, APP_MODE_CD AS APPMODECD, PH_NUM AS PHNUM, WORK_PH_NUM AS WORKPHNUM, OTHER_PH_NUM AS OTHERPHNUM, GPFB_SNAP_SW AS GPFBSNAPSW, INDV_FRAUD_SUSP_SW AS INDVFRAUDSUSPSW, APP_SUBMITTED_BY AS APPSUBMITTEDBY, SIGNED_VRF_CD AS SIGNEDVRFCD, FOOD_BNK_SNAP_SW AS FOODBNKSNAPSW, HCC_FRAUD_SW AS HCCFRAUDSW, TANF_FRAUD_SW AS TANFFRAUDSW, FAIL_PROVIDE_INFO_SNAP_SW AS FAILPROVIDEINFOSNAPSW, DET_SUPP_ON_DEC_IN_INC_SW AS DETSUPPONDECININCSW,RUNNING_VIA_BATCH AS RUNNINGVIABATCH, LAST_RUN_VIA_BATCH AS LASTRUNVIABATCH, rowid from DC_CASES WHERE CASE_NUM  IN (");

            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);             
                // Adds a comma after every item except the last, giving ?,?,? for three items.
                if(i+1 != strArray.length){
                    sqlString.append(",");
                }                   
                
            }
            sqlString.append(")");
            DcCasesCargo[] cargo = getCargoArray(sqlString.toString(), params, DcCasesCargo.class);
       		
       		return cargo;
          } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Rows for an array of numeric case numbers, optionally excluding one status. The longs are
     * written into the IN list directly, so {4, 9} gives CASE_NUM IN (4,9). Only the status is
     * bound.
     */
    public DcCasesCargo[] findByCaseNumsAndMode(int maxRows, long[] lCaseNums, String caseStatusCd) throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            List<Object> params = new ArrayList<Object>();
            
            clause.append("CASE_NUM IN (");
            for (int i = 0; i < lCaseNums.length; i++)
            {
                clause.append(lCaseNums[i]);
                if (i + 1 != lCaseNums.length)
                {
                    clause.append(",");
                }

            }
            clause.append(")");
           
            // A null or empty status skips the filter. Otherwise NOT IN with a single value acts
            // as <>, and rows with a null status also drop out.
            if (caseStatusCd != null && !caseStatusCd.equals(""))
            {
                clause.append(" AND CASE_STATUS_CD NOT IN (?)");
                params.add(caseStatusCd);
            }
            return getCargoByClause(clause.toString(), params);
            
       } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Lists the cases an employee holds an assignment for whose end is empty or not yet passed.
     * Each case is joined to its office, which must have hist_nav_ind S or P, and to its program
     * rows if any exist. A case with no program row still appears, with PROG_CD defaulted to IAA
     * by COALESCE and a null program status.
     */
    public DcCasesCargo[] findAllCasesForEmp(int maxRows, long empId) throws Exception {
        DcCasesCargo[] colrows = null;

        try {

            StringBuffer sql = new StringBuffer(
                    "select A.CASE_NUM, ");
            // The correlated subquery yields the head of household's first and last name joined by
            // a space. ROWNUM = 1 keeps it to one row when several individuals qualify.
            sql.append(" (select FIRST_NAME || ' ' || LAST_NAME from dc_indv D, dc_case_individual E where E.case_num = A.case_num and E.Head_Of_Household_Sw= 'Y' and D.indv_id = E.indv_id and ROWNUM = 1 ) CASE_NUM, ");
            sql.append(" A.CASE_STATUS_CD, A.CASE_MODE_CD, C.OFFICE_NUM , COALESCE(B.PROG_CD,  'IAA') PROG_CD, B.PROG_STATUS_CD");
            sql.append(" from DC_CASES A LEFT OUTER JOIN dc_case_program B ON A.case_num = B.case_num , mo_offices C  where ");
            sql.append(" A.office_num = C.office_num and C.hist_nav_ind in ('S','P') ");
            sql.append(" AND A.CASE_NUM  in ( ");
            sql.append(" select case_num from mo_employee_cases where emp_id = ? ");
            // GROUP BY case_num lists each assigned case once, even when the employee holds
            // several open assignments on it.
            sql.append(" and (assign_end_dt is null OR assign_end_dt >= CURRENT_TIMESTAMP) group by case_num ) ");
            List<Object> parms = new ArrayList<Object>();
            parms.add(empId);
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

            Collection<Map<String, Object>> results = command.execute();
            List<DcCasesCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcCasesCargo newCargo = new DcCasesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new DcCasesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped here. Other exceptions reach the caller
            // unchanged, which the throws Exception clause allows.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Cases from a comma-separated list that are recorded under a different office. The list's
     * params are added first and officeNum last, which matches the order of the ? marks in the
     * clause.
     */
    public DcCasesCargo[] findByCaseNumsForOffice(int maxRows, StringBuffer clause, String officeNum) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            String whereClause = "CASE_NUM IN (" + appendInParams(clause.toString(), params) +") AND OFFICE_NUM <> ?";
            params.add(officeNum);
 
            return  getCargoByClause(whereClause, params);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
         
    }
   
    /**
     * Selects cases due for a non-fixed recertification through a UNION ALL of two branches over
     * the same eligibility view. Both branches require rows that are current, approved, passing,
     * undeleted and not pending with code RI. The first branch takes due dates before the first of
     * the month for MA, ME or MC with closure approval. The second takes due dates inside the
     * month: FS with no estimated end passes, FS with an estimated end fails, and MC with an
     * estimated end fails.
     */
    public DcCasesCargo[] findByNonFixedCertifications(int maxRows, String currMonthFirstDay, String currMonthlastDay)
            throws GenericRunTimeException {
        Debug.println("findByNonFixedCertifications maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<>();
        StringBuffer sqlClause = new StringBuffer();
        try {
            sqlClause.append(" case_num IN");
            sqlClause.append("       (SELECT /*+ parallel(v1.ed_case_recert_dates)*/");
            sqlClause.append("         t1_case_num");
            sqlClause.append("          FROM v_ed_eligibility_recert_dates v1");
            sqlClause.append("         WHERE recert_review_due_dt < "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay));
            sqlClause.append("           AND review_pending_cd <> 'RI'");
            sqlClause.append("           AND eligibility_end_dt IS NULL");
            sqlClause.append("           AND current_elig_ind = 'A'");
            sqlClause.append("           AND cg_elig_rslt_cd = 'PS'");
            sqlClause.append("           AND rec_end_dt IS NULL");
            sqlClause.append("           AND cg_status_cd = 'AP'");
            sqlClause.append("           AND eff_end_dt IS NULL");
            sqlClause.append("           AND delete_sw = 'N'");
            sqlClause.append("           AND edg_closure_approval_sw = 'Y'");
            sqlClause.append("           AND t1_program_cd IN ('MA', 'ME', 'MC')");
            // UNION ALL keeps duplicates, but the outer IN only tests membership, so a case found
            // by both branches is still returned once.
            sqlClause.append("        UNION ALL");
            sqlClause.append("        SELECT /*+ full(v2.ed_case_recert_dates) parallel(v2.ed_case_recert_dates)*/");
            sqlClause.append("         t1_case_num");
            sqlClause.append("          FROM v_ed_eligibility_recert_dates v2");
            sqlClause.append("         WHERE (recert_review_due_dt >= "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay)+" AND");
            sqlClause.append("               recert_review_due_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthlastDay)+")");
            sqlClause.append("           AND (estimated_elig_end_dt IS NULL OR");
            sqlClause.append("               (estimated_elig_end_dt IS NOT NULL AND");
            sqlClause.append("               t1_program_cd IN ('MA', 'ME')))");
            sqlClause.append("           AND review_pending_cd <> 'RI'");
            sqlClause.append("           AND eligibility_end_dt IS NULL");
            sqlClause.append("           AND current_elig_ind = 'A'");
            sqlClause.append("           AND cg_elig_rslt_cd = 'PS'");
            sqlClause.append("           AND rec_end_dt IS NULL");
            sqlClause.append("           AND cg_status_cd = 'AP'");
            sqlClause.append("           AND eff_end_dt IS NULL");
            sqlClause.append("           AND delete_sw = 'N'");
            sqlClause.append("           AND ((edg_closure_approval_sw = 'Y' AND");
            sqlClause.append("               t1_program_cd IN ('MA', 'ME', 'MC')) OR");
            sqlClause.append("               t1_program_cd NOT IN ('MA', 'ME', 'MC')))");
            
            map.put("READY_WHERE_CLAUSE", sqlClause.toString());
            
            return getReturnCargo(map);
          } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Checks one case for two conditions together. First, it must have a current, approved
     * eligibility with an individual flagged as newborn, group indicator C, program MA, ME or MC
     * and one of three listed assistance types. Second, its recert-date view row for MA, ME or MC
     * with closure approval must be due before the month, or be due inside it with an estimated
     * end for MA or ME.
     */
    public DcCasesCargo[] findByCaseNumNonFixedCert(int maxRows, DcCasesCargo cargo, String currMonthFirstDay,
            String currMonthlastDay) throws GenericRunTimeException {
        Debug.println("findByCaseNumNonFixedCert maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<>();
        StringBuffer sqlClause = new StringBuffer();
        try {
            sqlClause.append("case_num =" + cargo.getCaseNum());
            sqlClause.append("    AND EXISTS");
            sqlClause.append("  (SELECT ein.case_num");
            sqlClause.append("           FROM ed_indv_eligibility ein, ed_eligibility ed");
            // dcc.case_num ties both EXISTS blocks to the outer case row, so the query that getAll
            // builds must alias DC_CASES as dcc.
            sqlClause.append("          WHERE ed.case_num = dcc.case_num");
            sqlClause.append("            AND ein.case_num = ed.case_num");
            sqlClause.append("            AND ein.edg_trace_id = ed.edg_trace_id");
            sqlClause.append("            AND ed.delete_sw = 'N'");
            sqlClause.append("            AND ed.current_elig_ind = 'A'");
            sqlClause.append("            AND ed.rec_end_dt IS NULL");
            sqlClause.append("            AND ed.cg_status_cd = 'AP'");
            sqlClause.append("            AND ein.ma_newborn_sw = 'Y'");
            sqlClause.append("            AND program_cd IN ('MA', 'ME', 'MC')");
            sqlClause.append("            AND ed.type_of_assistance_cd IN ('TP07', 'TP08', 'TP20')");
            sqlClause.append("            AND ein.group_ind = 'C')");
            sqlClause.append("    AND EXISTS");
            sqlClause.append("  (SELECT NULL");
            sqlClause.append("           FROM v_ed_eligibility_recert_dates v1");
            sqlClause.append("          WHERE (recert_review_due_dt < "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay)+" OR");
            sqlClause.append("                ((recert_review_due_dt >= "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay)+" AND");
            sqlClause.append("                recert_review_due_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthlastDay)+") AND");
            sqlClause.append("                estimated_elig_end_dt IS NOT NULL AND");
            sqlClause.append("                t1_program_cd IN ('MA', 'ME')))");
            sqlClause.append("            AND review_pending_cd <> 'RI'");
            sqlClause.append("            AND eligibility_end_dt IS NULL");
            sqlClause.append("            AND current_elig_ind = 'A'");
            sqlClause.append("            AND cg_elig_rslt_cd = 'PS'");
            sqlClause.append("            AND rec_end_dt IS NULL");
            sqlClause.append("            AND cg_status_cd = 'AP'");
            sqlClause.append("            AND eff_end_dt IS NULL");
            sqlClause.append("            AND delete_sw = 'N'");
            sqlClause.append("            AND edg_closure_approval_sw = 'Y'");
            sqlClause.append("            AND v1.t2_case_num = dcc.case_num");
            sqlClause.append("            AND t1_program_cd IN ('MA', 'ME', 'MC'))");
            
            map.put("READY_WHERE_CLAUSE", sqlClause.toString());
            
            return getReturnCargo(map);
          } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Cases with an FS or TF program that is approved and in effect on asOfDate, and whose
     * eligibility-details view row has et_reg_end_dt inside the month with a passing, approved,
     * current, undeleted result.
     */
    public DcCasesCargo[] findByEmpRegEndDate(int maxRows, String currMonthFirstDay, String currMonthLastDay,
            Timestamp asOfDate) throws GenericRunTimeException {
    Debug.println("findByEmpRegEndDate maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<>();
    StringBuffer sqlClause = new StringBuffer();
    
    try {
        
        sqlClause.append("EXISTS");
        sqlClause.append(" (SELECT /*+ parallel(dcpb)*/");
        sqlClause.append("         NULL");
        sqlClause.append("          FROM dc_case_program dcpb");
        sqlClause.append("         WHERE dcpb.prog_cd IN ('FS', 'TF')");
        sqlClause.append("           AND prog_status_cd = 'AP'");
        sqlClause.append("           AND dcc.case_num = dcpb.case_num");
        sqlClause.append("           AND dcpb.eff_begin_dt <="+DateFormatter.getDateForWhereClauseAnsi(asOfDate));
        // A program row counts as in effect when it began on or before asOfDate and either has no
        // end or ends on or after asOfDate. A row with no end date therefore qualifies for any
        // asOfDate after its start.
        sqlClause.append("           AND (dcpb.eff_end_dt IS NULL OR dcpb.eff_end_dt >="+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+")");
        
        sqlClause.append("           AND EXISTS");
        sqlClause.append("         (SELECT NULL");
        sqlClause.append("                  FROM v_rp_elig_details vrp");
        sqlClause.append("                 WHERE vrp.t1_case_num = dcpb.case_num");
        // The view row must carry the program's case number as both its t1 and t2 case number.
        sqlClause.append("                   and vrp.t2_case_num = dcpb.case_num");
        sqlClause.append("                   AND et_reg_end_dt >= "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay));
        sqlClause.append("                   AND et_reg_end_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthLastDay));
        sqlClause.append("                   AND program_cd IN ('FS', 'TF')");
        sqlClause.append("                   AND rec_end_dt IS NULL");
        sqlClause.append("                   AND current_elig_ind = 'A'");
        sqlClause.append("                   AND delete_sw = 'N'");
        sqlClause.append("                   AND cg_status_cd IN ('AP')");
        sqlClause.append("                   AND elig_rslt_cd = 'PS'))");
        
        map.put("READY_WHERE_CLAUSE", sqlClause.toString());
        return getReturnCargo(map);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}


/**
 * FS cases with an OAG or ET penalty ending between currentMonth and one month after that month's
 * start. The case must also have a current, approved FS eligibility with no payment end, and a
 * terminated TF eligibility whose payment began inside the month.
 */
public DcCasesCargo[] findByPenaltyIncomeRemoval(int maxRows, Timestamp currMonthFirstDay, Timestamp currMonthLastDay, String currentMonth)
        throws GenericRunTimeException {
    Debug.println("findByPenaltyIncomeRemoval maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<>();
    StringBuffer sqlClause = new StringBuffer();
    
    try {
        
        sqlClause.append("EXISTS");
        sqlClause.append(" (SELECT /*+ full(edp) parallel(edp 4)*/");
        sqlClause.append("         null");
        sqlClause.append("          FROM ed_dc_indv_disq_penalties edp");
        sqlClause.append("         WHERE edp.case_num = dcc.case_num");
        sqlClause.append("           AND pen_dis_type_cd IN ('OAG', 'ET')");
        // currentMonth is quoted via escapeSql and used twice: once cast to VARCHAR(7) text, and
        // once cast to DATE, truncated to its month and moved on one month. Its format must
        // satisfy both casts in the database.
        sqlClause.append("           AND pen_dis_end_dt >= CAST('"+ escapeSql(currentMonth) +"' AS VARCHAR(7))");
        sqlClause.append("           AND pen_dis_end_dt <= (TRUNC(CAST('"+ escapeSql(currentMonth) +"' AS DATE), MONTH)+ INTERVAL '1' MONTH)");
        sqlClause.append("   AND EXISTS (SELECT NULL");
        sqlClause.append("          FROM ed_eligibility ed");
        sqlClause.append("         WHERE current_elig_ind = 'A'");
        sqlClause.append("           AND dcc.case_num = ed.case_num");
        sqlClause.append("           AND program_cd = 'FS'");
        sqlClause.append("           AND delete_sw = 'N'");
        sqlClause.append("           AND cg_status_cd = 'AP'");
        sqlClause.append("           AND rec_end_dt IS NULL");
        sqlClause.append("           AND payment_end_dt IS NULL)");
        sqlClause.append("   AND EXISTS (SELECT NULL");
        sqlClause.append("          FROM ed_eligibility ed1");
        sqlClause.append("         WHERE ed1.case_num = dcc.case_num");
        sqlClause.append("           AND current_elig_ind = 'A'");
        sqlClause.append("           AND delete_sw = 'N'");
        sqlClause.append("           AND cg_status_cd = 'TN'");
        sqlClause.append("           AND rec_end_dt IS NULL");
        sqlClause.append("           AND payment_end_dt IS NULL");
        sqlClause.append("           AND program_cd = 'TF'");
        // The month bounds here are Timestamps, formatted by DateFormatter's Timestamp form, while
        // currentMonth stays a string.
        sqlClause.append("           AND payment_beg_dt >="+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay));
        sqlClause.append("           AND payment_beg_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthLastDay)+"))");
        
        map.put("READY_WHERE_CLAUSE", sqlClause.toString());
        return getReturnCargo(map);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * Cases with a current, approved MA or ME eligibility whose assistance type starts with G2 and
 * whose monitoring date falls in the month. The case must also appear in the medical-deduction
 * list built below.
 */
public DcCasesCargo[] findBySpendDownMonitoringDt(int maxRows, Timestamp firstDayofMonth, Timestamp lastDayofMonth)
        throws GenericRunTimeException {
    Debug.println("findBySpendDownMonitoringDt maxRows= " + maxRows + " firstDayofMonth=" + firstDayofMonth + " lastDayofMonth=" + lastDayofMonth);
    Map<String, Object> map = new HashMap<>();
    StringBuffer sqlClause = new StringBuffer();
    
    try {
        
        sqlClause.append("EXISTS");
        sqlClause.append("  (SELECT NULL");
        sqlClause.append("           FROM ed_eligibility ed");
        sqlClause.append("          WHERE monitoring_dt >="+DateFormatter.getDateForWhereClauseAnsi(firstDayofMonth));
        sqlClause.append("            AND monitoring_dt <="+DateFormatter.getDateForWhereClauseAnsi(lastDayofMonth));
        // LIKE 'G2%' matches any type code that begins with G2, whatever follows.
        sqlClause.append("            AND type_of_assistance_cd LIKE 'G2%'");
        sqlClause.append("            AND program_cd IN ('MA', 'ME')");
        sqlClause.append("            AND rec_end_dt IS NULL");
        sqlClause.append("            AND cg_status_cd = 'AP'");
        sqlClause.append("            AND current_elig_ind = 'A'");
        sqlClause.append("            AND delete_sw = 'N'");
        sqlClause.append("            AND dcc.case_num = ed.case_num");
        sqlClause.append("            AND ed.case_num IN");
        // The inner subquery is not tied to dcc. It lists every case that has an individual with a
        // row in dc_medical_deductions, and ed.case_num must appear in that list.
        sqlClause.append("                (SELECT /*+ full(dcmd) parallel(dcmd)*/");
        sqlClause.append("                  dcib.case_num");
        sqlClause.append("                   FROM dc_case_individual_b dcib, dc_medical_deductions dcmd");
        sqlClause.append("                  WHERE dcmd.indv_id = dcib.indv_id))");
        
        map.put("READY_WHERE_CLAUSE", sqlClause.toString());
        return getReturnCargo(map);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}


/**
 * Cases with an open recert-dates row for a program other than MA or ME whose matching eligibility
 * (same case, edg_num and program) is current, approved and passing, with an estimated end inside
 * the month. A null semi-annual date passes. A set one must fall in the month while
 * form_1046_received_dt is still null.
 */
public DcCasesCargo[] findByFixedCertifications(int maxRows, String currMonthFirstDay, String currMonthLastDay)
        throws GenericRunTimeException {
    Debug.println("findByFixedCertifications maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<>();
    StringBuffer sqlClause = new StringBuffer();
    try {
            sqlClause.append("case_num IN");
            sqlClause.append("       (SELECT /*+ full(edcr) parallel(edcr 6)*/");
            // DISTINCT removes repeated case numbers from the subquery. The IN test would match
            // each case once either way.
            sqlClause.append("        DISTINCT edcr.case_num");
            sqlClause.append("          FROM ed_case_recert_dates edcr");
            sqlClause.append("         WHERE edcr.eff_end_dt IS NULL");
            sqlClause.append("           AND edcr.program_cd NOT IN ('MA', 'ME')");
            sqlClause.append("           AND EXISTS");
            sqlClause.append("         (SELECT NULL");
            sqlClause.append("                  FROM ed_eligibility ede");
            sqlClause.append("                 WHERE ede.case_num = edcr.case_num");
            sqlClause.append("                   AND ede.edg_num = edcr.edg_num");
            sqlClause.append("                   AND ede.program_cd = edcr.program_cd");
            sqlClause.append("                   AND (ede.estimated_elig_end_dt >= "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay)+" AND");
            sqlClause.append("                       ede.estimated_elig_end_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthLastDay)+")");
            sqlClause.append("                   AND ede.eligibility_end_dt IS NULL");
            sqlClause.append("                   AND ede.current_elig_ind = 'A'");
            sqlClause.append("                   AND ede.cg_elig_rslt_cd = 'PS'");
            sqlClause.append("                   AND ede.delete_sw = 'N'");
            sqlClause.append("                   AND ede.rec_end_dt IS NULL");
            sqlClause.append("                   AND ede.cg_status_cd = 'AP'");
            sqlClause.append("                   AND ede.program_cd NOT IN ('MA', 'ME')");
            sqlClause.append("                   AND (ede.semi_annual_review_dt IS NULL OR");
            sqlClause.append("                       (ede.semi_annual_review_dt >= "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay)+" AND");
            sqlClause.append("                       ede.semi_annual_review_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthLastDay)+" AND");
            sqlClause.append("                       edcr.form_1046_received_dt IS NULL))))");
            
            map.put("READY_WHERE_CLAUSE", sqlClause.toString());
            return getReturnCargo(map);
          } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


/**
 * FS cases with an open recert-dates row whose form_2240_received_dt is null and whose matching FS
 * eligibility is current, approved and undeleted, with mid_cert_end_dt inside the month.
 */
public DcCasesCargo[] findByMidSemiCertTrigger(int maxRows, String currMonthFirstDay, String currMonthLastDay)
        throws GenericRunTimeException {
    Debug.println("findByMidSemiCertTrigger maxRows= " + maxRows);
    Map<String, Object> map = new HashMap<>();
    StringBuffer sqlClause = new StringBuffer();
    try {
            sqlClause.append("case_num IN");
            sqlClause.append("       (SELECT /*+ full(edcr) parallel(edcr 6)*/");
            sqlClause.append("        DISTINCT case_num");
            sqlClause.append("          FROM ed_case_recert_dates edcr");
            sqlClause.append("         WHERE edcr.eff_end_dt IS NULL");
            sqlClause.append("           AND edcr.program_cd = 'FS'");
            sqlClause.append("           AND EXISTS");
            sqlClause.append("         (SELECT NULL");
            sqlClause.append("                  FROM ed_eligibility ede");
            sqlClause.append("                 WHERE ede.case_num = edcr.case_num");
            sqlClause.append("                   AND ede.program_cd = edcr.program_cd");
            sqlClause.append("                   AND ede.edg_num = edcr.edg_num");
            sqlClause.append("                   AND ede.program_cd = 'FS'");
            sqlClause.append("                   AND ede.delete_sw = 'N'");
            sqlClause.append("                   AND ede.current_elig_ind = 'A'");
            sqlClause.append("                   AND ede.cg_status_cd = 'AP'");
            sqlClause.append("                   AND edcr.form_2240_received_dt IS NULL");
            sqlClause.append("                   AND ede.rec_end_dt IS NULL");
            // Both month bounds are inclusive, so a mid_cert_end_dt on the first or the last day
            // of the month matches.
            sqlClause.append("                   AND (ede.mid_cert_end_dt >= "+DateFormatter.getDateForWhereClauseAnsi(currMonthFirstDay)+" AND");
            sqlClause.append("                       ede.mid_cert_end_dt <= "+DateFormatter.getDateForWhereClauseAnsi(currMonthLastDay)+")))");
            
            map.put("READY_WHERE_CLAUSE", sqlClause.toString());
            return getReturnCargo(map);
          } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Cases where the individual is an active member with an open membership row and that hold an
     * open MA program row with status AP or PE. The clause correlates on DCA.CASE_NUM, so the base
     * query must alias the case table as DCA. individualId is concatenated as digits.
     */
    public DcCasesCargo[] findByIndvActivePendingMACases(int maxRows,long individualId) throws Exception {
        Map<String, Object> map = new HashMap<>();

        StringBuffer SQL = new StringBuffer();

        try {

            SQL.append(" EXISTS ( SELECT 1 "); 
            SQL.append(" FROM DC_CASE_INDIVIDUAL DCI WHERE DCI.CASE_NUM = DCA.CASE_NUM");
            SQL.append(" AND DCI.EFF_END_DT IS NULL ");
            SQL.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y' ");
            SQL.append(" AND INDV_ID =" + individualId +") ");
          
            SQL.append(" AND EXISTS ( SELECT 1 FROM DC_CASE_PROGRAM DCP ");
            SQL.append(" WHERE DCP.CASE_NUM = DCA.CASE_NUM ");
            SQL.append(" AND DCP.PROG_STATUS_CD IN ('AP', 'PE') ");
            SQL.append(" AND DCP.EFF_END_DT IS NULL ");
            SQL.append(" AND DCP.PROG_CD = 'MA' ) ");
            
            map.put("READY_WHERE_CLAUSE", SQL.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Approved cases where either of two individuals is an active, open member, and which hold an
     * open program row in FS, CD, TF, MA or ME with status AP or PE. Passing the same id twice
     * gives IN (5,5), which matches the same rows as IN (5).
     */
    public DcCasesCargo[] findByIndvsAPPendingCases(int maxRows, long childIndvId, long cpIndvId) throws Exception {
        Map<String, Object> map = new HashMap<>();

        StringBuffer SQL = new StringBuffer();
        try {

            SQL.append(" DCA.CASE_STATUS_CD ='AP' AND EXISTS ( SELECT 1 ");
            SQL.append(" FROM DC_CASE_INDIVIDUAL DCI WHERE DCI.CASE_NUM = DCA.CASE_NUM ");
            SQL.append(" AND DCI.EFF_END_DT IS NULL ");
            SQL.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y' ");
            SQL.append(" AND DCI.INDV_ID IN (" + childIndvId + "," + cpIndvId + ") ) ");

            SQL.append(" AND EXISTS ( SELECT 1 FROM DC_CASE_PROGRAM DCP ");
            SQL.append(" WHERE DCP.CASE_NUM = DCA.CASE_NUM ");
            SQL.append(" AND DCP.PROG_STATUS_CD IN ('AP', 'PE') ");
            SQL.append(" AND DCP.EFF_END_DT IS NULL ");
            SQL.append(" AND DCP.PROG_CD IN ('FS','CD','TF','MA','ME'))"); 
            map.put("READY_WHERE_CLAUSE", SQL.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Open cases (AP or PE), or cases closed as TN or DN on or after the bound date minus 60. With
     * day-based date arithmetic, a TN case closed 30 days before the bound date matches and one
     * closed 61 days before does not. The map holds the closed date under CASE_CLOSED_DT next to
     * the clause with its single ?.
     */
    public DcCasesCargo[] findByCaseNumWithStatus(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
         try{
             String clause = 
                 " CASE_NUM ="+ cargo.getCaseNum() +
                 "  AND ( CASE_STATUS_CD IN ('AP','PE') " +
                 " OR  ( CASE_STATUS_CD IN ('TN','DN') AND CASE_CLOSED_DT >= ("+
                 "?" +
                 " - 60) ) ) ";

                 map.put("CASE_CLOSED_DT", cargo.getCaseClosedDt());
                 map.put("READY_WHERE_CLAUSE",clause.toString());

     
            return getReturnCargo(map);
        } catch (CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Current rows of the case with status TN. The case number is concatenated into the clause.
     */
    public DcCasesCargo[] findByCaseNumWithStatusClosed(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumWithStatusClosed maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<>();
        try{

            String clause = " CASE_NUM ="+ cargo.getCaseNum() +" AND CASE_STATUS_CD = 'TN' ";
            map.put("READY_WHERE_CLAUSE",clause.toString());
            
       return getReturnCargo(map);
        } catch (CheckedApplicationException e){
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Case in mode RE with status AP, with the case number concatenated into the clause.
     */
    public DcCasesCargo[] findByCaseNumCaseModeActiveRE(int maxRows, long caseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            String whereClause = "CASE_NUM =" + caseNum + " AND CASE_MODE_CD = 'RE'  AND CASE_STATUS_CD = 'AP' ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Parameterised form of the active-mode check for any mode. The case number and the mode are
     * bound, and status AP is fixed in the text.
     */
    public DcCasesCargo[] findByCaseNumCaseModeActive(int maxRows, long caseNum, String caseMode) throws GenericRunTimeException {
        try {

            String whereClause = "CASE_NUM = ? AND CASE_MODE_CD = ?  AND CASE_STATUS_CD = 'AP' ";
            List<Object> params = new ArrayList<Object>();
            params.add(caseNum);
            params.add(caseMode);
            return getCargoByClause(whereClause, params);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Also draws the next DC_CASES_1SQ value, but always returns one cargo whatever the value,
     * whereas findByNextCaseNum leaves the slot null for values below 1. The Sequence is built
     * before the try, so an exception from its construction is not wrapped.
     */
    public DcCasesCargo[] findNextCaseNumBySequence(int maxRows, DcCasesCargo dcCase) throws GenericRunTimeException {

        Sequence dbSequence = new Sequence("DC_CASES_1SQ", getDataSource());
        List<DcCasesCargo> resultList = new ArrayList<DcCasesCargo>();
        long caseNum = 0;
        try {

            Long nextval = dbSequence.getValue();
            caseNum = Long.parseLong(nextval.toString());

            DcCasesCargo newCargo = new DcCasesCargo();
            newCargo.setCaseNum(caseNum);
            resultList.add(newCargo);

            DcCasesCargo[] colrows = new DcCasesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Wraps with the cause only, while the other finders also pass the message.
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * Case in mode RE with status DN, with the case number concatenated into the clause.
     */
    public DcCasesCargo[] findByCaseNumCaseModeDeniedRE(int maxRows, long caseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            String whereClause = "CASE_NUM =" + caseNum + "AND CASE_MODE_CD = 'RE'  AND CASE_STATUS_CD = 'DN' ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Current rows of the case with status TN or DN. The debug line uses the label of the TN-only
     * finder.
     */
    public DcCasesCargo[] findByCaseNumWithStatusClosedorDenied(int maxRows, DcCasesCargo cargo)
            throws GenericRunTimeException {
                Debug.println("findByCaseNumWithStatusClosed maxRows= " + maxRows + " cargo=" + cargo);
                Map<String, Object> map = new HashMap<>();
                try{
                  String clause = " CASE_NUM ="+ cargo.getCaseNum() +" AND CASE_STATUS_CD in ('TN','DN') ";
                    map.put("READY_WHERE_CLAUSE",clause.toString());
          
                   return getReturnCargo(map);
                } catch (CheckedApplicationException e){
                   throw new GenericRunTimeException(e.getMessage(), e);
                }
    }
    /**
     * Runs the shared column list followed directly by whereClause, adding no space and no WHERE,
     * so the caller supplies both: " WHERE CASE_NUM = 5" works and "CASE_NUM = 5" does not.
     * Nothing is bound, so the text runs as given.
     */
    public DcCasesCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException, CheckedApplicationException{

	    try {
	         String sqlString = "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CASE_CLOSED_DT AS CASECLOSEDDT, CASE_STATUS_CD AS CASESTATUSCD, CASE_MODE_CD AS CASEMODECD, REACTIVATION_IND AS REACTIVATIONIND, REACTIVATION_DT AS REACTIVATIONDT, INTERVIEW_DT AS INTERVIEWDT, APP_RECVD_DT AS APPRECVDDT, OFFICE_NUM AS OFFICENUM, AUTH_REP_SW AS AUTHREPSW, ARCHIVE_DT AS ARCHIVEDT, INTERVIEW_TYPE_CD AS INTERVIEWTYPECD, UNABLE_TO_LOCATE_SW AS UNABLETOLOCATESW, ACTION_DT AS ACTIONDT, RELATIONSHIP_INDV_CD AS RELATIONSHIPINDVCD, PROCESS_ID AS PROCESSID, USER_ACTION_CD AS USERACTIONCD, CONVERSION_DT AS CONVERSIONDT, CASE_STATUS_DT AS CASESTATUSDT, TRIBAL_CASE_SW AS TRIBALCASESW, APP_SIGNED_SW AS APPSIGNEDSW, APP_MODE_CD AS APPMODECD, PH_NUM AS PHNUM, WORK_PH_NUM AS WORKPHNUM, OTHER_PH_NUM AS OTHERPHNUM, GPFB_SNAP_SW AS GPFBSNAPSW, INDV_FRAUD_SUSP_SW AS INDVFRAUDSUSPSW, APP_SUBMITTED_BY AS APPSUBMITTEDBY, SIGNED_VRF_CD AS SIGNEDVRFCD, FOOD_BNK_SNAP_SW AS FOODBNKSNAPSW, HCC_FRAUD_SW AS HCCFRAUDSW, TANF_FRAUD_SW AS TANFFRAUDSW, FAIL_PROVIDE_INFO_SNAP_SW AS FAILPROVIDEINFOSNAPSW, DET_SUPP_ON_DEC_IN_INC_SW AS DETSUPPONDECININCSW,RUNNING_VIA_BATCH AS RUNNINGVIABATCH, LAST_RUN_VIA_BATCH AS LASTRUNVIABATCH, rowid from DC_CASES" + whereClause;
	    
	       DcCasesCargo[] erccArray = getCargoArray(sqlString, DcCasesCargo.class);
	           
	       return erccArray;
	     } catch (CheckedApplicationException e) {
	       throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
    /**
     * Counts rows of the case with action and mode PR dated on or after the enrolment day, in the
     * current table by create_dt and in the audit table by audit_dt, then adds the two counts. For
     * example, one current row and two audit rows give a single cargo with case number 3.
     */
    public DcCasesCargo[] findByCaseNumRecert(int maxRows, DcCasesCargo cargo,Timestamp enroll_dt) throws GenericRunTimeException {
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            sb.append("select sum(c) from (");
                sb.append("select count(1) as c from dc_cases where case_num = ? and user_action_cd = 'PR' and case_mode_cd = 'PR'");
                sb.append(" and trunc(create_dt) >= to_date(?,'MM/DD/YYYY')");
            sb.append(" UNION ALL");
                sb.append(" select count(1) as c from dc_cases_a where case_num = ? and user_action_cd = 'PR' and case_mode_cd = 'PR'");
                sb.append(" and trunc(audit_dt) >= to_date(?,'MM/DD/YYYY')");
            sb.append(")");
            
        List<Object> parms = new ArrayList<Object>();
        // DateComparisons renders enroll_dt as a string that must match the MM/DD/YYYY pattern of
        // TO_DATE. trunc drops the time part, so a row from any hour of that day counts.
        String date = DateComparisons.getStringDate(enroll_dt);
        long caseNum = cargo.getCaseNum();
        // Bind order matches the ? marks: case and date for the current-table count, then case and
        // date for the audit count.
        parms.add(caseNum);      
        parms.add(date);
        parms.add(caseNum);
        parms.add(date);
            // The update helper runs this plain select. The unaliased total is read from the row
            // map under the key SUM(C) as a BigDecimal.
            SQLCommand command = this.getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCasesCargo> resultList = new ArrayList<>();
            for(Map<String,Object> result : results){
                DcCasesCargo newCargo = new DcCasesCargo();  
                // the summed count is carried back in the case number field
                newCargo.setCaseNum((((BigDecimal)result.get("SUM(C)")).longValue()));
                resultList.add(newCargo); 
            }
            DcCasesCargo[] colrows = new DcCasesCargo[resultList.size()];       
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

/**
 * Key lookup written as a ready clause. The parentheses keep the single condition grouped.
 */
public DcCasesCargo[] findInfoByCaseID(int maxRows, long caseNum) throws GenericRunTimeException {
    DcCasesCargo[] colrows = null;
    Map<String, Object> map = new HashMap<>();
    try {
        String whereClause = "(CASE_NUM = " + caseNum + ")";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * All versions of a case from the current and audit tables, each query sorted by history_seq
 * descending. Audit rows follow the current ones, so the order holds only within each run.
 */
public DcCasesCargo[] findByCaseNumForLastInitiateReview(int maxRows, DcCasesCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();
    boolean lastModeInitiateReview = false;
    try {
        String whereClause = "CASE_NUM="+cargo.getCaseNum()+" order by history_seq desc";
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection<DcCasesCargo> coll = getAll(map);

        // process by clause through audit table...
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCasesCargo().getTYPE());

        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {
            coll.add((DcCasesCargo) dObj);
        }

        DcCasesCargo[] colrows = new DcCasesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
/**
 * Lists every case number of the cargo's office in ascending order. Each returned cargo holds only
 * its case number, read as a BigDecimal from the CASE_NUM key of the row map.
 */
public DcCasesCargo[] findAllCaseNumForOffc(int maxRows, DcCasesCargo caseCargo) throws GenericRunTimeException {
    StringBuffer sb = null;
    try {
        sb = new StringBuffer();
        sb.append("select case_num from dc_Cases where office_num = ?");
        sb.append(" order by case_num");

        List<Object> parms = new ArrayList<Object>();
        // The office number is boxed to Long so it is bound as a number.
        parms.add(Long.valueOf(caseCargo.getOfficeNum()));
        SQLCommand command = this.getSqlCommandForUpdate(sb.toString(), parms);
        Collection<Map<String, Object>> results = command.execute();
        List<DcCasesCargo> resultList = new ArrayList<>();
        for(Map<String,Object> result : results){
            DcCasesCargo newCargo = new DcCasesCargo();  
            newCargo.setCaseNum(((BigDecimal)result.get("CASE_NUM")).longValue());
            resultList.add(newCargo); 
        }
        DcCasesCargo[] colrows = new DcCasesCargo[resultList.size()];       
        resultList.toArray(colrows);
        return colrows;

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

}
/**
 * Cases that are open (AP or PE) or in mode OG, and in which indvId has a program-membership row
 * that is open or ends on or after asOfDate. asOfDate is a formatted literal and indvId is a bound
 * parameter.
 */
public DcCasesCargo[] findAllPeOgCases(int maxRows, long indvId, Timestamp asOfDate) throws GenericRunTimeException {
    StringBuffer sb = null;
    try {
        sb = new StringBuffer(
                "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CASE_CLOSED_DT AS CASECLOSEDDT, CASE_STATUS_CD AS CASESTATUSCD, CASE_MODE_CD AS CASEMODECD, REACTIVATION_IND AS REACTIVATIONIND, REACTIVATION_DT AS REACTIVATIONDT, INTERVIEW_DT AS INTERVIEWDT, APP_RECVD_DT AS APPRECVDDT, OFFICE_NUM AS OFFICENUM, AUTH_REP_SW AS AUTHREPSW, ARCHIVE_DT AS ARCHIVEDT, INTERVIEW_TYPE_CD AS INTERVIEWTYPECD, UNABLE_TO_LOCATE_SW AS UNABLETOLOCATESW, ACTION_DT AS ACTIONDT, RELATIONSHIP_INDV_CD AS RELATIONSHIPINDVCD, PROCESS_ID AS PROCESSID, USER_ACTION_CD AS USERACTIONCD, CONVERSION_DT AS CONVERSIONDT, CASE_STATUS_DT AS CASESTATUSDT, TRIBAL_CASE_SW AS TRIBALCASESW, APP_SIGNED_SW AS APPSIGNEDSW, APP_MODE_CD AS APPMODECD, PH_NUM AS PHNUM, WORK_PH_NUM AS WORKPHNUM, OTHER_PH_NUM AS OTHERPHNUM, GPFB_SNAP_SW AS GPFBSNAPSW, INDV_FRAUD_SUSP_SW AS INDVFRAUDSUSPSW, APP_SUBMITTED_BY AS APPSUBMITTEDBY, SIGNED_VRF_CD AS SIGNEDVRFCD, FOOD_BNK_SNAP_SW AS FOODBNKSNAPSW, HCC_FRAUD_SW AS HCCFRAUDSW, TANF_FRAUD_SW AS TANFFRAUDSW, FAIL_PROVIDE_INFO_SNAP_SW AS FAILPROVIDEINFOSNAPSW, DET_SUPP_ON_DEC_IN_INC_SW AS DETSUPPONDECININCSW,RUNNING_VIA_BATCH AS RUNNINGVIABATCH, LAST_RUN_VIA_BATCH AS LASTRUNVIABATCH, rowid from DC_CASES");
        sb.append(" WHERE (case_status_cd IN ('AP','PE') OR ");
        sb.append("case_mode_cd = 'OG') AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM_INDV WHERE  ");
        sb.append("(EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+" or eff_end_dt is null) and indv_id = ?)"); 
       
        List<Object> parms = new ArrayList<Object>();
        parms.add(indvId);
        
        return getCargoArray(sb.toString(),parms, DcCasesCargo.class);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

}

/**
 * Same two-table read as findByCaseNumForLastInitiateReview, but sorted by history_seq ascending,
 * so the oldest version comes first within each run.
 */
public DcCasesCargo[] findByCaseNumFromAuditForCancelAuth(int maxRows, DcCasesCargo cargo)
        throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();
    boolean lastModeInitiateReview = false;
    try {
        String whereClause = "CASE_NUM="+cargo.getCaseNum()+" order by history_seq asc";
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection<DcCasesCargo> coll = getAll(map);

        // process by clause through audit table...
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCasesCargo().getTYPE());

        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for (DomainObject dObj : coll1) {
            coll.add((DcCasesCargo) dObj);
        }

        DcCasesCargo[] colrows = new DcCasesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
/**
 * Cases linked to a provider through child-association rows whose hist_nav_ind is S or P.
 * providerId is concatenated into the clause.
 */
public DcCasesCargo[] findByProviderId(int maxRows, int providerId) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();
    try {
        String whereClause ="CASE_NUM IN (SELECT DISTINCT(CASE_NUM) FROM PM_PROVIDER_CHILD_ASSOC WHERE HIST_NAV_IND IN ('S','P') AND PROVIDER_ID=" + providerId + ")";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
/**
 * Case in mode RE with status TN whose hist_nav_ind is S or P. It returns the matching rows rather
 * than a boolean, so an empty array means no such closed case was found.
 */
public DcCasesCargo[] checkCaseClosed(int maxRows, long caseNum) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();
    try {
        String whereClause = "CASE_NUM =" + caseNum
                + "AND CASE_MODE_CD = 'RE'  AND CASE_STATUS_CD = 'TN' AND HIST_NAV_IND IN ('S','P') ";
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}
/**
 * Current rows of the case in any mode except IN.
 */
public DcCasesCargo[] findByCaseNumCaseForUtilityComparision(int maxRows, long caseNum) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<>();

    try {
        String whereClause = "CASE_NUM =" + caseNum + " AND CASE_MODE_CD NOT IN ('IN')";
        map.put("READY_WHERE_CLAUSE",whereClause);
            
        return getReturnCargo(map);
    } catch (CheckedApplicationException e){
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}


/**
 * Cases in which indvId is an active, open member, with status TN, mode OG and a closed date in
 * the 90 days up to formattedDate. BETWEEN includes both ends of that window.
 */
public DcCasesCargo[] findIsCaseCloseByIndvId(int maxRows, long indvId,String formattedDate) throws GenericRunTimeException {
	DcCasesCargo[] colrows = null;
	try {
            String clause =  
                    "select * from DC_CASES DC " +
                    " where  DC.CASE_NUM in(select case_num from DC_CASE_INDIVIDUAL DCI where  DCI.INDV_ID = " +indvId + " and DCI.ACTIVE_IN_CASE_SW = 'Y' and DCI.EFF_END_DT is null)" +
                    " and  DC.CASE_STATUS_CD = 'TN' " +
                    " and DC.CASE_MODE_CD='OG' and  DC.CASE_CLOSED_DT is not null " +
		    " and\tDC.CASE_CLOSED_DT between ((TO_DATE ( ?,'DD/MON/YY') - 90)) and (TO_DATE (?,'DD/MON/YY'))";
	   
            ArrayList<DcCasesCargo> v = new ArrayList<>();

            List<Object> parms = new ArrayList<Object>();
            // The same date string is bound to both ? marks and must parse under TO_DATE's
            // DD/MON/YY pattern. It serves both as the upper bound and, minus 90, as the lower
            // bound.
            parms.add(formattedDate);
            parms.add(formattedDate);
            SQLCommand command = this.getSqlCommandForUpdate(clause, parms);
            ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCasesCargo newCargo = new DcCasesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
        colrows = new DcCasesCargo[v.size()];
        v.toArray(colrows);
		return colrows;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		
	}
}
	
}
