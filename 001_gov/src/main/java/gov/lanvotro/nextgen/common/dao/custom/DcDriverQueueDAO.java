/*
 * Reads driver-queue rows as arrays of DcDriverQueueCargo in one of two ways. Some finders put
 * column values from a cargo into a map and pass it to the inherited getAll through
 * getReturnCargo. Others build SQL text and hand it, with or without bound parameters, to the
 * inherited getCargoArray. The two finders that list every column alias each column to its name
 * with the underscores removed. Checked exceptions are rethrown as GenericRunTimeException with
 * the same message and cause, and the class keeps no fields, so calls share no state.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDriverQueueGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcDriverQueueDAO extends DcDriverQueueGenDAO {
    /**
     * getReturnCargo
     * To return selected Driver Queue Cargo
     *
     * @param map
     * @return selected Driver Queue Cargo
     * @throws CheckedApplicationException
     */
    private DcDriverQueueCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        //To return an arrary of cargos if there are more than one;
        Collection<DcDriverQueueCargo> coll = getAll(map);
        // The array is sized from the collection so toArray fills it; no matches give a
        // zero-length array.
        DcDriverQueueCargo[] colrows = new DcDriverQueueCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    

    public DcDriverQueueCargo[] findByCaseNum(int maxRows, DcDriverQueueCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
       try {
        // Only the case number is put, so the result is not narrowed by case mode or application
        // number.
        map.put("CASE_NUM", cargo.getCaseNum());

        return getReturnCargo(map);
      }  catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
     }  
    }
    
    /**
     * To return selected Driver Queue by Case Number
     *
     * @param maxRows
     * @param caseNumClause
     * @return
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public DcDriverQueueCargo[] findQueuedPageListByCaseNums(int maxRows, String caseNumClause)
        throws GenericRunTimeException, CheckedApplicationException {

        try {
            // caseNumClause is placed inside IN( ) exactly as given, so the caller must supply a
            // comma-separated list such as 101,102,103. WHERE 1=1 lets the condition start with
            // AND, and only QUEUED_PAGE_LIST and CASE_NUM are selected.
            String sqlString = "SELECT QUEUED_PAGE_LIST, CASE_NUM FROM DC_DRIVER_QUEUE WHERE 1=1 AND CASE_NUM IN(" +
                caseNumClause + ")";
            DcDriverQueueCargo[] erccArray = getCargoArray(sqlString, DcDriverQueueCargo.class);

            return erccArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public DcDriverQueueCargo[] findByCaseNumAndCaseMode(int maxRows, DcDriverQueueCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
          map.put("CASE_NUM", cargo.getCaseNum());
          // Case number and case mode together narrow the rows;
          // findByCaseNumAndCaseModeAndRmcAppNum adds the RMC application number to this pair.
          map.put("CASE_MODE_CD", cargo.getCaseModeCd());

          return getReturnCargo(map);
         }  catch (CheckedApplicationException e) {
               throw new GenericRunTimeException(e.getMessage(),e);
          } 
    }


    public DcDriverQueueCargo[] findByAppNum(int maxRows, DcDriverQueueCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
          // The application number is the only key, independent of any case number.
          map.put("APP_NUM", cargo.getAppNum());

          return getReturnCargo(map);
        }  catch (CheckedApplicationException e) {
              throw new GenericRunTimeException(e.getMessage(),e);
         } 
    }

    public DcDriverQueueCargo[] findByWhereClause(int maxRows, String whereClause)
        throws GenericRunTimeException, CheckedApplicationException {

        try {
            // whereClause is appended straight after the table name with no separating space, so
            // it must begin with one, for example " WHERE CASE_NUM = 101". An empty string selects
            // every row.
            String sqlString = "select  " +
                "CASE_NUM AS CASENUM, " + "CASE_MODE_CD AS CASEMODECD, " + "CURRENT_PAGE_ID AS CURRENTPAGEID, " +
                "FUNCTIONAL_AREA_CD AS FUNCTIONALAREACD, " + "EMP_ID AS EMPID, " + "QUEUED_PAGE_LIST AS QUEUEDPAGELIST, " +
                "VISITED_PAGE_LIST AS VISITEDPAGELIST, " + "CREATE_USER_ID AS CREATEUSERID, " +
                "UPDATE_USER_ID AS UPDATEUSERID, " + "CREATE_DT AS CREATEDT, " + "UPDATE_DT AS UPDATEDT, " +
                "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + "ARCHIVE_DT AS ARCHIVEDT, " + "APP_NUM AS APPNUM, " +
                "SEQUENCE_NUM AS SEQUENCENUM, " + "RMC_APP_NUM AS RMCAPPNUM, " + "ROWID " + "from DC_DRIVER_QUEUE" +
                whereClause;
            DcDriverQueueCargo[] erccArray = getCargoArray(sqlString, DcDriverQueueCargo.class);

            return erccArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns the driver queue records for the cargo's case number and functional area code.
     *
     * @param maxRows
     * @param cargo
     *
     * @return DcDriverQueueCargo[]
     */
    public DcDriverQueueCargo[] findByContextandFunctionalAreaCd(int maxRows, DcDriverQueueCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByContextandFunctionalAreaCd maxRows= " + maxRows + " cargo=" + cargo);

        // Uses the same aliased column list as findByWhereClause, but the case number and
        // functional area code are bound to the two ? placeholders instead of being written into
        // the text.
        String clause = "select  " +
            "CASE_NUM AS CASENUM, " + "CASE_MODE_CD AS CASEMODECD, " +
            "CURRENT_PAGE_ID AS CURRENTPAGEID, " + "FUNCTIONAL_AREA_CD AS FUNCTIONALAREACD, " +
            "EMP_ID AS EMPID, " + "QUEUED_PAGE_LIST AS QUEUEDPAGELIST, " + "VISITED_PAGE_LIST AS VISITEDPAGELIST, " +
            "CREATE_USER_ID AS CREATEUSERID, " + "UPDATE_USER_ID AS UPDATEUSERID, " + "CREATE_DT AS CREATEDT, " +
            "UPDATE_DT AS UPDATEDT, " + "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + "ARCHIVE_DT AS ARCHIVEDT, " +
            "APP_NUM AS APPNUM, " + "SEQUENCE_NUM AS SEQUENCENUM, " + "RMC_APP_NUM AS RMCAPPNUM, " +
            "ROWID from DC_DRIVER_QUEUE WHERE CASE_NUM = ? and FUNCTIONAL_AREA_CD = ?";

        ArrayList parms = new ArrayList<>();
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            // Parameters are added in placeholder order, case number first and functional area
            // code second; swapping them would bind each value to the other column.
            parms.add(Long.valueOf(cargo.getCaseNum()));
            parms.add(cargo.getFunctionalAreaCd());
            DcDriverQueueCargo[] colrows = getCargoArray(clause, parms, DcDriverQueueCargo.class);

            return colrows;
        } catch (Exception e) {
            // Any exception, not only a checked one, is first logged through Debug and then
            // wrapped.
            Debug.println("Exception in findByContextandFunctionalAreaCd ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);

        }

    }

    public DcDriverQueueCargo[] findByCaseNumAndCaseModeAndRmcAppNum(int maxRows, DcDriverQueueCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
    try {
        map.put("CASE_NUM", cargo.getCaseNum());
        map.put("CASE_MODE_CD", cargo.getCaseModeCd());
        // RMC_APP_NUM is added to the case number and case mode keys used by
        // findByCaseNumAndCaseMode, so all three must match.
        map.put("RMC_APP_NUM", cargo.getRmcAppNum());

        return getReturnCargo(map);
      }  catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
       } 
    }

}
