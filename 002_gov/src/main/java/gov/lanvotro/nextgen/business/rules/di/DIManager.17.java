package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BvOffsetReturnVo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;

public class DIManager
{
	private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	private EdEligibilityCargo[] authEDMCargo = null;
	private Connection conn = null;
	private String sUserId = null; 				
	private String pageId = null;			
	protected String caseMode = null;
	private VEdEligibilityIndvCargo[] vEdEligibilityIndvCargo = null;	
	private EdIndvPraDtlsCargo[] edIndvPraDtlsCargo = null;

	/**
	 * The EDG number, TOA and activity type arrays are filled together and are parallel by index.
	 */
	private long[] edgNumsArray = null;
	 
	private String[] activityTypeArray = null;
	
	private String[] BVToaArray = null;
	private boolean isG2CPGM = false;
	private boolean isG2CElig = false;

	private long getOtherEligibleRecordForIndv (long edgTraceId , long indvId , String pgmCd , long edgNum ,
										java.sql.Timestamp  indvEligEndDt, java.sql.Timestamp  indvEligBegDt , 
										char mmSW )
	{

		int vEdEligibilityIndvCargoLen = vEdEligibilityIndvCargo.length;
		// Zero is returned both when nothing matches and when the first match is a mid month
		// transfer.
		long otherEdgTraceId = 0l;
		for(int i = 0 ; i < vEdEligibilityIndvCargoLen ; i ++)
		{
			// A match must be a different trace id and a different EDG, the same individual and
			// program, and group indicator 'C'.
			if ( vEdEligibilityIndvCargo[i].getT1EdgTraceId() != edgTraceId && vEdEligibilityIndvCargo[i].getEdgNum() != edgNum &&  vEdEligibilityIndvCargo[i].getIndvId() == indvId  && vEdEligibilityIndvCargo[i].getGroupInd() == 'C' &&  vEdEligibilityIndvCargo[i].getProgramCd().equals(pgmCd) )
			{
				// only the first matching record is examined; a mid month transfer yields no other record
				if ( !midMonthTransfer(vEdEligibilityIndvCargo[i] , indvEligEndDt , indvEligBegDt))
				{
					otherEdgTraceId = vEdEligibilityIndvCargo[i].getT1EdgTraceId();
				}
				break;

			}
		}//for end
		return otherEdgTraceId;
	}
	//checks in the passed edel array to get eligibility for edg trace id object
	private EdEligibilityCargo getMatchingEdEligibilityRecord (long  edgTraceId )
	{
		// Returns the first record with this trace id, or null when none matches.
		int authEDMlen = authEDMCargo.length;
		EdEligibilityCargo returnCargo = null;
		for(int i = 0 ; i < authEDMlen ; i ++)
		{
			if ( authEDMCargo[i].getEdgTraceId() == edgTraceId )
			{
				returnCargo = authEDMCargo[i];
				break;
			}
		}
		return returnCargo;

	}
	/*	recieves 2 edg objects checks if indvidual is eligible in both the edgs for same month
		if so returns true else returns false
	*/
	private boolean indvEligibleInOtherEDGForSameMonth (EdEligibilityCargo authEDM ,  EdEligibilityCargo otherEDGEDM)
	{
		boolean overlap = false;
		// A record with current eligibility indicator 'V' never counts as an overlap.
		if (otherEDGEDM.getCurrentEligInd() == 'V')
		{
			return overlap;
		}
		java.sql.Timestamp firstOfMonthOfauthEDM = DateComparisons.getFirstDayOfDate(authEDM.getPaymentBegDt());
		java.sql.Timestamp firstOfMonthOfOtherEDGEDM = DateComparisons.getFirstDayOfDate(otherEDGEDM.getPaymentBegDt());
		if ( authEDM.getProgramCd().equals(otherEDGEDM.getProgramCd()) )
		{
			if ( authEDM.getEdgNum() != otherEDGEDM.getEdgNum())
			{
				if ( otherEDGEDM.getTypeOfAssistanceCd().equals("TP42") || otherEDGEDM.getTypeOfAssistanceCd().equals("TP60") )
				{
					//we are interested in all types of assitances except for TP42 and TP60, so no overlap
				}
				else
				{
					// Overlap means the other group begins in or before this group's payment month
					// and is open-ended or still running on its first day. For example, a payment
					// beginning 15 March gives 1 March, so another group from 1 Feb with no end
					// date overlaps.
					if ((firstOfMonthOfOtherEDGEDM.equals(firstOfMonthOfauthEDM) || firstOfMonthOfOtherEDGEDM.before(firstOfMonthOfauthEDM)) && (otherEDGEDM.getPaymentEndDt() == null || otherEDGEDM.getPaymentEndDt().equals(firstOfMonthOfauthEDM) || otherEDGEDM.getPaymentEndDt().after(firstOfMonthOfauthEDM)))
					{
						overlap = true;

					}
				}
			}
		}
		return overlap;
	}
	//written to throw error
	private void throwError (long indvId , long caseNum , String pgmCd , long edgNum , java.sql.Timestamp month) throws GenericValidationException
	{
		// The place string joins the values with "|", as indvId|caseNum|pgmCd|edgNum|date, for
		// message code 890. This method always throws.
		java.util.ArrayList alError = new java.util.ArrayList();
		java.util.ArrayList alPlaces = new java.util.ArrayList();
		StringBuffer sb = new StringBuffer();
		sb.append(indvId);
		sb.append("|"+caseNum);
		sb.append("|"+pgmCd);
		sb.append("|"+edgNum);
		sb.append("|"+DateComparisons.getStringDate(month));
		alError.add("890");
		alPlaces.add(sb.toString());
		throw new GenericValidationException(alError,alPlaces);
	}

