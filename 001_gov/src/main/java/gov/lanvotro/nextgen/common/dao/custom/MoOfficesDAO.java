package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficesGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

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

public class MoOfficesDAO extends MoOfficesGenDAO {

    /**
     * Returns an array of MoOffices objects
     */
    public MoOfficesCargo[] findBySearchCriteria(int maxRows, MoOfficesCargo cargo) throws GenericRunTimeException {
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);

        Map<String,Object> map = new HashMap<String,Object>();
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            whereClause.append("(OFFICE_NUM = ");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(" OR ");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(" = 0)");
            whereClause.append(" AND (TRUNC(EFF_BEGIN_DT) <= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" )) AND (TRUNC(EFF_END_DT) >= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" ) OR EFF_END_DT IS NULL)"
                    + " ORDER BY MO_OFFICES.OFFICE_NAME ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of MoOffices objects
     */
    public MoOfficesCargo[] findByOfficeNumber(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
                + cargo);

        Map<String,Object> map = new HashMap<String,Object>();
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            whereClause.append("(office_num = ");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(") AND (TRUNC(EFF_BEGIN_DT) <= TRUNC(");

            if ((cargo.getEffBeginDt() != null) && (cargo.getEffEndDt() != null)) {
                whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
                whereClause.append(" )) AND (TRUNC(EFF_END_DT) >= TRUNC(");
                whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
            } else {
                whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
                whereClause.append(" )) AND (TRUNC(EFF_END_DT) >= TRUNC(");
                whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            }

            whereClause.append(" ) OR EFF_END_DT IS NULL)");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of mo offices objects for all offices which exist in the
     * same unit(s) as the office passed as an argument
     *
     * @param maxRows the maximum number of rows to return
     * @param officeNumber the office number
     * @return   array of MoOfficesCargo
     * @throws   GenericRunTimeException   wraps Exception
     */
    public MoOfficesCargo[] findByOffNumberForUnitType(int maxRows,
            long officeNumber) throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // prepare the query
            StringBuffer clause = new StringBuffer();

            clause.append(" SELECT DISTINCT office_type_cd\t\t\t\t\t\t\t\t\t\t\t\t\t");
            clause.append("    FROM mo_offices\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
            clause.append("   WHERE office_num IN (SELECT DISTINCT office_num\t\t\t\t\t\t\t\t");
            clause.append("                           FROM mo_unit_offices\t\t\t\t\t\t\t\t\t");
            clause.append("                           WHERE unit_num IN (\t\t\t\t\t\t\t\t\t");
            clause.append("                                               SELECT unit_num\t\t\t\t\t");
            clause.append("                                                 FROM mo_unit_offices\t\t\t");
            clause.append("                                                WHERE office_num =\t?))\t\t\t");
            clause.append("     AND eff_end_dt IS NULL\t\t\t\t\t\t\t\t\t\t\t\t\t\t");

            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(officeNumber));

            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOffName(int maxRows, MoOfficesCargo officeCargo)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("(upper(OFFICE_NAME)  LIKE UPPER( '");
            whereClause.append(escapeSqlLiteral(officeCargo.getOfficeName()));
            whereClause.append("' ) OR '");
            whereClause.append(escapeSqlLiteral(officeCargo.getOfficeName()));
            whereClause.append("' IS NULL) AND (TRUNC(EFF_BEGIN_DT) <= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(")) AND (TRUNC(EFF_END_DT) >= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" ) OR EFF_END_DT IS NULL) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] getAllOffices(int maxRows)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            FwCalendar cal = FwCalendar.getInstance();
            FwDate fWDate = cal.getDate();

            Calendar calendar1 = new GregorianCalendar();
            calendar1.setTimeInMillis(fWDate.getTimestamp().getTime());

            Date date1 = calendar1.getTime();
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
            String dateStr1 = sdf1.format(date1);
            whereClause.append("(TRUNC(EFF_BEGIN_DT) <= TRUNC(CAST('");
            whereClause.append(dateStr1);
            whereClause.append("' AS DATE) )) AND (TRUNC(EFF_END_DT) >= TRUNC(CAST('");
            whereClause.append(dateStr1);
            whereClause.append("' AS DATE) ) OR EFF_END_DT IS NULL) ORDER BY UPPER(OFFICE_NAME) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] getAllPrimaryJurisdictionOffices(int maxRows, MoOfficesCargo moOfficesCargo)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("JURISDICTION_SW ='P' ");
            whereClause.append("AND (TRUNC(EFF_BEGIN_DT) <= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" )) AND (TRUNC(EFF_END_DT) >= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" ) OR EFF_END_DT IS NULL) ORDER BY UPPER(OFFICE_NAME) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] getAllOffices(int maxRows, MoOfficesCargo moOfficesCargo)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("(TRUNC(EFF_BEGIN_DT) <= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" )) AND (TRUNC(EFF_END_DT) >= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" ) OR EFF_END_DT IS NULL) ORDER BY UPPER(OFFICE_NAME) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOfficeNumber(int maxRows,
            MoOfficesCargo cargo, String requestedDate)
            throws GenericRunTimeException {
        Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
                + cargo);

        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("(office_num = ");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(") AND CAST(eff_begin_dt AS DATE) <= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(requestedDate));
            whereClause.append("  and (CAST(eff_end_dt AS DATE) >= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(requestedDate));
            whereClause.append(" or eff_end_dt is   null)");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString().toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findHistoryByOfficeNumber(int maxRows,
            MoOfficesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
                + cargo);

        try {
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("OFFICE_NUM", cargo.getOfficeNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC");
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOfficeNum(int maxRows, long aOfficeNum)
            throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            String whereClause = " OFFICE_NUM = ?" + "   AND  EFF_END_DT IS NULL";
            map.put("OFFICE_NUM", aOfficeNum);
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Call the getAll method to find all rows that meet
            // this select criteria
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of MoOffices objects
     */
    public MoOfficesCargo[] findByOfficeName(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByOfficeName maxRows= " + maxRows + " cargo="
                + cargo);
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("(UPPER(OFFICE_NAME) = ");
            whereClause.append("UPPER('" + escapeSqlLiteral(cargo.getOfficeName()) + "')");
            whereClause.append(" OR OFFICE_NAME = '");
            whereClause.append(escapeSqlLiteral(cargo.getOfficeName()));
            whereClause.append("')  AND HIST_NAV_IND IN ('S','P') ORDER BY OFFICE_NUM");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the current office record(s) whose name contains the given text.
     *
     * @param officeName the office name.
     *
     * @return an array of MoOffices objects.
     *
     * @throws GenericRunTimeException If any error occurs while
     * finding the offices
     */
    public MoOfficesCargo[] findByOfficeName(int maxRows, String officeName)
            throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            String whereClause = " OFFICE_NAME like '%" + escapeSqlLiteral(officeName) + "%' "
                    + " AND  EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage());
        }
    }

    /**
     * This method updates the scheduling approach of an office.
     *
     * @param maxRows int representing the the maximum number of rows to return.
     * @param cargo the office holding the values to update.
     *
     * @return MoOfficesCargo[]  an array sized to the number of updated rows.
     *
     * @throws GenericRunTimeException If any error occurs while
     * updating the office
     */
    public MoOfficesCargo[] updateSchedulingApproach(int maxRows,
            MoOfficesCargo cargo) throws GenericRunTimeException {
        Debug.println("updateSchedulingApproach maxRows= " + maxRows
                + " cargo=" + cargo);

        MoOfficesCargo[] colrows = null;

        try {
            List<Object> params = new ArrayList<Object>();
            params.add((cargo.getSpecialAssignmentSw() == '\u0000') ? null
                    : cargo.getSpecialAssignmentSw() + "");
            params.add(Long.valueOf(cargo.getMultiplePgms()));
            params.add(Long.valueOf(cargo.getOverbookApptPercent()));
            params.add(cargo.getCaseAssignmentCd());
            params.add(cargo.getAssignmentCriteriaCd());
            params.add(Long.valueOf(cargo.getOfficeNum()));

            Command command = getSqlCommandForUpdate(UPDATE_NEW_SQL, params);
            List<Map<String,Object>> results = (ArrayList) command.execute();
            int rowCount = ((Integer) (results.get(0)).get("RESULTS")).intValue();
            colrows = new MoOfficesCargo[rowCount];

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    private static final String UPDATE_NEW_SQL = " UPDATE MO_OFFICES SET SPECIAL_ASSIGNMENT_SW= ? , MULTIPLE_PGMS= ? , OVERBOOK_APPT_PERCENT= ? " + ",CASE_ASSIGNMENT_CD= ? " + ",ASSIGNMENT_CRITERIA_CD= ? "
            + "WHERE OFFICE_NUM = ? ";

    /**
     * Returns an array of MoOffices objects
     */
    public MoOfficesCargo[] findByEffOfficeNumber(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEffOfficeNumber maxRows= " + maxRows + " cargo="
                + cargo);

        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            whereClause.append("(office_num = ");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(") AND (eff_begin_dt <= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            whereClause.append(" ) and (eff_end_dt >= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
            whereClause.append(" or eff_end_dt is   null)");

            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByRegionCd(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByRegionCd maxRows= " + maxRows + " cargo=" + cargo);

        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append("(REGION_CD = '");
            whereClause.append(escapeSqlLiteral(cargo.getRegionCd()));
            whereClause.append("') AND (HIST_NAV_IND IN  ('S','P')) ");

            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByEffDates(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEffDates maxRows= " + maxRows + " cargo=" + cargo);

        MoOfficesCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append("OFFICE_NUM =");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(" AND ( ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            whereClause.append(" >= (SELECT MIN(EFF_BEGIN_DT)  FROM MO_OFFICES WHERE  OFFICE_NUM = ");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(")");
            whereClause.append("  AND ( ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
            whereClause.append(" <= (SELECT MAX(EFF_END_DT) FROM MO_OFFICES WHERE OFFICE_NUM =");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append(") OR EFF_END_DT IS NULL) )");

            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<MoOfficesCargo> coll = getAll(map);

            colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOfficeNum(int maxRows, long aOfficeNum,
            Timestamp aBeginDT, Timestamp aEndDT)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            whereClause.append("OFFICE_NUM = ");
            whereClause.append(aOfficeNum);
            whereClause.append(" AND EFF_BEGIN_DT <= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
            whereClause.append(" AND (EFF_END_DT >= ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(aEndDT));
            whereClause.append(" OR EFF_END_DT IS NULL)");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOfficeIn(int maxRows, StringBuffer offices)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            if (offices.toString().trim().equalsIgnoreCase("")) {
                whereClause.append(" OFFICE_NUM IN ('') ");
            } else {
                whereClause.append("  OFFICE_NUM IN (" + officeNumList(offices.toString())
                        + ") ORDER BY OFFICE_NAME ");
            }

            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByChangeRecords(int maxRows, Timestamp aBeginDT,
            Timestamp aEndDT) throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            whereClause.append(" EFF_BEGIN_DT between ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
            whereClause.append(" AND ");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(aEndDT));

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findOffice(int maxRows, Long[] indivID)
            throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append("OFFICE_NUM= ");
            whereClause.append(indivID[0].longValue());
            whereClause.append(" AND (TRUNC(EFF_BEGIN_DT) <= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" )) AND (TRUNC(EFF_END_DT) >= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" ) OR EFF_END_DT IS NULL)");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findAllOffices(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer("");
        whereClause.append(" EFF_END_DT IS NULL ");
        whereClause.append(" GROUP BY OFFICE_NUM,  OFFICE_NAME ");
        whereClause.append(" ORDER BY OFFICE_NAME");

        try {
            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return all records with the given criteria.
     *
     * @param maxRows represents the maximum size of the array to be returned.
     * @param empId represents the values to be passing through the method.
     *
     * @return MoOfficesCargo[] an array of MoOffices objects.
     *
     * @throws GenericRunTimeException if any DAO or FW error occurs.
     */
    public MoOfficesCargo[] findByEmpIdOfficeNum(int maxRows, long empId)
            throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // Retrieve records and store in cargo
            StringBuffer clause = new StringBuffer();
            clause.append(" SELECT A.*,A.ROWID FROM MO_OFFICES A WHERE A.OFFICE_NUM IN ( ")
                    .append(" SELECT B.OFFICE_NUM FROM MO_EMPLOYEE_OFFICES B WHERE B.EMP_ID = ?)");

            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(empId));

            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return all records with the given criteria.
     *
     * @param maxRows represents the maximum size of the array to be returned.
     * @param cargo represents the values to be passing through the method.
     *
     * @return MoOfficesCargo[] an array of MoOffices objects.
     *
     * @throws GenericRunTimeException if any DAO or FW error occurs.
     */
    public MoOfficesCargo[] findByOfficeNum(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append(" OFFICE_NUM = ? ");
            whereClause.append(" AND  EFF_END_DT IS NULL");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("OFFICE_NUM", cargo.getOfficeNum());
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);
            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return all records with the given criteria.
     *
     * @param maxRows represents the maximum size of the array to be returned.
     * @param cargo represents the values to be passing through the method.
     *
     * @return MoOfficesCargo[] an array of MoOffices objects.
     *
     * @throws GenericRunTimeException if any DAO or FW error occurs.
     */
    public MoOfficesCargo[] findByOfficeTypeDistCd(int maxRows,
            MoOfficesCargo cargo) throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append(" OFFICE_NUM IN ( SELECT OFFICE_NUM FROM MO_OFFICE_COUNTIES "
                    + " WHERE COUNTY_CD = '");
            whereClause.append(escapeSqlLiteral(cargo.getRegionCd()));
            whereClause.append("' )");
            whereClause.append(" AND DISTRICT_CODE = '");
            whereClause.append(escapeSqlLiteral(cargo.getDistrictCode()));
            whereClause.append("' AND OFFICE_TYPE_CD = '");
            whereClause.append(escapeSqlLiteral(cargo.getOfficeTypeCd()));
            whereClause.append("' AND  EFF_END_DT IS NULL");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);
            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * this method is to find minimum beginDt for a given list of office numbers
     *
     * @param maxRows
     * @param arr array of office numbers
     * @return an array of MoOffices objects
     * @throws GenericRunTimeException
     */
    public MoOfficesCargo[] findByMinBeginDT(int maxRows, long[] arr)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append(" Select min(eff_begin_dt) as eff_begin_dt from mo_offices where  1=1 ");

            if (arr != null && arr.length > 0) {
                whereClause.append(" and office_num in ( ");

                for (int i = 0; i < arr.length; i++) {
                    whereClause.append(arr[i]);

                    if (arr.length > i + 1) {
                        whereClause.append(",");
                    }
                }

                whereClause.append(" ) ");
            }

            // Run the query and move the results into a cargo array
            return getCargoArray(whereClause.toString(), MoOfficesCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * this method returns min of eff_end_dt for a given list of offices
     *
     * @param maxRows
     * @param arr array of office numbers
     * @return an array of MoOffices objects holding only the end date
     * @throws GenericRunTimeException
     */
    public MoOfficesCargo[] findByMinEndDT(int maxRows, long[] arr)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append(" Select min(eff_end_dt) as EFF_END_DT from mo_offices where  1=1 ");

            if (arr != null && arr.length > 0) {
                whereClause.append(" and office_num in ( ");

                for (int i = 0; i < arr.length; i++) {
                    whereClause.append(arr[i]);

                    if (arr.length > i + 1) {
                        whereClause.append(",");
                    }
                }

                whereClause.append(" ) ");
            }

            SQLCommand command = getSqlCommand(whereClause.toString());

            List<Map<String,Object>> results = (ArrayList) command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();

            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();

                newCargo.setEffEndDt((Timestamp) result.get("EFF_END_DT"));

                resultList.add(newCargo);
            }

            MoOfficesCargo[] colrows = new MoOfficesCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOfficeInEff(int maxRows, StringBuffer offices)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SLQ with the where statement below:
            if (offices.toString().trim().equalsIgnoreCase("")) {
                whereClause.append(" OFFICE_NUM IN ('') ");
            } else {
                whereClause.append(" OFFICE_NUM IN (" + officeNumList(offices.toString())
                        + ") AND hist_nav_ind in ('S','P') ");
            }

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOffices(int maxRows, List offices)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            String officesList = offices.toString();
            officesList = officesList.replaceAll("\\[", "");
            officesList = officesList.replaceAll("\\]", "");
            officesList = "(" + officeNumList(officesList) + ")";
            whereClause.append(" OFFICE_NUM IN ");
            whereClause.append(officesList);
            whereClause.append(" AND EFF_END_DT IS NULL ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will use for get the office details based on emp_id and office effective dates.
     *
     * @param maxRows represents the maximum size of the array to be returned.
     * @param cargo holds the office effective begin and end dates.
     * @param empId the employee id.
     * @param currentDate represents the values to be passing through the
     * method.
     *
     * @return MoOfficesCargo[] an array of MoOffices objects.
     *
     * @throws GenericRunTimeException if any DAO or FW error occurs.
     */
    public MoOfficesCargo[] findOfficeNumByEmpIdEffDt(int maxRows,
            MoOfficesCargo cargo, long empId, Timestamp currentDate)
            throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // Retrieve records and store in cargo
            StringBuffer sqlClause = new StringBuffer();
            sqlClause.append("SELECT A.*, A.ROWID");
            sqlClause.append("  FROM MO_OFFICES A");
            sqlClause.append(" WHERE A.OFFICE_NUM IN");
            sqlClause.append("       (SELECT B.OFFICE_NUM");
            sqlClause.append("          FROM MO_EMPLOYEE_OFFICES B");
            sqlClause.append("         WHERE B.EMP_ID = ?");
            sqlClause.append("           AND B.OFFICE_BEGIN_DT <= ?");
            sqlClause.append("           AND (B.OFFICE_END_DT IS NULL OR B.OFFICE_END_DT >= ?))");
            sqlClause.append("   AND A.EFF_BEGIN_DT <= ?");
            sqlClause.append("   AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT >= ?)");

            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(empId));
            parms.add(currentDate);
            parms.add(currentDate);
            parms.add(cargo.getEffBeginDt());
            parms.add(cargo.getEffEndDt());

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[results.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will use to get the worker manager information for a particular program.
     *
     * @param maxRows represents the maximum size of the array to be returned.
     * @param eCaseNum represents the values to be passing through the method.
     * @param progCd represents the values to be passing through the method.
     * @param aBeginDT represents the values to be passing through the method.
     * @param aEndDT represents the values to be passing through the method.
     *
     * @return MoOfficesCargo[] an array of MoOffices objects.
     *
     * @throws GenericRunTimeException if any DAO or FW error occurs.
     */
    public MoOfficesCargo[] findByWorcManagerCasenumProgCd(int maxRows,
            long eCaseNum, String progCd, Timestamp aBeginDT, Timestamp aEndDT)
            throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // Retrieve records and store in cargo
            StringBuffer sqlClause = new StringBuffer();
            sqlClause.append("select mo.*");
            sqlClause.append(" from mo_offices mo");
            sqlClause.append(" join mo_employees me on mo.office_num= me.pri_office_num");
            sqlClause.append(" join wc_assignment wa");
            sqlClause.append(" on me.emp_id=wa.case_manager_id");
            sqlClause.append(" join mo_employee_cases mec");
            sqlClause.append(" on wa.case_manager_id= mec.emp_id");
            sqlClause.append(" where mec.case_num=" + eCaseNum
                    + "and mec.program_cd='" + escapeSqlLiteral(progCd) + "'");
            sqlClause.append(" and (mec.ASSIGN_END_DT is null or mec.ASSIGN_END_DT>"
                    + DateFormatter.getDateForWhereClauseAnsi(aEndDT) + ")");
            sqlClause.append(" and mec.ASSIGN_BEGIN_DT<"
                    + DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
            sqlClause.append(" and wa.assign_beg_dt<"
                    + DateFormatter.getDateForWhereClauseAnsi(aBeginDT));

            List<Object> parms = new ArrayList<Object>();

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of MoOffices objects
     */
    public MoOfficesCargo[] findByCaseManagerCaseNum(int maxRows, long caseNum,
            Timestamp aBeginDT, Timestamp aEndDT)
            throws GenericRunTimeException {
        Debug.println("findByOfficeAddressType maxRows= " + maxRows);

        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause
                    .append("OFFICE_NUM IN ( select pri_office_num from mo_employees where emp_id in ");
            whereClause
                    .append("(select emp_id from mo_employee_cases where case_num="
                            + caseNum + "  AND EFF_BEGIN_DT<= "
                            + DateFormatter.getDateForWhereClauseAnsi(aBeginDT));
            whereClause
                    .append("AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                            + DateFormatter.getDateForWhereClauseAnsi(aEndDT)
                            + ") ) ");
            whereClause.append("and job_title_cd=27");
            whereClause.append(") ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);
            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByCaseWorkerCaseNum(int maxRows, long caseNum)
            throws GenericRunTimeException {
        Debug.println("findByOfficeAddressType maxRows= " + maxRows);

        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause
                    .append("OFFICE_NUM IN ( select pri_office_num from mo_employees where emp_id in (select emp_id from mo_employee_cases where case_num="
                            + caseNum + ") and job_title_cd='CW' ");
            whereClause.append(") ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOfficeTypeWorc(int maxRows, MoOfficesCargo cargo)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append(" OFFICE_NUM IN ( SELECT OFFICE_NUM FROM MO_OFFICE_COUNTIES "
                    + " WHERE COUNTY_CD = '");
            whereClause.append(escapeSqlLiteral(cargo.getRegionCd()));
            whereClause.append("' )");
            whereClause.append(" AND OFFICE_TYPE_CD = '");
            whereClause.append(escapeSqlLiteral(cargo.getOfficeTypeCd()));
            whereClause.append("' AND  EFF_END_DT IS NULL");

            // Call the getAll method to find all rows that meet
            // this select criteria
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);
            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the Offices for a Given employee Id
     *
     * @param maxRows
     * @param empId
     * @param asOfDate
     * @return array of MoOffices Cargo
     * @throws GenericRunTimeException
     */
    public MoOfficesCargo[] getOfficesForEmp(int maxRows, long empId,
            Timestamp asOfDate) throws GenericRunTimeException {
        Debug.println("getCountiesForEmp");
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            String whereClause = " OFFICE_NUM in (select office_num from mo_unit_offices where"
                    + " unit_num in "
                    + " (select unit_num from mo_employees where emp_id = "
                    + empId
                    + " AND (EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                    + " OR EFF_END_DT IS NULL)))"
                    + "AND (EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(asOfDate)
                    + " OR EFF_END_DT IS NULL) order by office_name ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            // Call the getAll method to find all rows that meet
            // this select criteria
            Collection<MoOfficesCargo> coll = getAll(map);
            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of current, assignable mo offices objects whose
     * primary address is in the given county
     *
     * @param maxRows the maximum number of rows to return
     * @param countyCode the county code
     * @return   array of MoOfficesCargo
     * @throws   GenericRunTimeException   wraps Exception
     */
    public MoOfficesCargo[] findOfficeByCountyNumIdEffDt(int maxRows,
            String countyCode) throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // Retrieve records and store in cargo
            StringBuffer sqlClause = new StringBuffer();
            sqlClause.append("select mo.* from mo_offices mo, mo_office_addresses oa");
            sqlClause.append(" where mo.office_num = oa.office_num");
            sqlClause.append(" and mo.assignable_cd = 'Y' and mo.eff_end_dt is null");
            sqlClause
                    .append(" and oa.address_type_cd = 'PA' and oa.addr_county_cd = ?");
            sqlClause.append(" order by mo.office_num asc");

            List<Object> parms = new ArrayList<Object>();
            parms.add(countyCode);

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[results.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of current, assignable mo offices objects serving the
     * given county, ordered by office number
     *
     * @param maxRows the maximum number of rows to return
     * @param countyCode the county code
     * @return   array of mo offices cargo
     * @throws   GenericRunTimeException   wraps exception
     */
    public MoOfficesCargo[] findMinOfficeByCountyNumEffDt(int maxRows,
            String countyCode) throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // Retrieve records and store in cargo
            StringBuffer sqlClause = new StringBuffer();
            sqlClause.append("select mo.* from mo_offices mo, mo_office_counties oc");
            sqlClause.append(" where mo.office_num = oc.office_num");
            sqlClause.append(" and mo.assignable_cd = 'Y' and mo.eff_end_dt is null");
            sqlClause.append(" and oc.county_cd = ?");
            sqlClause.append(" order by mo.office_num asc");

            List<Object> parms = new ArrayList<Object>();
            parms.add(countyCode);

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[results.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the Offices for a Given Current employee Id
     *
     * @param maxRows
     * @param empId
     * @return array of MoOffices Cargo
     * @throws GenericRunTimeException
     */
    public MoOfficesCargo[] getOfficesForEmployee(int maxRows, long empId)
            throws GenericRunTimeException {
        Debug.println("getCountiesForEmp");
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            String whereClause = " OFFICE_NUM in (select office_num from mo_unit_offices where"
                    + " unit_num in "
                    + " (select unit_num from mo_employees where emp_id = "
                    + empId
                    + " AND (EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(ALSOPUtil.getSystemDateTime())
                    + " OR EFF_END_DT IS NULL)))"
                    + "AND (EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(ALSOPUtil.getSystemDateTime())
                    + " OR EFF_END_DT IS NULL)  AND ASSIGNABLE_CD='Y' order by UPPER(office_name) ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            // Call the getAll method to find all rows that meet
            // this select criteria
            Collection<MoOfficesCargo> coll = getAll(map);
            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] getAllOfficesForTransfer(int maxRows,
            MoOfficesCargo cargo) throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            FwCalendar cal = FwCalendar.getInstance();
            FwDate fWDate = cal.getDate();
            Calendar calendar1 = new GregorianCalendar();
            calendar1.setTimeInMillis(fWDate.getTimestamp().getTime());

            Date date1 = calendar1.getTime();
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
            String dateStr1 = sdf1.format(date1);
            whereClause.append("(TRUNC(EFF_BEGIN_DT) <= TRUNC(CAST('");
            whereClause.append(dateStr1);
            whereClause.append("' AS DATE) )) AND (TRUNC(EFF_END_DT) >= TRUNC(CAST('");
            whereClause.append(dateStr1);
            whereClause.append("' AS DATE) ) OR EFF_END_DT IS NULL) "
                    + " AND ASSIGNABLE_CD='Y' ORDER BY UPPER(OFFICE_NAME) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] getAllOfficesSortedByName(int maxRows, Timestamp date)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("TRUNC(EFF_BEGIN_DT) <=");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(date));
            whereClause.append(" AND (TRUNC(EFF_END_DT) >=");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(date));
            whereClause
                    .append(" OR EFF_END_DT IS NULL) ORDER BY UPPER(OFFICE_NAME) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the ET offices for the county of the primary address of the
     * office that a case belongs to.
     * @param maxRows
     * @param caseNum
     * @return an array of MoOffices objects
     * @throws GenericRunTimeException
     **/
    public MoOfficesCargo[] getETOfficesForCase(int maxRows, long caseNum)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // get all ET offices for the county of the case's office
            whereClause.append(" OFFICE_NUM IN ");
            whereClause.append("\t(SELECT OFFICE_NUM FROM MO_OFFICE_COUNTIES ");
            whereClause.append(" \tWHERE COUNTY_CD = ");
            whereClause
                    .append(" \t\t(SELECT ADDR_COUNTY_CD FROM MO_OFFICE_ADDRESSES ");
            whereClause
                    .append(" \t\tWHERE ADDRESS_TYPE_CD='PA' AND EFF_END_DT IS NULL AND OFFICE_NUM = ");
            whereClause
                    .append("          (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM = ");
            whereClause.append(caseNum);
            whereClause.append(" ))) ");
            whereClause.append(" AND OFFICE_TYPE_CD='ET' ");
            whereClause.append(" AND EFF_END_DT IS NULL");
            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * get all ET offices
     */
    public MoOfficesCargo[] getAllETOffices(int maxRows, long caseNum)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // get all current ET offices
            whereClause.append(" OFFICE_TYPE_CD='ET' ");
            whereClause.append(" AND EFF_END_DT IS NULL");
            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return all records with the given criteria.
     *
     * @param maxRows represents the maximum size of the array to be returned.
     * @param whereClause the clause appended to the select statement.
     * @return MoOffices Cargo
     */
    public MoOfficesCargo[] findByWhereClause(int maxRows, String whereClause)
            throws GenericRunTimeException, CheckedApplicationException {
        try {
            String sqlString = ""
                    + "select  OFFICE_NUM AS OFFICENUM, OFFICE_TYPE_CD AS OFFICETYPECD, OFFICE_NAME AS OFFICENAME, HOURS_FROM AS HOURSFROM, HOURS_TO AS HOURSTO, "
                    + "FAX_NUM AS FAXNUM, PH_NUM AS PHNUM, TDD_NUM AS TDDNUM, OVERBOOK_APPT_PERCENT AS OVERBOOKAPPTPERCENT, CASE_ASSIGNMENT_CD AS CASEASSIGNMENTCD, REGION_CD AS REGIONCD, "
                    + "CONTACT_EMP_ID AS CONTACTEMPID, MULTIPLE_PGMS AS MULTIPLEPGMS, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
                    + "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ASSIGNMENT_CRITERIA_CD AS ASSIGNMENTCRITERIACD, "
                    + "SPECIAL_ASSIGNMENT_SW AS SPECIALASSIGNMENTSW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, LEGAL_AID_OFFICE_CD AS LEGALAIDOFFICECD, "
                    + "SS_AFB_OFFICE_NUM AS SSAFBOFFICENUM, SS_RMC_OFFICE_NUM AS SSRMCOFFICENUM, SS_CHANGE_REPORT_TO_SW AS SSCHANGEREPORTTOSW, OFFICE_CONTACT AS OFFICECONTACT, "
                    + "PHN_NUM2 AS PHNNUM2, FAX_NUM2 AS FAXNUM2, ASSIGNABLE_CD AS ASSIGNABLECD, TRIBAL_NAME_CD AS TRIBALNAMECD, MEDICAID_ISSUE_AUTH_CD AS MEDICAIDISSUEAUTHCD, "
                    + "JURISIDICTION_SW AS JURISIDICTIONSW, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, DISTRICT_CODE AS DISTRICTCODE, TOLLFREE_NUM AS TOLLFREENUM, CASE_OR_PROCESS AS CASEORPROCESS, "
                    + "MAIN_PHN_DESC AS MAINPHNDESC, ALTERNATE_PHN_DESC AS ALTERNATEPHNDESC, OFFICE_EMAIL AS OFFICEEMAIL, ROWID "
                    + "from MO_OFFICES " + whereClause;
            MoOfficesCargo[] erccArray = 
                    getCargoArray(sqlString, MoOfficesCargo.class);

            return erccArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public MoOfficesCargo[] findByOffNameTransferCase(int maxRows,
            MoOfficesCargo officeCargo) throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("(OFFICE_NAME  LIKE '");
            whereClause.append(escapeSqlLiteral(officeCargo.getOfficeName()));
            whereClause.append("%' OR '");
            whereClause.append(escapeSqlLiteral(officeCargo.getOfficeName()));
            whereClause
                    .append("' IS NULL) AND (TRUNC(EFF_BEGIN_DT) <= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(")) AND (TRUNC(EFF_END_DT) >= TRUNC(");
            whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            whereClause.append(" ) OR EFF_END_DT IS NULL) ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] rows = new MoOfficesCargo[coll.size()];
            coll.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the current offices serving the county of the primary
     * address of a case.
     * @param maxRows
     * @param caseNum
     * @return an array of MoOffices objects
     * @throws GenericRunTimeException
     */
    public MoOfficesCargo[] getOfficeNumOfResidenceCounty(int maxRows,
            long caseNum) throws GenericRunTimeException {
        Debug.println("getOfficeNumOfResidenceCounty");
        Map<String,Object> map = new HashMap<String,Object>();
        StringBuffer whereClause = new StringBuffer();

        try {
            ArrayList<Object> params = new ArrayList<Object>();
            Long caseNumLong = Long.valueOf(caseNum);
            StringBuffer sqlString = new StringBuffer(""
                    + "select  OFFICE_NUM AS OFFICENUM, OFFICE_TYPE_CD AS OFFICETYPECD, OFFICE_NAME AS OFFICENAME, HOURS_FROM AS HOURSFROM, HOURS_TO AS HOURSTO, "
                    + "FAX_NUM AS FAXNUM, PH_NUM AS PHNUM, TDD_NUM AS TDDNUM, OVERBOOK_APPT_PERCENT AS OVERBOOKAPPTPERCENT, CASE_ASSIGNMENT_CD AS CASEASSIGNMENTCD, REGION_CD AS REGIONCD, "
                    + "CONTACT_EMP_ID AS CONTACTEMPID, MULTIPLE_PGMS AS MULTIPLEPGMS, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
                    + "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ASSIGNMENT_CRITERIA_CD AS ASSIGNMENTCRITERIACD, "
                    + "SPECIAL_ASSIGNMENT_SW AS SPECIALASSIGNMENTSW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, LEGAL_AID_OFFICE_CD AS LEGALAIDOFFICECD, "
                    + "SS_AFB_OFFICE_NUM AS SSAFBOFFICENUM, SS_RMC_OFFICE_NUM AS SSRMCOFFICENUM, SS_CHANGE_REPORT_TO_SW AS SSCHANGEREPORTTOSW, OFFICE_CONTACT AS OFFICECONTACT, "
                    + "PHN_NUM2 AS PHNNUM2, FAX_NUM2 AS FAXNUM2, ASSIGNABLE_CD AS ASSIGNABLECD, TRIBAL_NAME_CD AS TRIBALNAMECD, MEDICAID_ISSUE_AUTH_CD AS MEDICAIDISSUEAUTHCD, "
                    + "JURISIDICTION_SW AS JURISIDICTIONSW, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, DISTRICT_CODE AS DISTRICTCODE, TOLLFREE_NUM AS TOLLFREENUM, CASE_OR_PROCESS AS CASEORPROCESS, "
                    + "MAIN_PHN_DESC AS MAINPHNDESC, ALTERNATE_PHN_DESC AS ALTERNATEPHNDESC, OFFICE_EMAIL AS OFFICEEMAIL, ROWID "
                    + "from MO_OFFICES "
                    + "WHERE OFFICE_NUM IN (SELECT OFFICE_NUM FROM MO_OFFICE_COUNTIES "
                    + "WHERE COUNTY_CD IN (SELECT ADDR_COUNTY_CD FROM DC_CASE_ADDRESSES "
                    + "WHERE ADDR_TYPE_CD='PA' AND CASE_NUM =  ? ))  AND EFF_END_DT IS NULL");

            params.add(caseNumLong);

            MoOfficesCargo[] cargoArray = 
                    getCargoArray(sqlString.toString(), params,
                            MoOfficesCargo.class);

            return cargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return the office(s) obtained with a given county code.
     *
     * @param countyCd the county code.
     * @param maxRows Number of rows returned.
     *
     * @return an array of MoOffices objects.
     *
     * @throws GenericRunTimeException if DAO error is thrown.
     */
    public MoOfficesCargo[] findByCountyCd(int maxRows, long countyCd)
            throws GenericRunTimeException {
        Debug.println("Entering MoOfficesDAO.findByCountyCd with county code:"
                + countyCd);

        Map<String,Object> map = new HashMap<String,Object>();
        StringBuffer whereClause = new StringBuffer();

        try {
            // The command replaces the "Ready_Where_Clause" marker
            // in the SQL with the where statement below:
            whereClause.append("OFFICE_NUM IN ( ");
            whereClause.append("SELECT OFFICE_NUM FROM MO_OFFICE_COUNTIES ");
            whereClause.append("WHERE COUNTY_CD='");
            whereClause.append(countyCd);
            whereClause
                    .append("') AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ");

            // Call the getAll method to find all rows that meet
            // this select criteria
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<MoOfficesCargo> coll = getAll(map);

            MoOfficesCargo[] colrows = new MoOfficesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            Debug
                    .println("Exception caught in MoOfficesDAO.findByCountyCd.");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of current, assignable PA type mo offices objects whose
     * primary address is in the given county
     *
     * @param maxRows the maximum number of rows to return
     * @param countyCode the county code
     * @return   array of MoOfficesCargo
     * @throws   GenericRunTimeException   wraps Exception
     */
    public MoOfficesCargo[] findDistinctOfficeByCountyNum(int maxRows,
            String countyCode) throws GenericRunTimeException {
        MoOfficesCargo[] colrows = null;

        try {
            // Retrieve records and store in cargo
            StringBuffer sqlClause = new StringBuffer();
            sqlClause.append("select mo.* from mo_offices mo, mo_office_addresses oa");
            sqlClause.append(" where mo.office_num = oa.office_num");
            sqlClause.append(" and mo.assignable_cd = 'Y' and mo.eff_end_dt is null");
            sqlClause
                    .append(" and oa.address_type_cd = 'PA' and oa.addr_county_cd = ?");
            sqlClause
                    .append(" and mo.office_type_cd = 'PA' order by mo.office_num asc");

            List<Object> parms = new ArrayList<Object>();
            parms.add(countyCode);

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(),
                    parms);

            Collection<Map<String,Object>> results = command.execute();
            List<MoOfficesCargo> resultList = new ArrayList<MoOfficesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Move the query results into a cargo array.
            for (Map<String,Object> result : results) {
                MoOfficesCargo newCargo = new MoOfficesCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Create and return the array of cargo objects.
            colrows = new MoOfficesCargo[results.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Doubles single quotes so the value can sit inside a SQL string literal;
    // a null value yields "null" as plain concatenation would.
    private static String escapeSqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    // Rebuilds a comma separated list of office numbers (optionally quoted)
    // as a list of numeric values for an IN clause.
    private static String officeNumList(String offices) {
        StringBuffer list = new StringBuffer();
        for (String token : offices.split(",")) {
            String num = token.trim();
            if (num.length() > 1 && num.startsWith("'") && num.endsWith("'")) {
                num = num.substring(1, num.length() - 1).trim();
            }
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(Long.parseLong(num));
        }
        return list.toString();
    }

    /**
     * Open (EFF_END_DT IS NULL) offices serving the county: OFFICE_NUM IN (SELECT OFFICE_NUM FROM MO_OFFICE_COUNTIES WHERE
     * COUNTY_CD = ?) (values: countyCd), by office number.
     */
    public MoOfficesCargo[] getMoOfficesFromCountyCd(int maxRows, String countyCd) throws GenericRunTimeException {
        try {
            return findWhere("OFFICE_NUM IN (SELECT O.OFFICE_NUM FROM MO_OFFICE_COUNTIES O WHERE O.COUNTY_CD = ?) AND EFF_END_DT IS NULL"
                    + " ORDER BY OFFICE_NUM", countyCd);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
