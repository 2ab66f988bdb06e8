package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnpaidMedicalGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcUnpaidMedicalDAO extends DcUnpaidMedicalGenDAO {

    private DcUnpaidMedicalCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcUnpaidMedicalCargo> coll = getAll(map);
        DcUnpaidMedicalCargo[] colrows = new DcUnpaidMedicalCargo[coll.size()];
        coll.toArray(colrows);

        return (colrows);
    }

    private static String toIndvIdList(String indvIds) {
        StringBuilder ids = new StringBuilder();
        for (String token : indvIds.split(",")) {
            String id = token.trim();
            if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
                id = id.substring(1, id.length() - 1).trim();
            }
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(Long.parseLong(id));
        }
        return ids.toString();
    }

    /**
     * Returns all the DcUnpaidMedicalCargo for the individual and healthcare coverage sequence number of the given cargo.
     *
     * @param maxRows
     * @param unpaidMedCargo unpaidMedicalCargo
     * @exception GenericRunTimeException
     * @return DcUnpaidMedicalCargo[]
     */
    public DcUnpaidMedicalCargo[] findByIndvId(int maxRows, DcUnpaidMedicalCargo unpaidMedCargo) throws GenericRunTimeException {

        Debug.println("findAll maxRows= " + maxRows);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer(" INDV_ID = " + unpaidMedCargo.getIndvId());
            clause.append(" AND HCC_SEQ_NUM = " + unpaidMedCargo.getHccSeqNum());
            clause.append(" ORDER BY INDV_ID ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns all the DcUnpaidMedicalCargo whose bills were paid for the given individual.
     *
     * @param maxRows
     * @param indvId individual the bills were paid for
     * @exception GenericRunTimeException
     * @return DcUnpaidMedicalCargo[]
     */
    public DcUnpaidMedicalCargo[] findByIndvUnpaidBillsForNotice(int maxRows, long indvId) throws GenericRunTimeException {

        Debug.println("findAll maxRows= " + maxRows);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer(" BILL_PAID_FOR = " + indvId);
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcUnpaidMedicalCargo[] findByIndv(int maxRows, DcUnpaidMedicalCargo unpaidMedCargo) throws GenericRunTimeException {

        Debug.println("findAll maxRows= " + maxRows);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String whereClause = "INDV_ID =" + unpaidMedCargo.getIndvId();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maximum number of rows to return
     * @param indvId  individual to get unpaid medical bills for
     * @param edm     EDM
     * @return the unreduced unpaid medical records with a non-zero bill amount for the given individual, serviced on or before the
     *         given edm, whose coverage is an unpaid medical bill coverage still open in the month of the edm
     * @throws GenericRunTimeException
     */
    public DcUnpaidMedicalCargo[] findByIndvForClientShare(int maxRows, long indvId, Timestamp edm) throws GenericRunTimeException {

        Debug.println("findAll maxRows= " + maxRows);

        Map map = new HashMap();

        try {
            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer sqlString = new StringBuffer(
                    "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, BILL_PAID_FOR AS BILLPAIDFOR, SERVICE_CD AS SERVICECD, SERVICE_DT AS SERVICEDT, PROVIDER_TXT AS PROVIDERTXT, BILLS_AMT AS BILLSAMT, CLIENT_SHARE_AMT AS CLIENTSHAREAMT, MONTH_REDUCED_DT AS MONTHREDUCEDDT, ADJUSTMENT_INC_AMT AS ADJUSTMENTINCAMT, ADJUSTMENT_DEC_AMT AS ADJUSTMENTDECAMT, HCC_SEQ_NUM AS HCCSEQNUM, ARCHIVE_DT AS ARCHIVEDT, SEQ_NUM AS SEQNUM, ROWID from DC_UNPAID_MEDICAL WHERE INDV_ID = ?");
            params.add(indvId);

            sqlString.append(" AND SERVICE_DT<= CAST( ? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(edm));

            sqlString.append(
                    " AND BILLS_AMT !=0 AND BILLS_AMT IS NOT NULL AND MONTH_REDUCED_DT IS NULL AND HCC_SEQ_NUM IN (SELECT HCC_SEQ_NUM FROM DC_HEALTHCARE_COV WHERE INDV_ID = ?");
            params.add(indvId);

            sqlString.append(" AND COVERAGE_TYPE_CD='UMB' AND (END_DT IS NULL OR END_DT>= CAST( ? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(edm)));
            sqlString.append(" ))");

            DcUnpaidMedicalCargo[] resultCargo = getCargoArray(sqlString.toString(), params, DcUnpaidMedicalCargo.class);

            return resultCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns all the DcUnpaidMedicalCargo of the given individuals that were reduced in the month of the given edm.
     *
     * @param maxRows maximum number of rows to return
     * @param indvIds individuals to get unpaid medical bills for (comma-delineated list)
     * @param edm     EDM
     * @return all the unpaid medical records for the given individuals whose month reduced date equals the given edm
     * @throws GenericRunTimeException
     */
    public DcUnpaidMedicalCargo[] findByPastIndvForClientShare(int maxRows, String indvIds, Timestamp edm) throws GenericRunTimeException {

        Debug.println("findAll maxRows= " + maxRows);

        Map map = new HashMap();

        try {
            String whereClause = "INDV_ID in (" + toIndvIdList(indvIds) + ") AND MONTH_REDUCED_DT = " + DateFormatter.getDateForWhereClause(edm);
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns cases where said cases needs to create new unpaid medical billing entries to offset the medicaid payment ED (bills) for cases
     * with MA at any point in the given timeframe.
     *
     * @param maxRows       maximum number of rows to return
     * @param firstdate     the date to pull records back as far as
     * @param lastdate      the latest date for ED available
     * @exception GenericRunTimeException
     * @return DcUnpaidMedicalCargo[]
     */
    public DcUnpaidMedicalCargo[] fetchCasesForOffsetMA(int maxRows, Timestamp firstdate, Timestamp lastdate) throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        List<DcUnpaidMedicalCargo> resultList = new ArrayList<DcUnpaidMedicalCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("SELECT (C.Bills_amt-D.MEDICAL_PAYMENT) BILLS_AMT,(D.MEDICAL_PAYMENT) CLIENT_SHARE_AMT,c.* ");
            sqlQuery.append("FROM ED_MA_CLIENT_SHARE D,DC_UNPAID_MEDICAL C, dc_cases A");
            sqlQuery.append(" WHERE c.indv_id =D.indv_id");
            sqlQuery.append(" AND D.CS_END_DT>=TO_DATE(" + DateFormatter.getDateForWhereClause(firstdate) + ",'DD-MM-YY')");
            sqlQuery.append(" AND D.CS_START_DT<=TO_DATE(" + DateFormatter.getDateForWhereClause(lastdate) + ",'DD-MM-YY')");
            sqlQuery.append(" AND C.Bills_amt >0");
            sqlQuery.append(" AND C.MONTH_REDUCED_DT IS NULL");
            sqlQuery.append(" AND D.CURRENT_ELIG_INT='A'");
            sqlQuery.append(" AND D.CLIENT_SHARE_TYPE = 'A'");
            sqlQuery.append(" AND D.MEDICAL_PAYMENT   >0");
            sqlQuery.append(" AND D.case_num =A.case_num ");
            sqlQuery.append(" And A.case_status_cd='AP'");
            sqlQuery.append(" AND A.case_mode_cd='OG'");

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                // make a new empty cargo
                DcUnpaidMedicalCargo newCargo = new DcUnpaidMedicalCargo();
                // populate it with the map information
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            } // for each cargo

            DcUnpaidMedicalCargo[] colrows = new DcUnpaidMedicalCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns the DcUnpaidMedicalCargo of the given individuals that are not reduced or were reduced on or after the given edm, for
     * coverages that have a record reduced in the month following the edm.
     *
     * @param maxRows maximum number of rows to return
     * @param indvIds individuals to get unpaid medical bills for (comma-delineated list)
     * @param edm     EDM
     * @return the matching unpaid medical records for the given individuals
     * @throws GenericRunTimeException
     */
    public DcUnpaidMedicalCargo[] findForFutureForClientShare(int maxRows, String indvIds, Timestamp edm) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);

        Map map = new HashMap();

        try {
            String idList = toIndvIdList(indvIds);
            String whereClause =
                    "INDV_ID in (" + idList + ") AND (MONTH_REDUCED_DT >= " + DateFormatter.getDateForWhereClause(edm)
                            + " OR MONTH_REDUCED_DT IS NULL) AND HCC_SEQ_NUM IN ("
                            + " SELECT HCC_SEQ_NUM FROM DC_UNPAID_MEDICAL WHERE INDV_ID IN (" + idList + ") AND MONTH_REDUCED_DT = "
                            + DateFormatter.getDateForWhereClause(DateComparisons.addMonths(edm, 1)) + ")";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
