package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for incomeFromOtherSources complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "incomeFromOtherSources")
public class IncomeFromOtherSources {


}
