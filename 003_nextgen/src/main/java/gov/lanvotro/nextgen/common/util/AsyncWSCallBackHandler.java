/*
 * Runs as a Callable that turns a list of individuals into marshalled request strings, posts each
 * one to a web endpoint whose URL comes from FwProperty, and passes the responses to a callback.
 * State flows through the inherited request and response lists: call fills the request list, then
 * walks it to fill the response list in the same order. setEmployer must be called before call, or
 * the final callback throws NullPointerException.
 */
package gov.lanvotro.nextgen.common.util;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import gov.lanvotro.nextgen.common.bo.AsyncWSCallBackInterface;
import gov.lanvotro.nextgen.common.bo.AsyncWSProcessing;
import gov.lanvotro.nextgen.common.cargo.custom.SolqRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.ObjectFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.ws.rs.core.MultivaluedMap;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

public class AsyncWSCallBackHandler extends AsyncWSProcessing implements Callable {

    private  AsyncWSCallBackInterface callback;
    List<SolqRequestCargo> listOfIndividuals; 

    public AsyncWSCallBackHandler(List<SolqRequestCargo> listOfIndividuals) {
        this.listOfIndividuals = listOfIndividuals;
    }

    public Object call() {
        System.out.println(" in ACTION ... ");
        // The count is the number of individuals, set before empty requests are dropped, so it can
        // exceed the number of responses returned.
        this.setNoOfRequests(listOfIndividuals.size());
        this.setRequestList(new ArrayList<String>());
        String request = null;
        ObjectFactory factory = new ObjectFactory();
        JAXBContext ctx = null;
        Marshaller marshaller = null;
        try {
        	System.out.println(" in ACTION ...in tRy BlOcK ");
            // If the context or marshaller cannot be built, the error is only logged and
            // createRequest is still called with a null marshaller.
            ctx = JAXBContext.newInstance(JAXB_SOLQ_NAMESPACE);
            marshaller = ctx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            
        } catch (JAXBException e) {
        	System.out.println(" in ACTION ...in cAtCh BlOcK ");
            e.printStackTrace();
            logger.error("Exception caused:" + e);
        }
        Iterator<SolqRequestCargo> iterator = listOfIndividuals.iterator();
        while (iterator.hasNext()) {
            SolqRequestCargo solqRequestCargo = iterator.next();
        	System.out.println("crEate Request ");
            request = createRequest(solqRequestCargo, factory, marshaller);
            System.out.println("crEated Request "+request);
          // Null or empty requests are skipped, so the responses line up with the kept requests,
          // not with listOfIndividuals.
          if (request != null && !request.equals("")) {
              System.out.println("Adding Request ");
                this.getRequestList().add(request);                  
            } else {
            	System.out.println(" Atleast one from SSN or CAN/BIC is Not mentioned. ");
                logger.error("Atleast one from SSN or CAN/BIC is Not mentioned. Unabel to process further for this request.");
            }
        }
        
        this.setResponseList(new ArrayList<String>());
        // A new client is created on each call.
        Client client = Client.create();
        
        System.out.println("in AsyncWSCallBackHandler..1.");
        System.out.println("in AsyncWSCallBackHandler..1-2."+FwProperty.getInstance().getProperty("in","mule.url"));
        WebResource wsClient = client.resource(FwProperty.getInstance().getProperty("in","mule.url"));
        System.out.println("in AsyncWSCallBackHandler..2.");
        Iterator<String> iterator1 = this.getRequestList().iterator();
        while (iterator1.hasNext()) {
            request = iterator1.next();
            MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
            queryParams.add("requestObj", request);
            queryParams.add("functionName", "solq");
            System.out.println("in AsyncWSCallBackHandler..3.");
            // Each request is posted as the form parameters requestObj and functionName "solq" to
            // the InvkProcess path, and the body is read as a String. A failing post throws out of
            // call, so the callback is then not invoked.
            String postResp = wsClient.path("InvkProcess").post(String.class, queryParams);
            this.getResponseList().add(postResp);
        }
        
        // Always returns null. Results reach the caller only through returnResult, together with
        // the inherited response sequence number.
        callback.returnResult(this.getResponseList(),this.getResponseSeqNum());
        return null;
    }
    public void setEmployer(AsyncWSCallBackInterface employer){
        callback = employer;
    }
    public AsyncWSCallBackInterface getEmployer() {
    	return callback;
    }
    
    static final Logger logger = Logger.getLogger(AsyncWSCallBackHandler.class);
    /**
     * The context path given to JAXBContext.newInstance: the package that holds the generated
     * classes and the ObjectFactory used for marshalling.
     */
    public static final String JAXB_SOLQ_NAMESPACE = "gov.lanvotro.nextgen.jaxb.solq.cargo.generated";
}
