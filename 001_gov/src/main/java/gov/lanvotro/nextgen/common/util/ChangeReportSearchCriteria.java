/*
 * Serializable holder of search inputs for a change report: page id, case number, bookmark, change
 * type, an untyped key-value map, and flags for summary page and summary status change. Each
 * getter returns exactly what its setter stored.
 */
package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;
import java.util.Map;

public class ChangeReportSearchCriteria implements Serializable{
	
	private String pageId;
	/**
	 * Defaults to 0 until setCaseNum is called.
	 */
	private long caseNum;
	private String bookMark; 
	private String changeType;
	private Map keyValueMap;
	private boolean isSummaryPage;
	private boolean summaryStatusChange;
	
	public long getCaseNum() {
		
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	public String getPageId() {
		return pageId;
	}
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	public String getBookMark() {
		return bookMark;
	}
	public void setBookMark(String bookMark) {
		this.bookMark = bookMark;
	}
	public String getChangeType() {
		return changeType;
	}
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}
	public boolean isSummaryPage() {
		return isSummaryPage;
	}
	public void setSummaryPage(boolean isSummaryPage) {
		this.isSummaryPage = isSummaryPage;
	}
	public boolean isSummaryStatusChange() {
		return summaryStatusChange;
	}
	public void setSummaryStatusChange(boolean summaryStatusChange) {
		this.summaryStatusChange = summaryStatusChange;
	}
	/**
	 * Returns the stored map itself, so changes a caller makes to it show in this criteria object.
	 */
	public Map getKeyValueMap() {
		return keyValueMap;
	}
	public void setKeyValueMap(Map keyValueMap) {
		this.keyValueMap = keyValueMap;
	}
}
