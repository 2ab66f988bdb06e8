/*
 * Builds and runs the SQL for a single eligibility table, IN_PARIS_ELG_MA. It can read every row
 * back as cargo objects, and it can upsert one person's row keyed by SSN. It can also bulk-insert
 * SNAP/TANF recipients for the quarter before an as-of date. getBeginDate and getEndDate turn an
 * MM/dd/yyyy as-of date into the DD-MON-YYYY bounds of that previous quarter, which
 * findAllIndvForSnapTanf quotes into its query text. Each database method builds a fresh
 * SQLCommand over a new ApplicationConnectionFactory and shares no state with the others, so calls
 * can come in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InParisSendCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields; the only shared data are the two static constants below, so one instance
 * can serve any number of calls.
 */
public class InParisSendDAO{
    
    /**
     * Parse pattern for the as-of string in findAllIndvForSnapTanf; getBeginDate and getEndDate
     * repeat the same pattern as their own literal, so a format change has to be made in all three
     * places.
     */
    private static final String MM_DD_YYYY = "MM/dd/yyyy";
    
    
    /**
     * MERGE keyed on SSN: the single bound SSN forms a one-row source (using the helper's dual
     * clause), a matching row gets only its three medical fields updated and QUERY_TYPE set to
     * 'B', and otherwise a new row is inserted with PROCESS_SW fixed to 'N'. It holds 35
     * placeholders in order: 1 source SSN, 3 update values, then 31 insert values, and
     * populateParams must bind them in exactly that order.
     */
    private static final String UPDATE_INSERT_QUERY = new StringBuilder().append(
                                                                                    "MERGE INTO IN_PARIS_ELG_MA paris USING (select ? ssn ")
                                                                          .append(DAOSqlHelper.getANSIDual())
                                                                          .append(") incoming ON(paris.ssn=incoming.ssn)")
                                                                          .append("WHEN MATCHED THEN UPDATE SET paris.MEDELGSTARTDT = ? ,paris.MEDELGENDDT = ? ,paris.MEDINDR = ?,QUERY_TYPE='B'")
                                                                          .append(" WHEN NOT MATCHED THEN INSERT ")
                                                                          .append(" (SSN , LASTNAME , FIRSTNAME , DOB, FILEDATE , STNAME , STOPTDATA , CLIENTLOCCODE , CASENUM , CONSUPPPHONE , CONSUPPFAX, CONSUPPEMAIL,")
                                                                          .append("	CONPEREMAIL, SSNVERFIND, ADDRLINE1, 	ADDRLINE2, ADDRCITY, ADDRSTATE, ADDRZIPCODE, GENDER, VAMATCHREQCD, STATEMATCHREQCD,")
                                                                          .append("	FEDMATCHREQCD, TANFINDR, SSIINDR, FOODSTAMPSINDR, FSELGSTARTDT, MEDELGSTARTDT, MEDELGENDDT, MEDINDR,QUERY_TYPE,PROCESS_SW)")
                                                                          .append(" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'N')")
                                                                          .toString();
    
