package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanfClosureInclusionCriteria complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanfClosureInclusionCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="closureInclusionCriteria" type="{}denialInclusionCriteria"/>
 *         &lt;element name="tanf11RegularTanfTransitionOption" type="{}tanf11RegularTanfTransitionOption"/>
 *         &lt;element name="tanf06TanfTimeLimitMet" type="{}display"/>
 *         &lt;element name="tanf12TanfExtensionReq" type="{}display"/>
 *         &lt;element name="tanf13IcmMeeting" type="{}display"/>
 *         &lt;element name="tanf14TanfExtensionFailure" type="{}display"/>
 *         &lt;element name="tanf08ChildSupportNonCompliance" type="{}display"/>
 *         &lt;element name="tanf15FirstTanfSanction" type="{}tanf15FirstTanfSanction"/>
 *         &lt;element name="tanf16SecondOrMoreTanfSanction" type="{}tanf16SecondOrMoreTanfSanction"/>
 *         &lt;element name="tanf17SanctionGoodCauseReq" type="{}display"/>
 *         &lt;element name="tanf18MissedInterview" type="{}display"/>
 *         &lt;element name="tanf10NativeAmericanLanguage" type="{}tanf10NativeAmericanLanguage"/>
 *         &lt;element name="tanf19TanfPostEmplProgramReq" type="{}tanf19TanfPostEmplProgramReq"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfClosureInclusionCriteria", propOrder = {
    "closureInclusionCriteria",
    "tanf11RegularTanfTransitionOption",
    "tanf06TanfTimeLimitMet",
    "tanf12TanfExtensionReq",
    "tanf13IcmMeeting",
    "tanf14TanfExtensionFailure",
    "tanf08ChildSupportNonCompliance",
    "tanf15FirstTanfSanction",
    "tanf16SecondOrMoreTanfSanction",
    "tanf17SanctionGoodCauseReq",
    "tanf18MissedInterview",
    "tanf10NativeAmericanLanguage",
    "tanf19TanfPostEmplProgramReq"
})
public class TanfClosureInclusionCriteria {

    // The element is named closureInclusionCriteria, but its type is DenialInclusionCriteria,
    // because the element name comes from the field and the type from the field's declared type.
    @XmlElement(required = true)
    protected DenialInclusionCriteria closureInclusionCriteria;
    // Output follows propOrder, not the numeric suffixes: 11, 06, 12, 13, 14, 08, 15, 16, 17, 18,
    // 10, 19. Reordering the fields in source leaves the output unchanged. Editing propOrder
    // changes the XML sequence and must match the schema. Any field missing from propOrder makes
    // JAXBContext creation fail.
    @XmlElement(required = true)
    protected Tanf11RegularTanfTransitionOption tanf11RegularTanfTransitionOption;
    // tanf06, tanf12, tanf13, tanf14, tanf08, tanf17 and tanf18 all use the shared Display type.
    // Only the other sections have types with their own fields.
    @XmlElement(required = true)
    protected Display tanf06TanfTimeLimitMet;
    @XmlElement(required = true)
    protected Display tanf12TanfExtensionReq;
    @XmlElement(required = true)
    protected Display tanf13IcmMeeting;
    @XmlElement(required = true)
    protected Display tanf14TanfExtensionFailure;
    @XmlElement(required = true)
    protected Display tanf08ChildSupportNonCompliance;
    // Tanf15FirstTanfSanction is also used in TanfChangeInclusionCriteria, so a change to it
    // affects both notice types.
    @XmlElement(required = true)
    protected Tanf15FirstTanfSanction tanf15FirstTanfSanction;
    // Tanf16SecondOrMoreTanfSanction carries its own displayFlag and two required tables. Each
    // table is omitted on marshal if left null.
    @XmlElement(required = true)
    protected Tanf16SecondOrMoreTanfSanction tanf16SecondOrMoreTanfSanction;
    @XmlElement(required = true)
    protected Display tanf17SanctionGoodCauseReq;
    @XmlElement(required = true)
    protected Display tanf18MissedInterview;
    // Unlike most sections, Tanf10NativeAmericanLanguage has no displayFlag. It holds an end date
    // and four Display parts instead.
    @XmlElement(required = true)
    protected Tanf10NativeAmericanLanguage tanf10NativeAmericanLanguage;
    // Tanf19TanfPostEmplProgramReq stores its due date as given text. None of these classes
    // compute it.
    @XmlElement(required = true)
    protected Tanf19TanfPostEmplProgramReq tanf19TanfPostEmplProgramReq;

    /**
     * Gets the value of the closureInclusionCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link DenialInclusionCriteria }
     *     
     */
    public DenialInclusionCriteria getClosureInclusionCriteria() {
        // Returns the stored reference, not a copy. All thirteen fields are marked required, but
        // on unmarshal without schema validation an absent element stays null, so callers should
        // check each getter.
        return closureInclusionCriteria;
    }

    /**
     * Sets the value of the closureInclusionCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link DenialInclusionCriteria }
     *     
     */
    public void setClosureInclusionCriteria(DenialInclusionCriteria value) {
        // The value is stored without checks. A null section is simply left out on marshal,
        // because required = true is not enforced there.
        this.closureInclusionCriteria = value;
    }

