/*
 * Gathers one program's working data in a mutable bean: a program code and a group code, a long
 * trace id, a char flag, and many raw Lists and Maps. Each getter returns the field as stored, and
 * each setter replaces the field with the reference it is given. A collection handed in therefore
 * stays shared with the caller, and edits made through either side are seen by both. Nothing ties
 * the maps to the lists, so keeping, say, edgList and edgToaMap consistent is up to the code that
 * fills them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One row of CO_TF_PROGRAM: a property per column, named as the column in camel case.
 */
public class CoTfProgramCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization also writes the contents of every List and Map field, so each element placed
	 * in them must itself be Serializable, or writing the object fails with
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfProgram";

	/**
	 * Raw List and Map types accept any element type, so the compiler cannot check what callers
	 * put in or take out, and casts on read are unchecked.
	 */
	private List approvedEdgsList;
	private List ccadEdgBeginDtList;
	private List ccadEdgList;
	private Map coTfEdgContactCargoMap;
	private Map coTfMcPaymonthCargoMap;
	private Map edgIndvServicesMap;
	private List edgList;
	private Map edgPaymonthMap;
	private Map edgToaMap;
	/**
	 * Unlike the object fields, edgTraceId is a primitive long and defaults to 0 rather than null,
	 * so a stored 0 cannot be told apart from a value that was never set.
	 */
	private long edgTraceId;
	private Map edgTraceIdEdgNumMap;
	private char efipEligSw;
	private List eligibleGroupIndvReasonsList;
	private Map indvIspMap;
	private List indvidualsWithTimeLimitsList;
	private List ispIdList;
	private Map lastPaymonthMap;
	private String programCd;
	private String srGrpCd;
	private Map terminatedEdgPaymonthMap;
	private List toaList;

	public String getTYPE()
	{
		return TYPE;
	}

	public List getApprovedEdgsList()
	{
		return approvedEdgsList;
	}

	/**
	 * Stores the given list itself, not a copy; passing null clears the field, and later getters
	 * then return null.
	 */
	public void setApprovedEdgsList(List approvedEdgsList)
	{
		this.approvedEdgsList = approvedEdgsList;
	}

	public List getCcadEdgBeginDtList()
	{
		return ccadEdgBeginDtList;
	}

	public void setCcadEdgBeginDtList(List ccadEdgBeginDtList)
	{
		this.ccadEdgBeginDtList = ccadEdgBeginDtList;
	}

	public List getCcadEdgList()
	{
		return ccadEdgList;
	}

	public void setCcadEdgList(List ccadEdgList)
	{
		this.ccadEdgList = ccadEdgList;
	}

	public Map getCoTfEdgContactCargoMap()
	{
		return coTfEdgContactCargoMap;
	}

	public void setCoTfEdgContactCargoMap(Map coTfEdgContactCargoMap)
	{
		this.coTfEdgContactCargoMap = coTfEdgContactCargoMap;
	}

	public Map getCoTfMcPaymonthCargoMap()
	{
		return coTfMcPaymonthCargoMap;
	}

	public void setCoTfMcPaymonthCargoMap(Map coTfMcPaymonthCargoMap)
	{
		this.coTfMcPaymonthCargoMap = coTfMcPaymonthCargoMap;
	}

	public Map getEdgIndvServicesMap()
	{
		return edgIndvServicesMap;
	}

	public void setEdgIndvServicesMap(Map edgIndvServicesMap)
	{
		this.edgIndvServicesMap = edgIndvServicesMap;
	}

	public List getEdgList()
	{
		return edgList;
	}

	public void setEdgList(List edgList)
	{
		this.edgList = edgList;
	}

	public Map getEdgPaymonthMap()
	{
		return edgPaymonthMap;
	}

	public void setEdgPaymonthMap(Map edgPaymonthMap)
	{
		this.edgPaymonthMap = edgPaymonthMap;
	}

	public Map getEdgToaMap()
	{
		return edgToaMap;
	}

	public void setEdgToaMap(Map edgToaMap)
	{
		this.edgToaMap = edgToaMap;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Map getEdgTraceIdEdgNumMap()
	{
		return edgTraceIdEdgNumMap;
	}

	public void setEdgTraceIdEdgNumMap(Map edgTraceIdEdgNumMap)
	{
		this.edgTraceIdEdgNumMap = edgTraceIdEdgNumMap;
	}

	public char getEfipEligSw()
	{
		return efipEligSw;
	}

	public void setEfipEligSw(char efipEligSw)
	{
		this.efipEligSw = efipEligSw;
	}

	public List getEligibleGroupIndvReasonsList()
	{
		return eligibleGroupIndvReasonsList;
	}

	public void setEligibleGroupIndvReasonsList(List eligibleGroupIndvReasonsList)
	{
		this.eligibleGroupIndvReasonsList = eligibleGroupIndvReasonsList;
	}

	public Map getIndvIspMap()
	{
		return indvIspMap;
	}

	public void setIndvIspMap(Map indvIspMap)
	{
		this.indvIspMap = indvIspMap;
	}

	public List getIndvidualsWithTimeLimitsList()
	{
		return indvidualsWithTimeLimitsList;
	}

	public void setIndvidualsWithTimeLimitsList(List indvidualsWithTimeLimitsList)
	{
		this.indvidualsWithTimeLimitsList = indvidualsWithTimeLimitsList;
	}

	public List getIspIdList()
	{
		return ispIdList;
	}

	public void setIspIdList(List ispIdList)
	{
		this.ispIdList = ispIdList;
	}

	public Map getLastPaymonthMap()
	{
		return lastPaymonthMap;
	}

	public void setLastPaymonthMap(Map lastPaymonthMap)
	{
		this.lastPaymonthMap = lastPaymonthMap;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getSrGrpCd()
	{
		return srGrpCd;
	}

	public void setSrGrpCd(String srGrpCd)
	{
		this.srGrpCd = srGrpCd;
	}

	public Map getTerminatedEdgPaymonthMap()
	{
		return terminatedEdgPaymonthMap;
	}

	public void setTerminatedEdgPaymonthMap(Map terminatedEdgPaymonthMap)
	{
		this.terminatedEdgPaymonthMap = terminatedEdgPaymonthMap;
	}

	public List getToaList()
	{
		return toaList;
	}

	public void setToaList(List toaList)
	{
		this.toaList = toaList;
	}
}
