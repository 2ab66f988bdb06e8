package us.nd.state.itd.apps.itd.filenet.ws.v2;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for a type of the document store's web service client (FileNet document service v2,
 * not in the project): the answer about a document: the outcome message, the document id and its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class DocumentInfoDT {

    private String message;

    private String documentId;

    private DataHandler inputStream;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public DataHandler getInputStream() {
        return inputStream;
    }

    public void setInputStream(DataHandler inputStream) {
        this.inputStream = inputStream;
    }
}
