package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IEVSVerification complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IEVSVerification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="incomeFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="assetFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IEVSVerification", propOrder = {
        "incomeFlag",
        "assetFlag"
})
public class IEVSVerification {

    // Both flags are free text; nothing here limits them to particular values or converts them to
    // booleans.
    @XmlElement(required = true)
    protected String incomeFlag;
    @XmlElement(required = true)
    protected String assetFlag;

    /**
     * @return the incomeFlag
     */
    public String getIncomeFlag() {
        // Returns null until set or unmarshalled, and a null flag leaves its element out when
        // marshalling.
        return incomeFlag;
    }

    /**
     * @param incomeFlag the incomeFlag to set
     */
    public void setIncomeFlag(String incomeFlag) {
        this.incomeFlag = incomeFlag;
    }

    /**
     * @return the assetFlag
     */
    public String getAssetFlag() {
        return assetFlag;
    }

    /**
     * @param assetFlag the assetFlag to set
     */
    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }


}
