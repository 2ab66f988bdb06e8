/*
 * Records an online EDBC request for a case as a trigger-table row, then sends a text message
 * describing it to a JMS queue. edOnlineAddMessageToMQ drives the flow: initConfig loads the
 * receiver and header maps and opens a fresh connection, session and queue. insertIntoTriggerTable
 * then writes the row and returns its sequence number, and the request map is turned into
 * attributes, wrapped in an EdbcVO, converted to entity arrays and built into an MUMessage whose
 * text is sent. caseNum and sequenceNum are fields set during this flow and read when the
 * attributes are built, so the insert must come before the build. isMQUpAndRunning probes by
 * reinitialising the session, and getNumberOfRecordsPending reads the queue depth through the MQ
 * client.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.constants.MQConstants;

import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdbcVO;
import gov.lanvotro.nextgen.common.collection.custom.EdOnlineTriggerCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.MUMessage;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwErrorVO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IMessageValueObject;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwMessagingFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IConfiguration;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

/**
 * This class records MU cases that need to be processed by EDBC for an online
 * transaction in the trigger table and puts a message for them on the online
 * EDBC queue.
 */

public class EdOnlineAddMessageToMQ
{
   private IConfiguration configuration;
   /**
    * Maps a queue key to a physical queue name, loaded from the "receivers" section of SERVICES
    * and read by startSession.
    */
   private Map receiveQueues;
   /**
    * Header maps per queue id, loaded from the "headers" section of SERVICES; build falls back to
    * them only when the caller's header is null or empty.
    */
   private Map headers;
   /**
    * Replaced on each startSession call, after the previous connection is closed.
    */
   private QueueConnection connection;
   private QueueSession session;
   Queue queue = null;

   /**
    * Holds the last EdbcVO built by addRecord.
    */
   EdbcVO messageVO = null;

   /**
    * Set from the request map before the insert; read by insertIntoTriggerTable and by the
    * attribute builder.
    */
   private Long caseNum;
   /**
    * Set from the inserted trigger row's sequence number and copied into the message attributes.
    */
   private Long sequenceNum;

   public EdOnlineAddMessageToMQ()
   {
      super();
   }

   /**
    * Must run before anything uses session or queue. Each call reloads the configuration and opens
    * a new JMS connection.
    */
   public void initConfig()
   {
      configuration = FwServiceFactory.getInstance().create(IConfiguration.class);
      // Load all queue information from properties.
      receiveQueues = configuration.getConfiguration("SERVICES", "receivers");
      headers = configuration.getConfiguration("SERVICES", "headers");
      startSession();
   }

   private void startSession()
   {

      QueueConnectionFactory factory = (QueueConnectionFactory) FwMessagingFactory.getInstance()
         .create(QueueConnectionFactory.class);
      try
      {
         // A failure while closing the earlier connection is ignored, so the new connection is
         // still opened.
         if (connection != null)
         {
            try
            {
               connection.close();
            }
            catch (JMSException ignored)
            {
            }
            connection = null;
         }
         connection = factory.createQueueConnection();

         // starts a session to send messages to MQ for the EDBC online process.
         session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
         connection.start();
         String receiveQueueName = (String) receiveQueues.get("muOnlineTriggerQueue");
         // Used when the receivers map has no "muOnlineTriggerQueue" entry.
         if (receiveQueueName == null)
         {
            receiveQueueName = "REQ.EDBC.ONLINE.PROCESS";
         }
         queue = session.createQueue(receiveQueueName);
      }
      catch (JMSException e)
      {
         // JMS failures surface as the unchecked FwException, which lets isMQUpAndRunning detect a
         // failed start.
         throw new FwException(this, 2, e);
      }
   }
   
   /**
    * Only initialises the configuration and the session; no message is sent.
    */
   public static void main(String[] args) throws ApplicationException
   {
      EdOnlineAddMessageToMQ edOnlineAddMessageToMQ = new EdOnlineAddMessageToMQ();
      edOnlineAddMessageToMQ.initConfig();
   }

