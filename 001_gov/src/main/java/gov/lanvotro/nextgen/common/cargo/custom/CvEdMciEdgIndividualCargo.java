/*
 * Holds one individual's participation in an eligibility group: case and group numbers,
 * eligibility and family span date ranges, program, status and assistance codes, and conversion
 * markers. Setters store values unchanged and getters return them, with no check that a begin date
 * precedes its end date. It extends AbstractType1Cargo, and the custom subclass in this package
 * redeclares several of these fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CV_ED_MCI_EDG_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class CvEdMciEdgIndividualCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividual";

	/**
	 * Primitive longs (caseNum, edgNum, indvId, mciCreateSeq) read 0 when unset, so 0 cannot be
	 * told apart from a missing value.
	 */
	private long caseNum;
	private char conversionInd;
	/**
	 * Text, while the eligibility and span dates below are Timestamps; no conversion between the
	 * two happens here.
	 */
	private String convertDt;
	private long edgNum;
	/**
	 * The begin and end pairs are independent fields: a range whose end lies before its begin is
	 * accepted as is, and a null end stays null.
	 */
	private Timestamp eligEffBeginDt;
	private Timestamp eligEffEndDt;
	private Timestamp familySpanBeginDt;
	private Timestamp familySpanEndDt;
	private long indvId;
	/**
	 * Stored as given; nothing here assigns or increments it.
	 */
	private long mciCreateSeq;
	private String partStatusCd;
	private String priorMedicaidCd;
	private String processId;
	private String programCd;
	private String refugeeInd;
	private String systemCd;
	private String typeOfAssistanceCd;
	/**
	 * Primitive char: the NUL character until set.
	 */
	private char voidSw;

	/**
	 * Overridden by the custom subclass, which returns its own TYPE constant instead of this one.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getConversionInd()
	{
		return conversionInd;
	}

	public void setConversionInd(char conversionInd)
	{
		this.conversionInd = conversionInd;
	}

	public String getConvertDt()
	{
		return convertDt;
	}

	public void setConvertDt(String convertDt)
	{
		this.convertDt = convertDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(Timestamp eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public Timestamp getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(Timestamp eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}

	public Timestamp getFamilySpanBeginDt()
	{
		return familySpanBeginDt;
	}

	public void setFamilySpanBeginDt(Timestamp familySpanBeginDt)
	{
		this.familySpanBeginDt = familySpanBeginDt;
	}

	public Timestamp getFamilySpanEndDt()
	{
		return familySpanEndDt;
	}

	public void setFamilySpanEndDt(Timestamp familySpanEndDt)
	{
		this.familySpanEndDt = familySpanEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMciCreateSeq()
	{
		return mciCreateSeq;
	}

	public void setMciCreateSeq(long mciCreateSeq)
	{
		this.mciCreateSeq = mciCreateSeq;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public String getPriorMedicaidCd()
	{
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(String priorMedicaidCd)
	{
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRefugeeInd()
	{
		return refugeeInd;
	}

	public void setRefugeeInd(String refugeeInd)
	{
		this.refugeeInd = refugeeInd;
	}

	public String getSystemCd()
	{
		return systemCd;
	}

	public void setSystemCd(String systemCd)
	{
		this.systemCd = systemCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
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
