/*
 * Keeps a case name, number, status and program label alongside a list of
 * BenefitIssuanceHistoryCustomCargo records, through accessors that neither check nor transform
 * values. The sibling PDFBenefit...Hist classes repeat these fields without a common supertype, so
 * a change to one class is not reflected in the others.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFBenefitTanfHist implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The getter hands back the same list the setter received, or null if none was set, so callers
	 * must check before iterating.
	 */
	private List<BenefitIssuanceHistoryCustomCargo> beninfo;
	private String caseName;
	private String caseNumber;
	private String caseStatus;
	private String program;

	public List<BenefitIssuanceHistoryCustomCargo> getBeninfo()
	{
		return beninfo;
	}

	public void setBeninfo(List<BenefitIssuanceHistoryCustomCargo> beninfo)
	{
		this.beninfo = beninfo;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getCaseStatus()
	{
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus)
	{
		this.caseStatus = caseStatus;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}
}
