/*
 * Business object for provider records, their addresses and the tasks tied to them. Searches and
 * previous/next paging pass their arguments to named queries on provider and address collections
 * and hand back the results. When an edit is saved, createTaskForProviderDetailsChange compares
 * the new provider and address cargos with snapshots kept in the session map, and if any field
 * differs it raises a task through the task manager. closeTaskForPaymentRequest picks out the
 * decided payment requests and closes tasks 201 and 352 for them, reusing one task collection for
 * both passes. Methods that read request or session need the four-argument constructor, because
 * the no-argument one leaves those maps null.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DlProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DlProviderCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;

public class DlProviderBO extends AbstractBO implements Serializable  {

	private String user = null;
	private ILog logger=FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Request, session, context and error maps are shared by reference with the caller and set
	 * only by the four-argument constructor, so puts and removes made here change the caller's
	 * maps.
	 */
	private Map request=null;
	private Map session=null;
	private Map context=null;
	private Map errors=null;
	public DlProviderBO(){
		super();
	}

    public DlProviderBO(Map request, Map session, Map aContext, Map errors) {
        super();
        this.request = request;
        this.session = session;
        this.context = aContext;
        this.errors = errors;
    }
	/**
	 * Saves the provider record.
	 * @param providerCargo DlProviderCargo
	 * @param userInfo User
	 * @throws Exception Exception if an exception occurs during processing
	 */
    public void processInsert(DlProviderCargo providerCargo, User userInfo, 
			  String[] codes
							) throws Exception {
  
        DlProviderCollection collection = new DlProviderCollection();
					
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			date.getTimestamp();
			userInfo.getUserId();
		
			providerCargo.setLicenseNum("a1");
			
			// Stores the cargo in the shared request map under this key before the update. The
			// request map must be non-null, and only the four-argument constructor sets it.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",
								  providerCargo);
            collection.setCargo(providerCargo);
            // The collection is passed to its own update method, which persists the cargo set on
            // it. Index 0 of the results is then read back into the local reference.
            collection.update(collection);
            providerCargo = collection.getResults(0);	
			
		} catch (Exception e) {
			// Failures are logged at level 7 and rethrown unchanged, so the caller still receives
			// the original exception.
			log(7,
				 "***** Exception occurred in processInsert() of IncomeTransferBO *****" +
				 e.getMessage());
			throw e;
		}
	}
	
	public DlProviderCollection searchProvider(DlProviderCargo providerCargo) 
				throws ApplicationException, FrameworkException, Exception {
	   		DlProviderCollection providerColl = new DlProviderCollection();
	   		DlProviderCargo[] providerCargoArray = null;
	   	
	   		try { 
	   			providerColl.setCargo(providerCargo);
	   			Object[] params = new Object[1];
	   			params[0] = providerCargo;
	   			// The cargo is the single argument to the named query. Results are copied into the
	   			// collection only when the select returns an array; otherwise the new collection
	   			// comes back with no results set here.
	   			providerCargoArray = (DlProviderCargo[])providerColl.select("findProvidersByCriteria", params);
	   			if(providerCargoArray != null)
	   				providerColl.setResults(providerCargoArray);
	   		} catch(Exception e) {
	   			throw e;
	   		}
	   		return providerColl;
	   }
	
	   public PmAddressCollection searchCounty(int size, Integer[] providerList, String county) 
				throws ApplicationException, FrameworkException, Exception {
	   		PmAddressCollection pmAddressColl = new PmAddressCollection();
	   		PmAddressCargo[] pmArray = null;
	   	
	   		try { 
	   			Object[] methodArgsIndv = new Object[2];
	   			methodArgsIndv[0] = providerList;
	   			methodArgsIndv[1] = county;	
	   			// The query runs only for a non-empty provider id array, with the id array and
	   			// then the county as its two arguments. A null or empty array skips the query and
	   			// returns the new collection with no results.
	   			if(providerList != null && providerList.length > 0)
	   				pmArray = (PmAddressCargo[])pmAddressColl.select("findByProviderIdsnew", methodArgsIndv);
	   			if(pmArray != null)
	   				pmAddressColl.setResults(pmArray);
	   		} catch(Exception e) {
	   			throw e;
	   		}
	   		return pmAddressColl;
	   }
	
	//retrive previous record list
	  public DlProviderCargo[] getPreviousRecordDclProvider( List args) throws Exception {
		  // The whole list is wrapped as one query argument instead of being spread over the
		  // array, so the named query receives it as a single object.
		  Object[] methodArgs = new Object[1];
			 
				  methodArgs[0] = (Object) args;
				  DlProviderCollection dlColl = new DlProviderCollection();
				  DlProviderCargo[] cargos = (DlProviderCargo[]) dlColl.select("findByPreviousRecord", methodArgs);
			
			  	return cargos ;
			  }
	  
	  
	  /**
	   * Same shape as the previous-record lookup but uses the next-record query; the select result
	   * is returned as is and is not set on the collection.
	   */
	  public DlProviderCargo[] getNextRecordDclProvider(List args) throws Exception {
		  DlProviderCollection dlColl = new DlProviderCollection();
			  Object[] methodArgs = new Object[1];
				  methodArgs[0] = (Object) args; 
				  
				  DlProviderCargo[] cargos = (DlProviderCargo[]) dlColl.select("findByNextRecord", methodArgs);
				  	  
				  return cargos;
		   }
	  
	  
	  /**
	   * Address counterpart of the provider paging: the list goes as one argument to the
	   * previous-record address query, and the array is returned directly.
	   */
	  public PmAddressCargo[] getPreviousRecordPmAddress(List args) throws Exception {
		  Object[] methodArgs = new Object[1];
			 
				  methodArgs[0] = (Object) args;
				  PmAddressCollection pmColl = new PmAddressCollection();
				  PmAddressCargo[] cargos = (PmAddressCargo[]) pmColl.select("findByPreviousRecorddcl", methodArgs);
			
			  	return cargos;
			  }
	  
	  
	  /**
	   * Next-record address lookup, built the same way as the previous-record one.
	   */
	  public PmAddressCargo[] getNextRecordPmAddress(List args ) throws Exception {
		  PmAddressCollection pmColl = new PmAddressCollection();
			  Object[] methodArgs = new Object[1];
				  methodArgs[0] = (Object) args;
				   
				  PmAddressCargo[] cargos = (PmAddressCargo[]) pmColl.select("findByNextRecorddcl", methodArgs);
				  	  
				  return cargos;
		   }
	  
	  
	  public void createTaskForProviderDetailsChange(DlProviderCargo newProviderCargo,PmAddressCargo newPhyAddr,
			   PmAddressCargo newMailAddr) throws Exception 
		{
           	boolean editMode = false;
			// A missing isEditMode entry leaves editMode false, and the null check avoids unboxing
			// a null Boolean.
			if(null != (Boolean)session.get("isEditMode"))
				editMode = (Boolean) session.get("isEditMode");
			
			DlProviderCargo oldProviderCargo = (DlProviderCargo)session.get("providerCargo");
			PmAddressCargo oldPhyAddr = (PmAddressCargo)session.get("providerPhyAddr");
			PmAddressCargo oldMailAddr = (PmAddressCargo)session.get("providerMailAddr");
			
			// The snapshots and the edit flag are removed on every call, edit mode or not, so a
			// later call cannot compare against values left over from this one.
			session.remove("providerCargo");
			session.remove("providerPhyAddr");
			session.remove("providerMailAddr");
			session.remove("isEditMode");
			
			// Snapshots are compared only in edit mode. One task is created if the provider, the
			// physical address or the mailing address differs, even when several of them differ.
			if(editMode)
			{
				boolean providerChange = false;
				boolean phyAddrChange = false;
				boolean mailAddrChange = false;
									
				providerChange = hasProviderDetailsChanged(oldProviderCargo, newProviderCargo);
				phyAddrChange = hasAddrChanged(oldPhyAddr, newPhyAddr);
				mailAddrChange = hasAddrChanged(oldMailAddr, newMailAddr);
				if(providerChange || phyAddrChange || mailAddrChange)
					createProviderDetailsUpdatedTask(newProviderCargo);	
			}
		}

	    	public boolean hasProviderDetailsChanged(DlProviderCargo oldCargo, DlProviderCargo newCargo)
	    	{
	    		boolean result = false;
	    		
	    		// A null cargo on either side is replaced by a newly constructed one, so the
	    		// comparison goes through getters instead of failing on null. The || chain stops
	    		// at the first differing field.
	    		if(null == oldCargo)
	    			oldCargo = new DlProviderCargo();
	    		
	    		if(null == newCargo)
	    			newCargo = new DlProviderCargo();
	    		
	    		// Getters declared as String bind to the String overload of checkEquality at
	    		// compile time, so a null and an empty value count as equal. Other types use the
	    		// Object overload.
	    		result = 
	    			!(checkEquality(oldCargo.getBusinessName(),newCargo.getBusinessName())) ||
	    			!(checkEquality(oldCargo.getFirstName(),newCargo.getFirstName())) ||
	    			!(checkEquality(oldCargo.getMidName(),newCargo.getMidName())) ||
	    			!(checkEquality(oldCargo.getLastName(),newCargo.getLastName())) ||
	    			!(checkEquality(oldCargo.getLicenseNum(),newCargo.getLicenseNum())) ||
	    			!(checkEquality(oldCargo.getLicenseStatus(),newCargo.getLicenseStatus())) ||
	    			!(checkEquality(oldCargo.getSectionCd(),newCargo.getSectionCd())) ||
	    			!(checkEquality(oldCargo.getLicenseEffBeginDt(),newCargo.getLicenseEffBeginDt())) ||
	    			!(checkEquality(oldCargo.getLicenseEffEndDt(),newCargo.getLicenseEffEndDt())) ||
	    			!(checkEquality(oldCargo.getMailingAddSw(),newCargo.getMailingAddSw()));
	    		
	    		return result;
	    	}
	    	
	    	public boolean hasAddrChanged(PmAddressCargo oldCargo, PmAddressCargo newCargo)
	    	{
	    		boolean result = false;
	    		
	    		if(null == oldCargo)
	    			oldCargo = new PmAddressCargo();
	    		
	    		if(null == newCargo)
	    			newCargo = new PmAddressCargo();
	    		
	    		// Covers every address field, including the address id, so a differing id alone
	    		// marks the address as changed. The char flags are boxed with Character.valueOf so
	    		// they go through the Object overload's equals.
	    		result = !checkEquality(oldCargo.getAddressId(),newCargo.getAddressId()) ||
	    			!checkEquality(oldCargo.getVendorProviderId(),newCargo.getVendorProviderId()) ||
	    			!checkEquality(oldCargo.getVendorProviderType(),newCargo.getVendorProviderType()) ||
	    			!checkEquality(oldCargo.getAddrTypeCd(),newCargo.getAddrTypeCd()) ||
	    			!checkEquality(oldCargo.getAddrFormat(),newCargo.getAddrFormat()) ||
	    			!checkEquality(oldCargo.getAddrCareOfLine(),newCargo.getAddrCareOfLine()) ||
	    			!checkEquality(oldCargo.getAddrLine1(),newCargo.getAddrLine1()) ||
	    			!checkEquality(oldCargo.getAddrLine2(),newCargo.getAddrLine2()) ||
	    			!checkEquality(oldCargo.getAddrLine3(),newCargo.getAddrLine3()) ||
	    			!checkEquality(oldCargo.getAddrCity(),newCargo.getAddrCity()) ||
	    			!checkEquality(oldCargo.getAddrStateCd(),newCargo.getAddrStateCd()) ||
	    			!checkEquality(oldCargo.getAddrZip5(),newCargo.getAddrZip5()) ||
	    			!checkEquality(oldCargo.getAddrZip4(),newCargo.getAddrZip4()) ||
	    			!checkEquality(oldCargo.getAddrCountyCd(),newCargo.getAddrCountyCd()) ||
	    			!checkEquality(oldCargo.getAddrMilitaryPoCd(),newCargo.getAddrMilitaryPoCd()) ||
	    			!checkEquality(oldCargo.getAddrStateMilitaryCd(),newCargo.getAddrStateMilitaryCd()) ||
	    			!checkEquality(oldCargo.getEmail(),newCargo.getEmail()) ||
	    			!checkEquality(oldCargo.getPhoneNum(),newCargo.getPhoneNum()) ||
	    			!checkEquality(oldCargo.getAddrVrfCd(),newCargo.getAddrVrfCd()) ||
	    			!checkEquality(oldCargo.getVerfReceivedDt(),newCargo.getVerfReceivedDt()) ||
	    			!checkEquality(oldCargo.getAddrCountryCd(),newCargo.getAddrCountryCd()) ||
	    			!checkEquality(oldCargo.getAddrSourceType(),newCargo.getAddrSourceType()) ||
	    			!checkEquality(oldCargo.getContactPerson(),newCargo.getContactPerson()) ||
	    			!checkEquality(Character.valueOf(oldCargo.getPrefAddrSendPayment()),Character.valueOf(newCargo.getPrefAddrSendPayment())) ||
	    			!checkEquality(Character.valueOf(oldCargo.getPrefAddrSendRemittance()),Character.valueOf(newCargo.getPrefAddrSendRemittance())) ||
	    			!checkEquality(Character.valueOf(oldCargo.getRecvPayUsMail()),Character.valueOf(newCargo.getRecvPayUsMail()));
	    		
	    		return result;
	    	}
	    	
	    	public boolean checkEquality(Object o1, Object o2)
	    	{
	    		// Two nulls are equal, a null and a non-null are not, and otherwise equals
	    		// decides.
	    		return (o1 == null) ? (o2 == null) : o1.equals(o2);
	    	}
	    	
	    	// null and empty strings count as equal
	    	public boolean checkEquality(String s1, String s2)
	    	{
	    		// Worked cases: ("", null) takes the false branch because s1 is empty and returns
	    		// true; (null, "b") returns false; ("a", "a") returns true through equals.
	    		return (s1 != null && !s1.isEmpty())? s1.equals(s2) : (s2 == null || s2.isEmpty());
	    	}
	    	
	    	public void createProviderDetailsUpdatedTask(DlProviderCargo cargo) throws Exception
	    	{
	    		// Builds the task request with the provider name and then the license number as
	    		// placeholders, in that order, along with fixed task and office ids, and passes
	    		// the map to the task manager singleton.
	    		TmITasks taskManager = TmTaskManager.getInstance();
				Map<String, Object> taskParams = new HashMap<String, Object>();
				List placeHolderVal = new ArrayList();

				placeHolderVal.add(cargo.getProviderName());
				placeHolderVal.add(cargo.getLicenseNum());
				
				taskParams.put("TaskId", "289");
				taskParams.put("OfficeId", "102629");
				taskParams.put("PlaceHolders", placeHolderVal);
				taskManager.createTasks(taskParams);
	        } 
	    	
	  public void closeTaskForPaymentRequest(PmCcapPaymentCollection paymentColl, User user) throws FrameworkException, ApplicationException {
	        long caseNum = 0;
	        String[] providerIdList = null;
	        String[] paymentIdList = null;
	        	       	
	        TmTaskStatusCollection tasksColl = new TmTaskStatusCollection(); 
	        	
	        // A null or empty collection does nothing. Otherwise the case number comes from the
	        // first payment only, and both id arrays are sized to the collection so that index i
	        // matches payment i.
	        if( null != paymentColl && !paymentColl.isEmpty()) {
	        
	        		caseNum = paymentColl.getResults(0).getCaseNum();
	        	
	        		providerIdList = new String[paymentColl.size()];
	        		paymentIdList = new String[paymentColl.size()];
	        	
        		for(int i=0;i<paymentColl.size();i++)
        		{
        			PmCcapPaymentCargo paymentCargo = paymentColl.getResults(i);
        			
        			// A payment counts as decided when one flag contains 'Y' and the other is null
        			// or contains 'N'. For example, approve "Y" with denied null keeps its ids,
        			// while approve "Y" with denied "Y", or both flags null, fails both branches.
        			if((null != paymentCargo.getApprovePayment() && paymentCargo.getApprovePayment().indexOf('Y') != -1 && 
							(null == paymentCargo.getDeniedPayment() || (null != paymentCargo.getDeniedPayment() && paymentCargo.getDeniedPayment().indexOf('N') != -1 ))) ||
							(null != paymentCargo.getDeniedPayment() && paymentCargo.getDeniedPayment().indexOf('Y') != -1 && (null == paymentCargo.getApprovePayment() ||
							(null != paymentCargo.getApprovePayment() && paymentCargo.getApprovePayment().indexOf('N') != -1)))        				
        				) {
        				providerIdList[i] = String.valueOf(paymentCargo.getProviderId());
        				paymentIdList[i] = String.valueOf(paymentCargo.getPaymentId());
        			} else{
        				// Undecided payments still fill their slot with "0", so the arrays keep
        				// one entry per payment.
        				providerIdList[i] = "0";
        				paymentIdList[i] = "0";
        			}
        		}
    			/*
	    		 * Close task 201 for the provider ids of the decided payment requests.
	    		 */
    				
	    		Object[] params = {"201", String.valueOf(caseNum), providerIdList};
	    		// The task id, the case number and the provider id array are the three arguments
	    		// of the named query. The result array is set on the collection that closeTasks
	    		// reads.
	    		TmTaskStatusCargo[] tasksCargoArr = (TmTaskStatusCargo[]) tasksColl.select("findByTaskIdCaseNumAdditionalParmsList", params);
	    		tasksColl.setResults(tasksCargoArr);
	    		closeTasks(tasksColl, user);
	    		
    			/*
    			 * Close task 352 for the payment ids of the decided payment requests.
    			 */
    			
    			closeTask352(caseNum, paymentIdList, tasksColl, user);
	        }
      }
	   
	   /**
	    * Closes task 352 for the given payment ids of the case.
	    * 
	    * @param caseNum
	    * @param paymentIdList
	    * @param tasksColl
	    * @param user
	    * @throws FrameworkException
	    * @throws ApplicationException
	    */
	  public void closeTask352(long caseNum, String[] paymentIdList, TmTaskStatusCollection tasksColl, User user) throws FrameworkException, ApplicationException {

			// Empties the collection, which may still hold the rows from the task 201 pass, before
			// it is refilled with task 352 rows for the payment ids.
			tasksColl.clear();
	    	Object[] params1 = {"352", String.valueOf(caseNum), paymentIdList};
			TmTaskStatusCargo[] tasksCargoArr = (TmTaskStatusCargo[]) tasksColl.select("findByTaskIdCaseNumAdditionalParmsList", params1);
			tasksColl.setResults(tasksCargoArr);
			closeTasks(tasksColl, user);
		}
	   
	    private void closeTasks (TmTaskStatusCollection tasksColl, User user) throws GenericRunTimeException,
		GenericValidationException {
    	
	    	// Each returned task gets status CO and one shared timestamp for its begin, completed
	    	// and update dates. The user's employee id is recorded as completer and the user id as
	    	// updater.
	    	TmTaskStatusCargo[] tasksCargoArr = tasksColl.getResults();
	    	Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
	    	
	    	try {
	    		// A null or empty result skips the update entirely.
	    		if(null != tasksCargoArr && tasksCargoArr.length > 0) { 
	    			for(TmTaskStatusCargo taskCargo : tasksCargoArr) {
	    				taskCargo.setTaskStatusCd("CO");	//Closed status code
	    				taskCargo.setEffBeginDt(today);
	    				taskCargo.setCompletedDt(today);  
	    				taskCargo.setCompletedBy(user.getEmpId());
	    				taskCargo.setUpdateDt(today);
	    				taskCargo.setUpdateUserId(user.getUserId());
	    				// Each changed cargo is added back to the collection, and a single update
	    				// call at the end saves them all.
	    				tasksColl.add(taskCargo);
	    			}
	    			tasksColl.update(tasksColl);
	    		} 
			} catch(Exception e) {
				// Failures are printed and logged at level 7 but not rethrown, so callers get no
				// exception when closing fails.
				Debug.println("" + e.getMessage());
				log(7, "Exception: "+e.getMessage(),e);
			}
}
	   
}
