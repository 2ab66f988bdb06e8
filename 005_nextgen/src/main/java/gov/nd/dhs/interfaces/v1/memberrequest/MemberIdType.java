/*
 * Pairs a member id with its type code as two text child elements, with MemberIdTypeCode first and
 * MemberId second as propOrder fixes them.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberIdType", propOrder = {"memberIdTypeCode", "memberId"})
public class MemberIdType {

	// A field left null is omitted from the marshalled element rather than written empty.
	@XmlElement(name = "MemberIdTypeCode")
	protected String memberIdTypeCode;
	@XmlElement(name = "MemberId")
	protected String memberId;

	public String getMemberIdTypeCode() {
		return memberIdTypeCode;
	}

	public void setMemberIdTypeCode(String value) {
		this.memberIdTypeCode = value;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String value) {
		this.memberId = value;
	}
}
