/*
 * Loads, saves and removes partial PASARR assessment rows and their assessment-type child rows
 * through the framework collection classes, using named finders passed to select. Individual ids
 * are gathered from either case-individual or application-individual collections into a long
 * array, which becomes the finder argument. Updates are compared with the stored row first, so a
 * case data change is recorded only when something really changed. When the medical necessity
 * switch is 'Y', a default medical necessity row is added for an individual who has none, and a
 * case profile is updated. The creation timestamp, methodArgs and places are instance state shared
 * by every method call on one instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialTypeCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalNecessityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrPartialCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrPartialTypeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcPartialAssessmentBO extends AbstractBO implements Serializable {
   
    /**
     * The calendar, date and timestamp are read once, when the instance is built, so every create
     * and update stamp written by one instance carries that same moment, however long the instance
     * lives.
     */
    private FwCalendar calendar = FwCalendar.getInstance();
    private FwDate date = calendar.getDate();
    private Timestamp currentDate = date.getTimestamp();
  
    /**
     * Each finder call replaces this array before calling select, so it only ever holds the
     * arguments of the latest query on this instance.
     */
    private Object[] methodArgs = null;
    /**
     * Static and created lazily by getLogger, so one logger is shared by every instance of this
     * class.
     */
    private static ILog logger = null;
    
    /**
     * Request map keys that hold the four primary key parts as strings: individual id, history
     * sequence, partial sequence and PASARR sequence.
     */
    public static final String CIN = "cin";
    public static final String HISTORY_SEQ = "historySeq";
    public static final String SEQ_NUM = "seqNum";
    public static final String PASARR_SEQ_NUM = "pasarrSeqNum";
    /**
     * Finder names passed to the collections' select; each must match a finder that the collection
     * recognises by name.
     */
    public static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";
    public static final String FIND_BY_PREVIOUS_RECORD = "findByPreviousRecord";
    public static final String FIND_BY_NEXT_RECORD = "findByNextRecord";
    public static final String FIND_BY_NEXT_DATE = "findByNextDate";
    public static final String FIND_INDIVIDUALS = "findByIndividualsInCase";
    public static final String FIND_BY_PREVIOUS_DATE = "findByPreviousDate";
    public static final String FIND_BY_HISTORY = "findByHistory";
    /**
     * getPreviousNextRecord compares its vcrOption argument against these two values with exact,
     * case-sensitive equals.
     */
    public static final String VCR_PREVIOUS = "Vcr_Previous";
    public static final String VCR_NEXT = "Vcr_Next";
   
    
    /**
     * checkIfFilled appends a comma and a field label here for each empty field. Nothing in this
     * class clears it, so labels from successive checks on one instance pile up in order.
     */
    StringBuffer places = new StringBuffer();
     
      /**
       * Copies each row's T1IndvId, in collection order, into a long array and runs the
       * individuals finder with that array as its only argument. An empty collection sends a
       * zero-length array to the finder.
       */
      public DcPasarrPartialCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
         throws Exception
      {
      try 
      {  
          DcPasarrPartialCollection paCollection = new DcPasarrPartialCollection();
                   
          int size = caseIndvCollection.size();
          long[] caseIndvArray = new long[size];
          int j = 0;

          // j is incremented once per pass, so it always equals i and the array is filled densely
          // from index 0.
          for (int i = 0;i < size;i++)  {
              caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
          }

          methodArgs = new Object[1];
          methodArgs[0] = caseIndvArray;
          DcPasarrPartialCargo[] paArray = (DcPasarrPartialCargo[])paCollection.select(FIND_INDIVIDUALS, methodArgs);
          log(7,"@@@@@ Size of paArray being returned to summary: " + paArray.length);   
          return paArray;
          
          }
            catch(Exception e)
        {
           // The exception is logged only when level 7 is enabled and is then rethrown unchanged,
           // so callers still receive the original exception type and message.
           if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in preProcessSummary() from Business Object*****" + e.getMessage());   
            throw e;
        }
        
      }
      
  /**
   * Does the same as the case overload but takes T2IndvId from application-individual rows, so the
   * same finder is fed ids from an application rather than a case.
   */
  public DcPasarrPartialCargo[] getSummaryData(VArApplicationIndvCollection appIndvCollection) 
         throws Exception
      {
      try 
      {  
          DcPasarrPartialCollection pasarrCollection = new DcPasarrPartialCollection();
                   
          int size = appIndvCollection.size();
          long[] indvArray = new long[size];
          int j = 0;
          
          for (int i = 0;i < size;i++)  {
              indvArray[j++] = appIndvCollection.getResults(i).getT2IndvId();
          }

          methodArgs = new Object[1];
          methodArgs[0] = indvArray;
          DcPasarrPartialCargo[] pasarrArray = (DcPasarrPartialCargo[])pasarrCollection.select(FIND_INDIVIDUALS,methodArgs);
          log(7,"@@@@@ Size of pasarrArray being returned to summary: " + pasarrArray.length);   
          return pasarrArray; 
          }
        catch(Exception e)
        {
           if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in preProcessSummary() from Business Object*****" + e.getMessage());   
            throw e;
        }
        
      }
  /**
   * Builds a key-only cargo from the four request strings and fetches the matching row by primary
   * key. Each value is trimmed before parsing, so " 1001 " parses as 1001. A missing key throws
   * NullPointerException and a non-numeric value throws NumberFormatException; both are logged and
   * rethrown.
   */
  public DcPasarrPartialCollection retrieveRecordToEdit(Map request) throws Exception
      {
        log(7,"@@@@ Start of retrieveRecordToEdit() inside PASARR Partial Assessment Bo @@@@");
        DcPasarrPartialCargo paCargo = new DcPasarrPartialCargo();
        try
        {   
             long indvID = Long.parseLong(((String)request.get(CIN)).trim());
             long historySeq = Long.parseLong(((String)request.get(HISTORY_SEQ)).trim());
             long seqNum = Long.parseLong(((String)request.get(SEQ_NUM)).trim());
             long pasarrSeqNum = Long.parseLong(((String)request.get(PASARR_SEQ_NUM)).trim());

             log(7,"@@@@ Value of cin from jsp: " + request.get(CIN));
             log(7,"@@@@ Value of history Sequence from jsp: " + request.get(HISTORY_SEQ));
             log(7,"@@@@ Value of sequence number from jsp: " + request.get(SEQ_NUM));
             log(7,"@@@@ Value of pasarrSeqNum from jsp: " + request.get(PASARR_SEQ_NUM));

             DcPasarrPartialCollection paCollection = new DcPasarrPartialCollection();

              paCargo.setIndvId(indvID);
              paCargo.setHistorySeq(historySeq);
              paCargo.setPartialSeqNum(seqNum);
              paCargo.setPasarrSeqNum(pasarrSeqNum);
                         

              // select(FIND_BY_PRIMARY_KEY) takes its key from the cargo set here, so the four
              // setters above must run first.
              paCollection.setCargo(paCargo);

              DcPasarrPartialCargo[] paArray = (DcPasarrPartialCargo[])paCollection.select(FIND_BY_PRIMARY_KEY);
              // The collection is emptied and then loaded with the finder's rows, so the caller
              // reads the found record through getResults rather than the key-only cargo.
              paCollection.removeAll(paCollection);
              paCollection.setResults(paArray);

              return paCollection;
        }
       

        catch(Exception e)
        {
           if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while retrieving data from Business Object*****" + e.getMessage());   
            throw e;
        }
        
      }
    /**
     * Looks up assessment-type child rows by individual id and partial sequence only. These two
     * values are not trimmed, unlike in retrieveRecordToEdit, so surrounding spaces make the Long
     * constructor throw NumberFormatException.
     */
    public DcPasarrPartialTypeCollection retrieveRecordTypeToEdit(Map request) throws Exception
      {
        log(7,"@@@@ Start of retrieveRecordTypeToEdit() inside PASARR Partial Assessment BO @@@@");
        DcPasarrPartialTypeCargo paTypeCargo = new DcPasarrPartialTypeCargo();
        String tempIndvId =(String)request.get(CIN);
        String tempSeqNum =(String)request.get(SEQ_NUM);
        
        try
        {   
             paTypeCargo.setIndvId(new Long(tempIndvId));
             paTypeCargo.setPartialSeqNum(new Long(tempSeqNum));
          
             log(7,"@@@@ Value of cin from jsp: " + request.get(CIN));
             log(7,"@@@@ Value of sequence number from jsp: " + request.get(SEQ_NUM));

             DcPasarrPartialTypeCollection paTypeCollection = new DcPasarrPartialTypeCollection();
         
              paTypeCollection.setCargo(paTypeCargo);
              
              DcPasarrPartialTypeCargo[] paTypeArray = (DcPasarrPartialTypeCargo[])paTypeCollection.select("findByPartialPrimaryKey");
              log(7,"@@@@ ============================================= @@@@");
              // Reading element 0 throws ArrayIndexOutOfBoundsException when the finder returns no
              // rows, so an empty lookup leaves through the catch block instead of returning an
              // empty collection.
              log(7,"@@@@ findByPrimaryKey: " + paTypeArray[0]);
              log(7,"@@@@ ============================================= @@@@");
              
              paTypeCollection.removeAll(paTypeCollection);
              paTypeCollection.setResults(paTypeArray);

              return paTypeCollection;
        }
       

        catch(Exception e)
        {
           if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while retrieving data from Business Object*****" + e.getMessage());   
            throw e;
        }
        
      }  
  /**
   * Stamps the update date, the user id and the given PASARR sequence onto the caller's cargo,
   * then persists it through the collection's update call. It then adds medical necessity data
   * when the switch is 'Y' and saves any comment. userInfo is read before the try, so a null
   * userInfo throws without being logged.
   */
  public DcPasarrPartialCargo insertRecords(DcPasarrPartialCargo paCargo, Map request, User userInfo, long pasarrSeqNum, String appNum) throws Exception
      {
        String user = null;
        user =userInfo.getUserId();
        try
        {
            log(7,"Inside BO::::insertRecords");
            
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            
            
            DcPasarrPartialCollection paCollection = new DcPasarrPartialCollection();
            paCargo.setUpdateDt(currentDate);
            paCargo.setUpdateUserId(user);
            paCargo.setPasarrSeqNum(pasarrSeqNum);
            paCollection.setCargo(paCargo);   
            paCollection.update(paCollection);
            
            // Only the value 'Y' leads to insertMedicalNecessity. An unset switch ('\0'), 'N' or
            // any other value skips it.
            char necessitySw = paCargo.getMedicalNecessitySw();
           
            if(necessitySw != '\0') {
                if (necessitySw == 'Y') {                
                     insertMedicalNecessity(paCargo,request,appNum,user); 
                }
            }
           
            // The request must hold a non-null "comments" value, or equals throws
            // NullPointerException. An empty string skips saving a comment.
            if (!comments.equals("")) {
                    DcIndvCommentsBO.insertComments(comments, user, parentPageId, paCargo.getIndvId(), 0);
            }    
            
            // The first element of the collection's results is returned to the caller.
            return paCollection.getResults(0);           
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while inserting record from Business Object*****" + e.getMessage());
            throw e;
        }   
      }//end insertRecords
    /**
     * Creates one child row for each type code. Each row shares the parent's individual id and
     * partial sequence, is marked not void, and is stamped with this instance's timestamp and the
     * user. All rows are then inserted in a single insert call. With an empty typeCd array, insert
     * is called on an empty collection. The method returns true or throws.
     */
    public boolean insertChildRecords(String[] typeCd, Map request, String user, DcPasarrPartialCargo tempCargo) throws Exception
      {
        DcPasarrPartialTypeCollection paTypeCollection = new DcPasarrPartialTypeCollection();
        DcPasarrPartialTypeCargo paTypeCargo = new DcPasarrPartialTypeCargo();
        
        try
        {
            log(7,"Inside BO::::insertChildRecords");
            
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            
            //setting data to cargo
            int size = typeCd.length;
             
            for(int i = 0;i<size;i++){
                  paTypeCargo.setIndvId(tempCargo.getIndvId());
                  paTypeCargo.setPartialSeqNum(tempCargo.getPartialSeqNum());
                  paTypeCargo.setAssessmentTypeCd(typeCd[i]);
                  paTypeCargo.setVoidSw('N');
                  paTypeCargo.setCreateDt(currentDate);
                  paTypeCargo.setCreateUserid(user);
                  paTypeCargo.setUpdateDt(currentDate);
                  paTypeCargo.setUpdateUserId(user);
                  
                  paTypeCollection.add(paTypeCargo);
                  // A fresh cargo is made on every pass, so each added element is its own object.
                  // Reusing one object would leave every entry holding the last code if the
                  // collection keeps references.
                  paTypeCargo = null;
                  paTypeCargo = new DcPasarrPartialTypeCargo();
            }
            
            paTypeCollection.insert(paTypeCollection);
                    
            // As in insertRecords, a null "comments" value throws here, and an empty one skips
            // saving a comment.
            if (!comments.equals("")) {
                    DcIndvCommentsBO.insertComments(comments, user, parentPageId, tempCargo.getIndvId(), 0);
            }
            
            return true;      
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while inserting record from Business Object*****" + e.getMessage());
            throw e;
        }   
      }//end insertChildRecords  
   /**
    * Works on a clone, so the primary key lookup cannot change the caller's cargo. It reports a
    * change when dataChanged finds field differences, or when DcCommonBO reports a changed
    * effective begin date or end date. If no stored row matches, reading cargoArray[0] throws.
    */
   private boolean dataUpdated(DcPasarrPartialCargo newCargo) throws Exception {
        DcPasarrPartialCollection collection = new DcPasarrPartialCollection();
        
        try {
            DcPasarrPartialCargo cargo = (DcPasarrPartialCargo)newCargo.clone();
            collection.setCargo(cargo);

            DcPasarrPartialCargo[] cargoArray = (DcPasarrPartialCargo[])collection.select(FIND_BY_PRIMARY_KEY);
            boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();

            // The dates are compared separately from dataChanged, so a change that affects only
            // the effective dates still counts as an update.
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());

            if (updated || beginDateChanged || endDateChanged) {
                log(7, " Updated.after checking eff date............true");
                return true;
            }

            log(7, " Updated.after checking eff date............false");

            return false;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) 
            log (7, "***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e.getMessage());
            throw e;
        }
   }//end dataUpdated
  
  /**
   * Stamps the cargo and then checks it against the stored row. That check must happen before the
   * update below, while the database still holds the old values. A case data change is recorded
   * only when the request has no APPLICATION_NUMBER, CASE_NUMBER is above zero and something
   * changed. For example, with no application number, a case number of 42 and a changed end date,
   * the change is recorded. With the same values and no change, it is not. The method returns true
   * or throws.
   */
  public boolean updateRecords(DcPasarrPartialCargo paCargo, Map request, User userInfo, long pasarrSeqNum, String appNum) throws Exception
      {
        
        try
        {
            log(7,"Inside BO:::::::::::::updateRecords");
            String user = null;
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            user =userInfo.getUserId();
            
            DcPasarrPartialCollection paCollectionTemp = new DcPasarrPartialCollection();
            
            paCargo.setUpdateDt(currentDate);
            paCargo.setUpdateUserId(user);
            paCargo.setPasarrSeqNum(pasarrSeqNum);
            // The update stamps set just above are part of the cargo being compared.
            boolean updated = dataUpdated(paCargo);
            
            log(7,"paCargo:::::::::"+paCargo);
            paCollectionTemp.setCargo(paCargo);
            
            // CASE_NUMBER must be present as a Long. If it is absent, unboxing throws
            // NullPointerException, and another type throws ClassCastException.
            long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
            String appN = (String)request.get("APPLICATION_NUMBER");
         
            if (appN == null) 
            {
                if (caseNumber > 0) {
                    if (updated){
                        // store the cargo for updateCaseData Change
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", paCargo); 
                        DcCommonBO.updateCaseDataChange(request, paCargo.getEffBeginDt(), paCargo.getEffEndDt(), null, user);
                    }
                }
            }
            
            // The row is written only after the comparison and the case data change step, so both
            // of them work against the values stored before this update.
            paCollectionTemp.update(paCollectionTemp);
            
            log(7,"Inside BO::::::::Parent updated successfully");
                  //check whether medical necessity is set

           char necessitySw = paCargo.getMedicalNecessitySw();
           
           if(necessitySw != '\0') {
             if (necessitySw == 'Y') {
                  
                 insertMedicalNecessity(paCargo,request,appNum,user); 
               }
           }
          
           if (!comments.equals("")) {
                   DcIndvCommentsBO.insertComments(comments, user, parentPageId, paCargo.getIndvId(), 0);
           } 
        
           return true;  
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while updating the record *****" + e.getMessage());
            throw e;
        }  

      } //end updateRecords
     
  /**
   * Fetches the full stored row by its four-part key and deletes that row. Unlike the sequence
   * values, cin and historySeq are not trimmed, so surrounding spaces throw NumberFormatException.
   * The caseIndvColl argument is not read here. The method returns true or throws.
   */
  public boolean deleteRecords(Map request,VDcCaseIndvDetailsCollection caseIndvColl, User userInfo)
         throws Exception
      {
    String user = null;
    user =userInfo.getUserId();
    try 
      {  
             long indvID = Long.parseLong((String)request.get(CIN));
             long historySeq = Long.parseLong((String)request.get(HISTORY_SEQ));
             long seqNum = Long.parseLong(((String)request.get(SEQ_NUM)).trim());
             long pasarrSeqNum = Long.parseLong(((String)request.get(PASARR_SEQ_NUM)).trim());

             DcPasarrPartialCargo paCargo = new DcPasarrPartialCargo();
             DcPasarrPartialCollection paCollection = new DcPasarrPartialCollection();

             log(7,"@@@@ Value of cin from jsp: " + request.get(CIN));
             log(7,"@@@@ Value of history Sequence from jsp: " + request.get(HISTORY_SEQ));
             log(7,"@@@@ Value of sequence number from jsp: " + request.get(SEQ_NUM));
             log(7,"@@@@ Value of pasarrSeqNum from jsp: " + request.get(PASARR_SEQ_NUM));
             
             //Delete from DC_PARTIAL
             //set the CARGO with the primary key attributes
             paCargo.setIndvId(indvID);
             paCargo.setHistorySeq(historySeq);
             paCargo.setPartialSeqNum(seqNum);
             paCargo.setPasarrSeqNum(pasarrSeqNum);
             
             paCollection.setCargo(paCargo);
             
             DcPasarrPartialCargo[] paArray = (DcPasarrPartialCargo[])paCollection.select(FIND_BY_PRIMARY_KEY);
             
             log(7,"@@@@ Length of delete array: " + paArray.length);
             log(7,"@@@@ ========================================== @@@@");
             // When no row matches, reading paArray[0] throws, so nothing is deleted and the
             // exception is logged and rethrown.
             log(7,"@@@@ the delete cargo from finder: " + paArray[0]);
             log(7,"@@@@ ========================================== @@@@");
            //Delete the selected row
            paCollection.removeAll(paCollection); 
            // The delete uses the row found by the finder rather than the key-only cargo, so the
            // collection gets the full stored record.
            paCollection.setCargo(paArray[0]);
            paCollection.delete(paCollection);
          
            log(7,"@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
            
            return true;
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in deleteRecords() from Business Object*****" + e.getMessage());   
            throw e;
        }        
        
    }// end delete records
 
  /**
   * Both arrays are walked in parallel. For each unset char ('\0'), a comma and the label at the
   * same index are appended to places. For example, fields {'Y', '\0'} with labels {"A", "B"}
   * append ",B". A label is read only for an empty field, so a short label array throws only when
   * an empty field has no label.
   */
  private void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
      {
    try{
             int len = charFields.length;
             
             for (int i = 0; i < len; i++) {
                 if (charFields[i] == '\0')     
                     places.append("," + charStrings[i]);
             }
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while checking the mandatory fields - char fields *****" + e.getMessage());   
            throw e;
        }   
    }
  /**
   * Same parallel-array rule as the char overload, where zero counts as empty. For example, {5, 0}
   * with labels {"X", "Y"} appends ",Y".
   */
  private void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
      {
    try{
             int len = longFields.length;
             
             for (int i = 0; i < len; i++) {
                 if (longFields[i] == 0L)     
                     places.append("," + longStrings[i]);
             }
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while checking the mandatory fields - long fields *****" + e.getMessage());   
            throw e;
        }   
    }
 
    /**
     * Same rule as the other overloads, where null counts as empty. An empty array appends
     * nothing.
     */
    private void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
    {
        try{
             int len = objectFields.length;
             for (int i = 0; i < len; i++) {
                 if (objectFields[i] == null)  
                     places.append("," + objectStrings[i]);
             }
        }
        catch(Exception e)
        {
            if(getLogger().isLoggable(this, 7))
                log (7, "***** Exception occurred in while checking the mandatory fields ***** object fields" + e.getMessage());   
            throw e;
        }   
    }
    
   /**
    * Builds one list in a fixed order: the individual id array, the from date, the to date and the
    * view-all switch. This list goes to the history finder as its only argument, and the finder
    * reads the parts by position. The request values are cast before the try, so a value of the
    * wrong type throws ClassCastException without being logged. Null dates or a null switch are
    * passed through as they are.
    */
   public DcPasarrPartialCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) 
      throws Exception
   {
    Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
    Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");


    try 
      {
          int size = collect.size();
          long[] indivArray = new long[size];

          for (int i = 0;i < size;i++) 
          {
            indivArray[i] = collect.getResults(i).getT1IndvId();
          }

          ArrayList temp = new ArrayList();

          temp.add(indivArray);
          temp.add(fromDate);
          temp.add(toDate);
          temp.add(voidSw);

          methodArgs = new Object[1];
          methodArgs[0] = temp;

        DcPasarrPartialCollection collection = new DcPasarrPartialCollection();
        DcPasarrPartialCargo[] cargoArray = (DcPasarrPartialCargo[])collection.select(FIND_BY_HISTORY, methodArgs);
        return cargoArray;

      } 
      catch(Exception e)
        {
          if(getLogger().isLoggable(this, 7))
            log (7, "***** Exception occurred in while getting the history data *****" + e.getMessage());   
          throw e;
        }
      }


  /**
   * Same as the case overload but takes T2IndvId from application-individual rows. The list order
   * stays the same, so the same history finder works for both.
   */
  public DcPasarrPartialCargo[] getSummaryHistoryData(VArApplicationIndvCollection collect, Map request) 
      throws Exception
   {
      Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
      Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
      Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

      try 
      {
        int size = collect.size();
        long[] indivArray = new long[size];

        for (int i = 0;i < size;i++) 
          {
            indivArray[i] = collect.getResults(i).getT2IndvId();
          }

        ArrayList temp = new ArrayList();

          temp.add(indivArray);
          temp.add(fromDate);
          temp.add(toDate);
          temp.add(voidSw);

          methodArgs = new Object[1];
          methodArgs[0] = temp;

          DcPasarrPartialCollection collection = new DcPasarrPartialCollection();
          DcPasarrPartialCargo[] cargoArray = (DcPasarrPartialCargo[])collection.select(FIND_BY_HISTORY, methodArgs);
          return cargoArray;

      } 
      catch(Exception e)
    {
      if(getLogger().isLoggable(this, 7))
	 log (7, "***** Exception occurred in while getting the history data *****" + e.getMessage());   
         throw e;
    }
      
   }
   /**
    * Returns null when the collection is null or has no results. Otherwise it returns the
    * individuals finder's rows for every T1IndvId. The size comes from getResultsSize, unlike
    * getSummaryData, which uses size.
    */
   public DcPasarrPartialCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception { 
               DcPasarrPartialCargo[] cargoArr = null;
               DcPasarrPartialCollection coll = null;
               long[] indvIdList = null;
               try{
            
                  if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
                      {
                          indvIdList = new long[caseIndvColl.getResultsSize()];
                          int indvIdListLen = indvIdList.length;
                          for(int v=0; v< indvIdListLen; v++){
                          indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                          }
               // After the loop this check always passes, because the array was made with a
               // positive length.
               if(indvIdList != null && indvIdList.length > 0)
                          {
                           methodArgs = new Object[1];
                           methodArgs[0] = indvIdList;
                           coll = new DcPasarrPartialCollection();
                   cargoArr = (DcPasarrPartialCargo[])coll.select(FIND_INDIVIDUALS, methodArgs);
                   // The collection is cleared after its rows have been copied into cargoArr,
                   // which is what the method returns.
                   coll.clear();
                          }
                      }
                  return cargoArr;
              }
                 catch(Exception ex){
                  if(getLogger().isLoggable(this, 7))
                     {
                     log (7, "***** Exception occurred while getting the loop count in PASARR Partial Assessment LUW *****" + ex.getMessage());
                     }      
              throw ex;
          }
            
   
   }
    /**
     * Picks the row before or after the current one for a single individual. Date-based finders
     * are used when a date filter is set or all records are shown, and record-based finders are
     * used otherwise. The methodArgs parameter hides the field of the same name, so the assignment
     * below changes only the local parameter.
     */
    public DcPasarrPartialCargo[] getPreviousNextRecord(String vcrOption,Map request, Object[] methodArgs) throws Exception {
      DcPasarrPartialCargo[] paCargos = null;

      DcPasarrPartialCollection paCollection = new DcPasarrPartialCollection();
        try 
      {
        String indivID = (String)request.get("SELECTED_INDV_ID");
                      
        // effectiveBeginDate must be in yyyy-mm-dd form so that adding a midnight time gives a
        // valid Timestamp string. If the key is absent, the text "null 00:00:00.0" is built
        // instead, and Timestamp.valueOf throws IllegalArgumentException.
        String effBegDt = (String)request.get("effectiveBeginDate")+" 00:00:00.0"; 
        Timestamp effBeg = Timestamp.valueOf(effBegDt);

        Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
                                        
        // The finders read this list by position: the individual id string, the begin timestamp,
        // the view-all switch, then the to date. The from date only decides which branch runs and
        // is not passed on.
        ArrayList effdates = new ArrayList();
        effdates.add(indivID);
        effdates.add(effBeg);
        effdates.add(voidSw);
        effdates.add(toDate);
                      
        methodArgs = new Object[1];
        methodArgs[0] = effdates;
                      
        // For example, a null from date, a null to date and a FALSE or missing view-all switch
        // select the record-based finders. A set to date alone selects the date-based finders.
        if (fromDate != null || toDate != null || (voidSw != null && voidSw.booleanValue()))
        {
            // Matching is exact and case-sensitive. Next is selected only by the value of
            // VCR_NEXT ("Vcr_Next"), and previous only by the value of VCR_PREVIOUS ("Vcr_Previous"). Any
            // other option leaves paCargos null, and null is returned.
            if (vcrOption.equals(VCR_NEXT)) 
                paCargos = (DcPasarrPartialCargo[])paCollection.select(FIND_BY_NEXT_DATE, methodArgs);
            else if (vcrOption.equals(VCR_PREVIOUS)) 
                paCargos = (DcPasarrPartialCargo[])paCollection.select(FIND_BY_PREVIOUS_DATE, methodArgs);
        } 
        else 
        {
            // With no filter active, next and previous are chosen by the same exact match on
            // vcrOption as in the filtered branch.
            if (vcrOption.equals(VCR_NEXT)) 
                paCargos = (DcPasarrPartialCargo[])paCollection.select(FIND_BY_NEXT_RECORD, methodArgs);
            else if (vcrOption.equals(VCR_PREVIOUS)) 
                paCargos = (DcPasarrPartialCargo[])paCollection.select(FIND_BY_PREVIOUS_RECORD, methodArgs);
        }
                      
                      
                
      }
      catch(Exception e)
    {
      if(getLogger().isLoggable(this, 7))
	 log (7, "***** Exception occurred in while getting the previous/next record *****" + e.getMessage());   
         throw e;
    }
      // Null is returned when vcrOption matches neither constant. Otherwise the chosen finder's
      // rows are returned.
      return paCargos;
    }
     /**
      * Same as the case overload but takes T2IndvId from application rows. It returns null for a
      * null or empty collection.
      */
     public DcPasarrPartialCargo[] getLoopCountWithIndvList(VArApplicationIndvCollection appIndvCollection)throws Exception { 
               DcPasarrPartialCargo[] cargoArr = null;
               DcPasarrPartialCollection coll = null;
               long[] indvIdList = null;
               try
               {
            
                  if(appIndvCollection != null && appIndvCollection.getResultsSize() > 0)
                  {
                        indvIdList = new long[appIndvCollection.getResultsSize()];
                        int indvIdListLen = indvIdList.length;
                          
                        for(int v=0; v< indvIdListLen; v++){
                          indvIdList[v] = appIndvCollection.getResults(v).getT2IndvId();
                          }
                       if(indvIdList != null && indvIdList.length > 0)
                          {
                           methodArgs = new Object[1];
                           methodArgs[0] = indvIdList;
                   
                           coll = new DcPasarrPartialCollection();
                           cargoArr = (DcPasarrPartialCargo[])coll.select(FIND_INDIVIDUALS, methodArgs);
                           coll.clear();
                          }
                  }
                  return cargoArr;
              }
                catch(Exception ex){
                  if(getLogger().isLoggable(this, 7))
                     {
                      log (7, "***** Exception occurred while getting the loop count in PASARR PARTIAL *****" + ex.getMessage());
                     }      
              throw ex;
              }     
  } 
