/*
 * Carries one record's values as a mutable bean of 46 String fields: appNum, indvSeqNum and 44
 * fields whose names end in Resp, each with one getter and one setter. Every field starts null and
 * changes only through its own setter, which stores the argument as given, and each getter returns
 * that stored reference. No method touches more than one field, so setters can be called in any
 * order and for any subset. A field that is never set still reads null. getTYPE returns a constant
 * and reads no field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1010_APP_PRFL: a property per column, named as the column in camel case.
 */
public class T1010AppPrflCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Pinned at 1L instead of being computed from the class shape, so adding or removing a field
	 * does not by itself change it. Altering this value makes instances serialized under 1L fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus the class name without its Cargo suffix, here ...custom.T1010AppPrfl;
	 * getTYPE hands this back unchanged for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1010AppPrfl";

	/**
	 * Null until setAppNum runs; the bean never fills it in on its own.
	 */
	private String appNum;
	/**
	 * None of the Resp fields from here down is checked on set, so null, empty or any other text
	 * is accepted and kept. Which values are meaningful is left to the code that reads them.
	 */
	private String associationFeeResp;
	private String bnftDablResp;
	private String bnftDivndResp;
	private String bnftUemplResp;
	private String bnftVetResp;
	private String chldSprtPayResp;
	private String dablResp;
	private String dpndCareResp;
	private String drugFelnResp;
	private String emplResp;
	private String incmIntResp;
	/**
	 * A String here, while T1006AppInPermdCargo and several sibling cargos hold indvSeqNum as int
	 * and T1004AppIndvCargo holds it as long. Copying between them needs Integer.parseInt or
	 * Long.parseLong one way and String.valueOf the other, and parseInt throws
	 * NumberFormatException on null or non-digit text.
	 */
	private String indvSeqNum;
	private String jobIkndResp;
	private String medExpResp;
	private String medMedcrResp;
	private String milAllotResp;
	private String monyOthrResp;
	private String othrIncmRentlResp;
	private String othrIncmResp;
	private String othrSrcResp;
	private String payRmrBrdResp;
	private String pnsnRetrResp;
	private String rmrBrdIncResp;
	private String selfEmplResp;
	private String shltCstResp;
	/**
	 * The suCst group runs through suCstWtrResp. Its fields are separate properties with no shared
	 * total or flag, so setting one leaves the rest as they were.
	 */
	private String suCstAsesResp;
	private String suCstElecResp;
	private String suCstFuelResp;
	private String suCstGasResp;
	private String suCstHomeResp;
	private String suCstIstlResp;
	private String suCstLpgasResp;
	private String suCstMblResp;
	private String suCstMtgeResp;
	private String suCstOthrResp;
	private String suCstPhnResp;
	private String suCstRentResp;
	private String suCstSwrResp;
	private String suCstTaxResp;
	private String suCstTrshResp;
	private String suCstWtrResp;
	private String trbTanfResp;
	private String unoccHomePaymtResp;
	private String utilExpResp;
	private String workCompResp;

	/**
	 * Reads the static constant, so the result is the same for every instance and does not depend
	 * on any field being set.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns null if setAppNum was never called or was last called with null.
	 */
	public String getAppNum()
	{
		return appNum;
	}

	/**
	 * Stores the reference given; because String is immutable, nothing done elsewhere to that
	 * value can alter what this bean holds.
	 */
	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getAssociationFeeResp()
	{
		return associationFeeResp;
	}

	public void setAssociationFeeResp(String associationFeeResp)
	{
		this.associationFeeResp = associationFeeResp;
	}

	public String getBnftDablResp()
	{
		return bnftDablResp;
	}

	public void setBnftDablResp(String bnftDablResp)
	{
		this.bnftDablResp = bnftDablResp;
	}

	public String getBnftDivndResp()
	{
		return bnftDivndResp;
	}

	public void setBnftDivndResp(String bnftDivndResp)
	{
		this.bnftDivndResp = bnftDivndResp;
	}

	public String getBnftUemplResp()
	{
		return bnftUemplResp;
	}

	public void setBnftUemplResp(String bnftUemplResp)
	{
		this.bnftUemplResp = bnftUemplResp;
	}

	public String getBnftVetResp()
	{
		return bnftVetResp;
	}

	public void setBnftVetResp(String bnftVetResp)
	{
		this.bnftVetResp = bnftVetResp;
	}

	public String getChldSprtPayResp()
	{
		return chldSprtPayResp;
	}

	public void setChldSprtPayResp(String chldSprtPayResp)
	{
		this.chldSprtPayResp = chldSprtPayResp;
	}

	public String getDablResp()
	{
		return dablResp;
	}

	public void setDablResp(String dablResp)
	{
		this.dablResp = dablResp;
	}

	public String getDpndCareResp()
	{
		return dpndCareResp;
	}

	public void setDpndCareResp(String dpndCareResp)
	{
		this.dpndCareResp = dpndCareResp;
	}

	public String getDrugFelnResp()
	{
		return drugFelnResp;
	}

	public void setDrugFelnResp(String drugFelnResp)
	{
		this.drugFelnResp = drugFelnResp;
	}

	public String getEmplResp()
	{
		return emplResp;
	}

	/**
	 * Independent of selfEmplResp; setting one does not touch the other.
	 */
	public void setEmplResp(String emplResp)
	{
		this.emplResp = emplResp;
	}

	public String getIncmIntResp()
	{
		return incmIntResp;
	}

	public void setIncmIntResp(String incmIntResp)
	{
		this.incmIntResp = incmIntResp;
	}

	/**
	 * Returns the stored text as is, for example "3" or " 3" with a space; nothing here normalizes
	 * it to a number.
	 */
	public String getIndvSeqNum()
	{
		return indvSeqNum;
	}

	/**
	 * Accepts any String, so a value such as "12a" is stored and fails only later, if a caller
	 * parses it as a number.
	 */
	public void setIndvSeqNum(String indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getJobIkndResp()
	{
		return jobIkndResp;
	}

	public void setJobIkndResp(String jobIkndResp)
	{
		this.jobIkndResp = jobIkndResp;
	}

	public String getMedExpResp()
	{
		return medExpResp;
	}

	public void setMedExpResp(String medExpResp)
	{
		this.medExpResp = medExpResp;
	}

	public String getMedMedcrResp()
	{
		return medMedcrResp;
	}

	public void setMedMedcrResp(String medMedcrResp)
	{
		this.medMedcrResp = medMedcrResp;
	}

	public String getMilAllotResp()
	{
		return milAllotResp;
	}

	public void setMilAllotResp(String milAllotResp)
	{
		this.milAllotResp = milAllotResp;
	}

	public String getMonyOthrResp()
	{
		return monyOthrResp;
	}

	public void setMonyOthrResp(String monyOthrResp)
	{
		this.monyOthrResp = monyOthrResp;
	}

	public String getOthrIncmRentlResp()
	{
		return othrIncmRentlResp;
	}

	public void setOthrIncmRentlResp(String othrIncmRentlResp)
	{
		this.othrIncmRentlResp = othrIncmRentlResp;
	}

	public String getOthrIncmResp()
	{
		return othrIncmResp;
	}

	/**
	 * Sets only othrIncmResp; othrIncmRentlResp is a separate field and keeps its own value.
	 */
	public void setOthrIncmResp(String othrIncmResp)
	{
		this.othrIncmResp = othrIncmResp;
	}

	public String getOthrSrcResp()
	{
		return othrSrcResp;
	}

	public void setOthrSrcResp(String othrSrcResp)
	{
		this.othrSrcResp = othrSrcResp;
	}

	public String getPayRmrBrdResp()
	{
		return payRmrBrdResp;
	}

	public void setPayRmrBrdResp(String payRmrBrdResp)
	{
		this.payRmrBrdResp = payRmrBrdResp;
	}

	public String getPnsnRetrResp()
	{
		return pnsnRetrResp;
	}

	public void setPnsnRetrResp(String pnsnRetrResp)
	{
		this.pnsnRetrResp = pnsnRetrResp;
	}

	/**
	 * Reads rmrBrdIncResp, which is stored apart from payRmrBrdResp; nothing here keeps the two in
	 * step.
	 */
	public String getRmrBrdIncResp()
	{
		return rmrBrdIncResp;
	}

	public void setRmrBrdIncResp(String rmrBrdIncResp)
	{
		this.rmrBrdIncResp = rmrBrdIncResp;
	}

	public String getSelfEmplResp()
	{
		return selfEmplResp;
	}

	public void setSelfEmplResp(String selfEmplResp)
	{
		this.selfEmplResp = selfEmplResp;
	}

	public String getShltCstResp()
	{
		return shltCstResp;
	}

	public void setShltCstResp(String shltCstResp)
	{
		this.shltCstResp = shltCstResp;
	}

	public String getSuCstAsesResp()
	{
		return suCstAsesResp;
	}

	public void setSuCstAsesResp(String suCstAsesResp)
	{
		this.suCstAsesResp = suCstAsesResp;
	}

	public String getSuCstElecResp()
	{
		return suCstElecResp;
	}

	public void setSuCstElecResp(String suCstElecResp)
	{
		this.suCstElecResp = suCstElecResp;
	}

	public String getSuCstFuelResp()
	{
		return suCstFuelResp;
	}

	public void setSuCstFuelResp(String suCstFuelResp)
	{
		this.suCstFuelResp = suCstFuelResp;
	}

	public String getSuCstGasResp()
	{
		return suCstGasResp;
	}

	public void setSuCstGasResp(String suCstGasResp)
	{
		this.suCstGasResp = suCstGasResp;
	}

	public String getSuCstHomeResp()
	{
		return suCstHomeResp;
	}

	public void setSuCstHomeResp(String suCstHomeResp)
	{
		this.suCstHomeResp = suCstHomeResp;
	}

	public String getSuCstIstlResp()
	{
		return suCstIstlResp;
	}

	public void setSuCstIstlResp(String suCstIstlResp)
	{
		this.suCstIstlResp = suCstIstlResp;
	}

	public String getSuCstLpgasResp()
	{
		return suCstLpgasResp;
	}

	public void setSuCstLpgasResp(String suCstLpgasResp)
	{
		this.suCstLpgasResp = suCstLpgasResp;
	}

	public String getSuCstMblResp()
	{
		return suCstMblResp;
	}

	public void setSuCstMblResp(String suCstMblResp)
	{
		this.suCstMblResp = suCstMblResp;
	}

	public String getSuCstMtgeResp()
	{
		return suCstMtgeResp;
	}

	public void setSuCstMtgeResp(String suCstMtgeResp)
	{
		this.suCstMtgeResp = suCstMtgeResp;
	}

	public String getSuCstOthrResp()
	{
		return suCstOthrResp;
	}

	public void setSuCstOthrResp(String suCstOthrResp)
	{
		this.suCstOthrResp = suCstOthrResp;
	}

	public String getSuCstPhnResp()
	{
		return suCstPhnResp;
	}

	public void setSuCstPhnResp(String suCstPhnResp)
	{
		this.suCstPhnResp = suCstPhnResp;
	}

	public String getSuCstRentResp()
	{
		return suCstRentResp;
	}

	public void setSuCstRentResp(String suCstRentResp)
	{
		this.suCstRentResp = suCstRentResp;
	}

	public String getSuCstSwrResp()
	{
		return suCstSwrResp;
	}

	public void setSuCstSwrResp(String suCstSwrResp)
	{
		this.suCstSwrResp = suCstSwrResp;
	}

	public String getSuCstTaxResp()
	{
		return suCstTaxResp;
	}

	public void setSuCstTaxResp(String suCstTaxResp)
	{
		this.suCstTaxResp = suCstTaxResp;
	}

	public String getSuCstTrshResp()
	{
		return suCstTrshResp;
	}

	public void setSuCstTrshResp(String suCstTrshResp)
	{
		this.suCstTrshResp = suCstTrshResp;
	}

	public String getSuCstWtrResp()
	{
		return suCstWtrResp;
	}

	public void setSuCstWtrResp(String suCstWtrResp)
	{
		this.suCstWtrResp = suCstWtrResp;
	}

	public String getTrbTanfResp()
	{
		return trbTanfResp;
	}

	public void setTrbTanfResp(String trbTanfResp)
	{
		this.trbTanfResp = trbTanfResp;
	}

	public String getUnoccHomePaymtResp()
	{
		return unoccHomePaymtResp;
	}

	public void setUnoccHomePaymtResp(String unoccHomePaymtResp)
	{
		this.unoccHomePaymtResp = unoccHomePaymtResp;
	}

	public String getUtilExpResp()
	{
		return utilExpResp;
	}

	public void setUtilExpResp(String utilExpResp)
	{
		this.utilExpResp = utilExpResp;
	}

	public String getWorkCompResp()
	{
		return workCompResp;
	}

	/**
	 * Like every setter in this class, overwrites the previous value outright, so passing null
	 * returns the field to its starting state.
	 */
	public void setWorkCompResp(String workCompResp)
	{
		this.workCompResp = workCompResp;
	}
}
