/*
 * Records one missing piece of information as a serializable value object, keyed by individual id,
 * case number, element id, page id and type of assistance.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;

/**
 * MissingInfoDetails VO Object
 * 
 *
 */
public class MissingInfoDetails implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -3508949439800425544L;

	private long indvId;

	private long caseNum;

	private int elementId;

	private String pageId;

	private EnumTypeOfAssistance typeOfAssistance;

	/**
	 * The only constructor, so all five values must be supplied at creation. None is checked, so
	 * pageId or typeOfAssistance may be null, and the setters still let each value change
	 * afterwards.
	 */
	public MissingInfoDetails(long indvId, long caseNum, int elementId, String pageId,
			EnumTypeOfAssistance typeOfAssistance) {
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

	public EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}
}
