/*
 * Builds and runs ad hoc SQL against the application request tables to list inbox applications
 * that match an AppInboxSearchCriteria. It then turns each row into an AppInboxCargo with a
 * derived status code and link label. The search method appends optional WHERE fragments in the
 * same order as it adds bind values to one shared parameter list, so list positions must line up
 * with the placeholders. Rows are copied onto cargos by a property populator, and applications
 * with indicator "S" get a second lookup of their aid-application status. A second method reads
 * the office number for a single application number.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.AppInboxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AppInboxSearchCriteria;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.dao.generated.AppInboxGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written inbox queries on top of the generated DAO and runs them against the inherited
 * data source.
 */
public class AppInboxDAO extends AppInboxGenDAO {

    /**
     * Link labels set on each cargo; COMPLETED_STATUS_MSG ("View") is the label for completed and
     * "W" rows.
     */
    public static final String DUPLICATE_STATUS_MSG = "Duplicate";
    public static final String COMPLETED_STATUS_MSG = "View";
    public static final String NEW_STATUS_MSG     = "New";
    public static final String STARTED_STATUS_MSG = "Started";
    public static final String DISPOSED_STATUS_MSG = "Disposed";
    public static final String START_LINK_MSG = "Start";
    public static final String MAINTAIAN_LINK_MSG = "Maintain";

    /**
     * Status codes compared with the derived app status code when choosing a link label.
     */
    public static final String DUPLICATE_STATUS_CODE = "3";
    public static final String COMPLETED_STATUS_CODE = "P";
    public static final String NEW_STATUS_CODE = "N";
    public static final String STARTED_STATUS_CODE = "S";
    public static final String DISPOSED_STATUS_CODE = "4";

