/*
 * Groups eight free-text values with a list of EdDcIndvDisqPenaltiesCargo objects, all through
 * getter and setter pairs with no logic between them. The list starts empty rather than null,
 * while every string starts null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFNonCompTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFNonCompTO";

	public String getTYPE() {
		return TYPE;
	}

	private String name;
	private String type;
	private String goodReason;
	private String nonCompdt;
	private String vrcfrcvdt;
	private String goodStartdt;
	private String goodEnddt;
	private String goodStatus;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGoodReason() {
		return goodReason;
	}

	public void setGoodReason(String goodReason) {
		this.goodReason = goodReason;
	}

	public String getNonCompdt() {
		return nonCompdt;
	}

	public void setNonCompdt(String nonCompdt) {
		this.nonCompdt = nonCompdt;
	}

	public String getVrcfrcvdt() {
		return vrcfrcvdt;
	}

	public void setVrcfrcvdt(String vrcfrcvdt) {
		this.vrcfrcvdt = vrcfrcvdt;
	}

	public String getGoodStartdt() {
		return goodStartdt;
	}

	public void setGoodStartdt(String goodStartdt) {
		this.goodStartdt = goodStartdt;
	}

	public String getGoodEnddt() {
		return goodEnddt;
	}

	public void setGoodEnddt(String goodEnddt) {
		this.goodEnddt = goodEnddt;
	}

	public String getGoodStatus() {
		return goodStatus;
	}

	public void setGoodStatus(String goodStatus) {
		this.goodStatus = goodStatus;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to the result changes this object; after
	 * setPenalty(null) this returns null.
	 */
	public List<EdDcIndvDisqPenaltiesCargo> getPenalty() {
		return penalty;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show up
	 * here too.
	 */
	public void setPenalty(List<EdDcIndvDisqPenaltiesCargo> penalty) {
		this.penalty = penalty;
	}

	/**
	 * Created with each instance so a new object can be read or appended to without a null check.
	 */
	private List<EdDcIndvDisqPenaltiesCargo> penalty = new ArrayList<>();

}
