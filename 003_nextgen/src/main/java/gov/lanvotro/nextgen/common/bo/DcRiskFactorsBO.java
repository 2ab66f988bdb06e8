/*
 * Business logic for risk factor records of individuals in a case. It reads summary, history and
 * neighbouring records through DcRiskFactorsCollection named queries, fetches one record by its
 * composite key, and inserts, updates, deletes and checks required dates. Request maps supply the
 * keys as strings under "cin", "histSeq" and "seqNum", and these are parsed to longs before each
 * primary-key lookup. Insert and update stamp the cargo with the current time and user, record a
 * case data change through DcCommonBO, save through the collection's update, and add an individual
 * comment when one is given. The places buffer is instance state: the checkIfFilled overloads fill
 * it and chkForNulls reads it, so the checks must run on the same object before it is read.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRiskFactorsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcRiskFactorsBO implements Serializable
{
    /**
     * Collects the labels of missing required fields, each with a leading comma, for example
     * ",Report Date,Discovery Date". It belongs to the instance, and nothing in this class empties
     * it, so labels left by earlier checks on the same object stay in it.
     */
    StringBuffer places = new StringBuffer();

    /**
     * This methods acts as a pass through for filtering of the individual values
     * @param caseIndvColl
     * @param caseNum
     * @return
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception
    {
        // Returns the given collection unchanged without reading caseNum, so the caller gets back
        // the same object, including null.
        return caseIndvColl;
    }

    /**
     * Fetches the risk factor rows for every individual in the case with one query. The T1
     * individual ids are copied into a long array in collection order, and that array is passed as
     * the only argument of findByIndividualsInCase. An empty collection gives a zero-length id
     * array. Any exception is rethrown unchanged.
     */
    public DcRiskFactorsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception
    {
        try
        {
            DcRiskFactorsCollection riskFactorsColl  = new DcRiskFactorsCollection();
            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size] ;
            int j = 0;

            for (int i=0; i < size; i++)
            {
                // j moves in step with i, so each id lands at the same index as its row in the
                // collection.
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            // The id array is wrapped as the single element of the argument array rather than
            // spread out, so the query receives the whole list as one value.
            Object methodArgs[] = new Object[1];
            methodArgs[0] = caseIndvArray;
            DcRiskFactorsCargo[] riskFactorsArray = (DcRiskFactorsCargo[])
                                              riskFactorsColl.select("findByIndividualsInCase",methodArgs);
            size = 0;
            caseIndvArray = null;
            methodArgs = null;
            return riskFactorsArray;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Loads one record by its composite key of individual id, history sequence and risk factor
     * sequence, read from the request as strings. Surrounding spaces are allowed because of trim.
     * A missing entry makes trim throw NullPointerException, and a non-numeric one makes parseLong
     * throw NumberFormatException.
     */
    public DcRiskFactorsCollection retrieveRecordToEdit(Map request)
        throws Exception
    {
        DcRiskFactorsCargo riskFactorsCargo = new DcRiskFactorsCargo();
        try
        {
             long indvID = Long.parseLong(((String) request.get("cin")).trim());
             long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
             long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
             DcRiskFactorsCollection riskFactorsColl = new DcRiskFactorsCollection();

            // Setting Indv Id into cargo
             riskFactorsCargo.setIndvId(indvID);
            // Setting History Seq into cargo
             riskFactorsCargo.setHistorySeq(historySeq);
            // Setting Seq num into cargo
             riskFactorsCargo.setRiskFactorSeq(seqNum);

             // The findByPrimaryKey select works from this key-only cargo, which is why the three
             // setters must run before it.
             riskFactorsColl.setCargo(riskFactorsCargo);
             DcRiskFactorsCargo[] riskFactorsArray = (DcRiskFactorsCargo[])riskFactorsColl.select("findByPrimaryKey");
             // removeAll is called with the collection itself before the fetched array is set with
             // setResults, so the returned collection carries the fetched rows as its results.
             riskFactorsColl.removeAll(riskFactorsColl);
             riskFactorsColl.setResults(riskFactorsArray);
             riskFactorsArray = null;
             return riskFactorsColl;
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            riskFactorsCargo = null;
        }

    }

    /**
     * This will insert the risk factor  record
     * @param riskFactorsCargo
     * @param request
     * @param userInfo
     * @return
     * @throws Exception
     */
    public boolean insertRecords(DcRiskFactorsCargo  riskFactorsCargo,Map request, User userInfo)
    throws Exception
   {
        Timestamp timeStamp;
        DcRiskFactorsCollection riskFactorsColl;
        String user = null;
        // userInfo must not be null, because the user id is read before the try block. That id is
        // stamped on the record, the case data change and any comment.
        user = userInfo.getUserId();
        try
        {
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            // retrieve indv id
            String indivId = (String)request.get("cin");

            // Unlike the lookup methods, this parse has no trim, so "cin" must hold only digits.
            // The request value replaces whatever individual id the cargo held.
            riskFactorsCargo.setIndvId(Long.parseLong(indivId));
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // The update timestamp comes from FwCalendar's current date and is set together with
            // the user id, so both audit fields describe this save.
            timeStamp = date.getTimestamp();
            riskFactorsColl = new DcRiskFactorsCollection();
            riskFactorsCargo.setUpdateDt(timeStamp);
            riskFactorsCargo.setUpdateUserId(user);
            // DcCommonBO derives the timely switch from the report date and the discovery date.
            // Both should therefore be set on the cargo first, and chkForNulls checks both of
            // them.
            riskFactorsCargo.setTimelySw(DcCommonBO.getTimelySwitch(riskFactorsCargo.getReportDt(),
                                                   riskFactorsCargo.getDiscoveryDt()));
            riskFactorsColl.setCargo(riskFactorsCargo);

            // The cargo is put into the request under this key before the same map is passed to
            // updateCaseDataChange, along with the effective begin and end dates, the report date
            // and the user.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",riskFactorsCargo);
            DcCommonBO.updateCaseDataChange(request,riskFactorsCargo.getEffBeginDt(),
                                   riskFactorsCargo.getEffEndDt(),
                                   riskFactorsCargo.getReportDt(),
                                   user);
            /**
             * Inserting the RiskFactor Record
             */
            riskFactorsColl.update(riskFactorsColl);
            // The comments entry must be present, since equals is called on it. An empty string
            // skips the comment. Any other text is stored against the individual with the parent
            // page id and 0L as the last argument.
            if(!comments.equals(""))
            {
                DcIndvCommentsBO.insertComments(comments,user,parentPageId,riskFactorsCargo.getIndvId(),0L);
            }
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            timeStamp = null;
            riskFactorsColl = null;
            riskFactorsCargo = null;
        }
        // Returns true on every normal completion. Failures reach the caller only as exceptions
        // rethrown from the try block.
        return true;
    }

    /**
     * Reports whether newCargo differs from the stored row with the same primary key. A clone
     * serves as the lookup cargo, and the first fetched row is taken as the stored version. The
     * result is true if dataChanged finds a field difference or DcCommonBO sees the effective
     * begin or end date changed. Index 0 is read without a check, so the select must return at
     * least one row.
     */
    public boolean dataUpdated(DcRiskFactorsCargo newCargo)
            throws Exception
    {
        DcRiskFactorsCollection collection = new DcRiskFactorsCollection();
        try
        {
              // Cloning keeps newCargo itself out of the collection during the lookup, while the
              // date comparisons below still read from newCargo.
              DcRiskFactorsCargo cargo = (DcRiskFactorsCargo)newCargo.clone();
              collection.setCargo(cargo);
              DcRiskFactorsCargo[] cargoArray = (DcRiskFactorsCargo[]) collection.select("findByPrimaryKey");
              boolean updated = cargo.dataChanged(cargoArray[0]);
              DcCommonBO commonBO = new DcCommonBO();
              boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
              boolean endDateChanged =   commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
              if(updated || beginDateChanged||endDateChanged)
              {
                  return true;
              }
              else
              {
                  return false;
              }
        }
        catch(Exception e)
        {
              throw e;
        }
    }

    /**
     * This method updates the risk factor record and records the case data change if the record changed.
     * @param riskFactorsCargo
     * @param request
     * @param userInfo
     * @return
     * @throws Exception
     */
    public boolean updateRecords(DcRiskFactorsCargo  riskFactorsCargo,Map request, User userInfo)
            throws Exception
   {
        Timestamp timeStamp;
        DcRiskFactorsCollection riskFactorsCollTemp;
        String parentPageId = "";
        String comments = "";
        String user = null;
        try
        {

            parentPageId = (String)request.get("PARENT_PAGE_ID");
            comments = (String)request.get("comments");
            user = userInfo.getUserId();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date    = calendar.getDate();
            timeStamp      = date.getTimestamp();
            riskFactorsCollTemp  = new DcRiskFactorsCollection();
            riskFactorsCargo.setUpdateDt(timeStamp);
            riskFactorsCargo.setUpdateUserId(user);
            DcCommonBO commonBo = new DcCommonBO();
            DcRiskFactorsCargo oldRiskFactorsCargo = new DcRiskFactorsCargo();
            DcRiskFactorsCollection coll = new DcRiskFactorsCollection();
            // compareRecords receives the edited cargo, a fresh empty cargo, a fresh collection
            // and true. The case data change is recorded only when it returns true.
            boolean updated = commonBo.compareRecords(riskFactorsCargo,oldRiskFactorsCargo,coll,true);
            if(updated)
            {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",riskFactorsCargo);
                DcCommonBO.updateCaseDataChange(request,riskFactorsCargo.getEffBeginDt(),
                                       riskFactorsCargo.getEffEndDt(),
                                       riskFactorsCargo.getReportDt(),
                                       user);
            }
            // The record is saved through update whether or not a change was reported, so the
            // update date and user are written on every save.
            riskFactorsCollTemp.setCargo(riskFactorsCargo);
            // Now update the fields
            riskFactorsCollTemp.update(riskFactorsCollTemp);
            // As in insertRecords, a missing comments entry throws on equals, and an empty one
            // adds no comment.
            if(!comments.equals(""))
            {
                DcIndvCommentsBO.insertComments(comments,user,parentPageId,riskFactorsCargo.getIndvId(),0L);
            }
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            timeStamp = null;
            riskFactorsCollTemp = null;
            riskFactorsCargo = null;
        }
        return true;
    }

    /**
     * Deletes one risk factor record identified by the same three request keys as
     * retrieveRecordToEdit, with the same parsing rules and exceptions for missing or non-numeric
     * values.
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo)
                    throws Exception
    {
        String user = null;
        try
        {
             long indvID = Long.parseLong(((String) request.get("cin")).trim());
             long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
             long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
             user = userInfo.getUserId();
             DcRiskFactorsCargo riskFactorsCargo = new DcRiskFactorsCargo();
             DcRiskFactorsCollection riskFactorsColl  = new DcRiskFactorsCollection();
            // Setting Indv Id
             riskFactorsCargo.setIndvId(indvID);
            // Setting History Seq
             riskFactorsCargo.setHistorySeq(historySeq);
            // Setting seq num
             riskFactorsCargo.setRiskFactorSeq(seqNum);

             riskFactorsColl.setCargo(riskFactorsCargo);
             DcRiskFactorsCargo[] tlcArray = (DcRiskFactorsCargo[])riskFactorsColl.select("findByPrimaryKey");

             // The fetched row, not the key-only cargo, is handed to delete, so delete sees the
             // stored field values. If the lookup gives no row, reading index 0 fails before
             // anything is deleted.
             riskFactorsColl.setCargo(tlcArray[0]);
             riskFactorsColl.delete(riskFactorsColl);
             riskFactorsColl = null;
             riskFactorsCargo = null;
             tlcArray = null;
             return true;
       }

       catch(Exception e)
       {
           throw e;
       }

    }

    /**
     * This method will be used to find the missing mandatory fields in the form
     * and displays them appropriately on the screen
     * @param riskFactorsCargo
     * @throws Exception
     */
    public void chkForNulls(DcRiskFactorsCargo riskFactorsCargo)
            throws Exception
    {
      try
      {
          // The char array is empty, so the char overload adds no labels here. Only the three
          // object fields below can be reported.
          char[] charFields = new char[0];
          String[] charStrings = new String[1];

          // objectFields and objectStrings are parallel: the label at index i names the field at
          // index i. Adding a required field means growing both arrays together.
          Object[] objectFields = new Object[3];
          String[] objectStrings = new String[3];
          objectFields[0] = riskFactorsCargo.getEffBeginDt();
          objectStrings[0] = "Effective Begin Date";

          objectFields[1] = riskFactorsCargo.getReportDt();
          objectStrings[1] = "Report Date";

          objectFields[2] = riskFactorsCargo.getDiscoveryDt();
          objectStrings[2] = "Discovery Date";

          checkIfFilled(charFields,charStrings);

          checkIfFilled(objectFields,objectStrings);

          // Any label in places raises the error, including one left by an earlier check on this
          // instance. For example, if the report and discovery dates are null, places holds
          // ",Report Date,Discovery Date", and that string becomes the single placeholder for
          // error code "20500".
          if(places.length() > 0)
          {
              ArrayList errorList = new ArrayList();
              ArrayList placeHolders = new ArrayList();
              placeHolders.add(places.toString());

              errorList.add("20500");
              throw new GenericValidationException(errorList,placeHolders);
          }
      }
      catch(Exception e)
      {
          throw e;
      }
    }

    /**
     * This will be used to check if  char fields have been set
     *  @param charFields
     * @param charStrings
     * @throws Exception
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
    {
      try
      {
         for(int i=0;i<charFields.length;i++)
         {
             // A char of 0 is the default of an unset char and counts as missing. charStrings must
             // be at least as long as charFields, or the label lookup throws
             // ArrayIndexOutOfBoundsException.
             if(charFields[i] == 0)
             {
                places.append("," + charStrings[i]);
             }
         }
      }
      catch(Exception e)
      {
          throw e;
      }

    }

    /**
     * This will be used to check if long  types have been set
     * @param longFields
     * @param longStrings
     * @throws Exception
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
    {
      try
      {
         for(int i=0;i<longFields.length;i++)
         {
             // Any long equal to 0, the default of an unset long, is reported as missing.
             // longStrings must be at least as long as longFields.
             if(longFields[i] == 0)
             {
                places.append("," + longStrings[i]);
             }
         }
      }
      catch(Exception e)
      {
          throw e;
      }

    }
    /**
     * This will be used to check if objets have been set
     * @param objectFields
     * @param objectStrings
     * @throws Exception
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
            {
          try
          {
              for(int i=0;i<objectFields.length;i++)
              {
                  // Only null counts as missing, and any non-null object passes whatever its
                  // content. Each hit appends its label after a comma, so a non-empty buffer
                  // always starts with a comma.
                  if(objectFields[i]== null) //Comparing the fields to null
                      {
                      places.append("," + objectStrings[i]);
                      }
              }
          }
          catch(Exception e)
          {
              throw e;
          }

  }

    /**
     * This method fetches the records which were changed over a period of time
     * @param  collect
     * @return
     * @throws Exception
     */
    public DcRiskFactorsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request)
            throws Exception
    {
      // The range bounds and the view-all switch are read from the request before the try block.
      // Each must be a Timestamp or Boolean, or null; any other type makes the cast throw
      // ClassCastException.
      Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE"); // From Date
      Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE"); // To Date
      Boolean voidSw =  (Boolean)request.get("VIEW_ALL_RECORDS_SW");
      try
      {
          int size = collect.size();

          long[] indivArray = new long[size] ;
          for (int i=0; i < size; i++)
          {
              indivArray[i] = collect.getResults(i).getT1IndvId();
          }

          // The single findByHistory argument is one ArrayList with the id array at index 0, the
          // from date at 1, the to date at 2 and the void switch at 3. Null dates or a null switch
          // are kept as null entries, so the list always has four elements.
          ArrayList temp = new ArrayList();
          temp.add(indivArray);
          temp.add(fromDate);
          temp.add(toDate);
          temp.add(voidSw);

          Object methodArgs[] = new Object[1];
          methodArgs[0] = temp;

          DcRiskFactorsCollection collection = new DcRiskFactorsCollection();
          DcRiskFactorsCargo[] cargoArray = (DcRiskFactorsCargo[])collection.select("findByHistory", methodArgs);
          size = 0;
          indivArray = null;
          temp = null;
          methodArgs = null;
          collection = null;
          return cargoArray;
      }
      catch (Exception e)
      {
          throw e;
      }
   }
    /**
     * This Method returns the risk factor records for the individuals in the case
     * @param caseIndvColl
     * @return
     * @throws Exception
     */
    public DcRiskFactorsCargo[] getLoopCountWithIndvList (VDcCaseIndvDetailsCollection caseIndvColl )
            throws Exception
    {

        DcRiskFactorsCargo[] cargoArr = null;
        DcRiskFactorsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
      try
      {

          // Same query as getSummaryData, but guarded. A null or empty case collection returns
          // null without querying, and the array size comes from getResultsSize instead of size.
          if (caseIndvColl != null &&  caseIndvColl.getResultsSize() > 0)
          {
              indvIdList = new long[caseIndvColl.getResultsSize()];

              for (int v = 0; v < indvIdList.length ; v++ )
              {
                  indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
              }

              if ( indvIdList != null && indvIdList.length > 0)
              {
                  methodArgs = new Object[1];
                  methodArgs[0] = indvIdList;

                  coll = new DcRiskFactorsCollection();
                  cargoArr = (DcRiskFactorsCargo[])coll.select("findByIndividualsInCase", methodArgs);
                  coll.clear();
              }

          }
      }
      catch(Exception ex)
      {
          throw ex;
      }
      finally
      {
          coll = null;
          indvIdList = null;
      }
      return cargoArr;



    }

    /**
     * This method fetches the Next and Previous Records(if exists)
     * @param vcrOption
     * @param request
     * @return riskFactorsCargos
     * @throws Exception
     */
    public DcRiskFactorsCargo[] getPreviousNextRecord(String vcrOption, Map request)
            throws Exception
    {
            DcRiskFactorsCargo riskFactorsCargos[] = null;
            DcRiskFactorsCollection riskFactorsColl = new DcRiskFactorsCollection();
            try
            {
                // SELECTED_INDV_ID must be a numeric string, because new Long parses it below and
                // throws NumberFormatException otherwise.
                String indivID = (String)request.get("SELECTED_INDV_ID");
                // A midnight time is appended so Timestamp.valueOf can parse the date. The date
                // must be in yyyy-[m]m-[d]d form, or valueOf throws IllegalArgumentException. A
                // missing entry turns into the text "null" plus the time and fails in the same
                // way.
                String effBegDt = (String)request.get("effectiveBeginDate") + " 00:00:00.0";

                Timestamp effBeg = Timestamp.valueOf(effBegDt);
                Timestamp FromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
                Timestamp toDate   = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
                Boolean voidSw     =  (Boolean)request.get("VIEW_ALL_RECORDS_SW");

                // The argument list starts with the individual id, the effective begin timestamp
                // and the void switch, in that order. The range branch appends its dates after
                // these three.
                ArrayList effdates = new ArrayList();
                effdates.add(new Long(indivID));
                effdates.add(effBeg);
                effdates.add(voidSw);
                Object methodArgs[] = new Object[1];
                // With no range and the view-all switch off or absent, the plain next and previous
                // queries get the three-element list. Otherwise the date queries run: Vcr_Next
                // appends both dates for five elements, and Vcr_Previous appends only the from
                // date for four. If only one bound is set, the missing one is still added as null.
                if(FromDate == null && toDate == null && (voidSw == null || voidSw.booleanValue() == false))
                {
                    methodArgs[0] = effdates;
                    if(vcrOption.equals("Vcr_Next"))
                    {
                        riskFactorsCargos = (DcRiskFactorsCargo[])
                                                       riskFactorsColl.select("findByNextRecord",methodArgs);
                    }
                    else if(vcrOption.equals("Vcr_Previous"))
                    {
                        riskFactorsCargos = (DcRiskFactorsCargo[])
                                                        riskFactorsColl.select("findByPreviousRecord",methodArgs);
                    }
                }
                else
                {
                    if(vcrOption.equals("Vcr_Next"))
                    {

                        effdates.add(FromDate);
                        effdates.add(toDate);
                        methodArgs[0] = effdates;
                        riskFactorsCargos = (DcRiskFactorsCargo[])
                                                            riskFactorsColl.select("findByNextDate",methodArgs);
                    }
                    else if(vcrOption.equals("Vcr_Previous"))
                    {
                        effdates.add(FromDate);
                        methodArgs[0] = effdates;
                        riskFactorsCargos = (DcRiskFactorsCargo[])
                                                    riskFactorsColl.select("findByPreviousDate",methodArgs);
                    }
                }
                // Any vcrOption other than Vcr_Next or Vcr_Previous leaves the result null.
                return riskFactorsCargos;
            }
            catch(Exception e)
            {
                throw e;
            }
    }
    /**
       * This Method compares the record with the stored record fetched by primary key
       * and tells whether its data or effective dates have changed.
       * @param riskFactorsCargo
       * @return
       */
    public boolean compareParentRecords(DcRiskFactorsCargo riskFactorsCargo)
            throws Exception
    {
      DcRiskFactorsCollection riskFactorsColl = new DcRiskFactorsCollection();
      DcRiskFactorsCargo oldRiskFactorsCargo = null;
      DcRiskFactorsCargo[] oldCargoArray = null;
      boolean parentFlag = false;
      boolean beginDtFlag = false;
      boolean endDtFlag = false;
      DcCommonBO commonBO = new DcCommonBO();

      try
      {
          // The clone is taken before the lookup and is the side compared against the fetched row.
          // The original cargo is set on the collection as the source of the primary key.
          oldRiskFactorsCargo = (DcRiskFactorsCargo)riskFactorsCargo.clone();
          riskFactorsColl.setCargo(riskFactorsCargo);
          // Fetch the record from Table with Primary key.
          oldCargoArray = (DcRiskFactorsCargo[])riskFactorsColl.select("findByPrimaryKey");
          // Check for Parent Fields
          parentFlag = oldRiskFactorsCargo.dataChanged(oldCargoArray[0]);
          // Check for Parent Dates
          beginDtFlag = commonBO.beginDateChanged(oldRiskFactorsCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
          endDtFlag   = commonBO.endDateChanged(oldRiskFactorsCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());

          // A change in either effective date overrides a false field comparison, so the result is
          // true when fields or dates differ. As in dataUpdated, index 0 of the lookup is read
          // without checking for an empty result.
          if(beginDtFlag || endDtFlag)
          {
              parentFlag = true;
          }
          return parentFlag;
      }

      catch(Exception te)
      {
          throw te;
      }
    }


}
