/*
 * Handles the child records of a resource: joint ownership, override and transferred resources,
 * unearned income with its payments and expenses, household income rows, income-average budgets
 * and the DC_RESOURCES parent row. The save methods take maps of collections keyed by action. They
 * stamp each cargo with user, void switch, timeliness and parent keys, write through the
 * collection and record a case data change through DcCommonBO. The read paths turn selected rows
 * into pipe-delimited key=value strings for dynaform tables, and extractData and
 * processDynaDataForExpenses parse such strings back. addUpdatePayment writes payments, runs
 * processIncomeAverage on each income row and merges the budget timelines before one update.
 */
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
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHouseholdIncExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import java.util.Iterator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.StringTokenizer;
import javax.ejb.EJBException;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import java.util.Calendar;
import java.util.GregorianCalendar;
import com.ixbevia.ie.incomeaverage.vos.Case;
import gov.lanvotro.nextgen.common.util.ILogRulesInvoker;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;

/**
 * 
 * This Class DcResourcesBO is used to 
 * represent a Business Object
 * for the DC Business Process of Resources
 * 
 * It is a Business Object for a business service
 * that does not necessarily have a corespondng DB Table
 *
 * Business object that merges unearned-income budget timelines and readies payment and expense
 * rows, linking each one to its parent unearned-income cargo.
 *
 * Business logic for the child records of a resource. It covers unearned income with its payments
 * and expenses, transferred resources, and joint ownership switches.
 *
 * Business operations for transferred resources, unearned income and household income or expense
 * records. Every method logs a failure at level 7 and rethrows the same exception.
 *
 * Business object for general resources. It builds pipe-delimited key=value row strings for
 * dynaforms from payment and override cargos, handles the DC_RESOURCES parent record, and loads
 * filter lists from reference tables.
 *
 * Business logic for resource transfers, override resources and joint ownership. It moves data
 * between request maps, cargos and their collections.
 *
 * DC Resource business object
 */



public class DcResourcesBO extends AbstractBO 

{
	/**
	 * Stamped as the archive date on inserted and updated payment and expense rows. The deprecated
	 * constructor counts years from 1900 and months from 0, which is why the arguments read 1099
	 * and 11.
	 */
	private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);//== 2999-12-31

	/**
	 * Each instance holds its own formatter. All date splitting in this class assumes its
	 * MM/dd/yyyy layout.
	 */
	private final SimpleDateFormat formatter = new SimpleDateFormat(
	"MM/dd/yyyy");