    /**
     * Criteria app-type names, translated to single-letter app_typ values through appModeMap.
     */
    public static final String AFB_MODE = "AFB";
    public static final String RMC_MODE = "RMC";
    public static final String RMB_MODE = "RMB";
    /**
     * Searches the application inbox with the given criteria.
     *
     * @param maxResults maximum number of rows to be returned
     * @param appInboxSearchCriteria the search criteria
     *
     * @return Array of AppInboxCargo objects, or null when nothing matches
     *
     * @throws GenericRunTimeException
     */
    public AppInboxCargo[] findByInboxSearchCriteria(int maxResults, AppInboxSearchCriteria appInboxSearchCriteria) throws GenericRunTimeException {
        // Maps a criteria type name to the stored app_typ letter, e.g. "RMC" becomes "C".
        Map<String, String> appModeMap = new HashMap<String, String>();
        appModeMap.put(AFB_MODE, "A");
        appModeMap.put(RMC_MODE, "C");
        appModeMap.put(RMB_MODE, "R");
        // Bind values in placeholder order; every "?" appended below must add exactly one entry
        // here, in the same sequence.
        List<Object> params = new ArrayList<Object>();

        List<AppInboxCargo> resultList = new ArrayList<AppInboxCargo>();
        // Stays null when no row survives filtering, so callers get null rather than an empty
        // array.
        AppInboxCargo[] appInboxCargos = null;
        // Today's timestamp, rendered into the SQL text to compute no_of_days.
        Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();

        try{

            String currentDate = DateFormatter.getDateForUpdateQuery(currentTimestamp);

            StringBuffer sb = new StringBuffer();

            // Reports status 'W' when the aid application is 'DP' for a type 'A' request,
            // otherwise the stored code. DISTINCT collapses the extra rows that the program join
            // produces, since no column of ap is selected.
            sb.append(" select distinct t1.app_status_ind,(case when V.application_status_cd ='DP' And t1.app_typ = 'A' Then 'W' Else t1.app_stat_cd END) as APP_STATUS_CODE, t1.APP_REC_DATE as APP_REC_DATE ,t1.app_typ as APP_TYP, coalesce(t1.expedited_fap_sw,'N') expedited_fap_sw, t1.mc_app_num MC_APP_NUM, t1.APP_PDF_NAME APP_PDF_NAME, t1.app_mode,t1.PROCESSING_TYPE AS PROCESSINGTYPE, ");
            // Each person field prefers the application's primary person and falls back to the
            // case's head of household from DC_INDV.
            sb.append("COALESCE(t3_1.fst_nam,di.FIRST_NAME)    AS INDV_NAME,");
            sb.append("COALESCE(t3_1.last_nam,di.LAST_NAME)    AS INDV_LAST_NAME,");
            sb.append("COALESCE(t3_1.MID_INIT ,di.MID_NAME)  AS INDV_MID_NAME,");
            sb.append("COALESCE(t3_1.SEX_IND,di.GENDER_CD)    AS GENDER_CD,");
            sb.append("COALESCE(t3_1.SFX_NAM,di.SUFX_NAME)    AS SUFFIX,");
            sb.append("COALESCE(t3_1.BRTH_DT,di.DOB_DT) AS INDV_DOB,");
            sb.append("COALESCE(t3_1.ssn_num ,di.SSN)  AS SSN_NUM,");
            sb.append(" t1.app_num,(case when moemp.user_id IS NOT NULL THEN moemp.user_id ELSE t1.CREATE_USER_ID END) AS ASSIGNED_TO, " );
            // Builds a zero-padded MM/DD/YYYY string; month 3 and day 7 give "03/07/" followed by
            // the year.
            sb.append("case when extract(month from t1.app_rcv_dt) < 10 then '0' else '' end|| extract(month from t1.app_rcv_dt) || '/' || case when extract(day from t1.app_rcv_dt) < 10 then '0' else '' end|| extract(day from t1.app_rcv_dt) || '/' || extract(year from t1.app_rcv_dt) AS FILING_DT, ");
            // Whole days between today and the receipt date, with both sides truncated so that
            // time of day does not count.
            sb.append(" CAST(trunc(" + currentDate + ") as DATE)-CAST(trunc(APP_RCV_DT) as DATE) as no_of_days, ");
            sb.append(" sop_due_dt, t1.case_num,");
            // Comma-joined, sorted program codes for the application, e.g. rows B, A and C give
            // "A,B,C".
            sb.append("(select listagg(program_cd, ',') within group(order by program_cd) as PROGRAMCD FROM T1053_APP_PROGRAM WHERE APP_NUM=t1.app_num ) as Program ");
            sb.append(" from t1001_app_rqst t1 ");
            sb.append(" LEFT JOIN T1053_APP_PROGRAM ap ON t1.APP_NUM = ap.APP_NUM  ");
            sb.append(" LEFT JOIN T1004_APP_INDV t3_1 ON t3_1.app_num=t1.app_num AND  t3_1.prim_prsn_sw = 'Y' "); // primary person only
            sb.append(" LEFT JOIN AR_Application_FOR_AID V ON V.app_num=t1.app_num ");            
            // Supplies the assigned employee's user id; ASSIGNED_TO falls back to the creating
            // user when there is no assignment.
            sb.append(" LEFT JOIN (select distinct ma.app_num as app_num, ma.emp_id, mo.USER_ID as user_id from mo_employee_apps ma join mo_employees mo on ma.emp_id = mo.emp_id) moemp ");
            sb.append(" on t1.app_num = moemp.app_num " );
            // Joins only the head of household with history indicator 'S' or 'P', so each case
            // contributes at most that person's data.
            sb.append(" LEFT  JOIN DC_CASE_INDIVIDUAL dci on dci.case_num = t1.case_num and dci.HEAD_OF_HOUSEHOLD_SW='Y' and dci.HIST_NAV_IND in ('S','P') ");
            // "where 1=1" lets every optional filter below begin with AND.
            sb.append(" LEFT JOIN DC_INDV di on dci.INDV_ID = di.INDV_ID where 1=1 ");


            // Case-insensitive "contains" match on either name source; the same pattern is bound
            // twice, once per placeholder.
            if((FwStringUtils.isNotEmpty(appInboxSearchCriteria.getIndvFirstName())))
            {
                sb.append(" AND (UPPER(t3_1.fst_nam) like ?");
                params.add("%"+appInboxSearchCriteria.getIndvFirstName().trim().toUpperCase()+"%");
                sb.append(" OR UPPER(di.FIRST_NAME) like ?)");
                params.add("%"+appInboxSearchCriteria.getIndvFirstName().trim().toUpperCase()+"%");
            }

            // No wildcards are added, so LIKE acts as an exact match unless the caller's value
            // contains '%'.
            if((FwStringUtils.isNotEmpty(appInboxSearchCriteria.getCountyStr())))
            {
                sb.append("AND t1.CNTY_NUM like ?");
                params.add(appInboxSearchCriteria.getCountyStr().trim().toUpperCase());
            }

            if((FwStringUtils.isNotEmpty(appInboxSearchCriteria.getIndvMiddleName())))
            {
                sb.append(" AND (UPPER(t3_1.mid_init) like ?");
                params.add("%"+appInboxSearchCriteria.getIndvMiddleName().trim().toUpperCase()+"%");
                sb.append(" OR UPPER(di.MID_NAME) like ?)");
                params.add("%"+appInboxSearchCriteria.getIndvMiddleName().trim().toUpperCase()+"%");

            }

            if((FwStringUtils.isNotEmpty(appInboxSearchCriteria.getIndvLastName())))
            {
                sb.append(" AND (UPPER(t3_1.last_nam) like ?");
                params.add("%"+appInboxSearchCriteria.getIndvLastName().trim().toUpperCase()+"%");
                sb.append(" OR UPPER(di.LAST_NAME) like ?)");
                params.add("%"+appInboxSearchCriteria.getIndvLastName().trim().toUpperCase()+"%");
            }

            // Exact match on the application's SSN, but a substring match on the case individual's
            // SSN.
            if((FwStringUtils.isNotEmpty(appInboxSearchCriteria.getIndvSSN())))
            {
                sb.append(" AND (t3_1.ssn_num = ?");
                params.add(appInboxSearchCriteria.getIndvSSN().trim());
                sb.append(" OR di.SSN like ?)");
                params.add("%"+appInboxSearchCriteria.getIndvSSN().trim().toUpperCase()+"%");
            }

            // Converts the MM/dd/yyyy input to dd-MMM-yy and writes it into the SQL as a literal
            // rather than a bind value.
            if((FwStringUtils.isNotEmpty(appInboxSearchCriteria.getBirthDate())))
            {
                sb.append(" AND (to_date(t3_1.brth_dt) = '" + DateFormatter.convSrcToDestinationDtFormat(appInboxSearchCriteria.getBirthDate(), "MM/dd/yyyy", "dd-MMM-yy") + "'");
                sb.append(" OR to_date(di.DOB_DT) like  '%"+ DateFormatter.convSrcToDestinationDtFormat(appInboxSearchCriteria.getBirthDate(), "MM/dd/yyyy", "dd-MMM-yy")  +"')");
            }

            if(null != appInboxSearchCriteria.getConsiderStartedAppnSW() &&
                    "N".equalsIgnoreCase(appInboxSearchCriteria.getConsiderStartedAppnSW()))
            {
            }

            // Example: "'12','34'," loses its last character, splits into two values, binds 12 and
            // 34 with their quotes stripped, and appends OFC_NUM IN (?,?).
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getOfficeNum()))
            {
                // office numbers come as a list with a trailing separator
                String officeNums = appInboxSearchCriteria.getOfficeNum().substring(0, appInboxSearchCriteria.getOfficeNum().length() - 1);
                StringBuilder placeholders = new StringBuilder();
                for (String officeNum : officeNums.split(",")) {
                    if (placeholders.length() > 0) {
                        placeholders.append(",");
                    }
                    placeholders.append("?");
                    params.add(stripQuotes(officeNum.trim()));
                }
                sb.append(" AND OFC_NUM IN (" + placeholders + ")");
            }

