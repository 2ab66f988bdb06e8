/*
 * Holds sixteen text values that JAXB binds to and from the child elements of a noticeAttachment
 * XML element: two plan fields followed by fourteen amount fields. Field access means JAXB reads
 * and writes the protected fields directly, so the getters and setters serve only Java callers and
 * are not consulted during marshalling. The propOrder list fixes the element order on output, so
 * reordering it changes the XML produced and must stay in step with the schema sequence. No value
 * is parsed, checked or converted here.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for noticeAttachment complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeAttachment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sanfordHealthPlanNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sanfordHealthPlanSite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="phyAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nurAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="paAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="druAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="spiAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sphAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="phlAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ocpAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="psychAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rurAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fedAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="podAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="emrAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hosAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeAttachment", propOrder = {
    "sanfordHealthPlanNumber",
    "sanfordHealthPlanSite",
    "phyAmt",
    "nurAmt",
    "paAmt",
    "druAmt",
    "spiAmt",
    "sphAmt",
    "phlAmt",
    "ocpAmt",
    "psychAmt",
    "rurAmt",
    "fedAmt",
    "podAmt",
    "emrAmt",
    "hosAmt"
})
public class NoticeAttachment {

    // Here required = true marks the element as mandatory in a generated schema. JAXB does not
    // reject input that lacks the element unless a Schema is set on the unmarshaller, so this
    // field can still be null after reading.
    @XmlElement(required = true)
    protected String sanfordHealthPlanNumber;
    @XmlElement(required = true)
    protected String sanfordHealthPlanSite;
    // Amount fields are plain Strings. Values such as "12.50", "" or "N/A" are all stored and
    // written back unchanged, so any number formatting has to be applied before the setter is
    // called.
    @XmlElement(required = true)
    protected String phyAmt;
    @XmlElement(required = true)
    protected String nurAmt;
    @XmlElement(required = true)
    protected String paAmt;
    @XmlElement(required = true)
    protected String druAmt;
    @XmlElement(required = true)
    protected String spiAmt;
    @XmlElement(required = true)
    protected String sphAmt;
    @XmlElement(required = true)
    protected String phlAmt;
    @XmlElement(required = true)
    protected String ocpAmt;
    @XmlElement(required = true)
    protected String psychAmt;
    @XmlElement(required = true)
    protected String rurAmt;
    @XmlElement(required = true)
    protected String fedAmt;
    @XmlElement(required = true)
    protected String podAmt;
    @XmlElement(required = true)
    protected String emrAmt;
    // If a field is null at marshal time, JAXB leaves its element out entirely despite required =
    // true. An empty string instead yields an empty element such as <hosAmt/>.
    @XmlElement(required = true)
    protected String hosAmt;

    // Each getter returns the stored reference as is. Null means the value was never set, or that
    // its element was absent from the unmarshalled input.
    public String getSanfordHealthPlanNumber() {
        return sanfordHealthPlanNumber;
    }

    // Each setter accepts null and does no trimming or checking, and a later call simply replaces
    // the earlier value.
    public void setSanfordHealthPlanNumber(String sanfordHealthPlanNumber) {
        this.sanfordHealthPlanNumber = sanfordHealthPlanNumber;
    }

    public String getSanfordHealthPlanSite() {
        return sanfordHealthPlanSite;
    }

    public void setSanfordHealthPlanSite(String sanfordHealthPlanSite) {
        this.sanfordHealthPlanSite = sanfordHealthPlanSite;
    }

    public String getPhyAmt() {
        return phyAmt;
    }

    public void setPhyAmt(String phyAmt) {
        this.phyAmt = phyAmt;
    }

    public String getNurAmt() {
        return nurAmt;
    }

    public void setNurAmt(String nurAmt) {
        this.nurAmt = nurAmt;
    }

    public String getPaAmt() {
        return paAmt;
    }

    public void setPaAmt(String paAmt) {
        this.paAmt = paAmt;
    }

    public String getDruAmt() {
        return druAmt;
    }

    public void setDruAmt(String druAmt) {
        this.druAmt = druAmt;
    }

    public String getSpiAmt() {
        return spiAmt;
    }

    public void setSpiAmt(String spiAmt) {
        this.spiAmt = spiAmt;
    }

    public String getSphAmt() {
        return sphAmt;
    }

    public void setSphAmt(String sphAmt) {
        this.sphAmt = sphAmt;
    }

    public String getPhlAmt() {
        return phlAmt;
    }

    public void setPhlAmt(String phlAmt) {
        this.phlAmt = phlAmt;
    }

    public String getOcpAmt() {
        return ocpAmt;
    }

    public void setOcpAmt(String ocpAmt) {
        this.ocpAmt = ocpAmt;
    }

    public String getPsychAmt() {
        return psychAmt;
    }

    public void setPsychAmt(String psychAmt) {
        this.psychAmt = psychAmt;
    }

    public String getRurAmt() {
        return rurAmt;
    }

    public void setRurAmt(String rurAmt) {
        this.rurAmt = rurAmt;
    }

    public String getFedAmt() {
        return fedAmt;
    }

    public void setFedAmt(String fedAmt) {
        this.fedAmt = fedAmt;
    }

    public String getPodAmt() {
        return podAmt;
    }

    public void setPodAmt(String podAmt) {
        this.podAmt = podAmt;
    }

    public String getEmrAmt() {
        return emrAmt;
    }

    public void setEmrAmt(String emrAmt) {
        this.emrAmt = emrAmt;
    }

    // This is the last entry in propOrder, so when it is non-null its element is written after all
    // fifteen others.
    public String getHosAmt() {
        return hosAmt;
    }

    public void setHosAmt(String hosAmt) {
        this.hosAmt = hosAmt;
    }
}
