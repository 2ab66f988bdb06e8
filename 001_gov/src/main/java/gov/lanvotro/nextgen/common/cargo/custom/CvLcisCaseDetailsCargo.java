/*
 * Holds one case's program details from a source system: case number and sequence, county, worker,
 * program and its status, and switches marking whether the case and the program are to be
 * converted. Setters store values as given and getters return them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_LCIS_CASE_DETAILS: a property per column, named as the column in camel case.
 */
public class CvLcisCaseDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetails";

	/**
	 * Primitive chars read as the NUL character until set, never null.
	 */
	private char caseCnvSw;
	/**
	 * Boxed Long, so a case number can be absent (null); unboxing it where a long is expected
	 * throws NullPointerException in that case.
	 */
	private Long caseNum;
	/**
	 * The sequence is kept as text, while lcisSeqNum is a primitive long that reads 0 when unset.
	 */
	private String caseSeqNum;
	private String county;
	private String countyWorker;
	private long lcisSeqNum;
	private char piKnwnLegacy;
	private char progToConvSw;
	private String program;
	private String programStatus;
	/**
	 * A plain String; the field shares its name with java.lang.System but has nothing to do with
	 * it.
	 */
	private String system;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getCaseCnvSw()
	{
		return caseCnvSw;
	}

	public void setCaseCnvSw(char caseCnvSw)
	{
		this.caseCnvSw = caseCnvSw;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseSeqNum()
	{
		return caseSeqNum;
	}

	public void setCaseSeqNum(String caseSeqNum)
	{
		this.caseSeqNum = caseSeqNum;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getCountyWorker()
	{
		return countyWorker;
	}

	public void setCountyWorker(String countyWorker)
	{
		this.countyWorker = countyWorker;
	}

	public long getLcisSeqNum()
	{
		return lcisSeqNum;
	}

	public void setLcisSeqNum(long lcisSeqNum)
	{
		this.lcisSeqNum = lcisSeqNum;
	}

	public char getPiKnwnLegacy()
	{
		return piKnwnLegacy;
	}

	public void setPiKnwnLegacy(char piKnwnLegacy)
	{
		this.piKnwnLegacy = piKnwnLegacy;
	}

	public char getProgToConvSw()
	{
		return progToConvSw;
	}

	public void setProgToConvSw(char progToConvSw)
	{
		this.progToConvSw = progToConvSw;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public String getProgramStatus()
	{
		return programStatus;
	}

	public void setProgramStatus(String programStatus)
	{
		this.programStatus = programStatus;
	}

	public String getSystem()
	{
		return system;
	}

	public void setSystem(String system)
	{
		this.system = system;
	}
}
