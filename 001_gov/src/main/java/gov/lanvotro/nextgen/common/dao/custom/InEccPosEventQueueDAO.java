/*
 * Reads and updates rows of IN_ECC_POS_EVENT_QUEUE. Some queries join it to
 * IN_ECC_POS_DATASET_QUEUE on EVENT_SEQ_NUM, so events can be filtered by the five attribute keys
 * of their dataset rows. Each finder builds either a bare WHERE fragment or a full SELECT,
 * collects bind values in a list in the same order as the ? markers, and passes both to the
 * inherited getCargoArray with InEccPosEventQueueCargo.class. The two update methods instead take
 * their own connection from getDataSource, run one UPDATE per sequence number and close the
 * statement and connection in finally. Caught failures reach callers as GenericRunTimeException
 * wrapping the cause, but each method catches a different range of exceptions.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEccPosEventQueueCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEccPosEventQueueGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds hand-written queries to the generated event queue DAO; it declares no fields, so each
 * method works only from its arguments and inherited members.
 */
public class InEccPosEventQueueDAO extends InEccPosEventQueueGenDAO {

    /**
     * Matches rows whose status equals the cargo's EVENT_STATUS_CD, in ascending EVENT_SEQ_NUM
     * order; only the WHERE and ORDER BY text is handed to getCargoArray.
     */
    public InEccPosEventQueueCargo[] findEventsByStatus(int pageSize, InEccPosEventQueueCargo params)
            throws GenericRunTimeException
    {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByStatus()");
        List parms = new ArrayList();

        try {
            String sqlString = " WHERE EVENT_STATUS_CD = ? " +
                "ORDER BY EVENT_SEQ_NUM ";

            // params must be non-null; a NullPointerException here falls into the catch of
            // Exception below and comes out as GenericRunTimeException.
            parms.add(params.getEventStatusCd());
            Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByStatus()");
            return getCargoArray(sqlString, parms, InEccPosEventQueueCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds events of one type whose status is anything except COMP and whose dataset row matches
     * all five attribute keys, newest UPDATE_DT first.
     */
    public InEccPosEventQueueCargo[] findUncompletedEventsByTypeAndDatasetAttr( int pageSize, String eventType, long[] datasetInfoArray)
            throws GenericRunTimeException
    {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByTypeStatusAndDatasetAttr()");
        List parms = new ArrayList();

        try {
            // If the dataset table holds several rows for one event that match the same keys, the
            // join returns that event once per such row.
            String sqlString ="SELECT e.EVENT_SEQ_NUM as EVENT_SEQ_NUM, e.ARCHIVE_DT as ARCHIVE_DT, e.CREATE_USER_ID as CREATE_USER_ID, e.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID, e.rowid ," +
                    "e.EVENT_TYPE_CD as EVENT_TYPE_CD,e.UPDATE_DT as  UPDATE_DT, e.HISTORY_SEQ as HISTORY_SEQ,e.CREATE_DT as CREATE_DT, e.EVENT_STATUS_CD as EVENT_STATUS_CD, e.UPDATE_USER_ID as UPDATE_USER_ID " +
                    "from IN_ECC_POS_EVENT_QUEUE e, IN_ECC_POS_DATASET_QUEUE d " +
                    "where e.event_type_cd = ? " +
                    "and  e.event_status_cd not in ('COMP') " +
                    "and e.event_seq_num = d.event_seq_num " +
                    "and d.attribute_key1 = ? " +
                    "and d.attribute_key2 = ? " +
                    "and d.attribute_key3 = ? " +
                    "and d.attribute_key4 = ? " +
                    "and d.attribute_key5 = ? " +
                    "ORDER BY e.UPDATE_DT DESC";
            parms.add(eventType);
            // Bind order follows the markers: type first, then keys 1 to 5, so {10,20,30,40,50}
            // binds attribute_key1=10 through attribute_key5=50. An array shorter than five throws
            // ArrayIndexOutOfBoundsException, which the catch of Exception wraps.
            parms.add(new Long(datasetInfoArray[0]));
            parms.add(new Long(datasetInfoArray[1]));
            parms.add(new Long(datasetInfoArray[2]));
            parms.add(new Long(datasetInfoArray[3]));
            parms.add(new Long(datasetInfoArray[4]));
            Debug.println("EXITING METHOD : " + getClass().getName() + ".findEventsByTypeStatusAndDatasetAttr()");
            return getCargoArray(sqlString, parms, InEccPosEventQueueCargo.class);
        } catch (Exception e)
        {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".findEventsByTypeStatusAndDatasetAttr()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Uses the same join and key matching as findUncompletedEventsByTypeAndDatasetAttr, but
     * requires one exact status instead of excluding COMP.
     */
    public InEccPosEventQueueCargo[] findEventsByTypeStatusAndDatasetAttr( int pageSize,
                                                                           String eventType, String eventStatus, long[] datasetInfoArray)
            throws GenericRunTimeException
    {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByTypeStatusAndDatasetAttr()");
        List parms = new ArrayList();

        try {
            String sqlString ="SELECT e.EVENT_SEQ_NUM as EVENT_SEQ_NUM, e.ARCHIVE_DT as ARCHIVE_DT, e.CREATE_USER_ID as CREATE_USER_ID, e.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID, e.rowid ," +
                    "e.EVENT_TYPE_CD as EVENT_TYPE_CD,e.UPDATE_DT as  UPDATE_DT, e.HISTORY_SEQ as HISTORY_SEQ,e.CREATE_DT as CREATE_DT, e.EVENT_STATUS_CD as EVENT_STATUS_CD, e.UPDATE_USER_ID as UPDATE_USER_ID " +
                    "from IN_ECC_POS_EVENT_QUEUE e, IN_ECC_POS_DATASET_QUEUE d " +
                    "where e.event_type_cd = ? " +
                    "and  e.event_status_cd = ? " +
                    "and e.event_seq_num = d.event_seq_num " +
                    "and d.attribute_key1 = ? " +
                    "and d.attribute_key2 = ? " +
                    "and d.attribute_key3 = ? " +
                    "and d.attribute_key4 = ? " +
                    "and d.attribute_key5 = ? " +
                    "ORDER BY e.UPDATE_DT DESC";
            parms.add(eventType);
            parms.add(eventStatus);
            // This method catches only CheckedApplicationException, so an array with fewer than
            // five elements escapes as a plain ArrayIndexOutOfBoundsException, not
            // GenericRunTimeException.
            parms.add(new Long(datasetInfoArray[0]));
            parms.add(new Long(datasetInfoArray[1]));
            parms.add(new Long(datasetInfoArray[2]));
            parms.add(new Long(datasetInfoArray[3]));
            parms.add(new Long(datasetInfoArray[4]));
            Debug.println("EXITING METHOD : " + getClass().getName() + ".findEventsByTypeStatusAndDatasetAttr()");
            return getCargoArray(sqlString, parms, InEccPosEventQueueCargo.class);
        } catch (CheckedApplicationException e)
        {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".findEventsByTypeStatusAndDatasetAttr()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns events of type CA that are in status COMP, PEND, FAIL or DCFL and whose dataset row
     * has attribute_key1 equal to enrollmentId, newest first.
     */
    public InEccPosEventQueueCargo[] findAuthorizationEventByEnrlmntId( int pageSize,
                                                                        long enrollmentId)
            throws GenericRunTimeException

    {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".findAuthorizationEventByEnrlmntId()");
        List parms = new ArrayList();
        try {
            String sqlString = "SELECT e.EVENT_SEQ_NUM as  EVENT_SEQ_NUM, e.ARCHIVE_DT as ARCHIVE_DT, e.CREATE_USER_ID as CREATE_USER_ID, e.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID, e.rowid ," +
                    "e.EVENT_TYPE_CD as EVENT_TYPE_CD,e.UPDATE_DT as  UPDATE_DT, e.HISTORY_SEQ as HISTORY_SEQ,e.CREATE_DT as CREATE_DT, e.EVENT_STATUS_CD as EVENT_STATUS_CD, e.UPDATE_USER_ID as UPDATE_USER_ID from IN_ECC_POS_EVENT_QUEUE e, " +
                    "IN_ECC_POS_DATASET_QUEUE d where e.event_type_cd in (?) and  " +
                    "event_status_cd in (?,?,?,?)" +
                    "and e.event_seq_num = d.event_seq_num and d.attribute_key1 = ? ORDER BY e.UPDATE_DT DESC";

            // The constants fill the markers in order: CA goes into the type IN (?), the next four
            // go into the status IN list, and the enrollment id comes last, so an id of 5001 binds
            // as attribute_key1 = 5001.
            parms.add("CA");
            parms.add("COMP");
            parms.add("PEND");
            parms.add("FAIL");
            parms.add("DCFL");
            parms.add(new Long(enrollmentId));

            Debug.println("EXITING METHOD : " + getClass().getName() + ".findAuthorizationEventByEnrlmntId()");
            return getCargoArray(sqlString, parms, InEccPosEventQueueCargo.class);
        }catch (CheckedApplicationException e) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".findAuthorizationEventByEnrlmntId()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Sets EVENT_STATUS_CD to PEND for each sequence number, each given as a decimal string. An
     * empty array issues no update, and a null array throws NullPointerException before the loop
     * runs.
     */
    public void updateECCEventtoPEND(String[] eventseqnum)
            throws GenericRunTimeException {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".updateECCEventtoPEND()");
        PreparedStatement statement = null;
        Connection conn = null;
        try
        {
            String sqlString = "UPDATE IN_ECC_POS_EVENT_QUEUE SET EVENT_STATUS_CD='PEND' WHERE EVENT_SEQ_NUM IN (?)";
            conn = getDataSource().getConnection();
            statement = conn.prepareStatement(sqlString);
            // Each pass rebinds the single marker, so IN (?) matches one EVENT_SEQ_NUM per
            // execution; {"7","9"} runs two updates, first for 7 and then for 9.
            for (int i=0;i<eventseqnum.length;i++)
            {
                // A non-numeric string throws NumberFormatException, which is not a SQLException,
                // so it propagates unwrapped after finally closes the resources; updates already
                // executed for earlier elements are not undone by this method.
                statement.setLong(1, new Long(eventseqnum[i].toString()).longValue());
                statement.executeUpdate();

            }

        }   catch (SQLException e) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".updateECCEventtoPEND()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            // The statement and the connection taken above are released however the updates end.
            try {
                if (statement != null) statement.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
                Debug.println("Error while closing statement and connection : " + e.getMessage(), e);
            }
        }
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".updateECCEventtoPEND()");
    }

    /**
     * Works like updateECCEventtoPEND but writes COMP; the same parsing, one-update-per-element
     * and cleanup rules apply.
     */
    public void updateECCEventtoCOMP(String[] eventseqnum)
            throws GenericRunTimeException {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".updateECCEventtoCOMP()");
        PreparedStatement statement = null;
        Connection conn = null;
        try {
            String sqlString = "UPDATE IN_ECC_POS_EVENT_QUEUE SET EVENT_STATUS_CD='COMP' WHERE EVENT_SEQ_NUM IN (?)";
            conn = getDataSource().getConnection();
            statement = conn.prepareStatement(sqlString);
            for (int i=0;i<eventseqnum.length;i++)
            {
                statement.setLong(1, new Long(eventseqnum[i].toString()).longValue());
                statement.executeUpdate();

            }
        }   catch (SQLException e) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".updateECCEventtoCOMP()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            // The statement and the connection taken above are released however the updates end.
            try {
                if (statement != null) statement.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
                Debug.println("Error while closing statement and connection : " + e.getMessage(), e);
            }
        }
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".updateECCEventtoCOMP()");
    }

    /**
     * Returns every row whose EVENT_SEQ_NUM equals the cargo's sequence number as an array,
     * passing only a WHERE fragment to getCargoArray.
     */
    public InEccPosEventQueueCargo[] findByPrimaryKey(int pageSize, InEccPosEventQueueCargo params)
            throws GenericRunTimeException
    {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByStatus()");
        List parms = new ArrayList();

        try {
            String sqlString = " WHERE EVENT_SEQ_NUM = ?";
            parms.add(params.getEventSeqNum());
            Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByStatus()");
            return getCargoArray(sqlString, parms, InEccPosEventQueueCargo.class);
        } catch (CheckedApplicationException e) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".findEventsByStatus()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Overload taking one or two statuses. With eventStatus2 null, only eventStatus1 is matched;
     * otherwise rows with either status are returned, ordered by EVENT_SEQ_NUM. A null
     * eventStatus1 is still bound, and under SQL rules = NULL matches no row.
     */
    public InEccPosEventQueueCargo[] findEventsByStatus(int pageSize, String eventStatus1, String eventStatus2)
            throws GenericRunTimeException
    {
        Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByStatus()");
        String sqlString = null;
        List parms = new ArrayList();
        try
        {
              
            // The query text and the bind list branch on the same null test, which keeps the
            // number of markers equal to the number of values: one for the single-status form, two
            // for the OR form.
            if(eventStatus2 == null) {
            	sqlString = "select  EVENT_SEQ_NUM AS EVENTSEQNUM, EVENT_TYPE_CD AS EVENTTYPECD, HISTORY_SEQ AS HISTORYSEQ, EVENT_STATUS_CD AS EVENTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid from IN_ECC_POS_EVENT_QUEUE WHERE EVENT_STATUS_CD = ? " +
                              "ORDER BY EVENT_SEQ_NUM ";
            } else {
            	sqlString = "select  EVENT_SEQ_NUM AS EVENTSEQNUM, EVENT_TYPE_CD AS EVENTTYPECD, HISTORY_SEQ AS HISTORYSEQ, EVENT_STATUS_CD AS EVENTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid from IN_ECC_POS_EVENT_QUEUE WHERE EVENT_STATUS_CD = ? OR EVENT_STATUS_CD = ? " +
                              "ORDER BY EVENT_SEQ_NUM ";
            }
             if(eventStatus2 == null){ 
            parms.add(eventStatus1);}
             else
             {
            	parms.add(eventStatus1);
            	parms.add(eventStatus2);
              }    
            Debug.println("ENTERING METHOD : " + getClass().getName() + ".findEventsByStatus()");
            return getCargoArray(sqlString, parms, InEccPosEventQueueCargo.class);
        } catch (CheckedApplicationException e) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + getClass().getName() + ".findEventsByStatus()", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
