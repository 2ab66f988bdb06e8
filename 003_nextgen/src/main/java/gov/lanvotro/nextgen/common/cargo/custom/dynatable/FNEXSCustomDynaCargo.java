/*
 * Holds one budget line of expenditure data as seven Strings: budget line, cost code and its
 * description, expenditures to date, allocation balance, service allocation and total expense
 * amount. Every accessor stores or returns text unchanged, so these amounts are never parsed,
 * summed or checked against each other. Audit state comes from AuditType1Cargo, and the
 * ICaseDataChangeCargo check always answers false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class structure,
 * and any field change stops earlier streams from being read.
 */
public class FNEXSCustomDynaCargo extends AuditType1Cargo implements Serializable,ICaseDataChangeCargo {


    private String budgetLine;
    private String costCd;
    private String costCdDesc;
    private String expendituresToDt;
    private String  allocationBalance;
    private String serviceAllocation;
    private String totalExpAmt;
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FNEXSDynaCustom";
	public String getBudgetLine() {
		return budgetLine;
	}
	public void setBudgetLine(String budgetLine) {
		this.budgetLine = budgetLine;
	}
	public String getCostCd() {
		return costCd;
	}
	public void setCostCd(String costCd) {
		this.costCd = costCd;
	}
	public String getCostCdDesc() {
		return costCdDesc;
	}
	public void setCostCdDesc(String costCdDesc) {
		this.costCdDesc = costCdDesc;
	}
	public String getExpendituresToDt() {
		return expendituresToDt;
	}
	public void setExpendituresToDt(String expendituresToDt) {
		this.expendituresToDt = expendituresToDt;
	}
	public String getAllocationBalance() {
		return allocationBalance;
	}
	public void setAllocationBalance(String allocationBalance) {
		this.allocationBalance = allocationBalance;
	}
	public String getServiceAllocation() {
		return serviceAllocation;
	}
	public void setServiceAllocation(String serviceAllocation) {
		this.serviceAllocation = serviceAllocation;
	}
	public String getTotalExpAmt() {
		return totalExpAmt;
	}
	public void setTotalExpAmt(String totalExpAmt) {
		this.totalExpAmt = totalExpAmt;
	}
	/**
	 * obj is ignored, so any input, null included, gives false.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}

}
