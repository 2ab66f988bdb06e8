package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InTriggerTableDAO extends InTriggerTableGenDAO {

    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Doubles single quotes so the value can stand inside a quoted SQL literal.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 *
	 * Marks duplicate open triggers in in_trigger_table with
	 * process_flag = 'D' using one update statement, repeated until an
	 * iteration updates fewer than ROWNUM_LIMIT rows. Two triggers are
	 * duplicates when they share interface, trigger code, case number,
	 * individual and EDG number; the one with the lower ROWID is marked.
	 * The method findByToDuplicateTriggers has parameters as follows:
	 * . Parameter "maxRows" not used in the method itself.
	 * . Parameter "updateUserId" the user id to be set in update statement
	 * as "update_user_id".
	 * . Parameter "interfaceNameCd" the interface name used in the where
	 * clause as "interface_name_cd".
	 * . Parameter "triggerList" list of trigger_cd values, placed as is in
	 * the IN clause, which should be considered while deciding the
	 * duplicate triggers.
	 * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
	 * limit number of records to be updated as per one update statement.
	 * . Parameter "asOfdate" not used in the method itself.
	 *
	 * The total number of updated rows is returned in the caseNum of the
	 * single returned cargo.
	 *
	 * @throws Exception
	 */
    public InTriggerTableCargo[]
                 findByToDuplicateTriggers(
                           int maxRows,
                           String updateUserId,
                           String interfaceNameCd,
                           String triggerList,
                           long ROWNUM_LIMIT,
                           Timestamp asOfdate
                 ) throws Exception
    {
                // define the data set that will be returned as a result of the
                // method call.
                InTriggerTableCargo[] colrows =null;

                try
                {
                final StringBuffer UPDATE_SQL = new StringBuffer();
                UPDATE_SQL.append(" UPDATE in_trigger_table ");
                UPDATE_SQL.append("   SET process_flag = 'D', ");
                UPDATE_SQL.append("       end_dt = TRUNC (SYSDATE), ");
                UPDATE_SQL.append("       update_user_id = ? ");
                UPDATE_SQL.append(" WHERE ROWID IN ( ");
                UPDATE_SQL.append("          SELECT it.ROWID ");
                UPDATE_SQL.append("            FROM in_trigger_table it, ");
                UPDATE_SQL.append("                 in_trigger_table it1 ");
                UPDATE_SQL.append("           WHERE it.interface_name_cd = ? ");
                UPDATE_SQL.append("             AND it.trigger_cd IN ");
                UPDATE_SQL.append(" ( " + triggerList + "  ) ");
                UPDATE_SQL.append("              AND it.end_dt IS NULL ");
                UPDATE_SQL.append("              AND it1.end_dt IS NULL ");
                UPDATE_SQL.append("              AND it.process_flag = 'N' ");
                UPDATE_SQL.append("              AND it1.process_flag = 'N' ");
                UPDATE_SQL.append("              AND it.begin_dt <= TRUNC (SYSDATE) ");
                UPDATE_SQL.append("              AND it1.begin_dt <= TRUNC (SYSDATE) ");
                UPDATE_SQL.append("              AND it1.interface_name_cd = it.interface_name_cd ");
                UPDATE_SQL.append("              AND it1.trigger_cd = it.trigger_cd ");
                UPDATE_SQL.append("              AND it1.case_num = it.case_num ");
                UPDATE_SQL.append("              AND it1.indv_id = it.indv_id ");
                UPDATE_SQL.append("              AND it1.edg_num = it.edg_num ");
                UPDATE_SQL.append("              AND it.ROWID < it1.ROWID) ");
                UPDATE_SQL.append("AND  ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));

                  List<Object> parms = new ArrayList<Object>();
                  parms.add(updateUserId);
                  parms.add(interfaceNameCd);

                  int updateCount=0;
                  long totalTriggersDuplicated =0;
                  do{
                  try
                  {
                    SQLCommand command = new SQLCommand(
                          new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                             new SQLUpdate() ,
                             UPDATE_SQL.toString(),
                             parms
                    );
                    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                    updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                  } // end try
                  // handle any exception raised by the update
                  catch (Exception ex) {
                      throw new GenericRunTimeException(
                      "Error In duplicateTriggers Method" +
                      " Message : " + ex.getMessage(), ex);
                  }
                   totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                  } while (updateCount > ROWNUM_LIMIT - 1);

                     final InTriggerTableCargo record = new InTriggerTableCargo();
                     record.setCaseNum(totalTriggersDuplicated);

                     colrows = new InTriggerTableCargo[1];
                     colrows[0] = record;
                }
                catch (Exception e)
                {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
                // return the data set
                return colrows;
    }
    /**
     *
     * Invalidates open individual level triggers in in_trigger_table by
     * setting process_flag = 'X' using one update statement, repeated until
     * an iteration updates fewer than ROWNUM_LIMIT rows. A trigger is
     * invalidated when its individual has no open services status for the
     * program matching the interface.
     * The method findByToInvalidateIndvLevelTriggers has parameters as follows:
     * . Parameter "maxRows" not used in the method itself.
     * . Parameter "updateUserId" the user id to be set in update statement
     * as "update_user_id".
     * . Parameter "interfaceNameCd" the interface name used in the where
     * clause as "interface_name_cd"; it also decides which status column
     * is checked.
     * . Parameter "servicesPrgTypeCd" filter the services status by this
     * program type, not used for the DSWS interface.
     * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
     * limit number of records to be updated as per one update statement.
     * . Parameter "asOfdate" the end date set on the invalidated triggers.
     *
     * The total number of updated rows is returned in the caseNum of the
     * single returned cargo.
     *
     * @throws Exception
     */
       public InTriggerTableCargo[]
                 findByToInvalidateIndvLevelTriggers(
                           int maxRows,
                           String updateUserId,
                           String interfaceNameCd,
                           String servicesPrgTypeCd,
                           long ROWNUM_LIMIT,
                           Timestamp asOfdate
                 ) throws Exception
    {
                // define the data set that will be returned as a result of the
                // method call.
               InTriggerTableCargo[] colrows =null;

                try
                {
                final StringBuffer UPDATE_SQL = new StringBuffer();
                UPDATE_SQL.append(" UPDATE IN_TRIGGER_TABLE IT ");
                UPDATE_SQL.append("SET IT.PROCESS_FLAG = 'X', ");
                UPDATE_SQL.append(" IT.END_DT = ?, ");
                UPDATE_SQL.append(" IT.UPDATE_USER_ID = ? , IT.UPDATE_DT = SYSDATE ");
                UPDATE_SQL.append(" WHERE ");
                UPDATE_SQL.append(" IT.PROCESS_FLAG = 'N' AND IT.END_DT IS NULL AND INTERFACE_NAME_CD = ? " );
                UPDATE_SQL.append(" AND IT.INDV_ID NOT IN " );
                UPDATE_SQL.append("  ( SELECT INDV_ID FROM IN_SERVICES_STATUS ISS " );
                UPDATE_SQL.append(" WHERE ISS.EFF_END_DT IS NULL ") ;

                 if (!interfaceNameCd.equalsIgnoreCase("DSWS")){
                 UPDATE_SQL.append(" AND ISS.SERVICES_PROGRAM_TYPE_CD = ? " ) ;
                 }

                 // the status column checked depends on the interface
                 if (interfaceNameCd.equalsIgnoreCase("SFCJ"))
                 UPDATE_SQL.append(" AND ISS.FAJ_STATUS_IND IS NOT  NULL )") ;
                else if (interfaceNameCd.equalsIgnoreCase("SCPS"))
                 UPDATE_SQL.append(" AND ISS.CPS_STATUS_IND IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("SADP"))
                 UPDATE_SQL.append(" AND ISS.ADOPTION_STATUS_IND IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("ASCP"))
                 UPDATE_SQL.append(" AND ISS.ASCAP_PROGRAM_STATUS_CD IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("DSWS"))
                  UPDATE_SQL.append(" )");

                 UPDATE_SQL.append(" AND ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));

                  Debug.println("SQL Under Execution: " + UPDATE_SQL.toString());
                 List<Object> parms = new ArrayList<Object>();
                 parms.add(asOfdate);
                 parms.add(updateUserId);
                 parms.add(interfaceNameCd);
                  if (!interfaceNameCd.equalsIgnoreCase("DSWS")) {
                   parms.add(servicesPrgTypeCd);
                  }

                  int updateCount = 0;
                  long totalTriggersDuplicated =0;
                  do{
                  try
                  {
                    SQLCommand command = new SQLCommand(
                          new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                             new SQLUpdate() ,
                             UPDATE_SQL.toString(),
                             parms
                    );

                    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                    updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                   } // end try
                  // handle any exception raised by the update
                  catch (Exception ex) {
                      throw new GenericRunTimeException(
                      "Error In duplicateTriggers Method" +
                      " Message : " + ex.getMessage(), ex);
                      }
                   totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                  } while (updateCount > ROWNUM_LIMIT - 1);

                     final InTriggerTableCargo record = new InTriggerTableCargo();
                     record.setCaseNum(totalTriggersDuplicated);

                     colrows = new InTriggerTableCargo[1];
                     colrows[0] = record;
                }
                catch (Exception e)
                {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
                return colrows;
    }

/**
     *
     * Invalidates open case level triggers in in_trigger_table by setting
     * process_flag = 'X' using one update statement, repeated until an
     * iteration updates fewer than ROWNUM_LIMIT rows. A trigger is
     * invalidated when its case has no active individual with an open
     * services status for the given program.
     * The method findByToInvalidateCaseLevelTriggers has parameters as follows:
     * . Parameter "maxRows" not used in the method itself.
     * . Parameter "updateUserId" the user id to be set in update statement
     * as "update_user_id".
     * . Parameter "interfaceNameCd" the interface name used in the where
     * clause as "interface_name_cd".
     * . Parameter "servicesPrgTypeCd" filter the triggers associated with
     * this program, ex FAJ, CPS, ASC, APS; not used as a bind value for the
     * DSWS interface.
     * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
     * limit number of records to be updated as per one update statement.
     * . Parameter "asOfdate" the end date set on the invalidated triggers.
     *
     * The total number of updated rows is returned in the caseNum of the
     * single returned cargo.
     *
     * @throws Exception
     */
       public InTriggerTableCargo[]
                 findByToInvalidateCaseLevelTriggers(
                           int maxRows,
                           String updateUserId,
                           String interfaceNameCd,
                           String servicesPrgTypeCd,
                           long ROWNUM_LIMIT,
                           Timestamp asOfdate
                 ) throws Exception
    {
                // define the data set that will be returned as a result of the
                // method call.
               InTriggerTableCargo[] colrows =null;

                try
                {
                final StringBuffer UPDATE_SQL = new StringBuffer();
                UPDATE_SQL.append(" UPDATE IN_TRIGGER_TABLE IT ");
                UPDATE_SQL.append(" SET IT.PROCESS_FLAG = 'X', ");
                UPDATE_SQL.append(" IT.END_DT = ?, ");
                UPDATE_SQL.append(" IT.UPDATE_USER_ID = ? , IT.UPDATE_DT = TRUNC (SYSDATE) ");
                UPDATE_SQL.append(" WHERE ");
                UPDATE_SQL.append(" IT.PROCESS_FLAG = 'N' AND IT.END_DT IS NULL AND IT.INTERFACE_NAME_CD = ? " );
                UPDATE_SQL.append(" AND IT.CASE_NUM NOT IN " );
                UPDATE_SQL.append("  ( SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL DCI, IN_SERVICES_STATUS ISS");
                UPDATE_SQL.append(" WHERE DCI.INDV_ID = ISS.INDV_ID AND ISS.EFF_END_DT IS NULL AND DCI.EFF_END_DT IS NULL");
                UPDATE_SQL.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y' ") ;

           if (!interfaceNameCd.equalsIgnoreCase("DSWS")){
                 UPDATE_SQL.append(" AND ISS.SERVICES_PROGRAM_TYPE_CD = ? " ) ;
           }

                // the status column checked depends on the program type
                if (servicesPrgTypeCd.equalsIgnoreCase("FAJ"))
                 UPDATE_SQL.append(" AND ISS.FAJ_STATUS_IND IS NOT  NULL )") ;
                else if (servicesPrgTypeCd.equalsIgnoreCase("CPS"))
                 UPDATE_SQL.append(" AND ISS.CPS_STATUS_IND IS NOT  NULL )") ;
                 else if (servicesPrgTypeCd.equalsIgnoreCase("APS"))
                 UPDATE_SQL.append(" AND ISS.ADOPTION_STATUS_IND IS NOT  NULL )") ;
                 else if (servicesPrgTypeCd.equalsIgnoreCase("ASC"))
                 UPDATE_SQL.append(" AND iss.ASCAP_PROGRAM_STATUS_CD IS NOT  NULL )") ;
                 else if (interfaceNameCd.equalsIgnoreCase("DSWS"))
                 UPDATE_SQL.append(" )");

                 UPDATE_SQL.append(" AND ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));
                 Debug.println("SQL Under Execution: " + UPDATE_SQL.toString());
                 List<Object> parms = new ArrayList<Object>();
                 parms.add(asOfdate);
                 parms.add(updateUserId);
                 parms.add(interfaceNameCd);

                     if (!interfaceNameCd.equalsIgnoreCase("DSWS")) {
                     parms.add(servicesPrgTypeCd) ;
                   }

                  int updateCount = 0;
                  long totalTriggersDuplicated =0;
                  do{
                  try
                  {
                    SQLCommand command = new SQLCommand(
                          new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                             new SQLUpdate() ,
                             UPDATE_SQL.toString(),
                             parms
                    );

                    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                    updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                   } // end try
                  // handle any exception raised by the update
                  catch (Exception ex) {
                      throw new GenericRunTimeException(
                      "Error In duplicateTriggers Method" +
                      " Message : " + ex.getMessage(), ex);
                      }
                   totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                  } while (updateCount > ROWNUM_LIMIT - 1);

                     final InTriggerTableCargo record = new InTriggerTableCargo();
                     record.setCaseNum(totalTriggersDuplicated);

                     colrows = new InTriggerTableCargo[1];
                     colrows[0] = record;

                }
                catch (Exception e)
                {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
                return colrows;
    }
 /**
         *
         * Marks duplicate open case level triggers in in_trigger_table with
         * process_flag = 'D' using one update statement, repeated until an
         * iteration updates fewer than ROWNUM_LIMIT rows. Two triggers are
         * duplicates when they share interface, trigger code and case number;
         * the one with the lower ROWID is marked.
         * The method findByToCaseDuplicateTriggers has parameters as follows:
         * . Parameter "maxRows" not used in the method itself.
         * . Parameter "updateUserId" the user id to be set in update statement
         * as "update_user_id".
         * . Parameter "interfaceNameCd" the interface name used in the where
         * clause as "interface_name_cd".
         * . Parameter "triggerList" list of trigger_cd values, placed as is in
         * the IN clause, which should be considered while deciding the
         * duplicate triggers.
         * . Parameter "ROWNUM_LIMIT" used in where clause of update statement to
         * limit number of records to be updated as per one update statement.
         * . Parameter "asOfdate" not used in the method itself.
         *
         * The total number of updated rows is returned in the caseNum of the
         * single returned cargo.
         *
         * @throws Exception
         */
           public InTriggerTableCargo[]
                     findByToCaseDuplicateTriggers(
                               int maxRows,
                               String updateUserId,
                               String interfaceNameCd,
                               String triggerList,
                               long ROWNUM_LIMIT,
                               Timestamp asOfdate
                     ) throws Exception
        {
                    // define the data set that will be returned as a result of the
                    // method call.
                    InTriggerTableCargo[] colrows =null;

                    try
                    {
                    final StringBuffer UPDATE_SQL = new StringBuffer();
                    UPDATE_SQL.append(" UPDATE in_trigger_table ");
                    UPDATE_SQL.append("   SET process_flag = 'D', ");
                    UPDATE_SQL.append("       end_dt = TRUNC (SYSDATE), ");
                    UPDATE_SQL.append("       update_user_id = ? ");
                    UPDATE_SQL.append(" WHERE ROWID IN ( ");
                    UPDATE_SQL.append("          SELECT it.ROWID ");
                    UPDATE_SQL.append("            FROM in_trigger_table it, ");
                    UPDATE_SQL.append("                 in_trigger_table it1 ");
                    UPDATE_SQL.append("           WHERE it.interface_name_cd = ? ");
                    UPDATE_SQL.append("             AND it.trigger_cd IN ");
                    UPDATE_SQL.append(" ( " + triggerList + "  ) ");
                    UPDATE_SQL.append("              AND it.end_dt IS NULL ");
                    UPDATE_SQL.append("              AND it1.end_dt IS NULL ");
                    UPDATE_SQL.append("              AND it.process_flag = 'N' ");
                    UPDATE_SQL.append("              AND it1.process_flag = 'N' ");
                    UPDATE_SQL.append("              AND it.begin_dt <= TRUNC (SYSDATE) ");
                    UPDATE_SQL.append("              AND it1.begin_dt <= TRUNC (SYSDATE) ");
                    UPDATE_SQL.append("              AND it1.interface_name_cd = it.interface_name_cd ");
                    UPDATE_SQL.append("              AND it1.trigger_cd = it.trigger_cd ");
                    UPDATE_SQL.append("              AND it1.case_num = it.case_num ");
                    UPDATE_SQL.append("              AND it.ROWID < it1.ROWID) ");
                    UPDATE_SQL.append("AND  ROWNUM <= "+String.valueOf(ROWNUM_LIMIT));

                    Debug.println("SQL Under Execution: " + UPDATE_SQL.toString());

                    // set the SQL parameters
                     List<Object> parms = new ArrayList<Object>();
                     parms.add(updateUserId);
                     parms.add(interfaceNameCd);

                      int updateCount = 0;
                      long totalTriggersDuplicated =0;
                      do{
                      try
                      {
                        SQLCommand command = new SQLCommand(
                              new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory (),
                                 new SQLUpdate() ,
                                 UPDATE_SQL.toString(),
                                 parms
                        );

                        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                        updateCount = ((BigDecimal) results.get(0).get("RESULTS")).intValue();
                       } // end try
                      // handle any exception raised by the update
                      catch (Exception ex) {
                          throw new GenericRunTimeException(
                          "Error In duplicateTriggers Method" +
                          " Message : " + ex.getMessage(), ex);
                          }
                       totalTriggersDuplicated = totalTriggersDuplicated + updateCount;
                      } while (updateCount > ROWNUM_LIMIT - 1);

                         final InTriggerTableCargo record = new InTriggerTableCargo();
                         record.setCaseNum(totalTriggersDuplicated);

                         colrows = new InTriggerTableCargo[1];
                         colrows[0] = record;
                    }
                    catch (Exception e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                    // return the data set
                    return colrows;
        }

    /**
     * Fetches the open, unprocessed triggers of the cargo's interface whose
     * begin date is on or before the cargo's begin date, ordered by key sequence.
     **/

    public InTriggerTableCargo[] findByIntfCdTrigCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        //declare array which will be returned
        InTriggerTableCargo[] returnCargoArray = null;

        //Create Map (which is an argument for getReturnCargo) objects
        Map<String, Object> map = new HashMap<String, Object>(); //input map

        //Build Query
        String whereClause = null;
        try {
            whereClause = "INTERFACE_NAME_CD = '" + escapeLiteral(cargo.getInterfaceNameCd()) + "' " +
                    "AND " +
                    "BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + " " +
                    "AND " +
                    "END_DT IS NULL " +
                    "AND " +
                    "PROCESS_FLAG = 'N' " +
                    "ORDER BY KEY_SEQ_NUM ";
        map.put("READY_WHERE_CLAUSE", whereClause);
            //Fetch Values from Table and return Cargo Array
            returnCargoArray = getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        //return Cargo Array
        return returnCargoArray;
    }

    public InTriggerTableCargo[] findByInNmTrgCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        List<String> triggerCodeList = new ArrayList();
        for (List<String> list : INConstants.SEARCHS.triggerNCPCodeMap.values()) {
            triggerCodeList.addAll(list);
        }
        //declare array which will be returned
        InTriggerTableCargo[] returnCargoArray = null;
        //Create Map (which is an argument for getReturnCargo) objects
        Map<String, Object> map = new HashMap<String, Object>(); //input map
        StringBuilder triggerCdInQuery = null;
        if(null!=triggerCodeList && triggerCodeList.size()>0){
            triggerCdInQuery= new StringBuilder();
            triggerCdInQuery.append("'");
            triggerCdInQuery.append(escapeLiteral(triggerCodeList.get(0)));
            triggerCdInQuery.append("'");
            for(int i =1; i<triggerCodeList.size();i++){
                triggerCdInQuery.append(",'");
                triggerCdInQuery.append(escapeLiteral(triggerCodeList.get(i)));
                triggerCdInQuery.append("'");
            }
       }
        //Build Query
        String whereClause = "";
        try {
            if(triggerCdInQuery!=null){
                whereClause = "INTERFACE_NAME_CD = '" + escapeLiteral(cargo.getInterfaceNameCd()) + "' " +
                    "AND " +
                    "PROCESS_FLAG = 'N' " +
                    "AND " +
                    "TRIGGER_CD IN ( " +  triggerCdInQuery.toString() + ")" +//list of triggers being considered
                    " AND trunc(BEGIN_DT) <= " +
                    DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +
                    "   ORDER BY CASE_NUM, TRIGGER_CD, SEQUENCE_NUM "; // sorting
            }
        map.put("READY_WHERE_CLAUSE", whereClause);

            //Fetch Values from Table and return Cargo Array
            returnCargoArray = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        //return Cargo Array
        return returnCargoArray;
    }


 /**
     * Fetches the open, unprocessed EA triggers of the cargo's interface whose
     * begin date is on or before the cargo's begin date, ordered by individual
     * and case.
     */
    public InTriggerTableCargo[] findCAPSEAByTrigCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

                        Debug.println("findCAPSEAByTrigCd maxRows= "+maxRows+ " cargo="+cargo);
         //declare array which will be returned
            InTriggerTableCargo[] returnCargoArray = null;
            //Create Map (which is an argument for getReturnCargo) objects
            Map<String, Object> map = new HashMap<String, Object>(); //input map

            //Build Query
            String whereClause = null;
            try {

                whereClause = "INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getInterfaceNameCd()) + "'" +
                    " AND TRIGGER_CD IN ('EANM','EAGN','EASSN','EADOB','EAIND','EAAPP','EADEN','EACLS','EAPTP','EAADD','EAWRK','EAAL','EAREL') " +
                    " AND trunc(BEGIN_DT) <= " +
                    DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +
                    "  AND END_DT IS NULL " +
                    "AND PROCESS_FLAG = 'N' "+
                    " ORDER BY INDV_ID, CASE_NUM";
                map.put("READY_WHERE_CLAUSE", whereClause);

                //Fetch Values from Table and return Cargo Array
                returnCargoArray = getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
            //return Cargo Array
            return returnCargoArray;
        }





    public InTriggerTableCargo[] findByTrigCdForEBTSNDDemographics(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        //declare array which will be returned
        InTriggerTableCargo[] returnCargoArray = null;

        //Create Map (which is an argument for getReturnCargo) objects
        Map<String, Object> map = new HashMap<String, Object>(); //input map
        final String whereClause;
        //Build Query
        try {
            whereClause = "INTERFACE_NAME_CD = 'EBSD' AND "+
                    "TRIGGER_CD in  ('EBSDA', 'EBSDC', 'EBSDN', 'EBSDD', 'EBSDS', 'EBSDR') " +
                    " AND END_DT IS NULL " +
                    "AND PROCESS_FLAG = 'N' " +
                    " ORDER BY INDV_ID, KEY_SEQ_NUM";
            map.put("READY_WHERE_CLAUSE", whereClause);
            //Fetch Values from Table and return Cargo Array
            returnCargoArray = getReturnCargo(map);
        } catch (Exception e) {
        	logger.log("exception", 4, e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        //return Cargo Array
        return returnCargoArray;
    }

    	public InTriggerTableCargo[] findByCaseAndTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
    	    //declare array which will be returned
    	    InTriggerTableCargo[] returnCargoArray = null;

    	    //Create Map (which is an argument for getReturnCargo) objects
    	    Map<String, Object> map = new HashMap<String, Object>(); //input map
    	    final String whereClause;
    	    //Build Query
    	    try {
    	        whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INTERFACE_NAME_CD = '" + escapeLiteral(cargo.getInterfaceNameCd()) + "' ORDER BY INDV_ID, KEY_SEQ_NUM";
    	        map.put("READY_WHERE_CLAUSE", whereClause);

    	        //Fetch Values from Table and return Cargo Array
    	        returnCargoArray = getReturnCargo(map);
    	    } catch (Exception e) {
    	    	logger.log("exception", 4, e);
    	        throw new GenericRunTimeException(e.getMessage(), e);
    	    }
    	    //return Cargo Array
    	    return returnCargoArray;
    	}


        /* Fetches the open, unprocessed TFPCT, TFDEL and TFADD triggers of the cargo's interface. */
         public InTriggerTableCargo[] findCCUBSTMByTrigCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {

                             Debug.println("findCCUBSTMByTrigCd maxRows= "+maxRows+ " cargo="+cargo);
              //declare array which will be returned
                 InTriggerTableCargo[] returnCargoArray = null;
                 //Create Map (which is an argument for getReturnCargo) objects
                 Map<String, Object> map = new HashMap<String, Object>(); //input map

                 //Build Query
                 String whereClause = null;
                 try {

                     whereClause = "INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getInterfaceNameCd()) + "'" +
                         " AND TRIGGER_CD IN ('TFPCT','TFDEL','TFADD') " +
                         " AND trunc(BEGIN_DT) <= " +
                         DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +
                         "  AND END_DT IS NULL " +
                         "AND PROCESS_FLAG = 'N' "+
                         " ORDER BY INDV_ID, KEY_SEQ_NUM";
                     map.put("READY_WHERE_CLAUSE", whereClause);

                     //Fetch Values from Table and return Cargo Array
                     returnCargoArray = getReturnCargo(map);

                 } catch (Exception e) {
                     throw new GenericRunTimeException(e.getMessage(), e);
                 }
                 //return Cargo Array
                 return returnCargoArray;
             }

}