   /**
    * This method processes an individual case: it inserts a trigger record, builds an
    * EdbcVO message from the given map and sends it to the queue.
    * 
    * @param aMap request attributes
    * @return sequence number of the inserted trigger record
    * @throws Exception
    */
   public long edOnlineAddMessageToMQ(Map aMap) throws Exception
   {
      try
      {
         // A new connection and session are opened on every call.
         initConfig();
         // caseNum has to be set before the insert, because insertIntoTriggerTable reads the field
         // rather than the map.
         caseNum = (Long) aMap.get("CASE_NUM");

         // Insert Trigger records
         long seqNum = insertIntoTriggerTable(aMap);
         sequenceNum = new Long(seqNum);

         // getDefaultHeader returns a non-empty map, so build does not fall back to the configured
         // headers here.
         MUMessage message = build("muTriggerQueue", getDefaultHeader(),
            getEntities(addRecord("EdbcVO", getedOnlineAddMessageToMQSAttributes(aMap))), null);

         // The sender is closed in the finally block, whether or not the send succeeds.
         QueueSender sender = session.createSender(queue);
         try
         {
            TextMessage txtmessage = session.createTextMessage(message.toString());
            sender.send(txtmessage);
         }
         finally
         {
            sender.close();
         }

         return seqNum;
      }
      catch (Exception e)
      {
         // Any failure in the steps above is logged and rethrown wrapped in FwException.
         EDBCLogger.log("edbc", 7, e.getMessage());
         throw new FwException(this, 2, e);
      }
   }

   /**
    * Uses the caller's header unless it is null or empty, then the header configured for queueId,
    * and throws when neither exists. The text message comes from the current session, so
    * initConfig must have run first.
    */
   private MUMessage build(String queueId, Map header, Collection entities, Collection errors)
   {
      if (header == null || header.isEmpty())
      {
         header = (Map) headers.get(queueId);
      }
      if (header == null || header.isEmpty())
      {
         throw new FwException(this, 2, "Header not available for message on queue: "
            + queueId);
      }
      MUMessage message = null;
      try
      {
         message = new MUMessage(session.createTextMessage(), header);
         message.setBody(entities);
      }
      catch (JMSException e)
      {
         throw new FwException(this, 2, e);
      }
      return message;
   }

   /**
    * Every local starts as null, so each one takes its default. The result is a map of nine
    * entries, with requestedApi stored under "serviceId".
    */
   public Map getDefaultHeader()
   {
      String requestedApi = null;
      String queue = null;
      String queueManager = null;
      String messageId = null;
      String corrId = null;
      String sourceId = null;
      String sessionId = null;

      if (requestedApi == null)
      {
         requestedApi = "OnlineTrigger";
      }
      if (queue == null)
      {
         queue = "muTriggerQueue";
      }
      if (queueManager == null)
      {
         queueManager = "DHS.BRIDGES";
      }
      if (messageId == null)
      {
         messageId = "messageIdVal";
      }
      if (corrId == null)
      {
         corrId = "corrIdVal";
      }
      if (sourceId == null)
      {
         sourceId = "sourceIdVal";
      }
      if (sessionId == null)
      {
         sessionId = "sessionIdVal";
      }

      Map headerData = new HashMap(8);
      headerData.put("serviceId", requestedApi);
      headerData.put("queue", queue);
      headerData.put("queueManager", queueManager);
      headerData.put("messageId", messageId);
      headerData.put("corrId", corrId);
      headerData.put("sourceId", sourceId);
      headerData.put("sessionId", sessionId);
      headerData.put("actionId", "RESPONSE");
      headerData.put("priority", "9");
      return headerData;
   }

   /**
    * Each value object becomes an array of entity name, attributes and an empty list. FwErrorVO
    * items go into a local list, so only the non-error arrays are returned.
    */
   private Collection getEntities(Collection afterCollection)
   {
      Collection entities = new ArrayList();
      Collection errors = new ArrayList();
      IMessageValueObject vo = null;
      Iterator i = afterCollection.iterator();
      while (i.hasNext())
      {
         vo = (IMessageValueObject) i.next();
         Object[] objects = {vo.getEntityName(), vo.getAttributes(), new ArrayList()};
         if (vo instanceof FwErrorVO)
         {
            errors.add(objects);
        }
         else
         {
        	 entities.add(objects);
         }
      }
      return entities;
   }

   /**
    * Adds a "key" entry to the caller's attributes map itself, stores the new EdbcVO in messageVO
    * and returns a one-element collection.
    */
   public Collection addRecord(String aKey, Map attributes) throws Exception
   {
      Collection afterCollection = new ArrayList();
      // Build afterCollection
      attributes.put("key", aKey);
      // Convert the attributes and set to EdbcVO
      messageVO = new EdbcVO(aKey, attributes);
      afterCollection.add(messageVO);
    
      return afterCollection;
   }
   
