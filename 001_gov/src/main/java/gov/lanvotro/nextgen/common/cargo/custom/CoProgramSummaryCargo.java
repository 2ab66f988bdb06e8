/*
 * Collects values for one program: a program code, an adverse-action date and switch, several raw
 * ArrayLists and three raw HashMaps. Each is exposed through a getter and setter that only store
 * and return the reference. Nothing links the lists to the maps. For example, setting edgList does
 * not change edgTraceIdListMap, so callers keep them consistent themselves.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row of CO_PROGRAM_SUMMARY: a property per column, named as the column in camel case.
 */
public class CoProgramSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummary";

	/**
	 * Kept as text with no parsing, so no date format is enforced here.
	 */
	private String adverseActionDate;
	private boolean adverseDueDateSw;
	/**
	 * The setters for this and the other ArrayList fields accept only ArrayList, not List. The
	 * collections are raw, so elements are unchecked and need casts on read.
	 */
	private ArrayList copayEdgList;
	private ArrayList edgList;
	private ArrayList edgOneTraceIdList;
	/**
	 * A raw HashMap: keys and values of any type, one value per key. A second put with an equal
	 * key replaces the first value.
	 */
	private HashMap edgTraceIdListMap;
	private HashMap edgVerificationMap;
	private ArrayList naEdgList;
	private HashMap naEdgTraceIdListMap;
	private String programCd;
	private ArrayList timeLimitIndividualsList;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdverseActionDate()
	{
		return adverseActionDate;
	}

	public void setAdverseActionDate(String adverseActionDate)
	{
		this.adverseActionDate = adverseActionDate;
	}

	public boolean getAdverseDueDateSw()
	{
		return adverseDueDateSw;
	}

	public void setAdverseDueDateSw(boolean adverseDueDateSw)
	{
		this.adverseDueDateSw = adverseDueDateSw;
	}

	public ArrayList getCopayEdgList()
	{
		return copayEdgList;
	}

	public void setCopayEdgList(ArrayList copayEdgList)
	{
		this.copayEdgList = copayEdgList;
	}

	public ArrayList getEdgList()
	{
		return edgList;
	}

	public void setEdgList(ArrayList edgList)
	{
		this.edgList = edgList;
	}

	public ArrayList getEdgOneTraceIdList()
	{
		return edgOneTraceIdList;
	}

	public void setEdgOneTraceIdList(ArrayList edgOneTraceIdList)
	{
		this.edgOneTraceIdList = edgOneTraceIdList;
	}

	public HashMap getEdgTraceIdListMap()
	{
		return edgTraceIdListMap;
	}

	public void setEdgTraceIdListMap(HashMap edgTraceIdListMap)
	{
		this.edgTraceIdListMap = edgTraceIdListMap;
	}

	public HashMap getEdgVerificationMap()
	{
		return edgVerificationMap;
	}

	public void setEdgVerificationMap(HashMap edgVerificationMap)
	{
		this.edgVerificationMap = edgVerificationMap;
	}

	public ArrayList getNaEdgList()
	{
		return naEdgList;
	}

	public void setNaEdgList(ArrayList naEdgList)
	{
		this.naEdgList = naEdgList;
	}

	public HashMap getNaEdgTraceIdListMap()
	{
		return naEdgTraceIdListMap;
	}

	public void setNaEdgTraceIdListMap(HashMap naEdgTraceIdListMap)
	{
		this.naEdgTraceIdListMap = naEdgTraceIdListMap;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public ArrayList getTimeLimitIndividualsList()
	{
		return timeLimitIndividualsList;
	}

	public void setTimeLimitIndividualsList(ArrayList timeLimitIndividualsList)
	{
		this.timeLimitIndividualsList = timeLimitIndividualsList;
	}
}
