package gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry when a context is built from the package name, so each type needs a
 * create method here.
 */
@XmlRegistry
public class ObjectFactory {
	
	public ObjectFactory(){
	}


	/** Create a new disassociateIndvRequest */
	/** <p>disassociateIndvRequest
	    * <ul>
	    * <li>caseNum - String: required</li>
	    * <li>indivId - String: required</li>
	    * <li>isHoh  - String: required</li>
	    * </ul>
	  *  */
	 public  DisassociateIndvRequest createDisassociateIndvRequest(){     
		 return new  DisassociateIndvRequest();
	 }
	

	/** Create a new disassociateIndvResponse */
	/** <p>disassociateIndvResponse
	    * <ul>
	    * <li>error -- ErrorType: required</li>
	    * </ul>
	  *  */
	 public DisassociateIndvResponse createDisassociateIndvResponse() {
         return new DisassociateIndvResponse();
     }
	
	
	/** Create a new errorType */
	/** <p>errorType
	    * <ul>
	    * <li>errorCode - String: required</li>
	    * <li>errorDescription - String: required</li>
	    * </ul>
	  *  */
	public  ErrorType createErrorType(){
		return new ErrorType();
	}
}
