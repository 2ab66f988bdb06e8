/*
 * Declares the one SOAP operation of the current-income service. A CurrentIncomeRequestPayloadType
 * is sent as the CurrentIncomeRequest body element, and a CurrentIncomeResponsePayloadType comes
 * back as CurrentIncomeResponse. Clients get an implementation of this interface from
 * VerifyCurrentHouseholdIncomeService.
 */
package fdsh.gov.cms.dsh.vci.exchange._1;

import fdsh.gov.cms.dsh.vci.extension._1.CurrentIncomeRequestPayloadType;
import fdsh.gov.cms.dsh.vci.extension._1.CurrentIncomeResponsePayloadType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style sends each payload object directly as the SOAP body with no wrapper element; the
 * listed ObjectFactory classes register the schema types JAXB needs for the payloads' nested
 * content.
 */
@WebService(targetNamespace = "http://vci.dsh.cms.gov/exchange/1.0", name = "VerifyCurrentIncomePortType")
@XmlSeeAlso({ fdsh.gov.cms.dsh.vci.extension._1.ObjectFactory.class, fdsh.gov.cms.hix._0_1.hix_core.ObjectFactory.class,
		fdsh.gov.niem.niem.niem_core._2.ObjectFactory.class, fdsh.gov.niem.niem.proxy.xsd._2.ObjectFactory.class,
		fdsh.gov.niem.niem.structures._2.ObjectFactory.class, fdsh.gov.niem.niem.usps_states._2.ObjectFactory.class,
		fdsh.gov.niem.niem.appinfo._2.ObjectFactory.class, ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface VerifyCurrentIncomePortType {

	/**
	 * 
	 * @param currentIncomeRequest
	 * @return returns fdsh.gov.cms.dsh.vci.extension._1.CurrentIncomeResponsePayloadType
	 */
	@WebMethod
	@WebResult(name = "CurrentIncomeResponse", targetNamespace = "http://vci.dsh.cms.gov/exchange/1.0", partName = "body")
	public CurrentIncomeResponsePayloadType currentIncome(
			@WebParam(name = "CurrentIncomeRequest", targetNamespace = "http://vci.dsh.cms.gov/exchange/1.0", partName = "body") CurrentIncomeRequestPayloadType currentIncomeRequest);
}