/**
 * Looks up existing medical necessity rows for the individual. Only when there are none does it
 * insert one default row and then try a profile update. If a row already exists, nothing changes.
 * The new row takes its effective begin date from the partial assessment cargo.
 */
public void insertMedicalNecessity(DcPasarrPartialCargo pasarrPhyCargo, Map request,String appNum, String user)
         throws Exception{
               Long[] indvId = new Long[1];
                try
                {indvId[0] = java.lang.Long.valueOf(String.valueOf(pasarrPhyCargo.getIndvId()));
                 Object[] indvParam = new Object[1];
                 indvParam[0] = indvId;
                 DcMedicalNecessityCargo[] medResults = null;
                 DcMedicalNecessityCollection medNecColl = new DcMedicalNecessityCollection();
                 medResults = (DcMedicalNecessityCargo[])medNecColl.select(FIND_INDIVIDUALS, indvParam);
                
                 if (medResults == null || (medResults.length  == 0))  {
                   
                      DcMedicalNecessityCargo  medNecInsCargo = new DcMedicalNecessityCargo();
                      medNecInsCargo.setIndvId(pasarrPhyCargo.getIndvId());
                      medNecInsCargo.setMedicalNecessityCd("4");
                      medNecInsCargo.setDescribeNecessityCd("NP");
                      medNecInsCargo.setAppealingNecessityCd("N");
                      medNecInsCargo.setVoidSw('N');
                      medNecInsCargo.setCreateUserId(user);
                      medNecInsCargo.setEffBeginDt(pasarrPhyCargo.getEffBeginDt());
                      
                      medNecColl.setCargo(medNecInsCargo);
                      medNecColl.insert(medNecColl);
               
                      // This runs only after the insert succeeds, so a failed insert also skips
                      // the profile update.
                      updateMedProfile(pasarrPhyCargo.getIndvId(),appNum);                                            
                 }                                     
  }
        catch(Exception e){
          if(getLogger().isLoggable(this, 7))
              log(7, "Exception in method insertMedicalNecessity "); 
            throw e;
        }
  }
  
    /**
     * caseNum stays 0 when appNum is null or no application matches it, and then no profile update
     * is made. Only a non-zero case number leads to updateProfileForAdd with the code "DCMNX".
     */
    public void updateMedProfile(long indvId,String appNum) throws Exception
    { long caseNum = 0;
    try{
                    if(appNum != null)
                    {
                       caseNum = findCaseNumforAppNum(appNum);
                    }
                    if(caseNum != 0)
                    {
                       DcProfileUpdateBO.updateProfileForAdd(indvId,caseNum,"DCMNX");
                    }   
       }
       catch(Exception e)
        {
             if(getLogger().isLoggable(this, 7))
                log(7, "Exception in method updateMedProfile ");
            throw e;
        }
       
    }
     /**
      * Returns the case number of the first application found for appNum. It returns 0 when appNum
      * is null or the finder returns no rows.
      */
     private long findCaseNumforAppNum(String appNum) throws Exception{
                long caseNum = 0;
                ArApplicationForAidCargo aidCargo = new ArApplicationForAidCargo();         
                ArApplicationForAidCollection aidCollection = new ArApplicationForAidCollection();
                try
                { 
                  if(appNum != null)
                  {
                     aidCargo.setAppNum(appNum);
                     aidCollection.setCargo(aidCargo);
                     ArApplicationForAidCargo[] aidArray = (ArApplicationForAidCargo[])aidCollection.select("findByAppNum");
                     if(aidArray.length > 0){
                       caseNum = aidArray[0].getCaseNum();
                     }
                  }
                }
                catch(Exception e)
                {
                    if(getLogger().isLoggable(this, 7))
                        log(7, "Exception in method findCaseNumforAppNum ");
                    throw e;
                }                 
                return caseNum;
    }
    
    /**
     * Created on first use and then cached in the static field, so later calls on any instance
     * reuse it.
     */
    private ILog getLogger() {
        if (logger == null) {
            logger = FwServiceFactory.getInstance().create(ILog.class);
        }//end if
        return logger;
    }//end getLogger
    
}//end class DcPartialAssessmentBO
