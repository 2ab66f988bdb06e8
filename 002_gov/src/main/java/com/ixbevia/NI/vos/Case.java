/*
 * Groups a case number, a rule trace string, a list of members and a ReferenceValue into one
 * serializable object with plain accessors.
 */
package com.ixbevia.NI.vos;

import java.io.Serializable;
import java.util.ArrayList;

public class Case implements Serializable {

	private static final long serialVersionUID = 1L;

	public Case() {
		super();
	}

	/**
	 * Starts as an empty list rather than null, and getMemberList returns this list itself, so
	 * members a caller adds land in this Case; setMemberList(null) makes later reads return null.
	 */
	private ArrayList<Member> memberList = new ArrayList<Member>();
	private String caseNum;
	private String ruleTrace;
	/**
	 * Package-private, so classes in this package can reach it without the accessors.
	 */
	ReferenceValue referenceValue = new ReferenceValue();
	
	public ReferenceValue getReferenceValue() {
		return referenceValue;
	}

	public void setReferenceValue(ReferenceValue referenceValue) {
		this.referenceValue = referenceValue;
	}

	public void setMemberList(ArrayList<Member> memberList) {
		this.memberList = memberList;
	}

	public ArrayList<Member> getMemberList() {
		return memberList;
	}

	public void setRuleTrace(String ruleTrace) {
		this.ruleTrace = ruleTrace;
	}

	public String getRuleTrace() {
		return ruleTrace;
	}

	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}

	public String getCaseNum() {
		return caseNum;
	}
}
