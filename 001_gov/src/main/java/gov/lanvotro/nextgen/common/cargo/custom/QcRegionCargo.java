/*
 * Holds one region record for a sample month: program, region, assistance type and sample type
 * codes, counts of regular and replacement cases, and a void switch. Getters and setters pass
 * values through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of QC_REGION: a property per column, named as the column in camel case.
 */
public class QcRegionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcRegion";

	/**
	 * The two counts are plain longs stored as given, and both start at 0.
	 */
	private long numRegularCase;
	private long numReplaceCase;
	/**
	 * programCd, regionCd and typeOfAssistanceCd have the same names and String type as on
	 * QcCaseReadingCargo.
	 */
	private String programCd;
	private String regionCd;
	/**
	 * sampleMonth is a full Timestamp stored as given. Two values in the same month but on
	 * different days or times therefore compare unequal.
	 */
	private Timestamp sampleMonth;
	private String typeOfAssistanceCd;
	private String typeOfSample;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getNumRegularCase()
	{
		return numRegularCase;
	}

	public void setNumRegularCase(long numRegularCase)
	{
		this.numRegularCase = numRegularCase;
	}

	public long getNumReplaceCase()
	{
		return numReplaceCase;
	}

	public void setNumReplaceCase(long numReplaceCase)
	{
		this.numReplaceCase = numReplaceCase;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public Timestamp getSampleMonth()
	{
		return sampleMonth;
	}

	public void setSampleMonth(Timestamp sampleMonth)
	{
		this.sampleMonth = sampleMonth;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getTypeOfSample()
	{
		return typeOfSample;
	}

	public void setTypeOfSample(String typeOfSample)
	{
		this.typeOfSample = typeOfSample;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
