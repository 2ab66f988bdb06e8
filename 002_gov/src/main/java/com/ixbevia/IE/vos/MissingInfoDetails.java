/*
 * Records one item of missing information as a serializable bean: the individual and case it
 * belongs to, the element and page it refers to, and the type of assistance.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class MissingInfoDetails implements Serializable {
	
	private static final long serialVersionUID = -3508949439800425544L;

	private long indvId;
	private long caseNum;
	private int elementId;
	private String pageId;
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance;
	
	
	/**
	 * This is the only constructor, so every instance starts with all five values supplied; each
	 * setter can replace a value afterwards, and none checks for null or zero.
	 */
	public MissingInfoDetails(long indvId, long caseNum, int elementId,
			String pageId,EnumTypes.EnumTypeOfAssistance typeOfAssistance) {
		super();
		this.indvId = indvId;
		this.caseNum = caseNum;
		this.elementId = elementId;
		this.pageId = pageId;
		this.typeOfAssistance = typeOfAssistance;
	}
	
	
	public long getIndvId() {
		return indvId;
	}
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	public int getElementId() {
		return elementId;
	}
	public void setElementId(int elementId) {
		this.elementId = elementId;
	}
	public String getPageId() {
		return pageId;
	}
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	public EnumTypes.EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}


	public void setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}


}
