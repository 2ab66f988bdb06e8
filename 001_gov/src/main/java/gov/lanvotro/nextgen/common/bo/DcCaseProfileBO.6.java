package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// This file is an excerpt of the class DcCaseProfileBO. It holds the part that processes
// the non-financial questionnaire screen: it compares the incoming switches with the stored
// ones, records which screens still need answers, and saves the changes.
// Used here, declared elsewhere in the class:
//   FwDate date
//   public boolean dataUpdated(DcCaseProfileCargo newCargo) throws Exception
//   public DcCaseProfileCargo getCaseProfileColl() throws Exception
public class DcCaseProfileBO extends AbstractBO {
	private Map request = null;
	private VDcCaseIndvDetailsCollection caseIndvCollection;
	private long caseNumber = 0;
    Timestamp timeStamp = date.getTimestamp();
    public void processDCNFQ(DcCaseProfileCargo processCargo,String user) throws Exception
    {
    	HashMap NONFIN_QUES_EXISTS_MAP = new HashMap();
    	request.put("NONFIN_QUES_EXISTS_MAP",NONFIN_QUES_EXISTS_MAP);
		try
		{
		StringBuffer places = new StringBuffer();
		boolean changedSw = false;
		DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
		DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
		DcCaseProfileCollection collection = new DcCaseProfileCollection();
		int caseCount = 1;
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"EtExeptionSw");
		if ((processCargo.getEtExeptionSw() == 'Y') && (caseCount>0) && (preProcessCargo.getEtExeptionSw() == 'Y'  ) && (HistProcessCargo.getEtExeptionSw() !='H')  )			
			NONFIN_QUES_EXISTS_MAP.put("EMPLOYMENT_SERVICES","Y");
			preProcessCargo.setIsDcnfqVisitedSw(processCargo.getIsDcnfqVisitedSw());
			if((preProcessCargo.getEtExeptionSw() == 'Y' && processCargo.getEtExeptionSw() == 'N' ) || (preProcessCargo.getEtExeptionSw() == 'U' && processCargo.getEtExeptionSw() == 'N'))
			{
				if(caseCount==0)
				 {			
				  if(preProcessCargo.getEtExeptionSw() !=processCargo.getEtExeptionSw()){changedSw = true;}
				  preProcessCargo.setEtExeptionSw(processCargo.getEtExeptionSw());
				 }
				 else
				 {
					if (!places.toString().equals("")) { places.append(","); }
					places.append(" EMPLOYMENT SERVICES");
					}	
				}
				else
				{
					if(preProcessCargo.getEtExeptionSw()!=processCargo.getEtExeptionSw()){changedSw = true;}
					preProcessCargo.setEtExeptionSw(processCargo.getEtExeptionSw());
				}
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"MedicalInsuranceSw");
		if ((processCargo.getMedicalInsuranceSw() == 'Y') && (caseCount>0) && (preProcessCargo.getMedicalInsuranceSw() == 'Y') &&(HistProcessCargo.getMedicalInsuranceSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("DC_3RD_PARTY_RES","Y");
			if((preProcessCargo.getMedicalInsuranceSw()=='Y' && processCargo.getMedicalInsuranceSw() =='N') ||  ( preProcessCargo.getMedicalInsuranceSw()=='U'&& processCargo.getMedicalInsuranceSw() =='N'))
			{
				if(caseCount==0)
				{
					if(preProcessCargo.getMedicalInsuranceSw() != processCargo.getMedicalInsuranceSw()){changedSw = true;}
					preProcessCargo.setMedicalInsuranceSw(processCargo.getMedicalInsuranceSw());
				} 
				else
				{
					if (!places.toString().equals("")) { places.append(","); }
					places.append(" INSURANCE");
					}
			}
			else
			{
				if(preProcessCargo.getMedicalInsuranceSw()!=processCargo.getMedicalInsuranceSw()){changedSw = true;}
				preProcessCargo.setMedicalInsuranceSw(processCargo.getMedicalInsuranceSw());
			}
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CasualtySw");
		if ((processCargo.getCasualtySw() == 'Y') && (caseCount>0) && (preProcessCargo.getCasualtySw() == 'Y') && (HistProcessCargo.getCasualtySw() !='H'))
			NONFIN_QUES_EXISTS_MAP.put("DC_CASUALTY_INFORMATION","Y");
			if((preProcessCargo.getCasualtySw()=='Y' && processCargo.getCasualtySw()=='N') || ( preProcessCargo.getCasualtySw()=='U'&&processCargo.getCasualtySw()=='N'))
			{
				if(caseCount==0)
				 {
				  if(preProcessCargo.getCasualtySw() != processCargo.getCasualtySw()){changedSw = true;}
				  preProcessCargo.setCasualtySw(processCargo.getCasualtySw());
				 }
				 else
				 {
					if (!places.toString().equals("")) { places.append(","); }
					places.append(" CASUALTY");
					}
			 }
			 else
			 {
				if(preProcessCargo.getCasualtySw()!=processCargo.getCasualtySw()){changedSw = true;}
				preProcessCargo.setCasualtySw(processCargo.getCasualtySw());
			 }
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"OtherProgramSw");
		if ((processCargo.getOtherProgramSw() == 'Y') && (caseCount>0) && (preProcessCargo.getOtherProgramSw() == 'Y') && ( HistProcessCargo.getOtherProgramSw() != 'H'))		
			NONFIN_QUES_EXISTS_MAP.put("DC_OTHER_PROGRAMS","Y");
		if((preProcessCargo.getOtherProgramSw()=='Y' && processCargo.getOtherProgramSw()=='N') || ( preProcessCargo.getOtherProgramSw()=='U'&&processCargo.getOtherProgramSw()=='N'))
		{
			if(caseCount==0)
			{	
			 if(preProcessCargo.getOtherProgramSw()!= processCargo.getOtherProgramSw()){changedSw = true;}
			 preProcessCargo.setOtherProgramSw(processCargo.getOtherProgramSw());
			}
			else
			{
			  if (!places.toString().equals("")) { places.append(","); }
			  places.append("Possible Earned Rights Benefits");
			  }
			}
			else
			{
			  if(preProcessCargo.getOtherProgramSw()!=processCargo.getOtherProgramSw()){changedSw = true;}
			  preProcessCargo.setOtherProgramSw(processCargo.getOtherProgramSw());
			 }
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"EmergencyServSw");
		if ((processCargo.getEmergencyServSw() == 'Y') && (caseCount>0) && (preProcessCargo.getEmergencyServSw() == 'Y') && (HistProcessCargo.getEmergencyServSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("DC_EMERGENCY_SERVICES","Y");
			if((preProcessCargo.getEmergencyServSw()=='Y' && processCargo.getEmergencyServSw()=='N') || (preProcessCargo.getEmergencyServSw()=='U'&& processCargo.getEmergencyServSw()=='N') )			
			{
				if(caseCount==0)
				{
				 if(preProcessCargo.getEmergencyServSw()!=	processCargo.getEmergencyServSw()){changedSw = true;}
				 preProcessCargo.setEmergencyServSw(processCargo.getEmergencyServSw());
				}
				else
				{
				 if (!places.toString().equals(""))
				  { places.append(","); }
				  places.append("Emergency Service");
				 }
			}
			else
			{
			 if(preProcessCargo.getEmergencyServSw()!=processCargo.getEmergencyServSw()){changedSw = true;}
			 preProcessCargo.setEmergencyServSw(processCargo.getEmergencyServSw());
			}
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"CrossroadsSw");
		if ((processCargo.getCrossroadsSw() == 'Y') && (caseCount>0) && (preProcessCargo.getCrossroadsSw() == 'Y') && (HistProcessCargo.getCrossroadsSw() !='H'))
			NONFIN_QUES_EXISTS_MAP.put("DC_CROSSROADS","Y"); 	
			if((preProcessCargo.getCrossroadsSw()=='Y' && processCargo.getCrossroadsSw()=='N') || (preProcessCargo.getCrossroadsSw()=='U' && processCargo.getCrossroadsSw()=='N'))
			{
				if(caseCount==0)
				{
				 if(preProcessCargo.getCrossroadsSw()!= processCargo.getCrossroadsSw()){changedSw = true;}
				  preProcessCargo.setCrossroadsSw(processCargo.getCrossroadsSw());
				}
			 else
			 {
			  if (!places.toString().equals(""))
			   { places.append(","); }
			   places.append("Crossroads");
			  }
			}
			else
			{
			  if(preProcessCargo.getCrossroadsSw()!=processCargo.getCrossroadsSw()){changedSw = true;}
			  preProcessCargo.setCrossroadsSw(processCargo.getCrossroadsSw());
			}			
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"SplItemsNeedsSw");
		if ((processCargo.getSplItemsNeedsSw() == 'Y') && (caseCount>0) && (preProcessCargo.getSplItemsNeedsSw() == 'Y') && (HistProcessCargo.getSplItemsNeedsSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("DC_SPECIAL_ITEMS_NEED","Y");
			if((preProcessCargo.getSplItemsNeedsSw()=='Y' && processCargo.getSplItemsNeedsSw()=='N') || ( preProcessCargo.getSplItemsNeedsSw()=='U' && processCargo.getSplItemsNeedsSw()=='N'))			
				{
					if(caseCount==0)
					 {
					  if(preProcessCargo.getSplItemsNeedsSw() !=processCargo.getSplItemsNeedsSw()){changedSw = true;}
					  preProcessCargo.setSplItemsNeedsSw(processCargo.getSplItemsNeedsSw());
					 }
					else
					 {
					  if (!places.toString().equals(""))
					   { places.append(","); }
					   places.append("Crossroads");
					  }
					}
			else
			{
				if(preProcessCargo.getSplItemsNeedsSw()!=processCargo.getSplItemsNeedsSw()){changedSw = true;}
				preProcessCargo.setSplItemsNeedsSw(processCargo.getSplItemsNeedsSw());
			}		
		caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"AbawdSw");
		if ((processCargo.getAbawdSw() == 'Y') && (caseCount>0) && (preProcessCargo.getAbawdSw() == 'Y') && (HistProcessCargo.getAbawdSw() !='H'))			
			NONFIN_QUES_EXISTS_MAP.put("TIME_LIMITED_FAP","Y");
			if((preProcessCargo.getAbawdSw()=='Y' && processCargo.getAbawdSw()=='N') || (preProcessCargo.getAbawdSw()=='U' && processCargo.getAbawdSw()=='N') )			
				{
				if(caseCount == 0)
				{
				  if(preProcessCargo.getAbawdSw() !=processCargo.getAbawdSw()){changedSw = true;}
				  preProcessCargo.setAbawdSw(processCargo.getAbawdSw());
				 }
				 else
				 {
				  if (!places.toString().equals(""))
				   { places.append(","); }
				   places.append(" ABAWD");
				  }
				}
				else
				{
					if(preProcessCargo.getAbawdSw() != processCargo.getAbawdSw()){changedSw = true;}
					preProcessCargo.setAbawdSw(processCargo.getAbawdSw());
				}				
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection,caseNumber,"ImmunizationSw");
				if ((processCargo.getImmunizationSw() == 'Y') && (caseCount>0) && (preProcessCargo.getImmunizationSw() == 'Y') && (HistProcessCargo.getImmunizationSw() !='H'))			
					NONFIN_QUES_EXISTS_MAP.put("DC_IMMUNIZATIONS","Y");
				if ((preProcessCargo.getImmunizationSw()=='Y' && processCargo.getImmunizationSw()=='N' ) || (preProcessCargo.getImmunizationSw()=='U' && processCargo.getImmunizationSw()=='N'))
				{
                     if (caseCount == 0) 
					 			{
					 				if(preProcessCargo.getImmunizationSw()!=processCargo.getImmunizationSw()){changedSw = true;}
				                    preProcessCargo.setImmunizationSw(processCargo.getImmunizationSw());
				                    } 
				 					else 
				                	{
				                  		if (!places.toString().equals("")) 
										{ places.append(","); }
				                  		places.append(" Immunization");
				                	}
                } 
				    else 
				{
						if(preProcessCargo.getImmunizationSw() != processCargo.getImmunizationSw()){changedSw = true;}
				      preProcessCargo.setImmunizationSw(processCargo.getImmunizationSw());
				}
				    	if (preProcessCargo.getImmunizationSw() == '\u0000')
				{
					preProcessCargo.setImmunizationSw('N');
				}	
			/* End of Non Financial Questionnaire fields*/					
		if (places.length() > 0) 
		{
		  ArrayList errorList = new ArrayList();
		  ArrayList placeHolders = new ArrayList();
		  places.append("|");
		  places.append(places.toString());
		  placeHolders.add(places.toString());
		  errorList.add("21692");
		  throw new GenericValidationException(errorList,placeHolders);
		}
		if (changedSw) 
		{
		  request.put("LUW_DATA_CHANGED_SW", "Y");
		  log(7, "sw set to Y");
		}			
		preProcessCargo.setUpdateUserId(user);
        preProcessCargo.setUpdateDt(timeStamp);
        preProcessCargo.setNonFinTestedSw('Y');
        log(7, "preprocessCargo = " + preProcessCargo);
        boolean dataChangeFlag  = dataUpdated(preProcessCargo);
        if (dataChangeFlag)
        {
        	if ((preProcessCargo.getMedicalInsuranceSw() != '\0') && (preProcessCargo.getMedicalInsuranceSw() == 'H'))
        	preProcessCargo.setMedicalInsuranceSw('Y');
        	if ((preProcessCargo.getEtExeptionSw() != '\0') && (preProcessCargo.getEtExeptionSw() == 'H'))
        	preProcessCargo.setEtExeptionSw('Y');
        	if ((preProcessCargo.getAbawdSw() != '\0') && (preProcessCargo.getAbawdSw() == 'H'))
        	preProcessCargo.setAbawdSw('Y');
        	if ((preProcessCargo.getCasualtySw() != '\0') && (preProcessCargo.getCasualtySw() == 'H'))
        	preProcessCargo.setCasualtySw('Y'); 
        	if ((preProcessCargo.getEmergencyServSw() != '\0') && (preProcessCargo.getEmergencyServSw() == 'H'))
        	preProcessCargo.setEmergencyServSw('Y');
        	if ((preProcessCargo.getOtherProgramSw() != '\0') && (preProcessCargo.getOtherProgramSw() == 'H'))
        	preProcessCargo.setOtherProgramSw('Y');
        	if ((preProcessCargo.getCrossroadsSw() != '\0') && (preProcessCargo.getCrossroadsSw() == 'H'))
        	preProcessCargo.setCrossroadsSw('Y');
        	if ((preProcessCargo.getSplItemsNeedsSw() != '\0') && (preProcessCargo.getSplItemsNeedsSw() == 'H'))
        	preProcessCargo.setSplItemsNeedsSw('Y');
        	if ((preProcessCargo.getImmunizationSw() != '\0') && (preProcessCargo.getImmunizationSw() == 'H'))
        	preProcessCargo.setImmunizationSw('Y');
        	
        collection.setCargo(preProcessCargo);
        collection.update();
        }
		request.remove("STORED_OBJECT");
		}
		catch (GenericValidationException se) 
		{
	      log(7, "Exception processDCNFQ method");
	      throw se;
	    } 
		catch (Exception e) 
		{
	      log(7, "Exception processDCNFQ method");
	      throw e;
	    }
    }
}
