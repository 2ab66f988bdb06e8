package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * This Class DcResourcesBO is used to 
 * represent a Business Object
 * for the DC Business Process of Resources
 * 
 * It is a Business Object for a business service
 * that does not necessarily have a corespondng DB Table
 */



public class DcResourcesBO extends AbstractBO 

{
	/**
	 * The deprecated constructor counts years from 1900 and months from 0, so 1099 and 11 give
	 * 2999 and December.
	 */
	private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);//== 2999-12-31
	private static final SimpleDateFormat formatter = new SimpleDateFormat(
	"MM/dd/yyyy");

	protected ILog logger = (ILog)FwServiceFactory.getInstance().
	create(ILog.class);
	protected boolean isHMKUser = false;

	public boolean isHMKUser() {
		return isHMKUser;
	}

	public void setHMKUser(boolean isHMKUser) {
		this.isHMKUser = isHMKUser;
	}
	private final String JOUPDATECOLL = "JOUPDATECOLL";
	private final String JODELETECOLL = "JODELETECOLL";
	/** Constant for UPDATE_DC_CASE_DATA_CHANGE_CARGO */
	private final String        UPDATE_DC_CASE_DATA_CHANGE_CARGO = 
		"UPDATE_DC_CASE_DATA_CHANGE_CARGO";
	
	private final String JOLOADCOLL = "JOLOADCOLL";
	private final String yyyy_MM_dd = "yyyy-MM-dd";
	private final String RESINCFLAG= "ResIncFlag";
	private final String JOINSERTCOLL= "JOINSERTCOLL";
	private final String TABACT_L ="TABACT=L|";
	private final String SELECTED_INDV_ID ="SELECTED_INDV_ID=";
	private final String HISTORY_SEQ_NUM ="HISTORY_SEQ_NUM=";
	private final String UNIQUE_TRANS_ID ="UNIQUE_TRANS_ID=";
	private final String CREATEUSERID ="createUserId=";
	private final String CREATEDT ="createDt=";
	private final String UPDATEUSERID ="updateUserId=";
	private final String UPDATEDT ="updateDt=";
	private final String FINDBYPARTIALPRIMARYKEY ="findByPartialPrimaryKey";
	private final String FINDBYINDVIDSEQNUM = "findByIndvIdSeqNum";
	
	private final String HOUSEHOLDINCINSERTCOLL= "HOUSEHOLDINCINSERTCOLL";
	private final String PAYLOADCOLL= "PAYLOADCOLL";
	private final String OVINSERTCOLL= "OVINSERTCOLL";
	private final String OVUPDATECOLL= "OVUPDATECOLL";
	private final String OVLOADCOLL= "OVLOADCOLL";
	private final String MONTHTRANSFERREDBACKDATE="monthtransferredBackDate";
	private final String MONTHEFFECTIVEBEGINDATE="montheffectiveBeginDate";
	private final String MONTHENDDATE="monthendDate";
	private final String MONTHVERFRECEIVEDDATE="monthverfReceivedDate";
	private final String MONTHREPORTDATE="monthreportDate";
	private final String MONTHDISCOVERYDATE="monthdiscoveryDate";
	private final String TABACT = "TABACT";
	private final String TIMESTAMP0 ="timestamp0";
	private final String FORM2DYNATABLERESULT = "form2dynaTableResult";
    
    /**
     * Checks that at least one joint owner record is present and
     * throws a validation exception otherwise.
     * @param jointOwnerArray the joint owner records
     */
	public void mandatoryJointRecords(List jointOwnerArray) throws Exception{
		
		if (logger.isLoggable(this, 7)) 
		{
			log(7, "beg of method in DcRESOURCESBO mandatoryJointRecords(");
			
		}		
		
		
		// A null or empty list fails with 21898.
		if (jointOwnerArray == null || jointOwnerArray.size() < 1){
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			errorList.add("21898");
			throw new GenericValidationException(errorList,placeHolders);	
		} 

		if (logger.isLoggable(this, 7)) 
		{
			log(7, "Exception occured in mandatoryJointRecords ---- DCRESOURCESBO");
		}
		
	}
		
	 /**
     * Voids the deleted Joint Ownership records, updates the changed ones
     * and records the case data change.
     * 
     * @param request
     * @param tempCargo
     * @return  Flag indicating if a child table was changed.
     * @throws Exception when the Joint Ownership records cannot be saved
     */
    public boolean insertJointOwnerShipAtEoLUW(Map request, DcResourceCargo tempCargo,
    		Map JOCollHash, String user)
    		throws Exception {

    	boolean childFlag = false;
    	Long totIncResCount = new Long(0);
    	DcJointOwnershipCollection JOUpdateColl = null;
    	DcJointOwnershipCollection JODeleteColl = null;
    	DcJointOwnershipCollection JOLoadColl = null;
    	
    	DcJointOwnershipCargo[] DCJoInsertCargos = null;
    	DcJointOwnershipCargo[] DCJoUpdateCargos = null;
    	DcJointOwnershipCargo[] DCJoDeleteCargos = null;
    	DcJointOwnershipCargo[] DCJoLoadCargos = null;
    	DcJointOwnershipCargo cargo = null;
    	Long shareOfResLoad = null;

    	int len = 0;
    	int jointOwners = 0;
    	DcUnearnedIncomeCargo incomeCargo = null;
    	
    	if (request.get("STORED_OBJECT") != null
    			&& ((HashMap) request.get("STORED_OBJECT"))
    			.get("INCOME_CARGO") != null)
    		incomeCargo = (DcUnearnedIncomeCargo) ((HashMap) request
    				.get("STORED_OBJECT")).get("INCOME_CARGO");
    	
    	if (logger.isLoggable(this, 7)) 
    	{
    		log(7, "beginning of methodinsertJointOwnerShipAtEoLUW ---- DCRESOURCESBO");
    	}
    	
    	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	Timestamp timeStamp = date.getTimestamp();

    	try {
    		Map objectToStore = new HashMap();
    		// STORED_OBJECT has to be a HashMap, or the cast throws.
    		if (request.get("STORED_OBJECT") != null) {
    			objectToStore = (HashMap) request.get("STORED_OBJECT");
    		}
    		
    		// Update current JOUpdateColl with the JointOwnershipCollection saved
    		// under the stored object.
    		if (JOCollHash != null && JOCollHash.get(JOUPDATECOLL) != null
    				&& JOCollHash.get(JODELETECOLL) != null
    				&& ((DcJointOwnershipCollection) JOCollHash.get(JOUPDATECOLL)).size() == 0
    				&& ((DcJointOwnershipCollection) JOCollHash.get(JODELETECOLL)).size() == 0 
    				&& objectToStore.get("JointOwnershipCollection") != null){
    			JOCollHash.put(JOUPDATECOLL, (DcJointOwnershipCollection) objectToStore.get("JointOwnershipCollection"));
    		}
    		
    		if (JOCollHash != null) {
    			Object joCollHashObj = JOCollHash.get(JODELETECOLL);
    			if (joCollHashObj != null) {
    				JODeleteColl = (DcJointOwnershipCollection) joCollHashObj;
    				DCJoDeleteCargos = (DcJointOwnershipCargo[]) JODeleteColl.getResults();

    				// Deleted records are written as void ('Y') and stamped with the resource's
    				// report and discovery dates, its timely switch, the individual and the user.
    				if (DCJoDeleteCargos.length > 0) {
    					jointOwners += DCJoDeleteCargos.length;
    					childFlag = true;
    					for (int i = 0; i < DCJoDeleteCargos.length; i++) {
    						cargo = DCJoDeleteCargos[i];
    						cargo.setReportDt(tempCargo.getReportDt());
    						cargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
    						cargo.setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
    						cargo.setIndvId(tempCargo.getIndvId());
    						cargo.setVoidSw('Y');
    						cargo.setUpdateUserId(user);
    						cargo.setCreateUserId(user);
    						cargo.setCreateDt(timeStamp);
    					}
    				}

    				// childFlag accumulates over the delete, load and update collections, so this
    				// case data change and the one after the updates can both run in one call.
    				if (childFlag) {
    					request.put(this.UPDATE_DC_CASE_DATA_CHANGE_CARGO,
    							tempCargo);
    					DcCommonBO
    					.updateCaseDataChange(request, tempCargo
    							.getEffBeginDt(), tempCargo
    							.getEffEndDt(), tempCargo.getReportDt(), user);
    				}

    				JODeleteColl.setResults(DCJoDeleteCargos);
    				JODeleteColl.delete(JODeleteColl);
    			}
    			Object objLoaded = JOCollHash.get(JOLOADCOLL);
    			if (objLoaded != null) {
    				JOLoadColl = (DcJointOwnershipCollection) objLoaded;
    				DCJoLoadCargos = (DcJointOwnershipCargo[]) JOLoadColl
    				.getResults();
    				if (DCJoLoadCargos.length > 0) {
    					jointOwners += DCJoLoadCargos.length;
    					childFlag = true;
    					len = DCJoLoadCargos.length;
    					for (int i = 0; i < len; i++) {
    						cargo = DCJoLoadCargos[i];
    						// Load records only add to the share total and set childFlag. A null
    						// share throws on unboxing.
    						shareOfResLoad = cargo.getShareOfRcs();
    						totIncResCount = totIncResCount + shareOfResLoad;
    						
    					}
    				}
    			}
    			
    			Object obj = JOCollHash.get(JOUPDATECOLL);
    			if (obj != null) {
    				JOUpdateColl = (DcJointOwnershipCollection) obj;
    				DCJoUpdateCargos = (DcJointOwnershipCargo[]) JOUpdateColl
    				.getResults();

    				if (DCJoUpdateCargos.length > 0) {
    					jointOwners += DCJoUpdateCargos.length;
    					childFlag = true;
    					len = DCJoUpdateCargos.length;
    					for (int i = 0; i < len; i++) {
    						cargo = DCJoUpdateCargos[i];
    						cargo.setReportDt(tempCargo.getReportDt());
    						cargo
    						.setDiscoveryDt(tempCargo
    								.getDiscoveryDt());
    						cargo.setTimelySw(DcCommonBO
    								.getTimelySwitch(tempCargo
    										.getReportDt(), tempCargo
    										.getDiscoveryDt()));
    						cargo.setIndvId(tempCargo.getIndvId());
    						// Updated records are written as not void, with unique transaction id
    						// 0 and the resource's archive date.
    						cargo.setVoidSw('N');
    						cargo.setCreateUserId(user);
    						cargo.setUpdateUserId(user);
    						cargo.setCreateDt(timeStamp);
    						cargo.setUniqueTransId(0L);
    			                            cargo.setArchiveDt(tempCargo.getArchiveDt());
    					}
    				}

    				if (childFlag) {
    					request.put(this.UPDATE_DC_CASE_DATA_CHANGE_CARGO,tempCargo);
    					DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
    				}
    				
    				// A sequence number of 0 or a null resource type on an update record is filled
    				// from the resource before the update is saved.
    				if (DCJoUpdateCargos.length > 0) {
    					for (int i = 0; i < DCJoUpdateCargos.length; i++) {
    						if (DCJoUpdateCargos[i].getSequenceNum() == 0)
    							DCJoUpdateCargos[i].setSequenceNum(tempCargo
    									.getSequenceNum());
    						if (DCJoUpdateCargos[i].getResourceTypeCd() == null)
    							DCJoUpdateCargos[i].setResourceTypeCd(tempCargo
    									.getResourceCatagoryCd());

    					}
    				}
    				JOUpdateColl.setResults(DCJoUpdateCargos);
    				JOUpdateColl.update(JOUpdateColl);
    			}
    		}

    	} catch (Exception e) {
    		if (logger.isLoggable(this, 7)) 
    		{
    			log(7, "Exception occured in insertJointOwnerShipAtEoLUW ---- DCRESOURCESBO"+e.getMessage());	
    		}
    		// The original exception is rethrown after logging.
    		throw e;
    	}

    	// Returns true when any delete, load or update record was present.
    	return childFlag;
    }
    /**
     * Checks the Joint Ownership records of a resource for gaps in their
     * date ranges and for total shares above or below 100%.
     * 
     * @param joHashMap Map holding the Joint Ownership collections to be deleted and updated
     * @param request the request parameters
     * @param rscCargo the resource whose Joint Ownership records are checked
     * @param cscd the date from which the records have to cover the resource
     * @param finalDt the date up to which the records have to cover the resource
     * @param incomeProducing whether the shares of income are checked too
     * @throws Exception
     */
     public void findJOGaps(Map joHashMap, Map request, DcResourceCargo rscCargo, Timestamp cscd,Timestamp finalDt, boolean incomeProducing) throws Exception {
    	
    	DcJointOwnershipCollection resrcCharColl = new DcJointOwnershipCollection();
    	
    	
    	// Stored records are looked up by individual, resource sequence number and resource
    	// category.
    	Object[] searchCriteria = new Object[3];
      	searchCriteria[0] =  rscCargo.getIndvId() ;
      	searchCriteria[1] =  rscCargo.getSequenceNum();
      	searchCriteria[2] =  rscCargo.getResourceCatagoryCd();
      	
      	DcJointOwnershipCargo[] cargos = (DcJointOwnershipCargo[]) (DcJointOwnershipCargo[]) resrcCharColl.select(
      			"findAllByCaseIndvResourceType", searchCriteria);
      	resrcCharColl.clear();
      	resrcCharColl.setGenericResults(cargos);
      	
          	// variable to hold the number of entities that are loaded in to the collection
      	int collSize = resrcCharColl.size();
    
      	// JODELETECOLL has to be present in joHashMap, or this throws a NullPointerException.
      	DcJointOwnershipCargo[] delete = ((DcJointOwnershipCollection) joHashMap.get("JODELETECOLL")).getResults();
      	
    	// Each deleted record is dropped from the stored set by key. i steps back and collSize
    	// shrinks so the element shifted into slot i is examined too. The rowid is copied from
    	// every stored record before the key test, so the deleted record ends up with the rowid of
    	// the last one compared.
    	for (DcJointOwnershipCargo dcJointOwnershipCargo : delete) {
    		
    		for(int i=0;i < collSize;i++)
	    	{
    			DcJointOwnershipCargo joRecord = (DcJointOwnershipCargo)resrcCharColl.get(i);
    			dcJointOwnershipCargo.setRowid(joRecord.getRowid());
    			if(dcJointOwnershipCargo.getKey().equals(joRecord.getKey()))
    			{
    				resrcCharColl.remove(i);
    				i=i-1;
    				collSize=collSize-1;
    			}
	    	}
		}
 

   	 if((DcJointOwnershipCollection) joHashMap.get("FINDGAPSJO") != null){ 
     	
    	DcJointOwnershipCargo[] update = ((DcJointOwnershipCollection) joHashMap.get("FINDGAPSJO")).getResults();
      	
    	// Edits with a nonzero joint owner sequence number overwrite the matching stored record's
    	// shares and dates. A null begin date keeps the stored one, and a null end date makes the
    	// record open-ended. Sequence number 0 marks a new record, which is added once and ends
    	// the inner loop.
    	for (DcJointOwnershipCargo dcJointOwnershipCargo : update) {
    	
    	if(cargos != null && cargos.length > 0)
    	{
    		for(DcJointOwnershipCargo joRecords : cargos)
	    	{
    			if(dcJointOwnershipCargo.getJointOwnerSeqNum() != 0)
    			{
					dcJointOwnershipCargo.setRowid(joRecords.getRowid());
    			if(dcJointOwnershipCargo.getKey().equals( joRecords.getKey()))
				{
					joRecords.setShareOfRcs(dcJointOwnershipCargo.getShareOfRcs());
					joRecords.setShareOfRcsInc(dcJointOwnershipCargo.getShareOfRcsInc());
					if(dcJointOwnershipCargo.getEffBeginDt() != null)
					joRecords.setEffBeginDt(dcJointOwnershipCargo.getEffBeginDt());
					if(dcJointOwnershipCargo.getEffEndDt() != null)
					joRecords.setEffEndDt(dcJointOwnershipCargo.getEffEndDt());
					else
						joRecords.setEffEndDt(null);
									
				}
    			}
    			else if(dcJointOwnershipCargo.getJointOwnerSeqNum() == 0){
    				resrcCharColl.add(dcJointOwnershipCargo);
    				break;

    				
    			}
	
    		}
    	}
    	else if(dcJointOwnershipCargo.getJointOwnerSeqNum() == 0){
				resrcCharColl.add(dcJointOwnershipCargo);
    			
    	}

		}
	}
		
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		int refSize=0;
		// There are two entries per record, one for its begin date and one for its end date; the
		// end entry carries the shares.
		int size=2*(resrcCharColl.getResultsSize());
		String arrS[], arrE[];
		String[][] datesArray = new String[size][];
		DcJointOwnershipCargo[] rsrcArray = (DcJointOwnershipCargo[])resrcCharColl.getResults();
		DcJointOwnershipCargo rsrcCargo;
		double sharePerc=0.0;
		double shareIncPerct=0.0;
		
		if(size>0){
			for(int i=0;i<size/2;i++){
				
				rsrcCargo = (DcJointOwnershipCargo)rsrcArray[i];
				// Every record needs a begin date; a null one throws here.
				arrS = new String[]{rsrcCargo.getEffBeginDt().toString(),"S",null,null};
				arrE = new String[]{null,null,null,null};
				if(null!=rsrcCargo.getEffEndDt()){
					arrE[0]=rsrcCargo.getEffEndDt().toString();
					arrE[1]="E";
					arrE[2]=String.valueOf(rsrcCargo.getShareOfRcs());
					arrE[3]=String.valueOf(rsrcCargo.getShareOfRcsInc());
				}else{
					// An open end date is written as 2999-12-12 rather than Y3K_AS_TIMESTAMP, and
					// the end-of-range check below tests for this exact text, so both must change
					// together.
					arrE[0]="2999-12-12 00:00:00.0";
					arrE[1]="E";
					arrE[2]=String.valueOf(rsrcCargo.getShareOfRcs());
					arrE[3]=String.valueOf(rsrcCargo.getShareOfRcsInc());
				}
				datesArray[refSize]=arrS;
				refSize++;
				datesArray[refSize]=arrE;
				refSize++;
			}
			
			// Only the date is compared. Arrays.sort on objects is stable, so on a tied date the
			// entries keep the order they were built in, which puts a record's begin entry ahead
			// of its own end entry.
			Arrays.sort(datesArray,
					new Comparator<String[]>() {
						public int compare(String[] entry1, String[] entry2) {
							
							Timestamp time1 = Timestamp.valueOf(entry1[0]);
							Timestamp time2 = Timestamp.valueOf(entry2[0]);
							return time1.compareTo(time2);
						}
					});
			
			// The reference date is today at midnight, or finalDt's day when finalDt is earlier
			// than today.
			SimpleDateFormat sdf = new SimpleDateFormat(yyyy_MM_dd);
			Date dateWithoutTime = sdf.parse(sdf.format(new Date()));
			if(finalDt!=null &&(finalDt.compareTo(new Timestamp(dateWithoutTime.getTime()))<0)){
				Date finalDate = new Date();
				finalDate.setTime(finalDt.getTime());
				dateWithoutTime =  sdf.parse(sdf.format(finalDate));
			}
			Timestamp currentTS;
			refSize=0;
			
			// Walk the sorted begin/end dates; a gap exists where no record
			// is open between one date and the next.
			for(int i=0;i<size;i++){

				// refSize counts the records open at the current date: one up for each begin
				// entry, one down for each end entry.
				if(datesArray[i][1].equals("S"))
					refSize++;
				else{
					refSize--;
					// Shares are summed from end entries only, and only for records ending on or
					// after the reference date, so a record closed before it adds nothing. For
					// example, two open-ended records at 60 and 40 give 100.
					if(Timestamp.valueOf(datesArray[i][0]).compareTo(new Timestamp(dateWithoutTime.getTime()))>=0){
						sharePerc += Double.valueOf(datesArray[i][2]);
						
						if(incomeProducing){
							shareIncPerct += Double.valueOf(datesArray[i][3]);
						}
			
					}
				}

				currentTS = Timestamp.valueOf(datesArray[i][0]); 

				// A gap is reported when no record is open, a later date follows, and that date is
				// not addDays(current, 1). For example, an end on the 10th followed by a begin on
				// the 11th passes, but a begin on the 12th fails with DC004. Page DCRJG skips this
				// check, and PAGE_ID has to be in the request once the gap condition holds.
				if(refSize<=0 && size>i+1 && (currentTS.compareTo(Timestamp.valueOf(datesArray[i+1][0])))<0
						&& (!ALSOPUtil.addDays(currentTS, 1).equals(Timestamp.valueOf(datesArray[i+1][0])))){
					String pageIdValue =  (String)request.get("PAGE_ID");
					if(!pageIdValue.equalsIgnoreCase("DCRJG")) {
						errorList.add("DC004");	
						request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
						
						throw new GenericValidationException(errorList,places);
					}
				}
				
				
			}
			
		
			// Totals above 100 fail with 4220 for shares of the resource and DC012 for shares of
			// income. The income total stays 0 unless incomeProducing.
			if(sharePerc > 100.0){
					errorList.add("4220");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));

				throw new GenericValidationException(errorList,places);

			}
			
			if(shareIncPerct > 100.0){
				/*ERROR=Total %age share of joint ownership for 
				 * a resource type for an individual on all JOINT 
				 * OWNERSHP records is greater than 100%*/
				
                errorList.add("DC012");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
			
			
			// After sorting, the first entry is the earliest begin and the last is the latest end.
			// The open-end date means there is no end.
			Timestamp comparisonStartDt = Timestamp.valueOf(datesArray[0][0]); 
			Timestamp comparisonEndDt = Timestamp.valueOf(datesArray[size-1][0]);
			if(comparisonEndDt.equals(Timestamp.valueOf("2999-12-12 00:00:00.0"))){
				comparisonEndDt=null;
			}
			
			
			// The records must start no later than cscd and, unless the latest is open-ended,
			// reach finalDt. A null finalDt requires an open-ended record.
			if((cscd!=null &&cscd.before(comparisonStartDt)))
			{
				
				errorList.add("DC004");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
			 
			else if((null==finalDt && null != comparisonEndDt) || (null!=finalDt && null != comparisonEndDt && finalDt.after(comparisonEndDt))){
				
				errorList.add("DC004");						
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
		}
		String percWarningFlag = (String)request.get("resourceWarningFlag");
		String incWarningFlag =(String)request.get("incWarningFlag");

		// With no records both sums stay 0, so this warning fires as well. DC005 is raised only
		// while resourceWarningFlag is null or empty, so a caller passing a non-empty flag goes on
		// past it.
		if(sharePerc < 100.0){
			if(percWarningFlag==null || percWarningFlag.equals("")){
				errorList.add("DC005");
				request.put("resourceWarningFlag", "");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
		}
		// resourceWarningFlag becomes "True" except when an income-producing resource falls short
		// of 100 and incWarningFlag is null or "True", ignoring case.
		if(!incomeProducing || !(shareIncPerct <100.0)
				|| (incWarningFlag != null && !incWarningFlag.equalsIgnoreCase("True"))){
			request.put("resourceWarningFlag", "True");
		}
		// DC013 is raised only while incWarningFlag is null or empty, and it sets that flag to
		// "True" before throwing.
		if(incomeProducing && shareIncPerct < 100.0){
			if(incWarningFlag==null || incWarningFlag.equals("")){
				errorList.add("DC013");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
	    		  request.put("incWarningFlag", "True");

				throw new GenericValidationException(errorList,places);
			}
			
		}
		// Getting this far resets incWarningFlag to empty.
		request.put("incWarningFlag", "");
	
	}
}
