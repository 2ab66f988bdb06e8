/*
 * Builds and runs queries against the report master template table (RP_MASTER_TEMPLATE) and
 * returns the matching rows as RpMasterTemplateCargo arrays. Most finders put together a WHERE
 * clause string and hand it to the inherited getAll under the READY_WHERE_CLAUSE key. Caller text
 * in that clause first goes through escapeSqlLiteral or toSqlInList, and getReturnCargo turns the
 * resulting collection into an array. The other finders run complete SQL themselves through
 * getSqlCommand or getCargoArray, and some of them join the RP_QUEUE run table or bind values to ?
 * placeholders. Most finders wrap any failure in GenericRunTimeException, but findByFunAreaCd,
 * findByRPID and fetchRpId let their declared exceptions propagate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplateCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.dao.generated.RpMasterTemplateGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RpMasterTemplateDAO extends RpMasterTemplateGenDAO {

    // Doubles single quotes so a value cannot break out of a quoted SQL literal.
    private static String escapeSqlLiteral(String value) {
        // A null input comes back as null, and string concatenation at the call site then writes
        // the word null into the SQL text.
        return value == null ? null : value.replace("'", "''");
    }

    // Rebuilds a comma separated list of codes (quoted or not) as quoted SQL literals.
    private static String toSqlInList(String csv) {
        StringBuilder list = new StringBuilder();
        // Example: the input 'M', Q ,'O''K' splits into three items and comes out as
        // 'M','Q','O''K'. Q is trimmed and quoted. 'O''K' has its outer quotes stripped and its
        // doubled quote undone to O'K, and escapeSqlLiteral then doubles that quote again. An
        // empty item between two commas becomes '' in the list.
        for (String item : csv.split(",")) {
            String value = item.trim();
            // Surrounding quotes are removed before escaping, so pre-quoted and bare codes both
            // come out quoted exactly once.
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).replace("''", "'");
            }
            if (list.length() > 0) {
                list.append(',');
            }
            list.append('\'').append(escapeSqlLiteral(value)).append('\'');
        }
        return list.toString();
    }

    /**
     * Runs the inherited getAll with the given criteria map and copies the collection into an
     * array of the same size. If nothing matches, the result is a zero-length array, not null.
     */
    private RpMasterTemplateCargo[] getReturnCargo(Map<String, Object> map) throws Exception {

        Collection<RpMasterTemplateCargo> coll = getAll(map);

        RpMasterTemplateCargo[] colrows = new RpMasterTemplateCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Searches templates by any mix of report id, title and frequency, and skips each field that
     * is null in the cargo.
     */
    public RpMasterTemplateCargo[] findByNoKey(int maxRows,
            RpMasterTemplateCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        // The always-true REPORT_ID IS NOT NULL base lets every optional filter below start with
        // AND, whichever ones are present.
        String sqlSt = " ( REPORT_ID IS NOT NULL)";

        try {

            // Only the pattern is uppercased here; REPORT_ID itself is compared as stored.
            if (cargo.getReportId() != null) {
                sqlSt +=
                        "AND (REPORT_ID like UPPER('%" + escapeSqlLiteral(cargo.getReportId())
                        + "%'))";
            }

            if (cargo.getReportTitle() != null) {
                sqlSt +=
                        "AND (UPPER(REPORT_TITLE) LIKE UPPER('%"
                        + escapeSqlLiteral(cargo.getReportTitle())
                        + "%'))";
            }

            // Frequency is compared with LIKE but no wildcards are added, so it acts as an exact
            // match unless the caller's own value contains % or _.
            if (cargo.getFrequencyCd() != null) {
                sqlSt +=
                        "AND (FREQUENCY_CD LIKE '"
                        + escapeSqlLiteral(cargo.getFrequencyCd())
                        + "')";
            }

            // ORDER BY travels inside the same READY_WHERE_CLAUSE value, so getAll receives the
            // filter and the ordering as one string.
            map.put("READY_WHERE_CLAUSE", sqlSt + " ORDER BY REPORT_ID");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Draws the next value from the RP_MASTER_TEMPLATE_1SQ sequence and returns it as the RP id of
     * a fresh cargo. Every call uses up one sequence value, whether or not the caller stores a row
     * with it.
     */
    public RpMasterTemplateCargo[] findByMaxSeqNo(int maxRows,
            RpMasterTemplateCargo cargo) throws GenericRunTimeException {
        
        long nextSeq = 0;
        
        try {
            String sql;
            SQLCommand command;
            // The helper supplies the dialect-specific next-value expression and dummy-table
            // clause, which keeps this statement free of any one database's syntax.
            sql = "SELECT "
                    + new DAOSqlHelper().getSequenceNextValAsString("RP_MASTER_TEMPLATE_1SQ")
                    + " NEXT_SEQ "
                    + DAOSqlHelper.getANSIDual();
            command = getSqlCommand(sql);
            Collection<Map<String, Object>> results = command
                    .execute();
            for (Map<String, Object> result : results) {
                // The numeric column arrives as BigDecimal and is narrowed to long. If there are
                // several rows, the last one wins.
                nextSeq = ((BigDecimal) result.get("NEXT_SEQ")).longValue();
            }

            // The array always has length 1. Its single slot stays null when no row came back or
            // the value was not positive, so callers must check element 0 before using it.
            RpMasterTemplateCargo[] colrows = new RpMasterTemplateCargo[1];
            if (nextSeq > 0) {
                colrows[0] = new RpMasterTemplateCargo();
                colrows[0].setRpId(nextSeq);
            }


            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the active templates whose REPORT_ID, trimmed of surrounding spaces in the database,
     * equals the given id exactly.
     */
    public RpMasterTemplateCargo[] findByReportId(int maxRows,
            RpMasterTemplateCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {

           String whereClause = " trim(REPORT_ID) = '" + escapeSqlLiteral(cargo.getReportId()) + "' AND ACTIVE_IND = 'Y'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Same optional id, title and frequency filters as findByNoKey, but anchored on an exact
     * report type code instead of a non-null id. A null type code is written into the clause as
     * the text null.
     */
    public RpMasterTemplateCargo[] findByTypeSearchCriteria(int maxRows,
            RpMasterTemplateCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        String sqlSt = "";

        try {

            sqlSt += " (REPORT_TYPE_CD = '" + escapeSqlLiteral(cargo.getReportTypeCd()) + "') ";

            if (cargo.getReportId() != null) {
                sqlSt +=
                        "AND (REPORT_ID like UPPER('%" + escapeSqlLiteral(cargo.getReportId())
                        + "%'))";
            }

            if (cargo.getReportTitle() != null) {
                sqlSt +=
                        "AND (UPPER(REPORT_TITLE) LIKE UPPER('%"
                        + escapeSqlLiteral(cargo.getReportTitle())
                        + "%'))";
            }

            if (cargo.getFrequencyCd() != null) {
                sqlSt +=
                        "AND (FREQUENCY_CD LIKE '"
                        + escapeSqlLiteral(cargo.getFrequencyCd())
                        + "')";
            }

            map.put("READY_WHERE_CLAUSE", sqlSt + " ORDER BY REPORT_ID");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches active templates of one report type, optionally narrowed by id, title, frequency
     * list and an allowed list of report ids. The three string filters must not be null, because
     * isEmpty or trim on null throws and the exception is wrapped.
     */
    public RpMasterTemplateCargo[] findByReportSecurity(int maxRows,
            char aReportType, String aReportID, String aReportTitle, String aFrequency,
            List aReports) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        String sqlSt = " ( ACTIVE_IND = 'Y')";

        try {
            // Builds an OR chain from the allowed report ids. For example, A1, a blank entry, null
            // and B2 become REPORT_ID = 'A1' OR REPORT_ID = 'B2'. Every element must be a String
            // or the cast fails.
            StringBuffer csvString = new StringBuffer();
            if (aReports != null) {
                int countReports = aReports.size();

                for (int i = 0; i < countReports; i++) {
                    // Blank and null entries are skipped so they add no empty comparison. Entries
                    // that do pass are appended untrimmed.
                    if (aReports.get(i) == null || ((String) aReports.get(i)).trim().length() <= 0) {
                        continue;
                    }



                    if (csvString.length() == 0) {
                        csvString.append(" REPORT_ID = '" + escapeSqlLiteral((String) aReports.get(i)) + "'");
                    } else {
                        csvString.append(" OR REPORT_ID = '" + escapeSqlLiteral((String) aReports.get(i)) + "'");
                    }
                }

            }

            // The single report type character is turned into a one-character string literal.
            sqlSt += " AND (REPORT_TYPE_CD = '" + escapeSqlLiteral(String.valueOf(aReportType)) + "') ";
            if (!aReportID.isEmpty()) {
                // Hyphens are removed and both sides uppercased before matching. For example,
                // input ab-1 becomes the pattern %AB1%, which matches a stored AB-1X or AB1X.
                String tmpRptIdQuery =  " AND (REPLACE(UPPER(REPORT_ID),'-','') like REPLACE(UPPER('%" + escapeSqlLiteral(aReportID) + "%'),'-',''))" ;
                sqlSt += tmpRptIdQuery;
            }

            if (!aReportTitle.isEmpty()) {
                sqlSt += " AND (UPPER(REPORT_TITLE) LIKE UPPER('%" + escapeSqlLiteral(aReportTitle) + "%'))";
            }

            if (!aFrequency.trim().isEmpty()) {
                // The frequency argument is a comma-separated list of codes, quoted or not, and
                // becomes an IN list through toSqlInList.
                sqlSt += " AND (FREQUENCY_CD IN (" + toSqlInList(aFrequency) + "))";
            }
            if (csvString.length() > 0) {

                // Parentheses keep the OR chain from escaping the surrounding AND conditions. When
                // the list yields no usable ids, no id restriction is added at all.
                sqlSt += " AND (" + csvString.toString().trim() + ")";
            }
            map.put("READY_WHERE_CLAUSE", sqlSt + " ORDER BY REPORT_ID");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Like findByReportSecurity, but runs its own joined query against RP_QUEUE so results can
     * also be limited by the queue row creation date. arrDate must hold at least two entries: from
     * date, then end date.
     */
    public RpMasterTemplateCargo[] findByReportDate(int maxRows,
            char aReportType, String aReportID, String aReportTitle, 
            String aFrequency, List arrDate,
            List aReports) throws GenericRunTimeException {
        
        try {

             // The inner join keeps only templates that have at least one queue row, and DISTINCT
             // collapses a template with several queue rows into one result. The aliases are the
             // column names without underscores, and these become the row map keys used for
             // population.
             String sqlSt = "select  DISTINCT RP.RP_ID AS RPID, RP.REPORT_ID AS REPORTID, RP.REPORT_TITLE AS REPORTTITLE, RP.FREQUENCY_CD AS FREQUENCYCD, RP.LEVEL_CD AS LEVELCD, RP.REPORT_TYPE_CD AS REPORTTYPECD, RP.TEMPLATE_NAME AS TEMPLATENAME, RP.PAGE_ORIENTATION AS PAGEORIENTATION, RP.EXPORT_FORMAT_CD AS EXPORTFORMATCD, RP.CREATE_USER_ID AS CREATEUSERID, RP.UPDATE_USER_ID AS UPDATEUSERID, RP.CREATE_DT AS CREATEDT, RP.UPDATE_DT AS UPDATEDT, RP.UNIQUE_TRANS_ID AS UNIQUETRANSID, RP.ARCHIVE_DT AS ARCHIVEDT, RP.ACTIVE_IND AS ACTIVEIND, RP.FUNCTIONAL_AREA_CD AS FUNCTIONALAREACD, RP.PRINT_SW AS PRINTSW, RP.REPORT_SUBTITLE AS REPORTSUBTITLE, RP.STATE_LEVEL_SW AS STATELEVELSW, RP.REGION_LEVEL_SW AS REGIONLEVELSW, RP.COUNTY_LEVEL_SW AS COUNTYLEVELSW, RP.OFFICE_LEVEL_SW AS OFFICELEVELSW, RP.UNIT_LEVEL_SW AS UNITLEVELSW, RP.USER_LEVEL_SW AS USERLEVELSW from RP_MASTER_TEMPLATE RP inner join RP_QUEUE RQ on RP.RP_ID = RQ.RP_ID AND 1=1 AND ( ACTIVE_IND = 'Y')";            
             StringBuffer csvString = new StringBuffer();
            if (aReports != null) {
                int countReports = aReports.size();

                for (int i = 0; i < countReports; i++) {
                    if (aReports.get(i) == null || ((String) aReports.get(i)).trim().length() <= 0) {
                        continue;
                    }



                    if (csvString.length() == 0) {
                        csvString.append(" RP.REPORT_ID = '" + escapeSqlLiteral((String) aReports.get(i)) + "'");
                    } else {
                        csvString.append(" OR RP.REPORT_ID = '" + escapeSqlLiteral((String) aReports.get(i)) + "'");
                    }
                }

            }
            sqlSt += " AND (RP.REPORT_TYPE_CD = '" + escapeSqlLiteral(String.valueOf(aReportType)) + "') ";
            if (!aReportID.isEmpty()) {
                String tmpRptIdQuery =  " AND (REPLACE(UPPER(REPORT_ID),'-','') like REPLACE(UPPER('%" + escapeSqlLiteral(aReportID) + "%'),'-',''))" ;
                sqlSt += tmpRptIdQuery;
            }

            if (!aReportTitle.isEmpty()) {
                sqlSt += " AND (UPPER(RP.REPORT_TITLE) LIKE UPPER('%" + escapeSqlLiteral(aReportTitle) + "%'))";
            }

            if (!aFrequency.trim().isEmpty()) {
                sqlSt += " AND (RP.FREQUENCY_CD IN (" + toSqlInList(aFrequency) + "))";
            }
             // Either date may be null or empty, and that bound is then left out. A null arrDate
             // or a list shorter than two entries fails and is wrapped.
             String aReportFromDate = "";
            if (arrDate.get(0) != null) {
                aReportFromDate = (String) arrDate.get(0);
            }

            String aReportEndDate = "";
            if (arrDate.get(1) != null) {
                aReportEndDate = (String) arrDate.get(1);
            }
            if (aReportFromDate != null && !aReportFromDate.equalsIgnoreCase("")) {
                // Input dates are expected as yyyy-MM-dd and are rewritten as dd-MMM-yyyy text
                // before being cast to a date in SQL.
                String aReportFromDate1 = DateFormatter.convSrcToDestinationDtFormat(aReportFromDate, "yyyy-MM-dd", "dd-MMM-yyyy");
                sqlSt += " AND trim(RQ.CREATE_DT) >= cast('" + escapeSqlLiteral(aReportFromDate1) + "' as date)";
            }
            if (aReportEndDate != null && !aReportEndDate.equalsIgnoreCase("")) {
                
                String aReportEndDate1 = DateFormatter.convSrcToDestinationDtFormat(aReportEndDate, "yyyy-MM-dd", "dd-MMM-yyyy");
                sqlSt += " AND trim(RQ.CREATE_DT) <= cast('" + escapeSqlLiteral(aReportEndDate1) + "' as date)";
            }
            if (csvString.length() > 0) {

                // ORDER BY RP.REPORT_ID is appended only on this branch, so without an allowed-id
                // list the query carries no explicit ordering.
                sqlSt += " AND (" + csvString.toString().trim() + ")" + " ORDER BY RP.REPORT_ID";
            }
            
            SQLCommand command;            
            command = getSqlCommand(sqlSt);
            Collection<Map<String, Object>> results = command
                    .execute();
            List<RpMasterTemplateCargo> resultList = new ArrayList<RpMasterTemplateCargo>();

            // One populator, configured with CargoPropertyMapper, is shared by every row. A new
            // ObjectPopulator copies each row map into its own fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());


            for (Map<String, Object> result : results) {
                RpMasterTemplateCargo newCargo = new RpMasterTemplateCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            RpMasterTemplateCargo[] colrows = new RpMasterTemplateCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    
   
    /**
     * Returns the active templates whose frequency code equals the cargo's frequency code exactly.
     */
    public RpMasterTemplateCargo[] findByFrequencyCode(int maxRows,
            RpMasterTemplateCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {

          String whereClause = " FREQUENCY_CD = '" + escapeSqlLiteral(cargo.getFrequencyCd()) + "' AND ACTIVE_IND = 'Y'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Instead of a ready WHERE clause, passes the report id and frequency code to getAll as
     * column-keyed values.
     */
    public RpMasterTemplateCargo[] findByReportDuplicates(int maxRows, String aReportID,
            String aFrequencyCD) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("REPORT_ID", aReportID);
            map.put("FREQUENCY_CD", aFrequencyCD);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Exact match on both report id and frequency, limited to active templates.
     */
    public RpMasterTemplateCargo[] findByRPTID(int maxRows, String aReportID,
            String aFrequencyCD) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
           
            String whereClause = " REPORT_ID = '" + escapeSqlLiteral(aReportID) + "' AND FREQUENCY_CD = '" + escapeSqlLiteral(aFrequencyCD) + "' AND ACTIVE_IND = 'Y'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Resolves the user id to an employee id, then lists the active templates of one functional
     * area, optionally filtered by title, each joined to its queue runs. Only funAreaCd,
     * aReportTitle and userId shape the query, and aReportTitle must not be null.
     */
    public RpMasterTemplateCargo[] findByFunAreaCd(int maxRows, char aReportType, 
            String aReportID, String aReportTitle, String aFrequency, List aReports,
            String funAreaCd, String userId) throws CheckedApplicationException, FrameworkException, ApplicationException  {
        
            MoEmployeesCargo empCargo = new MoEmployeesCargo();
            empCargo.setUserId(userId);
            MoEmployeesCollection moEmployeesCol = new MoEmployeesCollection();
            Object[] objLst = new Object[1];
            objLst[0] = empCargo;
            // The employee lookup runs through the employees collection's findBySearchCriteria
            // finder. Only the first match's employee id is used.
            MoEmployeesCargo cargoes[] = (MoEmployeesCargo[]) moEmployeesCol.select("findBySearchCriteria", objLst);
            // Stays 0 when no employee matches, so the queue filter below then accepts only rows
            // with a null employee id or an employee id equal to 0.
            long loggedEmpId=0;
            if (cargoes != null && cargoes.length > 0){
                 empCargo = cargoes[0];
                 loggedEmpId=empCargo.getEmpId();
            }

            // Active templates of the functional area, joined to their latest queue run of the last 30 days
              String sqlSt="SELECT DISTINCT PAGE_ORIENTATION ,WITHHOLD_LEVEL_SW ,REPORT_TITLE ,LEVEL_CD ,EXPORT_FORMAT_CD ,REPORT_TYPE_CD ,rpmast.UNIQUE_TRANS_ID ,FREQUENCY_CD ,COUNTY_LEVEL_SW ,rpmast.CREATE_USER_ID ,UNIT_LEVEL_SW ,TEMPLATE_NAME ,VENDOR_TYPE_SW ,REPORT_SUBTITLE ,OFFICE_LEVEL_SW ,rpqueue.CREATE_DT ,REPORT_ID ,rpmast.UPDATE_USER_ID ,PRINT_SW ,FUNCTIONAL_AREA_CD ,rpmast.ARCHIVE_DT ,REGION_LEVEL_SW ,rpmast.rowid ,WAITLIST_LEVEL_SW ,STATE_LEVEL_SW ,rpmast.RP_ID ,ACTIVE_IND ,rpmast.UPDATE_DT ,rpmast.USER_LEVEL_SW,rpqueue.EMP_ID  FROM\n" +
        "(SELECT PAGE_ORIENTATION ,WITHHOLD_LEVEL_SW ,REPORT_TITLE ,LEVEL_CD ,EXPORT_FORMAT_CD ,REPORT_TYPE_CD ,UNIQUE_TRANS_ID ,FREQUENCY_CD ,COUNTY_LEVEL_SW ,CREATE_USER_ID ,UNIT_LEVEL_SW ,TEMPLATE_NAME ,VENDOR_TYPE_SW ,REPORT_SUBTITLE ,OFFICE_LEVEL_SW ,CREATE_DT ,REPORT_ID ,UPDATE_USER_ID ,PRINT_SW ,FUNCTIONAL_AREA_CD ,ARCHIVE_DT ,REGION_LEVEL_SW ,rowid ,WAITLIST_LEVEL_SW ,STATE_LEVEL_SW ,RP_ID ,ACTIVE_IND ,UPDATE_DT ,USER_LEVEL_SW  FROM RP_MASTER_TEMPLATE\n" +
        "WHERE (ACTIVE_IND = 'Y') AND FUNCTIONAL_AREA_CD = ? ";
     
        if (!aReportTitle.isEmpty()) {
                sqlSt += " AND (UPPER(REPORT_TITLE) LIKE UPPER('%" + escapeSqlLiteral(aReportTitle) + "%'))";
            }
               // A left join keeps templates with no qualifying queue run, and their queue columns
               // come back null. A queue row qualifies when its creation date is the latest for
               // that template among rows that have no employee or belong to the logged-in
               // employee.
               sqlSt +=")rpmast LEFT JOIN \n" +
            "(SELECT AS_OF_DT ,CREATE_USER_ID ,RUN_ID ,EMP_ID ,COUNTY_CD ,UNIQUE_TRANS_ID ,RP_ID ,CREATE_DT ,ARCHIVE_DT ,START_TIME_DT ,EMP_LAST_NAME ,EMP_FIRST_NAME ,END_TIME_DT ,REGION_CD ,rowid ,REPORT_FILE ,UPDATE_DT ,STATUS_CD ,UPDATE_USER_ID ,UNIT_NAME  FROM RP_QUEUE r\n" +
            "where r.create_dt in (select max(create_dt) from RP_QUEUE r1 where r1.rp_id=r.rp_id\n" +
            "and trunc(r.create_dt)>=trunc(current_timestamp-30) and (r1.emp_id is null or r1.emp_id='"+loggedEmpId+"')" +")\n"+
            ") rpqueue\n"+
            " ON rpmast.rp_id=rpqueue.rp_id\n ";
            // CREATE_DT in the outer select is the queue row's date, so the newest runs come
            // first.
            sqlSt +="order by CREATE_DT desc";
            ArrayList parms = new ArrayList();
		// Fills the single ? placeholder, the functional area code in the inner template subquery.
		if (funAreaCd != null) {
				parms.add(funAreaCd);
				
			} 
		                        
	    RpMasterTemplateCargo[] cargoArray = getCargoArray(sqlSt, parms,
					RpMasterTemplateCargo.class);
            return cargoArray;
    }

    /**
     * Fetches the active template with the given RP id through a bound parameter. The aliases drop
     * underscores, and the select list also returns the ROWID.
     */
    public RpMasterTemplateCargo[] findByRPID(long aReportID) throws 
        GenericRunTimeException, CheckedApplicationException {

        String query = "select  RP_ID AS RPID, REPORT_ID AS REPORTID, REPORT_TITLE AS REPORTTITLE, FREQUENCY_CD AS FREQUENCYCD, LEVEL_CD AS LEVELCD, REPORT_TYPE_CD AS REPORTTYPECD, TEMPLATE_NAME AS TEMPLATENAME, PAGE_ORIENTATION AS PAGEORIENTATION, EXPORT_FORMAT_CD AS EXPORTFORMATCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ACTIVE_IND AS ACTIVEIND, FUNCTIONAL_AREA_CD AS FUNCTIONALAREACD, PRINT_SW AS PRINTSW, REPORT_SUBTITLE AS REPORTSUBTITLE, STATE_LEVEL_SW AS STATELEVELSW, REGION_LEVEL_SW AS REGIONLEVELSW, COUNTY_LEVEL_SW AS COUNTYLEVELSW, OFFICE_LEVEL_SW AS OFFICELEVELSW, UNIT_LEVEL_SW AS UNITLEVELSW, USER_LEVEL_SW AS USERLEVELSW, WITHHOLD_LEVEL_SW AS WITHHOLDLEVELSW, WAITLIST_LEVEL_SW AS WAITLISTLEVELSW, VENDOR_TYPE_SW AS VENDORTYPESW, ROWID from RP_MASTER_TEMPLATE WHERE RP_ID = ?  AND ACTIVE_IND = 'Y'";
        
         ArrayList parms = new ArrayList();
        if (aReportID>0) {
            parms.add(aReportID);
        }
        RpMasterTemplateCargo[] cargoArray = getCargoArray(query, parms,
                RpMasterTemplateCargo.class);
        return cargoArray;
          }

    /**
     * Returns only the RP_ID column for templates with the given report id, so the other cargo
     * fields are left unset. There is no ACTIVE_IND filter, so inactive rows are included too.
     */
    public RpMasterTemplateCargo[] fetchRpId(String reportId) throws 
        GenericRunTimeException, CheckedApplicationException {

        StringBuffer SQL_QUERY=new StringBuffer();
        SQL_QUERY.append(" SELECT RP_ID FROM RP_MASTER_TEMPLATE");
        SQL_QUERY.append(" WHERE REPORT_ID='"+escapeSqlLiteral(reportId)+"'");
       
        RpMasterTemplateCargo[] colrows = null;
        colrows = getCargoArray(
        SQL_QUERY.toString(),RpMasterTemplateCargo.class);

        return colrows;
          }
    
    
    
}
