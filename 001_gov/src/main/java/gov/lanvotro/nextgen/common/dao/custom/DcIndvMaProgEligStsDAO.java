/*
 * Reads rows of the DC_INDV_MA_PROG_ELIG_STS table and returns them as arrays of
 * DcIndvMaProgEligStsCargo, each row carrying a case number, an individual, a program code, a
 * benefit month, and eligibility and authorization status codes. Most finders build a where clause
 * string and pass it in a map under the READY_WHERE_CLAUSE key to the inherited getAll through
 * getReturnCargo. Finders that take comma-separated lists go through findByWhereClause instead: it
 * prefixes a fixed column list and binds each list item as a ? parameter gathered by
 * getInListPlaceholders. The two staging loaders and findCountOfBnftMonth run their own
 * SQLCommand. Program-code filters come either from literal lists in the SQL or from the EDTOA
 * reference entries filtered on MAGIPGMSW = Y, and most finders rethrow failures as
 * GenericRunTimeException with the cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvMaProgEligStsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The DAO class for DC_INDV_MA_PROG_ELIG_STS.
 */

public class DcIndvMaProgEligStsDAO extends DcIndvMaProgEligStsGenDAO
{

    /**
     * Runs the query described by the map through the inherited getAll and copies the resulting
     * collection into an array whose length equals the collection size, so a query with no
     * matching rows gives a zero-length array.
     */
    private DcIndvMaProgEligStsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
    {
        Collection<DcIndvMaProgEligStsCargo> coll = getAll(map);
        DcIndvMaProgEligStsCargo[] colrows = new DcIndvMaProgEligStsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Runs a full select with positional parameters: the fixed column list is prefixed to
     * whereClause, and params must hold one value per ? in the clause, in the order the
     * placeholders appear, because getCargoArray receives the list as given.
     */
    private DcIndvMaProgEligStsCargo[] findByWhereClause(String whereClause, ArrayList<Object> params) throws Exception
    {
        // Each column is aliased to its name with the underscores removed (CASE_NUM becomes
        // CASENUM), the same alias pattern as the other full selects here, and ROWID is selected
        // too. The where clause is appended straight after WHERE, so it may also carry an ORDER BY
        // tail.
        String sqlString = "select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PRCD_CD AS PRCDCD, ELIG_STATUS_CD AS ELIGSTATUSCD, AUTH_STATUS_CD AS AUTHSTATUSCD, BNFT_MONTH AS BNFTMONTH, INDV_REDET_DUE_DT AS INDVREDETDUEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_ELIG_ID_SEQ AS INDVELIGIDSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_INDV_MA_PROG_ELIG_STS WHERE "
                + whereClause;
        // The statement text and the params list go to the inherited getCargoArray together with
        // the cargo class that each row is turned into.
        return getCargoArray(sqlString, params, DcIndvMaProgEligStsCargo.class);
    }

    /**
     * Turns a comma-separated list into a bind placeholder string and appends each item to params
     * as a String. For example "'101', 102 ,'103'" adds 101, 102 and 103 to params and returns
     * "?,?,?".
     */
    private String getInListPlaceholders(String values, ArrayList<Object> params)
    {
        StringBuilder placeholders = new StringBuilder();
        // String.split drops trailing empty pieces, so "1,2," gives two items. An empty input
        // gives one empty item, which is bound as an empty string behind a single ?, and a leading
        // comma gives an empty first item.
        String[] items = values.split(",");
        for (int i = 0; i < items.length; i++)
        {
            String item = items[i].trim();
            // Strips one pair of surrounding single quotes so callers may pass SQL-style quoted
            // lists. The length check stops a lone quote character from counting as both the
            // opening and the closing quote, so "'" is bound unchanged.
            if (item.length() > 1 && item.startsWith("'") && item.endsWith("'"))
            {
                item = item.substring(1, item.length() - 1);
            }
            // Items are appended to the caller's list, not to a fresh one. When this is called
            // twice on the same list, as findByAuthStatusPrevEDMminus6monthsForMA does, the values
            // only line up with the SQL if the two placeholder strings appear in the query in the
            // same order as the calls.
            params.add(item);
            // A comma goes before every placeholder except the first, so n items give n question
            // marks and n - 1 commas.
            if (i > 0)
            {
                placeholders.append(",");
            }
            placeholders.append("?");
        }
        return placeholders.toString();
    }

    /**
     * Returns the rows of one individual in one case for exactly the cargo's benefit month, with
     * no status filter.
     */
    public DcIndvMaProgEligStsCargo[] findByCaseIndvIdBnftMnth(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // Case and individual ids are written into the SQL text from the cargo getters. The
            // month goes through DateFormatter.getDateForWhereClause, whose output is placed in
            // the text as it is, so nothing here is bound as a parameter.
            String whereClause = "(" + INDV_ID + " = " + cargo.getIndvId() + " AND " + CASE_NUM + " =" + cargo.getCaseNum() + " AND " + BNFT_MONTH
                    + " = " + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + ")";

            // The finished clause travels to getAll under the READY_WHERE_CLAUSE key.
            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            // Any exception, including a ParseException from the date formatter, is rethrown as
            // GenericRunTimeException with the original kept as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns one individual's rows in a case from the cargo's benefit month onward, whatever
     * their status codes.
     */
    public DcIndvMaProgEligStsCargo[] findByCaseIndvIdGreaterOrCurrBnftMnth(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // The clause is only ANDed terms, so it needs no outer parentheses. The trailing order
            // by BNFT_MONTH sorts the result earliest month first: with a March start and rows for
            // March, April and May, they come back in that order.
            String whereClause = INDV_ID + " = " + cargo.getIndvId() + " AND " + CASE_NUM + " =" + cargo.getCaseNum() + " AND " + BNFT_MONTH + " >= "
                    + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + " order by " + BNFT_MONTH;

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Same as findByCaseIndvIdGreaterOrCurrBnftMnth, with one more filter that keeps only rows
     * whose ELIG_STATUS_CD is the literal NE.
     */
    public DcIndvMaProgEligStsCargo[] findByCaseNEIndvIdGreaterOrCurrBnftMnth(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE", ELIG_STATUS_CD = "ELIG_STATUS_CD";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // NE is joined into the SQL between single quotes, so the predicate reads
            // ELIG_STATUS_CD='NE'; the month order is kept.
            String whereClause = INDV_ID + " = " + cargo.getIndvId() + " AND " + CASE_NUM + " =" + cargo.getCaseNum() + " AND " + ELIG_STATUS_CD + "='"
                    + "NE" + "' AND " + BNFT_MONTH + " >= " + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + " order by " + BNFT_MONTH;

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *This method finds issued authorization payments for a given benefit month
     *based on indivId and paymentMonth. Eligibility status for payment is EL, status is AU, IS, AP and AUPF, Program is
     *not one of the listed MA, MH, QIA, QID, QA, QD, SLA and SLD codes
     *
     */
    public DcIndvMaProgEligStsCargo[] findByAuthStatusPaymentDate(int maxRows, long IndvId, long lCaseNum, Timestamp paymentDate)
            throws GenericException
    {
        final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // Matches one benefit month exactly, so paymentDate must hold the same value that
            // BNFT_MONTH stores for that month. The excluded program list is written inline; the
            // same list without QIA, QID, QA, QD, SLA and SLD appears in both
            // findACABenifitOfIndvInOtherCasesForEdmMA overloads.
            String whereClause = new StringBuilder().append(" INDV_ID = ").append(IndvId).append(" AND BNFT_MONTH = ")
                    .append(DateFormatter.getDateForWhereClause(paymentDate)).append(" AND ELIG_STATUS_CD = 'EL' ")
                    .append(" AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF') ").append(" AND PRCD_CD NOT IN ")
                    .append("('MA10','MA20','MA30','MA35','MA40','MA50','MA60','MA70','MA71','MA72','MA73','MA74','MA75','MA76',")
                    .append("'MA01','MA02','MH01','MH02','MH03','MH04','MH05','MH06','MH07',")
                    .append("'MA55','MA56','QIA','QID','QA','QD','SLA','SLD' ) ").toString();

            // Runs through getReturnCargo like the simple finders, since every value here is
            // already written into the clause text.
            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *This method finds the previous ACA and MA benefits for the given 
     *individual based on EDMminus6months and EDM. Program codes are
     *passed as parameter.
     *
     */
    public DcIndvMaProgEligStsCargo[] findByAuthStatusEDMminus6months(int maxRows, long IndvId, long lCaseNum, Timestamp eDMminus6monthsDate,
            String pgmCodes, Timestamp edm) throws GenericException
    {
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // pgmCodes is split on commas and each piece is bound as it is, with no trimming or
            // quote stripping. So "MA10,MA20" binds MA10 and MA20, but "MA10, MA20" binds " MA20"
            // with its leading space.
            String[] prgArray = pgmCodes.split(",");
            // The window is half-open: BNFT_MONTH must be on or after eDMminus6monthsDate and
            // strictly before edm. Both dates are bound as the values from getDateForWhereNoCast
            // and turned into dates by the CAST in the SQL.
            StringBuffer sqlString = new StringBuffer(
                    "select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PRCD_CD AS PRCDCD, ELIG_STATUS_CD AS ELIGSTATUSCD, AUTH_STATUS_CD AS AUTHSTATUSCD, BNFT_MONTH AS BNFTMONTH, INDV_REDET_DUE_DT AS INDVREDETDUEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_ELIG_ID_SEQ AS INDVELIGIDSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_INDV_MA_PROG_ELIG_STS WHERE INDV_ID = ?")
                            .append(" AND BNFT_MONTH >= CAST( ? AS DATE)")
                            .append("AND BNFT_MONTH < CAST( ? AS DATE) AND ELIG_STATUS_CD = 'EL'")
                            .append(" AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF')");
            // Parameter order must follow the placeholders: individual id, window start, window
            // end, then one entry per program code. For two codes the list ends up as [IndvId,
            // start, end, code1, code2], matched against five question marks.
            ArrayList<Object> params = new ArrayList<Object>();
            params.add(IndvId);
            params.add(DateFormatter.getDateForWhereNoCast(eDMminus6monthsDate));
            params.add(DateFormatter.getDateForWhereNoCast(edm));
            sqlString.append(" AND PRCD_CD IN (");
            // A comma follows every placeholder except the last, so k codes give k placeholders
            // inside the IN list.
            for (int j = 0; j < prgArray.length; j++) {
               sqlString.append("?");
               params.add(prgArray[j]);
               if (j + 1 != prgArray.length) {
                  sqlString.append(",");
               }
            }
            sqlString.append(")");

            // A whole statement is passed here, not just a where clause, so the column list
            // written above decides which cargo properties are filled.
            DcIndvMaProgEligStsCargo[] cargo = getCargoArray(sqlString.toString(), params,
                    DcIndvMaProgEligStsCargo.class);

            return cargo;

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * 
     * This method loads the distinct authorized EL/PE benefit months of the individual,
     * excluding CO and the MAGI programs.
     *
     */
    public DcIndvMaProgEligStsCargo[] populateDetailsFromStaging(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericRunTimeException
    {
        // Loads the individual's authorized rows with its own SQLCommand instead of getAll,
        // because the select list here is cut down to six columns.
        List<Object> parms = new ArrayList<Object>();
        StringBuffer sqlQuery = new StringBuffer();
        try
        {
            Map<?, ?> data = null;
            // Fetches the EDTOA reference entries whose MAGIPGMSW column is Y; the code of each
            // entry joins the exclusion list built below.
            data = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "MAGIPGMSW", "Y");
            StringBuilder magiPrgListStr = new StringBuilder();
            int index = 0;
            // CO is always excluded. It is written first with its trailing comma, so with
            // reference codes X and Y the list becomes 'CO','X','Y'.
            magiPrgListStr.append("'CO',");
            for (Object key : data.keySet())
            {
                RefTableData refData = (RefTableData) data.get(key);
                if (refData != null)
                {
                    magiPrgListStr.append("'");
                    magiPrgListStr.append(refData.getRefrTableCode());
                    magiPrgListStr.append("'");

                    // index counts every key, including keys whose value is null. A comma is
                    // written after each non-null code unless it sits at the last key position, so
                    // the commas follow the map's iteration order and depend on which values are
                    // null.
                    if (index != data.size() - 1)
                    {
                        magiPrgListStr.append(",");
                    }
                }
                index++;
            }


            // @formatter:off - disabling source vertical formatting, so below sql string does not get
            // altered.
            sqlQuery.append(
                    " SELECT unique(BNFT_MONTH) AS BNFTMONTH, CREATE_USER_ID AS CREATEUSERID, INDV_ID AS INDVID, CASE_NUM AS CASENUM,   ELIG_STATUS_CD AS ELIGSTATUSCD,  AUTH_STATUS_CD AS AUTHSTATUSCD  FROM DC_INDV_MA_PROG_ELIG_STS\t where 1 = 1  "
                            + " AND (ELIG_STATUS_CD = 'EL' OR ELIG_STATUS_CD = 'PE')\t AND PRCD_CD NOT IN (").append(magiPrgListStr.toString()).append(")  ")
                    .append("AND (AUTH_STATUS_CD = 'AU' OR AUTH_STATUS_CD = 'AP' OR AUTH_STATUS_CD = 'IS' OR AUTH_STATUS_CD = 'AUPF') and INDV_ID = ?")

                    .append(" ORDER BY bnft_month asc");


            // @formatter:on
            parms.add(cargo.getIndvId());

            // UNIQUE is Oracle's synonym for DISTINCT and applies to all six selected columns. So
            // one benefit month can appear more than once, for example when two rows for it differ
            // only in AUTH_STATUS_CD. Rows come back in ascending month order, and the only bound
            // value is the cargo's individual id.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), parms);

            // execute returns one map per result row, keyed by column alias; each map is copied
            // into its own cargo below.
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvMaProgEligStsCargo> resultList = new ArrayList<DcIndvMaProgEligStsCargo>();
            // One DefaultPropertyPopulator set up with a CargoPropertyMapper is shared by all
            // rows, while a new ObjectPopulator is built for each row to copy that row's map into
            // a newly created cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                /*
                 * ObjectPopulator is a utility class. This is using reflection and is time consuming.
                 */
                DcIndvMaProgEligStsCargo newCargo = new DcIndvMaProgEligStsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                
                resultList.add(newCargo);
            }

            // The list is copied into an array of exactly its size, so no rows give a zero-length
            // array.
            DcIndvMaProgEligStsCargo[] colrows = new DcIndvMaProgEligStsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException excpn)
        {
            // A CheckedApplicationException from the command or the populator, and any other
            // exception, are both rethrown as GenericRunTimeException with the cause kept.
            throw new GenericRunTimeException(excpn.getMessage(), excpn);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs the same query and the same per-row population as populateDetailsFromStaging. The only
     * difference is the fixed exclusion prefix, which here also removes EA, OT30 and OT40 besides
     * CO and the reference-table codes.
     */
    public DcIndvMaProgEligStsCargo[] populateDetailsFromStagingWithoutEA(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericRunTimeException
    {
        List<Object> parms = new ArrayList<Object>();
        StringBuffer sqlQuery = new StringBuffer();
        try
        {
            Map<?, ?> data = null;
            data = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "MAGIPGMSW", "Y");
            StringBuilder magiPrgListStr = new StringBuilder();
            int index = 0;
            // With reference codes X and Y the list reads 'CO','EA','OT30','OT40','X','Y'; the
            // comma rule for the reference codes is the same as in populateDetailsFromStaging.
            magiPrgListStr.append("'CO','EA','OT30','OT40',");
            for (Object key : data.keySet())
            {
                RefTableData refData = (RefTableData) data.get(key);
                if (refData != null)
                {
                    magiPrgListStr.append("'");
                    magiPrgListStr.append(refData.getRefrTableCode());
                    magiPrgListStr.append("'");

                    if (index != data.size() - 1)
                    {
                        magiPrgListStr.append(",");
                    }
                }
                index++;
            }


            // @formatter:off - disabling source vertical formatting, so below sql string does not get
            // altered.
            sqlQuery.append(
                    " SELECT unique(BNFT_MONTH) AS BNFTMONTH, CREATE_USER_ID AS CREATEUSERID, INDV_ID AS INDVID, CASE_NUM AS CASENUM,   ELIG_STATUS_CD AS ELIGSTATUSCD,  AUTH_STATUS_CD AS AUTHSTATUSCD  FROM DC_INDV_MA_PROG_ELIG_STS\t where 1 = 1  "
                            + " AND (ELIG_STATUS_CD = 'EL' OR ELIG_STATUS_CD = 'PE')\t AND PRCD_CD NOT IN (").append(magiPrgListStr.toString()).append(")  ")
                    .append("AND (AUTH_STATUS_CD = 'AU' OR AUTH_STATUS_CD = 'AP' OR AUTH_STATUS_CD = 'IS' OR AUTH_STATUS_CD = 'AUPF') and INDV_ID = ?")

                    .append(" ORDER BY bnft_month asc");


            // @formatter:on
            parms.add(cargo.getIndvId());

            // As in populateDetailsFromStaging, the individual id is the only bound value.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), parms);

            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvMaProgEligStsCargo> resultList = new ArrayList<DcIndvMaProgEligStsCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                /*
                 * ObjectPopulator is a utility class. This is using reflection and is time consuming.
                 */
                DcIndvMaProgEligStsCargo newCargo = new DcIndvMaProgEligStsCargo();
                // A new cargo for each row keeps rows from overwriting one another in resultList.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvMaProgEligStsCargo[] colrows = new DcIndvMaProgEligStsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException excpn)
        {
            throw new GenericRunTimeException(excpn.getMessage(), excpn);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the rows of every individual in a case for one benefit month. Since the month is
     * fixed, sorting by indv_id and then bnft_month in effect groups the rows by individual.
     */
    public DcIndvMaProgEligStsCargo[] findByCaseBnftMnth(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            String whereClause = "(" + CASE_NUM + " =" + cargo.getCaseNum() + " AND " + BNFT_MONTH + " = "
                    + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + ")  order by indv_id,bnft_month";

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Keeps only the case's NE rows from the cargo's benefit month onward. They are sorted by
     * individual and then month, unlike findNEMAByCaseNum, which sorts by month first.
     */
    public DcIndvMaProgEligStsCargo[] findByCaseGreaterThanOrCurrBnftMnth(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE", ELIG_STATUS_CD = "ELIG_STATUS_CD";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            String whereClause = CASE_NUM + " =" + cargo.getCaseNum() + " AND " + ELIG_STATUS_CD + "='" + "NE" + "' AND " + BNFT_MONTH + " >= "
                    + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + " order by indv_id,bnft_month";

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcIndvMaProgEligStsCargo[] populateDetailsOfEligibility(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericRunTimeException
    {

        final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            DcIndvMaProgEligStsCargo[] retCargo = null;

            StringBuffer whereClause = new StringBuffer();

            // Both ids are written as quoted string literals here, not as bare numbers as in the
            // other finders. No date or status filter applies, so every row of the individual in
            // the case comes back.
            whereClause.append(" INDV_ID = '" + cargo.getIndvId() + "'");
            whereClause.append(" AND CASE_NUM = '" + cargo.getCaseNum() + "'");

            map.put(READY_WHERE_CLAUSE, whereClause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException excpn)
        {
            throw new GenericRunTimeException(excpn.getMessage(), excpn);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the NE rows of the whole case from the cargo's benefit month onward, sorted by month
     * and then individual.
     */
    public DcIndvMaProgEligStsCargo[] findNEMAByCaseNum(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE", ELIG_STATUS_CD = "ELIG_STATUS_CD";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            String whereClause = "(" + CASE_NUM + " =" + cargo.getCaseNum() + " AND " + BNFT_MONTH + " >= "
                    + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + ") AND " + ELIG_STATUS_CD + "='" + "NE" + "' order by " + BNFT_MONTH
                    + "," + "INDV_ID" + " ";

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *This method finds the authorized EL/PE benefits of the listed
     *individuals whose benefit month starts on or before tsBegDate
     *and ends on or after tsEndDate.
     *
     */
    public DcIndvMaProgEligStsCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList)
            throws GenericRunTimeException
    {

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            // The individual ids are bound through placeholders, while both dates are written into
            // the text. A row matches when BNFT_MONTH is on or before tsBegDate and the last day
            // of that month, cut to midnight by TRUNC, is on or after tsEndDate. For a BNFT_MONTH
            // of 1 March, a tsBegDate of 10 March and a tsEndDate of 25 March match, because 1
            // March <= 10 March and 31 March >= 25 March.
            String whereClause = new StringBuilder().append("INDV_ID IN(").append(getInListPlaceholders(indvList, params)).append(")")
                    .append(" AND ELIG_STATUS_CD IN ('EL','PE') AND AUTH_STATUS_CD IN ('AU','AP','IS','AUPF') ").append(" AND BNFT_MONTH".toString())
                    .append("  <= ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" AND ".toString())
                    .append("TRUNC(LAST_DAY(BNFT_MONTH)) >=  ").append(DateFormatter.getDateForWhereClause(tsEndDate)).append(" ").toString();

            return findByWhereClause(whereClause, params);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns all rows of a case from the cargo's benefit month onward, whatever their status
     * codes, ordered by month and then individual.
     */
    public DcIndvMaProgEligStsCargo[] findAllApplicants(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            String whereClause = "(" + CASE_NUM + " =" + cargo.getCaseNum() + " AND " + BNFT_MONTH + " >= "
                    + DateFormatter.getDateForWhereClause(cargo.getBnftMonth()) + ") order by " + BNFT_MONTH + "," + "INDV_ID" + " ";

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcIndvMaProgEligStsCargo[] findOngoingEligibleApplicant(int maxRows, long indvId, Timestamp bnftMonth) throws GenericException
    {
        final String INDV_ID = "INDV_ID", BNFT_MONTH = "BNFT_MONTH", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // Only EL rows of the individual are kept, across all of the individual's cases.
            // INDV_ID is the same on every row, so month order alone decides the sequence.
            String whereClause = INDV_ID + " =" + indvId + " AND " + BNFT_MONTH + " >= " + DateFormatter.getDateForWhereClause(bnftMonth)
                    + " AND ELIG_STATUS_CD='EL' order by " + BNFT_MONTH + "," + "INDV_ID" + " ";

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *This method finds the authorized EL/PE benefits of the listed
     *individuals for all benefit months after tsBegDate.
     *
     */
    public DcIndvMaProgEligStsCargo[] findByAllCaseIndvForAllMonths(int maxRows, Timestamp tsBegDate, String indvList) throws GenericRunTimeException
    {

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            // Unlike findByAllCaseIndv, this uses a strict greater-than, so a row whose BNFT_MONTH
            // equals tsBegDate is left out. The ids are bound as placeholders and the date is
            // written into the text.
            String whereClause = new StringBuilder().append("INDV_ID IN(").append(getInListPlaceholders(indvList, params)).append(")")
                    .append(" AND ELIG_STATUS_CD IN ('EL','PE') AND AUTH_STATUS_CD IN ('AU','AP','IS','AUPF') ").append(" AND BNFT_MONTH".toString())
                    .append("  > ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" ").toString();

            return findByWhereClause(whereClause, params);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcIndvMaProgEligStsCargo[] findByCaseNumEligStsIndv(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericRunTimeException
    {

        final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause = null;
        DcIndvMaProgEligStsCargo[] colrows = null;

        try
        {

            whereClause = new StringBuffer();

            whereClause.append(" CASE_NUM = ");
            whereClause.append(cargo.getCaseNum());

            // The status code is bound as a parameter while the case number is written into the
            // text. The ? is paired with the value stored in the map under ELIG_STATUS_CD, the
            // same pattern that getOngoingBenefits and findOngoingNonAcaMedicaidBenefits use.
            whereClause.append(" AND ELIG_STATUS_CD = ?");

            map.put(READY_WHERE_CLAUSE, whereClause);
            map.put("ELIG_STATUS_CD", cargo.getEligStatusCd());

            // Only CheckedApplicationException is caught in this method, so runtime exceptions
            // from getAll reach the caller without being wrapped.
            Collection<DcIndvMaProgEligStsCargo> coll = getAll(map);
            colrows = new DcIndvMaProgEligStsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (CheckedApplicationException excpn)
        {
            throw new GenericRunTimeException(excpn.getMessage(), excpn);
        }
    }

    public DcIndvMaProgEligStsCargo[] findByCaseNumIndvRedeter(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericRunTimeException
    {

        final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause = null;
        DcIndvMaProgEligStsCargo[] colrows = null;

        try
        {

            whereClause = new StringBuffer();

            whereClause.append(" CASE_NUM = ");
            whereClause.append(cargo.getCaseNum());
            whereClause.append(" AND INDV_ID = ");
            whereClause.append(cargo.getIndvId());

            // The cargo's benefit month serves only as the cut-off for INDV_REDET_DUE_DT, so rows
            // qualify when their redetermination due date falls before it.
            whereClause.append(" AND INDV_REDET_DUE_DT < ").append(DateFormatter.getDateForWhereClause(cargo.getBnftMonth()));
            // Sorting by INDV_ELIG_ID_SEQ in descending order puts the highest sequence at element
            // 0 of the result.
            whereClause.append(" AND ELIG_STATUS_CD = 'EL' ORDER BY INDV_ELIG_ID_SEQ desc");

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException excpn)
        {
            throw new GenericRunTimeException(excpn.getMessage(), excpn);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcIndvMaProgEligStsCargo[] findOngoingEligOrDeniedSsiBenefits(int maxRows, final DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo)
            throws GenericException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Combines the four-code SSI list with the shared ongoing-benefit template. The result
            // holds the individual's rows in the case from the cargo's month onward for those
            // codes, with the cargo's eligibility status.
            final String ssiBnfts = getSsiBenefitsList();
            getOngoingBenefits(dcIndvMaProgEligStsCargo, map, ssiBnfts);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvMaProgEligStsCargo[] findPastEligSsiBenefits(int maxRows, final DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo) throws GenericException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Same SSI codes and status as findOngoingEligOrDeniedSsiBenefits, but
            // getPastSsiBenefits applies no benefit month bound, so rows of every month of the
            // individual in the case are returned.
            final String ssiBnfts = getSsiBenefitsList();
            getPastSsiBenefits(dcIndvMaProgEligStsCargo, map, ssiBnfts);
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the quoted, comma-separated text 'SA', 'SD', 'MA01', 'MA02', ready to drop into an
     * IN list; findCountOfBnftMonth writes the same four codes inline.
     */
    private String getSsiBenefitsList()
    {
        StringBuilder ssiBnfts = new StringBuilder();

        ssiBnfts.append("'").append("SA").append("', ");
        ssiBnfts.append("'").append("SD").append("', ");
        ssiBnfts.append("'").append("MA01").append("', ");
        ssiBnfts.append("'").append("MA02").append("'");
        return ssiBnfts.toString();
    }

    public DcIndvMaProgEligStsCargo[] findOngoingAcaBenefits(int maxRows, final DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo) throws GenericException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Uses the reference-table codes from getAcaPrcdCds as the IN list of the
            // ongoing-benefit template, so only programs flagged with MAGIPGMSW = Y match.
            final String magiPrgListStr = getAcaPrcdCds();
            getOngoingBenefits(dcIndvMaProgEligStsCargo, map, magiPrgListStr);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds a quoted, comma-separated list from the codes of the EDTOA reference entries filtered
     * on MAGIPGMSW = Y. It uses the same comma rule as the staging loaders but has no CO prefix,
     * so codes X and Y give 'X','Y'.
     */
    private String getAcaPrcdCds() throws Exception
    {
        Map<?, ?> data = null;
        data = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "MAGIPGMSW", "Y");
        StringBuilder magiPrgListStr = new StringBuilder();
        int index = 0;
        for (Object key : data.keySet())
        {
            RefTableData refData = (RefTableData) data.get(key);
            if (refData != null)
            {
                magiPrgListStr.append("'");
                magiPrgListStr.append(refData.getRefrTableCode());
                magiPrgListStr.append("'");

                if (index != data.size() - 1)
                {
                    magiPrgListStr.append(",");
                }
            }
            index++;
        }
        return magiPrgListStr.toString();
    }

    public DcIndvMaProgEligStsCargo[] findOngoingNonAcaMedicaidBenefits(int maxRows, final DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo)
            throws GenericException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            final String magiPrgListStr = getAcaPrcdCds();
            final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", PRCD_CD = "PRCD_CD", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE", ELIG_STATUS_CD = "ELIG_STATUS_CD";
            // The counterpart of findOngoingAcaBenefits: the same clause shape, but with NOT IN
            // over the reference codes. It returns the rows of every other program code from the
            // cargo's month onward with the cargo's eligibility status.
            String whereClause = new StringBuilder().append(CASE_NUM).append(" = ").append(dcIndvMaProgEligStsCargo.getCaseNum()).append(" AND ")
                    .append(INDV_ID).append(" =").append(dcIndvMaProgEligStsCargo.getIndvId()).append(" AND ").append(BNFT_MONTH).append(" >= ")
                    .append(DateFormatter.getDateForWhereClause(dcIndvMaProgEligStsCargo.getBnftMonth())).append(" AND ").append(PRCD_CD)
                    .append(" NOT IN (").append(magiPrgListStr).append(")").append(" AND ").append(ELIG_STATUS_CD).append(" = ?")
                    .append(" order by ").append(BNFT_MONTH).append(",").append(INDV_ID)
                    .append(" ").toString();
            map.put(READY_WHERE_CLAUSE, whereClause);
            map.put(ELIG_STATUS_CD, dcIndvMaProgEligStsCargo.getEligStatusCd());
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Fills map with a clause selecting the individual's rows in the case from the cargo's benefit
     * month onward whose PRCD_CD is in magiPrgListStr, plus the ELIG_STATUS_CD value for the
     * single ?. magiPrgListStr must already be a quoted, comma-separated SQL list. This only
     * prepares the map; the caller runs the query.
     */
    private void getOngoingBenefits(final DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo, Map<String, Object> map, final String magiPrgListStr)
            throws ParseException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", PRCD_CD = "PRCD_CD", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE", ELIG_STATUS_CD = "ELIG_STATUS_CD";
        String whereClause = new StringBuilder().append(CASE_NUM).append(" = ").append(dcIndvMaProgEligStsCargo.getCaseNum()).append(" AND ")
                .append(INDV_ID).append(" =").append(dcIndvMaProgEligStsCargo.getIndvId()).append(" AND ").append(BNFT_MONTH).append(" >= ")
                .append(DateFormatter.getDateForWhereClause(dcIndvMaProgEligStsCargo.getBnftMonth())).append(" AND ").append(PRCD_CD)
                .append(" IN (").append(magiPrgListStr).append(")").append(" AND ").append(ELIG_STATUS_CD).append(" = ?")
                .append(" order by ").append(BNFT_MONTH).append(",").append(INDV_ID)
                .append(" ").toString();
        map.put(READY_WHERE_CLAUSE, whereClause);
        map.put(ELIG_STATUS_CD, dcIndvMaProgEligStsCargo.getEligStatusCd());
    }

    /**
     * Same as getOngoingBenefits except that no BNFT_MONTH bound is added, so the cargo's benefit
     * month is never read.
     */
    private void getPastSsiBenefits(final DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo, Map<String, Object> map, final String magiPrgListStr)
            throws ParseException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", PRCD_CD = "PRCD_CD", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE", ELIG_STATUS_CD = "ELIG_STATUS_CD";
        String whereClause = new StringBuilder().append(CASE_NUM).append(" = ").append(dcIndvMaProgEligStsCargo.getCaseNum()).append(" AND ")
                .append(INDV_ID).append(" =").append(dcIndvMaProgEligStsCargo.getIndvId()).append(" AND ").append(PRCD_CD).append(" IN (")
                .append(magiPrgListStr).append(")").append(" AND ").append(ELIG_STATUS_CD).append(" = ?")
                .append(" order by ").append(BNFT_MONTH).append(",").append(INDV_ID).append(" ").toString();
        map.put(READY_WHERE_CLAUSE, whereClause);
        map.put(ELIG_STATUS_CD, dcIndvMaProgEligStsCargo.getEligStatusCd());
    }

    public DcIndvMaProgEligStsCargo[] findAnyEligibleApplicantsInCase(int maxRows, long caseNum, Timestamp bnftMonth) throws GenericException
    {
        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // Returns the EL rows of every individual in the case from bnftMonth onward, ordered
            // by month and then individual; a zero-length result means no one in the case is EL in
            // that period.
            String whereClause = CASE_NUM + " =" + caseNum + " AND " + BNFT_MONTH + " >= " + DateFormatter.getDateForWhereClause(bnftMonth)
                    + " AND ELIG_STATUS_CD='EL' order by " + BNFT_MONTH + "," + INDV_ID + " ";

            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcIndvMaProgEligStsCargo[] findByCaseIdPrcdCdAndAuthStatusCd(int maxRows, DcIndvMaProgEligStsCargo cargo) throws GenericException
    {
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            StringBuilder whereClause = new StringBuilder();
            // The case number is the only bound value, supplied through the map entry CASE_NUM.
            // The program list and the AU status are fixed literals, and no date filter applies.
            whereClause.append("CASE_NUM = ?");
            whereClause.append(" AND PRCD_CD IN ('FM','FT','FE','HPCH','HPCS','HPEX')");
            whereClause.append(" AND AUTH_STATUS_CD = 'AU'");
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method counts the authorized, eligible SSI benefit months of the given individual
     * between eligStartDt and eligEndDt.
     * 
     * @param cargo
     * @param eligStartDt
     * @param eligEndDt
     * @return
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */

    public Long findCountOfBnftMonth(DcIndvMaProgEligStsCargo cargo, Timestamp eligStartDt, Timestamp eligEndDt)
            throws GenericRunTimeException, CheckedApplicationException
    {

        final String CASE_NUM = "CASE_NUM", BNFT_MONTH = "BNFT_MONTH", INDV_ID = "INDV_ID", PRCD_CD = "PRCD_CD", ELIG_STATUS_CD = "ELIG_STATUS_CD", AUTH_STATUS_CD = "AUTH_STATUS_CD";
        StringBuffer sqlString = new StringBuffer();
        try
        {

            // COUNT(*) returns exactly one row even when nothing matches, so result.get(0) is
            // present and holds zero in that case. Both date bounds are inclusive, so a window
            // from 1 January to 1 March counts the January, February and March rows.
            sqlString.append("SELECT COUNT(*) AS BNFT_CNT FROM DC_INDV_MA_PROG_ELIG_STS ");
            sqlString.append(" WHERE ").append(PRCD_CD).append(" IN ('SA','SD','MA01','MA02') ").append(" AND ").append(AUTH_STATUS_CD)
                    .append(" = 'AU' AND ").append(ELIG_STATUS_CD).append(" = 'EL' ");
            sqlString.append(" AND ").append(BNFT_MONTH).append(" >= ");
            sqlString.append(DateFormatter.getDateForWhereClause(eligStartDt));
            sqlString.append(" AND ").append(BNFT_MONTH).append(" <= ");
            sqlString.append(DateFormatter.getDateForWhereClause(eligEndDt));
            sqlString.append(" AND ").append(CASE_NUM).append(" = ").append(cargo.getCaseNum());
            sqlString.append(" AND ").append(INDV_ID).append(" = ").append(cargo.getIndvId());
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString());
            ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
            // The count comes back as a BigDecimal and is converted to Long through its string
            // form.
            BigDecimal cnt = (BigDecimal) result.get(0).get("BNFT_CNT");
            return Long.parseLong(cnt.toString());
        }
        catch (ParseException ex)
        {
            // Only a ParseException from date formatting is wrapped here; a
            // CheckedApplicationException from execute reaches the caller as declared.
            throw new GenericRunTimeException("Exception in findCountOfBnftMonth: ", ex);
        }
    }

    /**
     *This method finds the authorized, eligible benefits of the given
     *individual from EDMminus6months onwards. Program codes are
     *passed as parameter.
     *
     */
    public DcIndvMaProgEligStsCargo[] findByAuthStatusEDMminus6monthsForMA(int maxRows, long IndvId, long lCaseNum, Timestamp eDMminus6monthsDate,
            String pgmCodes) throws GenericException
    {
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            // The range is open-ended from eDMminus6monthsDate with no upper bound, unlike
            // findByAuthStatusEDMminus6months. The program codes go through getInListPlaceholders,
            // so they may be quoted or spaced and are trimmed and unquoted before they are bound.
            String whereClause = new StringBuilder().append(" INDV_ID = ").append(IndvId).append(" AND BNFT_MONTH >= ")
                    .append(DateFormatter.getDateForWhereClause(eDMminus6monthsDate)).append(" AND ELIG_STATUS_CD = 'EL' ")
                    .append(" AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF') ").append(" AND PRCD_CD IN (")
                    .append(getInListPlaceholders(pgmCodes, params)).append(") ").toString();

            return findByWhereClause(whereClause, params);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds the authorized, eligible benefits of the individual in other cases for the EDM month,
     * excluding the listed MA and MH program codes.
     * 
     * @param maxRows
     * @param IndvId
     * @param lCaseNum
     * @param edm
     * @return
     * @throws GenericException
     */
    public DcIndvMaProgEligStsCargo[] findACABenifitOfIndvInOtherCasesForEdmMA(int maxRows, long IndvId, long lCaseNum, Timestamp edm)
            throws GenericException
    {
        final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {

            // The benefit month is compared with the value DateComparisons.getFirstDayOfDate
            // returns for edm, and CASE_NUM <> lCaseNum keeps only rows from the individual's
            // other cases.
            String whereClause = new StringBuilder().append(" INDV_ID = ").append(IndvId).append(" AND BNFT_MONTH = ")
                    .append(DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(edm))).append(" AND ELIG_STATUS_CD = 'EL' ")
                    .append(" AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF') AND CASE_NUM <> ").append(lCaseNum).append(" AND PRCD_CD NOT IN ")
                    .append("('MA10','MA20','MA30','MA35','MA40','MA50','MA60','MA70','MA71','MA72','MA73','MA74','MA75','MA76',")
                    .append("'MA01','MA02','MH01','MH02','MH03','MH04','MH05','MH06','MH07',")
                    .append("'MA55','MA56' ) ").toString();
            map.put(READY_WHERE_CLAUSE, whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the authorized, eligible benefits of the listed individuals between the first day of
     * EDMminus6months and the first day of EDM for the given program codes.
     * 
     * @param maxRows
     * @param IndvIds
     * @param lCaseNum
     * @param eDMminus6monthsDate
     * @param pgmCodes
     * @param edm
     * @return
     * @throws GenericException
     */

    public DcIndvMaProgEligStsCargo[] findByAuthStatusPrevEDMminus6monthsForMA(int maxRows, String IndvIds, long lCaseNum,
            Timestamp eDMminus6monthsDate, String pgmCodes, Timestamp edm) throws GenericException
    {
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            // The ids are turned into placeholders first and the program codes second, matching
            // their order in the SQL, so params holds all ids followed by all codes; with ids
            // "1,2" and codes "MA10" it is [1, 2, MA10], matched against three ?. The month window
            // runs from the first day of eDMminus6monthsDate up to, but not including, the first
            // day of edm, both as DateComparisons.getFirstDayOfDate returns them.
            String whereClause = new StringBuilder().append(" INDV_ID in ( ").append(getInListPlaceholders(IndvIds, params)).append(")").append(" AND BNFT_MONTH >= ")
                    .append(DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(eDMminus6monthsDate))).append(" AND BNFT_MONTH < ")
                    .append(DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(edm))).append(" AND ELIG_STATUS_CD = 'EL' ")
                    .append(" AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF') ").append(" AND PRCD_CD IN (")
                    .append(getInListPlaceholders(pgmCodes, params)).append(") ").toString();

            return findByWhereClause(whereClause, params);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcIndvMaProgEligStsCargo[] findACABenifitOfIndvInOtherCasesForEdmMA(int maxRows, String IndvIds, long lCaseNum, Timestamp edm)
            throws GenericException
    {
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            // List form of the overload above: the ids are bound as placeholders and the query
            // runs through findByWhereClause instead of getAll, with the same month, status,
            // other-case and exclusion filters.
            String whereClause = new StringBuilder().append(" INDV_ID in ( ").append(getInListPlaceholders(IndvIds, params)).append(" ) AND BNFT_MONTH = ")
                    .append(DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(edm))).append(" AND ELIG_STATUS_CD = 'EL' ")
                    .append(" AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF') AND CASE_NUM <> ").append(lCaseNum).append(" AND PRCD_CD NOT IN ")
                    .append("('MA10','MA20','MA30','MA35','MA40','MA50','MA60','MA70','MA71','MA72','MA73','MA74','MA75','MA76',")
                    .append("'MA01','MA02','MH01','MH02','MH03','MH04','MH05','MH06','MH07',")
                    .append("'MA55','MA56' ) ").toString();
            return findByWhereClause(whereClause, params);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds the authorized, eligible benefits of the given cases for the listed program codes.
     * @param maxRows
     * @param caseNumbers
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvMaProgEligStsCargo[] findCasesByPrcdCodes(int maxRows, String caseNumbers)
            throws GenericRunTimeException
    {
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer stringBuffer = new StringBuffer();
            // The case numbers are bound as strings after trimming and quote stripping. The status
            // and program-code filters are fixed literals and there is no date filter, so every
            // qualifying month of those cases comes back.
            stringBuffer.append(" CASE_NUM IN (");
            stringBuffer.append(getInListPlaceholders(caseNumbers, params));
            stringBuffer.append(" ) AND ELIG_STATUS_CD = 'EL' AND AUTH_STATUS_CD IN ('AU','IS','AP','AUPF')");
            stringBuffer.append(" AND PRCD_CD IN ('FM15','OT10','FM25','FM30','AD','BC','FF','FW','MA70','MA76')");

            return findByWhereClause(stringBuffer.toString(), params);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
}
