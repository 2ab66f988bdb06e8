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
}