            // Exact case number match on the trimmed input.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getCaseNumber()))
            {
                sb.append(" AND t1.CASE_NUM = ?");
                params.add(appInboxSearchCriteria.getCaseNumber().trim());
            }

                // A number containing 'T' must match exactly. Otherwise only the end is matched:
                // input "123" binds "%123" and finds any number ending in 123.
                if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getAppNum()))
                {
                    if (appInboxSearchCriteria.getAppNum().indexOf('T') != -1)
                    {
                        sb.append(" AND t1.app_num = ?");
                        params.add(appInboxSearchCriteria.getAppNum().trim());
                    }
                    else
                    {
                        sb.append(" AND t1.app_num like ?");
                        params.add("%" + appInboxSearchCriteria.getAppNum().trim());
                    }
                    }



            // From-date alone gives ">=", both dates give an inclusive BETWEEN, and to-date alone
            // gives "<=". Dates are converted from yyyy-MM-dd to dd-MMM-yyyy and inlined as
            // literals.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getDispFilingDate())
                    && FwStringUtils.isEmpty(appInboxSearchCriteria.getDispFilingDate1()))
            {
                sb.append(" AND to_date(t1.app_rcv_dt) >= '" + DateFormatter.convSrcToDestinationDtFormat(appInboxSearchCriteria.getDispFilingDate(), "yyyy-MM-dd", "dd-MMM-yyyy") + "'" );
            }
            else if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getDispFilingDate())
                    && FwStringUtils.isNotEmpty(appInboxSearchCriteria.getDispFilingDate1()))
            {
                sb.append(" AND to_date(t1.app_rcv_dt) between '" + DateFormatter.convSrcToDestinationDtFormat(appInboxSearchCriteria.getDispFilingDate(), "yyyy-MM-dd", "dd-MMM-yyyy") + "'" + " AND '" + DateFormatter.convSrcToDestinationDtFormat(appInboxSearchCriteria.getDispFilingDate1(), "yyyy-MM-dd", "dd-MMM-yyyy")+ "'");
            }
            else if(FwStringUtils.isEmpty(appInboxSearchCriteria.getDispFilingDate())
                    && FwStringUtils.isNotEmpty(appInboxSearchCriteria.getDispFilingDate1()))
            {
                sb.append(" AND to_date(t1.app_rcv_dt) <= '" + DateFormatter.convSrcToDestinationDtFormat(appInboxSearchCriteria.getDispFilingDate1(), "yyyy-MM-dd", "dd-MMM-yyyy") + "'" );
            }

            // Exact match on the mc_app_num column.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getMcAppNum()))
            {
                sb.append(" AND t1.mc_app_num = ?");
                params.add(appInboxSearchCriteria.getMcAppNum().trim());
            }

            // Type name is translated through appModeMap and inlined as a quoted literal.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getAppTyp()))
            {
                sb.append(" AND t1.app_typ = '" + appModeMap.get(appInboxSearchCriteria.getAppTyp().trim())+"'");
            }

            // "N" also admits null codes, "P" admits S and P, "W" filters on aid status 'DP', and
            // any other value is bound. With no status given, rows with a null, N, P or S code are
            // returned.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getOnlineAppStatus()))
            {
                if(appInboxSearchCriteria.getOnlineAppStatus().equalsIgnoreCase("N")){
                    sb.append("AND (t1.app_stat_cd is null OR t1.app_stat_cd = '" + appInboxSearchCriteria.getOnlineAppStatus() + "')");
                }
                else if (appInboxSearchCriteria.getOnlineAppStatus().trim().equalsIgnoreCase("P")){
                            sb.append("AND (t1.app_stat_cd is null OR t1.app_stat_cd IN ('S','P'))");
                }

                else if("W".equalsIgnoreCase(appInboxSearchCriteria.getOnlineAppStatus().trim()))
                  {  sb.append(" AND (V.application_status_cd = 'DP') ");

                  }
                else {
                   sb.append("AND (t1.app_stat_cd is null OR t1.app_stat_cd = ?)");
                   params.add(appInboxSearchCriteria.getOnlineAppStatus());
                }
            }
            else{
                sb.append("AND (t1.app_stat_cd is null OR t1.app_stat_cd in ('N','P','S'))");
            }

            // "SSP" covers three modes, "LIS" covers one, and every other non-empty source falls
            // to 'FM'.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getOnlineAppSource()))
            {
                String applicationMode = appInboxSearchCriteria.getOnlineAppSource();

                if (applicationMode.equalsIgnoreCase("SSP"))
                {
                    sb.append(" AND t1.app_mode in ('SS','RB','RC')");
                }
                else if (applicationMode.equalsIgnoreCase("LIS"))
                {
                    sb.append(" AND t1.app_mode in ('LI')");
                }
                else
                {
                    sb.append(" AND t1.app_mode in ('FM')");
                }
            }

            // A single bind value inside IN (?), so the whole string must equal one program code.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getProgram()))
            {
                sb.append(" AND ap.PROGRAM_CD in (?)");
                params.add(appInboxSearchCriteria.getProgram());
            }

            // Same single-value IN pattern for processing type.
            if(FwStringUtils.isNotEmpty(appInboxSearchCriteria.getProcessingType()))
            {
                sb.append(" AND t1.PROCESSING_TYPE in (?)");
                params.add(appInboxSearchCriteria.getProcessingType());
            }
            // Earliest due date first; the ordering is kept through the Java filtering below
            // because rows are appended in sequence.
            sb.append(" order by sop_due_dt ASC ");


            // Pairs the assembled SQL with params; their counts must agree or execution fails.
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);

            Collection<Map<String, Object>> results = command.execute();
            // One populator, reused for every row, maps result columns onto cargo properties
            // through CargoPropertyMapper.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper() );



            for (Map<String, Object> result : results) {
                AppInboxCargo newCargo = new AppInboxCargo();
                ObjectPopulator populator = new ObjectPopulator( result, newCargo,
                        cargoPopulator );
                populator.execute();

                // Status derivation: indicator "S" (unless already 'W') triggers a lookup of the
                // aid application, and an empty indicator forces "N". A non-empty indicator other
                // than "S" keeps the SQL code.
                if(!StringUtils.isEmpty(newCargo.getAppStatusInd())){

                    if(newCargo.getAppStatusInd().trim().equals("S") && !"W".equals(newCargo.getAppStatusCode())) {
                        Object[] obj = new Object[1];
                        obj[0] = newCargo.getAppNum();
                        ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
                        // Only the first returned aid application is examined.
                        ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[]) arColl.select("findByAppNums", obj);
                        if (null != arApplicationForAidCargoArray && arApplicationForAidCargoArray.length > 0) {
                            ArApplicationForAidCargo selCargo = arApplicationForAidCargoArray[0];
                            // Final aid statuses AC, CP, DI and DN map to completed "P"; anything
                            // else counts as started "S".
                            if (selCargo.getApplicationStatusCd().equalsIgnoreCase("AC") || selCargo.getApplicationStatusCd().equalsIgnoreCase("CP") || selCargo.getApplicationStatusCd().equalsIgnoreCase("DI") || selCargo.getApplicationStatusCd().equalsIgnoreCase("DN")) {
                                newCargo.setAppStatusCode("P");
                            } else {
                                newCargo.setAppStatusCode("S");
                            }

                        }else{
                            newCargo.setAppStatusCode("S");
                        }
                            }
                }
                else
                {
                    newCargo.setAppStatusCode("N");
                }


                // Fills a still-empty code from the indicator, and defaults both to "N" when both
                // are empty, so the trim() calls below see a non-null code.
                if((newCargo.getAppStatusCode() == null || FwStringUtils.isEmpty(newCargo.getAppStatusCode())) && (newCargo.getAppStatusInd() == null || FwStringUtils.isEmpty(newCargo.getAppStatusInd()))){
                    newCargo.setAppStatusCode("N");
                    newCargo.setAppStatusInd("N");
                }
                else if((newCargo.getAppStatusCode() == null || FwStringUtils.isEmpty(newCargo.getAppStatusCode())) && (newCargo.getAppStatusInd() != null && !FwStringUtils.isEmpty(newCargo.getAppStatusInd()))){
                    newCargo.setAppStatusCode(newCargo.getAppStatusInd());
                }


                // Types A and N get Start, Maintain or View for codes N, S and P. Type A with code
                // W gets View, and types C and R always get Start. Any other combination leaves
                // the label unset.
                if(newCargo.getAppTyp() != null && (newCargo.getAppTyp().equals("A") || newCargo.getAppTyp().equals("N")) && NEW_STATUS_CODE.equals(newCargo.getAppStatusCode().trim()) ){
                    newCargo.setLinkMessage(START_LINK_MSG);
                }else if(newCargo.getAppTyp() != null && (newCargo.getAppTyp().equals("A") || newCargo.getAppTyp().equals("N")) && STARTED_STATUS_CODE.equals(newCargo.getAppStatusCode().trim()) ){
                        newCargo.setLinkMessage(MAINTAIAN_LINK_MSG);

                }else if(newCargo.getAppTyp() != null && (newCargo.getAppTyp().equals("A") || newCargo.getAppTyp().equals("N")) && COMPLETED_STATUS_CODE.equals(newCargo.getAppStatusCode().trim()) ){
                    newCargo.setLinkMessage(COMPLETED_STATUS_MSG);

                }else if(newCargo.getAppTyp() != null && "A".equals(newCargo.getAppTyp()) && "W".equals(newCargo.getAppStatusCode().trim()) ){
                    newCargo.setLinkMessage(COMPLETED_STATUS_MSG);

                }
                else if(newCargo.getAppTyp() != null && (newCargo.getAppTyp().equals("C") || newCargo.getAppTyp().equals("R")) ){
                    newCargo.setLinkMessage(START_LINK_MSG);

                }else if(newCargo.getAppTyp() != null && (newCargo.getAppTyp().equals("R") || newCargo.getAppTyp().equals("R")) ){
                    newCargo.setLinkMessage(START_LINK_MSG);

                }

                // Applies the status filter again to the derived code. For example, filter "P"
                // lets an "S" row through the SQL, but that row is dropped here unless the aid
                // lookup turned it into "P".
                if(StringUtils.isEmpty(appInboxSearchCriteria.getOnlineAppStatus()) || StringUtils.isEmpty(newCargo.getAppStatusCode()) || newCargo.getAppStatusCode().trim().equals(appInboxSearchCriteria.getOnlineAppStatus().trim())){
                    resultList.add(newCargo);
                }
            }

            // Converts to an array only when at least one row was kept; otherwise null is
            // returned.
            if(resultList != null && resultList.size() > 0){

                appInboxCargos = new AppInboxCargo[resultList.size()];
                resultList.toArray(appInboxCargos);
            }

            return appInboxCargos;
        } catch (Exception e) {
            // Any failure, whether in SQL, mapping or the aid lookup, is rethrown unchecked with
            // the original as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Fetches the office number of the application whose number is given in the search criteria.
     *
     * @param maxResults - not used
     * @param appInboxSearchCriteria - search criteria holding the application number
     * @return the first non-zero office number found, or 0
     * @throws GenericRunTimeException
     */
    public Long fetchAppByInboxForAppNum(int maxResults, AppInboxSearchCriteria appInboxSearchCriteria) throws GenericRunTimeException
    {
        List<Object> params = new ArrayList<Object>();

        try{

            // Selects the office number of the aid application for one application number.
            StringBuffer sb = new StringBuffer();

            sb.append(" select OFFICE_NUM");
            sb.append(" from ");
            sb.append(" AR_APPLICATION_FOR_AID ");
            sb.append(" WHERE ");

            // The application number is trimmed before binding.
            if (FwStringUtils.isNotEmpty(appInboxSearchCriteria.getAppNum())) {
                sb.append(" APP_NUM = ?");
                params.add(appInboxSearchCriteria.getAppNum().trim());
            }
            // Runs through the same helper as the inbox search, with at most one bind value.
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sb.toString(), params);

            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());


            // Returns the first row whose office number is non-zero, skipping rows that hold 0.
            for (Map<String, Object> result : results) {
                ArApplicationForAidCargo newCargo = new ArApplicationForAidCargo();
                ObjectPopulator populator = new ObjectPopulator( result, newCargo,
                        cargoPopulator );
                populator.execute();

                if(null != newCargo && 0 != newCargo.getOfficeNum()) {
                    return newCargo.getOfficeNum();
                }

            }


        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // Falls back to 0 when there are no rows or every row has office number 0.
        return 0l;
    }

    /**
     * Removes one pair of surrounding single quotes, e.g. "'12'" becomes "12". Values shorter than
     * two characters or not quoted at both ends, such as "'12", are returned unchanged.
     */
    private static String stripQuotes(String value) {
        if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
