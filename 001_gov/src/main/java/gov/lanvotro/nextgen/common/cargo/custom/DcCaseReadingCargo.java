/*
 * Carries one case-reading record as a mutable bean of four values, each with a getter and setter
 * that store and return it unchanged, plus a fixed TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_READING: a property per column, named as the column in camel case.
 */
public class DcCaseReadingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseReading";

	/**
	 * The case number is a String here, while the other cargos hold it as a number, so it keeps
	 * any leading zeros and must be compared with equals.
	 */
	private String caseNum;
	/**
	 * Primitive int, so it reads 0 until set.
	 */
	private int edgNum;
	private String sampleMonth;
	private String sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getSampleMonth()
	{
		return sampleMonth;
	}

	public void setSampleMonth(String sampleMonth)
	{
		this.sampleMonth = sampleMonth;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
