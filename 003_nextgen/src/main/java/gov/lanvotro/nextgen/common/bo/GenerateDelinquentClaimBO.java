/*
 * Converts claim view cargos into delinquent claim report rows, one DelinquentClaimsReportTO per
 * claim in input order; null or empty input gives an empty list. It copies case, claim, date and
 * liable-individual fields and replaces the error type, TOP indicator and claim status codes with
 * reference table descriptions.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DelinquentClaimsReportTO;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This Java Bean provides the functionality to build delinquent claim
 * report rows from claim data.
 */
public class GenerateDelinquentClaimBO extends AbstractBO {
	private static Logger logger= Logger.getLogger("GenerateDelinquentClaimBO");

	public List fetchDetailsForReport(VBvClaimCargo [] viewClaims) throws Exception{
		logger.info("GenerateDelinquentClaimBO:fetchDetailsForReport::ENtry");
		List cargoList = new ArrayList();
			
		if (viewClaims != null && viewClaims.length > 0){
			for (int i=0; i < viewClaims.length; i++){				
				DelinquentClaimsReportTO cppReportObj = new DelinquentClaimsReportTO();
				
				cppReportObj.setCaseNum(String.valueOf(viewClaims[i].getT2CaseNum()));
				cppReportObj.setClaimId(viewClaims[i].getT1ClaimId());
				cppReportObj.setClaimBeginDt(viewClaims[i].getT1BeginDt());
				// The description is looked up from errorTypeCd, not claimErrorTypeCd.
				cppReportObj.setErrorTypeCd(FwReferenceTableManager.getValueByColumn(true, "BVERRORTYPE", 
						viewClaims[i].getErrorTypeCd(), "Description"));
				cppReportObj.setLiableIndividuals(viewClaims[i].getLiableIndividuals());
				cppReportObj.setDelinquencyDt(viewClaims[i].getDelinquencyDt());				
				cppReportObj.setTopIndicator(FwReferenceTableManager.getValueByColumn(true, "INTOPINDICATOR", viewClaims[i].getTopIndicator(), "Description"));
				// The balance is written as text with a dollar sign and two decimals, so 80
				// becomes "$80.00".
				cppReportObj.setOutstandingBalanceAmt("$" + String.format("%.2f", Double.valueOf(viewClaims[i].getOutstandingBalanceAmt())));
				
			    cppReportObj.setClaimStatus(FwReferenceTableManager.getValueByColumn(true, "BVCLAIMSTATUS", viewClaims[i].getT1StatusCd(), "Description"));
				cargoList.add(cppReportObj);
				
			}
		}
		// The exit log includes the row count.
		logger.info("GenerateDelinquentClaimBO:fetchDetailsForReport::Exit"+cargoList.size());
		return cargoList;
		
	}

}
