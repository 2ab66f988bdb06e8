/*
 * Reads emergency assistance request rows from the DC_EMERGENCY_ASSIST table for a case, using
 * query helpers inherited from the generated base class. Some finders pass getAll a ready where
 * clause under the READY_WHERE_CLAUSE key, or column-to-value pairs. Others build a full select
 * with ? placeholders and a matching parameter list for getCargoArray. The two history finders
 * also read the audit table for the same type through HistoryPersisterHelper and append those
 * rows, flagged void, after the current ones. Every public finder returns an array and rethrows
 * failures as the unchecked GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmergencyAssistGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEmergencyAssistDAO extends DcEmergencyAssistGenDAO {

    /**
     * Runs getAll with the given criteria map and copies the collection into an array of the same
     * size, so an empty result comes back as a zero-length array.
     */
    private DcEmergencyAssistCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

        Collection<DcEmergencyAssistCargo> coll = getAll(map);
        DcEmergencyAssistCargo[] colrows = new DcEmergencyAssistCargo[coll.size()];
        // toArray fills the presized array in the collection's iteration order, so row order is
        // whatever getAll produced.
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Returns the rows for the cargo's case number, selecting every column under an alias with the
     * underscores removed, plus rowid, through a single bound parameter.
     */
    public DcEmergencyAssistCargo[] findByCaseNumber(int maxRows, DcEmergencyAssistCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer(
                "select  CASE_NUM AS CASENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, REQ_DATE AS REQDATE, SERVICE_STATUS_CD AS SERVICESTATUSCD, SERVICE_TYPE_CD AS SERVICETYPECD, EM_ID AS EMID, ASSIST_TYPE_CD AS ASSISTTYPECD, OTHER_ASSIST_TYPE AS OTHERASSISTTYPE, UNFORESEEN_EVENT_CD AS UNFORESEENEVENTCD, OTHER_UNFORESEEN_EVENT AS OTHERUNFORESEENEVENT, EMERGENCY_SITUATION_CD AS EMERGENCYSITUATIONCD, OTHER_EMERGENCY_SITUATION AS OTHEREMERGENCYSITUATION, AMT_REQUESTED AS AMTREQUESTED, CANCEL_EVICTION_VERF_SW AS CANCELEVICTIONVERFSW, TRANSPORT_ESS_VERF_SW AS TRANSPORTESSVERFSW, REPAIR_ESTIMATE_VERF_SW AS REPAIRESTIMATEVERFSW, OWN_SHELTER_VERF_SW AS OWNSHELTERVERFSW, EMER_UNFORESEEN_EVT_SW AS EMERUNFORESEENEVTSW, EMER_CHILD_CARETAKER_SW AS EMERCHILDCARETAKERSW, EMER_CFSD_SW AS EMERCFSDSW, EMER_DESTITUTE_SW AS EMERDESTITUTESW, EMER_OTHR_REASON_SW AS EMEROTHRREASONSW, EMER_RESOURCES_SW AS EMERRESOURCESSW, EMER_OTHERSPEND_SW AS EMEROTHERSPENDSW, EMER_RESOVE_SW AS EMERRESOVESW, EMER_BASIC_NEEDS_EXP_SW AS EMERBASICNEEDSEXPSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, VENDOR_ID AS VENDORID, rowid from DC_EMERGENCY_ASSIST WHERE CASE_NUM = ? ");

            // The case number is bound as a Long rather than written into the SQL; it fills the
            // only ? in the statement. For example, case 1234 binds 1234L.
            params.add(Long.valueOf(cargo.getCaseNum()));
            DcEmergencyAssistCargo[] resultCargo = getCargoArray(sqlString.toString(), params, DcEmergencyAssistCargo.class);
            return resultCargo;
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is caught here, so any runtime error from
            // getCargoArray passes through unwrapped.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * args is positional: index 0 is the case number as a Long, 1 and 2 are the start and end of
     * the request date range as Timestamps, and 3 is a Boolean. A wrong type or a list shorter
     * than four entries throws inside the try and is rethrown as GenericRunTimeException.
     */
    public DcEmergencyAssistCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
        try {
            Map map = new HashMap();

            Long caseNumber = (Long) args.get(0);
            Timestamp effBeginFromDate = (Timestamp) args.get(1);
            Timestamp effBeginToDate = (Timestamp) args.get(2);
            Boolean voidSw = (Boolean) args.get(3);

            Collection<DcEmergencyAssistCargo> coll = null;

            // The case number is concatenated as text, so a null Long gives the clause "CASE_NUM =
            // null".
            String whereClause = "CASE_NUM = " + caseNumber;

            // With both dates the filter is REQ_DATE BETWEEN from AND to, which includes both
            // ends. With only the start date it is REQ_DATE >= from. With only an end date, or no
            // dates, no date filter is added. For example, case 77 with just a start date gives
            // "CASE_NUM = 77 AND REQ_DATE >= <formatted start>".
            if ((effBeginToDate != null) && (effBeginFromDate != null)) {
                whereClause = whereClause + " AND REQ_DATE BETWEEN  "
                    + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "";
            } else if (effBeginFromDate != null) {
                whereClause = whereClause + " AND REQ_DATE >= "
                    + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "";
            }

            // The same map is passed to both the current and the audit query, so both tables are
            // filtered by this one clause.
            map.put("READY_WHERE_CLAUSE", whereClause);

            coll = getAll(map);

            // The audit DAO is looked up by the type reported by a new, empty cargo instance, so
            // it matches this table whatever the contents of args.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyAssistCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Audit rows are flagged as void and merged with the current rows
            for (DomainObject dObj : coll1) {
                ((DcEmergencyAssistCargo) dObj).setVoidSw('Y');
                // Adding to coll requires the collection returned by getAll to accept new
                // elements. Current rows come first and void audit rows follow them.
                coll.add((DcEmergencyAssistCargo) dObj);
            }

            DcEmergencyAssistCargo[] colrows = new DcEmergencyAssistCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // The failure is logged before it is rethrown, so it appears in the debug output even
            // if the caller swallows the runtime exception.
            Debug.println("Exception in findByHistory in EmploymentDAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Selects rows matching both the case number and the service request sequence number. Both
     * values are written into the where clause as text, not bound.
     */
    public DcEmergencyAssistCargo[] findByCaseNbrAndSeqNum(int maxRows,
        DcEmergencyAssistCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("CASE_NUM = ");
            whereClause.append(cargo.getCaseNum());
            whereClause.append(" AND SERVICE_REQ_SEQ_NUM = ");
            whereClause.append(cargo.getServiceReqSeqNum());
            // The StringBuffer itself, not its String, is stored under READY_WHERE_CLAUSE, so
            // getAll receives it as an Object.
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches on column-name keys instead of a ready where clause: CASE_NUM, SERVICE_REQ_SEQ_NUM
     * and HISTORY_SEQ, taken from the cargo. It then appends the audit rows matching the same keys
     * with voidSw set to 'Y', as findByHistory does.
     */
    public DcEmergencyAssistCargo[] findByHistoryVoid(int maxRows, DcEmergencyAssistCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("SERVICE_REQ_SEQ_NUM", cargo.getServiceReqSeqNum());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            Collection<DcEmergencyAssistCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyAssistCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                ((DcEmergencyAssistCargo) dObj).setVoidSw('Y');
                coll.add((DcEmergencyAssistCargo) dObj);
            }
            DcEmergencyAssistCargo[] colrows = new DcEmergencyAssistCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in findByHistoryVoid ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only the case number is taken from the cargo. The status filter is the fixed literal 'R',
     * whatever status the cargo holds.
     */
    public DcEmergencyAssistCargo[] findByCaseNumberForEA(int maxRows,
        DcEmergencyAssistCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("CASE_NUM = ");
            whereClause.append(cargo.getCaseNum());
            whereClause.append(" and SERVICE_STATUS_CD = 'R'");
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Filters by case number, service type, request date on or after the cargo's request date, and
     * a status list. The status list is read from getServiceStatusCd as comma-separated codes.
     */
    public DcEmergencyAssistCargo[] findByCaseNumAndServiceStatus(int maxRows, DcEmergencyAssistCargo cargo)
        throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            List params = new ArrayList();
            StringBuffer clause = new StringBuffer("" +
                "select  CASE_NUM AS CASENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, REQ_DATE AS REQDATE, SERVICE_STATUS_CD AS SERVICESTATUSCD, SERVICE_TYPE_CD AS SERVICETYPECD, EM_ID AS EMID, ASSIST_TYPE_CD AS ASSISTTYPECD, OTHER_ASSIST_TYPE AS OTHERASSISTTYPE, UNFORESEEN_EVENT_CD AS UNFORESEENEVENTCD, OTHER_UNFORESEEN_EVENT AS OTHERUNFORESEENEVENT, EMERGENCY_SITUATION_CD AS EMERGENCYSITUATIONCD, OTHER_EMERGENCY_SITUATION AS OTHEREMERGENCYSITUATION, AMT_REQUESTED AS AMTREQUESTED, CANCEL_EVICTION_VERF_SW AS CANCELEVICTIONVERFSW, TRANSPORT_ESS_VERF_SW AS TRANSPORTESSVERFSW, REPAIR_ESTIMATE_VERF_SW AS REPAIRESTIMATEVERFSW, OWN_SHELTER_VERF_SW AS OWNSHELTERVERFSW, EMER_UNFORESEEN_EVT_SW AS EMERUNFORESEENEVTSW, EMER_CHILD_CARETAKER_SW AS EMERCHILDCARETAKERSW, EMER_CFSD_SW AS EMERCFSDSW, EMER_DESTITUTE_SW AS EMERDESTITUTESW, EMER_OTHR_REASON_SW AS EMEROTHRREASONSW, EMER_RESOURCES_SW AS EMERRESOURCESSW, EMER_OTHERSPEND_SW AS EMEROTHERSPENDSW, EMER_RESOVE_SW AS EMERRESOVESW, EMER_BASIC_NEEDS_EXP_SW AS EMERBASICNEEDSEXPSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, VENDOR_ID AS VENDORID, rowid from DC_EMERGENCY_ASSIST " +
                "WHERE CASE_NUM = ?");
            params.add(Long.valueOf(cargo.getCaseNum()));
            clause.append(" AND SERVICE_TYPE_CD = ?");
            params.add(cargo.getServiceTypeCd());
            clause.append(" AND REQ_DATE >= ?");
            // The cargo's request date is converted by getDateForWhereNoCast before binding, so
            // the parameter is the formatter's output rather than the raw value.
            params.add(DateFormatter.getDateForWhereNoCast(cargo.getReqDate()));
            clause.append(" AND SERVICE_STATUS_CD IN(");
            // One bind placeholder per comma-separated status code
            String[] statusCd = cargo.getServiceStatusCd().split(",");
            // Items are not trimmed. "A,R" gives IN(?,?) with "A" and "R", but "A, R" binds " R"
            // with a leading space. A null status throws at split, and that is rethrown wrapped.
            for (int i = 0; i < statusCd.length; i++) {
                clause.append("?");
                params.add(statusCd[i]);
                // A comma follows every placeholder except the last, so n codes give n
                // placeholders and n parameters in the same order.
                if (i + 1 != statusCd.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            DcEmergencyAssistCargo[] cargoReturn = getCargoArray(clause.toString(), params,
                DcEmergencyAssistCargo.class);
            return cargoReturn;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same filters as findByCaseNumAndServiceStatus, but also limits SERVICE_REQ_SEQ_NUM to a
     * comma-separated list carried in the cargo's ssDisplayMessage field.
     */
    public DcEmergencyAssistCargo[] findByCaseNumServiceStatusAndSeqNum(int maxRows, DcEmergencyAssistCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            List params = new ArrayList();
            StringBuffer clause = new StringBuffer("" +
                "select  CASE_NUM AS CASENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, REQ_DATE AS REQDATE, SERVICE_STATUS_CD AS SERVICESTATUSCD, SERVICE_TYPE_CD AS SERVICETYPECD, EM_ID AS EMID, ASSIST_TYPE_CD AS ASSISTTYPECD, OTHER_ASSIST_TYPE AS OTHERASSISTTYPE, UNFORESEEN_EVENT_CD AS UNFORESEENEVENTCD, OTHER_UNFORESEEN_EVENT AS OTHERUNFORESEENEVENT, EMERGENCY_SITUATION_CD AS EMERGENCYSITUATIONCD, OTHER_EMERGENCY_SITUATION AS OTHEREMERGENCYSITUATION, AMT_REQUESTED AS AMTREQUESTED, CANCEL_EVICTION_VERF_SW AS CANCELEVICTIONVERFSW, TRANSPORT_ESS_VERF_SW AS TRANSPORTESSVERFSW, REPAIR_ESTIMATE_VERF_SW AS REPAIRESTIMATEVERFSW, OWN_SHELTER_VERF_SW AS OWNSHELTERVERFSW, EMER_UNFORESEEN_EVT_SW AS EMERUNFORESEENEVTSW, EMER_CHILD_CARETAKER_SW AS EMERCHILDCARETAKERSW, EMER_CFSD_SW AS EMERCFSDSW, EMER_DESTITUTE_SW AS EMERDESTITUTESW, EMER_OTHR_REASON_SW AS EMEROTHRREASONSW, EMER_RESOURCES_SW AS EMERRESOURCESSW, EMER_OTHERSPEND_SW AS EMEROTHERSPENDSW, EMER_RESOVE_SW AS EMERRESOVESW, EMER_BASIC_NEEDS_EXP_SW AS EMERBASICNEEDSEXPSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, CASE_ADDR_SEQ_NUM AS CASEADDRSEQNUM, VENDOR_ID AS VENDORID, rowid from DC_EMERGENCY_ASSIST " +
                "WHERE CASE_NUM = ?");
            params.add(Long.valueOf(cargo.getCaseNum()));
            clause.append(" AND SERVICE_TYPE_CD = ?");
            params.add(cargo.getServiceTypeCd());
            clause.append(" AND REQ_DATE >= ?");
            params.add(DateFormatter.getDateForWhereNoCast(cargo.getReqDate()));
            clause.append(" AND SERVICE_STATUS_CD IN(");
            // String.valueOf turns a null status into the text "null", which binds as one value
            // instead of throwing.
            appendInList(clause, params, String.valueOf(cargo.getServiceStatusCd()));
            clause.append(") AND SERVICE_REQ_SEQ_NUM IN(");
            // The sequence numbers are bound as strings, in the order they appear in the list.
            appendInList(clause, params, String.valueOf(cargo.getSsDisplayMessage()));
            clause.append(")");
            DcEmergencyAssistCargo[] cargoReturn = getCargoArray(clause.toString(), params,
                DcEmergencyAssistCargo.class);
            return cargoReturn;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Splits values on commas, trims each item and strips one pair of surrounding single quotes.
     * It then appends one placeholder per item and adds each item to params, so placeholders and
     * parameters stay aligned. For example, "'A', 'R'" gives "?,?" with A and R. An empty string
     * still yields one empty item and one ?.
     */
    private static void appendInList(StringBuffer clause, List params, String values) {
        String[] items = values.split(",");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            // The length check stops a lone quote character, which both starts and ends with a
            // quote, from reaching substring(1, 0), which would throw.
            if (item.length() > 1 && item.startsWith("'") && item.endsWith("'")) {
                item = item.substring(1, item.length() - 1);
            }
            // The comma goes before every item but the first, so the list needs no trailing trim.
            clause.append(i == 0 ? "?" : ",?");
            params.add(item);
        }
    }

    /**
     * Returns the case's rows whose SERVICE_TYPE_CD is the fixed code 'HS'. Only the case number
     * comes from the cargo.
     */
    public DcEmergencyAssistCargo[] findByCaseNumSoftService(int maxRows, DcEmergencyAssistCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                " AND SERVICE_TYPE_CD = 'HS'";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
