/*
 * Carries one EDG's identifiers (EDG number, type of assistance, benefit date and program code,
 * all held as strings) alongside three arrays of case summary view rows, one array per program
 * cargo type. It holds no logic: each setter stores its argument and each getter hands it back, so
 * data moves in and out unchanged.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFmaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanfCargo;

import java.io.Serializable;

public class DataRetriever implements Serializable{

	/**
	 * Every field starts null and stays null until its setter is called.
	 */
	private String EDGNUM = null;
	private String TOA = null;
	private String benefitDate = null;
	private String programCd = null;
	
	/**
	 * The arrays are kept and returned as the same references, so changes a caller makes to an
	 * element show through this holder.
	 */
	private VEdCaseSummaryFsCargo[] AlViewDataFs = null;
	private VEdCaseSummaryFmaCargo[] AlViewDataMa = null;
	private VEdCaseSummaryTanfCargo[] AlViewDataTf = null;
	

	public VEdCaseSummaryFsCargo[] getAlViewDataFs() {
		return AlViewDataFs;
	}
	public VEdCaseSummaryFmaCargo[] getAlViewDataMa() {
		return AlViewDataMa;
	}
	public VEdCaseSummaryTanfCargo[] getAlViewDataTf() {
		return AlViewDataTf;
	}
	
	   
    public String getEDGNUM() {
		return EDGNUM;
	}
    
	public String getTOA() {
		return TOA;
	}
    
	public String getProgramCd() {
		return programCd;
	}
    
	public String getBenefitDate() {
		return benefitDate;
	}
    public void setAlViewDataFs(VEdCaseSummaryFsCargo[] newAlViewData) {
        AlViewDataFs = newAlViewData;
    }
    
    public void setAlViewDataMa(VEdCaseSummaryFmaCargo[] newAlViewDataMa) {
        AlViewDataMa = newAlViewDataMa;
    }
    
    public void setAlViewDataTf(VEdCaseSummaryTanfCargo[] newAlViewDataTf) {
        AlViewDataTf = newAlViewDataTf;
    }

    public void setEDGNUM(String newEDGNUM) {
        EDGNUM = newEDGNUM;
    }
    
    public void setProgramCd(String newProgramCd) {
        programCd = newProgramCd;
    }

    public void setTOA(String newTOA) {
        TOA = newTOA;
    }
    
    /**
     * The benefit date is written only through this setter, under the name setBenefifDate.
     */
    public void setBenefifDate(String newBenefitDate) {
        benefitDate = newBenefitDate;
    }    
    
}
