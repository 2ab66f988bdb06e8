/*
 * Reads rows of the BI_TANF_DETAIL table, sometimes combined with warrant, child-support or
 * individual tables, and returns them as arrays of BiTanfDetailCargo. Many finders build either a
 * column-to-value map or a ready SQL condition stored under READY_WHERE_CLAUSE, and pass it to the
 * inherited getAll. Others write a full SELECT and run it through getCargoArray, or through an
 * SQLCommand whose result maps are copied into fresh cargos by an ObjectPopulator. Dates are
 * turned into SQL literals by DateFormatter.getDateForWhereClauseAnsi and concatenated, while each
 * ? marker is filled from a params list whose order must follow the markers. Most methods log a
 * failure through Debug and rethrow it wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiTanfDetailGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Adds hand-written finders on top of the generated BiTanfDetailGenDAO, whose getAll,
 * getCargoArray, getSqlCommandForUpdate, getSqlCommand, findWhere and getNextVal it calls. Each
 * finder takes its criteria either from a BiTanfDetailCargo or from plain arguments, and keeps
 * nothing between calls apart from the static strings below.
 */
public class BiTanfDetailDAO extends BiTanfDetailGenDAO
{

    /**
     * Pieces of the Debug.println trace lines: a finder logs its name, then " maxRows= " with the
     * count, then " cargo=" with the cargo's string form.
     */
    private static final String strLiteralCargo = " cargo=";

    private static final String strLiteralMaxrows = " maxRows= ";

    /**
     * Map key naming the CASE_NUM column in findByBenefitMonth; findByCaseEdgBenefitTypeMI and
     * findByCaseEdgOrgBenefitNumStatusCd spell the same key out as a literal, and both forms are
     * the same string to a HashMap.
     */
    private static final String strLiteralCasenum = "CASE_NUM";

    private static final String strLiteralAndedgnum = " AND EDG_NUM = ";

    /**
     * Map key for the EDG_NUM column, used by findByBenefitMonth, findByEdgNumAndBenefitMonth,
     * findByEdgNumAndBenefitNum, findByEdgBenefitNum and findByCaseEdgOrgBenefitNumStatusCd, while
     * other map-based finders write "EDG_NUM" directly.
     */
    private static final String strLiteralEdgNum = "EDG_NUM";

    /**
     * Log prefix shared by findByCaseEdgOverPayment, findByEdgNum, findByEdgNumForIVR,
     * findByCaseEdgStatusCd, findByCaseEdgBenefitType, findByTotalIssuanceAmount and
     * findByCaseEdgBenefitMonth, so a trace line starting with it may have come from any of these.
     */
    private static final String strLiteralFindByedgnum = "findByEdgNum ";

    private static final String strLiteralANdBenefit_num = " AND BENEFIT_NUM = ";

    private static final String strLiteralAndcasenum = " AND CASE_NUM = ";