   /**
    * This method, gets the required attributes from results and puts into HashMap as an
    * afterCollection
    * @param answer
    * @return attributes
    */

   private Map getedOnlineAddMessageToMQSAttributes(Map answer)
   {
      Map aMap = new HashMap();
      String muEdgBeginDtStr = null;
      Timestamp schdRunDate;

      // When SCHD_RUN_DT is absent, the current time becomes the as-of date.
      if (answer.get("SCHD_RUN_DT") != null)
      {
         schdRunDate = (Timestamp) answer.get("SCHD_RUN_DT");
      }
      else
      {
         schdRunDate = new Timestamp(System.currentTimeMillis());
      }
      Timestamp tsMuEdgBeginDt = (Timestamp) answer.get("MU_EDG_BEGIN_DT");
      try
      {
         aMap.put("jobId", "MU-OEDBC-DLY");
         aMap.put("asOfDate", schdRunDate.toString());
         aMap.put("caseNum", caseNum);
         aMap.put("triggerCode", "ED009");
         aMap.put("EDG_RUN_MODE", answer.get("EDG_RUN_MODE"));
         aMap.put("TRIGGER_CODES", answer.get("TRIGGER_CODES"));
         // The program codes come from the request key "edgRunPgmCodes".
         aMap.put("edgPgmCode", answer.get("edgRunPgmCodes"));
         aMap.put("edbcPgmCode", "EDBC");
         aMap.put("sequenceNum", sequenceNum); 
         // When MU_EDG_BEGIN_DT is absent, "muEdgBeginDt" is still added, with a null value.
         if (tsMuEdgBeginDt != null)
         {
            muEdgBeginDtStr = DateComparisons.getStringDate(tsMuEdgBeginDt);
         }
         aMap.put("muEdgBeginDt", muEdgBeginDtStr);

         return aMap;
      }
      catch (Exception e)
      {
         EDBCLogger.log("edbc", 7, e.getMessage());
         throw new FwException(this, 2, e);
      }
   }

   /**
    * Writes the trigger row on the connection passed under "CONNECTION" in the request map. The
    * env switch and status are both 'O', the weight comes from CUT_OFF_SCORE and the parameter
    * text comes from onlineMap. The sequence number is read back from the cargo after the insert.
    */
   private long insertIntoTriggerTable(Map aMap) throws ApplicationException, FrameworkException,
      SQLException
   {
      String edbcMap = onlineMap(aMap);
      EdOnlineTriggerCargo onlineTriggerCargo = new EdOnlineTriggerCargo();
      EdOnlineTriggerCollection edOnlineTriggerCollection = new EdOnlineTriggerCollection(
         (Connection) aMap.get("CONNECTION"));

      FwCalendar fwCalendar = FwCalendar.getInstance();
      FwDate fwDate = fwCalendar.getDate();
      Timestamp tsRunDt = fwDate.getTimestamp();
      onlineTriggerCargo.setCreateDt(tsRunDt);
      onlineTriggerCargo.setCreateUserId((String) aMap.get("USER_ID"));
      onlineTriggerCargo.setCaseNum(caseNum);
      onlineTriggerCargo.setSesnId((String) aMap.get("sessionId"));
      onlineTriggerCargo.setEnvSw('O');
      onlineTriggerCargo.setUserId((String) aMap.get("USER_ID"));
      onlineTriggerCargo.setStatusInd('O');
      onlineTriggerCargo.setTxnWeightNum((Long) aMap.get("CUT_OFF_SCORE"));
      onlineTriggerCargo.setUserRequestParamTxt(edbcMap.toString());

      edOnlineTriggerCollection.setCargo(onlineTriggerCargo);
      edOnlineTriggerCollection.insert();
      return (onlineTriggerCargo.getSeqNum());
   }

   /**
    * Returns true when initConfig completes without an exception. Either way, the connection,
    * session and queue fields are replaced as a side effect.
    */
   public boolean isMQUpAndRunning()
   {
      boolean upSwitch = false;

      try
      {
         initConfig();
         upSwitch = true;
      }
      catch (Exception e)
      {
         upSwitch = false;
      }
      return upSwitch;
   }

