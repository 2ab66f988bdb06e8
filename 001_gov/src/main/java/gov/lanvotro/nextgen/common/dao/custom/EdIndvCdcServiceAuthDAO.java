package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCdcServiceAuthGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Custom finder that reads service authorization rows with bound parameters instead of a built
 * WHERE text.
 */
public class EdIndvCdcServiceAuthDAO extends EdIndvCdcServiceAuthGenDAO {

    public EdIndvCdcServiceAuthCargo[] findByCdcServiceEligForEDGTraceID( int maxRows, long lCaseNum , long edgTraceId ) throws GenericRunTimeException {

        ArrayList<EdIndvCdcServiceAuthCargo> v = new ArrayList<EdIndvCdcServiceAuthCargo>();
        List<Object> params = new ArrayList<Object>();
        try {
            // Parameters bind by position. Case number must come first and trace id second to
            // match the two placeholders.
            params.add(lCaseNum);
            params.add(edgTraceId);

            // Only rows with DELETE_SW = 'N' are returned. The rowid is selected along with the
            // columns.
            SQLCommand command = getSqlCommandForUpdate("Select A.*, A.rowid from ed_indv_cdc_service_auth A  Where CASE_NUM = ?  AND A.EDG_TRACE_ID=?  AND DELETE_SW = 'N' ",params);
            Collection<Map<String, Object>> results = command.execute();  

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                EdIndvCdcServiceAuthCargo newCargo = new EdIndvCdcServiceAuthCargo();
                // Each result row is copied into a fresh cargo through the property mapper.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // No rows give a zero-length array.
            EdIndvCdcServiceAuthCargo[] colrows = new EdIndvCdcServiceAuthCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }
    }