    /**
     * Gets the value of the tanf11RegularTanfTransitionOption property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf11RegularTanfTransitionOption }
     *     
     */
    public Tanf11RegularTanfTransitionOption getTanf11RegularTanfTransitionOption() {
        return tanf11RegularTanfTransitionOption;
    }

    /**
     * Sets the value of the tanf11RegularTanfTransitionOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf11RegularTanfTransitionOption }
     *     
     */
    public void setTanf11RegularTanfTransitionOption(Tanf11RegularTanfTransitionOption value) {
        this.tanf11RegularTanfTransitionOption = value;
    }

    /**
     * Gets the value of the tanf06TanfTimeLimitMet property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf06TanfTimeLimitMet() {
        return tanf06TanfTimeLimitMet;
    }

    /**
     * Sets the value of the tanf06TanfTimeLimitMet property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf06TanfTimeLimitMet(Display value) {
        this.tanf06TanfTimeLimitMet = value;
    }

    /**
     * Gets the value of the tanf12TanfExtensionReq property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf12TanfExtensionReq() {
        return tanf12TanfExtensionReq;
    }

    /**
     * Sets the value of the tanf12TanfExtensionReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf12TanfExtensionReq(Display value) {
        this.tanf12TanfExtensionReq = value;
    }

    /**
     * Gets the value of the tanf13IcmMeeting property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf13IcmMeeting() {
        return tanf13IcmMeeting;
    }

    /**
     * Sets the value of the tanf13IcmMeeting property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf13IcmMeeting(Display value) {
        this.tanf13IcmMeeting = value;
    }

    /**
     * Gets the value of the tanf14TanfExtensionFailure property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf14TanfExtensionFailure() {
        return tanf14TanfExtensionFailure;
    }

    /**
     * Sets the value of the tanf14TanfExtensionFailure property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf14TanfExtensionFailure(Display value) {
        this.tanf14TanfExtensionFailure = value;
    }

    /**
     * Gets the value of the tanf08ChildSupportNonCompliance property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf08ChildSupportNonCompliance() {
        return tanf08ChildSupportNonCompliance;
    }

    /**
     * Sets the value of the tanf08ChildSupportNonCompliance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf08ChildSupportNonCompliance(Display value) {
        this.tanf08ChildSupportNonCompliance = value;
    }

    /**
     * Gets the value of the tanf15FirstTanfSanction property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf15FirstTanfSanction }
     *     
     */
    public Tanf15FirstTanfSanction getTanf15FirstTanfSanction() {
        return tanf15FirstTanfSanction;
    }

    /**
     * Sets the value of the tanf15FirstTanfSanction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf15FirstTanfSanction }
     *     
     */
    public void setTanf15FirstTanfSanction(Tanf15FirstTanfSanction value) {
        this.tanf15FirstTanfSanction = value;
    }

    /**
     * Gets the value of the tanf16SecondOrMoreTanfSanction property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf16SecondOrMoreTanfSanction }
     *     
     */
    public Tanf16SecondOrMoreTanfSanction getTanf16SecondOrMoreTanfSanction() {
        return tanf16SecondOrMoreTanfSanction;
    }

    /**
     * Sets the value of the tanf16SecondOrMoreTanfSanction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf16SecondOrMoreTanfSanction }
     *     
     */
    public void setTanf16SecondOrMoreTanfSanction(Tanf16SecondOrMoreTanfSanction value) {
        this.tanf16SecondOrMoreTanfSanction = value;
    }

    /**
     * Gets the value of the tanf17SanctionGoodCauseReq property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf17SanctionGoodCauseReq() {
        return tanf17SanctionGoodCauseReq;
    }

    /**
     * Sets the value of the tanf17SanctionGoodCauseReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf17SanctionGoodCauseReq(Display value) {
        this.tanf17SanctionGoodCauseReq = value;
    }

    /**
     * Gets the value of the tanf18MissedInterview property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf18MissedInterview() {
        return tanf18MissedInterview;
    }

    /**
     * Sets the value of the tanf18MissedInterview property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf18MissedInterview(Display value) {
        this.tanf18MissedInterview = value;
    }

    /**
     * Gets the value of the tanf10NativeAmericanLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf10NativeAmericanLanguage }
     *     
     */
    public Tanf10NativeAmericanLanguage getTanf10NativeAmericanLanguage() {
        return tanf10NativeAmericanLanguage;
    }

    /**
     * Sets the value of the tanf10NativeAmericanLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf10NativeAmericanLanguage }
     *     
     */
    public void setTanf10NativeAmericanLanguage(Tanf10NativeAmericanLanguage value) {
        this.tanf10NativeAmericanLanguage = value;
    }

    /**
     * Gets the value of the tanf19TanfPostEmplProgramReq property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf19TanfPostEmplProgramReq }
     *     
     */
    public Tanf19TanfPostEmplProgramReq getTanf19TanfPostEmplProgramReq() {
        return tanf19TanfPostEmplProgramReq;
    }

    /**
     * Sets the value of the tanf19TanfPostEmplProgramReq property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf19TanfPostEmplProgramReq }
     *     
     */
    public void setTanf19TanfPostEmplProgramReq(Tanf19TanfPostEmplProgramReq value) {
        this.tanf19TanfPostEmplProgramReq = value;
    }

}
