package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtExceptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;

public class BiMergeBenefitsBO {

	
	// ----------------------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------------------
	public BiMergeBenefitsBO() {
		
	}
	public BiMergeBenefitsBO(Connection conn) {

	}
	
	public void mergeEqualIssuance(BiFsDetailCargo fsDetailCargo, BiEbtExceptionCargo ebtExceptionCargo, double issuanceAmt, boolean exceptionMatchFound) throws ApplicationException {
		try {
			if (exceptionMatchFound) {
				//update FS_DETAIL Accessibility Date with Filename Accessibility date if fileDate is latest
				// OR with EBT Exception reconciliation date.
				
				if (ebtExceptionCargo.getAccessibilityDt().after(ebtExceptionCargo.getReconDt())) {
					fsDetailCargo.setAccessibilityDt(ebtExceptionCargo.getAccessibilityDt());
				} else {
					fsDetailCargo.setAccessibilityDt(ebtExceptionCargo.getReconDt());
				}
				
				fsDetailCargo.setCgSize(ebtExceptionCargo.getCgSize());

				fsDetailCargo.setIssuanceAmt(ebtExceptionCargo.getOriginalAmt());
				fsDetailCargo.setIssueDt(ebtExceptionCargo.getAccessibilityDt());
				
				// Update Type of Assistance from the program code:
				// Program Code = 2 gives TP09, Program Code = 1 gives TP06.
				if (ebtExceptionCargo.getProgramCd().equals("2")) {
					fsDetailCargo.setTypeOfAssistanceCd("TP09");
				} else if (ebtExceptionCargo.getProgramCd().equals("1")) {
					fsDetailCargo.setTypeOfAssistanceCd("TP06");
				}
			
				fsDetailCargo.setTiersAdjustmentDepositDt(null);
				
				// Add Status Code = AK (Awaiting EBT Return File)
				fsDetailCargo.setStatusCd("AK");
			}			
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage(), e);
		}
	}
	
	public void mergeGreaterATIssuance(BiFsDetailCargo fsDetailCargo, BiEbtExceptionCargo ebtExceptionCargo, double issuanceAmt, boolean exceptionMatchFound) throws ApplicationException {
		
		try {
			if (exceptionMatchFound) {
				if(ebtExceptionCargo.getAccessibilityDt().after(ebtExceptionCargo.getReconDt())) {
					fsDetailCargo.setAccessibilityDt(ebtExceptionCargo.getAccessibilityDt());
				} else {
					fsDetailCargo.setAccessibilityDt(ebtExceptionCargo.getReconDt());
				}
				
				fsDetailCargo.setCgSize(ebtExceptionCargo.getCgSize());
				
				fsDetailCargo.setIssuanceAmt(ebtExceptionCargo.getOriginalAmt());
				fsDetailCargo.setIssueDt(ebtExceptionCargo.getAccessibilityDt());
				
				//clear out Tiers adjustment deposit date
				fsDetailCargo.setTiersAdjustmentDepositDt(null);
				
				fsDetailCargo.setStatusCd("AK");
			}
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage(), e);
		}
	}
	
	public void mergeLesserATIssuance(BiFsDetailCargo fsDetailCargo, BiEbtExceptionCargo ebtExceptionCargo, double issuanceAmt, boolean exceptionMatchFound) throws ApplicationException {
		
		// Use filename accessibility date if later than EBT recon date
		// else
		// use EBT recon date
		try {
			if (exceptionMatchFound) {
				
				//update the FS_DETAIL's Accessibility Date with the File Name AccessibilityDt (in EBT Exception)
				//if it is > EBT Recon Date, otherwise with the EBT Recon Date
				if (ebtExceptionCargo.getAccessibilityDt().after(ebtExceptionCargo.getReconDt())) {
					fsDetailCargo.setAccessibilityDt(ebtExceptionCargo.getAccessibilityDt());
				} else {
					fsDetailCargo.setAccessibilityDt(ebtExceptionCargo.getReconDt());
				}
				
				//set the Status Code to "AK" AWAITING EBT RETURN FILE.
				fsDetailCargo.setStatusCd("AK");
			}
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage(), e);
		}
	}

}
