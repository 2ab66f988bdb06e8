/*
 * Reads rows from IN_ECC_POS_DATASET_QUEUE by event sequence number, by event and status, by type,
 * status and five attribute keys, or as completed 'P' datasets for one key. Each finder logs entry
 * through Debug and builds a SELECT that lists every column under an alias plus the rowid. It then
 * adds cargo values to a positional parameter list in placeholder order and returns what the
 * inherited getCargoArray maps into cargo objects. A CheckedApplicationException from that call is
 * logged and rethrown as GenericRunTimeException, and three of the four finders put the exception
 * class name before the message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEccPosDatasetQueueCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEccPosDatasetQueueGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * All reads go through the inherited getCargoArray, and each finder builds its own SQL and
 * parameter list per call, so no query state is shared between calls.
 */
public class InEccPosDatasetQueueDAO extends InEccPosDatasetQueueGenDAO {

	public InEccPosDatasetQueueDAO(){
		
	}
	
	public InEccPosDatasetQueueDAO(Connection connection){
		
	}
	
	/**
     * Finds the IN_ECC_POS_DATASET_QUEUE rows with the given event sequence number.
     *  Parameters:
     *   1.  EventSeqNum
     *       <br>Use:  InEccPosDatasetQueueCargo.getEventSeqNum()
     */

      public InEccPosDatasetQueueCargo[] findByEventSeqNum(int fetchSize,
       InEccPosDatasetQueueCargo myInEccPosDatasetQueueCargo) throws
       GenericRunTimeException, CheckedApplicationException {
       // getClass().getName() gives the runtime class, so a subclass instance logs under its own
       // name.
       Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".findByEventSeqNum()");
       	PreparedStatement ps=null;
		Connection conn = null;
		ResultSet rs = null;
		InEccPosDatasetQueueCargo cargo = null;
		List cargos = new ArrayList();
		List parms = new ArrayList();
		
