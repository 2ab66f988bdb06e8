package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Value object: the properties its callers read and write.
 */
public class InSndOnDDataBrokerVO implements Serializable
{
	/**
	 * Fixed at 1 so stored or sent instances stay readable after fields change; a field added
	 * later then reads as its default.
	 */
	private static final long serialVersionUID = 1L;

	private String addressline1;
	private String addressline2;
	/**
	 * Case, client and sequence numbers are longs, so 0 is both a real value and the never-set
	 * state.
	 */
	private long casenumber;
	private String city;
	private long clientnumber;
	/**
	 * Raw Map: nothing checks key or value types, so readers must cast what they get and may meet
	 * a ClassCastException; the setter keeps the caller's map itself, so later changes to it show
	 * through getDataSetDefault.
	 */
	private Map dataSetDefault;
	private Timestamp dateRequested;
	private long dbseqnum;
	private Timestamp dob;
	private String employeeNum;
	private String firstname;
	private String homephonenumber;
	private String lastname;
	private String mailCode;
	private String middlename;
	private char noCreditReportSw;
	private String region;
	/**
	 * The SSN is a String here, so leading zeros and any separators are kept exactly as given.
	 */
	private String ssn;
	private String state;
	private String userId;
	private String zip;

	public String getAddressline1()
	{
		return addressline1;
	}

	public void setAddressline1(String addressline1)
	{
		this.addressline1 = addressline1;
	}

	public String getAddressline2()
	{
		return addressline2;
	}

	public void setAddressline2(String addressline2)
	{
		this.addressline2 = addressline2;
	}

	public long getCasenumber()
	{
		return casenumber;
	}

	public void setCasenumber(long casenumber)
	{
		this.casenumber = casenumber;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public long getClientnumber()
	{
		return clientnumber;
	}

	public void setClientnumber(long clientnumber)
	{
		this.clientnumber = clientnumber;
	}

	public Map getDataSetDefault()
	{
		return dataSetDefault;
	}

	public void setDataSetDefault(Map dataSetDefault)
	{
		this.dataSetDefault = dataSetDefault;
	}

	public Timestamp getDateRequested()
	{
		return dateRequested;
	}

	public void setDateRequested(Timestamp dateRequested)
	{
		this.dateRequested = dateRequested;
	}

	public long getDbseqnum()
	{
		return dbseqnum;
	}

	public void setDbseqnum(long dbseqnum)
	{
		this.dbseqnum = dbseqnum;
	}

	public Timestamp getDob()
	{
		return dob;
	}

	/**
	 * Stores the given Timestamp reference itself; mutating that object afterwards changes this
	 * value's date of birth, and the same goes for dateRequested.
	 */
	public void setDob(Timestamp dob)
	{
		this.dob = dob;
	}

	public String getEmployeeNum()
	{
		return employeeNum;
	}

	public void setEmployeeNum(String employeeNum)
	{
		this.employeeNum = employeeNum;
	}

	public String getFirstname()
	{
		return firstname;
	}

	public void setFirstname(String firstname)
	{
		this.firstname = firstname;
	}

	public String getHomephonenumber()
	{
		return homephonenumber;
	}

	public void setHomephonenumber(String homephonenumber)
	{
		this.homephonenumber = homephonenumber;
	}

	public String getLastname()
	{
		return lastname;
	}

	public void setLastname(String lastname)
	{
		this.lastname = lastname;
	}

	public String getMailCode()
	{
		return mailCode;
	}

	public void setMailCode(String mailCode)
	{
		this.mailCode = mailCode;
	}

	public String getMiddlename()
	{
		return middlename;
	}

	public void setMiddlename(String middlename)
	{
		this.middlename = middlename;
	}

	public char getNoCreditReportSw()
	{
		return noCreditReportSw;
	}

	public void setNoCreditReportSw(char noCreditReportSw)
	{
		this.noCreditReportSw = noCreditReportSw;
	}

	public String getRegion()
	{
		return region;
	}

	public void setRegion(String region)
	{
		this.region = region;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}
}
