/*
 * Holds a company number with two lists, TAPGenerateResponseRecord objects and InTapResponseCargo
 * rows, as one serializable value.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.TAPGenerateResponseRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TAPGenerateResponseOutput implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until setCompanyNum is called.
	 */
	private String companyNum;
	/**
	 * Both lists start as empty ArrayLists, so a caller can add to them through the getter without
	 * calling a setter first. A setter swaps in the given list, null included.
	 */
	private List<TAPGenerateResponseRecord> tapRecordList = new ArrayList<>();
	private List<InTapResponseCargo> tapResponseCargoList = new ArrayList<>();

	public String getCompanyNum() {
		return companyNum;
	}

	public void setCompanyNum(String companyNum) {
		this.companyNum = companyNum;
	}

	public List<TAPGenerateResponseRecord> getTapRecordList() {
		return tapRecordList;
	}

	public void setTapRecordList(List<TAPGenerateResponseRecord> tapRecordList) {
		this.tapRecordList = tapRecordList;
	}

	/**
	 * @return the tapResponseCargoList
	 */
	public List<InTapResponseCargo> getTapResponseCargoList() {
		return tapResponseCargoList;
	}

	/**
	 * @param tapResponseCargoList
	 *            the tapResponseCargoList to set
	 */
	public void setTapResponseCargoList(List<InTapResponseCargo> tapResponseCargoList) {
		this.tapResponseCargoList = tapResponseCargoList;
	}
}
