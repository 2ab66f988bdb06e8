/*
 * Loads, shows, changes and voids one individual's miscellaneous-info records of the TMA kind for
 * a case, keeping the loss-of-earnings ("LOE") entries apart, and pages through their history. The
 * request map given to the four-map constructor is the shared channel: methods read keys such as
 * cin, histSeq, typeCd and comments from it, and they write Results_coll, Individual_List and
 * REQUESTED_PAGE_ID back into it. processSummary also stores the loaded row in the session as
 * TMA_CARGO. Every method that touches request needs that constructor, because the no-argument one
 * leaves request null. The four history finders share the miscInfoCollection field, and each call
 * replaces it with a fresh collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcTmaQuarterlyReportingBO extends AbstractSessionBase
    implements Serializable
{
    /**
     * Read for input keys and written with results by most methods; context is stored by the
     * constructor but no method here reads it.
     */
    private Map request = null;
    private Map context = null;
    /**
     * Holds the placeholder text for the duplicate error in processInsert; as a field it keeps
     * whatever earlier calls on the same instance appended, since nothing here clears it.
     */
    StringBuffer places                         = new StringBuffer();
    /**
     * Both are reassigned at the start of each history finder; miscInfoCargo is created there but
     * never read.
     */
    DcIndvMiscInfoCollection miscInfoCollection = null;
    DcIndvMiscInfoCargo miscInfoCargo           = null;
    
   
 
  /**
   * Leaves request and context null, so only methods that do not use request work on an instance
   * built this way.
   */
  public DcTmaQuarterlyReportingBO() 
  {}
     
   /**
    * Constructor
    */
  public DcTmaQuarterlyReportingBO(Map request, Map session, Map aContext, Map errors) 
  {
    // The session and errors maps are accepted but not kept; only request and aContext are stored.
    this.request = request;
    this.context = aContext;
  }
  
  /**
   * Runs findByTMAIndividualsInCase for all members of the case at once. On no match it queues
   * message code 20502; otherwise it publishes the matches and the member list for display.
   */
  public void preProcessSummary(long caseNum) throws Exception {
       
       try {
           DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
           DcIndvMiscInfoCollection resultsCollection = new DcIndvMiscInfoCollection();
           VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
           // Replaces the empty collection created just above with the case's member list.
           indvColl = DcCaseIndvBO.getIndvList(caseNum);
           
           int size = indvColl.size();
           // Ids keep the same order as the member list, one entry per member; an empty case gives
           // a zero-length array.
           long[] individualsInCase = new long[size];
           String[] individualNamesInCase = new String[size];
           for (int i = 0; i < size; i++) {
               individualsInCase[i] = indvColl.getResults(i).getT1IndvId();
               individualNamesInCase[i] = indvColl.getResults(i).getFirstName() + ' ' + indvColl.getResults(i).getLastName();
           }
           
           // The whole long[] goes in as the single element of the argument array, so the finder
           // receives every id in one call.
           Object methodArgs[] = new Object[1];
           methodArgs[0] = individualsInCase;
           
           DcIndvMiscInfoCargo tanfTlExemptionResults[] = (DcIndvMiscInfoCargo[])collection.select("findByTMAIndividualsInCase",methodArgs);
           
           // resultsCollection is filled only for a non-null, non-empty array, so both null and
           // empty leave its size at 0 and lead to the message branch below.
           if (tanfTlExemptionResults != null && tanfTlExemptionResults.length > 0) {
               resultsCollection.clear();
               resultsCollection.setResults(tanfTlExemptionResults);
           }
           int resultsCollSize = resultsCollection.size();
           // In the empty case neither Results_coll nor Individual_List is put into request.
           if (resultsCollSize == 0) {
               java.util.ArrayList messageCode = new java.util.ArrayList();
               messageCode.add("20502");
               setMessages(messageCode, request);
           } else {
               request.put("Results_coll", resultsCollection);
               request.put("Individual_List", indvColl);
           }
           
       } catch (Exception e) {
           throw e;
       }
    
    }
  
    /**
     * Prepares the detail page: takes the case number from the case cargo saved in the session,
     * puts that case's member list into request, and sets REQUESTED_PAGE_ID to DCTMA.
     */
    public void preprocessDet() throws Exception {
         VDcCaseIndvDetailsCollection indivList = new VDcCaseIndvDetailsCollection();
         // Precondition: the session must hold a VDcCaseIndividualsCargo under DCCHResults_item; a
         // missing value makes the next line throw NullPointerException, and another type throws
         // ClassCastException.
         VDcCaseIndividualsCargo tempCargo = (VDcCaseIndividualsCargo)getSessionValue(request, "DCCHResults_item");
         long caseNum =tempCargo.getT1CaseNum();
         try {
         indivList = DcCaseIndvBO.getIndvList(caseNum);
         request.put("Individual_List", indivList);
         request.put("REQUESTED_PAGE_ID", "DCTMA");
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * Loads the record chosen on screen by cin, histSeq and typeCd from request, saves its first
     * row in the session, and returns the collection holding all rows found.
     */
    public DcIndvMiscInfoCollection processSummary(long caseNum) throws Exception {
            DcIndvMiscInfoCargo cargo = new DcIndvMiscInfoCargo();
            DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
            VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
            VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
      try
      {
            Debug.println("@@@@@@ Inside processSummary - - inside BO");
            // request values are Strings; new Long throws NumberFormatException when cin or
            // histSeq is missing-as-empty or not numeric.
            long cin = new Long((String)request.get("cin")).longValue();
            cargo.setIndvId(new Long((String)request.get("cin")));
            cargo.setHistorySeq(new Long((String)request.get("histSeq")));
            cargo.setTypeCd((String)request.get("typeCd"));
            collection.setCargo(cargo);
            // Looks up by the cargo set on the collection just before, with no extra argument
            // array.
            DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[]) collection.select("findByPrimaryKey");
            collection.setResults(cargoArray);
            indvColl = DcCaseIndvBO.getIndvList(caseNum);
            // Finds the member whose id equals cin within the case list, so the list below can be
            // reordered around that member.
            indvCargo = DcCaseIndvBO.getIndvCargo(cin,indvColl);
            // The selected individual is moved to the first entry of the case list, so
            // Individual_List always starts with that person while the other members keep their order.
            indvColl.remove(indvCargo);
            indvColl.add(0,indvCargo);
            // Takes index 0 without a length check, so an empty lookup result throws
            // ArrayIndexOutOfBoundsException here, before anything is put into request.
            putSessionValue(request, "TMA_CARGO", cargoArray[0]);
            request.put("Individual_List", indvColl);
            Debug.println("@@@@@@ End processSummary - -inside BO");
            return collection;
            }
        catch(Exception e)
        {
            throw e;
        }

    }

      /**
       * Voids the record keyed by cin, histSeq and typeCd in request. It reloads the row, marks it
       * with voidSw 'Y' and hands it to the collection's delete.
       */
      public void deleteRecords(String user) throws Exception {
            DcIndvMiscInfoCargo deleteCargo = new DcIndvMiscInfoCargo();
            DcIndvMiscInfoCollection deleteCollection = new DcIndvMiscInfoCollection();
            FwCalendar calendar            = FwCalendar.getInstance();
            FwDate date                    = calendar.getDate();
            // The timestamp is taken once, before the lookup, and is set only on deleteCargo.
            Timestamp currentDate          = date.getTimestamp();
            
           try {
               deleteCargo.setIndvId(new Long((String)request.get("cin")));
               deleteCargo.setHistorySeq(new Long((String)request.get("histSeq")));
               deleteCargo.setTypeCd((String)request.get("typeCd"));
               deleteCargo.setUpdateUserId (user);
               deleteCargo.setUpdateDt(currentDate);
               deleteCollection.setCargo(deleteCargo);
               DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[]) deleteCollection.select("findByPrimaryKey");
               // As in processSummary, an empty lookup throws ArrayIndexOutOfBoundsException at
               // index 0.
               cargoArray[0].setVoidSw('Y');
               // The cargo passed to delete is the row as loaded, with voidSw changed; the user
               // and date set on deleteCargo above serve only the lookup.
               deleteCollection.setCargo(cargoArray[0]);
               deleteCollection.delete(deleteCollection);
            }catch(Exception e)
            {
                throw e;
            }           
    }

           
       
  
  /**
   * Stamps the caller's cargo with the user and current time, writes it through update, and then
   * adds a comment when one was entered.
   */
  public void processUpdate(DcIndvMiscInfoCargo processCargo, String user) throws Exception
   {
            Debug.println("@@@@Inside processUpdate() method in BO of TMA");
            FwCalendar calendar            = FwCalendar.getInstance();
            FwDate date                    = calendar.getDate();
            Timestamp updateDate          = date.getTimestamp();
     try{
            DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
            processCargo.setUpdateUserId (user);
            processCargo.setUpdateDt(updateDate);
            collection.setCargo(processCargo);
            collection.update(collection);
         
         // Precondition: request must hold a "comments" value, because equals is called on it; an
         // empty string skips the insert. The comment is written only after the update succeeds,
         // linked to the record's individual and the PARENT_PAGE_ID from request, with 0L as the
         // last argument.
         if(!request.get("comments").equals("")){
            DcIndvCommentsBO.insertComments((String)request.get("comments"), user, (String)request.get("PARENT_PAGE_ID"), processCargo.getIndvId(), 0L);
         }  
         
         Debug.println("@@@@Success from processUpdate() method in BO of TMA");
        }catch(Exception e)
            {
                Debug.println("***** Exception occurred in processUpdate() from BO*****"+e);
                throw e;
            }
        }
        
      /**
       * Entry point for saving a new detail; all the work happens in processInsert, and its
       * exceptions, including the duplicate error, pass through unchanged.
       */
      public void processDet(DcIndvMiscInfoCargo cargo, String user) throws Exception{
      try{
        processInsert(cargo, user);
        }catch(Exception e)
            {
                throw e;
            }

      }

       
    /**
     * Prepares a loss-of-earnings record and writes it, unless a matching row already exists. The
     * timely switch comes from the report and discovery dates, the user and time are stamped, and
     * typeCd is forced to LOE before the duplicate check runs.
     */
    private void processInsert(DcIndvMiscInfoCargo cargo, String user) throws Exception
    {
        Debug.println("@@@@ Begin TMA LOSS OF EARNINGS BO - - processInsert  @@@@");
        FwCalendar calendar            = FwCalendar.getInstance();
        FwDate date                    = calendar.getDate();
        Timestamp insertDate          = date.getTimestamp();
        try{
            DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
            // The switch is computed from the cargo's own report and discovery dates before
            // anything is written, so a later duplicate error leaves the cargo already changed.
            cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(),cargo.getDiscoveryDt()));
            cargo.setUpdateUserId (user);
            cargo.setUpdateDt(insertDate);
            // typeCd is set before the lookup, so the duplicate check always searches for LOE rows
            // whatever type the caller passed.
            cargo.setTypeCd("LOE");
            Debug.println("@@@@@@@Final Cargo before insert: "+cargo);
            collection.setCargo(cargo);
            DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[]) collection.select("findByHCOIndvIdTypeCD");
            // Any match is rejected; for example, indvId 1234 on a fresh instance gives the
            // placeholder "IndvId - 1234" with error code 20742, and nothing is written.
            if(cargoArray.length >0)
            {
            places.append("IndvId");
            places.append(" - ");
            places.append(cargo.getIndvId());
            java.util.ArrayList errorList = new java.util.ArrayList();
            java.util.ArrayList placeHolders = new java.util.ArrayList();
            placeHolders.add(places.toString());
            errorList.add("20742");
            throw new GenericValidationException(errorList, placeHolders);
            }
            // The new record is written through the collection's update call, reached only when no
            // match was found.
            collection.update(collection);
            Debug.println("@@@@ End TMA LOSS OF EARNINGS BO - - processInsert  @@@@");
        }catch(Exception e)
            {
                throw e;
            }
        }
        
        /**
         * Rebuilds the screen state for a submitted cargo without writing anything. It reorders
         * the member list so the cargo's individual comes first and publishes a Results_coll
         * holding only that cargo; a null cargo leaves request untouched.
         */
        public void processSubmit(DcIndvMiscInfoCargo cargo, long caseNum) throws Exception
    {
        Debug.println("@@@@ Begin TMA LOSS OF EARNINGS BO - - processSubmit  @@@@");
        DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
        VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
        VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();

        try{
            if(cargo != null) {
            indvColl = DcCaseIndvBO.getIndvList(caseNum);
            long cin = cargo.getIndvId();
            indvCargo = DcCaseIndvBO.getIndvCargo(cin,indvColl);
            indvColl.remove(indvCargo);
            // Same reordering as processSummary: the individual is removed and reinserted at index
            // 0, and the others keep their order.
            indvColl.add(0,indvCargo);
            request.put("Individual_List", indvColl);
            }
            if(cargo != null) {
            collection.setCargo(cargo);
            request.put("Results_coll", collection);
            }
            Debug.println("@@@@@@@Final Cargo before insert: "+cargo);
            Debug.println("@@@@ End TMA LOSS OF EARNINGS BO - - processSubmit  @@@@");
        }catch(Exception e)
            {
                throw e;
            }
        }
    
    /**
      * Obtains TMA Loss Of Earning Changes history data in a collection of DcIndvMiscInfoCargo cargos by Cin, Fromdate, Todate.
      * @param collect
      * @param fromDt
      * @param toDt
      * @param voidsw
      * @param caseNum
      * @return DcIndvMiscInfoCollection
      * @throws Exception
      */    
    public DcIndvMiscInfoCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean   voidsw, Long caseNum)
        throws    Exception
    {
        // Builds an id array from the given member list and runs findByLOEHistory with the date
        // range and void switch. It returns an empty collection when nothing matches; caseNum is
        // not used.
        Map indivNames =   new HashMap();
        int size                  = collect.size();
        long[] indivArray         = new long[size];
      String[] individualNamesInCase = new String[size];
        DcIndvMiscInfoCollection  collection       = null;
        DcIndvMiscInfoCargo cargoArray[]           = null;
        Object           methodArgs[]                 = null;
        ArrayList                 temp = null;
        Timestamp temp1 = null;

        try   {
            Debug.println("***** Begin process of getHistoryData() from DcTmaQuarterlyReportingBO *****"); 

            for(int i=0; i<size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
                individualNamesInCase[i] = collect.getResults(i).getFirstName() + ' ' + collect.getResults(i).getLastName();
            }
                       
            // The list elements are positional: ids, fromDt, toDt, then voidsw; the whole list is
            // the single element of the argument array.
            temp  = new ArrayList();          
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
         
            Object methodArgs1[] = new Object[1];
             methodArgs1[0] = temp;
            DcIndvMiscInfoCollection collection1 = new DcIndvMiscInfoCollection();
            DcIndvMiscInfoCargo cargoArray1[] = (DcIndvMiscInfoCargo[]) collection1.select("findByLOEHistory",methodArgs1);
            
            Debug.println("The Length of cargoArray from getHistoryData() === " + cargoArray1.length); 
            // Results are set only for a non-empty array, so a no-match call returns collection1
            // as created, with no results.
            if (cargoArray1 !=null &&  cargoArray1.length >0) {
              collection1.clear();
              collection1.setResults(cargoArray1);
            }  
            Debug.println("***** End process of getHistoryData() from DcTmaQuarterlyReportingBO *****"); 
            return collection1;
        
        }catch (Exception te) { 
            Debug.println("***** Exception occurred in getHistoryData() from DcTmaQuarterlyReportingBO *****",te);
            throw te;
        }
        finally {
            temp1=null;
            toDt = null;
            methodArgs=null;
            cargoArray = null;
            temp = null;
            indivArray=null;
            collect=null;
            indivNames=null;
            size=0;
            
        }
        
    }
    
    /**
      * Obtains the next record for First or subsequent History Scenario in a  collection of DcIndvMiscInfoCargo cargos by Cin, effective begin date.
      * @param indvID
      * @param effBeginDt
      * @param voidSw
      * @return DcIndvMiscInfoCollection
      * @throws Exception
      */
    
    public DcIndvMiscInfoCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
        
        Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcTmaQuarterlyReportingBO *****");   
        // The result goes into the shared field, so each call discards the collection from the
        // previous finder call on this instance.
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo cargoArray[] = null;
        ArrayList temp = new ArrayList();
        // Positional arguments: Long id, effective begin date, void switch. new Long throws
        // NumberFormatException if indvID is not numeric.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        Object methodArgs[] = new Object[1];
        methodArgs[0] = temp;
        java.util.ArrayList errorList = null;
        java.util.ArrayList placesList = null;
        cargoArray = (DcIndvMiscInfoCargo[])miscInfoCollection.select("findByLOENextRecordForFirstSce",methodArgs);
        miscInfoCollection.clear();
        Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === " + cargoArray.length); 
        // No match is an error, not an empty result: the field gets the empty array, and
        // GenericValidationException 20504 is thrown with an empty placeholder list.
        if (cargoArray !=null &&  cargoArray.length >0) {
            miscInfoCollection.setResults(cargoArray);
        }else {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");//No Future Records
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);

        }
        Debug.println("***** End process of findByNextRecordForFirstSce() from DcTmaQuarterlyReportingBO *****");   
        return miscInfoCollection;  
       
        
    }

    /**
      * Obtains the next record for seconds History Scenario in a    collection of     DcIndvMiscInfoCargo cargos by Cin, effective begin date.
      * @param indvID
      * @param effBeginDt
      * @param fromDate
      * @param toDate
      * @param voidSw
      * @return DcIndvMiscInfoCollection
      * @throws Exception
      */

    public DcIndvMiscInfoCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp fromDate,  Timestamp toDate,  Boolean        voidSw) throws Exception {
        
        Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcTmaQuarterlyReportingBO *****");   
        // Shares the miscInfoCollection field with the other finders, replacing it on every call.
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo cargoArray[] = null;
        java.util.ArrayList errorList = null;
        java.util.ArrayList placesList = null;
        
        ArrayList temp = new ArrayList();
         temp.add(new Long(indvID));
         temp.add(effBeginDt);
         temp.add(voidSw);
         // fromDate follows id, begin date and void switch. toDate is appended only when non-null,
         // so the query gets four or five arguments, e.g. five for a closed range and four for an
         // open one.
         temp.add(fromDate);
         if(toDate !=null){
         temp.add(toDate);
         }
         Object methodArgs[] = new Object[1];
        methodArgs[0] = temp;
        
        cargoArray = (DcIndvMiscInfoCargo[])miscInfoCollection.select("findByLOENextRecordForSeconSec",methodArgs);
        miscInfoCollection.clear();
        Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === " + cargoArray.length); 
        // Same rule as the first scenario: an empty result throws 20504 instead of returning.
        if (cargoArray !=null &&  cargoArray.length >0) {
            miscInfoCollection.setResults(cargoArray);
        }else  {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");//No Future Records
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);

       }
        Debug.println("***** End process of findByNextRecordForSeconSce() from DcTmaQuarterlyReportingBO *****");   
        return miscInfoCollection;  
    }
    
    /**
      * Obtains the previous record for First History Scenario in a collection of DcIndvMiscInfoCargo cargos by Cin, effective begin date.
      * @param indvID
      * @param effBeginDt
      * @param voidSw
      * @return DcIndvMiscInfoCollection
      * @throws Exception
      */

    public DcIndvMiscInfoCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean  voidSw) throws Exception {
        
        Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcTmaQuarterlyReportingBO *****");   
        // Fresh collection in the shared field, as in the next-record finders.
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo cargoArray[] = null;
        java.util.ArrayList errorList   = null;
        java.util.ArrayList placesList  = null;
        ArrayList temp = new ArrayList();
        // Same three positional arguments as findByNextRecordForFirstSce, sent to the
        // previous-record query.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);

        Object methodArgs[] = new Object[1];
        methodArgs[0] = temp;
        
        cargoArray = (DcIndvMiscInfoCargo[])miscInfoCollection.select("findByLOEPreviousRecordForFirstSce",methodArgs);
        miscInfoCollection.clear();
        Debug.println("The Length of cargoArray from findByLOEPreviousRecordForFirstSce() === " + cargoArray.length); 
        // No earlier record throws GenericValidationException 20503, again with empty
        // placeholders.
        if (cargoArray !=null &&  cargoArray.length >0) {
            miscInfoCollection.setResults(cargoArray);
        }else {
            errorList = new java.util.ArrayList();
            placesList = new java.util.ArrayList();
            errorList.add("20503");//No Previous Records
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }
        Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcTmaQuarterlyReportingBO *****");   
        return miscInfoCollection;  
    }
    
     /**
      * Obtains the previous record for Second or subsequent Scenario in a collection of DcIndvMiscInfoCargo cargos by Cin, effective begin date.
      * @param indvID
      * @param effBeginDt
      * @param fromDt
      * @param toDate
      * @param voidSw
      * @return DcIndvMiscInfoCollection
      * @throws Exception
      */

    public DcIndvMiscInfoCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate , Boolean  voidSw) throws Exception {
        
        Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcTmaQuarterlyReportingBO *****");   
        // Last finder; it also replaces the shared miscInfoCollection.
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo cargoArray[] = null;
        ArrayList temp = new ArrayList();
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDt);
        // As in the next-record second scenario, a null toDate leaves the list at four elements:
        // id, begin date, void switch, fromDt.
        if(toDate !=null){
         temp.add(toDate);
        }
        java.util.ArrayList errorList = null;
        java.util.ArrayList placesList = null;
        Object methodArgs[] = new Object[1];
        methodArgs[0] = temp;
        
        cargoArray = (DcIndvMiscInfoCargo[])miscInfoCollection.select("findByLOEPreviousRecordForSeconSec",methodArgs);
        miscInfoCollection.clear();
        Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === " + cargoArray.length); 
        // An empty result throws 20503; otherwise the collection with the found rows is returned.
        if (cargoArray !=null &&  cargoArray.length >0) {
            miscInfoCollection.setResults(cargoArray);
        }else {
            errorList = new java.util.ArrayList();
            placesList = new java.util.ArrayList();
            errorList.add("20503");//No Previous Records
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }
        Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcTmaQuarterlyReportingBO *****");   
        return miscInfoCollection;  
    }
           
   }
