/*
 * Holds one wide row of values on top of AbstractType1Cargo, and each getter and setter pair reads
 * or writes one field. Most dates are held as Strings, the two effective dates are Timestamps, ids
 * are primitive longs, and many codes and indicators are single chars. No method checks the values
 * against each other, so a row can hold any combination.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of HE_APPEAL_PROGRAM: a property per column, named as the column in camel case.
 */
public class HeAppealProgramCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * The id is fixed at 1, so the serialized form is matched by this number whatever fields are
	 * added or removed.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgram";

	/**
	 * The String date fields in this class are never parsed. Comparing them as text can give the
	 * wrong order, for example "10/01" sorts before "9/30".
	 */
	private String actionEffDt;
	private String appealDescription;
	/**
	 * appealGroupId and appealId are primitive longs, so each one reads 0 until set and can never
	 * be null.
	 */
	private long appealGroupId;
	private long appealId;
	/**
	 * appealProgramCd is a String, while decisionNatureCd, dispositionCd and methodSentCd below
	 * are single chars. Those char fields can hold only one character each.
	 */
	private String appealProgramCd;
	private char asstDeniedSw;
	private char asstDiscontinuedSw;
	private char benefitAmountSw;
	private String benefitAuthDt;
	private String benefitAuthMethodCd;
	private String complReportStatusCd;
	private String compliedDt;
	private char continueBenefitSw;
	private String decisionEffDt;
	private String decisionMailDt;
	private char decisionNatureCd;
	private String delayBeginDt;
	private String delayEndDt;
	private String delayReasonCd;
	private String desireDt;
	private char dispositionCd;
	private String dispositionDt;
	private String docsMailedDt;
	/**
	 * effBeginDt and effEndDt are stored as the caller's Timestamp references, with no copy and no
	 * check that the end date is after the begin date.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String generate1020Dt;
	private String heoff4807SentDt;
	private char histNavInd;
	private String infoBroughtDt;
	private char methodSentCd;
	/**
	 * otherProg and programMisc are free Strings, stored with no length or content check.
	 */
	private String otherProg;
	private String programMisc;
	/**
	 * programTypeCd and appealProgramCd are separate Strings, and setting one does not change the
	 * other.
	 */
	private String programTypeCd;
	private String rulesCd;
	private char status4800Sw;
	private String super4807RecvdDt;
	private char voidSw;
	private char waiverSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActionEffDt()
	{
		return actionEffDt;
	}

	public void setActionEffDt(String actionEffDt)
	{
		this.actionEffDt = actionEffDt;
	}

	public String getAppealDescription()
	{
		return appealDescription;
	}

	public void setAppealDescription(String appealDescription)
	{
		this.appealDescription = appealDescription;
	}

	public long getAppealGroupId()
	{
		return appealGroupId;
	}

	public void setAppealGroupId(long appealGroupId)
	{
		this.appealGroupId = appealGroupId;
	}

	public long getAppealId()
	{
		return appealId;
	}

	public void setAppealId(long appealId)
	{
		this.appealId = appealId;
	}

	public String getAppealProgramCd()
	{
		return appealProgramCd;
	}

	public void setAppealProgramCd(String appealProgramCd)
	{
		this.appealProgramCd = appealProgramCd;
	}

	public char getAsstDeniedSw()
	{
		return asstDeniedSw;
	}

	public void setAsstDeniedSw(char asstDeniedSw)
	{
		this.asstDeniedSw = asstDeniedSw;
	}

	public char getAsstDiscontinuedSw()
	{
		return asstDiscontinuedSw;
	}

	public void setAsstDiscontinuedSw(char asstDiscontinuedSw)
	{
		this.asstDiscontinuedSw = asstDiscontinuedSw;
	}

	public char getBenefitAmountSw()
	{
		return benefitAmountSw;
	}

	public void setBenefitAmountSw(char benefitAmountSw)
	{
		this.benefitAmountSw = benefitAmountSw;
	}

	public String getBenefitAuthDt()
	{
		return benefitAuthDt;
	}

	public void setBenefitAuthDt(String benefitAuthDt)
	{
		this.benefitAuthDt = benefitAuthDt;
	}

	public String getBenefitAuthMethodCd()
	{
		return benefitAuthMethodCd;
	}

	public void setBenefitAuthMethodCd(String benefitAuthMethodCd)
	{
		this.benefitAuthMethodCd = benefitAuthMethodCd;
	}

	public String getComplReportStatusCd()
	{
		return complReportStatusCd;
	}

	public void setComplReportStatusCd(String complReportStatusCd)
	{
		this.complReportStatusCd = complReportStatusCd;
	}

	public String getCompliedDt()
	{
		return compliedDt;
	}

	public void setCompliedDt(String compliedDt)
	{
		this.compliedDt = compliedDt;
	}

	public char getContinueBenefitSw()
	{
		return continueBenefitSw;
	}

	public void setContinueBenefitSw(char continueBenefitSw)
	{
		this.continueBenefitSw = continueBenefitSw;
	}

	public String getDecisionEffDt()
	{
		return decisionEffDt;
	}

	public void setDecisionEffDt(String decisionEffDt)
	{
		this.decisionEffDt = decisionEffDt;
	}

	public String getDecisionMailDt()
	{
		return decisionMailDt;
	}

	public void setDecisionMailDt(String decisionMailDt)
	{
		this.decisionMailDt = decisionMailDt;
	}

	public char getDecisionNatureCd()
	{
		return decisionNatureCd;
	}

	public void setDecisionNatureCd(char decisionNatureCd)
	{
		this.decisionNatureCd = decisionNatureCd;
	}

	public String getDelayBeginDt()
	{
		return delayBeginDt;
	}

	public void setDelayBeginDt(String delayBeginDt)
	{
		this.delayBeginDt = delayBeginDt;
	}

	public String getDelayEndDt()
	{
		return delayEndDt;
	}

	public void setDelayEndDt(String delayEndDt)
	{
		this.delayEndDt = delayEndDt;
	}

	public String getDelayReasonCd()
	{
		return delayReasonCd;
	}

	public void setDelayReasonCd(String delayReasonCd)
	{
		this.delayReasonCd = delayReasonCd;
	}

	public String getDesireDt()
	{
		return desireDt;
	}

	public void setDesireDt(String desireDt)
	{
		this.desireDt = desireDt;
	}

	public char getDispositionCd()
	{
		return dispositionCd;
	}

	public void setDispositionCd(char dispositionCd)
	{
		this.dispositionCd = dispositionCd;
	}

	public String getDispositionDt()
	{
		return dispositionDt;
	}

	public void setDispositionDt(String dispositionDt)
	{
		this.dispositionDt = dispositionDt;
	}

	public String getDocsMailedDt()
	{
		return docsMailedDt;
	}

	public void setDocsMailedDt(String docsMailedDt)
	{
		this.docsMailedDt = docsMailedDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getGenerate1020Dt()
	{
		return generate1020Dt;
	}

	public void setGenerate1020Dt(String generate1020Dt)
	{
		this.generate1020Dt = generate1020Dt;
	}

	public String getHeoff4807SentDt()
	{
		return heoff4807SentDt;
	}

	public void setHeoff4807SentDt(String heoff4807SentDt)
	{
		this.heoff4807SentDt = heoff4807SentDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getInfoBroughtDt()
	{
		return infoBroughtDt;
	}

	public void setInfoBroughtDt(String infoBroughtDt)
	{
		this.infoBroughtDt = infoBroughtDt;
	}

	public char getMethodSentCd()
	{
		return methodSentCd;
	}

	public void setMethodSentCd(char methodSentCd)
	{
		this.methodSentCd = methodSentCd;
	}

	public String getOtherProg()
	{
		return otherProg;
	}

	public void setOtherProg(String otherProg)
	{
		this.otherProg = otherProg;
	}

	public String getProgramMisc()
	{
		return programMisc;
	}

	public void setProgramMisc(String programMisc)
	{
		this.programMisc = programMisc;
	}

	public String getProgramTypeCd()
	{
		return programTypeCd;
	}

	public void setProgramTypeCd(String programTypeCd)
	{
		this.programTypeCd = programTypeCd;
	}

	public String getRulesCd()
	{
		return rulesCd;
	}

	public void setRulesCd(String rulesCd)
	{
		this.rulesCd = rulesCd;
	}

	public char getStatus4800Sw()
	{
		return status4800Sw;
	}

	public void setStatus4800Sw(char status4800Sw)
	{
		this.status4800Sw = status4800Sw;
	}

	public String getSuper4807RecvdDt()
	{
		return super4807RecvdDt;
	}

	public void setSuper4807RecvdDt(String super4807RecvdDt)
	{
		this.super4807RecvdDt = super4807RecvdDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public char getWaiverSw()
	{
		return waiverSw;
	}

	public void setWaiverSw(char waiverSw)
	{
		this.waiverSw = waiverSw;
	}
}
