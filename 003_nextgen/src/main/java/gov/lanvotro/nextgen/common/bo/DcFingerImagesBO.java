package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFingerImagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFingerImagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business class for NFS - Finger Image Details Custom Function
 */
public class DcFingerImagesBO extends AbstractSessionBase implements Serializable 
{
	public static final String RESULTS_COLL = "Results_coll";
    
    public static final String FINGER_COLLECTION = "FINGER_COLLECTION";
    public static final String CIN = "cin";
    public static final String HISTORY_SEQ = "histSeq";
      
    public static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";
    public static final String FINGER_CARGO = "FINGER_CARGO";
      
    private static final String FIND_BY_INDIVIDUALS = "findIndividualsInCase";

    public DcFingerImagesBO()
	{
        request = null;
        context = null;
 	}
	
    public DcFingerImagesBO(Map request, Map session, Map aContext, Map errors)
    {
        this.request = request;
        context=aContext;
    }
    private Map request = null;
    private Map context = null;
    private FwCalendar calendar = FwCalendar.getInstance();
    private FwDate date = calendar.getDate();
    private Timestamp timeStamp = date.getTimestamp();
    private StringBuffer places = new StringBuffer();

    public DcFingerImagesCollection preProcessSummary() throws Exception
    {
        try
        {
           ArrayList messageCode = new ArrayList();
           HashMap hshCargo = new HashMap();

           log(7, "*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
           DcFingerImagesCollection   collection     = new DcFingerImagesCollection();
           DcFingerImagesCollection   resultsCollection = new DcFingerImagesCollection();
 
           VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

           int size = caseIndvCollection.size();

           long individualsInCase[] = new long[size];
           String individualNamesInCase[] = new String[size];

           VDcCaseIndvDetailsCargo  caseIndvCargo = null;
           for (int i = 0; i < size; i++)
           {
              caseIndvCargo = caseIndvCollection.getResults(i);
              individualsInCase[i] = caseIndvCargo.getT1IndvId();
              individualNamesInCase[i] = caseIndvCargo.getFirstName() + " " + caseIndvCargo.getLastName();

           }

           //Retrieve the Finger IMages Details of the Individual.
           Object[] methodArgs = new Object[1];
           methodArgs[0] = individualsInCase;
           DcFingerImagesCargo[] fingerImagesResults =
                                     (DcFingerImagesCargo[]) collection.select(FIND_BY_INDIVIDUALS, methodArgs);

           int cargoLen = 0;
           if(fingerImagesResults != null)
             cargoLen = fingerImagesResults.length;

           for(int i = 0; i < cargoLen; i++)
           {
              for(int j = 0; j < size; j++)
              {
                 if (fingerImagesResults[i].getIndvId() == individualsInCase[j])
                 {
                    fingerImagesResults[i].setName(individualNamesInCase[j]);
                    resultsCollection.add(fingerImagesResults[i]);
                    break;
                 }
              }
           }

           if (resultsCollection.size() == 0)
           {
              messageCode.add("20502");
              setMessages(messageCode, request);
           }
           else
           {
              request.put(RESULTS_COLL, resultsCollection);
           }
           Object storedObj = request.get("STORED_OBJECT");

           if(storedObj != null)
           {
              hshCargo = (HashMap)storedObj; 
           }

           hshCargo.put(FINGER_COLLECTION, resultsCollection);

          request.put("STORED_OBJECT", hshCargo);

          log(7, "*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");
          return resultsCollection;

       }
       catch(Exception e)
       {
          log(7, "Exception occured in method preProcessSummary" );
          throw e;
       }
    }

    public void processSummary() throws Exception
    {
       try
       {
          HashMap hshCargo = new HashMap();

          log(7, "*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");
          DcFingerImagesCargo          cargo        	= new DcFingerImagesCargo();
          DcFingerImagesCollection   collection     	= new DcFingerImagesCollection();

          cargo.setIndvId(Long.parseLong((String)request.get(CIN)));
          cargo.setHistorySeq(Long.parseLong((String)request.get(HISTORY_SEQ)));

          collection.setCargo(cargo);

          //Retrieve the Finger IMages Details of the Individual.
          DcFingerImagesCargo[]   cargoArray    = 
    	  							(DcFingerImagesCargo[]) collection.select(FIND_BY_PRIMARY_KEY);

          collection.setResults(cargoArray);

          Object storedObj = request.get("STORED_OBJECT");
          if(storedObj != null)
          {
            hshCargo = (HashMap)storedObj; 
          }

          hshCargo.put(FINGER_CARGO, cargoArray[0]);

          request.put("STORED_OBJECT", hshCargo);
          request.put(DcFingerImagesBO.RESULTS_COLL, collection);

          log(7, "*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");
          return;

       }
       catch(Exception e)
       {
          log(7, "Exception occured in method processSummary" );
          throw e;
       }
    }
   
    public void processInsert(DcFingerImagesCargo cargo, String user) throws Exception
    {

       String comments = (String)request.get("comments");
       String pageID = (String)request.get("PARENT_PAGE_ID");

       try
       {
          ArrayList errorList = new ArrayList();
          ArrayList placeHolders = new ArrayList();
          log(7, "*****<<<<<<<<<< INSIDE INSERT >>>>>>>>>>>> *****");
          DcFingerImagesCargo           fingerImagesCargo = null;
          DcFingerImagesCollection      collection    	  = new DcFingerImagesCollection();

          String indiv = (String)request.get(CIN);

          cargo.setIndvId(Long.parseLong(indiv));
          cargo.setUpdateUserId(user);

          cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
          
          cargo.setVoidSw('N');

          //Mandatory fields validation
          mandatoryFieldsValidation(cargo);
          
          checkForUniqueVun(cargo);
          
          
          //Evaluate the check sum of VUN/
          if(cargo.getVunNum()!=0L)
          { 
             evaluateCheckSum(cargo.getVunNum());
          }
          collection.setCargo(cargo);
          
          //check for duplicate insertion with the same individual ID
          DcFingerImagesCargo[]   cargoArray    	 = 
        	  (DcFingerImagesCargo[])collection.select("findIfIndvIdExists");
         if(cargoArray.length>0)
         {
             places.append( " Indiviudal # "  );
             places.append(cargo.getIndvId());
             placeHolders.add(places.toString());
             errorList.add("20742");
             throw new GenericValidationException(errorList, placeHolders);
         }
         //inserting records in the case data change table
         request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
         DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), 
              cargo.getEffEndDt(),
              cargo.getReportDt(),
              user);

         collection.insert(collection);
         fingerImagesCargo      = collection.getResults(0);

         //storing comments in case any were entered
         if(!comments.equals(""))
         {
           //call the comment bo to store the comments
           DcIndvCommentsBO.insertComments(comments, user, pageID, cargo.getIndvId(), 0L);

         }
      //Update individual details for add     
        DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),(Long)request.get("CASE_NUMBER"),pageID);
        DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),super.getUserInfo(request), (String)request.get("CASE_MODE"), pageID);
        request.put("LUW_DATA_CHANGED_SW","Y");
        log(7, "*****<<<<<<<<<< SUCCESS INSERT >>>>>>>>>>>> *****");

      }
      catch(Exception e)
      {
         log(7, "Exception occured in method processInsert" );
         throw e;
      }

    }

    public boolean dataUpdated(DcFingerImagesCargo newCargo) throws Exception
    {
        DcFingerImagesCollection  collection = new DcFingerImagesCollection();
        DcFingerImagesCargo[] cargoArray;
        DcFingerImagesCargo cargo;
        try
        {
           cargo = (DcFingerImagesCargo)newCargo.clone();
           //call select and populate cargo array
           collection.setCargo(cargo);
           cargoArray = (DcFingerImagesCargo[]) collection.select(FIND_BY_PRIMARY_KEY);
           boolean updated = cargo.dataChanged(cargoArray[0]);
           DcCommonBO commonBO = new DcCommonBO();
           boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
           boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
           if( updated || beginDateChanged || endDateChanged) {
               return true;
           }
          
           return false;
     
        }
        catch(Exception e)
        {
          log(7, "Exception occured in method processInsert" );
          throw e;
        }

    }


    public void processUpdate(DcFingerImagesCargo processCargo, String user, String pageId) throws Exception
    {

       String comments = (String)request.get("comments");
       String pageID = (String)request.get("PARENT_PAGE_ID");

       try
       {
          log(7, "*****<<<<<<<<<< INSIDE UPDATE >>>>>>>>>>>> *****");

          DcFingerImagesCargo           preProcessCargo = (DcFingerImagesCargo)(((HashMap)request.get("STORED_OBJECT")).get(FINGER_CARGO));
          DcFingerImagesCargo           oldCargo = (DcFingerImagesCargo)preProcessCargo.clone();
          DcFingerImagesCollection			collection = new DcFingerImagesCollection();

         //Update the internal fields of the preProcessCargo
          preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
          preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
          preProcessCargo.setReportDt(processCargo.getReportDt());
          preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
          preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());
          preProcessCargo.setFingerImageDt(processCargo.getFingerImageDt());
          preProcessCargo.setVunNum(processCargo.getVunNum());
          preProcessCargo.setFingerImagesCoopCd(processCargo.getFingerImagesCoopCd());
          preProcessCargo.setGoodCauseForNonCoopSw(processCargo.getGoodCauseForNonCoopSw());
          preProcessCargo.setNonCoopReasonCd(processCargo.getNonCoopReasonCd());
          preProcessCargo.setVerificationCd(processCargo.getVerificationCd());
          preProcessCargo.setFingerPrintCd(processCargo.getFingerPrintCd());
          preProcessCargo.setRecdLsisSw(processCargo.getRecdLsisSw());
          preProcessCargo.setUpdateUserId(user);
          preProcessCargo.setVoidSw('N');
          preProcessCargo.setLsisImageMatchSw(processCargo.getLsisImageMatchSw()); 
          preProcessCargo.setUpdateDt(timeStamp);

          DcFingerImagesCargo			oldPreProcessCargo = oldCargo;
          DcCommonBO commonBo = new DcCommonBO();

          //Mandatory fields validation
          mandatoryFieldsValidation(preProcessCargo);
          
          checkForUniqueVun(preProcessCargo);

          //Evaluate the check sum of VUN/
          if(preProcessCargo.getVunNum()!=0L)
          {
            evaluateCheckSum(preProcessCargo.getVunNum());
          }

          if(!comments.equals(""))
          {
             //call the comment manager bo to store the comments
             DcIndvCommentsBO.insertComments(comments, user, pageID, preProcessCargo.getIndvId(), 0L);
          }

          DcFingerImagesCollection coll = new DcFingerImagesCollection();
          
              //call for updating case data changes
          //check if any value has been changed , update the case data change 
          //entity with appropriate report date and begin and end dates
          boolean updated = commonBo.compareRecords(preProcessCargo, oldPreProcessCargo, coll, true);
          if(updated){
              request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", preProcessCargo);
              DcCommonBO.updateCaseDataChange(request, preProcessCargo.getEffBeginDt(), 
                preProcessCargo.getEffEndDt(),
                preProcessCargo.getReportDt(), 
                user);
            
          }
         
          collection.setCargo(preProcessCargo);
          collection.update(collection);
          if(updated || preProcessCargo.dataChanged(oldPreProcessCargo)) {
              
          DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),super.getUserInfo(request), (String)request.get("CASE_MODE"), pageID);
          //Check for validation of the triggers and send the trigger
        if(validateTrigger(oldCargo,preProcessCargo))
            DcCommonBO.sendTrigger(preProcessCargo.getIndvId(),pageId,"FII10");
          request.put("LUW_DATA_CHANGED_SW","Y");
          }
          else
          {
              //No data has changed
                request.put("LUW_DATA_CHANGED_SW","N");
          }
          log(7, "*****<<<<<<<<<< SUCCESS INSERT >>>>>>>>>>>> *****");

       }
       catch(Exception e)
       {
          log(7, "Exception occured in method processUpdate" );
          throw e;
       }

    }

    /**
      *This is a method which will perform the delete of the Finger Image Details.
      *@param user
      *@throws Exception
    **/
    public void deleteRecords(String user) throws Exception
    {
       String pageID = (String)request.get("PARENT_PAGE_ID");

       try
       {
          log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");

          DcFingerImagesCargo deleteCargo = new DcFingerImagesCargo();
          DcFingerImagesCollection deleteCollection = new DcFingerImagesCollection();

          FwCalendar currCalendar = FwCalendar.getInstance();
          FwDate currFwDate = currCalendar.getDate();
          Timestamp currentDate = currFwDate.getTimestamp();

          deleteCargo.setIndvId(Long.parseLong((String)request.get(CIN)));
          deleteCargo.setHistorySeq(Long.parseLong((String)request.get(HISTORY_SEQ)));
          deleteCargo.setUpdateUserId(user);
          deleteCargo.setUpdateDt(currentDate);

          deleteCollection.setCargo(deleteCargo);
          DcFingerImagesCargo[] cargoArray = (DcFingerImagesCargo[]) deleteCollection.select(FIND_BY_PRIMARY_KEY);

          deleteCollection.clear();
          deleteCollection.setResults(cargoArray);
          deleteCollection.delete(deleteCollection);
          deleteCargo = deleteCollection.getResults(0);

         request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deleteCargo);
         DcCommonBO.updateCaseDataChange(request, deleteCargo.getEffBeginDt(), 
               deleteCargo.getEffEndDt(),
               deleteCargo.getReportDt(),
               user);
         DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),super.getUserInfo(request), (String)request.get("CASE_MODE"), pageID);
        //Update individual details for delete
         DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),
                 cargoArray[0].getIndvId(), 
                 (Long)request.get("CASE_NUMBER"), 
                 pageID);
         
         request.put("LUW_DATA_CHANGED_SW","Y");
         log(7, "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");

       }
       catch(Exception e)
       {
          log(7, "Exception occured in method processDelete" );
          throw e;
       }
    }
    private void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
    {
       int cargoLen = charFields.length;
       for(int i = 0;i < cargoLen ;i++)
       {
         if(charFields[i]=='\u0000')
         {
            places.append("," + charStrings[i]);
         }
       }
    }

    private void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
    {
       int cargoLen = longFields.length;
       for(int i = 0;i < cargoLen ;i++)
       {
         if(longFields[i]==0)
         {
            places.append("," + longStrings[i]);
         }
       }
    }

    private void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
    {
       int cargoLen = objectFields.length;
       for(int i = 0;i < cargoLen ;i++)
       {
         if(objectFields[i]==null)
         {
            places.append("," + objectStrings[i]);
         }
       }
    }
  /**
    *This is the method which checks the Mandatory Fields of the finger image info.
    *@param fingerImagesCargo
    *@throws GenericValidationException,Exception
  **/
     public void mandatoryFieldsValidation(DcFingerImagesCargo fingerImagesCargo) throws GenericValidationException,Exception
     {

          long[] longFields =new long[1];
          String[] longStrings =new String[1];
          String[] charFields =new String[1];
          String[] charStrings =new String[1];
          Object[] objectFields = new Object[2];
          String[] objectStrings = new String[2];
          charFields[0] = fingerImagesCargo.getFingerImagesCoopCd();
          charStrings[0] = "Cooperated with finger image process";
         
          longFields[0] = fingerImagesCargo.getIndvId();
          longStrings[0] = "Name";
         
          objectFields[0] = fingerImagesCargo.getEffBeginDt();
          objectStrings[0] = "Effective Begin Date";
        
          objectFields[1] = fingerImagesCargo.getDiscoveryDt();
          objectStrings[1] = "Discovery Date";
        
	        try
	        {
	         
	            checkIfFilled(charFields,charStrings);
	            checkIfFilled(longFields,longStrings);
	            checkIfFilled(objectFields,objectStrings);
	            ArrayList errorList = new ArrayList();
	            ArrayList placeHolders = new ArrayList();
	            if(places.length()>0)
	             {
	                placeHolders.add(places.toString());
	                errorList.add("20500");
	                throw new GenericValidationException(errorList, placeHolders);
	             }
	             return;
	         }
	         catch(Exception e)
	         {
	           log(7, "Exception occured in method mandatoryFieldsValidation" );
	           throw e;
	         }
	     }
	     
	     
 /**
  * Method which is used to get the History data for Finger Image Details.
  * @param individualslist, FROM DATE, TO DATE, VOID SWITCH, CASE NUMBER
  * @return DcFingerImagesCollection
  * @exception Exception
  */
       public DcFingerImagesCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception
       {

            int size = collect.size();
            long[] indivArray = new long[size];

  	      DcFingerImagesCollection        collection = null;
           
          	VDcCaseIndvDetailsCargo								caseIndvCargo = null;
           
           try
	        {
	           
	           for (int i = 0; i < size; i++)
	           {
	              caseIndvCargo = collect.getResults(i);
	              indivArray[i] = caseIndvCargo.getT1IndvId();
	            }
	            
	            ArrayList temp = new ArrayList();
	            temp.add(indivArray);
	            temp.add(fromDt);
	            temp.add(toDt);
	            temp.add(voidsw);

	            Object[] methodArgs = new Object[1];
	            methodArgs[0] = temp;
	           
	           	  collection= new DcFingerImagesCollection();
	            
	              DcFingerImagesCargo[] cargoArray=(DcFingerImagesCargo[])collection.select("findByHistory",methodArgs);
	              collection.setResults(cargoArray);
	              return collection;
	        }
          catch(Exception e)
			{
				log(7, "***** Exception occurred in getHistoryData() from Business Object*****");
				throw e;
			}    
           
       }     
       
       
       
    
    //Check Unique VUN Number   
    /**
     *This method checks if the VUN number entered is used by another individual.
     * @param fCargo
     * @throws GenericValidationException,Exception
     */
   private void checkForUniqueVun(DcFingerImagesCargo fCargo) throws Exception
   {
     
	  long vunNumber = fCargo.getVunNum();
       
      if(vunNumber!=0)
      {
      
      DcFingerImagesCargo              cargo = null;
      DcFingerImagesCollection       collection  = null;
      ArrayList errorList = new ArrayList();
	    ArrayList placeHolders = new ArrayList();
	      
	    try
	    {
	      
        cargo = new DcFingerImagesCargo(); 
        collection  = new DcFingerImagesCollection();
        
        cargo.setVunNum(fCargo.getVunNum());
        cargo.setIndvId(fCargo.getIndvId());

        if(fCargo.getHistorySeq()!=0){
	        cargo.setHistorySeq(fCargo.getHistorySeq());
        }
        
        collection.setCargo(cargo);
        DcFingerImagesCargo[] cargoArray = 
        	(DcFingerImagesCargo[])collection.select("findByVuNumber");
        
        int cargoLen = 0;
        if(cargoArray !=null)
           cargoLen = cargoArray.length;

        for(int m = 0; m < cargoLen; m++)
        {
        	//throw an exception with message code for duplicate VUN entry.
        		if(cargoArray[m].getIndvId() != fCargo.getIndvId()) {
	        		errorList.add("20522");
	        		throw new GenericValidationException(errorList, placeHolders);

        		}
        }
     
      }
	    catch(Exception e)
        {
			log(7, "***** Exception occurred in checkForUniqueVun() from Business Object*****");
			throw e;
		}   

      }
   }//method checkForUniqueVun
  
 

