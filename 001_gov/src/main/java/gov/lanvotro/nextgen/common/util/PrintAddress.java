package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An address as notices print it: an optional line above the name (line -1), the name line
 * (line 0), an attention line, up to four street lines, then city, state and zip, and the office
 * phone and fax.
 */
public class PrintAddress implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String addressLineMinus1;
	private String addressLine0;
	private String addressAttn;
	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private String addressLine4;
	private String city;
	private String state;
	private String zip;
	private int zip4;
	private String county;
	private String countyCode;
	private String countyRTKey;
	private String phone;
	private String fax;
	private String officeName;
	private boolean isPopulated;
	private boolean isDefaulted;

	public PrintAddress()
	{
	}

	/** Marks the address as the default one that stands in when none was found. */
	public void setDefault()
	{
		isDefaulted = true;
	}

	// ------------------------------------------------------------------ formatted forms

	/** The printed lines: lines -1 and 0, attention, street lines, city line, phone. */
	public String[] getAddressAllLines()
	{
		return lines(true, true, false);
	}

	/** The printed lines in capitals. */
	public String[] getAddressAllLinesUpperCase()
	{
		String[] lines = getAddressAllLines();
		for (int i = 0; i < lines.length; i++) {
			lines[i] = lines[i].toUpperCase();
		}
		return lines;
	}

	/** The printed lines without the phone line, in capitals. */
	public String[] getAddressAllLinesNoPhoneUpperCase()
	{
		String[] lines = lines(false, true, false);
		for (int i = 0; i < lines.length; i++) {
			lines[i] = lines[i].toUpperCase();
		}
		return lines;
	}

	/** The printed lines without the phone line and without zip+4, in capitals, one per text line. */
	public String[] getAddressAllLinesNoPhoneNoZip4UpperCase()
	{
		String[] lines = lines(false, false, false);
		for (int i = 0; i < lines.length; i++) {
			lines[i] = lines[i].toUpperCase();
		}
		return lines;
	}

	/** The digits the POSTNET bar code of the address encodes: zip and zip+4. */
	public String getPostNetZip()
	{
		return (text(zip) + getZip4()).replaceAll("[^0-9]", "");
	}

	/**
	 * The printed lines without the phone line and without zip+4, each at its own position (lines -1
	 * and 0, attention, the four street lines, city line), a blank one as "": the callers skip the
	 * name line (position 1) and keep a field for each position.
	 */
	public String[] getAddressAllLinesNoPhoneNoZip4()
	{
		return lines(false, false, true);
	}

	/** The printed lines, one per text line. */
	public String getAddressAll()
	{
		return String.join("\n", getAddressAllLines());
	}

	/** The address lines without the phone, separated by commas. */
	public String getAllAddressLinesCommaSeparated()
	{
		return String.join(", ", lines(false, true, false));
	}

	private String[] lines(boolean withPhone, boolean withZip4, boolean keepBlank)
	{
		List<String> lines = new ArrayList<String>();
		for (String line : new String[] {addressLineMinus1, addressLine0, addressAttn, addressLine1, addressLine2,
				addressLine3, addressLine4}) {
			add(lines, line, keepBlank);
		}
		StringBuilder last = new StringBuilder(text(city));
		if (text(state).length() > 0) {
			last.append(last.length() > 0 ? ", " : "").append(state.trim());
		}
		String zipText = withZip4 ? getZipFormatted() : text(zip);
		if (zipText.length() > 0) {
			last.append(last.length() > 0 ? " " : "").append(zipText);
		}
		add(lines, last.toString(), keepBlank);
		if (withPhone) {
			add(lines, getPhoneFormatted(), false);
		}
		return lines.toArray(new String[lines.size()]);
	}

	private static void add(List<String> lines, String line, boolean keepBlank)
	{
		if (text(line).length() > 0 || keepBlank) {
			lines.add(text(line));
		}
	}

	private static String text(String s)
	{
		return s == null ? "" : s.trim();
	}

	/** Zip, and -zip+4 when there is one. */
	public String getZipFormatted()
	{
		String z4 = getZip4();
		return z4.length() > 0 && text(zip).length() > 0 ? text(zip) + "-" + z4 : text(zip);
	}

	/** The phone as (999) 999-9999 when it has ten digits, else as given. */
	public String getPhoneFormatted()
	{
		return formatPhone(phone);
	}

	/** The fax as (999) 999-9999 when it has ten digits, else as given. */
	public String getFaxFormatted()
	{
		return formatPhone(fax);
	}

	private static String formatPhone(String number)
	{
		String digits = text(number).replaceAll("[^0-9]", "");
		if (digits.length() == 10) {
			return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
		}
		return text(number);
	}

	// ------------------------------------------------------------------ fields

	public String getAddressLineMinus1()
	{
		return addressLineMinus1;
	}

	public void setAddressLineMinus1(String addressLineMinus1)
	{
		this.addressLineMinus1 = addressLineMinus1;
	}

	public String getAddressLine0()
	{
		return addressLine0;
	}

	public void setAddressLine0(String addressLine0)
	{
		this.addressLine0 = addressLine0;
	}

	public String getAddressAttn()
	{
		return addressAttn;
	}

	public void setAddressAttn(String addressAttn)
	{
		this.addressAttn = addressAttn;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine3()
	{
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3)
	{
		this.addressLine3 = addressLine3;
	}

	public String getAddressLine4()
	{
		return addressLine4;
	}

	public void setAddressLine4(String addressLine4)
	{
		this.addressLine4 = addressLine4;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}

	/** Zip+4 as four digits, "" when there is none. */
	public String getZip4()
	{
		if (zip4 <= 0) {
			return "";
		}
		String s = String.valueOf(zip4);
		while (s.length() < 4) {
			s = "0" + s;
		}
		return s;
	}

	public void setZip4(int zip4)
	{
		this.zip4 = zip4;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getCountyCode()
	{
		return countyCode;
	}

	public void setCountyCode(String countyCode)
	{
		this.countyCode = countyCode;
	}

	public String getCountyRTKey()
	{
		return countyRTKey;
	}

	public void setCountyRTKey(String countyRTKey)
	{
		this.countyRTKey = countyRTKey;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getFax()
	{
		return fax;
	}

	public void setFax(String fax)
	{
		this.fax = fax;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public boolean getIsPopulated()
	{
		return isPopulated;
	}

	public void setIsPopulated(boolean isPopulated)
	{
		this.isPopulated = isPopulated;
	}

	public boolean getIsDefaulted()
	{
		return isDefaulted;
	}
}
