package filenet.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the request type of the document store's client library (FileNet client, not in
 * the project): which document to fetch, from where, as whom.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class DocumentRequest {

    private String applicationName;
    private String documentId;
    private String environment;
    private String fileNetUserId;
    private String fileNetPassword;
    private String objectStoreName;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getFileNetUserId() {
        return fileNetUserId;
    }

    public void setFileNetUserId(String fileNetUserId) {
        this.fileNetUserId = fileNetUserId;
    }

    public String getFileNetPassword() {
        return fileNetPassword;
    }

    public void setFileNetPassword(String fileNetPassword) {
        this.fileNetPassword = fileNetPassword;
    }

    public String getObjectStoreName() {
        return objectStoreName;
    }

    public void setObjectStoreName(String objectStoreName) {
        this.objectStoreName = objectStoreName;
    }
}
