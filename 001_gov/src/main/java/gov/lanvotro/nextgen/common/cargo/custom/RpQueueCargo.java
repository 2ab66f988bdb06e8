/*
 * Holds one queued report run: who asked for it, its region, county and unit, its status, its
 * start and end times, and the produced file as a path and as a BinaryDocument. It extends
 * AbstractType1Cargo, while most sibling cargos extend AuditType0Cargo. Each setter stores its
 * argument unchanged and each getter returns it. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.BinaryDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of RP_QUEUE: a property per column, named as the column in camel case.
 */
public class RpQueueCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpQueue";

	/**
	 * asOfDt, startTimeDt and endTimeDt are plain Strings. Nothing here parses or checks their
	 * format, so any text, including null, is kept as given and callers must convert it
	 * themselves.
	 */
	private String asOfDt;
	private String countyCd;
	private String empFirstName;
	private int empId;
	private String empLastName;
	private String endTimeDt;
	private String regionCd;
	/**
	 * The setter keeps the caller's BinaryDocument reference without copying, so later changes to
	 * that object show through getReportFile.
	 */
	private BinaryDocument reportFile;
	/**
	 * An int here, though RpMasterTemplateCargo holds rpId as a long and RpQueuePageDetailCargo as
	 * a String, so moving a value between them needs a cast or a conversion.
	 */
	private int rpId;
	private long runId;
	private String startTimeDt;
	private String statusCd;
	/**
	 * strReportFilePath and reportFile are independent fields; setting one leaves the other as it
	 * was.
	 */
	private String strReportFilePath;
	private String unitName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAsOfDt()
	{
		return asOfDt;
	}

	public void setAsOfDt(String asOfDt)
	{
		this.asOfDt = asOfDt;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getEmpFirstName()
	{
		return empFirstName;
	}

	public void setEmpFirstName(String empFirstName)
	{
		this.empFirstName = empFirstName;
	}

	public int getEmpId()
	{
		return empId;
	}

	public void setEmpId(int empId)
	{
		this.empId = empId;
	}

	public String getEmpLastName()
	{
		return empLastName;
	}

	public void setEmpLastName(String empLastName)
	{
		this.empLastName = empLastName;
	}

	public String getEndTimeDt()
	{
		return endTimeDt;
	}

	public void setEndTimeDt(String endTimeDt)
	{
		this.endTimeDt = endTimeDt;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public BinaryDocument getReportFile()
	{
		return reportFile;
	}

	public void setReportFile(BinaryDocument reportFile)
	{
		this.reportFile = reportFile;
	}

	public int getRpId()
	{
		return rpId;
	}

	public void setRpId(int rpId)
	{
		this.rpId = rpId;
	}

	public long getRunId()
	{
		return runId;
	}

	public void setRunId(long runId)
	{
		this.runId = runId;
	}

	public String getStartTimeDt()
	{
		return startTimeDt;
	}

	public void setStartTimeDt(String startTimeDt)
	{
		this.startTimeDt = startTimeDt;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getStrReportFilePath()
	{
		return strReportFilePath;
	}

	public void setStrReportFilePath(String strReportFilePath)
	{
		this.strReportFilePath = strReportFilePath;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}
}