			try {
			 // Each alias is the column name upper-cased without underscores, for example
			 // DATASET_SEQ_NUM becomes DATASETSEQNUM. The same select list appears in all four
			 // finders, so a column change must be made in each.
			 String sqlString = "select  DATASET_SEQ_NUM AS DATASETSEQNUM, EVENT_SEQ_NUM AS EVENTSEQNUM, DATASET_TYPE_CD AS DATASETTYPECD, HISTORY_SEQ AS HISTORYSEQ, ATTRIBUTE_KEY1 AS ATTRIBUTEKEY1, ATTRIBUTE_KEY2 AS ATTRIBUTEKEY2, ATTRIBUTE_KEY3 AS ATTRIBUTEKEY3, ATTRIBUTE_KEY4 AS ATTRIBUTEKEY4, ATTRIBUTE_KEY5 AS ATTRIBUTEKEY5, DATASET_STATUS_CD AS DATASETSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid from IN_ECC_POS_DATASET_QUEUE WHERE EVENT_SEQ_NUM = ? ";
			 // Fills the only placeholder; with SQL's = comparison, a null event sequence number
			 // matches no rows.
			 parms.add(myInEccPosDatasetQueueCargo.getEventSeqNum());
           return getCargoArray(sqlString, parms, InEccPosDatasetQueueCargo.class);
       } catch (CheckedApplicationException cae) {
            // The exception is logged here before wrapping, so the trace shows up once in this log
            // even if callers log it again.
            Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".findByEventSeqNum()", cae);
          // Unlike the other finders, the wrapped message is only the cause's message, without its
          // class name.
          throw new GenericRunTimeException(cae.getMessage(), cae);
        }
      }
      
          /**
     * Finds the IN_ECC_POS_DATASET_QUEUE rows with the given event sequence number
     * and dataset status.
     *  Parameters:
     *   1.  EventSeqNum
     *       <br>Use:  InEccPosDatasetQueueCargo.getEventSeqNum()
     *   2.  DatasetStatusCd
     *       <br>Use:  InEccPosDatasetQueueCargo.getDatasetStatusCd()
     */

      public InEccPosDatasetQueueCargo[] findByEventSeqNumDatasetStatus(int
       fetchSize, InEccPosDatasetQueueCargo myInEccPosDatasetQueueCargo) throws
       GenericRunTimeException {
       Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".findByEventSeqNumDatasetStatus()");
       	PreparedStatement ps=null;
		Connection conn = null;
		ResultSet rs = null;
		InEccPosDatasetQueueCargo cargo = null;
		List cargos = new ArrayList();
		List parms = new ArrayList();
       try {
			 // Two placeholders, the event sequence number and then the status code, must be
			 // filled in that order.
			 String sqlString = "select  DATASET_SEQ_NUM AS DATASETSEQNUM, EVENT_SEQ_NUM AS EVENTSEQNUM, DATASET_TYPE_CD AS DATASETTYPECD, HISTORY_SEQ AS HISTORYSEQ, ATTRIBUTE_KEY1 AS ATTRIBUTEKEY1, ATTRIBUTE_KEY2 AS ATTRIBUTEKEY2, ATTRIBUTE_KEY3 AS ATTRIBUTEKEY3, ATTRIBUTE_KEY4 AS ATTRIBUTEKEY4, ATTRIBUTE_KEY5 AS ATTRIBUTEKEY5, DATASET_STATUS_CD AS DATASETSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid from IN_ECC_POS_DATASET_QUEUE WHERE EVENT_SEQ_NUM = ? AND DATASET_STATUS_CD = ? ";
			 parms.add(myInEccPosDatasetQueueCargo.getEventSeqNum());
     		 // Added second because DATASET_STATUS_CD is the second ? in the WHERE clause.
     		 parms.add(myInEccPosDatasetQueueCargo.getDatasetStatusCd());
           return getCargoArray(sqlString, parms, InEccPosDatasetQueueCargo.class);
       } catch (CheckedApplicationException cae) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".findByEventSeqNumDatasetStatus()", cae);
          // The message is the class name, a space and the cause's message, for example
          // "CheckedApplicationException " followed by the text.
          throw new GenericRunTimeException(cae.getClass().getName() + " " +cae.getMessage(), cae);
        }
      }
      
      /**
     * Finds the IN_ECC_POS_DATASET_QUEUE rows with the given dataset type, status
     * and all five attribute keys.
     *  Parameters:
     *   1.  DatasetTypeCd
     *       <br>Use:  InEccPosDatasetQueueCargo.getDatasetTypeCd()
     *   2.  DatasetStatusCd
     *       <br>Use:  InEccPosDatasetQueueCargo.getDatasetStatusCd()
     *   3.  AttributeKey1
     *       <br>Use:  InEccPosDatasetQueueCargo.getAttributeKey1()
     *   4.  AttributeKey2
     *       <br>Use:  InEccPosDatasetQueueCargo.getAttributeKey2()
     *   5.  AttributeKey3
     *       <br>Use:  InEccPosDatasetQueueCargo.getAttributeKey3()
     *   6.  AttributeKey4
     *       <br>Use:  InEccPosDatasetQueueCargo.getAttributeKey4()
     *   7.  AttributeKey5
     *       <br>Use:  InEccPosDatasetQueueCargo.getAttributeKey5()
     */

      public InEccPosDatasetQueueCargo[] findByDatasetByTypeStatusAndAttrs(int
       fetchSize, InEccPosDatasetQueueCargo myInEccPosDatasetQueueCargo) throws
       GenericRunTimeException {
       // The logged method name is findByDatasetByStatusAndAttrs, so log searches for this finder
       // must use that string.
       Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".findByDatasetByStatusAndAttrs()");
       	PreparedStatement ps=null;
		Connection conn = null;
		ResultSet rs = null;
		InEccPosDatasetQueueCargo cargo = null;
		List cargos = new ArrayList();
		List parms = new ArrayList();
       try {
			 // Seven placeholders in the order type, status and then attribute keys 1 to 5, all
			 // matched with =. A cargo with any of these left null therefore matches no row.
			 String sqlString = "select  DATASET_SEQ_NUM AS DATASETSEQNUM, EVENT_SEQ_NUM AS EVENTSEQNUM, DATASET_TYPE_CD AS DATASETTYPECD, HISTORY_SEQ AS HISTORYSEQ, ATTRIBUTE_KEY1 AS ATTRIBUTEKEY1, ATTRIBUTE_KEY2 AS ATTRIBUTEKEY2, ATTRIBUTE_KEY3 AS ATTRIBUTEKEY3, ATTRIBUTE_KEY4 AS ATTRIBUTEKEY4, ATTRIBUTE_KEY5 AS ATTRIBUTEKEY5, DATASET_STATUS_CD AS DATASETSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid from IN_ECC_POS_DATASET_QUEUE WHERE DATASET_TYPE_CD = ? AND DATASET_STATUS_CD = ? AND ATTRIBUTE_KEY1 = ? AND ATTRIBUTE_KEY2 = ? AND ATTRIBUTE_KEY3 = ? AND ATTRIBUTE_KEY4 = ? AND ATTRIBUTE_KEY5 = ?";
			 // The adds below follow the placeholder order exactly, and swapping two of them would
			 // silently compare against the wrong column.
			 parms.add(myInEccPosDatasetQueueCargo.getDatasetTypeCd());
			 parms.add(myInEccPosDatasetQueueCargo.getDatasetStatusCd());
			 parms.add(myInEccPosDatasetQueueCargo.getAttributeKey1());
			 parms.add(myInEccPosDatasetQueueCargo.getAttributeKey2());
			 parms.add(myInEccPosDatasetQueueCargo.getAttributeKey3());
			 parms.add(myInEccPosDatasetQueueCargo.getAttributeKey4());
			 parms.add(myInEccPosDatasetQueueCargo.getAttributeKey5());
           return getCargoArray(sqlString, parms, InEccPosDatasetQueueCargo.class);
       } catch (CheckedApplicationException cae) {
            // This uses the same logged name as on entry, which is not the Java method name.
            Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".findByDatasetByStatusAndAttrs()", cae);
          throw new GenericRunTimeException(cae.getClass().getName() + " " +cae.getMessage(), cae);
        }
      }
      
          /**
     * Finds the completed person datasets (type 'P', status 'COMP') for the given
     * first attribute key.
     *  Parameters:
     *   1.  AttributeKey1
     *       <br>Use:  InEccPosDatasetQueueCargo.getAttributeKey1()
     */

      public InEccPosDatasetQueueCargo[] findPersonDataset(int fetchSize,
       InEccPosDatasetQueueCargo myInEccPosDatasetQueueCargo) throws
       GenericRunTimeException {
       Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".findPersonDataset()");
       	PreparedStatement ps=null;
		Connection conn = null;
		ResultSet rs = null;
		InEccPosDatasetQueueCargo cargo = null;
		List cargos = new ArrayList();
		List parms = new ArrayList();
       try {
			 // Type 'P' and status 'COMP' are literals in the SQL, so only ATTRIBUTE_KEY1 is bound
			 // and the cargo's other fields play no part in the filter.
			 String sqlString = "select  DATASET_SEQ_NUM AS DATASETSEQNUM, EVENT_SEQ_NUM AS EVENTSEQNUM, DATASET_TYPE_CD AS DATASETTYPECD, HISTORY_SEQ AS HISTORYSEQ, ATTRIBUTE_KEY1 AS ATTRIBUTEKEY1, ATTRIBUTE_KEY2 AS ATTRIBUTEKEY2, ATTRIBUTE_KEY3 AS ATTRIBUTEKEY3, ATTRIBUTE_KEY4 AS ATTRIBUTEKEY4, ATTRIBUTE_KEY5 AS ATTRIBUTEKEY5, DATASET_STATUS_CD AS DATASETSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, rowid from IN_ECC_POS_DATASET_QUEUE WHERE DATASET_TYPE_CD = 'P' AND ATTRIBUTE_KEY1 = ? AND DATASET_STATUS_CD = 'COMP'";
			 // This is the sole parameter, matching the single ? for ATTRIBUTE_KEY1.
			 parms.add(myInEccPosDatasetQueueCargo.getAttributeKey1());
           return getCargoArray(sqlString, parms, InEccPosDatasetQueueCargo.class);
       } catch (CheckedApplicationException cae) {
            Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".findPersonDataset()", cae);
          // This wraps the error in the same way as the other finders that put the class name
          // first, so callers can handle all of them as GenericRunTimeException.
          throw new GenericRunTimeException(cae.getClass().getName() + " " +cae.getMessage(), cae);
        }
      }

}
