package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1004AppIndvGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class serves as a Database Access Object for a T1004_APP_INDV table.
 * Customized findBy Functions, which are specific to this table, are
 * implemented here. To view/update the generic findBy functions, go to
 * T1004AppIndvGenDAO.java
 */
public class T1004AppIndvDAO extends T1004AppIndvGenDAO {

    /**
     * Runs getAll with the criteria and copies the rows into an exactly sized array. No match
     * gives a zero-length array.
     */
    private T1004AppIndvCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1004AppIndvCargo> coll = getAll(map);
        T1004AppIndvCargo[] colrows = new T1004AppIndvCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Quotes the value for SQL and doubles embedded quotes. A null value becomes the text 'null'.
     */
    private static String quote(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Numbers are written unquoted and anything else quoted, e.g. Long 123 gives 123 while String
     * "123" gives '123'.
     */
    private static String sqlValue(Object value) {
        return value instanceof Number ? value.toString() : quote(value);
    }

    /**
     * Returns the primary person rows for a given appNum
     *
     * @param maxRows   maximum rows to be returned
     * @param appNum    application number
     * @throws GenericRunTimeException if the lookup fails
     */
    public T1004AppIndvCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException {
        // Restricting to PRIM_PRSN_SW 'Y' limits the result to the primary person rows of the app.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("PRIM_PRSN_SW", "Y");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the individual sequence numbers of the cargo's app number that have no bridges individual id,
     * or null when there are none
     *
     * @param cargo cargo holding the app number
     * @throws GenericRunTimeException if the lookup fails
     */
    public T1004AppIndvCargo[] findByAppNumForLooping(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        T1004AppIndvCargo[] colrows = null;
        try {
        	// NVL makes a null BRIDGES_INDV_ID count the same as zero, so both are treated as
        	// having no bridges individual id.
        	String selectSQL ="select INDV_SEQ_NUM from T1004_APP_INDV "+
                    " where APP_NUM ="+quote(cargo.getAppNum())+" and NVL(BRIDGES_INDV_ID,0) = 0";


            ArrayList<T1004AppIndvCargo> v = new ArrayList<T1004AppIndvCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),selectSQL);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute() ;
            // With no rows the method returns null, not an empty array, so callers must check for
            // null.
            if (!results.isEmpty())
            {
            	for(Map<String, Object> result : results){
            		// The column arrives as a BigDecimal. Going through its text, a value like 3
            		// becomes 3L, while a fractional value would make parseLong throw.
            		BigDecimal rs = (BigDecimal) result.get("INDV_SEQ_NUM");
                    T1004AppIndvCargo row = new T1004AppIndvCargo();
                    // Only the sequence number is filled in each returned cargo. All other fields
                    // keep their defaults.
                    row.setIndvSeqNum(Long.parseLong(rs.toString()));
                    v.add(row);
            	}
                colrows = new T1004AppIndvCargo[v.size()];
                v.toArray(colrows);
            }
            return colrows;
        } catch (Exception e) {
            throw new  GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the not yet mapped rows of the app number with the cargo's bridges individual id.
     */
    public T1004AppIndvCargo[] findByAppNumForLoopingForAFB(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        T1004AppIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append(quote(cargo.getAppNum()));
            clause.append(" AND BRIDGES_INDV_ID = ").append(quote(cargo.getBridgesIndvId()));
            // ORDER BY is appended inside the WHERE text. With Y and N values, DESC puts primary
            // person rows first, and ties follow bridges id.
            clause.append(" AND  (IS_MAPPED != 'Y' OR IS_MAPPED IS NULL) ORDER BY PRIM_PRSN_SW DESC,bridges_indv_id");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns an array of cargo for the given appNum and indvSeqnum
     *
     * @param appNum     : Application Number
     * @param indvSeqNum : Individual Sequence Number
     * @throws GenericRunTimeException if the lookup fails
     */
    public T1004AppIndvCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            // The long sequence number is boxed into the map as a Long.
            map.put("INDV_SEQ_NUM", indvSeqNum);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Returns an array of cargo for  an application number and individual sequence number
     *
     * @param maxRows                     maximum rows to be returned
     * @param t1004AppIndvCargo  cargo for T1004 app indv
     * @throws GenericRunTimeException             if the lookup fails
     */
    public T1004AppIndvCargo[] findByAppNumIndvSeqNumForUpdate(int maxRows, T1004AppIndvCargo t1004AppIndvCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", t1004AppIndvCargo.getAppNum());
            map.put("INDV_SEQ_NUM", t1004AppIndvCargo.getIndvSeqNum());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1004AppIndvCargo[] findByAppNum(int maxRows, String appNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {

            // The ordering by individual sequence number travels inside the WHERE text.
            String whereClause = "APP_NUM =" + quote(appNum) + " order by indv_seq_num";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public T1004AppIndvCargo[] findByBridgesIndvId(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The only criterion is the bridges individual id, across all app numbers.
            map.put("BRIDGES_INDV_ID", cargo.getBridgesIndvId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public T1004AppIndvCargo[] findByAppNumBridgesIndvId(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", cargo.getAppNum());
            map.put("BRIDGES_INDV_ID", cargo.getBridgesIndvId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public T1004AppIndvCargo[] findByAppNumBridgesExistsIndvId(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", cargo.getAppNum());
            map.put("BRIDGES_INDV_ID", cargo.getBridgesIndvId());
            // Also requires the individual to be flagged as existing in bridges.
            map.put("INDV_EXISTS_IN_BRIDGES_SW","Y");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns an array of cargo for matching app num and indv seq num
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     *             if the lookup fails
     */
    public T1004AppIndvCargo[] findByAppNumAndIndvSeq(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", cargo.getAppNum());
            // Same criteria as findByAppNumIndvSeqNumForUpdate.
            map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method is invoked to find records based on the requested program switches
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     *             if the lookup fails
     */
    public T1004AppIndvCargo[] findByProgramCd(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer();

            clause.append("APP_NUM =" + quote(cargo.getAppNum()));

            // The food stamp switch takes precedence. When both switches are Y, only FS_RQST_SW is
            // filtered.
            if ("Y".equals(cargo.getFsRqstSw())) {
                clause.append(" AND FS_RQST_SW = 'Y' ");
            } else if ("Y".equals(cargo.getSeRqstSw())) {
                clause.append(" AND SE_RQST_SW = 'Y' ");
            }
            // BRIDGES_INDV_ID > 0 excludes rows whose id is zero or null.
            clause.append(" AND BRIDGES_INDV_ID >0 ORDER BY BRIDGES_INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Unlike the String overload with a column list, this returns every individual of the app, not
     * only the primary person.
     */
    public T1004AppIndvCargo[] findByAppNum(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns an array of T1004AppIndv Cargo objects holding the app numbers of the given ssn
     * whose requests have app mode 'SA' and status indicator 'N', or null when there are none.
     *
     * @param cargo T1004AppIndvCargo holding the ssn
     * @throws GenericRunTimeException if the lookup fails
     */
    public T1004AppIndvCargo[] findBySSNNumForSSI(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        T1004AppIndvCargo[] colrows = null;

        try {
            StringBuffer sqlString = new StringBuffer();
            sqlString.append("SELECT APP_NUM FROM T1004_APP_INDV WHERE SSN_NUM = ");
            // sqlValue writes the ssn unquoted when it is numeric and quoted otherwise.
            sqlString.append(sqlValue(cargo.getSsnNum()));
            sqlString.append("  AND APP_NUM IN (SELECT APP_NUM FROM T1001_APP_RQST WHERE APP_MODE = 'SA' AND APP_STATUS_IND = 'N')");

            ArrayList<T1004AppIndvCargo> appIndvCargoList = new ArrayList<T1004AppIndvCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlString.toString());
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute() ;
            // A null result and an empty result both lead to a null return.
            if (results != null && !results.isEmpty())
            {
            	for(Map<String, Object> result : results){
            		// Only APP_NUM is filled. Duplicates are not removed, so an app number repeats
            		// once per matching row.
            		String appNumber = (String)result.get("APP_NUM");
                    T1004AppIndvCargo appIndvCargo = new T1004AppIndvCargo();
                    appIndvCargo.setAppNum(appNumber);
                    appIndvCargoList.add(appIndvCargo);
            	}
                // appIndvCargoList now contains a list of cargos containing the matching app numbers
                // for the given ssn. The list is converted to array here.
                colrows = new T1004AppIndvCargo[appIndvCargoList.size()];
                appIndvCargoList.toArray(colrows);
            }

        } catch (Exception e) {
            throw new  GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }


    /**
     * @param maxRows
     *            maximum Rows
     * @param cargo
     *            Cargo with columns filled to be queried
     * @return Array of cargo
     * @throws GenericRunTimeException
     *             if the lookup fails
     */
    public T1004AppIndvCargo[] findByAdhocParam(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        // 1=1 lets each optional filter start with AND. With no filters set, every row matches.
        StringBuilder whereClause = new StringBuilder(" 1=1 ");
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            if (cargo.getAppNum() != null) {
                whereClause.append(" AND APP_NUM LIKE ").append(quote(cargo.getAppNum())).append(" ");
            }
            // A sequence number of zero or below counts as unset and adds no filter.
            if (cargo.getIndvSeqNum() > 0) {
                whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
            }

            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Retrieves the primary person of the cargo's application.
     *
     * @param maxRows
     *            maximum Rows
     * @param appIndvcargo
     *            Cargo holding the app number
     * @return Array of cargo
     * @throws GenericRunTimeException
     *             if the lookup fails
     */

    public T1004AppIndvCargo[] findHeadofHousehold(int maxRows, T1004AppIndvCargo appIndvcargo) throws GenericRunTimeException {
        // Same criteria as findByAppNum with a column list: the app number plus PRIM_PRSN_SW 'Y'.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appIndvcargo.getAppNum());
            map.put("PRIM_PRSN_SW", "Y");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * @param  cargo cargo holding the app number
     * @return T1004AppIndv Cargo objects
     *  Returns an array of T1004AppIndv Cargo objects for given appnum that are not yet mapped
     * @throws GenericRunTimeException
     */
    public T1004AppIndvCargo[] findByAppNumForLoopingForRMCRMB(int maxRows, T1004AppIndvCargo cargo) throws GenericRunTimeException {
        T1004AppIndvCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // LIKE lets % or _ in the app number act as wildcards.
            StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
            clause.append(quote(cargo.getAppNum()));
            // The IS NULL branch keeps never-flagged rows, which IS_MAPPED!='Y' alone would drop.
            clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public T1004AppIndvCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", indvSeqNum);
            // SeqNum is matched against the SEQ_NUM column alongside the app and individual
            // sequence numbers.
            map.put("SEQ_NUM",SeqNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
