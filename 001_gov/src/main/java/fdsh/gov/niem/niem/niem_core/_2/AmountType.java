package fdsh.gov.niem.niem.niem_core._2;

import fdsh.gov.cms.dsh.vci.extension._1.AmountRestrictionType;
import fdsh.gov.niem.niem.proxy.xsd._2.Decimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Data type for fixed point real numbers.
 * 
 * &lt;p&gt;Java class for AmountType complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name="AmountType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://galdatro.gov/niem/proxy/xsd/2.0&gt;Decimal"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountType")
@XmlSeeAlso({
    // Registers the subclass in the same JAXB context, so an AmountRestrictionType held in an
    // AmountType slot can be bound. The numeric value and its attributes come from Decimal.
    AmountRestrictionType.class
})
@Getter
@Setter
@NoArgsConstructor
public class AmountType extends Decimal {

}
