/*
 * Maps the table element with no properties, so no content is kept.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noticeOfEligibilityLIHEAPTable")
public class NoticeOfEligibilityLIHEAPTable {

}
