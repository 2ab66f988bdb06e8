package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class establishes the access of Entity and population of sanctions
 * penalties taken
 *
 */

public class NfLoadPenalties {
		
	/** Variable to store NFDataHandler object. */
	NFDataHandler nfDataHandler = null ;
	EgDataHandler egDataHandler = null ;
	Person individual = null ;
	Case caseEntity = null ;
	long lIndvId ;
	EdEligibilityCargo aEdEligCargo = null ;
	EligDetail aEligDetail = null ;
	EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = null ;
	String sPgmCd = null ;
	
	//Sanction level codes
	int iIPVSanctionLevelCd = 0;
	int iCHOSanctionLevelCd = 0;
	int iETSanctionLevelCd = 0;
	EdIndvPenaltiesCargo[] aIndvPenalty = null ;
	PersonPenalty individualpenalty = null ;
	
	DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = null;
	
	long lEdgNum = 0; 
	Timestamp lowdate = null ;
	List<PersonPenalty> individualpenaltys = null ;
	Timestamp tsPaymentBegDt = null;

	/**
	 * This constructor initializes the Eligibility Determination object
	 * attributes from DataHandler.
	 */
	public NfLoadPenalties(NFDataHandler nfDataHandler, EgDataHandler egDataHandler, 
		Person individual, List<PersonPenalty> individualpenaltys, long lIndvId, 
		EdEligibilityCargo aEdEligCargo) {
		this.nfDataHandler = nfDataHandler ;
		this.egDataHandler = egDataHandler ;
		this.individual = individual;
		this.lIndvId = lIndvId;  
		this.aEdEligCargo = aEdEligCargo;
		sPgmCd = aEdEligCargo.getProgramCd() ;
		lEdgNum = aEdEligCargo.getEdgNum();
		tsPaymentBegDt = aEdEligCargo.getPaymentBegDt();
		this.individualpenaltys = individualpenaltys;
		aEligDetail=egDataHandler.getEligDetailUnAuthCurrEDM();		
	}

	public List<PersonPenalty> popIndvPenaltyAttr()throws EDBCException  {		
		populateIndividualPenalty() ;
		return individualpenaltys ;
	}

