/*
 * Keeps monitoring records for individuals in a case, with their detail and reason rows, and keeps
 * the review-date rows derived from them. Each method builds a cargo or argument list, runs a
 * named finder or insert/update/delete on a collection, and returns the rows it gets. Detail saves
 * go through insertUpdateDetailRecords or insertDetailRecords, which then call
 * setMonitoringReviewDates to restamp the case's review-date rows. commitMonitoringReviewDueDate
 * reads one review-date row through getDcMonitoringReviewDates and stores a due date computed by
 * getReviewDueDate. The methods share requestedDate, which is taken once when the object is built,
 * and the connection field, which decides how review-date collections are created.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcMonitoringCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMonitoringReviewDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcMonitoringCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.DcConstants;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Several methods reassign the working collection and cargo fields below on every call, so a later
 * call replaces what an earlier one left there, even though the returned objects stay with the
 * caller.
 */
public class DcMonitoringBO extends AbstractSessionBase{

    /**
     * Reassigned by processForEdit, insertUpdateRecords, deleteRecords, compareParentRecords and
     * getLoopCount; none of them reads a value left by another method.
     */
    private DcMonitoringCollection monitoringCollection = null;
    private DcMonitoringCargo monitoringCargo = null;
    /**
     * Holds the result of the last getIndivCollection call.
     */
    private VDcCaseIndvDetailsCollection caseIndvcollection = null;
    private DcMonitoringDetailCollection detailCollection = null;
    private DcMonitoringDetailCargo detailCargo = null;
	private DcMonitoringReasonCollection reasonCollection = null;
	private DcMonitoringReasonCargo reasonCargo = null;
    /**
     * Used only by compareParentRecords, to test whether the effective begin and end dates
     * changed.
     */
    private DcCommonBO commonBO = new DcCommonBO();
    /**
     * Stays null with the no-argument constructor. When it is set, the review-date collections are
     * bound to it with EJB support switched off.
     */
    private Connection connection = null;
    /**
     * calendar, date and requestedDate are read once, when the object is created, so every update
     * stamp and every employee lookup made through one instance uses that same moment.
     */
    private FwCalendar  calendar =  FwCalendar.getInstance();
	private FwDate  date = calendar.getDate();
    private Timestamp requestedDate = date.getTimestamp();
    /**
     * Created when the object is built; getLogger creates it again only if it is null.
     */
    private ILog logger= FwServiceFactory.getInstance().create( ILog.class );
    /**
     * MI fills the interviewer fields and MF fills the nurse fields in the client-satisfaction
     * methods; any other mode leaves the cargo unchanged.
     */
    private static final String DRIVER_MODE_MI = "MI";
    private static final String DRIVER_MODE_MF = "MF";
    /**
     * Track name that gives a due date 29 days after completion in getReviewDueDate.
     */
    private static final String TRACK_EDBC = "EDBC";
    private static final String TA11 = "TA11";
    /**
     * Serves both as a finder name and as the case/individual track name in getReviewDueDate,
     * where the due date depends on the assistance type and priority.
     */
    private static final String FIND_BY_INDV_LIST = "findByIndivList";
    /**
     * TN and DN are caregiver statuses for which commitMonitoringReviewDueDate writes nothing; CP
     * is the monitoring status that makes setMonitoringReviewDates recompute due dates and delete
     * alerts.
     */
    private static final String DRIVER_MODE_TN = "TN";
    private static final String DRIVER_MODE_DN = "DN";
    private static final String DRIVER_MODE_CP = "CP";
    private static final String FIND_BY_USERID = "findByUserId";
    private static final String FIND_BY_PATIAL_PRIMARYKEY ="findByPartialPrimaryKey";
    private static final String FIND_BY_HISTORY = "findByHistory";
    private static final String FIND_BY_INDIVIDUALS = "findByIndividualsInCase";
    private static final String FIND_BY_CASE_EDG = "findByCaseNumEdgNumForReviewDueDate";
    /**
     * Holds the same text as FIND_BY_INDV_LIST.
     */
    private static final String FIND_BY_INDVLIST = "findByIndivList";
    private static final String FIND_BY_MONITORING = "findByForMonitoringEDGTOA";
    private static final String FIND_BY_MONITORING_SER = "findByForMonitoringServicesDC";
    private static final String FIND_BY_SERVICE = "findByIndvServiceCd";
    private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
    private static final String FIND_BY_MONITOR_INDV = "findByMonitoringIndividualsInCase";
    private static final String FIND_BY_MONITORING_TP = "findByForMonitoringEDGTOATP";
    /**
     * These four keys name the entries of the map that getFilteredServices returns.
     */
    private static final String INDV_LIST = "INDV_LIST";
    private static final String SYS_CODE = "SYS_CODE";
    private static final String SYS_DESC = "SYS_DESC";
    private static final String PROVIDER_IDS = "PROVIDER_IDS";


    /**
     * Leaves connection null, so review-date collections are created without a connection and with
     * EJB support on.
     */
    public DcMonitoringBO(){
        super();
    }

    /**
     * A non-null connection makes getDcMonitoringReviewDates and commitMonitoringReviewDueDate
     * build their collections on it.
     */
    public DcMonitoringBO(Connection conn){
        super();
        connection = conn;
    }

