/*
 * Reads rows of the DC_INDV_SSCN table and returns them as DcIndvSscnCargo arrays, filtered by
 * individual id, SSCN, type code, history sequence or case number. Most finders put column-keyed
 * criteria into a map for the inherited getAll. Some build the whole where clause as text and pass
 * it under the READY_WHERE_CLAUSE key. Others run literal SQL through SQLCommand and fill a new
 * cargo for each result row using ObjectPopulator with a CargoPropertyMapper. Two finders also
 * read the audit DAO for the cargo type and append its rows after the current ones. Every finder
 * wraps any caught exception in GenericRunTimeException, keeping the original as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvSscnGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds custom finders on top of DcIndvSscnGenDAO, whose inherited getAll receives the criteria
 * maps built below.
 */
public class DcIndvSscnDAO extends DcIndvSscnGenDAO {

    /**
     * Returns an array of cargos that satisfy findBy criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return IEntitiesValueObject[]
     */
    public IEntitiesValueObject[] findByIndv(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The only criterion is the individual id, so rows of every type code for that
            // individual come back.
            map.put("INDV_ID", cargo.getIndvId());
            Collection<DcIndvSscnCargo> coll = getAll(map);
            // Sizing the array to the collection lets toArray fill it in place, and an empty
            // result gives a zero-length array rather than null; the other finders repeat this
            // pattern.
            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // Going through Object makes the array cast compile; at run time it succeeds only if
        // DcIndvSscnCargo is assignable to IEntitiesValueObject, otherwise a ClassCastException
        // reaches the caller unwrapped, since it is thrown outside the try.
        return ((IEntitiesValueObject[]) (Object) colrows);
    }

