package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCaseModeCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCoverageGroup;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Every insert and close method reads the authorized EDM list from aCase, so aCase must be set
 * before any of them runs.
 */
public class DIManager {
	private AuthorizationCase aCase;
	
	
	
	/**
	 * Returns true if any household status row for this individual on the month's case has its
	 * in-household switch set to 'Y'. It returns false when no rows come back.
	 */
	public boolean ifIndividualInHousehild(FilingUnitMonth fUMonth, long indvId) throws EDBCException, Exception,
			FrameworkException 
	{
		DcIndvHhStatusCollection collection = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] cargos = null;
		// The finder takes an array of individual ids, so the single id is wrapped in a
		// one-element array.
		long[] indvIds = new long[1];
		indvIds[0] = indvId;
		Object[] objArr = { indvIds, fUMonth.getCaseNum() };

		cargos = (DcIndvHhStatusCargo[]) (DcIndvHhStatusCargo[]) collection
				.select("findByIndvCaseNum", objArr);

		if (cargos != null && cargos.length > 0) {

			for (DcIndvHhStatusCargo cargo : cargos) {
				if (cargo.getInHouseholdSw() == 'Y') {
					return true;
				}
			}

		}
		return false;
	}
	/**
	 * Walks the individual's child support non-cooperation rows and returns at the first row that
	 * decides. It returns false when there are no rows or no row decides.
	 */
	public boolean checkCoopStatusAndGoodCauseForTanf(long custodialParentId) throws FrameworkException,
	ApplicationException, EDBCException 
	{

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() ");
		
		int goodCauseSet = 0;
		
		DcChildSuppNonCoopCollection childsuppColl = null;
		DcChildSuppNonCoopCargo[] dcChildSuppCargos = null;
		childsuppColl = new DcChildSuppNonCoopCollection();
		// This finder takes the individual id as a string, not a long.
		Object[] objArr = { String.valueOf(custodialParentId)};

		dcChildSuppCargos = (DcChildSuppNonCoopCargo[]) (DcChildSuppNonCoopCargo[]) childsuppColl
				.select("findByIndvId", objArr);

		if (dcChildSuppCargos != null && dcChildSuppCargos.length > 0) {

			for (DcChildSuppNonCoopCargo cargo : dcChildSuppCargos) {

				if ((cargo.getCoopStatusCd() != null && !cargo.getCoopStatusCd().isEmpty()
						&& cargo.getGoodCauseStatusCd() != null && !cargo.getGoodCauseStatusCd()
						.isEmpty())) {
					
					// A pending (PE) or approved (AP) good cause with cooperation status AR or GC
					// returns false.
					if (((cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.PE.toString())) 
							|| (cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.AP.toString())))) {
						if (((cargo.getCoopStatusCd()
								.equals(EnumCoopStatusCode.AR.toString())) || (cargo
								.getCoopStatusCd().equals(EnumCoopStatusCode.GC.toString())))) {
							return false;
						}
					}
					
					if ((!(cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.PE.toString())) 
							|| !(cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.AP.toString())))) {
						if (((cargo.getCoopStatusCd()
								.equals(EnumCoopStatusCode.AR.toString())) || (cargo
								.getCoopStatusCd().equals(EnumCoopStatusCode.GC.toString())))) {
							return true;
						}
					}
	
				}
				
				if ((cargo.getGoodCauseStatusCd() == null || cargo.getGoodCauseStatusCd()
						.isEmpty()) && cargo.getCoopStatusCd() != null && !cargo.getCoopStatusCd().isEmpty()){
					if (!(cargo.getCoopStatusCd().equals(EnumCoopStatusCode.AR)) 
							|| !(cargo.getCoopStatusCd().equals(EnumCoopStatusCode.GC)) 
							|| !(cargo.getCoopStatusCd().equals(EnumCoopStatusCode.CO))) {
						return true;
					}
				}
			}
		}

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() exit");
		return false;
	}
	
	/**
	 * Raises task 208 when an approved MA month has a target person aged 249 months or less. When
	 * client share rows are passed, that person must also have a share of type "A" with zero
	 * liability. csExistsForChild must not be null, because its length is read.
	 */
	public void insertTask208 (long caseNum,EdMaClientShareCargo[] csExistsForChild)
	{
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					if(filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.AP) && filingUnitMonth.getProgramCode().equals(EnumProgramCode.MA))
					{
						
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
				if (csExistsForChild.length > 0)
				{
					
					for(EdMaClientShareCargo edMaClientShareCargo:csExistsForChild){
						
						if (fp.getIndvId()==edMaClientShareCargo.getIndvId() && fp.getTargetSw() == 'Y' &&  (edMaClientShareCargo.getClientShareType()!= null && edMaClientShareCargo.getClientShareType().equalsIgnoreCase("A") && fp.getAgeInMonths()<=249 ) && edMaClientShareCargo.getLiabilityAmount() == 0.00)
						{
							flag= true;
							// This only leaves the share loop. The flag is checked after the
							// person loop to stop the month loop.
							break;
							
						}
					}
					
				} else 
				{
					
					if (fp.getAgeInMonths() <= 249 && fp.getTargetSw() == 'Y') 
					{
						flag = true;
						break;
					}
					
				}
					}
					if(flag){
						break;
					}
					}
				}
			}
		
		if (flag)
		{
			this.generateTask(caseNum, "208");
		}

		}
	
	/**
	 * Raises task 319 when a person in any authorized month has a WORC referral in status "ENR"
	 * and any authorized month has activity type IR or RE. The two matches need not come from the
	 * same month.
	 */
	public void insertTask319 (long caseNum,DcWorcReferralCargo[] cargos){
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean enrolledInWorcProgram = false;
		boolean flag=false;
		if (cargos != null && cargos.length > 0)
		{
			if( filingUnitMonthList!= null && filingUnitMonthList.size()>0){
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
					
						for (DcWorcReferralCargo dcWorcRef:cargos)
						{
							// Referrals with individual id 0 never match, even against a person
							// whose id is 0.
							if (dcWorcRef.getIndvId() != 0
									&& dcWorcRef.getIndvId() == fp
											.getIndvId() && dcWorcRef.getStatus()!= null && dcWorcRef.getStatus().equalsIgnoreCase("ENR")){
							enrolledInWorcProgram=true;
						}
					}}
				}
			}
		}
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
				if ((filingUnitMonth.getActivityTypeCd() != null) && ((filingUnitMonth.getActivityTypeCd().equals(EnumCaseModeCode.IR)) 
						|| (filingUnitMonth.getActivityTypeCd().equals(EnumCaseModeCode.RE))))
				{
					flag = true;
					break;
				}
			}

				}
		
		if (flag)
		{
			this.generateTask(caseNum, "319");
		}
	}
	
	/**
	 * Raises task 119 when a month member has a TF or ITF penalty ending on or after the previous
	 * run date plus 15 days. The task is dated 15 days before the earliest such end date, so an
	 * end date of March 31 gives a task date of March 16.
	 */
	public void insertTask119 (long caseNum,EdDcIndvDisqPenaltiesCargo[] cargos,EdEligibilityCargo[] edEligPrevAuth) throws Exception{
		
		Date runDate = null;
		
		// Only the first previous-authorization row supplies the run date. With no rows, runDate
		// stays null, no penalty matches and no task is raised.
		if(edEligPrevAuth !=null && edEligPrevAuth.length>0)
		{
			runDate = edEligPrevAuth[0].getEdbcRunDt();
		}
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
		Timestamp penaltyTimestamp = null;
		ArrayList<Date> penaltyDates = new ArrayList<Date>();
		Date earliestPenaltyDt;
		if (cargos != null && cargos.length > 0)
		{
			if( filingUnitMonthList!= null && filingUnitMonthList.size()>0){
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
						
							for (EdDcIndvDisqPenaltiesCargo disqPenalties:cargos)
							{
								if (disqPenalties.getIndvId() != 0
										&& disqPenalties.getIndvId() == fp
												.getIndvId() && disqPenalties.getPenDisEndDt() != null && runDate != null && DateUtilities.compareDatesGreaterThanEqualTo(disqPenalties.getPenDisEndDt(), DateUtilities.addDaysToDate(runDate, 15)).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y) && disqPenalties.getPenDisTypeCd() != null && ((disqPenalties.getPenDisTypeCd().equalsIgnoreCase("TF")) || (disqPenalties.getPenDisTypeCd().equalsIgnoreCase("ITF")) )){
								flag=true;
								if(disqPenalties.getPenDisEndDt() != null && runDate != null && DateUtilities.compareDatesGreaterThanEqualTo(disqPenalties.getPenDisEndDt(), DateUtilities.addDaysToDate(runDate, 15)).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){
									
									penaltyDates.add(disqPenalties.getPenDisEndDt());
								}
							}
							}
						}
							
						}
					}
		}
		
		earliestPenaltyDt = DateUtilities.getEarliestDate(penaltyDates);
		earliestPenaltyDt = DateUtilities.addDaysToDate(earliestPenaltyDt, -15);
		
		if (flag)
		{
			penaltyTimestamp = new Timestamp(earliestPenaltyDt.getTime());
			this.generateTask(caseNum, "119", penaltyTimestamp);
		}
			
	}
	
	/**
	 * Raises task 238 only when claimCount is positive and every person in every authorized month
	 * has a death date. An empty or null month list also leaves the flag false, so the task is
	 * raised.
	 */
	public void insertTask238 (long caseNum,int claimCount)
	{
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
						if(fp.getDeathDate()==null|| claimCount <= 0){
							flag=true;
							break;
						}
					}
						
					if(flag)
					{
						break;
					}
				}
			}
		
		if (!flag)
		{
			this.generateTask(caseNum, "238");
		}

		}
	
	
	/**
	 * All TANF tasks here depend on a member of a TF month being enrolled ("ENR") in a JOBS, WORC
	 * or NEW referral. Without that, only the initial defaults remain and no task is raised.
	 */
	public void insertTaskTanf(long caseNum, ArrayList<FilingUnitMonth> fumListPrevAuth, DcWorcReferralCargo[] cargos,EdIndvNoticeReasonsCargo[]  edNoticeReson) throws Exception{
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flagTF2TR=false;
		boolean flagTR2TF=false;
		boolean enrolledInWorcProgram = false;
		boolean prevCoverageGrpTF2TR=false;
		boolean prevCoverageGrpTR2TF=false;
		boolean previouslyPending=false;
		boolean pending2Denied=false;
		boolean caseClosed =false;
		boolean failureReasonVerification=false;

		// The transition, closure and denial dates start at the framework's current time. Closure
		// and denial tasks are always dated with this value.
		FwDate fwDate = new FwDate();
		Date monthOfTransition = new Date();
		monthOfTransition.setTime(fwDate.getTimeInMillis());
		Date caseClosedDate = new Date();
		caseClosedDate.setTime(fwDate.getTimeInMillis());
		Date casePendingToDeniedDate = new Date();
		casePendingToDeniedDate.setTime(fwDate.getTimeInMillis());
		EnumTypes.EnumNoticeReasonCode noticeReason = null; 
	
		
		// Check WORC referral
		
		
		if (cargos != null && cargos.length > 0)
		{
			if( filingUnitMonthList!= null && filingUnitMonthList.size()>0){
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
					
						for (DcWorcReferralCargo dcWorcRef:cargos)
						{
							if (dcWorcRef.getIndvId() != 0
									&& dcWorcRef.getIndvId() == fp
											.getIndvId() && dcWorcRef.getStatus()!= null && dcWorcRef.getStatus().equalsIgnoreCase("ENR") 
											&& filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)
											&& (dcWorcRef.getReferredToCd().equals("JOBS") || dcWorcRef.getReferredToCd().equals("WORC") || dcWorcRef.getReferredToCd().equals("NEW"))){
								System.out.println("Erolled");
							enrolledInWorcProgram=true;
						}
					}}
				}
			}
		}
		
		if(edNoticeReson != null && edNoticeReson.length>0 && enrolledInWorcProgram){
			
			for(EdIndvNoticeReasonsCargo edNotice: edNoticeReson){
			}
			
		}
		
		// coverage groups of the previous authorization
		
		
		if (fumListPrevAuth != null && fumListPrevAuth.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : fumListPrevAuth)
			{
			
				//TF 2 TR
				if ((filingUnitMonth.getCoverageGroupInEdElig() != null) && (filingUnitMonth.getCoverageGroupInEdElig().equals(EnumCoverageGroup.TF.toString())) 
						)
				{
					// Marks that the previous authorization held TF coverage, a precondition for a
					// TF to TR move.
					prevCoverageGrpTF2TR = true;
				}
				
				//TR 2 TF
				
				if ((filingUnitMonth.getCoverageGroupInEdElig() != null ) && (filingUnitMonth.getCoverageGroupInEdElig().equals(EnumCoverageGroup.TR.toString())))
				{
					System.out.println("inside TR to TF");
					prevCoverageGrpTR2TF=true;
				}

			}
	}

		// Check case TN
		
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
			
				// Any terminated (TN) month marks the case closed, which raises task 317.
				if ((filingUnitMonth.getCgStatusCd() != null ) && (filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.TN)))
				{
					caseClosed = true;
					break;
				}

			}
				}
		
		// check denial
		
		
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
			
				// Any denied (DN) month raises task 320.
				if ((filingUnitMonth.getCgStatusCd() != null ) && (filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.DN)))
				{
					pending2Denied = true;
					break;
				}

			}
				}
		
		// TF/TR transitions
		 
		
		
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
				//TF 2 TR
				if ((filingUnitMonth.getCurrentEligibilityInd() != null) && (filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) 
						&& (filingUnitMonth.getCoverageGroupInEdElig() != null )&& (EnumTypes.EnumCoverageGroup.TR.toString().equals(filingUnitMonth.getCoverageGroupInEdElig())) && 
						prevCoverageGrpTF2TR && monthOfTransition != null && filingUnitMonth.getEffectiveBeginDt()!= null && 
						monthOfTransition.before(filingUnitMonth.getEffectiveBeginDt()))
				{
					monthOfTransition = filingUnitMonth.getEffectiveBeginDt();
					flagTF2TR=true;
				}
				
				//TR 2 TF
				
				if ((filingUnitMonth.getCurrentEligibilityInd() != null) && (filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
						&& (filingUnitMonth.getCoverageGroupInEdElig() != null )
						&& (EnumTypes.EnumCoverageGroup.TF.toString().equals(filingUnitMonth.getCoverageGroupInEdElig()))&& prevCoverageGrpTR2TF)
				{
					System.out.println("inside flag");

					monthOfTransition = filingUnitMonth.getEffectiveBeginDt();
					flagTR2TF=true;
				}
			}
	}
		
	// Both transitions share monthOfTransition. When both flags are set, task 311 gets the date of
	// whichever month assigned it last.
	if(flagTF2TR)
	{
		this.generateTask311and313(caseNum, "311", monthOfTransition);
	}
	if(flagTR2TF)
	{
		System.out.println("Generate task");
		this.generateTask311and313(caseNum, "313", monthOfTransition);
	}
		// task 320
	
	if(pending2Denied){
		if (noticeReason == null) {
			this.generateTask(caseNum, "320","",casePendingToDeniedDate);	
		}
		
		else
		{
			this.generateTask(caseNum, "320",noticeReason.toString(),casePendingToDeniedDate);
		}

	}
		// task 317
	
	if(caseClosed){
		this.generateTask(caseNum, "317",caseClosedDate);
	}
	}
	
	/**
	 * Raises task 262 for an approved TF month with zero net benefit and coverage group TR.
	 */
	public void insertTask262 (long caseNum){
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			 {
						
					if (filingUnitMonth.getProgramCode()
							.equals(EnumProgramCode.TF)
							&& filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.AP) && filingUnitMonth.getNetBenefitAmt()==0 && filingUnitMonth.getCoverageGroup().equals(EnumCoverageGroup.TR))
				{
							flag=true;
							break;
						}
					}

			}
		if(flag){
			this.generateTask(caseNum, "262");
		}
	}
	
	/**
	 * Closes the listed tasks when any food stamp month is currently eligible (A) and expedited,
	 * or when the case mode is "OG", compared case-insensitively. A null dcCases only skips the
	 * mode check.
	 */
	public void closeTaskAllAuthozied(long caseNum,DcCasesCargo dcCases) throws Exception{
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			 {
						
					if (filingUnitMonth.getProgramCode()
							.equals(EnumProgramCode.FS)
							&& filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)&& filingUnitMonth.isSnapExpeditedSw())
				{
							flag=true;
							break;
						}
					}

			}
			if(dcCases!=null && dcCases.getCaseModeCd()!=null && dcCases.getCaseModeCd().equalsIgnoreCase("OG")){
				flag=true;
			}
		if(flag){
			String taskCodes[]={"206","110","80","111","112","113","205","2301","1501","207","72","73","67","268"};
			
			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(taskCodes));
			this.closeTask(caseNum,closedTaskList);
		}
	}
	
	/**
	 * Closes tasks 65, 271 and 211 when any MA month is currently eligible (A).
	 */
	public void closeTaskAllHCC(long caseNum) throws Exception{	
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			 {
						
					if (filingUnitMonth.getProgramCode()
							.equals(EnumProgramCode.MA)
							&& filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				{
							flag=true;
							break;
						}
					}

			}
		if(flag){
			String taskCodes[]={"65","271","211"};
			
			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(taskCodes));
			this.closeTask(caseNum,closedTaskList);
		}
	
		 
	}

}
