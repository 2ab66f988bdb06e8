/*
 * Groups ancillary case data under the named type AncillaryData37. It holds a CubanHaitianData37
 * object, a suspected-counterfeit indicator string, two ResolutionData37 objects and a wrapper of
 * Amendment37 entries.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AncillaryData37", propOrder = {
    "cubanHaitian",
    "suspectedCounterfeitAlteredDocumentIndicator",
    "s2",
    "s3",
    "amendments"
})
public class AncillaryData37 {

    @XmlElement(name = "CubanHaitian", required = true, nillable = true)
    protected CubanHaitianData37 cubanHaitian;
    // Every element here is required and nillable, so unset fields go out as nil elements, and nil
    // input comes back as null.
    @XmlElement(name = "SuspectedCounterfeitAlteredDocumentIndicator", required = true, nillable = true)
    protected String suspectedCounterfeitAlteredDocumentIndicator;
    @XmlElement(name = "S2", required = true, nillable = true)
    protected ResolutionData37 s2;
    @XmlElement(name = "S3", required = true, nillable = true)
    protected ResolutionData37 s3;
    // Amendments is a wrapper whose entries live in its lazily created list, so a non-null wrapper
    // may still hold no entries. A null wrapper is written as a nil element, not as an empty list.
    @XmlElement(name = "Amendments", required = true, nillable = true)
    protected ArrayOfAmendment37 amendments;

    public CubanHaitianData37 getCubanHaitian() {
        return this.cubanHaitian;
    }

    public void setCubanHaitian(CubanHaitianData37 value) {
        this.cubanHaitian = value;
    }

    public String getSuspectedCounterfeitAlteredDocumentIndicator() {
        return this.suspectedCounterfeitAlteredDocumentIndicator;
    }

    public void setSuspectedCounterfeitAlteredDocumentIndicator(String value) {
        this.suspectedCounterfeitAlteredDocumentIndicator = value;
    }

    public ResolutionData37 getS2() {
        return this.s2;
    }

    public void setS2(ResolutionData37 value) {
        this.s2 = value;
    }

    public ResolutionData37 getS3() {
        return this.s3;
    }

    public void setS3(ResolutionData37 value) {
        this.s3 = value;
    }

    public ArrayOfAmendment37 getAmendments() {
        return this.amendments;
    }

    public void setAmendments(ArrayOfAmendment37 value) {
        this.amendments = value;
    }

}
