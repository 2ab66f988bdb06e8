package gov.galdatro.niem_core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * NIEM insurance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsuranceType")
public class InsuranceType extends gov.galdatro.structures.ComplexObjectType
{
}
