package filenet.bean;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the answer type of the document store's client library (FileNet client, not in
 * the project): the fetched document's content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class DocumentInfoReturn {

    private DataHandler inputStream;

    public DataHandler getInputStream() {
        return inputStream;
    }

    public void setInputStream(DataHandler inputStream) {
        this.inputStream = inputStream;
    }
}
