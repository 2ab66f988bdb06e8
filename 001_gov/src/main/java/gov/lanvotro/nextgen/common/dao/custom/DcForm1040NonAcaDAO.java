/*
 * Reads rows of DC_FORM_1040_NON_ACA for one person and self-employment sequence number, and
 * returns them as DcForm1040NonAcaCargo arrays. Most finders build a raw WHERE text, sort clause
 * included, put it in a map under READY_WHERE_CLAUSE and pass it to the inherited getAll. The void
 * variants send that same map to the audit DAO from HistoryPersisterHelper, either alone or
 * appended after the main-table rows. The previous/next finders take a four-element positional
 * List: cargo, from-date, to-date, void switch. Exceptions raised inside each public finder's try
 * block reach callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcForm1040NonAcaGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcForm1040NonAcaDAO extends DcForm1040NonAcaGenDAO {

    private static final String strLiteralMaxrows = " maxRows= ";

	private static final String strLiteralAnd = " AND ";

    /**
     * Lower-bound fragment; the formatted date is concatenated right after the >= with no space
     * added.
     */
    private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";

    /**
     * Starts with a space and AND, so the text before it must already end in a complete condition.
     */
    private static final String strLiteralAndSelfempSeqnum = " AND SELF_EMP_SEQ_NUM = ";

	/**
	 * Closes the WHERE text, so nothing may be appended after it.
	 */
	private static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";
    
    /**
     * Copies getAll's collection into a typed array of exactly its size; a query matching nothing
     * yields a zero-length array, not null.
     */
    private DcForm1040NonAcaCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
        DcForm1040NonAcaCargo[] colrows = new DcForm1040NonAcaCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Returns rows for this sequence number and person that are still in effect at the cargo's end
     * date (end date on or after it, or open-ended), ordered by begin date; the main table only.
     */
    public DcForm1040NonAcaCargo[] findByIndvIdSeqNum(int maxRows, DcForm1040NonAcaCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNum" + strLiteralMaxrows + maxRows);

        try {
            Map map = new HashMap();
            // For sequence 3 and person 100 this gives "SELF_EMP_SEQ_NUM = 3 AND INDV_ID = 100 AND
            // (EFF_END_DT >= <date> OR  EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT"; the
            // parentheses stop the OR from bypassing the two equality tests.
            String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + " AND INDV_ID = " + cargo.getIndvId() 
                    + " AND (EFF_END_DT >= " +DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) 
                    + " OR " +" EFF_END_DT is Null " + ") ORDER BY EFF_BEGIN_DT ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same criteria and ordering as findByIndvIdSeqNum, but the query runs against the audit DAO
     * instead of the main table.
     */
    public DcForm1040NonAcaCargo[] findByIndvIdSeqNumVoid(int maxRows, DcForm1040NonAcaCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumVoid" + strLiteralMaxrows + maxRows);

        try {
            Map map = new HashMap();
            String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + " AND INDV_ID = " + cargo.getIndvId()
            + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) 
            + " OR " +" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Voided rows are read from the audit table only
            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcForm1040NonAcaCargo().getTYPE());
            Collection coll1 = auditDAO.getAll(map);
            DcForm1040NonAcaCargo[] colrows = new DcForm1040NonAcaCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * The four casts run outside the try, so a short list or a wrongly typed element escapes as a
     * plain runtime exception, not GenericRunTimeException. Matches rows recorded before the given
     * cargo, by HISTORY_SEQ, ordered by HISTORY_SEQ ascending.
     */
    public DcForm1040NonAcaCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException {
		DcForm1040NonAcaCargo cargo = (DcForm1040NonAcaCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
		try {            
            StringBuffer clause = new StringBuffer();
            // The optional begin-date window: BETWEEN, inclusive at both ends, when both dates are
            // given; only a lower bound when just the from-date is given; only an upper bound when
            // just the to-date is given; no extra filter when both are null.
            if (effBeginToDate != null && effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            } else if (effBeginFromDate != null) {
                clause.append(strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            } else if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            }
            // With person 100, sequence 3, history 7 and no dates: "INDV_ID =  100 AND
            // SELF_EMP_SEQ_NUM = 3  AND HISTORY_SEQ < 7  ORDER BY HISTORY_SEQ ASC"; the window
            // fragment, when present, slots in before the ORDER BY.
            String whereClause = "INDV_ID =  " + cargo.getIndvId() + strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() + "  AND HISTORY_SEQ < " + cargo.getHistorySeq() + " " + clause.toString() + " ORDER BY HISTORY_SEQ ASC";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
            // voidSw is unboxed here, so a null fourth argument throws inside the try and is
            // wrapped. When true, audit rows are appended after the main-table rows; each query is
            // sorted on its own, not across the two.
            if(!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcForm1040NonAcaCargo().getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                Iterator iterator = coll1.iterator();
                for(;iterator.hasNext();){
                    DomainObject dObj = (DomainObject) iterator.next();
                    coll.add(dObj);
                }
                DcForm1040NonAcaCargo[] colrows = new DcForm1040NonAcaCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
    
    /**
     * Matches rows whose begin date is strictly before the cargo's begin date, ordered by begin
     * date. Unlike the void variant, the window has no upper-bound-only branch.
     */
    public DcForm1040NonAcaCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
        DcForm1040NonAcaCargo cargo = (DcForm1040NonAcaCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            // The BETWEEN branch is chosen on the to-date alone, and it formats the from-date as
            // well.
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            } else if (effBeginFromDate != null) {
                clause.append(strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
            // For person 100, sequence 3 and no window this reads "INDV_ID = 100 AND
            // SELF_EMP_SEQ_NUM = 3 AND EFF_BEGIN_DT < <begin>  ORDER BY EFF_BEGIN_DT ASC"; the
            // cargo's own row is excluded by the strict less-than.
            String whereClause = "INDV_ID = " + cargo.getIndvId() + strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " " + clause.toString() + strLiteralOrderbyEffBeginDt;
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Same split as the void finder: main rows only when false; main rows followed by
            // audit rows when true.
            if(!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcForm1040NonAcaCargo().getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                Iterator iterator = coll1.iterator();
                for(;iterator.hasNext();){
                    DomainObject dObj = (DomainObject) iterator.next();
                    coll.add(dObj);
                }
                DcForm1040NonAcaCargo[] colrows = new DcForm1040NonAcaCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Mirror of findByPreviousRecord: rows whose begin date is strictly after the cargo's, in
     * ascending begin-date order, with the same two-branch window.
     */
    public DcForm1040NonAcaCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByNextRecord" + strLiteralMaxrows + maxRows);
        DcForm1040NonAcaCargo cargo = (DcForm1040NonAcaCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            } else if (effBeginFromDate != null) {
                clause.append(strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
            // The strict greater-than excludes the cargo's own row; the window fragment can narrow
            // the result further.
            String whereClause = "INDV_ID = " + cargo.getIndvId() + strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " " + clause.toString() + strLiteralOrderbyEffBeginDt;
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw) {
                return getReturnCargo(map);
            } else {
                // When voidSw is true, audit rows matching the same text follow the main-table
                // rows in the returned array.
                Collection coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcForm1040NonAcaCargo().getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                Iterator iterator = coll1.iterator();
                for(;iterator.hasNext();){
                    DomainObject dObj = (DomainObject) iterator.next();
                    coll.add(dObj);
                }
                DcForm1040NonAcaCargo[] colrows = new DcForm1040NonAcaCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches rows recorded after the given cargo, by HISTORY_SEQ, ordered by HISTORY_SEQ
     * ascending; the window follows findByPreviousRecord's two branches, not the three of
     * findByPreviousVoidRecord.
     */
    public DcForm1040NonAcaCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByNextVoidRecord" + strLiteralMaxrows + maxRows);
		DcForm1040NonAcaCargo cargo = (DcForm1040NonAcaCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            } else if (effBeginFromDate != null) {
                clause.append(strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
			// The leading space before INDV_ID only adds whitespace; the rest matches
			// findByPreviousVoidRecord with the comparison reversed.
			String whereClause = " INDV_ID =  " + cargo.getIndvId() + strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() + "  AND HISTORY_SEQ > " + cargo.getHistorySeq() + " " + clause.toString() + " ORDER BY HISTORY_SEQ ASC";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
            // As in the other finders, true merges audit rows after main rows; false reads the
            // main table alone.
            if(!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcForm1040NonAcaCargo().getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                Iterator iterator = coll1.iterator();
                for(;iterator.hasNext();){
                    DomainObject dObj = (DomainObject) iterator.next();
                    coll.add(dObj);
                }
                DcForm1040NonAcaCargo[] colrows = new DcForm1040NonAcaCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds a full SELECT, not a READY_WHERE_CLAUSE fragment: the sequence numbers are bound as
     * parameters, while both dates are concatenated as formatted literals. getCargoArray maps the
     * result rows onto DcForm1040NonAcaCargo.
     */
    public DcForm1040NonAcaCargo[] findIncomeForBendexBeerBySelfEmpSeqNum(int maxRows,
            Timestamp tsBegDate, Timestamp tsEndDate,
            List<Long> selfEmpSeqNum) throws GenericRunTimeException {

        Map map = new HashMap();
        List listOfParams = new ArrayList();
        try {
            StringBuffer sqlQuery = new StringBuffer();
            // Each column is aliased to its name without underscores; ROWID is selected without an
            // alias.
            sqlQuery.append(
                    "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, INDV_ID AS INDVID, NON_ACA_SEQ_NUM AS NONACASEQNUM, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, GROSS_INCOME_F AS GROSSINCOMEF, CAPITAL_GAINLOSS_FI AS CAPITALGAINLOSSFI, ANNUAL_NETINC_FI AS ANNUALNETINCFI, BUSINC_SUB_TYP AS BUSINCSUBTYP, GROSS_INCOME_BID AS GROSSINCOMEBID, CAPITAL_GAINLOSS_BID AS CAPITALGAINLOSSBID, ANNUAL_NETINC_BID AS ANNUALNETINCBID, GROSS_INCOME_BIR AS GROSSINCOMEBIR, GOODS_COST_BIR AS GOODSCOSTBIR, CAPITAL_GAINLOSS_BIR AS CAPITALGAINLOSSBIR, ANNUAL_NETINC_BIR AS ANNUALNETINCBIR, GROSS_INCOME_S AS GROSSINCOMES, GOODS_COST_PARTS AS GOODSCOSTPARTS, CAPITAL_GAINLOSS_S AS CAPITALGAINLOSSS, ANNUAL_NETINC_S AS ANNUALNETINCS, MONTHS_OF_OPERATION AS MONTHSOFOPERATION, NO_OF_INDIVIDUALS AS NOOFINDIVIDUALS, ARCHIVE_DT AS ARCHIVEDT, ROWID ");
            sqlQuery.append("from DC_FORM_1040_NON_ACA ");
            sqlQuery.append("WHERE SELF_EMP_SEQ_NUM IN(");
            // For [5, 9, 12] the loop appends "?,?,?" and adds 5, 9, 12 to listOfParams in the
            // same order, so the i-th placeholder binds the i-th element. The one-element branch
            // gives the same text as the loop would. An empty list produces "IN( )" with no
            // parameters, and a null list throws inside the try.
            if (selfEmpSeqNum.size() == 1) {
                sqlQuery.append("?");
                listOfParams.add(selfEmpSeqNum.get(0));
            } else {
                for (int j = 0; j < selfEmpSeqNum.size(); j++) {
                    if (j == selfEmpSeqNum.size() - 1) {
                        listOfParams.add(selfEmpSeqNum.get(j));
                        sqlQuery.append("?");
                    } else {
                        listOfParams.add(selfEmpSeqNum.get(j));
                        sqlQuery.append("?" + ",");
                    }
                }
            }
            // The leading " )" closes the IN list; both date bounds are inclusive.
            sqlQuery.append(" ) AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(tsBegDate)); 
            sqlQuery.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(tsEndDate));
            // There is no ORDER BY, so this query does not fix the order of the returned rows.
            DcForm1040NonAcaCargo[] retCargoArray = getCargoArray(sqlQuery.toString(), listOfParams,
                    DcForm1040NonAcaCargo.class);
            return retCargoArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
}
