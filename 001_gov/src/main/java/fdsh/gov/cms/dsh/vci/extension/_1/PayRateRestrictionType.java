package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.cms.hix._0_1.hix_core.IncomeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PayRateRestrictionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PayRateRestrictionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://hix.cms.gov/0.1/hix-core}IncomeType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @see IncomeType
 * @see IncomeDetailRestrictionType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayRateRestrictionType")
public class PayRateRestrictionType
    extends IncomeType
{


}
