package us.nd.state.itd.apps.itd.filenet.ws.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for a type of the document store's web service client (FileNet document service v2,
 * not in the project): the answer of a property update (the outcome message).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class UpdateDocumentPropertiesByDocIdResponse {

    private String returnValue;

    public String getReturn() {
        return returnValue;
    }

    public void setReturn(String returnValue) {
        this.returnValue = returnValue;
    }
}