    /**
     * Rows where CASE_NUM = ? and DELETE_SW = 'N' (values: case number).
     */
    public EdIndvCdcServiceAuthCargo[] findByCdcServiceElig(int maxRows, Long caseNum) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAY_PERIOD_BEG_DT", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows where CASE_NUM = ? and EDG_TRACE_ID = ? and DELETE_SW = 'N' (values: case number, EDG trace id).
     */
    public EdIndvCdcServiceAuthCargo[] findByCdcServiceElig(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND DELETE_SW = 'N' ORDER BY PAY_PERIOD_BEG_DT", caseNum, edgTraceId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows where CASE_NUM = ? and DELETE_SW = 'N' (values: case number).
     */
    public EdIndvCdcServiceAuthCargo[] findByCdcServiceEligRec(int maxRows, Long caseNum) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAY_PERIOD_BEG_DT", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows where CASE_NUM = ? (values: case number).
     */
    public EdIndvCdcServiceAuthCargo[] findByCaseNumEdIndvCdcSerAuth(int maxRows, Long caseNum) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? ORDER BY EDG_TRACE_ID DESC, PAY_PERIOD_BEG_DT", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Authorized rows (CUR_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose pay period overlaps the range
     * (values: case number, range begin, range end).
     */
    public EdIndvCdcServiceAuthCargo[] findByCaseNumAuthorizedMinMax(int maxRows, Long caseNum, Timestamp begDt, Timestamp endDt)
            throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND CUR_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAY_PERIOD_BEG_DT <= ?"
                    + " AND NVL(PAY_PERIOD_END_DT, PAY_PERIOD_BEG_DT) >= ? ORDER BY PAY_PERIOD_BEG_DT", caseNum, endDt, begDt);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Authorized rows (CUR_ELIG_IND = 'A', DELETE_SW = 'N') where CASE_NUM = ?, CHILD_INDV_ID = ? and
     * PAY_PERIOD_BEG_DT = ? (values: the cargo's caseNum, childIndvId, payPeriodBegDt).
     */
    public EdIndvCdcServiceAuthCargo[] findByAuthCaseNumIndvIdPayPeriod(int maxRows, EdIndvCdcServiceAuthCargo cargo)
            throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND CHILD_INDV_ID = ? AND PAY_PERIOD_BEG_DT = ? AND CUR_ELIG_IND = 'A' AND DELETE_SW = 'N'",
                    cargo.getCaseNum(), cargo.getChildIndvId(), cargo.getPayPeriodBegDt());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The next service sequence number: one row whose SERVICE_SEQ is NVL(MAX(SERVICE_SEQ), 0) + 1 over the table.
     */
    public EdIndvCdcServiceAuthCargo[] findByNextCDCSeqNum(int maxRows) throws GenericRunTimeException {
        try {
            return getCargoArray("SELECT NVL(MAX(SERVICE_SEQ), 0) + 1 AS SERVICE_SEQ FROM ED_INDV_CDC_SERVICE_AUTH",
                    new ArrayList<Object>(), EdIndvCdcServiceAuthCargo.class, 1);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Pending or suspended rows of the case not yet deleted: CASE_NUM = ? and CUR_ELIG_IND IN ('P', 'S') and
     * DELETE_SW = 'N' (values: case number).
     */
    public EdIndvCdcServiceAuthCargo[] findByRecordsToVoid(int maxRows, Long caseNum) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND CUR_ELIG_IND IN ('P', 'S') AND DELETE_SW = 'N'", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Authorized rows of the case: CASE_NUM = ?, CUR_ELIG_IND = 'A' and DELETE_SW = 'N' (values: case number).
     */
    public EdIndvCdcServiceAuthCargo[] findByAuth(int maxRows, Long caseNum) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND CUR_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAY_PERIOD_BEG_DT", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Authorized rows (CUR_ELIG_IND = 'A', DELETE_SW = 'N') of the case under authorized eligibility
     * (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID, DELETE_SW = 'N', CURRENT_ELIG_IND = 'A') run on the
     * EDBC run date (values: case number, EDBC run date).
     */
    public EdIndvCdcServiceAuthCargo[] findByAuthorizedCDC(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND CUR_ELIG_IND = 'A' AND DELETE_SW = 'N' AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID"
                    + " FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A'"
                    + " AND TRUNC(B.EDBC_RUN_DT) = TRUNC(?)) ORDER BY EDG_TRACE_ID, PAY_PERIOD_BEG_DT", caseNum, caseNum, tsEDBCRunDt);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case under authorized or closed eligibility (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
     * DELETE_SW = 'N', CURRENT_ELIG_IND IN ('A', 'C')) whose payment period overlaps min..max and that was run before
     * the as-of date, the latest run first (values: case number, max EDM, min EDM, as-of date).
     */
    public EdIndvCdcServiceAuthCargo[] findByCaseForLastEDBCRun(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM,
            Timestamp asOfDate) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            params.add(caseNum);
            params.add(tsMaxEDM);
            params.add(tsMinEDM);
            params.add(asOfDate);
            return getCargoArray("SELECT A.* FROM ED_INDV_CDC_SERVICE_AUTH A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM"
                    + " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND IN ('A', 'C')"
                    + " AND B.PAYMENT_BEG_DT <= ? AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL) AND B.EDBC_RUN_DT < ?"
                    + " ORDER BY B.EDBC_RUN_DT DESC, B.EDG_NUM DESC, B.CREATE_DT DESC, B.PAYMENT_BEG_DT, A.PAY_PERIOD_BEG_DT",
                    params, EdIndvCdcServiceAuthCargo.class, maxRows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case under unauthorized eligibility of the EDBC run (ED_ELIGIBILITY with the same CASE_NUM and
     * EDG_TRACE_ID, DELETE_SW = 'N', CURRENT_ELIG_IND IN ('T', 'P'), EDBC_RUN_DT on the run date) (values: case number,
     * EDBC run date).
     */
    public EdIndvCdcServiceAuthCargo[] findByUnAuthTandP(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
                    + " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND IN ('T', 'P') AND TRUNC(B.EDBC_RUN_DT) = TRUNC(?))"
                    + " ORDER BY EDG_TRACE_ID, PAY_PERIOD_BEG_DT", caseNum, caseNum, tsEDBCRunDt);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case under processed eligibility of the EDBC run (ED_ELIGIBILITY with the same CASE_NUM and
     * EDG_TRACE_ID, DELETE_SW = 'N', CURRENT_ELIG_IND = 'P', EDBC_RUN_DT on the run date) (values: case number, EDBC
     * run date).
     */
    public EdIndvCdcServiceAuthCargo[] findByUnAuthProcessed(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
                    + " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'P' AND TRUNC(B.EDBC_RUN_DT) = TRUNC(?))"
                    + " ORDER BY EDG_TRACE_ID, PAY_PERIOD_BEG_DT", caseNum, caseNum, tsEDBCRunDt);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case not deleted (DELETE_SW = 'N') where SERVICE_RSLT_CD = ? and CUR_ELIG_IND = ?, by pay period
     * (values: case number, service result code, current eligibility indicator).
     */
    public EdIndvCdcServiceAuthCargo[] getCDCAuthRecords(int maxRows, Long caseNum, String serviceRsltCd, String curEligInd)
            throws GenericRunTimeException {
        try {
            return findWhere("CASE_NUM = ? AND SERVICE_RSLT_CD = ? AND CUR_ELIG_IND = ? AND DELETE_SW = 'N'"
                    + " ORDER BY PAY_PERIOD_BEG_DT, CHILD_INDV_ID, SERVICE_ID", caseNum, serviceRsltCd, curEligInd);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case not deleted (DELETE_SW = 'N') where CUR_ELIG_IND = ? whose EDG trace id is one of the
     * correspondence request's (CO_NOD_REQUEST_DETAIL with CO_REQ_SEQ = ?) and, when a run date is given, of an
     * eligibility run on that day (values: case number, request sequence, EDBC run date as text, current eligibility
     * indicator).
     */
    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthByCdcCoAllAP(int maxRows, Long caseNum, Long coReqSeq, String edbcRunDtString,
            Character curEligInd) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            StringBuilder condition = new StringBuilder("CASE_NUM = ? AND CUR_ELIG_IND = ? AND DELETE_SW = 'N'"
                    + " AND EDG_TRACE_ID IN (SELECT D.EDG_TRACE_ID FROM CO_NOD_REQUEST_DETAIL D WHERE D.CO_REQ_SEQ = ?)");
            params.add(caseNum);
            params.add(String.valueOf(curEligInd));
            params.add(coReqSeq);
            Timestamp runDt = toRunDate(edbcRunDtString);
            if (runDt != null) {
                condition.append(" AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
                        + " AND TRUNC(B.EDBC_RUN_DT) = TRUNC(?))");
                params.add(caseNum);
                params.add(runDt);
            }
            condition.append(" ORDER BY EDG_TRACE_ID, PAY_PERIOD_BEG_DT, CHILD_INDV_ID");
            return findWhere(condition.toString(), params.toArray());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The run date of a text such as "2024-05-01 00:00:00.0", "2024-05-01", "05/01/2024" or "01-May-24"; null when
     * the text is empty.
     */
    private static Timestamp toRunDate(String text) {
        if (!isSet(text)) {
            return null;
        }
        String value = text.trim().replace("'", "");
        try {
            return Timestamp.valueOf(value.length() == 10 ? value + " 00:00:00" : value);
        } catch (IllegalArgumentException e) {
            // not the JDBC form: the patterns below
        }
        for (String pattern : new String[] { "MM/dd/yyyy", "dd-MMM-yy", "dd-MMM-yyyy" }) {
            try {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern);
                format.setLenient(false);
                return new Timestamp(format.parse(value).getTime());
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        throw new GenericRunTimeException("Unreadable EDBC run date: " + text, null);
    }
}
