/*
 * Carries one sample request, tied to a criteriaId and sampleId, on top of the inherited
 * AuditType0Cargo state. It holds a begin and end date, countyCd, regionCd, officeNum and unitNum,
 * employee and reader ids, a fiscal period, a sample size and a process flag. Each field passes
 * through its setter and getter unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CR_SAMPLE_REQUEST: a property per column, named as the column in camel case.
 */
public class CrSampleRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequest";

	/**
	 * beginDt and endDt are separate mutable Timestamps stored by reference. Nothing here orders
	 * or copies them, so a caller that edits its Timestamp after setting it also edits this cargo.
	 */
	private Timestamp beginDt;
	private String countyCd;
	private long criteriaId;
	private long empId;
	private Timestamp endDt;
	private char fiscalQuarterInd;
	private long fiscalYear;
	private long officeNum;
	/**
	 * processSw is a char that reads as char value 0 until it is set.
	 */
	private char processSw;
	private long readerEmpId;
	private String regionCd;
	private long sampleId;
	/**
	 * sampleSize is a long with no lower bound here, so 0 or a negative count is stored as given.
	 * Any check on it falls to the code that reads the cargo.
	 */
	private long sampleSize;
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public char getFiscalQuarterInd()
	{
		return fiscalQuarterInd;
	}

	public void setFiscalQuarterInd(char fiscalQuarterInd)
	{
		this.fiscalQuarterInd = fiscalQuarterInd;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public long getReaderEmpId()
	{
		return readerEmpId;
	}

	public void setReaderEmpId(long readerEmpId)
	{
		this.readerEmpId = readerEmpId;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public long getSampleSize()
	{
		return sampleSize;
	}

	public void setSampleSize(long sampleSize)
	{
		this.sampleSize = sampleSize;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}
}
