/*
 * Holds one alias identity: first name, last name, middle initial, birth date and Medicare ID, all
 * unvalidated Strings. It also holds a list of LDSReportBuyinPeriodTypeTO entries and is the level
 * below LDSReportBuyinClientTO in the buy-in nesting.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBuyinClientTypeTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinClientTypeTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private String aliasFirstName;
	private String aliasLastName;
	private String aliasMiddleInit;
	/**
	 * The birth date is a String, so no date parsing or range check happens on set or get.
	 */
	private String aliasDateOfBirth;
	private String aliasMedicareId;
	
	public String getAliasFirstName() {
		return aliasFirstName;
	}
	public void setAliasFirstName(String aliasFirstName) {
		this.aliasFirstName = aliasFirstName;
	}
	public String getAliasLastName() {
		return aliasLastName;
	}
	public void setAliasLastName(String aliasLastName) {
		this.aliasLastName = aliasLastName;
	}
	public String getAliasMiddleInit() {
		return aliasMiddleInit;
	}
	public void setAliasMiddleInit(String aliasMiddleInit) {
		this.aliasMiddleInit = aliasMiddleInit;
	}
	public String getAliasDateOfBirth() {
		return aliasDateOfBirth;
	}
	public void setAliasDateOfBirth(String aliasDateOfBirth) {
		this.aliasDateOfBirth = aliasDateOfBirth;
	}
	public String getAliasMedicareId() {
		return aliasMedicareId;
	}
	public void setAliasMedicareId(String aliasMedicareId) {
		this.aliasMedicareId = aliasMedicareId;
	}
	
/**
 * Starts empty so periods can be added through the getter; setBuyinPeriodType replaces it with the
 * caller's own reference, null included.
 */
private List<LDSReportBuyinPeriodTypeTO> buyinPeriodType = new ArrayList<>();

public List<LDSReportBuyinPeriodTypeTO> getBuyinPeriodType() {
	return buyinPeriodType;
}
public void setBuyinPeriodType(List<LDSReportBuyinPeriodTypeTO> buyinPeriodType) {
	this.buyinPeriodType = buyinPeriodType;
}

	
}
