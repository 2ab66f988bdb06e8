package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * These are finders for IN_TRIGGER_TABLE. Most build only the text of a WHERE clause, store it
 * under READY_WHERE_CLAUSE and pass the map to getReturnCargo; findByUpdate alone runs its own
 * statement. Every failure, including a NullPointerException from a null cargo, reaches the caller
 * as GenericRunTimeException with the original as its cause.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO {

    public InTriggerTableCargo[] findByATE20TrgCdEdgNum(int maxRows, InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // The interface and trigger codes are fixed, so only the case and EDG numbers come
            // from the cargo. Being numeric, they are inlined as digits with no quoting or
            // escaping.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = 'RPDL'"
                            + " AND PROCESS_FLAG = 'N'"
                            + " AND TRIGGER_CD = 'ATE20'"
                            + " AND CASE_NUM = "
                            + pcargo.getCaseNum()
                            +
                            " AND EDG_NUM = "
                            + pcargo.getEdgNum()
                            + " ");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findByIntNmCdTrgrCdProcessSw(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // The process flag comes from the cargo rather than being fixed to 'N', so this finder
            // can also fetch processed rows. There is no END_DT test, so ended rows are included.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND TRIGGER_CD ='")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("' ")
                    .append(" AND PROCESS_FLAG = '")
                    .append(escapeLiteral(pcargo.getProcessFlag()))
                    .append("'");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findByTriggercdIndvId(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // There is no END_DT test here, so ended triggers still flagged 'N' are returned as
            // well.
            READY_WHERE_CLAUSE.append("TRIGGER_CD = '")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("' ")
                    .append(" AND INDV_ID =")
                    .append(pcargo.getIndvId())
                    .append(" AND PROCESS_FLAG = 'N'");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findUnprocessedTriggers(int maxRows,
                                                         InTriggerTableCargo aTrigCargo)
            throws GenericRunTimeException {
        Debug.println("findUnprocessedTriggers maxRows= " + maxRows);

        String trigCd = null;
        String intNmCd = null;
        long caseNm = 0;
        long edgNm = 0;
        long indvId = 0;
        long keySeqNum = 0;

        Map map = new HashMap();

        try {
            trigCd = aTrigCargo.getTriggerCd();
            intNmCd = aTrigCargo.getInterfaceNameCd();
            caseNm = aTrigCargo.getCaseNum();
            edgNm = aTrigCargo.getEdgNum();
            indvId = aTrigCargo.getIndvId();
            keySeqNum = aTrigCargo.getKeySeqNum();
            StringBuffer sbuffer = new StringBuffer();

            // Each optional filter ends in " AND", so the fixed clause appended last is what
            // closes the chain and must stay the final append. Null or empty strings, and numbers
            // of zero or less, mean no filter on that column. For example, trigger ATE20 with
            // every number 0 gives " TRIGGER_CD = 'ATE20' AND PROCESS_FLAG = 'N' AND END_DT IS
            // NULL". A cargo with nothing set returns every open unprocessed row.
            if (!((trigCd == null) || (trigCd.length() <= 0))) {
                sbuffer.append(" TRIGGER_CD = '" + escapeLiteral(trigCd) + "' AND");
            }

            if (!((intNmCd == null) || (intNmCd.length() <= 0))) {
                sbuffer.append(" INTERFACE_NAME_CD = '" + escapeLiteral(intNmCd) + "' AND");
            }

            if (caseNm > 0) {
                sbuffer.append(" CASE_NUM = " + caseNm + " AND");
            }

            if (edgNm > 0) {
                sbuffer.append(" EDG_NUM = " + edgNm + " AND");
            }

            if (indvId > 0) {
                sbuffer.append(" INDV_ID =" + indvId + " AND");
            }

            if (keySeqNum > 0) {
                sbuffer.append(" KEY_SEQ_NUM = " + keySeqNum + " AND");
            }

            sbuffer.append(" PROCESS_FLAG = 'N' AND END_DT IS NULL");
            map.put("READY_WHERE_CLAUSE", sbuffer.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * For DSS
     */
    public InTriggerTableCargo[] findByInterfaceNameForDSS(int maxRows,
                                                           InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // The ORDER BY travels inside the WHERE text, so it has to be the last thing appended.
            // Any condition added after it would land inside the ORDER BY.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND PROCESS_FLAG = 'N'  AND ")
                    .append(" BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  AND END_DT IS NULL ORDER BY CREATE_DT ");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * This method finds the unprocessed records for a case number and Interface Name Code
     * with the trigger codes ELE30 and ELE60.
     *
     * @param maxRows           number of rows returned to this method
     * @param pcaseNumber       number of case
     * @param pinterfaceNamecd  interface name code
     * @return array of InTriggerTableCargo objects found
     * @throws Exception
     */
    public InTriggerTableCargo[]
    findByCaseInterfaceNameCdTriggerCode(int maxRows,
                                         long pcaseNumber
            , String pinterfaceNamecd)
            throws Exception {
        Debug.println("findByCaseInterfaceNameCdTriggerCode maxRows= " + maxRows);

        Map map = new HashMap();
        StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

        try {
            // This is a ready-made SQL IN list, quotes included, inlined as is.
            String TRIGGERCODES = "'ELE30','ELE60'";
            READY_WHERE_CLAUSE.append(
                    "CASE_NUM = " +
                            pcaseNumber + " AND " +
                            "INTERFACE_NAME_CD = '" +
                            escapeLiteral(pinterfaceNamecd) +
                            "' AND " +
                            "TRIGGER_CD in (" + TRIGGERCODES + ")" +
                            " AND PROCESS_FLAG = 'N' AND END_DT IS NULL");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());
            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findByCaseInCdTriggerCd(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // ROWNUM < 2 returns at most one row, and with no ORDER BY it is any one match.
            // PROCESS_FLAG and END_DT are not tested, so a processed or ended trigger also counts.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = 'RPDL' "
                            +
                            " AND TRIGGER_CD IN ('ATE20', 'BTE20') "
                            +
                            " AND CASE_NUM = "
                            + pcargo.getCaseNum() +
                            " AND ROWNUM < 2");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findByUpdate(int maxRows, InTriggerTableCargo pcargo)
            throws Exception {
        int rowCount = 0;
        try {
            StringBuffer INNER_QUERY = new StringBuffer();
            // This subquery is correlated on itt.CASE_NUM. It looks in the same case for an
            // active, current child (DCI1) whose custodial parent (DCI2) is also active and
            // current. Triggers of such cases are left untouched by the update.
            INNER_QUERY.append(" SELECT 1 FROM DC_CHILDREN_LINK l,DC_CASE_INDIVIDUAL DCI1,DC_CASE_INDIVIDUAL DCI2 ");
            INNER_QUERY.append(" WHERE ");
            INNER_QUERY.append(" DCI1.CASE_NUM = itt.case_num ");
            INNER_QUERY.append(" AND DCI1.EFF_END_DT IS NULL ");
            INNER_QUERY.append(" AND DCI1.ACTIVE_IN_CASE_SW = 'Y' ");
            INNER_QUERY.append(" AND DCI2.CASE_NUM = itt.CASE_NUM ");
            INNER_QUERY.append(" AND DCI2.EFF_END_DT IS NULL ");
            INNER_QUERY.append(" AND DCI2.ACTIVE_IN_CASE_SW = 'Y' ");
            INNER_QUERY.append(" AND DCI1.CASE_NUM = DCI2.CASE_NUM ");
            INNER_QUERY.append(" AND l.CHILD_INDV_ID = DCI1.INDV_ID ");
            INNER_QUERY.append(" AND l.CUSTODIAL_PARENT_INDV_ID = DCI2.INDV_ID ");

            // Despite the finder name this is an UPDATE. It closes MICS triggers of the listed
            // codes that are still 'N', open and begun by the given date, and marks them 'X'. The
            // hint directly follows the UPDATE keyword, which is where Oracle reads hints. ROWNUM
            // < 5001 caps one call at 5000 rows, so a larger backlog takes repeated calls.
            String UPDATE_MICS_SQL = "UPDATE " + "/*+ first_rows*/ "
                    + " IN_TRIGGER_TABLE itt SET itt.PROCESS_FLAG = 'X',"
                    + " itt.UPDATE_USER_ID = 'INSAPCSDLY',"
                    + " itt.END_DT = TRUNC (?),"
                    + " itt.UPDATE_DT = SYSDATE  "
                    + "WHERE itt.INTERFACE_NAME_CD = 'MICS'  "
                    + "AND itt.PROCESS_FLAG = 'N'"
                    + " AND itt.BEGIN_DT <= TRUNC(?) "
                    + " AND itt.END_DT IS NULL  "
                    + "AND itt.TRIGGER_CD IN ('DMI10','DMI30','DMI50','DMI90','ELE30','EMI10','DMI85','DMI95','RLI10','RLI20','CDI10','DMC10','DMC20','DMC25','DMC40','MTI10') "
                    + "AND NOT EXISTS ( "
                    + INNER_QUERY.toString()
                    + " ) "
                    + " AND ROWNUM < 5001 ";

            // Order matters here: the first ? is END_DT = TRUNC(?) and takes the end date, and the
            // second is BEGIN_DT <= TRUNC(?) and takes the begin date. Swapping the adds swaps
            // their meaning. TRUNC drops the time of day, so with a begin date of 14:30 a row
            // begun at 09:00 that same day is not updated; only rows begun by that midnight
            // qualify.
            List<Object> parms = new ArrayList<Object>();
            parms.add(pcargo.getEndDt());
            parms.add(pcargo.getBeginDt());

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), UPDATE_MICS_SQL, parms);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            InTriggerTableCargo newCargo;
            List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
            for (Map<String, Object> result : results) {
                newCargo = new InTriggerTableCargo();
                // Each result map's RESULTS value is cast to BigDecimal, narrowed to int and
                // stored in keySeqNum of a new, otherwise empty cargo. Any other type fails the
                // cast and reaches the caller as GenericRunTimeException.
                rowCount = ((BigDecimal) result.get("RESULTS")).intValue();
                newCargo.setKeySeqNum(rowCount);
                resultList.add(newCargo);
            }
            InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }

    }

    public InTriggerTableCargo[] findByProcessTrigWithoutCaseNum(int maxRows,
                                                                 InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Debug.println("findByProcessTrigWithoutCaseNum maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // A CASE_NUM of 0 is treated the same as null; both mean the trigger has no case.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' ")
                    .append(" AND PROCESS_FLAG = 'N' ")
                    .append(" AND  BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  ")
                    .append(" AND (CASE_NUM IS NULL OR CASE_NUM = 0) ")
                    .append(" AND END_DT IS NULL ");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * This method finds all unprocessed In Trigger records for the Interface Name Code
     * of the cargo, ordered by case, EDG and trigger code.
     *
     * @param maxRows
     * @param pcargo contains the interface name code and the begin date
     * @return array of InTriggerTableCargo objects matching the parameters passed in.
     */
    public InTriggerTableCargo[] findByMicesDrivingSQL(int maxRows,
                                                       InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // Sorting by CASE_NUM, EDG_NUM and then TRIGGER_CD keeps each case's triggers adjacent
            // in the result.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND PROCESS_FLAG = 'N' AND END_DT IS NULL ")
                    .append("  AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append(" ORDER BY CASE_NUM, EDG_NUM , TRIGGER_CD");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findByCasePrcsFlgTrgrCdInterfaceNmCd(int maxRows
            , long pcaseNumber
            , String pinterfaceNamecd
            , String ptriggercode)
            throws Exception {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            READY_WHERE_CLAUSE.append(
                    "CASE_NUM = " +
                            pcaseNumber +
                            " AND " +
                            "INTERFACE_NAME_CD = '" +
                            escapeLiteral(pinterfaceNamecd) +
                            "' AND " +
                            "TRIGGER_CD = '" +
                            escapeLiteral(ptriggercode) +
                            "' AND PROCESS_FLAG = 'N' AND END_DT IS NULL");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * This method finds the unprocessed In Trigger records for the Interface Name Code
     * of the cargo whose case number hashes (ORA_HASH) to the given instance number.
     *
     * @param maxRows
     * @param pcargo        contains the interface name code and the begin date
     * @param pnumInstances upper bound of the case number hash
     * @param pinstNum      hash value selecting this instance's cases
     * @return array of InTriggerTableCargo objects matching the parameters passed in.
     */
    public InTriggerTableCargo[] findByMicesDrivingSQLParallel(int maxRows,
                                                               InTriggerTableCargo pcargo
            , int pnumInstances
            , int pinstNum)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();

            // ORA_HASH(CASE_NUM, n) yields a bucket from 0 to n inclusive, so there are n + 1
            // buckets. With pnumInstances 3 the instances must use pinstNum 0, 1, 2 and 3 to cover
            // every row. A case always hashes to the same bucket, so its triggers never split
            // across instances.
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND PROCESS_FLAG = 'N' AND END_DT IS NULL ")
                    .append("  AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append(" ")
                    .append(" AND ORA_HASH(CASE_NUM,")
                    .append(pnumInstances)
                    .append(") = ")
                    .append(pinstNum)
                    .append(" ORDER BY CASE_NUM, EDG_NUM , TRIGGER_CD");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Finds the IO triggers for a particular trigger Code and returns them
     *
     * @param maxRows
     * @param pcargo contains the trigger code as well as the interface name code
     * @return rows found
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdgParallel(int maxRows
            , InTriggerTableCargo pcargo
            , int ptotalInstance
            , int pcurrentInstance)
            throws GenericRunTimeException {
        Debug.println("findByINCdTCdSortByCsnEdgParallel maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // Unlike the other finders, a row whose END_DT is on or after the cargo's end date
            // still qualifies, so such ended triggers come back alongside open ones as long as the
            // flag is still 'N'. The ORA_HASH split follows the same bucket rule as
            // findByMicesDrivingSQLParallel.
            READY_WHERE_CLAUSE.append(
                    "INTERFACE_NAME_CD = '" +
                            escapeLiteral(pcargo.getInterfaceNameCd()) +
                            "' AND " +
                            "TRIGGER_CD = '" +
                            escapeLiteral(pcargo.getTriggerCd()) +
                            "'" +
                            " AND BEGIN_DT <= " +
                            DateFormatter.getDateForWhereClause(pcargo.getBeginDt()) +
                            " AND (END_DT IS NULL OR END_DT >=" +
                            DateFormatter.getDateForWhereClause(pcargo.getEndDt()) + ") " +
                            "AND PROCESS_FLAG = 'N' AND ORA_HASH(CASE_NUM,")
                    .append(ptotalInstance)
                    .append(") = ")
                    .append(pcurrentInstance)
                    .append(" ")
                    .append("ORDER BY CASE_NUM, EDG_NUM");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());
            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Gets the unprocessed IO triggers for a particular trigger
     * Code and interface name Code, ordered by INDV_ID and KEY_SEQ_NUM.
     *
     * @param maxRows
     * @param pcargo  contains the trigger code as well as the interface name code
     * @return array of InTriggerTableCargo
     */
    public InTriggerTableCargo[] findByInCdTriggerCd(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Debug.println("findByInCdTriggerCd maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            READY_WHERE_CLAUSE.append("INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND ")
                    .append("TRIGGER_CD = '")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("'")
                    .append(" AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  AND END_DT IS NULL AND PROCESS_FLAG = 'N' ")
                    .append(" ORDER BY INDV_ID, KEY_SEQ_NUM");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    public InTriggerTableCargo[] findByTrigCd(int maxRows, InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Debug.println("findByTrigCd maxRows= " + maxRows
                + " cargo=" + pcargo);

        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // The trigger set is fixed, and sorting by INDV_ID keeps each individual's BDEL, BDED
            // and BNEW rows together.
            READY_WHERE_CLAUSE.append(
                    "TRIGGER_CD in ('BDEL', 'BDED', 'BNEW') AND " +
                            "INTERFACE_NAME_CD = '" + escapeLiteral(pcargo.getInterfaceNameCd()) + "'")
                    .append(" AND BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(pcargo.getBeginDt()))
                    .append("  AND END_DT IS NULL AND PROCESS_FLAG = 'N' ")
                    .append(" ORDER BY INDV_ID, TRIGGER_CD");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }


    /*
     * Used to get a group of In Trigger records based on one or more of
     * the arguments passed. One parameter that is NOT used as part of the
     * search is the Process Flag. It is always set to 'N' for this query.
     */
    public InTriggerTableCargo[] findByUnprocessedTrigs(int maxRows
            , InTriggerTableCargo aTrigCargo)
            throws GenericRunTimeException {
        String trigCd = null;
        String intNmCd = null;
        long caseNm = 0;
        long edgNm = 0;
        long indvId = 0;
        long keySeqNum = 0;
        Timestamp beginDt = null;

        try {
            trigCd = aTrigCargo.getTriggerCd();
            intNmCd = aTrigCargo.getInterfaceNameCd();
            caseNm = aTrigCargo.getCaseNum();
            edgNm = aTrigCargo.getEdgNum();
            indvId = aTrigCargo.getIndvId();
            keySeqNum = aTrigCargo.getKeySeqNum();
            beginDt = aTrigCargo.getBeginDt();
            StringBuffer sbuffer = new StringBuffer();
            Map map = new HashMap();

            // This uses the same chaining as findUnprocessedTriggers, with one difference. A
            // non-null begin date must match BEGIN_DT exactly rather than be on or before it.
            if (!((trigCd == null) || (trigCd.length() <= 0))) {
                sbuffer.append(" TRIGGER_CD = '" + escapeLiteral(trigCd) + "' AND");
            }

            if (!((intNmCd == null) || (intNmCd.length() <= 0))) {
                sbuffer.append(" INTERFACE_NAME_CD = '" + escapeLiteral(intNmCd) + "' AND");
            }

            if (caseNm > 0) {
                sbuffer.append(" CASE_NUM = " + caseNm + " AND");
            }

            if (edgNm > 0) {
                sbuffer.append(" EDG_NUM = " + edgNm + " AND");
            }

            if (indvId > 0) {
                sbuffer.append(" INDV_ID = " + indvId + " AND");
            }

            if (keySeqNum > 0) {
                sbuffer.append(" KEY_SEQ_NUM = " + keySeqNum + " AND");
            }

            if (beginDt != null) {
                sbuffer.append(" BEGIN_DT =" + DateFormatter.getDateForWhereClause(beginDt) + " AND");
            }

            sbuffer.append(" PROCESS_FLAG = 'N' AND END_DT IS NULL");
            map.put("READY_WHERE_CLAUSE", sbuffer.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Finds the unprocessed InTrigger records for a particular Trigger Code, Interface
     * Name Code and a particular Individual ID and returns them
     *
     * @param maxRows
     * @param pcargo contains the trigger code, the interface name code and the individual ID
     * @return rows found
     */
    public InTriggerTableCargo[] findByTrigCdIndvIdInterfaceNmCd(int maxRows
            , InTriggerTableCargo pcargo)
            throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer READY_WHERE_CLAUSE = new StringBuffer();
            // The row-value IN keeps only rows whose case and individual pair appears in
            // dc_case_individual for this individual. That table is not filtered on end date here,
            // so past case memberships also match.
            READY_WHERE_CLAUSE.append(
                    "TRIGGER_CD = '")
                    .append(escapeLiteral(pcargo.getTriggerCd()))
                    .append("' ")
                    .append(" AND PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = '")
                    .append(escapeLiteral(pcargo.getInterfaceNameCd()))
                    .append("' AND END_DT IS NULL ")
                    .append(" AND (case_num, indv_id) IN (SELECT case_num, indv_id  ")
                    .append(" FROM dc_case_individual WHERE indv_id = ")
                    .append(pcargo.getIndvId())
                    .append(" )");

            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE.toString());

            return getReturnCargo(map);
        } catch (Exception pex) {
            throw new GenericRunTimeException(pex.getMessage(), pex);
        }
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     */
    private static String escapeLiteral(String value) {
        // Doubling quotes keeps a value inside its literal, so O'NEIL becomes O''NEIL. A null
        // stays null, and Java then writes it as the text null, so the clause compares the column
        // against 'null'.
        return value == null ? null : value.replace("'", "''");
    }
}
