/*
 * Manages expense records for individuals in a case: it validates and writes one working
 * DcMagiExpensesCargo, deletes records, and runs named selects for summary paging, history and
 * previous/next navigation. A DcMagiExpensesCollection carries the working cargo into each select,
 * insert, update or delete, so the find methods overwrite the key fields of that shared cargo.
 * Callers construct the object, then call initialize to supply the edit/delete flags and the
 * case's individual list, which the summary, history, last-set and delete paths read. Summary and
 * history results are paired row by row with individual details by replacing the individual list's
 * results. Validation labels build up in a shared buffer that processDetails checks, and cleanUp
 * drops every reference when the caller is finished.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ixbevia.ie.incomeaverage.vos.DateUtilities;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DcMagiExpensesBO extends AbstractBO
{
    /**
     * Set by the first constructor and replaced in deleteRecord by the caller's user id; it is
     * stamped as the update user on written rows.
     */
    private String user                                 = null;
    /**
     * Working cargo: addUpdateRecord writes it, and findRecord, findRecordVoid,
     * findRecordByUserIDandDate and findActiveRecordsByUserID overwrite its key or date fields
     * before selecting.
     */
    private DcMagiExpensesCargo magiExpenseCargo        = null;
    /**
     * Acts as its own carrier: setCargo loads the criteria or row, and the same instance is passed
     * to its own select, insert, update or delete.
     */
    private DcMagiExpensesCollection magiExpensesCollection        = null;
    /**
     * Reused by preProcessSummary, which replaces its results on each call and returns this same
     * instance.
     */
    private DcMagiExpensesCollection magiExpensesResultsColl       = null;
    /**
     * Individual list from initialize; preProcessSummary and getHistoryData replace its results
     * with entries aligned to their query rows.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection    = null;
    private Boolean edit                                = null;
    private Boolean delete                              = null;
	/**
	 * Each required field found empty adds a comma followed by its label, e.g. ",Report Date", and
	 * processDetails throws when it is non-empty.
	 */
	private StringBuffer places 						= new StringBuffer();
	/**
	 * Holds the result of compareRecords from the latest update in addUpdateRecord.
	 */
	private boolean updated								= false;
	/**
	 * Set when the updated record differs from the comparison cargo, and used with childFlag to
	 * decide whether an alert is sent.
	 */
	private boolean flag								= false;
	public static final String FIND_BY_HISTORY         = "findByHistory";
    public static final String FIND_BY_NEXT_RECORD     = "findByNextRecord";
    public static final String FIND_BY_NEXT_DATE     = "findByNextDate";
	/**
	 * Read with flag in addUpdateRecord; either being true sends the alert.
	 */
	private boolean childFlag							= false;
    public static final String FIND_BY_PRIMARY_KEY     = "findByPrimaryKey";
    /**
     * Map key under which the preProcessDetails methods return the cargo; they use the same
     * literal value.
     */
    public static final String DCMGD_CARGO="DCMGD_CARGO";
    private SimpleDateFormat dateFormatter=new SimpleDateFormat("MM/dd/yyyy");
 
    

	/**
     * Instance of an object implementing the ILog interface
     */
    private ILog logger = FwServiceFactory
        .getInstance().create(ILog.class);

    /**
     * The constructor to instantiate a DcMagiExpensesBO object.
     *
     * @param amagiExpenseCargo	A reference to a DcMagiExpensesCargo object.
     * @param aUser				A reference to a String object.
     * @throws Exception     	An unexpected exception.
     */
    public DcMagiExpensesBO(DcMagiExpensesCargo amagiExpenseCargo, String aUser)
        throws Exception
    {
        // The caller's cargo is kept by reference, so later setters on the working cargo also
        // change the caller's object.
        this.magiExpenseCargo    = amagiExpenseCargo;
        this.user               = aUser;
        this.magiExpensesCollection    = new DcMagiExpensesCollection();
        this.magiExpensesResultsColl   = new DcMagiExpensesCollection();
    }

    /**
     * The constructor to instantiate a DcMagiExpensesBO object.
     *
     * @throws Exception     An unexpected exception.
     */
    public DcMagiExpensesBO()
        throws Exception
    {
        // With this constructor user stays null until deleteRecord sets it from its User argument.
        this.magiExpenseCargo    = new DcMagiExpensesCargo();
        this.magiExpensesCollection    = new DcMagiExpensesCollection();
        this.magiExpensesResultsColl   = new DcMagiExpensesCollection();
        
    }

     /**
     * Sets the edit and delete flags and the individual list.
     *
     * @param edit                  		A reference to a Boolean object.
     * @param delete                		A reference to a Boolean object.
     * @param individualList        		A reference to a VDcCaseIndvDetailsCollection object.
     * @throws Exception   					An unexpected exception.
     */

    public void initialize(Boolean edit, Boolean delete,
                           VDcCaseIndvDetailsCollection individualList)
        throws Exception
    {
	 	log(7,"beginning of method in DcMagiExpensesBO ");
    	  
        // These values must be set before preProcessSummary, preProcessLastSet, getHistoryData or
        // processSummary run, because those read caseIndvCollection or the delete flag.
        this.edit = edit;
        this.delete = delete;
        this.caseIndvCollection = individualList;
    }
    /**
     * The public method to add or update a DcMagiExpensesCargo.
     *
     * @param request               A reference to a Map object.
     * @param userInfo              A reference to a User object.
     * @throws Exception     An unexpected exception.
     */
    public void addUpdateRecord(Map request, User userInfo
                               )
        throws Exception
    {
		log(7,"beginning of method in DcMagiExpensesBO addUpdateRecord");
		// CASE_NUMBER must hold a Long, or the cast throws ClassCastException; comments and
		// PARENT_PAGE_ID may be absent.
		String comments=(String)request.get("comments");
        String parentPageId = (String)request.get("PARENT_PAGE_ID");
        Long caseNum=(Long)request.get("CASE_NUMBER");
		FwDate date     		= null;
		
   		try {
   		
			// Validation runs first, so a missing required field throws GenericValidationException
			// before any row, data change or comment is written.
			processDetails();
			
			FwCalendar calendar = FwCalendar.getInstance();
			date = calendar.getDate();
			// One timestamp from FwCalendar stamps the row as its update date.
			Timestamp updateDate = date.getTimestamp();
			//handle alert - change made to magi expenses
			DcMagiExpensesCargo oldmagiExpenseCargo = new DcMagiExpensesCargo();
			magiExpenseCargo.setUpdateDt(updateDate);
			magiExpenseCargo.setUpdateUserId(user);
			// The timely switch comes from DcCommonBO using the report and discovery dates, both
			// already checked as non-null by processDetails.
			magiExpenseCargo.setTimelySw(DcCommonBO.getTimelySwitch(magiExpenseCargo.getReportDt(),magiExpenseCargo.getDiscoveryDt()));
			magiExpensesCollection.setCargo(magiExpenseCargo);
			log(7,"Edit value in the magi expenses bo "+edit);
			// A record with both a void switch and a history navigation indicator set takes the
			// update branch; a zero char in either means insert. In the update branch only void
			// switch 'N' writes anything, so e.g. 'Y' with an indicator set skips update and
			// insert but still reaches the comment and task steps below.
			if (magiExpenseCargo.getVoidSw() != (char)0 && magiExpenseCargo.getHistNavInd() != (char)0)
			{
				if (magiExpenseCargo.getVoidSw() == 'N') {
					
					DcCommonBO commonBo = new DcCommonBO();
					DcMagiExpensesCollection coll = new DcMagiExpensesCollection();
					// Passes a fresh empty collection and true; the result is kept in the updated
					// field and decides whether a case data change is recorded.
					updated = commonBo.compareRecords(magiExpenseCargo,oldmagiExpenseCargo,coll,true);
					if(updated){
						// updateCaseDataChange receives the request, so the cargo is put under
						// this key before the call.
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", magiExpenseCargo);
						DcCommonBO.updateCaseDataChange(request,(magiExpenseCargo.getEffBeginDt()),(magiExpenseCargo.getEffEndDt()),magiExpenseCargo.getReportDt(),user);
					}

					// The collection updates itself using the cargo set into it above.
					magiExpensesCollection.update(magiExpensesCollection);
					
					if(updated || magiExpenseCargo.dataChanged(oldmagiExpenseCargo)){
						flag = true;
					}
					
					// childFlag and flag both persist on this instance, so once set they stay true
					// for later calls on the same object.
					if(childFlag||flag){
						
						// CASE_MODE and the parent page id are passed through from the request.
						DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
					}
					
				}
			}
			else {

				log(7,"insert magi expenses "+magiExpenseCargo);
				// In the insert path the case data change is recorded before the insert runs.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", magiExpenseCargo);
			    DcCommonBO.updateCaseDataChange(request,magiExpenseCargo.getEffBeginDt(),magiExpenseCargo.getEffEndDt(),magiExpenseCargo.getReportDt(),user);

				magiExpensesCollection.insert(magiExpensesCollection);
				
				// After the insert, the individual's profile is updated for an added record.
				DcProfileUpdateBO.updateProfileForAdd(magiExpenseCargo.getIndvId(), caseNum, parentPageId);
			
				

			}
              // Comments are stored only when non-empty, keyed by the working cargo's individual
              // id and sequence number at this point.
              if(comments!=null && !comments.equals("")){
				 DcIndvCommentsBO.insertComments(comments,user, parentPageId, magiExpenseCargo.getIndvId(), magiExpenseCargo.getSequenceNum());
			   }
				// Re-reads the working cargo from the collection, so the getter returns the cargo
				// the write left there.
				magiExpenseCargo = magiExpensesCollection.getCargo();
				// Individual_List in the request supplies the individual details used when
				// creating the income/expense task.
				VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");			
				VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(magiExpenseCargo.getIndvId(),indvDetailsColl);
			   DcCommonBO.createIncomeExpenseTaskForCollection(magiExpensesCollection,indvDetailsCargo);
		}
		catch (Exception e) {
            // The exception is logged only when level 7 is enabled and is then rethrown unchanged.
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBOaddUpdateRecord"+e.getMessage());
            }

            throw e;
        }
		
    }
    public void deleteRecord(String indvId, String historySeq,String magiExpSeqNum, String parentPageId,Long caseNum, Map request, User userInfo
                              )
        throws Exception
    {
		// Deletes by primary key: finds the row, stamps it, deletes it, updates the profile with
		// the list from initialize, records a case data change, creates a task, and marks the
		// request as changed.
		log(7,"beginning of method in DcMagiExpensesBO deleteRecord");

    	DcMagiExpensesCargo[] magiExpenseResults 	= null;
    	FwDate date      					        = null;
		FwCalendar calendar 						= FwCalendar.getInstance();
		date = calendar.getDate();

        Timestamp updateDate                        = date.getTimestamp();
		// The user field is replaced here, so later writes on this instance are stamped with this
		// user id.
		user = userInfo.getUserId();
        
   		try {
			// An empty historySeq makes findRecord return null, and an empty result gives a
			// zero-length array, so the [0] index throws in either case; a matching row is
			// required.
			magiExpenseResults = findRecord(indvId,historySeq,magiExpSeqNum);
			magiExpenseResults[0].setUpdateUserId(user);
			magiExpenseResults[0].setUpdateDt(updateDate);

            magiExpensesCollection.setCargo(magiExpenseResults[0]);
			magiExpensesCollection.delete(magiExpensesCollection);
		
			DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, magiExpenseResults[0].getIndvId(),caseNum, parentPageId);
			VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");			
			VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(magiExpenseResults[0].getIndvId(),indvDetailsColl);
			// As in addUpdateRecord, the cargo is placed under this key before
			// updateCaseDataChange reads the request.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", magiExpenseResults[0]);
		    DcCommonBO.updateCaseDataChange(request,magiExpenseResults[0].getEffBeginDt(),magiExpenseResults[0].getEffEndDt(),magiExpenseResults[0].getReportDt(),user);
		   DcCommonBO.createIncomeExpenseTaskForCollection(magiExpensesCollection,indvDetailsCargo);
		// Sets LUW_DATA_CHANGED_SW to "Y" so the caller can see that this request changed data.
		request.put("LUW_DATA_CHANGED_SW", "Y");
		log(7,"LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
		}
		catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO deleteRecord"+e.getMessage());
            }
            throw e;
        }
    }
    

 
    public Map preProcessDetails(String indvId, String historySeq,String magiExpSeqNum)
        throws Exception
    {
		// Loads one record by individual, history sequence and sequence number and returns its
		// first row under DCMGD_CARGO; the same non-empty historySeq and matching-row precondition
		// as deleteRecord applies.
		log(7,"beginning of method in DcMagiExpensesBO preProcessDetails");
    	DcMagiExpensesCargo[] magiExpenseResult    = null;

        try
        {
			magiExpenseResult = findRecord(indvId, historySeq,magiExpSeqNum);
			Map returnObject = new HashMap();
            returnObject.put( "DCMGD_CARGO", magiExpenseResult[0]);
            return returnObject;
        }
        catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO preProcessDetails"+e.getMessage());
            }

            throw e;
        }
    }
    
   public Map preProcessDetailsVoid(String indvId, String historySeq,String magiExpSeqNum)
        throws Exception
    {
		// Like preProcessDetails, but goes through findRecordVoid, which retries with
		// findByPrimaryKeyVoid when the plain key lookup finds nothing.
		log(7,"beginning of method in DcMagiExpensesBO preProcessDetails");
    	DcMagiExpensesCargo[] magiExpenseResult    = null;

        try
        {
			magiExpenseResult = findRecordVoid(indvId, historySeq,magiExpSeqNum);
			Map returnObject = new HashMap();
            returnObject.put( "DCMGD_CARGO", magiExpenseResult[0]);
            return returnObject;
        }
        catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO preProcessDetails"+e.getMessage());
            }

            throw e;
        }
    }
    
    public String setCurrencyDecimal(double amt) throws Exception{
		try{
			// Double.toString always yields at least one decimal digit for finite values, e.g. 7.0
			// gives "7.0": len 3, ind 1, substr 2, so one "0" is added to give "7.00"; 12.5
			// becomes "12.50". Values with three or more decimals, or in exponent form such as
			// "1.0E7", are returned as they are, with no rounding.
			String amtCurr=amt+"";
			if(!amtCurr.isEmpty()){
				int len=amtCurr.length();
				int ind=amtCurr.indexOf('.');
				int substr=len-ind;
				if(ind==-1)
					amtCurr+=".00";
				if(substr==1)
					amtCurr+="00";
				if(substr==2)
					amtCurr+="0";
			}
			return amtCurr;
		}
		catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO preProcessDetails"+e.getMessage());
            }

            throw e;
        }
	}
	 
    public Map preProcessDetails(DcMagiExpensesCargo magiExpenseCargo)
        throws Exception
    {
		// Wraps the given cargo under DCMGD_CARGO without reading the database.
		log(7,"beginning of method in DcMagiExpensesBO  preProcessDetails overloaded");
        try
        {
			DcMagiExpensesCollection paymentsColl = new DcMagiExpensesCollection();
			DcMagiExpensesCargo paymentsCargo = new DcMagiExpensesCargo();
			paymentsCargo.setIndvId(magiExpenseCargo.getIndvId());
			paymentsCargo.setSequenceNum(magiExpenseCargo.getSequenceNum());
			paymentsColl.setCargo(paymentsCargo);

			Map returnObject = new HashMap();
            returnObject.put( "DCMGD_CARGO", magiExpenseCargo);

            return returnObject;
        }
        catch (Exception e) {

            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO preProcessDetails overloaded"+e.getMessage());
				
            }

            throw e;
        }
    }
	/**
     * Method to be called for finding a single magi expense for a given
     * individual, history sequence number and sequence Number.
     * @param historySeq				The search criteria.
     * 
     * @return object			The result as a DcMagiExpensesCargo[]
     * @throws Exception				An unexpected exception.
     */
	 public DcMagiExpensesCargo [] findRecord(String indvId, String historySeq, String magiExpSeqNum) 
        throws Exception
    {
		// Puts the three keys into the working cargo and selects by primary key; the parsed values
		// stay in that cargo after the call.
		log(7,"beginning of method in DcMagiExpensesBO findRecord");
		DcMagiExpensesCargo[] expensesCargos 			 = null;
        
       try
        {
            // Only historySeq is checked: empty or null returns null, while a null or non-numeric
            // sequence number or individual id makes Long.parseLong throw NumberFormatException.
            if (historySeq==null || historySeq.equals("")){
				return null;
			}
			magiExpenseCargo.setHistorySeq(Long.parseLong(historySeq));
			magiExpenseCargo.setSequenceNum(Long.parseLong(magiExpSeqNum));
			magiExpenseCargo.setIndvId(Long.parseLong(indvId));
			magiExpensesCollection.setCargo(magiExpenseCargo);
			expensesCargos = (DcMagiExpensesCargo[]) magiExpensesCollection.select( FIND_BY_PRIMARY_KEY );

			return expensesCargos;
       }
        catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO findRecord"+e.getMessage());
            }

            throw e;
        }
    }
    

    
    public DcMagiExpensesCargo [] findRecordVoid(String indvId, String historySeq, String magiExpSeqNum) 
        throws Exception
    {
		log(7,"beginning of method in DcMagiExpensesBO findRecord");
		DcMagiExpensesCargo[] expensesCargos 			 = null;
        
       try
        {
            if (historySeq==null || historySeq.equals("")){
				return null;
			}
			magiExpenseCargo.setHistorySeq(Long.parseLong(historySeq));
			magiExpenseCargo.setSequenceNum(Long.parseLong(magiExpSeqNum));
			magiExpenseCargo.setIndvId(Long.parseLong(indvId));
			magiExpensesCollection.setCargo(magiExpenseCargo);
			expensesCargos = (DcMagiExpensesCargo[]) magiExpensesCollection.select( FIND_BY_PRIMARY_KEY );
			// A null or empty primary-key result triggers a second select, findByPrimaryKeyVoid,
			// which uses the same criteria already loaded in the working cargo.
			if(expensesCargos == null || expensesCargos.length<1){
				expensesCargos = (DcMagiExpensesCargo[]) magiExpensesCollection.select( "findByPrimaryKeyVoid" );
			}
			return expensesCargos;
       }
        catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO findRecord"+e.getMessage());
            }

            throw e;
        }
    }
    
    
 
    public DcMagiExpensesCollection preProcessSummary(int currentRecordSetValue, String vLHAction)
            throws Exception
    {
    	// Fetches one page of expense rows for every individual in the list from initialize, then
    	// replaces that list's results so entry i matches row i.
    	log(7, "beginning of method in DcMagiExpensesBO preProcessSummary");

    	DcMagiExpensesCargo[] dcMagiExpensesCargos = null;
        VDcCaseIndvDetailsCargo [] caseIndvCargoArray = null;
        long [] individualsInCase                = null;
        String []individualNamesInCase           = null;
        Object [] methodArgs                     = null;

        try
        {
            int size = caseIndvCollection.size();
            individualsInCase  = new long[ size ];
            individualNamesInCase = new String[ size ];
        
            for( int i=0; i < size; i++ )
            {
                // Only the ids go into the select; the name array built beside them is not passed
                // on.
                individualsInCase[ i ]  =  caseIndvCollection.getResults( i ).getT1IndvId();
                individualNamesInCase[ i ] = caseIndvCollection.getResults( i ).getFirstName()
                    + " " + caseIndvCollection.getResults( i ).getLastName();
            }

            // Page window: a value above 1 starts at value+1 and ends at value+100, e.g. 100 gives
            // 101 to 200, while 0 or 1 starts at 0 and ends at 100 or 101.
            long firstCount = 0;
            if (currentRecordSetValue > 1) {
                firstCount = currentRecordSetValue + 1;
            }
            long lastCount = currentRecordSetValue + 100;	

            
//          Fetching the last record - last record set;
            if ("Last".equals(vLHAction)){
                long totalRcordSetCount = currentRecordSetValue;
                if(totalRcordSetCount != 0){
                    lastCount = totalRcordSetCount;
                    if (totalRcordSetCount >= 100){
                        firstCount = totalRcordSetCount - 99;
                    }
                    else{
                        firstCount = 0;
                    }
                }
            }
            

            methodArgs = new Object[4];
            methodArgs[0] = individualsInCase;
            // The raw record-set value is passed as an Integer beside the two Long bounds.
            methodArgs[1] = currentRecordSetValue;
            methodArgs[2] = new Long(firstCount);
            methodArgs[3] = new Long(lastCount);
            dcMagiExpensesCargos	= ( DcMagiExpensesCargo[] ) magiExpensesCollection.select(
                                   "findIndividualsMagiExpenses",methodArgs );

			// Each row is paired with the first individual whose id matches; a row whose id
			// matches no one leaves a null entry.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[dcMagiExpensesCargos.length];
			
			for(int i=0, cargoLen=dcMagiExpensesCargos.length;i<cargoLen;i++)
				for(int j=0;j<size;j++)
					if(dcMagiExpensesCargos[i].getIndvId()==caseIndvCollection.getResults(j).getT1IndvId())
					{
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
            // An empty result returns null, and the individual list keeps its earlier results.
            if (dcMagiExpensesCargos == null || dcMagiExpensesCargos.length==0){
				return null;
			}
			// Swapping in the aligned array lets callers read row i and individual i together.
			caseIndvCollection.setResults(caseIndvCargoArray);
			magiExpensesResultsColl.setResults(dcMagiExpensesCargos);
			
			return magiExpensesResultsColl;
		
        }
        catch (Exception e)
        {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO preProcessSummary"+e.getMessage());
            }

            throw e;
        }
    }

    /**
     * Method to be called for finding the last record set for navigation purpose
     * for a individual and indvID and total record set count is returned.
     *
     * @param currentRecordSetValue The record set number.
     * @return String				The total record set count is returned.
     * @throws Exception            An unexpected exception.
     */

    public String preProcessLastSet(int currentRecordSetValue)
            throws Exception
    {
    	// Returns the total row count for the case's individuals, taken from the historySeq field
    	// of the first row of findIndividualsCount; at least one row must come back or indexing
    	// [0] throws.
    	log(7, "beginning of method in DcMagiExpensesBO preProcessSummary");

    	DcMagiExpensesCargo[] magiExpenseResults = null;
        VDcCaseIndvDetailsCargo [] caseIndvCargoArray = null;
        long [] individualsInCase                = null;
        String []individualNamesInCase           = null;
        Object [] methodArgs                     = null;
        String totalRcordSetCount                = "0";

        try
        {
            int size = caseIndvCollection.size();
            individualsInCase  = new long[ size ];
            individualNamesInCase = new String[ size ];
        
            for( int i=0; i < size; i++ )
            {
                individualsInCase[ i ]  =  caseIndvCollection.getResults( i ).getT1IndvId();
                individualNamesInCase[ i ] = caseIndvCollection.getResults( i ).getFirstName()
                    + " " + caseIndvCollection.getResults( i ).getLastName();
            }
			
            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            magiExpenseResults = ( DcMagiExpensesCargo[] ) magiExpensesCollection.select("findIndividualsCount", methodArgs );
            totalRcordSetCount = "" + magiExpenseResults[0].getHistorySeq();
			return totalRcordSetCount;
		}
        catch (Exception e)
		{
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO preProcessSummary"+e.getMessage());
			}

            throw e;
        }
    }
  
	
	public void processSummary(String indvId, String historySeq, String magiExpSeqNum, String parentPageId,Long caseNum, Map request, User userInfo)
        throws Exception
    {
            log(7, "beginning of method in DcMagiExpensesBO  processSummary");

        try
        {
            // Acts only when initialize set delete to true; a null delete flag does nothing, and
            // the edit flag is not consulted.
            if (delete != null && delete.booleanValue()) {
				deleteRecord(indvId, historySeq,magiExpSeqNum, parentPageId,caseNum,request,userInfo);
            }
        }
        catch (Exception e)
        {
            log(7,"Exception in method in DcMagiExpensesBO  processSummary"+e.getMessage());
            throw e;
        }
    }

	public void processDetails()
        throws Exception
    {
        // Checks the working cargo's required fields: an individual id of zero counts as missing
        // "Name", and a null effective begin, report or discovery date counts as missing.
        log(7,"beginning of method in DcMagiExpensesBO processDetails() ");
       
		 long [] longFields                 = new long[1];
        String [] longStrings                = new String[1];
        char [] charFields                   = new char[1];
        String [] charStrings                = new String[1];
        Object [] objectFields               = new Object[3];
        String [] objectStrings              = new String[3];
	   
	   longFields[0]     = magiExpenseCargo.getIndvId();			longStrings[0]    = "Name";
	   objectFields[0]   = magiExpenseCargo.getEffBeginDt();	objectStrings[0]   = "Effective Begin Date";
	   objectFields[1]   = magiExpenseCargo.getReportDt();		objectStrings[1]   = "Report Date";
	   objectFields[2]   = magiExpenseCargo.getDiscoveryDt();	objectStrings[2]   = "Discovery Date";
	    
	    checkIfFilled(longFields, longStrings);    
		checkIfFilled(objectFields, objectStrings);    
	    // One error code, 20500, is thrown with the joined labels as its single placeholder, e.g.
	    // ",Report Date,Discovery Date" with the leading comma included.
	    if(places.length() > 0 )
        {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            placeHolders.add(places.toString());
            errorList.add("20500");
            throw new GenericValidationException(errorList,placeHolders);        
        } 

	    log(7,"end of method in DcMagiExpensesBO processDetails() ");
    }
    
    public DcMagiExpensesCollection getHistoryData(Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception
    {
        log(7,"beginning of method in DcMagiExpensesBO getHistoryData");
        try
        {
			// Selects history rows for all case individuals between the two timestamps, then
			// aligns the individual list to the rows the same way preProcessSummary does.
			int size = caseIndvCollection.size();
			long [] indivArray = new long[size];
			for( int i=0; i < size; i++ )
			  {
				  indivArray[i] = caseIndvCollection.getResults( i ).getT1IndvId();
			  }
			
		VDcCaseIndvDetailsCargo [] caseIndvCargoArray;
		ArrayList temp = new ArrayList();

		// The select receives one argument, a list in this order: id array, from date, to date,
		// void switch.
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		
		Object [] methodArgs = new Object[1];
			methodArgs[0] = temp;
			// A new collection is used, so the working cargo and magiExpensesCollection are not
			// changed by this query.
			DcMagiExpensesCollection collection = new DcMagiExpensesCollection();
		
		DcMagiExpensesCargo [] cargoArray = (DcMagiExpensesCargo [])collection.select(FIND_BY_HISTORY,methodArgs);
			
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			int cargoLen=cargoArray.length;
			for(int i=0;i<cargoLen;i++)
				for(int j=0;j<size;j++)
					if(cargoArray[i].getIndvId()==caseIndvCollection.getResults(j).getT1IndvId())
					{
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
			// The individual list's results are replaced even when no rows come back, leaving it
			// empty in that case.
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcMagiExpensesCollection coll = new DcMagiExpensesCollection();
			coll.setResults(cargoArray); 
            return coll;
        }
        catch (Exception e)
        {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO getHistoryData"+e.getMessage());
            }

            throw e;
        }
    }

    
    public DcMagiExpensesCargo [] getPreviousRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
    {
        log(7,"beginning of method in DcMagiExpensesBO getPreviousRecord");
        // Timestamp.valueOf requires the JDBC form yyyy-mm-dd hh:mm:ss; it is called before the
        // try, so a badly formatted date throws IllegalArgumentException without the log entry.
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        // Clearing the collection keeps an earlier cargo or result from reaching this select.
        magiExpensesCollection.clear();
		DcMagiExpensesCargo [] magiExpenseArray = null;
		
        try
        {
		// The argument list order is individual id, sequence number, effective begin, void switch.
		ArrayList effDates = new ArrayList();
		effDates.add(new Long(indivID));
		effDates.add(new Long(seqNum));
		effDates.add(effBeg);
		effDates.add(voidSw);
		// The plain previous-record query runs only when both dates are null and voids are not
		// requested; otherwise the date query runs with fromDate appended, even if null, and
		// toDate only when set, so the list holds five or six items.
		if(fromDate==null && toDate==null && (voidSw == null || !voidSw.booleanValue()))
		{
		
		Object [] methodArgs = new Object[1];
		methodArgs[0] = effDates;
		magiExpenseArray = (DcMagiExpensesCargo []) magiExpensesCollection.select( "findByPreviousRecord",methodArgs );

		}   
		else 
		{
		
		effDates.add(fromDate);
		
		if (toDate!=null){
			effDates.add(toDate);
		}
		
		Object [] methodArgs = new Object[1];
		methodArgs[0] = effDates;
		magiExpenseArray = (DcMagiExpensesCargo []) magiExpensesCollection.select( "findByPreviousDate",methodArgs );
		
		}
       return magiExpenseArray;
        }
        catch (Exception e)
        {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO getPreviousRecord"+e.getMessage());
            }

            throw e;
        }
    }
    
    public DcMagiExpensesCargo [] getNextRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
    {
        log(7,"beginning of method in DcMagiExpensesBO getNextRecord(");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
        magiExpensesCollection.clear();
		DcMagiExpensesCargo [] magiExpArray = null;
		
        try
        {
		// Same choice as getPreviousRecord, but the date variant's list leaves out the sequence
		// number: individual id, effective begin, void switch, from date and an optional to date.
		if(fromDate==null && toDate==null && (voidSw == null || !voidSw.booleanValue()))
			{	
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			Object [] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			magiExpArray = (DcMagiExpensesCargo []) magiExpensesCollection.select( FIND_BY_NEXT_RECORD,methodArgs );
			}
		else
			{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			effDates.add(fromDate);
			if (toDate!=null){
				effDates.add(toDate);
			}
		
			Object [] methodArgs = new Object[1];
			methodArgs[0] = effDates;
			magiExpArray = (DcMagiExpensesCargo []) magiExpensesCollection.select( FIND_BY_NEXT_DATE,methodArgs );
			}
        return magiExpArray;
        }
        catch (Exception e)
        {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO getNextRecord("+e.getMessage());
            }

            throw e;
        }
    }
	/**
	 * Splits the list: the entry whose id matches the working cargo becomes the only cargo of
	 * caseIndvColl, and the other entries go into the returned list.
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
		int size = caseIndvColl.size();
		// Sized for one entry matching the working cargo's individual, and grown to hold every
		// entry when none matches.
		VDcCaseIndvDetailsCargo [] caseIndvCargos = new VDcCaseIndvDetailsCargo[Math.max(size-1, 0)];

		try
		{
			// With one entry or none, the returned list is empty and caseIndvColl is not changed.
			if (size > 1)
              {
                int ct   = 0;
              	// With a null working cargo no entry is matched, so caseIndvColl is reset to a
              	// blank cargo and the returned array holds only nulls.
              	if (magiExpenseCargo != null) {
				long indvId = magiExpenseCargo.getIndvId();
				int h = caseIndvColl.size();
				for (int i = 0; i < h ; i++) {
					// If several entries match, the last one is kept and the unused slots at the
					// end of the array stay null; e.g. three entries with one match fill both
					// slots of the size-2 array.
					if (caseIndvColl.getResults(i).getT1IndvId() == indvId ){
					    caseIndvCargo = caseIndvColl.getResults(i);
					}
					else{
						if (ct == caseIndvCargos.length) {
							caseIndvCargos = Arrays.copyOf(caseIndvCargos, size);
						}
						caseIndvCargos[ct++] = caseIndvColl.getResults(i);
					}
				}
              	}
			 caseIndvColl.clear();
			 caseIndvColl.setCargo(caseIndvCargo);
			 secondIndvList.setResults(caseIndvCargos);
              }
			return secondIndvList;
		}
        catch (Exception e)
        {

            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO setSecondIndvList"+e.getMessage());
            }

            throw e;
        }
	}
    public void checkIfFilled(char [] charFields, String [] charStrings)
        throws Exception
    {
        for (int i=0, cargoLen=charFields.length; i<cargoLen; i++)
        {
            // A char equal to zero counts as empty.
            if (charFields[i] == 0)
            {
                places.append(","+ charStrings[i]);
            }
        }        
    }
    
    public void checkIfFilled(long [] longFields, String [] longStrings)
        throws Exception
    {
        for (int i=0, cargoLen=longFields.length; i<cargoLen; i++)
        {
            // An id or amount of zero counts as empty.
            if (longFields[i] == 0)
            {
                places.append(","+ longStrings[i]);
            }
        }        
    }
    
    public void checkIfFilled(double [] doubleFields, String [] doubleStrings)
        throws Exception
    {
        for (int i=0, cargoLen=doubleFields.length; i<cargoLen; i++)
        {
            // Only an exact 0.0 counts as empty.
            if (doubleFields[i] == 0)
            {
                places.append(","+ doubleStrings[i]);
            }
        }        
    }
    
    public void checkIfFilled(Object [] objectFields, String [] objectStrings)
        throws Exception
    {
        for (int i=0, cargoLen=objectFields.length; i<cargoLen; i++)
        {
            // Only null counts as empty, so an empty string passes.
            if (objectFields[i] == null)
            {
                places.append(","+ objectStrings[i]);
            }
        }        
    }
    



  
    public DcMagiExpensesCargo getmagiExpenseCargo()
        throws Exception
    {
        // Returns the live working cargo, which find methods and addUpdateRecord may have changed.
        return magiExpenseCargo;
    }

    public VDcCaseIndvDetailsCollection getIndividualList()
        throws Exception
    {
        // Returns the list from initialize, whose results preProcessSummary or getHistoryData may
        // have replaced with their aligned arrays.
        return caseIndvCollection;
    }

    public Boolean getEdit()
        throws Exception
    {
        return edit;
    }

    public Boolean getDelete()
        throws Exception
    {
        return delete;
    }
    

    public void cleanUp()
    {
        // After this, methods that use these fields throw NullPointerException, so the object is
        // not reused; the boolean flags and logger are left as they are.
        user                    = null;
        magiExpenseCargo         = null;
        magiExpensesCollection     = null;
        magiExpensesResultsColl    = null;
        caseIndvCollection         = null;
        edit                    = null;
        delete                  = null;
         places                  = null;
    }
	public DcMagiExpensesCargo [] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
    {
        // Returns every expense row for the listed individuals, or null when the list is null or
        // has no results.
        log(7,"beginning of method in DcMagiExpensesBO getLoopCountWithIndvList");
		DcMagiExpensesCargo [] cargoArr = null;
		DcMagiExpensesCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		try{
			if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0){

			indvIdList = new long[caseIndvColl.getResultsSize()];
			for( int v = 0, cargoLen=indvIdList.length; v < cargoLen ; v++ ) 
			{
				indvIdList[v] = caseIndvColl.getResults( v ).getT1IndvId();				
			}

			if(indvIdList != null && indvIdList.length > 0){
				methodArgs = new Object[1];
				methodArgs[ 0 ] = indvIdList;
				// A separate collection is used and cleared after the select; the returned array
				// stays valid because it is already held.
				coll = new DcMagiExpensesCollection();
				cargoArr =  (DcMagiExpensesCargo[])coll.select("findIndividualsInCase",methodArgs);
				coll.clear();
			}

			}

			return cargoArr;
		}
		catch(Exception ex)
		{
         if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcMagiExpensesBO getLoopCountWithIndvList"+ex.getMessage());
			  throw ex;
		}
	}

    /**
     * Finds the cargo records of an individual for the month of the given date.
     * @param indvId  id of the individual
     * @param date    a date within the month searched
     * @return    An array of DcMagiExpensesCargo objects.
     * @throws Exception    An unexpected exception.
     */
    
    public DcMagiExpensesCargo [] findRecordByUserIDandDate(String indvId, Date date) 
    throws Exception
	{
	// Selects the individual's rows for the calendar month that contains date: DateUtilities gives
	// that month's first and last days, which become the effective begin and end criteria.
	log(7,"beginning of method in DcMagiExpensesBO findRecord");
	DcMagiExpensesCargo[] expensesCargos 			 = null;
    
   try
    {
        // A null or empty id returns null; a non-numeric id makes Long.parseLong throw.
        if (indvId==null || indvId.equals("")){
			return null;
		}
		magiExpenseCargo.setIndvId(Long.parseLong(indvId));
		Date beginDt = DateUtilities.getFirstDayOfMonth(date);
		Date endDt = DateUtilities.getLastDayOfMonth(date);

		Timestamp beginDtTimestamp = new Timestamp(beginDt.getTime());
		Timestamp endDtTimestamp = new Timestamp(endDt.getTime());

		// These dates stay in the working cargo, so a later addUpdateRecord on this instance would
		// carry them unless they are reset.
		magiExpenseCargo.setEffBeginDt(beginDtTimestamp);
		magiExpenseCargo.setEffEndDt(endDtTimestamp);

		magiExpensesCollection.setCargo(magiExpenseCargo);
		expensesCargos = (DcMagiExpensesCargo[]) magiExpensesCollection.select( "findByIndvIDandTime" );

		return expensesCargos;
   }
    catch (Exception e) {
		if (getLogger().isLoggable(this, 7)){
			log(7,"Exception in method in DcMagiExpensesBO findRecord"+e.getMessage());
		}

		throw e;
	}
    
    }
    public DcMagiExpensesCargo [] findActiveRecordsByUserID(String indvId) 
    throws Exception
    {
    	// Only the individual id is set here; other fields keep whatever earlier calls left in the
    	// working cargo before findCurrentRecordsByIndvID runs.
    	log(7,"beginning of method in DcMagiExpensesBO findRecord");
    	DcMagiExpensesCargo[] expensesCargos 			 = null;
        
       try
        {
            if (indvId==null || indvId.equals("")){
    			return null;
    		}
    		magiExpenseCargo.setIndvId(Long.parseLong(indvId));
    		
    		magiExpensesCollection.setCargo(magiExpenseCargo);
    		expensesCargos = (DcMagiExpensesCargo[]) magiExpensesCollection.select( "findCurrentRecordsByIndvID" );

    		return expensesCargos;
       }
        catch (Exception e) {
            if (getLogger().isLoggable(this, 7)){
				log(7,"Exception in method in DcMagiExpensesBO findRecord"+e.getMessage());
            }

            throw e;
        }
    
    }
   
   
    protected  ILog getLogger()
    {
        // Creates the logger again if it is null.
        if( logger == null )
        {    
            logger = FwServiceFactory.getInstance().create(ILog.class);
        }
            
        return logger;        
    }      
}
