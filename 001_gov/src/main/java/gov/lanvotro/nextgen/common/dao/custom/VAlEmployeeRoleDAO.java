/*
 * Looks up employee role rows by role name, optionally narrowed by region code and unit number.
 * Only rows whose T1, T2 and T4 effective windows each cover the date range in the input cargo are
 * kept. findByJobTitleRoleId hands a ready WHERE clause plus REGION_CD and ROLE_NAME entries to
 * the inherited getAll through getReturnCargo. findByJobTitleRoleIdBatch builds the same clause,
 * collects its values through bind, runs the statement itself and copies each result row into a
 * new cargo. Both return arrays and turn any failure into GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRoleCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlEmployeeRoleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-built role queries on top of the inherited DAO; the getAll and getSqlCommandForUpdate
 * calls below are not declared here and come from the parent class.
 */
public class VAlEmployeeRoleDAO extends VAlEmployeeRoleGenDAO {

    /**
     * Runs the inherited getAll with the given criteria map and copies the collection into an
     * array of exactly its size, so zero matching rows give a zero-length array rather than null.
     */
    private VAlEmployeeRoleCargo[] getReturnCargo(final Map map) throws CheckedApplicationException {

        Collection<VAlEmployeeRoleCargo> coll = getAll(map);

        VAlEmployeeRoleCargo colrows[] = new VAlEmployeeRoleCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Records value as the next positional parameter and returns the placeholder to splice into
     * the SQL text. The StringBuilder chain evaluates its append arguments left to right, so the
     * order of bind calls fixes the order of params, which must match the order of '?' markers in
     * the finished statement.
     */
    private static String bind(final List<Object> params, final Object value) {
        params.add(value);
        return "?";
    }

    /**
     * @method public VAlEmployeeRoleCargo[] findByJobTitleRoleId(int maxRows,
     * VAlEmployeeRoleCargo valEmployeeRoleCargo) throws GenericRunTimeException
     * @description Finds employee roles by role name, optionally narrowed by
     * region and unit, that are effective within the cargo's T1 date range.
     * @param valEmployeeRoleCargo
     * @return V_AL_EMPLOYEE_ROLE cargo
     */
    public VAlEmployeeRoleCargo[] findByJobTitleRoleId(int maxRows, VAlEmployeeRoleCargo valEmployeeRoleCargo) throws GenericRunTimeException {
        // The input cargo drives both the branch choice and the values: a null getRegionCd means
        // no region filter, and a getUnitNum of 0 means no unit filter.
        VAlEmployeeRoleCargo[] colrows = null;
        try {

            final StringBuilder whereClause;
            // Four branches cover the combinations of region and unit filters. For example, region
            // set with unit 7 takes this first branch, region null with unit 7 takes the third,
            // and region null with unit 0 takes the last, which tests only role name and dates.
            if (valEmployeeRoleCargo.getRegionCd() != null && valEmployeeRoleCargo.getUnitNum() != 0L) {
                // Region and unit tests treat a NULL column as matching any value, so a row with
                // no region or unit applies everywhere. The unit number is written into the text
                // as a literal, while region and role name appear as '?' markers. Each of the T1,
                // T2 and T4 windows is compared against the cargo's T1 begin and end dates. A row
                // passes when it began on or before the cargo begin and has no end or ends on or
                // after the cargo end. With a cargo range of day 10 to day 20, a row running from
                // day 5 to day 25 matches, but one starting on day 12 or ending on day 18 does
                // not.
                whereClause = new StringBuilder("  ((REGION_CD IS NULL OR REGION_CD = ")
                        .append("?")
                        .append(") ")
                        .append("AND (UNIT_NUM IS NULL OR UNIT_NUM = ")
                        .append(valEmployeeRoleCargo.getUnitNum())
                        .append(")")
                        .append(" AND ROLE_NAME = ")
                        .append("?")
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))");
            } else if (valEmployeeRoleCargo.getRegionCd() != null) {
                // Same as the first branch without the UNIT_NUM test; the clause still holds two
                // '?' markers, region first and then role name.
                whereClause = new StringBuilder("  ((REGION_CD IS NULL OR REGION_CD = ")
                        .append("?")
                        .append(") ")
                        .append(" AND ROLE_NAME = ")
                        .append("?")
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))");
            } else if (valEmployeeRoleCargo.getUnitNum() != 0L) {
                // Unit-only variant: the unit is a literal in the text, so the clause has just one
                // '?' marker, for role name, while the map below still carries a null REGION_CD.
                whereClause = new StringBuilder("  ((UNIT_NUM IS NULL OR UNIT_NUM = ")
                        .append(valEmployeeRoleCargo.getUnitNum())
                        .append(") ")
                        .append(" AND ROLE_NAME = ")
                        .append("?")
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))");
            } else {
                // Neither region nor unit given: only role name and the three effective-date
                // windows are tested, with role name as the single '?' marker.
                whereClause = new StringBuilder("(ROLE_NAME = ")
                        .append("?")
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))");
            }

            // The clause goes in under READY_WHERE_CLAUSE, and REGION_CD and ROLE_NAME are added
            // whichever branch ran, so getAll receives the same three keys in all four cases, with
            // REGION_CD possibly null.
            HashMap<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            map.put("REGION_CD", valEmployeeRoleCargo.getRegionCd());
            map.put("ROLE_NAME", valEmployeeRoleCargo.getRoleName());
            // The array comes straight from getReturnCargo, so an empty match set returns a
            // zero-length array rather than null.
            colrows = getReturnCargo(map);
            return colrows;
        } catch (Exception e) {
            // Any exception, including a NullPointerException from a null input cargo, is rethrown
            // as GenericRunTimeException with its message and the original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @method public VAlEmployeeRoleCargo[] findByJobTitleRoleIdBatch(int
     * maxRows, VAlEmployeeRoleCargo valEmployeeRoleCargo) throws
     * GenericRunTimeException
     * @description Same lookup as findByJobTitleRoleId, run as a direct SQL
     * command against V_AL_EMPLOYEE_ROLE.
     * @param valEmployeeRoleCargo
     *
     * @return V_AL_EMPLOYEE_ROLE cargo
     */
    public VAlEmployeeRoleCargo[] findByJobTitleRoleIdBatch(int maxRows, VAlEmployeeRoleCargo valEmployeeRoleCargo) throws GenericRunTimeException {
        try {
            // A new list per call, so values bound in one lookup never leak into another; it grows
            // only through bind.
            List<Object> params = new ArrayList<>();
            String whereClause;
            // Same four branches as findByJobTitleRoleId, but each '?' is produced by bind, so the
            // values travel in params rather than a map. With a region set the list ends up as
            // regionCd then roleName; without one it holds only roleName.
            if (valEmployeeRoleCargo.getRegionCd() != null && valEmployeeRoleCargo.getUnitNum() != 0L) {
                // Two binds here, region first and then role name; the unit number and all dates
                // are written into the text itself.
                whereClause = new StringBuilder(" ((REGION_CD IS NULL OR REGION_CD = ")
                        .append(bind(params, valEmployeeRoleCargo.getRegionCd()))
                        .append(") ")
                        .append("AND (UNIT_NUM IS NULL OR UNIT_NUM = ")
                        .append(valEmployeeRoleCargo.getUnitNum())
                        .append(")")
                        .append(" AND ROLE_NAME = ")
                        .append(bind(params, valEmployeeRoleCargo.getRoleName()))
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))").toString();
            } else if (valEmployeeRoleCargo.getRegionCd() != null) {
                // Region without unit: params again receives regionCd and then roleName, matching
                // the two markers in this clause.
                whereClause = new StringBuilder(" ((REGION_CD IS NULL OR REGION_CD = ")
                        .append(bind(params, valEmployeeRoleCargo.getRegionCd()))
                        .append(") ")
                        .append(" AND ROLE_NAME = ")
                        .append(bind(params, valEmployeeRoleCargo.getRoleName()))
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))").toString();
            } else if (valEmployeeRoleCargo.getUnitNum() != 0L) {
                // Only role name is bound in this branch, so params holds a single element even
                // though the unit appears in the clause.
                whereClause = new StringBuilder(" ((UNIT_NUM IS NULL OR UNIT_NUM = ")
                        .append(valEmployeeRoleCargo.getUnitNum())
                        .append(") ")
                        .append(" AND ROLE_NAME = ")
                        .append(bind(params, valEmployeeRoleCargo.getRoleName()))
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))").toString();
            } else {
                // Fallback with neither filter: role name is the only bound value, and the rest of
                // the clause is literal date text.
                whereClause = new StringBuilder(" (ROLE_NAME = ")
                        .append(bind(params, valEmployeeRoleCargo.getRoleName()))
                        .append(" ")
                        .append("AND (T1_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T2_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T2_EFF_END_DT IS NULL OR T2_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")) ")
                        .append("AND (T4_EFF_BEGIN_DT <= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffBeginDt()))
                        .append(" AND (T4_EFF_END_DT IS NULL OR T4_EFF_END_DT >= ")
                        .append(DateFormatter.getDateForWhereClauseAnsi(valEmployeeRoleCargo.getT1EffEndDt()))
                        .append(")))").toString();
            }

            // The fixed '1=1' condition lets the chosen branch clause always be joined with AND,
            // whichever branch produced it.
            final String findByJobTitleRoleIdSQL = "SELECT * FROM V_AL_EMPLOYEE_ROLE WHERE 1=1 AND " + whereClause;
            // The SQL text and params go together to the inherited getSqlCommandForUpdate; the '?'
            // markers and the params entries must stay aligned in count and order.
            SQLCommand command = getSqlCommandForUpdate(findByJobTitleRoleIdSQL, params, 1);
            // Each element of results is one row, given as a map from String keys to column
            // values.
            final Collection<Map<String, Object>> results = command.execute();
            VAlEmployeeRoleCargo newCargo;

            // Rows are gathered in a list first because the number of results is only known after
            // iterating them.
            List<VAlEmployeeRoleCargo> resultList = new ArrayList<>();
            ObjectPopulator populator;
            // One DefaultPropertyPopulator with a CargoPropertyMapper is shared by every row; only
            // the ObjectPopulator and the target cargo are created fresh for each row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {

                // A new cargo per row keeps the returned elements independent; reusing one
                // instance would leave every array slot pointing at the same object holding the
                // last row.
                newCargo = new VAlEmployeeRoleCargo();
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                // Copies the row map's values into newCargo through the shared property populator
                // before the cargo is added to the list.
                populator.execute();
                resultList.add(newCargo);
            }

            // Sized from resultList, so an empty result set returns a zero-length array rather
            // than null.
            VAlEmployeeRoleCargo colrows[] = new VAlEmployeeRoleCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // All failures, including anything thrown by execute or by a null input cargo, surface
            // as GenericRunTimeException with the original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
