/*
 * Assembles a benefit repayment notice for one claim. The claim id comes from the first misc
 * parameter map, and each discrepancy found for the case, edge number and claim becomes one table
 * row. The claim record is fetched separately. It gives every row the same program name, picks
 * which program text is displayed, and supplies the total claim amount. Any exception in the main
 * block, such as an empty parameter list or an unparsable case number, is logged and leaves the
 * notice without repayment data. A CoException from the claim lookup alone is logged, and the rows
 * are still built.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BenefitRpymtReqd;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BenefitRpymtReqdRow;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BenefitRpymtReqdTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NCH009Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     *
     * Builds the benefit repayment required table of the notice.
     * 
     * @param coCorrespondenceCargo
     * @return {@link ChimesCorrespondence }
     * @throws CoException
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondenceCargo) throws CoException {

        ChimesCorrespondence chimesCor = new ChimesCorrespondence();

        CoDAOServices co = new CoDAOServices();
        MetaData meta = CONoticeUtility.getMetaData(coCorrespondenceCargo,
                "BV-COMM-100");
        chimesCor.setMetaData(meta);

        NoticeData noticeData = new NoticeData();
        
        BenefitRpymtReqd benefitRpymtReqd = new BenefitRpymtReqd();
        benefitRpymtReqd.getBenefitRpymtReqdTable();
        BenefitRpymtReqdTable rpymtReqdTable = new BenefitRpymtReqdTable();
        
        BenefitRpymtReqdRow benefitRpymtReqdRow = null;
        
        
        try {
        	String ClaimId = null;
        	
        	List listInformation = co.getDataFromMiscParameters(coCorrespondenceCargo.getMiscParameters());
            Iterator<Object> iterator = listInformation.iterator();
            // Only the first map is read. An empty list makes next throw NoSuchElementException,
            // which lands in the outer catch.
            Map miscParamMap = (Map) iterator.next();
             ClaimId = (String) miscParamMap.get("claimId");
             
            Object[] objList = co.getBvDiscrepancy(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()),
            		coCorrespondenceCargo.getEdgeNumber(),ClaimId);
            BvDiscrepancyCargo biCssDetailCargo = new BvDiscrepancyCargo();
            Object[] objList1 = null;
            try{
            	// The inner catch stops a failed claim lookup from discarding the discrepancy
            	// rows. In that case objList1 stays null, and the empty BvClaimCargo below is used
            	// for every row.
            	objList1 = co.getBvClaim(ClaimId);
            }catch (CoException e) {
				CoDebugger.debugException(
		                "Error while fetching BvClaim",e);
			}
            BvClaimCargo bvClaimCargo = new BvClaimCargo();
            // The guard checks only the first element. Every later element is cast to
            // BvDiscrepancyCargo without a check, so a null or a different type there ends in the
            // outer catch.
            if(null != objList && objList.length > 0 && objList[0] != null && objList[0] instanceof BvDiscrepancyCargo){
            	List<BenefitRpymtReqdRow> benefitRpymtReqdRowList = rpymtReqdTable.getBenefitRpymtReqdRow();
            	double total_amt = 0;
            	double correct_amt = 0;
            	for(int i=0; i< objList.length; i++){
            		benefitRpymtReqdRow = new BenefitRpymtReqdRow();
            		biCssDetailCargo = (BvDiscrepancyCargo)objList[i];
            		if(objList1 !=null && objList1.length > 0){
            			// The same first claim record is read on every pass, so the program name
            			// and display flags come out the same for all rows.
            			bvClaimCargo = (BvClaimCargo)objList1[0];
            		}
            		total_amt+=biCssDetailCargo.getIssuanceAmt();
            		correct_amt+=biCssDetailCargo.getCorrectAmt();
            		benefitRpymtReqdRow.setProgram(co.getProgramName(bvClaimCargo.getProgramCd()));
            		// If the begin date is a java.util.Date, getMonth counts from zero. A March
            		// date then gives 2, which is passed on as 3.
            		benefitRpymtReqdRow.setMonth(DateFormatter.getMonthFromInt(
            				biCssDetailCargo.getPeriodBeginDt().getMonth()+1));
            		benefitRpymtReqdRow.setOverpaymentReason(
            				co.getOverPaymentReasonDetails(biCssDetailCargo.getReasonCd()));
            		benefitRpymtReqdRow.setOverpaymentType(co.getOverPaymentErrorCdDetails(biCssDetailCargo.getErrorTypeCd()));
            		// Row amounts get a leading dollar sign, so a formatted 40.00 shows as $40.00.
            		// The total claim amount set below gets no dollar sign.
            		benefitRpymtReqdRow.setCorrectAmount("$"+COFormsUtility.convertAmountToString(biCssDetailCargo.getCorrectAmt()));
            		benefitRpymtReqdRow.setIssuedAmount("$"+COFormsUtility.convertAmountToString(biCssDetailCargo.getIssuanceAmt()));
            		
            		benefitRpymtReqdRowList.add(benefitRpymtReqdRow);
            		benefitRpymtReqd.setBenefitRpymtReqdTable(rpymtReqdTable);
            		// This check is true unless the claim array's first element was null, because
            		// bvClaimCargo starts as a new object. Because of the else-if, one claim code
            		// turns on at most one of the two texts.
            		if(bvClaimCargo != null){
            			benefitRpymtReqdRow.setProgram(co.getProgramName(bvClaimCargo.getProgramCd()));
            			// A null program code turns on neither text.
            			// "TF" turns on the TANF text and "FS" the SNAP text.
            			if("TF".equalsIgnoreCase(bvClaimCargo.getProgramCd())){
            				benefitRpymtReqd.setDisplayTANFRpmtText(true);
            			}else if("FS".equalsIgnoreCase(bvClaimCargo.getProgramCd())){
            				benefitRpymtReqd.setDisplaySNAPRpmtText(true);
            			}
            		}
            		
            	}
            	if(bvClaimCargo != null){
            		// The total is the claim's own overpay amount, not a sum of the row amounts.
            		benefitRpymtReqd.setTotalClaimAmt(COFormsUtility.convertAmountToString(bvClaimCargo.getOverpayAmt()));
            	}
            }
            // The repayment block is attached even when no rows were built, as long as nothing
            // above threw.
            noticeData.setBenefitRpymtReqd(benefitRpymtReqd);
    			
        } catch (Exception e) {
            CoDebugger.debugException(
                    "Error while fetching BenefitRpymtReqd", e);
        }



        chimesCor.setNoticeData(noticeData);
        return chimesCor;
    }

}
