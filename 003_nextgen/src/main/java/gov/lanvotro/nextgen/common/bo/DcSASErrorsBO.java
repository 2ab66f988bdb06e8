/*
 * Business logic for SAS error records of individuals in a case, working through
 * InSasErrorsCollection named queries. It offers a summary query over all individuals, a history
 * query over a date range, and a soft delete that marks one record void instead of removing it.
 * Each method builds its query arguments locally. On failure each one writes the exception to
 * Debug and then rethrows it unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InSasErrorsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcSASErrorsBO implements Serializable
{
    StringBuffer places = new StringBuffer();

    /**
     * This method will return the summary records for the individuals in the case.
     * @param caseIndvCollection
     * @return
     * @throws Exception
     */
    public InSasErrorsCargo[]  getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception
    {
        try
        {
             // Each individual's T1 id is collected in collection order into a long array, which
             // becomes the only argument of findByIndividualsInCase. An empty collection gives a
             // zero-length array.
             InSasErrorsCollection inSasErrorsCollection  = new InSasErrorsCollection();
             int size = caseIndvCollection.size();
             InSasErrorsCargo[]  inSasErrorsArray = null;
             long[] caseIndvArray = new long[size] ;
             int j = 0;

            for (int i=0; i < size; i++)
            {
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            Object methodArgs[] = new Object[1];
            methodArgs[0] = caseIndvArray;
            inSasErrorsArray = (InSasErrorsCargo[])
                    inSasErrorsCollection.select("findByIndividualsInCase",methodArgs);

            size = 0;
            caseIndvArray = null;
            methodArgs = null;
            Debug.println("coming out of BO-getSummaryData");
            return inSasErrorsArray;
       }
       catch(Exception e)
       {
           Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
           throw e;
       }
    }

    /**
       * Marks the selected SAS error record as void.
       * @param request
       * @return
       * @throws Exception
       */
      public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo)
              throws Exception
      {
          try
          {
              Debug.println("DELETE END1");
              String user = null;
              // The record key comes from three request strings, ERR_SEQ_NUM, SAS_TRXN_ID and
              // HISTORY_SEQ_NUM, each trimmed and parsed. A missing entry throws
              // NullPointerException, and a non-numeric one throws NumberFormatException.
              long ErrorSeqNum = Long.parseLong(((String) request.get("ERR_SEQ_NUM")).trim());
              long SasTrxnId = Long.parseLong(((String) request.get("SAS_TRXN_ID")).trim());
              long historySeq  = Long.parseLong(((String) request.get("HISTORY_SEQ_NUM")).trim());
              Debug.println("DELETE END2");
              InSasErrorsCollection inSasErrorsCollection  = new InSasErrorsCollection();
              InSasErrorsCargo inSasErrorsCargo = new InSasErrorsCargo();
              // Setting ErrorSeqNum
              inSasErrorsCargo.setErrSeqNum(ErrorSeqNum);
              // Setting history seq
              inSasErrorsCargo.setHistorySeq(historySeq);
              inSasErrorsCargo.setSasTrxnId(SasTrxnId);
              Debug.println("DELETE END3");
              user = userInfo.getUserId();
              inSasErrorsCollection.setCargo(inSasErrorsCargo);
              // No row is removed. The stored record is fetched by its key, its void switch is set
              // to 'Y', and it is written back through update, so its other fields keep their
              // stored values. An empty lookup result fails at index 0 before any write.
              InSasErrorsCargo InSasErrorsCargoArray[] = (InSasErrorsCargo[])
                                     inSasErrorsCollection.select("findByPrimaryKey");

              InSasErrorsCargoArray[0].setVoidSw('Y');
              inSasErrorsCollection.setCargo(InSasErrorsCargoArray[0]);
              inSasErrorsCollection.update(inSasErrorsCollection);
              Debug.println("DELETE END4");
             return true;
          }
        catch(Exception e)
          {
              Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
              throw e;
          }
      }
    /**
    * Fetches the history records for the individuals in the given date range.
    * @param  collect
    * @return
    * @throws Exception
    */
    public InSasErrorsCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
                                                                  Timestamp toDt, Boolean voidsw, Long caseNum)
                    throws Exception
    {
      try
      {
          // The range and the void switch arrive as parameters instead of from a request map.
          // Together with the id array they are packed into one four-element list, ids first, then
          // from date, to date and switch, which is the single findByHistory argument. Null values
          // stay in the list as null entries.
          int size = collect.size();
          long[] indivArray = new long[size] ;
          for (int i=0; i < size; i++)
          {
              indivArray[i] = collect.getResults(i).getT1IndvId();
          }

          ArrayList temp = new ArrayList();
          temp.add(indivArray);
          temp.add(fromDt);
          temp.add(toDt);
          temp.add(voidsw);
          Object methodArgs[] = new Object[1];
          methodArgs[0] = temp;

          InSasErrorsCollection collection = new InSasErrorsCollection();
          InSasErrorsCargo[] cargoArray = (InSasErrorsCargo[])collection.select("findByHistory", methodArgs);
          size = 0;
          indivArray = null;
          temp = null;
          methodArgs = null;
          collection = null;
          return cargoArray;
      }
      catch (Exception e)
      {
          Debug.println("***** Exception occurred in while getting the history data *****",e);
          throw e;
      }
   }

}
