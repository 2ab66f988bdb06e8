/*
 * Holds one DC_MEDICAL_DIAGNOSIS_CODE row as a mutable bean. Unlike the audit-based cargos, it
 * extends AbstractType2Cargo, and it has no date fields. Each field has a getter and setter that
 * pass the value through unchanged. Status, diagnosis and assistance codes are Strings that start
 * as null; the sequence number and ids are primitives that start at 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;

/**
 * One row of DC_MEDICAL_DIAGNOSIS_CODE: a property per column, named as the column in camel case.
 */
public class DcMedicalDiagnosisCodeCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name that getTYPE returns for every instance: the package plus the class name minus
	 * Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCode";

	private String dcStatusCd;
	private String diagnosisCd;
	/**
	 * An int sequence, unlike the long sequence numbers in most other cargos here, so it tops out
	 * at 2147483647.
	 */
	private int diagnosisSeqNum;
	private String dlnNum;
	private long indvId;
	/**
	 * An int, while indvId is a long; a long id above 2147483647 narrowed with a cast wraps, so
	 * (int) 2147483648L gives -2147483648.
	 */
	private int oldIndvId;
	private char primarySw;
	private String sasStatusCd;
	private String typeOfAssistanceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
	}

	public String getDiagnosisCd()
	{
		return diagnosisCd;
	}

	public void setDiagnosisCd(String diagnosisCd)
	{
		this.diagnosisCd = diagnosisCd;
	}

	public int getDiagnosisSeqNum()
	{
		return diagnosisSeqNum;
	}

	public void setDiagnosisSeqNum(int diagnosisSeqNum)
	{
		this.diagnosisSeqNum = diagnosisSeqNum;
	}

	public String getDlnNum()
	{
		return dlnNum;
	}

	public void setDlnNum(String dlnNum)
	{
		this.dlnNum = dlnNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getOldIndvId()
	{
		return oldIndvId;
	}

	public void setOldIndvId(int oldIndvId)
	{
		this.oldIndvId = oldIndvId;
	}

	public char getPrimarySw()
	{
		return primarySw;
	}

	public void setPrimarySw(char primarySw)
	{
		this.primarySw = primarySw;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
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
