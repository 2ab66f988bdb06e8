/*
 * Reads T1019_APP_IN_MED_E rows as T1019AppInMedECargo arrays. Most finders go through the
 * inherited getAll, driven by a map of column values or by a READY_WHERE_CLAUSE string, and share
 * getReturnCargo for the collection-to-array step. findByAppNumIndvSeqNumForSSP takes its own
 * path. It runs a parameterised SQL join against t1004_app_indv through a DAOSqlHelper command on
 * the class's data source. It then fills a fresh cargo from each row map using ObjectPopulator and
 * CargoPropertyMapper. Text values reach clause strings only after escapeSql, and failures come
 * back as GenericRunTimeException holding the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.T1019AppInMedECargo;
import gov.lanvotro.nextgen.common.dao.generated.T1019AppInMedEGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access methods inserted on custom DAO on table T1019_APP_IN_MED_E
 */
public class T1019AppInMedEDAO extends T1019AppInMedEGenDAO {
    /**
     * @param map
     * @return T1019AppInMedECargo[]
     * @throws Exception
     */
    private T1019AppInMedECargo[] getReturnCargo(Map<String, Object> map)
            throws Exception {
        Collection<T1019AppInMedECargo> coll = getAll(map);
        // The array is sized to the collection so toArray fills it in place; an empty result
        // yields an empty array.
        T1019AppInMedECargo[] colrows = new T1019AppInMedECargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String escapeSql(String value) {
        // A'B becomes A''B, which keeps a quote in the app number inside the literal; null passes
        // through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @param maxRows
     * @param columnList
     * @param appNum
     * @return T1019AppInMedECargo[]
     * @throws GenericRunTimeException
     */
    public T1019AppInMedECargo[] findByAppNum(int maxRows, List columnList,
            String appNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param columnList
     * @param appNum
     * @param indvSeqNum
     * @return T1019AppInMedECargo[]
     * @throws GenericRunTimeException
     */
    public T1019AppInMedECargo[] findByAppNumIndvSeqNum(int maxRows,
            ArrayList columnList, String appNum, long indvSeqNum)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            // Unlike the cargo overload below, this one takes its values as arguments; the long is
            // boxed to Long.
            map.put("INDV_SEQ_NUM", indvSeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param t1019AppInMedECargo
     * @return T1019AppInMedECargo[]
     * @throws GenericRunTimeException
     */
    public T1019AppInMedECargo[] findByAppNumIndvSeqNum(int maxRows,
            T1019AppInMedECargo t1019AppInMedECargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Both keys are read from the cargo, so a null cargo raises a NullPointerException
            // that the catch then wraps.
            map.put("APP_NUM", t1019AppInMedECargo.getAppNum());
            map.put(
                    "INDV_SEQ_NUM",
                    t1019AppInMedECargo.getIndvSeqNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return T1019AppInMedECargo[]
     * @throws GenericRunTimeException
     */
    public T1019AppInMedECargo[] findByAdhocParam(int maxRows,
            T1019AppInMedECargo cargo) throws GenericRunTimeException {
        // Each optional condition starts with AND, and 1=1 makes that valid even for the first
        // condition appended.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            if (cargo.getAppNum() != null) {
                whereClause.append(" AND ").append("APP_NUM")
                        .append(" LIKE '").append(escapeSql(cargo.getAppNum()))
                        .append("' ");
            }
            if (cargo.getIndvSeqNum() > 0) {
                whereClause
                        .append(" AND ").append(
                                "INDV_SEQ_NUM").append(" =")
                        .append(cargo.getIndvSeqNum()).append(" ");
            }
            // SEQ_NUM is an extra optional filter in this table's version. For app A1, individual
            // 2 and record 4, the clause is 1=1 AND APP_NUM LIKE 'A1' AND INDV_SEQ_NUM =2 AND
            // SEQ_NUM =4.
            if (cargo.getSeqNum() > 0) {
                whereClause.append(" AND ").append("SEQ_NUM")
                        .append(" =").append(cargo.getSeqNum()).append(" ");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return T1019AppInMedECargo[]
     * @throws GenericRunTimeException
     */
    public T1019AppInMedECargo[] findByAppNumSSP(int maxRows,
            T1019AppInMedECargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the cargo's app number is put into the map as a filter.
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return T1019AppInMedECargo[]
     * @throws GenericRunTimeException
     */
    public T1019AppInMedECargo[] findByAppNumIndvSeqNumForSSP(int maxRows,
            T1019AppInMedECargo cargo) throws GenericRunTimeException {
        // Logs the arguments through Debug before querying; the cargo is printed through its
        // string form.
        Debug.println("findByAppNumIndvSeqNumForSSP maxRows= " + maxRows
                + " cargo=" + cargo);
        Collection<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
        try {
            // The join keeps T1019 rows whose app number and individual sequence match a
            // t1004_app_indv row. The two placeholders then filter on the t1004 app number and
            // bridges_indv_id.
            String SELECT_SQL_QUERY = "select distinct t1019.APP_NUM, t1019.INDV_SEQ_NUM, t1019.SEQ_NUM, t1019.ADD_REC_IND, t1019.ASSC_SEQ_NUM, "
                    + "t1019.FREQ_CD, t1019.MED_EXP_AMT, t1019.MED_EXP_TYP, t1019.MED_EXP_AMT_IND, t1019.MED_EXP_END_DT, "
                    + "  t1019.MED_COV_REQ_IND, t1019.REQ_FRM_MTH, t1019.REQ_TO_MTH, t1019.LST_THREE_MNTH_HLP_RQST, t1019.PREV_MON1, t1019.PREV_MON2, "
                    + "t1019.PREV_MON3, rownum from "
                    + "t1004_app_indv t1004, T1019_APP_IN_MED_E t1019 "
                    + " where t1004.app_num = t1019.app_num "
                    + " and t1004.indv_seq_num = t1019.indv_seq_num and "
                    + "t1004.app_num = ? and t1004.bridges_indv_id = ?";
            // Parameters bind by position, so the app number must be added first and the second
            // value fills the bridges_indv_id placeholder; the sequence number is boxed to Long.
            ArrayList<Object> params = new ArrayList<Object>();
            params.add(cargo.getAppNum());
            params.add(Long.valueOf(cargo.getIndvSeqNum()));

            DAOSqlHelper daoHelper = new DAOSqlHelper();
            // The command is built on this DAO's data source. execute yields a collection of maps,
            // and the loop below turns each one into a cargo.
            SQLCommand command = daoHelper.getSqlCommandForUpdate(
                    this.getDataSource(), SELECT_SQL_QUERY, params);
            results = command.execute();
            List<T1019AppInMedECargo> resultList = new ArrayList<T1019AppInMedECargo>();
            // A single DefaultPropertyPopulator with a CargoPropertyMapper serves every row, so
            // the mapper is set once before the loop.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                // A new cargo for each row keeps rows from overwriting one another;
                // ObjectPopulator.execute fills it from the row map.
                T1019AppInMedECargo newCargo = new T1019AppInMedECargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // Copying into an exactly sized array keeps the rows in the order the command returned
            // them, and gives an empty array when nothing matched.
            T1019AppInMedECargo[] colrows = new T1019AppInMedECargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