    /**
     * Returns the rows whose CASE_NUM, EDG_NUM and PAYMENT_BEGIN_DT are paired in the map with the
     * cargo's values. Because the whole timestamp is the value, not a month, a begin date that
     * differs in day or time belongs to a different key. This method adds no BEN_END_DT condition.
     */
    public BiTanfDetailCargo[] findByBenefitMonth(int maxRows, BiTanfDetailCargo cargo)
            throws GenericRunTimeException
    {

        // The cargo is concatenated into the trace, so its toString output appears in the log; a
        // null cargo prints as null here and only fails at the first getter inside the try block,
        // where the catch wraps it.
        Debug.println("findByBenefitMonth" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            Map map = new HashMap();

            map.put(strLiteralCasenum, cargo.getCaseNum());
            map.put(strLiteralEdgNum, cargo.getEdgNum());
            map.put("PAYMENT_BEGIN_DT", cargo.getPaymentBeginDt());

            // The array is sized from the collection before toArray fills it, so a query with no
            // rows gives a zero-length array rather than null. The same copy step closes every
            // getAll-based finder below.
            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            // The failure is logged first and then rethrown with the original exception as its
            // cause, so the stack trace of the database error stays reachable by callers.
            Debug.println("Exception in BiTanfDetailDAO.findByBenefitMonth", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows of the case and EDG whose payment period starts strictly before the cargo's begin
     * date and either has no end or ends strictly after the cargo's end date, and whose
     * ISSUANCE_AMT exceeds AUTHORIZED_AMT. A row issued at 500 against 450 authorized qualifies;
     * one with 450 and 450 does not, since the test is strict.
     */
    public BiTanfDetailCargo[] findByCaseEdgOverPayment(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            // Case and EDG numbers go in as bare numbers and both dates as literals from
            // DateFormatter, so the whole filter reaches getAll as one ready condition with no
            // bound values.
            String whereClause =
                    "CASE_NUM =" + cargo.getCaseNum() + " AND " + " EDG_NUM = "
                            + cargo.getEdgNum() + " AND PAYMENT_BEGIN_DT<"
                            + DateFormatter.getDateForWhereClauseAnsi(cargo
                                    .getPaymentBeginDt())
                            + " AND (PAYMENT_END_DT is null or PAYMENT_END_DT> "
                            + DateFormatter.getDateForWhereClauseAnsi(cargo
                                    .getPaymentEndDt()) + ")"
                            + "AND ISSUANCE_AMT > AUTHORIZED_AMT";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgOverPayment",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Single-column lookup on ORIGINAL_WARRANT_LINK_NUM; no case, EDG or BEN_END_DT condition is
     * added here, so every row carrying that link number is asked for, closed rows included.
     */
    public BiTanfDetailCargo[] findByWarrantLinkNum(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByWarrantLinkNum" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            Map map = new HashMap();

            map.put("ORIGINAL_WARRANT_LINK_NUM", cargo
                    .getOriginalWarrantLinkNum());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByWarrantLinkNum", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /***************************************************************************
     * Finds all rows whose benefit number belongs to an open benefit that
     * began on or before the given date and was archived on the given date.
     **************************************************************************/

    public BiTanfDetailCargo[] findByArchivalData(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByArchivalData" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            // The subquery only chooses benefit numbers; the outer test is just BENEFIT_NUM IN
            // (...), so every row sharing such a number is returned, including rows that have a
            // BEN_END_DT or a different ARCHIVE_DT.
            String whereClause = "BENEFIT_NUM IN " + "(SELECT BENEFIT_NUM "
                    + "FROM BI_TANF_DETAIL "
                    + "WHERE (BEN_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt())
                    + " AND BEN_END_DT IS NULL) "
                    + "AND ARCHIVE_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getArchiveDt()) + ")";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByArchivalData", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches rows of the EDG whose BEN_BEGIN_DT equals the cargo's value, and asks for the newest
     * ISSUE_DT first, so element 0 of a non-empty result is the most recently issued of those
     * rows.
     */
    public BiTanfDetailCargo[] findByEdgNumEffBeginDt(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {
            Map map = new HashMap();
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("BEN_BEGIN_DT", cargo.getBenBeginDt());
            // The ordering travels in its own ORDER_BY_CLAUSE entry, unlike
            // findByStatusCdBenefitMonth and several others, which append ORDER BY to the end of
            // READY_WHERE_CLAUSE.
            map.put("ORDER_BY_CLAUSE", " ORDER BY ISSUE_DT DESC ");

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumEffBeginDt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*********************************************************************
     * Pulls only the current row (BEN_END_DT is NULL).
     *******************************************************************/
    public BiTanfDetailCargo[] findByBenefitNumber(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {
            // EDG and benefit numbers are spliced in without quotes, so BENEFIT_NUM is compared to
            // whatever text getBenefitNum yields as a bare token; findByEdgeWarrantCaseNum and
            // findByBenefitNumBenefitMonth build this same condition.
            String whereClause = " EDG_NUM = " + cargo.getEdgNum()
                    + " AND BENEFIT_NUM = " + cargo.getBenefitNum()
                    + " AND BEN_END_DT IS NULL";

            Map map = new HashMap();

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByBenefitNumber", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only EDG_NUM goes into the map, so every row of the EDG comes back, open and closed rows
     * alike, in whatever order getAll applies.
     */
    public BiTanfDetailCargo[] findByEdgNum(int maxRows, BiTanfDetailCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            Map map = new HashMap();
            map.put("EDG_NUM", cargo.getEdgNum());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNum", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes the case and window as plain arguments. BETWEEN includes both ends, so a row whose
     * ACCESSIBILITY_DT is exactly aBeginDT or aEndDT qualifies, and only rows with a null
     * BEN_END_DT are kept.
     */
    public BiTanfDetailCargo[] findByCaseTanfBenfits(int maxRows, long aCaseNum,
            Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException
    {
        try
        {

            String whereClause = " CASE_NUM = "
                    + aCaseNum
                    + " AND (ACCESSIBILITY_DT BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(aBeginDT)
                    + // format date
                    " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(aEndDT) // format date
                    + ") AND BEN_END_DT IS NULL ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseTanfBenfits",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows of the EDG that cover the whole span from the cargo's BenBeginDt to its BenEndDt:
     * begun on or before the first and either still open or ending on or after the second.
     * findByEdgNumCurRow selects the same rows with the IS NULL test written first.
     */
    public BiTanfDetailCargo[] findByEdgNumCurrRow(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByEdgNumCurrRow" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            // The parentheses around the OR matter: AND binds tighter than OR, so without them any
            // row with a null BEN_END_DT would pass whatever its EDG or begin date.
            String whereClause = " EDG_NUM = "
                    + cargo.getEdgNum()
                    + " AND BEN_BEGIN_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt())
                    + " AND (BEN_END_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenEndDt()) + " OR BEN_END_DT IS NULL) ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumCurrRow",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only EDG_NUM goes into the map and no month field of the cargo is read, so this returns the
     * same rows as findByEdgNum.
     */
    public BiTanfDetailCargo[] findByEdgNumAndBenefitMonth(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();

            map.put(strLiteralEdgNum, cargo.getEdgNum());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumAndBenefitMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads only getEdgNum and getBenefitNum from the cargo and keeps the rows of that benefit
     * whose BEN_END_DT is null.
     */
    public BiTanfDetailCargo[] findByEdgeWarrantCaseNum(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {
            Map map = new HashMap();

            String whereClause = " EDG_NUM = " + cargo.getEdgNum()
                    + " AND BENEFIT_NUM = " + cargo.getBenefitNum()
                    + " AND BEN_END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgeWarrantCaseNum",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Equality map on EDG_NUM and BENEFIT_NUM with no BEN_END_DT test, so unlike
     * findByBenefitNumber it also returns the closed rows of the benefit.
     */
    public BiTanfDetailCargo[] findByEdgNumAndBenefitNum(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();

            map.put(strLiteralEdgNum, cargo.getEdgNum());
            map.put("BENEFIT_NUM", cargo.getBenefitNum());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumAndBenefitNum",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the EDG for one program code; the EDG number is concatenated while the program
     * code travels as a separate map value.
     */
    public BiTanfDetailCargo[] findByEdgAndProgramCd(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByEdgAndProgramCd" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            Map map = new HashMap();

            // The condition carries a ? for PROGRAM_CD, and the value for it is placed in the same
            // map under the PROGRAM_CD key below.
            String whereClause = " EDG_NUM = " + cargo.getEdgNum()
                    + " AND PROGRAM_CD = ?"
                    + " AND BEN_END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PROGRAM_CD", cargo.getProgramCd());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgAndProgramCd",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs a full SELECT through getCargoArray instead of getAll: two ? markers take the benefit
     * type and status codes, while the begin date is written into the text as a literal, and only
     * open rows begun on or before it qualify.
     */
    public BiTanfDetailCargo[] findByBenefitTypeCode(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByBenefitTypeCode" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE BENEFIT_TYPE_CD = ?"
                    + " AND STATUS_CD = ?" + " AND BEN_BEGIN_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt())
                    + // format date
                    " AND BEN_END_DT IS NULL ";

            // Order follows the markers: the first value binds to BENEFIT_TYPE_CD, the second to
            // STATUS_CD; swapping the adds would compare each column with the other's code.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getBenefitTypeCd());
            params.add(cargo.getStatusCd());

            // getCargoArray receives the whole statement, its values and the cargo class, and its
            // array is returned as is.
            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByBenefitTypeCode",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same rows as findByEdgNumCurrRow: EDG match, BEN_BEGIN_DT on or before the cargo's
     * BenBeginDt, and BEN_END_DT null or on or after its BenEndDt. This variant writes no trace
     * line before the query.
     */
    public BiTanfDetailCargo[] findByEdgNumCurRow(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {
            String whereClause = " EDG_NUM = "
                    + cargo.getEdgNum()
                    + " AND BEN_BEGIN_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt())
                    + // format date
                    " AND (BEN_END_DT IS NULL OR BEN_END_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenEndDt()) + ")"; // format date

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumCurRow", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the EDG whose STATUS_CD is exactly 'AK'; the status is fixed in the text, so
     * the cargo's own status code plays no part.
     */
    public BiTanfDetailCargo[] findByEdgNumForIVR(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            String whereClause = " EDG_NUM = " + cargo.getEdgNum()
                    + " AND STATUS_CD = 'AK' AND BEN_END_DT IS NULL";


            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumForIVR", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * Pulls only the current rows which match the status code and the
     * benefit begin date.
     */
    public BiTanfDetailCargo[] findByCancellationAcks(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByCancellationAcks " + " maxRows= " + maxRows
                + strLiteralCargo + cargo);

        try
        {
            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE STATUS_CD = ?"
                    + " AND "
                    + "BEN_BEGIN_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt()) // format date
                    + " AND BEN_END_DT IS NULL"; // active row

            // Only STATUS_CD is bound; BEN_BEGIN_DT is an exact equality with the formatted
            // literal, so a row whose begin value differs in any part is left out.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getStatusCd());

            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCancellationAcks",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the case and EDG in status 'AK' or 'IS'. The same two-status, open-row filter
     * recurs in findByCaseEdgBenefitMon, findByEdgNumCaseNumBenMonth and
     * findByTempAccessibilityDt.
     */
    public BiTanfDetailCargo[] findByCaseEdgStatusCd(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND " +
                    " EDG_NUM = " + cargo.getEdgNum()
                    + " AND STATUS_CD IN ('AK','IS') AND BEN_END_DT IS NULL";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgStatusCd",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Narrows the open rows of the case and EDG to benefit types 'IN' or 'MN' and assistance types
     * 'TP01' or 'TP61'; all four codes are literal text, so changing the set means editing this
     * string.
     */
    public BiTanfDetailCargo[] findByCaseEdgBenefitType(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND " +
                    " EDG_NUM = " + cargo.getEdgNum()
                    + " AND BENEFIT_TYPE_CD IN('IN','MN') AND " +
                    "BEN_END_DT IS NULL AND " +
                    "TYPE_OF_ASSISTANCE_CD IN ('TP01','TP61')";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgBenefitType",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns one cargo holding the summed ISSUANCE_AMT of the case and EDG's open rows in status
     * 'AK' or 'IS'. An aggregate without GROUP BY yields exactly one row, and COALESCE turns an
     * empty match into 0, so the array has length one and the value read back is not null.
     */
    public BiTanfDetailCargo[] findByTotalIssuanceAmount(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        List<Object> params = new ArrayList<Object>();

        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            String sqlStmt =
                    "SELECT COALESCE(SUM(ISSUANCE_AMT),0) AS ISSUANCE_AMOUNT FROM BI_TANF_DETAIL  " +
                            "WHERE CASE_NUM = ? AND EDG_NUM = ?" +
                            "AND STATUS_CD  in ('AK','IS') AND BEN_END_DT IS NULL ";

            params.add(cargo.getCaseNum());
            params.add(cargo.getEdgNum());

            // The SELECT goes to getSqlCommandForUpdate together with the two values, case number
            // first and EDG number second, matching the order of the ? markers.
            SQLCommand command = getSqlCommandForUpdate(sqlStmt,
                    params);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                // The cast requires the driver to return the sum as a BigDecimal; any other type
                // raises a ClassCastException that the catch wraps. longValue drops the fractional
                // part, so a total of 1234.75 is stored as 1234.
                BigDecimal sum = (BigDecimal) result.get("ISSUANCE_AMOUNT");
                newCargo.setIssuanceAmt(sum.longValue());
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByTotalIssuanceAmount",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Sums ISSUANCE_AMT over the case, EDG and individual's 'IS' rows in program 'TF' that fall in
     * the month of the latest such BEN_BEGIN_DT. Month and year of that latest date come from two
     * separate subqueries and a row must match both, so the same month of an earlier year is
     * excluded.
     */
    public BiTanfDetailCargo[] findByCaseNumIndvIdLastPaid(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByCaseNumIndvIdLastPaid maxRows= " + maxRows
                + strLiteralCargo + cargo);

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            String sqlStmt =
                    "SELECT sum(ISSUANCE_AMT) AS ISSUANCE_AMT FROM BI_TANF_DETAIL" +
                            " WHERE CASE_NUM = ? AND EDG_NUM=? AND INDV_ID=? AND STATUS_CD='IS' " +
                            "AND PROGRAM_CD='TF' " +
                            "AND EXTRACT (MONTH FROM BEN_BEGIN_DT) = " +
                            "(SELECT EXTRACT ( MONTH FROM MAX (BEN_BEGIN_DT) ) FROM BI_TANF_DETAIL" +
                            " WHERE CASE_NUM = ? AND EDG_NUM=? AND INDV_ID=? AND STATUS_CD='IS' AND PROGRAM_CD='TF')" +
                            "  AND EXTRACT (YEAR FROM BEN_BEGIN_DT) = " +
                            "(SELECT EXTRACT ( YEAR FROM MAX (BEN_BEGIN_DT) ) FROM BI_TANF_DETAIL" +
                            " WHERE CASE_NUM = ? AND EDG_NUM=? AND INDV_ID=? AND STATUS_CD='IS' AND PROGRAM_CD='TF') ";
            // Nine values for nine markers: the case, EDG and individual triple is repeated for
            // the outer query and for each subquery, in marker order. Adding a condition to one
            // block means inserting its value at the matching position.
            params.add(cargo.getCaseNum());
            params.add(cargo.getEdgNum());
            params.add(cargo.getIndvId());
            params.add(cargo.getCaseNum());
            params.add(cargo.getEdgNum());
            params.add(cargo.getIndvId());
            params.add(cargo.getCaseNum());
            params.add(cargo.getEdgNum());
            params.add(cargo.getIndvId());

            SQLCommand command = getSqlCommandForUpdate(sqlStmt,
                    params);
            Collection<Map<String, Object>> results = command.execute();
            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();

                // SUM gives null when no row matches, so the value is read as a Number and only
                // copied when present; with no match the array still holds one cargo whose
                // issuance amount was never set.
                Number sum = (Number) result.get("ISSUANCE_AMT");
                if (sum != null)
                {
                    newCargo.setIssuanceAmt(sum.doubleValue());
                }
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNumIndvIdLastPaid",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the case and EDG whose BENEFIT_TYPE_CD is 'SS', the only code in the IN list.
     */
    public BiTanfDetailCargo[] findByCaseEdgBenefitMonth(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println(strLiteralFindByedgnum + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND " +
                    " EDG_NUM = " + cargo.getEdgNum()
                    + " AND BENEFIT_TYPE_CD IN('SS') AND " +
                    "BEN_END_DT IS NULL";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgBenefitMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps every row of the case, EDG and benefit that has any EXPUNGED_AMT, zero included, since
     * the only amount test is IS NOT NULL. No BEN_END_DT test is applied, so closed rows come back
     * as well.
     */
    public BiTanfDetailCargo[] findByCaseEdgExpungedAmt(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByCaseEdgExpungedAmt  maxRows= " + maxRows
                + strLiteralCargo + cargo);

        try
        {
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND " +
                    " EDG_NUM = " + cargo.getEdgNum() + " AND BENEFIT_NUM= "
                    + cargo.getBenefitNum() + " AND EXPUNGED_AMT IS NOT NULL";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgExpungedAmt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Lists case numbers of rows whose ACCESSIBILITY_DT equals beginDate, with the given status
     * and issuance method, and whose benefit period reaches over the window: begun by endDate and
     * open or ending no earlier than beginDate. Only CASE_NUM is selected and no DISTINCT is used,
     * so a case with three matching rows appears three times.
     */
    public BiTanfDetailCargo[] findByDlyCasesToBeExtracted(int maxRows,
            String aStatusCd, String aIssuanceMethodCd, Timestamp beginDate,
            Timestamp endDate) throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();

            clause.append("SELECT CASE_NUM FROM BI_TANF_DETAIL");
            clause
                    .append(" WHERE (ACCESSIBILITY_DT = ? AND STATUS_CD = ? AND ISSUANCE_METHOD_CD = ? AND");
            clause
                    .append(" BEN_BEGIN_DT <= ? AND (BEN_END_DT >= ? OR BEN_END_DT IS NULL) )");

            // beginDate is bound twice, first to ACCESSIBILITY_DT and last to BEN_END_DT, while
            // endDate goes to BEN_BEGIN_DT; the five adds follow the marker order exactly.
            params.add(beginDate);
            params.add(aStatusCd);
            params.add(aIssuanceMethodCd);
            params.add(endDate);
            params.add(beginDate);

            SQLCommand command = getSqlCommandForUpdate(
                    clause.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            // One property populator with a CargoPropertyMapper is built once and reused for every
            // row; each ObjectPopulator pairs one result map with a fresh cargo, and since only
            // CASE_NUM is selected, that is the only column the cargo can receive.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByDlyCasesToBeExtracted",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same selection as findByDlyCasesToBeExtracted, limited to CASE_NUM between aCaseNum1 and
     * aCaseNum2 inclusive, so disjoint case ranges can be run separately. If aCaseNum1 exceeds
     * aCaseNum2, BETWEEN matches nothing and an empty array is returned.
     */
    public BiTanfDetailCargo[] findByDlyTanfCases(int maxRows, long aCaseNum1,
            long aCaseNum2, String aStatusCd, String aIssuanceMethodCd,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();

            clause.append("SELECT CASE_NUM FROM BI_TANF_DETAIL");
            clause
                    .append(" WHERE (CASE_NUM BETWEEN ? AND ? AND ACCESSIBILITY_DT = ? AND STATUS_CD = ? AND");
            clause
                    .append(" ISSUANCE_METHOD_CD = ? AND BEN_BEGIN_DT <= ? AND (BEN_END_DT >= ? OR BEN_END_DT IS NULL) )");

            // Seven values in marker order: the two range bounds, beginDate for ACCESSIBILITY_DT,
            // status, issuance method, endDate for BEN_BEGIN_DT, and beginDate again for
            // BEN_END_DT.
            params.add(aCaseNum1);
            params.add(aCaseNum2);
            params.add(beginDate);
            params.add(aStatusCd);
            params.add(aIssuanceMethodCd);
            params.add(endDate);
            params.add(beginDate);

            SQLCommand command = getSqlCommandForUpdate(
                    clause.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByDlyTanfCases", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of one case and EDG carrying the given EDG_TRACE_ID; all three numbers arrive as
     * longs and are concatenated into the condition.
     */
    public BiTanfDetailCargo[] findByCaseEdgTraceId(int maxRows, long aCaseNum,
            long aEDGNum, long aEdgTraceId) throws GenericRunTimeException
    {
        try
        {
            String whereClause = " CASE_NUM = " + aCaseNum +
                    " AND EDG_NUM = " + aEDGNum +
                    " AND EDG_TRACE_ID = " + aEdgTraceId +
                    " AND BEN_END_DT IS NULL";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgTraceId",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case and EDG in status 'AK' or 'IS' that cover the span from the cargo's
     * BenBeginDt to its BenEndDt, newest BENEFIT_MONTH first.
     */
    public BiTanfDetailCargo[] findByStatusCdBenefitMonth(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // The ORDER BY sits at the end of the condition text rather than in ORDER_BY_CLAUSE,
            // so any text appended to this string after it would land behind the ordering.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                    " AND EDG_NUM = " + cargo.getEdgNum() +
                    " AND STATUS_CD IN ('AK', 'IS') AND BEN_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt())
                    + " AND ( BEN_END_DT IS NULL OR BEN_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenEndDt()) + ") ORDER BY BENEFIT_MONTH DESC";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByStatusCdBenefitMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Totals issuance and recoupment per BENEFIT_MONTH for the EDG and case over open 'EB' rows in
     * status 'AK' or 'IS', giving one cargo per month with the latest month first. The month
     * itself is not selected, so each cargo carries only the two sums, converted with doubleValue.
     */
    public BiTanfDetailCargo[] findByRecentBenefitAmt(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByRecentBenefitAmt" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {

            StringBuffer clause = new StringBuffer();

            clause.append("select sum(ISSUANCE_AMT) SUM_ISSUANCE_AMT, ");
            clause.append("sum(RECOUPMENT_AMT) SUM_RECOUPMENT_AMT ");
            clause.append("from bi_tanf_detail ");
            clause.append(" WHERE EDG_NUM = ? AND CASE_NUM = ?");
            clause.append(" AND benefit_month <= ? AND ISSUANCE_METHOD_CD = 'EB'");
            clause
                    .append(" AND STATUS_CD  in ('AK','IS') AND BEN_END_DT is null ");
            clause.append("group by benefit_month order by benefit_month desc");


            params.add(cargo.getEdgNum());
            params.add(cargo.getCaseNum());

            SQLCommand command = getSqlCommandForUpdate(
                    clause.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> result : results)
            {

                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();

                BigDecimal sumAssuance = (BigDecimal) result.get("SUM_ISSUANCE_AMT");
                BigDecimal sumRecoupment = (BigDecimal) result.get("SUM_RECOUPMENT_AMT");

                newCargo.setIssuanceAmt(sumAssuance.doubleValue());
                newCargo.setRecoupmentAmt(sumRecoupment.doubleValue());
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByRecentBenefitAmt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the EDG and case ordered by BENEFIT_MONTH ascending, the default since no
     * direction is written; the ORDER BY rides at the end of the condition text.
     */
    public BiTanfDetailCargo[] findByEdgeLinkCaseNum(int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {

            Map map = new HashMap();

            String whereClause = " EDG_NUM = " + cargo.getEdgNum() + " AND CASE_NUM = " + cargo.getCaseNum() + " AND BEN_END_DT IS NULL ORDER BY BENEFIT_MONTH";

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgeLinkCaseNum",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Distinct case numbers that have at least one open row with ACCESSIBILITY_DT in the inclusive
     * window; DISTINCT means a case with many such rows yields one cargo, which carries only its
     * case number.
     */
    public BiTanfDetailCargo[] findByAllTANFCases(int maxRows,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();

            clause.append("SELECT DISTINCT CASE_NUM FROM BI_TANF_DETAIL");
            clause
                    .append(" WHERE (ACCESSIBILITY_DT BETWEEN ? AND ?) AND BEN_END_DT IS NULL ");

            // beginDate binds the lower bound and endDate the upper; passed the other way round,
            // BETWEEN matches nothing.
            params.add(beginDate);
            params.add(endDate);

            SQLCommand command = getSqlCommandForUpdate(
                    clause.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);

            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByAllTANFCases", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same as findByAllTANFCases, restricted to CASE_NUM between aCaseNum1 and aCaseNum2
     * inclusive; the four values bind as range low, range high, window start, window end.
     */
    public BiTanfDetailCargo[] findByRangeTanfCases(int maxRows, long aCaseNum1, long aCaseNum2,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();

            clause.append("SELECT DISTINCT CASE_NUM FROM BI_TANF_DETAIL");
            clause.append(" WHERE CASE_NUM BETWEEN ? AND ?" +
                    " AND (ACCESSIBILITY_DT BETWEEN ? AND ?) " +
                    "AND BEN_END_DT IS NULL ");

            params.add(aCaseNum1);
            params.add(aCaseNum2);
            params.add(beginDate);
            params.add(endDate);

            SQLCommand command = getSqlCommandForUpdate(
                    clause.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                                                                newCargo,
                                                                cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByRangeTanfCases", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads only the EDG and benefit numbers from the cargo and keeps the open row, the same
     * condition findByBenefitNumber builds.
     */
    public BiTanfDetailCargo[] findByBenefitNumBenefitMonth(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByBenefitNumBenefitMonth" + strLiteralMaxrows
                + maxRows + strLiteralCargo + cargo);
        try
        {
            Map map = new HashMap();

            String whereClause = " EDG_NUM = " + cargo.getEdgNum()
                    + " AND BENEFIT_NUM = " + cargo.getBenefitNum()
                    + " AND BEN_END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByBenefitNumBenefitMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the case whose PAYMENT_BEGIN_DT runs from the first day of the min month through the
     * last day of the max month. Slashes are stripped from both month strings before
     * DateFormatter.getFirstDate turns them into date text, which the SQL then casts to DATE. A
     * null month string fails at replace and surfaces as GenericRunTimeException.
     */
    public BiTanfDetailCargo[] findByCaseNumBenMonth(int maxRows, long caseNum,
            String sMinMonth, String sMaxMonth)
            throws GenericRunTimeException
    {
        try
        {
            // The upper bound is built in SQL: trunc to the first of the max month, add one month,
            // subtract one day, giving that month's last day; a 30-day month ends on its 30th, and
            // February's bound follows leap years without extra code.
            String whereClause = " CASE_NUM = " + caseNum +
                    " AND PAYMENT_BEGIN_DT >= CAST('" +
                    DateFormatter.getFirstDate(sMinMonth.replace("/", "")) +
                    "' AS DATE) AND PAYMENT_BEGIN_DT <= (trunc(cast('" +
                    DateFormatter.getFirstDate(sMaxMonth.replace("/", "")) +
                    "' as date), 'MONTH') + INTERVAL '1' month)-1";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNumBenMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds to the findByCaseNumBenMonth range a test on ISSUE_DT: the last day of the row's issue
     * month must be on or before the last day of the min month. With the min month being the third
     * of a year, a row issued in the fourth month fails and one issued in the third or earlier
     * passes.
     */
    public BiTanfDetailCargo[] findByCaseNumBenAndIssueMonth(int maxRows,
            long caseNum, String sMinMonth, String sMaxMonth)
            throws GenericRunTimeException
    {

        try
        {
            String whereClause = " CASE_NUM = "
                    + caseNum
                    + " AND PAYMENT_BEGIN_DT >= CAST('"
                    + DateFormatter.getFirstDate(sMinMonth.replace("/", ""))
                    + "' AS DATE) AND PAYMENT_BEGIN_DT <= "
                    + "(trunc(cast('"
                    + DateFormatter.getFirstDate(sMaxMonth.replace("/", ""))
                    + "' as date), 'MONTH') + INTERVAL '1' month)-1"
                    + "   AND (trunc(ISSUE_DT, 'MONTH') + INTERVAL '1' month)-1 <= "
                    + "(trunc(cast('"
                    + DateFormatter.getFirstDate(sMinMonth.replace("/", ""))
                    + "' as date), 'MONTH') + INTERVAL '1' month)-1";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNumBenAndIssueMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open 'TF' rows in status 'AK' or 'NC' for the five listed assistance codes whose
     * PAYMENT_BEGIN_DT lies in the inclusive window, sorted by county and then EDG, so rows of one
     * county arrive together.
     */
    public BiTanfDetailCargo[] findByTFBenefitMonth(int maxRows,
            Timestamp aBeginDate,
            Timestamp aEndDate) throws GenericRunTimeException
    {

        try
        {
            String WHERE_SQL
                    = "  PROGRAM_CD = 'TF' " +
                    "AND TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP60', 'TP61', 'TP71', 'TP72') " +
                    " AND STATUS_CD in ('AK','NC') AND BEN_END_DT IS NULL " + // filter for status code.
                    " AND PAYMENT_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(aBeginDate) +
                    " AND " + DateFormatter.getDateForWhereClauseAnsi(aEndDate) + " " +
                    "ORDER BY COUNTY_CD ASC ,EDG_NUM ASC";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByTFBenefitMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * All rows of the EDG and benefit, closed ones included, oldest CREATE_DT first through the
     * separate ORDER_BY_CLAUSE entry.
     */
    public BiTanfDetailCargo[] findByEdgBenefitNum(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByEdgBenefitNum maxRows= " + maxRows
                + strLiteralCargo
                + cargo);
        try
        {
            Map map = new HashMap();
            map.put(strLiteralEdgNum, cargo.getEdgNum());
            map.put("BENEFIT_NUM", cargo.getBenefitNum());
            map.put("ORDER_BY_CLAUSE",
                    " ORDER BY CREATE_DT");

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findByEdgBenefitNum",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks for existing open, non-manual rows of the same EDG and program whose payment month end
     * and payment end date match the cargo's, limited to benefit types 'IN', 'MN', 'IM' or 'RG'
     * with no SS_CATEGORY; a non-empty array means such a row is already present.
     */
    public BiTanfDetailCargo[] findDuplicateBenefit(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Both sides are reduced to a month-end value before comparing: the cargo's begin date
            // in Java through ALSOPUtil.getLastDayOfMonth, and the column in SQL through LAST_DAY.
            Timestamp beginDt =
                    ALSOPUtil.getLastDayOfMonth(cargo.getPaymentBeginDt());
            // MANUAL_ISSUANCE_SW is tested as 'N' or null, so rows that never had the switch set
            // still count; a bare <> 'Y' test would drop them, because a comparison with null is
            // never true.
            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE ( EDG_NUM = " + cargo.getEdgNum()
                    + " AND PROGRAM_CD = ?"
                    + " AND LAST_DAY(PAYMENT_BEGIN_DT) = "
                    + DateFormatter.getDateForWhereClauseAnsi(beginDt)
                    + " AND PAYMENT_END_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + " AND  BENEFIT_TYPE_CD IN ('IN', 'MN', 'IM', 'RG')"
                    + " AND SS_CATEGORY IS NULL"
                    + " AND  BEN_END_DT IS NULL"
                    + " AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL))";

            // PROGRAM_CD is the only bound value; everything else, the EDG number included, is
            // concatenated into the text.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getProgramCd());

            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findDuplicateBenefit",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /** ************************************************************************
     * Finds the rows of the EDG and case whose benefit begin date is before
     * the given date, latest first.
     *
     * @param maxRows
     * @param aedgNum
     * @param acaseNum
     * @param startDt
     * @return
     * @throws GenericRunTimeException
     **************************************************************************/
    public BiTanfDetailCargo[] findByEdgBeginDt(int maxRows, long aedgNum,
            long acaseNum,
            Timestamp startDt) throws GenericRunTimeException
    {
        try
        {
            // BEN_BEGIN_DT uses a strict less-than, so a row begun exactly on startDt is excluded.
            // No BEN_END_DT test is applied, so closed rows are included too.
            String whereClause = " (EDG_NUM = " + aedgNum +
                    " AND CASE_NUM = " + acaseNum +
                    " AND " +
                    " BEN_BEGIN_DT < " +
                    DateFormatter.getDateForWhereClauseAnsi(startDt) +
                    " ) ORDER BY BEN_BEGIN_DT DESC ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgBeginDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the EDG and case in status 'AK' or 'IS' with benefit type 'MN' or 'IN'; the
     * trailing empty string adds nothing to the condition.
     */
    public BiTanfDetailCargo[] findByCaseEdgBenefitMon(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {
            String whereClause = " EDG_NUM = " + cargo.getEdgNum() +
                    " AND CASE_NUM = " + cargo.getCaseNum() +
                    " AND STATUS_CD IN ( 'AK','IS' ) " +
                    " AND BENEFIT_TYPE_CD IN ('MN', 'IN') " +
                    " AND BEN_END_DT IS NULL " +
                    "";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgBenefitMon",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same as findByCaseEdgBenefitMon without the benefit-type test, so open 'AK' and 'IS' rows of
     * every benefit type come back.
     */
    public BiTanfDetailCargo[] findByEdgNumCaseNumBenMonth(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByEdgNumCaseNumBenMonth" + strLiteralMaxrows
                + maxRows + strLiteralCargo + cargo);
        try
        {

            String whereClause = " EDG_NUM = " + cargo.getEdgNum() +
                    " AND CASE_NUM = " + cargo.getCaseNum() +
                    " AND STATUS_CD IN ( 'AK','IS' ) " +
                    "  AND BEN_END_DT IS NULL ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumCaseNumBenMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open 'SU' rows of the EDG issued on the cargo's ISSUE_DT in status 'AK' or 'IS', earliest
     * ACCESSIBILITY_DT first.
     */
    public BiTanfDetailCargo[] findByTempAccessibilityDt(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {

            String whereClause = " EDG_NUM = "
                    + cargo.getEdgNum()
                    + " AND ISSUE_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getIssueDt())
                    + " AND STATUS_CD IN ( 'AK','IS' ) "
                    + "  AND BEN_END_DT IS NULL " +
                    " AND  BENEFIT_TYPE_CD ='SU' ORDER BY ACCESSIBILITY_DT ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByTempAccessibilityDt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows with this benefit number across all EDGs and cases. The number is wrapped in
     * single quotes here, making it a character literal, whereas findByBenefitNumber writes it
     * unquoted.
     */
    public BiTanfDetailCargo[] findByOnlyBenefitNumber(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        try
        {
            Map map = new HashMap();

            String whereClause = " BENEFIT_NUM = '" + cargo.getBenefitNum()
                    + "'" + " AND BEN_END_DT IS NULL"; // active row
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByOnlyBenefitNumber",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the individual in status 'EX' with a positive EXPUNGED_AMT and an
     * EXPUNGED_REISSUE_SW of 'N' or null; the null branch keeps rows where the switch was never
     * set.
     */
    public BiTanfDetailCargo[] findByGranteeId(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByGranteeId" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);
        try
        {
            String whereClause = " INDV_ID = "
                    + cargo.getIndvId()
                    + " AND (EXPUNGED_REISSUE_SW='N' OR EXPUNGED_REISSUE_SW IS NULL) "
                    + "AND STATUS_CD = 'EX' AND BEN_END_DT IS NULL " +
                    "AND EXPUNGED_AMT > 0";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByGranteeId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows in status 'IS' with the given batch control number, across all cases.
     */
    public BiTanfDetailCargo[] findByBatchControlNumber(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        Debug.println("findByBatchControlNumber" + strLiteralMaxrows + maxRows
                + strLiteralCargo + cargo);

        try
        {
            Map map = new HashMap();
            String whereClause = " BATCH_CONTROL_NUM = "
                    + cargo.getBatchControlNum() +
                    " AND STATUS_CD = 'IS' " +
                    "AND BEN_END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByBatchControlNumber",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the case and EDG for one assistance type whose payment period overlaps the
     * cargo's: a row overlaps when it begins on or before the cargo's end and ends on or after its
     * begin. A cargo spanning days 10 to 20 matches a row for days 18 to 25 but not one for days
     * 21 to 30.
     */
    public BiTanfDetailCargo[] findByEdgNumBenfitMonth(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByEdgNumBenfitMonth" + strLiteralMaxrows
                + maxRows + strLiteralCargo + cargo);

        List<Object> params = new ArrayList<Object>();

        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();

            clause.append("SELECT *").append(
                    " FROM BI_TANF_DETAIL");
            clause
                    .append(" WHERE CASE_NUM = ? AND  EDG_NUM = ? ");
            clause.append(" AND  PAYMENT_BEGIN_DT <= ?");
            clause.append(" AND PAYMENT_END_DT >= ? ");
            clause.append(" AND TYPE_OF_ASSISTANCE_CD = ? ");
            // BENEFIT_TYPE_CD != 'RP' is not true for a null type, so rows without a benefit type
            // are left out along with the 'RP' rows.
            clause
                    .append(" AND BEN_END_DT IS NULL AND BENEFIT_TYPE_CD != 'RP' ");
            params.add(cargo.getCaseNum());
            params.add(cargo.getEdgNum());
            // The end date is added before the begin date because the third marker is
            // PAYMENT_BEGIN_DT <= ?, which takes the cargo's end, and the fourth is PAYMENT_END_DT
            // >= ?, which takes its begin.
            params.add(cargo.getPaymentEndDt());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getTypeOfAssistanceCd());

            SQLCommand command = getSqlCommandForUpdate(clause
                    .toString(), params);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByEdgNumBenfitMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiTanfDetailCargo[] findDistinctIndvCaseFor1241(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();

        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {

            StringBuffer clause = new StringBuffer();

            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getPaymentEndDt());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getPaymentEndDt());

            SQLCommand command =
                    getSqlCommandForUpdate(clause.toString(),
                            params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator =
                    new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator =
                        new ObjectPopulator(result,
                                newCargo,
                                cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows =
                    new BiTanfDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findDistinctIndvCaseFor1241",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Equality map on case, EDG and a fixed BENEFIT_TYPE_CD of 'IN'; no BEN_END_DT condition is
     * added, so closed rows are included.
     */
    public BiTanfDetailCargo[] findByCaseEdgBenefitTypeMI(int maxRows,
                                                          BiTanfDetailCargo cargo) throws
            GenericRunTimeException
    {

        Debug.println("findByCaseEdgBenefitTypeMI maxRows= " + maxRows +
                      " cargo=" +
                      cargo);

        try
        {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("BENEFIT_TYPE_CD", "IN");

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgBenefitTypeMI",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Rows across all cases with assistance type 'TP01', status 'IS', benefit type 'MN', 'SU' or
     * 'IN' and the cargo's ISSUE_DT, with no BEN_END_DT test. REASON_CD <> 'SS' alone would drop
     * rows with a null reason, so the IS NULL branch keeps them.
     */
    public BiTanfDetailCargo[] findByTANFProgAndIssDt(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {

            String whereClause = " " +
                    " TYPE_OF_ASSISTANCE_CD = 'TP01'"
                    + " AND ISSUE_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getIssueDt()) + " "
                    + "AND STATUS_CD = 'IS'"
                    + " AND BENEFIT_TYPE_CD IN ('MN', 'SU', 'IN') "
                    + "AND (REASON_CD <> 'SS' OR REASON_CD IS NULL) ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findByTANFProgAndIssDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the listed cases whose payment period lies within the two bounds. The
     * comma-separated case list becomes one bound marker per case through bindCaseList, while the
     * bounds are formatted by DateFormatter and written into the text.
     */
    public BiTanfDetailCargo[] findByOtherCasesBenMonth(int maxRows,
                                                        String sCaseList,
                                                        String sMinMonth,
                                                        String sMaxMonth) throws
            GenericRunTimeException
    {

        try
        {
            List<Object> params = new ArrayList<Object>();
            // bindCaseList runs while the string is being concatenated and fills params as a side
            // effect, so params must exist before this expression and reach getCargoArray
            // unchanged.
            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE CASE_NUM IN ( " +
                                 bindCaseList(sCaseList, params) + " ) " +
                                 " AND PAYMENT_BEGIN_DT >= " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         sMinMonth) +
                                 " AND PAYMENT_END_DT <= " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         sMaxMonth) +
                                 " AND BEN_END_DT IS NULL";

            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findByOtherCasesBenMonth", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns one cargo whose issuance amount is the total ISSUANCE_AMT of the case's rows begun
     * within the window and either open or ended within it; COALESCE makes the total 0 rather than
     * null when nothing matches, so the BigDecimal read is not null.
     */
    public BiTanfDetailCargo[] findByCaseSerReqPaymentsMonth(int maxRows,
            long aCaseNum, Timestamp begDt, Timestamp endDt)
            throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();
            clause
                    .append(" SELECT COALESCE(SUM(ISSUANCE_AMT),0) SUM_ISSUANCE_AMT FROM BI_TANF_DETAIL");
            clause.append(" WHERE CASE_NUM = ?");
            clause.append(" AND  BEN_BEGIN_DT BETWEEN ? AND ?");
            clause
                    .append(" AND ( (BEN_END_DT BETWEEN ? AND ?) OR BEN_END_DT IS NULL)");

            // The window bounds are bound twice in the same begin-then-end order, first for
            // BEN_BEGIN_DT and then for BEN_END_DT.
            params.add(aCaseNum);
            params.add(begDt);
            params.add(endDt);
            params.add(begDt);
            params.add(endDt);

            SQLCommand command = getSqlCommandForUpdate(clause
                    .toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                BigDecimal sum = (BigDecimal) result.get("SUM_ISSUANCE_AMT");
                newCargo.setIssuanceAmt(sum.doubleValue());
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseSerReqPaymentsMonth",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same query as findByOtherCasesBenMonth, with the bounds given as Timestamps instead of
     * strings; both pass them to DateFormatter.getDateForWhereClauseAnsi.
     */
    public BiTanfDetailCargo[] findByOtherCasesForFin(int maxRows,
                                                      String sCaseList,
                                                      Timestamp sMinMonth,
                                                      Timestamp sMaxMonth) throws
            GenericRunTimeException
    {

        try
        {
            List<Object> params = new ArrayList<Object>();
            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE CASE_NUM IN ( " +
                                 bindCaseList(sCaseList, params) + " ) " +
                                 " AND PAYMENT_BEGIN_DT >= " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         sMinMonth) +
                                 " AND PAYMENT_END_DT <= " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         sMaxMonth) +
                                 " AND BEN_END_DT IS NULL";

            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findByOtherCasesForFin", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * One cargo carrying the summed AUTHORIZED_AMT of the case's open rows whose payment begin and
     * end dates both lie in the inclusive window; a row starting inside but ending after endDt is
     * not counted, and COALESCE gives 0 for no match.
     */
    public BiTanfDetailCargo[] findByCaseSerReqPaymentsPaymentDates(
            int maxRows, long aCaseNum, Timestamp begDt, Timestamp endDt) throws
            GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();
            clause
                    .append(
                            " SELECT COALESCE(SUM(AUTHORIZED_AMT),0) SUM_AUTHORIZED_AMT FROM BI_TANF_DETAIL");
            clause
                    .append(" WHERE CASE_NUM = ? ")
                    .append(" AND  PAYMENT_BEGIN_DT BETWEEN ? AND ? ")
                    .append(" AND  PAYMENT_END_DT BETWEEN ? AND ? ")
                    .append("   AND  BEN_END_DT IS NULL ");

            params.add(aCaseNum);
            params.add(begDt);
            params.add(endDt);
            params.add(begDt);
            params.add(endDt);

            SQLCommand command = getSqlCommandForUpdate(clause
                    .toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                BigDecimal sum = (BigDecimal) result.get("SUM_AUTHORIZED_AMT");
                newCargo.setAuthorizedAmt(sum.doubleValue());
                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseSerReqPaymentsPaymentDates",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Groups open rows of one status whose STATUS_DT lies in a window into one cargo per
     * individual, with summed issuance and expunged amounts, the highest case and EDG numbers and
     * the earliest issue date. An individual with rows in cases 100 and 250 gets CASE_NUM 250.
     */
    public BiTanfDetailCargo[] findEscheatmentsRecords(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();

        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();
            clause
                    .append(
                            " SELECT INDV_ID, SUM(ISSUANCE_AMT) AS ISSUANCE_AMT, ")
                    .append(
                            " SUM(EXPUNGED_AMT) AS EXPUNGED_AMT, ")
                    .append(" MAX(CASE_NUM) AS CASE_NUM, ")
                    .append("MAX(EDG_NUM) AS EDG_NUM, ")
                    .append(" MIN(ISSUE_DT) AS ISSUE_DT ")
                    .append(" FROM BI_TANF_DETAIL ")
                    .append(" WHERE STATUS_DT BETWEEN ? AND ? ")
                    .append(" AND STATUS_CD = ? AND BEN_END_DT IS NULL ")
                    .append(" GROUP BY INDV_ID ");

            // The cargo's statusDt and accessibilityDt carry the window's lower and upper bounds
            // rather than values to match, and statusCd fills the third marker.
            params.add(cargo.getStatusDt());
            params.add(cargo.getAccessibilityDt());
            params.add(cargo.getStatusCd());

            SQLCommand command = getSqlCommandForUpdate(clause
                    .toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findEscheatmentsRecords",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Totals, per type of assistance, the authorized amounts for one individual on one case from
     * two sources: open 'PA' rows of this table by ACCESSIBILITY_DT, and rows of
     * V_BI_WARRANT_DETAIL by WARRANT_DT in programs 'TF' or 'RE', with a provider id of 0 or null
     * and no energy vendor type. Each branch sums per type first, and the outer query adds the
     * branch sums.
     */
    public BiTanfDetailCargo[] findIssuancesPerTOAFor1241(int maxRows,
                                                          BiTanfDetailCargo
                                                          cargo) throws
            GenericRunTimeException
    {
        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            // Issuances from TANF detail unioned with warrant issuances, summed per type of assistance
            String SQL_STRING = " SELECT TYPE_OF_ASSISTANCE_CD, SUM(ISSUANCE_AMT) AS ISSUANCE_AMT              FROM                (                  SELECT TF.TYPE_OF_ASSISTANCE_CD, SUM(TF.AUTHORIZED_AMT) AS ISSUANCE_AMT                    FROM BI_TANF_DETAIL TF                    WHERE TF.CASE_NUM = ? AND TF.INDV_ID = ?                      AND TF.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC', 'TP71')                      AND TF.ACCESSIBILITY_DT BETWEEN ? AND ?                      AND TF.BEN_END_DT IS NULL AND TF.STATUS_CD IN ('PA')                  GROUP BY TF.TYPE_OF_ASSISTANCE_CD                  UNION                  SELECT V.TYPE_OF_ASSISTANCE_CD, SUM(V.AUTHORIZED_AMT) AS ISSUANCE_AMT                    FROM V_BI_WARRANT_DETAIL V                    WHERE V.CASE_NUM = ? AND V.T3_INDV_ID = ?                      AND V.PROGRAM_CD IN ('TF', 'RE')                      AND V.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC', 'TP71')                      AND V.WARRANT_DT BETWEEN ? AND ?                      AND V.STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') \t\t\t\t\t\tAND (V.T3_PROVIDER_ID = 0 OR V.T3_PROVIDER_ID IS NULL)  \t\t\t\t\tAND V.ENERGY_CASH_VENDOR_TYPE_CD IS NULL                  GROUP BY V.TYPE_OF_ASSISTANCE_CD               )              GROUP BY TYPE_OF_ASSISTANCE_CD ";


            // Eight values: case, individual, window start and window end for the table branch,
            // then the same four in the same order for the view branch, where the individual is
            // matched on T3_INDV_ID.
            params.add(cargo.getCaseNum());
            params.add(cargo.getIndvId());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getPaymentEndDt());
            params.add(cargo.getCaseNum());
            params.add(cargo.getIndvId());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getPaymentEndDt());

            // The two branches are joined with UNION, which discards rows identical in both
            // columns, so when both sources give the same type with the same total, that total
            // enters the outer sum once.
            SQLCommand command =
                    getSqlCommandForUpdate(SQL_STRING, params);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each result row holds only TYPE_OF_ASSISTANCE_CD and ISSUANCE_AMT, so each populated
            // cargo carries just those two values.
            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList.
                    size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findIssuancesPerTOAFor1241",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Equality map on case, EDG, ORIGINAL_BENEFIT_NUM and STATUS_CD, all taken from the cargo,
     * with no BEN_END_DT condition.
     */
    public BiTanfDetailCargo[] findByCaseEdgOrgBenefitNumStatusCd(
            int maxRows, BiTanfDetailCargo cargo) throws
            GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put(strLiteralEdgNum, cargo.getEdgNum());
            map.put("ORIGINAL_BENEFIT_NUM", cargo.getOriginalBenefitNum());
            map.put("STATUS_CD", cargo.getStatusCd());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgOrgBenefitNumStatusCd",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the case and EDG whose PAYMENT_BEGIN_DT lies in the cargo's payment window.
     * MANUAL_ISSUANCE_SW <> 'Y' is not true for a null switch, so rows with no switch value are
     * excluded along with 'Y' rows, unlike findDuplicateBenefit, which adds an IS NULL branch.
     */
    public BiTanfDetailCargo[] findByCaseEdgPeriodNotManualIs(
            int maxRows, BiTanfDetailCargo cargo) throws
            GenericRunTimeException
    {
        try
        {
            String whereClause = "  CASE_NUM = " + cargo.getCaseNum() +
                                 " AND EDG_NUM = " + cargo.getEdgNum() + "" +
                                 " AND PAYMENT_BEGIN_DT BETWEEN " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentBeginDt()) +
                                 " AND " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentEndDt()) +
                                 " " +
                                 " AND MANUAL_ISSUANCE_SW <> 'Y' AND BEN_END_DT IS NULL";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseEdgPeriodNotManualIs",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the case's 'PA' rows whose payment period contains both the cargo's begin and end
     * dates, where a period with no end contains any date on or after its start. AND binds tighter
     * than OR, so each group reads: date between begin and end, or date on or after begin with a
     * null end. A row for days 1 to 31 matches a cargo of days 5 to 20, not one of days 5 to 40.
     */
    public BiTanfDetailCargo[] findByCaseNumPaymentDt(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() +
                                 " AND STATUS_CD = 'PA'" +
                                 " AND (" +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentBeginDt()) +
                                 " BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentBeginDt()) +
                                 ">=  PAYMENT_BEGIN_DT AND PAYMENT_END_DT IS NULL) " +
                                 "AND (" +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentEndDt()) +
                                 " BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR " +
                                 DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentEndDt()) +
                                 ">= PAYMENT_BEGIN_DT AND PAYMENT_END_DT IS NULL) ";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNumPaymentDt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same two-source total as findIssuancesPerTOAFor1241, but across all cases of one individual
     * and grouped by case, with four assistance codes, 'TP71' not among them.
     */
    public BiTanfDetailCargo[] findIssuancesPerTOAForHHC(int maxRows,
                                                         BiTanfDetailCargo
                                                         cargo) throws
            GenericRunTimeException
    {
        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        try
        {
            // Issuances from TANF detail unioned with warrant issuances, summed per case
            String SQL_STRING = " SELECT CASE_NUM, SUM(ISSUANCE_AMT) AS ISSUANCE_AMT              FROM                (                  SELECT TF.CASE_NUM, SUM(TF.AUTHORIZED_AMT) AS ISSUANCE_AMT                    FROM BI_TANF_DETAIL TF                    WHERE TF.INDV_ID = ?                      AND TF.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC')                      AND TF.ACCESSIBILITY_DT BETWEEN ? AND ?                      AND TF.BEN_END_DT IS NULL AND TF.STATUS_CD IN ('PA')                  GROUP BY TF.CASE_NUM                  UNION                  SELECT V.CASE_NUM, SUM(V.AUTHORIZED_AMT) AS ISSUANCE_AMT                    FROM V_BI_WARRANT_DETAIL V                    WHERE V.T3_INDV_ID = ?                      AND V.PROGRAM_CD IN ('TF', 'RE')                      AND V.TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC')                      AND V.WARRANT_DT BETWEEN ? AND ?                      AND V.STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') \t\t\t\t\t\tAND (V.T3_PROVIDER_ID = 0 OR V.T3_PROVIDER_ID IS NULL)  \t\t\t\t\tAND V.ENERGY_CASH_VENDOR_TYPE_CD IS NULL                  GROUP BY V.CASE_NUM               )              GROUP BY CASE_NUM ";

            // Six values: individual, window start and window end for the table branch, then the
            // same three for the view branch.
            params.add(cargo.getIndvId());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getPaymentEndDt());
            params.add(cargo.getIndvId());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getPaymentEndDt());

            SQLCommand command =
                    getSqlCommandForUpdate(SQL_STRING, params);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator =
                    new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator =
                        new ObjectPopulator(result,
                                newCargo,
                                cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows =
                    new BiTanfDetailCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findIssuancesPerTOAForHHC",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Rows across all cases of assistance type 'TP01', program 'TF' and status 'IS', with a reason
     * other than 'SS' or none, issued on the cargo's issue date; no BEN_END_DT test applies.
     */
    public BiTanfDetailCargo[] findByMICSTANFProgIssDt(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f..., so the first ten characters are
            // the date part, which stringHyphenToDateAnsi converts before it is quoted into the
            // text. A null issue date becomes the text null, too short for substring(0, 10), and
            // the resulting exception is wrapped by the catch.
            String sqlDate = String.valueOf(cargo.getIssueDt()).toString().substring(0, 10);

            String whereClause
                    =
                    "  TYPE_OF_ASSISTANCE_CD = 'TP01' AND ISSUE_DT = '" +
                    DateFormatter.stringHyphenToDateAnsi(sqlDate) +
                    "' " +
                    " AND PROGRAM_CD = 'TF' AND STATUS_CD = 'IS' " +
                    " AND (REASON_CD <> 'SS' OR REASON_CD IS NULL) ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(
                    "Exception in BiTanfDetailDAO.findByMICSTANFProgIssDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the active TP01 TANF rows in IS or PA status, excluding reason SS
     * and converted rows.
     */
    public BiTanfDetailCargo[] findByMICSTANFProgOneTime(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {

        List<Object> params = new ArrayList<Object>();
        List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

        String clause = null;

        try
        {
            clause = " select /*+ index(a) */" +
                     " a.case_num, a.edg_num, a.program_cd, a.benefit_num, " +
                     " a.benefit_type_cd, a.type_of_assistance_cd, a.funding_source_cd, a.issuance_amt, " +
                     " a.issue_dt,  " +
                     " a.payment_begin_dt from  BI_TANF_DETAIL a  " +
                     "WHERE a.TYPE_OF_ASSISTANCE_CD = 'TP01' " +
                     "AND a.PROGRAM_CD = 'TF' " +
                     " AND a.BEN_END_DT IS NULL " + // Active record
                     " AND (a.STATUS_CD = 'IS'" +
                     " OR a.STATUS_CD = 'PA') " +
                     " AND (a.REASON_CD <> 'SS' OR a.REASON_CD IS NULL) " +
                     " AND ( a.CONVERSION_SW = 'N' or a.CONVERSION_SW is Null) ";
            // The query has no ? markers, so the list handed to getSqlCommandForUpdate is empty.
            SQLCommand command =
                    getSqlCommandForUpdate(clause,
                            params);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByMICSTANFProgOneTime",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Rows of any case issued on or before the cargo's issue date whose PROCESS_SW has never been
     * set; neither status nor BEN_END_DT is tested, so closed rows qualify too.
     */
    public BiTanfDetailCargo[] findByIssueDtProcessSw(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            String whereClause = " ISSUE_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getIssueDt()) +
                    " AND PROCESS_SW is NULL ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByIssueDtProcessSw",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * Filters by case number and the payment begin/end dates.
     */
    public BiTanfDetailCargo[] findByCaseNumAndPayDates(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Keeps rows starting on or after the cargo's begin and ending on or before its end,
            // or with no end at all, so an open-ended row counts once it starts in range; no
            // BEN_END_DT test is applied, and rows come back in payment begin order.
            String whereClause = " CASE_NUM =" + cargo.getCaseNum() +
                                 " AND PAYMENT_BEGIN_DT >= "
                                 + DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentBeginDt())
                                 + " AND ( PAYMENT_END_DT <= "
                                 + DateFormatter.getDateForWhereClauseAnsi(
                                         cargo.getPaymentEndDt()) +
                                 " OR PAYMENT_END_DT  IS NULL ) ORDER BY PAYMENT_BEGIN_DT ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNumAndPayDates",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*********************************************************************
     * Gets all rows based on Case Number and the month of the payment
     * begin date.
     *******************************************************************/
    public BiTanfDetailCargo[] findByCaseNoBeginDt(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Rows of the case in program 'TF' with status 'AK' or 'PA' whose payment begin date
            // shares month and year with the cargo's. to_char with 'MMyyyy' renders both as month
            // followed by four-digit year, so any two days of the same month match. No BEN_END_DT
            // test is applied.
            StringBuffer WHERE_SQL = new StringBuffer();

            WHERE_SQL.append(" CASE_NUM = ");
            WHERE_SQL.append(cargo.getCaseNum());
            WHERE_SQL.append(" AND PROGRAM_CD = 'TF' AND STATUS_CD IN ('AK','PA') ");

            WHERE_SQL
                    .append(" AND to_char(payment_begin_dt,'MMyyyy') = to_char("
                            + DateFormatter
                                    .getDateForWhereClauseAnsi(cargo
                                            .getPaymentBeginDt()) + ",'MMyyyy')");
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNoBeginDt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiTanfDetailCargo[] findByCaseNoForCSSPayment(
            int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Rows of the case in program 'TF' and status 'AK' whose payment begins on or before
            // the cargo's date, with no lower bound and no BEN_END_DT test, so every earlier such
            // row is returned.
            StringBuffer WHERE_SQL = new StringBuffer();

            WHERE_SQL.append(" CASE_NUM = ");
            WHERE_SQL.append(cargo.getCaseNum());
            WHERE_SQL.append(" AND PROGRAM_CD = 'TF' AND STATUS_CD IN ('AK') ");

            WHERE_SQL.append(" AND PAYMENT_BEGIN_DT <= "
                            + DateFormatter
                                    .getDateForWhereClauseAnsi(cargo
                                            .getPaymentBeginDt()));
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNoForCSSPayment",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * @param maxRows
     * @param biTanfDetailCargo
     * @return
     * @throws GenericRunTimeException
     */
    public BiTanfDetailCargo[] findIssuanceForTanf(int maxRows,
                                                   BiTanfDetailCargo
                                                   biTanfDetailCargo) throws
            GenericRunTimeException
    {
        try
        {
            List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

            // Selects 'TF' rows in status 'AK' or 'PA' for each individual having an
            // in_rcv_child_sup_pmnt record typed 'Current' dated in the cargo's window, keeping
            // rows whose payment period overlaps that window. A row with a null PAYMENT_END_DT
            // fails the >= test and is not returned.
            String SQL_STRING = " SELECT * FROM BI_TANF_DETAIL WHERE INDV_ID IN" +
                                "(select DISTINCT INDV_ID from in_rcv_child_sup_pmnt where unearned_income_type_cd = 'Current' and income_dt between "
                                +
                                DateFormatter.
                                getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentBeginDt()) + " and " +
                                DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentEndDt()) + ")" +
                                " AND PAYMENT_BEGIN_DT <=" +
                                DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentEndDt()) +
                                " AND PAYMENT_END_DT >= " +
                                DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentBeginDt()) +
                                " AND PROGRAM_CD = 'TF' AND STATUS_CD IN ('AK','PA')";

            // The text carries no markers, so getSqlCommand receives the SQL alone; rows are then
            // copied into cargos with the same populator setup the other raw-SQL finders use.
            SQLCommand command = getSqlCommand(SQL_STRING);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findIssuanceForTanf",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiTanfDetailCargo[] findIssuanceByCaseNoBeginDt(int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            List<BiTanfDetailCargo> resultList = new ArrayList<BiTanfDetailCargo>();

            // Merges the case's 'TF' 'TP01' rows from bi_warrant_payment_detail with its 'TF' rows
            // in status 'AK' or 'PA' from this table, both limited to process_sw 'P' or 'Y' and to
            // the month and year of the cargo's payment begin date. Rows are summed per case and
            // payment period, keeping the largest cg_size; UNION ALL keeps both sides, so 300 in
            // one table and 200 in the other for one period give 500.
            String SQL_STRING =  " select sum(outerissuance.issuance_amt) as issuance_amt,outerissuance.case_num as case_num," +
                    "max(outerissuance.cg_size) as cg_size,  outerissuance.payment_begin_dt as payment_begin_dt," +
                    "outerissuance.payment_end_dt as payment_end_dt  FROM " +
                    " (select issuance.case_num,issuance.issuance_amt,issuance.cg_size,issuance.payment_begin_dt,issuance.payment_end_dt from " +
                    " (select case_num,issuance_amt,cg_size,payment_begin_dt,payment_end_dt from bi_warrant_payment_detail " +
                    "  where CASE_NUM = " + cargo.getCaseNum() + " AND PROGRAM_CD = 'TF' AND TYPE_OF_ASSISTANCE_CD = 'TP01' " +
                    " AND process_sw IN ('P','Y') " +
                    " AND to_char(payment_begin_dt,'MMyyyy') = to_char("+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())+ ",'MMyyyy') " +
                    " UNION ALL " +
                    " select case_num,issuance_amt,cg_size,payment_begin_dt,payment_end_dt from bi_tanf_detail " +
                    "  where CASE_NUM = "+ cargo.getCaseNum() + " AND PROGRAM_CD = 'TF' AND STATUS_CD IN ('AK','PA') " +
                    " AND process_sw IN ('P','Y') " +
                    " AND to_char(payment_begin_dt,'MMyyyy') = to_char("+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + ",'MMyyyy') " +
                    " )issuance)outerissuance " +
                    " group by outerissuance.case_num,outerissuance.payment_begin_dt,outerissuance.payment_end_dt ";


            // No values are bound; the case number and month literal are already in the text.
            SQLCommand command = getSqlCommand(SQL_STRING);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                BiTanfDetailCargo newCargo = new BiTanfDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findIssuanceByCaseNoBeginDt",e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Filters on the case number alone, so every row of the case comes back, any program or
     * status, closed rows included.
     */
    public BiTanfDetailCargo[] findByCaseNumProgTanf(int maxRows,
            BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            String whereClause = " case_num = " + cargo.getCaseNum();

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiTanfDetailCargo> coll = getAll(map);
            BiTanfDetailCargo[] colrows = new BiTanfDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseNumProgTanf",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only the specified fields are returned.
     */
    public BiTanfDetailCargo[] findbyIndvIdPeoplesoft(int maxRows, int pageSize, long startAfterValue, long queryFromId, long queryToId) throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();
            // Keyset paging over INDV_ID: rows lie in the inclusive range queryFromId to queryToId
            // and strictly above startAfterValue, in ascending order, so passing the last INDV_ID
            // of one call as startAfterValue continues after it. Only rows with PROCESS_SW 'N' are
            // read, and the aliases drop underscores, so EDG_NUM comes back as EDGNUM.
            String SQL_STRING = "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, ISSUANCE_AMT AS ISSUANCEAMT, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BEN_CONVERT_SW AS BENCONVERTSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PRORATED_SW AS PRORATEDSW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, ARCHIVE_DT AS ARCHIVEDT, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, COMMENTS AS COMMENTS, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, EXPUNGED_AMT AS EXPUNGEDAMT, OFFSET_AMT AS OFFSETAMT, TOTAL_VENDOR_AMT AS TOTALVENDORAMT, EXPUNGED_REISSUE_SW AS EXPUNGEDREISSUESW, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, BATCH_CONTROL_NUM AS BATCHCONTROLNUM, EDG_TRACE_ID AS EDGTRACEID, APPROPRIATION_YEAR_DT AS APPROPRIATIONYEARDT, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE,EMPLOYED_SW AS EMPLOYEDSW, rowid from BI_TANF_DETAIL WHERE INDV_ID BETWEEN ? AND ? AND INDV_ID > ?  AND PROCESS_SW ='N' ORDER BY INDV_ID ASC";
            List parms = new ArrayList();
            // Values follow the markers: range low, range high, then the start-after value.
            parms.add(queryFromId);
            parms.add(queryToId);
            parms.add(startAfterValue);
            BiTanfDetailCargo[] colrows = getCargoArray(SQL_STRING, parms, BiTanfDetailCargo.class);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findbyIndvIdPeoplesoft",e);
            throw new GenericRunTimeException(e.getMessage(),e);
        }

    }

    /**
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public BiTanfDetailCargo[] findByUndisbursedPaymentsProviderPeoplesoft(int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Distinct INDV_ID values of rows with PROCESS_SW 'N', in ascending order; each cargo
            // carries only an individual id, and no value is bound.
            String sql = "SELECT DISTINCT INDV_ID FROM BI_TANF_DETAIL WHERE PROCESS_SW = 'N'  "
                + " ORDER BY INDV_ID ASC";
            List parms = new ArrayList();
            BiTanfDetailCargo[] colrows = getCargoArray(sql, parms, BiTanfDetailCargo.class);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByUndisbursedPaymentsProviderPeoplesoft",e);
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public BiTanfDetailCargo[] findForUSBankTANFEnrollment(int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // Joins each row to DC_INDV on INDV_ID and keeps distinct case numbers whose
            // individual has EPC_SW 'N' and a nonzero id and whose issuance method is 'EP'; the
            // query takes no values, so the parameter list is empty.
            String sql = "SELECT " +
                    "DISTINCT BT.CASE_NUM " +
                    "FROM BI_TANF_DETAIL BT, DC_INDV DI " +
                    "WHERE BT.INDV_ID = DI.INDV_ID " +
                    "AND (DI.EPC_SW = 'N') " +
                    "AND BT.ISSUANCE_METHOD_CD = 'EP' " +
                    "AND DI.INDV_ID != 0 " +
                    "ORDER BY BT.CASE_NUM";
            List parms = new ArrayList();
            BiTanfDetailCargo[] colrows = getCargoArray(sql, parms, BiTanfDetailCargo.class);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findForUSBankTANFEnrollment",e);
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Paged overload of the same join: returns whole BI_TANF_DETAIL rows rather than distinct case
     * numbers, limited to CASE_NUM between queryFromId and queryToId and above startAfterValue,
     * ordered by case, so a case with several qualifying rows yields all of them together.
     */
    public BiTanfDetailCargo[] findForUSBankTANFEnrollment(int maxRows, long pageSize, long startAfterValue, long queryFromId, long queryToId) throws GenericRunTimeException
    {
        try
        {
            String sql = "SELECT " +
                    "BT.* " +
                    "FROM BI_TANF_DETAIL BT, DC_INDV DI " +
                    "WHERE BT.INDV_ID = DI.INDV_ID " +
                    "AND (DI.EPC_SW = 'N') " +
                    "AND BT.ISSUANCE_METHOD_CD = 'EP' " +
                    "AND DI.INDV_ID != 0 " +
                    "AND BT.CASE_NUM BETWEEN ? AND ? " +
                    "AND BT.CASE_NUM > ?  " +
                    "ORDER BY BT.CASE_NUM";
            List parms = new ArrayList();
            parms.add(queryFromId);
            parms.add(queryToId);
            parms.add(startAfterValue);
            BiTanfDetailCargo[] colrows = getCargoArray(sql, parms, BiTanfDetailCargo.class);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findForUSBankTANFEnrollment",e);
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /*
     * Gets the TANF records of a case for the given benefit month (YYYYMM).
     */
    public BiTanfDetailCargo[] findByCaseBenMonthType(int maxRows, long aCaseNum, String benMonth) throws GenericRunTimeException
    {
        try
        {
            // to_char with 'YYYYMM' renders the payment begin date as year then month, so benMonth
            // must use that six-digit form to match, and a value with a slash never does. The case
            // number is concatenated and only benMonth is bound.
            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE CASE_NUM = " + aCaseNum +
                    " AND to_char(PAYMENT_BEGIN_DT,'YYYYMM') = ?" +
                    " AND PROGRAM_CD='TF' AND BI_BENEFIT_TYPE_CD IN ('KC','TR','TF')";
            List<Object> params = new ArrayList<Object>();
            params.add(benMonth);

            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByCaseBenMonthType",e);
            throw new GenericRunTimeException(e.getMessage());
        }
    }

    /**
     * Fetches the grant records of the case for the coverage group in the
     * month of the payment begin date.
     */

    public BiTanfDetailCargo[] findByGrantIssuance(int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // The month-end of the trigger's payment begin date is computed in Java and compared
            // to TRUNC(LAST_DAY(PAYMENT_BEGIN_DT)), which strips the time of day from the column
            // side. The coverage group is bound to BI_BENEFIT_TYPE_CD, the case number is
            // concatenated, and no BEN_END_DT test applies.
            Timestamp endDate = ALSOPUtil.getLastDayOfMonth(cargo.getPaymentBeginDt());

            String sql = "SELECT * FROM BI_TANF_DETAIL WHERE CASE_NUM = " + cargo.getCaseNum() +
                    " AND BI_BENEFIT_TYPE_CD = ?" +
                    " AND TRUNC(last_day(PAYMENT_BEGIN_DT)) =" + DateFormatter.getDateForWhereClauseAnsi(endDate) +
                    " AND PROGRAM_CD='TF' AND SS_CATEGORY IS NULL ";
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getCoverageGroup());

            BiTanfDetailCargo[] colrows = getCargoArray(sql, params, BiTanfDetailCargo.class);
            return colrows;

        }
        catch (Exception e)
        {
            Debug.println("Exception in BiTanfDetailDAO.findByGrantIssuance",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Turns a comma-separated case list into one ? per entry and appends each entry, trimmed and
     * parsed as a Long, to params in the same order. "101, 202,303" returns "?, ?, ?" and adds
     * 101, 202 and 303. A repeated number gets its own marker; trailing commas add nothing, since
     * split drops trailing empty strings, but an empty list or empty middle entry throws
     * NumberFormatException, which the calling finder wraps.
     */
    private static String bindCaseList(String sCaseList, List<Object> params)
    {
        StringBuilder placeholders = new StringBuilder();
        for (String caseNum : sCaseList.split(","))
        {
            // The separator goes before every marker but the first, so no leading or trailing
            // comma is produced.
            if (placeholders.length() > 0)
            {
                placeholders.append(", ");
            }
            placeholders.append('?');
            params.add(Long.valueOf(caseNum.trim()));
        }
        return placeholders.toString();
    }

    /**
     * One row whose benefitNum is a new benefit number: the next value of the sequence BI_CONTROL_NUMBER_0SQ (the
     * sequence the project's staged benefit numbers are drawn from, see BiFSParellelPreProcess), as the FS
     * detail's getBenefitNumber draws its own.
     */
    public BiTanfDetailCargo[] getBenefitNumber(int maxRows, BiTanfDetailCargo cargo) throws GenericRunTimeException
    {
        // Draws one value from the sequence on every call and returns it as the benefit number of
        // a single new cargo; nothing is inserted, and a drawn sequence value is consumed even if
        // the caller never stores the row.
        BiTanfDetailCargo row = new BiTanfDetailCargo();
        row.setBenefitNum(String.valueOf(getNextVal("BI_CONTROL_NUMBER_0SQ")));
        return new BiTanfDetailCargo[] { row };
    }

    /**
     * Expunged issuances of the benefit, as findByCaseEdgExpungedAmt reads them: CASE_NUM = ? AND EDG_NUM = ? AND
     * BENEFIT_NUM = ? AND EXPUNGED_AMT IS NOT NULL (values: caseNum, edgNum, benefitNum).
     */
    public BiTanfDetailCargo[] getBiTanfDetailForExpungedAmt(int maxRows, long caseNum, long edgNum, String benefitNum)
            throws GenericRunTimeException
    {
        try
        {
            // Binds the three values in marker order through findWhere. Leading and trailing
            // spaces are trimmed from the benefit number, and a null stays null, which makes
            // BENEFIT_NUM = ? match no row under SQL null comparison. Only
            // CheckedApplicationException is caught and wrapped; other exceptions pass through
            // unchanged.
            return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND BENEFIT_NUM = ? AND EXPUNGED_AMT IS NOT NULL", caseNum, edgNum,
                    benefitNum == null ? null : benefitNum.trim());
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
