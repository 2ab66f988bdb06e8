/*
 * Groups one case for JAXB as a single TanfFamily followed by lists of TanfAdult and TanfChild
 * entries, marshalled in that order. Both list getters create their list on first use and return
 * it live, so entries are added through them.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfCaseSectionOne", propOrder = {"familyInfo", "adultInfo", "childInfo"})
public class TanfCaseSectionOne {

	protected TanfFamily familyInfo;
	protected List<TanfAdult> adultInfo;
	protected List<TanfChild> childInfo;

	public TanfFamily getFamilyInfo() {
		return familyInfo;
	}

	public void setFamilyInfo(TanfFamily value) {
		this.familyInfo = value;
	}

	public List<TanfAdult> getAdultInfo() {
		if (adultInfo == null) {
			adultInfo = new ArrayList<TanfAdult>();
		}
		return this.adultInfo;
	}

	public List<TanfChild> getChildInfo() {
		if (childInfo == null) {
			childInfo = new ArrayList<TanfChild>();
		}
		return this.childInfo;
	}
}