   /**
    * Reads connection settings from the "messaging" properties and returns the current depth of a
    * fixed queue name, not one looked up in receiveQueues. A missing or non-numeric port fails in
    * Integer.valueOf and is logged and wrapped like any other error.
    */
   public int getNumberOfRecordsPending() throws IOException
   {
      int depth = 0;

      Properties messPror = loadProperties();

      String mqHost = messPror.getProperty("queueHost");
      String mqPort = messPror.getProperty("queuePort");
      String mqChannel = messPror.getProperty("queueChannel");
      String mqQMgr = messPror.getProperty("queueManager");
      String mqQueue = "REQ.EDBC.ONLINE.PROCESS";

      try
      {
         // The MQEnvironment fields are static, so these settings apply to every later MQ client
         // connection in the JVM.
         MQEnvironment.hostname = mqHost;
         MQEnvironment.port = Integer.valueOf(mqPort).intValue();
         MQEnvironment.channel = mqChannel;

         MQEnvironment.properties.put("transport", "MQSeries");

         MQQueueManager qMgr = new MQQueueManager(mqQMgr);
         try
         {
            // Open the queue only to read its attributes.
            int openOptions = MQConstants.MQOO_INQUIRE;
            // The queue is opened for inquiry only. It is closed, and the manager disconnected, in
            // finally blocks even when the depth read fails.
            MQQueue destQueue = qMgr.accessQueue(mqQueue, openOptions);
            try
            {
               depth = destQueue.getCurrentDepth();
            }
            finally
            {
               destQueue.close();
            }
         }
         finally
         {
            qMgr.disconnect();
         }

         return depth;
      }
      catch (Exception err)
      {
         EDBCLogger.log("edbc", 7, err.getMessage());
         throw new FwException(this, 2, err);
      }
   }

   private Properties loadProperties() throws IOException
   {
      Properties MessagingProperty = FwPropertyLoader.getProperties("messaging");
      return MessagingProperty;
   }
   
   /**
    * Joins ten values with underscores. For example, PAGE_ID "P1", CaseModeCd "A", empid 5, no
    * dates, conversion flag unset, no run month, office 12 and both user flags false give
    * "P1_A_5_null_null_N_null_12_N_N". USERINFO must be present, because its office is read
    * without a null check.
    */
   private String onlineMap(Map aMap)
   {
      StringBuffer edbcMap = new StringBuffer();
      User userInfo = (User) aMap.get("USERINFO");
      String isAuthRecSpl = "N";
      String isDCHBusinessFunctionsUser = "N";

      // A flag becomes "Y" only when its key is present and holds true; an absent key or false
      // gives "N".
      if (aMap.get("isAuthorizedRecSpecialist") != null
         && ((Boolean) aMap.get("isAuthorizedRecSpecialist")).booleanValue())
      {
         isAuthRecSpl = "Y";
      }

      if (aMap.get("isDCHBusinessFunctionsUser") != null
         && ((Boolean) aMap.get("isDCHBusinessFunctionsUser")).booleanValue())
      {
         isDCHBusinessFunctionsUser = "Y";
      }

      // Absent keys are appended as the text "null".
      edbcMap.append(aMap.get("PAGE_ID"));
      edbcMap.append("_");
      edbcMap.append(aMap.get("CaseModeCd"));
      edbcMap.append("_");
      edbcMap.append(aMap.get("empid"));
      edbcMap.append("_");
      edbcMap.append(aMap.get("REQ_BEGIN_DATE"));
      edbcMap.append("_");
      edbcMap.append(aMap.get("REQ_END_DATE"));
      edbcMap.append("_");

      String runForCvMonth = "N";

      if (aMap.get("RUN_CONVERSION_MONTH") != null
         && ((Boolean) aMap.get("RUN_CONVERSION_MONTH")).booleanValue())
      {
         runForCvMonth = "Y";
      }

      edbcMap.append(runForCvMonth);
      edbcMap.append("_");
      edbcMap.append(aMap.get("EDBC_RUN_FOR_MONTH"));
      edbcMap.append("_");
      edbcMap.append(new Long(userInfo.getLoggedInOffice()));
      edbcMap.append("_");
      edbcMap.append(isAuthRecSpl);
      edbcMap.append("_");
      edbcMap.append(isDCHBusinessFunctionsUser);

      return (edbcMap.toString());
   }
  
}
