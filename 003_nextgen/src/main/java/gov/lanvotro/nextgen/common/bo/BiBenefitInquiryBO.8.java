package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiEmergencyAssistPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiEmergencyAssistPayeeCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Builds benefit detail cargos for emergency assistance payments by picking one named query from
 * the search criteria that are filled in.
 */
public class BiBenefitInquiryBO 
{
 

	private Connection connection = null;



    /**
	 * Looks up emergency assistance benefits by the given search criteria and
	 * maps them to benefit detail cargos.
	 * 
	 * @return BiBenefitDetailCargo[] the matching benefits, or null if none were found
	 * @throws GenericRunTimeException
	 */
    public BiBenefitDetailCargo[] getEaBenefits(long caseNumber, String serInvoiceNum, long providerVendorId, long indvId, 
                                                    String programType, String warrantNum, String benefitNumber, Timestamp benefitDate, 
                                                    Timestamp beginDate, Timestamp endDate, char showHistory, String issuanceMethod, 
                                                    String issuanceType) 
                            throws GenericRunTimeException
    {
        // The criteria branches below are tested in order and only the first match runs. When none
        // matches, no query runs and the method returns null.
        BiBenefitDetailCargo[] benefitCargos = null;
        VBiEmergencyAssistPayeeCargo[] benefitTanfCargos = null;
        VBiEmergencyAssistPayeeCollection benefitTanfColl = null;

        try 
        {
            // The query takes its parameters from a single-element cargo array. Every criterion is
            // set on element zero.
            VBiEmergencyAssistPayeeCargo[] benefitParamCargos = { new VBiEmergencyAssistPayeeCargo() };
            // With no connection, the collection is built with its no-argument constructor.
            // Otherwise it is built with this connection.
            if(connection == null)
            {
                benefitTanfColl = new VBiEmergencyAssistPayeeCollection();
                benefitTanfColl .setSelectSize(1000);
            }
            else
            {
            	   benefitTanfColl = new VBiEmergencyAssistPayeeCollection(connection);
                   benefitTanfColl .setSelectSize(1000);
                   

            }
            
            // The payment date range is set before any branch, so it goes with every query,
            // including the one with no other criteria.
            benefitParamCargos[0].setPaymentBeginDt(beginDate);
            benefitParamCargos[0].setPaymentEndDt(endDate);
            // Zero and null mean that a criterion is absent. Each branch below matches one exact
            // pattern of present and absent criteria.
            if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType != null && 
                     warrantNum == null && benefitNumber == null)
            {
                // Only program codes "T" and "RE" run a query here. Any other program code with a
                // case number alone leaves the result null.
                if(caseNumber != 0 && (programType.equals("T") || programType.equals("RE")))
                {
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setProgramCd(programType);
                    // The void switch is set only when history is requested. Otherwise it keeps
                    // the cargo's default. This holds in every branch.
                    if(showHistory == 'Y')
                    {
                        benefitParamCargos[0].setVoidSw(showHistory);
                        benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                    }
                    benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseProgramCd", benefitParamCargos);
                    
                }
               
            }
            else if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null&& 
                     warrantNum == null && benefitNumber == null)
                 {
                	benefitParamCargos[0].setT2CaseNum(caseNumber);
                    if(showHistory == 'Y')
                    {
                        benefitParamCargos[0].setVoidSw(showHistory);
                        benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                    }
                    benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseNumMI", benefitParamCargos);
                 }
            else if(caseNumber == 0 && providerVendorId == 0 && indvId != 0 && 
                    programType == null && warrantNum == null && benefitNumber == null)
            {
                benefitParamCargos[0].setT2IndvId(indvId);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByIndvId", benefitParamCargos);
            }
            else if(caseNumber != 0 && providerVendorId == 0 && indvId != 0 && 
                    programType == null && warrantNum == null && benefitNumber == null)
            {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2IndvId(indvId);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseIndvId", benefitParamCargos);
            }
            else if(caseNumber != 0 && indvId != 0)
            {
                
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2IndvId(indvId);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2CaseNum(caseNumber); 
                    benefitParamCargos[0].setT2IndvId(indvId);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseIndvId", benefitParamCargos);
            }
            else if(caseNumber == 0 && providerVendorId == 0 && indvId == 0 &&
                    programType == null && warrantNum == null && benefitNumber == null &&
                    issuanceMethod==null && issuanceType ==null)
            {
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByEdgNumMI", benefitParamCargos);
            }

