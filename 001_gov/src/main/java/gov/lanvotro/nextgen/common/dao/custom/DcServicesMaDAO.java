/*
 * Reads rows of the DC_SERVICES_MA table, sometimes joined to a case-individual table, and turns
 * them into DcServicesMaCargo arrays. Queries run in three ways. Some use SQL with bind
 * parameters, run through getSqlCommandForUpdate, getCargoArray or findWhere. Some splice values
 * into SQL text run by getSqlCommand or a new SQLCommand. The rest pass a where-clause fragment to
 * the inherited getAll under the READY_WHERE_CLAUSE key. Row maps from SQLCommand are copied into
 * fresh cargos by an ObjectPopulator with a CargoPropertyMapper. The history finders can also
 * append rows from the audit DAO that HistoryPersisterHelper returns for the cargo's type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcServicesMaGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields of its own, so each finder builds its SQL, parameter list and populator per call
 * and calls can share an instance. Query plumbing such as getAll, findWhere, getCargoArray and the
 * command factories comes from the generated superclass.
 */
public class DcServicesMaDAO extends DcServicesMaGenDAO {

    /**
     * Passes the map to the inherited getAll. The map holds either column-to-value pairs or a
     * single READY_WHERE_CLAUSE fragment. The resulting collection is copied into an array of
     * exactly its size, so no matching rows gives a zero-length array rather than null.
     */
    private DcServicesMaCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcServicesMaCargo> coll = getAll(map);
        DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Selects only MA_EFF_END_DT, so each returned cargo has just that property filled from the
     * row and keeps defaults elsewhere. Rows are limited to approval type BC with a non-null MA
     * end date. The case table joined here is DC_CASE_INDIVIDUAL_B. A CheckedApplicationException
     * from building or running the command is rethrown as GenericRunTimeException.
     */
    public DcServicesMaCargo[] findByCaseIndvidual(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" SELECT A.MA_EFF_END_DT  ");
            clause.append(" FROM DC_SERVICES_MA A, DC_CASE_INDIVIDUAL_B B ");
            clause.append(" WHERE B.CASE_NUM = ?  ");
            clause.append(" AND A.INDV_ID = B.INDV_ID ");
            // A row qualifies only if it spans the whole window: it begins on or before tsBegDate
            // and ends on or after tsEndDate, or has no end. With the window days 10 to 20, a row
            // from 5 to 25 matches, a row from 12 to 25 does not, and a row from 5 with no end
            // matches.
            clause.append(" AND A.EFF_BEGIN_DT  <=  ? ");
            clause.append(" AND (A.EFF_END_DT >=  ? OR ");
            clause.append(" A.EFF_END_DT IS NULL ) ");
            clause.append(" AND A.APPROVAL_TYPE_CD = 'BC' ");
            clause.append(" AND A.MA_EFF_END_DT IS NOT NULL ");
            // Only rows whose HIST_NAV_IND is S or P are kept. The same filter recurs in most
            // finders below, applied to whichever table each query names.
            clause.append(" AND A.HIST_NAV_IND IN ('S','P') ");

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            List<Object> parms = new ArrayList<Object>();
            // Bind values must follow placeholder order: case number first, then the begin date
            // for EFF_BEGIN_DT, then the end date for EFF_END_DT. Swapping the two Timestamps
            // would silently change which rows match.
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);
            SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
            // The execute result is cast to a list of column-name-to-value maps, one per row. If
            // execute returned another List implementation, the cast to ArrayList would fail with
            // a ClassCastException.
            List<Map<String, Object>> results = (ArrayList) command.execute();

            // One populator and mapper are built per call and reused for every row, because they
            // carry no per-row state here.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                     // Copies the row map onto the new cargo, with the CargoPropertyMapper
                     // deciding which cargo property each column name feeds.
                     ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                     populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Puts only INDV_ID into the match map, so the result holds every row stored for that
     * individual, not a single record.
     */
    public DcServicesMaCargo[] findByPrimaryKey(DcServicesMaCargo servicesMaCargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {

            map.put("INDV_ID", servicesMaCargo.getIndvId());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns full rows plus rowid for individuals on the case whose effective span covers the
     * window, using the same begin/end rule as findByCaseIndvidual. Here the HIST_NAV_IND filter
     * is applied to the case table B, not to A.
     */
    public DcServicesMaCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" Select A.*, A.rowid ");
            clause.append(" from DC_SERVICES_MA A INNER JOIN DC_CASE_INDIVIDUAL B ON (A.INDV_ID = B.INDV_ID)");
            clause.append(" Where B.CASE_NUM =  ?");
            // The CAST(? AS DATE) wrappers turn the bound values produced by
            // DateFormatter.getDateForWhereNoCast into database dates before comparison.
            clause.append(" AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
            clause.append(" AND (A.EFF_END_DT >=  CAST( ? AS DATE)  OR ");
            clause.append(" A.EFF_END_DT is Null ) ");
            clause.append(" AND B.HIST_NAV_IND IN ('S','P') ");
            
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(lCaseNum));
            // Date conversion can throw ParseException. It is caught below and rethrown as
            // GenericRunTimeException like the checked application error.
            parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            
            
            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommandForUpdate(clause.toString(),parms);
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Same join and case filter as findByCaseIndv, but it compares the MA_EFF_BEGIN_DT and
     * MA_EFF_END_DT columns instead of EFF_BEGIN_DT and EFF_END_DT. With the window days 10 to 20,
     * a row whose MA span is 8 to open matches and one starting at 11 does not. getCargoArray runs
     * the SQL and populates cargos of the given class in one call, replacing the manual loop used
     * elsewhere.
     */
    public DcServicesMaCargo[] findByCaseIndvApprovalDate(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {

        try {
            StringBuffer sqlString = new StringBuffer("Select A.*, A.rowid from DC_SERVICES_MA A INNER JOIN DC_CASE_INDIVIDUAL B ON (A.INDV_ID = B.INDV_ID) "
                + "WHERE CASE_NUM  = ?" 
                + " AND A.MA_EFF_BEGIN_DT  <= CAST( ? AS DATE)"
                + " AND (A.MA_EFF_END_DT >= CAST( ? AS DATE)" +
                " OR A.MA_EFF_END_DT is Null)" +
                " AND B.HIST_NAV_IND IN ('S','P')");

            ArrayList<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(lCaseNum));
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            DcServicesMaCargo[] cargo =  getCargoArray(sqlString.toString(), params, DcServicesMaCargo.class);
            return cargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
        catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * Splices the individual's id and history sequence straight into the SQL as literals and
     * returns the rows matching both exactly. The S/P HIST_NAV_IND filter is not applied here.
     */
    public DcServicesMaCargo[] findByIndvIdHistorySeq(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_SERVICES_MA");
            clause.append(" WHERE INDV_ID = ");
            clause.append(cargo.getIndvId());
            clause.append(" AND HISTORY_SEQ = ");
            clause.append(cargo.getHistorySeq());

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds an IN list from the ids and returns their S/P rows ordered by INDV_ID, so the rows of
     * one individual sit next to each other in the array.
     */
    public DcServicesMaCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);

        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_SERVICES_MA");
            clause.append(" WHERE INDV_ID IN (");
            // A comma follows each id except the last. For {7, 9} this yields "INDV_ID IN (7,9)".
            // For a single id {7} it yields "IN (7)", and an empty array leaves the parentheses
            // empty.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) clause.append(",");
            }
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
            Debug.println(clause.toString());

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns only the open rows of the individual, those with no EFF_END_DT, regardless of
     * approval type.
     */
    public DcServicesMaCargo[] findByIndvID(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo=" + cargo);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_SERVICES_MA");
            clause.append(" WHERE INDV_ID = ");
            clause.append(cargo.getIndvId());
            clause.append(" AND EFF_END_DT IS NULL");

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Like findByIndvID, but also requires the approval type to match the cargo's code, so it
     * returns the open rows of one type.
     */
    public DcServicesMaCargo[] findByIndvIDMaToaType(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo=" + cargo);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_SERVICES_MA");
            clause.append(" WHERE INDV_ID = ");
            clause.append(cargo.getIndvId());
            clause.append(" AND Approval_Type_Cd = '");
            // String.valueOf turns the code into text, and a null object becomes the four letters
            // null. Each single quote is doubled so the text stays inside the SQL literal: O'X
            // becomes O''X.
            clause.append(String.valueOf(cargo.getApprovalTypeCd()).replace("'", "''"));
            clause.append("' AND EFF_END_DT IS NULL");

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches individual and approval type with no EFF_END_DT condition, so closed rows are
     * returned along with open ones.
     */
    public DcServicesMaCargo[] findByIndvIDServiceType(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIDServiceType: maxRows = " + maxRows + " cargo=" + cargo);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_SERVICES_MA WHERE INDV_ID = ");
            clause.append(cargo.getIndvId());
            clause.append(" AND Approval_Type_Cd = ");
            clause.append("'" + String.valueOf(cargo.getApprovalTypeCd()).replace("'", "''") + "'");

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Asks a yes/no question and returns its answer as the array length: one row if the condition
     * holds, otherwise none. The condition is that no S/P row of the given individuals is fully
     * open, meaning both MA_EFF_END_DT and PLACEMENT_END_DT are null. In addition, at least one
     * S/P row must have either end date set.
     */
    public DcServicesMaCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);

        try {

            // The id list is built once and spliced into both subqueries, so both check the same
            // set of individuals.
            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if (i + 1 != indvId.length) indvIdsStr.append(",");
            }

            StringBuffer clause = new StringBuffer();
            // DAOSqlHelper.getANSIDual supplies the single-row source that the constant SELECT 1
            // reads from. The WHERE clause then decides whether that one row survives. For ids
            // {3,4}, if 3 has only closed rows and 4 has none, one row comes back. If 4 also has a
            // fully open row, none comes back.
            clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_SERVICES_MA WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') AND (" + " MA_EFF_END_DT IS NULL AND PLACEMENT_END_DT IS NULL ) ) AND EXISTS (SELECT 1 FROM DC_SERVICES_MA WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') ");
            clause.append("AND ( MA_EFF_END_DT IS NOT NULL OR PLACEMENT_END_DT IS NOT NULL )) ");

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }
    

    /**
     * Finds the individual's rows whose MA dates relate to the cargo's MA begin/end range. TRUNC
     * drops time of day and COALESCE substitutes a fixed fallback date literal wherever a value is
     * null in SQL. Because AND binds tighter than OR inside the outer parentheses, a row matches
     * if any of five cases holds. The first is type HS or PC with its begin date in range. The
     * second is its end date in range, type HS, and its begin date in range. The third is a null
     * begin date with the fallback date in range. The fourth is an end date in range. The fifth is
     * a null end date with the fallback date in range.
     */
    public DcServicesMaCargo[] findByIndvIDApprovalTypeEffDates(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException, ParseException {
        Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo=" + cargo);
        // ParseException is not caught here, so it reaches the caller as declared, unlike in the
        // other date-based finders.
        try {
            
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_SERVICES_MA WHERE INDV_ID =  ");
            clause.append(cargo.getIndvId());
            clause.append(" AND (APPROVAL_TYPE_CD IN ('HS','PC') ");
            clause.append(" AND ( "); 
            // Example for the first case: with the cargo range days 10 to 20, a PC row whose
            // MA_EFF_BEGIN_DT is day 15 matches, and one beginning on day 5 does not match through
            // this case.
            clause.append(" COALESCE(TRUNC(MA_EFF_BEGIN_DT),cast('31-Dec-2013' as date)) BETWEEN ");
            clause.append(" COALESCE(TRUNC("); 
            // Each call to DateFormatter.getDateForWhereClauseAnsi writes the cargo's bound as SQL
            // text inside TRUNC. The same two bounds are repeated in every case, so they must stay
            // consistent if the range logic changes.
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffBeginDt()));
            clause.append("),cast('31-Dec-2013' as date)) AND COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffEndDt()));
            clause.append("),cast('31-Dec-2013' as date)))");
            clause.append(" OR ( ");
            clause.append(" COALESCE(TRUNC(MA_EFF_END_DT),cast('31-Dec-2013' as date)) BETWEEN ");
            clause.append(" COALESCE(TRUNC("); 
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffBeginDt()));
            clause.append("),cast('31-Dec-2013' as date)) AND COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffEndDt()));
            clause.append(" ),cast('31-Dec-2013' as date))");
            clause.append(" ) ");
            clause.append(" AND APPROVAL_TYPE_CD = 'HS' ");
            clause.append(" AND ( ");
            clause.append("MA_EFF_BEGIN_DT IS NOT NULL AND MA_EFF_BEGIN_DT BETWEEN COALESCE(TRUNC("); 
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffBeginDt()));
            clause.append("),cast('31-Dec-2013' as date)) AND COALESCE(TRUNC("); 
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffEndDt()));
            clause.append("),cast('31-Dec-2013' as date))) OR (");
            clause.append("MA_EFF_BEGIN_DT IS NULL AND cast('31-Dec-2013' as date) BETWEEN COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffBeginDt()));
            clause.append("),cast('31-Dec-2013' as date)) AND COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffEndDt()));
            clause.append("),cast('31-Dec-2013' as date)))");
            clause.append(" OR (");
            clause.append("MA_EFF_END_DT IS NOT NULL AND MA_EFF_END_DT BETWEEN COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffBeginDt()));
            clause.append("),cast('31-Dec-2013' as date)) AND COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffEndDt()));
            clause.append("),cast('31-Dec-2013' as date))) OR (");
            clause.append("MA_EFF_END_DT IS NULL AND (cast('31-Dec-2013' as date) BETWEEN COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffBeginDt()));
            clause.append("),cast('31-Dec-2013' as date)) AND COALESCE(TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getMaEffEndDt()));
            clause.append("),cast('31-Dec-2013' as date))))");
            clause.append(" )");

            List<DcServicesMaCargo> resultList = new ArrayList<DcServicesMaCargo>();
            // The SQLCommand is built directly on a new ApplicationConnectionFactory instead of
            // through the inherited getSqlCommand.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcServicesMaCargo theObject = new DcServicesMaCargo();
                ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }  


    /**
     * Reads positional arguments: index 0 is a long[] of ids, 1 and 2 are the from and to
     * Timestamps, and 3 is a Boolean void switch. These casts run before the try block, so a wrong
     * type surfaces as a raw ClassCastException. A null voidSw fails inside the try when unboxed
     * and is rewrapped. With the switch on, rows from the audit DAO are added after the live rows,
     * each marked with void switch Y.
     */
    public DcServicesMaCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        // The current timestamp is taken once and used only as the upper bound when just a from
        // date is given.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) clause.append(",");
            }
            clause.append(")");

            // Window choice: with a to date, EFF_BEGIN_DT must lie between from and to inclusive.
            // With only a from date, the upper bound is now. With neither, no date filter applies.
            // For example, from day 10 with no to date and today day 40 keeps rows beginning on
            // days 10 through 40.
            if (effBeginToDate != null) {

                clause.append(" AND (EFF_BEGIN_DT >= ");
                clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
                clause.append(" AND EFF_BEGIN_DT <= ");
                clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
                clause.append(" )");
            }

            if (effBeginFromDate != null && effBeginToDate == null) {
                clause.append(" AND ( EFF_BEGIN_DT >= ");
                clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
                clause.append(" AND EFF_BEGIN_DT <= ");
                clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
                clause.append(" )");
            }

            // The same map, holding the fragment as the StringBuffer itself, drives both the live
            // getAll and the audit getAll. The audit source must therefore accept the same column
            // names.
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcServicesMaCargo> coll = getAll(map);
            // The audit DAO is looked up by the type reported by a new cargo, so it always matches
            // this cargo class.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcServicesMaCargo()).getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                ((DcServicesMaCargo) dObj).setVoidSw('Y');
                coll.add((DcServicesMaCargo) dObj);
            }

            DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads positional arguments: Long id, Timestamp begin date and Boolean void switch, cast
     * before the try. Returns rows beginning strictly after that date, ordered by EFF_BEGIN_DT
     * then UPDATE_DT. In the live-only case the first element is the nearest following record.
     */
    public DcServicesMaCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        StringBuffer clause = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The fragment carries its own ORDER BY, and getAll receives it with the rest of the
            // READY_WHERE_CLAUSE text.
            clause.append("  (INDV_ID = " + indvId + ") AND  EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate));
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            // With the void switch on, audit rows are appended unchanged after the live rows, with
            // no void flag set here. The combined array is therefore ordered within each source,
            // not across them.
            Collection<DcServicesMaCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcServicesMaCargo()).getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcServicesMaCargo) dObj);
            }

            DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Uses the same argument layout as findByNextRecord. Returns rows beginning strictly before
     * the earlier of now and the given date, in ascending order, so the last live element is the
     * nearest preceding record. A null begin date fails in compareTo before the try block.
     */
    public DcServicesMaCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();

        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        // The cutoff is the earlier of the two instants. With now at day 100, a given date of day
        // 120 gives a cutoff of 100, while day 80 gives 80. When they are equal, the given date is
        // used.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            clause.append("  ( (INDV_ID = " + indvId + " ) ");
            clause.append(" AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(temp) + " ))");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcServicesMaCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcServicesMaCargo()).getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcServicesMaCargo) dObj);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in findByPreviousRecord in Special Medicaid Approvals DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Reads arguments as Long id, Timestamp begin date, Boolean void switch and Timestamp from
     * date, with an optional fifth Timestamp accepted when the list has exactly five entries.
     * Returns rows beginning on or after the from date and strictly before the begin date, in
     * ascending order.
     */
    public DcServicesMaCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;

        if (args.size() == 5) toDate = (Timestamp) args.get(4);
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        StringBuffer clause = new StringBuffer();

        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Example: with the from date at day 10 and the begin date at day 30, rows beginning
            // on days 10 through 29 are returned. The date here is the given begin date, not the
            // earlier-of-now cutoff.
            clause.append("  INDV_ID = " + indvId + "  AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " AND EFF_BEGIN_DT >= " +
                          DateFormatter.getDateForWhereClauseAnsi(fromDate) + " ORDER BY EFF_BEGIN_DT ");
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcServicesMaCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcServicesMaCargo()).getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcServicesMaCargo) dObj);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in findByPrevDate in Special Medicaid Approvals DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Uses the same argument layout as findByPreviousDate. Returns rows beginning after the given
     * begin date and no later than an upper bound. The rows must also still be open on or after
     * the from date.
     */
    public DcServicesMaCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) toDate = (Timestamp) args.get(4);

        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // The upper bound defaults to now. When a fifth argument is present, it becomes the
        // earlier of now and that to date: with now at day 100, a to date of 90 gives 90 and one
        // of 110 gives 100.
        Timestamp temp = currDate;
        if (toDate != null) temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;


        try {
            Map<String, Object> map = new HashMap<String, Object>();
            clause.append(" (INDV_ID = " + indvId + ")" + " AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
            // A null EFF_END_DT counts as open-ended, so such rows always pass the from-date
            // check.
            clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcServicesMaCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcServicesMaCargo()).getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcServicesMaCargo) dObj);
            }
            DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in findByPreviousDate in Special Medicaid Approvals DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Reads only from the audit DAO, never the live table, matching individual, approval type,
     * service sequence and history sequence. Each value is written as a quoted literal, with
     * quotes in the approval type doubled. An exception from the inner block is wrapped there and,
     * being an Exception, wrapped again by the outer catch, so the original cause sits two levels
     * down.
     */
    public DcServicesMaCargo[] findByPrimaryKeyVoid(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            try {
                StringBuffer clause = new StringBuffer();
                clause.append(" INDV_ID= '" + cargo.getIndvId() + "' AND APPROVAL_TYPE_CD = '");
                clause.append(String.valueOf(cargo.getApprovalTypeCd()).replace("'", "''") + "' AND SERVICE_SEQ_NUM = '" + cargo.getServiceSeqNum() + "' AND HISTORY_SEQ = '");
                clause.append(cargo.getHistorySeq() + "'");


                String whereClause = clause.toString();

                map.put("READY_WHERE_CLAUSE", whereClause);
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcServicesMaCargo()).getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                DcServicesMaCargo[] colrows = new DcServicesMaCargo[coll1.size()];
                // The audit objects are stored into a DcServicesMaCargo array. An element of
                // another class would raise ArrayStoreException, which the catch blocks rewrap.
                coll1.toArray(colrows);
                return colrows;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcServicesMaCargo[] findByIndvIdAndAdoptSW(int maxRows, DcServicesMaCargo servicesMaCargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Both values go into the match map as the cargo returns them, so getAll matches rows
            // on the individual and the adoption subsidy payment indicator together.
            map.put("INDV_ID", servicesMaCargo.getIndvId());
            map.put("ADOPTION_SUBSIDY_PAYMENT_IND", servicesMaCargo.getAdoptionSubsidyPaymentInd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the individual in effect on the as-of date held in effEndDt: INDV_ID = ? AND EFF_BEGIN_DT <= ? AND
     * (EFF_END_DT >= ? OR EFF_END_DT IS NULL) (values: indvId, effEndDt twice), latest EFF_BEGIN_DT first.
     */
    public DcServicesMaCargo[] findByCurIndvId2(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {
        try {
            // findWhere binds its trailing values to the placeholders in order. Example with an
            // as-of day of 50: a row spanning 40 to 60 matches, a row from 40 with no end matches,
            // and one beginning on 55 does not. UPDATE_DT DESC breaks ties between rows with the
            // same begin date.
            return findWhere("INDV_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)"
                    + " ORDER BY EFF_BEGIN_DT DESC, UPDATE_DT DESC", cargo.getIndvId(), cargo.getEffEndDt(), cargo.getEffEndDt());
        } catch (CheckedApplicationException e) {
            // Rethrows the checked failure unchecked, keeping its message and cause, as the other
            // finders do.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows of the individual whose placement has not ended by the as-of date held in effEndDt: INDV_ID = ? AND
     * (PLACEMENT_END_DT >= ? OR PLACEMENT_END_DT IS NULL) (values: indvId, effEndDt), latest placement first.
     */
    public DcServicesMaCargo[] findByIndvIDPlmntEndDt(int maxRows, DcServicesMaCargo cargo) throws GenericRunTimeException {
        try {
            // Example with an as-of day of 50: a placement ending on 45 is excluded, one ending
            // exactly on 50 is kept because the test is inclusive, and an open one is kept.
            // Placements with the same begin date fall back to EFF_BEGIN_DT descending.
            return findWhere("INDV_ID = ? AND (PLACEMENT_END_DT >= ? OR PLACEMENT_END_DT IS NULL)"
                    + " ORDER BY PLACEMENT_BEGIN_DT DESC, EFF_BEGIN_DT DESC", cargo.getIndvId(), cargo.getEffEndDt());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