    /**
     * Returns an array of cargos that satisfy findBy criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findBySscnCurRow(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        Debug.println("findBySscn maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Filters by SSCN alone, so matching rows of any individual are returned.
            map.put("SSCN", cargo.getSscn());
            Collection<DcIndvSscnCargo> coll = getAll(map);
            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns an array of cargos that satisfy findBy criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByIndividualIdTypeCd(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        Debug.println(" findByIndividualIdTypeCd  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Both the individual id and the type code are taken from the cargo, so both must be
            // set before calling.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("TYPE_CD", cargo.getTypeCd());
            Collection<DcIndvSscnCargo> coll = getAll(map);
            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns an array of cargos that satisfy findBy criteria
     *
     * @param  maxRows int
     * @param  indvIds Long[]
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByAppIndv(int maxRows, Long[] indvIds) throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        try {
            // Builds a literal IN list from the ids; a comma is added only between elements, so
            // {101, 202, 303} gives " INDV_ID IN (101,202,303)" with no trailing comma.
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            for (int i = 0; i < indvIds.length; i++) {
                clause.append(indvIds[i]);
                if (i + 1 != indvIds.length) {
                    clause.append(",");
                }
            }

            clause.append(")  ");

            // Ordering is part of the clause text because the whole string is handed over as one
            // ready-made where clause.
            String whereClause = clause.toString() + " ORDER BY INDV_ID";
            Map<String, Object> map = new HashMap<String, Object>();
            // READY_WHERE_CLAUSE hands getAll a complete clause instead of per-column criteria.
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcIndvSscnCargo> coll = getAll(map);
            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns an array of cargos that satisfy findBy criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByOnlyIndvId(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());

            Collection<DcIndvSscnCargo> coll = getAll(map);
            // The audit DAO is looked up by the type reported by a throwaway cargo instance, and
            // it is queried with the same INDV_ID map as the current table.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvSscnCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            Iterator<DomainObject> iter = coll1.iterator();

            while (iter.hasNext()) {
                DomainObject dObj = iter.next();

                // Each audit row is cast to DcIndvSscnCargo and appended after the current rows; a
                // row of another type throws ClassCastException, which the catch wraps like any
                // other failure.
                coll.add((DcIndvSscnCargo) dObj);
            }

            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns an array of cargos that satisfy findBy criteria
     *
     * @param  maxRows int
     * @param  indvIds long[]
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByAppIndvForSSCN(int maxRows, long[] indvIds) throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        try {
            StringBuffer clause = new StringBuffer();
            String whereClause = null;

            clause.append(" INDV_ID IN (");

            for (int i = 0; i < indvIds.length; i++) {
                clause.append(indvIds[i]);

                if (i + 1 != indvIds.length) {
                    clause.append(",");
                }
            }

            // Closes the id list and adds a fixed type-code filter plus ordering; ids {7, 8} yield
            // " INDV_ID IN (7,8)  AND TYPE_CD IN('SS','RR') ORDER BY INDV_ID".
            clause.append(")  AND TYPE_CD IN('SS','RR') ORDER BY INDV_ID");
            whereClause = clause.toString();

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcIndvSscnCargo> coll = getAll(map);
            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * This method is used to findBy criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws Exception
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findBySASIndvIdCurRow(int maxRows, DcIndvSscnCargo cargo) throws Exception {
        DcIndvSscnCargo[] colrows = null;
        List<Object> params = new ArrayList<Object>();
        List<DcIndvSscnCargo> resultList = new ArrayList<DcIndvSscnCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();
            // Only SSCN and CREATE_DT are selected, so the other fields of each returned cargo
            // keep the values a new DcIndvSscnCargo starts with.
            sqlQuery.append("SELECT SSCN, CREATE_DT FROM DC_INDV_SSCN WHERE INDV_ID = ? ");
            // The id is bound to the placeholder as a Long rather than concatenated into the SQL
            // text.
            params.add(Long.valueOf(cargo.getIndvId()));
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // One populator with the cargo mapper is set up once and reused for every row below.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvSscnCargo newCargo = new DcIndvSscnCargo();
                // Copies the row's column values into the new cargo through the mapper-backed
                // populator.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new DcIndvSscnCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * This method is used to findBy criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws Exception
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findBySASIndvIdHistSeq(int maxRows, DcIndvSscnCargo cargo) throws Exception {
        List<Object> params = new ArrayList<Object>();
        List<DcIndvSscnCargo> resultList = new ArrayList<DcIndvSscnCargo>();
        DcIndvSscnCargo[] colrows = null;
        try {
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("SELECT SSCN , CREATE_DT, UPDATE_DT FROM DC_INDV_SSCN ");
            sqlQuery.append("WHERE INDV_ID = ? AND HISTORY_SEQ = ? ");
            // The current table and DC_INDV_SSCN_A are filtered the same way and merged with
            // UNION, which drops rows identical across both.
            sqlQuery.append("UNION  SELECT SSCN , CREATE_DT, UPDATE_DT FROM DC_INDV_SSCN_A ");
            sqlQuery.append("  WHERE INDV_ID = ? AND HISTORY_SEQ = ?");
            // Parameters must follow placeholder order: id and history sequence for the first
            // select, then again for the second.
            params.add(Long.valueOf(cargo.getIndvId()));
            params.add(Long.valueOf(cargo.getHistorySeq()));
            params.add(Long.valueOf(cargo.getIndvId()));
            params.add(Long.valueOf(cargo.getHistorySeq()));
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvSscnCargo newCargo = new DcIndvSscnCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new DcIndvSscnCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * This method is used to findByIndvIdCurRow a individual in from DC_INDV_SSCN table
     *
     * @param maxRows    int
     * @param cargo      DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByIndvIdCurRowMAExtract(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdCurRowMAExtract maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        List<DcIndvSscnCargo> resultList = new ArrayList<DcIndvSscnCargo>();

        try {
            StringBuffer sqlQuery = new StringBuffer();
            // Selects only SSCN, so each returned cargo carries just that column from the row.
            sqlQuery.append("SELECT SSCN FROM DC_INDV_SSCN ");
            sqlQuery.append("WHERE INDV_ID = ? ");
            params.add(Long.valueOf(cargo.getIndvId()));
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvSscnCargo newCargo = new DcIndvSscnCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvSscnCargo[] colrows = new DcIndvSscnCargo[resultList.size()];
            resultList.toArray(colrows);

            // Returning inside the try means a failure while copying the rows is still wrapped by
            // the catch below.
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of cargos that satisfy findByIndvIdSS criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByIndvIdSS(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSS maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            // The type code is fixed at "SS" rather than taken from the cargo, and the same map is
            // reused for the audit query.
            map.put("TYPE_CD", "SS");

            Collection<DcIndvSscnCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvSscnCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            Iterator<DomainObject> iter = coll1.iterator();

            while (iter.hasNext()) {
                DomainObject dObj = iter.next();

                // Audit rows follow current rows in the returned array, with no ordering between
                // the two groups.
                coll.add((DcIndvSscnCargo) dObj);
            }

            DcIndvSscnCargo[] colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of cargos that satisfy findByIndvIdCurRow criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByIndvIdCurRow(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdCurRow maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            // Same criteria as findByIndvIdSS but reads only the current table, so no audit rows
            // are added.
            map.put("TYPE_CD", "SS");

            Collection<DcIndvSscnCargo> coll = getAll(map);
            DcIndvSscnCargo[] colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of cargos that satisfy findByCaseIndv criteria
     *
     * @param  maxRows int
     * @param  caseNum long
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByCaseIndv(int maxRows, long caseNum) throws GenericRunTimeException {
        Debug.println("findByCaseIndv maxRows= " + maxRows + " casenum=" + caseNum);
        List<Object> params = new ArrayList<Object>();
        List<DcIndvSscnCargo> resultList = new ArrayList<DcIndvSscnCargo>();

        try {
            StringBuffer sqlQuery = new StringBuffer();
            // Joins on INDV_ID, returning every SSCN row of each individual on the case; an
            // individual listed twice for the case appears twice, and the rowid pseudo-column
            // comes back alongside A.*.
            sqlQuery.append("Select A.*, A.rowid from DC_INDV_SSCN A, DC_CASE_INDIVIDUAL B");
            sqlQuery.append(" Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID ");
            params.add(Long.valueOf(caseNum));
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvSscnCargo newCargo = new DcIndvSscnCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvSscnCargo[] colrows = new DcIndvSscnCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of cargos that satisfy find HistState criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByIndvIdHistorySeq(int maxRows, DcIndvSscnCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdHistorySeq  maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            // Both the individual id and the history sequence from the cargo are used as criteria.
            map.put("HISTORY_SEQ", cargo.getHistorySeq());

            Collection<DcIndvSscnCargo> coll = getAll(map);
            DcIndvSscnCargo[] colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of cargos that satisfy find HistState criteria
     *
     * @param  maxRows int
     * @param  cargo DcIndvSscnCargo
     * @param  strSSN
     * @param  BicCd
     * @throws GenericRunTimeException
     * @return DcIndvSscnCargo[]
     */
    public DcIndvSscnCargo[] findByIndvIdSSCNTypeCd(int maxRows, DcIndvSscnCargo cargo, String strSSN, String BicCd)
            throws GenericRunTimeException {
        DcIndvSscnCargo[] colrows;
        Debug.println(" findByIndvIdSSCNTypeCd  maxRows= " + maxRows + " cargo=" + cargo);

        // When the BIC code starts with 'C', the SSN is also searched for
        // with a 'C' suffix appended.
        String SSCNwithBICCdC = null;
        StringBuffer sscnClause = new StringBuffer();
        String whereClause = null;

        // BicCd must be non-null; when it starts with "C", strSSN must be non-null too, because it
        // is trimmed and suffixed, e.g. "X1 " becomes "X1C".
        if (BicCd.startsWith("C")) {
            SSCNwithBICCdC = strSSN.trim() + "C";
        }

        try {
            // The first comparison uses the cargo's SSCN, not strSSN, and trims both sides;
            // quoteSql escapes the value before it is embedded.
            sscnClause.append(" (TRIM(SSCN) = TRIM(" + quoteSql(cargo.getSscn()) + ")");

            if (SSCNwithBICCdC != null) {
                // Adds the suffixed variant as an alternative match inside the same parenthesised
                // group.
                sscnClause.append(" OR TRIM(SSCN) = " + quoteSql(SSCNwithBICCdC));
            }

            sscnClause.append(")");

            // For indv id 5, cargo SSCN "X1", strSSN "X1" and BIC "C2" with type "SS" this yields
            // " INDV_ID = 5 AND  (TRIM(SSCN) = TRIM('X1') OR TRIM(SSCN) = 'X1C') AND TYPE_CD =
            // 'SS' ".
            whereClause = " INDV_ID = " + cargo.getIndvId() + " AND " + sscnClause.toString() + " AND TYPE_CD = "
                    + quoteSql(cargo.getTypeCd()) + " ";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcIndvSscnCargo> coll = getAll(map);
            colrows = new DcIndvSscnCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Renders a value as a SQL string literal with embedded quotes escaped.
     */
    private static String quoteSql(Object value) {
        // A null becomes the bare keyword NULL, so a null type code produces TYPE_CD = NULL, which
        // by SQL comparison rules matches no row.
        if (value == null) {
            return "NULL";
        }
        // Doubling each single quote keeps the value inside one literal, so O'Neil becomes
        // 'O''Neil'.
        return "'" + value.toString().replace("'", "''") + "'";
    }
}
