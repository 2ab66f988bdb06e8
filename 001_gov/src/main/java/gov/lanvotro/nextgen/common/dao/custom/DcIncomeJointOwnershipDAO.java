package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIncomeJointOwnershipGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class allow access to DcIncomeJointOwnership data in the database. Place any
 * customized queries created for DcIncomeJointOwnership here; this is the only class that should
 * be modified by humans.
 */
public class DcIncomeJointOwnershipDAO extends DcIncomeJointOwnershipGenDAO {

    /**
     * @param map
     * @return DcIncomeJointOwnershipCargo[]
     * @throws CheckedApplicationException
     */
    private DcIncomeJointOwnershipCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<DcIncomeJointOwnershipCargo> coll = getAll(map);
        // The array is sized to the collection so toArray fills it in place; an empty result gives
        // a zero-length array, never null.
        DcIncomeJointOwnershipCargo[] colrows = new DcIncomeJointOwnershipCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

   /*
    * This retrieves the the records for the individuals on a case for
    * a period. The EffBegDt of the record should be <= effbegdt parameter
    * of the method.
    * @param iMaxRows maximum number of rows to return
    * @param tsBegDate
    * @param tsEndDate
    * @param lCaseNum
    * @return DcIncomeJointOwnershipCargo[]
    * @throws GenericRunTimeException
     */
    public DcIncomeJointOwnershipCargo[] findByCaseIndv(int iMaxRows, Timestamp tsBegDate,
                                                        Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException {
        try {
            // Joining to DC_CASE_INDIVIDUAL limits rows to individuals on the given case. A row
            // must start on or before tsBegDate and end on or after tsEndDate, or be open-ended,
            // and only case individuals with HIST_NAV_IND S or P count.
            String sqlString = "Select A.*, A.rowid from DC_INCOME_JOINT_OWNERSHIP A INNER JOIN " +
                               "DC_CASE_INDIVIDUAL B  ON (A.INDV_ID = B.INDV_ID) Where " +
                               "B.CASE_NUM = " + lCaseNum + "AND A.EFF_BEGIN_DT  <= " +
                               DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +
                               "AND (A.EFF_END_DT >= " +
                               DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR " +
                               " A.EFF_END_DT is Null ) " +
                               "AND B.HIST_NAV_IND IN ('S','P') ";
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIncomeJointOwnershipCargo> resultList = new ArrayList<DcIncomeJointOwnershipCargo>();
            // One populator and mapper are configured once and reused for every row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIncomeJointOwnershipCargo newCargo = new DcIncomeJointOwnershipCargo();
                // Each result row map is copied into its own new cargo, so no cargo is shared
                // between rows.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIncomeJointOwnershipCargo[] colrows = new DcIncomeJointOwnershipCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Any failure, including one while populating a cargo, is rethrown unchecked with its
            // message and cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method will return all the records in this table which matches with any of the indv_id present in the indvId[] parameter.
     * These values can be ORed.
     * @param maxRows --Maximum number of rows to return
     * @param indvId --long[], Individual Ids
     * @return DcIncomeJointOwnershipCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeJointOwnershipCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer("INDV_ID IN (");
            // A comma goes only between elements, so {101, 202, 303} becomes "INDV_ID IN
            // (101,202,303)" with no trailing comma.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // HIST_NAV_IND is qualified with the table name, and rows come back grouped by
            // individual id.
            clause.append(" AND DC_INCOME_JOINT_OWNERSHIP.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
            // The READY_WHERE_CLAUSE entry carries the whole clause text built above, not a single
            // column value.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped here; runtime exceptions propagate as
            // they are.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

   /*
    * method to finds Joint Self employment records for
    * an individual whose indvid is less than or equal
    * to the given individual and having the same seq
    * number
    * @param iMaxRows maximum number of rows to return
    * @param DcIncomeJointOwnershipCargo
    * @return DcIncomeJointOwnershipCargo[]
    * @throws GenericRunTimeException
     */
    public DcIncomeJointOwnershipCargo[] findByIndvIdAndSelfEmpSeqNum(int iMaxRows,
                                                                      DcIncomeJointOwnershipCargo cargo)
            throws GenericRunTimeException {
        try {
            String sqlString = null;
            // No HIST_NAV_IND test is applied here, so rows in every history state come back. Rows
            // of the given individual and of every lower individual id with the same sequence
            // number are matched.
            sqlString = "Select A.*, A.rowid from DC_INCOME_JOINT_OWNERSHIP A Where A.SELF_EMP_SEQ_NUM =" +
                        cargo.getSelfEmpSeqNum() + " AND A.INDV_ID  <=" + cargo.getIndvId();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIncomeJointOwnershipCargo> resultList = new ArrayList<DcIncomeJointOwnershipCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIncomeJointOwnershipCargo newCargo = new DcIncomeJointOwnershipCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIncomeJointOwnershipCargo[] colrows = new DcIncomeJointOwnershipCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

   /*
    * method to finds records for a seqnum
    * @param iMaxRows maximum number of rows to return
    * @param DcIncomeJointOwnershipCargo
    * @return DcIncomeJointOwnershipCargo[]
    * @throws GenericRunTimeException
     */
    public DcIncomeJointOwnershipCargo[] findBySelfEmpSeqNum(int iMaxRows,
                                                              DcIncomeJointOwnershipCargo cargo)
            throws GenericRunTimeException {
        try {
            String sqlString = null;
            // Only rows with HIST_NAV_IND S or P for this sequence number are returned.
            sqlString = "Select A.*, A.rowid from DC_INCOME_JOINT_OWNERSHIP A Where A.SELF_EMP_SEQ_NUM =" +
                        cargo.getSelfEmpSeqNum() + "AND A.HIST_NAV_IND IN ('S','P') ";
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIncomeJointOwnershipCargo> resultList = new ArrayList<DcIncomeJointOwnershipCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIncomeJointOwnershipCargo newCargo = new DcIncomeJointOwnershipCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIncomeJointOwnershipCargo[] colrows = new DcIncomeJointOwnershipCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

   /*
    * method to finds records for a seqnum with voids
    * @param iMaxRows maximum number of rows to return
    * @param DcIncomeJointOwnershipCargo
    * @return DcIncomeJointOwnershipCargo[]
    * @throws GenericRunTimeException
     */
    public DcIncomeJointOwnershipCargo[] findBySelfEmpSeqNumVoid(int iMaxRows,
                                                                  DcIncomeJointOwnershipCargo cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String sqlString = null;
            // The clause still keeps only HIST_NAV_IND S or P rows for the sequence number.
            String whereClause = "(( SELF_EMP_SEQ_NUM =" + cargo.getSelfEmpSeqNum() +
                               "  AND HIST_NAV_IND IN ('S','P') ) )";
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Rows are read through the audit DAO registered for this cargo type, not through this
            // table's DAO; the new cargo is built only to read its TYPE.
            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIncomeJointOwnershipCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Every object the audit DAO returns must be a DcIncomeJointOwnershipCargo; any other
            // type makes toArray throw ArrayStoreException, which the catch below wraps.
            DcIncomeJointOwnershipCargo[] colrows = new DcIncomeJointOwnershipCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * <p/>
     * This method's prupose is:
     * Finds records from DC_INCOME_JOINT_OWNERSHIP for a given seqnum and between two effdates given
     * </p>
     *
     * @param int iMaxRows
     * @return DcIncomeJointOwnershipCargo[]
     * @param DcIncomeJointOwnershipCargo
     * @throws GenericRunTimeException
     * @see gov.lanvotro.nextgen.common.cargo.generated.DcIncomeJointOwnershipCargo
     */

    public DcIncomeJointOwnershipCargo[] findBySequenceNumberAndDate(int iMaxRows,
                                                         DcIncomeJointOwnershipCargo cargo)
                     throws GenericRunTimeException {
   Debug.println("findBySequenceNumberAndDate  cargo="+cargo);
        DcIncomeJointOwnershipCargo[] colrows=null;
        try {
            // Only rows owned by an individual are matched (owner id set, no organization name).
            // The parenthesis opened here is closed after the date tests so the ORs between them
            // cannot bypass the sequence number and owner tests.
            String clause=" SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+" AND ORG_OR_INDV_NAME IS NULL " +
                          "AND OWNER_INDV_ID IS NOT NULL AND ( " ;

            // Matches rows whose period contains the requested begin date.
            if(cargo.getEffBeginDt()!=null){
             clause += DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " between eff_begin_dt and eff_end_dt";
             }else{
             clause += " 1=0";
             }
           // With no end date any open-ended row matches; with an end date an open-ended row must
           // start on or before it, or the end date must fall inside a closed row's period.
           if(cargo.getEffEndDt() == null){
               clause += " or eff_end_dt is null" ;
           }else {
               // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff", so substring(0, 10)
               // keeps only the "yyyy-mm-dd" part and the time of day is dropped before the date
               // is formatted.
               clause += " or ( eff_end_dt is null and eff_begin_dt <= " +
               DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10))+ ")"+
                         " or " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10)) +
                         " between eff_begin_dt and eff_end_dt";

           }
            clause+=" )";
                  // Logs the full where clause before it is run.
                  Debug.println("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMM Query:::"+clause);
                   Map<String, Object> map = new HashMap<String, Object>();
                   map.put("READY_WHERE_CLAUSE", clause);
                   Collection<DcIncomeJointOwnershipCargo> coll;
                   coll = getAll(map);
                   colrows = new DcIncomeJointOwnershipCargo[coll.size()];
                   coll.toArray(colrows);

            return colrows;
        } catch (Exception eEx) {
            throw new GenericRunTimeException(eEx.getMessage(), eEx);
        }
    }

  /**
     * <p>
     * This method's purpose is:
     * to retrieve dc_income_joint_ownership info for a specified period
     * between beg and end dates
     * </p>
     *
     * @param iMaxRows int
     * @param cargo DcIncomeJointOwnershipCargo
     * @return DcIncomeJointOwnershipCargo[]
     * @throws GenericRunTimeException
     * @see gov.lanvotro.nextgen.common.cargo.generated.DcIncomeJointOwnershipCargo,gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo
     */
    public DcIncomeJointOwnershipCargo[] findBySelfEmpSeqNumAndOwnerIndvIdForPeriod(int iMaxRows,
                                                                                    DcIncomeJointOwnershipCargo cargo)
            throws GenericRunTimeException  {

    try {
        String sqlString = null;
        // A row matches only if it covers the whole requested period: it starts on or before the
        // period's begin date and ends on or after its end date, or has no end date. Only A.* is
        // selected here, so no rowid is read.
        sqlString = "SELECT A.*  FROM DC_INCOME_JOINT_OWNERSHIP A  WHERE A.SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()+
                      " AND EFF_BEGIN_DT <= " +
                     DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                     " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " +
                     DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) +
                     ")" +" AND A.HIST_NAV_IND IN ('S','P') ";
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
        Collection<Map<String, Object>> results = command.execute();
        List<DcIncomeJointOwnershipCargo> resultList = new ArrayList<DcIncomeJointOwnershipCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            DcIncomeJointOwnershipCargo newCargo = new DcIncomeJointOwnershipCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }

        DcIncomeJointOwnershipCargo[] colrows = new DcIncomeJointOwnershipCargo[resultList.size()];
        resultList.toArray(colrows);

        return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * This method's purpose is:
 * To find records in DC_INCOME_JOINT_OWNERSHIP based on Search criteria
 * @param int iMaxRows
 * @param DcIncomeJointOwnershipCargo
 * @throws GenericRunTimeException
 * @return DcIncomeJointOwnershipCargo[]
 * @see gov.lanvotro.nextgen.common.cargo.generated.DcIncomeJointOwnershipCargo
 */
public DcIncomeJointOwnershipCargo[] findByOwnerIndvId(int iMaxRows,
                                                       DcIncomeJointOwnershipCargo cargo)
                               throws GenericRunTimeException {
     try {
       Map<String, Object> map = new HashMap<String, Object>();
      // Here the map key is the column name, so the value is a criterion for that one column
      // rather than a ready clause.
      map.put("OWNER_INDV_ID",cargo.getOwnerIndvId());//link the criteria with the getAll()
     return getReturnCargo(map);
     } catch (CheckedApplicationException e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }

}