	/*
	check if mid month transfer in passed month is taking place checks if indvidual is eligible
	in other edg for the same program and other edg eligibility begin day is greater than current
	edg end day if so treat as mid month transfer of that person else not
	*/
	private boolean midMonthTransfer(VEdEligibilityIndvCargo vEdEligibilityIndvCargo , java.sql.Timestamp indvEligEndDtInCurrentEDG ,   java.sql.Timestamp indvEligBegDtInCurrentEDG)
	{
		boolean mmTransfer = false;
		java.sql.Timestamp indvEligBegDtInOtherEDG  = vEdEligibilityIndvCargo.getT2EligibilityBegDt();
		java.sql.Timestamp indvEligEndDtInOtherEDG  = vEdEligibilityIndvCargo.getT2EligibilityEndDt();
		// The two periods count as a transfer only when they do not meet: either the other group
		// starts after this one ends, or this one starts after the other ends. A null date skips
		// its check, so two open-ended periods never count as a transfer.
		if(indvEligBegDtInOtherEDG != null && indvEligEndDtInCurrentEDG != null )
		{
			if (indvEligBegDtInOtherEDG.after(indvEligEndDtInCurrentEDG))
			{
				mmTransfer = true;
			}
		}
		if(indvEligBegDtInCurrentEDG != null && indvEligEndDtInOtherEDG != null )
		{
			if ( indvEligBegDtInCurrentEDG.after(indvEligEndDtInOtherEDG))
			{
				mmTransfer = true;
			}
		}

		return mmTransfer;
	}
	/*
	Checks the EDEL Array for an eligibility with PCD = ME and CGS = AP and PRA = Y and
	activity type = IN whose PMT beg date month = Elg month; if found, sets the certification date
	of the first PRA detail record to the EDBC run date of the first EDEL element
	*/
	private void updateEdIndvPraDtls(EdEligibilityCargo[] authEDM) throws EDBCException
	{
		
		int len = authEDM.length;
			String paymentBegDt =null;
			String eligBegDt = null;;
			boolean updateFlag = false;
			for(int i = 0; i < len ; i++)
			{
				if(authEDM[i].getProgramCd().equals("ME") && authEDM[i].getCgStatusCd().equals("AP") && authEDM[i].getProtResAssessSw()== 'Y' && authEDM[i].getActivityType().equals("IN"))
				{
					paymentBegDt = DateComparisons.getStringMMYYYY(authEDM[i].getPaymentBegDt());
					eligBegDt = DateComparisons.getStringMMYYYY(authEDM[i].getEligibilityBegDt());
					// The comparison is on MM/YYYY strings, so only the month and year of the two
					// dates must agree, not the day.
					if(paymentBegDt.equals(eligBegDt))
					{
						updateFlag = true;
						break;
					}
				}

			}
			if(updateFlag){
				if(edIndvPraDtlsCargo!=null&&edIndvPraDtlsCargo.length!=0)
				{
					// The date is taken from the first eligibility element, not from the record
					// that matched. With null or empty PRA details nothing is set.
					edIndvPraDtlsCargo[0].setCertificationDt(authEDM[0].getEdbcRunDt());
				  }
			}
	}

