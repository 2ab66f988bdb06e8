/*
 * Base for message handlers that build one header value object and a list of output value objects
 * per request, persist both through IData, and keep process-wide counters and an HTML timing log.
 * A subclass implements receiveMessage, sets the header with setDefaultHeader or setHeaderInfo,
 * which also stamps the start time, adds outputs with addVoToAfterCollection or selectFromTable,
 * and ends with sendAllRecordsToMQ or sendErrorMessageToMQ. All instances share the static logs,
 * counter and debug switch, and INDReadUtility.ISBATCH chooses between counting only and writing
 * timing rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.INDReadUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractMessageVO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwErrorVO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwMessageHeaderVO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CollectionFactory;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IData;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *  Abstract class which encapsulates the attributes
 *  of all the Indirect BO's.
 */

public abstract class INDRAbstractBO
{

  /**
   * Gets one line each time the timing log is archived; getCounterLog returns this same
   * collection, not a copy.
   */
  private static Collection counterLog = new ArrayList();

  /**
   * When false, the display methods, the non-batch branch of logPersist and the timing part of
   * setHeaderInfo skip their work.
   */
  private static boolean debugStatus = true;

  /** Timing log of the non-batch requests. */
  private static ArrayList directReadsLog = new ArrayList();
  /**
   * Holds the 200 rows most recently archived from directReadsLog, or null until the first
   * archive.
   */
  private static String[] directReadsPrevLog = null;

  /**
   * Process-wide message count; it is only updated inside the class-level lock in
   * sendAllRecordsToMQ.
   */
  private static int totalMessages = 0;

  public static Collection getCounterLog ()
  {
    return counterLog;
  } // getCounterLog ()

  /**
   * Copies the rows into a new array, so a later add or archive does not change what the caller
   * holds.
   */
  public static String[] getLog()
  {
    int curLogLength = directReadsLog.size();
    String[] directReadsCurLog = new String[curLogLength];

    directReadsLog.toArray(directReadsCurLog);

    return directReadsCurLog;
  }

  public static String[] getPrevLog()
  {
    return directReadsPrevLog;
  }


  public static void resetTimerLogs()
  {
    directReadsLog = new ArrayList();
  }

  public static void setTimerLogsOnOff(boolean status)
  {
    debugStatus = status;
  }



  Collection afterCollection = new ArrayList();

  /** Holds the message header value object. */
  Collection beforeCollection = null;

  /**
   * When set, selectFromTable queries on this connection; when null, the factory is asked for a
   * collection without one.
   */
  protected Connection con = null;

  /**
   * Collects lines from displaySystemPrintln and is copied whole into every timing row that
   * logPersist writes.
   */
  private final StringBuffer currentLog = new StringBuffer("");

  private String endTime = "";

  private final String errorMessage = "Requested data not available in TIERS";

  protected ILog  logger;

  /**
   * Passed to IData.persist; it stays null until setDefaultHeader or setHeaderInfo runs.
   */
  protected Class MSG_VO_CLASS1;

  private String requestedApi = "";

  private String startTime = "";

  boolean timerLog = false;

  /**
   * Hook for subclasses; does nothing by default.
   */
  public void initializeConnection()
  {
  }

  public INDRAbstractBO()
  {
    logger = FwServiceFactory.getInstance().create(ILog.class);
  }

  /**
   * To add the log content witing the session.
   */
  private void addLog(String line)
  {
    currentLog.append(line + "\n");
  }

  public abstract void receiveMessage(Map message);

  /**
   * Adds an output value object to the Collection.
   */
  public void addVoToAfterCollection(AbstractMessageVO abVo)
                          throws GenericRunTimeException
  {
    afterCollection.add(abVo);
  }

  /**
   * The logger call runs even for a null exception; only the Debug output is guarded.
   */
  public void displayPrintStackTrace(Exception exp)
  {
    if(!debugStatus) return;
    logger.log(this, INDReadUtility.LOGGER_LEVEL_DEFAULT, exp);
    if(exp != null)
    {
         Debug.println(exp);
    }
  }

