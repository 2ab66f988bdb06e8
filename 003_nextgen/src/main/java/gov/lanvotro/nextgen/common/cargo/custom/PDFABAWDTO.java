package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-person block with a period and two lists of AlIndvAbawdTimeLimitsCargo rows. name and the
 * period fields start null; both lists start empty.
 */
public class PDFABAWDTO {
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFABAWDTO";
	public String getTYPE() {
		return TYPE;
	}
	
	private String name;
	/**
	 * Period bounds are stored as text. Nothing checks that periodBeginDt comes before
	 * periodEndDt.
	 */
	private String periodBeginDt;
	private String periodEndDt;
	/**
	 * abawdinfo and extendedmonth share an element type but are separate lists. Getters return the
	 * live list, and setters keep the caller's list by reference.
	 */
	private List<AlIndvAbawdTimeLimitsCargo> abawdinfo = new ArrayList<AlIndvAbawdTimeLimitsCargo>();
	private List<AlIndvAbawdTimeLimitsCargo> extendedmonth = new ArrayList<AlIndvAbawdTimeLimitsCargo>();
	
	
	/**
	 * @return the periodBeginDt
	 */
	public String getPeriodBeginDt() {
		return periodBeginDt;
	}
	/**
	 * @param periodBeginDt the periodBeginDt to set
	 */
	public void setPeriodBeginDt(String periodBeginDt) {
		this.periodBeginDt = periodBeginDt;
	}
	/**
	 * @return the periodEndDt
	 */
	public String getPeriodEndDt() {
		return periodEndDt;
	}
	/**
	 * @param periodEndDt the periodEndDt to set
	 */
	public void setPeriodEndDt(String periodEndDt) {
		this.periodEndDt = periodEndDt;
	}
	/**
	 * @return the abawdinfo
	 */
	public List<AlIndvAbawdTimeLimitsCargo> getAbawdinfo() {
		return abawdinfo;
	}
	/**
	 * @param abawdinfo the abawdinfo to set
	 */
	public void setAbawdinfo(List<AlIndvAbawdTimeLimitsCargo> abawdinfo) {
		this.abawdinfo = abawdinfo;
	}
	/**
	 * @return the extendedmonth
	 */
	public List<AlIndvAbawdTimeLimitsCargo> getExtendedmonth() {
		return extendedmonth;
	}
	/**
	 * @param extendedmonth the extendedmonth to set
	 */
	public void setExtendedmonth(List<AlIndvAbawdTimeLimitsCargo> extendedmonth) {
		this.extendedmonth = extendedmonth;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	
}