            else if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 && 
                    programType == null && warrantNum == null && benefitNumber == null)
            {
                benefitParamCargos[0].setT2CaseNum(caseNumber);

                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseEdgNumMI", benefitParamCargos);
            }
            else if(caseNumber == 0 && providerVendorId == 0 && indvId == 0 &&  
                    programType == null && warrantNum == null && benefitNumber != null)
            {               
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByBenefitNum", benefitParamCargos);
            }
            else if(caseNumber != 0 && providerVendorId == 0 && indvId == 0 &&  
                    programType == null && warrantNum == null && benefitNumber != null)
            {               
                benefitParamCargos[0].setT2CaseNum(caseNumber);

                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseBenefitNum", benefitParamCargos);
            }
            
            else if(caseNumber != 0 && programType != null && benefitNumber != null)
            {
            	
                /** puts the parameters in the Tanf Cargo for searching **/
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByCaseBenefitNum", benefitParamCargos);
              
            }
            else if(indvId != 0 && programType != null)
            {
                benefitParamCargos[0].setT2IndvId(indvId);
                benefitParamCargos[0].setProgramCd(programType);
                
                if(showHistory == 'Y')
                {
                    benefitParamCargos[0].setT2IndvId(indvId);
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setProgramCd(programType);
                }
                benefitTanfCargos = (VBiEmergencyAssistPayeeCargo[])benefitTanfColl.select("findByIndvIdProgramCd", benefitParamCargos);
            }
         
            // An empty result is treated the same as a null one, and the method returns null
            // rather than an empty array.
            if(benefitTanfCargos != null && benefitTanfCargos.length > 0 )
            { 
                benefitTanfColl.setResults(benefitTanfCargos);

                ArrayList v = new ArrayList();
                int size = benefitTanfCargos.length;
                BiBenefitDetailCargo cargo = null;
                VBiEmergencyAssistPayeeCargo benefitTanfCargo = null;

                for (int i = 0; i < size; i++)
                { 
                    cargo = new BiBenefitDetailCargo();
                    benefitTanfCargo = benefitTanfCargos[i];
                    cargo.setEdgNum(benefitTanfCargo.getT2EdgNum());
                    cargo.setCaseNum(benefitTanfCargo.getT2CaseNum());  
                    cargo.setBiProviderNumber(benefitTanfCargo.getProviderId());
                    cargo.setPaymentBeginDate(benefitTanfCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(benefitTanfCargo.getPaymentEndDt());
                    cargo.setBenefitTypeCd(benefitTanfCargo.getBenefitTypeCd());
                    cargo.setIssuanceAmt(benefitTanfCargo.getIssuanceAmt());
                    cargo.setIssuanceMethodCd(benefitTanfCargo.getIssuanceMethodCd());
                    cargo.setProgramCd(benefitTanfCargo.getProgramCd());
                    cargo.setStatusCd(benefitTanfCargo.getStatusCd());
                    // The DCU-corrected field is always an empty string for these benefits.
                    cargo.setDcuCorrected("");
                    cargo.setBenefitNum(benefitTanfCargo.getT1BenefitNum());
                    cargo.setIssueDt(benefitTanfCargo.getIssueDt());
                    cargo.setReasonCd(benefitTanfCargo.getReasonCd());
                    cargo.setAuthorizedAmt(benefitTanfCargo.getAuthorizedAmt());
                    // net issued amount is taken as the issuance amount
                    cargo.setNetIssuedAmount(benefitTanfCargo.getIssuanceAmt());
                    cargo.setAccessibilityDt(benefitTanfCargo.getAccessibilityDt());
                    cargo.setPayeeName(benefitTanfCargo.getMailAddrOrgName());
                    
                    
                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                    // Any failure in the individual lookup is swallowed. The grantee name becomes
                    // empty and the benefit is still returned.
                    try
                    {
                        dcCargos = payeeBo.getIndvData("findByIndividualId", benefitTanfCargo.getT2IndvId());
                    }
                    catch (Exception e){}
                    if(dcCargos != null && dcCargos.length> 0) {
                       dcCargo = dcCargos[0];
                       // The name is built as last name, comma, space, coded suffix and period,
                       // first name, space, middle name. For example, LAST, no suffix, FIRST and M
                       // give "LAST, FIRST M". With all parts null, the result is two spaces.
                       cargo.setGranteeName(((dcCargo.getLastName() != null) ? dcCargo.getLastName()+"," :"") 
                                                   + " " 
                                                   + ((dcCargo.getSufxName() != null) ? BiUtils.getValueForCode("NAMESUFFIX", dcCargo.getSufxName())+"." :"") 
                                                   + ((dcCargo.getFirstName() != null) ? dcCargo.getFirstName() :"")
                                                   + " "
                                                   + ((dcCargo.getMidName() != null) ? dcCargo.getMidName() :""));
                    }
                    else cargo.setGranteeName("");
                    
                    // no address data is composed, so country and address line stay empty
                    StringBuffer sbfEdgAddr = new StringBuffer();
                    
                    if(sbfEdgAddr.toString() != null)
                         cargo.setCountry(sbfEdgAddr.toString());
                    else cargo.setCountry("");
                    if(sbfEdgAddr.toString() != null)
                        cargo.setAddrLine(sbfEdgAddr.toString());
                   else cargo.setAddrLine("");

                    cargo.setHhSize(benefitTanfCargo.getCgSize());
                    cargo.setProrated(benefitTanfCargo.getProratedSw());
                    // Expedited and combined-allotment are always 'N' for these benefits.
                    cargo.setExpedited('N');
                    cargo.setCombinedAllotment('N');
                    cargo.setManualIssuance(benefitTanfCargo.getManualIssuanceSw());
                    cargo.setAdultCount(benefitTanfCargo.getCountOfCgAdults());  
                    cargo.setChildCount(benefitTanfCargo.getCountOfCgChild());    
                    cargo.setTypeOfAssistanceCd(benefitTanfCargo.getTypeOfAssistanceCd());
                    cargo.setBenefitText(benefitTanfCargo.getComments());
                    cargo.setStatusDate(benefitTanfCargo.getStatusDt());
                    // The replaced-for number is set only when the original benefit number is
                    // non-empty. Otherwise it keeps the cargo's default.
                    if(benefitTanfCargo.getOriginalBenefitNum() != null && !benefitTanfCargo.getOriginalBenefitNum().equals("")){
                    	cargo.setReplacedForBenefitNumber(benefitTanfCargo.getOriginalBenefitNum());
                    }
                    // A null status code throws here and fails the whole call through the catch
                    // below.
                    if(benefitTanfCargo.getStatusCd().equalsIgnoreCase("RT")){
                    	String reasonCd = benefitTanfCargo.getReasonCd();
                    	// The reason code is prefixed with "DT" to form the lookup key in the
                    	// benefit-error table. For example, reason "05" looks up "DT05".
                    	String tempBenefitErrCd = "DT" + reasonCd;
                   		 cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
                    } else {
                    	cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitTanfCargo.getReasonCd()));	
                    }
                    
                                     
                    cargo.setBenBeginDt(benefitTanfCargo.getBenBeginDt());
                    
                    v.add(cargo);
                }   // for            
                // The output array is sized to the list, so it holds one cargo per result row, in
                // query order.
                benefitCargos = new BiBenefitDetailCargo[v.size()];  
                v.toArray(benefitCargos);
            }
            
        
        } // try
        catch (Exception ae)
        {
            // Any failure from the query or the mapping is rethrown as a GenericRunTimeException
            // that carries only the original message.
            throw new GenericRunTimeException("Error in getting data from TANF Detail:" + ae.getMessage());
        }
        return benefitCargos;
    }
	
	
	
	
}