    /**
     * Returns a new collection that holds at most one cargo: the first entry whose T1 individual
     * id equals indivId. If nothing matches, the collection is empty. The result is also kept in
     * caseIndvcollection.
     */
    public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collect, long indivId)throws Exception{

        int size = 0;
        long indiv = 0;
        VDcCaseIndvDetailsCargo temp = null;

        log(7,"***** Begin process of getIndivCollection() from DcMonitoringBO *****");

        size = collect.size();

        indiv = indivId;

        caseIndvcollection = new VDcCaseIndvDetailsCollection();


        // The break keeps the first match, so any later entries for the same individual are
        // ignored.
        for(int i = 0;i<size;i++){
            temp = (VDcCaseIndvDetailsCargo)collect.get(i);

            if(indiv == temp.getT1IndvId()){
                caseIndvcollection.setCargo(temp);
                break;
            }
        }
        log(7,"***** End process of getIndivCollection() from DcMonitoringBO *****");
        return caseIndvcollection;

    }


    /**
     * Runs the individual-list finder with the id array and the case number as two separate
     * arguments. A null or empty result gives an empty collection rather than null.
     */
    public VDcCaseIndvDetailsCollection getFilteredIndv(Long[] indvIdArray, Long caseNum) throws Exception{

        VDcCaseIndvDetailsCollection filterIndvColl = new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCollection tempColl = new VDcCaseIndvDetailsCollection();

        Object [] methodArgs = new Object [] { indvIdArray, caseNum};
        // tempColl is used only to run the finder; the rows are copied into filterIndvColl.
        VDcCaseIndvDetailsCargo [] indvArray = (VDcCaseIndvDetailsCargo [])tempColl.select(FIND_BY_INDV_LIST,methodArgs);

        if(indvArray != null && indvArray.length >0){
            filterIndvColl.setResults(indvArray);
        }

        return filterIndvColl;
    }




    /**
     * Fills the interviewer fields (MI) or nurse fields (MF) from the employee row of userId as of
     * requestedDate, but only where the cargo field is still null, so values already entered are
     * kept. If the finder returns no row, indexing element 0 throws; the exception is logged and
     * rethrown.
     */
    public DcMonitoringCargo preProcessClientSatisfaction(DcMonitoringCargo tempCargo, String userId, String driverMode)throws Exception{

        MoEmployeesCargo [] tempEmpArray = null;
        MoEmployeesCollection tempEmpColl = new MoEmployeesCollection();

        try{
            Object [] methodArgs = new Object [2];
            methodArgs[0] = userId;
            methodArgs[1] = requestedDate;

            // The employee lookup runs before the null check, so it also runs when tempCargo is
            // null.
            tempEmpArray = (MoEmployeesCargo [])tempEmpColl.select(FIND_BY_USERID,methodArgs);

            // A null cargo is replaced by an empty one and returned without any names copied into
            // it.
            if(tempCargo == null){
                tempCargo = new DcMonitoringCargo();
            }
            else if(driverMode.equals(DRIVER_MODE_MI)){
                if(tempCargo.getInterviewerFirstName() == null){
                    tempCargo.setInterviewerFirstName(tempEmpArray[0].getFirstName());
                }
                // The middle name is copied only when the employee has one and the cargo has none
                // yet.
                if(tempEmpArray[0].getMidName() != null && tempCargo.getInterviewerMidName() == null){
                    tempCargo.setInterviewerMidName(tempEmpArray[0].getMidName());
                }
                if(tempCargo.getInterviewerLastName() == null){
                    tempCargo.setInterviewerLastName(tempEmpArray[0].getLastName());
                }
                if(tempCargo.getInterviewerPhNum() == null){
                    tempCargo.setInterviewerPhNum(tempEmpArray[0].getPhNum());
                }
            }
            else if(driverMode.equals(DRIVER_MODE_MF)){
                if(tempCargo.getNurseFirstName() == null){
                    tempCargo.setNurseFirstName(tempEmpArray[0].getFirstName());
                }
                if(tempEmpArray[0].getMidName() != null && tempCargo.getNurseMidName() == null){
                    tempCargo.setNurseMidName(tempEmpArray[0].getMidName());
                }
                if(tempCargo.getNurseLastName() == null){
                    tempCargo.setNurseLastName(tempEmpArray[0].getLastName());
                }
                if(tempCargo.getFollowupNursePhNum() == null){
                    tempCargo.setFollowupNursePhNum(tempEmpArray[0].getPhNum());
                }

            }

        }
        catch(Exception e){

            if ( getLogger().isLoggable( this, 7 ))
                log (7,"***** Exception occurred in preProcessClientSatisfaction() from DcMonitoringBO *****" +e);

            throw e;
        }

        return tempCargo;
    }




    /**
     * Gathers the T1 individual ids of the case, fetches their monitoring summary rows, and
     * collapses adjacent rows with the same monitor id through realignCodes. An empty case
     * collection sends a zero-length id array to the finder.
     */
    public VDcMonitoringCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception{

        int size = 0;
        long[] individualsInCase = null;
        VDcMonitoringCargo [] vMonitoringCargoArray = null;

        log(7,"***** Begin preProcessSummary() from DcMonitoringBO *****");

        size = caseIndvCollection.size();

        individualsInCase = new long[size];

        for (int i=0;i<size;i++){
            individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();

        }

        Object [] methodArgs = new Object [1];
		methodArgs[0] =	individualsInCase;

        VDcMonitoringCollection vMonitoringCollection = new VDcMonitoringCollection();

        vMonitoringCargoArray = (VDcMonitoringCargo [])vMonitoringCollection.select(FIND_BY_MONITOR_INDV,methodArgs);

	    if(vMonitoringCargoArray != null && vMonitoringCargoArray.length >0){
            vMonitoringCargoArray = realignCodes(vMonitoringCargoArray);
        }

        // Clearing before setResults means the returned collection holds only the realigned rows,
        // or nothing when the finder found none.
        vMonitoringCollection.clear();

        if(vMonitoringCargoArray != null && vMonitoringCargoArray.length >0){
		    vMonitoringCollection.setResults(vMonitoringCargoArray);
		}

        log(7,"***** End preProcessSummary() from DcMonitoringBO *****");

        return vMonitoringCollection;
    }




    /**
     * Looks up a monitoring record by individual id, history sequence and monitor id. If any of
     * the three is null, none of them is set and the finder runs on an empty cargo. The returned
     * collection holds the matches, or nothing.
     */
    public DcMonitoringCollection processForEdit(Long indvID,Long historySeq,Long monitoringSeq)throws Exception{

    	DcMonitoringCargo [] cargoArray = null;

        try{
	        log(7,"***** Begin process of processForEdit() from DcMonitoringBO *****");

	        monitoringCollection = new DcMonitoringCollection();
	        monitoringCargo = new DcMonitoringCargo();

	        if(indvID != null && historySeq != null && monitoringSeq != null){

	           monitoringCargo.setIndvId(indvID);
	           monitoringCargo.setHistorySeq(historySeq);
	           monitoringCargo.setMonitorId(monitoringSeq);

	        }

	        monitoringCollection.setCargo(monitoringCargo);

	        cargoArray = (DcMonitoringCargo [])monitoringCollection.select(FIND_BY_PRIMARYKEY);

	        monitoringCollection.clear();

	        log(7,"***** The Length of  cargoArray from processForEdit() ===="+cargoArray.length);

	        // An empty result leaves the collection empty instead of returning null.
	        if(cargoArray != null && cargoArray.length >0){
			   monitoringCollection.setResults(cargoArray);
			}

	        log(7,"***** End process of processForEdit() from DcMonitoringBO *****");
	    }
	    catch(Exception te) {
	    	if ( getLogger().isLoggable( this, 7 ))
	    	      log (7,"***** Exception occurred in processForEdit() from DcMonitoringBO *****" +te);
	    	      throw te;
	    }
        return monitoringCollection;
    }


    /**
     * Sets only the individual id and monitor id, with no history sequence, so the finder can
     * return several detail rows for one monitoring record. If either id is null, the cargo is
     * left blank.
     */
    public DcMonitoringDetailCollection processForEditForDetail(Long indvID,Long monitoringSeq)throws Exception{

    	log(7,"***** Begin process of processForEditForDetail() from DcMonitoringBO *****");

    	detailCollection = new DcMonitoringDetailCollection();
        detailCargo = new DcMonitoringDetailCargo();

        if(indvID != null && monitoringSeq != null){
           detailCargo.setIndvId(indvID);
           detailCargo.setMonitorId(monitoringSeq);
        }

        detailCollection.setCargo(detailCargo);

		DcMonitoringDetailCargo [] cargoArray = (DcMonitoringDetailCargo [])detailCollection.select(FIND_BY_PATIAL_PRIMARYKEY);

		detailCollection.clear();

		log(7,"***** The Length of  cargoArray from processForEditForDetail() ===="+cargoArray.length);

		if(cargoArray != null && cargoArray.length >0){
		   detailCollection.setResults(cargoArray);
		}

		log(7,"***** End process of processForEditForDetail() from DcMonitoringBO *****");

        return detailCollection;
    }

    /**
     * Uses the same partial-key lookup as processForEditForDetail, but for reason rows: only the
     * individual id and monitor id are set.
     */
    public DcMonitoringReasonCollection processForEditForReason(Long indvID,Long monitoringSeq)throws Exception{

    	log(7,"***** Begin process of processForEditForReason() from DcMonitoringBO *****");

		reasonCollection = new DcMonitoringReasonCollection();
    	reasonCargo = new DcMonitoringReasonCargo();


	    if(indvID != null && monitoringSeq != null){
	           reasonCargo.setIndvId(indvID);
	           reasonCargo.setMonitorId(monitoringSeq);
	    }

        reasonCollection.setCargo(reasonCargo);

    	DcMonitoringReasonCargo [] reasonArray = (DcMonitoringReasonCargo[])reasonCollection.select(FIND_BY_PATIAL_PRIMARYKEY);

    	reasonCollection.clear();

    	log(7,"***** The Length of  reasonArray from processForEditForReason() ===="+reasonArray.length);

    	if(reasonArray != null && reasonArray.length >0){
		    reasonCollection.setResults(reasonArray);
		}

        log(7,"***** End process of processForEditForReason() from DcMonitoringBO *****");

        return reasonCollection;

    }

    /**
     * Stamps the caller's cargo in place with the user and requestedDate, saves it through update,
     * and returns the first cargo the collection holds afterwards. Any new ids that the update
     * assigns are expected to come back through that cargo.
     */
    public DcMonitoringCargo insertUpdateRecords(DcMonitoringCargo monitoringCargo,String user,long caseNum)throws Exception{

    	DcMonitoringCargo returnCargo = null;

    	log(7,"***** Begin process of INSERT FIRST from DcMonitoringBO *****");

        monitoringCollection = new DcMonitoringCollection();
        // This empty cargo is replaced by getResults(0) before it is returned.
        returnCargo = new DcMonitoringCargo();

        monitoringCargo.setUpdateUserId(user);
        monitoringCargo.setUpdateDt(requestedDate);
        monitoringCollection.setCargo(monitoringCargo);
        monitoringCollection.update(monitoringCollection);
        returnCargo = monitoringCollection.getResults(0);

        log(7,"***** End process of INSERT FIRST from DcMonitoringBO *****");

        return returnCargo;

    }

    /**
     * Fills each detail with the parent's individual id and monitor id, the user and the mode,
     * then sorts it. A detail that is not voided and has history sequence 0 is inserted; a detail
     * with a history sequence is updated; a voided detail is also sent to update, not deleted. All
     * inserts run before all updates, and then the review dates are restamped. It returns true
     * whenever it finishes; failures surface as rethrown exceptions.
     */
    public boolean insertUpdateDetailRecords(DcMonitoringCargo monitoringCargo,DcMonitoringDetailCollection detailColl,
    		                                   String user,String driverMd,Long caseNum)throws Exception{

    	DcMonitoringDetailCollection tempDetailCollection = null;
    	DcMonitoringDetailCargo tempDetailCargo = null;
    	boolean dataChange = true;
    	char actFlag = 'N';
    	int detailCollSize = 0;

        try{
	        log(7,"***** Begin process of INSERT DETAIL from DcMonitoringBO *****");

	        tempDetailCollection = new DcMonitoringDetailCollection();
	        DcMonitoringDetailCollection insDetailCollection = new DcMonitoringDetailCollection();

	        if(detailColl != null && detailColl.size()> 0){
			   detailCollSize = detailColl.size();
			}

		    // A null or empty detail collection leaves the size at 0, so nothing is written, but
		    // setMonitoringReviewDates still runs.
		    for(int i = 0;i<detailCollSize;i++){

		    	tempDetailCargo = (DcMonitoringDetailCargo)detailColl.get(i);

		    	tempDetailCargo.setIndvId(monitoringCargo.getIndvId());
		    	tempDetailCargo.setMonitorId(monitoringCargo.getMonitorId());
                tempDetailCargo.setUpdateUserId(user);
                tempDetailCargo.setMonitoringMode(driverMd);

		    	// Example: details (voidSw N, seq 0), (N, 7) and (Y, 7) give I, U and D. The first
		    	// is inserted; the other two are updated, and the third keeps voidSw Y.
		    	if(tempDetailCargo.getVoidSw()!='Y'){
		    		if(tempDetailCargo.getHistorySeq() != 0){
		    			actFlag='U';
		    			tempDetailCargo.setVoidSw('N');
		    		}
		    		else{
		    			actFlag='I';
		    			tempDetailCargo.setVoidSw('N');
		    		}
		    	}
		    	else if(tempDetailCargo.getVoidSw()=='Y'){
		    		actFlag='D';
		    	}

		    	if(actFlag=='I'){
		    		insDetailCollection.add(tempDetailCargo);
		    	}
		    	else{
		    		tempDetailCollection.add(tempDetailCargo);
		    	}
		    }

		    if(insDetailCollection.size() > 0){
		    	insDetailCollection.insert(insDetailCollection);
		    }
		    if(tempDetailCollection.size() > 0){
		        tempDetailCollection.update(tempDetailCollection);
		    }

	        log(7,"***** End process of INSERT DETAIL from DcMonitoringBO *****");

			// Runs after the detail writes, so review dates are recalculated even when no detail
			// changed.
			setMonitoringReviewDates(monitoringCargo,detailColl,caseNum, user);

        }
        catch(Exception te) {
           	if ( getLogger().isLoggable( this, 7 ))
          	      log (7,"***** Exception occurred insertUpdateDetailRecords() from DcMonitoringBO *****" +te);
          	      throw te;
        }

        return dataChange;
    }


    /**
     * Restamps every review-date row for the case's assistance types and EDGs. Each row gets a
     * timely flag and a start date from the interview date. When the status is CP, each row also
     * gets a new due date and today's completion date, and its alert is deleted. The priority
     * switch comes from the individual's first functional assessment row. mDetailColl is not read.
     */
    public void setMonitoringReviewDates(DcMonitoringCargo monitoringCargo,DcMonitoringDetailCollection mDetailColl,
    		Long caseNum, String user)throws Exception{

      	DcMonitoringReviewDatesCollection nextColl = new DcMonitoringReviewDatesCollection();
      	DcMonitoringReviewDatesCollection commitReviewColl = new DcMonitoringReviewDatesCollection();
      	Timestamp tempDt = null;
      	Timestamp alCurrentDt = null;
      	// A cloned timestamp gives the alert calls their own copy of the current time.
      	alCurrentDt = (Timestamp)date.getTimestamp().clone();
		Set toas = new HashSet();
		Set setEdg = new HashSet();
		String toaCd = null;
		VEdEligibilityIndvCargo eligCargo = new VEdEligibilityIndvCargo();
    	VEdEligibilityIndvCollection eligColl = new VEdEligibilityIndvCollection();
    	ArrayList secondFinderList = new ArrayList();
		try{
	    	// With a null case number the eligibility finder runs on an empty cargo.
	    	if(caseNum != null){
	    		eligCargo.setT1CaseNum(caseNum);
		      	eligColl.setCargo(eligCargo);
			}
			VEdEligibilityIndvCargo [] cargoArray = (VEdEligibilityIndvCargo [])eligColl.select(FIND_BY_MONITORING);

			long indivId = monitoringCargo.getIndvId();
			String priorSw = "";

			DcFunAssessmentCargo funCargo = new DcFunAssessmentCargo();
        	DcFunAssessmentCollection funColl = new DcFunAssessmentCollection();

        	funCargo.setIndvId(indivId);

		    funColl.setCargo(funCargo);

		    DcFunAssessmentCargo [] funArray = (DcFunAssessmentCargo [])funColl.select("findByIndivId");

		    // Priority code 2 maps to DcConstants.END_LUW_SW and code 1 maps to N. With no
		    // assessment row, or any other code, priorSw stays empty.
		    if(funArray != null && funArray.length >0){
				if(funArray[0].getPriorityStatusCd()!= null && funArray[0].getPriorityStatusCd().equalsIgnoreCase("2")){
				  priorSw = DcConstants.END_LUW_SW;
				}
				else if(funArray[0].getPriorityStatusCd()!= null && funArray[0].getPriorityStatusCd().equalsIgnoreCase("1")){
				  priorSw = "N";
				}
		    }

	        if(cargoArray != null && cargoArray.length >0){

			   int cargoLen = cargoArray.length;

			   // The sets remove repeated assistance types and EDG numbers, so each value reaches
			   // the second finder once, in the set's iteration order.
			   for(int i=0;i<cargoLen;i++){

			      	toas.add(new String(cargoArray[i].getTypeOfAssistanceCd()));
			        setEdg.add(new Long(cargoArray[i].getEdgNum()));
			    }
		     }

		    String [] toaArray = (String [])toas.toArray(new String[toas.size()]);
		    Long [] edgNums = (Long [])(setEdg.toArray(new Long[setEdg.size()]));

		    // The review-date finder takes one argument: a list of the assistance-type array, the
		    // EDG array and the case number, in that order.
		    secondFinderList.add(toaArray);
		    secondFinderList.add(edgNums);
		    secondFinderList.add(caseNum);

		    Object [] methodArgsTwo = new Object [1];
		    methodArgsTwo[0] =	secondFinderList;

		    DcMonitoringReviewDatesCargo [] secondCargoArray = (DcMonitoringReviewDatesCargo [])nextColl.select("findByForCaseNumTOA",methodArgsTwo);

		    if(secondCargoArray != null && secondCargoArray.length >0){
				int cargoLen = secondCargoArray.length;
				for(int z=0;z<cargoLen;z++){

				   	toaCd = secondCargoArray[z].getTypeOfAssistanceCd();
                	// A due date on or after the interview date counts as timely. Example: due on
                	// day 10 with an interview on day 10 gives Y; an interview on day 11 gives N.
                	if(secondCargoArray[z].getMonitoringReviewDueDt().equals(monitoringCargo.getInterviewDate()) ||
                			secondCargoArray[z].getMonitoringReviewDueDt().after(monitoringCargo.getInterviewDate()))
                	{
                      	secondCargoArray[z].setMonitoringReviewTimelySw('Y');
                    }
                    else{
                    	secondCargoArray[z].setMonitoringReviewTimelySw('N');
                   	}

                    secondCargoArray[z].setMonitoringReviewStartDt(monitoringCargo.getInterviewDate());

                    if(monitoringCargo.getMonitoringStatusCd() != null && monitoringCargo.getMonitoringStatusCd().equals(DRIVER_MODE_CP)){

                   		// requestedDate is cloned because getReviewDueDate shifts the timestamp it
                   		// receives, and requestedDate must keep its value for the update stamps
                   		// below. This call always uses the case/individual track, even for rows
                   		// that have an EDG.
                   		tempDt = getReviewDueDate(requestedDate.clone(),toaCd,FIND_BY_INDV_LIST,priorSw);

                     	// Both dates are cut to midnight, so only the day part is stored.
                     	Timestamp tempDate = suppressHMS(tempDt);
    				    Timestamp tempDate2 = suppressHMS(date.getTimestamp());
    				    secondCargoArray[z].setMonitoringReviewDueDt(tempDate);
    				    secondCargoArray[z].setMonitoringReviewCompDt(tempDate2);
    			    }

				    secondCargoArray[z].setUpdateDt(requestedDate);
				    secondCargoArray[z].setUpdateUserId(user);
			    }
		        // All restamped rows are saved in one update call.
		        commitReviewColl.setResults(secondCargoArray);
			    commitReviewColl.update(commitReviewColl);
		   }

	       // Alerts are deleted only for CP status and only when review-date rows were found.
	       if(monitoringCargo.getMonitoringStatusCd() != null && monitoringCargo.getMonitoringStatusCd().equals(DRIVER_MODE_CP)){

	    	  if(secondCargoArray != null && secondCargoArray.length > 0)
	    	  {

	    		  int cargoArrayLen = secondCargoArray.length;
	       		  for(int i = 0; i<cargoArrayLen; i++)
	       		  {
					AlIAlerts alertObject = AlAlertManager.getInstance();
					// One delete call is made per review-date row, keyed by the case and that
					// row's EDG number, with the current time as both time arguments. caseNum must
					// be non-null here.
					alertObject.deleteAlert(caseNum.longValue(), secondCargoArray[i].getEdgNum(), 448L, user, alCurrentDt, alCurrentDt, null);

	       		  }

	     	  }
	       }

		}
		catch(Exception e){
        	if ( getLogger().isLoggable( this, 7 ))
      	      log (7,"***** Exception occurred setMonitoringReviewDates() from DcMonitoringBO *****" +e.getMessage());
      	      throw e;
 		}

    	return ;
    }

	/**
	 * Relies on Timestamp.toString giving the date, one space, then the time. Everything after the
	 * space is replaced, so the time of day becomes 00:00:00 while the date part is kept.
	 */
	private Timestamp suppressHMS(Timestamp t)
    {
        return java.sql.Timestamp.valueOf(t.toString().substring(0,
            t.toString().indexOf(" ")) + " 00:00:00");
    }


    /**
     * Saves each reason row one at a time, after copying into it the parent's keys and the
     * parent's create and update user and date; the user argument is not applied. Clearing after
     * each update leaves only the next row in the collection. It returns false whenever it
     * finishes; failures are logged and rethrown.
     */
    public boolean insertUpdateReasonRecords(DcMonitoringCargo monitoringCargo,DcMonitoringReasonCollection reasonColl,
    		                                   String user)throws Exception{

    	DcMonitoringReasonCollection tempReasonCollection = null;
    	DcMonitoringReasonCargo tempReasonCargo = null;
    	boolean dataChange = false;
    	int reasonCollSize = 0;

    	try{
	        log(7,"***** Begin process of INSERT REASON from DcMonitoringBO *****");

			tempReasonCollection = new DcMonitoringReasonCollection();

	        if(reasonColl != null && reasonColl.size() > 0){
			   reasonCollSize = reasonColl.size();
			}

		    for(int i = 0;i<reasonCollSize;i++){
                tempReasonCargo = (DcMonitoringReasonCargo)reasonColl.get(i);
                tempReasonCargo.setIndvId(monitoringCargo.getIndvId());
		        tempReasonCargo.setMonitorId(monitoringCargo.getMonitorId());
                tempReasonCargo.setCreateUserId(monitoringCargo.getCreateUserId());
                tempReasonCargo.setUpdateUserId(monitoringCargo.getUpdateUserId());
                tempReasonCargo.setUpdateDt(monitoringCargo.getUpdateDt());
                tempReasonCargo.setCreateDt(monitoringCargo.getCreateDt());

                tempReasonCollection.setCargo(tempReasonCargo);
                tempReasonCollection.update(tempReasonCollection);
                tempReasonCollection.clear();

            }

	        log(7,"***** End process of INSERT REASON from DcMonitoringBO *****");

        }
        catch(Exception te) {
        	if ( getLogger().isLoggable( this, 7 ))
      	      log (7,"***** Exception occurred insertUpdateReasonRecords() from DcMonitoringBO *****" +te);
      	      throw te;
        }

        return dataChange;

    }

    /**
     * Fetches the record by its full key and deletes the fetched row, not the cargo built from the
     * arguments. When no row matches, nothing is deleted and the returned collection is empty.
     */
    public DcMonitoringCollection deleteRecords(Long indvID, Long historySeq, Long monitoringSeq)throws Exception{

    	try{
	    	log(7,"***** Begin process of deleteRecords() from DcMonitoringBO *****");

	    	monitoringCargo = new DcMonitoringCargo();
	        monitoringCollection = new DcMonitoringCollection();

	        monitoringCargo.setIndvId(indvID);
	        monitoringCargo.setHistorySeq(historySeq);
	    	monitoringCargo.setMonitorId(monitoringSeq);

	    	monitoringCollection.setCargo(monitoringCargo);

	    	DcMonitoringCargo [] cargoArray = (DcMonitoringCargo [])monitoringCollection.select(FIND_BY_PRIMARYKEY);

		    monitoringCollection.clear();

	       log(7,"***** The Length of  cargoArray from historyForChild() ===="+cargoArray.length);

	       if(cargoArray != null && cargoArray.length >0){
		      monitoringCollection.setCargo(cargoArray[0]);
		      monitoringCollection.delete(monitoringCollection);
		      log(7,"***** End process of deleteRecords() from DcMonitoringBO *****");
		   }
		}

		catch(Exception te) {
			if ( getLogger().isLoggable( this, 7 ))
      	      log (7,"***** Exception occurred in deleteRecords() from DcMonitoringBO *****" +te);
      	      throw te;
		}

        return monitoringCollection;

    }

    /**
     * Compares the caller's cargo with the stored row that has the same key. It returns true if
     * dataChanged reports a difference, or if the effective begin or end date moved according to
     * DcCommonBO. A stored row must exist, because element 0 is read without a check.
     */
    public boolean compareParentRecords(DcMonitoringCargo newmonitoringCargo)throws Exception{

        monitoringCollection = new DcMonitoringCollection();
        DcMonitoringCargo oldmonitoringCargo = null;
        DcMonitoringCargo [] oldCargoArray = null;
        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag  = false;

        log(7,"***** Begin process of compareParentRecords() from DcMonitoringBO *****");

        // The clone keeps a copy of the new values for the comparison while the original cargo is
        // used as the finder key.
        oldmonitoringCargo = (DcMonitoringCargo)newmonitoringCargo.clone();

        monitoringCollection.setCargo(newmonitoringCargo);

        oldCargoArray = (DcMonitoringCargo [])monitoringCollection.select(FIND_BY_PRIMARYKEY);

        parentFlag = oldmonitoringCargo.dataChanged(oldCargoArray[0]);

        beginDtFlag = commonBO.beginDateChanged(oldmonitoringCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());

        endDtFlag = commonBO.endDateChanged(oldmonitoringCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());

        if(beginDtFlag || endDtFlag){
            parentFlag = true;
        }

        return parentFlag;
    }

    /**
     * Packs the individual ids, date range and void switch into one list argument for the history
     * finder, then collapses adjacent rows with the same monitor id. caseNum is not used.
     */
    public VDcMonitoringCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,
		                                              Timestamp toDt,Boolean voidsw,Long caseNum)throws Exception{

        int size = collect.size();

        long [] indivArray = new long[size];

        VDcMonitoringCollection collection = null;
        ArrayList temp = null;

        log(7,"***** Begin process of getHistoryData() from DcMonitoringBO *****");

        for(int i = 0;i<size;i++){
            indivArray[i] = collect.getResults(i).getT1IndvId();
        }

        temp = new ArrayList();
        temp.add(indivArray);
        temp.add(fromDt);
        temp.add(toDt);
        temp.add(voidsw);

        Object [] methodArgs = new Object [1];
        methodArgs[0] =	temp;
        collection = new VDcMonitoringCollection();


        VDcMonitoringCargo [] cargoArray = (VDcMonitoringCargo [])collection.select(FIND_BY_HISTORY,methodArgs);

        if(cargoArray != null && cargoArray.length >0){
            cargoArray = realignCodes(cargoArray);
        }

        collection.clear();

        log(7,"***** The Length of  cargoArray from getHistoryData() ===="+cargoArray.length);
        if(cargoArray != null && cargoArray.length >0){
            collection.setResults(cargoArray);
        }

        log(7,"***** End process of getHistoryData() from DcMonitoringBO *****");
        return collection;
    }


    /**
     * Returns the monitoring rows of every individual in the case. With an empty case collection
     * the finder is skipped and null is returned, not an empty array.
     */
    public DcMonitoringCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception{

    	DcMonitoringCargo [] cargoArray = null;
        int size = 0;
        log(7,"***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

	    size = caseIndvCollection.size();

	    // The ids are boxed into a Long array here, whereas preProcessSummary and getHistoryData
	    // pass a primitive long array.
	    Long [] caseIndvArray = new Long[size];

        for(int i = 0;i<size;i++){
           caseIndvArray[i] = new Long (caseIndvCollection.getResults(i).getT1IndvId());
        }

        log(7,"***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);

        Object [] methodArgs = new Object [1];
	    methodArgs [0] = caseIndvArray;

	    if(caseIndvArray != null && caseIndvArray.length > 0){

      	   monitoringCollection = new DcMonitoringCollection();

     	   cargoArray = (DcMonitoringCargo[])monitoringCollection.select(FIND_BY_INDIVIDUALS,methodArgs);

		   monitoringCollection.clear();

	    }

        log(7,"***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);

        log(7,"***** End process of getLoopCount() from DcMonitoringBO *****");
		return cargoArray;
    }


    /**
     * Passes the case and EDG numbers to the finder as strings, together with the assistance-type
     * code, in one list. The collection is bound to the connection when one was given, and uses
     * EJB support otherwise.
     */
    public DcMonitoringReviewDatesCargo[] getDcMonitoringReviewDates(long caseNum,long edgNum,String toaCd)throws Exception{

    	ArrayList temp = new ArrayList();
        temp.add(String.valueOf(caseNum));
        temp.add(String.valueOf(edgNum));
        temp.add(toaCd);

        Object [] methodArgs = new Object [1];
        methodArgs[0] =	temp;

    	DcMonitoringReviewDatesCollection revCollection = null;

        if (connection != null)
        {
            if (revCollection == null)
            {
            	revCollection = new DcMonitoringReviewDatesCollection(connection);
            	revCollection.setEJBSupported(false);
            }
        }
        else
        {
        	revCollection = new DcMonitoringReviewDatesCollection();
        	revCollection.setEJBSupported(true);
        }

        DcMonitoringReviewDatesCargo [] cargoArray = (DcMonitoringReviewDatesCargo [])revCollection.select(FIND_BY_CASE_EDG,methodArgs);

    	return cargoArray;
    }

    /**
     * Writes the review-date row for one case, EDG and assistance type, unless the status is null,
     * DN or TN. An existing row with a completion date gets its due date recomputed from that
     * completion date; a missing row is created with a due date computed from dispositionDate.
     * Rows with no EDG (0) use the case/individual track; others use the EDBC track. Both paths
     * pass a null priority.
     */
    public void commitMonitoringReviewDueDate(long caseNum,long edgNum,String user, Timestamp dispositionDate, String toaCd, String cgStatus)throws Exception{

    	    try
    	    {
                Timestamp revDate = null;
                DcMonitoringReviewDatesCollection revCollection = null;

                if (connection != null)
                {
                    if (revCollection == null)
                    {
                    	revCollection = new DcMonitoringReviewDatesCollection(connection);
                    	revCollection.setEJBSupported(false);
                    }
                }
                else
                {
                	revCollection = new DcMonitoringReviewDatesCollection();
                	revCollection.setEJBSupported(true);
                }

                if(cgStatus != null && (!cgStatus.equals(DRIVER_MODE_DN) && !cgStatus.equals(DRIVER_MODE_TN)))
                {
	                DcMonitoringReviewDatesCargo revCargo = new DcMonitoringReviewDatesCargo();

	                DcMonitoringReviewDatesCargo [] cargoArray = getDcMonitoringReviewDates(caseNum,edgNum,toaCd);

	                // When the stored row has no completion date, its due date is kept as stored,
	                // and only the type and timely flag are refreshed.
	                if(cargoArray!= null && cargoArray.length >=1)
	                {

	                     if(cargoArray[0].getMonitoringReviewCompDt()!= null){
	                        	cargoArray[0].setMonitoringReviewDueDt(cargoArray[0].getMonitoringReviewCompDt());
	                          	// The due date is first set to the completion date and then
	                          	// cloned. getReviewDueDate receives the clone, so its in-place
	                          	// change cannot reach the stored completion timestamp.
	                          	java.lang.Object compDate = cargoArray[0].getMonitoringReviewDueDt().clone();

	                         // Case/individual track when there is no EDG, otherwise the EDBC track
	                          	if(edgNum==0) {
	                          		revDate = getReviewDueDate(compDate, toaCd, FIND_BY_INDV_LIST,null);
	                        	}
	                         	else{
	                         		revDate = getReviewDueDate(compDate, toaCd, TRACK_EDBC,null);
	                         	}

	                          	cargoArray[0].setMonitoringReviewDueDt(revDate);
	                     }
	                     cargoArray[0].setTypeOfAssistanceCd(toaCd);
	                     // The timely flag is computed from the new due date and the completion
	                     // date.
	                     cargoArray[0].setMonitoringReviewTimelySw(DcCommonBO.getTimelySwitch(cargoArray[0].getMonitoringReviewDueDt()
	                    		 ,cargoArray[0].getMonitoringReviewCompDt()));
	                     revCargo = cargoArray[0];

		            }
	                else
	                {
	                	revCargo = new DcMonitoringReviewDatesCargo();
	                	revCargo.setCaseNum(caseNum);
	                	revCargo.setEdgNum(edgNum);
	                	revCargo.setTypeOfAssistanceCd(toaCd);
	                	// The clone keeps the caller's dispositionDate unchanged. dispositionDate
	                	// must be non-null on this path.
	                	java.lang.Object compDate = dispositionDate.clone();
						// Case/individual track when there is no EDG, otherwise the EDBC track
	                	if(edgNum==0) {
	                  		revDate = getReviewDueDate(compDate, toaCd, FIND_BY_INDV_LIST,null);
	               		}
	               		else{
	               			revDate = getReviewDueDate(compDate, toaCd, TRACK_EDBC,null);
	               		}
	                	revCargo.setMonitoringReviewDueDt(revDate);
	                }

				     revCargo.setUpdateDt(requestedDate);
                	 revCargo.setUpdateUserId(user);
                	 revCollection.clear();
                	 revCollection.setCargo(revCargo);
                	 // New and existing rows are both saved through update.
                	 revCollection.update(revCollection);
                }
            }

    	    catch (Exception e){
                if ( getLogger().isLoggable( this, 7 ))
                  log (7,"Exception in commitMonitoringReviewDueDate " +e);
                throw e;
    	    }

    }

	// Calculates the review due date from the completion date for the given track.
	// Note that the passed Timestamp is modified in place on the case/individual track.
    public Timestamp getReviewDueDate(java.lang.Object compDate, String toaCd, String track, String priorSw)throws Exception{

		// The EDBC track builds a new timestamp. The case/individual track returns the input
		// object itself. A null date, or a track that matches no branch, returns null.
		Timestamp dueDate = null;
		Timestamp complDate = (Timestamp)compDate;
    	try
    	{
    		int dueMonth = 0;
    	   	int dueYear = 0;
    	   	int dueDt = 0;

    	   	if(complDate!= null && track.equalsIgnoreCase(TRACK_EDBC))
    	    {
    	    	log(7,"The comp date passed into monitoring BO "+complDate);
    	    	// The date format's calendar uses the default locale and time zone. Adding 29 days
    	    	// to a completion on day 1 of a 31-day month gives day 30 of that month, with the
    	    	// same time of day.
    	    	DateFormat dtFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    	    	Calendar calendar = dtFormat.getCalendar();
    	    	calendar.setTime(complDate);
    	    	calendar.add(Calendar.DATE,29);
    	    	Date tempDueDate = calendar.getTime();
    	    	long tempTime = tempDueDate.getTime();
    	    	dueDate = new Timestamp(tempTime);

    	    	log(7,"The review due date passed out of monitoring BO for TRACK_EDBC"+dueDate);
    	    }

    	    // On the case/individual track toaCd must be non-null, because equals is called on it.
    	    // For TA11, setDate rolls past the month's end, so a completion on day 15 plus 90 days
    	    // lands about three months later.
    	    if(complDate!= null && track.equalsIgnoreCase(FIND_BY_INDV_LIST) && toaCd.equals(TA11)){
    	    	complDate.setDate(complDate.getDate() + 90);
    	      	dueDate = complDate;
    	    }
    	    else if(complDate!= null && track.equalsIgnoreCase(FIND_BY_INDV_LIST) && !toaCd.equals(TA11) && priorSw!= null && priorSw.equals(DcConstants.END_LUW_SW)){
				Calendar sixMonths = Calendar.getInstance();
				sixMonths.setTime(complDate);
				sixMonths.add(Calendar.MONTH, 6);
				int complDay = complDate.getDate();
				complDate.setTime(sixMonths.getTimeInMillis());
				if(complDate.getDate() == complDay)
					complDate.setDate(complDate.getDate() - 1);
				dueDate = complDate;
    	    }
			else if(complDate!= null && track.equalsIgnoreCase(FIND_BY_INDV_LIST) && !toaCd.equals(TA11) && (priorSw == null || !priorSw.equals(DcConstants.END_LUW_SW))){
				complDate.setDate(1);
				complDate.setMonth(complDate.getMonth() + 6);
				dueMonth = complDate.getMonth() + 1;

				// Since the day is 1 at this point, each case adds the month length minus 1.
				// Example: a completion in month 3 moves to month 9, a 30-day month, so the due
				// day becomes 30.
				switch (dueMonth)
				{
    	    		case 1:case 3:case 5:case 7:case 8:case 10:case 12:
    	    			// 31 days months
 		   				dueDt = complDate.getDate();
		   				if(dueDt != 31)
		   				{
		    	   		    dueDt = (31 - dueDt);
		    	  			complDate.setDate(complDate.getDate() + dueDt);
		    			}
		    		    break;
					case 4:case 6:case 9:case 11:
						// 30 days months
		   				dueDt = complDate.getDate();
		   				if(dueDt != 30)
		   				{
		    	    		dueDt = (30 - dueDt);
		    	    		complDate.setDate(complDate.getDate() + dueDt);
		    			}
		    		    break;
					case 2:
						// If leap year, due day is 29, otherwise 28.
						dueYear = complDate.getYear() + 1900;
		    			GregorianCalendar t = new GregorianCalendar();
	        			boolean isLeap = t.isLeapYear(dueYear);
	        			if(isLeap)
	        			{
		  					dueDt = complDate.getDate();
		    				if(dueDt != 29)
		    				{
		    					dueDt = (29 - dueDt);
		                    	complDate.setDate(complDate.getDate() + dueDt);
		                    }
		    			}
		    			else
		    			{
		    	   			dueDt = complDate.getDate();
     		    			if(dueDt != 28)
     		    			{
                  			  	dueDt = (28 - dueDt);
                    		  	complDate.setDate(complDate.getDate() + dueDt);
                  		    }
		    			}
		    		    break;
					default:
						log(7,"The due date calculated DEFAULT monitoring BO "+dueDate);
						break;
				}
    			dueDate = complDate;

    	    	log(7,"The due date calculated from monitoring BO "+dueDate);

        	}

    	}
    	catch (Exception e)
    	{
			if ( getLogger().isLoggable( this, 7 ))
				log (7,"Exception in getReviewDueDate " +e);
    	      	throw e;
    	}
    	return dueDate;
    }



    /**
     * For one individual in a case, collects the distinct service codes on their EDGs, each code's
     * reference description, and the vendor id of its service plan. All are returned under the
     * four map keys. SYS_CODE, SYS_DESC and PROVIDER_IDS are parallel lists, where index i
     * describes the same service. A non-numeric caseNum throws and is rethrown.
     */
    public Map getFilteredServices(String caseNum, long indvId)throws Exception{

        log(7,"@@@@ Inside getFilteredServices() of Monitoring BO");
    	ArrayList sysCds = new ArrayList();
    	ArrayList sysDescList = new ArrayList();
    	ArrayList provList = new ArrayList();
    	HashMap returnMap = new HashMap();
      	EdIndvServiceDtlsCollection nextColl = new EdIndvServiceDtlsCollection();
		ArrayList secondFinderList = new ArrayList();
		Set setEdg = new HashSet();
		Set setIndv = new HashSet();

		DcServicePlanDetailCollection tempColl = null;
		ArrayList tempprovArray = null;
		String sysDesc = null;
		Long tempId = null;
		String tempCd = null;
        boolean providerCheck = false;

		VEdEligibilityIndvCargo eligCargo = new VEdEligibilityIndvCargo();
		VEdEligibilityIndvCollection eligColl = new VEdEligibilityIndvCollection();
		// This local shadows the field and takes a new timestamp from date. It is passed to the
		// service and provider finders as the as-of date.
		Timestamp requestedDate = date.getTimestamp();

		try{
			if(caseNum != null){
	    		eligCargo.setT1CaseNum(Long.parseLong(caseNum));
	    		eligCargo.setIndvId(indvId);

		      	eligColl.setCargo(eligCargo);
			}
			// Distinct EDG numbers and individual ids from these eligibility rows become the keys
			// of the service finder.
			VEdEligibilityIndvCargo [] cargoArray = (VEdEligibilityIndvCargo [])eligColl.select(FIND_BY_MONITORING_TP);

	   	    if(cargoArray != null && cargoArray.length >0){

		   		int cargoLen = cargoArray.length;
		   		for(int i = 0;i<cargoLen;i++){

		      		setEdg.add(new Long (cargoArray[i].getEdgNum()));
		        	setIndv.add(new Long (cargoArray[i].getIndvId()));

		   		 }
		   	}

		   	Long [] edgNums = (Long [])(setEdg.toArray(new Long[setEdg.size()]));
		   	Long [] indvIds = (Long [])(setIndv.toArray(new Long[setIndv.size()]));

		    secondFinderList.add(edgNums);
		    secondFinderList.add(indvIds);
		    // The service finder receives one list: EDG array, individual-id array, case number,
		    // individual id and as-of date, in that order.
		    secondFinderList.add(new Long (caseNum));
		    secondFinderList.add(new Long (indvId));
		    secondFinderList.add(requestedDate);

		    Object [] methodArgsTwo = new Object [1];
		    methodArgsTwo[0] =	secondFinderList;

		    EdIndvServiceDtlsCargo [] secondCargoArray = (EdIndvServiceDtlsCargo [])nextColl.select(FIND_BY_MONITORING_SER,methodArgsTwo);

	        if(secondCargoArray != null && secondCargoArray.length >0){
				int secondCargoArrayLen = secondCargoArray.length;

				for(int z = 0;z<secondCargoArrayLen;z++){

					providerCheck = false;

					tempId = new Long(secondCargoArray[z].getIndvId());
					tempCd = secondCargoArray[z].getServiceCd();
					System.out.println("tempCd : " + tempCd);
					Map refMap = FwReferenceTableManager.getValuesForColumnFilter(true,"EDSERVICEDETAILS","SERVICECD",tempCd);

					// If the reference map has several keys, the last one the iterator returns
					// becomes the description. An empty map leaves sysDesc with the previous row's
					// value, or null for the first row.
					Iterator itr = refMap.keySet().iterator();
				    while(itr.hasNext()){
				    	 sysDesc = (String)itr.next();
				    }

					// Repeated and blank codes are skipped, so each code appears once with one
					// description and one provider entry.
					if(tempCd != null && !sysCds.contains(tempCd) && !tempCd.trim().equals("")){
						sysCds.add(tempCd);
						sysDescList.add(sysDesc);

						tempprovArray = new ArrayList();
				        // The service-plan finder receives the as-of date twice, then the row's
				        // individual id and the service code.
				        tempprovArray.add(0,requestedDate);
				        tempprovArray.add(1,requestedDate);
				        tempprovArray.add(2,tempId);
				        tempprovArray.add(3,tempCd);

					    Object [] args = new Object[1];
					    args[0] = tempprovArray;

					    tempColl = new DcServicePlanDetailCollection();
				        DcServicePlanDetailCargo [] tempArray = (DcServicePlanDetailCargo [])tempColl.select(FIND_BY_SERVICE,args);

				        if(tempArray != null && tempArray.length >0 && tempArray[0].getVendorId()!= null
				        		&& !tempArray[0].getVendorId().equals("")){
				        	provList.add(tempArray[0].getVendorId());
				        	providerCheck = true;
				        }

				        // An empty string keeps PROVIDER_IDS the same length as SYS_CODE when no
				        // vendor is found or the vendor id is empty.
				        if(!providerCheck){
				            provList.add("");
				        }
				    }
				}
	        }

            // INDV_LIST holds a Long array, while the other three keys hold ArrayLists.
            returnMap.put(INDV_LIST, indvIds);
            returnMap.put(SYS_CODE, sysCds);
            returnMap.put(SYS_DESC, sysDescList);
            returnMap.put(PROVIDER_IDS, provList);

		}

		catch(Exception e){

			if ( getLogger().isLoggable( this, 7 ))
				log (7,"Exception in getFilteredServices " +e);
			throw e;

	    }
		return returnMap;

    }

    /**
     * Uses the same insert and update split as insertUpdateDetailRecords: new, non-voided details
     * are inserted and all others are updated. It then restamps the review dates and returns true.
     * The only difference is that it logs each detail cargo before sorting it.
     */
    public boolean insertDetailRecords(DcMonitoringCargo monitoringCargo,DcMonitoringDetailCollection detailColl,
    		                                   String user,String driverMd,Long caseNum)throws Exception{

    	DcMonitoringDetailCollection tempDetailCollection = null;
    	DcMonitoringDetailCargo tempDetailCargo = null;
    	boolean dataChange = true;
    	char actFlag = 'N';

        try{
	        log(7,"***** Begin process of INSERT DETAIL from DcMonitoringBO *****");

	        tempDetailCollection = new DcMonitoringDetailCollection();
	        DcMonitoringDetailCollection insDetailCollection = new DcMonitoringDetailCollection();

	        int detailCollSize = 0;

	        if(detailColl != null && detailColl.size()> 0){
			   detailCollSize = detailColl.size();
			}

		    for(int i = 0;i<detailCollSize;i++){

		    	tempDetailCargo = (DcMonitoringDetailCargo)detailColl.get(i);

		    	tempDetailCargo.setIndvId(monitoringCargo.getIndvId());
		    	tempDetailCargo.setMonitorId(monitoringCargo.getMonitorId());
		    	tempDetailCargo.setUpdateUserId(user);
		    	log(7,"INSIDE THE BO THE DETAIL CARGO IS"+tempDetailCargo);
		    	tempDetailCargo.setMonitoringMode(driverMd);

		    	if(tempDetailCargo.getVoidSw()!='Y'){

		    		if(tempDetailCargo.getHistorySeq() != 0){
		    			actFlag='U';
		    			tempDetailCargo.setVoidSw('N');
		    		}
		    		else{
		    			actFlag='I';
		    			tempDetailCargo.setVoidSw('N');
		    		}
		    	}
		    	else if(tempDetailCargo.getVoidSw()=='Y'){
		    		actFlag='D';
		    	}

		    	if(actFlag=='I'){
		    		insDetailCollection.add(tempDetailCargo);
		    	}
		    	else{
		    		tempDetailCollection.add(tempDetailCargo);
		    	}
		    }


            if(insDetailCollection.size() > 0){
		    	insDetailCollection.insert(insDetailCollection);
		    }
		    if(tempDetailCollection.size() > 0) {
		        tempDetailCollection.update(tempDetailCollection);
		    }

		    log(7,"***** End process of INSERT DETAIL from DcMonitoringBO *****");

			setMonitoringReviewDates(monitoringCargo,detailColl,caseNum, user);

        }
        catch(Exception te) {
        	if ( getLogger().isLoggable( this, 7 ))
          	      log (7,"***** Exception occurred insertUpdateDetailRecords() from DcMonitoringBO *****" +te);
          	      throw te;
        }

        return dataChange;
    }


        /**
         * Example: monitor ids 5, 5, 7, 5 keep elements 1, 2 and 3. Only adjacent duplicates
         * collapse, so the grouping depends on the order the finder returns. An empty input gives
         * an empty array.
         */
        private VDcMonitoringCargo[] realignCodes(VDcMonitoringCargo[] param) {
        ArrayList filteredResults = new ArrayList();

        long monId = 0;
        // Starting at -1 makes the first element always open a new run, unless its own id is -1.
        long prevMonId = -1;
        VDcMonitoringCargo mergedIndvMonId = null;

        int paramLen = param.length;

        // keeps the last cargo of each run of consecutive equal monitor ids
        for (int i = 0; i < paramLen; i++) {
            monId = param[i].getT1MonitorId();
            if (prevMonId == monId) {
                mergedIndvMonId = param[i];
            } else {
                if (mergedIndvMonId != null) {
                    filteredResults.add(mergedIndvMonId);
                }
                mergedIndvMonId = param[i];
            }
            prevMonId = monId;
        }

        if (mergedIndvMonId != null) {
            filteredResults.add(mergedIndvMonId);
        }

        VDcMonitoringCargo[] result = new VDcMonitoringCargo[filteredResults
            .size()];
        filteredResults.toArray(result);

        return result;
    }

        /**
         * Fills the same fields as preProcessClientSatisfaction, but overwrites them with the
         * employee's values even when the cargo already has values. The middle name is left alone
         * when the employee has none. A null cargo or an unknown mode behaves the same way as in
         * that method.
         */
        public DcMonitoringCargo processClientSatisfaction(DcMonitoringCargo tempCargo, String userId, String driverMode)throws Exception{

        MoEmployeesCargo [] tempEmpArray = null;
        MoEmployeesCollection tempEmpColl = new MoEmployeesCollection();

        try{
            Object [] methodArgs = new Object [2];
            methodArgs[0] = userId;
            methodArgs[1] = requestedDate;

            tempEmpArray = (MoEmployeesCargo [])tempEmpColl.select(FIND_BY_USERID,methodArgs);

            if(tempCargo == null){
                tempCargo = new DcMonitoringCargo();
            }
            else if(driverMode.equals(DRIVER_MODE_MI)){
                tempCargo.setInterviewerFirstName(tempEmpArray[0].getFirstName());
                if(tempEmpArray[0].getMidName() != null){
                    tempCargo.setInterviewerMidName(tempEmpArray[0].getMidName());
                }
                tempCargo.setInterviewerLastName(tempEmpArray[0].getLastName());
                tempCargo.setInterviewerPhNum(tempEmpArray[0].getPhNum());
            }
            else if(driverMode.equals(DRIVER_MODE_MF)){
                tempCargo.setNurseFirstName(tempEmpArray[0].getFirstName());
                if(tempEmpArray[0].getMidName() != null){
                    tempCargo.setNurseMidName(tempEmpArray[0].getMidName());
                }
                tempCargo.setNurseLastName(tempEmpArray[0].getLastName());
                tempCargo.setFollowupNursePhNum(tempEmpArray[0].getPhNum());

            }

        }
        catch(Exception e){

            if ( getLogger().isLoggable( this, 7 ))
                log (7,"***** Exception occurred in processClientSatisfaction() from DcMonitoringBO *****" +e.getMessage());

            throw e;
        }

        return tempCargo;
    }



    /**
     * Creates the logger again if the field was set to null, so callers of isLoggable always get
     * an instance.
     */
    protected ILog getLogger()
    {
        if ( logger == null )
        {
            logger = FwServiceFactory.getInstance().create( ILog.class );
        }
        return logger;
    }

}