	/*
	recieves authEDM and returns the EdgTraceIds as an array

	*/
	public long[] getEdgTraceIdArList(EdEligibilityCargo[] authEDMCargo)
	{

		int edCargoLen = authEDMCargo.length;
		// The result has the same length and order as the input, and an empty input gives an empty
		// array.
		long[] traceIdArray = new long[edCargoLen];
		for(int i = 0; i < edCargoLen ; i++)
		{
			traceIdArray[i] = authEDMCargo[i].getEdgTraceId();
		}
		return traceIdArray;
	}
	//collects distinct FS, TF, CD and LI edg numbers with their toa and activity type
	private void formBVEdgNumandToaList(EdEligibilityCargo[] authEDMCargo)
	{
		int edCargoLen = authEDMCargo.length;
		ArrayList edgNums = new ArrayList();
		ArrayList bvToas = new ArrayList();
		ArrayList activityTypes = new ArrayList();
		int counter = 0;
		for(int i = 0; i < edCargoLen; i++)
		{
			if(authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("CD")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("LI"))
			{
				if(counter == 0)
				{
					edgNums.add(new Long(authEDMCargo[i].getEdgNum()));
					bvToas.add(authEDMCargo[i].getTypeOfAssistanceCd());
					activityTypes.add(authEDMCargo[i].getActivityType());
					counter++;
				}
				else
				{
					// Only the first record of each EDG number is kept, so its TOA and activity
					// type stand for that EDG. The three arrays stay aligned by index.
					if(!(edgNums.contains(new Long(authEDMCargo[i].getEdgNum()))))
					{
						edgNums.add(new Long(authEDMCargo[i].getEdgNum()));
						bvToas.add(authEDMCargo[i].getTypeOfAssistanceCd());
                        activityTypes.add(authEDMCargo[i].getActivityType());

					}
				}

			}

		}//for loop
        // When nothing matched, the arrays keep whatever an earlier call left in them.
        if (edgNums.size() != 0){
			edgNumsArray = new long[edgNums.size()];
					int edgNumLen = edgNums.size();
					for(int i = 0; i < edgNumLen; i++)
					{
						edgNumsArray[i] = ((Long)edgNums.get(i)).longValue();
					}
				}
			if (bvToas.size() != 0){
				BVToaArray = new String[bvToas.size()];
				int toaLen = bvToas.size();
				for(int i = 0; i < toaLen; i++)
				{
					BVToaArray[i] = bvToas.get(i).toString();
				}
			}
			if (activityTypes.size() != 0){
				activityTypeArray = new String[activityTypes.size()];
				int activityTypeLen = activityTypes.size();
				for(int i = 0; i < activityTypeLen; i++)
				{
					activityTypeArray[i] = activityTypes.get(i).toString();
				}
			}


	}
	 /*G2C determination*/
	private void isG2CEligible(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo authEDMCargo){
		if(authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")||authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")||
				authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")||authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")){
					
		   isG2CPGM=true;
		}
		// isG2CPGM is never reset here, so a G2C TOA seen in an earlier call still lets a zero
		// spend-down set isG2CElig.
		if(isG2CPGM && (authEDMCargo.getSpendDownAmt() == 0.00000 || authEDMCargo.getSpendDownAmt() == 0 )) {
		    isG2CElig = true;	
		}
		
		
	}
	//getting Bv numbers from EdgNum and Toa from FS, TF and CD Eligibility that is TN or DN without a payment end date
	private void formBVEdgNumandToaListA(EdEligibilityCargo[] authEDMCargo)
	{
		// The TOA and EDG arrays are reset so that a run with no match leaves them null. Unlike
		// formBVEdgNumandToaList, EDG numbers are not de-duplicated here, and LI is not collected.
		edgNumsArray =null;
		BVToaArray =null;
		int edCargoLen = authEDMCargo.length;
		java.util.ArrayList edgNumsA = new ArrayList();
		java.util.ArrayList bvToasA = new ArrayList();
		java.util.ArrayList activityTypesA = new ArrayList();

		for(int i = 0; i < edCargoLen; i++)
		{
			if((authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("CD")))
			{

				if(((authEDMCargo[i].getCgStatusCd()).equalsIgnoreCase("TN")||(authEDMCargo[i].getCgStatusCd()).equalsIgnoreCase("DN"))&&authEDMCargo[i].getPaymentEndDt()==null )
				{
					edgNumsA .add(new Long(authEDMCargo[i].getEdgNum()));
					bvToasA .add(authEDMCargo[i].getTypeOfAssistanceCd());
                    activityTypesA.add(authEDMCargo[i].getActivityType());

				}

			}

		}//for loop
        if (edgNumsA.size() != 0){
			edgNumsArray = new long[edgNumsA.size()];
					int edgNumLen = edgNumsA.size();
					for(int i = 0; i < edgNumLen; i++)
					{
						edgNumsArray[i] = ((Long)edgNumsA.get(i)).longValue();
					}
				}
			if (bvToasA.size() != 0){
				BVToaArray = new String[bvToasA.size()];
				int toaLen = bvToasA.size();
				for(int i = 0; i < toaLen; i++)
				{
					BVToaArray[i] = bvToasA.get(i).toString();
				}
			}
			if (activityTypesA.size() != 0){
				activityTypeArray = new String[activityTypesA.size()];
				int activityTypeLen = activityTypesA.size();
				for(int i = 0; i < activityTypeLen; i++)
				{
					activityTypeArray[i] = activityTypesA.get(i).toString();
				}
			}


	}
	//Check if Any eligibility exists with PCD as CD in Current
	private boolean atleastOneCDCEdgAvaliable(EdEligibilityCargo[] edelig) throws EDBCException
	{
		try
		{
			boolean cdcExist=false;
			int iLength = edelig.length;
			for (int i=0;i<iLength;i++)
			{
				if (edelig[i].getProgramCd().equalsIgnoreCase("CD")){
					cdcExist=true;
					break;
				}
			}
			return cdcExist;
		}
		catch (Exception e)
		{    		
			// A null program code makes equalsIgnoreCase throw. That exception is rethrown here as
			// an EDBCException.
			throw new EDBCException(3,"DIManager", "atleastOneCDCEdgAvaliable: error while checking the atleastOneCDCEdgAvaliable",e.getMessage(),e);
		}
	}
	/*
	 * Finds the edg trace ids of the suppliments for CDC
	 */
	public ArrayList findCDCSupplementsedgTraceIds(EdEligibilityCargo[] authEDM)
	{
		/* check for the suppliments where the PCD = "CD" ,
		  ACTION CODE = 51  and the benefit status = 'IN' and eligibility is Active in Current type*/
		ArrayList suppEdgTraceIds = new ArrayList();
		if(authEDM!=null && authEDM.length > 0)
		{
			int authLen = authEDM.length;
			for(int i =0; i< authLen ; i++)
			{
				// Each trace id is added once, in order of first appearance. Null or empty input
				// gives an empty list.
				if(authEDM[i].getProgramCd().equalsIgnoreCase("CD")
						&& authEDM[i].getEdbcActionCd().equalsIgnoreCase("51")
						&& authEDM[i].getBenefitStatus().equalsIgnoreCase("IN")
						&& authEDM[i].getCurrentEligInd() == 'A')
				{
					Long edgTraceId = new Long(authEDM[i].getEdgTraceId());
					if(!suppEdgTraceIds.contains(edgTraceId))
						suppEdgTraceIds.add(edgTraceId);
				}

			}
		}
		return suppEdgTraceIds;
	}

	/*
	 *  Gets Iterated Dc Case programs with status AP or PE and collects distinct program codes along with mapping MA, ME, MC into MA
	 */
	public ArrayList getDistinctPgms(DcCaseProgramCargo[] dcCaseProgramCargo)
	{
		ArrayList pgms = new ArrayList();
		if(dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0)
		{
			for(int i = 0; i < dcCaseProgramCargo.length ; i++)
			{
				if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("AP")||dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
				{
					String pgmCd = dcCaseProgramCargo[i].getProgCd();
					// ME and MC are folded into MA, so case programs ME and MC both approved give
					// the single entry "MA".
					if(pgmCd.equalsIgnoreCase("MA")||pgmCd.equalsIgnoreCase("ME")||pgmCd.equalsIgnoreCase("MC"))
						pgmCd = "MA";
					if(!pgms.contains(pgmCd))
						pgms.add(pgmCd);
				}
			}
		}
		return pgms;

	}
	/*
	 *   compares iterated Eligibility programs with current elig ind A or W with grouped programs from dc
	 *   and returns true if every grouped program has such an eligibility record else returns false
	 */

	public boolean CheckAllProgramsDisposed(EdEligibilityCargo[] authEDMCargo, ArrayList pgms)
	{
		    ArrayList AuthPgms = new ArrayList();
	        int count = 0;
	        boolean allPGDisposed = false;
	        if(authEDMCargo != null && authEDMCargo.length > 0)
			{
					int authEDMLen = authEDMCargo.length;
					for(int j = 0; j < authEDMLen ; j++)
					{
	                    if(authEDMCargo[j].getCurrentEligInd() == 'A' || authEDMCargo[j].getCurrentEligInd() == 'W'){
	                    String pgCd = authEDMCargo[j].getProgramCd();
	                    if(pgCd.equalsIgnoreCase("MA")||pgCd.equalsIgnoreCase("ME")||pgCd.equalsIgnoreCase("MC"))
	                          pgCd = "MA";

	                       if(!AuthPgms.contains(pgCd))
	                          AuthPgms.add(pgCd);
	                        }

					}
	        }
			if(pgms.size() > 0)
			{
					int pgmSize = pgms.size();
					for(int m = 0; m <pgmSize; m ++ )
					{
							String pgmCd = (String)pgms.get(m);
	                        if(AuthPgms.contains(pgmCd)){
	                            count++;
	                        }
					}
					// An empty program list always gives false. Codes must use the same MA/ME/MC
					// to MA mapping as getDistinctPgms, or MA programs never match.
					if(count >= pgmSize){
	                      allPGDisposed = true;
	                    }
			}
			return allPGDisposed;
	}
	 /*
	 * Issues the SSIT alert when the first eligibility record is active in Current
	 * for SSIT with benefit status 'CE'.
	 */
	private void sendAlertTermSSI (EdEligibilityCargo[] authEDM) throws EDBCException, FrameworkException, ApplicationException, Exception
	{
		try
		{
			if(authEDM!= null)
			{
				int i = 0;
				// Only the first eligibility record is examined for the SSIT alert.
				if(i < authEDM.length && authEDM[i].getCurrentEligInd() == 'A' && authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIT") &&
						authEDM[i].getBenefitStatus().equalsIgnoreCase("CE"))
				{
					EDBCLogger.log("edbc",7,"DIManager : Before Calling SSIT Alert");
					Trigger.issueDCHTrigger (authEDM[i].getCaseNum(), this.caseMode, 1206L, this.pageId, this.sUserId, authEDM[i].getEdbcRunDt(), this.conn);
					EDBCLogger.log("edbc",7,"DIManager : After Calling SSIT Alert");
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including one raised by the trigger call, is rethrown as an
			// EDBCException with level 3.
			throw new EDBCException(3,"DIManager", "sendAlertTermSSI: error while checking the sendAlertTermSSI",e.getMessage(),e);
		}
	}
	/*
	 * Copies the offset, supplement and recoupment amounts from BV onto the matching TF eligibilities
	 */
	public void updateEdEligWithOffsetAmt(EdEligibilityCargo[] authEDM, BvOffsetReturnVo[] bvOffsetReturnVo)

	{

		if(bvOffsetReturnVo != null && bvOffsetReturnVo.length > 0)

		{

			int bvOffsetLen = bvOffsetReturnVo.length;

			int authLength = authEDM.length;

			for(int i = 0; i < bvOffsetLen ; i++)

			{

				for(int j = 0; j < authLength; j++)

				{

					// Only positive offsets are copied. If several offset entries share a trace
					// id, the last one wins on each matching TF record.
					if (authEDM[j].getProgramCd().equalsIgnoreCase("TF")&&bvOffsetReturnVo[i].getEdgTraceId() == authEDM[j].getEdgTraceId() && (bvOffsetReturnVo[i].getOffsetAmt() > 0.0))
					{						
						authEDM[j].setSupplementOffsetAmt(bvOffsetReturnVo[i].getOffsetAmt());                  
						authEDM[j].setSupplementAmt(bvOffsetReturnVo[i].getSupplementAmt());
						authEDM[j].setSupplementRecoupmentAmt(bvOffsetReturnVo[i].getSupplementRecoupmentAmt());						
					}

				}

			}

		}

	}
	private EdCaseRecertDatesCargo[]  getTfRecerts(EdCaseRecertDatesCargo[] recertDatesCargo ,  EdEligibilityCargo[] prevEDM) throws EDBCException
	{   

		EdCaseRecertDatesCargo[] tfrecerts = null;
		ArrayList tfRecertsArrayList = new ArrayList();
		ArrayList tfRecertsEdgnums = new ArrayList();//contains EdgNums of TF RAPC Reviews
		try {
			if(recertDatesCargo !=null && recertDatesCargo.length> 0)
			{
				for(int i =0; i<recertDatesCargo.length; i++)
				{
					for( int j =0; j<prevEDM.length; j++)
					{
						// Collects the EDG numbers of recert rows that have an active RAPC
						// eligibility in the previous results. These rows are then dropped.
						if((prevEDM[j].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC"))&&prevEDM[j].getCurrentEligInd() == 'A'&&prevEDM[j].getEdgNum()==recertDatesCargo[i].getEdgNum()&&tfRecertsEdgnums!=null&&!tfRecertsEdgnums.contains(new Long(recertDatesCargo[i].getEdgNum())))
						{
							tfRecertsEdgnums.add(new Long(recertDatesCargo[i].getEdgNum()));
						}
					}
				}
			}
			int tfRecertEdgnumsLen=tfRecertsEdgnums.size();
			if(recertDatesCargo.length>0)
			{
				if(tfRecertEdgnumsLen>0)
				{
					for(int k=0; k<recertDatesCargo.length; k++)
					{
						if(!tfRecertsEdgnums.contains(new Long (recertDatesCargo[k].getEdgNum())))
						{
							tfRecertsArrayList.add(recertDatesCargo[k]);
						} 
					}
					int tfRecertsArrayLen = tfRecertsArrayList.size();

					// Returns null when every row was dropped or the input was empty. When nothing
					// is dropped, a shallow copy of the input array is returned.
					if(tfRecertsArrayLen > 0)
					{
						tfrecerts = new EdCaseRecertDatesCargo[tfRecertsArrayLen];
						tfRecertsArrayList.toArray(tfrecerts);
					}
				} 
				else {
					// clone copies the array only. The cargo objects are shared with the caller.
					tfrecerts = (EdCaseRecertDatesCargo[])recertDatesCargo.clone();
				}
			}
			return tfrecerts;

		} 
		catch (Exception e)
		{

			throw new EDBCException(3, "DIManager", "getTfRecerts: error while Constructing Tf Reviews", e.getMessage(), e);
		}
	}

}
