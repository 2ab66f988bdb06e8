package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DIManager {

	private AuthorizationCase aCase;
	private Timestamp runDate=null;
	private ArrayList mciInsertList=null,recertInsertList=null;
    private String caseModeCdBeforeAuth = null;
			
	/**
	 * TOA codes excluded from every span extension and due date reset in this class.
	 */
	public ArrayList<String> notAllowedList=new ArrayList<String>(Arrays.asList("MA87","MA86","MA50","MA84","OT40","MA20"));
		
	/**
	 * Determines the review due date per EDG for a case and updates the family span dates of the
	 * MCI records accordingly. For individuals without an active MCI record, the review due date of
	 * the inserted recert dates is moved to twelve months after the end of the run month.
	 *
	 * @param mciUpdateList existing MCI cargos to update
	 * @param recertInsertList recert date cargos to insert
	 * @param recertUpdateList recert date cargos to update
	 * @param edCaseRecertList recert date cargos of the case
	 * @param mciInsertList MCI cargos to insert
	 * @param edRecertArray recert date cargos used to determine passive and late review
	 * @return true if a family span end date was extended for an inserted recert
	 */
	public boolean updateFamilySpanInPR( ArrayList mciUpdateList, ArrayList<EdCaseRecertDatesCargo> recertInsertList,ArrayList recertUpdateList,
			EdCaseRecertDatesCargo[] edCaseRecertList,  ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,EdCaseRecertDatesCargo [ ]edRecertArray)throws ApplicationException, FrameworkException
	{
		boolean returnTrue=false;
		Date upadteFamilySpanDate=null;
		Timestamp minReviewDueDate=null;
		boolean isPassiveReview=false;
		Map<Long,Timestamp> reviewDtMap = new HashMap<Long, Timestamp>(); 
		if(edCaseRecertList != null && edCaseRecertList.length > 0 ){
			
			for (int i = 0; i < edCaseRecertList.length; i++){
				
				EdCaseRecertDatesCargo recertDateObj = new EdCaseRecertDatesCargo();
				recertDateObj = edCaseRecertList[i];
				
				isPassiveReview = false;
				// A recert whose due date equals the run date matches neither this branch nor the
				// later-than branch. It gets no entry in reviewDtMap, and nothing is extended for
				// its EDG. A null runDate also skips every recert.
				if(runDate != null && runDate.before(recertDateObj.getRecertReviewDueDt()))
				{
					// passive review: form 1830 not printed, or printed at least two months before the run date
					if("PR".equals(caseModeCdBeforeAuth) && (runDate.before(recertDateObj.getRecertReviewDueDt())))
					{
						if(recertDateObj.getForm1830PrintDt() == null)
						{
							isPassiveReview = true;
						}
						else if(recertDateObj.getForm1830PrintDt() != null
								&& Utilities.differenceInMonths(recertDateObj.getForm1830PrintDt(), runDate).intValue() >= 2)
						{
							isPassiveReview = true;
						}
					}
					// minReviewDueDate carries over between recerts and only moves to an earlier
					// date. Each EDG still gets its own map entry from the recert being examined.
					if (null != minReviewDueDate) {
						if (Utilities.compareDatesGreaterThan(minReviewDueDate, recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y
								&& Utilities.compareDatesGreaterThanEqualTo(recertDateObj.getRecertReviewDueDt(),
										runDate) == EnumTypes.EnumYesNo.Y) {
							minReviewDueDate = recertDateObj.getRecertReviewDueDt();
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
						} else if (Utilities.compareDatesGreaterThan(minReviewDueDate, recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y
								&& Utilities.compareDatesGreaterThanEqualTo(runDate,
										recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y) {
							// When the due date is not after the run date, the end of the run
							// month is used instead, so the stored date never falls before the run
							// month.
							minReviewDueDate = new Timestamp(DateUtilities.getLastDayOfMonth(runDate).getTime());
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
						} else if (Utilities.compareDatesGreaterThanEqualTo(recertDateObj.getRecertReviewDueDt(),
								runDate) == EnumTypes.EnumYesNo.Y) {
							minReviewDueDate = recertDateObj.getRecertReviewDueDt();
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);

						}

					}
					else // no minimum review due date yet
					{

						if (runDate.before(recertDateObj.getRecertReviewDueDt()) && isPassiveReview) {
							// Under passive review the due date is pulled back to the run date
							// itself, so the span computed later starts in the run month.
							minReviewDueDate = new Timestamp(runDate.getTime());
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
							
						} else {
							if (Utilities.compareDatesGreaterThanEqualTo(recertDateObj.getRecertReviewDueDt(),
									runDate) == EnumTypes.EnumYesNo.Y) {
								minReviewDueDate = recertDateObj.getRecertReviewDueDt();
								reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
							} else {
								minReviewDueDate = new Timestamp(DateUtilities.getLastDayOfMonth(runDate).getTime());
								reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
							}
						}

					}
				}
				else if(runDate != null && runDate.after(recertDateObj.getRecertReviewDueDt()))
				{
					minReviewDueDate = recertDateObj.getRecertReviewDueDt();
					reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
				}

			}
		}
			boolean passiveReview=false,lateReview=false;
		// A non-null minReviewDueDate means at least one recert got a map entry. That also implies
		// runDate is non-null, as relied on by runDate.before below.
		if(mciUpdateList !=null  &&  minReviewDueDate!=null && mciUpdateList.size()>0 )
		{
			  for(int j=0; j<mciUpdateList.size(); j++) {
				 
				  CvEdMciEdgIndividualCargo cvedmciObj = new CvEdMciEdgIndividualCargo();
				  cvedmciObj = (CvEdMciEdgIndividualCargo)mciUpdateList.get(j);
				  boolean considerExtend = false;
				  // MCI records lacking either span date are skipped for both the update and the
				  // insert pass.
				  if(cvedmciObj.getFamilySpanBeginDt() != null && cvedmciObj.getFamilySpanEndDt() !=null)
				   {
					  if(recertUpdateList != null && recertUpdateList.size() > 0)
					   {
						   for(int z=0; z<recertUpdateList.size(); z++)
					          { 
						          EdCaseRecertDatesCargo oldRecertDateObj = new EdCaseRecertDatesCargo();
								  oldRecertDateObj = (EdCaseRecertDatesCargo)recertUpdateList.get(z);
							      // Codes in notAllowedList, and prior Medicaid codes other than
							      // P0, never get their span changed.
							      if(cvedmciObj.getEdgNum() == oldRecertDateObj.getEdgNum() && !notAllowedList.contains(cvedmciObj.getTypeOfAssistanceCd()) 
											&&  cvedmciObj.getPriorMedicaidCd().equals("P0"))
							        {
								          boolean flag = false;
								          
									      passiveReview = determinePassiveReview(cvedmciObj.getEdgNum(), edRecertArray);
										  lateReview = determineLateReview(cvedmciObj.getEdgNum(), edRecertArray);
										  
									      if (cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78")|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
														||cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77")) {
											        
										        	// flag stops scanning further months once a late or
										        	// passive review matched. A match on the regular
										        	// path sets considerExtend without flag, so later
										        	// months are still checked.
										        	for (FilingUnitMonth authEDM1: aCase.getAuthorizedEDMList()) {
										        		
										        		if(!flag)
										        		{
										        			if (authEDM1.getEdgNum() == cvedmciObj.getEdgNum()) 
														        {
														            for (FilingUnitPerson fup1 : authEDM1.getFillingUnitPersonList())
														            {	
														                if ((lateReview || passiveReview) && fup1.getTargetSwitchForIndv() == 'Y' && fup1.isReviewSuccessfullFlag())
														                {
															                considerExtend =true;
															                flag=true;
															                break;
														                }
														                else if (!lateReview && !passiveReview && fup1.getTargetSwitchForIndv() == 'Y'&& fup1.isReviewSuccessfullFlag() && authEDM1.getPaymentEndDt() == null)  
														                {
														                	considerExtend =true;
														                }
														            
														            }
														        }
										        		}
										        		else
										        		{
										        			break;
										        		}
												      	
												    }
												
									      }
									      if (!considerExtend && (cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78") || 
												cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
												|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77") || 
												cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA81")
												|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA79"))) {
											
											// This moves to the next recert update without
											// touching this MCI's span dates.
											continue;
									      }
							        
									      for(Map.Entry<Long,Timestamp> reviewMap : reviewDtMap.entrySet()) 
									        {
										        if( reviewMap.getKey().equals(cvedmciObj.getEdgNum()))
										        {
										        	// Using the EDG's own date overwrites
										        	// minReviewDueDate, so later MCI records see the
										        	// last value read here rather than the case minimum.
										        	minReviewDueDate = reviewMap.getValue();
										        	
										        	if (recertInsertList !=null  && recertInsertList.size()> 0 ) 
										        	{
										        		
										        		if ((runDate.before(minReviewDueDate) || runDate.equals(minReviewDueDate)) && passiveReview )
										        		{
										        			
										        			cvedmciObj.setFamilySpanBeginDt(DateComparisons.getFirstDayOfDate(minReviewDueDate));
										        			// The span runs from the first of the due month to
										        			// the end of the month eleven months later. A March
										        			// due date gives March 1 through the end of the next
										        			// February.
										        			upadteFamilySpanDate = Utilities.addMonthsToDate(minReviewDueDate,11);
										        			Timestamp spanEnDate = new Timestamp(DateUtilities.getLastDayOfMonth(upadteFamilySpanDate).getTime());
										        			cvedmciObj.setFamilySpanEndDt(spanEnDate);
										        		}
										        		else
										        		{
										        			// When the due date is past, or review is not
										        			// passive, only the begin date moves, to the month
										        			// after the due date. The end date is left
										        			// unchanged.
										        			cvedmciObj.setFamilySpanBeginDt(DateComparisons.getFirstDayOfNextMonth(minReviewDueDate));    
										        		}
										        		
										        	}
										        	
										        	else
										        	{
										        		cvedmciObj.setFamilySpanBeginDt(DateComparisons.getFirstDayOfDate(minReviewDueDate));
										        		upadteFamilySpanDate = Utilities.addMonthsToDate(minReviewDueDate,11);
										        		// Without inserted recerts the end date is eleven
										        		// months after the due date itself, not moved to
										        		// month end.
										        		cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(upadteFamilySpanDate));
										        	}
										        }							        
										      
									         } 
							        }
					            }
					      }   
					      
					      if (recertInsertList !=null  && recertInsertList.size()> 0 )
					      {
					    	  for(int k=0; k<recertInsertList.size(); k++) {
					    		  
					    		  boolean considerExtendOne=false;
						    	  EdCaseRecertDatesCargo edcaseOj =new EdCaseRecertDatesCargo();
						    	  edcaseOj=recertInsertList.get(k);
						    	  if(edcaseOj.getEdgNum() ==cvedmciObj.getEdgNum() && !notAllowedList.contains(cvedmciObj.getTypeOfAssistanceCd())
										 && cvedmciObj.getPriorMedicaidCd().equals("P0"))
						    	  {
						    		  
						    		          passiveReview = determinePassiveReview(cvedmciObj.getEdgNum(), edRecertArray);
						    		          boolean flag = false;
						    		          lateReview = determineLateReview(cvedmciObj.getEdgNum(), edRecertArray);
						    		          
							    		      if (cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78")|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
														||cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77")) {
											        
											        	for (FilingUnitMonth authEDM1: aCase.getAuthorizedEDMList()) {
											        		if(!flag)
											        		{
											        			if (authEDM1.getEdgNum() == cvedmciObj.getEdgNum()) 
															        {
															            for (FilingUnitPerson fup1 : authEDM1.getFillingUnitPersonList())
															            {
															                if ((lateReview || passiveReview) && fup1.getTargetSwitchForIndv() == 'Y' && fup1.isReviewSuccessfullFlag())
															                {
															                	considerExtendOne =true;
															                	flag=true;
															                	break;
															                }
															                else if (!lateReview && !passiveReview && fup1.getTargetSwitchForIndv() == 'Y'&& fup1.isReviewSuccessfullFlag() && authEDM1.getPaymentEndDt() == null) 
															                {
															                	considerExtendOne =true;
															                }
															            }
															        }
											        		}
											        		else
											        		{
											        			break;
											        		}
													    }
													
										      }
									      // By operator precedence this reads (considerExtendOne
									      // or type is none of the five codes) and a due date
									      // exists. So MA78, MA83 and MA77 pass only with a
									      // matching review, and MA81 and MA79 never pass.
									      if ((considerExtendOne || !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78") && !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
													&& !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77") && !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA81")
													&& !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA79")) && ( edcaseOj.getRecertReviewDueDt()!= null))
									      {
									    	  
									    	  for(Map.Entry<Long,Timestamp> reviewMap : reviewDtMap.entrySet()) 
										        {
											        if( reviewMap.getKey().equals(cvedmciObj.getEdgNum()))
											        {
											        	minReviewDueDate = reviewMap.getValue();
											        	// Twelve months from the EDG's review due date
											        	// overrides any end date set in the update-list pass
											        	// above. Only this path makes the method return
											        	// true.
											        	upadteFamilySpanDate = Utilities.addMonthsToDate(minReviewDueDate,12);
												        cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(upadteFamilySpanDate));
												        returnTrue=true;
											        }							        
											      
										         } 
									      }
									    	
						    	   }
		                     }	  
				       }
				   }
		        }		  
		 } 	
	
			
			// Reset the review due dates of inserted recerts for individuals without an active MCI record
			ArrayList<CvEdMciEdgIndividualCargo> mergeList=new ArrayList<CvEdMciEdgIndividualCargo>();
			// Both MCI lists must be non-null here, because addAll throws on null even though the
			// update list is null-checked above.
			mergeList.addAll(mciInsertList);
			mergeList.addAll(mciUpdateList);
			for(CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo: mergeList ) 
			{	
					
					CvEdMciEdgIndividualCollection cvEdMciCol =new CvEdMciEdgIndividualCollection();
					CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargoQ =new CvEdMciEdgIndividualCargo();
					cvEdMciEdgIndividualCargoQ.setIndvId(cvEdMciEdgIndividualCargo.getIndvId());
					cvEdMciEdgIndividualCargoQ.setEligEffEndDt(runDate);
					cvEdMciCol.setCargo(cvEdMciEdgIndividualCargoQ);
					// An empty result for this individual, with the run date as eligibility end,
					// is taken as having no active MCI record. Only then are the inserted recerts
					// reset.
					CvEdMciEdgIndividualCargo[] caseIndvArray = (CvEdMciEdgIndividualCargo[])cvEdMciCol.select("findByActiveIndividualSorted");
					if (caseIndvArray.length == 0) 
					{
						for(EdCaseRecertDatesCargo edCaseRecertDatesCargo: recertInsertList)
		          		{

							boolean considerExtendTwo=false;
			          		if(runDate!=null  &&  runDate.before(edCaseRecertDatesCargo.getRecertReviewDueDt())){
			          			for (FilingUnitMonth authEDM: aCase.getAuthorizedEDMList()) 
							        {
			          				for (FilingUnitPerson fup : authEDM.getFillingUnitPersonList()) 
			          				{
							    		     // The month, the MCI record and the recert must all
							    		     // share the same EDG. The month must also be an
							    		     // approved MA month with prior Medicaid code P0.
							    		     if (authEDM != null && authEDM.getEdgNum() ==cvEdMciEdgIndividualCargo.getEdgNum()
							    		    		 &&authEDM.getEdgNum()==edCaseRecertDatesCargo.getEdgNum()
							    		    		 && edCaseRecertDatesCargo.getEdgNum()==cvEdMciEdgIndividualCargo.getEdgNum()
											    		 && authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)
											    		 && authEDM.getCgStatusCd().toString().equals("AP")
											    		 && !notAllowedList.contains(cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())
											    		 && authEDM.getProgramCode().toString().equalsIgnoreCase("MA"))
							    		     {
							    		    	 
							    		    	 boolean flag = false;
											    passiveReview =determinePassiveReview(authEDM.getEdgNum(), edRecertArray);
											    lateReview = determineLateReview(authEDM.getEdgNum(), edRecertArray);
											    
											    	if (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA78")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA77"))
													{
												    	  // Here the person must match the MCI individual as
												    	  // well, unlike the update and insert passes, which
												    	  // accept any target person in the EDG.
												    	  if ((lateReview || passiveReview)
												    			 && fup.getIndvId() == cvEdMciEdgIndividualCargo.getIndvId() 
														      		 && fup.getTargetSwitchForIndv() == 'Y'
														      		 && fup.isReviewSuccessfullFlag() && !flag)
												    		  {
												    		 	considerExtendTwo = true;
												    		 	flag=true;
														      	
														     }
												    	  else if (!lateReview && !passiveReview
												    			 && fup.getIndvId() == cvEdMciEdgIndividualCargo.getIndvId() 
													      		 && fup.getTargetSwitchForIndv() == 'Y'
													      		 && fup.isReviewSuccessfullFlag()  && authEDM.getPaymentEndDt() == null)
											    		  {
											    		 	considerExtendTwo = true;
													      	
													     }
												    	 
													}
											    	if (!considerExtendTwo && (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA78") ||
													cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA77") 
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA81")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA79"))) {
												// This skips to the next person, not the next
												// recert. MA81 and MA79 always skip, because
												// considerExtendTwo is only set for the other three
												// codes.
												continue;
										    	}
							    		   
							    		    if (lateReview) 
							    		     {
							    		      	// Late reviews keep their existing due date; only
							    		      	// passive or regular reviews are moved forward.
							    		      	continue;
							    		      }
											   EDBCMAPERFORMANCELogger.debug("cvedmciedg toa"+cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().toString()+
											   " for this case "+cvEdMciEdgIndividualCargo.getCaseNum());
											  EDBCMAPERFORMANCELogger.debug("existing review due date "+edCaseRecertDatesCargo.getRecertReviewDueDt()+" this is lateReview flag "+lateReview);
											  Date getLastRunDate = DateUtilities.getLastDayOfMonth(runDate);
											  // The new due date is twelve months after the last
											  // day of the run month. A run in May gives a due
											  // date at the end of the following May.
											  edCaseRecertDatesCargo.setRecertReviewDueDt(new Timestamp (DateUtilities.addMonthsToDate(getLastRunDate,12).getTime()));
											  EDBCMAPERFORMANCELogger.debug("setting new review "+edCaseRecertDatesCargo.getRecertReviewDueDt());
											  // This break leaves only the person loop. A later
											  // matching month recomputes the same due date from
											  // the run date, so the result does not change.
											  break;
							    		     }
							   	     }
							     } 
			          		}	
		          		}
					}
			}
				return returnTrue;
	}			
}