	public void populateIndividualPenalty() throws EDBCException {
		try {		
			lowdate = DateComparisons.getTimestamp("12/31/1990") ;
			aIndvPenalty = aEligDetail.getEdIndvPenaltiesCargo();	
			
		if (aIndvPenalty == null && aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")){
			if(egDataHandler.getEligDetailLastAuth() != null && egDataHandler.getEligDetailLastAuth().getEdIndvPenaltiesCargo() != null){
				aIndvPenalty = egDataHandler.getEligDetailLastAuth().getEdIndvPenaltiesCargo();
			}
		}
			
		populateSanctionLevelcd();
	
		arrDcIndvIpvSanctionsCargo = (gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo[])egDataHandler.getEdDcUtil().getDcIndvIpvSanctionsInfoMonthlyHM().get(new Long(lIndvId));
			
			if (aIndvPenalty != null) {						
				populateEdIndvPenalties();				
			}

			if (arrEdDcIndvDisqPenaltiesCargo != null) {				
				populateEdDcIndvDisqPenlaties();
			}	
			//Handle IPV Sanction piece			
			if (arrDcIndvIpvSanctionsCargo != null) {
				populateDcIndvIpvSanction();
			}

		} catch (EDBCException ex) {
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
			                        "NonFinEntityLoader",
			                        "populate IndividualPenalty",
			                        e);
		}
	}

	public void populateSanctionLevelcd() throws RulesException {
		String sPenaltyPgmCd = null ;
		String sPenDisGroupcd = null;
		String sPenDisTypeCd = null;
		char sGoodCauseSW = 'N';
		int sPenDisLevelNum = 0 ;
		int iLevelCd = 0 ;
		
		arrEdDcIndvDisqPenaltiesCargo = (EdDcIndvDisqPenaltiesCargo[])NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM(egDataHandler,nfDataHandler,aEdEligCargo.getProgramCd()).get(new Long(lIndvId));
		
		if (arrEdDcIndvDisqPenaltiesCargo != null)
		  {
		  	int iEdDisqPnltyLnth = arrEdDcIndvDisqPenaltiesCargo.length ;
		    for (int i = 0; i < iEdDisqPnltyLnth; i++) {
				 sPenaltyPgmCd = arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd();
				 sPenDisLevelNum = arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum()!=null?arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum().intValue():0;
				 if(sPenDisLevelNum > 4){
				 	sPenDisLevelNum = 4;
				 }
				 sPenDisGroupcd = arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd();
				 sPenDisTypeCd = arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd();
				 sGoodCauseSW = 'N';
				 if(arrEdDcIndvDisqPenaltiesCargo[i].getGoodCauseSw() != '\u0000'){
				 	sGoodCauseSW = arrEdDcIndvDisqPenaltiesCargo[i].getGoodCauseSw();
				 }
				 if(sPenDisLevelNum != 0){
					iLevelCd = arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum();
					if(iLevelCd > 4){
						iLevelCd = 4;
					}
				 }
				 
				 if (sPenaltyPgmCd.equalsIgnoreCase(sPgmCd) && sPenDisGroupcd.equalsIgnoreCase("IPV") && sPenDisLevelNum != 0){
					 iIPVSanctionLevelCd = getMaxSanctionlevelCd(iLevelCd,iIPVSanctionLevelCd);  
				 }				 
				 if (sPenaltyPgmCd.equalsIgnoreCase(sPgmCd) && sPenDisTypeCd.equalsIgnoreCase("CHO") && sPenDisLevelNum != 0){
					 iCHOSanctionLevelCd = getMaxSanctionlevelCd(iLevelCd,iCHOSanctionLevelCd);  
				 }
				 if (sPenaltyPgmCd.equalsIgnoreCase(sPgmCd) && (sPenDisTypeCd.equalsIgnoreCase("ET") || sPenDisTypeCd.equalsIgnoreCase("PP")) && sGoodCauseSW != 'Y' && sPenDisLevelNum != 0){
					 iETSanctionLevelCd = getMaxSanctionlevelCd(iLevelCd,iETSanctionLevelCd); 
				 }					 
			}
		 }
		individual.setETSanctionLevel(iETSanctionLevelCd);  
	}
	
	private int getMaxSanctionlevelCd(int iPenDisLevelCd,int iSanctionLevelCd){
		int iRsltSanctionLevelCd = 0 ;
		if (iPenDisLevelCd > iSanctionLevelCd){
			iRsltSanctionLevelCd = iPenDisLevelCd;
		}else{
			iRsltSanctionLevelCd = iSanctionLevelCd;
		}
		return iRsltSanctionLevelCd;
	}
	private void populateEdIndvPenalties()
		throws EDBCException, RulesException {

		 if (aIndvPenalty != null) {
		 	for (int k = 0; k < aIndvPenalty.length; k++) {
				if ((aIndvPenalty[k].getIndvId() == lIndvId) && 					
					(aIndvPenalty[k].getProgramCd().equalsIgnoreCase(
						aEligDetail.getEdEligibilityCargo()[0].getProgramCd()))) {
					individualpenalty = new PersonPenalty();
					individualpenaltys.add(individualpenalty);	
					if (aIndvPenalty[k].getPenDisBeginDt() != null) {
						individualpenalty.setSanctionDecisionDate(
						new Date(aIndvPenalty[k].getPenDisBeginDt().getTime()));
					}
					if(sPgmCd.equals("TF"))
						populateIndvPenalisedCaseNum(aIndvPenalty[k],individualpenalty);
					
					if (aIndvPenalty[k].getIndvId() != 0) {
						 individualpenalty.setPersonID(aIndvPenalty[k].getIndvId());
					}
					if (!"".equals(aIndvPenalty[k].getPenDisGroupCd())) {
						 individualpenalty.setPendIsGroupCode(aIndvPenalty[k].getPenDisGroupCd());
					}
					if (aIndvPenalty[k].getPenDisTypeCd() != null) {
						 individualpenalty.setPendIsTypeCode(aIndvPenalty[k].getPenDisTypeCd());
					}
					if (aIndvPenalty[k].getPenDisBeginDt() != null) {
						 individualpenalty.setPendIsBeginDate(new Date(aIndvPenalty[k].getPenDisBeginDt().getTime()));
					}
					
					if (aIndvPenalty[k].getPenDisInd() !='\0') {
						individualpenalty.setPendIsIndicator(String.valueOf(aIndvPenalty[k].getPenDisInd()));											  
					}	
					if (aIndvPenalty[k].getPenDisLevelNum() > 0) {
						if (aIndvPenalty[k].getPenDisLevelNum() > 4) {
							individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);
						} else if (aIndvPenalty[k].getPenDisLevelNum() > 0) {
							individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_"+String.valueOf(aIndvPenalty[k].getPenDisLevelNum())));
						}
					}
					if (aIndvPenalty[k].getProgramCd() != null) {
						individualpenalty.setProgramCode(
							EnumTypes.EnumProgram.valueOf(aIndvPenalty[k].getProgramCd().toUpperCase().trim()));
					}
					if (aIndvPenalty[k].getPenDisTypeCd() != null) {
						individualpenalty.setSanctionTypeCode(aIndvPenalty[k].getPenDisTypeCd().toUpperCase().trim());
					}					
					if (aIndvPenalty[k].getPenDisBeginDt() != null) {
					individualpenalty.setSanctionBeginDate(
						new Date(aIndvPenalty[k].getPenDisBeginDt().getTime()));
					}
					
					if (aIndvPenalty[k].getPenDisEndDt() != null) {
					individualpenalty.setSanctionEndDate(
						new Date(aIndvPenalty[k].getPenDisEndDt().getTime()));					
					} else {
						
						try {
							individualpenalty.setSanctionEndDate(DateFormatter.getDateFromString("31/12/2999"));
						} catch (ParseException e) {
							throw new EDBCException(EDBCException.MAJOR,
			                        "NonFinEntityLoader",
			                        "populate IndividualPenalty",
			                        e);
						}
					}	
					
					if (aIndvPenalty[k].getPenDisMinPrdEndDt() != null) {
					individualpenalty.setPendIsEndDate(
						new Date((aIndvPenalty[k].getPenDisMinPrdEndDt().getTime())));
					}
					individualpenalty.setNonCooperationSeqNumber(aIndvPenalty[k].getNonCoopSeqNum());
					individualpenalty.setNoncoopsrccd(aIndvPenalty[k].getNonCoopSrcCd());
					
					System.out.println("In NfLoadPenalties :: aIndvPenalty[k].getReasonForNonCoop() -- " + aIndvPenalty[k].getReasonForNonCoop());
					if(null != aIndvPenalty[k].getReasonForNonCoop() && !"".equals(aIndvPenalty[k].getReasonForNonCoop().trim()))
					{
						individualpenalty.setReasonForNonCoop(aIndvPenalty[k].getReasonForNonCoop());
					}
				}

		 	}

		 }
	}
	
	private void populateIndvPenalisedCaseNum(EdIndvPenaltiesCargo aIndvPenalty, PersonPenalty individualpenalty) 
		throws EDBCException, RulesException{
		int iPnltyLength = 0;
	
		Timestamp tsPenaltyBeginDt = null;
		Timestamp tsPenaltyEndDt = null;
		boolean bIsValidSw = false;
		
		boolean bIsPenaltieSameSw = false;
		
		
			if (arrEdDcIndvDisqPenaltiesCargo != null) {
				iPnltyLength = arrEdDcIndvDisqPenaltiesCargo.length;
				
				for(int i=0; i<iPnltyLength; i++){
					
					if(arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)){
						bIsValidSw = false;
						
						tsPenaltyBeginDt = arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt();
						tsPenaltyEndDt = arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt();
						
						bIsValidSw = isValidRec(tsPenaltyBeginDt, tsPenaltyEndDt, tsPaymentBegDt);
						
						if (bIsValidSw) {
							//check whether UA and HM penalties are same
							
							bIsPenaltieSameSw = isEdIndvAndEdDCIndvDisqPnltySame(aIndvPenalty,
										arrEdDcIndvDisqPenaltiesCargo[i]);
										
							if (bIsPenaltieSameSw) {
								break;

							} // End of if
						}
					}
				}
			}
	}
	
		private boolean isValidRec(Timestamp tsPenBeginDt, 
		                           Timestamp tsPenEndDt, 
		                           Timestamp tsPaymentBegDt) throws EDBCException {
			                           	
			boolean isValidRecSw = false;
			if (DateComparisons.dateLTEQDateInTimestamp(tsPenBeginDt, tsPaymentBegDt) &&
				(tsPenEndDt == null || DateComparisons.dateGTDateInTimestamp(tsPenEndDt, tsPaymentBegDt))) {
					isValidRecSw = true;
				}
			return isValidRecSw;
		}
	private boolean isEdIndvAndEdDCIndvDisqPnltySame(EdIndvPenaltiesCargo aIndvPenalty,
		EdDcIndvDisqPenaltiesCargo edDcIndvDisqPntlyCargo) throws EDBCException {
		boolean bIsPnltySameSw = false;
		
		if ((aIndvPenalty.getIndvId() == edDcIndvDisqPntlyCargo.getIndvId()) &&
			(aIndvPenalty.getProgramCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getProgramCd())) &&
			(aIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisTypeCd())) &&
			(String.valueOf(aIndvPenalty.getPenDisInd()).equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisInd())) &&
			(aIndvPenalty.getPenDisGroupCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisGroupCd())) &&
			(aIndvPenalty.getSeqNum() == edDcIndvDisqPntlyCargo.getSeqNum())) {

			bIsPnltySameSw = true;

		}
		return bIsPnltySameSw;
	}
		

	private void populateEdDcIndvDisqPenlaties()
		throws EDBCException {
		
		boolean bEdIndvPntlyxists = false;
		int iEdIndvPnltyLnth = 0;
		ArrayList progSeqList = new ArrayList();
		
		if (arrEdDcIndvDisqPenaltiesCargo != null) {
			EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = null;
			int iEdDcIndvLength =  arrEdDcIndvDisqPenaltiesCargo.length;

			for (int i = 0; i < iEdDcIndvLength; i++) {
				edDcIndvDisqPenaltiesCargo = null;
				edDcIndvDisqPenaltiesCargo = arrEdDcIndvDisqPenaltiesCargo[i];
				try {
					String progSeqNum1 = "";
					progSeqNum1 = arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() + new Long(arrEdDcIndvDisqPenaltiesCargo[i].getSeqNum()).toString();

					if ((progSeqList.size() <= 0 || !progSeqList.contains(progSeqNum1))				    
						 && !(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase("TFR") )
						 && ((arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase("CHS") && edDcIndvDisqPenaltiesCargo.getPenDisEndDt() == null || arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase("CHS") && edDcIndvDisqPenaltiesCargo.getPenDisEndDt() != null && DateComparisons.dateGTDateInTimestamp(edDcIndvDisqPenaltiesCargo.getPenDisEndDt(), aEdEligCargo.getPaymentBegDt()) && !DateComparisons.dateGTDateInTimestamp(edDcIndvDisqPenaltiesCargo.getPenDisBeginDt(), aEdEligCargo.getPaymentBegDt())) 
						 	|| (!arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().equalsIgnoreCase("CHS"))) && arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd().equalsIgnoreCase(aEdEligCargo.getProgramCd())) {
						if (aIndvPenalty != null) {
							iEdIndvPnltyLnth = 0;
							iEdIndvPnltyLnth = aIndvPenalty.length;
							for(int m=0;m<iEdIndvPnltyLnth;m++){
								bEdIndvPntlyxists = isEdIndvAndEdDCIndvDisqPnltySame(aIndvPenalty[m],
										arrEdDcIndvDisqPenaltiesCargo[i]);
								if (bEdIndvPntlyxists) {
									bEdIndvPntlyxists = true;
									break;
								}
								bEdIndvPntlyxists = compPrevProcpenalty(arrEdDcIndvDisqPenaltiesCargo[i],aEdEligCargo);
								
							}

						} else{
							bEdIndvPntlyxists = compPrevProcpenalty(arrEdDcIndvDisqPenaltiesCargo[i],aEdEligCargo);
						}
						
						
						if (!bEdIndvPntlyxists) {
							if (aEdEligCargo.getProgramCd().equalsIgnoreCase(
						arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd())) {
								individualpenalty = new PersonPenalty();									 
								individualpenalty.setPersonID(arrEdDcIndvDisqPenaltiesCargo[i].getIndvId());
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getEffBeginDt() != null) {
								individualpenalty.setSanctionDecisionDate(
								new Date(arrEdDcIndvDisqPenaltiesCargo[i].getEffBeginDt().getTime()));
								}
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd() != null && 
									 !arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd().isEmpty()) {
									individualpenalty.setPendIsIndicator(String.valueOf(
										arrEdDcIndvDisqPenaltiesCargo[i].getPenDisInd()));	
								 }
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() != null) {
								individualpenalty.setProgramCode(
									EnumTypes.EnumProgram.valueOf(arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd().toUpperCase().trim()));
								}
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd() != null) {
									individualpenalty.setPendIsGroupCode(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisGroupCd().toUpperCase().trim());
								}
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
									individualpenalty.setSanctionTypeCode(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd().toUpperCase().trim());
								}	
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum() != null) {
									 if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum().intValue() > 4) {
										 individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);
									 } else if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum().intValue() > 0) {
										 individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_"+String.valueOf(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisLevelNum())));
									 }
								}
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt() != null) {
								individualpenalty.setSanctionBeginDate(
									new Date(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt().getTime()));
								}
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd() != null) {
									individualpenalty.setPendIsTypeCode(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisTypeCd());
								}	
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt() != null) {
								individualpenalty.setPendIsBeginDate(
									new Date(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisBeginDt().getTime()));
								}
								
								if (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() != null) {
								individualpenalty.setSanctionEndDate(
									new Date(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt().getTime()));
								individualpenalty.setPendIsEndDate(
									new Date(arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt().getTime()));
								individualpenalty.setDiIndicator("V");	
								} else {
									individualpenalty.setSanctionEndDate(DateFormatter.getDateFromString("31/12/2999"));
									individualpenalty.setDiIndicator("U");
								}
								
								individualpenalty.setNonCooperationSeqNumber(arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSeqNum());
								individualpenalty.setNoncoopsrccd(arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSrcCd());
								String progSeqNum = arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd() + new Long(arrEdDcIndvDisqPenaltiesCargo[i].getSeqNum()).toString(); 
								progSeqList.add(progSeqNum);
								
								if(arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSrcCd() != null) {
									individualpenalty.setNoncoopsrccd(arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSrcCd());
								}
								
								individualpenaltys.add(individualpenalty); 								
							}
						}
					}
				} catch(Exception e){
					throw new EDBCException(EDBCException.MAJOR,
		                           "NonFinEntityLoader",
		                           "populateDcIndvDisqPenalties",
		                           e);
				}
			}
		}
	}
	
	private void populateDcIndvIpvSanction() throws EDBCException{
		
		boolean bEdIndvPntlyRecordexists= false;
		int iIndvLnth=0;
		String typecd="IPV";
		String sourceCd="SS";
		String pendisind = "D";
		
		
		int iArrayLength = arrDcIndvIpvSanctionsCargo.length;
		DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = null;
		long ipvNonCoopSeqNum = 0;
		
		try{
		if (arrDcIndvIpvSanctionsCargo != null) {
			for(int i = 0; i < iArrayLength; i++){
				if(arrDcIndvIpvSanctionsCargo[i] != null) {
					dcIndvIpvSanctionsCargo = arrDcIndvIpvSanctionsCargo[i];
					if (dcIndvIpvSanctionsCargo.getProgramCd().equalsIgnoreCase(aEdEligCargo.getProgramCd())){
						if ((arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt() != null)										
							&& (DateComparisons.dateLTEQDateInTimestamp(arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt(),
									 aEdEligCargo.getPaymentBegDt()))
							&& ((arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt() == null
							||(DateComparisons.dateGTDateInTimestamp(arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt(),
									 aEdEligCargo.getPaymentBegDt()))))){ 
												
							if (aIndvPenalty != null) {
								iIndvLnth=0;
								iIndvLnth= aIndvPenalty.length;
								for (int n = 0; n < iIndvLnth; n++) {
									if ((arrDcIndvIpvSanctionsCargo[i].getIndvId() == aIndvPenalty[n].getIndvId())											
											&& arrDcIndvIpvSanctionsCargo[i].getProgramCd().equalsIgnoreCase(aIndvPenalty[n].getProgramCd())
											&& ('D'== aIndvPenalty[n].getPenDisInd())
											&& (typecd.equalsIgnoreCase(aIndvPenalty[n].getPenDisGroupCd() ))) {
										bEdIndvPntlyRecordexists = true;
										break;
									}
								}
							}
								if (bEdIndvPntlyRecordexists== false ) {
									
									//dont bring sanction which ended before the current payment period
									if (((arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt() == null) || 
										(arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt() != null &&								  
										  DateComparisons.dateGTEQDateInTimestamp(arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt(),aEdEligCargo.getPaymentBegDt())))){
									
									individualpenalty = new PersonPenalty();
									individualpenalty.setPendIsIndicator(pendisind.toUpperCase().trim()) ;
									individualpenalty.setDiIndicator(String.valueOf('I')) ;
									individualpenalty.setPendIsGroupCode(typecd.toUpperCase().trim());
									individualpenalty.setNoncoopsrccd(sourceCd);
									individualpenalty.setPersonID(arrDcIndvIpvSanctionsCargo[i].getIndvId());
									if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null) {
										individualpenalty.setSanctionTypeCode(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().toUpperCase().trim()) ;
										individualpenalty.setPendIsTypeCode(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().toUpperCase().trim());
										if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().equalsIgnoreCase("RBS")){
											if("FS".equalsIgnoreCase(arrDcIndvIpvSanctionsCargo[i].getProgramCd())){
												individual.setReceivingSNAPInOtherState(true);
											}else{
												individual.setReceivingTANFInOtherState(true);
											}
										}
										 
									}
									if (arrDcIndvIpvSanctionsCargo[i].getProgramCd() != null) {
										individualpenalty.setProgramCode(
											EnumTypes.EnumProgram.valueOf(arrDcIndvIpvSanctionsCargo[i].getProgramCd().toUpperCase().trim()));
									}
									if (arrDcIndvIpvSanctionsCargo[i].getIpvLvlCd() != null) {
										individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_"+arrDcIndvIpvSanctionsCargo[i].getIpvLvlCd()));
									}									
									
									if (arrDcIndvIpvSanctionsCargo[i].getSanctionMonths() > 0) {
										individualpenalty.setSanctionMonths(arrDcIndvIpvSanctionsCargo[i].getSanctionMonths());
									}
									
									if (arrDcIndvIpvSanctionsCargo[i].getDecisionTypeCd() != null) {
										
										individualpenalty.setSanctionDecisionMethodCode(EnumTypes.EnumIPVDecisionType.valueOf(arrDcIndvIpvSanctionsCargo[i].getDecisionTypeCd()));
									}
									
									if (arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt() != null) {
									individualpenalty.setSanctionBeginDate(
										new Date(arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt().getTime()));
									}
									
									if (arrDcIndvIpvSanctionsCargo[i].getCompletedDt() != null) {
										individualpenalty.setSanctionDecisionDate(new Date(arrDcIndvIpvSanctionsCargo[i].getCompletedDt().getTime()));
									}
									
									if (arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt() != null) {
									individualpenalty.setSanctionEndDate(
										new Date(arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt().getTime())); 																			
									} 									
									
									individualpenalty.setNonCooperationSeqNumber(ipvNonCoopSeqNum);
										individualpenaltys.add(individualpenalty);
									}
								}
								
							
							}
						}	
					}
				}			
			}
		}catch (EDBCException ex) {
			throw ex;
		}catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR, "NfLoadPenalties", 
				"populate IndividualPenalty", e);
		}		
}

	private boolean compPrevProcpenalty(EdDcIndvDisqPenaltiesCargo edDcIndvDisqPnlty,EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {		        
        
        boolean bPenaltyExists = false;
        int iEdIndvPnltyLnth = 0;
        EligDetail[] eligPrevProc  = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed();
        int iUaPrevProc = 0;
        
        EdIndvPenaltiesCargo[] eligPrevProcPnlty = null;  
              
        if (eligPrevProc != null) {
        		
        	iUaPrevProc = eligPrevProc.length;
        	for (int l=0;l<iUaPrevProc ; l++) {
        		eligPrevProcPnlty = eligPrevProc[l].getEdIndvPenaltiesCargo();
        		if (eligPrevProcPnlty != null ) {
        			iEdIndvPnltyLnth = eligPrevProcPnlty.length;
	        		for (int m=0; m< iEdIndvPnltyLnth;m++) {
	        			
	        			if ( (eligPrevProcPnlty[m].getIndvId() == edDcIndvDisqPnlty.getIndvId()) &&
	        				(eligPrevProcPnlty[m].getProgramCd().equalsIgnoreCase(edDcIndvDisqPnlty.getProgramCd())) &&
	        				(eligPrevProcPnlty[m].getPenDisTypeCd().equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisTypeCd())) &&
	        		
	        				(String.valueOf(eligPrevProcPnlty[m].getPenDisInd()).equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisInd())) &&
	        				(eligPrevProcPnlty[m].getPenDisGroupCd().equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisGroupCd())) &&
	        				(eligPrevProcPnlty[m].getSeqNum() == edDcIndvDisqPnlty.getSeqNum() ) && 
	        				
	        				(DateComparisons.dateEqualsDateInTimestamp(edDcIndvDisqPnlty.getPenDisBeginDt(), eligPrevProcPnlty[m].getPenDisBeginDt()))
	        		 	) {
	        				
	        				
	        				if (DateComparisons.dateLTEQDateInTimestamp(eligPrevProcPnlty[m].getPenDisBeginDt(),aEdEligCargo.getPaymentBegDt()) && 
	        										eligPrevProcPnlty[m].getDiInd() != 'V')   {
	        					bPenaltyExists = false;
	        				} else {
	        					bPenaltyExists = true;
	        				}
	        				break;
	        			}
				        	
	        			
	        		
				    }
				} 
        	}
        		
        }
		        
        			
        return bPenaltyExists;
	}



}
