/*
 * Holds a repeated memberId element as a list of strings; there is no setter, so callers add ids
 * to the live list that getMemberId returns.
 */
package gov.lanvotro.nd.interfaces.xml.fes;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload of a member FES request: the member ids.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberFESRequestPayloadType", propOrder = {"memberId"})
public class MemberFESRequestPayloadType
{
	protected List<String> memberId;

	public List<String> getMemberId()
	{
		// The list is created on first access, so getMemberId never returns null.
		if (memberId == null) {
			memberId = new ArrayList<String>();
		}
		return memberId;
	}
}
