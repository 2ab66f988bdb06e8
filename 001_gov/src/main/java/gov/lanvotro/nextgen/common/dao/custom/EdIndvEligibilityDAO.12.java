package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Custom finders on top of the generated DAO. Each one reads ED_INDV_ELIGIBILITY rows, mostly
 * filtered through their parent ED_ELIGIBILITY record. The maxRows argument is taken but never
 * applied. Failures are rethrown as GenericRunTimeException.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {
	
	private static final Logger LOGGER = Logger.getLogger(FwSecurityUtil.class);

    public EdIndvEligibilityCargo[] findbyCaseNumEdgTraceIdAll(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findbyCaseNumEdgTraceIdAll maxRows= " + maxRows + " cargo=" + cargo);
        try {
        	// A bare condition with no WHERE keyword, handed to getReturnCargo under the
        	// READY_WHERE_CLAUSE key. Case number and trace id are written into the text as
        	// numbers.
        	StringBuilder sqlquery = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).append(" AND EDG_TRACE_ID = ")
                    .append(cargo.getEdgTraceId());
            String sqlString = sqlquery.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*****************************
     * Method Name: findPreviousEdgTraceIdForClientShare Method Description:
     * This method will be called
     * to find the ED_INDV_ELIGIBILITY records of the active MA eligibility of the case whose payment begin date
     * is the given date.
     ********************************/
    public EdIndvEligibilityCargo[] findPreviousEdgTraceIdForClientShare(int maxRows, long caseNum2, Timestamp edm1)
            throws GenericRunTimeException, CheckedApplicationException {

    	StringBuilder query = new StringBuilder();
			try {
				// ROWNUM=1 limits the subquery to a single trace id, so at most one MA
				// eligibility's individual rows are returned. The date is embedded as a literal
				// and cast to DATE for the comparison.
				query = new StringBuilder(new StringBuilder().append(
						"SELECT * from ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID in (SELECT B.EDG_TRACE_ID ").    
                        append("FROM ED_ELIGIBILITY B WHERE B.CASE_NUM=")
                        .append(caseNum2).append(" AND B.PROGRAM_CD = 'MA' AND B.DELETE_SW='N' ")
                        .append("AND B.CURRENT_ELIG_IND='A' AND B.PAYMENT_BEG_DT = CAST('").append(DateFormatter.getDateForWhereNoCast(edm1)).append("' AS DATE) AND ROWNUM=1)").toString());
			} catch (ParseException e) {
				LOGGER.debug("Inside FwSecurityUtil class decodeHash Method - ", e);
			}  
        return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), EdIndvEligibilityCargo.class);
    }

    public  EdIndvEligibilityCargo[] findLevelOfCareforChildAssoc(int maxRow, EdEligibilityCargo edCargo,
            EdIndvEligibilityCargo edIndvCargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        // This overwrites the caller's program code, so the query always looks at 'CD' eligibility
        // whatever the caller set.
        edCargo.setProgramCd("CD");
        Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
        formatter.format(new Date());
        FwCalendar.getInstance().getDate();

        StringBuilder query = new StringBuilder(
                "select t1.* from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");
        try {
            // The case filter is applied only for a positive case number; zero or negative means
            // no case restriction.
            if (edCargo.getCaseNum() != 0 && edCargo.getCaseNum() > 0) {
                query.append(" AND t2.CASE_NUM = ? ");
                params.add(edCargo.getCaseNum());
            }
            if (edCargo.getCgStatusCd() != null) {
                query.append(" AND t2.CG_STATUS_CD = ? ");
                // Status codes are uppercased, so callers may pass them in any case.
                params.add(edCargo.getCgStatusCd().toUpperCase());
            }
            // Program, delete switch and current indicator are always filtered. Parameters must be
            // added in the same order as their placeholders.
            query.append(" AND t2.PROGRAM_CD = ? ");
            params.add(edCargo.getProgramCd());

            query.append(" AND t2.DELETE_SW = ? ");
            params.add(String.valueOf(edCargo.getDeleteSw()));
            query.append(" AND t2.CURRENT_ELIG_IND = ? ");
            params.add(String.valueOf(edCargo.getCurrentEligInd()));
            // The participation status is uppercased, like the case status above.
            if (edIndvCargo.getPartStatusCd() != null) {
                query.append(" AND t1.PART_STATUS_CD = ? ");
                params.add(edIndvCargo.getPartStatusCd().toUpperCase());
            }
            // The individual filter is applied only for a positive id.
            if (edIndvCargo.getIndvId() != 0 && edIndvCargo.getIndvId() > 0) {
                query.append(" AND t1.INDV_ID = ? ");
                params.add(edIndvCargo.getIndvId());
            }

            // Only rows with a level of care are returned. In Oracle a descending sort puts NULL
            // end dates first, so open-ended eligibilities lead, followed by the latest end date.
            query.append(" AND t1.LEVEL_OF_CARE_CD IS NOT NULL ORDER BY t2.PAYMENT_END_DT DESC ");

            EdIndvEligibilityCargo[] edIndvCargos = (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params,
                    EdIndvEligibilityCargo.class);

            return edIndvCargos;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*********************************************************************************
     * Method Name: findIndvInstitutionalised
     * Method Description: This method is
     * called to
     * determine the Indv id where Indv has been institionalised for continous
     * 6 months .
     *********************************************************************************/
    public EdIndvEligibilityCargo[] findIndvInstitutionalised(int maxRows,
            EdEligibilityCargo cargo)
            throws GenericRunTimeException {

        EdIndvEligibilityCargo[] colrows;
        try {

            // Only the individual ids are selected, so every returned cargo has indvId set and all
            // other fields left at their defaults. The case's payment begin date is the reference
            // date for every date test. CEIL(MONTHS_BETWEEN(LAST_DAY(ref),
            // LAST_DAY(EFF_BEGIN_DT))) = 6 asks for exactly six month-ends, not at least six. For
            // example, ref 15-Jul and begin 3-Jan give 31-Jul against 31-Jan, which is 6 and
            // matches. A begin of 10-Feb gives 5 and does not match.
            String clause = "SELECT DISTINCT(I.INDV_ID) FROM " + "ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I "
                    + " WHERE I.EDG_TRACE_ID = E.EDG_TRACE_ID " + " AND E.DELETE_SW = 'N' "
                    + " AND E.CURRENT_ELIG_IND = 'A' " + " AND E.CG_STATUS_CD IN ('AP', 'SP') "
                    + " AND E.PROGRAM_CD = 'MA' "
                    + " AND E.CASE_NUM = " + cargo.getCaseNum()
                    + " AND E.PAYMENT_BEG_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())
                    + " AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + ") "
                    + " AND I.PART_STATUS_CD IN ('EA','EC') "
                    + " AND I.INDV_ID IN ( " + " SELECT INDV_ID FROM DC_INDV_LIVING_ARNGMNTS "
                    + " WHERE LA_TYPE_CD IN ('LT','SH', 'JH') "
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + " )"
                    + " AND HIST_NAV_IND IN ('S','P') "
                    + " AND CEIL(MONTHS_BETWEEN(LAST_DAY("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + "     ),LAST_DAY(EFF_BEGIN_DT)))=6 "
                    + " ) ";
           
            ArrayList<EdIndvEligibilityCargo> v = new ArrayList<EdIndvEligibilityCargo>();
            // execute the command
            SQLCommand command = getSqlCommand(clause);
            // Each row is copied onto a new cargo by the property mapper, keyed by column name.
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // convert the result
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator((Map<String, Object>) result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // build up column rows
            colrows = new EdIndvEligibilityCargo[v.size()];
            v.toArray(colrows);

            return colrows;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findIndvInstitutionalised.......................

    /***********************************************************************************
     * Method Name: findIndvMAeligible
     * Method Description: This method is called
     * to determine the Indv id with MA PRogram Eligible.
     **********************************************************************************/
    public EdIndvEligibilityCargo[] findIndvMAeligible(int maxRows,
            EdEligibilityCargo cargo)
            throws GenericRunTimeException {

        EdIndvEligibilityCargo[] colrows;
        try {

            // Same shape as findIndvInstitutionalised, but only the 'AP' status counts and the
            // individual must be the cargo's target person. At most one distinct INDV_ID can come
            // back.
            String clause = "SELECT DISTINCT(I.INDV_ID) FROM " + "ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I "
                    + " WHERE I.EDG_TRACE_ID = E.EDG_TRACE_ID " + " AND E.DELETE_SW = 'N' "
                    + " AND E.CURRENT_ELIG_IND = 'A' " + " AND E.CG_STATUS_CD = 'AP' "
                    + " AND E.PROGRAM_CD = 'MA' "
                    + " AND E.CASE_NUM = " + cargo.getCaseNum()
                    + " AND E.PAYMENT_BEG_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())
                    + " AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + ") "
                    + " AND I.PART_STATUS_CD IN ('EA','EC') " + " AND I.INDV_ID ="
                    + cargo.getTargetPersonId();

            ArrayList<EdIndvEligibilityCargo> v = new ArrayList<EdIndvEligibilityCargo>();
            // execute the command
            SQLCommand command = getSqlCommand(clause);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // convert the result
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator((Map<String, Object>) result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // build up column rows
            colrows = new EdIndvEligibilityCargo[v.size()];
            v.toArray(colrows);

            return colrows;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findIndvMaeligible...........................................

    /**************************************************************************************
     * Method Name: findEligibleChildForCase
     * Method Description: This method is called
     * to find the children (part status EC) of the case's current approved CD eligibility
     * that has no payment end date.
     **************************************************************************************/
    public EdIndvEligibilityCargo[] findEligibleChildForCase(int maxRows,
            EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        try {
            // The case number appears twice: once on the individual rows and once in the subquery
            // on the parent eligibility. Only children ('EC') of a current approved CD eligibility
            // with no payment end date qualify.
            StringBuilder sqlquery = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" AND PART_STATUS_CD = 'EC' and EDG_TRACE_ID IN (select distinct(EDG_TRACE_ID) from ED_ELIGIBILITY ")
                    .append("WHERE CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND DELETE_SW ='N' AND PROGRAM_CD = 'CD' ")
                    .append(" AND CG_STATUS_CD='AP' AND PAYMENT_END_DT IS NULL) ");
            String sqlString = sqlquery.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findEligibleChildForCase

    /*****************************
     * Method Name: findpartStatusCd Method Description:
     * This method is called to find the
     * individual's records of the case's current TF eligibility.
     ********************************/
    public EdIndvEligibilityCargo[] findpartStatusCd(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        String clause = null;
        List<Object> params = new ArrayList<Object>();
        List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();

        try {

            // The subquery may yield several TF trace ids, and all of this individual's rows under
            // any of them are returned.
            clause = "SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN ( SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = ? "
                    + " AND PROGRAM_CD='TF' AND DELETE_SW='N' AND CURRENT_ELIG_IND='A' AND  PAYMENT_END_DT IS NULL) AND INDV_ID= ? ";
            // Case number first, then individual id, matching the two placeholders in order.
            params.add(cargo.getCaseNum());
            params.add(cargo.getIndvId());

            SQLCommand command = getSqlCommandForUpdate(clause, params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied onto a fresh cargo by the mapper. An empty result gives an
            // empty array.
            for (Map<String, Object> result : results) {
                EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findpartStatusCd

    /**
     * This method provides list of all non MA programs eligible for the given
     * client.
     * 
     * @param caseNum
     *            Case Number
     * @param indvId
     *            The help seeker id
     * @param piIndvId
     *            The target client of the help seeker for whom the provider
     *            provides services
     * @return == List of records
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvIdForCurrNonMA(int maxRow, long caseNum, long indvId, long piIndvId)
            throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        StringBuilder query = new StringBuilder(
                "SELECT ed.case_num, ed.program_cd, ei.indv_id, ei.part_status_cd");
        query.append(" FROM ed_eligibility ed, ed_indv_eligibility ei");
        // The join matches on both case number and trace id, so an individual row is only paired
        // with the eligibility record of its own case.
        query.append(" WHERE ed.case_num = ei.case_num");
        query.append(" AND ed.edg_trace_id = ei.edg_trace_id");
        query.append(" AND ed.case_num=?");
        query.append(" AND ed.delete_sw='N'");
        query.append(" AND ed.current_elig_ind='A'");
        query.append(" AND ed.program_cd <> 'MA'");
        query.append(" AND ei.indv_id=?");
        query.append(" AND ed.target_person_id=?");
        // Rows are grouped by program, and within each group the earliest payment begin date comes
        // first.
        query.append(" ORDER BY ed.program_cd, ed.payment_beg_dt");

        // The three ids are bound as their decimal text, in the same order as the placeholders
        // above.
        params.add(String.valueOf(caseNum));
        params.add(String.valueOf(indvId));
        params.add(String.valueOf(piIndvId));

        try {
            EdIndvEligibilityCargo[] colrows = null;
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), query.toString(), params);
            // initialized the result
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            EdIndvEligibilityCargo temp = null;
            String key = null;
            Object value = null;
            // The array holds exactly one cargo per result row, in query order.
            colrows = new EdIndvEligibilityCargo[results.size()];
            for (int i = 0; i < results.size(); i++) {
                temp = new EdIndvEligibilityCargo();
                for (Map.Entry<String, Object> rs : results.get(i).entrySet()) {
                    key = rs.getKey();
                    value = rs.getValue();
                    // Result columns are matched by name, so their order in the row map does not
                    // matter. The program code is stored in providerName, so callers reading the
                    // program from these cargos must use getProviderName.
                    if (key != null && "PROGRAM_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setProviderName((String) value);
                    } else if (key != null && "INDV_ID".equalsIgnoreCase(key)) {
                        // A numeric column comes back as BigDecimal. Any other value is cast to
                        // String and parsed, so a null or non-numeric INDV_ID throws
                        // NumberFormatException or ClassCastException.
                        if (value instanceof BigDecimal)
                            temp.setIndvId(((BigDecimal) value).longValue());
                        else
                            temp.setIndvId(Long.parseLong((String) value));
                    } else if (key != null && "CASE_NUM".equalsIgnoreCase(key)) {
                        // A null CASE_NUM leaves caseNum at its default and writes id instead.
                        if (value == null)
                            temp.setId("");
                        else if (value instanceof BigDecimal)
                            temp.setCaseNum(((BigDecimal) value).longValue());
                        else
                            temp.setCaseNum(Long.parseLong((String) value));
                    } else if (key != null && "PART_STATUS_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setPartStatusCd((String) value);
                    }
                }// for each column
                colrows[i] = temp;
            }
            // return the results
            return colrows;
        }
        catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped here; parse and cast errors from the
            // column loop propagate unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// method findByCaseNumIndvIdForCurrNonMA

    /**
     * This method provides list of all MA programs
     * eligible for the given client, with the type of
     * assistance code, ordered by type of assistance code and then by
     * payment begin date, latest first.
     * 
     * @param caseNum
     *            Case Number
     * @param indvId
     *            The help seeker id
     * @param piIndvId
     *            The target client of the help seeker for whom the provider
     *            provides services
     * @return == List of records
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvIdForCurrMA(int maxRow, long caseNum, long indvId, long piIndvId)
            throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        StringBuilder query = new StringBuilder(
                "SELECT ed.case_num, ed.program_cd, ei.indv_id, ei.part_status_cd, ed.type_of_assistance_cd");
        query.append(" FROM ed_eligibility ed, ed_indv_eligibility ei");
        query.append(" WHERE ed.case_num = ei.case_num");
        query.append(" AND ed.edg_trace_id = ei.edg_trace_id");
        query.append(" AND ed.case_num=?");
        query.append(" AND ed.delete_sw='N'");
        query.append(" AND ed.current_elig_ind='A'");
        query.append(" AND ed.program_cd='MA'");
        query.append(" AND ei.indv_id=?");
        query.append(" AND ed.target_person_id=?");
        // Rows are grouped by type of assistance, and within each group the latest payment begin
        // date comes first.
        query.append(" ORDER BY ed.type_of_assistance_cd, ed.payment_beg_dt desc");

        params.add(String.valueOf(caseNum));
        params.add(String.valueOf(indvId));
        params.add(String.valueOf(piIndvId));

        try {
            EdIndvEligibilityCargo[] colrows = null;
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), query.toString(), params);
            // initialized the result
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            EdIndvEligibilityCargo temp = null;
            String key = null;
            Object value = null;
            colrows = new EdIndvEligibilityCargo[results.size()];
            for (int i = 0; i < results.size(); i++) {
                temp = new EdIndvEligibilityCargo();
                for (Map.Entry<String, Object> rs : results.get(i).entrySet()) {
                    key = rs.getKey();
                    value = rs.getValue();
                    // Same column mapping as findByCaseNumIndvIdForCurrNonMA, plus
                    // TYPE_OF_ASSISTANCE_CD below.
                    if (key != null && "PROGRAM_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setProviderName((String) value);
                    } else if (key != null && "INDV_ID".equalsIgnoreCase(key)) {
                        if (value instanceof BigDecimal)
                            temp.setIndvId(((BigDecimal) value).longValue());
                        else
                            temp.setIndvId(Long.parseLong((String) value));
                    } else if (key != null && "CASE_NUM".equalsIgnoreCase(key)) {
                        if (value == null)
                            temp.setId("");
                        else if (value instanceof BigDecimal)
                            temp.setCaseNum(((BigDecimal) value).longValue());
                        else
                            temp.setCaseNum(Long.parseLong((String) value));
                    } else if (key != null && "PART_STATUS_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setPartStatusCd((String) value);
                    } else if (key != null && "TYPE_OF_ASSISTANCE_CD".equalsIgnoreCase(key)) {
                        // The type of assistance code is stored in edgPartStatusCd, so callers
                        // read it from there.
                        if (value instanceof String)
                            temp.setEdgPartStatusCd((String) value);
                    }
                }// for each column
                colrows[i] = temp;
            }
            return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// method findByCaseNumIndvIdForCurrMA
}
