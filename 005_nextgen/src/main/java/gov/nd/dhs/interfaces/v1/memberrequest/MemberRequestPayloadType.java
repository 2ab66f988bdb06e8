/*
 * Wraps the repeated Case elements of the payload in one list.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberRequestPayloadType", propOrder = {"_case"})
public class MemberRequestPayloadType {

	@XmlElement(name = "Case")
	protected List<CaseType> _case;

	// Creates the list on first use and returns that same live list, so callers add cases through
	// it; there is no setter, and an empty list writes no Case element.
	public List<CaseType> getCase() {
		if (_case == null) {
			_case = new ArrayList<CaseType>();
		}
		return this._case;
	}
}
