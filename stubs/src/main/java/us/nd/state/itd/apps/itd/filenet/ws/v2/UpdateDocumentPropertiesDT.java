package us.nd.state.itd.apps.itd.filenet.ws.v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for a type of the document store's web service client (FileNet document service v2,
 * not in the project): new property values for the document of the id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class UpdateDocumentPropertiesDT {

    private String applicationName;

    private String applicationUserId;

    private String environment;

    private String objectStoreName;

    private String fileNetUserId;

    private String fileNetPassword;

    private String id;

    private List<PropertyDT> properties = new ArrayList<PropertyDT>();

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationUserId() {
        return applicationUserId;
    }

    public void setApplicationUserId(String applicationUserId) {
        this.applicationUserId = applicationUserId;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getObjectStoreName() {
        return objectStoreName;
    }

    public void setObjectStoreName(String objectStoreName) {
        this.objectStoreName = objectStoreName;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The live list: callers add to it. */
    public List<PropertyDT> getProperties() {
        return properties;
    }
}