   public void displaySystemPrintln(String line)
  {
    if(!debugStatus) return;
    if(!INDReadUtility.ISBATCH)
    addLog(line);
  } // displaySystemPrintln(String)


/** Records the message count in batch mode, otherwise
 *  adds the timing entry of the current request to the
 *  in-memory log.
 */
private void logPersist()
{
  // Batch.
  if(INDReadUtility.ISBATCH)
    {
      try
      {
        totalMessages++;

          // A line is logged whenever the count's decimal form ends in 00, e.g. at 100, 200 or
          // 1000.
          if((totalMessages+"").endsWith("00"))
           {
            logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, requestedApi+" Total messages prcessed so far :"+totalMessages);
           }
           // At 1000000 both the every-hundred line and the cleanup line are logged, then the
           // count restarts at 0.
           if(totalMessages > 999999)
           {
            logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, requestedApi+" Total messages cleaned up :"+totalMessages);
            totalMessages = 0;
           }
       } catch (Exception elog)
       {
         displayPrintStackTrace(elog);
       }
    } else
    {
      if(!debugStatus) return;
      try
      {
        // Null or shorter names are replaced so that substring(4) below has enough characters; the
        // four leading spaces leave Unknown in the row.
        if((requestedApi == null) || (requestedApi.length() < 5))
          requestedApi = "    Unknown";

        Calendar nowCal = Calendar.getInstance();

         nowCal.setTime(FwCalendar.getInstance().getDate().getTimestamp());

          // Calendar months count from 0, hence the +1; fields are not zero-padded, so minute 5
          // prints as 5.
          endTime = (nowCal.get(Calendar.MONTH) + 1) + "/" + nowCal.get(Calendar.DATE) + "/" + nowCal.get(Calendar.YEAR)
                   + " " + nowCal.get(Calendar.HOUR_OF_DAY) + ":" + nowCal.get(Calendar.MINUTE) + ":" + nowCal.get(Calendar.SECOND)
                   + " " + nowCal.get(Calendar.MILLISECOND);

        if (directReadsLog == null)
        {
          directReadsLog = new ArrayList();
        }
         // With 200 rows already present, they move to the previous-log array before the new row
         // is added, so the current log never exceeds 200 rows.
         if((directReadsLog.size()) > 199)
         {
            counterLog.add(directReadsLog.size()+" no.of transaction logs cleaned up at "+endTime);
            int curLogLength = directReadsLog.size();
            directReadsPrevLog = new String[curLogLength];

            directReadsLog.toArray(directReadsPrevLog);
            directReadsLog = new ArrayList();
         }
        directReadsLog.add(
                            "<td><font size=\"1\">" +
                            requestedApi.substring(4) + // drop the 4-character prefix
                            "</font></td><td><font size=\"1\">" +
                            startTime +
                            "</font></td><td><font size=\"1\">" +
                            endTime +
                            "</font></td><td><pre> " +
                            currentLog.toString() +
                            "</pre></td>"
                           );
      } catch (Exception ee)
      {
        displayPrintStackTrace(ee);
      }
    }

} // logPersist()


  /**To reset the collections.
   */
  protected void resetSuperVariables()
  {
   // Leaves beforeCollection empty rather than null, so the next send persists no header unless a
   // header method runs first.
   afterCollection = new ArrayList();
   beforeCollection = new ArrayList();

  }

 /** To select collection value objects.
   */
  public Object selectFromTable(String methodName, AbstractCargo inCargo)
                         throws Exception
  {
    String collectionClassType = inCargo.getClass().getName();

    Object[] objInParams = new Object[1];
    objInParams[0] = inCargo;
    // Drops the last five characters of the cargo's class name, e.g. a.b.XyzCargo becomes a.b.Xyz;
    // the cargo is then the only argument to the named select method.
    collectionClassType = collectionClassType.substring(0, collectionClassType.length() - 5);

    CollectionFactory cf = CollectionFactory.getCollectionFactory();

    if(con == null)
      return cf.getCollection(collectionClassType).select(methodName, objInParams);
    else
      return cf.getCollection(con, collectionClassType).select(methodName, objInParams);

  }



  /**Persists the header and output value objects through IData.
   */
  public void sendAllRecordsToMQ() throws Exception
  {
    IData data=FwServiceFactory.getInstance().create(IData.class);

    // Persisting comes first, so a persist failure throws out before anything is counted or
    // logged.
    data.persist(MSG_VO_CLASS1, beforeCollection, afterCollection);

  // The class lock orders updates to the static counter and log lists across all instances.
  synchronized (INDRAbstractBO.class)
  {
  // Counting failures are logged and never propagated to the caller.
  // In batch mode, logPersist does the counting.
  if(!INDReadUtility.ISBATCH)
  try
  {
     totalMessages++;

    if((totalMessages+"").endsWith("00"))
    {
      logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, requestedApi+" Total messages prcessed so far :"+totalMessages);
    }
    if(totalMessages > 999999)
    {
      logger.log("indr", INDReadUtility.LOGGER_LEVEL_DEFAULT, requestedApi+" Total messages cleaned up :"+totalMessages);
      totalMessages = 0;
    }
   } catch (Exception elog)
   {
     displayPrintStackTrace(elog);
   }
   logPersist();
  }
  }


  /** Calls the backend API and gets the response.
   */
   public Object sendAndWait(Class cls, Map attributes) throws Exception
   {
     IData data=FwServiceFactory.getInstance().create(IData.class);
     return data.getObject(cls, attributes);
   }


  /**To send an error message.
   *  when the collection is empty and
   *  to pass the error messages to
   *  the web.
   */
  public void sendErrorMessageToMQ(char errorType, String errorMsg) throws Exception
  {
    // A null message falls back to the default text; the error object joins any outputs already
    // collected and all are sent together.
    if(errorMsg == null)
      errorMsg = errorMessage;

    FwErrorVO errorVO = new FwErrorVO(errorType, errorMsg);
    afterCollection.add(errorVO);

    sendAllRecordsToMQ();
  }


  /**To send an error message without an error type.
   */
  public void sendErrorMessageToMQ(String errorMsg)
                            throws Exception
  {
    if(errorMsg == null)
      errorMsg = errorMessage;

    FwErrorVO errorVO = new FwErrorVO(errorMsg);
    afterCollection.add(errorVO);

    sendAllRecordsToMQ();
  }



 public void setAPI ( String api )
 {
   requestedApi = api;
 } // setAPI(String)


  /**To set the default header for
   *  all output messages.
   */
  public void setDefaultHeader(Class cls)
  {
    MSG_VO_CLASS1 = cls;

    // Only a null name is replaced; it then travels as serviceId and setHeaderInfo reads it back
    // into requestedApi.
    if(requestedApi == null)
      requestedApi = "testApi";

    Map attributes = new HashMap();
    attributes.put("queue","test");
    attributes.put("queueManager", "Test");
    attributes.put("messageId","123");
    attributes.put("corrId","123");
    attributes.put("sourceId"," TIERS");
    attributes.put("sessionId","123");
    attributes.put("actionId","123");
    attributes.put("serviceId",requestedApi);
    attributes.put("priority","1");

    setHeaderInfo(attributes, cls);
  }


  /**To set the header information
   *  for the response message.
   */
  public void setHeaderInfo(Map header, Class cls)
  {
    // Replaces rather than appends, so repeated calls leave exactly one header object.
    beforeCollection = new ArrayList();
    MSG_VO_CLASS1 = cls;

    FwMessageHeaderVO headerVO = new FwMessageHeaderVO(header);
    beforeCollection.add(headerVO);

     try
     {
      // Read before the early returns, so the service id updates even in batch mode or with
      // debugging off; a missing serviceId makes it null.
      requestedApi = (String)header.get("serviceId");
      if(!debugStatus) return;
      if(INDReadUtility.ISBATCH) return;

      Calendar requestTime = null;

      // A supplied requestTime must be a Calendar; anything else fails the cast, is only logged,
      // and leaves startTime unchanged.
      if((header.get("requestTime")) != null)
        requestTime = (Calendar)header.get("requestTime");
      else
      {
        requestTime = Calendar.getInstance();
        requestTime.setTime(FwCalendar.getInstance().getDate().getTimestamp());
      }
        startTime = (requestTime.get(Calendar.MONTH) + 1) + "/"
                  + requestTime.get(Calendar.DATE) + "/"
                  + requestTime.get(Calendar.YEAR) + " "
                  + requestTime.get(Calendar.HOUR_OF_DAY) + ":"
                  + requestTime.get(Calendar.MINUTE) + ":"
                  + requestTime.get(Calendar.SECOND)
                  + " " + requestTime.get(Calendar.MILLISECOND);


     } catch (Exception ee)
     {
      displayPrintStackTrace(ee);
     }
  }



}
