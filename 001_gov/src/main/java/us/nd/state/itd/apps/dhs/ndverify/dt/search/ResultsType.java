package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One source's results of a detailed search; the callers read none of its fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultsType")
public class ResultsType
{
}