/**
    * This method is used to get the finger image records of the individuals in the case
		* @param VDcCaseIndvDetailsCollection Values 
  	* @return DcFingerImagesCargo Values[]
		* @exception Exception
*/	
	public DcFingerImagesCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
       	
	   DcFingerImagesCargo[]  cargoArray      = null;
       long[] caseIndvArray = null;
       Object[] methodArgs = null;
       DcFingerImagesCollection fingerImagesCollection = null;
       int size = 0;
       try
       {
        log(7, "***** Begin process of getLoopCount() from DcFingerImagesBO *****");
		 size = caseIndvCollection.size();
         caseIndvArray = new long[size];
              
         for (int i = 0; i < size; i++)
         {
            caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
         }
       
         //pass the individual id array to the find by individuals finder method
         methodArgs = new Object[1];
         methodArgs[0] = caseIndvArray;
        
        if(caseIndvArray!=null && caseIndvArray.length >0)
        {
        	  fingerImagesCollection = new DcFingerImagesCollection();
              cargoArray = (DcFingerImagesCargo[]) fingerImagesCollection.select(FIND_BY_INDIVIDUALS, methodArgs);
              fingerImagesCollection.clear();
        }
        
        log(7, "***** End process of getLoopCount() from DcFingerImagesBO *****");
        return cargoArray;
        }
        catch(Exception te)
		{
			log(7, "***** Exception occurred in getLoopCount() from Business Object*****");
			throw te;
		}

	}
		
	   //	Function to identify whether a trigger is needed or not
     private boolean validateTrigger (DcFingerImagesCargo oldCargo, DcFingerImagesCargo newCargo)
    {
       String oldCoopCd = oldCargo.getFingerImagesCoopCd();
       String newCoopCd = newCargo.getFingerImagesCoopCd();
       String oldNonCoopReason = oldCargo.getNonCoopReasonCd();
       String newNonCoopReason = newCargo.getNonCoopReasonCd();
       if(oldCoopCd!=null && oldCoopCd.equalsIgnoreCase(newCoopCd))
       {
           if(oldNonCoopReason!=null && oldNonCoopReason.equalsIgnoreCase(newNonCoopReason))
           {
              if(oldCargo.getFingerPrintCd()==newCargo.getFingerPrintCd())
              {
                 return false;
              }
           }
       }
       return true;
    }

    /**
    * This method evaluates the Checksum of the VUN Number entered by the user
    * @param vun  
    * @throws Exception
    */
    public void evaluateCheckSum(long vun) throws Exception
    {
       try
       {
          log(7, "VUN Number received = " + vun);
          String vunStr=String.valueOf(vun);

          ArrayList errorList = new ArrayList();
          ArrayList placeHolders = new ArrayList();

          if(vunStr.length()!=9)
          {
            String leadingZeros=getleadingZeros(9-vunStr.length());
            vunStr=leadingZeros+vunStr;
          }

          long checkSum=0;
          long oddDigitSum=Long.parseLong(String.valueOf(vunStr.charAt(0)))+Long.parseLong(String.valueOf(vunStr.charAt(2)))+Long.parseLong(String.valueOf(vunStr.charAt(4)))+Long.parseLong(String.valueOf(vunStr.charAt(6)));

          long doubledDigitSum=2*(Long.parseLong(String.valueOf(vunStr.charAt(1)))+Long.parseLong(String.valueOf(vunStr.charAt(3)))+Long.parseLong(String.valueOf(vunStr.charAt(5)))+Long.parseLong(String.valueOf(vunStr.charAt(7))));

          checkSum=10-((oddDigitSum+doubledDigitSum)%10);
          if(checkSum==10)
            checkSum=0;

          if(checkSum!=(new Long(vunStr.charAt(8))).longValue()-48)
          {
             placeHolders.add(String.valueOf(checkSum));
             errorList.add("20827");
             throw new GenericValidationException(errorList, placeHolders);
          }
          log(7, "End of method evaluateCheckSum");
       }
       catch(GenericValidationException tvex)
       {
          log(7, "GenericValidationException occured in method evaluateCheckSum");
          throw tvex;
       }
       catch(Exception e)
       {
          log(7, "Exception occured in method evaluateCheckSum" );
          throw e;
       }
    }
    private String getleadingZeros(int lengthVal)
    {
       StringBuffer returnString=new StringBuffer();
       for(int i=0;i<lengthVal;i++)
       {
         returnString.append("0");
       }
       return returnString.toString();
    }//getleadingZeros

}
