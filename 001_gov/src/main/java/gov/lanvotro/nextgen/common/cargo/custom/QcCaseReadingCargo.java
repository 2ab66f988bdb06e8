/*
 * Holds one case reading record as a bean: case, individual, employee, unit and EDG numbers,
 * address parts and client name, program and region codes, three timestamps, and the universe and
 * sequence numbers. Each field has a getter and a setter that store and return the value as given,
 * with no checks or conversion. Its edgNum, seqNum and universeNum have the same names and types
 * as the three fields of QcCaseReadingPrimaryKey.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of QC_CASE_READING: a property per column, named as the column in camel case.
 */
public class QcCaseReadingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcCaseReading";

	/**
	 * The address is kept as three text parts, street number, line and city, each set separately.
	 */
	private String addrCity;
	private String addrLine;
	private String addrStNum;
	/**
	 * The numeric ids are primitive longs, so an unset one reads 0 and cannot be told apart from a
	 * stored 0.
	 */
	private long caseNum;
	private String clientName;
	/**
	 * The three Timestamps are the only fields besides the Strings that can be null. Getters
	 * return the stored reference, so a caller that calls setTime on it changes this cargo.
	 */
	private Timestamp dcReadDt;
	private Timestamp edbcRunDt;
	private long edgNum;
	private long empId;
	private String empName;
	private long indvId;
	/**
	 * programCd, regionCd and typeOfAssistanceCd also appear on QcRegionCargo, with the same names
	 * and String type.
	 */
	private String programCd;
	private String regionCd;
	private Timestamp replacementDt;
	private long replacementNum;
	private long reviewNum;
	private String sampleTypeInd;
	private long seqNum;
	private String transactionType;
	private String typeOfAssistanceCd;
	private String unitName;
	private long unitNum;
	/**
	 * universeNum, edgNum and seqNum line up with QcCaseReadingPrimaryKey. Changing the name or
	 * type of one of them here without doing the same there leaves the two out of step.
	 */
	private long universeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public Timestamp getDcReadDt()
	{
		return dcReadDt;
	}

	public void setDcReadDt(Timestamp dcReadDt)
	{
		this.dcReadDt = dcReadDt;
	}

	public Timestamp getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getEmpName()
	{
		return empName;
	}

	public void setEmpName(String empName)
	{
		this.empName = empName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public Timestamp getReplacementDt()
	{
		return replacementDt;
	}

	public void setReplacementDt(Timestamp replacementDt)
	{
		this.replacementDt = replacementDt;
	}

	public long getReplacementNum()
	{
		return replacementNum;
	}

	public void setReplacementNum(long replacementNum)
	{
		this.replacementNum = replacementNum;
	}

	public long getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(long reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public String getSampleTypeInd()
	{
		return sampleTypeInd;
	}

	public void setSampleTypeInd(String sampleTypeInd)
	{
		this.sampleTypeInd = sampleTypeInd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getTransactionType()
	{
		return transactionType;
	}

	public void setTransactionType(String transactionType)
	{
		this.transactionType = transactionType;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public long getUniverseNum()
	{
		return universeNum;
	}

	public void setUniverseNum(long universeNum)
	{
		this.universeNum = universeNum;
	}
}