/** The logger. */
	/**
	 * logger - A Log instance used for logging and tracing.
	 */
	protected ILog logger = FwServiceFactory.getInstance().
	create(ILog.class);
	/**
	 * Copied into the DcUnearnedIncDetailsBO that getIncomeDetails creates, so that helper runs
	 * with the same setting as this object. Set it before calling findResourceChildDetails.
	 */
	protected boolean isHMKUser = false;

	public boolean isHMKUser() {
		return isHMKUser;
	}

	public void setHMKUser(boolean isHMKUser) {
		this.isHMKUser = isHMKUser;
	}
	/**
	 * Keys of the joint ownership map that insertJointOwnerShipAtEoLUW reads. The other joint
	 * ownership methods spell the same keys as string literals, so a renamed key has to change in
	 * both places.
	 */
	private final String JOUPDATECOLL = "JOUPDATECOLL";
	private final String JODELETECOLL = "JODELETECOLL";
	/** Constant for UPDATE_DC_CASE_DATA_CHANGE_CARGO */
	private final String        UPDATE_DC_CASE_DATA_CHANGE_CARGO = 
		"UPDATE_DC_CASE_DATA_CHANGE_CARGO";
	
	private final String JOLOADCOLL = "JOLOADCOLL";
	/**
	 * Pattern findJOGaps uses to format and reparse today's date. This drops the time of day, so
	 * its comparisons run against midnight.
	 */
	private final String yyyy_MM_dd = "yyyy-MM-dd";
	/**
	 * Request key that findJOGaps sets to the incomeProducing flag before each validation error it
	 * raises. It tells the caller whether income shares were part of the check that failed.
	 */
	private final String RESINCFLAG= "ResIncFlag";
	private final String JOINSERTCOLL= "JOINSERTCOLL";
	/**
	 * Field prefixes and map keys that match the text the row builders and request readers write
	 * out as literals. A row string is a run of name=value pairs, each closed by a pipe.
	 */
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
		
		
		// A null list and an empty list fail the same way, with error 21898 and no placeholders.
		// Any list with at least one element passes, whatever the elements hold.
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

    	// Returned to the caller. It turns true once any delete, loaded or update row is present,
    	// and it also gates the case data change calls below.
    	boolean childFlag = false;
    	// Running sum of shareOfRcs over the loaded rows; two loaded rows holding 60 and 40 leave
    	// it at 100.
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
    	// jointOwners counts delete, loaded and update rows together; three deletes and two
    	// updates give 5.
    	int jointOwners = 0;
    	DcUnearnedIncomeCargo incomeCargo = null;
    	
    	// When STORED_OBJECT is present it must be a HashMap, because it is cast before
    	// INCOME_CARGO is read.
    	if (request.get("STORED_OBJECT") != null
    			&& ((HashMap) request.get("STORED_OBJECT"))
    			.get("INCOME_CARGO") != null)
    		incomeCargo = (DcUnearnedIncomeCargo) ((HashMap) request
    				.get("STORED_OBJECT")).get("INCOME_CARGO");
    	
    	if (logger.isLoggable(this, 7)) 
    	{
    		log(7, "beginning of methodinsertJointOwnerShipAtEoLUW ---- DCRESOURCESBO");
    	}
    	
    	// One timestamp is taken per call, so every row stamped here gets the same createDt.
    	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	Timestamp timeStamp = date.getTimestamp();

    	try {
    		// Defaults to an empty map so the JointOwnershipCollection lookup below needs no null
    		// test.
    		Map objectToStore = new HashMap();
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
    			// This applies only when both the update and delete collections are present and
    			// empty and a JointOwnershipCollection is stored, such as the 100 percent primary
    			// owner row that insertPrimaryOwnership leaves. The stored collection then becomes
    			// the update set written further down.
    			JOCollHash.put(JOUPDATECOLL, (DcJointOwnershipCollection) objectToStore.get("JointOwnershipCollection"));
    		}
    		
    		if (JOCollHash != null) {
    			// Deletes are handled first; when JODELETECOLL is missing, processing goes
    			// straight on to the loaded rows.
    			Object joCollHashObj = JOCollHash.get(JODELETECOLL);
    			if (joCollHashObj != null) {
    				JODeleteColl = (DcJointOwnershipCollection) joCollHashObj;
    				DCJoDeleteCargos = JODeleteColl.getResults();

    				// Each row to void takes the parent's report and discovery dates and
    				// individual. Its timely switch is derived from the parent's two dates, so a
    				// void carries the same timeliness as the parent change.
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

    				// Here childFlag is true only when deletes were found, so the case data change
    				// records the parent's effective span and report date once for them.
    				if (childFlag) {
    					request.put(this.UPDATE_DC_CASE_DATA_CHANGE_CARGO,
    							tempCargo);
    					DcCommonBO
    					.updateCaseDataChange(request, tempCargo
    							.getEffBeginDt(), tempCargo
    							.getEffEndDt(), tempCargo.getReportDt(), user);
    				}

    				// The stamped array is put back before delete, and delete receives the
    				// collection itself as its argument.
    				JODeleteColl.setResults(DCJoDeleteCargos);
    				JODeleteColl.delete(JODeleteColl);
    			}
    			// Loaded rows are read but not written. They add to the owner count and the share
    			// total and still mark a child change.
    			Object objLoaded = JOCollHash.get(JOLOADCOLL);
    			if (objLoaded != null) {
    				JOLoadColl = (DcJointOwnershipCollection) objLoaded;
    				DCJoLoadCargos = JOLoadColl
    				.getResults();
    				if (DCJoLoadCargos.length > 0) {
    					jointOwners += DCJoLoadCargos.length;
    					childFlag = true;
    					len = DCJoLoadCargos.length;
    					for (int i = 0; i < len; i++) {
    						cargo = DCJoLoadCargos[i];
    						shareOfResLoad = cargo.getShareOfRcs();
    						totIncResCount = totIncResCount + shareOfResLoad;
    						
    					}
    				}
    			}
    			
    			// Update rows are written last; this method does not handle insert rows.
    			Object obj = JOCollHash.get(JOUPDATECOLL);
    			if (obj != null) {
    				JOUpdateColl = (DcJointOwnershipCollection) obj;
    				DCJoUpdateCargos = JOUpdateColl
    				.getResults();

    				if (DCJoUpdateCargos.length > 0) {
    					jointOwners += DCJoUpdateCargos.length;
    					childFlag = true;
    					len = DCJoUpdateCargos.length;
    					// Update rows are stamped live (void N), with unique transaction id reset
    					// to 0 and the parent's archive date. They also get the same report,
    					// discovery, timeliness and individual fields as the deletes.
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
    						cargo.setVoidSw('N');
    						cargo.setCreateUserId(user);
    						cargo.setUpdateUserId(user);
    						cargo.setCreateDt(timeStamp);
    						cargo.setUniqueTransId(0L);
    			                            cargo.setArchiveDt(tempCargo.getArchiveDt());
    					}
    				}

    				// childFlag may already be true from deletes or loaded rows. So when deletes
    				// and updates are both present the case data change is recorded a second time
    				// here, and loaded rows alone trigger it even when the update array is empty.
    				if (childFlag) {
    					request.put(this.UPDATE_DC_CASE_DATA_CHANGE_CARGO,tempCargo);
    					DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
    				}
    				
    				// Runs after stamping. Rows with sequence 0 inherit the parent's sequence, and
    				// rows without a resource type take the parent's category code, so new rows
    				// written by update attach to this resource.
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
    		throw e;
    	}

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
    	
    	// A fresh collection receives every stored joint ownership row for the resource's
    	// individual, sequence and category. The checks below run on this set after the pending
    	// deletes and edits have been applied to it.
    	DcJointOwnershipCollection resrcCharColl = new DcJointOwnershipCollection();
    	
    	
    	Object[] searchCriteria = new Object[3];
      	searchCriteria[0] =  rscCargo.getIndvId() ;
      	searchCriteria[1] =  rscCargo.getSequenceNum();
      	searchCriteria[2] =  rscCargo.getResourceCatagoryCd();
      	
      	DcJointOwnershipCargo[] cargos = (DcJointOwnershipCargo[]) resrcCharColl.select(
      			"findAllByCaseIndvResourceType", searchCriteria);
      	// The select result is loaded back with setGenericResults, so the collection's index-based
      	// get and remove act on these rows.
      	resrcCharColl.clear();
      	resrcCharColl.setGenericResults(cargos);
      	
          	// variable to hold the number of entities that are loaded in to the collection
      	int collSize = resrcCharColl.size();
    
      	// joHashMap must hold JODELETECOLL; the cast and getResults run without a null test.
      	DcJointOwnershipCargo[] delete = ((DcJointOwnershipCollection) joHashMap.get("JODELETECOLL")).getResults();
      	
    	// Each pending delete is matched by key against the stored rows. A match is removed and i
    	// and collSize step back by one, so the row that slides into slot i is still compared.
    	// With three stored rows and a match at index 1, the loop looks at index 1 again and stops
    	// at the new size of 2.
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
 

   	 // FINDGAPSJO carries the rows edited on screen; without it, only the deletes change the
   	 // stored set.
   	 if((DcJointOwnershipCollection) joHashMap.get("FINDGAPSJO") != null){ 
     	
    	DcJointOwnershipCargo[] update = ((DcJointOwnershipCollection) joHashMap.get("FINDGAPSJO")).getResults();
      	
    	for (DcJointOwnershipCargo dcJointOwnershipCargo : update) {
    	
    	// For an edited row that has a joint owner sequence, each stored row in cargos with the
    	// same key takes its shares and dates. A null edited begin date keeps the stored one, but
    	// a null edited end date clears the stored end date and makes the record open-ended.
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
    				// An edited row with sequence 0 is new. It is added once, and the break stops
    				// the scan of stored rows so it is not added again for each of them.
    				resrcCharColl.add(dcJointOwnershipCargo);
    				break;

    				
    			}
	
    		}
    	}
    	else if(dcJointOwnershipCargo.getJointOwnerSeqNum() == 0){
				// When there are no stored rows at all, only new rows (sequence 0) are added.
				// Edited rows that carry a sequence have nothing to update and drop out.
				resrcCharColl.add(dcJointOwnershipCargo);
    			
    	}

		}
	}
		
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		int refSize=0;
		// Each record gives two entries, a start and an end, so size is twice the row count. Zero
		// rows skip the whole date check and leave both share totals at 0.
		int size=2*(resrcCharColl.getResultsSize());
		String arrS[], arrE[];
		String[][] datesArray = new String[size][];
		// rsrcArray reflects the collection after the deletes and edits above.
		DcJointOwnershipCargo[] rsrcArray = resrcCharColl.getResults();
		DcJointOwnershipCargo rsrcCargo;
		double sharePerc=0.0;
		double shareIncPerct=0.0;
		
		if(size>0){
			for(int i=0;i<size/2;i++){
				
				rsrcCargo = rsrcArray[i];
				// A start entry holds only the begin date and the tag S. Begin dates must be set,
				// and toString gives the JDBC form that Timestamp.valueOf parses back during the
				// sort and the walk.
				arrS = new String[]{rsrcCargo.getEffBeginDt().toString(),"S",null,null};
				arrE = new String[]{null,null,null,null};
				if(null!=rsrcCargo.getEffEndDt()){
					arrE[0]=rsrcCargo.getEffEndDt().toString();
					arrE[1]="E";
					arrE[2]=String.valueOf(rsrcCargo.getShareOfRcs());
					arrE[3]=String.valueOf(rsrcCargo.getShareOfRcsInc());
				}else{
					// An open-ended record gets the far-future end 2999-12-12, which the span
					// check below recognises and turns back into null. The end entry also carries
					// both share percentages as strings.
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
			
			// Entries are sorted by time only. Arrays.sort on objects is stable, so entries at the
			// same instant keep their insertion order, with a record's start ahead of its end.
			Arrays.sort(datesArray,
					new Comparator<String[]>() {
						public int compare(String[] entry1, String[] entry2) {
							
							Timestamp time1 = Timestamp.valueOf(entry1[0]);
							Timestamp time2 = Timestamp.valueOf(entry2[0]);
							return time1.compareTo(time2);
						}
					});
			
			SimpleDateFormat sdf = new SimpleDateFormat(yyyy_MM_dd);
			// Formatting and reparsing with yyyy-MM-dd strips the time of day, giving today at
			// midnight. A final date earlier than today replaces it, so the cutoff is the earlier
			// of the two.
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

				// refSize counts the records open at this point in the walk: a start adds one and
				// an end takes one away.
				if(datesArray[i][1].equals("S"))
					refSize++;
				else{
					refSize--;
					// Shares count only for records whose end falls on or after the cutoff, that
					// is, records still in force. Records of 60 and 40 that end in the far future
					// sum to 100, while a record that ended before the cutoff adds nothing.
					if(Timestamp.valueOf(datesArray[i][0]).compareTo(new Timestamp(dateWithoutTime.getTime()))>=0){
						sharePerc += Double.valueOf(datesArray[i][2]);
						
						if(incomeProducing){
							shareIncPerct += Double.valueOf(datesArray[i][3]);
						}
			
					}
				}

				currentTS = Timestamp.valueOf(datesArray[i][0]); 

				// A gap is flagged when no record is open, a later date follows, and that date is
				// not exactly one day later. An end on day 10 followed by a start on day 11
				// passes; a start on day 12 fails with DC004.
				if(refSize<=0 && size>i+1 && (currentTS.compareTo(Timestamp.valueOf(datesArray[i+1][0])))<0
						&& (!ALSOPUtil.addDays(currentTS, 1).equals(Timestamp.valueOf(datesArray[i+1][0])))){
					// The request must carry PAGE_ID whenever a gap is found. On page DCRJG gaps
					// are tolerated and the walk goes on.
					String pageIdValue =  (String)request.get("PAGE_ID");
					if(!pageIdValue.equalsIgnoreCase("DCRJG")) {
						errorList.add("DC004");	
						request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
						
						throw new GenericValidationException(errorList,places);
					}
				}
				
				
			}
			
		
			// Resource shares above 100 fail with 4220; exactly 100 passes.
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
			
			
			// After sorting, the first entry is the earliest begin and the last entry is the
			// latest end. The sentinel end date means the records stay open, which is represented
			// as null.
			Timestamp comparisonStartDt = Timestamp.valueOf(datesArray[0][0]); 
			Timestamp comparisonEndDt = Timestamp.valueOf(datesArray[size-1][0]);
			if(comparisonEndDt.equals(Timestamp.valueOf("2999-12-12 00:00:00.0"))){
				comparisonEndDt=null;
			}
			
			
			// The records must already be in force on the start date cscd. A first begin later
			// than cscd leaves an uncovered stretch and fails with DC004.
			if((cscd!=null &&cscd.before(comparisonStartDt)))
			{
				
				errorList.add("DC004");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
			 
			else if((null==finalDt && null != comparisonEndDt) || (null!=finalDt && null != comparisonEndDt && finalDt.after(comparisonEndDt))){
				
				// At the other end, an open-ended resource (null finalDt) needs open-ended
				// records, and a resource that ends after the last record's end is not covered.
				// Both cases fail with DC004.
				errorList.add("DC004");						
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
		}
		// These request values mark warnings the user has already been shown; an empty or missing
		// value means the user has not yet been warned.
		String percWarningFlag = (String)request.get("resourceWarningFlag");
		String incWarningFlag =(String)request.get("incWarningFlag");

		// Shares under 100 raise the warning DC005 unless resourceWarningFlag is already set. With
		// no rows at all, sharePerc is 0 and this warning fires.
		if(sharePerc < 100.0){
			if(percWarningFlag==null || percWarningFlag.equals("")){
				errorList.add("DC005");
				request.put("resourceWarningFlag", "");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
				throw new GenericValidationException(errorList,places);
			}
		}
		// resourceWarningFlag becomes True when income shares are not checked, when they reach
		// 100, or when incWarningFlag holds something other than True.
		if(!incomeProducing || !(shareIncPerct <100.0)
				|| (incWarningFlag != null && !incWarningFlag.equalsIgnoreCase("True"))){
			request.put("resourceWarningFlag", "True");
		}
		// Income shares under 100 raise DC013 unless incWarningFlag is set. The flag is set to
		// True before throwing, so a later call that reads the same map skips this warning.
		if(incomeProducing && shareIncPerct < 100.0){
			if(incWarningFlag==null || incWarningFlag.equals("")){
				errorList.add("DC013");
				request.put(RESINCFLAG, Boolean.valueOf(incomeProducing));
	    		  request.put("incWarningFlag", "True");

				throw new GenericValidationException(errorList,places);
			}
			
		}
		// Reached only after every check passes; the income warning marker is cleared for the next
		// round.
		request.put("incWarningFlag", "");
	
	}

	/**
	 * Checks that every loaded, updated and inserted joint ownership row lies inside the parent
	 * resource's effective span, failing with 21155 at the first row outside it. Update and insert
	 * rows are stamped much as in insertJointOwnerShipAtEoLUW, but nothing is written. Stamping
	 * comes before each range test, so rows stay stamped after a failure.
	 */
	public void jointOwnerShipParentChildDateRangeChk(Map request,
			DcResourceCargo tempCargo, Map JOCollHash, String user)
			throws Exception {

		DcJointOwnershipCollection JOInserColl = null;
		DcJointOwnershipCollection JOUpdateColl = null;
		DcJointOwnershipCollection JOLoadColl = null;
		DcJointOwnershipCargo[] DCJoInsertCargos = null;
		DcJointOwnershipCargo[] DCJoUpdateCargos = null;
		DcJointOwnershipCargo[] DCJoDeleteCargos = null;
		DcJointOwnershipCargo[] DCJoLoadCargos = null;

		if (logger.isLoggable(this, 7)) {
			log(7,
					"beginning of methodinsertJointOwnerShipAtEoLUW ---- DCRESOURCESBO");
		}

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();

		try {
			if (JOCollHash != null) {
				Object objLoaded = JOCollHash.get("JOLOADCOLL");
				if (objLoaded != null) {
					JOLoadColl = (DcJointOwnershipCollection) objLoaded;
					DCJoLoadCargos = JOLoadColl.getResults();
					if (DCJoLoadCargos.length > 0) {
						int len = DCJoLoadCargos.length;
						for (int i = 0; i < len; i++) {

							DcJointOwnershipCargo cargo = DCJoLoadCargos[i];

							// Loaded rows are only tested, and a missing date on either side skips
							// that half of the test.
							if (tempCargo.getEffBeginDt() != null
									&& cargo.getEffBeginDt() != null
									&& (cargo.getEffBeginDt().before(tempCargo
											.getEffBeginDt()))) {
								// throwValidationException returns the exception instead of
								// throwing it, which is why the throw is written here.
								throw throwValidationException("21155", null);
							}
							if (tempCargo.getEffEndDt() != null
									&& cargo.getEffEndDt() != null
									&& (cargo.getEffEndDt().after(tempCargo
											.getEffEndDt()))) {
								throw throwValidationException("21155", null);
							}

						}
					}
				}

				Object obj = JOCollHash.get("JOUPDATECOLL");
				if (obj != null) {
					JOUpdateColl = (DcJointOwnershipCollection) obj;
					DCJoUpdateCargos = JOUpdateColl.getResults();
					if (DCJoUpdateCargos.length > 0) {
						int len = DCJoUpdateCargos.length;
						for (int i = 0; i < len; i++) {

							DcJointOwnershipCargo cargo = DCJoUpdateCargos[i];

							cargo.setReportDt(tempCargo.getReportDt());
							cargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
							cargo.setTimelySw(DcCommonBO.getTimelySwitch(
									tempCargo.getReportDt(),
									tempCargo.getDiscoveryDt()));
							cargo.setIndvId(tempCargo.getIndvId());
							cargo.setVoidSw('N');
							cargo.setCreateUserId(user);
							cargo.setUpdateUserId(user);
							cargo.setCreateDt(timeStamp);
							cargo.setUniqueTransId(0L);
							
							// Unlike loaded rows, update rows need both begin dates set; the end
							// test still tolerates null end dates.
							if (cargo.getEffBeginDt().before(
									tempCargo.getEffBeginDt())) {
								throw throwValidationException("21155", null);
							}
							if (tempCargo.getEffEndDt() != null
									&& cargo.getEffEndDt() != null
									&& (cargo.getEffEndDt().after(tempCargo
											.getEffEndDt()))) {
								throw throwValidationException("21155", null);
							}

						}
					}
				}

				Object objInsert = JOCollHash.get("JOINSERTCOLL");
				if (objInsert != null) {
					JOInserColl = (DcJointOwnershipCollection) objInsert;
					DCJoInsertCargos = JOInserColl.getResults();
					if (DCJoInsertCargos.length > 0) {
						int len = DCJoInsertCargos.length;
						for (int i = 0; i < len; i++) {

							DcJointOwnershipCargo cargo = DCJoInsertCargos[i];

							cargo.setReportDt(tempCargo.getReportDt());
							cargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
							cargo.setTimelySw(DcCommonBO.getTimelySwitch(
									tempCargo.getReportDt(),
									tempCargo.getDiscoveryDt()));
							cargo.setIndvId(tempCargo.getIndvId());
							// Insert rows take the parent's sequence so they attach to this
							// resource; their unique transaction id is left as it came.
							cargo.setSequenceNum(tempCargo.getSequenceNum());
							if (logger.isLoggable(this, 7)) {
								log(7,
										"DcResourcesBO-insertJointOwnerShipAtEoLUW()-tempCargo.getSequenceNum : "
												+ tempCargo.getSequenceNum());
								log(7,
										"DcResourcesBO-insertJointOwnerShipAtEoLUW()-DCJoInsertCargos["
												+ i
												+ "].getSequenceNum : "
												+ cargo.getSequenceNum());
							}
							cargo.setVoidSw('N');
							cargo.setCreateUserId(user);
							cargo.setCreateDt(timeStamp);
							cargo.setUpdateUserId(user);

							if (cargo.getEffBeginDt().before(
									tempCargo.getEffBeginDt())) {
								throw throwValidationException("21155", null);
							}
							if (tempCargo.getEffEndDt() != null
									&& cargo.getEffEndDt() != null
									&& (cargo.getEffEndDt().after(tempCargo
											.getEffEndDt()))) {
								throw throwValidationException("21155", null);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception occured in insertJointOwnerShipAtEoLUW ---- DCRESOURCESBO"
								+ e.getMessage());
			}
			// Logs and rethrows the original exception, validation errors included.
			throw e;
		}
	}

	/**
	 * Turns each clean joint ownership cargo into one pipe-delimited row for the dynaform table,
	 * skipping dirty ones. The row of the earliest record the individual owns is marked Primary=Y.
	 * An empty collection yields an empty list.
	 */
	public List setDynaformatData(DcResourceCargo tempCargo,
			DcJointOwnershipCollection joColl) {
		boolean dflag = false;
		List dynaLd = new ArrayList();
		DcJointOwnershipCargo dcjoCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		String tempSN = "";
		String jOEffectiveBeginDate = "";
		String monthjOEffectiveBeginDate = "";
		String datejOEffectiveBeginDate = "";
		String yearjOEffectiveBeginDate = "";
		String jOEndDate = "";
		String monthjOEndDate = "";
		String datejOEndDate = "";
		String yearjOEndDate = "";
		int joCollSize = 0;
		// compareDate starts at the current time, so only a self-owned record that begins before
		// now can become primary.
		Long compareDate = new Date().getTime();
		// Index into dynaLd of the primary row; -1 means there is none.
		int piRecord = -1;

		if (joColl.size() > 0) {
			joCollSize = joColl.size();

			for (int i = 0; i < joCollSize; i++) {
				dcjoCargo = joColl.getResults(i);
				dflag = dcjoCargo.isDirty();
				// the earliest record owned by the individual is marked as primary
				if (dcjoCargo != null
						&& (dcjoCargo.getOwnerIndvId() == null ? 0L : dcjoCargo
								.getOwnerIndvId().longValue()) == dcjoCargo
								.getIndvId()) {
					// A strictly earlier begin date takes over. When that record is dirty and so
					// not output, piRecord resets to -1, which also clears any earlier candidate.
					if (dcjoCargo.getEffBeginDt().getTime() < compareDate) {
						compareDate = dcjoCargo.getEffBeginDt().getTime();
						// dynaLd.size() before this row is added is the index the row is about to
						// take.
						piRecord = dflag ? -1 : dynaLd.size();
					}
				}

				if (dflag != true) {
					sbfLoad = new StringBuffer();
					sbfLoad.append("TABACT=L|");
					sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=")
							.append(dcjoCargo.getIndvId()).append("|")
							.toString());

					// A missing owner id or organisation name is written as an empty value, so the
					// field is still present in the row.
					if (dcjoCargo.getOwnerIndvId() != null) {
						sbfLoad.append(new StringBuffer("jointOwnerName=")
								.append(dcjoCargo.getOwnerIndvId()).append(
										"|").toString());
					} else {
						sbfLoad.append(new StringBuffer("jointOwnerName=")
								.append("").append("|").toString());
					}

					if (dcjoCargo.getOwnerNameOrganization() != null) {
						sbfLoad.append(new StringBuffer("nameOrganizationName=")
								.append(dcjoCargo.getOwnerNameOrganization())
								.append("|").toString());
					} else {
						sbfLoad.append(new StringBuffer("nameOrganizationName=")
								.append("").append("|").toString());
					}

					sbfLoad.append(new StringBuffer("percResJointOwner=")
							.append(dcjoCargo.getShareOfRcs()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("percResIncJointOwner=")
							.append(dcjoCargo.getShareOfRcsInc()).append(
									"|").toString());
					sbfLoad.append(new StringBuffer("livesInHome=").append(
							dcjoCargo.getWhoLivesInHomeCd()).append("|")
							.toString());

					if (dcjoCargo.getEffBeginDt() != null) {
						// formatter produces MM/dd/yyyy, so characters 0-1 are the month, 3-4 the
						// day and 6-9 the year.
						jOEffectiveBeginDate = formatter.format(dcjoCargo
								.getEffBeginDt());
						monthjOEffectiveBeginDate = jOEffectiveBeginDate
								.substring(0, 2);
						datejOEffectiveBeginDate = jOEffectiveBeginDate
								.substring(3, 5);
						yearjOEffectiveBeginDate = jOEffectiveBeginDate
								.substring(6, 10);
					}

					if (dcjoCargo.getEffEndDt() != null) {
						jOEndDate = formatter.format(dcjoCargo.getEffEndDt());
						monthjOEndDate = jOEndDate.substring(0, 2);
						datejOEndDate = jOEndDate.substring(3, 5);
						yearjOEndDate = jOEndDate.substring(6, 10);
					} else {
						// An open end date clears the three parts instead of keeping the previous
						// row's values.
						monthjOEndDate = "";
						datejOEndDate = "";
						yearjOEndDate = "";
					}

					// suffixName is always written empty.
					sbfLoad.append(new StringBuffer("suffixName=").append(
							tempSN).append("|").toString());
					sbfLoad.append(new StringBuffer("SEQUENCE_NUM=").append(
							dcjoCargo.getSequenceNum()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(
							dcjoCargo.getHistorySeq()).append(
							"|").toString());
					sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(
							dcjoCargo.getUniqueTransId()).append(
							"|").toString());
					sbfLoad.append(new StringBuffer("JO_SEQ_NUM=").append(
							dcjoCargo.getJointOwnerSeqNum())
							.append("|").toString());
					sbfLoad.append(new StringBuffer("RES_TYPE_CD=").append(
							dcjoCargo.getResourceTypeCd()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("HIS_NAV_IND=").append(
							dcjoCargo.getHistNavInd()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("monthjOEffectiveBeginDate=")
							.append(monthjOEffectiveBeginDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("datejOEffectiveBeginDate=")
							.append(datejOEffectiveBeginDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("yearjOEffectiveBeginDate=")
							.append(yearjOEffectiveBeginDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("monthjOEndDate=").append(
							monthjOEndDate).append("|").toString());
					sbfLoad.append(new StringBuffer("datejOEndDate=").append(
							datejOEndDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearjOEndDate=").append(
							yearjOEndDate).append("|").toString());
					sbfLoad.append(new StringBuffer("jOEffectiveBeginDate=")
							.append(jOEffectiveBeginDate).append("|")
							.toString());

					// The audit fields go into the row so they come back unchanged when the row is
					// submitted.
					sbfLoad.append("createUserId="
							+ dcjoCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + dcjoCargo.getCreateDt()
							+ "|");
					sbfLoad.append("updateUserId="
							+ dcjoCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + dcjoCargo.getUpdateDt()
							+ "|");

					dynaLd.add(sbfLoad.toString());
				}
			} // end of for loop

			// Primary=Y is appended to the chosen row after the loop, once all rows have been
			// built.
			if (piRecord != -1) {
				StringBuffer sb = new StringBuffer((String) dynaLd.get(piRecord));
				sb.append("Primary=Y|");
				dynaLd.set(piRecord, sb.toString());
			}

		}

		return dynaLd;
	}

	/**
	 * Reports whether the income cargo differs from its stored row. It returns true when
	 * dataChanged finds a difference or when DcCommonBO reports a change in either effective date;
	 * no stored row gives false.
	 */
	public boolean incomeDataUpdated(DcUnearnedIncomeCargo newCargo)
			throws Exception {

		if (logger.isLoggable(this, 7)) {
			log(7, "New DcUnearnedIncomeCargo @@@@@@@@@@ "
					+ newCargo);
		}
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		DcUnearnedIncomeCollection collection = new DcUnearnedIncomeCollection();
		DcCommonBO commonBO = new DcCommonBO();

		try {
			// The select runs on a clone, so binding the cargo to the collection leaves the
			// caller's cargo untouched.
			DcUnearnedIncomeCargo incomeCargo = (DcUnearnedIncomeCargo) newCargo
					.clone();
			collection.setCargo(incomeCargo);

			// retrieve income cargo(old)
			DcUnearnedIncomeCargo[] cargoArray = (DcUnearnedIncomeCargo[]) collection
					.select("findByPrimaryKey");

			if (cargoArray.length > 0) {
				parentFlag = incomeCargo.dataChanged(cargoArray[0]);
			}

			// The begin date is compared only when the stored begin date is set. The end date
			// comparison runs for any stored row, leaving DcCommonBO to judge null end dates.
			if (cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null) {
				beginDtFlag = commonBO.beginDateChanged(incomeCargo
						.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			}

			if (cargoArray.length > 0) {
				endDtFlag = commonBO.endDateChanged(incomeCargo.getEffEndDt(),
						cargoArray[0].getEffEndDt());
			}

			if (beginDtFlag || endDtFlag) {
				parentFlag = true;
			}

			return parentFlag;

		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception occured in incomeDataUpdated ---- DCRESOURCESBO"
								+ e.getMessage());
			}
			throw e;
		}
	}

	
	/**
	 * Builds one row per clean payment cargo for the payment dynatable; dirty cargos are skipped.
	 * Each row carries the raw payment, report and discovery timestamps with their month, day and
	 * year parts, the amount twice, the verification and reason codes, key fields and audit
	 * fields.
	 */
	public List setPaymentDynaformatData(DcUnearnedIncomeCargo tempCargo,
			DcUnearnedPayExpensesCollection payColl) throws Exception {
		
		boolean dflag = false;
		ArrayList dynaLd = new ArrayList();
		DcUnearnedPayExpensesCargo dcpayCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		String dateReceived = "";
		String payExpReportDate = "";
		String monthdateReceived = "";
		String datedateReceived = "";
		String yeardateReceived = "";
		String monthpayExpReportDate = "";
		String datepayExpReportDate = "";
		String yearpayExpReportDate = "";
		String payExpDiscoveryDate = "";
		String monthpayExpDiscoveryDate = "";
		String datepayExpDiscoveryDate = "";
		String yearpayExpDiscoveryDate = "";
		String monthpaymentVerificationReceivedDate = "";
		String datepaymentVerificationReceivedDate = "";
		String yearpaymentVerificationReceivedDate = "";
		int payCollSize = 0;
		Timestamp disDate = null;

		if (payColl.size() > 0) {
			payCollSize = payColl.size();

			for (int i = 0; i < payCollSize; i++) {
				dcpayCargo = payColl.getResults(i);
				dflag = dcpayCargo.isDirty();
				if (dflag != true) {
					sbfLoad = new StringBuffer();
					if (dcpayCargo.getPaymentExpenseDt() != null) {
						dateReceived = formatter.format(dcpayCargo
								.getPaymentExpenseDt());
						monthdateReceived = dateReceived.substring(0, 2);
						datedateReceived = dateReceived.substring(3, 5);
						yeardateReceived = dateReceived.substring(6, 10);
					}

					Timestamp t = dcpayCargo.getReportDt();

					if (t != null) {
						payExpReportDate = formatter.format(dcpayCargo
								.getReportDt());
						monthpayExpReportDate = payExpReportDate
								.substring(0, 2);
						datepayExpReportDate = payExpReportDate
								.substring(3, 5);
						yearpayExpReportDate = payExpReportDate
								.substring(6, 10);
					}

					disDate = dcpayCargo.getDiscoveryDt();

					if (disDate != null) {

						payExpDiscoveryDate = formatter.format(dcpayCargo
								.getDiscoveryDt());
						monthpayExpDiscoveryDate = payExpDiscoveryDate
								.substring(0, 2);
						datepayExpDiscoveryDate = payExpDiscoveryDate
								.substring(3, 5);
						yearpayExpDiscoveryDate = payExpDiscoveryDate
								.substring(6, 10);

					}

					sbfLoad.append("TABACT=L|");
					sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=")
							.append(dcpayCargo.getIndvId()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("dateReceived=").append(
							dcpayCargo.getPaymentExpenseDt()).append("|")
							.toString());

					// The amount is written with two decimals through setCurrencyDecimal, so 25.5
					// becomes 25.50; a null amount leaves the value empty. grossPaymentAmount
					// below repeats the same figure.
					if (dcpayCargo.getPaymentExpenseAmt() != null) {
						sbfLoad.append(new StringBuffer(
								"proratedPaymentAmount=").append(
								setCurrencyDecimal(dcpayCargo
										.getPaymentExpenseAmt().doubleValue()))
								.append("|").toString());
					} else {
						sbfLoad.append(new StringBuffer(
								"proratedPaymentAmount=").append("|")
								.toString());
					}
					sbfLoad.append(new StringBuffer("monthdateReceived=")
							.append(monthdateReceived).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("datedateReceived=").append(
							datedateReceived).append("|").toString());
					sbfLoad.append(new StringBuffer("yeardateReceived=").append(
							yeardateReceived).append("|").toString());
					sbfLoad.append(new StringBuffer("paymentVerification=")
							.append(dcpayCargo.getPaymentExpenseVrfCd())
							.append("|").toString());
					sbfLoad.append(new StringBuffer("payReason=").append(
							dcpayCargo.getPaymentReasonCd()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("PAY_EXP_SEQ_NUM=").append(
							dcpayCargo.getPayExpSeqNum()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(
							dcpayCargo.getHistorySeq()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(
							dcpayCargo.getUniqueTransId()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("UNEARNED_SEQ_NUM=")
							.append(dcpayCargo.getUnearnedSeqNum()).append(
									"|").toString());
					sbfLoad.append(new StringBuffer("INDV_HOUSEHOLD_SEQ_NUM=")
							.append(dcpayCargo.getIndvHouseholdSeqNum())
							.append("|").toString());
					sbfLoad.append(new StringBuffer("ROWID=").append(
							dcpayCargo.getRowid()).append("|").toString());
					if (dcpayCargo.getPaymentExpenseAmt() != null) {
						sbfLoad.append(new StringBuffer(
								"grossPaymentAmount=").append(
								setCurrencyDecimal(dcpayCargo
										.getPaymentExpenseAmt().doubleValue()))
								.append("|").toString());
					} else {
						sbfLoad.append(new StringBuffer(
								"grossPaymentAmount=").append("|")
								.toString());
					}
					// The three verification received parts are written as empty strings.
					sbfLoad
							.append(new StringBuffer(
									"monthpaymentVerificationReceivedDate=")
									.append(
											monthpaymentVerificationReceivedDate)
									.append("|").toString());
					sbfLoad
							.append(new StringBuffer(
									"datepaymentVerificationReceivedDate=")
									.append(
											datepaymentVerificationReceivedDate)
									.append("|").toString());
					sbfLoad
							.append(new StringBuffer(
									"yearpaymentVerificationReceivedDate=")
									.append(
											yearpaymentVerificationReceivedDate)
									.append("|").toString());

					sbfLoad.append(new StringBuffer("payment=").append(
							dcpayCargo.getReportDt()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("monthpayment=").append(
							monthpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("datepayment=").append(
							datepayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearpayment=").append(
							yearpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("paymentClientDiscoveryDate=")
							.append(dcpayCargo.getDiscoveryDt()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer(
							"monthpaymentClientDiscoveryDate=").append(
							monthpayExpDiscoveryDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer(
							"datepaymentClientDiscoveryDate=").append(
							datepayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer(
							"yearpaymentClientDiscoveryDate=").append(
							yearpayExpDiscoveryDate).append("|").toString());

					// The audit fields are included so the row can be saved back without losing
					// who created and last changed it.
					sbfLoad.append("createUserId="
							+ dcpayCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + dcpayCargo.getCreateDt()
							+ "|");
					sbfLoad.append("updateUserId="
							+ dcpayCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + dcpayCargo.getUpdateDt()
							+ "|");

					dynaLd.add(sbfLoad.toString());
				}
			} // end of for loop

		}

		return dynaLd;
	}
 	
	/**
	 * Expense counterpart of setPaymentDynaformatData. It writes one row per clean cargo, with the
	 * paid, report and discovery dates split into parts, the amount to two decimals, the
	 * verification code, keys and audit fields.
	 */
	public List setExpensesDynaformatData(DcUnearnedIncomeCargo tempCargo, DcUnearnedPayExpensesCollection expColl)throws Exception
	{
		boolean dflag = false;
		List dynaLd = new ArrayList();
		DcUnearnedPayExpensesCargo dcexpCargo = null;
		StringBuffer sbfLoad = new StringBuffer();

		String dateReceived = "";
		String  monthdatePaid   		=  ""  ,
				datedatePaid    		=  ""  ,
				yeardatePaid    		=  ""  ,
				payExpReportDate        =  ""  ,
				payExpDiscoveryDate     =  ""  ,
				monthpayExpDiscoveryDate=  ""  ,
				datepayExpDiscoveryDate =  ""  ,
				yearpayExpDiscoveryDate =  ""  ,
				monthpayExpVrfDt    	=  ""  ,
				datepayExpVrfDt     	=  ""  ,
				yearpayExpVrfDt     	=  ""  ;


		  int expCollSize = 0;
		  String  monthpayExpReportDate       =  ""  ,
				  datepayExpReportDate        =  ""  ,
				  yearpayExpReportDate        =  ""  ,
				  monthexpenseVerificationReceivedDate = "",
				  dateexpenseVerificationReceivedDate = "",
				  yearexpenseVerificationReceivedDate = ""	;

		if(expColl.size()>0)
		{
			expCollSize = expColl.size();
			for(int i=0;i<expCollSize;i++)
			{
				dcexpCargo = expColl.getResults(i);
				dflag = dcexpCargo.isDirty();
			  	if (dflag == false)
			  	{
					sbfLoad = new StringBuffer();

					if(dcexpCargo.getPaymentExpenseDt() != null)  {
						dateReceived = formatter.format(dcexpCargo.getPaymentExpenseDt());
						monthdatePaid	=	dateReceived.substring(0,2);
						datedatePaid	=	dateReceived.substring(3,5);
						yeardatePaid	=	dateReceived.substring(6,10);
					}
					if(dcexpCargo.getReportDt() != null)  {
						payExpReportDate = formatter.format(dcexpCargo.getReportDt());
						monthpayExpReportDate	=	payExpReportDate.substring(0,2);
						datepayExpReportDate	=	payExpReportDate.substring(3,5);
						yearpayExpReportDate	=	payExpReportDate.substring(6,10);
					}
					if(dcexpCargo.getDiscoveryDt() != null)  {
						payExpDiscoveryDate = formatter.format(dcexpCargo.getDiscoveryDt());
						monthpayExpDiscoveryDate = payExpDiscoveryDate.substring(0,2);
						datepayExpDiscoveryDate = payExpDiscoveryDate.substring(3,5);
						yearpayExpDiscoveryDate = payExpDiscoveryDate.substring(6,10);
					}

					sbfLoad.append("TABACT=L|");
					sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=").append(dcexpCargo.getIndvId()).append("|").toString());
					sbfLoad.append(new StringBuffer("datePaid=").append(dcexpCargo.getPaymentExpenseDt()).append("|").toString());
	
					// A null amount still writes expenseAmount= with no value, so the field is
					// always present.
					if (dcexpCargo.getPaymentExpenseAmt() != null)
						sbfLoad.append(new StringBuffer("expenseAmount=").append(this.setCurrencyDecimal(dcexpCargo.getPaymentExpenseAmt().doubleValue())).append("|").toString());
					else
						sbfLoad.append(new StringBuffer("expenseAmount=").append("|").toString());
	
					sbfLoad.append(new StringBuffer("monthdatePaid=").append(monthdatePaid).append("|").toString());
					sbfLoad.append(new StringBuffer("datedatePaid=").append(datedatePaid).append("|").toString());
					sbfLoad.append(new StringBuffer("yeardatePaid=").append(yeardatePaid).append("|").toString());
					// The payment expense verification date parts and the verification received
					// parts are always written empty.
					sbfLoad.append(new StringBuffer("monthpayExpVrfDt=").append(monthpayExpVrfDt).append("|").toString());
					sbfLoad.append(new StringBuffer("datepayExpVrfDt=").append(datepayExpVrfDt).append("|").toString());
					sbfLoad.append(new StringBuffer("yearpayExpVrfDt=").append(yearpayExpVrfDt).append("|").toString());
					sbfLoad.append(new StringBuffer("expensesVerification=").append(dcexpCargo.getPaymentExpenseVrfCd()).append("|").toString());
					sbfLoad.append(new StringBuffer("PAY_EXP_SEQ_NUM=").append(dcexpCargo.getPayExpSeqNum()).append("|").toString());
					sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(dcexpCargo.getHistorySeq()).append("|").toString());
					sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(dcexpCargo.getUniqueTransId()).append("|").toString());
					sbfLoad.append(new StringBuffer("UNEARNED_SEQ_NUM=").append(dcexpCargo.getUnearnedSeqNum()).append("|").toString());
					sbfLoad.append(new StringBuffer("expenseReportDate=").append(dcexpCargo.getReportDt()).append("|").toString());
					sbfLoad.append(new StringBuffer("dateClientBecameAware=").append(dcexpCargo.getDiscoveryDt()).append("|").toString());
					sbfLoad.append(new StringBuffer("monthexpenseReportDate=").append(monthpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("dateexpenseReportDate=").append(datepayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearexpenseReportDate=").append(yearpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("monthdateClientBecameAware=").append(monthpayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer("datedateClientBecameAware=").append(datepayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yeardateClientBecameAware=").append(yearpayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer("monthexpenseVerificationReceivedDate=").append(monthexpenseVerificationReceivedDate).append("|").toString());
					sbfLoad.append(new StringBuffer("dateexpenseVerificationReceivedDate=").append(dateexpenseVerificationReceivedDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearexpenseVerificationReceivedDate=").append(yearexpenseVerificationReceivedDate).append("|").toString());

					// previous audit info
					sbfLoad.append("createUserId=" + dcexpCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + dcexpCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + dcexpCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + dcexpCargo.getUpdateDt() + "|");

					dynaLd.add(sbfLoad.toString());
				}
			}
		}
		return dynaLd;
	}

    /**
	 * @param resCargo Cargo
	 * @return Map of detailed self-employment resource cargos
	 * @throws Exception
	 */
	public Map findSelfEmpResourceChildDetails(DcResourceCargo resCargo, String resourceTypeCd) throws Exception {
		// The returned map carries INCOME_CARGO and ADDRESS_CARGO, both null when the individual
		// has no self-employment income. It also carries the transfer and joint ownership keys
		// that the two helper calls add.
		HashMap returnObject = new HashMap();
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo dcSelfEmpIncomeCargo = new DcSelfEmpIncomeCargo();
		DcSelfEmpIncomeCargo dcSelfEmpIncomeCargoResults[] = null;
		DcSelfEmpIncomeCargo dcSelfEmpIncomeResultCargo = null;

		String historySeq = String.valueOf(resCargo.getHistorySeq());
		String vehSeqNum = String.valueOf(resCargo.getSequenceNum());

		//Joint Ownership
		DcJointOwnershipCargo jointOwnerCargos[] = null;

		DcSelfEmpCommonBO selfempBO = new DcSelfEmpCommonBO();

		try {
			if (historySeq != null)
				jointOwnerCargo.setIndvId(resCargo.getIndvId());
			if (vehSeqNum != null)
				jointOwnerCargo.setSequenceNum(Long.parseLong(vehSeqNum));

			jointOwnerColl.setCargo(jointOwnerCargo);
			// Joint ownership rows are selected for the individual and resource sequence and then
			// formatted.
			jointOwnerCargos = (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");

			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			setDynaformatData(resCargo,jodynaColl);

			dcSelfEmpIncomeCargo.setIndvId(resCargo.getIndvId());

			if (logger.isLoggable(this, 7))
				log(7,"DcResourcesBO-findResourceChildDetails()-UNEARNED INC. SEQ. # : -->" + dcSelfEmpIncomeCargo + "\n--res cargo's seq. # ");

			incomeColl.setCargo(dcSelfEmpIncomeCargo);
			// Self-employment income is looked up by individual only; the first row found becomes
			// INCOME_CARGO.
			dcSelfEmpIncomeCargoResults  = 	(DcSelfEmpIncomeCargo[])incomeColl.select("findByResourceIndvId");

			int ueCargoLen = dcSelfEmpIncomeCargoResults.length;

			if (ueCargoLen > 0)
				dcSelfEmpIncomeResultCargo = dcSelfEmpIncomeCargoResults[0];

			DcSelfEmpPayExpensesCargo payExpCargos[] = null;
			DcSelfEmpPayExpensesCargo expCargos[] = null;
			DcAddressBookCargo dcAddressBookCargoResults[] = null;
			DcAddressBookCargo dcAddressBookResultCargo = null;

			// only when income records exist
			if (ueCargoLen > 0) {
				long compId = 0;

				DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo();
				// The address book lookup uses company id 0.
				dcAddressBookCargo.setCompanyId(compId);
				DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
				dcAddressBookCollection.setCargo(dcAddressBookCargo);
				dcAddressBookCargoResults = (DcAddressBookCargo[]) dcAddressBookCollection.select("findByCompanyID");

				if(dcAddressBookCargoResults.length > 0) {
					dcAddressBookResultCargo = dcAddressBookCargoResults[0];
				}


				DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
				DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
				// Pay and expense rows are selected for the first income row's self-employment
				// sequence and individual.
				payExpCargo.setSelfEmpSeqNum(dcSelfEmpIncomeCargoResults[0].getSelfEmpSeqNum());
				payExpCargo.setIndvId(dcSelfEmpIncomeCargoResults[0].getIndvId());
				payExpColl.setCargo(payExpCargo);
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum");

				DcSelfEmpPayExpensesCollection paydynaColl = new DcSelfEmpPayExpensesCollection();
				DcSelfEmpPayExpensesCollection expdynaColl =  new DcSelfEmpPayExpensesCollection();

				if (paydynaColl != null && paydynaColl.size() > 0)
					selfempBO.setPaymentDynaformatData(dcSelfEmpIncomeResultCargo,paydynaColl,false);
				if (expdynaColl != null && expdynaColl.size() > 0)
					selfempBO.setExpensesDynaformatData(dcSelfEmpIncomeResultCargo ,expdynaColl);

			}

			// getTransferDetails and getJointOwnerDetails write their keys directly into
			// returnObject.
			getTransferDetails(returnObject, resCargo, resourceTypeCd);

			getJointOwnerDetails(returnObject, resCargo);

			returnObject.put("INCOME_CARGO",dcSelfEmpIncomeResultCargo);
			returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);

		} catch (Exception e) {

			if (logger.isLoggable(this, 7))
				log(7,"Exception occured in findResourceChildDetails ---- DCRESOURCESBO" +
						e.getMessage());

			throw e;
		}
		return returnObject;
	}

	/**
	 * Gathers transfer, joint ownership and income details for one resource into a single map.
	 * Each helper adds its own keys, and the first failure is logged and rethrown.
	 */
	public Map findResourceChildDetails(DcResourceCargo resCargo, String resourceTypeCd) throws Exception {
		HashMap returnObject = new HashMap();

		try {

			getTransferDetails(returnObject, resCargo, resourceTypeCd);
			getJointOwnerDetails(returnObject, resCargo);
			getIncomeDetails(returnObject, resCargo, resourceTypeCd);
			
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,"Exception occured in findResourceChildDetails ---- DCRESOURCESBO" +
						e.getMessage());

			throw e;
		}
		
		return returnObject;
	}

	public void mandatoryIncomeRecords(DcUnearnedIncomeCargo incomeLoadCargo) throws Exception
	{
	}

	/**
	 * Self-employment income is mandatory: a null cargo fails with 21011.
	 */
	public void mandatoryIncomeRecords(DcSelfEmpIncomeCargo incomeLoadCargo) throws Exception
	{
		if (incomeLoadCargo == null)
		{
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			errorList.add("21011");
			throw new GenericValidationException(errorList, placeHolders);
		}
	}

	/**
	 * Voids and deletes each joint ownership row one at a time, reusing one collection by
	 * rebinding its cargo. A null or empty list does nothing.
	 */
	public void deleteJORecords(List jointOwnerArray, User userInfo) throws Exception
	{
		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcResourcesBO  deleteJORecords");

		DcJointOwnershipCollection jointOwnerCollection = new DcJointOwnershipCollection();
		int jointOwnerArraySize = 0;
		try {
			if (jointOwnerArray != null && jointOwnerArray.size() > 0)
			{
				jointOwnerArraySize = jointOwnerArray.size();
				for (int i = 0; i < jointOwnerArraySize; i++)
				{
					DcJointOwnershipCargo jointOwnerRow = (DcJointOwnershipCargo) jointOwnerArray.get(i);
					// The void switch and updater are set before delete so the write records who
					// voided the row.
					jointOwnerRow.setVoidSw('Y');
					jointOwnerRow.setUpdateUserId(userInfo.getUserId());
					jointOwnerCollection.setCargo(jointOwnerRow);
					jointOwnerCollection.delete(jointOwnerCollection);
				}
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in deleteJORecords ---- DCRESOURCESBO" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Passes a set of payment rows to DcUnearnedPayExpBudgetingBO.evaluatePayBudgeting together
	 * with the income cargo, case number, user and type code. Failures are logged and rethrown.
	 */
	public void insertUpdateBudget(List paymentsArrayList, DcUnearnedIncomeCargo incomeCargo, String typeCd,
			long caseNum, String user) throws Exception
	{
		DcUnearnedPayExpensesCargo[] cargoArray = null;
		DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
		DcUnearnedPayExpBudgetingBO payExpBudgetingBO = new DcUnearnedPayExpBudgetingBO();
		try {
			if (logger.isLoggable(this, 7))
				log(7, "****** Begin process of insertUpdateBudget() from DCRESOURCESBO ****** ");

			// The pay expense rows come from paymentsArrayList and are handed to
			// evaluatePayBudgeting with the income cargo, case number, user and type code.
			if (paymentsArrayList != null)
				payExpColl.addAll(paymentsArrayList);
			// A null list leaves the collection empty, so an empty array is passed on.
			cargoArray = payExpColl.getResults();
			payExpBudgetingBO.evaluatePayBudgeting(incomeCargo, cargoArray, caseNum, user, typeCd);

			if (logger.isLoggable(this, 7))
				log(7, "****** End process of insertUpdateBudget() from DCRESOURCESBO ****** ");
		} catch (Exception te) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in insertUpdateBudget ---- DCRESOURCESBO" + te.getMessage());
			throw te;
		}
	}

	/**
	 * Voids and deletes one unearned income row. When the case holds exactly one income row across
	 * all its individuals, the case profile resource income switch is set to N and the
	 * individual's income switch is checked again.
	 */
	public void deleteAllChildIncomeRecords(DcUnearnedIncomeCargo dcUnearnedIncomeCargo, User userInfo,
			VDcCaseIndvDetailsCollection caseIndvColl, long caseNum) throws Exception
	{
		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcRESOURCESBO  deleteAllChildIncomeRecords");

		try {
			if (dcUnearnedIncomeCargo != null)
			{
				DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
				// caseIndvColl must be non-null; its T1 individual ids form the search list.
				int size = caseIndvColl.size();
				long[] individualsInCase = new long[size];
				for (int i = 0; i < size; i++)
				{
					individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
				}
				Object[] methodArgs = {individualsInCase};
				// The search covers every individual in the case, so the count reflects the whole
				// case, not just this person.
				DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[]) incomeColl.select("findByIndividualsInCase", methodArgs);

				if (logger.isLoggable(this, 7))
					log(7, "THE TOTAL RECORDS LENGTH BEFORE SETTING THE DCCASEPROFILE SWITCH IS ---- DCRESOURCESBO"
							+ cargos.length);

				// last income record in the case: reset the case profile switch
				if (cargos != null && cargos.length == 1)
				{
					DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'N', userInfo.getUserId());
					DcIncomeBO dci = new DcIncomeBO();
					dci.checkIncomeSwitch(caseNum, dcUnearnedIncomeCargo.getIndvId());
				}
				DcUnearnedIncomeCollection incomeCollection = new DcUnearnedIncomeCollection();
				// The row is voided before delete so the write carries the void switch and the
				// updater.
				dcUnearnedIncomeCargo.setVoidSw('Y');
				dcUnearnedIncomeCargo.setUpdateUserId(userInfo.getUserId());
				incomeCollection.setCargo(dcUnearnedIncomeCargo);
				incomeCollection.delete(incomeCollection);
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in deleteAllChildIncomeRecords ---- DCRESOURCESBO" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Self-employment version of the method above. In the single-row case it only sets the case
	 * profile switch and does not check the income switch again.
	 */
	public void deleteAllChildIncomeRecords(DcSelfEmpIncomeCargo dcSelfEmpIncomeCargo, User userInfo,
			VDcCaseIndvDetailsCollection caseIndvColl, long caseNum) throws Exception
	{
		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcLIVESTOCKBO  deleteAllChildIncomeRecords");

		try {
			if (dcSelfEmpIncomeCargo != null)
			{
				DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
				int size = caseIndvColl.size();
				long[] individualsInCase = new long[size];
				for (int i = 0; i < size; i++)
				{
					individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
				}
				Object[] methodArgs = {individualsInCase};
				DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[]) incomeColl.select("findByIndividualsInCase", methodArgs);

				if (logger.isLoggable(this, 7))
					log(7, "THE TOTAL RECORDS LENGTH BEFORE SETTING THE DCCASEPROFILE SWITCH IS ---- DCRESOURCESBO"
							+ cargos.length);

				// last income record in the case: reset the case profile switch
				if (cargos != null && cargos.length == 1)
				{
					DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'N', userInfo.getUserId());
				}
				DcSelfEmpIncomeCollection incomeCollection = new DcSelfEmpIncomeCollection();
				dcSelfEmpIncomeCargo.setVoidSw('Y');
				dcSelfEmpIncomeCargo.setUpdateUserId(userInfo.getUserId());
				incomeCollection.setCargo(dcSelfEmpIncomeCargo);
				incomeCollection.delete(incomeCollection);
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in deleteAllChildIncomeRecords ---- DCLIVESTOCKBO" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Builds a validation exception for the error code; the place holders are joined with "|".
	 */
	private GenericValidationException getValidationException(String errorCode, String[] placeHolder) throws Exception
	{
		GenericValidationException returnEx = null;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		StringBuffer sb = new StringBuffer();
		errorList.add(errorCode);
		// All placeholders collapse into one entry: {A, B} becomes A|B. A null array leaves the
		// placeholder list empty.
		if (placeHolder != null)
		{
			int size = placeHolder.length;
			for (int i = 0; i < size; i++)
			{
				if (i > 0)
				{
					sb.append("|");
				}
				sb.append(placeHolder[i]);
			}
			placeHolders.add(sb.toString());
		}
		returnEx = new GenericValidationException(errorList, placeHolders);
		return returnEx;
	}

    /**
     * Applies the deletes, updates and inserts in PAYCollHash to this income's payment rows and
     * may seed a first payment row. It then recomputes income-average budgets for every stored row
     * of the income and writes the merged budget once. Returns true when any payment row was
     * present. Validation errors pass through unlogged; other failures are logged and rethrown.
     */
    public boolean addUpdatePayment(Map request, DcUnearnedIncomeCargo tempCargo, Map PAYCollHash,
                                    String user, Timestamp actionDate) throws Exception {

        DcUnearnedIncomeCargo unearnedFirstCargo = null;
        boolean childFlag = false;
        DcUnearnedPayExpensesCollection PAYInserColl = null;
        DcUnearnedPayExpensesCollection PAYUpdateColl = null;

        DcUnearnedPayExpensesCollection PAYDeleteCollTemp = new DcUnearnedPayExpensesCollection();

        DcUnearnedPayExpensesCollection PAYDeleteColl = null;
        DcUnearnedPayExpensesCollection PAYLoadColl = null;
        DcUnearnedPayExpensesCargo[] DCPayInsertCargos = null;
        DcUnearnedPayExpensesCargo[] DCPayUpdateCargos = null;
        DcUnearnedPayExpensesCargo[] DCPayDeleteCargos = null;
        DcUnearnedPayExpensesCargo[] DCPayLoadCargos = null;
        String[] dateMessages = new String[2];
        Object collObject = null;
        if (logger.isLoggable(this, 7)) {
            log(7, "beginning of method in addUpdatePayment ");

        }
        try {

            // getFirstUIRecord falls back to tempCargo itself, so the result is not null for a
            // non-null tempCargo.
            unearnedFirstCargo = getFirstUIRecord(tempCargo);
            // when a first record exists, it takes the effective end date of tempCargo
            if (unearnedFirstCargo != null) {
                // Timestamp.toString starts with year-month-day, so characters 5-6, 8-9 and 0-3
                // rebuild the date as mm/dd/yyyy for the message text.
                String tmpDateValue = unearnedFirstCargo.getEffBeginDt().toString();
                String dateValue = tmpDateValue.substring(5, 7) + "/" + tmpDateValue.substring(8, 10) + "/"
                        + tmpDateValue.substring(0, 4);
                dateMessages[0] = "Effective Begin Date - " + dateValue + ", of First Record ";
                dateMessages[1] = "Today's Date plus 60 days";

                unearnedFirstCargo.setEffEndDt(tempCargo.getEffEndDt());

            } else {
                unearnedFirstCargo = tempCargo;

            }

            if (PAYCollHash != null) {

                // processing the Delete Expesnses
                collObject = PAYCollHash.get("PAYDELETECOLL");
                if (collObject != null) {
                    PAYDeleteColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayDeleteCargos = PAYDeleteColl.getResults();
                    int len = DCPayDeleteCargos.length;

                    for (int i = 0; i < len; i++) {
                        // childFlag turns true for any delete row, even one that belongs to
                        // another income.
                        childFlag = true;
                        // Only rows of this income, matched on unearned sequence number, are
                        // voided and collected; rows of other incomes are left alone.
                        if (tempCargo.getUnearnedSeqNum() == DCPayDeleteCargos[i].getUnearnedSeqNum()) {
                            DCPayDeleteCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayDeleteCargos[i].getReportDt(),
                                    DCPayDeleteCargos[i].getDiscoveryDt()));
                        	DCPayDeleteCargos[i].setTypeCd("P");
                            DCPayDeleteCargos[i].setVoidSw('Y');
                            DCPayDeleteCargos[i].setUpdateUserId(user);
                            DCPayDeleteCargos[i].setCreateUserId(user);
                            PAYDeleteCollTemp.add(DCPayDeleteCargos[i]);

                        }

                    } // end of for loop for pay delete

                    // The case data change and the delete run only when at least one row matched.
                    if (PAYDeleteCollTemp.size() > 0) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);

                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
                        PAYDeleteCollTemp.delete(PAYDeleteCollTemp);
                    }

                }

                // processing the update expesnses

                collObject = PAYCollHash.get("PAYUPDATECOLL");
                if (collObject != null) {
                    PAYUpdateColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayUpdateCargos = PAYUpdateColl.getResults();
                    int len = DCPayUpdateCargos.length;
                    for (int i = 0; i < len; i++) {
                        // Every update row marks a child change, although only matching rows are
                        // stamped.
                        childFlag = true;
                        // Rows of this income are stamped live with the action date, a timeliness
                        // switch computed from their own dates, unique transaction id 0 and the
                        // far-future archive date.
                        if (tempCargo.getUnearnedSeqNum() == DCPayUpdateCargos[i].getUnearnedSeqNum()) {
                            DCPayUpdateCargos[i].setChangeActionDt(actionDate);
                            DCPayUpdateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayUpdateCargos[i].getReportDt(),
                                    DCPayUpdateCargos[i].getDiscoveryDt()));
                            DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayUpdateCargos[i].setVoidSw('N');
                            DCPayUpdateCargos[i].setTypeCd("P");
                            DCPayUpdateCargos[i].setCreateUserId(user);
                            DCPayUpdateCargos[i].setUpdateUserId(user);
                            DCPayUpdateCargos[i].setUniqueTransId(0L);
                            DCPayUpdateCargos[i].setArchiveDt(this.Y3K_AS_TIMESTAMP);
                            // The final payment switch follows the parent: Y when a final pay date
                            // is set, N otherwise.
                            if (null != tempCargo.getFinalPayDt()) { 
								DCPayUpdateCargos[i].setFinalPaymentSw('Y');

                            	} else { 
								DCPayUpdateCargos[i].setFinalPaymentSw('N');                     	}  
						   childFlag = true;
                        } else if (DCPayUpdateCargos[i].getUnearnedSeqNum() == 0L) {
                            // Rows with unearned sequence 0 are new and not yet linked; they get
                            // the same stamping plus this income's sequence number.
                            DCPayUpdateCargos[i].setChangeActionDt(actionDate);
                            DCPayUpdateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayUpdateCargos[i].getReportDt(),
                                    DCPayUpdateCargos[i].getDiscoveryDt()));
                            DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayUpdateCargos[i].setVoidSw('N');
                            DCPayUpdateCargos[i].setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
                            DCPayUpdateCargos[i].setTypeCd("P");
                            DCPayUpdateCargos[i].setCreateUserId(user);
                            DCPayUpdateCargos[i].setUpdateUserId(user);
                            DCPayUpdateCargos[i].setUniqueTransId(0L);
                            DCPayUpdateCargos[i].setArchiveDt(this.Y3K_AS_TIMESTAMP);
							if (null != tempCargo.getFinalPayDt()) { 
								DCPayUpdateCargos[i].setFinalPaymentSw('Y');

                				} else { 
								DCPayUpdateCargos[i].setFinalPaymentSw('N');                     	}    
								childFlag = true;
                        }

                    } // end of for loop for pay update

                    // The whole update collection is written, including rows of other incomes,
                    // which stay unstamped.
                    PAYUpdateColl.setResults(DCPayUpdateCargos);
                    if (PAYUpdateColl != null) {
                        if (childFlag) {
                            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                            DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                    tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);

                        }

                        PAYUpdateColl.update(PAYUpdateColl);

                    }

                }
                // for recurring payments, add a first expense record at the worksheet start date when none exists
                     if ((tempCargo.getPaymentFrequencyCd() != null && (!"OT".equalsIgnoreCase(tempCargo.getPaymentFrequencyCd().toString()))) ) {

					// STORED_OBJECT may carry the previous worksheet end date and a stored payment
					// collection; if either is absent, its default stays in place.
					Map storedObj = (HashMap) request.get("STORED_OBJECT");
					Timestamp oldWorkSheetEndDt = null;
					DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
					Boolean recordExists = false;
					Boolean buildWorksheet = false;
					if (storedObj != null && storedObj.get("OLD_WORKSHEET_END_DT") != null)
						oldWorkSheetEndDt = (Timestamp) storedObj.get("OLD_WORKSHEET_END_DT");

					if (storedObj != null
							&& storedObj.get("DC_Unearned_Payment_Expenses_Collection") != null)
						payExpColl = (DcUnearnedPayExpensesCollection) storedObj
								.get("DC_Unearned_Payment_Expenses_Collection");

					DcUnearnedPayExpensesCollection fetchExpenseColl = new DcUnearnedPayExpensesCollection();

					DcUnearnedPayExpensesCargo fetchExpenseCargo = new DcUnearnedPayExpensesCargo();

					DcUnearnedPayExpensesCargo fetchExpensesCargoArr[] = null;

					fetchExpenseCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
					fetchExpenseCargo.setIndvId(tempCargo.getIndvId());
					// For annual, monthly, quarterly and semiannual frequencies the lookup cargo's
					// date moves to the first day of the begin month; other frequencies keep the
					// begin date.
					if (isFrequencyMonthlyAbove(tempCargo)) {
						fetchExpenseCargo.setPaymentExpenseDt(new Timestamp(
								getFirstDayOfMonth(tempCargo.getEffBeginDt()).getTime()));
					} else
						fetchExpenseCargo.setPaymentExpenseDt(tempCargo.getEffBeginDt());
					fetchExpenseColl.setCargo(fetchExpenseCargo);
					// The lookup for an existing row runs only when there is a first payment date,
					// over the window from that date to the worksheet end date.
					if (tempCargo != null && (tempCargo.getFirstPaymentDt() != null)) {
						Object params[] = { tempCargo.getFirstPaymentDt(), tempCargo.getWrksheetEndDt(),
								tempCargo.getIndvId(), tempCargo.getUnearnedSeqNum() };

						fetchExpensesCargoArr = (DcUnearnedPayExpensesCargo[]) fetchExpenseColl
								.select("findByIndvIdSeqNum", params);
					}

					// recordExists and buildWorksheet block the seeding below when a payment
					// already sits in the window or a stored payment collection exists.
					if (fetchExpensesCargoArr != null && fetchExpensesCargoArr.length > 0) {
						recordExists = true;
					}

					if (payExpColl != null && !payExpColl.isEmpty()) {
						buildWorksheet = true;
					}
					// A first row is seeded only when all of these hold: an old worksheet end date
					// was stored, the new begin date is after it, a final pay date exists, no row
					// sits in the window and no stored payment collection exists.
					if (oldWorkSheetEndDt != null && tempCargo.getEffBeginDt().compareTo(oldWorkSheetEndDt) > 0
							&& (tempCargo.getFinalPayDt() != null) && !recordExists && !buildWorksheet) {
						DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();
						// The parent's first payment date moves to the worksheet start, and the
						// parent row is written before the seeded payment is inserted.
						tempCargo.setFirstPaymentDt(tempCargo.getWrksheetStartDt());
						coll.setCargo(tempCargo);
						coll.update();
						DcUnearnedPayExpensesCollection expenseColl = new DcUnearnedPayExpensesCollection();
						DcUnearnedPayExpensesCargo expenseCargo = new DcUnearnedPayExpensesCargo();
						expenseCargo.setPaymentExpenseDt(tempCargo.getWrksheetStartDt());
						expenseCargo.setChangeActionDt(actionDate);
						expenseCargo.setTimelySw(
								DcCommonBO.getTimelySwitch(expenseCargo.getReportDt(), expenseCargo.getDiscoveryDt()));
						expenseCargo.setIndvId(tempCargo.getIndvId());
						expenseCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
						expenseCargo.setVoidSw('N');
						expenseCargo.setTypeCd("P");
						expenseCargo.setCreateUserId(user);
						expenseCargo.setUpdateUserId(user);
						expenseCargo.setArchiveDt(this.Y3K_AS_TIMESTAMP);
						if (null != tempCargo.getFinalPayDt()) {
							expenseCargo.setFinalPaymentSw('Y');

						} else {
							expenseCargo.setFinalPaymentSw('N');
						}
						expenseColl.setCargo(expenseCargo);
						// The seeded row gets the same live stamping as update rows, with the
						// worksheet start as its payment date.
						expenseColl.insert();
					}
				}

			// processing the insert Pay
                collObject = PAYCollHash.get("PAYINSERTCOLL");
                if (collObject != null) {
                    PAYInserColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayInsertCargos = PAYInserColl.getResults();
                    DcHouseholdIncExpCargo[] insertCargos = null;
                    collObject = PAYCollHash.get("HOUSEHOLDINCINSERTCOLL");
                    // Household rows from addUpdateHousehold are paired with payment rows by
                    // position: insert row i takes the sequence number of household row i. Three
                    // payments with two household rows leave the third payment without one.
                    if (collObject != null) {
                        insertCargos = ((DcHouseholdIncExpCollection) collObject).getResults();
                    }

                    int len = DCPayInsertCargos.length;
                    for (int i = 0; i < len; i++) {
                        if (len > 0) {
                            childFlag = true;
                            DCPayInsertCargos[i].setChangeActionDt(actionDate);
                            DCPayInsertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayInsertCargos[i].getReportDt(),
                                    DCPayInsertCargos[i].getDiscoveryDt()));
                            if (null != tempCargo.getFinalPayDt()) { 
										DCPayInsertCargos[i].setFinalPaymentSw('Y');

									} else { 
										DCPayInsertCargos[i].setFinalPaymentSw('N');}
                            DCPayInsertCargos[i].setIndvId(tempCargo.getIndvId());

                            DCPayInsertCargos[i].setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
                            DCPayInsertCargos[i].setTypeCd("P");
                            DCPayInsertCargos[i].setVoidSw('N');
                            DCPayInsertCargos[i].setCreateUserId(user);
                            DCPayInsertCargos[i].setUpdateUserId(user);
                            DCPayInsertCargos[i].setArchiveDt(this.Y3K_AS_TIMESTAMP);
                            if (insertCargos != null && i < insertCargos.length) {
                                DCPayInsertCargos[i].setIndvHouseholdSeqNum(insertCargos[i].getHouseholdSeqNum());
                            }
                        }
                    }
                    // The stamped rows go back into the collection before the case data change and
                    // the write.
                    PAYInserColl.setResults(DCPayInsertCargos);
                    if (childFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);

                    }

                    PAYInserColl.update(PAYInserColl);

                }

                // processing the load expenses
                collObject = PAYCollHash.get("PAYLOADCOLL");
                if (collObject != null) {
                    PAYLoadColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayLoadCargos = PAYLoadColl.getResults();

                    int len = DCPayLoadCargos.length;
                    for (int i = 0; i < len; i++) {

                    }
                }
                
                // CASE_NUMBER must be a Long in the request; it feeds the program lookup and the
                // income averaging.
                Long caseNumber = (Long) request.get("CASE_NUMBER");
                long caseNum = caseNumber.longValue();
                
                // Add Pay Exp first before Income Average call
            	prepareInsertUpdatePayColl(PAYCollHash, tempCargo, user, actionDate);            	
                
            	DcResourcesBO resourcesBo = new DcResourcesBO();
                DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();
                unearnedCollection.setCargo(tempCargo);
                // Every stored row for this individual and unearned sequence is selected again
                // after the writes, so the averaging sees the new payments.
                DcUnearnedIncomeCargo[] newCargos = (DcUnearnedIncomeCargo[]) unearnedCollection
                        .select("findByIndvIdUnearnedSeqNum");
                DcUnearnedIncomeBudgetCollection budgetCollectionFinal = null;
                if (newCargos != null && newCargos.length > 0) {
                    // Querying the programs of the case number
                    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
                    DcCaseProgramCollection caseProgramColl = caseProgramBO.getSummaryData(caseNum);
                    DcCaseProgramCargo[] caseProgramCargos = caseProgramColl.getResults();
                    boolean isTANF = false;
                    boolean isSNAP = false;
                    boolean isMA = false;
                    boolean isLIHEAP = false;
                    boolean isCCAP = false;
                    // Program codes map to flags: TF for TANF, FS for SNAP, MA for MA, CD for CCAP
                    // and LI for LIHEAP.
                    for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
                        if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
                            isTANF = true;
                        }
                        if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                            isSNAP = true;
                        }
                        if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                            isMA = true;
                        }
                        if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
                            isCCAP = true;
                        }
                        if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
                            isLIHEAP = true;
                        }
                    }
                    
                    DcUnearnedIncomeBudgetCollection budgetCollectionDB = null;
                    // maxDate starts at the first row's begin date and, for CCAP only, moves to
                    // the latest begin date among the rows.
                    Date maxDate = newCargos[0].getEffBeginDt();

                    if (isCCAP) {
                        for (int car = 0; car < newCargos.length; car++) {
                            DcUnearnedIncomeCargo unearnedIncCargo = newCargos[car];

                            if (DateComparisons.dateGTDateInTimestamp(DateComparisons.getTimestamp(newCargos[car]
                                    .getEffBeginDt()), DateComparisons.getTimestamp(maxDate))) {
                                maxDate = newCargos[car].getEffBeginDt();
                            }
                        }

                        // For CCAP, the stored budget rows of this income seed the prior timeline,
                        // so the CCAP amounts of earlier months can be kept.
                        budgetCollectionDB = new DcUnearnedIncomeBudgetCollection();
                        DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargo = new DcUnearnedIncomeBudgetCargo();
                        dcUnearnedIncBudgetCargo.setIndvId(newCargos[0].getIndvId());
                        dcUnearnedIncBudgetCargo.setUnearnedSeqNum(newCargos[0].getUnearnedSeqNum());

                        DcUnearnedIncomeBudgetCollection dcUnearnedIncBudgetCollection = new DcUnearnedIncomeBudgetCollection();
                        dcUnearnedIncBudgetCollection.setCargo(dcUnearnedIncBudgetCargo);
                        DcUnearnedIncomeBudgetCargo[] oldUnearnedIncBudgetCargos = null;
                        oldUnearnedIncBudgetCargos = (DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncBudgetCollection
                                .select("findByIndvIdUnearnedSeq");
                        for (int i = 0; i < oldUnearnedIncBudgetCargos.length; i++) {
                            budgetCollectionDB.add(oldUnearnedIncBudgetCargos[i]);
                        }                        
                    }

                    for (int car = 0; car < newCargos.length; car++) {
                        DcUnearnedIncomeCargo unearnedCargo = newCargos[car];
                        DcUnearnedPayExpensesCollection payCollection = new DcUnearnedPayExpensesCollection();
                        DcUnearnedPayExpensesCargo payExpenseCargo = new DcUnearnedPayExpensesCargo();
                        payExpenseCargo.setUnearnedSeqNum(unearnedCargo.getUnearnedSeqNum());
                        payExpenseCargo.setIndvId(unearnedCargo.getIndvId());
                        payCollection.setCargo(payExpenseCargo);
                        // End-dated rows take the payments within their worksheet span. Lump sums
                        // with frequency NR, and rows without worksheet dates, leave the payment
                        // collection holding only its search cargo.
                        if (unearnedCargo.getEffEndDt() != null) {
                            if (!(unearnedCargo.getLumpSumSw() == 'Y'
                                    && unearnedCargo.getPaymentFrequencyCd() != null && "NR"
                                .equalsIgnoreCase(unearnedCargo.getPaymentFrequencyCd()))) {
                                
                                
                                if (unearnedCargo.getWrksheetStartDt() != null && unearnedCargo.getWrksheetEndDt() != null) {
                                    Object params[] = { unearnedCargo.getWrksheetStartDt(),
                                            unearnedCargo.getWrksheetEndDt(), unearnedCargo.getIndvId(),
                                            unearnedCargo.getUnearnedSeqNum() };

                                    DcUnearnedPayExpensesCargo payExpenseCargos1[] = (DcUnearnedPayExpensesCargo[]) payCollection
                                            .select("findByIndvIdSeqNum", params);

                                    payCollection.setResults(payExpenseCargos1);
                                }
                            }
                        } else {
                            // Open-ended rows default a missing worksheet start to now and take
                            // payments from that start onward.
                            if (null == unearnedCargo.getWrksheetStartDt()) {
                                unearnedCargo.setWrksheetStartDt(new Timestamp(new Date(FwCalendar.getInstance()
                                        .getDate().getTimestamp().getTime()).getTime()));
                            }
                            Object params[] = { unearnedCargo.getWrksheetStartDt(), unearnedCargo.getIndvId(),
                                    unearnedCargo.getUnearnedSeqNum() };

                            DcUnearnedPayExpensesCargo payExpenseCargos2[] = (DcUnearnedPayExpensesCargo[]) payCollection
                                    .select("findByIndvIdSeqNum", params);

                            payCollection.setResults(payExpenseCargos2);
                        }
                     
                        // Compute the income average budget for this record
                        DcUnearnedIncomeBudgetCollection budgetCollectionInt = resourcesBo.processIncomeAverage(caseNum, unearnedCargo, payCollection, budgetCollectionDB, maxDate, isCCAP, isLIHEAP, isMA, isSNAP, isTANF);
                        // The prior timeline absorbs this row's budgets month by month and is
                        // passed to the next row's averaging call.
                        budgetCollectionDB = transferIntValuesToBudgetCollectionDB(budgetCollectionDB, budgetCollectionInt);
                        // The final collection is extended with this row's budgets, with months
                        // filled in or trimmed where the two meet.
                        budgetCollectionFinal = transferIntValuesToFinalColl(budgetCollectionFinal, budgetCollectionInt);
                    }
                    
                }
                // One update writes the merged budget. With no programs or no rows, the result
                // stays null or empty and nothing is written.
                if (budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()) {
                    budgetCollectionFinal.update();
                } 
            }

            return childFlag;
        } catch (GenericValidationException te) {
            // Validation errors are rethrown without logging; other exceptions are logged first.
            throw te;
        } catch (Exception e) {
            if (logger.isLoggable(this, 7)) {
                log(7, "Exception occured in addUpdatePayment ---- DCRESOURCESBO" + e.getMessage());
            }
            throw e;
        }
    }
  
  /**
   * RECEIVES THE DCUNEARNED INCOME BUDGET COLLECTION FROM THE DATABASE AND INTERMEDIATE 
   * COLLECTION AND RETURNS THE FINAL VERSION OF BUDGET COLLECTION FRO THE TIMELINE
   * @param budgetCollectionDB
   * @param budgetCollectionInt
   * @return budgetCollection
    */
    public DcUnearnedIncomeBudgetCollection 
    	transferIntValuesToBudgetCollectionDB(
    		DcUnearnedIncomeBudgetCollection budgetCollectionDB, 
    			DcUnearnedIncomeBudgetCollection budgetCollectionInt)
    				throws EDBCException
  {
    // Builds a new collection; neither input is changed.
    DcUnearnedIncomeBudgetCollection budgetCollection 
    	= new DcUnearnedIncomeBudgetCollection();
    // With a stored timeline, each stored row is replaced by every intermediate row that has the
    // same budget begin date, and stored rows without a match are kept. Stored months 1, 2, 3 and
    // intermediate months 2, 4 give month 1 stored, month 2 intermediate and month 3 stored; month
    // 4 is not carried over.
    if (budgetCollectionDB != null && budgetCollectionDB.size() > 0)  
    {
      if (budgetCollectionInt != null && budgetCollectionInt.size() > 0)
      {
        DcUnearnedIncomeBudgetCargo[] budgetCollectionDBArray 
        	= budgetCollectionDB.
        	getResults();
        DcUnearnedIncomeBudgetCargo[] budgetCollectionIntArray 
        	= budgetCollectionInt.
        	getResults();
        for (DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargoDB : 
        	budgetCollectionDBArray)
        {
          boolean flag = false;        
          for (DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargoINT : 
          	budgetCollectionIntArray)
          {
            /* Check to see if Dates exists in the timeline from database*/
            if (DateComparisons.dateEqualsDateInTimestamp(
                DateComparisons.getTimestamp(dcUnearnedIncBudgetCargoDB.
                    getBudgetBeginDt()),
                    DateComparisons.getTimestamp(dcUnearnedIncBudgetCargoINT.
                        getBudgetBeginDt())))
            {
              flag=true;
              budgetCollection.add(dcUnearnedIncBudgetCargoINT);
            }
          }
          /*if the date is not present in the intermediate Collection*/
          if(!flag)
          {
            budgetCollection.add(dcUnearnedIncBudgetCargoDB);
          }
        }
        return budgetCollection;
      }
      else
      {
        // A stored timeline with no intermediate rows yields an empty collection.
        return budgetCollection;
      }
    }
    else
    {
      // Without a stored timeline, the intermediate rows are copied as they are.
      if (budgetCollectionInt != null && budgetCollectionInt.
      			getResultsSize() > 0)
      {
        budgetCollection.addAll(budgetCollectionInt);
      }
      return budgetCollection;
    }
  }
  
  /**
   * return DcUnearnedIncomeBudgetCollection
   * @param budgetCollectionFinal
   * @param budgetCollectionInt
   * @return DcUnearnedIncomeBudgetCollection
   * @throws EDBCException
   * @throws GenericRunTimeException
   * @throws GenericValidationException
   * @throws CloneNotSupportedException
   */
  public DcUnearnedIncomeBudgetCollection transferIntValuesToFinalColl
  								(DcUnearnedIncomeBudgetCollection budgetCollectionFinal
  				, DcUnearnedIncomeBudgetCollection budgetCollectionInt)
  					throws EDBCException, GenericRunTimeException
  								    , GenericValidationException, CloneNotSupportedException
 {
    // The result starts empty. budgetCollectionFinal itself is extended with filler months, and
    // the end date of its last row may change.
    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
    if (budgetCollectionFinal != null && budgetCollectionFinal.size() > 0)
    {
      if (budgetCollectionInt != null && budgetCollectionInt.size() > 0)
      {
    	int sizeFinal = budgetCollectionFinal.size();
        // DateUtilities counts the months from the last final row to the first intermediate row.
        int numberOfMnths = DateUtilities.monthsBetweenInclusiveBothMonth
        			(((DcUnearnedIncomeBudgetCargo)budgetCollectionFinal.get(sizeFinal-1)).getBudgetBeginDt(),
        					((DcUnearnedIncomeBudgetCargo)budgetCollectionInt.get(0)).getBudgetBeginDt());
        DcUnearnedIncomeBudgetCargo budCargo = budgetCollectionFinal.getResults(sizeFinal-1);
        // When the count n exceeds 1, the last final row gets an end date from
        // DateComparisons.getLastDayOfDate and is cloned for month offsets 1 through n-2, each
        // clone ending the same way. With n = 4, offsets 1 and 2 are filled, bridging the months
        // between the two collections.
        if(numberOfMnths > 1)
        {
        	budCargo.setBudgetEndDt(DateComparisons.getLastDayOfDate(budCargo.getBudgetBeginDt()));
        	for(int i=1 ; i<(numberOfMnths - 1) ; i++)
        	{
        		DcUnearnedIncomeBudgetCargo budCargoNew = new DcUnearnedIncomeBudgetCargo();
        		budCargoNew = (DcUnearnedIncomeBudgetCargo) budCargo.clone();
        		budCargoNew.setBudgetBeginDt(DateComparisons.getTimestamp(
        											DateUtilities.addMonthsToDate(
        												budCargo.getBudgetBeginDt(), i)));
        		budCargoNew.setBudgetEndDt(DateComparisons.getLastDayOfDate(budCargoNew.getBudgetBeginDt()));
        		budgetCollectionFinal.add(budCargoNew);
        	}
        }
        DcUnearnedIncomeBudgetCargo budCargo1;
        budCargo1 = budgetCollectionInt.getResults(0);
        // Final rows are copied up to, but not including, the one whose begin date equals that of
        // the first intermediate row, so overlapping months take the intermediate values.
        for (int car = 0; car < budgetCollectionFinal.size(); car++)
        {
          DcUnearnedIncomeBudgetCargo budCargoFinal = budgetCollectionFinal.
        																											getResults(car);
          if (DateComparisons.dateEqualsDateInTimestamp
          						(budCargoFinal.getBudgetBeginDt(), budCargo1.getBudgetBeginDt()))
          {
            break;
          } else
          {
            budgetCollection.add(budCargoFinal);
          }
        }
        // All intermediate rows follow, giving one continuous timeline.
        for (int car = 0; car < budgetCollectionInt.size(); car++)
        {
          budgetCollection.add(budgetCollectionInt.
          							getResults(car));
        }
        return budgetCollection;
      } else
      {
        // Final rows without intermediate rows give an empty result.
        return budgetCollection;
      }
    } else
    {
      // With no final rows, the intermediate rows become the result.
      if (budgetCollectionInt != null && budgetCollectionInt.
      					getResultsSize() > 0)
      {
        budgetCollection.addAll(budgetCollectionInt);
      }
      return budgetCollection;
    }
  }
  
  
  /**
   * This method will return boolean depending on entering 
   * income payment and expenses.
   * Returns true if the collection holds any payment, else false;
   * throws a validation error when a final payment amount is
   * entered without a final payment date.
   * @param cargo (DcUnearnedIncomeCargo)
   * @param paymentsArrayList (DcUnearnedPayExpensesCollection)
   * @return boolean
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public boolean checkIfEndDtFinalPayment(DcUnearnedIncomeCargo cargo,
      DcUnearnedPayExpensesCollection paymentsArrayList)
			throws GenericValidationException, GenericRunTimeException
								, Exception
  {
    if (logger.isLoggable(this, 7))
    {
      log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-............ ");
      log(7,
          "Parent Cargo-end dt.: "
              + cargo.getEffEndDt());
    }
    // Stays false only when the collection or the cargo is null or the collection is empty; every
    // branch in the loop sets it to true.
    boolean isFinalEntered = false;
    if (paymentsArrayList != null && cargo != null)
    {
      int size = paymentsArrayList.getResultsSize();
      if (logger.isLoggable(this, 7))
      {
        log(7,
            "DcResourcesBO-checkIfEndDtFinalPayment()-size- : "
                + size);
      }
      // The body tests the parent cargo, not the payment at index i, so the same check repeats
      // once per payment.
      for (int i = 0; i < size; i++)
      {
        paymentsArrayList.getResults(i);
        if (logger.isLoggable(this, 7))
        {
          log(7,
              "DcResourcesBO-checkIfEndDtFinalPayment()-getFinalPayAmt()- : "
                  + cargo.getFinalPayAmt());
        }
        if ("IR"
            .equalsIgnoreCase(cargo.getPaymentFrequencyCd()))
        {
          isFinalEntered = true;
        } 
        // A non-zero final pay amount requires a final pay date; otherwise error 20797 is raised
        // with the placeholder Effective End Date.
        if (cargo.getFinalPayAmt() != 0.0)
        {
          isFinalEntered = true;
          if (cargo.getFinalPayDt() == null)
          {
            if (logger.isLoggable(this, 7))
            {
              log(7,
                  "DcResourcesBO-checkIfEndDtFinalPayment()-" +
                  "Eff. END DT. is NULL, while 'FINAL' payment is entered.......");
            }
            String[] str = new String[1];
            str[0] = new String("Effective End Date ");
            throw getValidationException("20797", str);
          }
        } else
        {
          isFinalEntered = true;
        }
      }
    }
    if (logger.isLoggable(this, 7))
    {
      log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-isFinalEntered : "
              + isFinalEntered);
    }
    return isFinalEntered;
  }
  
  /**
   * TO CHECK INTEGRITY WITH FINAL PAYMENT DATE
   * @param cargo
   * @param payExpenseCargo
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws Exception
   */
  private void checkDateIntegrity(DcUnearnedIncomeCargo cargo,
  							DcUnearnedPayExpensesCargo payExpenseCargo)
			throws GenericValidationException, GenericRunTimeException, Exception
  {
	boolean paymentExpenseDtFlag = true;
    if (logger.isLoggable(this, 7))
    {
      log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-Date Received "
              + payExpenseCargo.getPaymentExpenseDt()
              + "--EFF.BEG.DT." + cargo.getEffBeginDt()
              + "--EFF.END DT."
              + cargo.getFinalPayDt());
    }
    // A payment dated after the final pay date fails only when its amount is non-null and
    // non-zero. A null payment date, a missing final date or a zero amount passes.
    if (payExpenseCargo.getPaymentExpenseDt() 
    		!= null)
    {
      if (cargo.getFinalPayDt() != null &&
    		 payExpenseCargo.getPaymentExpenseDt().after(cargo.getFinalPayDt()) 
    		  && payExpenseCargo.getPaymentExpenseAmt() != null  
    		  && payExpenseCargo.getPaymentExpenseAmt().doubleValue() != 0.0)
      {
    	 if (logger.isLoggable(this, 7))
         {
           log(7,
          "DcResourcesBO-checkIfEndDtFinalPayment()-Date Received "
        		  + payExpenseCargo.getPaymentExpenseDt().toString() + " is after "
        		  + cargo.getFinalPayDt().toString());
         }
    	paymentExpenseDtFlag = false;  
      }
    }
    if (!paymentExpenseDtFlag)
    {
      // The placeholder shows the final pay date as MM/dd/yyyy.
      SimpleDateFormat sdf = new SimpleDateFormat(
          "MM/dd/yyyy");
      String[] params = new String[1];
      params[0] = sdf.format(cargo.getFinalPayDt());
      throw getValidationException("21759", params);
    }
  }
  
  /**
   * This method invokes checkDateIntegrity method to perform validation
   * @param parentCargo
   * @param tempDCRVACollLoaded
   * @param tempDCRVACollInsert
   * @param tempDCRVACollUpdate
   * @throws GenericValidationException
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public void validationOnEffdates(DcUnearnedIncomeCargo parentCargo,
		  						  					DcUnearnedPayExpensesCollection tempDCRVACollLoaded,
		  						  					DcUnearnedPayExpensesCollection tempDCRVACollInsert,
		  						  					DcUnearnedPayExpensesCollection tempDCRVACollUpdate)
      throws GenericValidationException, GenericRunTimeException, Exception
  {
    DcUnearnedPayExpensesCargo[] DCPayLoadCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayInsertCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayUpdateCargos = null;
    try
    {
      //inserted list validation
      DCPayInsertCargos = tempDCRVACollInsert.getResults();
      // The insert and update collections must both be non-null. Each row goes through
      // checkDateIntegrity, and the first failing row ends the walk.
      int insertLen = DCPayInsertCargos.length;
      for (int i = 0; i < insertLen; i++)
      {
        if ((insertLen) > 0)
        {
          checkDateIntegrity(parentCargo, DCPayInsertCargos[i]);
        }
      }
      //updated list validation
      DCPayUpdateCargos = tempDCRVACollUpdate.getResults();
      int updateLen = DCPayUpdateCargos.length;
      for (int i = 0; i < updateLen; i++)
      {
        if ((updateLen) > 0)
        {
          checkDateIntegrity(parentCargo, DCPayUpdateCargos[i]);
        }
      }
    } catch (GenericValidationException ex)
    {
      // Validation errors pass through unlogged; anything else is logged and rethrown.
      throw ex;
    } catch (Exception e)
    {
      if (getLogger().isLoggable(this, 7))
      {
        log(7,
            "Exceptin in preparePAYCollection method"
                + e.getMessage());
      }
      throw e;
    }
  }
  
  
  /**
   * TO process the expenses/payment  collection comprising of 
   *  a collections, such as Add,Update etc.
   * @param request
   * @param tempCargo
   * @param expenseCollHash
   * @param user
   * @param actionDate
   * @throws Exception
   */
  public boolean addUpdateExpenses(Map request, DcUnearnedIncomeCargo tempCargo,
			  										Map expenseCollHash, String user, Timestamp actionDate)
      throws Exception
  {
	boolean childFlag = false;
    if (logger.isLoggable(this, 7))
    {
      log(7, "beginning of method addUpdateExpenses in DCRESOURCESBO ");
    }
    try
    {
      getFirstUIRecord(tempCargo);
      // The map is checked only for the presence of the ADD, UPDATE or DELETE keys. The rows
      // themselves come from the request's expenseDynaMap or the stored EXPENSE_DYNA_MAP inside
      // processExpenses.
      if (expenseCollHash.containsKey("ADD") || expenseCollHash.containsKey("UPDATE")
          || expenseCollHash.containsKey("DELETE"))
      {
        childFlag = true;
        processExpenses(request, tempCargo, user);
      }
      // Any of those keys triggers a case data change over the parent's effective span.
      if (childFlag)
      {
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt() 
			                		,tempCargo.getEffEndDt() ,tempCargo.getReportDt(),user);
      }        
      return childFlag;
    } catch (Exception e)
    {
      if (logger.isLoggable(this, 7))
      {
        log(7, "Exception occured in addUpdateExpenses ---- DCRESOURCESBO"
            + e.getMessage());
      }
      throw e;
    }
  }
  
  /**
   * TO prepare the payment  collection 
   * @param PAYCollHash
   * @param tempCargo
   * @param user
   * @param actionDate
   * @throws Exception
   * @return paymentsArrayList 
   */
  public DcUnearnedPayExpensesCollection prepareInsertUpdatePayColl
  										(Map PAYCollHash, DcUnearnedIncomeCargo tempCargo,
  														String user, Timestamp actionDate)
      throws Exception
      {
    DcUnearnedPayExpensesCollection PAYUpdateColl = null;
    DcUnearnedPayExpensesCollection PAYInserColl = null;
    DcUnearnedPayExpensesCollection PAYLoadColl = null;
    DcUnearnedPayExpensesCargo[] DCPayUpdateCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayInsertCargos = null;
    DcUnearnedPayExpensesCargo[] DCPayLoadCargos = null;
    // Collects update, insert and loaded payment rows into one collection, in that order. The
    // cargos are the same objects held in PAYCollHash, so the stamping below changes them in
    // place.
    DcUnearnedPayExpensesCollection paymentsArrayList 
    					= new DcUnearnedPayExpensesCollection();
    DcUnearnedPayExpensesCargo DCPayInsertCargo 
    					= new DcUnearnedPayExpensesCargo();
    try
    {
      // Update rows are linked again to this income and marked live with unique transaction id 0;
      // their archive date is left as it came.
      if (PAYCollHash.get("PAYUPDATECOLL") != null)
      {
        PAYUpdateColl = (DcUnearnedPayExpensesCollection) PAYCollHash.get("PAYUPDATECOLL");
        DCPayUpdateCargos = PAYUpdateColl.getResults();
        for (int i = 0; i < DCPayUpdateCargos.length; i++)
        {
          if (DCPayUpdateCargos.length > 0)
          {
            DCPayInsertCargo =  DCPayUpdateCargos[i];
            DCPayInsertCargo.setChangeActionDt(actionDate);
            DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCPayInsertCargo.getReportDt(), DCPayInsertCargo.getDiscoveryDt()));
            DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
            DCPayInsertCargo.setVoidSw('N');
            DCPayInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCPayInsertCargo.setTypeCd("P");
            DCPayInsertCargo.setCreateUserId(user);
            DCPayInsertCargo.setUpdateUserId(user);
            DCPayInsertCargo.setUniqueTransId(0L);
            paymentsArrayList.add(DCPayInsertCargo);
          }
        }
      }
      // Insert rows get the same stamping plus the far-future archive date.
      if (PAYCollHash.get("PAYINSERTCOLL") != null)
      {
        PAYInserColl = (DcUnearnedPayExpensesCollection) PAYCollHash.get("PAYINSERTCOLL");
        DCPayInsertCargos = PAYInserColl.getResults();
        for (int i = 0; i < DCPayInsertCargos.length; i++)
        {
          if (DCPayInsertCargos.length > 0)
          {
            DCPayInsertCargo = new DcUnearnedPayExpensesCargo();
            DCPayInsertCargo =  DCPayInsertCargos[i];
            DCPayInsertCargo.setChangeActionDt(actionDate);
            DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCPayInsertCargo.getReportDt(), DCPayInsertCargo.getDiscoveryDt()));
            DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
            DCPayInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCPayInsertCargo.setTypeCd("P");
            DCPayInsertCargo.setVoidSw('N');
            DCPayInsertCargo.setCreateUserId(user);
            DCPayInsertCargo.setUpdateUserId(user);
            DCPayInsertCargo.setArchiveDt(this.Y3K_AS_TIMESTAMP);
            paymentsArrayList.add(DCPayInsertCargo);
          }
        }
      }
      // Loaded rows only receive the individual, income sequence, type P and void N; their action
      // date and audit fields stay unchanged.
      if (PAYCollHash.get("PAYLOADCOLL") != null)
      {
        PAYLoadColl = (DcUnearnedPayExpensesCollection) PAYCollHash.get("PAYLOADCOLL");
        DCPayLoadCargos = PAYLoadColl.getResults();
        for (int i = 0; i < DCPayLoadCargos.length; i++)
        {
          if (DCPayLoadCargos.length > 0)
          {
            DCPayInsertCargo = new DcUnearnedPayExpensesCargo();
            DCPayInsertCargo =  DCPayLoadCargos[i];
            DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
            DCPayInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCPayInsertCargo.setTypeCd("P");
            DCPayInsertCargo.setVoidSw('N');
            paymentsArrayList.add(DCPayInsertCargo);
          }
        }
      }
      return paymentsArrayList;
    } catch (Exception e)
    {
      if (logger.isLoggable(this, 7))
      {
        log(7,
            "Exception occured in prepareInsertUpdatePayColl ---- DCRESOURCESBO"
                + e.getMessage());
      }
      throw e;
    }
  }
  
  /**
   * TO prepare the Expenses  collection 
   * @param EXPCollHash
   * @param tempCargo
   * @param user
   * @param actionDate
   * @throws Exception
   * @return List expensesArrayList 
   */
  public List prepareInsertUpdateExpColl
  									(Map EXPCollHash, DcUnearnedIncomeCargo tempCargo,
  																	String user,
  																	Timestamp actionDate)
      throws Exception
  {
    DcUnearnedPayExpensesCollection EXPInserColl = null;
    DcUnearnedPayExpensesCollection EXPUpdateColl = null;
    DcUnearnedPayExpensesCollection EXPLoadColl = null;
    DcUnearnedPayExpensesCargo[] DCExpInsertCargos = null;
    DcUnearnedPayExpensesCargo[] DCExpUpdateCargos = null;
    DcUnearnedPayExpensesCargo[] DCExpLoadCargos = null;
    // Expense version of prepareInsertUpdatePayColl. It reads the EXP keys, tags rows with type E
    // and returns a plain list instead of a collection.
    List expensesArrayList = new ArrayList();
    DcUnearnedPayExpensesCargo DCExpInsertCargo = new DcUnearnedPayExpensesCargo();
    try
    {
      if (EXPCollHash.get("EXPUPDATECOLL") != null)
      {
        EXPUpdateColl = (DcUnearnedPayExpensesCollection) EXPCollHash.get("EXPUPDATECOLL");
        DCExpUpdateCargos = EXPUpdateColl.getResults();
        for (int i = 0; i < DCExpUpdateCargos.length; i++)
        {
          if (DCExpUpdateCargos.length > 0)
          {
            DCExpInsertCargo =  DCExpUpdateCargos[i];
            DCExpInsertCargo.setChangeActionDt(actionDate);
            DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCExpInsertCargo.getReportDt(), DCExpInsertCargo.getDiscoveryDt()));
            DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
            DCExpInsertCargo.setVoidSw('N');
            DCExpInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCExpInsertCargo.setTypeCd("E");
            DCExpInsertCargo.setCreateUserId(user);
            DCExpInsertCargo.setUpdateUserId(user);
            DCExpInsertCargo.setUniqueTransId(0L);
            expensesArrayList.add(DCExpInsertCargo);
          }
        }
      }
      if (EXPCollHash.get("EXPINSERTCOLL") != null)
      {
        EXPInserColl = (DcUnearnedPayExpensesCollection) EXPCollHash.get("EXPINSERTCOLL");
        DCExpInsertCargos = EXPInserColl.getResults();
        for (int i = 0; i < DCExpInsertCargos.length; i++)
        {
          if (DCExpInsertCargos.length > 0)
          {
            DCExpInsertCargo = new DcUnearnedPayExpensesCargo();
            DCExpInsertCargo =  DCExpInsertCargos[i];
            DCExpInsertCargo.setChangeActionDt(actionDate);
            DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(
            			DCExpInsertCargo.getReportDt(), DCExpInsertCargo.getDiscoveryDt()));
            DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
            DCExpInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCExpInsertCargo.setTypeCd("E");
            DCExpInsertCargo.setVoidSw('N');
            DCExpInsertCargo.setCreateUserId(user);
            DCExpInsertCargo.setUpdateUserId(user);
            DCExpInsertCargo.setArchiveDt(this.Y3K_AS_TIMESTAMP);
            expensesArrayList.add(DCExpInsertCargo);
          }
        }
      }
      if (EXPCollHash.get("EXPLOADCOLL") != null)
      {
        EXPLoadColl = (DcUnearnedPayExpensesCollection) EXPCollHash.get("EXPLOADCOLL");
        DCExpLoadCargos = EXPLoadColl.getResults();
        for (int i = 0; i < DCExpLoadCargos.length; i++)
        {
          if (DCExpLoadCargos.length > 0)
          {
            DCExpInsertCargo = new DcUnearnedPayExpensesCargo();
            DCExpInsertCargo =  DCExpLoadCargos[i];
            DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
            DCExpInsertCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
            DCExpInsertCargo.setTypeCd("E");
            DCExpInsertCargo.setVoidSw('N');
            expensesArrayList.add(DCExpInsertCargo);
          }
        }
      }
      return expensesArrayList;
    } catch (Exception e)
    {
      if (logger.isLoggable(this, 7))
      {
        log(7,
            "Exception occured in prepareInsertUpdateExpColl ---- DCRESOURCESBO"
                + e.getMessage());
      }
      throw e;
    }
  }

         /**
          * Writes the unearned income row behind a resource, then its payments and expenses. In
          * edit mode an existing row (history sequence set) is updated only when it changed, and a
          * new row is inserted with the resource's dates. Outside edit mode a new row is always
          * inserted and the flags are forced true. Returns true when anything was written or
          * prepared.
          */
         public boolean processIncome(Map request, long caseNum, DcUnearnedIncomeCargo incomeCargo, Boolean editFlag,String user,  
                               DcResourceCargo resCargo,
							         Map PAYCollHash, 
							         Map EXPCollHash,
							         Timestamp actionDate)
												throws Exception	 
												{
					boolean dataChanged = false;
					boolean parentFlag = false;
			        boolean caseDataFlag = false;
			        boolean childPaymentsFlag = false;
			        boolean childExpensesFlag = false; 
			        boolean paymentsChangeFlag = false;
					boolean expensesChangeFlag = false;

					// Payments and expenses go through a second DcResourcesBO instance.
					DcResourcesBO resBO = new DcResourcesBO();
					
			 try
				{
					 DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
					 
					 DcUnearnedIncomeCargo oldIncomeCargo = new DcUnearnedIncomeCargo();
					 
					 DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();
					 
					 DcCommonBO commonBo = new DcCommonBO();
					 
					// Nothing happens without a cargo that carries a non-zero individual id; the
					// method then returns false.
					if (incomeCargo != null && incomeCargo.getIndvId() != 0)
					  {
						
						if (editFlag != null && editFlag.booleanValue())
						   {
							
							
							if (incomeCargo.getHistorySeq() != 0)
							 { 
								// caseDataFlag comes from DcCommonBO.compareRecords, called with a
								// new cargo and a new collection. parentFlag also turns true when
								// dataChanged finds a difference.
								caseDataFlag = commonBo.compareRecords(incomeCargo,oldIncomeCargo,coll, true);
								parentFlag = caseDataFlag || incomeCargo.dataChanged(oldIncomeCargo);
								
							 }
									
								if (parentFlag) 
					            {
									incomeCargo.setUpdateUserId(user);
									incomeCargo.setVoidSw('N');
									incomeCargo.setResourceSeqNum(resCargo.getSequenceNum());
                                    // Missing report and discovery dates default to the effective
                                    // begin date before the timeliness switch is derived from
                                    // them.
                                    if(incomeCargo.getReportDt() == null)
									  incomeCargo.setReportDt(incomeCargo.getEffBeginDt());
									
									if(incomeCargo.getDiscoveryDt() == null)
									  incomeCargo.setDiscoveryDt(incomeCargo.getEffBeginDt());
									
									incomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(incomeCargo.getReportDt(), incomeCargo.getDiscoveryDt()));
									incomeColl.setCargo(incomeCargo);
									
									dataChanged = true;
	                                 paymentsChangeFlag = true;
	                                 expensesChangeFlag = true;
									
						           // A case data change is recorded only when compareRecords
						           // flagged one, while any parent change is written.
						           if(caseDataFlag)
						   		   {
						    		   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);	
                                       DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(), incomeCargo.getEffEndDt(), 
	                                   incomeCargo.getReportDt(), user);  
						   		   }
								
								
									incomeColl.update(incomeColl);
								
									// Later steps use the cargo that the collection holds after
									// the write.
									incomeCargo = incomeColl.getCargo();
									
									
									
						   }
							else if(incomeCargo.getHistorySeq() == 0)
							{
								// In edit mode, a row without a history sequence is new. It takes
								// the resource's effective dates, drops any dependent individual
								// and is inserted, with a case data change and the resource income
								// profile switch set to Y.
								incomeCargo.setUpdateUserId(user);
								incomeCargo.setVoidSw('N');
								incomeCargo.setResourceSeqNum(resCargo.getSequenceNum());
								incomeCargo.setEffBeginDt(resCargo.getEffBeginDt());
								incomeCargo.setEffEndDt(resCargo.getEffEndDt());
								
								 if(incomeCargo.getReportDt() == null)
		        					  incomeCargo.setReportDt(incomeCargo.getEffBeginDt());
		        					
				                if(incomeCargo.getDiscoveryDt() == null)
				        			incomeCargo.setDiscoveryDt(incomeCargo.getEffBeginDt());
								
				                incomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(incomeCargo.getReportDt(), incomeCargo.getDiscoveryDt()));
                                
															
									incomeCargo.setDependentIndvId(null);
									incomeColl.setCargo(incomeCargo);
									
									dataChanged = true;
	                                 paymentsChangeFlag = true;
	                                 expensesChangeFlag = true;
									
									if(logger.isLoggable(this, 7))
									{
										log(7,"DcResourcesBO-processIncome()-BEFORE INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo 
												+ "\n--resCargo.getSequenceNum() : "+resCargo.getSequenceNum());
									}
									
									
									 request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);	
			                         DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(), incomeCargo.getEffEndDt(), 
				                     incomeCargo.getReportDt(), user);  
								
									incomeColl.insert(incomeColl);
									
									incomeCargo = incomeColl.getCargo();
									
					                DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'Y', user); 
									
									if(logger.isLoggable(this, 7))
									{
										log(7,"DcResourcesBO-processIncome()-AFTER  INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo);
									}
																	
							  }
						  }
						else
						  {
						    // Outside edit mode every flag is forced true, so payments and
						    // expenses are always prepared when their maps exist.
						    dataChanged = true;
							paymentsChangeFlag = true;
						    expensesChangeFlag = true;
							
							if(incomeCargo.getHistorySeq() == 0)
				  			 {

								incomeCargo.setUpdateUserId(user);
								incomeCargo.setVoidSw('N');
								incomeCargo.setResourceSeqNum(resCargo.getSequenceNum());

								if(incomeCargo.getReportDt() == null)
								  incomeCargo.setReportDt(incomeCargo.getEffBeginDt());

								if(incomeCargo.getDiscoveryDt() == null)
								  incomeCargo.setDiscoveryDt(incomeCargo.getEffBeginDt());

								// report and discovery dates are taken from the parent resource
								incomeCargo.setReportDt(resCargo.getReportDt());
								incomeCargo.setDiscoveryDt(resCargo.getDiscoveryDt());

								incomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(incomeCargo.getReportDt(), incomeCargo.getDiscoveryDt()));
								incomeCargo.setDependentIndvId(null);

								incomeColl.setCargo(incomeCargo);
								
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);	
		                        DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(), incomeCargo.getEffEndDt(), 
			                    incomeCargo.getReportDt(), user);  
								
								if(logger.isLoggable(this, 7))
								{
									log(7,"DcResourcesBO-processIncome()-(else--> )BEFORE  INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo);
								}
								
								incomeColl.insert(incomeColl);
								
								incomeCargo = incomeColl.getCargo();
								
								if(logger.isLoggable(this, 7))
								{
									log(7,"DcResourcesBO-processIncome()-(else--> )AFTER INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo);
								}
				  			 }	
						  }
				
		        // The case profile switch is set to Y on every call that reaches this point, after
		        // the possible insert above.
		        DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'Y', user); 
				
	         				if (PAYCollHash != null) 
								{
							    // addUpdatePayment returns whether any payment row was present;
							    // true keeps paymentsChangeFlag set.
							    childPaymentsFlag = resBO.addUpdatePayment(request, incomeCargo, 
							     		      PAYCollHash, user,actionDate);
								if(childPaymentsFlag)
								 paymentsChangeFlag = true;
								}
								
				if (EXPCollHash != null) 
								  {
								  childExpensesFlag =  resBO.addUpdateExpenses(request, incomeCargo, 
								     		EXPCollHash, user, actionDate);
								  if(childExpensesFlag)
								   expensesChangeFlag = true;	
								  }
								
				DcUnearnedIncomeCargo newCargo = (DcUnearnedIncomeCargo)incomeCargo.clone();
				DcUnearnedIncomeCollection inColl = new DcUnearnedIncomeCollection();
				  inColl.setCargo(incomeCargo);
				  // The first record of this income is looked up and its begin date is copied onto
				  // a clone; the stored income row is not touched.
				  DcUnearnedIncomeCargo[] newCargos = (DcUnearnedIncomeCargo[])inColl.select("findByFirstRecord");
				 
		         
		         if(newCargos != null && newCargos.length > 0)
		         {
		        	if(logger.isLoggable(this, 7))
   					 {
		        		log(7, "Old record found");
   					 }
		        	newCargo.setEffBeginDt(newCargos[0].getEffBeginDt());
		         }
				
				// Payments are prepared whenever an income row was written or a child payment
				// changed, and only when a payment map was supplied.
				if(paymentsChangeFlag && PAYCollHash != null){
				dataChanged = true;
    			// prepareInsertUpdatePayColl stamps the rows held in PAYCollHash in place, after
    			// addUpdatePayment has already processed them.
    			prepareInsertUpdatePayColl(PAYCollHash, incomeCargo, user, actionDate);
		    		 }
	    		 if(logger.isLoggable(this, 7)){
	    			 log(7, "expenses inserted in budget");
	    		 }
			
	    		 // Like payments, expenses are prepared only when an expense map was supplied.
	    		 if(expensesChangeFlag){
				     if(EXPCollHash != null){ 	  
				     dataChanged = true;
		    		 prepareInsertUpdateExpColl(EXPCollHash, incomeCargo, user, actionDate);
				     } }
			 }
					
				// dataChanged reflects the income write and whether payment or expense rows were
				// prepared.
				return dataChanged;
				}
			 
			 
			 catch (Exception e)
				{
		          
		         if(logger.isLoggable(this, 7)){
		           log(7, "Exception occured in processIncome ---- DCRESOURCESBO" + e.getMessage());
		         }
					throw e;
				}
		}
	
	    private DcUnearnedIncomeCargo getFirstUIRecord(DcUnearnedIncomeCargo cargo)throws Exception
	    {
	    	 try
				{
	    		 DcUnearnedIncomeCollection inColl = new DcUnearnedIncomeCollection();
	    		 DcUnearnedIncomeCargo firstCargo = null;
	    		 inColl.setCargo(cargo);
	    		 
	    		 // The given cargo serves as the search criteria for findByFirstRecord. Without a
	    		 // match, the cargo itself is returned.
	    		 DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[])inColl.select("findByFirstRecord");
	    		 if(cargos != null && cargos.length > 0)
	    		 {
	    			 firstCargo = cargos[0];
	    		 }
	    		 else
	    			 firstCargo = cargo;
	    		 
	    		 return firstCargo;
	    		 
				}
			 
			 
			 catch (Exception e)
				{
		          
		         if(logger.isLoggable(this, 7)){
		           log(7, "Exception occured in getFirstUIRecord ---- DCRESOURCESBO" + e.getMessage());
		         }
					throw e;
				}
	    	
	    }
	    
	    
	    public Map checkFlipJoSwitch(Map JOCollHash, DcResourceCargo resourceCargo)throws Exception
	    {
	    	
	    	// The returned map holds flip=YES when only deletes remain, and disable=FALSE when all
	    	// four collections are missing or empty. In every other case it holds nothing, and a
	    	// null map also yields an empty map.
	    	HashMap flipMap = new HashMap();
	    	
	    	int insSize = 0;
			int updSize = 0;
			int loadSize = 0;
			int delSize = 0;
	    	
	    	try {
	    	
	    	if(JOCollHash != null )
	    	{
	    		 
	    		 
	    		    // A collection counts only when it is present and non-empty; a missing key
	    		    // counts as size 0.
	    		    if(JOCollHash.get("JOINSERTCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() > 0)
	    			 insSize = ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size();
	    			
	    		 	if(JOCollHash.get("JOUPDATECOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() > 0)
	    			 updSize = ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size();
	    			
	    			if(JOCollHash.get("JOLOADCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() > 0)
	    			 loadSize = ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size();
	    			
	    			if(JOCollHash.get("JODELETECOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JODELETECOLL")).size() > 0)
	    			 delSize = ((DcJointOwnershipCollection)JOCollHash.get("JODELETECOLL")).size();
	    		 
	    		 
	    		 // only deletions left: flip the joint ownership switch
	    		 if((insSize == 0 && updSize == 0 && loadSize == 0) && delSize > 0)
	    		 {
	    			 flipMap.put("flip", "YES");
	    		 }
	    		 
	    		 if((insSize == 0 && updSize == 0 && loadSize == 0) && delSize == 0)
	    		 {
	    			 flipMap.put("disable", "FALSE");
	    		 }
	    		 
	    		 
	    	}
	    	
	    	return flipMap;
	    	}
	    	catch(Exception e)
    		{
	    		throw e;
    		}
	    	
	    }
	    
	    /**
	     * Despite its name, it only builds and returns the exception; callers put throw in front
	     * of the call. A null placeholder leaves the placeholder list empty.
	     */
	    private GenericValidationException throwValidationException(String errorCode, String placeHolder) throws Exception
		{
			GenericValidationException returnEx = null;
			
			
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();

			errorList.add(errorCode);
			
			if(placeHolder != null)
			  placeHolders.add(placeHolder);

			
			
			returnEx = new GenericValidationException(errorList,placeHolders);
			
					
			return returnEx;	
		}	
	    
	    /**
	     * True when any insert, update or loaded joint ownership rows exist; deletes are ignored
	     * and a null map gives false.
	     */
	    public boolean checkJOSwitch(Map JOCollHash)throws Exception
	    {
	    	
	    	boolean joExist = false;
	    	 
	    	int insSize = 0;
			int updSize = 0;
			int loadSize = 0;

	    	
	    	try {
	    	
	    	if(JOCollHash != null )
	    	{    
	    		 if(JOCollHash.get("JOINSERTCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() > 0)
	    			 insSize = ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size();
	    			
	    		 	if(JOCollHash.get("JOUPDATECOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() > 0)
	    			 updSize = ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size();
	    			
	    			if(JOCollHash.get("JOLOADCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() > 0)
	    			 loadSize = ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size();
	    			
	    			if(insSize > 0 || updSize > 0 || loadSize > 0)
		    		 {
		    			 joExist = true;
		    		 }
	    			
	    			
	    	}
	    	    		
	    	return joExist;
	    	
	    	}
	    	catch(Exception e)
	    		{
	    			throw e;
	    		}
	     }
	    
	    /**
	     * Writes the transferred resource record behind a resource. In edit mode an existing
	     * record is updated only when transferDataUpdated sees a change, and a record without a
	     * history sequence is inserted. Outside edit mode the result is always true, and a new
	     * record is inserted and copied into STORED_OBJECT. Case data changes use the resource
	     * cargo's span and report date.
	     */
	    public boolean processTransfer(Map request, DcTransferedResourcesCargo dcTransferedResourcesCargo,DcResourceCargo resCargo, String user, Boolean editFlag) throws Exception
	    {
	       
	    	boolean dataChanged = false;
	    	boolean parentFlag = false;
	    	
	    	
	    	
	    	try {
	    		
	    		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
	    		if(dcTransferedResourcesCargo != null && dcTransferedResourcesCargo.getIndvId() != 0)
	    		  { 
	    	      if(editFlag != null && editFlag.booleanValue())
					   { 
				           // Records without a history sequence skip the comparison, so parentFlag
				           // stays false and the insert branch below handles them.
				           if(dcTransferedResourcesCargo.getHistorySeq() != 0)
				             parentFlag = transferDataUpdated(dcTransferedResourcesCargo);
				           
				        
				           if(parentFlag)
				      	     {
				      	    	 // The update path does not recompute the timeliness switch,
				      	    	 // whereas both insert paths derive it from the record's report
				      	    	 // and discovery dates.
				      	    	 dcTransferedResourcesCargo.setUpdateUserId(user);
				      	    	 dcTransferedResourcesCargo.setVoidSw('N');
				      	    	 dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
				      	    	 
				      	    	 transferColl.setCargo(dcTransferedResourcesCargo);
				      	    	 
				      	    	 request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resCargo);	
	                             DcCommonBO.updateCaseDataChange(request, resCargo.getEffBeginDt(), resCargo.getEffEndDt(), 
		                         resCargo.getReportDt(), user);  
				      	    	 dataChanged = true;
				      	    	if(logger.isLoggable(this, 7))
								{
								log(7,"DcResourcesBO-processTransfer()-UPDATE transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--"+dcTransferedResourcesCargo);
								
								}
				      	    	 transferColl.update(transferColl);
				      	    	 
				      	    	 dcTransferedResourcesCargo = transferColl.getCargo();
				      	    	 
				      	    	 if(logger.isLoggable(this, 7))
								{
								log(7,"DcResourcesBO-processTransfer()-BEFORE UPDATE transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--"+dcTransferedResourcesCargo);
								
								}
				      	    	 
				      	     } 
				           else if(dcTransferedResourcesCargo.getHistorySeq() == 0)
					      		  {
			
						              
						              dcTransferedResourcesCargo.setUpdateUserId(user);
					                  dcTransferedResourcesCargo.setVoidSw('N');
					                  dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
					           
					                   
					                  dcTransferedResourcesCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcTransferedResourcesCargo.getReportDt(), dcTransferedResourcesCargo.getDiscoveryDt()));
					                  transferColl.setCargo(dcTransferedResourcesCargo);
					                  
					                  
					                  if(logger.isLoggable(this, 7))
					      			   {
					      			   log(7,"DcResourcesBO-processTransfer()-BEFORE INSERT transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--Eff. Beg. Dt. : "+dcTransferedResourcesCargo.getEffBeginDt()+"--"+dcTransferedResourcesCargo 
				      	    				+ "\n--resCargo.getSequenceNum() : "+resCargo.getSequenceNum()+"--Eff. Beg. Dt. : "+resCargo.getEffBeginDt()+"--"+resCargo);
				      	    	       }
					                  
					                  request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resCargo);	
		                              DcCommonBO.updateCaseDataChange(request, resCargo.getEffBeginDt(), resCargo.getEffEndDt(), 
			                          resCargo.getReportDt(), user);  
					                  
					                  transferColl.insert(transferColl);
					                  
					                  dcTransferedResourcesCargo = transferColl.getCargo();
					                  
					                  dataChanged = true;
					                  
					                  if(logger.isLoggable(this, 7))
						      		   {
						      			   log(7,"DcResourcesBO-processTransfer()-AFTER INSERT transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--"+dcTransferedResourcesCargo);
						      	    	   }
					                  
					      		     }
			      	      }
				         else
				       	   {
				        	 dataChanged = true;
				       		if(dcTransferedResourcesCargo.getHistorySeq() == 0)
			      		     {
			      		    	dcTransferedResourcesCargo.setUpdateUserId(user);
			      		    	dcTransferedResourcesCargo.setVoidSw('N');
			      		    	dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
			      		    	
			      		    	if(logger.isLoggable(this, 7))
				            	{
				      		       log(7,"dcTransferedResourcesCargo.getResourceSeqNum2="+resCargo.getSequenceNum());
				            	}
			      		    	
			      		    	// The resource's begin date must be set here, because it is cloned
			      		    	// without a null test.
			      		    	Timestamp ts = (Timestamp)resCargo.getEffBeginDt().clone();
			      		    	if(logger.isLoggable(this, 7))
				            	{
		      		    		  log(7,"DcResourcesBO-processTransfer()-ts : "+ts);
				            	}
			      		    	
			      		    	dcTransferedResourcesCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcTransferedResourcesCargo.getReportDt(), dcTransferedResourcesCargo.getDiscoveryDt()));
			      		    	transferColl.setCargo(dcTransferedResourcesCargo);
			      		        
			      		       	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resCargo);	
	      		                DcCommonBO.updateCaseDataChange(request, resCargo.getEffBeginDt(), resCargo.getEffEndDt(), 
		      	                resCargo.getReportDt(), user);
			      		    	if(logger.isLoggable(this, 7))
			      		    	{
				      		      log(7,"DcResourcesBO-processTransfer()-(else) BEFORE INSERT transfer seq. # : "+dcTransferedResourcesCargo.getSequenceNum()+"--Eff. Beg. Dt. : "+dcTransferedResourcesCargo.getEffBeginDt()+"--"+dcTransferedResourcesCargo);
			      		    	}
			      		    	transferColl.insert(transferColl);
			      		    	
			      		    	dcTransferedResourcesCargo = transferColl.getCargo();
			      		    	
			      		    	// keep the stored transfer cargo in sync with the inserted record
			      		    	HashMap storedObject = null;
			      		    	
			      		        if(request.get("STORED_OBJECT") != null)
			      		        	storedObject = (HashMap)request.get("STORED_OBJECT");
		    	    	        	
		    	    	        // STORED_OBJECT must be a HashMap. TRANSFER_CARGO is replaced by
		    	    	        // the inserted record whether or not it existed, so later steps
		    	    	        // such as insertOverrideDetailsAtEoLUW read the record as the
		    	    	        // insert returned it.
		    	    	        if(storedObject != null)
		    	    	        {
		    	    	        	if(storedObject.containsKey("TRANSFER_CARGO"))
		    	    		        {
		    	    		        	storedObject.get("TRANSFER_CARGO");
		    	    		        	storedObject.remove("TRANSFER_CARGO");
		    	    		            storedObject.put("TRANSFER_CARGO", dcTransferedResourcesCargo);
		    	    	            }
		    	    		        else
		    	    		        {
		    	    		        	 storedObject.put("TRANSFER_CARGO", dcTransferedResourcesCargo);
		    	    		        }
		    	    	        }
		    	    	        
			      		    	if(logger.isLoggable(this, 7))
			      		    	{
				      		      log(7,"DcResourcesBO-processTransfer()-(else) AFTER INSERT transfer seq. # : "+dcTransferedResourcesCargo.getSequenceNum()+"--"+dcTransferedResourcesCargo);
			      		    	}
			      		     }
				       	   }
	    	      }
	    	     	      	    	
	    	return dataChanged;
	    	
	    	}
	    	catch(Exception e)
    		{
	    		if(logger.isLoggable(this, 7))
    			{
    		     log(7,"Exception in processTransfer");
    			}
	    		throw e;
    		}	
	    	
	    }

	/**
	 * @param newCargo
	 * @return
	 * @throws Exception
	 */
	public boolean transferDataUpdated(DcTransferedResourcesCargo newCargo)
	throws Exception {
		if (logger.isLoggable(this, 7))
			log(7, "New DcTransferedResourcesCargo @@@@@@@@@@ "
					+ newCargo);

		// Mirrors incomeDataUpdated for transfer records, finding the stored row with
		// findByRecordForDataChange; no stored row gives false.
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;

		DcTransferedResourcesCollection collection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] cargoArray = null;
		DcCommonBO commonBO = new DcCommonBO();
		try {
			// A clone is bound to the collection, so the caller's cargo is not used as search
			// state.
			DcTransferedResourcesCargo transfResCargo = (DcTransferedResourcesCargo) newCargo
			.clone();

			collection.setCargo(transfResCargo);
			cargoArray = (DcTransferedResourcesCargo[]) collection.select(
			"findByRecordForDataChange");

			if (cargoArray.length > 0)
				parentFlag = transfResCargo.dataChanged(cargoArray[0]);

			if (cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null)
				beginDtFlag = commonBO.beginDateChanged(transfResCargo
						.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			if (cargoArray.length > 0)
				endDtFlag = commonBO.endDateChanged(transfResCargo
						.getEffEndDt(), cargoArray[0].getEffEndDt());

			if (beginDtFlag || endDtFlag) {
				parentFlag = true;
			}
			return parentFlag;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in incomeDataUpdated ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}
	}

	/**
	 * @param dcTransferedResourcesCargo
	 * @param userInfo
	 * @throws Exception
	 */
	public void deleteTransferRecords(
			DcTransferedResourcesCargo dcTransferedResourcesCargo, User userInfo)
	throws Exception {

		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcRESOURCESBO  deleteTransferRecords");

		try {

			// A null cargo is ignored; otherwise the cargo is voided, stamped with the user and
			// deleted.
			if (dcTransferedResourcesCargo != null) {
				DcTransferedResourcesCollection transferCollection = new DcTransferedResourcesCollection();
				dcTransferedResourcesCargo.setVoidSw('Y');
				dcTransferedResourcesCargo.setUpdateUserId(userInfo
						.getUserId());
				transferCollection.setCargo(dcTransferedResourcesCargo);
				transferCollection.delete(transferCollection);
			}

		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in deleteTransferRecords ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}

	}

	/**
	 * @param tranferLoadCargo
	 * @throws Exception
	 */
	public void mandatoryTransferRecords(
			DcTransferedResourcesCargo tranferLoadCargo) throws Exception {
	}

	/**
	 * 
	 * @param amt
	 * @return
	 * @throws Exception
	 */
	public String setCurrencyDecimal(double amt) throws Exception {
		try {
			// Pads Double.toString output to two decimals: 12.0 has one digit after the dot and
			// becomes 12.00, 12.5 becomes 12.50, and 12.25 stays as it is. Longer fractions are
			// not rounded, and scientific forms such as 1.0E7 have more than two characters after
			// the dot and pass through unchanged.
			String amtCurr = amt + "";
			if (!amtCurr.equals("")) {
				int len = amtCurr.length();
				int ind = amtCurr.indexOf('.');
				int substr = len - ind;
				// A string with no dot, such as NaN, gets .00 appended.
				if (ind == -1) {
					amtCurr = amtCurr + ".00";
				}
				if (substr == 1) {
					amtCurr = amtCurr + "00";
				}
				if (substr == 2) {
					amtCurr = amtCurr + "0";
				}
			}

			return amtCurr;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in setCurrencyDecimal ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}
	}

	public DcTransferedResourcesCargo[] getPreviousTransferRecord(
			String indivID, String seqNum, String effBegDt, Timestamp fromDate,
			Boolean voidSw) throws Exception {
		// effBegDt must be in JDBC timestamp form, yyyy-mm-dd hh:mm:ss with an optional fraction.
		// This parse sits outside the try, so a bad value throws IllegalArgumentException without
		// logging.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTransferedResourcesCargo[] transferArray = null;
		DcTransferedResourcesCollection tranferCollection = new DcTransferedResourcesCollection();
		try {
			// The finder receives a single argument: a list of individual id, sequence, begin date
			// and void switch. fromDate is appended when present, and it selects the date-bounded
			// finder.
			ArrayList effDates = new ArrayList();
			// indivID and seqNum must be numeric strings; other values fail with
			// NumberFormatException.
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };
			if (fromDate == null) {
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByPreviousRecord", methodArgs);
			} else {
				effDates.add(fromDate);
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByPreviousDate", methodArgs);
			}
			// A missing previous record is a validation error, 20503, rather than an empty result.
			if ((transferArray == null) || (transferArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return transferArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getPreviousTransferRecord"
						+ e.getMessage());
			}
			throw e;
		}

	}

	/**
	 * @param indivID
	 * @param seqNum
	 * @param effBegDt
	 * @param fromDt
	 * @param toDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcTransferedResourcesCargo[] getNextTransferRecord(String indivID,
			String seqNum, String effBegDt, Timestamp fromDt,
			Timestamp toDate, Boolean voidSw) throws Exception {

		if (logger.isLoggable(this, 7))
			log(7,
					"beginning of method in DcVehiclesBO getNextRecord(");

		// Same parsing rule as getPreviousTransferRecord.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTransferedResourcesCollection tranferCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] transferArray = null;

		try {

			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };
			// The choice of finder depends on toDate alone: when toDate is null, fromDt is
			// ignored.
			if (toDate == null) {
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByNextRecord", methodArgs);
			} else {
				effDates.add(fromDt);
				effDates.add(toDate);
				transferArray = (DcTransferedResourcesCargo[]) tranferCollection
				.select("findByNextDate", methodArgs);
			}

			// A missing next record fails with 20504.
			if ((transferArray == null) || (transferArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return transferArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getNextTransferRecord("
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	
	/**
	 * @param indivID
	 * @param seqNum
	 * @param effBegDt
	 * @param fromDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcUnearnedIncomeCargo[] getPreviousUnearnedRecord(
			Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate,
			Boolean voidSw) throws Exception {
		
		DcUnearnedIncomeCargo[] unearnedArray = null;
		DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();
		try {
			// Unearned income version of getPreviousTransferRecord. It takes typed ids and a
			// timestamp directly, so no parsing can fail here; an empty result fails with 20503.
			ArrayList effDates = new ArrayList();
			effDates.add(indivID);
			effDates.add(seqNum);
			effDates.add(effBegDt);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };

			if (fromDate == null) {
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedCollection
				.select("findByPreviousResourceRecord",
						methodArgs);
			} else {
				effDates.add(fromDate);
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedCollection
				.select("findByPreviousResourceDate", methodArgs);
			}

			if ((unearnedArray == null) || (unearnedArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return unearnedArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getPreviousUnearnedRecord"
						+ e.getMessage());
			}
			throw e;
		}

	}
	
	public DcUnearnedIncomeCargo[] getNextUnearnedRecord(Long indivID, Long seqNum,
			Timestamp effBegDt, Timestamp fromDt,
			Timestamp toDate, Boolean voidSw) throws Exception {

		if (logger.isLoggable(this, 7))
			log(7,
					"beginning of method in DcVehiclesBO getNextRecord(");

		DcUnearnedIncomeCollection unearnedIncCollection = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo[] unearnedArray = null;

		try {

			// As in getNextTransferRecord, toDate alone selects the date-bounded finder, and an
			// empty result fails with 20504.
			ArrayList effDates = new ArrayList();
			effDates.add(indivID);
			effDates.add(seqNum);
			effDates.add(effBegDt);
			effDates.add(voidSw);
			Object[] methodArgs = new Object[] { effDates };
			if (toDate == null) {
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedIncCollection
				.select("findByNextResourceRecord", methodArgs);
			} else {
				effDates.add(fromDt);
				effDates.add(toDate);
				unearnedArray = (DcUnearnedIncomeCargo[]) unearnedIncCollection
				.select("findByNextResourceDate", methodArgs);
			}

			if ((unearnedArray == null) || (unearnedArray.length < 1)) {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,
						tempPlaces);
			}

			return unearnedArray;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception in method in DcResourcesBO getNextUnearnedRecord("
						+ e.getMessage());
			}
			throw e;
		}
	}
	
	/**
	 * @param HouseHoldHash
	 * @param user
	 * @param actionDate
	 * @return
	 * @throws Exception
	 */
	public DcHouseholdIncExpCollection addUpdateHousehold(
			Map HouseHoldHash, String user, Timestamp actionDate)
	throws Exception {
		// Writes household income and expense rows from HouseHoldHash: inserts first, then voided
		// deletes, then updates. The returned collection holds the written insert rows and is also
		// put back under HOUSEHOLDINCINSERTCOLL, including in the nested PAYCollHash, where
		// addUpdatePayment pairs them with payment rows by position. For that pairing to see them,
		// this method has to run first on the same map.
		DcHouseholdIncExpCollection HouseholdInserColl = new DcHouseholdIncExpCollection();
		DcHouseholdIncExpCargo[] insertHouseholdCargoArray = null;
		DcHouseholdIncExpCollection outputHoueHoldColl = new DcHouseholdIncExpCollection();

		DcHouseholdIncExpCollection HouseholdColl = new DcHouseholdIncExpCollection();

		if (logger.isLoggable(this, 7))
			log(7, "beginning of method in addUpdateHouseHold ");

		int i = 0;

		try {
			if (HouseHoldHash != null) {

				// Retrieve all the inserts
				if (HouseHoldHash.get("HOUSEHOLDINCINSERTCOLL") != null) {

					HouseholdColl = (DcHouseholdIncExpCollection) HouseHoldHash
					.get("HOUSEHOLDINCINSERTCOLL");
					insertHouseholdCargoArray = HouseholdColl
					.getResults();

					DcHouseholdIncExpCollection coll = new DcHouseholdIncExpCollection();
					HouseholdInserColl.clear();
					for (i = 0; i < insertHouseholdCargoArray.length; i++) {

						// History and household sequence numbers are reset to 0 so each row is
						// written as a new one; a missing type defaults to UN.
						insertHouseholdCargoArray[i].setHistorySeq(0L);
						insertHouseholdCargoArray[i]
						                          .setHouseholdSeqNum(0L);
						if (insertHouseholdCargoArray[i].getIncExpType() == null) {
							insertHouseholdCargoArray[i]
							                          .setIncExpType("UN");

						}
						insertHouseholdCargoArray[i].setUpdateUserId(user);
						// Rows are written one at a time through a rebound collection, which is
						// cleared after each write.
						coll.setCargo(insertHouseholdCargoArray[i]);
						coll.update(coll);
						outputHoueHoldColl
						.add(insertHouseholdCargoArray[i]);
						coll.clear();

					}

				}

				if ((outputHoueHoldColl != null)
						&& (outputHoueHoldColl.size() > 0)) {
					outputHoueHoldColl.size();

					HouseHoldHash.put("HOUSEHOLDINCINSERTCOLL",
							outputHoueHoldColl);
					// PAYCollHash, when present, must be a HashMap.
					if (HouseHoldHash.get("PAYCollHash") != null) {
						((HashMap) HouseHoldHash.get("PAYCollHash")).put(
								"HOUSEHOLDINCINSERTCOLL", outputHoueHoldColl);
					}
				}
				DcHouseholdIncExpCollection HouseholdDeleteColl = new DcHouseholdIncExpCollection();
				DcHouseholdIncExpCollection HouseholdDeleteColltemp = new DcHouseholdIncExpCollection();

				DcHouseholdIncExpCargo[] deleteHHCargos = null;

				if (HouseHoldHash.get("HOUSEHOLDINCDELETECOLL") != null) {

					HouseholdDeleteColl = (DcHouseholdIncExpCollection) HouseHoldHash
					.get("HOUSEHOLDINCDELETECOLL");
					deleteHHCargos = HouseholdDeleteColl
					.getResults();

				}

				if (deleteHHCargos != null) {
					if (deleteHHCargos.length > 0) {
						for (i = 0; i < deleteHHCargos.length; i++) {

							deleteHHCargos[i].setUpdateUserId(user);
							deleteHHCargos[i].setCreateUserId(user);
							// Deletes are voided and written in one batch.
							deleteHHCargos[i].setVoidSw('Y');
							HouseholdDeleteColltemp.add(deleteHHCargos[i]);

						}
						if (HouseholdDeleteColltemp != null) {
							HouseholdDeleteColltemp
							.delete(HouseholdDeleteColltemp);
						}
					}
				}

				// The temporary collection is cleared before reuse, so the deleted rows are not
				// written again as updates.
				HouseholdDeleteColl.clear();
				HouseholdDeleteColltemp.clear();
				deleteHHCargos = null;
				if (HouseHoldHash.get("HOUSEHOLDINCUPDATECOLL") != null) {

					HouseholdDeleteColl = (DcHouseholdIncExpCollection) HouseHoldHash
					.get("HOUSEHOLDINCUPDATECOLL");
					deleteHHCargos = HouseholdDeleteColl
					.getResults();

				}

				if (deleteHHCargos != null) {
					if (deleteHHCargos.length > 0) {
						for (i = 0; i < deleteHHCargos.length; i++) {

							// Update rows keep their keys and only take the user in both audit
							// fields.
							deleteHHCargos[i].setUpdateUserId(user);
							deleteHHCargos[i].setCreateUserId(user);
							HouseholdDeleteColltemp.add(deleteHHCargos[i]);

						}
						if (HouseholdDeleteColltemp != null) {
							HouseholdDeleteColltemp
							.update(HouseholdDeleteColltemp);
						}
					}
				}

				if (HouseHoldHash.get("PAYLOADCOLL") != null) {

					DcUnearnedPayExpensesCollection payexpenseUpdateColl = new DcUnearnedPayExpensesCollection();

					if (HouseHoldHash.get("HOUSEHOLD_CARGO") != null) {

						HouseHoldHash.get("HOUSEHOLD_CARGO");

					}

					payexpenseUpdateColl = (DcUnearnedPayExpensesCollection) HouseHoldHash
					.get("PAYLOADCOLL");

					if (payexpenseUpdateColl != null) {
						payexpenseUpdateColl.size();
					}
				}
			}

			return outputHoueHoldColl;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,
						"Exception occured in addUpdatePayment ---- DCRESOURCESBO"
						+ e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * @param tempCargos
	 * @param indvId
	 * @return
	 * @throws Exception
	 */
	public List setHouseholdDynaformatData(DcUnearnedIncomeCargo[] tempCargos,
			long indvId) throws Exception {
		StringBuffer sbfLoad;
		ArrayList dynaLd = new ArrayList();
		DcUnearnedIncomeCargo dcpayCargo = null;
		DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();

		try {
			int collSize = 0;

			// Lists the other household members. The first cargo whose individual equals indvId is
			// removed, then each remaining cargo becomes one row. Only the first match is removed,
			// so a second cargo for the same individual stays.
			if (tempCargos != null) {
				coll.setResults(tempCargos);
			}

			if (coll != null) {
				collSize = coll.size();
			}
			for (int i = 0; i < collSize; i++) {
				
				if (coll.getResults(i).getIndvId() == indvId) {
					coll.remove(i);
					break;
				}

			}
			int newCollSize = 0;
			if (coll != null) {
				newCollSize = coll.size();
			}
			sbfLoad = new StringBuffer();
			for (int i = 0; i < newCollSize; i++) {
				sbfLoad = new StringBuffer();
				
				dcpayCargo = coll.getResults(i);

				sbfLoad.append("TABACT=L|");
				// The individual id fills both SELECTED_INDV_ID and dependentInHousehold.
				sbfLoad.append("SELECTED_INDV_ID="+dcpayCargo.getIndvId()+"|");
				sbfLoad.append("dependentInHousehold="
						+ dcpayCargo.getIndvId() + "|");
				sbfLoad.append("HISTORY_SEQ_NUM="
						+ dcpayCargo.getHistorySeq() + "|");
				sbfLoad.append("VOID_SW="
						+ dcpayCargo.getVoidSw() + "|");
				sbfLoad.append("seqNum="
						+ dcpayCargo.getUnearnedSeqNum() + "|");

				
				sbfLoad.append("archiveDt="
						+ dcpayCargo.getArchiveDt() + "|");
				
				sbfLoad.append("createUserId="
						+ dcpayCargo.getCreateUserId() + "|");
				sbfLoad.append("createDt="
						+ dcpayCargo.getCreateDt() + "|");
				sbfLoad.append("updateUserId="
						+ dcpayCargo.getUpdateUserId() + "|");
				sbfLoad.append("updateDt="
						+ dcpayCargo.getUpdateDt() + "|");
				dynaLd.add(sbfLoad.toString());

			}
			return dynaLd;
		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception occured in setHouseholdDynaFormatData ---- DCRESOURCESBO"
						+ e.getMessage());
			}
			throw e;
		}
	}
    
    
    /**
     * The setPaymentDynaformatData method sets the Unearned Pay Expenses
     * attribute values into dynaform bean.
     * 
     * @param tempCargo - tempCargo- DcUnearnedIncomeCargo type variable
     * @param payColl - payColl-
     *            DcUnearnedPayExpensesCollection type variable
     * @param request - request- Map type variable
     * @throws Exception when error occurs.
     * 
     */
    public List setPaymentDynaformatData(DcUnearnedIncomeCargo tempCargo, DcUnearnedPayExpensesCollection payColl, Map request)throws Exception{ 
                
                boolean dflag = false;
                
                List dynaLd = new ArrayList();
                
                DcUnearnedPayExpensesCargo dcpayCargo = null;
                
                try{
                                
                    String expenseDate = "";
                           String monthwsDate = "";
                           String datewsDate = "";
                           String yearwsDate = ""; 
                           int payCollSize = 0 ;
                           
                           // Worksheet variant used by getIncomeDetails. It builds one row per
                           // clean payment cargo, and how the payment date is shaped depends on
                           // whether the income is tied to a resource.
                           if (payColl.size() > 0) {
                               payCollSize = payColl.size() ;
                          for(int i=0; i<payCollSize; i++)
                          { 
                                      StringBuffer sbfLoad=new StringBuffer();
                                   dcpayCargo = payColl.getResults(i);
                                      dflag = dcpayCargo.isDirty();
                                      
                                      if(!dflag) {
                                         
                                               if ((dcpayCargo.getPaymentExpenseDt()) != null) {
                                                   expenseDate = formatter.format(dcpayCargo.getPaymentExpenseDt());
                                                   monthwsDate = expenseDate.substring(0,2);
                                                   datewsDate = expenseDate.substring(3,5);
                                                   yearwsDate = expenseDate.substring(6,10);
                                               }
                                                  
                                                      sbfLoad.append("TABACT=L|");
                                                      sbfLoad.append("SELECTED_INDV_ID="+dcpayCargo.getIndvId()+"|");
                                                      
                                                      // Without a resource sequence, the worksheet date is
                                                      // the full MM/dd/yyyy string. With one, it becomes
                                                      // MM/yyyy and incomeDate gets yyyy-MM-dd through
                                                      // reformatDate; for example, 03/07/YYYY gives
                                                      // 03/YYYY and YYYY-03-07.
                                                      if (tempCargo.getResourceSeqNum()==null) 
                                                      {
                                                       sbfLoad.append("wsDate="+expenseDate+ "|");
                                                      
                                                          
                                                      }else 
                                                      {
                                                          sbfLoad.append("wsDate="+monthwsDate+"/"+yearwsDate+"|");
                                                          
                                                    
                                                          sbfLoad.append( "incomeDate="+reformatDate(expenseDate)+"|");
                                                          
                                                      }
                                                      // The amount is shown only when the actual or
                                                      // anticipated code is set; otherwise wsAmount is
                                                      // empty even if an amount exists.
                                                      if (dcpayCargo.getActualAnticipatedCd()!=null && dcpayCargo.getPaymentExpenseAmt() != null) 
                                                      {
                                                       sbfLoad.append( "wsAmount="+ setCurrencyDecimal( dcpayCargo.getPaymentExpenseAmt().doubleValue())+ "|");
                                                      }else{
                                                          sbfLoad.append( "wsAmount=|");
                                                      }
                                                      sbfLoad.append( "actualAnticipated="+dcpayCargo.getActualAnticipatedCd() +"|");
                                                      if (dcpayCargo.getExcludeFrmAvgRsnCd() != null) 
                                                      {
                                                       sbfLoad.append( "reasonToExcAvg="+ dcpayCargo.getExcludeFrmAvgRsnCd()+ "|");
                                                      }else{
                                                          sbfLoad.append( "reasonToExcAvg=|");
                                                      }
                             
                                                      sbfLoad.append( "verification="+ dcpayCargo.getPaymentExpenseVrfCd()+ "|");
                              // Comments are cut to 40 characters and written under two field
                              // names.
                              sbfLoad.append( "commentsText="+setComments(dcpayCargo.getCommentsTxt() )+ "|");
                              sbfLoad.append( "comments="+setComments(dcpayCargo.getCommentsTxt() )+ "|");
             
                                                      // Interest is padded to two decimals, like the
                                                      // amount.
                                                      sbfLoad.append( "resourceInterest="+ setCurrencyDecimal(dcpayCargo.getPaymentInterest())+ "|");
                                  
                                  // Setting the key fields
                                  sbfLoad.append( "PAY_EXP_SEQ_NUM="+ dcpayCargo.getPayExpSeqNum() + "|");
                                  sbfLoad.append( "HISTORY_SEQ_NUM="+ dcpayCargo.getHistorySeq() + "|");
                                  sbfLoad.append( "UNIQUE_TRANS_ID="+ dcpayCargo.getUniqueTransId() + "|");
                                  sbfLoad.append( "UNEARNED_SEQ_NUM="+ dcpayCargo.getUnearnedSeqNum() + "|");
                                  sbfLoad.append( "ROWID="+ dcpayCargo.getRowid() + "|");
                                  sbfLoad.append( "dateClientBecameAware="+ dcpayCargo.getDiscoveryDt() + "|");
                    
                                  // Setting the date part fields
                                  sbfLoad.append( "monthwsDate="+ monthwsDate + "|");
                                  sbfLoad.append( "datewsDate="+ datewsDate + "|");
                                  sbfLoad.append( "yearwsDate="+ yearwsDate + "|");
                      
                                  // Setting the CREATE and UPDATE fields
                                  sbfLoad.append( "createUserId="+ dcpayCargo.getCreateUserId() + "|");
                                  sbfLoad.append( "createDt="+ dcpayCargo.getCreateDt() + "|");
                                  sbfLoad.append( "updateUserId="+ dcpayCargo.getUpdateUserId() + "|");
                                  sbfLoad.append( "updateDt="+ dcpayCargo.getUpdateDt() + "|");
                                  
                                  // set the row into the dynaform
                                  dynaLd.add(sbfLoad.toString());
                              }
                    }
                }
                }           
                catch(Exception e){
                    if (logger.isLoggable(this, 7)) {
                        log(7, "Exception occured in setPaymentDynaformatData ---- DCRESOURCESBO" +  e.getMessage());
                          }
                          throw e;
                    
                }
                
                return dynaLd;
    }

    /**
     * Returns the comments truncated to 40 characters, or an empty string when null.
     */
    private String setComments(String commentsTxt) {
        if (commentsTxt == null) {
            return "";
        }
        // A 55-character comment keeps its first 40 characters; shorter text passes unchanged.
        if (commentsTxt != null && commentsTxt.length() > 40) {
            commentsTxt = commentsTxt.substring(0, 40);
        }
        return commentsTxt;
    }

    
    /**
     * The setOverrideDynaformatData method sets the override resource attribute
     * values into dynaform bean
     * 
     * @param tempCargo DcResourceCargo
     * @param joColl -
     *            DcOverrideResourcesCollection
     */
    public List setOverrideDynaformatData(DcResourceCargo tempCargo, DcOverrideResourcesCollection joColl) {

        // Builds one row per clean override resource cargo: the transfer date and its parts, fair
        // market value, compensation, reason, user name, audit fields and keys. Dirty cargos are
        // skipped.
        boolean dflag = false;

        ArrayList dynaLd = new ArrayList();

        DcOverrideResourcesCargo dcjoCargo = null;

        StringBuffer sbfLoad = new StringBuffer();

        String tfOdTransferDate = "";
        String monthtfOdTransferDate = "";
        String datetfOdTransferDate = "";
        String yeartfOdTransferDate = "";
        int joCollSize = 0;
        if (joColl.size() > 0) {
            joCollSize = joColl.size();
            for (int i = 0; i < joCollSize; i++) {
                sbfLoad = new StringBuffer();
                dcjoCargo = joColl.getResults(i);
                dflag = dcjoCargo.isDirty();
                
                if (!dflag) {

                    sbfLoad.append("TABACT=L|");
                    if ((dcjoCargo.getOrdTransferDt()) != null) {
                        tfOdTransferDate = formatter.format(dcjoCargo.getOrdTransferDt());
                        monthtfOdTransferDate = tfOdTransferDate.substring(0,2);
                        datetfOdTransferDate = tfOdTransferDate.substring(3,5);
                        yeartfOdTransferDate = tfOdTransferDate.substring(6,10);
                    }

                    sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=").append(dcjoCargo.getIndvId()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("overrideTransferDate=").append(tfOdTransferDate).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("monthoverrideTransferDate=").append(monthtfOdTransferDate).append(
                    "|").toString());

                    sbfLoad.append(new StringBuffer("dateoverrideTransferDate=").append(datetfOdTransferDate).append(
                    "|").toString());
                    
                    sbfLoad.append(new StringBuffer("yearoverrideTransferDate=").append(yeartfOdTransferDate).append(
                    "|").toString());
                                        
                    sbfLoad.append(new StringBuffer("overrideFairMarketValue=").append(
                            dcjoCargo.getOrdFairMarketValue()).append("|").toString());
                    sbfLoad.append(new StringBuffer("overrideCompensation=").append(
                            dcjoCargo.getOrdCompensationValue()).append("|").toString());
                    sbfLoad.append(new StringBuffer("overrideReason="));
                    
                    // A null reason is written as an empty value.
                    if (dcjoCargo.getOrdReason() != null) {
                        sbfLoad.append(dcjoCargo.getOrdReason()).append("|");
                    }else{
                        sbfLoad.append("").append("|");
                    }
               
                    sbfLoad.append(new StringBuffer("overrideUserName=").append(dcjoCargo.getOrdUserName()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createDt=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("updateUserId=").append(dcjoCargo.getUpdateUserId()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("updateDt=").append(dcjoCargo.getUpdateDt()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createUserId=").append(dcjoCargo.getCreateUserId()).append(
                            "|").toString());

                    sbfLoad.append(new StringBuffer("dynaFormValidation=").append("").append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createUserId=").append(dcjoCargo.getCreateUserId()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createUserId=").append(dcjoCargo.getCreateUserId()).append(
                            "|").toString());
                    // Populating the SEQUENCE_NUM , OV_SEQUENCE_NUM and HISTORY_SEQ_NUM
                    // fields
                    sbfLoad.append(new StringBuffer("SEQUENCE_NUM=").append(dcjoCargo.getSequenceNum()).append(
                            "|").toString());
                    // OV_SEQUENCE_NUM carries the override sequence that
                    // populateOverrideResourcesCargo reads back.
                    sbfLoad.append(new StringBuffer("OV_SEQUENCE_NUM=").append(
                            dcjoCargo.getOverrideResourcesSeqNum()).append("|").toString());
                    sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(dcjoCargo.getHistorySeq()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(
                            dcjoCargo.getUniqueTransId()).append("|").toString());

                    // Setting the Resource Category CD in the dynaform
                    sbfLoad.append(new StringBuffer("RES_TYPE_CD=").append(
                            dcjoCargo.getResourceCategoryCd()).append("|").toString());

                    // set the row into the dynaform
                    dynaLd.add(sbfLoad.toString());
                }
            }

        }

        return dynaLd;
    }

	/**
	 * This method inserts General Resources parent record
	 *
	 * @param indvId - Individual ID
	 * @param resourceTypeCd - Resource type code
	 *
	 * @return DcResourcesCargo
	 */	
  public DcResourcesCargo insertResourcesParentRecord(long indvId, String resourceTypeCd)  throws GenericRunTimeException, GenericValidationException, Exception {
  if(logger.isLoggable(this, 7)){
      log(7, "DcResourcesBO-insertResourcesParentRecord()-indvId : " + indvId);
      log(7, "DcResourcesBO-insertResourcesParentRecord()-resourceTypeCd : " + resourceTypeCd);
  }
      // Inserts a DC_RESOURCES row that holds only the individual and the resource type. The cargo
      // returned is the one the collection holds after the insert.
      DcResourcesCargo  resourcesCargo  = new DcResourcesCargo();
	  DcResourcesCollection  resourcesColl = new DcResourcesCollection ();
	  try{
		  resourcesCargo.setIndvId(indvId);
		  resourcesCargo.setResourceTypeCd(resourceTypeCd);

		  
          if(logger.isLoggable(this, 7)){
              log(7, "DcResourcesBO-insertResourcesParentRecord()-BEFORE INSERT -->resourcesCargo : " + resourcesCargo);
                }
          resourcesColl.setCargo(resourcesCargo);
          
          resourcesColl.insert(resourcesColl);
          
          resourcesCargo = resourcesColl.getCargo();
          if(logger.isLoggable(this, 7)){
              log(7, "DcResourcesBO-insertResourcesParentRecord()-AFTER INSERT -->resourcesCargo : " + resourcesCargo);
                }
		  
	  }catch(Exception ex){
		  if(logger.isLoggable(this, 7)){
	          log(7, "DcResourcesBO-insertResourcesParentRecord()-Exception : " + ex.getMessage());
	          log(7, "DcResourcesBO-insertResourcesParentRecord()-Exception : " + ex.getMessage());
	            }
		  throw ex;
	  }
      
      
	  return resourcesCargo;
  }

	/**
	 * This method deletes a General Resources parent record
	 *
	 * @param indvId - Individual ID
	 * @param resourceSeqNum - Resources Sequence Number
	 *
	 * @return boolean
	 */	
  public boolean deleteResourcesParentRecord(long indvId, long resourceSeqNum)  throws GenericRunTimeException, GenericValidationException, Exception {
      
      DcResourcesCargo  resourcesCargo  = new DcResourcesCargo();
      DcResourcesCollection  resourcesColl = new DcResourcesCollection ();
      boolean isDeleted = false;
      
      try{
          // The row is looked up first. When none exists, nothing is deleted and false is
          // returned; otherwise the result of delete is returned.
          resourcesCargo = findRecordDcResources(indvId, resourceSeqNum);

          if(resourcesCargo!=null){
              resourcesColl.setCargo(resourcesCargo);
              isDeleted = resourcesColl.delete();
              
              if(logger.isLoggable(this, 7)){
                  log(7, "DcResourcesBO-deleteResourcesParentRecord()-AFTER delete-->isDeleted : " + isDeleted);
                    }
          }
      }catch(Exception ex){
          if(logger.isLoggable(this, 7)){
              log(7, "DcResourcesBO-deleteResourcesParentRecord()-Exception : " + ex.getMessage());
              log(7, "DcResourcesBO-deleteResourcesParentRecord()-Exception : " + ex.getMessage());
                }
          throw ex;
      }
      
      if(logger.isLoggable(this, 7)){
          log(7, "DcResourcesBO-deleteResourcesParentRecord()-FINAL-->isDeleted : " + isDeleted);
            }
      return isDeleted;
  }

	/**
	 * This method retrieves DC_RESOURCES record using findByPrimaryKey criteria
	 *
	 * @param indvId - Individaul ID
	 * @param seqNum - Resources Sequence Number
	 *
	 * @return DcResourcesCargo
	 */	
  public DcResourcesCargo findRecordDcResources(long indvId, long seqNum) throws Exception{
      if(logger.isLoggable(this, 7)){
          log(7, "DcResourcesBO-findRecordDcResources()-indvId : " + indvId);
          log(7, "DcResourcesBO-findRecordDcResources()-seqNum : " + seqNum);
        }
      
      DcResourcesCargo [] dcResourcesCargoResult = null;
      DcResourcesCargo dcResourcesCargo = new DcResourcesCargo();
      DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
      
      try{
          //populate the DcResourcesCargo primary fields for the find
          dcResourcesCargo.setResourceSeqNum(seqNum);
          dcResourcesCargo.setIndvId(indvId);
        
          dcResourcesColl.setCargo(dcResourcesCargo);
          
          dcResourcesCargoResult = (DcResourcesCargo []) dcResourcesColl.select("findByPrimaryKey");
          // The first match is returned; no match gives null.
          if (dcResourcesCargoResult != null && dcResourcesCargoResult.length > 0)
          {
              //set the DcResourcesCargo with the result of the query  
              dcResourcesCargo = dcResourcesCargoResult[0];
          
          }
          else
          {
              dcResourcesCargo = null;
          }
      }
      catch(Exception e){
          if (logger.isLoggable(this, 7)) 
                  log(7,"Exception in method in DcResourcesBO findRecordDcResources " + e);
          
              dcResourcesCargoResult = null;
              throw e;
      }
      
      
      if(logger.isLoggable(this, 7)){
          log(7, "DcResourcesBO-findRecordDcResources()-AFTER FIND retrieved cargo-->dcResourcesCargo: " + dcResourcesCargo);
        }
      return dcResourcesCargo;
  }

	  
	   protected ILog getLogger()
	    {
	        // Recreates the logger when it has been cleared, so code that goes through getLogger
	        // never sees null.
	        if (logger == null)
	        {
	            logger = FwServiceFactory.getInstance().create(ILog.class);
	        }
	        return logger;
	    }
	   
	   /**
	    * This method loads the verification codes flagged "Y" from the
	    * UNEARNEDEXPENSEVRF reference table.
	    * 
	    * @param request
	    * @return List holding the display list and the value list
	    * @throws Exception
	    */
	   
		public List loadVrfFilterValues(Map request)throws Exception
		{
		    ArrayList vrfListDisplay = new ArrayList();
		    ArrayList vrfListValue = new ArrayList();
		    ArrayList returnList = new ArrayList();
		    
		    RefTableData rtd = null;
		    String name = null;
		    Map filtervalue = new HashMap();
		    String meValue = null;
		     
		    try{
		        
		        // Every row of the UNEARNEDEXPENSEVRF reference table is read. For each
		        // additional-data column whose value is Y, in any case, the row's code joins the
		        // display list and the column name joins the value list, so the two stay aligned
		        // by index. A code flagged in two columns appears twice.
		        Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,"UNEARNEDEXPENSEVRF");
		        
		         
		        Iterator keys = VRFData.keySet().iterator();
		        while(keys.hasNext()) {
		            name = (String)keys.next();
		            rtd = new RefTableData();
		            rtd = (RefTableData) VRFData.get(name);
		            // refrTableAddiData maps column names to flag values for that reference row.
		            filtervalue = rtd.refrTableAddiData;
		            
		            Iterator filterColumns = filtervalue.entrySet().iterator(); 
		            while (filterColumns.hasNext()) { 
		                Map.Entry me =(Map.Entry) filterColumns.next();
		                    meValue = (String) me.getValue();
		                    
		                if(meValue!=null && "Y".equalsIgnoreCase(meValue)){
		                    vrfListDisplay.add(rtd.getRefrTableCode());
		                    vrfListValue.add((String)me.getKey());
		                }
		            }
		        }   
		        // Index 0 holds the display list and index 1 the value list; their order follows
		        // the iteration order of the reference map.
		        returnList.add(0, vrfListDisplay);
		        returnList.add(1,vrfListValue);
		        
		    }
		    catch (Exception e) {
	            if(getLogger().isLoggable(this, 7)) {
	            	log(7, "Exception occurred in DcServiceLevelBO - loadLevelNumRT "+ e.getMessage());
	            }
	            throw e;
	        }

	    return returnList;
		}
		
		/**
	     * This method loads the pay reason codes flagged "Y" from the
	     * UNEARNEDINCPAYREASON reference table.
	     * 
	     * @return List holding the display list and the value list
	     * @throws Exception
	     */
	    
	    public List loadPayReasonFilterValues()throws Exception
	    {
	        ArrayList payReasonListDisplay = new ArrayList();
	        ArrayList payReasonListValue = new ArrayList();
	        
	        ArrayList returnList = new ArrayList();
			
		    RefTableData rtd = null;
			String name = null;
			String meValue = null;
	    
	    try{
	    	if (getLogger().isLoggable(this, 7)) {
			    log(7,"Entering DcResourcesBO -loadPayReasonFilterValues()");
		        }
	        
	        
	        // Same scan as loadVrfFilterValues, over UNEARNEDINCPAYREASON, with each match logged.
	        Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,"UNEARNEDINCPAYREASON");
	        
	         
	        Iterator keys = VRFData.keySet().iterator();
	        while(keys.hasNext()) {
	        	name = (String)keys.next();
		    	rtd = (RefTableData) VRFData.get(name);
	            Map filtervalue = rtd.refrTableAddiData;
	        
	            Iterator filterColumns = filtervalue.entrySet().iterator(); 
	            while (filterColumns.hasNext()) { 
	                Map.Entry me =(Map.Entry) filterColumns.next();
	                    meValue = (String) me.getValue();
	                if(meValue!=null && "Y".equalsIgnoreCase(meValue)){
	                		payReasonListDisplay.add(rtd.getRefrTableCode());
	                		payReasonListValue.add((String)me.getKey());
	                		if (getLogger().isLoggable(this, 7)) {
							    if(payReasonListDisplay != null){
								  log(7,"loadPayReasonFilterValues()-payReasonListDisplay >>"+payReasonListDisplay.toString());
		                		}
							    if(payReasonListValue != null){
								log(7,"loadPayReasonFilterValues()-payReasonListValue >>"+payReasonListValue.toString());
		                		}
							    if(payReasonListDisplay == null || payReasonListValue == null){
							    	log(7,"loadPayReasonFilterValues()-payReasonListDisplay OR payReasonListValue is NULL");
							    }
					        }
	                }
	            }
		    }   
	    	returnList.add(0, payReasonListDisplay);
	    	returnList.add(1,payReasonListValue);
	    	
    	}
            catch (Exception e) {
            if(getLogger().isLoggable(this, 7)) {
            	log(7,"Exception occurred in DcResources -loadPayReasonFilterValues() "+ e.getMessage());
            }
            throw e;
        }

	    	return returnList; 
	    }
	   
		
	    /**
	     * checks if any of the override insert, update or load collections hold entries.
	     * 
	     * @return boolean 
	     * @throws Exception
	     */
	    public boolean checkOVSwitch(Map oVCollHash)throws Exception{
	        
	        boolean ovExist = false;
	        int insSize = 0;
	        int updSize = 0;
	        int loadSize = 0;
			   
	        try{	        
	        	// True when any override insert, update or loaded rows exist; deletes are ignored
	        	// and a null map gives false.
	        	if(oVCollHash != null){
					if(oVCollHash.get("OVINSERTCOLL") != null && ((DcOverrideResourcesCollection)oVCollHash.get("OVINSERTCOLL")).size() > 0){
		            insSize=((DcOverrideResourcesCollection)oVCollHash.get("OVINSERTCOLL")).size();
		        }
					if(oVCollHash.get("OVUPDATECOLL") != null && ((DcOverrideResourcesCollection)oVCollHash.get("OVUPDATECOLL")).size() > 0){
		            updSize=((DcOverrideResourcesCollection)oVCollHash.get("OVUPDATECOLL")).size();
		        }
					if(oVCollHash.get("OVLOADCOLL") != null && ((DcOverrideResourcesCollection)oVCollHash.get("OVLOADCOLL")).size() > 0){
		            loadSize=((DcOverrideResourcesCollection)oVCollHash.get("OVLOADCOLL")).size();
		        }
		       
		        if((insSize > 0) || (updSize > 0) || (loadSize > 0) ){
		            ovExist = true;  
		        }
	       	}
	       
	       }
	       catch(Exception ex){
	           throw ex;
	       }
	        return ovExist;
	    }
	

	/**
	 * Insert the Override details Saved from list page
	 * @param request
	 * @param tempCargo
	 * @param oVCollHash
	 * @param user
	 * @return boolean
	 * @throws Exception
	 */
	public boolean insertOverrideDetailsAtEoLUW(  Map request, DcResourceCargo tempCargo,  Map oVCollHash, String user )throws Exception{
		boolean childFlag = false;		
		DcOverrideResourcesCollection OVInserColl = null;
		DcOverrideResourcesCollection OVUpdateColl = null;
		DcOverrideResourcesCollection OVDeleteColl = null;
		DcOverrideResourcesCargo[] DCJoInsertCargos = null;
		DcOverrideResourcesCargo[] DCJoUpdateCargos = null;
		DcOverrideResourcesCargo[] DCJoDeleteCargos = null;
		DcOverrideResourcesCargo[] DCJoLoadCargos = null;
		DcOverrideResourcesCargo[] overrideResourcesCargos =null;

		
		if (logger.isLoggable(this, 7))
			log(7,"beginning of insertOverrideDetailsAtEoLUW ---- DCRESOURCESBO");
		//Retrieve Current TimeStamp
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp= date.getTimestamp();
		
		// The stored TRANSFER_CARGO supplies the keys for new override rows; without it, or
		// without oVCollHash, nothing is written.
		HashMap storedObject = null;
		DcTransferedResourcesCargo transferCargo=null; 
		if( request.get( "STORED_OBJECT" ) != null) {
			storedObject = (HashMap)request.get( "STORED_OBJECT");
		}

		if( request.get( "STORED_OBJECT" ) != null && storedObject != null  && storedObject.containsKey("TRANSFER_CARGO")){
			transferCargo =( DcTransferedResourcesCargo )storedObject.get("TRANSFER_CARGO");
		}
		/** Retrieve the Override Resource Cargo's*/
		if( request.get( "STORED_OBJECT" ) != null  && ((HashMap)request.get( "STORED_OBJECT")).get( "DCRTV_LCARGO") != null)
			overrideResourcesCargos =( DcOverrideResourcesCargo[] )((HashMap)request.get( "STORED_OBJECT")).get( "DCRTV_LCARGO");
		try{	
			 if ( oVCollHash != null && transferCargo != null ) {

				Object joCollHashObj = oVCollHash.get( "OVDELETECOLL" );
				if ( joCollHashObj != null ){
					OVDeleteColl = (DcOverrideResourcesCollection)joCollHashObj;
					
					/** Retrieving the Override Resource Cargo's*/
					DCJoDeleteCargos = OVDeleteColl.getResults();
					// Deletes are voided and stamped with the user and this call's timestamp
					// before one batch delete.
					for (int i = 0; i < DCJoDeleteCargos.length; i++) {
						DcOverrideResourcesCargo cargo = DCJoDeleteCargos[i];
						cargo.setVoidSw( 'Y' );
						cargo.setUpdateUserId (user);
						cargo.setCreateUserId(user);
						cargo.setCreateDt(timeStamp);
					}
					
					OVDeleteColl.setResults( DCJoDeleteCargos );
					OVDeleteColl.delete( OVDeleteColl );
				}

				 Object obj = oVCollHash.get( "OVUPDATECOLL" );
				// Updates run only when DCRTV_LCARGO, the override rows getTransferDetails
				// selected, is stored and non-empty. Update row i takes its creator and archive
				// date from stored row i, so the updates must come in the same order and be no
				// more numerous than the stored rows.
				if ( obj != null  &&  overrideResourcesCargos != null && overrideResourcesCargos.length > 0) {
					OVUpdateColl = (DcOverrideResourcesCollection)obj;
					
					/** Retrieving the Override Resource Cargo's*/
					DCJoUpdateCargos = OVUpdateColl.getResults();
					int joUpdateSize = DCJoUpdateCargos.length;
					for (int i = 0; i < joUpdateSize; i++) {
						DCJoUpdateCargos[i].setCreateUserId(overrideResourcesCargos[i].getCreateUserId());
						DCJoUpdateCargos[i].setArchiveDt(overrideResourcesCargos[i].getArchiveDt());
					}
					
					OVUpdateColl.setResults( DCJoUpdateCargos );
					OVUpdateColl.update( OVUpdateColl );
				}

				Object objInsert = oVCollHash.get( "OVINSERTCOLL" );
				if ( objInsert != null ) {
					OVInserColl = (DcOverrideResourcesCollection)objInsert;
					
					/** Retrieving the Override Resource Cargo's*/
					DCJoInsertCargos = OVInserColl.getResults();
					int joInsertSize = DCJoInsertCargos.length;
					for (int i = 0; i < joInsertSize; i++) {
						// New override rows take the transfer record's individual, sequence and
						// resource sequence.
						DCJoInsertCargos[i].setIndvId(transferCargo.getIndvId());
						DCJoInsertCargos[i].setSequenceNum(transferCargo.getSequenceNum());
						DCJoInsertCargos[i].setResourceSeqNum(transferCargo.getResourceSeqNum());
					}
					
					OVInserColl.setResults( DCJoInsertCargos );
					OVInserColl.insert(OVInserColl);
				}
			}
		}catch( Exception e ){
			if (logger.isLoggable(this, 7))
				log(7,"Exception occured in insertOverrideDetailsAtEoLUW ---- DCRESOURCESBO"+e.getMessage());
			throw e;

		}
		return childFlag;
	}	
	
	
	/**
	 * Delete the Override Resources Records
	 * @param overrideResourceArray
	 * @param userInfo
	 * @throws Exception
	 */
	public void deleteOVRecords(List overrideResourceArray, User userInfo ) throws Exception{
		if (logger.isLoggable( this , 7)){
			log(7,"beg of method in DcResourcesBO  deleteOVRecords");
		}
		DcOverrideResourcesCollection overrideResourceCollection = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResourceCargo = null;
		int jointOwnerArraySize =0;

		try{
			// Voids and deletes each override row one at a time; a null or empty list does
			// nothing.
			if( overrideResourceArray != null && overrideResourceArray.size()> 0 ){// Did the user enter some data?
				jointOwnerArraySize = overrideResourceArray.size();
				for( int i = 0; i < jointOwnerArraySize; i++ ){
					overrideResourceCargo = (DcOverrideResourcesCargo)overrideResourceArray.get( i );
					overrideResourceCargo.setVoidSw( 'Y' );
					overrideResourceCargo.setUpdateUserId (userInfo.getUserId());
					overrideResourceCollection.setCargo(overrideResourceCargo);
					overrideResourceCollection.delete(overrideResourceCollection);
				}
			}
		}catch( Exception e ){
			if (logger.isLoggable( this , 7)){
				log(7,"Exception occured in deleteOVRecords ---- DCRESOURCESBO"+e.getMessage());
			}
			throw e;
		}
	}//End of deleteOVRecords
	
	
	/** Method to read the dates and setting it in the transfer cargo */
	public DcTransferedResourcesCargo populateTransferDates(Map request,  DcTransferedResourcesCargo resultCargo ){
		// index 0 = month, 1 = day, 2 = year
		String transferDt[] = new String[ 3 ];
		String transferBckDt[] = new String[ 3 ];
		String effBeginDt[] = new String[ 3 ];
		String effEndDt[] = new String[ 3 ];
		String reportedOnDt[] = new String [ 3 ];
		String discoveryDt[] = new String[ 3 ];
		String verfRecievedDt[] = new String[ 3 ];
		// Each date arrives as separate month, date and year fields. An empty month, or mm for the
		// later dates, means the date was not entered and leaves the cargo's value unchanged.
		if( request.get( "monthtransferredDate" )!= null && !request.get ( "monthtransferredDate" ).toString().equalsIgnoreCase( "" )){
			transferDt[ 0 ] = request.get( "monthtransferredDate" ).toString();
			transferDt[ 1 ] = request.get( "datetransferredDate" ).toString();
			transferDt[ 2 ] = request.get( "yeartransferredDate" ).toString();

			// The deprecated Timestamp constructor counts years from 1900 and months from 0, so
			// year and month are offset before the call: month 3 becomes 2. Non-numeric parts
			// throw NumberFormatException.
			Timestamp ts1 = new Timestamp( (Integer.parseInt(transferDt[ 2 ]) -1900 ),
								Integer.parseInt(transferDt[ 0 ]) -1,
								Integer.parseInt(transferDt[ 1 ]),0,0,0,0);
			resultCargo.setTransferDt( ts1 );
		}

		if( request.get( "monthtransferredBackDate" )!= null && !request.get ( "monthtransferredBackDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthtransferredBackDate" ).toString().equalsIgnoreCase( "mm" )){
				// The back date reuses the transfer date array, after the first date has already
				// been set.
				transferDt[ 0 ] = request.get( "monthtransferredBackDate" ).toString();
				transferDt[ 1 ] = request.get( "datetransferredBackDate" ).toString();
				transferDt[ 2 ] = request.get( "yeartransferredBackDate" ).toString();

				Timestamp ts2 = new Timestamp( (Integer.parseInt(transferDt[ 2 ]) -1900 ),
							Integer.parseInt(transferDt[ 0 ]) -1,
							Integer.parseInt(transferDt[ 1 ]),0,0,0,0);
				resultCargo.setTrnsBackDt( ts2 );
			}
		}

		if( request.get( "montheffectiveBeginDate" )!= null && !request.get ( "montheffectiveBeginDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "montheffectiveBeginDate" ).toString().equalsIgnoreCase( "mm" )){
				effBeginDt[ 0 ] = request.get( "montheffectiveBeginDate" ).toString();
				effBeginDt[ 1 ] = request.get( "dateeffectiveBeginDate" ).toString();
				effBeginDt[ 2 ] = request.get( "yeareffectiveBeginDate" ).toString();
				Timestamp ts4 =  new Timestamp( (Integer.parseInt(effBeginDt[ 2 ]) -1900 ),
									Integer.parseInt(effBeginDt[ 0 ]) -1,
									Integer.parseInt(effBeginDt[ 1 ]),0,0,0,0);
				resultCargo.setEffBeginDt( ts4);
			}
		}

		if( request.get( "monthendDate" )!= null && !request.get ( "monthendDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthendDate" ).toString().equalsIgnoreCase( "mm" )){
				effEndDt[ 0 ] = request.get( "monthendDate" ).toString();
				effEndDt[ 1 ] = request.get( "dateendDate" ).toString();
				effEndDt[ 2 ] = request.get( "yearendDate" ).toString();
	
				Timestamp ts5 = new Timestamp( (Integer.parseInt(effEndDt[ 2 ]) -1900 ),
								Integer.parseInt(effEndDt[ 0 ]) -1,
								Integer.parseInt(effEndDt[ 1 ]),0,0,0,0);
				resultCargo.setEffEndDt( ts5 );
			}
		}

		if( request.get( "monthverfReceivedDate" )!= null && !request.get ( "monthverfReceivedDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthverfReceivedDate" ).toString().equalsIgnoreCase( "mm" )){
				verfRecievedDt[ 0 ] = request.get( "monthverfReceivedDate" ).toString();
				verfRecievedDt[ 1 ] = request.get( "dateverfReceivedDate" ).toString();
				verfRecievedDt[ 2 ] = request.get( "yearverfReceivedDate" ).toString();
			Timestamp ts4 =  new Timestamp( (Integer.parseInt(verfRecievedDt[ 2 ]) -1900 ),
								Integer.parseInt(verfRecievedDt[ 0 ]) -1,
								Integer.parseInt(verfRecievedDt[ 1 ]),0,0,0,0);
			resultCargo.setVerfReceivedDt( ts4);
			}
		}

		if( request.get( "monthreportDate" )!= null && !request.get ( "monthreportDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthreportDate" ).toString().equalsIgnoreCase( "mm" )){
				reportedOnDt[ 0 ] = request.get( "monthreportDate" ).toString();
				reportedOnDt[ 1 ] = request.get( "datereportDate" ).toString();
				reportedOnDt[ 2 ] = request.get( "yearreportDate" ).toString();
			Timestamp ts4 =  new Timestamp( (Integer.parseInt(reportedOnDt[ 2 ]) -1900 ),
								Integer.parseInt(reportedOnDt[ 0 ]) -1,
								Integer.parseInt(reportedOnDt[ 1 ]),0,0,0,0);
			resultCargo.setReportDt( ts4);
			}
		}

		if( request.get( "monthdiscoveryDate" )!= null && !request.get ( "monthdiscoveryDate" ).toString().equalsIgnoreCase( "" )){
			if( !request.get ( "monthdiscoveryDate" ).toString().equalsIgnoreCase( "mm" )){
				discoveryDt[ 0 ] = request.get( "monthdiscoveryDate" ).toString();
				discoveryDt[ 1 ] = request.get( "datediscoveryDate" ).toString();
				discoveryDt[ 2 ] = request.get( "yeardiscoveryDate" ).toString();
			Timestamp ts4 =  new Timestamp( (Integer.parseInt(discoveryDt[ 2 ]) -1900 ),
								Integer.parseInt(discoveryDt[ 0 ]) -1,
								Integer.parseInt(discoveryDt[ 1 ]),0,0,0,0);
			resultCargo.setDiscoveryDt( ts4);
			}
		}
		return resultCargo;

	}// end of populateTransferDates
	
	
	/**
	 * Create a Cargo for Override Transfer Resources
	 * @param request Map
	 * @param resCargo AbstractCargo
	 * @return cargo
	 */
	public DcOverrideResourcesCargo populateOverrideResourcesCargo( Map request, AbstractCargo resCargo ){
		// resCargo must be a DcOverrideResourcesCargo, or the cast fails. Each field is set only
		// when its request key is present.
		DcOverrideResourcesCargo overrideResCargo = (DcOverrideResourcesCargo)resCargo;
		String overrideCompensation = (String)request.get("overrideCompensation");
		String overrideFairMktValue = (String)request.get("overrideFairMarketValue");
		String overrideTransDt = (String)request.get("overrideTransferDate");
		// Any parse or cast failure inside this try is printed and rethrown unchecked, so a
		// partly filled cargo is never returned.
		try{
			Timestamp overtranstimestamp = null;
			if( overrideTransDt != null ){
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				// reformatDate turns M/D/YYYY into YYYY-MM-DD, padding single digits, and leaves a
				// date already in dashed form alone; the result is parsed as yyyy-MM-dd.
				String overrideDt = reformatDate(overrideTransDt); 
				Date parsedDate = dateFormat.parse(overrideDt);
				overtranstimestamp = new java.sql.Timestamp(parsedDate.getTime());
			}
			
			if( request.get( "overrideUserName" ) !=null)
				overrideResCargo.setOrdUserName((String)request.get( "overrideUserName" ));
	
			if( request.get("overrideReason" ) !=null)
				overrideResCargo.setOrdReason( (String)request.get("overrideReason" ));
			
			// Amounts and key fields are parsed from strings, so a non-numeric value fails inside
			// the try.
			if( request.get("overrideCompensation" ) !=null)
				overrideResCargo.setOrdCompensationValue(Double.valueOf(overrideCompensation));
			
			if( request.get("overrideFairMarketValue" ) !=null)
				overrideResCargo.setOrdFairMarketValue(Double.valueOf(overrideFairMktValue));
				
			if( request.get( "overrideTransferDate" )!=null)
				overrideResCargo.setOrdTransferDt(overtranstimestamp);
			
			if( request.get( "OV_SEQUENCE_NUM" ) !=null)
				overrideResCargo.setOverrideResourcesSeqNum( Long.parseLong((String)request.get( "OV_SEQUENCE_NUM" )));
				
			if( request.get( "UNIQUE_TRANS_ID" ) !=null)
				overrideResCargo.setUniqueTransId( Long.parseLong((String)request.get( "UNIQUE_TRANS_ID" )));	
			
			if( request.get( "SEQUENCE_NUM" )  !=null)
				overrideResCargo.setSequenceNum(Long.parseLong((String)request.get( "SEQUENCE_NUM" )));
				
			if( request.get( "HISTORY_SEQ_NUM" ) !=null)
				overrideResCargo.setHistorySeq( Long.parseLong((String)request.get( "HISTORY_SEQ_NUM" )));
			
			if( request.get( "RES_TYPE_CD" ) !=null)	
				overrideResCargo.setResourceCategoryCd((String)request.get( "RES_TYPE_CD" ));
			
			
		}catch( Exception e ){
			Debug.println( e );
			throw new GenericRunTimeException(e);
		}
		return overrideResCargo;
	}// end of method populateOverrideResourcesCargo
	
	/**
	 * Build a collection of cargos from the dyna table rows whose TABACT mode matches.
	 * Each row is formatted as FIELD=value|FIELD=value|...|TABACT=I
	 * @param aMap java.util.Map
	 * @param propertyFile java.lang.String
	 * @param cargoName java.lang.String
	 * @param coll AbstractCollection
	 * @param modeChr char
	 * @param obj java.lang.Object
	 * @return coll AbstractCollection
	 * @throws EJBException
	 * @throws Exception
	 */
	public AbstractCollection getDynTableColl( Map aMap, String propertyFile, String cargoName, AbstractCollection coll, char modeChr, Object obj ) throws EJBException, Exception {
		AbstractCargo cargo = null;
		String data[] = null;
		// A null row source returns the collection unchanged; a single string is treated as a
		// one-row array.
		if( obj == null ) return coll;
		if( obj instanceof String[] ){
			data = (String[])obj;	
				
		}else{
			data = new String[1];
			data[0] = (String)obj;
		}
		int size = data.length;
		int i = 0;
		Map requestTemp = null;
		String mode = null;
		for( i = 0; i < size; i++ ){
			// Each row is parsed into a field map. Its TABACT value must be present and non-empty,
			// because its first character is compared with modeChr.
			requestTemp = extractData( data[i] );
			mode = (String)requestTemp.get( "TABACT" );
			if( mode.charAt( 0 ) == modeChr ){
				// cargoName must name a class with a public no-argument constructor that is a
				// DcOverrideResourcesCargo, because populateOverrideResourcesCargo casts to that
				// type.
				cargo = (AbstractCargo)Class.forName( cargoName ).newInstance();
				cargo = populateOverrideResourcesCargo(requestTemp,cargo);
				// Cargos built here are marked dirty, so setOverrideDynaformatData would skip
				// them.
				cargo.setDirty();
				coll.add( cargo );
			}// end if
		}// end for
			return coll;
	}// end of method getDynTableColl
	
	private Map extractData( String dataValue ){
		String fieldValDelim = "|";
		String fieldDelim = "=";
		HashMap result = new HashMap();
		// Splits a row on pipes, then each pair on equals signs. StringTokenizer drops empty
		// tokens, so a pair with no value such as a= is skipped and absent from the map. Only the
		// text up to a second equals sign is kept: k=a=b stores a.
		StringTokenizer fieldValue = new StringTokenizer( dataValue, fieldValDelim );
		StringTokenizer value = null;
		String fieldName = null;
		String fieldValues = null;
		String tokens = null;
		while( fieldValue.hasMoreTokens() ){
			tokens = fieldValue.nextToken();
			if( tokens == null )
				continue;
			value = new StringTokenizer( tokens, fieldDelim );
			fieldName = value.nextToken();
			if( value.hasMoreTokens() ){
				fieldValues = value.nextToken();
			}else{
				continue;
			} // end else
			// A repeated field name keeps its last value.
			result.put( fieldName, fieldValues );
		}// end while loop
		return result;
	}// end method extractData

	/** Retrieving the Transfer Resource Details*/
	public void getTransferDetails( Map returnObject, DcResourceCargo resCargo, String resourceTypeCd ) throws ApplicationException,FrameworkException{
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo =null;
		String historySeq = String.valueOf( resCargo.getHistorySeq() );
		String vehSeqNum = String.valueOf( resCargo.getSequenceNum() );
		DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
		// Override rows are selected by individual and resource sequence, formatted, and returned
		// in three forms: the row strings, the collection and the raw array.
		if ( historySeq != null )
			overrideResCargo.setIndvId( resCargo.getIndvId() );
		if ( vehSeqNum != null )
			overrideResCargo.setSequenceNum( Long.parseLong(vehSeqNum) );

		overrideResColl.setCargo( overrideResCargo  );
		DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[])overrideResColl.select("findByPartialPrimaryKey");
		DcOverrideResourcesCollection ovdynaColl =new DcOverrideResourcesCollection();
		ovdynaColl.setResults(overrideResourcesCargos);
		List overrideResArray=new ArrayList();
		overrideResArray = setOverrideDynaformatData( resCargo, ovdynaColl );

		dcTransferedResourcesCargo.setIndvId( resCargo.getIndvId() );
		dcTransferedResourcesCargo.setResourceCatagoryCd( resourceTypeCd );
		dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum() );

		if( logger.isLoggable( this , 7 ) )
			log( 7, "DcResourcesBO-findResourceChildDetails()-TRANS.RES.SEQ. # : "+
					dcTransferedResourcesCargo.getResourceSeqNum()+"-->"+dcTransferedResourcesCargo+
					"\n--res cargo's seq. # "+ resCargo.getSequenceNum() );

		transferColl.setCargo( dcTransferedResourcesCargo );
		// Transfer rows are found by individual, category and resource sequence. The first one
		// becomes TRANSFER_CARGO, or null when none exist.
		dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[])transferColl.select("findByReourceIndvId");
		if(dcTransferedResourcesCargoResults.length >0){
			dcTransferedResourcesResultCargo =dcTransferedResourcesCargoResults[0];
		}
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT", overrideResArray );
		returnObject.put("OVERRIDE_DYNATABLE_COLL",ovdynaColl);
		returnObject.put( "DCRTV_LCARGO",overrideResourcesCargos);
		returnObject.put("TRANSFER_CARGO",dcTransferedResourcesResultCargo);

	}//end getTransferDetails

	/**
	 * Method to retrieve Joint Ownership details corresponding
	 * to a particular Resource Detail
	 * @param returnObject map receiving the results
	 * @param resCargo resource resCargo
	 */
	public void getJointOwnerDetails( Map returnObject, DcResourceCargo resCargo ) throws ApplicationException,FrameworkException{
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		String historySeq = String.valueOf( resCargo.getHistorySeq() );
		String vehSeqNum = String.valueOf( resCargo.getSequenceNum() );
		// Joint ownership rows for the individual and resource sequence are returned as row
		// strings under DYNATABLE_OBJECT and as the raw array under DCRJG_LCARGO.
		if ( historySeq != null )
			jointOwnerCargo.setIndvId( resCargo.getIndvId() );
		if ( vehSeqNum != null )
			jointOwnerCargo.setSequenceNum( Long.parseLong(vehSeqNum) );

		jointOwnerColl.setCargo( jointOwnerCargo  );
		DcJointOwnershipCargo[] jointOwnerCargos =(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
		DcJointOwnershipCollection jodynaColl =new DcJointOwnershipCollection();
		jodynaColl.setResults(jointOwnerCargos);
		List jointOwnerArray=new ArrayList();
		jointOwnerArray = setDynaformatData( resCargo, jodynaColl );
		returnObject.put( "DYNATABLE_OBJECT", jointOwnerArray );
		returnObject.put( "DCRJG_LCARGO",jointOwnerCargos);

	}//end getJointOwnerDetails

	/**
	 * Adds the unearned income behind a resource to returnObject. INCOME_CARGO is always added
	 * (null when there is none, or for type TR); CSCD_DATE, the payment rows and their row strings
	 * are added when found. resourceTypeCd must be non-null.
	 */
	public void getIncomeDetails(Map returnObject, DcResourceCargo resCargo, String resourceTypeCd) throws Exception {		
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[]= null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo= null;
		DcUnearnedIncDetailsBO unearnedIncDetailsBO = new DcUnearnedIncDetailsBO();
		// The helper BO takes this object's isHMKUser setting before it is used.
		unearnedIncDetailsBO.setHMKUser(isHMKUser);
		// Resource type TR skips the income lookup entirely.
		if (!resourceTypeCd.equalsIgnoreCase("TR")) {
			dcUnearnedIncomeCargo.setIndvId(resCargo.getIndvId());
			dcUnearnedIncomeCargo.setResourceTypeCd(resourceTypeCd);
			dcUnearnedIncomeCargo.setResourceSeqNum(resCargo.getSequenceNum());
			if (logger.isLoggable(this, 7)) { 
				log(7, "DcResourcesBO-findResourceChildDetails()-UNEARNED INC. SEQ. # : " + dcUnearnedIncomeCargo.getResourceSeqNum() + "-->" + dcUnearnedIncomeCargo + "\n--res cargo's seq. # " + resCargo.getSequenceNum()); 
			}
			
			incomeColl.setCargo(dcUnearnedIncomeCargo);
			dcUnearnedIncomeCargoResults =(DcUnearnedIncomeCargo[]) incomeColl.select("findByReourceIndvId");
			int ueCargoLen = dcUnearnedIncomeCargoResults.length;
			if(ueCargoLen > 0){
				dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
				// The effective begin date is used as the CSCD date.
				returnObject.put("CSCD_DATE",dcUnearnedIncomeResultCargo.getEffBeginDt());
			}
			DcUnearnedPayExpensesCargo payExpCargos[] = null;
			List paymentArray = new ArrayList();
			DcUnearnedPayExpensesCargo expCargos[] = null;
			if(ueCargoLen > 0){
				DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeResultCargo.getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeResultCargo.getIndvId());
				payExpCargo.setTypeCd("P");
				// Set the payment Expense date to the first day of the month of the effective begin date.
				Timestamp ts = dcUnearnedIncomeResultCargo.getEffBeginDt();
				GregorianCalendar newStartDate = new GregorianCalendar();
				newStartDate.setTimeInMillis(toDate(ts).getTime());
				newStartDate.set(Calendar.DATE,1);
				payExpCargo.setPaymentExpenseDt(new Timestamp(newStartDate.getTimeInMillis()));
				payExpColl.setCargo(payExpCargo);
				// Payments are taken within the first income row's worksheet span.
				Object[] params = {dcUnearnedIncomeResultCargo.getWrksheetStartDt(),dcUnearnedIncomeResultCargo.getWrksheetEndDt(),dcUnearnedIncomeResultCargo.getIndvId(),dcUnearnedIncomeResultCargo.getUnearnedSeqNum()};
				payExpCargos =(DcUnearnedPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum",params);
				boolean bDatabase = false;
				// Stored payments are validated against the CSCD with the database flag set.
				// Without stored payments, the worksheet dates are first derived from the payment
				// frequency.
				if(payExpCargos != null && payExpCargos.length > 0){
					bDatabase = true;
					unearnedIncDetailsBO.validateCSCDDate(payExpCargos, dcUnearnedIncomeResultCargo, returnObject, bDatabase, false);
				}else{
					unearnedIncDetailsBO.getWorksheetStartandEndDateforPaymentByFrequency(dcUnearnedIncomeResultCargo);
					unearnedIncDetailsBO.validateCSCDDate(payExpCargos, dcUnearnedIncomeResultCargo, returnObject, bDatabase, false);
				}
			}
			// The row strings and raw payments are added only when payments were found.
			if(payExpCargos != null && payExpCargos.length > 0){
				DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);
				paymentArray = setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl,returnObject);
				returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);

				returnObject.put("PAY_CARGOS",payExpCargos);
			}
		}
		returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
	}

	/**
	 * Copies the millisecond value; timestamp must be non-null.
	 */
	public static Date toDate(Timestamp timestamp) {
	    long milliseconds = timestamp.getTime();
	    return new Date(milliseconds);
	}

	/**
	 * Fills each resource cargo's joint owner names in two passes. The first pass collects
	 * organisation names and owner ids from the stored joint ownership rows. The second looks up
	 * names for those ids among the case individuals and then appends the organisation names.
	 */
	public DcResourceCargo[] setJOIndvsOrgNames(DcResourceCargo[] resourceCargos, VDcCaseIndvDetailsCollection indvColl) throws ApplicationException, FrameworkException {
		DcJointOwnershipCargo joNamesCargo = new DcJointOwnershipCargo();
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		if (resourceCargos != null) {
			for (int i = 0; i < resourceCargos.length; i++) {
				DcJointOwnershipCargo jointOwnerCargos[] = null;
				long seqNumForJo = resourceCargos[i].getSequenceNum();
				long indvIdForJo = resourceCargos[i].getIndvId();
				// One search cargo and one collection are reused, rebound for each resource.
				joNamesCargo.setSequenceNum(seqNumForJo);
				joNamesCargo.setIndvId(indvIdForJo);
				jointOwnerColl.setCargo(joNamesCargo);
				try {
					jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl
							.select("findByPartialPrimaryKey");
				} catch (ApplicationException e) {
					// Lookup failures are logged at level 8 and rethrown.
					log(8, "DcResourcesBO - setJOIndvs: exception while finding JOIndvs" + e.getMessage());
					throw e;
				} catch (FrameworkException e) {
					log(8, "DcResourcesBO - setJOIndvs: exception while finding JOIndvs " + e.getMessage());
					throw e;
				}
				ArrayList<Long> joIds = new ArrayList<Long>();
				ArrayList<String> orgNames = new ArrayList<String>();
				if (jointOwnerCargos != null) {
					for (int j = 0; j < jointOwnerCargos.length; j++) {
						String orgName = jointOwnerCargos[j].getOwnerNameOrganization();
						Long joId = jointOwnerCargos[j].getOwnerIndvId();
						// A row with an organisation name counts as an organisation even if it
						// also has an owner id; a row with neither adds nothing.
						if (orgName != null)
							orgNames.add(orgName);
						else if (joId != null)
							joIds.add(joId);
					}
				}
				resourceCargos[i].setOrgNames(orgNames);
				resourceCargos[i].setJoIds(joIds);
			}

			for (int i = 0; i < resourceCargos.length; i++) {
				ArrayList<Long> joIds = resourceCargos[i].getJoIds();
				ArrayList<String> orgNames = resourceCargos[i].getOrgNames();

				ArrayList<String> joNames = new ArrayList<String>();
				if (joIds != null && joIds.size() > 0) {
					// Names follow the order of indvColl, not the order of the ids, and an id
					// listed twice yields its name twice.
					for (int j = 0; j < indvColl.size(); j++) {
						VDcCaseIndvDetailsCargo chkCaseIndv = indvColl.getResults(j);
						for (int k = 0; k < joIds.size(); k++) {
							if (chkCaseIndv != null && joIds.get(k) != null) {
								if (chkCaseIndv.getT1IndvId() == joIds.get(k).longValue()) {
									String joName = chkCaseIndv.getName();
									joNames.add(joName);
								}
							}
						}
					}
				}

				if (orgNames != null && orgNames.size() > 0) {
					for (int k = 0; k < orgNames.size(); k++) {
						joNames.add(orgNames.get(k));
					}
				}

				resourceCargos[i].setJoNames(joNames);
			}
		}
		return resourceCargos;

	}
	
	/**
	 * Builds one row per expense type over a twelve-month grid. timestampMap keys timestamp0 to
	 * timestamp11 each hold a month, and each cargo's amount lands in the cell whose month and
	 * year match its date. The first cargo of each type supplies the verification, months covered
	 * and final expense date. Failures are wrapped in GenericRunTimeException.
	 */
	public List setPaymentExpDynaformatData(DcUnearnedPayExpensesCargo[] nativePayCargoArray, Map timestampMap)throws GenericRunTimeException {
		try {
			Debug.println("Begin process Of setPaymentDynaformatData() from DcUnearnedIncomeBO");
			Map amtMapforEdit = new HashMap();
			HashMap expenseDtMapForEdit = new HashMap();
			double totalAmt = 0.0;
			StringBuffer sbfLoad = new StringBuffer();
			String expenseType = "";
			Timestamp finalExpDate = null;
			ArrayList dynaLd = new ArrayList();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Map resultMap = new HashMap();
			Map totalValueMap = new HashMap();
			Map otherValuesMap = new HashMap();
			ArrayList expenseTypeList = new ArrayList();
			Map tempResultsMap;
			DcUnearnedPayExpensesCargo tempDcUnearnedPayExpensesCargo;
			String tempCount = "";
			int count = 0;
			if (nativePayCargoArray != null && nativePayCargoArray.length > 0) {
				for (int i = 0; i < nativePayCargoArray.length; i++) {
					// The key iterator starts again for each cargo, so every cargo is checked
					// against the whole grid.
					Iterator timestampMapItr = timestampMap.keySet().iterator();
					if (nativePayCargoArray[i] != null) {
						Timestamp ts2 = nativePayCargoArray[i].getPaymentExpenseDt();
						expenseType = nativePayCargoArray[i].getPaymentExpenseTypeCd();
						double amt = 0;
						if (nativePayCargoArray[i].getPaymentExpenseAmt() != null) {
							amt = nativePayCargoArray[i].getPaymentExpenseAmt().doubleValue();
						}
						while (timestampMapItr.hasNext()) {
							String key = (String) timestampMapItr.next();
							Timestamp ts = (Timestamp)timestampMap.get(key);
							// The first key that matches month and year wins. A second cargo of
							// the same type in the same month overwrites the cell, but both still
							// count in the total below.
							if (ts.getMonth() == ts2.getMonth() && ts.getYear() == ts2.getYear()) {
								if (resultMap != null) {
									if (resultMap.containsKey(expenseType)) {
										// if expenseType already exists in the Map,retrieve the existing values
										Map tempDataMap = (Map) resultMap.get(expenseType);
										tempDataMap.put(key, Double.valueOf(amt));
										resultMap.put(expenseType, tempDataMap);
									} else {
										amtMapforEdit = new HashMap();
										amtMapforEdit.put(key, Double.valueOf(amt));
										resultMap.put(expenseType, amtMapforEdit);
									}
								}
								break;
							}
						}

						if (totalValueMap != null) {
							// Computation of sum of amt for all expenseType's and
							// to store the first occurrence of 'DcUnearnedPayExpensesCargo' object for expenseType.
							if (totalValueMap.containsKey(expenseType)) {
								// The total covers all cargos of the type, including any outside
								// the grid. Amounts 10 and 15 in the first and third months give
								// timestamp0=10.0, timestamp2=15.0, the other cells 0.00 and
								// timestamptotal=25.0.
								double tempValue = ((Double) totalValueMap.get(expenseType)).doubleValue();
								tempValue = tempValue + amt;
								totalValueMap.put(expenseType, tempValue);
							} else {
								// The first cargo seen for a type is kept for its shared fields
								// and fixes the type's place in the output order.
								otherValuesMap.put(expenseType, nativePayCargoArray[i]);
								totalValueMap.put(expenseType, amt);
								expenseTypeList.add(expenseType);
							}
						}
					}
				}
				count = 0;
				for (int j = 0; j < expenseTypeList.size(); j++) {
					String expenseTypeStr = (String) expenseTypeList.get(j);
					// timestampMap must hold keys from timestamp0 upward with no gaps; each
					// becomes an MM/yyyy label.
					for (int i = 0; i < timestampMap.size(); i++) {
						java.util.Date date = new java.util.Date(((Timestamp)timestampMap.get("timestamp" + i))
								.getTime());
						String formattedDate = sdf.format(date);
						expenseDtMapForEdit.put("expenseDate" + i, formattedDate);// to display as Expense Dates in the Expense Dynatables
					}

					totalAmt = ((Double) totalValueMap.get(expenseTypeStr)).doubleValue();
					tempDcUnearnedPayExpensesCargo = (DcUnearnedPayExpensesCargo) otherValuesMap.get(expenseTypeStr);
					// Each type needs at least one cargo inside the grid, because its cell map is
					// read without a null test.
					tempResultsMap = (Map) resultMap.get(expenseTypeStr);
					finalExpDate = tempDcUnearnedPayExpensesCargo.getFinalExpenseDt();
					sbfLoad = new StringBuffer();
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("timestamptotal=" + totalAmt + "|");
					sbfLoad.append("CURRENT_FORM=form2|");
					sbfLoad.append("expenseType=" + expenseTypeStr + "|");
					sbfLoad.append("expensesVerification=" + tempDcUnearnedPayExpensesCargo.getPaymentExpenseVrfCd()+ "|");
					sbfLoad.append("numberOfMonths=" + tempDcUnearnedPayExpensesCargo.getNumberOfMonthsToCoverCd()+ "|");
					sbfLoad.append("finalExpenseDate=" + (finalExpDate != null ? dateFormat.format(finalExpDate) : "")+ "|");
					sbfLoad.append("monthfinalExpenseDate=" + (finalExpDate != null	? dateFormat.format(tempDcUnearnedPayExpensesCargo.getFinalExpenseDt()).substring(0, 2)	: "") + "|");
					sbfLoad.append("datefinalExpenseDate=" + (finalExpDate != null	? dateFormat.format(tempDcUnearnedPayExpensesCargo.getFinalExpenseDt()).substring(3, 5)	: "") + "|");
					sbfLoad.append("yearfinalExpenseDate=" + (finalExpDate != null	? dateFormat.format(tempDcUnearnedPayExpensesCargo.getFinalExpenseDt()).substring(6, 10): "") + "|");
					sbfLoad.append("expenseDate0=" + expenseDtMapForEdit.get("expenseDate0") + "|");
					sbfLoad.append("timestamp0="+ (tempResultsMap.get("timestamp0") != null ? tempResultsMap.get("timestamp0"): "0.00") + "|");
					sbfLoad.append("expenseDate1=" + expenseDtMapForEdit.get("expenseDate1") + "|");
					sbfLoad.append("timestamp1="+ (tempResultsMap.get("timestamp1") != null ? tempResultsMap.get("timestamp1"): "0.00") + "|");
					sbfLoad.append("expenseDate2=" + expenseDtMapForEdit.get("expenseDate2") + "|");
					sbfLoad.append("timestamp2="+ (tempResultsMap.get("timestamp2") != null ? tempResultsMap.get("timestamp2"): "0.00") + "|");
					sbfLoad.append("expenseDate3=" + expenseDtMapForEdit.get("expenseDate3") + "|");
					sbfLoad.append("timestamp3="+ (tempResultsMap.get("timestamp3") != null ? tempResultsMap.get("timestamp3"): "0.00") + "|");
					sbfLoad.append("expenseDate4=" + expenseDtMapForEdit.get("expenseDate4") + "|");
					sbfLoad.append("timestamp4="+ (tempResultsMap.get("timestamp4") != null ? tempResultsMap.get("timestamp4"): "0.00") + "|");
					sbfLoad.append("expenseDate5=" + expenseDtMapForEdit.get("expenseDate5") + "|");
					sbfLoad.append("timestamp5="+ (tempResultsMap.get("timestamp5") != null ? tempResultsMap.get("timestamp5"): "0.00") + "|");
					sbfLoad.append("expenseDate6=" + expenseDtMapForEdit.get("expenseDate6") + "|");
					sbfLoad.append("timestamp6="+ (tempResultsMap.get("timestamp6") != null ? tempResultsMap.get("timestamp6"): "0.00") + "|");
					sbfLoad.append("expenseDate7=" + expenseDtMapForEdit.get("expenseDate7") + "|");
					sbfLoad.append("timestamp7="+ (tempResultsMap.get("timestamp7") != null ? tempResultsMap.get("timestamp7"): "0.00") + "|");
					sbfLoad.append("expenseDate8=" + expenseDtMapForEdit.get("expenseDate8") + "|");
					sbfLoad.append("timestamp8="+ (tempResultsMap.get("timestamp8") != null ? tempResultsMap.get("timestamp8"): "0.00") + "|");
					sbfLoad.append("expenseDate9=" + expenseDtMapForEdit.get("expenseDate9") + "|");
					sbfLoad.append("timestamp9="+ (tempResultsMap.get("timestamp9") != null ? tempResultsMap.get("timestamp9"): "0.00") + "|");
					sbfLoad.append("expenseDate10=" + expenseDtMapForEdit.get("expenseDate10") + "|");
					sbfLoad.append("timestamp10="+ (tempResultsMap.get("timestamp10") != null ? tempResultsMap.get("timestamp10"): "0.00") + "|");
					sbfLoad.append("expenseDate11=" + expenseDtMapForEdit.get("expenseDate11") + "|");
					sbfLoad.append("timestamp11="+ (tempResultsMap.get("timestamp11") != null ? tempResultsMap.get("timestamp11"): "0.00") + "|");
					tempCount = String.valueOf(count);
					// TABIDX numbers the rows from 0; the remaining fields set the form state for
					// editing.
					sbfLoad.append("dynaFormValidation=|formName=form2|EDIT_SW=Y|DELETE_SW=Y|TABIDX=" + tempCount + "|form2dynaTableLastSavedRecord=|MODE=U|ROWNO=|allowRadio=null|");
					dynaLd.add(sbfLoad.toString());
					count++;
				}
			}
			return dynaLd;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in setPaymentExpDynaformatData() from DcResourcesBO *****", te);
			throw new  GenericRunTimeException(te);
		}

	}

	public List populateTimestampValuesForExpenses(Timestamp firstPayDt){
		List timeStampListForExpenses = new ArrayList();
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(firstPayDt.getTime());
		// Twelve timestamps, one for each month offset 0 to 11 from firstPayDt, which must be
		// non-null. Calendar.add clamps the day, so a 31st becomes the last day of shorter months.
		for (int i = 0; i < 12; i++) {
			cal.setTimeInMillis(firstPayDt.getTime());
			cal.add(Calendar.MONTH, i);
			Timestamp tm = new Timestamp(cal.getTimeInMillis());
			timeStampListForExpenses.add(tm);
		}
		return timeStampListForExpenses;
	}

   
    /**
     * Parses the form2dynaTableResult rows into expense cargos sorted into ADD, UPDATE and DELETE
     * lists, the shape processExpenses expects under expenseDynaMap. Update and delete cargos are
     * matched to stored rows by type, month and year and inherit their keys. The map is empty when
     * no rows arrived.
     */
    public Map processDynaDataForExpenses(Map request, DcUnearnedPayExpensesCargo[] nativePayCargoArray, Map timestampMap, long indvId) throws Exception {
        List addListOfExpenseCargos=new ArrayList();
        List updateListOfExpenseCargos=new ArrayList();
        List deleteListOfExpenseCargos=new ArrayList();

        HashMap completeMapOfExpenseCargos=new HashMap();

        DcUnearnedPayExpensesCargo unearnedPayCargo = null;

        String form2dynaTableResultVal=null;
        ArrayList form2dynaTableResultValList=new ArrayList();


        // The field may hold one row string or an array of them.
        if (request.get("form2dynaTableResult") != null) {
            if (request.get("form2dynaTableResult") instanceof java.lang.String) {
              form2dynaTableResultVal = (String) request.get("form2dynaTableResult");
              form2dynaTableResultValList.add(form2dynaTableResultVal);
            } else if (request.get("form2dynaTableResult") instanceof java.lang.String[]) {
              String[] form2dynaTableResultArray=(String[]) request.get("form2dynaTableResult");
              if (form2dynaTableResultArray != null && form2dynaTableResultArray.length > 0) {
                for(int i=0; i<form2dynaTableResultArray.length; i++){
                  form2dynaTableResultValList.add(form2dynaTableResultArray[i]);
                }
              }
            }
          }

        List listOfExpectedTokens=new ArrayList();
        // The accepted fields are timestamp0 to timestamp12 plus the action and four shared
        // values; all other fields are ignored.
        for(int l=0;l<13 ;l++){
          listOfExpectedTokens.add("timestamp"+l);
        }
        listOfExpectedTokens.add("TABACT");
        listOfExpectedTokens.add("expensesVerification");
        listOfExpectedTokens.add("expenseType");
        listOfExpectedTokens.add("numberOfMonths");
        listOfExpectedTokens.add("finalExpenseDate");

        if (form2dynaTableResultValList != null && form2dynaTableResultValList.size() > 0) {
          String verfCd=null;
          String expenseType=null;
          String noOfMonths=null;
          Date date=null;


          boolean isAdd=false;
          boolean isUpdate=false;
          boolean isDelete=false;

            for(int i=0;i<form2dynaTableResultValList.size();i++)
            {
              String singleForm2dynaTableResultValue=null;
              singleForm2dynaTableResultValue=(String)form2dynaTableResultValList.get(i);
              StringTokenizer form2dynaTableResultValSplitWithOr =null;
              String token=null;
              String[] finalVal =null;
              // First pass: read the row action and the shared field values
              if(singleForm2dynaTableResultValue!=null){
                form2dynaTableResultValSplitWithOr= new StringTokenizer(singleForm2dynaTableResultValue,"|");
                while(form2dynaTableResultValSplitWithOr.hasMoreTokens()){
                  token=form2dynaTableResultValSplitWithOr.nextToken();
                  finalVal=  token.split("=");
                  if(finalVal!=null && finalVal.length>=2){
                    if(listOfExpectedTokens.contains(finalVal[0])){
                      if(finalVal[0].equals("TABACT")){
                        if(finalVal[1].equals("D")){
                          isUpdate=false;
                          isDelete=true;
                          isAdd=false;
                        }else if(finalVal[1].equals("U")){
                          isUpdate=true;
                          isDelete=false;
                          isAdd=false;
                        }else if(finalVal[1].equals("I")){
                          isUpdate=false;
                          isDelete=false;
                          isAdd=true;
                        }else if(finalVal[1].equals("L")){
                          isUpdate=true;
                          isDelete=false;
                          isAdd=false;
                        }
                      }
                      if(finalVal[0].equals("expensesVerification")){
                        verfCd=finalVal[1];
                      }

                      if(finalVal[0].equals("expenseType")){
                        expenseType=finalVal[1];
                      }
                      if(finalVal[0].equals("numberOfMonths")){
                          noOfMonths=finalVal[1];
                      }
                      if(finalVal[0].equals("finalExpenseDate")){
                        String ts=finalVal[1];
                          // Only a final date in yyyy-MM-dd form is accepted; other formats leave
                          // the date unset.
                          if(ts!=null && checkDate(ts))
                        {
                          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                          request.get("finalExpenseDate");
                          date = dateFormat.parse(ts);
                            }
                      }
                    }
                  }
                }
              }

              // Second pass: build one expense cargo per timestamp amount
              singleForm2dynaTableResultValue=(String)form2dynaTableResultValList.get(i);
              if(singleForm2dynaTableResultValue!=null){
                form2dynaTableResultValSplitWithOr= new StringTokenizer(singleForm2dynaTableResultValue,"|");
                while(form2dynaTableResultValSplitWithOr.hasMoreTokens()){
                  token=form2dynaTableResultValSplitWithOr.nextToken();
                  finalVal=  token.split("=");
                  if(finalVal!=null && finalVal.length>=2){
                    if(listOfExpectedTokens.contains(finalVal[0])){
                      // The second pass turns each timestamp field with a value into one cargo,
                      // dated by timestampMap under the same key. timestamp0=12.5 yields an amount
                      // of 12.5 for that month. A non-numeric value throws NumberFormatException,
                      // and an empty value is skipped by the split length test.
                      if(!finalVal[0].equals("TABACT") && !"expensesVerification".equals(finalVal[0]) && !"expenseType".equals(finalVal[0]) && !"numberOfMonths".equals(finalVal[0]) && !"finalExpenseDate".equals(finalVal[0])){
                        unearnedPayCargo=new DcUnearnedPayExpensesCargo();
                        Double paymtAmt=new Double(finalVal[1]);
                        unearnedPayCargo.setPaymentExpenseAmt(paymtAmt);
                        unearnedPayCargo.setPaymentExpenseDt((Timestamp)timestampMap.get(finalVal[0]));
                        unearnedPayCargo.setPaymentExpenseVrfCd(verfCd);
                          unearnedPayCargo.setNumberOfMonthsToCoverCd(noOfMonths);
                        if(date!=null){
                          unearnedPayCargo.setFinalExpenseDt(new Timestamp(date.getTime()));
                        }
                        unearnedPayCargo.setPaymentExpenseTypeCd(expenseType);
                        unearnedPayCargo.setIndvId(indvId);
                        unearnedPayCargo.setTypeCd("E");
                        // Every cargo gets the current time as its change action date; matched
                        // update and delete rows later take the stored row's value instead.
                        unearnedPayCargo.setChangeActionDt(FwCalendar.getInstance().getDate().getTimestamp());
                        if(isAdd){
                          addListOfExpenseCargos.add(unearnedPayCargo);
                        }
                        else if(isUpdate){
                          updateListOfExpenseCargos.add(unearnedPayCargo);
                        }
                        else if(isDelete){
                          deleteListOfExpenseCargos.add(unearnedPayCargo);
                        }
                      }
                    }
                  }
                }
              }
          }
          ArrayList finalDeleteListOfNativeAmericanPaymentCargos=new ArrayList();
          // Each delete is matched to a stored row with the same type, month and year. It copies
          // that row's keys and audit data and is voided; an unmatched delete is kept without
          // keys.
          if(deleteListOfExpenseCargos!=null && deleteListOfExpenseCargos.size()>0){
            for(int j=0; j<deleteListOfExpenseCargos.size(); j++){
              DcUnearnedPayExpensesCargo nativePayCargoFromEditScreen=(DcUnearnedPayExpensesCargo)deleteListOfExpenseCargos.get(j);
              Timestamp expenseDateFromEditScreen=nativePayCargoFromEditScreen.getPaymentExpenseDt();
              DcUnearnedPayExpensesCargo nativePayCargoFromDB=null;
              Timestamp expenseDateFromDB=null;
              if(nativePayCargoArray!=null && nativePayCargoArray.length>0){
                for(int k=0; k<nativePayCargoArray.length; k++){
                  nativePayCargoFromDB=nativePayCargoArray[k];
                  expenseDateFromDB=nativePayCargoFromDB.getPaymentExpenseDt();
                  if(nativePayCargoFromEditScreen.getPaymentExpenseTypeCd().equals(nativePayCargoFromDB.getPaymentExpenseTypeCd())){
                    if(expenseDateFromEditScreen.getMonth()==expenseDateFromDB.getMonth() && expenseDateFromEditScreen.getYear()==expenseDateFromDB.getYear()){
                      nativePayCargoFromEditScreen.setHistorySeq(nativePayCargoFromDB.getHistorySeq());
                      nativePayCargoFromEditScreen.setUnearnedSeqNum(nativePayCargoFromDB.getUnearnedSeqNum());
                      nativePayCargoFromEditScreen.setIndvId(nativePayCargoFromDB.getIndvId());
                      nativePayCargoFromEditScreen.setPayExpSeqNum(nativePayCargoFromDB.getPayExpSeqNum());
                      nativePayCargoFromEditScreen.setCreateDt(nativePayCargoFromDB.getCreateDt());
                      nativePayCargoFromEditScreen.setCreateUserId(nativePayCargoFromDB.getCreateUserId());
                      nativePayCargoFromEditScreen.setTypeCd(nativePayCargoFromDB.getTypeCd());
                      nativePayCargoFromEditScreen.setArchiveDt(nativePayCargoFromDB.getArchiveDt());
                      nativePayCargoFromEditScreen.setUniqueTransId(nativePayCargoFromDB.getUniqueTransId());
                      nativePayCargoFromEditScreen.setChangeActionDt(nativePayCargoFromDB.getChangeActionDt());
                      nativePayCargoFromEditScreen.setVoidSw('Y');
                      break;
                    }
                  }
                }
              }
              finalDeleteListOfNativeAmericanPaymentCargos.add(nativePayCargoFromEditScreen);
            }
          }
          finalDeleteListOfNativeAmericanPaymentCargos.size();

          ArrayList finalUpdateListOfNativeAmericanPaymentCargos=new ArrayList();
          DcUnearnedPayExpensesCargo nativePayCargoFromDB=null;
          // Updates are matched the same way but stay live; unmatched updates have no keys.
          if(updateListOfExpenseCargos!=null && updateListOfExpenseCargos.size()>0){
            for(int j=0; j<updateListOfExpenseCargos.size(); j++){
              DcUnearnedPayExpensesCargo nativePayCargoFromEditScreen=(DcUnearnedPayExpensesCargo)updateListOfExpenseCargos.get(j);
              Timestamp expenseDateFromEditScreen=nativePayCargoFromEditScreen.getPaymentExpenseDt();
              Timestamp expenseDateFromDB=null;
              if(nativePayCargoArray!=null && nativePayCargoArray.length>0){
                for(int k=0; k<nativePayCargoArray.length; k++){
                  nativePayCargoFromDB=nativePayCargoArray[k];
                  expenseDateFromDB=nativePayCargoFromDB.getPaymentExpenseDt();
                  if(nativePayCargoFromDB.getPaymentExpenseTypeCd().equals(nativePayCargoFromEditScreen.getPaymentExpenseTypeCd())){
                    if(expenseDateFromEditScreen.getMonth()==expenseDateFromDB.getMonth() && expenseDateFromEditScreen.getYear()==expenseDateFromDB.getYear()){
                      nativePayCargoFromEditScreen.setHistorySeq(nativePayCargoFromDB.getHistorySeq());
                      nativePayCargoFromEditScreen.setIndvId(nativePayCargoFromDB.getIndvId());
                      nativePayCargoFromEditScreen.setUnearnedSeqNum(nativePayCargoFromDB.getUnearnedSeqNum());
                      nativePayCargoFromEditScreen.setTypeCd(nativePayCargoFromDB.getTypeCd());
                      nativePayCargoFromEditScreen.setArchiveDt(nativePayCargoFromDB.getArchiveDt());
                      nativePayCargoFromEditScreen.setCreateDt(nativePayCargoFromDB.getCreateDt());
                      nativePayCargoFromEditScreen.setCreateUserId(nativePayCargoFromDB.getCreateUserId());
                      nativePayCargoFromEditScreen.setPayExpSeqNum(nativePayCargoFromDB.getPayExpSeqNum());
                      nativePayCargoFromEditScreen.setUniqueTransId(nativePayCargoFromDB.getUniqueTransId());
                      nativePayCargoFromEditScreen.setChangeActionDt(nativePayCargoFromDB.getChangeActionDt());
                      break;
                    }
                  }
                }
              }
              finalUpdateListOfNativeAmericanPaymentCargos.add(nativePayCargoFromEditScreen);
            }
          }
          completeMapOfExpenseCargos.put("ADD",addListOfExpenseCargos);
          completeMapOfExpenseCargos.put("UPDATE",finalUpdateListOfNativeAmericanPaymentCargos);
          completeMapOfExpenseCargos.put("DELETE",finalDeleteListOfNativeAmericanPaymentCargos);
        }

        return completeMapOfExpenseCargos;
    }

	/**
     * Select unearned type of payment expense records.
     * @param incomeCargo
     * @return nativePayCargoArray
     * @throws GenericRunTimeException
     */
    public DcUnearnedPayExpensesCargo[] fetchPayExpensesCargos(DcUnearnedIncomeCargo incomeCargo) throws GenericRunTimeException {

	DcUnearnedPayExpensesCargo[] nativePayCargoArray=null;
        DcUnearnedPayExpensesCollection nativePayColl = new DcUnearnedPayExpensesCollection();
        // The window runs from the first payment date to the end of the month before the same
        // month of the next year. Adding a year, moving to day 1 and stepping back one day turns
        // month 3, day 15 into the last day of month 2 one year later. The first payment date must
        // be set.
        Timestamp effBeginDt=incomeCargo.getFirstPaymentDt();
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTimeInMillis(effBeginDt.getTime());
        cal.add(cal.YEAR,1);
        cal.set(cal.DAY_OF_MONTH,1);
        cal.add(cal.DAY_OF_MONTH,-1);

        // The parameters go in the order start, end, income sequence, individual.
        Object[]params={effBeginDt,new Timestamp(cal.getTimeInMillis()),incomeCargo.getUnearnedSeqNum(),incomeCargo.getIndvId()};

        try{
            nativePayCargoArray = (DcUnearnedPayExpensesCargo[]) nativePayColl.select(
                    "fetchPayExpenseRecords", params);
        }catch(FrameworkException e){
                throw new GenericRunTimeException(e);
        }catch(ApplicationException ae){
                throw new GenericRunTimeException(ae);
        }
        return nativePayCargoArray;
      }

    /**
     * Update the unearned payment expenses.
     * @param request
     * @param incomeCargo
     * @throws Exception
     */
    public void processExpenses(Map request,DcUnearnedIncomeCargo incomeCargo,String user) throws Exception {
        	Debug.println("Start of processExpenses -- DcResourcesBO");
                  request.get("STORED_OBJECT");
                  DcUnearnedPayExpensesCollection resrcExpenseColl = new DcUnearnedPayExpensesCollection();
                  try{
                          HashMap nativeAmericanMap=null;
                          // The expense map comes from the request's expenseDynaMap or, failing
                          // that, the stored EXPENSE_DYNA_MAP; both must be HashMaps. Without
                          // either, nothing is written.
                          if(((HashMap) request.get("expenseDynaMap")) !=null)
                          {
                              nativeAmericanMap=(HashMap) request.get("expenseDynaMap");
                          }
                          else if(request.get("STORED_OBJECT") !=null && ((HashMap)request.get("STORED_OBJECT")).get("EXPENSE_DYNA_MAP")!=null){
                              nativeAmericanMap=(HashMap)((HashMap)request.get("STORED_OBJECT")).get("EXPENSE_DYNA_MAP");
                          }

                          if(nativeAmericanMap!=null && nativeAmericanMap.size()>0){
                                  List deleteList=(List)nativeAmericanMap.get("DELETE");
                                  if(deleteList !=null && deleteList.size()>0){
                                          for(int i=0;i<deleteList.size();i++){
                                                  DcUnearnedPayExpensesCargo nativePayCargo=(DcUnearnedPayExpensesCargo)deleteList.get(i);
                                                  // Every row is linked to this income and typed E;
                                                  // only the deletes are voided.
                                                  nativePayCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
                                                  nativePayCargo.setVoidSw('Y');
                                                  nativePayCargo.setTypeCd("E");

                                          }
                                          resrcExpenseColl.addAll(deleteList);
                                  }

                                  List updateList=(List)nativeAmericanMap.get("UPDATE");
                                  if(updateList !=null && updateList.size()>0){
                                          for(int i=0;i<updateList.size();i++){
                                                  DcUnearnedPayExpensesCargo nativePayCargo=(DcUnearnedPayExpensesCargo)updateList.get(i);
                                                  nativePayCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
                                                  nativePayCargo.setTypeCd("E");
                                          }
                                          resrcExpenseColl.addAll(updateList);
                                  }

                                  List addList=(List)nativeAmericanMap.get("ADD");
                                  DcUnearnedPayExpensesCollection nativePayAddColl = new DcUnearnedPayExpensesCollection();
                                  if(addList !=null && addList.size()>0){
                                          for(int i=0;i<addList.size();i++){
                                                  DcUnearnedPayExpensesCargo nativePayCargo=(DcUnearnedPayExpensesCargo)addList.get(i);
                                                  nativePayCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
                                                  nativePayCargo.setTypeCd("E");
                                          }
                                          resrcExpenseColl.addAll(addList);
                                  }

                                  // Deletes, updates and adds go out together in one update call,
                                  // in that order.
                                  nativePayAddColl.update(resrcExpenseColl);

                          }

                  }catch(Exception e){
                      if ( getLogger().isLoggable(this, 7) ) {
                          log(7, "Exception in processExpenses()" + e.getMessage());
                      }
                      throw e;
                  }
                  Debug.println("End of processExpenses -- DcResourcesBO");
          }
		  
	private String reformatDate(String fieldValues) 
	{
		// A yyyy-MM-dd value is returned unchanged. Anything else must be M/D/YYYY with three
		// slash-separated parts; for example, 3/7/YYYY becomes YYYY-03-07.
		if (!checkDate(fieldValues))
		{
			String date[] = fieldValues.split("\\/");
	    	if (date[0].length() == 1)
	    		date[0] = "0" + date[0];
			if (date[1].length() == 1)
	    		date[1] = "0" + date[1];
			fieldValues = date[2] + "-" + date[0] + "-" + date[1];
		}
		return fieldValues;

	}
	public boolean checkDate(String dateToCheck)
	{
		// Only the shape is checked (four digits, dash, two digits, dash, two digits), so
		// 9999-99-99 passes.
		return dateToCheck.matches("[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]");
	}
	
	/**
	 * To set the Expenses for the DynaTable --
	 * @param nativePayCargoArray
	 * @param sessionObject
	 * @param timestampMap
	 * @param resourcesBO
	 * @param request
	 * @param dynaList
	 * @param incomeCargo
	 * @return the expense cargos
	 * @throws Exception
	 */
	 public 	DcUnearnedPayExpensesCargo[]	setDcUnearnedPayExpenseObject(DcUnearnedPayExpensesCargo[] nativePayCargoArray,Map sessionObject,Map timestampMap,DcResourcesBO resourcesBO,Map request,List dynaList,DcUnearnedIncomeCargo incomeCargo) throws Exception {

		                     HashMap storedObject =null;
		                     if(request.get("STORED_OBJECT") !=null){
		                    	 storedObject = (HashMap) request.get("STORED_OBJECT");
		                     }
		                      try {
			                        // With a session map, its ADD and UPDATE lists are joined into
			                        // one array, adds first, and formatted into row strings for
			                        // STORED_OBJECT and the request. The array returned is then
			                        // the stored EXPENSE_DYNA_LIST, or the joined array when there
			                        // is no stored object.
			                        if (sessionObject != null){

			                                      ArrayList addList=(ArrayList)sessionObject.get("ADD");
			                                      ArrayList updateList=(ArrayList)sessionObject.get("UPDATE");
			                                      sessionObject.get("DELETE");
			                                      int addListSize=0;
			                                      int updateListSize=0;
			                                      int totalSize=0;
			                                      if(addList !=null && addList.size()>0){
			                                    	  addListSize=addList.size();
			                                    	  }
			                                      if(updateList !=null && updateList.size()>0){
			                                    	    updateListSize=updateList.size();
			                                    	  }

			                                      totalSize=addListSize+updateListSize;

			                                      int tempSize=0;
		                    	                      // The array is sized for adds plus updates, so the
		                    	                      // updates fill the slots after the adds.
		                    	                      nativePayCargoArray= new DcUnearnedPayExpensesCargo[totalSize];

			                                      if(addListSize !=0 && totalSize !=0){
			                                         for(int i=0;i<addList.size();i++){
			                                    	        DcUnearnedPayExpensesCargo object =(DcUnearnedPayExpensesCargo) addList.get(i);
			                                    	        nativePayCargoArray[i]=object;
			                                    	        tempSize++;
			                                    	     }
			                                      }

			                                       if(updateListSize !=0 && totalSize !=0){
			                                          for(int i=0;i<updateList.size();i++){
			                                    	        DcUnearnedPayExpensesCargo object =(DcUnearnedPayExpensesCargo) updateList.get(i);
			                                    	        nativePayCargoArray[tempSize]=object;
				                                    	tempSize++;
			                                    	      }
			                                       }

              if(nativePayCargoArray != null && nativePayCargoArray.length >0 && storedObject !=null){
                 dynaList =	setPaymentExpDynaformatData(nativePayCargoArray,timestampMap);
                  storedObject.put("EXPENSES_DYNATABLE_OBJECT",dynaList);
                  request.put("dynaTableLoadData",dynaList);
             }
             if(storedObject !=null)  
                   nativePayCargoArray=(DcUnearnedPayExpensesCargo[])storedObject.get("EXPENSE_DYNA_LIST");
            }
            else{
                     // Without a session map, the rows come from the database window of
                     // fetchPayExpensesCargos.
                     nativePayCargoArray	=fetchPayExpensesCargos(incomeCargo);
                     dynaList =	setPaymentExpDynaformatData(nativePayCargoArray,timestampMap);
                     if(storedObject !=null)  
                     storedObject.put("EXPENSES_DYNATABLE_OBJECT",dynaList);
                     request.put("dynaTableLoadData",dynaList);
              }

                  }
                     catch(Exception te){
             	  Debug.println("***** Exception occurred in setPaymentExpDynaformatData() from DcResourcesBO *****",te);
             	  // Failures are wrapped in GenericRunTimeException.
             	  throw new GenericRunTimeException(te);
             	   }
         return nativePayCargoArray;
        }	

	public DcUnearnedIncomeBudgetCollection processIncomeAverage(long caseNum,
			DcUnearnedIncomeCargo unearnedIncomeCargo, DcUnearnedPayExpensesCollection unearnedPayExpenses, DcUnearnedIncomeBudgetCollection budgetCollectionFinal, 
			Date maxDate, boolean isCCAP, boolean isLIHEAP, boolean isMA, boolean isSNAP, boolean isTANF) throws Exception {
		// Returns an empty collection when the case has none of the five programs.
		DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
	
		if (isTANF || isSNAP ||  isMA || isLIHEAP || isCCAP) { //one of the programs this income is associated to is income averaging eligible
			// Trust income (type TRUC) skips the rules engine: the stored budgets are voided and
			// the trust calculation supplies the new rows. The type code must be non-null.
			if (unearnedIncomeCargo.getUnearnedIncomeTypeCd().toUpperCase().equals("TRUC")) { //trust income
				deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
					budgetCollection = IncomeAverageObjectTransformation.calculateTrustIncome(unearnedIncomeCargo, caseNum);
			} else {
				// Other income is turned into a Case, run through the income averaging rules,
				// adjusted for LIHEAP or CCAP, and turned back into budget rows once the stored
				// budgets have been voided.
				Case theCase = IncomeAverageObjectTransformation.transformUnearnedObjectToXOMObject(unearnedIncomeCargo, unearnedPayExpenses, caseNum);
				DcUnearnedIncomeBudgetCargo[] oldUnearnedIncBudgetCargos = null;
				// budgetCollectionFinal here is the prior timeline the caller passes; only the
				// CCAP step uses it, and null means there are no prior rows.
				if(budgetCollectionFinal != null){
					oldUnearnedIncBudgetCargos = budgetCollectionFinal.getResults();
				}else{
					oldUnearnedIncBudgetCargos = new DcUnearnedIncomeBudgetCargo[0];
				}
				theCase = (Case)ILogRulesInvoker.executeRules((Object)theCase, "executeIncomeAveragingRules");
				if (isLIHEAP) IncomeAverageObjectTransformation.calculateLIHEAPEarnedIncome(theCase);
				if (isCCAP) IncomeAverageObjectTransformation.calculateCCAPEarnedIncome(theCase);
				deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
				budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToUnearnedIncomeBudgetObject(isSNAP,  isTANF, isMA, isLIHEAP, isCCAP, theCase, caseNum, unearnedIncomeCargo);
				// The CCAP carry-over applies unless the history navigation indicator is P or S.
				if(isCCAP && unearnedIncomeCargo.getHistNavInd() != 'P' && unearnedIncomeCargo.getHistNavInd() != 'S'){
					//for CCAP, keep the old months' budget amounts as they are
					budgetCollection = useAsItIsOldMonthsForCCAP(unearnedIncomeCargo, budgetCollection, oldUnearnedIncBudgetCargos, maxDate);
				}
			}
		}
		return budgetCollection;
	}

	private static DcUnearnedIncomeBudgetCollection useAsItIsOldMonthsForCCAP(DcUnearnedIncomeCargo unearnedIncomeCargo, DcUnearnedIncomeBudgetCollection budgetCollection, DcUnearnedIncomeBudgetCargo[] oldEmploymentBudgetCargos, Date maxDate) {
		DcUnearnedIncomeBudgetCargo[] newEmploymentBudgetCargos = budgetCollection.getResults();
		DcUnearnedIncomeBudgetCollection finalBudgetCollection = new DcUnearnedIncomeBudgetCollection();
		for (DcUnearnedIncomeBudgetCargo employmentBudgetCargo : newEmploymentBudgetCargos) {
			// For new rows where DateUtilities.compareInMonthsGreaterThan(maxDate, begin) holds,
			// the CCAP amount is copied from each old row of the same month, and the new row is
			// added once per match. Rows with no old match, or that fail that test, go through as
			// computed.
			if(DateUtilities.compareInMonthsGreaterThan(maxDate, employmentBudgetCargo.getBudgetBeginDt())){
				boolean flag = false; 
				for(int i = 0 ; i < oldEmploymentBudgetCargos.length ; i++){
					if(DateUtilities.compareInMonthsEqualTo(oldEmploymentBudgetCargos[i].getBudgetBeginDt(), employmentBudgetCargo.getBudgetBeginDt())){
						employmentBudgetCargo.setCcapBudgetAmt(oldEmploymentBudgetCargos[i].getCcapBudgetAmt());
						flag = true;
						finalBudgetCollection.add(employmentBudgetCargo);
					}
				}
				if(!flag){
					finalBudgetCollection.add(employmentBudgetCargo);
				}
			}else{
				finalBudgetCollection.add(employmentBudgetCargo);
			}
		}
		return finalBudgetCollection;
	}
	
	private void deleteExistingBudgetRecords(long personId, long seqNum) throws ApplicationException, FrameworkException {
		DcUnearnedIncomeBudgetCargo unearnedIncBudCargo = new DcUnearnedIncomeBudgetCargo();
		DcUnearnedIncomeBudgetCollection unearnedIncBudColl = new DcUnearnedIncomeBudgetCollection();
		
		unearnedIncBudCargo.setIndvId(personId);
		unearnedIncBudCargo.setUnearnedSeqNum(seqNum);
		unearnedIncBudColl.setCargo(unearnedIncBudCargo);
		// All budget rows of the income are voided and deleted in one batch; when none are found,
		// nothing is written.
		DcUnearnedIncomeBudgetCargo[] unearnedIncBudCargoArray = (DcUnearnedIncomeBudgetCargo[]) unearnedIncBudColl.select("findByIncomeBudget");
		if(unearnedIncBudCargoArray.length>0){
			unearnedIncBudColl.clear();
			for(DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo : unearnedIncBudCargoArray){
				dcUnearnedIncomeBudgetCargo.setVoidSw('Y');
			}
			unearnedIncBudColl.setResults(unearnedIncBudCargoArray);
			unearnedIncBudColl.delete();
		}
	}

	public void processIncomeAverageForType1(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo) throws Exception {
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl  = caseProgramBO.getSummaryData(caseNum);
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isLIHEAP = false;
		boolean isCCAP = false;

		// The program flags are set the same way as in addUpdatePayment.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		if (isTANF || isSNAP ||  isMA || isLIHEAP || isCCAP) { //one of the programs this income is associated to is income averaging eligible
			// The Case is built from the income cargo alone, without payment rows, and no LIHEAP
			// or CCAP adjustment follows.
			Case theCase = IncomeAverageObjectTransformation.transformType1UnearnedObjectToXOMObject(unearnedIncomeCargo, caseNum);
			theCase = (Case)ILogRulesInvoker.executeRules((Object)theCase, "executeIncomeAveragingRules");
			deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
			DcUnearnedIncomeBudgetCollection budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToUnearnedIncomeBudgetObject(isSNAP,  isTANF, isMA, isLIHEAP, isCCAP, theCase, caseNum, unearnedIncomeCargo);
			// Budget rows without a creator take the income cargo's creator before being written
			// immediately.
			String createBatchUserId = unearnedIncomeCargo.getCreateUserId();
			if (budgetCollection != null) {
				for(int i=0;i<budgetCollection.size();i++) {
					if(((DcUnearnedIncomeBudgetCargo)budgetCollection.get(i)).getCreateUserId()==null)
						((DcUnearnedIncomeBudgetCargo)budgetCollection.get(i)).setCreateUserId(createBatchUserId);
				}
			}
			budgetCollection.update();
		}
	}


	public void processIncomeAverageForType2(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo) throws Exception {
		
	}

	public void processIncomeAverageForCSLS(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo) throws Exception {
		long frameworkTime = 0;
		
			DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
			// Programs are looked up by individual rather than by case. CD sets both the SNAP and
			// TANF flags, and LI is not considered.
			DcCaseProgramCollection casePrgColl  = caseProgramBO.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
			DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
			boolean isTANF = false;
			boolean isSNAP = false;
			boolean isMA = false;

			for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
				if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
					isTANF = true;
				}
				if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
					isSNAP = true;
				}
				if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
					isMA = true;
				}
				if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
					isSNAP = true;
					isTANF = true;
				}
			}
			if (isSNAP || isTANF ||  isMA) {
				Case theCase = null;
				frameworkTime = System.currentTimeMillis();

				theCase = IncomeAverageObjectTransformation.transformUnearnedCSLSObjectToXOMObject(unearnedIncomeCargo, caseNum);
				frameworkTime = System.currentTimeMillis() - frameworkTime;
				frameworkTime = System.currentTimeMillis();
				theCase = (Case)ILogRulesInvoker.executeRules((Object)theCase, "executeIncomeAveragingRules");
				frameworkTime = System.currentTimeMillis() - frameworkTime;
				frameworkTime = System.currentTimeMillis();
				deleteExistingBudgetRecords(unearnedIncomeCargo.getIndvId(), unearnedIncomeCargo.getUnearnedSeqNum());
				DcUnearnedIncomeBudgetCollection budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToUnearnedIncomeCSLSBudgetObject(isSNAP,  isTANF, isMA, theCase, caseNum);
				frameworkTime = System.currentTimeMillis() - frameworkTime;
				// The stored budgets are voided before the CSLS budget rows are written.
				budgetCollection.update();
			}
	}

	public void insertPrimaryOwnership(Map request, DcResourceCargo resourceCargo, Map storedObject, String user, boolean incomeProducing) {
		String[] dynaRecords;
		storedObject.get("DYNATABLE_OBJECT");
		// Sets up a default ownership: one dynatable row and one joint ownership cargo naming the
		// individual as sole owner of 100 percent of the resource, and of its income only when
		// incomeProducing.
		long percResIncJointOwner = 0;
		if (incomeProducing) {
			percResIncJointOwner = 100;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// The begin date is formatted as yyyy-MM-dd, so characters 5-6, 8-9 and 0-3 give month,
		// day and year; it must be non-null.
		String strEffBeginDate = dateFormat.format(resourceCargo.getEffBeginDt());
		String joRecord = "TABACT=I|createUserId=|SEQUENCE_NUM=|SELECTED_INDV_ID=|HISTORY_SEQ_NUM=|UNIQUE_TRANS_ID=|JO_SEQ_NUM=|RES_TYPE_CD=|HIS_NAV_IND=|JO_Perc_Res=|ASSET_TABS=transferSw,N,3|ENV_MODE=O|USER_SHOW_STATE=N|USER_HIDE_STATE=|sessionKickOutTime=|sessionKickOutTime=|DCHIDDENFIELDS_DUMMY=|dbCaseAction=Intake|caseMode=IN|conversionMode=CV|cvMismatch=false|caseAction=CO|errorDetails=-|cin=" + resourceCargo.getIndvId() + "|endDate=|jointOwnerName=" + resourceCargo.getIndvId() + "|ORG_NAME=|Start_Date=|nameOrganizationName=|JO_CHECK=|jOEffectiveBeginDate=" + strEffBeginDate + "|monthjOEffectiveBeginDate=" + strEffBeginDate.substring(5,7) + "|datejOEffectiveBeginDate=" + strEffBeginDate.substring(8,10) + "|yearjOEffectiveBeginDate=" + strEffBeginDate.substring(0,4) + "|jOEndDate=|monthjOEndDate=mm|datejOEndDate=dd|yearjOEndDate=yyyy|percResJointOwner=100|percResIncJointOwner=" + percResIncJointOwner + "|livesInHome= |dynaFormValidation=|TABIDX=|";
		dynaRecords = new String[1];
		dynaRecords[0] = joRecord;
		
		// DYNATABLE_OBJECT is replaced by a one-element array, and storedObject is put back into
		// the request.
		storedObject.put("DYNATABLE_OBJECT", dynaRecords);
		request.put("STORED_OBJECT", storedObject);
		DcJointOwnershipCargo dcjointownershipcargo = new DcJointOwnershipCargo();
		dcjointownershipcargo.setIndvId(resourceCargo.getIndvId());
		dcjointownershipcargo.setOwnerIndvId(resourceCargo.getIndvId());
		dcjointownershipcargo.setEffBeginDt(resourceCargo.getEffBeginDt());
		dcjointownershipcargo.setShareOfRcs(100l);
		dcjointownershipcargo.setShareOfRcsInc(percResIncJointOwner);
		DcJointOwnershipCollection resourcecollection = new DcJointOwnershipCollection();
		resourcecollection.add(dcjointownershipcargo);
		// When both its update and delete collections are empty, insertJointOwnerShipAtEoLUW
		// writes this stored collection as its update set.
		storedObject.put("JointOwnershipCollection", resourcecollection);
	}
	public boolean checkJOSwitch(Map JOCollHash,long indvId) throws Exception {
		// Starts from the plain check, then treats a single row in which the individual owns 100
		// percent as no joint ownership.
		boolean flag = checkJOSwitch(JOCollHash);
		DcJointOwnershipCollection joCollection = new DcJointOwnershipCollection();
		// JOLOADCOLL must be present; the update and insert rows are added when present.
		joCollection.setGenericResults( ((DcJointOwnershipCollection) JOCollHash.get("JOLOADCOLL")).getResults());
		if(JOCollHash.get("JOUPDATECOLL")!=null){
			joCollection.addAll((DcJointOwnershipCollection) JOCollHash.get("JOUPDATECOLL"));
		}
		if(JOCollHash.get("JOINSERTCOLL")!=null){
			joCollection.addAll((DcJointOwnershipCollection) JOCollHash.get("JOINSERTCOLL"));
		}
		if(joCollection.size()==1){
			DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) joCollection.get(0);
			// The owner id on that single row must be non-null.
			if(cargo.getOwnerIndvId().longValue()==indvId && cargo.getShareOfRcs()==100 ){
				flag=false;
			}
		}
		return flag;
		
	}
	public void mandatoryJointRecords(List jointOwnerArray, long indvId) throws Exception {
		if(logger.isLoggable(this, 7))
		{
			log(7, "beg of method in DcRESOURCESBO mandatoryJointRecords(");
		}
		
		// The list is expected to hold one collection. When it does and that collection's first
		// row is the individual owning 100 percent, error 21898 is raised, as for a missing
		// record. The list must be non-null.
		if(jointOwnerArray.size()==1){
			DcJointOwnershipCollection coll = (DcJointOwnershipCollection)jointOwnerArray.get(0);
			DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) coll.get(0);
			if(cargo.getOwnerIndvId().longValue()==indvId && cargo.getShareOfRcs()==100 ){
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				errorList.add("21898");
				throw new GenericValidationException(errorList, placeHolders);
			}
		}
		if(logger.isLoggable(this, 7))
		{
			log(7, "Exception occured in mandatoryJointRecords ---- DCRESOURCESBO");
		}
	}
	public void checkResourceSwitch(Map request,long indvId) throws Exception{
		Long caseNumber=null;
		int flagForResource = 0;
		try {
			request.get("PARENT_PAGE_ID");
			// CASE_NUMBER must be a Long in the request.
			caseNumber =  (Long) request.get("CASE_NUMBER");

			DcCaseProfileBO dcp = new DcCaseProfileBO();
			flagForResource = dcp.getDcRescCaseProfile(caseNumber.longValue());
			
			String columnName[] = {"OwnsResourceSw"}; 
			DcProfileUpdateBO profileUpdateBO = new DcProfileUpdateBO();
			
			// The individual's OwnsResourceSw is always set to Y; the case switch follows the
			// profile count, N for 0 and Y otherwise.
			if(flagForResource == 0) {	
				profileUpdateBO.updateIndvProfile(indvId, columnName, 'Y');
				profileUpdateBO.updateCaseProfile(caseNumber.longValue(), columnName, 'N');
			} else {
				profileUpdateBO.updateIndvProfile(indvId, columnName, 'Y');
				profileUpdateBO.updateCaseProfile(caseNumber.longValue(), columnName, 'Y');
			}
		} catch (Exception e) {
			log(7, "Exception  checkResourceSwitch method");
			throw e;
		}		
		
	}
	public String prepareJoCollection(DcResourceCargo Results_item, VDcCaseIndvDetailsCollection Individual_List){
		VDcCaseIndvDetailsCargo chkCaseIndv = null;
		ArrayList<Long> joIdsList = Results_item.getJoIds();
		ArrayList<String> orgNamesList = Results_item.getOrgNames();
		ArrayList<String> joNamesList = new ArrayList<String>();
		StringBuffer joNames = new StringBuffer("");
		if (Individual_List != null) {
			// Individual names are collected in the order of Individual_List, and the break takes
			// each individual at most once.
			for (int i = 0; i < Individual_List.size(); i++) {
				chkCaseIndv = Individual_List.getResults(i);
					if(joIdsList != null && joIdsList.size() > 0) {
						for ( int j = 0; j < joIdsList.size(); j++ ) {
							if ( chkCaseIndv != null && joIdsList.get(j) != null && chkCaseIndv.getT1IndvId() == joIdsList.get(j).longValue() ) {							

							String joName = chkCaseIndv.getName();
							joNamesList.add(joName);
							break;
							}
						}
					}					
				

			}
		}
		// Names are joined with |, then ', ' comes before the organisations, which are joined with
		// ' ,'. Names A and B with organisations X and Y give A|B, X ,Y.
		if(joNamesList != null && joNamesList.size() > 0) {
			for(int i = 0; i < joNamesList.size(); i++) {
				joNames.append(joNamesList.get(i));
				if(i == joNamesList.size() - 1) {
					if(orgNamesList != null && orgNamesList.size() > 0) {
						joNames.append(", ");
					}
				} else {		
					joNames.append("|");
				}
			}
		}
		if(orgNamesList != null && orgNamesList.size() > 0) {
			for(int i = 0; i < orgNamesList.size(); i++) {
				joNames.append(orgNamesList.get(i));
				if(i != orgNamesList.size() - 1) {					
					joNames.append(" ,");
				}
			}
		}
		return joNames.toString();
	}

	private boolean isFrequencyMonthlyAbove(DcUnearnedIncomeCargo dcIncomeCargo) {
		// True for AN, MO, QU and SA. The frequency must be non-null, which addUpdatePayment
		// checks before calling.
		if(dcIncomeCargo.getPaymentFrequencyCd().equals("AN") ||
			dcIncomeCargo.getPaymentFrequencyCd().equals("MO") ||
				dcIncomeCargo.getPaymentFrequencyCd().equals("QU") ||
					dcIncomeCargo.getPaymentFrequencyCd().equals("SA")) {
			return true;
		}
		return false;
	}
	
	private Date getFirstDayOfMonth(Date inDate){
		if (inDate == null){
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(inDate);
		// Sets the day to the calendar's first day and clears the time, so any date in a month
		// maps to midnight on the first day of that month.
		cal.set(cal.DAY_OF_MONTH, cal.getActualMinimum(cal.DAY_OF_MONTH));
		return nullifyTime(cal.getTime());
	}	
	

	private Date nullifyTime(Date date) {
		// Uses a calendar in the default time zone to zero the hours, minutes, seconds and
		// milliseconds.
		Calendar calendar = Calendar.getInstance(); 
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
}
