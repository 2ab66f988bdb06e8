/*
 * Declares the root element chimesCorrespondence, so an instance marshals as a whole XML document:
 * one MetaData element, then one NoticeData element. Its XmlType name is empty, which makes the
 * type anonymous in the schema mapping.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metaData",
    "noticeData"
})
@XmlRootElement(name = "chimesCorrespondence")
public class ChimesCorrespondence {

    // Both children are required in the mapping, but the setters allow null, and an unset child is
    // left out of the output.
    @XmlElement(required = true)
    protected MetaData metaData;
    @XmlElement(required = true)
    protected NoticeData noticeData;

    public MetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(MetaData value) {
        this.metaData = value;
    }

    public NoticeData getNoticeData() {
        return noticeData;
    }

    public void setNoticeData(NoticeData value) {
        this.noticeData = value;
    }

}
