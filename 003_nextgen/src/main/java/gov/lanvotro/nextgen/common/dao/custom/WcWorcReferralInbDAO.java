/*
 * Searches the WC_WORC_REFERRAL_INB table for referrals that match whichever fields of a sample
 * cargo are set, building the SQL text by concatenation and returning the matching rows as a cargo
 * array. Each non-null name or program field adds a case-insensitive prefix match, a non-zero SSN
 * adds an equality test, and each date that is set adds a match on the calendar day. The query
 * runs through the framework's SQLCommand against the inherited data source, and each returned row
 * is copied into a new cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.WcWorcReferralInbCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcWorcReferralInbGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class WcWorcReferralInbDAO extends WcWorcReferralInbGenDAO {
    /**
     * Null fields, and an SSN of zero, add no condition, so a cargo with nothing set yields no
     * WHERE clause and returns every row. An empty result gives an empty array, not null. Any
     * exception thrown while running the query or reading its rows is rethrown as
     * GenericRunTimeException with the original message and cause.
     */
    public WcWorcReferralInbCargo[] findBySearchCriteria(int rowLimit, WcWorcReferralInbCargo wcWorcReferralInbCargo) throws GenericRunTimeException {

        String whereClauseApp = "";
        String selectSqlApp = null;
        String selectSql = "";
        String worcStr=null;
        String dateOfbirthStr=null;

        // Dates become month/day/year text so they can be embedded in the SQL and parsed back by
        // to_date with the same pattern.
        if(wcWorcReferralInbCargo.getWorcStartDt()!=null){
            worcStr= new SimpleDateFormat("MM/dd/yyyy").format(wcWorcReferralInbCargo.getWorcStartDt());
        }

        if(wcWorcReferralInbCargo.getDobDt()!=null){
            dateOfbirthStr= new SimpleDateFormat("MM/dd/yyyy").format(wcWorcReferralInbCargo.getDobDt());
        }
        WcWorcReferralInbCargo wcWorcReferralInbCargoArray[] = (WcWorcReferralInbCargo[]) null;
        selectSqlApp="select  WORC_START_DT AS WORCSTARTDT, STATUS AS STATUS, CASE_NUM AS CASENUM, " +
                "LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, " +
                "GENDER_CD AS GENDERCD, SSN AS SSN, DOB_DT AS DOBDT, PROGRAM_CD AS PROGRAMCD," +
                "CASE_MANAGER_ID AS CASEMANAGERID from WC_WORC_REFERRAL_INB";

        System.out.println("selectSqlApp@@@@@@@@@@@= "+selectSqlApp);

        // single quotes are doubled so the values stay inside their SQL literals
        if(wcWorcReferralInbCargo.getFirstName() != null ){
            whereClauseApp = whereClauseApp +  " WHERE upper(FIRST_NAME) like upper('" + wcWorcReferralInbCargo.getFirstName().replace("'", "''") + "%') ";
        }
        // Each later condition starts with AND and ends in a space so that it chains onto the
        // earlier ones. For example, a last name of O'Neil on its own gives AND upper(LAST_NAME)
        // like upper('O''Neil%') until the leading AND is swapped for WHERE.
        if(wcWorcReferralInbCargo.getMidName() != null ){
            whereClauseApp = whereClauseApp +  "AND upper(MID_NAME) like upper('" + wcWorcReferralInbCargo.getMidName().replace("'", "''") + "%') ";
        }
        if(wcWorcReferralInbCargo.getSufxName() != null ){
            whereClauseApp = whereClauseApp +  "AND upper(SUFX_NAME) like upper('" + wcWorcReferralInbCargo.getSufxName().replace("'", "''") + "%') ";
        }
        if(wcWorcReferralInbCargo.getLastName() != null ){
            whereClauseApp = whereClauseApp +  "AND upper(LAST_NAME) like upper('" + wcWorcReferralInbCargo.getLastName().replace("'", "''") + "%') ";
        }
        if(wcWorcReferralInbCargo.getProgramCd() != null ){
            whereClauseApp = whereClauseApp +  "AND upper(PROGRAM_CD) like upper('" + wcWorcReferralInbCargo.getProgramCd().replace("'", "''") + "%') ";
        }
        // The SSN is numeric, so it is appended without quotes, and zero counts as unset.
        if(wcWorcReferralInbCargo.getSsn() != 0) {
            whereClauseApp = whereClauseApp + "AND  SSN= " + wcWorcReferralInbCargo.getSsn() + "";
        }
        // Turning the column into text and back drops its time of day, so a row matches when it
        // falls on the same calendar day as the given date.
        if(worcStr !=null){
            whereClauseApp = whereClauseApp + "AND (to_date(to_char(WORC_START_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"+worcStr+"','MM/dd/yyyy')) ";
        }
        if(dateOfbirthStr !=null){
            whereClauseApp = whereClauseApp + "AND (to_date(to_char(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date('"+dateOfbirthStr+"','MM/dd/yyyy')) ";
        }
        // without a first name the first condition present has to open the WHERE clause
        if(whereClauseApp.startsWith("AND")){
            whereClauseApp = " WHERE " + whereClauseApp.substring(3);
        }

        try {

            selectSql = selectSqlApp + whereClauseApp;
            SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), selectSql);
            Debug.println("select sql is ---------------"+selectSql);
            Collection<Map<String, Object>> results = command.execute();
            List<WcWorcReferralInbCargo> resultList = new ArrayList<WcWorcReferralInbCargo>();
            for(int i =0; i<1 ;i++) {
                for (Map<String, Object> result : results) {
                    System.out.println("iN FOR LOOP");
                    WcWorcReferralInbCargo newCargo = new WcWorcReferralInbCargo();
                    // The aliases from the select list are the map keys. The case number arrives
                    // as a BigDecimal and is turned into a long through its string form.
                    BigDecimal casenum = (BigDecimal) result.get("CASENUM");
                    newCargo.setId((String) result.get("CASEMANAGERID"));
                    newCargo.setCaseNum(Long.parseLong(casenum.toString()));
                    newCargo.setFirstName((String) result.get("FIRSTNAME"));
                    newCargo.setLastName((String) result.get("LASTNAME"));
                    newCargo.setMidName((String) result.get("MIDNAME"));
                    newCargo.setSufxName((String) result.get("SUFXNAME"));
                    String gender = (String) result.get("GENDERCD");
                    // Only the first character of the gender code is kept.
                    newCargo.setGenderCd(gender.charAt(0));
                    newCargo.setStatus((String) result.get("STATUS"));
                    newCargo.setProgramCd((String) result.get("PROGRAMCD"));
                    newCargo.setWorcStartDt((Timestamp) result.get("WORCSTARTDT"));
                    resultList.add(newCargo);
                }
            }
            // An array sized to the list keeps the cargo element type for callers that expect an
            // array.
            WcWorcReferralInbCargo[] colrows = new WcWorcReferralInbCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}
