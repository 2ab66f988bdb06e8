package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcCaseProfileBO extends AbstractBO {


	private Map request = null;
    private Map session = null;
    private Map context = null;

    private VDcCaseIndvDetailsCollection caseIndvCollection;

    private long caseNumber = 0;

    /**
 	 * Variable to hold individual profile cargo array
 	 */
 	private DcCaseProfileCargo cargoArray[] = new DcCaseProfileCargo[1];

 	boolean fma = true;

 	FwCalendar calendar = FwCalendar.getInstance();
 	FwDate date = calendar.getDate();
 	Timestamp timeStamp = date.getTimestamp();

    public DcCaseProfileBO() {
		super();
	}

	/**
     * Creates an instance of the DcCaseProfileBO class.
     *
     * @param request      a Map representing the current request object
     * @param session      a Map representing the current session object
     * @param aContext     a Map representing the current context object
     * @param errors       errors map
     */
    public DcCaseProfileBO(Map request,
                      Map session,
                      Map aContext, Map errors) {
        super();
        this.request = request;
        this.session = session;
        this.context = aContext;

        caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        caseNumber = (Long) request.get("CASE_NUMBER");

	}


 	/**
 	 * Validates the profile question switches against existing sub-level data and
 	 * updates the stored case profile when its data changed.
 	 * @param processCargo DcCaseProfileCargo with the submitted switches
 	 * @param user id of the updating user
 	 * @throws Exception
 	 */
 	public void processDCINQ(DcCaseProfileCargo processCargo, String user) throws Exception {

 		StringBuffer exceptionStringBuffer = new StringBuffer();
 		boolean changedSw = false;
 		 
 		HashMap INDV_QUES_EXISTS_MAP = new HashMap();
 		request.put("INDV_QUES_EXISTS_MAP", INDV_QUES_EXISTS_MAP);
 		
 		try {
 			
 			DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo)request.get("STORED_OBJECT");
 			
 			// Stored Household Indicator
 			DcCaseProfileCargo HistProcessCargo = (DcCaseProfileCargo) getCaseProfileColl();
 			
 			DcCaseProfileCollection collection = new DcCaseProfileCollection();
 			
 		 		int caseCount=1;
 		 		  		
 		 		// DISABILITY
 		 		if(processCargo.getDisabledSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DisabledSw");
 		 			if(caseCount > 0 && preProcessCargo.getDisabledSw() == 'Y' && HistProcessCargo.getDisabledSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DISABILITY",  "Y");
 		 		}
 		 		preProcessCargo.setIsDcinqVisitedSw(processCargo.getIsDcinqVisitedSw());
	
 		 		if('N' != processCargo.getDisabledSw()
 		 				&& !((preProcessCargo.getDisabledSw() == 'Y' && processCargo.getDisabledSw() == 'N') || 
 		 				 (preProcessCargo.getDisabledSw() == 'U' && processCargo.getDisabledSw() == 'N'))) {
 		 				
 		 				if(preProcessCargo.getDisabledSw() != processCargo.getDisabledSw())
 		 					changedSw = true;
 		 				preProcessCargo.setDisabledSw(processCargo.getDisabledSw());
 		 	    	}
 		 			else {
 		 				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DisabledSw");
 		 				if(caseCount == 0 ) {
 		 					if(preProcessCargo.getDisabledSw() != processCargo.getDisabledSw())
 		 					 changedSw = true;
 		 					  preProcessCargo.setDisabledSw( processCargo.getDisabledSw() );
 		 				}
 		 				else {
 		 					if(!exceptionStringBuffer.toString().equals(""))
 				 	    		exceptionStringBuffer.append(",");
 				 	    	exceptionStringBuffer.append(" DISABILITY");
 		 			    }
 		 			}


 		 		// ROOM AND BOARD
 		 		if(processCargo.getRoomBoardPaidSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RoomBoardPaidSw");
 		 			if(caseCount > 0 && preProcessCargo.getRoomBoardPaidSw() == 'Y' && HistProcessCargo.getRoomBoardPaidSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("ROOMBOARD",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getRoomBoardPaidSw() == 'Y' && processCargo.getRoomBoardPaidSw() == 'N' )
 		 				 || (preProcessCargo.getRoomBoardPaidSw() == 'U' && processCargo.getRoomBoardPaidSw() == 'N')
 		 		 ) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RoomBoardPaidSw");
 		 			if(caseCount == 0) {
 		 				
 		 			    if(preProcessCargo.getRoomBoardPaidSw() != processCargo.getRoomBoardPaidSw())
 		 			    	changedSw = true;
 		 			    preProcessCargo.setRoomBoardPaidSw(processCargo.getRoomBoardPaidSw());
 		 			}
 		 			else {
 		 				  request.put("DCINQ_ROOMBOARD_MODE",  "Y");
 		 				  newBornPreprocess();
							        pregnancyFiltering();
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" ROOM BOARD");
 		 	    	 }
 		 	    	
 		 		}
 		 		 else {
 		 						
 		 				  if(preProcessCargo.getRoomBoardPaidSw() != processCargo.getRoomBoardPaidSw() )
 		 		   	       changedSw = true;
 		 		   	  preProcessCargo.setRoomBoardPaidSw( processCargo.getRoomBoardPaidSw() );
 		 		 }
 					
 		 		// PregnantSw
 		 		if(processCargo.getPregnantSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PregnantSw");
 		 			if(caseCount > 0 && preProcessCargo.getPregnantSw() == 'Y' && HistProcessCargo.getPregnantSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("PREGNANCY",  "Y");
 		 		}
 		 		
				 if( ( preProcessCargo.getPregnantSw() == 'Y' && processCargo.getPregnantSw() == 'N' )
 		 				 || (preProcessCargo.getPregnantSw() == 'U' && processCargo.getPregnantSw() == 'N')
 		 		 						) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PregnantSw");
 		 			if(caseCount == 0) {
 		 				
 		 				  if(preProcessCargo.getPregnantSw() != processCargo.getPregnantSw())
 		  	      	         changedSw = true;
 			   	              preProcessCargo.setPregnantSw( processCargo.getPregnantSw() );
 		 			}
 		 			else {
 		 				  request.put("DCINQ_PREGNANCY_MODE",  "Y");
 		 				  newBornPreprocess();
                roomBoardPreprocess();
 		 			    if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" PREGNANCY");
            }
 		 		}
 		 		else {
 			 						
 			 		    if(preProcessCargo.getPregnantSw() != processCargo.getPregnantSw())
 			  	      	   changedSw = true;
 				   	      preProcessCargo.setPregnantSw( processCargo.getPregnantSw() );
 			 		}
 		 		
 		 		
 		 		// Out of State Benefits
 		 		
 		 		if(processCargo.getOutOfStateBenefitsSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"OutOfStateBenefitsSw");
 		 			if(caseCount > 0 && preProcessCargo.getOutOfStateBenefitsSw() == 'Y' && HistProcessCargo.getOutOfStateBenefitsSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("OUT_OF_STATE_BENEFITS",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getOutOfStateBenefitsSw() == 'Y' && processCargo.getOutOfStateBenefitsSw() == 'N' )
 		 				 || (preProcessCargo.getOutOfStateBenefitsSw() == 'U' && processCargo.getOutOfStateBenefitsSw() == 'N')
 		 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"OutOfStateBenefitsSw");
 		 			if(caseCount == 0) {
 		 				
 		 			    if(preProcessCargo.getOutOfStateBenefitsSw() != processCargo.getOutOfStateBenefitsSw())
 		 			    	changedSw = true;
 				   	       preProcessCargo.setOutOfStateBenefitsSw(processCargo.getOutOfStateBenefitsSw());
 		 			}
 		 			else {
 		 				if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" OTHER_IN_STATE_BENEFITS");
 		 			}
 		 		}
 		 		else {
 							
 		              if(preProcessCargo.getOutOfStateBenefitsSw() != processCargo.getOutOfStateBenefitsSw())
 		            	  changedSw = true;
 			   	          preProcessCargo.setOutOfStateBenefitsSw( processCargo.getOutOfStateBenefitsSw() );
 		     	}
 		 		
 						
 		 		// SpecialMaApproval
 		 		if(processCargo.getSpecialMaApprovalSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SpecialMaApprovalSw");
 		 			if(caseCount > 0 && preProcessCargo.getSpecialMaApprovalSw() == 'Y' && HistProcessCargo.getSpecialMaApprovalSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_SERVICES_MA",  "Y");
 		 		}
				
 		 	if( ( preProcessCargo.getSpecialMaApprovalSw() == 'Y' && processCargo.getSpecialMaApprovalSw() == 'N' )
 		 				 || (preProcessCargo.getSpecialMaApprovalSw() == 'U' && processCargo.getSpecialMaApprovalSw() == 'N')
 		 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SpecialMaApprovalSw");
 		 			if(caseCount == 0) {
 		 				
 		 		    	 if(preProcessCargo.getSpecialMaApprovalSw() != processCargo.getSpecialMaApprovalSw())
 		 		        	 changedSw = true;
 			   	             preProcessCargo.setSpecialMaApprovalSw( processCargo.getSpecialMaApprovalSw() );

 		 			}
 		 			else {
 		 			     if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" Women\u0092s way approval");
 		 			}
 		 		}
 		 		else {
 							
 	              if(preProcessCargo.getSpecialMaApprovalSw() != processCargo.getSpecialMaApprovalSw())
 	            	changedSw = true;
 		   	        	preProcessCargo.setSpecialMaApprovalSw( processCargo.getSpecialMaApprovalSw() );
 		 		}
 		 		
 		 		
 		 		// MinorParentSw
 		 		if(processCargo.getMinorParentSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MinorParentSw");
 		 			if(caseCount > 0 && preProcessCargo.getMinorParentSw() == 'Y' && HistProcessCargo.getMinorParentSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_MINOR_PARENT",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getMinorParentSw() == 'Y' && processCargo.getMinorParentSw() == 'N' )
 		 				 || (preProcessCargo.getMinorParentSw() == 'U' && processCargo.getMinorParentSw() == 'N')
 		 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MinorParentSw");
 		 			if(caseCount == 0) {
 		 				
 		 			   if(preProcessCargo.getMinorParentSw() != processCargo.getMinorParentSw())
 		 				 changedSw = true;
 		 			     preProcessCargo.setMinorParentSw(processCargo.getMinorParentSw());
 		 			}
 		 			else {
 		 				if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" MINOR_PARENT");
 		 			}
 		 		}
 		 		else {
 							
 				       if(preProcessCargo.getMinorParentSw() != processCargo.getMinorParentSw())
 			        	   changedSw = true;
 		          preProcessCargo.setMinorParentSw( processCargo.getMinorParentSw() );
 		     	}
 						

 		 		
  		 		 // Newborn
 		 		if(processCargo.getNewbornSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NewbornSw");
 		 			if(caseCount > 0 && preProcessCargo.getNewbornSw() == 'Y' && HistProcessCargo.getNewbornSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_NEW_BORN",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getNewbornSw() == 'Y' && processCargo.getNewbornSw() == 'N' )
 		 				 || (preProcessCargo.getNewbornSw() == 'U' && processCargo.getNewbornSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NewbornSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getNewbornSw() != processCargo.getNewbornSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setNewbornSw(processCargo.getNewbornSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" NEW_BORN");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getNewbornSw() != processCargo.getNewbornSw())
 			        	changedSw = true;
 			        preProcessCargo.setNewbornSw( processCargo.getNewbornSw() );
 			     }
 		 		
  		 		 // Household facility
 		 		if(processCargo.getHouseholdFacilitySw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdFacilitySw");
 		 			if(caseCount > 0 && preProcessCargo.getHouseholdFacilitySw() == 'Y' && HistProcessCargo.getHouseholdFacilitySw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_FACILITY",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHouseholdFacilitySw() == 'Y' && processCargo.getHouseholdFacilitySw() == 'N' )
 		 				 || (preProcessCargo.getHouseholdFacilitySw() == 'U' && processCargo.getHouseholdFacilitySw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdFacilitySw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHouseholdFacilitySw() != processCargo.getHouseholdFacilitySw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHouseholdFacilitySw(processCargo.getHouseholdFacilitySw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" HOUSEHOLD_FACILITY");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHouseholdFacilitySw() != processCargo.getHouseholdFacilitySw())
 			        	changedSw = true;
 			        preProcessCargo.setHouseholdFacilitySw( processCargo.getHouseholdFacilitySw() );
 			     }
 		 		  	
  		 		 // SSI / RSDI
 		 		if(processCargo.getReceivesSsiRsdiSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ReceivesSsiRsdiSw");
 		 			if(caseCount > 0 && preProcessCargo.getReceivesSsiRsdiSw() == 'Y' && HistProcessCargo.getReceivesSsiRsdiSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_SSI",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getReceivesSsiRsdiSw() == 'Y' && processCargo.getReceivesSsiRsdiSw() == 'N' )
 		 				 || (preProcessCargo.getReceivesSsiRsdiSw() == 'U' && processCargo.getReceivesSsiRsdiSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ReceivesSsiRsdiSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getReceivesSsiRsdiSw() != processCargo.getReceivesSsiRsdiSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setReceivesSsiRsdiSw(processCargo.getReceivesSsiRsdiSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" AGED_DISABILITY");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getReceivesSsiRsdiSw() != processCargo.getReceivesSsiRsdiSw())
 			        	changedSw = true;
 			        preProcessCargo.setReceivesSsiRsdiSw( processCargo.getReceivesSsiRsdiSw() );
 			     }
 		 		  
  		 		 // Medicare claim
 		 		if(processCargo.getHouseholdPartaBSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdPartaBSw");
 		 			if(caseCount > 0 && preProcessCargo.getHouseholdPartaBSw() == 'Y' && HistProcessCargo.getHouseholdPartaBSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("DC_MEDICARE_CLAIM",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHouseholdPartaBSw() == 'Y' && processCargo.getHouseholdPartaBSw() == 'N' )
 		 				 || (preProcessCargo.getHouseholdPartaBSw() == 'U' && processCargo.getHouseholdPartaBSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HouseholdPartaBSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHouseholdPartaBSw() != processCargo.getHouseholdPartaBSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHouseholdPartaBSw(processCargo.getHouseholdPartaBSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" MEDICARE_CLAIM");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHouseholdPartaBSw() != processCargo.getHouseholdPartaBSw())
 			        	changedSw = true;
 			        preProcessCargo.setHouseholdPartaBSw( processCargo.getHouseholdPartaBSw() );
 			     }
 		 		 
 		 		// Pre-admission screening
 		 		if(processCargo.getPreadmissionSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PreadmissionSw");
 		 			if(caseCount > 0 && preProcessCargo.getPreadmissionSw() == 'Y' && HistProcessCargo.getPreadmissionSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("PREADMISSION",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getPreadmissionSw() == 'Y' && processCargo.getPreadmissionSw() == 'N' )
 		 				 || (preProcessCargo.getPreadmissionSw() == 'U' && processCargo.getPreadmissionSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"PreadmissionSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getPreadmissionSw() != processCargo.getPreadmissionSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setPreadmissionSw(processCargo.getPreadmissionSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Pre-Admission Screening");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getPreadmissionSw() != processCargo.getPreadmissionSw())
 			        	changedSw = true;
 			        preProcessCargo.setPreadmissionSw( processCargo.getPreadmissionSw() );
 			     }
 		 		  
  		 		
 		 		  // Nursing home
 		 		if(processCargo.getNursingHomeSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NursingHomeSw");
 		 			if(caseCount > 0 && preProcessCargo.getNursingHomeSw() == 'Y' && HistProcessCargo.getNursingHomeSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("NURSING HOME",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getNursingHomeSw() == 'Y' && processCargo.getNursingHomeSw() == 'N' )
 		 				 || (preProcessCargo.getNursingHomeSw() == 'U' && processCargo.getNursingHomeSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"NursingHomeSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getNursingHomeSw() != processCargo.getNursingHomeSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setNursingHomeSw(processCargo.getNursingHomeSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Nursing Home Institution");

 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getNursingHomeSw() != processCargo.getNursingHomeSw())
 			        	changedSw = true;
 			        preProcessCargo.setNursingHomeSw( processCargo.getNursingHomeSw() );
 			     }
 		 		  
 		 		 // Medicaid breast and cervical
 		 		if(processCargo.getMbcctpSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MbcctpSw");
 		 			if(caseCount > 0 && preProcessCargo.getMbcctpSw() == 'Y' && HistProcessCargo.getMbcctpSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("MBCC",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getMbcctpSw() == 'Y' && processCargo.getMbcctpSw() == 'N' )
 		 				 || (preProcessCargo.getMbcctpSw() == 'U' && processCargo.getMbcctpSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MbcctpSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getMbcctpSw() != processCargo.getMbcctpSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setMbcctpSw(processCargo.getMbcctpSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Medicaid Breast and Cervical");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getMbcctpSw() != processCargo.getMbcctpSw())
 			        	changedSw = true;
 			        preProcessCargo.setMbcctpSw( processCargo.getMbcctpSw() );
 			     }
 		 		  
  		 		
 		 		
 		 		 // Waiver
 		 		if(processCargo.getWaiverSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"WaiverSw");
 		 			if(caseCount > 0 && preProcessCargo.getWaiverSw() == 'Y' && HistProcessCargo.getWaiverSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("WAIVER",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getWaiverSw() == 'Y' && processCargo.getWaiverSw() == 'N' )
 		 				 || (preProcessCargo.getWaiverSw() == 'U' && processCargo.getWaiverSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"WaiverSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getWaiverSw() != processCargo.getWaiverSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setWaiverSw(processCargo.getWaiverSw());
 		 				
 		 			  }
 		 			  else {
 		 				  request.put("DCINQ_WAIVER_MODE",  "Y");
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Waiver");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getWaiverSw() != processCargo.getWaiverSw())
 			        	changedSw = true;
 			        preProcessCargo.setWaiverSw( processCargo.getWaiverSw() );
 			     }
 		 		
 		 		 // SSI
 		 		if(processCargo.getSsiSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SsiSw");
 		 			if(caseCount > 0 && preProcessCargo.getSsiSw() == 'Y' && HistProcessCargo.getSsiSw() != 'H')
 		 				INDV_QUES_EXISTS_MAP.put("SSI",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getSsiSw() == 'Y' && processCargo.getSsiSw() == 'N' )
 		 				 || (preProcessCargo.getSsiSw() == 'U' && processCargo.getSsiSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SsiSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getSsiSw() != processCargo.getSsiSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setSsiSw(processCargo.getSsiSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Ssi");
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getSsiSw() != processCargo.getSsiSw())
 			        	changedSw = true;
 			        preProcessCargo.setSsiSw( processCargo.getSsiSw() );
 			     }
 		 		  	
 		 		 // Health coverage
 		 		if(processCargo.getHcovSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HcovSw");
 		 			if(caseCount > 0 && preProcessCargo.getHcovSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("HEALTHCOV",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHcovSw() == 'Y' && processCargo.getHcovSw() == 'N' )
 		 				 || (preProcessCargo.getHcovSw() == 'U' && processCargo.getHcovSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HcovSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHcovSw() != processCargo.getHcovSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHcovSw(processCargo.getHcovSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Health Coverage" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHcovSw() != processCargo.getHcovSw())
 			        	changedSw = true;
 			        preProcessCargo.setHcovSw( processCargo.getHcovSw() );
 			     }
 		 		  
  		 		
 		 		 // DAC/Pickle
 		 		if(processCargo.getDacPickleSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DacPickleSw");
 		 			if(caseCount > 0 && preProcessCargo.getDacPickleSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("DACPICKLE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getDacPickleSw() == 'Y' && processCargo.getDacPickleSw() == 'N' )
 		 				 || (preProcessCargo.getDacPickleSw() == 'U' && processCargo.getDacPickleSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"DacPickleSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getDacPickleSw() != processCargo.getDacPickleSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setDacPickleSw(processCargo.getDacPickleSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Medicaid DAC/Pickle" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getDacPickleSw() != processCargo.getDacPickleSw())
 			        	changedSw = true;
 			        preProcessCargo.setDacPickleSw( processCargo.getDacPickleSw() );
 			     }
 		 		 
  		 		
 		 		 // QWA
 		 		if(processCargo.getQwaSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"QwaSw");
 		 			if(caseCount > 0 && preProcessCargo.getQwaSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("DACPICKLE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getQwaSw() == 'Y' && processCargo.getQwaSw() == 'N' )
 		 				 || (preProcessCargo.getQwaSw() == 'U' && processCargo.getQwaSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"QwaSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getQwaSw() != processCargo.getQwaSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setQwaSw(processCargo.getQwaSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Medicaid DAC/Pickle" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getQwaSw() != processCargo.getQwaSw())
 			        	changedSw = true;
 			        preProcessCargo.setQwaSw( processCargo.getQwaSw() );
 			     }
 		 		 
  		 		
 		 		 // HIFA
 		 		if(processCargo.getHifaSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HifaSw");
 		 			if(caseCount > 0 && preProcessCargo.getHifaSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("HIFA",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHifaSw() == 'Y' && processCargo.getHifaSw() == 'N' )
 		 				 || (preProcessCargo.getHifaSw() == 'U' && processCargo.getHifaSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"HifaSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getHifaSw() != processCargo.getHifaSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setHifaSw(processCargo.getHifaSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!"".equals(exceptionStringBuffer.toString()))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("HIFA" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getHifaSw() != processCargo.getHifaSw())
 			        	changedSw = true;
 			        preProcessCargo.setHifaSw( processCargo.getHifaSw() );
 			     }
 		 		
  		 		
 		 		 // Foster care
 		 		if(processCargo.getFosterCareSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"FosterCareSw");
 		 			if(caseCount > 0 && preProcessCargo.getFosterCareSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("FOSTER_CARE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getFosterCareSw() == 'Y' && processCargo.getFosterCareSw() == 'N' )
 		 				 || (preProcessCargo.getFosterCareSw() == 'U' && processCargo.getFosterCareSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"FosterCareSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getFosterCareSw() != processCargo.getFosterCareSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setFosterCareSw(processCargo.getFosterCareSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!"".equals(exceptionStringBuffer.toString()))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("FosterCare" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getFosterCareSw() != processCargo.getFosterCareSw())
 			        	changedSw = true;
 			        preProcessCargo.setFosterCareSw( processCargo.getFosterCareSw() );
 			     }
 		 		 
  		 		// COBRA 75
 		 		
 		 		if(processCargo.getCobraSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CobraSw");
 		 			if(caseCount > 0 && preProcessCargo.getCobraSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("COBRA75",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getCobraSw() == 'Y' && processCargo.getCobraSw() == 'N' )
 		 				 || (preProcessCargo.getCobraSw() == 'U' && processCargo.getCobraSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CobraSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getCobraSw() != processCargo.getCobraSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setCobraSw(processCargo.getCobraSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("COBRA 75" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getCobraSw() != processCargo.getCobraSw())
 			        	changedSw = true;
 			        preProcessCargo.setCobraSw( processCargo.getCobraSw() );
 			     }
 		 		   
  		 		
 		 		  // Refugee medical
 		 		if(processCargo.getRefugeeMedicalSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RefugeeMedicalSw");
 		 			if(caseCount > 0 && preProcessCargo.getRefugeeMedicalSw() == 'Y')
 		 				INDV_QUES_EXISTS_MAP.put("REFUGEEMEDICAL",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getRefugeeMedicalSw() == 'Y' && processCargo.getRefugeeMedicalSw() == 'N' )
 		 				 || (preProcessCargo.getRefugeeMedicalSw() == 'U' && processCargo.getRefugeeMedicalSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"RefugeeMedicalSw");
 		 			  if(caseCount == 0) {
 		 				
 		 			     if(preProcessCargo.getRefugeeMedicalSw() != processCargo.getRefugeeMedicalSw())
 		 				   changedSw = true;
 		 				 preProcessCargo.setRefugeeMedicalSw(processCargo.getRefugeeMedicalSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append("Refugee Medical" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 				     if(preProcessCargo.getRefugeeMedicalSw() != processCargo.getRefugeeMedicalSw())
 			        	changedSw = true;
 			        preProcessCargo.setRefugeeMedicalSw( processCargo.getRefugeeMedicalSw() );
 			     }
 		 		 
  		 		
 		 		 // Medicare part A/B
 		 		if(processCargo.getHouseholdPartaBSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"),(Long) request.get("CASE_NUMBER"), "HouseholdPartaBSw");
 		 			if(caseCount > 0)
 		 				INDV_QUES_EXISTS_MAP.put("MEDICARE",  "Y");
 		 		}
				
 		 		 if( ( preProcessCargo.getHouseholdPartaBSw() == 'Y' && processCargo.getHouseholdPartaBSw() == 'N' )
 		 				 || (preProcessCargo.getHouseholdPartaBSw() == 'U' && processCargo.getHouseholdPartaBSw() == 'N')
 		 		 				) {
 		 					
 		 			  caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"),(Long) request.get("CASE_NUMBER"), "HouseholdPartaBSw");
 		 			  if(caseCount == 0) {
 		 				
 		 				 preProcessCargo.setHouseholdPartaBSw(processCargo.getHouseholdPartaBSw());
 		 				
 		 			  }
 		 			  else {
 		 				   if(!exceptionStringBuffer.toString().equals(""))
 		 		    		exceptionStringBuffer.append(",");
 		 		    		exceptionStringBuffer.append(" MEDICARE" );
 		 			    }
 		 		   }
 		 	    	 
 		 		else {
 							
 			        preProcessCargo.setHouseholdPartaBSw( processCargo.getHouseholdPartaBSw() );
 			     }

 		 		
 		 		if(processCargo.getAdoptionSubsidySw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"AdoptionSubsidySw");
 		 			if(caseCount > 0 && preProcessCargo.getAdoptionSubsidySw() == 'Y' && HistProcessCargo.getAdoptionSubsidySw() != 'H')
     		 			INDV_QUES_EXISTS_MAP.put("ADOPTION_SUBSIDY_SW",  "Y");
 		 		}
				
 		 		if(( preProcessCargo.getAdoptionSubsidySw() == 'Y' && processCargo.getAdoptionSubsidySw() == 'N' )
 		 				 || (preProcessCargo.getAdoptionSubsidySw() == 'U' && processCargo.getAdoptionSubsidySw() == 'N')
 		 		 						) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"AdoptionSubsidySw");
 		 			if(caseCount == 0) {
 		 			    if(preProcessCargo.getAdoptionSubsidySw() != processCargo.getAdoptionSubsidySw())
     		 			    	changedSw = true;
     		 			preProcessCargo.setAdoptionSubsidySw(processCargo.getAdoptionSubsidySw());
 		 			}
 		 			else {
  	  		            if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" ADOPTION_SUBSIDY");
 		 	    	    }
 		 	    	
 		 		}
 		 		else {
 							
 				     if(preProcessCargo.getAdoptionSubsidySw() != processCargo.getAdoptionSubsidySw())
 			   	      changedSw = true;
 			   	  preProcessCargo.setAdoptionSubsidySw( processCargo.getAdoptionSubsidySw() );
 				}
 					
 		 		if(processCargo.getBurialProvisionSw() == 'Y')
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"BurialProvisionSw");
 		 			if(caseCount > 0 && preProcessCargo.getBurialProvisionSw() == 'Y' && HistProcessCargo.getBurialProvisionSw() != 'H')
     		 			INDV_QUES_EXISTS_MAP.put("BURIAL_PROVISION_SW",  "Y");
 		 		}
 					
 		 		if((preProcessCargo.getBurialProvisionSw() == 'Y' && processCargo.getBurialProvisionSw() =='N')
 		 				 || (preProcessCargo.getBurialProvisionSw() == 'U' && processCargo.getBurialProvisionSw() =='N')
 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"BurialProvisionSw");
 		 			if(caseCount == 0) {
 		 			    if(preProcessCargo.getBurialProvisionSw() != processCargo.getBurialProvisionSw())
     		 			    	changedSw = true;
     		 			preProcessCargo.setBurialProvisionSw(processCargo.getBurialProvisionSw());
 		 			}
 		 			else {
  	  		            if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" BURIAL_PROVISION");
 		 	    	    }
 		 	    	
 		 		}
 		 		else {
 							
 				     if(preProcessCargo.getBurialProvisionSw() != processCargo.getBurialProvisionSw())
 			   	      changedSw = true;
 			   	 preProcessCargo.setBurialProvisionSw( processCargo.getBurialProvisionSw() );
 				}

 				if(processCargo.getChildWorkerDisSw() == 'Y')
 		 		
 		 		{
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ChildWorkerDisSw");
 		 			if(caseCount > 0 && preProcessCargo.getChildWorkerDisSw() == 'Y' && HistProcessCargo.getChildWorkerDisSw() != 'H')
     		 			INDV_QUES_EXISTS_MAP.put("CHILD_WORKER_DIS_SW",  "Y");
 		 		}
 		 		
 		 		if((preProcessCargo.getChildWorkerDisSw() == 'Y' && processCargo.getChildWorkerDisSw() =='N')
 		 				 || (preProcessCargo.getChildWorkerDisSw() == 'U' && processCargo.getChildWorkerDisSw() =='N')
 		 				) {
 		 					
 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ChildWorkerDisSw");
 		 			if(caseCount == 0) {
 		 			    if(preProcessCargo.getChildWorkerDisSw() != processCargo.getChildWorkerDisSw())
     		 			    	changedSw = true;
     		 			preProcessCargo.setChildWorkerDisSw(processCargo.getChildWorkerDisSw());
 		 			}
 		 			else {
  	  		            if(!exceptionStringBuffer.toString().equals(""))
 		 	    		exceptionStringBuffer.append(",");
 		 	    		exceptionStringBuffer.append(" CHILD_WORKER_DIS");
 		 	    	    }
 		 	    	
 		 		}
 		 		else {
 							
 				     if(preProcessCargo.getChildWorkerDisSw() != processCargo.getChildWorkerDisSw())
 			   	      changedSw = true;
 			   	 preProcessCargo.setChildWorkerDisSw( processCargo.getChildWorkerDisSw() );
 				}
 					

 					if(processCargo.getLtcPolicySw() == 'Y')
 	 		 		
 	 		 		{
 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"LtcPolicySw");
 	 		 			if(caseCount > 0 && preProcessCargo.getLtcPolicySw() == 'Y' && HistProcessCargo.getLtcPolicySw() != 'H')
 	     		 			INDV_QUES_EXISTS_MAP.put("LTC_POLICY_SW",  "Y");
 	 		 		}
 	 				
 	 		 		if((preProcessCargo.getLtcPolicySw() == 'Y' && processCargo.getLtcPolicySw() =='N')
 	 		 				 || (preProcessCargo.getLtcPolicySw() == 'U' && processCargo.getLtcPolicySw() =='N')
 	 		 				) {
 	 		 					
 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"LtcPolicySw");
 	 		 			if(caseCount == 0) {
 	 		 			    if(preProcessCargo.getLtcPolicySw() != processCargo.getLtcPolicySw())
 	     		 			    	changedSw = true;
 	     		 			preProcessCargo.setLtcPolicySw(processCargo.getLtcPolicySw());
 	 		 			}
 	 		 			else {
 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 		 	    		exceptionStringBuffer.append(",");
 	 		 	    		exceptionStringBuffer.append(" LTC_POLICY");
 	 		 	    	    }
 	 		 	    	
 	 		 		}
 	 		 		else {
 	 							
 	 				     if(preProcessCargo.getLtcPolicySw() != processCargo.getLtcPolicySw())
 	 			   	      changedSw = true;
 	 			   	 preProcessCargo.setLtcPolicySw( processCargo.getLtcPolicySw() );
 	 				}
 	 					
 	 					if(processCargo.getMedicaidBillsSw() == 'Y')
 	 	 		 		
 	 	 		 		{
 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicalBillsSw");
 	 	 		 			if(caseCount > 0 && preProcessCargo.getMedicaidBillsSw() == 'Y' && HistProcessCargo.getMedicaidBillsSw() != 'H')
 	 	     		 			INDV_QUES_EXISTS_MAP.put("MEDICAL_BILLS_SW",  "Y");
 	 	 		 		}
 	 	 				
 	 	 		 		if((preProcessCargo.getMedicaidBillsSw() == 'Y' && processCargo.getMedicaidBillsSw() =='N')
 	 	 		 				 || (preProcessCargo.getMedicaidBillsSw() == 'U' && processCargo.getMedicaidBillsSw() =='N')
 	 	 		 				) {
 	 	 		 					
 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicalBillsSw");
 	 	 		 			if(caseCount == 0) {
 	 	 		 			    if(preProcessCargo.getMedicaidBillsSw() != processCargo.getMedicaidBillsSw())
 	 	     		 			    	changedSw = true;
 	 	     		 			preProcessCargo.setMedicaidBillsSw(processCargo.getMedicaidBillsSw());
 	 	 		 			}
 	 	 		 			else {
 	 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 	 		 	    		exceptionStringBuffer.append(",");
 	 	 		 	    		exceptionStringBuffer.append(" MEDICAL_BILLS");
 	 	 		 	    	    }
 	 	 		 	    	
 	 	 		 		}
 	 	 		 		else {
 	 	 							
 	 	 				     if(preProcessCargo.getMedicaidBillsSw() != processCargo.getMedicaidBillsSw())
 	 	 			   	      changedSw = true;
 	 	 			   	 preProcessCargo.setMedicaidBillsSw( processCargo.getMedicaidBillsSw() );
 	 	 				}
 	 	 					
 	 	 					if(processCargo.getMedicareSavingsSw() == 'Y')
 	 	 	 		 		
 	 	 	 		 		{
 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicareSavingsSw");
 	 	 	 		 			if(caseCount > 0 && preProcessCargo.getMedicareSavingsSw() == 'Y' && HistProcessCargo.getMedicareSavingsSw() != 'H')
 	 	 	     		 			INDV_QUES_EXISTS_MAP.put("MEDICARE_SAVINGS_SW",  "Y");
 	 	 	 		 		}
 	 	 	 				
 	 	 	 		 		if((preProcessCargo.getMedicareSavingsSw() == 'Y' && processCargo.getMedicareSavingsSw() =='N')
 	 	 	 		 				 || (preProcessCargo.getMedicareSavingsSw() == 'U' && processCargo.getMedicareSavingsSw() =='N')
 	 	 	 		 				) {
 	 	 	 		 					
 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicareSavingsSw");
 	 	 	 		 			if(caseCount == 0) {
 	 	 	 		 			    if(preProcessCargo.getMedicareSavingsSw() != processCargo.getMedicareSavingsSw())
 	 	 	     		 			    	changedSw = true;
 	 	 	     		 			preProcessCargo.setMedicareSavingsSw(processCargo.getMedicareSavingsSw());
 	 	 	 		 			}
 	 	 	 		 			else {
 	 	 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 	 	 		 	    		exceptionStringBuffer.append(",");
 	 	 	 		 	    		exceptionStringBuffer.append(" MEDICARE_SAVINGS");
 	 	 	 		 	    	    }
 	 	 	 		 	    	
 	 	 	 		 		}
 	 	 	 		 		else {
 	 	 	 							
 	 	 	 				     if(preProcessCargo.getMedicareSavingsSw() != processCargo.getMedicareSavingsSw())
 	 	 	 			   	      changedSw = true;
 	 	 	 			   	 preProcessCargo.setMedicareSavingsSw( processCargo.getMedicareSavingsSw() );
 	 	 	 				}
 	 	 	 					
 	 	 	 					if(processCargo.getParoleCaseSw() == 'Y')
 	 	 	 	 		 		
 	 	 	 	 		 		{
 	 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ParoleCaseSw");
 	 	 	 	 		 			if(caseCount > 0 && preProcessCargo.getParoleCaseSw() == 'Y'&& HistProcessCargo.getParoleCaseSw() != 'H')
 	 	 	 	     		 			INDV_QUES_EXISTS_MAP.put("PAROLE_CASE_SW",  "Y");
 	 	 	 	 		 		}
 	 	 	 	 				
 	 	 	 	 		 		if((preProcessCargo.getParoleCaseSw() == 'Y' && processCargo.getParoleCaseSw() =='N')
 	 	 	 	 		 				 || (preProcessCargo.getParoleCaseSw() == 'U' && processCargo.getParoleCaseSw() =='N')
 	 	 	 	 		 				) {
 	 	 	 	 		 					
 	 	 	 	 		 			caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ParoleCaseSw");
 	 	 	 	 		 			if(caseCount == 0) {
 	 	 	 	 		 			    if(preProcessCargo.getParoleCaseSw() != processCargo.getParoleCaseSw())
 	 	 	 	     		 			    	changedSw = true;
 	 	 	 	     		 			preProcessCargo.setParoleCaseSw(processCargo.getParoleCaseSw());
 	 	 	 	 		 			}
 	 	 	 	 		 			else {
 	 	 	 	  	  		            if(!exceptionStringBuffer.toString().equals(""))
 	 	 	 	 		 	    		exceptionStringBuffer.append(",");
 	 	 	 	 		 	    		exceptionStringBuffer.append(" PAROLE_CASE");
 	 	 	 	 		 	    	    }
 	 	 	 	 		 	    	
 	 	 	 	 		 		}
 	 	 	 	 		 		else {
 	 	 	 	 							
 	 	 	 	 				     if(preProcessCargo.getParoleCaseSw() != processCargo.getParoleCaseSw())
 	 	 	 	 			   	      changedSw = true;
 	 	 	 	 			   	 preProcessCargo.setParoleCaseSw( processCargo.getParoleCaseSw() );
 	 	 	 	 				}
 		 		
 		 		if(exceptionStringBuffer.length() > 0){
 		 			ArrayList errorList      = new ArrayList();
 		 			ArrayList placeHolders      = new ArrayList();
 		 			exceptionStringBuffer.append("|");
 		 			exceptionStringBuffer.append(exceptionStringBuffer.toString());
               	    placeHolders.add(exceptionStringBuffer.toString());
 		         	errorList.add("21692");
 		         	throw new GenericValidationException(errorList,placeHolders);
 		 		}
 		 		
 		 		preProcessCargo.setUpdateUserId(user);
 				preProcessCargo.setUpdateDt(timeStamp);
 				
 				 
 				   if(changedSw)
 				   {
 					   request.put("LUW_DATA_CHANGED_SW", "Y");
 					   log(7, "Sw set to Y");
 				   }
 				
 				preProcessCargo.setUpdateUserId(user);
 				boolean dataChangeFlag = dataUpdated(preProcessCargo);
 				 
 				if(dataChangeFlag){
 					
 					if( preProcessCargo.getReceivesSsiRsdiSw() != '\u0000') {
 						if( preProcessCargo.getReceivesSsiRsdiSw() == 'H') {
 							preProcessCargo.setReceivesSsiRsdiSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getDisabledSw() !='\u0000') {
 						if( preProcessCargo.getDisabledSw() == 'H') {
 							preProcessCargo.setDisabledSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getPregnantSw() !='\u0000') {
 						if( preProcessCargo.getPregnantSw() == 'H') {
 							preProcessCargo.setPregnantSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getNewbornSw() !='\u0000') {
 						if( preProcessCargo.getNewbornSw() == 'H') {
 							preProcessCargo.setNewbornSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getHouseholdPartaBSw() !='\u0000') {
 						if( preProcessCargo.getHouseholdPartaBSw() == 'H') {
 							preProcessCargo.setHouseholdPartaBSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getMinorParentSw() !='\u0000') {
 						if( preProcessCargo.getMinorParentSw() == 'H') {
 							preProcessCargo.setMinorParentSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getSpecialMaApprovalSw() !='\u0000') {
 						if( preProcessCargo.getSpecialMaApprovalSw() == 'H') {
 							preProcessCargo.setSpecialMaApprovalSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getOutOfStateBenefitsSw() !='\u0000') {
 						if( preProcessCargo.getOutOfStateBenefitsSw() == 'H') {
 							preProcessCargo.setOutOfStateBenefitsSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getRoomBoardPaidSw() !='\u0000') {
 						if( preProcessCargo.getRoomBoardPaidSw() == 'H') {
 							preProcessCargo.setRoomBoardPaidSw('Y');
 						}
 					}

 					if( preProcessCargo.getHouseholdFacilitySw() !='\u0000') {
 						if( preProcessCargo.getHouseholdFacilitySw() == 'H') {
 							preProcessCargo.setHouseholdFacilitySw('Y');
 						}
 					}

 					
 					if( preProcessCargo.getMedicareSw() !='\u0000') {
 						if( preProcessCargo.getMedicareSw() == 'H') {
 							preProcessCargo.setMedicareSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getWaiverSw() !='\u0000') {
 						if( preProcessCargo.getWaiverSw() == 'H') {
 							preProcessCargo.setWaiverSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getSsiSw() !='\u0000') {
 						if( preProcessCargo.getSsiSw() == 'H') {
 							preProcessCargo.setSsiSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getCobraSw() !='\u0000') {
 						if( preProcessCargo.getCobraSw() == 'H') {
 							preProcessCargo.setCobraSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getHifaSw() !='\u0000') {
 						if( preProcessCargo.getHifaSw() == 'H') {
 							preProcessCargo.setHifaSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getFosterCareSw() !='\u0000') {
 						if( preProcessCargo.getFosterCareSw() == 'H') {
 							preProcessCargo.setFosterCareSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getRefugeeMedicalSw() !='\u0000') {
 						if( preProcessCargo.getRefugeeMedicalSw() == 'H') {
 							preProcessCargo.setRefugeeMedicalSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getDacPickleSw() !='\u0000') {
 						if( preProcessCargo.getDacPickleSw() == 'H') {
 							preProcessCargo.setDacPickleSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getQwaSw() !='\u0000') {
 						if( preProcessCargo.getQwaSw() == 'H') {
 							preProcessCargo.setQwaSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getNursingHomeSw() !='\u0000') {
 						if( preProcessCargo.getNursingHomeSw() == 'H') {
 							preProcessCargo.setNursingHomeSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getMbcctpSw() !='\u0000') {
 						if( preProcessCargo.getMbcctpSw() == 'H') {
 							preProcessCargo.setMbcctpSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getPreadmissionSw() !='\u0000') {
 						if( preProcessCargo.getPreadmissionSw() == 'H') {
 							preProcessCargo.setPreadmissionSw('Y');
 						}
 					}
 					
 					if( preProcessCargo.getFamIncomeMaintAllowSw() !='\u0000') {
 						if( preProcessCargo.getFamIncomeMaintAllowSw() == 'H') {
 							preProcessCargo.setFamIncomeMaintAllowSw('Y');
 						}
 					}

 					if( preProcessCargo.getAdoptionSubsidySw() !='\u0000') {
 						if( preProcessCargo.getAdoptionSubsidySw() == 'H') {
 							preProcessCargo.setAdoptionSubsidySw('Y');
 						}
 					}

 					if( preProcessCargo.getBurialProvisionSw() !='\u0000') {
 						if( preProcessCargo.getBurialProvisionSw() == 'H') {
 							preProcessCargo.setBurialProvisionSw('Y');
 						}
 					}

 					if( preProcessCargo.getChildWorkerDisSw() !='\u0000') {
 						if( preProcessCargo.getChildWorkerDisSw() == 'H') {
 							preProcessCargo.setChildWorkerDisSw('Y');
 						}
 					}
 					

 					if( preProcessCargo.getLtcPolicySw() !='\u0000') {
 						if( preProcessCargo.getLtcPolicySw() == 'H') {
 							preProcessCargo.setLtcPolicySw('Y');
 						}
 					}
 					if( preProcessCargo.getMedicaidBillsSw() !='\u0000') {
 						if( preProcessCargo.getMedicaidBillsSw() == 'H') {
 							preProcessCargo.setMedicaidBillsSw('Y');
 						}
 					}
 					if( preProcessCargo.getMedicareSavingsSw() !='\u0000') {
 						if( preProcessCargo.getMedicareSavingsSw() == 'H') {
 							preProcessCargo.setMedicareSavingsSw('Y');
 						}
 					}
 					if( preProcessCargo.getParoleCaseSw() !='\u0000') {
 						if( preProcessCargo.getParoleCaseSw() == 'H') {
 							preProcessCargo.setParoleCaseSw('Y');
 						}
 					}
 					collection.setCargo(preProcessCargo);
 					
 					collection.update();
 				}
 				
 				request.remove("STORED_OBJECT");
 		} catch (GenericValidationException se){
 			log(7, "Exception processDCINQ method");
 			throw se;
 		} catch (Exception e){
 			log(7, "Exception processDCINQ method");
 			throw e;
 		} 		

 	}

}
