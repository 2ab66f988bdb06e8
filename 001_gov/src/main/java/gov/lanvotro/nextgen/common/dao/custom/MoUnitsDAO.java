/*
 * Reads unit rows from MO_UNITS, and for one finder coordinator rows from MO_EMPLOYEES, and hands
 * them back as cargo arrays; one method also updates the case assignment code in bulk. Most
 * finders build a WHERE fragment as text and pass it under the READY_WHERE_CLAUSE key (or UNIT_NUM
 * or ORDER_BY_CLAUSE) to the inherited getAll through getReturnCargo. The others run their own SQL
 * through getSqlCommand, getSqlCommandForUpdate or getCargoArray and fill cargo objects from the
 * row maps. The "in effect" filters compare EFF_BEGIN_DT and EFF_END_DT with dateStr, which is
 * fixed when the instance is built, while several queries use sysdate or CURRENT_TIMESTAMP at
 * query time. Each method rethrows what it catches as GenericRunTimeException, keeping the
 * original as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoUnitsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MoUnitsDAO extends MoUnitsGenDAO
{

    /**
     * The calendar, date and dateStr fields are instance fields set once at construction. Every
     * filter built from them uses the construction moment rather than the query moment, so an
     * instance kept past midnight keeps comparing against the day it was created.
     */
    Calendar calendar = new GregorianCalendar();
    Date date = calendar.getTime();
    /**
     * dateStr has the yyyy-MM-dd shape, a four-digit year then month then day. It is what
     * DateFormatter.getDateForWhereClauseAnsi and getDateForWhereNoCast receive in the finders
     * below. SimpleDateFormat renders it in the JVM's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String dateStr = sdf.format(date);

    private static Logger logger = Logger.getLogger("MoUnitsDAO");

    /**
     * Has five placeholders, which findByEmpId binds in this order: the employee id, then two
     * dates for the MO_EMPLOYEES window inside the subquery, then two dates for the MO_UNITS
     * window, which TRUNC cuts to the start of the day before comparing. DISTINCT in the subquery
     * does not change the result, since IN ignores duplicates.
     */
    private static final String FIND_BY_EMP_ID = "SELECT * FROM MO_UNITS WHERE UNIT_NUM IN (SELECT DISTINCT UNIT_NUM FROM MO_EMPLOYEES WHERE EMP_ID = ? "
            + "AND (EFF_BEGIN_DT <= ? ) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)) AND EFF_BEGIN_DT <= TRUNC(?) AND (EFF_END_DT is null OR EFF_END_DT >=TRUNC(?))";
    /**
     * Returns the MO_EMPLOYEES rows of the coordinators named in CASE_CORD_EMP_ID on units that
     * require one (CASE_CORD_REQ_CD 'Y') and that belong to the office, either as primary office
     * or through MO_UNIT_OFFICES; the UNION merges both unit sets. The first date test applies to
     * MO_UNITS and the second to MO_EMPLOYEES, both against sysdate, and the employee must also be
     * active with status AC.
     */
    private static final String FIND_CASELOAD_COORDINATOR = "select * "
            + "from mo_employees "
            + "where emp_id in ( "
            + "select distinct(case_cord_emp_id) "
            + "from mo_units "
            + "where  "
            + "case_cord_req_cd='Y' "
            + "and unit_num in ( "
            + "select unit_num "
            + "from mo_units "
            + "where pri_office_num = ?  "
            + "union  "
            + "select unit_num "
            + "from  mo_unit_offices "
            + "where office_num=?  "
            + ") "
            + "and (EFF_END_DT >= sysdate OR EFF_END_DT IS NULL) AND EFF_BEGIN_DT <= sysdate) "
            + "and (EFF_END_DT >= sysdate OR EFF_END_DT IS NULL) AND EFF_BEGIN_DT <= sysdate "
            + "and user_active_sw = 'Y' "
            + "and active_status_cd = 'AC'";

    /**
     * Runs the inherited getAll with the prepared criteria map and copies the collection into an
     * array of exactly its size, so an empty collection gives a zero-length array.
     */
    private MoUnitsCargo[] getReturnCargo(Map map) throws Exception
    {
        Collection<MoUnitsCargo> coll = getAll(map);
        MoUnitsCargo[] colrows = new MoUnitsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeQuotes(String value)
    {
        // Example: Men's Unit becomes Men''s Unit, which the database reads back as a single
        // quote. A null value stays null, and once concatenated into a clause it appears as the
        // four letters null, so the filter compares against the text 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns MO UnitsCargo[] Object
     *
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findBySearchCriteria(int maxRows, MoUnitsCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer sql_BUFF = new StringBuffer();
            // The 1=1 anchor lets each optional filter start with " and " whether or not an
            // earlier filter was added.
            sql_BUFF.append(" 1=1 ");
            // A unit or office number of 0 means no filter on that column. Example: unit 0 and
            // office 12 yield " 1=1  and PRI_OFFICE_NUM =12", followed by the date window and the
            // ordering.
            if (!(cargo.getUnitNum() == 0))
            {
                sql_BUFF.append(" and UNIT_NUM =" + cargo.getUnitNum());
            }

            if (!(cargo.getPriOfficeNum() == 0))
            {
                sql_BUFF.append(" and PRI_OFFICE_NUM =" + cargo.getPriOfficeNum());
            }
            // The two date tests keep only rows in effect on dateStr; a null end date counts as
            // still in effect.
            sql_BUFF.append(" AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) ");
            sql_BUFF.append(" AND (EFF_END_DT >= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ");
            // The ORDER BY travels inside the where-clause text, so it must stay the last piece
            // appended.
            sql_BUFF.append("  ORDER BY MO_UNITS.UNIT_NUM ");

            map.put("READY_WHERE_CLAUSE", sql_BUFF.toString());
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNumSPIND(int maxRows, MoUnitsCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Keeps the unit's rows whose HIST_NAV_IND is S or P. There is no effective-date test,
            // so such rows from any period are returned.
            map.put("READY_WHERE_CLAUSE", "UNIT_NUM =" + cargo.getUnitNum() + " and hist_nav_ind in ('S','P')");
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param unitNum long
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNumWithSupervisor(int maxRows, long unitNum) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Uses the same unit and dateStr window as findByUnitNum and also requires a
            // supervisor. A unit whose current row has a null SUP_EMP_ID yields an empty array.
            String whereClause = new StringBuilder().append("UNIT_NUM = ").append(unitNum).append(" ")
                    .append("AND (EFF_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ) ")
                    .append("AND (EFF_END_DT >= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ")
                    .append("OR EFF_END_DT IS NULL) ")
                    .append("AND SUP_EMP_ID IS NOT NULL").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * @param unitNum long
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNum(int maxRows, long unitNum) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Keeps the unit's rows that began on or before dateStr and end on or after it or have
            // no end. For unit 7 the clause starts "UNIT_NUM = 7 AND (EFF_BEGIN_DT <= (".
            String whereClause = new StringBuilder().append("UNIT_NUM = ").append(unitNum).append(" ")
                    .append("AND (EFF_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ) ")
                    .append("AND (EFF_END_DT >= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ")
                    .append("OR EFF_END_DT IS NULL) ").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param unitNum long
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNumBer(int maxRows, long unitNum) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {

            // Filters the unit's rows to those in effect on dateStr, with the dates formatted by
            // getDateForWhereClauseAnsi.
            String whereClause = new StringBuilder().append("UNIT_NUM = ").append(unitNum)
                    .append("AND (EFF_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ) ")
                    .append("AND (EFF_END_DT >= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ")
                    .append("OR EFF_END_DT IS NULL) ").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);

        }

    }

    public MoUnitsCargo[] findByUnitNumToGetHistory(int maxRows, long unitNum) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Passes the unit number under the UNIT_NUM key instead of a ready-made clause and
            // adds no date condition, so getAll decides how rows are chosen.
            map.put("UNIT_NUM", unitNum);
            return getReturnCargo(map);

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns a list of (MoUnitsCargo[]) units for the given MoUnitsCargo unit name.
     *
     * @param cargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findDuplicateUnitName(int maxRows, MoUnitsCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findDuplicateUnitName maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Matches the exact unit name, with quotes escaped, among units whose primary office
            // equals the given number, provided that office exists in MO_OFFICES. There is no date
            // test, so ended units also count as matches.
            String whereClause = new StringBuilder().append("UNIT_NAME = '").append(escapeQuotes(cargo.getUnitName())).append("'")
                    .append(" AND MO_UNITS.PRI_OFFICE_NUM  in (select MO_OFFICES.OFFICE_NUM from MO_OFFICES  where  MO_OFFICES.OFFICE_NUM =  ")
                    .append(cargo.getPriOfficeNum()).append(")").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns a list of (MoUnitsCargo[]) units for the given MoUnitsCargo unit name.
     *
     * @param cargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findDuplicateUnit(int maxRows, MoUnitsCargo cargo) throws GenericRunTimeException {
        Debug.println("findDuplicateUnit maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Looks for another unit with the same name and type code in the same primary office.
            // UNIT_NUM != leaves out the unit being checked, so an edited unit does not match
            // itself. Numbers are written inside quotes, as in PRI_OFFICE_NUM ='12', and the
            // database converts them; no date test is applied.
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" UNIT_NAME = '");
            whereClause.append(escapeQuotes(cargo.getUnitName()));
            whereClause.append("'  AND MO_UNITS.PRI_OFFICE_NUM ='");
            whereClause.append(cargo.getPriOfficeNum());
            whereClause.append("' AND UNIT_NUM != '");
            whereClause.append(cargo.getUnitNum());
            whereClause.append("' AND UNIT_TYPE_CD = '");
            whereClause.append(escapeQuotes(cargo.getUnitTypeCd()));
            whereClause.append("'");

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByCaseAssignmentCd(int maxRows,
            MoUnitsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseAssignmentCd maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Filters only on the cargo's unit number and the dateStr window; none of the cargo's
            // other fields are read.
            String whereClause = new StringBuilder()
                    .append(" (UNIT_NUM = ").append(cargo.getUnitNum())
                    .append(" ) AND (EFF_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") )")
                    .append(" AND (EFF_END_DT >=  (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(")")
                    .append(" OR EFF_END_DT IS NULL) ").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the distinct unit names and numbers of all units that have not ended.
     *
     * @param cargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findDistinctUnit(int maxRows, MoUnitsCargo cargo)
            throws GenericRunTimeException {
        ArrayList<MoUnitsCargo> v = new ArrayList<MoUnitsCargo>();
        MoUnitsCargo[] colrows = null;
        try {
            // Runs its own SELECT rather than getAll, so each returned cargo carries only the unit
            // name and number, and all other fields keep their defaults. Only the end date is
            // tested, against TRUNC of dateStr, so units whose begin date is still ahead are
            // included. DISTINCT collapses history rows that share a name and number.
            String sqlString = "SELECT DISTINCT UNIT_NAME,UNIT_NUM FROM MO_UNITS  where (EFF_END_DT >= TRUNC("
                    + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ";
            SQLCommand command = getSqlCommand(sqlString);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            for (Map<String, Object> result : results) {
                String unitName = (String) result.get("UNIT_NAME");
                BigDecimal unitNumber = (BigDecimal) result.get("UNIT_NUM");

                MoUnitsCargo row = new MoUnitsCargo();
                row.setUnitName(unitName);
                // The cast requires the column value to arrive as a BigDecimal; it goes through
                // its string form into a long, so 42 becomes 42L.
                row.setUnitNum(Long.parseLong(unitNumber.toString()));
                v.add(row);
            }
            colrows = new MoUnitsCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param aUnitNum long
     * @param aUnitTypeCd String
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitTypeCd(int maxRows, long aUnitNum,
            String aUnitTypeCd) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Requires both the unit number and the type code to match on a row in effect on
            // dateStr. A null type code becomes the text 'null' through escapeQuotes.
            String whereClause = "(UNIT_NUM = " + aUnitNum + " AND UNIT_TYPE_CD = '"
                    + escapeQuotes(aUnitTypeCd) + "' ) AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) "
                    + " AND (EFF_END_DT >=  (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param priOffNum list of primary office numbers
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByPriOffices(int maxRows, List priOffNum) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Joins the list elements with commas, using each element's string form, and skips the
            // comma after the last one. For example, 10, 20, 30 gives " PRI_OFFICE_NUM IN
            // (10,20,30 ) ". An empty list leaves the parentheses empty.
            StringBuffer clause = new StringBuffer();
            clause.append(" PRI_OFFICE_NUM IN (");
            int priOfficeSize = priOffNum.size();
            for (int i = 0; i < priOfficeSize; i++)
            {
                clause.append(priOffNum.get(i));
                if (i + 1 != priOfficeSize)
                {
                    clause.append(",");
                }
            }
            clause.append(" ) ");
            clause.append(new StringBuilder().append(" AND (EFF_BEGIN_DT <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ) ")
                    .append("AND (EFF_END_DT >=  (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") OR EFF_END_DT IS NULL) ").toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param unitNum long
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNumCache(int maxRows, long unitNum) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Keeps the unit's rows in effect on dateStr, with the unit test wrapped in
            // parentheses.
            String whereClause = " (UNIT_NUM =" + unitNum + ") AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) "
                    + "AND (EFF_END_DT >= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoUnitsCargo[] findByProgramManEmpId(int maxRows, long supervisorEmpId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {

            // Compares the PM_EMP_ID column with the id passed in as supervisorEmpId and keeps
            // only rows in effect on dateStr.
            String whereClause = " (PM_EMP_ID =  " + supervisorEmpId + ") AND (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) "
                    + "AND (EFF_END_DT >=  (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL)";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param supervisorEmpId long
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findBySupervisorEmpId(int maxRows, long supervisorEmpId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {

            List<Object> params = new ArrayList<Object>();
            // Unlike the text-built finders, this one binds the id and dates as parameters. The
            // three values added below fill the three ? in order: id, begin bound, end bound.
            // CAST(? AS DATE) turns each date parameter into a DATE before comparing. Each column
            // is aliased to its name without underscores, and ROWID is selected as well, before
            // getCargoArray maps the rows onto MoUnitsCargo.
            StringBuffer sqlString = new StringBuffer(
                    "select  UNIT_NUM AS UNITNUM, UNIT_TYPE_CD AS UNITTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PRI_OFFICE_NUM AS PRIOFFICENUM, CASE_ASSIGNMENT_CD AS CASEASSIGNMENTCD, UNIT_NAME AS UNITNAME, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, PM_EMP_ID AS PMEMPID, SUP_EMP_ID AS SUPEMPID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, HIST_NAV_IND AS HISTNAVIND, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, SUP_EMP_REQ_CD AS SUPEMPREQCD, ROWID from MO_UNITS WHERE SUP_EMP_ID = ? AND (EFF_BEGIN_DT <= CAST( ? AS DATE)) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL)");
            params.add(Long.valueOf(supervisorEmpId));
            params.add(DateFormatter.getDateForWhereNoCast(dateStr));
            params.add(DateFormatter.getDateForWhereNoCast(dateStr));

            MoUnitsCargo[] cargoArray = getCargoArray(sqlString.toString(),
                    params, MoUnitsCargo.class);

            return cargoArray;
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param aBeginDT
     * @param aEndDT
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByChangeRecords(int maxRows, Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Picks rows created or updated within the range. BETWEEN includes both ends, so a row
            // stamped exactly at aEndDT is returned. A row that passes both tests still appears
            // once, since it is one row.
            String whereClause = "((UPDATE_DT between " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) + "and "
                    + DateFormatter.getDateForWhereClauseAnsi(aEndDT) + ") OR (CREATE_DT between " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT)
                    + "and " + DateFormatter.getDateForWhereClauseAnsi(aEndDT) + ")) ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitName(int maxRows, MoUnitsCargo cargo)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Substring match: "East" matches any unit name that contains East. Percent and
            // underscore characters in the input act as LIKE wildcards. There is no date filter,
            // so ended units are returned too.
            String whereClause = "(UNIT_NAME LIKE '%" + escapeQuotes(cargo.getUnitName()) + "%'  )";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findMaxEffBeginDT(int maxRows,
            MoUnitsCargo cargo)
            throws GenericRunTimeException
    {
        ArrayList<MoUnitsCargo> v = new ArrayList<MoUnitsCargo>();
        MoUnitsCargo[] colrows = null;
        try
        {
            // Selects min, the earliest EFF_BEGIN_DT over all of the unit's rows. An aggregate
            // without GROUP BY yields one row, so the array holds one cargo, whose effBeginDt is
            // null when the unit has no rows.
            String sqlString = "select min(EFF_BEGIN_DT) as EFF_BEGIN_DT from MO_UNITS " +
                    " WHERE UNIT_NUM = " + cargo.getUnitNum();
            SQLCommand command = getSqlCommand(sqlString);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            for (Map<String, Object> result : results)
            {
                Timestamp eff_begin_dt = (Timestamp) result.get("EFF_BEGIN_DT");
                MoUnitsCargo row = new MoUnitsCargo();
                row.setEffBeginDt(eff_begin_dt);
                v.add(row);
            }
            colrows = new MoUnitsCargo[v.size()];
            v.toArray(colrows);
            return colrows;

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findMaxEffEndDT(int maxRows,
            MoUnitsCargo cargo)
            throws GenericRunTimeException
    {

        ArrayList<MoUnitsCargo> v = new ArrayList<MoUnitsCargo>();
        MoUnitsCargo[] colrows = null;
        try
        {
            // Takes the earliest non-null EFF_END_DT of the unit and ignores rows with open end
            // dates. A unit with only open rows gives one cargo with a null date.
            String sqlString = "select min(EFF_END_DT) as EFF_END_DT from MO_UNITS " +
                    " WHERE EFF_END_DT is not null and UNIT_NUM = " + cargo.getUnitNum();

            SQLCommand command = getSqlCommand(sqlString);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            for (Map<String, Object> result : results)
            {
                Timestamp eff_end_dt = (Timestamp) result.get("EFF_END_DT");

                // the end date is handed back in the EffBeginDt field
                MoUnitsCargo row = new MoUnitsCargo();
                row.setEffBeginDt(eff_end_dt);
                v.add(row);
            }
            colrows = new MoUnitsCargo[v.size()];
            v.toArray(colrows);
            return colrows;

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns MoUnitsCargo[] from the table MO_UNITS for the given office
     * 
     * @param aOfficeNum long
     */
    public MoUnitsCargo[] findByOfficeUnits(int maxRows, long aOfficeNum)
            throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Returns units whose primary office is aOfficeNum and that are in effect on dateStr.
            // Units linked to the office only through MO_UNIT_OFFICES are not included.
            String whereClause = "(PRI_OFFICE_NUM =" + aOfficeNum + ") AND (EFF_BEGIN_DT <= ("
                    + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (EFF_END_DT >= ("
                    + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL)";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param unitNum long
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNumber(int maxRows, long unitNum, Timestamp asOfDate) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Uses the caller's asOfDate instead of dateStr. TRUNC drops the time of day, so with
            // an as-of value in the afternoon, a row ending at midnight of that same day still
            // passes EFF_END_DT >= TRUNC(...).
            String whereClause = "(UNIT_NUM = " + unitNum + ")"
                    + " AND EFF_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                    + ") AND (EFF_END_DT is null OR EFF_END_DT >=TRUNC("
                    + DateFormatter.getDateForWhereClauseAnsi(asOfDate) + "))";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     */
    public MoUnitsCargo[] findByUnitNumForSearch(int maxRows, MoUnitsCargo cargo)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Writes the number in quotes, as in '7', and applies no date test, so every history
            // row of the unit is returned.
            String whereClause = "UNIT_NUM = '" + cargo.getUnitNum() + "'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoEmployeesCargo[] findCoordinatorByOffice(int maxRows, long officeNum) throws GenericRunTimeException
    {
        try
        {

            // The office number is added twice because FIND_CASELOAD_COORDINATOR has one ? for
            // MO_UNITS.PRI_OFFICE_NUM and one for MO_UNIT_OFFICES.OFFICE_NUM.
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(officeNum));
            params.add(Long.valueOf(officeNum));

            SQLCommand command = getSqlCommandForUpdate(FIND_CASELOAD_COORDINATOR, params, maxRows);
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

            // One populator set up with CargoPropertyMapper serves all rows. ObjectPopulator
            // copies each row map onto a new MoEmployeesCargo, so every array element is a
            // separate object.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Get the Unit cargo given the Emp Id
     *
     * @param empId
     */
    public MoUnitsCargo[] findByEmpId(int maxRows, long empId, Timestamp asOfDate) throws GenericRunTimeException
    {
        try
        {

            // The parameter order must match FIND_BY_EMP_ID: the employee id, then the
            // construction-time date twice for the employee window, then asOfDate twice for the
            // unit window.
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(empId));
            params.add(date);
            params.add(date);
            params.add(asOfDate);
            params.add(asOfDate);
            // The caller's maxRows is always replaced with 1 before it is passed to
            // getSqlCommandForUpdate.
            maxRows = 1;

            SQLCommand command = getSqlCommandForUpdate(FIND_BY_EMP_ID, params, maxRows);
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            List<MoUnitsCargo> resultList = new ArrayList<MoUnitsCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                MoUnitsCargo newCargo = new MoUnitsCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            MoUnitsCargo[] colrows = new MoUnitsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoUnitsCargo[] getUnitInfo(int maxRows, MoUnitsCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Keeps the unit's rows that began on or before the cargo's effBeginDt and carry its
            // active status code. There is no end-date test, so earlier rows that have already
            // ended match as well.
            String whereClause = "UNIT_NUM =" + cargo.getUnitNum() + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " and ACTIVE_STATUS_CD ='" + escapeQuotes(cargo.getActiveStatusCd()) + "'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoUnitsCargo[] findOrderByUnitNum() throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Supplies only an ORDER_BY_CLAUSE and no filter key, so the criteria map carries
            // nothing but the ordering by unit number.
            map.put("ORDER_BY_CLAUSE", " ORDER BY UNIT_NUM");

            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoUnitsCargo[] findSupForCaseManager(int maxRows, long caseManagerId) throws GenericRunTimeException
    {
        Debug.println("findEmployeeByUserId maxRows= " + maxRows);
        StringBuffer sbSql = new StringBuffer();

        // COALESCE turns a missing supervisor into 0, so the BigDecimal read below never meets
        // null, and a unit without a supervisor yields supEmpId 0. The employee test sits in the
        // inner join's ON condition, where it narrows rows just as a WHERE would. DISTINCT leaves
        // one row per supervisor id, and neither table is filtered by date.
        sbSql.append("SELECT DISTINCT COALESCE( A.SUP_EMP_ID,0) as SUPEMPID ");
        sbSql.append("FROM MO_EMPLOYEES ME ");
        sbSql.append("inner join MO_UNITS A on ME.UNIT_NUM=A.UNIT_NUM ");
        sbSql.append(" AND ME.EMP_ID = '" + caseManagerId + "'");

        try
        {
            List<MoUnitsCargo> resultList = new ArrayList<MoUnitsCargo>();
            SQLCommand command = getSqlCommand(sbSql.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            for (Map<String, Object> obj : results)
            {
                MoUnitsCargo moUnit = new MoUnitsCargo();
                // Each cargo carries only supEmpId; longValue drops any fraction.
                moUnit.setSupEmpId(((BigDecimal)obj.get("SUPEMPID")).longValue());
                resultList.add(moUnit);
            }

            MoUnitsCargo[] colrows = new MoUnitsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoUnitsCargo[] findSupervisorForMonitor(int maxRows, long monitorId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Read from the inside out: the units currently supervised by monitorId, then the
            // employees currently in those units, then the current units whose supervisor is one
            // of those employees. Example: if monitorId supervises unit 5 and employee 9 is in
            // unit 5, every current unit with SUP_EMP_ID 9 is returned. CURRENT_TIMESTAMP is
            // evaluated by the database, not taken from dateStr.
            String whereClause = new StringBuilder().append("sup_emp_id in (select emp_id from mo_employees where unit_num in (select unit_num from mo_units where sup_emp_id = '")
                    .append(monitorId).append("' AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE)")
                    .append(" OR EFF_END_DT is NULL)) ").append("AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) ").append("AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) ")
                    .append("OR EFF_END_DT is NULL))").append(" AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT is NULL)").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoUnitsCargo[] findMonitorForSupervisor(int maxRows, long supervisorId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Returns the current rows of the unit the given employee currently belongs to.
            // Because the subquery follows unit_num =, it must yield one value. If the employee
            // has current rows in two units, the database raises an error that arrives wrapped in
            // GenericRunTimeException; if there is no current row, the comparison is with null and
            // nothing is returned.
            String whereClause = new StringBuilder().append("unit_num = (select unit_num from mo_employees where emp_id = '")
                    .append(supervisorId).append(" ' AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) ")
                    .append("OR EFF_END_DT is NULL)) ").append(" AND EFF_BEGIN_DT <= cast(CURRENT_TIMESTAMP AS DATE) AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT is NULL)")
                    .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * @param maxRows int
     * @param unitCargo MoUnitsCargo
     * @return MoUnitsCargo[]
     * @throws GenericRunTimeException
     */
    public MoUnitsCargo[] findHistoryPrev(int maxRows, MoUnitsCargo unitCargo)
            throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuilder whereClauseSb = new StringBuilder();
            // Takes only rows with a strictly earlier begin date, newest first, so element 0 is
            // the row just before the cargo's. Rows that share a begin date are ordered by
            // UPDATE_DT ascending.
            whereClauseSb.append(" UNIT_NUM ='");
            whereClauseSb.append(unitCargo.getUnitNum());
            whereClauseSb.append("' AND EFF_BEGIN_DT < ");
            whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(unitCargo.getEffBeginDt()));
            whereClauseSb.append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * @param maxRows int
     * @param unitCargo MoUnitsCargo
     * @return MoUnitsCargo[]
     * @throws GenericRunTimeException
     */
    public MoUnitsCargo[] findHistoryNext(int maxRows, MoUnitsCargo unitCargo)
            throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuilder whereClauseSb = new StringBuilder();
            // Mirrors findHistoryPrev: strictly later begin dates, oldest first, so element 0 is
            // the next row in time, with ties ordered by UPDATE_DT.
            whereClauseSb.append(" UNIT_NUM  = '");
            whereClauseSb.append(unitCargo.getUnitNum());
            whereClauseSb.append("'  AND EFF_BEGIN_DT > ");
            whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(unitCargo.getEffBeginDt()));
            whereClauseSb.append(" ORDER BY EFF_BEGIN_DT , UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());

            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * @param maxRows int
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     * @throws GenericRunTimeException
     */
    public MoUnitsCargo[] findByUnitNumActiveSPInd(int maxRows, MoUnitsCargo cargo)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuilder whereClauseSb = new StringBuilder();
            // Works like findByUnitNumSPIND but also requires status AC; there is no
            // effective-date test.
            whereClauseSb.append("unit_num = ").append(cargo.getUnitNum()).append(" and hist_nav_ind in ('S','P')").append(" and active_status_cd = 'AC'");


            map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());

            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets all units currently in effect, ordered by unit number.
     *
     * @param cargo MoUnitsCargo
     * @return MoUnitsCargo[]
     * @throws GenericRunTimeException
     */

    public MoUnitsCargo[] findByAllUnits(int maxRows, MoUnitsCargo cargo)
            throws GenericRunTimeException {
        try {
            // Compares the begin date with dateStr and the end date with TRUNC of it; a null end
            // date counts as in effect. The cargo parameter is not read, and the ORDER BY rides at
            // the end of the clause text.
            String clause = " (EFF_BEGIN_DT <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (EFF_END_DT >= TRUNC("
                    + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR EFF_END_DT IS NULL) ORDER BY UNIT_NUM  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            logger.debug("Inside SeAnnouncementBO class getAnnouncementsByPrimaryKey method", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Sets CASE_ASSIGNMENT_CD of every unit of the office: UPDATE MO_UNITS SET CASE_ASSIGNMENT_CD = ?, UPDATE_DT =
     * SYSDATE WHERE PRI_OFFICE_NUM = ? (values: caseAssignmentCd, priOfficeNum); true when it ran.
     */
    public boolean updateCaseAssignCd(int maxRows, MoUnitsCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // The two values fill the ? in order, code first and office second. The statement
            // touches every row of that primary office, including history rows and ended units,
            // because there is no date test. It returns true whenever execute finishes without
            // throwing, even if no row matched. Only CheckedApplicationException is caught, so
            // unchecked exceptions reach the caller unwrapped.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getCaseAssignmentCd());
            params.add(Long.valueOf(cargo.getPriOfficeNum()));
            getSqlCommandForUpdate("UPDATE MO_UNITS SET CASE_ASSIGNMENT_CD = ?, UPDATE_DT = SYSDATE WHERE PRI_OFFICE_NUM = ?", params)
                    .execute();
            return true;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
} // MoUnitsDAO