    /**
     * Reads the whole table with no filter and maps each result row onto a new InParisSendCargo,
     * returning them as an array in the order the command returned them; an empty table yields an
     * empty array rather than null.
     */
    public InParisSendCargo[] findAllElgIndv() throws GenericRunTimeException {
        
        InParisSendCargo[] colrows = null;
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT * FROM  IN_PARIS_ELG_MA");
        
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
        
        try {
            
            // The command returns one map per row, keyed by column name, so the cast to a
            // collection of maps is what the population loop relies on.
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            
            List<InParisSendCargo> resultList = new ArrayList<InParisSendCargo>();
            
            // A single property populator is reused for all rows; CargoPropertyMapper decides how
            // column keys translate into cargo property names.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result: results) {
                
                InParisSendCargo newCargo = new InParisSendCargo();
                
                // ObjectPopulator copies values from this row's map into the fresh cargo; execute
                // must run before the cargo is added, or the list would hold empty objects.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                
                populator.execute();
                resultList.add(newCargo);
            }
            
            // The array is sized exactly to the list, so toArray fills it in place and returns no
            // new array.
            colrows = new InParisSendCargo[resultList.size()];
            resultList.toArray(colrows);
            
            
        } catch (CheckedApplicationException e) {
            // Checked persistence failures are rethrown unchecked with the same message and the
            // original exception as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return colrows;
    }
    /**
     * Copies every individual with in-range SNAP (FS/TP09) or TANF (TF/TP01) eligibility into
     * IN_PARIS_ELG_MA with one INSERT … SELECT, then returns a one-element array whose cargo
     * carries only the integer the command reported. The date range is the quarter before
     * asOfDate, which must be MM/dd/yyyy.
     */
    public InParisSendCargo[] findAllIndvForSnapTanf(String asOfDate) throws Exception {
        
        // A single slot is enough because the method reports one number, not the inserted rows.
        InParisSendCargo[] colrows = new InParisSendCargo[1];
        SimpleDateFormat dateFormat = new SimpleDateFormat(MM_DD_YYYY);
        // This parse runs outside the try block, so a malformed asOfDate escapes as a
        // ParseException rather than a GenericRunTimeException.
        java.util.Date asOfDate_ddMMMyy = dateFormat.parse(asOfDate);
        // The same formatter is switched to yyyyMM for output: an as-of date in month 03 of year
        // YYYY becomes the file date 'YYYY03'.
        dateFormat.applyPattern("yyyyMM");
        String date_yyyyMM = dateFormat.format(asOfDate_ddMMMyy);
        // Both bounds are DD-MON-YYYY text, quoted directly into the SQL below, so the database
        // must accept that literal form when comparing it with date columns.
        String beginDate = getBeginDate(asOfDate);
        String endDate = getEndDate(asOfDate);
        try {
            StringBuffer sql = new StringBuffer();
           
            // Target columns and the outer select list pair up by position (35 each), so adding or
            // moving a column means editing both lists at the same place.
            sql.append("INSERT INTO IN_PARIS_ELG_MA");
            sql.append("(ssn,lastName,firstName,dob,fileDate,stName,stOptData,MARITIALSTATUS,clientLocCode,caseNum,conSuppPhone,conSuppFax,conSuppEmail,");
            sql.append("conPerEmail,ssnVerfInd,addrLine1,addrLine2,addrCity,addrState,addrZipCode,gender,vaMatchReqCd,stateMatchReqCd,fedMatchReqCd,ssiIndr,tanfIndr,");
            sql.append("tanfElgStartDt,tanfElgEndDt,foodStampsIndr,fsElgStartDt,fsElgEndDt,CREATE_USER_ID,CREATE_DT,UNIQUE_TRANS_ID,archive_dt )");
            sql.append(
                    " SELECT SSN,LASTNAME,FIRSTNAME,DOB,FILEDT,STNAME,stOptData,MARITALSTATUS,CLIENTLOCCODE,CASENUM,CONSUPPPHONE,CONSUPPFAX,CONSUPPEMAIL,CONPEREMAIL,");
            sql.append(
                    " ssnVerfInd,ADDRLINE1,addrLine2,addrCity,addrState,addrZipCode,GENDER,vaMatchReqCd,stateMatchReqCd,fedMatchReqCd,ssiIndr,tanfIndr,TANFELGSTARTDT,");
            sql.append(
                    " TANFELGENDDT,foodStampsIndr,FSELGSTARTDT,FSELGENDDT,CREATE_USER_ID,CREATE_DT,UNIQUE_TRANS_ID,archive_dt ");
            sql.append(" FROM ");
            // The derived table gathers one candidate row per individual, with constants, address
            // text, program indicators and audit fields already computed under the outer select's
            // names.
            sql.append(
                    "(SELECT DC_INDV.SSN AS ssn,DC_INDV.LAST_NAME AS lastName,DC_INDV.FIRST_NAME AS firstName,DC_INDV.DOB_DT AS dob, ");
            // The file date, state name and contact flags are literals shared by every inserted
            // row; stOptData carries the individual id, which the final WHERE filters on.
            sql.append(" '" + date_yyyyMM + "' AS fileDt,'MT' AS stName,DC_INDV.INDV_ID AS stOptData,dc_demographics.marital_Status_cd AS maritalStatus, ");
            sql.append(" CASE ");
            // A missing county code falls back to a fixed default code instead of inserting null.
            sql.append(" WHEN DC_CASE_ADDRESSES.ADDR_COUNTY_CD IS NULL ");
            sql.append(" THEN '73' ");
            sql.append(" ELSE DC_CASE_ADDRESSES.ADDR_COUNTY_CD ");
            sql.append(" END AS clientLocCode,DC_CASE_INDIVIDUAL.CASE_NUM AS caseNum,'N' AS conSuppPhone,'N' AS conSuppFax,'Y' AS conSuppEmail,'contact@agency.example' AS conPerEmail, ");
            sql.append(" DC_INDV.SSA_VALIDATION_SW AS ssnVerfInd, ");
            sql.append(" CASE DC_CASE_ADDRESSES.ADDR_FORMAT ");
            sql.append(" WHEN 'FO' ");
            sql.append(" THEN dc_case_addresses.addr_line ");
            sql.append(" WHEN 'MI' ");
            sql.append(" THEN CASE when DC_CASE_ADDRESSES.ADDR_LINE is NULL then '' else dc_case_addresses.ADDR_LINE  end");
            sql.append(" || ' ' ");
            sql.append(" || DC_CASE_ADDRESSES.ADDR_MILITARY_PO_CD ");
            // Each street part becomes '' when null and parts are joined by single spaces, so
            // missing parts leave runs of spaces: number 12 and name MAIN with no fraction or
            // direction give "12   MAIN ".
            sql.append(" ELSE CASE when dc_case_addresses.addr_st_num is NULL then '' else dc_case_addresses.addr_st_num end");
            sql.append(" || ' ' ");
            sql.append(" || CASE when dc_case_addresses.addr_st_num_frac is NULL then '' else dc_case_addresses.addr_st_num_frac end");
            sql.append(" || ' ' ");
            sql.append(" || CASE when dc_case_addresses.ADDR_ST_DIR_CD is NULL then '' else dc_case_addresses.ADDR_ST_DIR_CD end");
            sql.append(" || ' ' ");
            sql.append(" || CASE when dc_case_addresses.addr_st_nm is NULL then '' else dc_case_addresses.addr_st_nm end ");
            sql.append(" || ' ' ");
            sql.append(" END AS ADDRLINE1, ");
            sql.append(" CASE DC_CASE_ADDRESSES.ADDR_FORMAT ");
            sql.append(" WHEN 'FO' ");
            sql.append(" THEN DC_CASE_ADDRESSES.ADDR_LINE1 ");
            sql.append(" WHEN 'MI' ");
            sql.append(" THEN CASE when DC_CASE_ADDRESSES.ADDR_LINE1 is NULL then '' else dc_case_addresses.ADDR_LINE1 end");
            sql.append(" || ' ' ");
            sql.append(" || DC_CASE_ADDRESSES.ADDR_STATE_MILITARY_CD ");
            sql.append(" ELSE CASE when dc_case_addresses.ADDR_ST_TYPE_CD is NULL then '' else dc_case_addresses.ADDR_ST_TYPE_CD end");
            sql.append(" || ' ' ");
            sql.append(" || CASE when dc_case_addresses.ADDR_POST_DIR_CD is NULL then '' else dc_case_addresses.ADDR_POST_DIR_CD end");
            sql.append(" || ' ' ");
            sql.append(" || CASE when dc_case_addresses.ADDR_DWELLING_TYPE_CD is NULL then '' else dc_case_addresses.ADDR_DWELLING_TYPE_CD end");
            sql.append(" || ' ' ");
            sql.append(" || CASE when dc_case_addresses.addr_apt_num is NULL then '' else dc_case_addresses.addr_apt_num end");
            sql.append(" || ' ' ");
            sql.append(" END AS addrLine2, ");
            // For military addresses the city slot is built from ADDR_LINE2 plus the military PO
            // code; every other format uses ADDR_CITY.
            sql.append(" CASE DC_CASE_ADDRESSES.ADDR_FORMAT ");
            sql.append(" WHEN 'FO' ");
            sql.append(" THEN DC_CASE_ADDRESSES.ADDR_CITY ");
            sql.append(" WHEN 'MI' ");
            sql.append(" THEN CASE when DC_CASE_ADDRESSES.ADDR_LINE2 is NULL then '' else dc_case_addresses.ADDR_LINE2 end");
            sql.append(" || ' ' ");
            sql.append(" || DC_CASE_ADDRESSES.ADDR_MILITARY_PO_CD ");
            sql.append(" ELSE DC_CASE_ADDRESSES.ADDR_CITY ");
            sql.append(" END AS addrCity, ");
            // Only military addresses use the military state code; the other formats read
            // ADDR_STATE_CD.
            sql.append(" CASE DC_CASE_ADDRESSES.ADDR_FORMAT ");
            sql.append(" WHEN 'FO' ");
            sql.append(" THEN DC_CASE_ADDRESSES.ADDR_STATE_CD ");
            sql.append(" WHEN 'MI' ");
            sql.append(" THEN DC_CASE_ADDRESSES.ADDR_STATE_MILITARY_CD ");
            sql.append(" ELSE DC_CASE_ADDRESSES.ADDR_STATE_CD ");
            sql.append(" END AS addrState, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_ZIP5 AS addrZipCode, ");
            // A null gender code is stored as 'U'.
            sql.append(" CASE ");
            sql.append(" WHEN DC_INDV.GENDER_CD IS NULL ");
            sql.append(" THEN 'U' ");
            sql.append(" ELSE DC_INDV.GENDER_CD ");
            sql.append(" END AS gender, ");
            sql.append(" 'Y' AS vaMatchReqCd, ");
            sql.append(" 'Y' AS stateMatchReqCd, ");
            sql.append(" 'Y' AS fedMatchReqCd, ");
            sql.append(" 'N' AS ssiIndr, ");
            // Individuals with no matching TANF (or, below, SNAP) row still come through the left
            // joins; COALESCE turns the missing indicator into 'N' while their start and end dates
            // stay null.
            sql.append(" COALESCE(TANFVIEW.TANFINDR,'N')       AS tanfIndr, ");
            sql.append("  TANFVIEW.ELIG_EFF_BEGIN_DT       AS TANFELGSTARTDT, ");
            sql.append(" TANFVIEW.ELIG_EFF_END_DT         AS TANFELGENDDT, ");
            sql.append(" COALESCE(FSVIEW.foodStampsIndr,'N')   AS foodStampsIndr, ");
            sql.append(" FSVIEW.ELIG_EFF_BEGIN_DT         AS FSELGSTARTDT, ");
            sql.append(" FSVIEW.ELIG_EFF_END_DT           AS FSELGENDDT, ");
            // Audit columns are fixed literals plus the database's current timestamp; archive_dt
            // is cast to a far-future date.
            sql.append(" 'user01'                         AS CREATE_USER_ID, ");
            sql.append(" CURRENT_TIMESTAMP                          AS CREATE_DT, ");
            sql.append(" '1'                              AS UNIQUE_TRANS_ID, ");
            sql.append(" CAST('31-dec-2999' as date) AS archive_dt, ");
            sql.append(" EFF_BEGIN_DT, ");
            sql.append(" EFF_END_DT, ");
            // Several TANF, SNAP, case or demographic rows can multiply one individual's rows;
            // numbering them per individual by latest EFF_BEGIN_DT and keeping number 1 in the
            // outer WHERE leaves exactly one row each.
            sql.append(" ROW_NUMBER() OVER (PARTITION BY DC_CASE_INDIVIDUAL.indv_id ORDER BY eff_begin_dt DESC) MAX_DATE_DC ");
            sql.append(" FROM DC_CASE_INDIVIDUAL ");
            sql.append(" LEFT OUTER JOIN ");
            // TANF eligibility spans for program TF with assistance type TP01 whose begin or end
            // date falls inside the quarter; the filter admits only TF rows, so every joined row
            // gets the indicator 'Y'.
            sql.append(" (SELECT INDV_ID, ");
            sql.append(" CASE PROGRAM_CD ");
            sql.append(" WHEN 'TF' ");
            sql.append(" THEN 'Y' ");
            sql.append(" END AS TANFINDR, ");
            sql.append(" ELIG_EFF_BEGIN_DT, ");
            sql.append(" ELIG_EFF_END_DT ");
            sql.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ");
            sql.append(" WHERE (PROGRAM_CD        ='TF' ");
            sql.append(" AND TYPE_OF_ASSISTANCE_CD='TP01') ");
            sql.append(" AND (CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_BEGIN_DT BETWEEN '" + beginDate + "' AND '" + endDate + "' ");
            sql.append(" OR CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_END_DT BETWEEN '" + beginDate + "' AND '" + endDate + "') ");
            sql.append(" ) TANFVIEW ");
            sql.append(" ON TANFVIEW.INDV_ID= DC_CASE_INDIVIDUAL.INDV_ID ");
            sql.append(" LEFT OUTER JOIN ");
            // Same construction for SNAP: program FS with assistance type TP09, limited to spans
            // that begin or end inside the quarter.
            sql.append(" (SELECT INDV_ID,CASE PROGRAM_CD ");
            sql.append(" WHEN 'FS' ");
            sql.append(" THEN 'Y' ");
            sql.append(" ELSE 'N' ");
            sql.append(" END AS FOODSTAMPSINDR, ");
            sql.append(" ELIG_EFF_BEGIN_DT, ");
            sql.append(" ELIG_EFF_END_DT ");
            sql.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ");
            sql.append(" WHERE (PROGRAM_CD='FS' ");
            sql.append(" AND TYPE_OF_ASSISTANCE_CD='TP09') ");
            sql.append(" AND (CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_BEGIN_DT BETWEEN '" + beginDate + "' AND '" + endDate + "' ");
            sql.append(" OR CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_END_DT BETWEEN '" + beginDate + "' AND '" + endDate + "') ");
            sql.append(" ) FSVIEW ");
            sql.append(" ON FSVIEW.INDV_ID= DC_CASE_INDIVIDUAL.INDV_ID ");
            // The inner join drops case members with no DC_INDV record, since name, SSN and birth
            // date come from there.
            sql.append(" INNER JOIN DC_INDV ");
            sql.append(" ON DC_INDV.INDV_ID=DC_CASE_INDIVIDUAL.INDV_ID ");
            // Picks at most one address per case: open (null end date) addresses of type 'PA',
            // numbered by latest EFF_BEGIN_DT and reduced to number 1.
            sql.append(" LEFT OUTER JOIN ( SELECT CASE_NUM, ");
            sql.append(" ADDR_COUNTY_CD, ");
            sql.append(" ADDR_TYPE_CD, ");
            sql.append(" ADDR_ZIP5, ");
            sql.append(" ADDR_STATE_CD, ");
            sql.append(" ADDR_STATE_MILITARY_CD, ");
            sql.append(" ADDR_FORMAT, ");
            sql.append(" ADDR_CITY, ");
            sql.append(" ADDR_MILITARY_PO_CD,");
            sql.append(" ADDR_LINE2, ");
            sql.append(" ADDR_LINE1, ");
            sql.append(" ADDR_LINE, ");
            sql.append(" addr_st_num , ");
            sql.append(" addr_st_num_frac, ");
            sql.append(" ADDR_ST_DIR_CD, ");
            sql.append(" addr_st_nm, ");
            sql.append(" ADDR_ST_TYPE_CD, ");
            sql.append(" ADDR_DWELLING_TYPE_CD, ");
            sql.append(" ADDR_POST_DIR_CD, ");
            sql.append(" addr_apt_num from ");
            sql.append(" (SELECT CASE_NUM, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_COUNTY_CD, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_TYPE_CD, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_ZIP5, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_STATE_CD, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_STATE_MILITARY_CD, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_FORMAT, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_CITY, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_MILITARY_PO_CD, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_LINE2, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_LINE1, ");
            sql.append(" DC_CASE_ADDRESSES.ADDR_LINE, ");
            sql.append(" DC_CASE_ADDRESSES.addr_st_num AS addr_st_num , ");
            sql.append(" DC_CASE_ADDRESSES.addr_st_num_frac AS addr_st_num_frac, ");
            // The direction, street type and dwelling codes are swapped for their descriptions
            // from the lookup views; left joins keep the address when a code has no lookup match,
            // and that part then becomes ''.
            sql.append(" RTD.DESCRIPTION                    AS ADDR_ST_DIR_CD, ");
            sql.append(" DC_CASE_ADDRESSES.addr_st_nm       AS addr_st_nm, ");
            sql.append(" RTS.DESCRIPTION                    AS ADDR_ST_TYPE_CD, ");
            sql.append(" RTDW.DESCRIPTION                   AS ADDR_DWELLING_TYPE_CD, ");
            sql.append(" RTP.DESCRIPTION                    AS ADDR_POST_DIR_CD, ");
            sql.append(" dc_case_addresses.addr_apt_num     AS addr_apt_num, ");
            sql.append(
                    " ROW_NUMBER() OVER (PARTITION BY dc_case_addresses.case_num ORDER BY dc_case_addresses.eff_begin_dt DESC) MAX_DATE ");
            sql.append(" FROM DC_CASE_ADDRESSES ");
            sql.append(" LEFT OUTER JOIN RT_STREETDIRECTION_MV RTD ");
            sql.append(" ON DC_CASE_ADDRESSES.ADDR_ST_DIR_CD=RTD.CODE ");
            sql.append(" LEFT OUTER JOIN RT_STREETTYPE_MV RTS ");
            sql.append(" ON DC_CASE_ADDRESSES.ADDR_ST_TYPE_CD=RTS.CODE ");
            sql.append(" LEFT OUTER JOIN RT_STREETDIRECTION_MV RTP ");
            sql.append(" ON DC_CASE_ADDRESSES.ADDR_POST_DIR_CD=RTP.CODE ");
            sql.append(" LEFT OUTER JOIN RT_DWELLINGTYPE_MV RTDW ");
            sql.append(" ON DC_CASE_ADDRESSES.ADDR_DWELLING_TYPE_CD=RTDW.CODE ");
            sql.append(" WHERE dc_case_addresses.addr_type_cd = 'PA' ");
            sql.append(" AND dc_case_addresses.eff_end_dt       IS NULL ");
            sql.append(" ) where MAX_DATE=1 ");
            sql.append(" ) DC_CASE_ADDRESSES ON DC_CASE_ADDRESSES.CASE_NUM=DC_CASE_INDIVIDUAL.CASE_NUM ");
            sql.append(" LEFT OUTER JOIN ");
            // Picks one demographics row per individual for the marital status, preferring the
            // latest EFF_BEGIN_DT among the qualifying rows.
            sql.append(" (SELECT indv_id, ");
            sql.append(" marital_status_cd ");
            sql.append(" FROM ");
            sql.append(" (SELECT indv_id, ");
            sql.append(" marital_status_cd, ");
            sql.append(" eff_begin_dt, ");
            sql.append(
                    " ROW_NUMBER() OVER (PARTITION BY indv_id ORDER BY eff_begin_dt DESC) MAX_DATE ");
            sql.append(" FROM dc_demographics ");
            // AND binds tighter than OR, so a row qualifies if it overlaps the quarter (begins by
            // its end and ends on or after its start) or has no end date at all.
            sql.append(" WHERE (eff_begin_dt <= '" + endDate + "' ");
            sql.append(" AND eff_end_dt      >= '" + beginDate + "' ");
            sql.append(" OR eff_end_dt IS NULL ");
            sql.append(" ) ");
            sql.append(" ) ");
            sql.append(" WHERE MAX_DATE = 1 ");
            sql.append(" ) dc_demographics ");
            sql.append(" ON DC_CASE_INDIVIDUAL.INDV_ID     = dc_demographics.INDV_ID) ");
            // Final filter: keep the top-numbered row per individual, and only individuals who
            // have at least one FS/TP09 or TF/TP01 span beginning or ending inside the quarter.
            sql.append(" WHERE MAX_DATE_DC=1 AND stOptData IN ");
            sql.append("(SELECT DISTINCT INDV_ID ");
            sql.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ");
            sql.append(" WHERE ((CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD       ='FS' ");
            sql.append(" AND CV_ED_MCI_EDG_INDIVIDUAL.TYPE_OF_ASSISTANCE_CD='TP09') ");
            sql.append(" OR (CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD           ='TF' ");
            sql.append(" AND CV_ED_MCI_EDG_INDIVIDUAL.TYPE_OF_ASSISTANCE_CD='TP01')) ");
            sql.append(" AND (CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_BEGIN_DT BETWEEN '" + beginDate+ "' AND '" + endDate + "' ");
            sql.append(" OR CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_END_DT BETWEEN '" + beginDate + "' AND '" + endDate + "') ");
            sql.append(" ) ");

            // Passing SQLUpdate makes the command execute the text as a data-changing statement
            // instead of a query.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sql.toString());

            ArrayList res = (ArrayList)command.execute();
           
            Integer intVal = 0;
            // The reported number is read from the first element of the returned list under the
            // key RESULTS; a null list or a missing key both leave 0.
            if(res!=null){
            Map<String, Integer> mapres = (Map<String, Integer>) res.get(0);
            intVal = mapres.get("RESULTS");
            }
            colrows[0] = new InParisSendCargo();
            // A null Integer is replaced by 0 before it is set on the cargo.
            colrows[0].setTanfElgMon(intVal == null?0:intVal);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    
    /**
     * Upserts one person's row through the MERGE above; the parameter list is built before the
     * command because the command takes the SQL and its bindings together.
     */
    public void insertOrUpdate(InParisSendCargo inParisSendCargo) throws GenericRunTimeException {
        
        List<Object> params = new ArrayList<Object>();
        populateParams(params, inParisSendCargo);
        
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), UPDATE_INSERT_QUERY, params);
        
        try {
            
            command.execute();
        } catch (CheckedApplicationException e) {
            // Execution failures are wrapped the same way as in the finders, keeping the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    /**
     * Appends bindings in the exact placeholder order of UPDATE_INSERT_QUERY; swapping two lines
     * here shifts values into the wrong columns without any error, as long as the types still fit.
     */
    private void populateParams(List<Object> params, InParisSendCargo inParisSendCargo) {
        
        // The SSN is bound twice, first for the MERGE source row and again as the first insert
        // value, and is converted to Long both times.
        params.add(Long.valueOf(inParisSendCargo.getSsn()));
        // These three fill the WHEN MATCHED update: medical start, end and indicator.
        params.add(inParisSendCargo.getMedElgStartDt());
        params.add(inParisSendCargo.getMedElgEndDt());
        params.add(inParisSendCargo.getMedIndr());
        params.add(Long.valueOf(inParisSendCargo.getSsn()));
        // From here on the values follow the INSERT column list, starting with the SSN above.
        params.add(inParisSendCargo.getLastName());
        params.add(inParisSendCargo.getFirstName());
        params.add(inParisSendCargo.getDob());
        params.add(inParisSendCargo.getFileDt());
        params.add(inParisSendCargo.getStName());
        params.add(inParisSendCargo.getStOptData());
        params.add(inParisSendCargo.getClientLocCode());
        // The case number is also bound as a Long.
        params.add(Long.valueOf(inParisSendCargo.getCaseNum()));
        params.add(inParisSendCargo.getConSuppPhone());
        params.add(inParisSendCargo.getConSuppFax());
        params.add(inParisSendCargo.getConSuppEmail());
        params.add(inParisSendCargo.getConPerEmail());
        params.add(inParisSendCargo.getSsnVerfInd());
        params.add(inParisSendCargo.getAddrLine1());
        params.add(inParisSendCargo.getAddrLine2());
        params.add(inParisSendCargo.getAddrCity());
        params.add(inParisSendCargo.getAddrState());
        params.add(inParisSendCargo.getAddrZipCode());
        params.add(inParisSendCargo.getGender());
        params.add(inParisSendCargo.getVaMatchReqCd());
        params.add(inParisSendCargo.getStateMatchReqCd());
        params.add(inParisSendCargo.getFedMatchReqCd());
        // TANF, SSI and food stamps go in the order of the INSERT column list: TANFINDR, SSIINDR,
        // FOODSTAMPSINDR.
        params.add(inParisSendCargo.getTanfIndr());
        params.add(inParisSendCargo.getSsiIndr());
        params.add(inParisSendCargo.getFoodStampsIndr());
        params.add(inParisSendCargo.getFsElgStartDt());
        // The medical values are bound a second time for the insert branch, because the update and
        // insert branches have their own placeholders.
        params.add(inParisSendCargo.getMedElgStartDt());
        params.add(inParisSendCargo.getMedElgEndDt());
        params.add(inParisSendCargo.getMedIndr());
        // QUERY_TYPE for newly inserted rows; matched rows get 'B' from the UPDATE clause instead.
        params.add('M');
        
    }
    // Start date of the quarter preceding the quarter of the given MM/dd/yyyy date
    public String getBeginDate(String asOfDate){
        String beginDate = null;
        Date dateAsofDate = null ;
        // The year is everything after index 6, which holds only when month and day are two digits
        // each.
        int year = Integer.parseInt(asOfDate.substring(6));
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
        try {
            // A parse failure is only logged, so the date stays null.
            dateAsofDate = dateFormat1.parse(asOfDate);
        } catch (ParseException e1) {
            FwLogger4J.getInstance().log("exception", 4, e1.getMessage());
        }
        // Date.getMonth counts from 0, so 0–2 is January–March; that quarter's predecessor lies in
        // the prior year: an as-of date in February of year Y gives 01-OCT-(Y-1).
        if(((dateAsofDate !=null ) && (dateAsofDate.getMonth() == 0)) || (dateAsofDate.getMonth() == 1) || (dateAsofDate.getMonth() == 2))
        {
            year--;
            beginDate = "01-OCT-".concat(String.valueOf(year));
        }
        // April–June maps to the first quarter of the same year: 01-JAN-Y.
        if((dateAsofDate.getMonth() == 3) || (dateAsofDate.getMonth() == 4) || (dateAsofDate.getMonth() == 5))
        {
            beginDate = "01-JAN-".concat(String.valueOf(year));
        }
        // July–September maps to 01-APR-Y.
        if((dateAsofDate.getMonth() == 6) || (dateAsofDate.getMonth() == 7) || (dateAsofDate.getMonth() == 8))
        {
            beginDate = "01-APR-".concat(String.valueOf(year));
        }
        // October–December maps to 01-JUL-Y; the four month groups do not overlap, so at most one
        // assignment runs.
        if((dateAsofDate.getMonth() == 9) || (dateAsofDate.getMonth() == 10) || (dateAsofDate.getMonth() == 11))
        {
            beginDate = "01-JUL-".concat(String.valueOf(year));
        }
        // The result uses uppercase English month abbreviations in DD-MON-YYYY form, matching the
        // literals the query compares against.
        return beginDate;   
    }
    // End date of the quarter preceding the quarter of the given MM/dd/yyyy date
    public String getEndDate(String asOfDate){
        String endDate = null;
        Date dateAsofDate = null;
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
        // As in getBeginDate, the year is taken as text from index 6 onward.
        int year = Integer.parseInt(asOfDate.substring(6));
        try {
            dateAsofDate = dateFormat1.parse(asOfDate);
        } catch (ParseException e1) {
            FwLogger4J.getInstance().log("exception", 4, e1.getMessage());
        }
        // January–March gives 31-DEC of the prior year, so with getBeginDate the range is
        // 01-OCT-(Y-1) through 31-DEC-(Y-1).
        if(((dateAsofDate !=null ) && (dateAsofDate.getMonth() == 0)) || (dateAsofDate.getMonth() == 1) || (dateAsofDate.getMonth() == 2))
        {
            year--;
            endDate = "31-DEC-".concat(String.valueOf(year));
        }
        // April–June ends the first quarter: 31-MAR-Y.
        if((dateAsofDate.getMonth() == 3) || (dateAsofDate.getMonth() == 4) || (dateAsofDate.getMonth() == 5))
        {
            endDate = "31-MAR-".concat(String.valueOf(year));
        }
        // July–September ends the second quarter: 30-JUN-Y.
        if((dateAsofDate.getMonth() == 6) || (dateAsofDate.getMonth() == 7) || (dateAsofDate.getMonth() == 8))
        {
            endDate = "30-JUN-".concat(String.valueOf(year));
        }
        // October–December ends the third quarter: 30-SEP-Y.
        if((dateAsofDate.getMonth() == 9) || (dateAsofDate.getMonth() == 10) || (dateAsofDate.getMonth() == 11))
        {
            endDate = "30-SEP-".concat(String.valueOf(year));
        }
        // Same DD-MON-YYYY form as getBeginDate, so the two strings bound one whole previous
        // quarter.
        return endDate;
    }
}
