package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VCoRequestDAO extends VCoRequestGenDAO {

    /**
     * Searches for pending Triggers for the given EMP_ID in VCoRequestCargo.
     *
     * @param maxRows
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any checked excpetion is thrown up from the database layer.
     */
    @SuppressWarnings("unchecked")
    public VCoRequestCargo[] findPendingTriggersByEmpId(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        maxRows = 9999;
        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        try {
            StringBuffer sqlQuery = new StringBuffer();

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ ");

            sqlQuery.append("  WHERE ");
            sqlQuery.append("DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");
            sqlQuery.append(" AND EMP_ID = " + cargo.getEmpId() + " AND pending_trig_sw = 'B' " +
                    "AND HISTORY_SW = 'N' AND EFF_END_DT IS NULL ");


            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append( " AND UPPER(DOC_NAME)  LIKE UPPER (?)");
            }

            sqlQuery.append(" AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR')");

            List<Object> params = new ArrayList<Object>();
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrows = new VCoRequestCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches for pending Triggers for the given EMP_ID And Program code
     *
     * @param maxRows
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any checked excpetion is thrown up from the database layer.
     */
    @SuppressWarnings("unchecked")
    public VCoRequestCargo[] findPendingTriggersByEmpIdProgramCd(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        maxRows = 9999;
        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            String[] progValues = null;
            if (cargo.getProgramCd() != null) {
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");

            sqlQuery.append("  WHERE ");
            sqlQuery.append(" EMP_ID = " + cargo.getEmpId() + " AND pending_trig_sw = 'B' " +
                    "AND HISTORY_SW = 'N' AND EFF_END_DT IS NULL  AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR') ");
            sqlQuery.append("AND DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");

            if (progValues != null && progValues.length > 0) {
                sqlQuery.append(" AND (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i ==0) {
                        sqlQuery.append(" PROGRAM_CD like ?");
                    } else {
                        sqlQuery.append(" OR PROGRAM_CD like ?");
                    }
                }
                sqlQuery.append(") ");
            }

            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER (?)");
            }

            List<Object> params = new ArrayList<Object>();
            if (progValues != null && progValues.length > 0) {
                for (int i = 0; i < progValues.length; i++) {
                    params.add("%" + progValues[i] + "%");
                }
            }
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new VCoRequestCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches for History for the given Combination
     *
     * @param maxRows only logged, not used to limit the search.
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any checked excpetion is thrown up from the database layer.
     */
    @SuppressWarnings("unchecked")
    public VCoRequestCargo[] findHistoryByCombinationReqDate
    (int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findHistoryByCombination  maxRows= " + maxRows + " cargo=" + cargo);

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            String[] progValues = null;
            if (cargo.getProgramCd() != null) {
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE,B.RECIPIENT_DATA FROM V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ AND A.CO_RPT_SEQ = B.CO_RPT_SEQ ");

            sqlQuery.append("  WHERE 1=1 ");

            String tempQuery = configureForCaseAppLogChip(cargo).trim();
            if (!"".equals(tempQuery)) {
                sqlQuery.append(" AND ").append(tempQuery);
            }

            sqlQuery.append(" AND A.HISTORY_SW = 'Y' ");
            sqlQuery.append(" AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ");
            /*  Exclude Provider and Vendor Notices */
            if (cargo.getRequestTypeCd() == 'C') {
                sqlQuery.append(" AND (T1_DOC_ID NOT IN(");
                String providerNoticeDocIDs = "";
                for (AValidationDocs.ProviderNoticeDocIDs docIDs : AValidationDocs.ProviderNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                for (AValidationDocs.VendorNoticeDocIDs docIDs : AValidationDocs.VendorNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                providerNoticeDocIDs = providerNoticeDocIDs.substring(0 , providerNoticeDocIDs.lastIndexOf(","));
                sqlQuery.append(providerNoticeDocIDs + ") )");
            } else if (cargo.getRequestTypeCd() == 'S' || cargo.getRequestTypeCd() == 'P' ) {
                sqlQuery.append(" AND ((T1_DOC_ID IN(");
                String providerNoticeDocIDs = "";
                for (AValidationDocs.ProviderNoticeDocIDs docIDs : AValidationDocs.ProviderNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                providerNoticeDocIDs = providerNoticeDocIDs.substring(0 , providerNoticeDocIDs.lastIndexOf(","));
                sqlQuery.append(providerNoticeDocIDs + ") ) OR (T1_DOC_ID = 'NCH049'))");
            } else if (cargo.getRequestTypeCd() == 'V') {
                sqlQuery.append(" AND (T1_DOC_ID IN(");
                String providerNoticeDocIDs = "";
                for (AValidationDocs.VendorNoticeDocIDs docIDs : AValidationDocs.VendorNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                providerNoticeDocIDs = providerNoticeDocIDs.substring(0 , providerNoticeDocIDs.lastIndexOf(","));
                sqlQuery.append(providerNoticeDocIDs + ") )");
            }

            sqlQuery.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT " +
                    "AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) ");

            sqlQuery.append(" AND TRUNC(A.PRINT_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt())+ " " +
                    "AND TRUNC(A.PRINT_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()) + " ");

            sqlQuery.append(" AND A.T1_DOC_ID LIKE ? AND A.PRINT_MODE LIKE ?  ");

            if (!(cargo.getProgramCd() == null || cargo.getProgramCd().isEmpty()) && (progValues != null && progValues.length > 0)) {
                sqlQuery.append(" AND (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i == 0) {
                        sqlQuery.append(" A.PROGRAM_CD like ?");
                    } else {
                        sqlQuery.append(" OR A.PROGRAM_CD like ?");
                    }
                }
                sqlQuery.append(") ");
            }

            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER (?)");
            }

            if (cargo.getProviderId() != 0)  {
                sqlQuery.append(" AND (A.PROVIDER_ID) = " + cargo.getProviderId() + " ");
            }

            sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");

            /* For site and provider requests, also fetch the NDCCAP65 History records of the primary
             * provider location sharing the provider's TIN.
             */
            if((cargo.getRequestTypeCd() == 'S' || cargo.getRequestTypeCd() == 'P')) {
            	CoDebugger.debugInformation("Fetching 1099 Form to Provider History records of Primary Provider for Provider: "
            			+ cargo.getProviderId());
            	sqlQuery.append("OR (A.PROVIDER_ID IN (SELECT P.PROVIDER_ID FROM PM_CCAP_PROVIDERS P JOIN PM_CCAP_PROVIDERS S ON S.TIN_NUM=P.TIN_NUM AND S.PROVIDER_ID="
            			+ cargo.getProviderId() +" AND P.PRIMARY_LOC='Y') AND T1_DOC_ID = 'NDCCAP65' AND A.HISTORY_SW = 'Y'  AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ")
            			.append("AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL))  ")
            			.append("AND TRUNC(A.PRINT_DT) >= ")
            			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()))
            			.append(" AND TRUNC(A.PRINT_DT) <= ")
            			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()))
            			.append(")");
            }

            sqlQuery.append(" ORDER BY PRINT_DT DESC");


            List<Object> params = new ArrayList<Object>();

            params.add(cargo.getT1DocId().trim()+"%");
            params.add((cargo.getPrintMode() + "%").trim());
            if (!(cargo.getProgramCd() == null || cargo.getProgramCd().isEmpty()) && (progValues != null && progValues.length > 0)) {
                for (int i = 0; i < progValues.length; i++) {
                    params.add("%" + progValues[i] + "%");
                }
            }
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }

            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrows = new VCoRequestCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Searches VCoRequestCargo for cases or person requests
     * @param maxRows
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any exception is thrown up from the database layer.
     */

    public VCoRequestCargo[] findByCaseAppAndTypeProgramType
    (int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            String[] progValues = null;
            if (cargo.getProgramCd() != null) {
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");

            sqlQuery.append("  WHERE ");

            String tempQuery = configureForCaseAppLogChip(cargo).trim();
            if (!"".equals(tempQuery)) {
                sqlQuery.append(tempQuery).append(" AND ");
            }

            if (progValues != null && progValues.length > 0) {
                sqlQuery.append(" (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i ==0) {
                        sqlQuery.append(" PROGRAM_CD like ?");
                    } else {
                        sqlQuery.append(" OR PROGRAM_CD like ?");
                    }
                }
                sqlQuery.append(") ");
            }

            sqlQuery.append(" AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");

            sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
            sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");

            sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");
            if (cargo.getRequestTypeCd() == 'D') {
                sqlQuery.append(" AND T2_CO_REQ_SEQ LIKE (?)");
            }

            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append( " AND UPPER(DOC_NAME) LIKE UPPER(?)");
            }

            sqlQuery.append(" ORDER BY GENERATE_DT DESC");


            List<Object> params = new ArrayList<Object>();
            if (progValues != null && progValues.length > 0) {
                for (int i = 0; i < progValues.length; i++) {
                    params.add("%" + progValues[i] + "%");
                }
            }
            if (cargo.getRequestTypeCd() == 'D') {
                params.add(cargo.getT2CoReqSeq() + "%");
            }
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrows = new VCoRequestCargo[v.size()];
            v.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
